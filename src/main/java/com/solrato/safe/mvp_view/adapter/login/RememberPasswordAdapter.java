/*
 * Lists saved Users by name in a swipe-menu RecyclerView, where each row has a main area and a
 * delete area. Both areas are tagged with the row position under separate keys and share the
 * adapter's onClick, which reports the index to an IntBooleanCallback with true for delete and
 * false for the main area. Rows come only from setData, which either adopts or appends to the
 * current list, and removeItem drops one entry and rebinds all rows.
 */
package com.solrato.safe.mvp_view.adapter.login;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solrato.safe.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuAdapter;

import java.util.List;

import app.callback2.IntBooleanCallback;
import solrato.realm.bean.Users;

/**
 * 描述：记住的密码列表的adapter
 */
public class RememberPasswordAdapter extends SwipeMenuAdapter<RememberPasswordAdapter.RememberViewHolder> implements View.OnClickListener {
    private Context context;//上下文对象
    private LayoutInflater inflater;//填充器对象
    /**
     * Null until setData is called; getItemCount treats that as an empty list.
     */
    private List<Users> rememberList;//记住的密码列表

    private IntBooleanCallback listener;//点击回调对象

    public RememberPasswordAdapter(Context context, IntBooleanCallback listener) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.listener = listener;
    }


    @Override
    public int getItemCount() {
        return rememberList == null ? 0 : rememberList.size();
    }


    @Override
    public View onCreateContentView(ViewGroup viewGroup, int i) {
        // Inflated with a null root, so the content view gets no parent layout params at this
        // point.
        return inflater.inflate(R.layout.itemlogin_rememberpassword, null);
    }

    /**
     * position must be a valid index into a non-null list, or the remove call throws.
     */
    public void removeItem(int position) {
        notifyItemRemoved(position);
        rememberList.remove(position);
        // The full rebind refreshes the position tags of the rows after the removed one, since
        // they have all shifted down by one.
        notifyDataSetChanged();

    }


    @Override
    public void onBindViewHolder(RememberViewHolder myViewHolder, int position) {
        myViewHolder.passwordView.setText(rememberList.get(position).getName());

        // Keyed by resource id so the item and delete views hold independent tags, read back in
        // onClick with the same keys.
        myViewHolder.itemLayout.setTag(R.id.login_remember_relitem, position);
        myViewHolder.itemLayout.setOnClickListener(this);

        myViewHolder.deleteLayout.setTag(R.id.login_item_remember_ll, position);
        myViewHolder.deleteLayout.setOnClickListener(this);
    }

    @Override
    public RememberViewHolder onCompatCreateViewHolder(View realContentView, int viewType) {
        // Wraps the given content view, so every row is a RememberViewHolder and the bind casts
        // hold.
        return new RememberViewHolder(realContentView);
    }

    /**
     * 描述：设置数据
     */
    public void setData(List<Users> rememberList) {
        // A non-empty current list is extended in place, for example 2 saved users plus 3 new ones
        // gives 5 rows; otherwise the passed list itself is kept, so later appends go into that
        // same list object.
        if (this.rememberList != null && this.rememberList.size() > 0) {
            this.rememberList.addAll(rememberList);
        } else {
            this.rememberList = rememberList;
        }

        notifyDataSetChanged();

    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rel_remember_delete:
                //点击了删除图标
                int index1 = (int) v.getTag(R.id.login_item_remember_ll);
                // true marks a delete request for the row at index1.
                listener.onStateChanged(index1, true);


                break;

            case R.id.rel_remember_item:
                //点击了登录图标
                int index = (int) v.getTag(R.id.login_remember_relitem);
                // false marks a tap on the row itself.
                listener.onStateChanged(index, false);

                break;
        }
    }

//----------自定义定义的类---------------------------------------------------

    class RememberViewHolder extends RecyclerView.ViewHolder {
        //定义控件
        public View rootView;//根布局
        public RelativeLayout itemLayout;//条目布局
        public TextView passwordView;//密码文本
        public RelativeLayout deleteLayout;//删除按钮的布局

        public RememberViewHolder(View itemView) {
            super(itemView);
            rootView = itemView;
            passwordView = itemView.findViewById(R.id.tv_login_psw);
            itemLayout = itemView.findViewById(R.id.rel_remember_item);
            deleteLayout = itemView.findViewById(R.id.rel_remember_delete);
        }
    }
}
