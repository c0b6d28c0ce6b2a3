/*
 * Checks three wearer-choice adapters by creating and binding single view holders outside any
 * RecyclerView. Each test then clicks the row container and reads what the screen's listener
 * received. The renew adapter holds its wearers plus one trailing add row. The organ-risk adapter
 * likewise counts one row past its list and reports buy taps by position. The urine-test adapter's
 * second constructor argument selects what the shared text view shows and how many rows there are.
 * Listener results are captured in small arrays that the anonymous classes write into.
 */
package com.solrato.safe.mvp_view.adapter.shop;

import android.app.Application;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solrato.safe.R;
import com.solrato.safe.mvp_view.adapter.shop.listener.OrganRiskItemListener;
import com.solrato.safe.mvp_view.adapter.shop.listener.UrineTestWearerListener;
import com.solrato.safe.mvp_view.adapter.shop.listener.WatchRenewUserItemListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import solrato.entitybean.family.OrganRiskWearUserCallbackBean;
import solrato.entitybean.family.WatchRenewUserInfoCallBackBean;
import solrato.entitybean.shop.UrineTestChoiceWearerCallBackBean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

/**
 * The wearer lists of the renew, organ-risk and urine-test screens: one row a wearer, a last
 * "add other" row where the screen lets one add a wearer, and a tap hands the screen that wearer.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WearerChoiceAdaptersTest {

    /**
     * Mimics what RecyclerView does for one position. It asks the adapter for that position's view
     * type first, so a trailing position gets its own kind of holder, and then creates and binds
     * it. The bare FrameLayout parent only serves inflation.
     */
    private RecyclerView.ViewHolder bind(RecyclerView.Adapter<RecyclerView.ViewHolder> adapter, int position) {
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(parent, adapter.getItemViewType(position));
        adapter.onBindViewHolder(holder, position);
        return holder;
    }

    @Test
    public void renewListTapsAWearerOrAddsAnother() {
        WatchRenewUserInfoCallBackBean.DataBean.WearUserListBean grandma = new WatchRenewUserInfoCallBackBean.DataBean.WearUserListBean();
        grandma.setUsername("王奶奶");
        grandma.setNickName("奶奶");
        grandma.setUseDueTime("2027-01-01");
        // Slot 0 receives the tapped wearer and slot 1 a marker that the add row was tapped, so
        // each callback is checked separately.
        final Object[] got = new Object[2];
        WatchRenewUserAdapter adapter = new WatchRenewUserAdapter(RuntimeEnvironment.getApplication(),
                new ArrayList<>(Arrays.asList(grandma)), new WatchRenewUserItemListener() {
            @Override
            public void onWearUserClick(WatchRenewUserInfoCallBackBean.DataBean.WearUserListBean wearUser) {
                got[0] = wearUser;
            }

            @Override
            public void onAddOtherWearUser() {
                got[1] = "add";
            }
        });
        // One wearer plus the add row gives 2.
        assertEquals(2, adapter.getItemCount());

        RecyclerView.ViewHolder row = bind(adapter, 0);
        assertEquals("王奶奶", ((TextView) row.itemView.findViewById(R.id.tv_baseService_username)).getText().toString());
        row.itemView.findViewById(R.id.rel_baseService_User).performClick();
        assertSame(grandma, got[0]);

        // Position 1 is past the last wearer, so it binds the add row. The same container id is
        // clicked, and it reports onAddOtherWearUser instead of a wearer.
        RecyclerView.ViewHolder footer = bind(adapter, 1);
        footer.itemView.findViewById(R.id.rel_baseService_User).performClick();
        assertEquals("add", got[1]);
    }

    @Test
    public void organRiskListBuysByPosition() {
        OrganRiskWearUserCallbackBean.DataDTO first = new OrganRiskWearUserCallbackBean.DataDTO();
        first.setUserName("李爷爷");
        OrganRiskWearUserCallbackBean.DataDTO second = new OrganRiskWearUserCallbackBean.DataDTO();
        second.setUserName("张阿姨");
        // The value -1 means no buy was reported, so a missing callback fails the check against
        // position 1.
        final int[] bought = {-1};
        OrganRiskAdapter adapter = new OrganRiskAdapter(RuntimeEnvironment.getApplication(), Arrays.asList(first, second),
                new OrganRiskItemListener() {
                    @Override
                    public void onAddOtherWearUser() {
                    }

                    @Override
                    public void onBuyClick(int position) {
                        bought[0] = position;
                    }
                });
        // Two wearers plus one extra row give 3.
        assertEquals(3, adapter.getItemCount());
        // Tapping the second wearer's row reports its position, 1, rather than the bean.
        bind(adapter, 1).itemView.findViewById(R.id.rel_baseService_User).performClick();
        assertEquals(1, bought[0]);
    }

    @Test
    public void urineDeviceRowMarksAWearerWhoAlreadyBoughtIt() {
        UrineTestChoiceWearerCallBackBean.DataBean.WearUserListBean wearer = new UrineTestChoiceWearerCallBackBean.DataBean.WearUserListBean();
        wearer.setUsername("赵叔叔");
        wearer.setAddress("幸福路1号");
        // An isUrinalysis value of 1 is what the mode-0 row is expected to show as 已购买尿检设备.
        wearer.setIsUrinalysis(1);
        List<UrineTestChoiceWearerCallBackBean.DataBean.WearUserListBean> list = Arrays.asList(wearer);
        final Object[] got = new Object[1];
        UrineTestWearerListener listener = new UrineTestWearerListener() {
            @Override
            public void onWearUserClick(UrineTestChoiceWearerCallBackBean.DataBean.WearUserListBean bean) {
                got[0] = bean;
            }
        };

        // In mode 0, the due-time text view holds the purchase mark instead of a date or an
        // address.
        RecyclerView.ViewHolder device = bind(new UrineTestWearerAdapter(RuntimeEnvironment.getApplication(), 0, list, listener), 0);
        assertEquals("已购买尿检设备", ((TextView) device.itemView.findViewById(R.id.tv_baseService_useDueTime)).getText().toString());

        // In mode 1, the same one-wearer list gives a count of 1, with no extra row. The same text
        // view shows the wearer's address instead.
        UrineTestWearerAdapter other = new UrineTestWearerAdapter(RuntimeEnvironment.getApplication(), 1, list, listener);
        assertEquals(1, other.getItemCount());
        RecyclerView.ViewHolder row = bind(other, 0);
        assertEquals("幸福路1号", ((TextView) row.itemView.findViewById(R.id.tv_baseService_useDueTime)).getText().toString());
        row.itemView.findViewById(R.id.rel_baseService_User).performClick();
        assertSame(wearer, got[0]);
    }
}
