/*
 * Shows nicknames as tabs. The tab at selectedIndex is drawn at 20dip, bold and with its bottom
 * line, while the others use 16dip plain text. Each bean may also carry a mark, chosen by markType
 * when showMark is set: a sub-health dot, a disease dot or an icon. Clicks only report the
 * position through OnLabelClickListener. Moving the highlight takes a call to setSelected and then
 * a refresh. hideSelectedMark clears the mark flag on the selected bean itself and refreshes.
 */
package com.solrato.safe.mvp_view.adapter.health;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solrato.safe.R;

import java.util.List;

import solrato.entitybean.help.HealthNickNameTitleBean;

public class NickNameAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {
    private Context context;
    private List<HealthNickNameTitleBean> items;
    /**
     * Defaults to tab 0. setSelected changes it without refreshing.
     */
    private int selectedIndex = 0;//设置默认初始状态
    /**
     * Selects the color branch in onBindViewHolder; only 0 and 1 are handled.
     */
    private int markStyle = 0;
    private LayoutInflater inflater;
    private OnLabelClickListener labelClickListener;//接口回调

    // 定义回调接口
    public interface OnLabelClickListener {
        void onLabelClick(int position);
    }

    public NickNameAdapter(Context context, List<HealthNickNameTitleBean> items) {
        this.context = context;
        this.items = items;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    /**
     * 隐藏选中标题"亚健康"、"疾病”时标记文字或图片
     */
    public void hideSelectedMark() {
        // Changes the bean inside the shared list, so the mark stays hidden across rebinds.
        // selectedIndex must be a valid index.
        items.get(selectedIndex).setShowMark(false);
        notifyDataSetChanged();
    }

    public void setMarkStyle(int markStyle) {
        this.markStyle = markStyle;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // A null bean skips the whole bind, leaving a recycled view showing its previous content.
        if (items == null || items.get(position) == null) {
            return;
        }
        NickNameViewHolder titleViewHolder = (NickNameViewHolder) holder;
        titleViewHolder.itemLayout.setOnClickListener(this);
        // Read back in onClick as the tab position.
        titleViewHolder.itemLayout.setTag(position);

        titleViewHolder.nameText.setText(items.get(position).getNickName());

        // 根据选中状态设置视图样式
        if (position == selectedIndex) {
            titleViewHolder.nameText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
            titleViewHolder.nameText.getPaint().setFakeBoldText(true);
            titleViewHolder.bottomLine.setVisibility(View.VISIBLE);
            if (markStyle == 0) {
                // An ARGB color: black with alpha 0xa6, about 65% opacity.
                titleViewHolder.nameText.setTextColor(Color.parseColor("#a6000000"));
                titleViewHolder.bottomLine.setBackgroundResource(R.mipmap.health_nickname_line);
            } else if (markStyle == 1) {
                titleViewHolder.nameText.setTextColor(Color.parseColor("#a6000000"));
                titleViewHolder.bottomLine.setBackgroundResource(R.mipmap.health_nickname_line);
            }

        } else {

            titleViewHolder.nameText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
            titleViewHolder.nameText.getPaint().setFakeBoldText(false);
            titleViewHolder.bottomLine.setVisibility(View.GONE);
            if (markStyle == 0) {
                titleViewHolder.nameText.setTextColor(Color.parseColor("#a6000000"));
            } else if (markStyle == 1) {
                titleViewHolder.nameText.setTextColor(Color.parseColor("#a6000000"));
            }
        }

        // A markType other than 1, 2 or 3 leaves the dot and icon as the recycled view last had
        // them.
        if (items.get(position).isShowMark()) {
            switch (items.get(position).getMarkType()) {
                case 1:
                    showSubHealthPoint(titleViewHolder);

                    break;
                case 2:
                    showDiseasePoint(titleViewHolder);

                    break;
                case 3:
                    showMarkIcon(titleViewHolder);

                    break;
            }
        } else {
            // The dot is GONE and takes no space, while the icon is INVISIBLE and keeps its space.
            titleViewHolder.pointView.setVisibility(View.GONE);
            titleViewHolder.markIcon.setVisibility(View.INVISIBLE);
        }
    }

    private void showSubHealthPoint(NickNameViewHolder titleViewHolder) {
        titleViewHolder.pointView.setVisibility(View.VISIBLE);
        titleViewHolder.markIcon.setVisibility(View.INVISIBLE);
        titleViewHolder.pointView.setBackgroundResource(R.drawable.shape_nickname_point_subhealth);
    }

    private void showDiseasePoint(NickNameViewHolder titleViewHolder) {
        titleViewHolder.pointView.setVisibility(View.VISIBLE);
        titleViewHolder.markIcon.setVisibility(View.INVISIBLE);
        titleViewHolder.pointView.setBackgroundResource(R.drawable.shape_nickname_point_disease);
    }

    private void showMarkIcon(NickNameViewHolder titleViewHolder) {
        titleViewHolder.pointView.setVisibility(View.GONE);
        titleViewHolder.markIcon.setVisibility(View.VISIBLE);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.rel_nickName) {
            // The Integer tag from onBindViewHolder is unboxed to int.
            int clickPosition = (int) v.getTag();
            // Clicks made before a listener is set are ignored.
            if (labelClickListener != null) {
                // 通知外部点击事件
                labelClickListener.onLabelClick(clickPosition);

            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_health_nickname, parent, false);
        return new NickNameViewHolder(view);
    }

    // 设置回调接口的方法
    public void setOnLabelClickListener(OnLabelClickListener listener) {
        // Replaces any earlier listener; there is only one.
        this.labelClickListener = listener;
    }

    /**
     * Does not refresh; call notifyDataSetChanged or similar afterwards for the new highlight to
     * show.
     */
    public void setSelected(int index) {
        selectedIndex = index;
    }


    class NickNameViewHolder extends RecyclerView.ViewHolder {
        public RelativeLayout itemLayout;
        public TextView nameText;
        public TextView bottomLine;
        private TextView pointView;
        private ImageView markIcon;

        public NickNameViewHolder(View itemView) {
            super(itemView);
            itemLayout = itemView.findViewById(R.id.rel_nickName);
            nameText = itemView.findViewById(R.id.tv_nickName);
            pointView = itemView.findViewById(R.id.tv_point);
            markIcon = itemView.findViewById(R.id.tv_mark);
            bottomLine = itemView.findViewById(R.id.tv_bottomLine);
        }
    }
}
