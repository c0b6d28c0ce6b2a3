/*
 * Backs one column of a two-level region picker: level 1 lists regions, level 2 lists the children
 * of one region. The constructor used decides which list is held, and level decides which list
 * getItemCount and onBindViewHolder read. Each bound row carries its position and level as view
 * tags, and a tap reads them back and passes the pair to a LinkageSelectListener. Selection comes
 * from flags on the beans, so the adapter only displays state kept in the data.
 */
package solrato.view.popup.inquiry.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import callback.LinkageSelectListener;
import res.R;

import solrato.entitybean.doctor.DoctorRegionCallBackBean;
import app.log.AppLog2;

/**
 * 地区选择适配器
 */
public class AreaAdapter extends RecyclerView.Adapter<AreaAdapter.AreaViewHolder>implements View.OnClickListener{

    private List<DoctorRegionCallBackBean.DataBean.AreaLinkageBean> areaList;
    private List<DoctorRegionCallBackBean.DataBean.AreaLinkageBean.ChildrenBean> childrenList;
    private LayoutInflater inflater;
    private int level;  //1级列表，还是2级列表
    private Context context;
    private LinkageSelectListener listener;

    /**
     * Level-1 constructor: childrenList stays null, so with level 1 the count follows areaList and
     * with any other level it is zero.
     */
    public AreaAdapter(Context context, LinkageSelectListener listener, List<DoctorRegionCallBackBean.DataBean.AreaLinkageBean> areaList, int level) {
        inflater=LayoutInflater.from(context);
        this.context=context;
        this.level=level;
        this.listener = listener;
        this.areaList=areaList;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, giving zero rows instead of an exception.
        if(level==1){
            return areaList != null ? areaList.size() : 0;
        }else {
            return childrenList != null ? childrenList.size() : 0;
        }

    }
    /**
     * Child-list constructor; pass level 2 so rows bind from childrenList, because with level 1
     * areaList is null and the count is zero.
     */
    public AreaAdapter(Context context, LinkageSelectListener listener, List<DoctorRegionCallBackBean.DataBean.AreaLinkageBean.ChildrenBean> childrenList, int level,int flag) {
        inflater=LayoutInflater.from(context);
        this.context=context;
        this.level=level;
        this.listener = listener;
        this.childrenList=childrenList;
    }

    @Override
    public void onBindViewHolder(AreaViewHolder holder, int position) {

        // Position and level are stored at bind time and read back in onClick, so rows must be
        // rebound after the list changes for a click to report the current position.
        holder.container.setTag(R.id.tag_area_position,position);
        holder.container.setOnClickListener(this);
        holder.container.setTag(R.id.tag_area_level,level);
        // Every branch sets the background, text colour and both check icons, because a recycled
        // holder keeps whatever the previous row set. A level other than 1 or 2 leaves the row
        // with only its tags.
        if(level==1){
            DoctorRegionCallBackBean.DataBean.AreaLinkageBean areaLinkageBean=areaList.get(position);
            holder.nameText.setText(areaLinkageBean.getName());

            if(areaLinkageBean.isLeftIsSelect()){
                holder.container.setBackgroundResource(R.drawable.bg_area_left_selected);
                holder.nameText.setTextColor(Color.parseColor("#107DE8"));
                holder.leftCheck.setVisibility(View.VISIBLE);
            }else{
                holder.container.setBackgroundColor(Color.parseColor("#F6F6F6"));
                holder.nameText.setTextColor(Color.parseColor("#000000"));
                holder.leftCheck.setVisibility(View.INVISIBLE);
            }
            holder.rightCheck.setVisibility(View.INVISIBLE);
        }else if(level==2){
            DoctorRegionCallBackBean.DataBean.AreaLinkageBean.ChildrenBean cbean=childrenList.get(position);
            holder.nameText.setText(cbean.getName());

            // Child rows stay white either way; only the text colour and the right check show
            // selection.
            if(cbean.isRightIsSelect()){
                holder.container.setBackgroundColor(Color.parseColor("#FFFFFF"));
                holder.nameText.setTextColor(Color.parseColor("#107DE8"));
                holder.rightCheck.setVisibility(View.VISIBLE);
            }else{
                holder.container.setBackgroundColor(Color.parseColor("#FFFFFF"));
                holder.nameText.setTextColor(Color.parseColor("#000000"));
                holder.rightCheck.setVisibility(View.INVISIBLE);
            }

            holder.leftCheck.setVisibility(View.INVISIBLE);
        }

    }


    @Override
    public AreaViewHolder onCreateViewHolder(ViewGroup parent,int viewType){
        View view=LayoutInflater.from(context).inflate(R.layout.item_area,parent,false);

        return new AreaViewHolder(view);
    }

    @Override
    public void onClick(View v) {

        // Only the row container gets this listener, so the id test selects it. Example: tapping
        // the third row of the child list sends onLinkageSelected(2, 2).
        if(v.getId()== R.id.rl_area_item){
            int position= (int) v.getTag(R.id.tag_area_position);
            int level= (int) v.getTag(R.id.tag_area_level);

            AppLog2.log(position+"-------------"+level);
            listener.onLinkageSelected(level,position);
        }

    }

    /**
     * Caches the container, name and both checks from item_area; the left check marks a level-1
     * selection, the right check a level-2 one.
     */
    class AreaViewHolder extends RecyclerView.ViewHolder{

        public View itemView;
        private ImageView leftCheck;
        private ImageView rightCheck;
        public RelativeLayout container;
        private TextView nameText;

        public AreaViewHolder(View itemView) {
            super(itemView);
            this.itemView=itemView;
            container=itemView.findViewById(R.id.rl_area_item);
            nameText=itemView.findViewById(R.id.tv_area_name);

            rightCheck=itemView.findViewById(R.id.iv_area_right_check);
            leftCheck=itemView.findViewById(R.id.iv_area_left_check);

        }
    }
}
