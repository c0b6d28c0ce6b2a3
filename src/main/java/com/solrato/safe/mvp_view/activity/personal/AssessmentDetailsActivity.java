/*
 * Shows the conclusion of a health assessment or survey and lets the user restart it. The
 * launching intent's "type" extra picks the mode, and initView reads that mode's extras. onStart
 * then shows a loading dialog and sends a JSON request through the presenter, and the result
 * arrives in showAssessmentDetails. Confirm opens HealthAssessmentActivity with the same ids and
 * closes this screen, while back and cancel just go back.
 */
package com.solrato.safe.mvp_view.activity.personal;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.gyf.barlibrary.ImmersionBar;
import com.solrato.safe.R;
import com.solrato.safe.base.BaseActivity;

import java.util.HashMap;

import app.presenter.AssessmentDetailsPresenter;
import stopProgressTracking.AssessmentDetailsView;
import solrato.entitybean.personal.AssessmentDetailsBean;
import solrato.view.dialog.DialogType;

public class AssessmentDetailsActivity extends BaseActivity implements View.OnClickListener, AssessmentDetailsView {
    /**
     * 传进来类型是测评
     */
    public final static int TYPE_ASSESSMENT = 0;

    /**
     * 传进来类型是调查
     */
    public final static int TYPE_SURVEY = 1;
    /**
     * These hold the conclusion headline and its explanation, filled from the response in
     * showAssessmentDetails.
     */
    private TextView conclusionText;
    private TextView conclusionInterpretText;

    /* 传进来的类型 0：测评；1：调查*/
    private int entryType;
    //测评传进来的数据
    private String context2;
    /**
     * These are the assessment-mode extras; wearUserId is read in both modes and is passed on by
     * confirm.
     */
    private int assessmentId;
    private String assessmentName;
    private String wearUserId;

    private AssessmentDetailsPresenter presenter;

    //调查传进来的数据
    private int detailsId;
    /**
     * Survey mode keeps two ids: detailsId is sent in the details request, while surveyId is what
     * confirm passes on as assessmentId.
     */
    private int surveyId;
    private String surveyName;

    private ProgressBar levelProgressBar;

    /**
     * 发起请求
     */
    private void loadDetails() {
        // The loading dialog opened here is closed by hideLoading in showAssessmentDetails.
        showLoadingDialog();
        if (entryType == TYPE_ASSESSMENT) {
            requestAssessmentDetails();
        } else if (entryType == TYPE_SURVEY) {
            requestSurveyDetails();
        }
    }

    private void initView() {
        Toolbar toolbar = findViewById(R.id.toolbar_record);
        // The shared immersionBar pads the toolbar below the status bar, then a second
        // ImmersionBar call switches the status bar to dark icons.
        immersionBar.titleBar(toolbar).init();

        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).init();

        Intent intent = getIntent();
        // -1 marks a missing or unknown type; such a launch reads no extras and ends through
        // finish() below.
        entryType = intent.getIntExtra("type", -1);
        if (entryType == TYPE_ASSESSMENT) {
            context2 = intent.getStringExtra("context");
            assessmentId = intent.getIntExtra("assessmentId", -1);
            assessmentName = intent.getStringExtra("assessmentName");
            wearUserId = intent.getStringExtra("wearUserId");
        } else if (entryType == TYPE_SURVEY) {
            detailsId = intent.getIntExtra("id", -1);
            surveyId = intent.getIntExtra("surveyId", -1);
            surveyName = intent.getStringExtra("surveyName");
            wearUserId = intent.getStringExtra("wearUserId");
        } else {
            finish();
        }
        ImageView leftImage = findViewById(R.id.iv_left);
        leftImage.setOnClickListener(this);
        RelativeLayout confirmLayout = findViewById(R.id.option_confirm);
        confirmLayout.setOnClickListener(this);
        RelativeLayout cancelLayout = findViewById(R.id.option_cancel);
        cancelLayout.setOnClickListener(this);
        TextView titleText = findViewById(R.id.tv_title);
        // 0 and 1 are the values of TYPE_ASSESSMENT and TYPE_SURVEY, so the title is the name that
        // belongs to the mode.
        if (entryType == 0) {
            titleText.setText(assessmentName);
        } else if (entryType == 1) {
            titleText.setText(surveyName);
        }
        conclusionText = findViewById(R.id.tv_result_title);
        conclusionInterpretText = findViewById(R.id.tv_result);
        levelProgressBar = findViewById(R.id.progress_level);
        // The presenter is given this activity as its AssessmentDetailsView callback.
        presenter = new AssessmentDetailsPresenter(context, this);
    }

    /**
     * 获取测评结论解读
     */
    private void requestAssessmentDetails() {
        /**
         * 创建hashMap,把以下value填入key
         * id : 测评对应的测评ID
         * name : 测评对应的测评名
         * context : 每条测评异常的备注
         * wearUserId : 当前测评选择的关联用户ID
         */
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("id", assessmentId);
        hashMap.put("name", assessmentName);
        hashMap.put("context", context2);
        hashMap.put("wearUserId", wearUserId);
        //将以上参数封装在json对象中，并转成json字符串
        JSON json = new JSONObject(hashMap);
        // toString of the fastjson JSONObject built from the map gives the JSON text handed to the
        // presenter.
        presenter.fetchAssessmentDetails(json.toString());
    }

    /**
     * 发起调查请求
     */
    private void requestSurveyDetails() {
        /**
         * 创建hashMap,把以下value填入key
         * id : 项目id
         */
        HashMap<String, Object> hashMap = new HashMap<>();
        // Only the details id is sent for a survey; the survey id and name stay local for the
        // confirm button.
        hashMap.put("id", detailsId);

        JSON json = new JSONObject(hashMap);
        presenter.submitAssessment(json.toString());
    }


    @Override
    public void handleDialogResult(DialogType type, String option, Object data) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_assessment_details);
        initView();
    }

    @Override
    protected void onStart() {
        super.onStart();

        // Because loading starts in onStart rather than onCreate, the request is sent again each
        // time the screen becomes visible, such as on return from another activity.
        loadDetails();
    }

    @Override
    public void showAssessmentDetails(AssessmentDetailsBean detailsBean) {
        hideLoading();
        // Only a response code of 200 counts as success; any other code shows fixed failure text
        // instead of the server's data.
        if (200 == detailsBean.getCode()) {
            AssessmentDetailsBean.DetailsData data = detailsBean.getData();
            conclusionText.setText(data.getConclusion());
            conclusionInterpretText.setText(data.getConclusionInterpret());

            // The maximum is set before the progress because ProgressBar clamps progress to its
            // current maximum; with maxLevel 5 and level 3 the bar is three fifths full.
            levelProgressBar.setMax(data.getMaxLevel());
            levelProgressBar.setProgress(data.getLevel());
        } else {
            conclusionText.setText("测评失败");
            conclusionInterpretText.setText("测评结论获取失败");
            levelProgressBar.setMax(0);
            levelProgressBar.setProgress(1);
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.iv_left) {
            onBackPressed();
        } else if (view.getId() == R.id.option_cancel) {
            onBackPressed();
        } else if (view.getId() == R.id.option_confirm) {
            // Both modes send their id and name under the assessmentId and assessmentName keys, so
            // the next screen gets the same keys either way.
            Intent intent = new Intent(context, HealthAssessmentActivity.class);
            if (entryType == TYPE_ASSESSMENT) {
                intent.putExtra("assessmentId", assessmentId);
                intent.putExtra("assessmentName", assessmentName);
            } else if (entryType == TYPE_SURVEY) {
                intent.putExtra("assessmentId", surveyId);
                intent.putExtra("assessmentName", surveyName);
            }
            intent.putExtra("wearUserId", wearUserId);
            startActivity(intent);
            // finish() removes this result screen, so backing out of the restarted assessment does
            // not return to the old conclusion.
            finish();
        }
    }

}
