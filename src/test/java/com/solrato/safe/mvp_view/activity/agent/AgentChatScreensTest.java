package com.solrato.safe.mvp_view.activity.agent;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.solrato.safe.R;
import com.solrato.safe.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

/** The assistant's chat, opened for a wearer as the app opens it. */
@RunWith(RobolectricTestRunner.class)
public class AgentChatScreensTest {

    /** The chat's message list, which the page builds without an id: its content's first view. */
    public static RecyclerView rows(AgentChatActivity chat) {
        return (RecyclerView) ((ViewGroup) ((ViewGroup) chat.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0);
    }

    /** The stand-in's default questions fill the questions row, and one tapped is asked as the user's message. */
    @Test
    public void defaultQuestionIsShownAndAsked() {
        Screens.signIn("13748000001");
        AgentChatActivity chat = Screens.open(AgentChatActivity.class, new Intent().putExtra("wearUserId", "4"));
        RecyclerView rows = rows(chat);
        RecyclerView questions = Screens.layout(Screens.row(rows, 0).findViewById(R.id.lv_question_list), 1920);
        assertEquals(3, questions.getAdapter().getItemCount());
        View second = questions.getChildAt(1);
        assertEquals("血压偏高饮食要注意什么", Screens.text(second.findViewById(R.id.tv_question_content)));
        Screens.tap(second.findViewById(R.id.llQuestion));
        assertEquals("血压偏高饮食要注意什么", Screens.text(Screens.row(rows, 1).findViewById(R.id.tv_user_message)));
    }

    /** A question typed and sent with 发送 gets the stand-in's answer, streamed into the assistant's row below it. */
    @Test
    public void sentQuestionIsAnswered() {
        Screens.signIn("13748000002");
        AgentChatActivity chat = Screens.open(AgentChatActivity.class, new Intent().putExtra("wearUserId", "4"));
        ViewGroup input = (ViewGroup) ((ViewGroup) rows(chat).getParent()).getChildAt(1);
        ((EditText) input.getChildAt(0)).setText("血压偏高饮食要注意什么");
        Screens.tap(input.getChildAt(1));
        assertEquals("血压偏高要少盐，每天食盐不超过5克，少吃咸菜、腌肉等加工食品；多吃蔬菜水果和全谷物，适量吃鱼和豆制品；少喝酒，"
                        + "不吃过油过腻的食物。同时按时服药，每天在固定时间测量血压并记录。",
                Screens.text(Screens.row(rows(chat), 2).findViewById(R.id.tv_ai_message)));
    }
}
