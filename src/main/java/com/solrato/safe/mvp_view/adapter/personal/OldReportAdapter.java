/*
 * Lists earlier diagnosis reports in a swipe-menu RecyclerView. Each row shows the creation time,
 * a face or tongue label and background, the score, and a connecting line to the next row. The
 * adapter itself is the click listener for every row container. The bound position is stored in a
 * tag under old_report_detail_position and read back on click. A click checks network connectivity
 * first and only then passes the position to the IndexListener. Row views come from
 * onCreateContentView and holders from onCompatCreateViewHolder.
 */
package com.solrato.safe.mvp_view.adapter.personal;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solrato.safe.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuAdapter;

import java.util.List;

import app.callback4.IndexListener;
import solrato.entitybean.personal.OldReportCallbackBean;
import solrato.utilpackage.NetworkChecker;
import solrato.utilpackage.ToastUtils;

public class OldReportAdapter extends SwipeMenuAdapter<OldReportAdapter.OldReportViewHolder> implements View.OnClickListener {
    private LayoutInflater inflater;
    private Context context;
    private List<OldReportCallbackBean.OldReportListBean> reports;

    private IndexListener listener;

    public OldReportAdapter(Context context, List<OldReportCallbackBean.OldReportListBean> reports, IndexListener listener) {
        this.context = context;
        this.reports = reports;
        inflater = LayoutInflater.from(context);
        this.listener = listener;

    }

    @Override
    public int getItemCount() {
        // This equals reports.size(). The list must not be null.
        return reports.size() > 0 ? reports.size() : 0;
    }


    @Override
    public void onBindViewHolder(@NonNull OldReportViewHolder holder, int position) {
        // The position is written at bind time, so the tag follows whichever report the holder
        // currently shows.
        holder.container.setTag(R.id.old_report_detail_position, position);
        holder.container.setOnClickListener(this);
        OldReportCallbackBean.OldReportListBean oldReportListBean = reports.get(position);
        holder.createTimeText.setText(oldReportListBean.getCreateTime());
        // A diagnosis type of 1 selects the face label and background. Any other value shows the
        // tongue variant.
        if (oldReportListBean.getDiagnosisType() == 1) {
            holder.nameText.setText("面象评分");
            holder.mainLayout.setBackgroundResource(R.mipmap.diag_old_report_face_bg);
        } else {
            holder.nameText.setText("舌象评分");
            holder.mainLayout.setBackgroundResource(R.mipmap.diag_old_report_tongue_bg);
        }
        // For example, "85" shows as "85分". An empty score clears the text so that a recycled row
        // does not keep an old score.
        if (!TextUtils.isEmpty(oldReportListBean.getScoreStr())) {
            holder.ratingText.setText(oldReportListBean.getScoreStr() + "分");
        } else {
            holder.ratingText.setText("");
        }
        // The text color is reset to a fixed color on every bind.
        holder.ratingText.setTextColor(Color.parseColor("#333333"));
        // The last row hides the connecting line. INVISIBLE keeps its space, so every row keeps
        // the same layout.
        if (position == reports.size() - 1) {
            holder.connectingWire.setVisibility(View.INVISIBLE);
        } else {
            holder.connectingWire.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public View onCreateContentView(ViewGroup parent, int viewType) {
        // The view is inflated with no parent, so the layout_ attributes on the XML root are not
        // applied.
        return inflater.inflate(R.layout.item_old_diag_report, null);
    }

    @Override
    public OldReportViewHolder onCompatCreateViewHolder(View view, int viewType) {
        return new OldReportViewHolder(view);
    }


    @Override
    public void onClick(View view) {
        // Only row containers are registered with this listener. The id check skips every other
        // view.
        if (view.getId() == R.id.ll_old_report_list_item) {
            //网络判断
            if (!NetworkChecker.isNetworkConnected(context)) {
                // With no network, a toast is shown and the listener is not called.
                ToastUtils.showToast(context, context.getResources().getString(R.string.network_connect_error));
                return;
            }
            // The tag was stored as an Integer in onBindViewHolder and is unboxed here.
            int position = (int) view.getTag(R.id.old_report_detail_position);
            listener.onIndexSelected(position);
        }
    }

    /**
     * An inner class whose view fields are all assigned in the constructor.
     */
    class OldReportViewHolder extends RecyclerView.ViewHolder {
        public OldReportViewHolder(View view) {
            super(view);
            container = view.findViewById(R.id.ll_old_report_list_item);
            createTimeText = view.findViewById(R.id.tv_old_diag_report_creat_time);
            nameText = view.findViewById(R.id.tv_old_diag_report_name);
            ratingText = view.findViewById(R.id.tv_old_diag_report_rating);
            connectingWire = view.findViewById(R.id.iv_old_diag_connecting_wire);
            mainLayout = view.findViewById(R.id.rel_old_diag_main);
        }

        private TextView createTimeText, nameText, ratingText;
        private ImageView connectingWire;
        private LinearLayout container;
        private RelativeLayout mainLayout;
    }
}
