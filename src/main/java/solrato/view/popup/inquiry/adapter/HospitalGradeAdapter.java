/*
 * Binds hospital grade beans into rows, showing each bean's name and marking selected beans with
 * blue text and a selected background.
 */
package solrato.view.popup.inquiry.adapter;

import android.content.Context;
import android.graphics.Color;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.List;

import res.R;
import solrato.entitybean.doctor.ChooseDoctorSelectHospitalGradeBean;
import solrato.view.gridviewe.ListDataAdapter;
import solrato.view.gridviewe.ViewHolder;

public class HospitalGradeAdapter extends ListDataAdapter<ChooseDoctorSelectHospitalGradeBean>{

    /**
     * Shared across rows: each convert call overwrites these with the views of the row being
     * bound.
     */
    private TextView nameText;
    private RelativeLayout container;

    public HospitalGradeAdapter(Context context, List<ChooseDoctorSelectHospitalGradeBean> list, int layout) {
        super(context, list, layout);
    }

    @Override
    public void convert(ViewHolder holder, ChooseDoctorSelectHospitalGradeBean bean) {

        container=(RelativeLayout) holder.findView(R.id.rl_hospital_grade);

        nameText=(TextView) holder.findView(R.id.tv_hospital_grade);

        nameText.setText(bean.getName());

        // Both branches set colour and background, so a reused row never keeps the previous bean's
        // selected look.
        if(bean.isSelect()){
            nameText.setTextColor(Color.parseColor("#107DE8"));
            container.setBackgroundResource(R.drawable.bg_hospital_grade_selected);
        }else{
            nameText.setTextColor(Color.parseColor("#666666"));
            container.setBackgroundResource(R.drawable.bg_hospital_grade_unselected);
        }
    }
}
