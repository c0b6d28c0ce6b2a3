package com.solrato.safe.mvp_view.activity.agent;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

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
}
