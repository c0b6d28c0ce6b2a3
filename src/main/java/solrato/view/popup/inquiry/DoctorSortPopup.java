/*
 * Shows a full-screen, dimmed popup with three sort options for a doctor list, reports the tapped
 * option to a DoctorSortListener as a label string and then closes. Callers build it through
 * create, which inflates the sort layout and sends each option row's clicks to the popup's own
 * handler. highlightSort takes a label back and marks the matching row with blue text and a
 * visible check icon. The showAsDropDown overrides reset the height on API 24 and up before
 * showing under an anchor.
 */
package solrato.view.popup.inquiry;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import listener.DoctorSortListener;
import res.R;

public class DoctorSortPopup extends PopupWindow implements View.OnClickListener {

    private DoctorSortListener listener;


    private RelativeLayout recommendLayout;
    private RelativeLayout distanceLayout;
    private RelativeLayout serviceLayout;

    private TextView recommendText;
    private TextView distanceText;
    private TextView serviceText;

    private ImageView recommendCheck;
    private ImageView distanceCheck;
    private ImageView serviceCheck;


    /**
     * Private, so instances come only from create. The row, label and check views are looked up
     * once here and reused by highlightSort and onClick. The ARGB fill 0x55555555 is a translucent
     * grey behind the content.
     */
    private DoctorSortPopup(Context context, View view, DoctorSortListener listener) {
        super(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        setOutsideTouchable(false);
        setBackgroundDrawable(new ColorDrawable(0x55555555));
        setAnimationStyle(R.style.PopupAnimation);
        this.listener = listener;

        recommendLayout = view.findViewById(R.id.rl_recommend_sort);
        recommendLayout.setOnClickListener(this);
        distanceLayout = view.findViewById(R.id.rl_distance_sort);
        distanceLayout.setOnClickListener(this);
        serviceLayout = view.findViewById(R.id.rl_service_sort);
        serviceLayout.setOnClickListener(this);

        recommendText = view.findViewById(R.id.tv_recommend_sort);
        distanceText = view.findViewById(R.id.tv_distance_sort);
        serviceText = view.findViewById(R.id.tv_service_sort);

        recommendCheck = view.findViewById(R.id.iv_recommend_sort);
        distanceCheck = view.findViewById(R.id.iv_distance_sort);
        serviceCheck = view.findViewById(R.id.iv_service_sort);

    }

    public static DoctorSortPopup create(Context context, DoctorSortListener listener) {
        View view = LayoutInflater.from(context).inflate(R.layout.fragment_sort, null);
        return new DoctorSortPopup(context, view, listener);
    }

    /**
     * Matches only the exact first label, or a label containing the distance or service substring;
     * anything else leaves all rows unchanged. Each branch sets all three rows, so an earlier
     * highlight is cleared. The labels sent from onClick pass these tests, so feeding a selection
     * back here highlights the tapped row. A null argument fails the first check and then throws
     * on contains.
     */
    public void highlightSort(String sortStatus) {

        if ("推荐排序".equals(sortStatus)) {
            recommendText.setTextColor(Color.parseColor("#107DE8"));
            recommendCheck.setVisibility(View.VISIBLE);

            distanceText.setTextColor(Color.parseColor("#333333"));
            distanceCheck.setVisibility(View.INVISIBLE);

            serviceText.setTextColor(Color.parseColor("#333333"));
            serviceCheck.setVisibility(View.INVISIBLE);
        } else if (sortStatus.contains("按距")) {
            recommendText.setTextColor(Color.parseColor("#333333"));
            recommendCheck.setVisibility(View.INVISIBLE);

            distanceText.setTextColor(Color.parseColor("#107DE8"));
            distanceCheck.setVisibility(View.VISIBLE);

            serviceText.setTextColor(Color.parseColor("#333333"));
            serviceCheck.setVisibility(View.INVISIBLE);
        } else if (sortStatus.contains("按服")) {
            recommendText.setTextColor(Color.parseColor("#333333"));
            recommendCheck.setVisibility(View.INVISIBLE);


            distanceText.setTextColor(Color.parseColor("#333333"));
            distanceCheck.setVisibility(View.INVISIBLE);

            serviceText.setTextColor(Color.parseColor("#107DE8"));
            serviceCheck.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Repeated calls while the popup is open do nothing; otherwise the popup is placed at the top
     * of the window holding the given view.
     */
    public void show(View view) {

        if (isShowing()) {
            return;
        }
        showAtLocation(view, Gravity.TOP, 0, 0);

    }

    @Override
    public void onClick(View v) {

        // Each row sends its own label. The popup closes after every click, and the listener given
        // to create must be non-null.
        if (v.getId() == R.id.rl_recommend_sort) {
            listener.onSelectSort("推荐排序");

        } else if (v.getId() == R.id.rl_distance_sort) {
            listener.onSelectSort("按距离排序");
        } else if (v.getId() == R.id.rl_service_sort) {
            listener.onSelectSort("按服务人数排序");
        }

        dismiss();
    }


    @Override
    public void showAsDropDown(View anchor) {
        // On API 24 and up the height becomes the full display height in pixels; below that it
        // stays MATCH_PARENT from the constructor.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Rect frame = new Rect();
            anchor.getGlobalVisibleRect(frame);
            int h = anchor.getResources().getDisplayMetrics().heightPixels;
            setHeight(h);
        }
        super.showAsDropDown(anchor);
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff) {
        // Example: a visible frame 1920 pixels high with the anchor's bottom at 400 gives a popup
        // height of 1520.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {

            Rect frame = new Rect();
            anchor.getGlobalVisibleRect(frame);
            // The anchor's context must be an Activity, or this cast throws ClassCastException.
            Activity activity = (Activity) anchor.getContext();
            Rect outRect1 = new Rect();
            activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(outRect1);
            // 弹窗高度：窗口可见区域高度减去锚点可见区域的底部
            setHeight(outRect1.height() - frame.bottom);
        }
        super.showAsDropDown(anchor, xoff, yoff);
    }

}
