/*
 * Shows pregnancy configuration entries in swipe-menu rows, each with an avatar, user name,
 * nickname and status label, and hands a tapped entry to a PregnantConfigListener. The swipe base
 * class takes the row content from onCreateContentView and builds holders in
 * onCompatCreateViewHolder. onBindViewHolder tags the info layout with its bean and registers the
 * adapter as its click listener. onClick checks the network first and only then passes the tagged
 * bean on.
 */
package com.solrato.safe.mvp_view.adapter.family;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solrato.safe.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuAdapter;

import java.util.List;

import jp.wasabeef.glide.transformations.CropCircleTransformation;
import app.callback4.PregnantConfigListener;

import solrato.entitybean.personal.PregnantManageCallBackBean;
import solrato.glide.ImageLoader;
import solrato.utilpackage.NetworkChecker;
import solrato.utilpackage.ToastUtils;

public class PregnantManageAdapter extends SwipeMenuAdapter<PregnantManageAdapter.PregnantViewHolder> implements View.OnClickListener {
    private Context context;
    private LayoutInflater inflater;
    private PregnantConfigListener listener;
    private List<PregnantManageCallBackBean.DataBean.PregnantConfigListBean> pregnantList;

    public PregnantManageAdapter(Context context, List<PregnantManageCallBackBean.DataBean.PregnantConfigListBean> pregnantList, PregnantConfigListener listener) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.listener = listener;
        this.pregnantList = pregnantList;
    }


    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return pregnantList == null ? 0 : pregnantList.size();
    }

    @Override
    public View onCreateContentView(ViewGroup parent, int viewType) {
        return inflater.inflate(R.layout.item_pregnant_manage, null);
    }

    @Override
    public void onBindViewHolder(@NonNull PregnantViewHolder holder, int position) {
        PregnantManageCallBackBean.DataBean.PregnantConfigListBean configListBean = pregnantList.get(position);
        holder.infoLayout.setOnClickListener(this);
        // The bean itself is the tag, so onClick gets it back without looking up a position.
        holder.infoLayout.setTag(configListBean);
        // Two loads target the same image view. The second one adds a circle crop and a
        // placeholder for while the image loads, and it is the last one issued.
        ImageLoader.with(context).asBitmap().load(configListBean.getHeadImg()).into(holder.headImage);
        ImageLoader.with(context).load(configListBean.getHeadImg()).transform(new CropCircleTransformation()).placeholder(R.mipmap.personal_manuser).into(holder.headImage);
        holder.userNameText.setText(configListBean.getUsername());
        holder.nickNameText.setText(configListBean.getNickname());
        // Status codes 0 to 4 map to five labels. Any other code skips every branch and leaves
        // whatever text the recycled view showed last.
        if (configListBean.getStatus() == 0) {
            holder.stateText.setText("未启用");
        } else if (configListBean.getStatus() == 1) {
            holder.stateText.setText("避孕中");
        } else if (configListBean.getStatus() == 2) {
            holder.stateText.setText("备孕中");
        } else if (configListBean.getStatus() == 3) {
            holder.stateText.setText("怀孕中");
        } else if (configListBean.getStatus() == 4) {
            holder.stateText.setText("月子中");
        }
    }

    @Override
    public PregnantViewHolder onCompatCreateViewHolder(View view, int viewType) {
        return new PregnantViewHolder(view);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rel_normal_info:
                // 孕期点击
                if (!NetworkChecker.isNetworkConnected(context)) {
                    ToastUtils.showToast(context, "当前网络不可用，请检查网络设置");
                    return;
                }
                PregnantManageCallBackBean.DataBean.PregnantConfigListBean configListBean = (PregnantManageCallBackBean.DataBean.PregnantConfigListBean) v.getTag();
                // The listener receives the same bean object the list holds, because the tag
                // stores a reference to it.
                listener.onConfigSelected(configListBean);
                break;
        }
    }

    class PregnantViewHolder extends RecyclerView.ViewHolder {
        public RelativeLayout infoLayout;
        public ImageView headImage;
        public TextView userNameText;
        public TextView nickNameText;
        public TextView stateText;
        public View itemView;

        public PregnantViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            infoLayout = itemView.findViewById(R.id.rel_normal_info);
            headImage = itemView.findViewById(R.id.pregnant_image);
            userNameText = itemView.findViewById(R.id.pregnan_user_name);
            nickNameText = itemView.findViewById(R.id.pregnan_nick_name);
            stateText = itemView.findViewById(R.id.tv_pregnant_state);

        }
    }
}
