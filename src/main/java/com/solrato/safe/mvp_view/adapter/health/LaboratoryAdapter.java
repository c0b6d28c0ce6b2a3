/*
 * Lists laboratory archive categories with a name and a count, and marks a row as to-upload or
 * uploaded when its cid appears in one of two string lists. The lists come from the constructor,
 * and updateUploadStatus can replace them from a JSON string. onBindViewHolder turns each item's
 * cid into a string and checks it against both lists. Each row's layout carries the item, its
 * position and an optional upload marker as keyed tags, which onClick reads back and passes to the
 * ArchiveListener.
 */
package com.solrato.safe.mvp_view.adapter.health;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solrato.safe.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import app.callbacks.ArchiveListener;
import org.json.JSONException;
import org.json.JSONObject;

import solrato.entitybean.help.LaboratoryBean;
import app.log.AppLog2;

public class LaboratoryAdapter  extends RecyclerView.Adapter<LaboratoryAdapter.LaboratoryViewHolder> implements View.OnClickListener {
    private List<LaboratoryBean.DataBean.ArchivesboBean> archivesList;
    /**
     * Holds cids as strings, so onBindViewHolder compares them through Integer.toString.
     */
    private List<String> notUploadedCids;//未上传档案
    private List<String> uploadedCids;//已上传档案
    private ArchiveListener clickListener;  //点击监听
    private Context context;
    public LaboratoryAdapter(Context context,List<LaboratoryBean.DataBean.ArchivesboBean> archivesList, List<String> notUploadedCids, List<String> uploadedCids,
                             ArchiveListener clickListener){
        this.archivesList=archivesList;
        this.notUploadedCids=notUploadedCids;
        this.uploadedCids=uploadedCids;
        this.context=context;
        this.clickListener=clickListener;
        // Both lists must be non-null here, since their sizes are logged.
        AppLog2.debug("已上传集合------------------------------>："+uploadedCids.size());
        AppLog2.debug("未上传集合------------------------------>："+notUploadedCids.size());
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows instead of an exception.
        if(archivesList ==null)
            return 0;
        else
            return archivesList.size();
    }

    @Override
    public void onBindViewHolder(LaboratoryViewHolder holder, int position) {
        holder.itemLayout.setTag(R.id.user_nearbyitem_rel, archivesList.get(position));
        holder.itemLayout.setTag(R.id.user_nearbyitem_pos, position);

        LaboratoryBean.DataBean.ArchivesboBean item = archivesList.get(position);
        holder.nameText.setText(item.getName());
        holder.countText.setText(item.getCount() + "");
        if (position == archivesList.size() - 1) {
            holder.arrowView.setVisibility(View.INVISIBLE);
        } else {
            holder.arrowView.setVisibility(View.VISIBLE);
        }

        // Status marks appear only when at least one list has entries; when both are empty, every
        // row hides them.
        if((uploadedCids != null && uploadedCids.size() > 0) || (notUploadedCids != null && notUploadedCids.size() > 0)){
            // The not-uploaded list is checked first, so a cid that is in both lists shows 去上传.
            if(notUploadedCids.contains(Integer.toString(item.getCid()))){
                //未上传
                holder.uploadText.setVisibility(View.VISIBLE);
                holder.uploadIcon.setVisibility(View.VISIBLE);
                holder.uploadText.setText("去上传");
                holder.uploadText.setTextColor(Color.parseColor("#E02020"));
                holder.uploadIcon.setBackgroundResource(R.drawable.shape_point_electron_red_state);

                // Only this branch stores a marker, which onClick forwards; every other branch
                // clears the tag so a recycled row does not keep an old marker.
                holder.itemLayout.setTag(R.id.user_nearbyitem_upload, "去上传");
            }else if(uploadedCids.contains(Integer.toString(item.getCid()))){
                //已上传
                holder.uploadText.setVisibility(View.VISIBLE);
                holder.uploadIcon.setVisibility(View.VISIBLE);
                holder.uploadText.setText("已上传");
                holder.uploadText.setTextColor(Color.parseColor("#6DD400"));
                holder.uploadIcon.setBackgroundResource(R.drawable.shape_point_electron_green_state);

                holder.itemLayout.setTag(R.id.user_nearbyitem_upload, null);
            }else{
                holder.uploadText.setVisibility(View.GONE);
                holder.uploadIcon.setVisibility(View.GONE);
                holder.itemLayout.setTag(R.id.user_nearbyitem_upload, null);
            }
        }else{
            holder.uploadText.setVisibility(View.GONE);
            holder.uploadIcon.setVisibility(View.GONE);
            holder.itemLayout.setTag(R.id.user_nearbyitem_upload, null);
        }
    }

    @Override
    public LaboratoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_laborator, parent, false);
        return new LaboratoryViewHolder(view);
    }

    /**
     * Expects a JSON object whose noupload and upload keys each hold a comma-separated cid string;
     * an upload value of "12,34" becomes the list ["12", "34"]. Other keys are ignored and a
     * missing key leaves its list unchanged. The RecyclerView is not notified, so the caller
     * refreshes it.
     */
    public void updateUploadStatus(String jsonString) {
        try {
            JSONObject jsonObject = new JSONObject(jsonString);
            Iterator<String> iterator = jsonObject.keys();
            while (iterator.hasNext()) {
                String key = String.valueOf(iterator.next());
                if ("noupload".equals(key)) {
                    String value = jsonObject.getString(key);
                    // clear() empties the list object held until now, which on the first update is
                    // the one passed to the constructor, before the field is pointed at a new
                    // list.
                    notUploadedCids.clear();
                    // mutable copy so that a later update can clear it again
                    notUploadedCids = new ArrayList<>(Arrays.asList(value.split(",")));
                    for (int i = 0; i < notUploadedCids.size(); i++) {
                        AppLog2.debug("未上传："+notUploadedCids.get(i));
                    }
                } else if ("upload".equals(key)) {
                    String value = jsonObject.getString(key);
                    uploadedCids.clear();
                    uploadedCids = new ArrayList<>(Arrays.asList(value.split(",")));
                    for (int i = 0; i < uploadedCids.size(); i++) {
                        AppLog2.debug("已上传："+uploadedCids.get(i));
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.lin_laboratory) {
            LaboratoryBean.DataBean.ArchivesboBean message = (LaboratoryBean.DataBean.ArchivesboBean) v.getTag(R.id.user_nearbyitem_rel);
            int position = (int) v.getTag(R.id.user_nearbyitem_pos);
            String uploadStatus = (String) v.getTag(R.id.user_nearbyitem_upload);
            // An empty or missing marker is passed on as null, so the listener sees either 去上传 or
            // null.
            if(!TextUtils.isEmpty(uploadStatus)){
                clickListener.onArchiveSelected(message, position, uploadStatus);
            }else{
                clickListener.onArchiveSelected(message, position, null);
            }
        }
    }

    class LaboratoryViewHolder extends RecyclerView.ViewHolder {
        public View itemView;
        public LinearLayout itemLayout; //条目布局
        public TextView nameText; // 类型名称
        public TextView countText; //条目数量
        public ImageView arrowView; //箭头
        public TextView uploadText;//已上传、待上传字样描述
        public ImageView uploadIcon;//上传状态小圆点

        public LaboratoryViewHolder(View itemView) {
            super(itemView);
            this.itemView=itemView;
            itemLayout = itemView.findViewById(R.id.lin_laboratory);
            // The adapter is attached as listener once, when the holder is created; binding only
            // refreshes the tags.
            itemLayout.setOnClickListener(LaboratoryAdapter.this);
            nameText = itemView.findViewById(R.id.tv_labitem_name);
            countText = itemView.findViewById(R.id.tv_labitem_number);
            arrowView = itemView.findViewById(R.id.iv_item_laborator);
            uploadText = itemView.findViewById(R.id.tv_labitem_upload);
            uploadIcon = itemView.findViewById(R.id.iv_labitem_upload);
        }
    }
}
