/*
 * Runs an online self-diagnosis chat. On creation it asks the presenter for a license, replays any
 * saved chat record into the RecyclerView, and opens a round with operateSelfDiagnosis using flag
 * 1 and empty nested arrays. Each operate reply with status "1" fills the flow grid with candidate
 * symptoms plus a "以上都没有" item. Confirming or pressing "不清楚" appends that round to alg_Obj and
 * resends the whole history with flag 2. Status "2" adds the conclusion entries and uploads the
 * transcript; the upload reply opens the report screen, and its RESULT_OK clears state and starts
 * again. recordUploadBeans, alg_Obj and algObjs grow in step, so onDiagnosisStepChanged can roll
 * back one round.
 */
package com.solrato.safe.mvp_view.activity.help;

import app.help.presenter.SelfDiagnosisLicensePresenter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.umeng.analytics.MobclickAgent;
import com.solrato.safe.R;
import com.solrato.safe.base.BaseActivity;
import com.solrato.safe.mvp_view.adapter.health.DiagnosisRecordAdapter;
import com.solrato.safe.mvp_view.adapter.publictools.MarginItemDecoration;

import app.callbacks.SelfDiagnosisListener;

import app.log.AppLog2;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import solrato.entitybean.help.SelfDiagnosisLicenseCallbackBean;
import solrato.entitybean.help.SelfDiagnosisOperateCallbackBean;
import solrato.entitybean.help.SelfDiagnosisRecordUploadBean;
import solrato.utilpackage.DensityUtil;
import solrato.view.dialog.DialogType;
import solrato.view.gridviewe.FlowGridController;
import solrato.view.gridviewe.FlowGridView;

import callback3.SelfDiagnosisCallback;

/**
 * 在线自诊
 */
public class SelfDiagnosisActivity extends BaseActivity implements View.OnClickListener, SelfDiagnosisListener, SelfDiagnosisCallback, FlowGridController.ItemClickListener, FlowGridController.ItemMoveListener {

    /**
     * Created in initView. Every request goes through it, and its results come back through the
     * listener and callback methods this activity implements.
     */
    private SelfDiagnosisLicensePresenter presenter;
    private LinearLayout back_lin; //返回
    private ImageView selfDiagnosis_reportList;   //自诊报告列表
    private LinearLayout ll_canNotDiagnosis;  //当前是否可以自诊
    private TextView tv_canNotDiagnosis;   //当前不能自诊原因描述
    private RecyclerView mRecyclerview;
    private DiagnosisRecordAdapter recordAdapter;
    /**
     * Chat transcript shown by recordAdapter and uploaded at the end. Type 1 holds server
     * messages, type 2 the user's side, and type 3 the report entry that carries diagnosisId.
     */
    private List<SelfDiagnosisRecordUploadBean> recordUploadBeans = new ArrayList<>();
    private LinearLayout ll_diagnosis_contain;   //单选/多选症状容器
    private ScrollView scrollView_symptom;
    private FlowGridView mFlowGrid;
    private FlowGridController flowGridController;

    private Button btn_confirm;     //症状界面确认选中
    private Button btn_notClear;    //症状界面不清楚
    private String wearUserId;      //用户id
    private String userName;        //用户名
    private String diagnosisId;     //报告id
    /**
     * Labels shown in the flow grid. An empty string marks a description cell that follows the
     * symptom it explains. After a status "1" reply the last entry is "以上都没有".
     */
    private ArrayList<String> itemNames = new ArrayList<>();
    /**
     * Kept parallel to itemNames with the same size; it is rebuilt on every symptom click.
     */
    private ArrayList<Boolean> itemSelects = new ArrayList<>();
    /**
     * True when any entry of itemSelects is true. It gates the confirm button and sets its
     * background.
     */
    private boolean checkboxSelected = false;
    /**
     * Set true once a session starts in the license reply, and false on status "2" or a
     * not-allowed reply. While true, going back asks for confirmation first.
     */
    private boolean isDiagnosising = false;   //是否在自诊中
    /**
     * One list per answered round, holding the names chosen in that round, "以上都没有" included. It is
     * serialized as a nested array with that item left out.
     */
    private ArrayList<ArrayList<String>> alg_Obj = new ArrayList<>();
    private JSONArray ja_choose = null;   //选中的jsonArray

    /**
     * Set by onRecordCleared so that the next 204 license reply shows its message as a toast,
     * once.
     */
    boolean isrecordClear = false;
    /**
     * Scratch list for the selection computed in onItemClick, copied into itemSelects afterwards.
     */
    ArrayList<Boolean> hosenSelect = new ArrayList<>();
    /**
     * Set by onDiagnosisStepChanged so that the next status "1" reply passes true to
     * updateRecords; that reply then resets it.
     */
    private boolean isOperate = false;
    /**
     * Stack of the algObj JSON strings received in each status "1" round. Step rollback pops from
     * it to restore an earlier state.
     */
    private ArrayList<String> algObjs = new ArrayList<>();
    /**
     * Latest algObj JSON from the server, sent back unchanged with the next flag 2 operate call.
     */
    private String JsonalgObj;
    /**
     * Parallel to itemNames, but holds the description text at each empty cell's index. It has no
     * entry for the trailing "以上都没有" item.
     */
    private ArrayList<String> itemNamesDes = new ArrayList<>();

    /**
     * 上传自诊记录
     * @param wearUserId
     * @param jsonArray
     */
    private void requestDiagnosis(String wearUserId, String jsonArray){
        // When isScreenValid fails, the network error text is shown and nothing is sent.
        if (isScreenValid()) {
            // The reply arrives in onRecordUploaded.
            presenter.requestSelfDiagnosisDetail(wearUserId,jsonArray);
        } else {
            showToast(getResources().getString(R.string.network_connect_error));
        }
    }

    /**
     * Opens the report detail for the uploaded record with request code 200. onActivityResult
     * matches that code, and a RESULT_OK there calls onRecordCleared, which restarts the session.
     */
    @Override
    public void onRecordUploaded(SelfDiagnosisRecordUploadBean entity){
        AppLog2.log("自诊报告url："+entity.getDiagnosisId());
        Intent intent = new Intent(SelfDiagnosisActivity.this, SelfDiagnosisReportDetailActivity.class);
        intent.putExtra("title",userName+"的自诊详情");
        intent.putExtra("wearUserId",wearUserId);
        intent.putExtra("diagnosisId",entity.getDiagnosisId());
        startActivityForResult(intent,200);
    }

    /**
     * Depends on initView having created the presenter, because the license request is sent from
     * here.
     */
    private void init() {
        wearUserId = getIntent().getStringExtra("wearUserId");
        userName = getIntent().getStringExtra("userName");
        //调起自诊引导
        requestSelfDiagnosisLicense(wearUserId);
    }

    private void initView() {
        // The presenter must exist before init runs, since init sends the first request.
        presenter = new SelfDiagnosisLicensePresenter(context,this);
        back_lin = (LinearLayout) findViewByIdGeneric(R.id.Back_Lin);
        back_lin.setOnClickListener(this);
        selfDiagnosis_reportList = (ImageView)findViewByIdGeneric(R.id.Img_selfDiagnosis_reportList);
        selfDiagnosis_reportList.setOnClickListener(this);
        ll_canNotDiagnosis = (LinearLayout)findViewByIdGeneric(R.id.ll_canNotDiagnosis);
        tv_canNotDiagnosis = (TextView)findViewByIdGeneric(R.id.tv_canNotDiagnosis);
        mRecyclerview = (RecyclerView) findViewByIdGeneric(R.id.RecyclerView_selfDiagnosis_record);
        mRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerview.addItemDecoration(new MarginItemDecoration(0, 20, 10, 10));
        recordAdapter = new DiagnosisRecordAdapter(context, this);
        mRecyclerview.setAdapter(recordAdapter);

        ll_diagnosis_contain = (LinearLayout)findViewByIdGeneric(R.id.ll_diagnosis_contain);
        scrollView_symptom = (ScrollView)findViewByIdGeneric(R.id.scrollView_symptom);
        mFlowGrid = (FlowGridView)findViewByIdGeneric(R.id.CompleteLayout_selfDiagnosis_symptom);
        FlowGridView.setTextPadding(25);
        flowGridController = new FlowGridController(this);
        mFlowGrid.setAdapter(flowGridController);
        flowGridController.setItemClickListener(this);
        flowGridController.setItemMoveListener(this);

        // The symptom panel stays hidden until a status "1" reply supplies candidates.
        ll_diagnosis_contain.setVisibility(View.GONE);
        btn_confirm = (Button)findViewByIdGeneric(R.id.btn_confirm);
        btn_confirm.setOnClickListener(this);
        btn_notClear = (Button)findViewByIdGeneric(R.id.btn_notClear);
        btn_notClear.setOnClickListener(this);
    }

    /**
     * 请求自诊引导
     *
     */
    private void requestSelfDiagnosisLicense(String wearUserId) {
        if (isScreenValid()) {
            // The dialog is dismissed through hideLoading in the license, operate or error
            // callback.
            showLoadingDialog();
            presenter.requestSelfDiagnosisLicense(this.wearUserId);
        } else {
            showToast(getResources().getString(R.string.network_connect_error));
        }
    }

    /**
     * 操作自诊帮
     * @param symptomArray 选中症状的json数组
     */
    private void operateSelfDiagnosis(String wearUserId, String symptomArray, int flag, String JsonalgObj){
        // Flag 1 opens a round with empty arrays and flag 2 continues one; the reply comes to
        // onSelfDiagnosisOperate.
        if (isScreenValid()) {
            showLoadingDialog();
            AppLog2.log("请求自诊操作回调。。。");
            presenter.submitSelfDiagnosisHelp(wearUserId,symptomArray, flag, JsonalgObj);
        } else {
            showToast(getResources().getString(R.string.network_connect_error));
        }
    }

    /**
     * An empty label means a description cell. Position-1 is the symptom it explains, because the
     * operate reply inserts the empty cell right after any symptom that has a description. For
     * example, candidates A (description d) and B give itemNames [A, "", B, 以上都没有] and
     * itemNamesDes [A, d, B]. Clicking position 1 adds the question "请问A是什么意思？" and the answer d,
     * and leaves the selection unchanged.
     */
    @Override
    public void onItemClick(FlowGridController adapter, TextView textView, String item, int position) {
        if (itemNames.get(position).equals("")){
            AppLog2.log(itemNames.get(position-1)+"：症状解释");
            SelfDiagnosisRecordUploadBean questionEntity = new SelfDiagnosisRecordUploadBean();
            questionEntity.setTime("");
            questionEntity.setType(2);
            questionEntity.setAnswerOrQuestion("请问"+itemNames.get(position-1)+"是什么意思？");
            questionEntity.setDiagnosisId("");
            recordUploadBeans.add(questionEntity);

            SelfDiagnosisRecordUploadBean answerEntity = new SelfDiagnosisRecordUploadBean();
            answerEntity.setTime("");
            answerEntity.setType(1);
            answerEntity.setAnswerOrQuestion(itemNamesDes.get(position));
            answerEntity.setDiagnosisId("");
            recordUploadBeans.add(answerEntity);

            recordAdapter.updateRecords(recordUploadBeans,true);
            mRecyclerview.scrollToPosition(recordAdapter.getItemCount() - 1);

        }else {
            // Other cells toggle a selection. The new state is built in hosenSelect and then
            // copied into itemSelects.
            hosenSelect.clear();
            // "以上都没有" is exclusive. Clicking it toggles that item and sets every other item to
            // false.
            if(itemNames.get(position).equals("以上都没有")){
                for (int i=0;i<itemSelects.size();i++){
                    if (position==i){
                        if (itemSelects.get(i)){
                            hosenSelect.add(false);
                        }else {
                            hosenSelect.add(true);
                        }

                    }else {
                        hosenSelect.add(false);
                    }
                }
            }else {
                // Any other item toggles itself, keeps the other items as they were, and forces
                // "以上都没有" off. For example, [false, false, false, true] with a click on 0 becomes
                // [true, false, false, false].
                for (int i=0;i<itemSelects.size();i++){
                    if (position==i){
                        if (itemSelects.get(i)){
                            hosenSelect.add(false);
                        }else {
                            hosenSelect.add(true);
                        }
                    }else {
                        if (itemNames.get(i).equals("以上都没有")){
                            hosenSelect.add(false);
                        }else {
                            hosenSelect.add(itemSelects.get(i));
                        }
                    }
                }
            }

            itemSelects.clear();
            itemSelects.addAll(hosenSelect);
            AppLog2.log("症状选择总个数："+itemSelects.size());
            for (boolean ishos : itemSelects){
                AppLog2.log("症状选择依次值："+ishos);
            }

            // Redraws the grid with the new selection.
            flowGridController.updateSelection(itemSelects,itemNames);

            // Recomputes whether anything is chosen, so the confirm background shows whether
            // confirming will send.
            checkboxSelected = false;
            for (boolean isSelect:itemSelects){
                if (isSelect){
                    checkboxSelected = true;
                }
            }
            if (checkboxSelected){
                btn_confirm.setBackgroundResource(R.drawable.shape_diagnosis_confirm);
            }else {
                btn_confirm.setBackgroundResource(R.drawable.shape_diagnosis_confirm_normal);
            }

        }

    }

    @Override
    public void onItemMoved(FlowGridController adapter, int heightPx, int rows) {
        AppLog2.log("高度："+heightPx);
        AppLog2.log("行数："+rows);
        AppLog2.log("高度"+heightPx+"px转化为dp为："+ DensityUtil.px2dp(this,heightPx)+"dp");
        DensityUtil.dp2px(this,150);   //将150dp转化为px
    }

    @Override
    public void onSelfDiagnosisOperate(SelfDiagnosisOperateCallbackBean callbackBean) {
        // The loading dialog opened by operateSelfDiagnosis is dismissed first, whatever the
        // result.
        hideLoading();
        if (callbackBean.getCode() == 200) {
            // Clears the previous round's grid and selection before any status branch fills in new
            // data.
            itemNames.clear();
            itemNamesDes.clear();
            itemSelects.clear();
            btn_confirm.setBackgroundResource(R.drawable.shape_diagnosis_confirm_normal);
            checkboxSelected = false;
            //症状选择
            diagnosisId = callbackBean.getData().getDiagnosisId();
            SelfDiagnosisOperateCallbackBean.DataBean.SelfDiagnosiDataBean selfDiagnosiData = callbackBean.getData().getSelfDiagnosiData();
            if(selfDiagnosiData.getStatus().equals("1")){
                //目前还是确定症状阶段
                JsonalgObj = selfDiagnosiData.getAlgObj().toString();
                // Pushed onto algObjs below, so that rollback can restore the algObj of an earlier
                // round.
                JsonalgObj = JSON.toJSON(selfDiagnosiData.getAlgObj()).toString();
                AppLog2.log("接收转化的mAlgObj："+JsonalgObj);

                algObjs.add(JsonalgObj);

                //症状列表
                for (SelfDiagnosisOperateCallbackBean.DataBean.SelfDiagnosiDataBean.CandidateSymptomsBean dia : selfDiagnosiData.getCandidateSymptoms()) {
                    itemNames.add(dia.getDisease());
                    itemNamesDes.add(dia.getDisease());
                    if (dia.getDescribe()!=null && !dia.getDescribe().equals("")){
                        itemNames.add("");
                        itemNamesDes.add(dia.getDescribe());
                    }
                }
                // Added only to itemNames, which keeps it as the last grid item.
                itemNames.add("以上都没有");

                // Every item, description cells included, starts unselected.
                for (int i=0;i<itemNames.size();i++){
                    itemSelects.add(false);
                }
                //更新自诊引导列表
                flowGridController.setItems(itemNames, itemSelects);
                ll_diagnosis_contain.setVisibility(View.VISIBLE);

                //自诊记录录入
                SelfDiagnosisRecordUploadBean answerEntity = new SelfDiagnosisRecordUploadBean();
                answerEntity.setTime("");
                answerEntity.setType(1);
                answerEntity.setAnswerOrQuestion(selfDiagnosiData.getMsg());
                answerEntity.setDiagnosisId("");
                recordUploadBeans.add(answerEntity);

                // isOperate is true only right after a rollback; it is reset so later rounds pass
                // false.
                recordAdapter.updateRecords(recordUploadBeans,isOperate);
                isOperate = false;
                mRecyclerview.scrollToPosition(recordAdapter.getItemCount() - 1);

            }else if (selfDiagnosiData.getStatus().equals("2")){
                ll_diagnosis_contain.setVisibility(View.GONE);

                SelfDiagnosisRecordUploadBean questionEntity = new SelfDiagnosisRecordUploadBean();
                questionEntity.setTime("");
                questionEntity.setType(1);
                questionEntity.setAnswerOrQuestion(selfDiagnosiData.getMsg());
                questionEntity.setDiagnosisId("");
                recordUploadBeans.add(questionEntity);

                //自诊操作结束
                SelfDiagnosisRecordUploadBean reportEntity = new SelfDiagnosisRecordUploadBean();
                reportEntity.setTime("");
                reportEntity.setType(3);
                // Only the first round that yields a name other than "以上都没有" contributes, because
                // `a` stops being empty after that. Names are joined with a leading comma, and
                // each comma becomes two spaces. For example, [[以上都没有], [A, B], [C]] gives ",A,B"
                // and then "  A  B".
                if (selfDiagnosiData.getConclusion()!=null){
                    String a = "";
                    for (int j=0;j<alg_Obj.size();j++){
                       if (a.equals("")){
                           for (int i=0;i<alg_Obj.get(j).size();i++){
                               if (!alg_Obj.get(j).get(i).equals("以上都没有")){
                                   a = a+","+alg_Obj.get(j).get(i);
                               }
                           }
                       }
                    }

                    reportEntity.setAnswerOrQuestion(a.replace(",","  "));
                }else {
                    reportEntity.setAnswerOrQuestion("暂无报告");
                }
                // The report entry carries diagnosisId, which the adapter can use to open that
                // report.
                reportEntity.setDiagnosisId(diagnosisId);
                recordUploadBeans.add(reportEntity);

                // A tips message is added only when the tips text is non-empty.
                if (!selfDiagnosiData.getTips().equals("")){
                    SelfDiagnosisRecordUploadBean recordEntity = new SelfDiagnosisRecordUploadBean();
                    recordEntity.setTime("");
                    recordEntity.setType(1);
                    recordEntity.setAnswerOrQuestion(selfDiagnosiData.getTips());
                    recordEntity.setDiagnosisId("");
                    recordUploadBeans.add(recordEntity);
                }
                recordAdapter.updateRecords(recordUploadBeans,false);
                mRecyclerview.scrollToPosition(recordAdapter.getItemCount() - 1);
                // Going back no longer asks for confirmation.
                isDiagnosising = false;

                //上传自诊记录
                JSONArray recordJsonArray = new JSONArray();
                recordJsonArray.addAll(recordUploadBeans);
                String recordStr = recordJsonArray.toJSONString();
                AppLog2.log("上传自诊记录："+recordStr);
                requestDiagnosis(wearUserId,recordStr);
            }else {
                //不能自诊
                AppLog2.log("自诊操作时不可自诊情况");
                ll_canNotDiagnosis.setVisibility(View.GONE);
                ll_canNotDiagnosis.setVisibility(View.VISIBLE);
                tv_canNotDiagnosis.setText(selfDiagnosiData.getMsg());
                isDiagnosising = false;
            }

        } else {
            // For a non-200 code the message is shown and handleLoginExpired handles the code.
            showToast(callbackBean.getMsg());
            handleLoginExpired(callbackBean.getCode(), callbackBean.getMsg());
        }


    }

    /**
     * Dismisses the loading dialog. A code of 200 is only logged; other codes also go to
     * handleLoginExpired.
     */
    @Override
    public void onSelfDiagnosisError(int code, String error) {
        hideLoading();
        if (code == 200) {
            AppLog2.log(error);
        } else {
            AppLog2.log(error);
            handleLoginExpired(code, error);
        }

    }

    /**
     * Calls the superclass back handling directly, skipping this class's onBackPressed; calling
     * that again would reopen the confirm dialog while isDiagnosising is true.
     */
    @Override
    public void handleDialogResult(DialogType dialogType, String error, Object bundle) {
        super.onBackPressed();
    }

    /**
     * Request code 200 matches the report detail opened in onRecordUploaded.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK){
            if (requestCode==200){
                onRecordCleared();
            }
        }
    }

    /**
     * While a session is running, back shows a confirm dialog, and the screen closes only through
     * handleDialogResult.
     */
    @Override
    public void onBackPressed() {
        if (isDiagnosising) {
            dialogHelper.showSimple(DialogType.CONFIM_DIALOG, "返回将导致此次自诊服务结束，是否继续？");
        } else {
            super.onBackPressed();
        }

    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Behaves the same as onBackPressed.
            case R.id.Back_Lin:
                if (isDiagnosising){
                    dialogHelper.showSimple(DialogType.CONFIM_DIALOG, "返回将导致此次自诊服务结束，是否继续？");
                }else {
                    super.onBackPressed();
                }
                break;
            case R.id.btn_confirm:{
                //症状选择
                if (checkboxSelected){
                    // Names are joined with a leading comma that substring(1) removes.
                    // checkboxSelected guarantees at least one name, so the string is never empty.
                    // For example, selected A and C give ",A,C", then "A,C".
                    String symptomsName = "";
                    for (int i=0;i<itemSelects.size();i++){
                        if (itemSelects.get(i)){
                            symptomsName = symptomsName+","+itemNames.get(i);
                        }
                    }

                    String answersName = symptomsName.substring(1);
                    if(answersName.equals("以上都没有")){
                        SelfDiagnosisRecordUploadBean answerEntity = new SelfDiagnosisRecordUploadBean();
                        answerEntity.setTime("");
                        answerEntity.setType(2);
                        answerEntity.setAnswerOrQuestion(answersName);
                        answerEntity.setDiagnosisId("");
                        recordUploadBeans.add(answerEntity);

                        recordAdapter.updateRecords(recordUploadBeans,false);
                        mRecyclerview.scrollToPosition(recordAdapter.getItemCount() - 1);
                    }else {
                        //其余症状合并
                        SelfDiagnosisRecordUploadBean answerEntity = new SelfDiagnosisRecordUploadBean();
                        answerEntity.setTime("");
                        answerEntity.setType(2);
                        answerEntity.setAnswerOrQuestion(answersName);
                        answerEntity.setDiagnosisId("");
                        recordUploadBeans.add(answerEntity);

                        recordAdapter.updateRecords(recordUploadBeans,false);
                        mRecyclerview.scrollToPosition(recordAdapter.getItemCount() - 1);
                    }

                    // The names chosen in this round are kept as a new entry of alg_Obj.
                    ArrayList<String> answerStr = new ArrayList<>();
                    for (int i=0;i<itemSelects.size();i++){
                        if (itemSelects.get(i)){
                            answerStr.add(itemNames.get(i));
                        }
                    }
                    alg_Obj.add(answerStr);
                    // The whole history is rebuilt on every confirm, dropping "以上都没有", so a round
                    // holding only that item becomes an empty array. For example, [[A, C],
                    // [以上都没有]] becomes [["A","C"],[]].
                    JSONArray ja = new JSONArray();

                    for (int j=0;j<alg_Obj.size();j++){
                        JSONArray ja2 = new JSONArray();
                        for (int i=0;i<alg_Obj.get(j).size();i++){
                            if (!alg_Obj.get(j).get(i).equals("以上都没有")){
                                ja2.add(alg_Obj.get(j).get(i));
                            }
                        }
                        ja.add(ja2);
                    }
                    ja_choose = ja;
                    String obj_str = JSON.toJSON(ja_choose).toString();
                    AppLog2.log("选中症状的数组str："+obj_str);
                    // Flag 2 continues the session with the algObj from the last reply.
                    operateSelfDiagnosis(wearUserId,obj_str,2,JsonalgObj);

                }else {
                    showToast("请选择症状");
                }
            }
            break;
            case R.id.btn_notClear:{
                //症状选择
                SelfDiagnosisRecordUploadBean qEntity = new SelfDiagnosisRecordUploadBean();
                qEntity.setTime("");
                qEntity.setType(2);
                qEntity.setAnswerOrQuestion("不清楚");
                qEntity.setDiagnosisId("");
                recordUploadBeans.add(qEntity);

                recordAdapter.updateRecords(recordUploadBeans,false);
                mRecyclerview.scrollToPosition(recordAdapter.getItemCount() - 1);

                ArrayList<String> answerStr = new ArrayList<>();
                answerStr.add("以上都没有");
                alg_Obj.add(answerStr);
                JSONArray ja = new JSONArray();

                for (int j=0;j<alg_Obj.size();j++){
                    JSONArray ja2 = new JSONArray();
                    for (int i=0;i<alg_Obj.get(j).size();i++){
                        if (!alg_Obj.get(j).get(i).equals("以上都没有")){
                            ja2.add(alg_Obj.get(j).get(i));
                        }
                    }
                    ja.add(ja2);
                }
                ja_choose = ja;
                String obj_str = JSON.toJSON(ja_choose).toString();

                AppLog2.log("选中症状的数组str："+obj_str);

                operateSelfDiagnosis(wearUserId,obj_str,2,JsonalgObj);

            }
            break;

            // Opens the list of past reports for this user.
            case R.id.Img_selfDiagnosis_reportList:{
                //病历史记录
                Intent medicalHistoryIntent = new Intent(SelfDiagnosisActivity.this, SelfDiagnosisReportActivity.class);
                medicalHistoryIntent.putExtra("wearUserId",wearUserId);
                medicalHistoryIntent.putExtra("userName",userName);
                startActivity(medicalHistoryIntent);
            }
            break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // initView must come before init, because init sends the license request through the
        // presenter that initView creates.
        super.onCreate(savedInstanceState);
        //页面布局
        setContentView(R.layout.activity_self_diagnosis);
        //初始化view
        initView();
        //初始化数据
        init();
        immersionBar.statusBarDarkFont(true).statusBarColor(com.solrato.safe.R.color.hinttext_color_white).navigationBarColor(com.solrato.safe.R.color.hinttext_color_white).fitsSystemWindows(true).init();
    }

    @Override
    protected void onPause() {
        // Ends the page timing that onResume starts.
        super.onPause();
        MobclickAgent.onPageEnd(getClass().getSimpleName());
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(getClass().getSimpleName());

    }


    /**
     * Dismisses the loading dialog, then branches on the license code.
     */
    @Override
    public void onSelfDiagnosisLicense(SelfDiagnosisLicenseCallbackBean licenseCallbackBean){
        hideLoading();
        switch (licenseCallbackBean.getCode()){
            // On 200 any saved chat record is parsed and replayed first, so the new prompt appears
            // after the old history.
            case 200:
                //是否有过自诊记录
                String chatRecord = licenseCallbackBean.getData().getChatRecord();
                if (chatRecord!=null && !chatRecord.equals("")){
                    AppLog2.log("获取的自诊记录："+chatRecord);
                    List<SelfDiagnosisRecordUploadBean> data = JSON.parseArray(chatRecord,SelfDiagnosisRecordUploadBean.class);
                    AppLog2.log("转化的自诊记录："+data);
                    recordUploadBeans.addAll(data);
                    //判断是否有记录，更新界面
                    recordAdapter.updateRecords(recordUploadBeans,false);
                    mRecyclerview.scrollToPosition(recordAdapter.getItemCount() - 1);
                }
                //操作自诊帮，获取下一步
                SelfDiagnosisRecordUploadBean questionEntity = new SelfDiagnosisRecordUploadBean();
                // Only this opening prompt carries a time; later entries use an empty time.
                questionEntity.setTime(new SimpleDateFormat("yyyy年MM月dd日 HH:mm").format(new Date()));
                questionEntity.setType(1);
                questionEntity.setAnswerOrQuestion(licenseCallbackBean.getMsg());
                questionEntity.setDiagnosisId("");
                recordUploadBeans.add(questionEntity);

                //判断是否有记录，更新界面
                recordAdapter.updateRecords(recordUploadBeans,false);
                mRecyclerview.scrollToPosition(recordAdapter.getItemCount() - 1);
                // ay serializes to [[]] and aay to [[[]]]. These empty arrays open the first round
                // with flag 1.
                String[][] ay = {new String[]{}};
                String[][][] aay = {{new String[0]}};
                String obj_str = JSON.toJSON(ay).toString();
                String obj_bb = JSON.toJSON(aay).toString();             //string类型
                AppLog2.log("二维handlingInfo转json："+obj_str);
                AppLog2.log("二维handlingInfo转json："+obj_bb);
                operateSelfDiagnosis(wearUserId,obj_str,1,obj_bb);

                // Set after the first operate request is sent, so going back now asks for
                // confirmation.
                isDiagnosising = true;

                break;
            // Codes 201 to 203 mean diagnosis is not allowed; the server message is shown as the
            // reason.
            case 201:
            case 202:
            case 203:
                //不能自诊
                ll_canNotDiagnosis.setVisibility(View.VISIBLE);
                tv_canNotDiagnosis.setText(licenseCallbackBean.getMsg());
                break;
            // Code 204 only replays the saved history and starts no session. After a clear, it
            // also shows its message once.
            case 204:
                String chatRecord1 = licenseCallbackBean.getData().getChatRecord();
                AppLog2.log("获取的自诊记录："+chatRecord1);
                List<SelfDiagnosisRecordUploadBean> data = JSON.parseArray(chatRecord1,SelfDiagnosisRecordUploadBean.class);
                AppLog2.log("转化的自诊记录："+data);
                recordUploadBeans.addAll(data);
                //判断是否有记录，更新界面
                recordAdapter.updateRecords(recordUploadBeans,false);
                mRecyclerview.scrollToPosition(recordAdapter.getItemCount() - 1);

                if (isrecordClear){
                    isrecordClear = false;
                    showToast(licenseCallbackBean.getMsg());
                }
                break;
            // Any other code is shown and passed to handleLoginExpired.
            default:
                showToast(licenseCallbackBean.getMsg());
                handleLoginExpired(licenseCallbackBean.getCode(),licenseCallbackBean.getMsg());
        }

    }
    /**
     * Drops all round history and the transcript, then asks for a new license. isrecordClear makes
     * a 204 reply show its message.
     */
    @Override
    public void onRecordCleared() {
        algObjs.clear();
        alg_Obj.clear();
        requestSelfDiagnosisLicense(wearUserId);
        isrecordClear = true;
        recordUploadBeans.clear();
    }

    /**
     * flag is a 1-based index into the transcript. If the entry at flag-1 contains "是否", the last
     * three entries are removed; otherwise the last two are. isOperate then makes the next status
     * "1" reply pass true to updateRecords.
     */
    @Override
    public void onDiagnosisStepChanged(int flag) {
        //取消上一层
        if (recordUploadBeans.get(flag-1).getAnswerOrQuestion().contains("是否")){
            recordUploadBeans.remove(recordUploadBeans.size()-3);
        }
        recordUploadBeans.remove(recordUploadBeans.size()-2);
        recordUploadBeans.remove(recordUploadBeans.size()-1);

        recordAdapter.updateRecords(recordUploadBeans,true);
        mRecyclerview.scrollToPosition(recordAdapter.getItemCount() - 1);
        isOperate = true;
        int operat = 2;
        // Two entries are popped because the status "1" reply to the request below pushes its own
        // entry again. For example, [s1, s2, s3] becomes [s1], s1 is resent with flag 2, and the
        // reply leaves [s1, new].
        if (algObjs.size()>=3) {
            algObjs.remove(algObjs.size()-2);
            algObjs.remove(algObjs.size()-1);
            JsonalgObj = algObjs.get(algObjs.size()-1);
        }else if (algObjs.size()>=2){
            algObjs.remove(algObjs.size()-2);
            algObjs.remove(algObjs.size()-1);
            String[][][] aay = {{new String[0]}};
            JsonalgObj = JSON.toJSON(aay).toString();             //string类型
            operat = 1;
        }

        // The last answered round is dropped. The remaining rounds are resent, or [[]] is sent
        // when none remain.
        alg_Obj.remove(alg_Obj.size()-1);
        if (alg_Obj.size()>0){
            ja_choose = new JSONArray();
            for (int j=0;j<alg_Obj.size();j++){
                JSONArray ja2 = new JSONArray();
                for (int i=0;i<alg_Obj.get(j).size();i++){
                    if (!alg_Obj.get(j).get(i).equals("以上都没有")){
                        ja2.add(alg_Obj.get(j).get(i));
                    }
                }
                ja_choose.add(ja2);
            }

            String obj_str = JSON.toJSON(ja_choose).toString();
            AppLog2.log("修改后的症状数组str："+obj_str);
            operateSelfDiagnosis(wearUserId,obj_str,operat,JsonalgObj);   //自诊操作
        }else {
            String[][] ay = {new String[]{}};
            String obj_str = JSON.toJSON(ay).toString();
            AppLog2.log("修改后的症状数组str："+obj_str);
            operateSelfDiagnosis(wearUserId,obj_str,operat,JsonalgObj);   //自诊操作
        }
    }
}
