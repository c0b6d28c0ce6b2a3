// Stand-in for TUIKit's tuichat classic UI (not served):
// com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder.MessageContentHolder, the row of a chat
// message: the common parts (name, bubble side, message area, system label, multi-select box) around the
// subclass's own layout (getVariableLayout), which is inflated into the message area.
package com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;

public abstract class MessageContentHolder extends RecyclerView.ViewHolder {
    public TextView usernameText;
    public LinearLayout rightGroupLayout;
    public FrameLayout msgArea;
    public TextView customSystemText;
    public CheckBox mMutiSelectCheckBox;

    public MessageContentHolder(View itemView) {
        super(itemView);
        Context context = itemView.getContext();
        usernameText = new TextView(context);
        rightGroupLayout = new LinearLayout(context);
        rightGroupLayout.setOrientation(LinearLayout.VERTICAL);
        msgArea = new FrameLayout(context);
        customSystemText = new TextView(context);
        customSystemText.setVisibility(View.GONE);
        mMutiSelectCheckBox = new CheckBox(context);
        mMutiSelectCheckBox.setVisibility(View.GONE);
        rightGroupLayout.addView(usernameText);
        rightGroupLayout.addView(msgArea);
        // This holder builds its common views in code and fills only an empty, unattached row
        // itself, unlike TUIKit's holder, which finds them by ID in the row layout it inflates.
        if (itemView instanceof ViewGroup && itemView.getParent() == null && ((ViewGroup) itemView).getChildCount() == 0) {
            ViewGroup root = (ViewGroup) itemView;
            root.addView(customSystemText);
            root.addView(mMutiSelectCheckBox);
            root.addView(rightGroupLayout);
            LayoutInflater.from(context).inflate(getVariableLayout(), msgArea, true);
        }
    }

    public abstract int getVariableLayout();

    public abstract void layoutVariableViews(TUIMessageBean msg, int position);
}
