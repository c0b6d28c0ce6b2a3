/*
 * Shows a centered dialog that lists beneficiary entries in a swipe-menu recycler view and reports
 * the picked row to a caller's callback. The adapter reports each tapped row through onIntResult,
 * which only stores the position. The confirm button then dismisses the dialog and passes that
 * stored position to the callback. The list container's height is fixed from the entry count when
 * the dialog is built, so the full list must be passed to the constructor.
 */
package solrato.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.List;

import address.view.BeneficiaryPickCallback;
import address.view.BeneficiaryItemClickCallback;
import app.model.AppResources;
import app.model.AppResources.ViewIds;
import solrato.entitybean.personal.SelectBeneficiariesCallbackBean;
import app.log.AppLog2;
import solrato.utilpackage.DensityUtil;
import solrato.view.bgarefresh.CustomLinearLayoutManager;
import solrato.view.dialog.adapter.BeneficiaryAdapter;

public class BeneficiaryListDialog extends Dialog
    implements View.OnClickListener, BeneficiaryItemClickCallback {
  private Context context;
  private ImageView closeButton;
  private BeneficiaryPickCallback callback;
  private LinearLayout listContainer; // 列表控件布局
  private SwipeMenuRecyclerView recyclerView; // 列表控件
  private BeneficiaryAdapter adapter; // 列表适配器
  /**
   * Stays 0 until the adapter reports a tap, so confirming without tapping a row reports position
   * 0.
   */
  private int selectedPosition; // 选中位置
  private CustomLinearLayoutManager layoutManager;
  private Button confirmButton;
  private TextView titleText;

  /**
   * 设置选择列表适配器
   *
   * @param entryList 数据集合
   * @param callback 选择回调接口
   */
  public BeneficiaryListDialog(
      Context context,
      List<SelectBeneficiariesCallbackBean.DataBean.EntryListBean> entryList,
      BeneficiaryPickCallback callback) {
    super(context, AppResources.StyleIds.common_dialog);
    this.context = context;
    setCanceledOnTouchOutside(false);
    setContentView(AppResources.LayoutIds.dialog_beneficiary_list);
    Window window = this.getWindow();
    window.getAttributes().gravity = Gravity.CENTER;
    this.callback = callback;
    titleText = findViewById(ViewIds.tv_beneficiary_title);

    // The layout's title is trimmed and its first character is colored red; the span from 0 to 1
    // needs a title of at least one character after trimming, or setSpan throws.
    String trim = titleText.getText().toString().trim();

    SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(trim);
    spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.RED), 0, 1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
    titleText.setText(spannableStringBuilder);

    recyclerView = findViewById(ViewIds.rv_beneficiary);

    confirmButton = findViewById(ViewIds.btn_beneficiary_confirm);
    confirmButton.setOnClickListener(this);
    // The dialog passes itself as the adapter's item callback, which is how onIntResult receives
    // positions.
    adapter = new BeneficiaryAdapter(entryList, context, this);
    layoutManager = new CustomLinearLayoutManager(this.context);
    recyclerView.setLayoutManager(layoutManager);
    recyclerView.setAdapter(adapter);

    closeButton = findViewById(ViewIds.iv_beneficiary_close);
    closeButton.setOnClickListener(this);

    listContainer = findViewById(ViewIds.ll_beneficiary_container);

    // Three or more entries keep the layout's own height, and the logged getHeight reads a view
    // that has not been laid out yet. Two entries give 338dp and one entry gives 274dp, both 300dp
    // wide. An empty list matches no branch and keeps the default height.
    if (entryList.size() >= 3) {
      AppLog2.log("数据大于等于3条，保持默认高度：" + listContainer.getHeight());
    } else if (entryList.size() == 2) {
      LinearLayout.LayoutParams params =
          new LinearLayout.LayoutParams(
              DensityUtil.dpToPx(context, 300), 300);
      // The raw 300 passed as the height in the constructor above is replaced here by the
      // dp-converted value.
      params.height = DensityUtil.dpToPx(context, 338);
      listContainer.setLayoutParams(params);
      AppLog2.log("数据等于2条，：" + DensityUtil.dpToPx(context, 338));
    } else if (entryList.size() == 1) {

      LinearLayout.LayoutParams params =
          new LinearLayout.LayoutParams(
              DensityUtil.dpToPx(context, 300), 300);
      params.height = DensityUtil.dpToPx(context, 274);
      listContainer.setLayoutParams(params);
      AppLog2.log("数据等于1条，：" + DensityUtil.dpToPx(context, 274));
    }
  }

  @Override
  public void onIntResult(int position) {
    // Only records the position; nothing is shown, dismissed or reported until the confirm button
    // is pressed.
    selectedPosition = position;
  }

  public void showIfNotShowing() {
    // The guard keeps repeated calls from re-showing a dialog that is already visible.
    if (isShowing()) return;
    show();
  }
  @Override
  public void onClick(View view) {
    // Close dismisses without calling the callback. Confirm dismisses first and then delivers
    // selectedPosition.
    if (view.getId() == ViewIds.iv_beneficiary_close) {
      dismiss();
    } else if (view.getId() == ViewIds.btn_beneficiary_confirm) {
      dismiss();
      callback.onIntSelected(selectedPosition);
    }
  }
}
