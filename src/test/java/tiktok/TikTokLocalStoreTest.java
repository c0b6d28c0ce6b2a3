/*
 * Exercises TikTokLocalStore, a static store that carries videos and paging from the list page to
 * the player page. save and saveSingleEntry record the videos, whether more remain, the next
 * cursor, the dedup switch and a seed id. restore is expected to copy like state back onto the
 * list page's own beans. Because the state is static and shared, clear() runs before every test to
 * keep the tests independent.
 */
package tiktok;

import org.junit.Before;
import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import solrato.entitybean.tiktok.TiktokCallBackBean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The list page hands its videos and paging to the player page through the store, and likes made
 * on the player page come back to the list.
 */
public class TikTokLocalStoreTest {

    /**
     * Builds a bean with only its informationId set; restore is expected to match beans by this
     * id.
     */
    private static TiktokCallBackBean.DataBean.VideoListBean video(int id) {
        TiktokCallBackBean.DataBean.VideoListBean v = new TiktokCallBackBean.DataBean.VideoListBean();
        v.setInformationId(id);
        return v;
    }

    @Before
    public void clear() {
        TikTokLocalStore.clear();
    }

    @Test
    public void listAndPagingAreHandedOver() {
        ArrayList<TiktokCallBackBean.DataBean.VideoListBean> list = new ArrayList<>();
        list.add(video(1));
        list.add(video(2));
        // Saves with hasMore false and next cursor 20; a plain save is expected to leave dedup
        // off.
        TikTokLocalStore.save(list, false, 20);

        assertEquals(2, TikTokLocalStore.getVideos().size());
        assertFalse(TikTokLocalStore.hasMore());
        assertEquals(20, TikTokLocalStore.getNextCursor());
        assertFalse(TikTokLocalStore.isDedupEnabled());
    }

    @Test
    public void singleEntryKeepsDedupAndSeed() {
        ArrayList<TiktokCallBackBean.DataBean.VideoListBean> single = new ArrayList<>();
        single.add(video(42));
        // Arguments: hasMore true, cursor 0 and seed 42, the id of the single entry; this path is
        // expected to switch dedup on.
        TikTokLocalStore.saveSingleEntry(single, true, 0, 42);

        assertEquals(1, TikTokLocalStore.getVideos().size());
        assertTrue(TikTokLocalStore.hasMore());
        assertTrue(TikTokLocalStore.isDedupEnabled());
        assertEquals(42, TikTokLocalStore.getSeedId());
    }

    @Test
    public void likeStateComesBackToTheList() {
        TiktokCallBackBean.DataBean.VideoListBean played = video(5);
        ArrayList<TiktokCallBackBean.DataBean.VideoListBean> stored = new ArrayList<>();
        stored.add(played);
        TikTokLocalStore.saveVideos(stored, true, 10);
        // The like is changed after saving, on the same bean the store holds, so the check below
        // passes only if the store keeps that bean.
        played.setIsLike(1);
        played.setLikeCount(8);

        List<TiktokCallBackBean.DataBean.VideoListBean> listPage = new ArrayList<>();
        // A separate bean with the same id 5, as the list page would hold, starts with no like and
        // count 0.
        listPage.add(video(5));
        TikTokLocalStore.restore(listPage);

        assertEquals(1, listPage.get(0).getIsLike());
        assertEquals(8, listPage.get(0).getLikeCount());
    }
}
