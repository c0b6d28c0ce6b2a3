/*
 * Displays a doctor's work history as a RecyclerView list with one row per resume entry. The
 * constructor stores the caller's list and getItemCount reports its size. onCreateViewHolder
 * inflates a row whose child views DoctorExperienceHolder caches, and onBindViewHolder fills those
 * views from the entry at the bound position.
 */
package com.solrato.safe.mvp_view.adapter.doctor;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solrato.safe.R;

import java.util.ArrayList;
import java.util.List;

import solrato.entitybean.doctor.CommunityDoctorDetailCallbackBean;

public class DoctorExperienceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context                                              context;
    private List<CommunityDoctorDetailCallbackBean.DataBean.ManagerBean.ResumeListBean>
            experiences = new ArrayList<>();

    public DoctorExperienceAdapter(
            Context context,
            List<CommunityDoctorDetailCallbackBean.DataBean.ManagerBean.ResumeListBean>
                    experiences) {
        this.context = context;
        this.experiences = experiences;
    }

    @Override
    public int getItemCount() {
        // Equals experiences.size() in every case, so an empty list gives 0; the list must not be
        // null.
        if (experiences.size() > 0) {
            return experiences.size();
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder,
                                 int i) {
        DoctorExperienceHolder holder = (DoctorExperienceHolder)viewHolder;
        holder.hospitalView.setText(experiences.get(i).getHospital());
        // The time text is shown only when an entry time exists, with entry "A" and end "B" giving
        // "A-B"; otherwise the view is hidden so no bare dash appears.
        if (!TextUtils.isEmpty(experiences.get(i).getEntryTime())) {
            holder.timeView.setVisibility(View.VISIBLE);
            holder.timeView.setText(experiences.get(i).getEntryTime() + "-" +
                    experiences.get(i).getEndTime());
        } else {
            holder.timeView.setVisibility(View.GONE);
        }
        // Department and position are joined with " | ", so "Cardiology" and "Attending" give
        // "Cardiology | Attending".
        holder.departmentView.setText(experiences.get(i).getDepartments() + " | " +
                experiences.get(i).getPositions());
        holder.describeView.setText(experiences.get(i).getDescriptions());

        // The divider is hidden only under the last entry. The else branch is needed because a
        // recycled holder may still be GONE from an earlier last-row binding.
        if (i == experiences.size() - 1) {
            holder.divider.setVisibility(View.GONE);
        }else{
            holder.divider.setVisibility(View.VISIBLE);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup,
                                                      int i) {
        // The row is inflated without a parent, so the layout_* attributes on the item root are
        // not applied and RecyclerView supplies default layout params.
        View view = LayoutInflater.from(context).inflate(R.layout.item_doctordetail_experience, null);
        return new DoctorExperienceHolder(view);
    }

    public class DoctorExperienceHolder extends RecyclerView.ViewHolder {
        private TextView hospitalView;
        private TextView timeView;
        private TextView departmentView;
        private TextView describeView;
        private View     divider;

        public DoctorExperienceHolder(@NonNull View itemView) {
            super(itemView);
            hospitalView = itemView.findViewById(R.id.tv_item_experience_hospital);
            // Bold comes from the paint's fake-bold flag, set once here, and it applies to every
            // entry later bound to this holder.
            hospitalView.getPaint().setFakeBoldText(true);
            timeView = itemView.findViewById(R.id.tv_item_experience_time);
            departmentView = itemView.findViewById(R.id.tv_item_experience_department);
            describeView = itemView.findViewById(R.id.tv_item_experience_describe);
            divider = itemView.findViewById(R.id.line_item_experience);
        }
    }
}
