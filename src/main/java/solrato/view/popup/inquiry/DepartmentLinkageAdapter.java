/*
 * Binds one column of a two-level department picker into a RecyclerView. Level 1 counts and binds
 * DepartmentLinkageBean parents from departments; other levels count childDepartments, and level 2
 * binds them. Each row stores its position and the adapter's level as view tags. A tap reads those
 * tags back and passes them to DepartmentItemListener, which owns the selection logic. Selection
 * lives in the beans' left/right flags, which onBindViewHolder turns into colours and check icons.
 */
package solrato.view.popup.inquiry;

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

import app.model.AppResources;
import solrato.entitybean.doctor.DoctorDepartmentCallBackBean;
import app.log.AppLog2;

public class DepartmentLinkageAdapter extends RecyclerView.Adapter<DepartmentLinkageAdapter.DepartmentViewHolder> implements View.OnClickListener{

    private LayoutInflater inflater;

    private Context context;
    /**
     * Set only by the first constructor; null otherwise.
     */
    private List<DoctorDepartmentCallBackBean.DataBean.DepartmentLinkageBean>departments;
    /**
     * Decides which list getItemCount counts and how onBindViewHolder draws a row.
     */
    private int level;
    private callback.DepartmentItemListener listener;
    private List<DoctorDepartmentCallBackBean.DataBean.DepartmentLinkageBean.ChildrenBean> childDepartments;

    /**
     * Builds a parent-level column; childDepartments stays null.
     */
    public DepartmentLinkageAdapter(Context context, callback.DepartmentItemListener listener, List<DoctorDepartmentCallBackBean.DataBean.DepartmentLinkageBean>departments, int level) {
        this.inflater = LayoutInflater.from(context);
        this.context=context;
        this.level = level;
        this.listener=listener;
        this.departments=departments;

    }
    /**
     * Builds a child-level column; departments stays null.
     */
    public DepartmentLinkageAdapter(Context context, callback.DepartmentItemListener listener, List<DoctorDepartmentCallBackBean.DataBean.DepartmentLinkageBean.ChildrenBean>childDepartments, int level, int isLeft) {
        this.inflater = LayoutInflater.from(context);
        this.context=context;
        this.level = level;
        this.listener=listener;
        this.childDepartments=childDepartments;

    }


    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        if(level==1){
            return departments==null?0:departments.size();
        }else{
            return childDepartments==null?0:childDepartments.size();
        }
    }

    @Override
    public void onBindViewHolder(DepartmentViewHolder holder, int position) {
        // Tags are rewritten on every bind because RecyclerView reuses holders; without this, a
        // recycled row would report its old position.
        holder.itemLayout.setTag(AppResources.ViewIds.positionTag,position);
        holder.itemLayout.setOnClickListener(this);
        holder.itemLayout.setTag(AppResources.ViewIds.levelTag,level);
        if(level==1){
            DoctorDepartmentCallBackBean.DataBean.DepartmentLinkageBean mDepartmentBean = departments.get(position);
            holder.name.setText(mDepartmentBean.getName());
            // A selected parent gets the selected background resource, blue text and a visible
            // left check; an unselected one gets a light background, black text and a hidden left
            // check.
            if(mDepartmentBean.isLeftIsSelect()){
                //选中的背景
                holder.itemLayout.setBackgroundResource(AppResources.BackgroundIds.selectedItemBackground);
                holder.name.setTextColor(Color.parseColor("#107DE8"));
                holder.leftCheck.setVisibility(View.VISIBLE);
            }else{
                //没有选中
                holder.itemLayout.setBackgroundColor(Color.parseColor("#F2F9FF"));
                holder.name.setTextColor(Color.parseColor("#000000"));
                holder.leftCheck.setVisibility(View.INVISIBLE);
            }
            // The right check is never shown in the parent column.
            holder.right.setVisibility(View.INVISIBLE);
        }else if(level==2){
            DoctorDepartmentCallBackBean.DataBean.DepartmentLinkageBean.ChildrenBean mDepartmentChildBean = childDepartments.get(position);
            holder.name.setText(mDepartmentChildBean.getName());
            // Child rows keep a white background either way; only the text colour and the right
            // check change.
            if(mDepartmentChildBean.isRightIsSelect()){
                //选中的背景
                holder.itemLayout.setBackgroundColor(Color.parseColor("#FFFFFF"));
                holder.name.setTextColor(Color.parseColor("#107DE8"));
                holder.right.setVisibility(View.VISIBLE);

            }else{
                //没有选中
                holder.itemLayout.setBackgroundColor(Color.parseColor("#FFFFFF"));
                holder.name.setTextColor(Color.parseColor("#000000"));
                holder.right.setVisibility(View.INVISIBLE);
            }
            // The left check is never shown in the child column.
            holder.leftCheck.setVisibility(View.INVISIBLE);
        }

    }

    @Override
    public DepartmentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(context).inflate(AppResources.LayoutIds.departmentItem,parent,false);
        return new DepartmentViewHolder(view);
    }

    @Override
    public void onClick(View v) {
        // The click listener is attached only to itemLayout, and its position and level tags are
        // set in onBindViewHolder before any tap.
        if(v.getId()==AppResources.ViewIds.itemLayout){
            int position= (int) v.getTag(AppResources.ViewIds.positionTag);
            int tagLevel= (int) v.getTag(AppResources.ViewIds.levelTag);

            AppLog2.log(position+"-------------"+tagLevel);

            // The position is the one the row was last bound with.
            listener.onDepartmentSelected(tagLevel,position);
        }
    }

    /**
     * Looks up the row's views once per inflated row, so binding only sets their content.
     */
    class DepartmentViewHolder extends RecyclerView.ViewHolder{

        public View itemView;
        public RelativeLayout itemLayout;
        private TextView name;
        private ImageView right;
        private ImageView leftCheck;

        public DepartmentViewHolder(View itemView) {
                super(itemView);

            this.itemView = itemView;

            itemLayout =itemView.findViewById(AppResources.ViewIds.itemLayout);
            name =itemView.findViewById(AppResources.ViewIds.nameText);
            right =itemView.findViewById(AppResources.ViewIds.rightCheck);
            leftCheck =itemView.findViewById(AppResources.ViewIds.leftCheck);
            }
    }
}
