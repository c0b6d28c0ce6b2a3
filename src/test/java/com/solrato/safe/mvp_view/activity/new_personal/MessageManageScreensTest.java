package com.solrato.safe.mvp_view.activity.new_personal;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.solrato.safe.R;
import com.solrato.safe.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import solrato.entitybean.new_personal.MsgManagementCallBackBean;

import static org.junit.Assert.assertEquals;
import static com.solrato.safe.Screens.row;

/**
 * Message management: the wearer choice and each wearer's message switches. The message types come from the
 * stand-in's content; the wearer list carries the server's main-account mark (coreId), which no app request writes,
 * so that test hands the screen the server's answer.
 */
@RunWith(RobolectricTestRunner.class)
public class MessageManageScreensTest {

    /** The wearer choice lists the wearers and opens the tapped one's message settings with its details. */
    @Test
    public void wearerChoiceOpensTheWearersSettings() {
        Screens.signIn("13870000050");
        MsgManagementChoiceWearerActivity screen = Screens.open(MsgManagementChoiceWearerActivity.class);
        assertEquals("选择佩戴人", Screens.text(screen, R.id.IncludeTitle_tv_CenterTitle));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.ll_no_data).getVisibility());

        MsgManagementCallBackBean answer = new MsgManagementCallBackBean();
        answer.setCode(200);
        MsgManagementCallBackBean.DataBean data = new MsgManagementCallBackBean.DataBean();
        List<MsgManagementCallBackBean.DataBean.WearUserListBean> wearers = new ArrayList<>();
        MsgManagementCallBackBean.DataBean.WearUserListBean wearer = new MsgManagementCallBackBean.DataBean.WearUserListBean();
        wearer.setWearUserId("w5");
        wearer.setUsername("Li");
        wearer.setNickName("Grandma");
        wearer.setCoreId(1);
        wearers.add(wearer);
        data.setWearUserList(wearers);
        answer.setData(data);
        screen.onMsgManagementLoaded(answer);

        View row = row(screen.findViewById(R.id.recyclerview_msgmanagement), 0);
        assertEquals("Li", Screens.text(row.findViewById(R.id.item_msgmanagement_name)));
        Screens.tap(row.findViewById(R.id.rel_msgmanagement));
        Intent next = Screens.started(screen);
        assertEquals(MyMessageManageActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("w5", next.getStringExtra("wearUserId"));
        assertEquals("Grandma", next.getStringExtra("nickName"));
        assertEquals(1, next.getIntExtra("coreId", 0));
    }

    /**
     * A wearer's settings say which account the user is and list the server's message types; turning a message type
     * on posts the switch and reloads.
     */
    @Test
    public void switchingAMessageTypeOnPostsAndReloads() {
        Screens.signIn("13870000051");
        Intent extras = new Intent();
        extras.putExtra("wearUserId", "w5");
        extras.putExtra("username", "Li");
        extras.putExtra("nickName", "Grandma");
        extras.putExtra("coreId", 1);
        MyMessageManageActivity screen = Screens.open(MyMessageManageActivity.class, extras);
        assertEquals("您是Li(Grandma)的主账户，你可接受到以下信息", Screens.text(screen, R.id.tv_messageManage_describe));

        View row = row(screen.findViewById(R.id.recyclerView_messageManage), 0);
        assertEquals("血糖提醒", Screens.text(row.findViewById(R.id.tv_MessManageName)));
        Screens.tap(row.findViewById(R.id.img_MessManage_ask));
        Dialog ask = Screens.dialog();
        assertEquals(true, ask != null && ask.isShowing());
        ask.dismiss();
        Screens.tap(row.findViewById(R.id.img_MessManage_toggle));
        Screens.assertToasted("开启成功");
    }
}
