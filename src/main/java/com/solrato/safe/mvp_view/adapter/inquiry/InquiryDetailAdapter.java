/*
 * Draws an inquiry's progress as a numbered vertical timeline in a RecyclerView, one row per
 * schedule bean. Each row takes its title from the bean's diagnose status and its time, hint and
 * action controls from a JSON string returned by getAppOperation. A first bean whose id is -1 acts
 * as a placeholder step: it changes how every row is coloured and gets no time, hint or controls.
 * Every action control uses this adapter as its click listener and carries its row position as a
 * tag, and onClick turns the clicked view id into one InquiryOperateListener call.
 * setSuggestionType should be called before binding, because status-4 titles and some result texts
 * depend on it.
 */
package com.solrato.safe.mvp_view.adapter.inquiry;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solrato.safe.R;
import com.solrato.safe.mvp_view.activity.inquiry.InquiryDetailActivity;

import java.util.List;

import org.json.JSONObject;

import listener.InquiryOperateListener;
import solrato.entitybean.inquiry.InquiryDetailCallbackBean;
import app.log.AppLog2;

/**
 * 问诊详情
 */
public class InquiryDetailAdapter extends RecyclerView.Adapter<InquiryDetailAdapter.InquiryDetailViewHolder> implements View.OnClickListener {
    /**
     * Used only to inflate rows and to load the result-icon drawables.
     */
    private Context context;
    /**
     * Newest step first: position 0 is the top of the timeline and gets the highest number.
     */
    private List<InquiryDetailCallbackBean.DataBean.DiagnoseScheduleBean> items;
    /**
     * Overwritten at the start of every bind and read only within that same bind, so outside
     * onBindViewHolder it just holds the last row bound.
     */
    private InquiryDetailCallbackBean.DataBean.DiagnoseScheduleBean currentItem;
    /**
     * Receives every user action as a row position plus, for some actions, a choice code; the
     * adapter itself changes no data.
     */
    private InquiryOperateListener listener;
    // 1、2-药方 3-膳食建议
    private int suggestionType;

    /**
     * Stores the caller's list reference rather than a copy, so later changes to that list appear
     * once the adapter is notified; a null list would make getItemCount throw.
     */
    public InquiryDetailAdapter(Context context, List<InquiryDetailCallbackBean.DataBean.DiagnoseScheduleBean> items, InquiryOperateListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // An empty list gives 0 rows, so onBindViewHolder, which reads items.get(0), only runs
        // when at least one item exists.
        return items.size() > 0 ? items.size() : 0;
    }


    @Override
    public void onBindViewHolder(InquiryDetailViewHolder holder, int position) {
        // Cached for the status switches and the appOperation read below.
        currentItem = items.get(position);

        // Numbers count down from the top: with 5 items, position 0 shows "5" and position 4 shows
        // "1"; appending "" turns the int into text for setText.
        holder.numberView.setText(items.size() - position + "");
        // The row numbered 1 is the bottom of the timeline, so it hides the connecting line; every
        // other row shows it.
        if ((items.size() - position) == 1) {
            holder.numberLineView.setVisibility(View.GONE);
        } else {
            holder.numberLineView.setVisibility(View.VISIBLE);
        }

        // The placeholder check always reads the first item, not the row being bound, so one
        // placeholder at the top shifts the styling of every row.
        if (items.get(0).getId() == -1) {
            // With a placeholder, position 0 gets the future style, position 1 the current style
            // and positions 2 and up the history style; for example with 4 items the numbers 4, 3,
            // 2 and 1 get future, current, history and history.
            if (position == 0) {
                holder.numberView.setBackgroundResource(R.drawable.shape_inquiry_detail_future);
                holder.numberView.setTextColor(Color.parseColor("#D1D1D1"));
                holder.titleView.setTextColor(Color.parseColor("#D1D1D1"));
                holder.timeView.setTextColor(Color.parseColor("#D1D1D1"));
                holder.describeView.setTextColor(Color.parseColor("#D1D1D1"));
            } else if (position == 1) {
                holder.numberView.setBackgroundResource(R.drawable.shape_inquiry_detail_current);
                holder.numberView.setTextColor(Color.parseColor("#FFFFFF"));
                holder.titleView.setTextColor(Color.parseColor("#000000"));
                holder.timeView.setTextColor(Color.parseColor("#000000"));
                holder.describeView.setTextColor(Color.parseColor("#000000"));
            } else {
                holder.numberView.setBackgroundResource(R.drawable.shape_inquiry_detail_history);
                holder.numberView.setTextColor(Color.parseColor("#0096FF"));
                holder.titleView.setTextColor(Color.parseColor("#666666"));
                holder.timeView.setTextColor(Color.parseColor("#666666"));
                holder.describeView.setTextColor(Color.parseColor("#666666"));
            }
        } else {
            // With no placeholder the top row is the current step and every row below it is
            // history.
            if (position == 0) {
                holder.numberView.setBackgroundResource(R.drawable.shape_inquiry_detail_current);
                holder.numberView.setTextColor(Color.parseColor("#FFFFFF"));
                holder.titleView.setTextColor(Color.parseColor("#000000"));
                holder.timeView.setTextColor(Color.parseColor("#000000"));
                holder.describeView.setTextColor(Color.parseColor("#000000"));
            } else {
                holder.numberView.setBackgroundResource(R.drawable.shape_inquiry_detail_history);
                holder.numberView.setTextColor(Color.parseColor("#0096FF"));
                holder.titleView.setTextColor(Color.parseColor("#666666"));
                holder.timeView.setTextColor(Color.parseColor("#666666"));
                holder.describeView.setTextColor(Color.parseColor("#666666"));
            }
        }
        //问诊状态,1-提交成功 2-预约成功 3-上传化验单 4-出具药方/膳食建议 5-反馈结果 6-已结束 7-已取消
        switch (currentItem.getDiagnoseStatus()) {
            // Only statuses 1 to 7 set a title; any other value leaves the text from this view's
            // previous binding in place.
            case 1:
                holder.titleView.setText("提交成功");
                break;
            case 2:
                holder.titleView.setText("预约成功");
                break;
            case 3:
                holder.titleView.setText("上传化验单");
                break;
            case 4:
                // Status 4 has two titles chosen by suggestionType; with any other type, including
                // the default 0, no title is set.
                if (suggestionType == 1 || suggestionType == 2) {
                    holder.titleView.setText("出具药方");
                } else if (suggestionType == 3) {
                    holder.titleView.setText("膳食建议");
                }
                break;
            case 5:
                holder.titleView.setText("反馈结果");
                break;
            case 6:
                holder.titleView.setText("已结束");
                break;
            case 7:
                holder.titleView.setText("已取消");
                break;
        }

        //默认底部时间、日期等都不显示
        holder.timeView.setVisibility(View.GONE);
        // Hiding every optional view first, together with the timeView line above, is needed
        // because holders are recycled; without it a reused row would keep the buttons or result
        // text of the item it last showed.
        holder.describeView.setVisibility(View.GONE);
        holder.reminderView.setVisibility(View.GONE);
        holder.operateResultView.setVisibility(View.GONE);
        holder.seeMedicationDetailsView.setVisibility(View.GONE);
        holder.startTakingMedicineView.setVisibility(View.GONE);
        holder.remindDoctorView.setVisibility(View.GONE);
        holder.remindDoctorFinishView.setVisibility(View.GONE);
        holder.rewardIntegrationView.setVisibility(View.GONE);
        holder.rewardAndRegisterLayout.setVisibility(View.GONE);
        holder.effectLayout.setVisibility(View.GONE);
        holder.assayLayout.setVisibility(View.GONE);

        // Placeholder rows stop here with only a number and a title; all other rows read their
        // details from the appOperation JSON.
        if (items.get(position).getId() != -1) {
            JSONObject jsonObject = null;

            try {
                // Malformed JSON throws here and is logged, which leaves jsonObject null.
                jsonObject = new JSONObject(currentItem.getAppOperation());
            } catch (Exception e) {
                AppLog2.log("JSONObject解析异常");
                e.printStackTrace();
            }
            // On a parse failure the row keeps the number and title set above and every optional
            // view stays hidden.
            if (jsonObject == null) {
                return;
            }

            //显示时间
            String time = jsonObject.optString("time");
            // optString returns an empty string when the key is missing, so a missing time hides
            // the time view just as an empty one does.
            AppLog2.log("time：" + time);
            if (time == null || TextUtils.isEmpty(time)) {
                holder.timeView.setVisibility(View.GONE);
            } else {
                holder.timeView.setVisibility(View.VISIBLE);
                // Every dash becomes a slash before display, so "x-y-z" is shown as "x/y/z".
                String nowTime = time.replace("-", "/");
                holder.timeView.setText(nowTime);
            }
            //显示描述信息
            String hint = jsonObject.optString("hint");
            // A missing or empty hint keeps the description hidden.
            AppLog2.log("hint：" + hint);
            if (hint == null || TextUtils.isEmpty(hint)) {
                holder.describeView.setVisibility(View.GONE);
            } else {
                holder.describeView.setVisibility(View.VISIBLE);
                holder.describeView.setText(hint);
            }

            //显示操作按钮  3 上传化验单 4 出具药方/膳食建议 5 反馈结果 6 已结束 7 已取消
            switch (currentItem.getDiagnoseStatus()) {
                // The reminder text is always shown for this status; the "status" key then picks
                // between the three assay buttons and a single result line.
                case 3:
                    //上传化验单
                    holder.reminderView.setVisibility(View.VISIBLE);
                    String uploadList = jsonObject.optString("upload");
                    String noUploadList = jsonObject.optString("noupload");
                    String status = jsonObject.optString("status");
                    String reason = jsonObject.optString("reason");
                    AppLog2.log("化验单已上传的upload：" + uploadList);
                    AppLog2.log("化验单未上传的noupload：" + noUploadList);
                    AppLog2.log("化验单上传状态status：" + status);
                    AppLog2.log("化验单无法上传原因reason：" + reason);
                    if ("0".equals(status)) {
                        holder.assayLayout.setVisibility(View.VISIBLE);

                        // Each button gets its row position as a tag because one listener serves
                        // every row; onClick reads the tag back to tell the listener which row was
                        // tapped.
                        holder.assayUploadView.setOnClickListener(this);
                        holder.assayUploadView.setTag(position);
                        holder.assayFinishView.setOnClickListener(this);
                        holder.assayFinishView.setTag(position);
                        holder.assayCannotView.setOnClickListener(this);
                        holder.assayCannotView.setTag(position);
                    } else if ("1".equals(status)) {
                        holder.operateResultView.setVisibility(View.VISIBLE);
                        holder.operateResultView.setText("上传成功，已提醒医生");
                        // Known status values 1 to 3 each show the result line with an icon; any
                        // other value, including a missing key, shows neither buttons nor result.
                        holder.operateResultView.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(R.mipmap.inquiry_detail_operate_yes), null, null, null);
                    } else if ("2".equals(status)) {
                        holder.operateResultView.setVisibility(View.VISIBLE);
                        holder.operateResultView.setText("无法上传，已提醒医生");
                        holder.operateResultView.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(R.mipmap.inquiry_detail_operate_no), null, null, null);
                    } else if ("3".equals(status)) {
                        holder.operateResultView.setVisibility(View.VISIBLE);
                        // The "3" text depends on suggestionType; for types outside 1 to 3 the
                        // result line is shown without new text.
                        if (suggestionType == 1 || suggestionType == 2) {
                            holder.operateResultView.setText("医生已出具药方，无需上传化验单");
                        } else if (suggestionType == 3) {
                            holder.operateResultView.setText("医生已出具膳食建议，无需上传化验单");
                        }
                        holder.operateResultView.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(R.mipmap.inquiry_detail_operate_no), null, null, null);
                    }
                    // The "remind" key is read apart from "status", so the remind button or its
                    // done marker can appear alongside either the assay buttons or a result line.
                    String doctorStatus = jsonObject.optString("remind");
                    AppLog2.log("提醒医生状态：" + doctorStatus);
                    if ("0".equals(doctorStatus)) {
                        //未提醒
                        holder.remindDoctorView.setVisibility(View.VISIBLE);
                        holder.remindDoctorView.setOnClickListener(this);
                        holder.remindDoctorView.setTag(position);
                    } else if ("1".equals(doctorStatus)) {
                        //已提醒
                        holder.remindDoctorFinishView.setVisibility(View.VISIBLE);
                    }
                    break;
                case 4:
                    //用药
                    String medicationStatus = jsonObject.optString("status");
                    AppLog2.log("服药状态：" + medicationStatus);
                    AppLog2.log("服药状态：" + medicationStatus);
                    if (suggestionType == 1 || suggestionType == 2) {
                        if ("0".equals(medicationStatus)) {
                            holder.operateResultView.setVisibility(View.VISIBLE);
                            holder.operateResultView.setText("待服用");
                            holder.operateResultView.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(R.mipmap.inquiry_detail_operate_tobetaken), null, null, null);
                            //显示开始
                            holder.startTakingMedicineView.setVisibility(View.VISIBLE);
                            holder.startTakingMedicineView.setOnClickListener(this);
                            holder.startTakingMedicineView.setTag(position);
                        } else if ("1".equals(medicationStatus)) {
                            holder.operateResultView.setVisibility(View.VISIBLE);
                            holder.operateResultView.setText("已开始服用");
                            holder.operateResultView.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(R.mipmap.inquiry_detail_operate_yes), null, null, null);
                        }
                        holder.seeMedicationDetailsView.setText("查看用药详情");
                        //缓存用药状态
                        InquiryDetailActivity.medicationUsedStatus = medicationStatus;
                        if ("2".equals(medicationStatus)) {
                            InquiryDetailActivity.medicationUsedStatus = "1";
                        }
                    } else if (suggestionType == 3) {
                        // For dietary advice no medication status is read or cached; only the
                        // button label changes.
                        holder.seeMedicationDetailsView.setText("查看膳食详情");
                    }
                    //显示查看用药详情
                    holder.seeMedicationDetailsView.setVisibility(View.VISIBLE);
                    holder.seeMedicationDetailsView.setOnClickListener(this);
                    holder.seeMedicationDetailsView.setTag(position);
                    break;
                case 5:
                    //关注效果
                    String status2 = jsonObject.optString("status");
                    AppLog2.log("反馈状态：" + status2);
                    if ("0".equals(status2)) {
                        //未反馈
                        holder.effectLayout.setVisibility(View.VISIBLE);
                        // The three buttons report choice codes 0, 1 and 2 to onEffectFeedback, as
                        // mapped in onClick.
                        holder.operateEffectNoView.setOnClickListener(this);
                        holder.operateEffectNoView.setTag(position);
                        holder.operateEffectYesView.setOnClickListener(this);
                        holder.operateEffectYesView.setTag(position);
                        holder.operateEffectGoodView.setOnClickListener(this);
                        holder.operateEffectGoodView.setTag(position);
                    } else if ("1".equals(status2)) {
                        holder.operateResultView.setVisibility(View.VISIBLE);
                        holder.operateResultView.setText("无效果");
                        holder.operateResultView.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(R.mipmap.inquiry_detail_operate_no), null, null, null);
                    } else if ("2".equals(status2)) {
                        holder.operateResultView.setVisibility(View.VISIBLE);
                        holder.operateResultView.setText("有效果");
                        holder.operateResultView.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(R.mipmap.inquiry_detail_operate_yes), null, null, null);
                    } else if ("3".equals(status2)) {
                        holder.operateResultView.setVisibility(View.VISIBLE);
                        holder.operateResultView.setText("非常好");
                        holder.operateResultView.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(R.mipmap.inquiry_detail_operate_good), null, null, null);
                    }
                    break;
                case 6:
                    //打赏与注册
                    String status3 = jsonObject.optString("status");
                    AppLog2.log("打赏状态：" + status3);
                    if ("0".equals(status3)) {
                        //未打赏
                        holder.rewardAndRegisterLayout.setVisibility(View.VISIBLE);
                        holder.operateRewardView.setVisibility(View.VISIBLE);
                        holder.operateRewardView.setOnClickListener(this);
                        holder.operateRewardView.setTag(position);
                        holder.operateRegisterView.setOnClickListener(this);
                        holder.operateRegisterView.setTag(position);
                    } else if ("1".equals(status3)) {
                        // A missing awardCredits key gives an empty string, so the text is built
                        // with nothing between its two fixed parts.
                        String integral = jsonObject.optString("awardCredits");
                        AppLog2.log("打赏健康金值：" + integral);
                        holder.rewardIntegrationView.setVisibility(View.VISIBLE);
                        holder.rewardIntegrationView.setText("已打赏" + integral + "健康金");
                        holder.rewardAndRegisterLayout.setVisibility(View.VISIBLE);
                        // This view is set visible in the "0" branch, so a recycled row must hide
                        // it here explicitly.
                        holder.operateRewardView.setVisibility(View.GONE);
                        holder.operateRegisterView.setOnClickListener(this);
                        holder.operateRegisterView.setTag(position);
                    }
                    break;
                case 7:
                    //已取消
                    holder.rewardAndRegisterLayout.setVisibility(View.VISIBLE);
                    // A cancelled inquiry still offers the register button but never the reward
                    // button.
                    holder.operateRewardView.setVisibility(View.GONE);
                    holder.operateRegisterView.setOnClickListener(this);
                    holder.operateRegisterView.setTag(position);
                    break;
                // Statuses 1 and 2, and any unknown value, show only the time and hint.
                default:
                    break;
            }
        }
    }

    @Override
    public InquiryDetailViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The view is inflated against the parent without attaching, so the item root's width is
        // applied. Its match_parent height would make one row fill the list, so rows wrap.
        View view = LayoutInflater.from(context).inflate(R.layout.item_inquiry_detail, parent, false);
        view.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
        return new InquiryDetailViewHolder(view);
    }

    /**
     * @param suggestionType 1、2-药方 3-膳食建议
     */
    public void setSuggestionType(int suggestionType) {
        // Only stores the value; rows already on screen keep their old text until they are bound
        // again.
        this.suggestionType = suggestionType;
    }

    @Override
    public void onClick(View v) {
        // Every click arrives here; the view id picks the callback and the Integer tag set during
        // binding gives the row position.
        switch (v.getId()) {
            case R.id.tv_inquiryDetail_remindDoctor:   // 提醒医生
                // The cast unboxes the Integer stored by setTag(position), so it holds the
                // position at bind time.
                int positionRemindDoctor = (int) v.getTag();
                AppLog2.log("positionRemindDoctor：" + positionRemindDoctor);
                listener.onRemindDoctor(positionRemindDoctor);
                break;
            case R.id.tv_inquiryDetail_seeMedicationDetails:   // 查看用药详情
                int positionSeeMedicationDetail = (int) v.getTag();
                AppLog2.log("positionSeeMedicationDetail：" + positionSeeMedicationDetail);
                listener.openMedicationDetails(positionSeeMedicationDetail);
                break;
            case R.id.tv_inquiryDetail_startTakingMedicine:    // 开始服药
                int positionStartTakingMedicine = (int) v.getTag();
                AppLog2.log("positionStartTakingMedicine：" + positionStartTakingMedicine);
                listener.confirmStartMedicine(positionStartTakingMedicine);
                break;
            case R.id.tv_inquiryDetail_operate_effectNo:   // 无效果
                int positionEffectNo = (int) v.getTag();
                AppLog2.log("positionEffectNo：" + positionEffectNo);
                // The effect buttons differ only in the second argument: 0 for no effect, 1 for
                // effective and 2 for very good.
                listener.onEffectFeedback(positionEffectNo, 0);
                break;
            case R.id.tv_inquiryDetail_operate_effectYes:  // 有效果
                int positionEffectYes = (int) v.getTag();
                AppLog2.log("positionEffectYes：" + positionEffectYes);
                listener.onEffectFeedback(positionEffectYes, 1);
                break;
            case R.id.tv_inquiryDetail_operate_effectGood: // 非常好
                int positionEffectGood = (int) v.getTag();
                AppLog2.log("positionEffectGood：" + positionEffectGood);
                listener.onEffectFeedback(positionEffectGood, 2);
                break;
            case R.id.tv_inquiryDetail_operate_reward:     // 打赏健康金
                int positionReward = (int) v.getTag();
                AppLog2.log("positionReward：" + positionReward);
                listener.rewardDoctor(positionReward);
                break;
            // The register button, shown for statuses 6 and 7, leads to the doctor's home page.
            case R.id.tv_inquiryDetail_operate_register:
                int positionRegister = (int) v.getTag();
                AppLog2.log("positionRegister：" + positionRegister);
                listener.openDoctorHomePage(positionRegister);
                break;
            case R.id.tv_inquiryDetail_operate_assayUpload: // 上传化验单
                int positionUpload = (int) v.getTag();
                AppLog2.log("positionUpload：" + positionUpload);
                // The three assay buttons share uploadReport and are told apart by the second
                // argument: 0 for upload, 1 for upload finished, 2 for cannot upload.
                listener.uploadReport(positionUpload, 0);
                break;
            case R.id.tv_inquiryDetail_operate_assayFinish: // 化验单已上传完成
                int positionUploadFinish = (int) v.getTag();
                AppLog2.log("positionUploadFinish：" + positionUploadFinish);
                listener.uploadReport(positionUploadFinish, 1);
                break;
            case R.id.tv_inquiryDetail_operate_assayCannot:  // 无法上传化验单
                int positionUploadCannot = (int) v.getTag();
                AppLog2.log("v：" + positionUploadCannot);
                listener.uploadReport(positionUploadCannot, 2);
                break;
            default:
                break;
        }
    }

    /**
     * 问诊详情条目
     */
    public class InquiryDetailViewHolder extends RecyclerView.ViewHolder {
        /**
         * The child views are looked up once per holder and reused on every bind, so binding only
         * changes their text, colour, visibility and listeners.
         */
        private TextView numberView;    //序号
        private TextView numberLineView;   //序号 竖线
        private TextView titleView;     //标题
        private TextView timeView;      //操作时间
        private TextView describeView;      //描述
        private TextView reminderView;  //提醒文本
        private TextView operateResultView;     //操作结果
        private TextView seeMedicationDetailsView;  //查看用药详情
        private TextView startTakingMedicineView;   //开始服药按钮
        private TextView remindDoctorView;      //提醒医生
        private TextView remindDoctorFinishView;    //提醒医生完成
        private TextView rewardIntegrationView;     //打赏健康金
        private LinearLayout rewardAndRegisterLayout;   //打赏视图
        private TextView operateRewardView;         //打赏健康金按钮
        private TextView operateRegisterView;

        private LinearLayout effectLayout;          //关注效果视图
        private TextView operateEffectNoView;          //无效果
        private TextView operateEffectYesView;            //有效果
        private TextView operateEffectGoodView;        //非常好

        private LinearLayout assayLayout;           //上传化验单视图
        private TextView assayUploadView;           //上传化验单
        private TextView assayFinishView;           //化验单已上传完成
        private TextView assayCannotView;           //无法上传化验单

        /**
         * Each id must exist in the item layout; a missing one leaves its field null, and the
         * first bind that touches it throws.
         */
        public InquiryDetailViewHolder(View view) {
            super(view);
            numberView = view.findViewById(R.id.tv_inquiryDetail_number);
            numberLineView = view.findViewById(R.id.tv_inquiryDetail_numberLine);
            titleView = view.findViewById(R.id.tv_inquiryDetail_title);
            timeView = view.findViewById(R.id.tv_inquiryDetail_time);
            describeView = view.findViewById(R.id.tv_inquiryDetail_describe);
            reminderView = view.findViewById(R.id.tv_inquiryDetail_reminder);
            operateResultView = view.findViewById(R.id.tv_inquiryDetail_operateResult);
            seeMedicationDetailsView = view.findViewById(R.id.tv_inquiryDetail_seeMedicationDetails);
            startTakingMedicineView = view.findViewById(R.id.tv_inquiryDetail_startTakingMedicine);
            remindDoctorView = view.findViewById(R.id.tv_inquiryDetail_remindDoctor);
            remindDoctorFinishView = view.findViewById(R.id.tv_inquiryDetail_remindDoctorFinish);
            rewardIntegrationView = view.findViewById(R.id.tv_inquiryDetail_rewardIntegration);
            rewardAndRegisterLayout = view.findViewById(R.id.ll_inquiry_operate_RewardAndRegister);
            operateRewardView = view.findViewById(R.id.tv_inquiryDetail_operate_reward);
            operateRegisterView = view.findViewById(R.id.tv_inquiryDetail_operate_register);

            effectLayout = view.findViewById(R.id.ll_inquiry_operate_effect);
            operateEffectNoView = view.findViewById(R.id.tv_inquiryDetail_operate_effectNo);
            operateEffectYesView = view.findViewById(R.id.tv_inquiryDetail_operate_effectYes);
            operateEffectGoodView = view.findViewById(R.id.tv_inquiryDetail_operate_effectGood);

            assayLayout = view.findViewById(R.id.ll_inquiry_operate_assay);
            assayUploadView = view.findViewById(R.id.tv_inquiryDetail_operate_assayUpload);
            assayFinishView = view.findViewById(R.id.tv_inquiryDetail_operate_assayFinish);
            assayCannotView = view.findViewById(R.id.tv_inquiryDetail_operate_assayCannot);

        }
    }
}
