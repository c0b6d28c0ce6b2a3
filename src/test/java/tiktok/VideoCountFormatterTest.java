/*
 * Pins the count formatting at its edges (0, 9999 and 10000) and at one decimal place in 万. It
 * covers both raw ints and the per-field methods that read a VideoListBean.
 */
package tiktok;

import org.junit.Test;

import solrato.entitybean.tiktok.TiktokCallBackBean;

import static org.junit.Assert.assertEquals;

/**
 * The video page shows counts as they are under ten thousand, as "x.y万" above, and nothing for zero.
 */
public class VideoCountFormatterTest {

    @Test
    public void countsUnderTenThousandStayPlain() {
        assertEquals("", VideoCountFormatter.formatCount(0));
        assertEquals("7", VideoCountFormatter.formatCount(7));
        assertEquals("9999", VideoCountFormatter.formatCount(9999));
    }

    @Test
    public void largeCountsAreShownInWan() {
        assertEquals("1万", VideoCountFormatter.formatCount(10000));
        // 12345 / 10000 = 1.2345, shown with one decimal as "1.2万"; 10000 and 350000 give whole
        // numbers, where no ".0" is expected.
        assertEquals("1.2万", VideoCountFormatter.formatCount(12345));
        assertEquals("35万", VideoCountFormatter.formatCount(350000));
    }

    @Test
    public void beanCountsAreFormattedPerField() {
        TiktokCallBackBean.DataBean.VideoListBean video = new TiktokCallBackBean.DataBean.VideoListBean();
        video.setCommentCount(3);
        // 15000 is above the 万 threshold, so "1.5万" is expected, while the zero share count should
        // show as "".
        video.setCollectCount(15000);
        video.setShareCount(0);
        assertEquals("3", VideoCountFormatter.formatCommentCount(video));
        assertEquals("1.5万", VideoCountFormatter.formatCollectCount(video));
        assertEquals("", VideoCountFormatter.formatShareCount(video));
    }
}
