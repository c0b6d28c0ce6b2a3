/*
 * Runs a health assessment questionnaire one question at a time. The questions are fetched by
 * assessmentId through the presenter and come back as a JSON string that Gson turns into a list.
 * Each time an option changes, the adapter's callback moves to the next question. On the last
 * question, a confirm dialog appears instead. Confirming sends the serialized question list, with
 * the id, name and wearUserId, to AssessmentDetailsActivity and closes this screen. Failed fetches
 * are retried through a Handler, whose pending posts are cleared in onDestroy.
 */
package com.solrato.safe.mvp_view.activity.personal;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.presenter.AssessmentQuestionPresenter;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gyf.barlibrary.ImmersionBar;
import com.solrato.safe.R;
import com.solrato.safe.base.BaseActivity;
import com.solrato.safe.mvp_view.adapter.personal.QuestionOptionAdapter;

import stopProgressTracking.AssessmentQuestionView;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;

import address.view.TwoActionCallbackB;

import solrato.entitybean.personal.AssessmentQuestionBean;
import solrato.entitybean.personal.QuestionBean;
import solrato.view.dialog.SubmitConfirmDialog;
import solrato.view.dialog.DialogType;

public class HealthAssessmentActivity extends BaseActivity
    implements View.OnClickListener, AssessmentQuestionView,
    QuestionOptionAdapter.OnOptionChangeListener, TwoActionCallbackB {

  private TextView questionIndexView;
  private TextView questionTotalView;
  private ProgressBar progressBar;
  private TextView questionView;
  private QuestionOptionAdapter optionAdapter;
  private LinearLayoutCompat previousLayout;

  private AssessmentQuestionPresenter presenter;
  private List<QuestionBean> questions;
  /**
   * Index into questions of the question on screen; showQuestion is the only place it changes.
   */
  private int currentIndex = 0;
  /**
   * Read from the "assessmentId" extra, defaulting to -1 when absent, and sent as the request's
   * "id".
   */
  private int assessmentId;
  private String assessmentName;
  private String wearUserId;
  /**
   * Counts consecutive failed fetches and goes back to 0 after a success.
   */
  private int retryCount = 0;

  private SubmitConfirmDialog confirmDialog;
  private final Handler handler = new Handler();

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_health_assessment);

    initView();
  }

  @Override
  protected void onDestroy() {
    // Clearing pending posts first keeps a scheduled retry from running after the activity is
    // destroyed.
    handler.removeCallbacksAndMessages(null);
    super.onDestroy();
  }

  private void initView() {
    final Toolbar toolbar = findViewById(R.id.toolbar_record);
    immersionBar.titleBar(toolbar).init();
    ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).init();

    Intent intent = getIntent();
    assessmentId = intent.getIntExtra("assessmentId", -1);
    assessmentName = intent.getStringExtra("assessmentName");
    wearUserId = intent.getStringExtra("wearUserId");

    ImageView backImage = findViewById(R.id.iv_left);
    backImage.setOnClickListener(this);
    TextView titleText = findViewById(R.id.tv_title);
    titleText.setText(assessmentName);
    previousLayout = findViewById(R.id.layout_previous);
    previousLayout.setOnClickListener(this);

    questionIndexView = findViewById(R.id.tv_question_index);
    questionTotalView = findViewById(R.id.tv_question_total);
    progressBar = findViewById(R.id.progress_question);
    questionView = findViewById(R.id.tv_question);
    RecyclerView recyclerView = findViewById(R.id.recyclerView);
    LinearLayoutManager layoutManager = new LinearLayoutManager(context, RecyclerView.VERTICAL, false);
    recyclerView.setLayoutManager(layoutManager);

    optionAdapter = new QuestionOptionAdapter();
    optionAdapter.setOnOptionChangeListener(this);
    recyclerView.setAdapter(optionAdapter);

    presenter = new AssessmentQuestionPresenter(context, this);
    confirmDialog = new SubmitConfirmDialog(context, this);
    requestQuestions();
  }

  private void requestQuestions() {
    // The loading dialog is shown on every attempt, retries included, and hidden when
    // showAssessmentQuestion runs.
    showLoadingDialog();
    HashMap<String, Object> map = new HashMap<>();
    map.put("id", assessmentId);
    JSONObject jsonObject = new JSONObject(map);
    presenter.fetchAssessmentQuestions(jsonObject.toString());
  }

  @Override
  public void showAssessmentQuestion(AssessmentQuestionBean bean) {
    hideLoading();
    if (bean.getCode() == 200) {
      retryCount = 0;
      questions = parseQuestions(bean.getData().getContext());
      // An empty list leaves the screen without a question, since showQuestion(0) would have
      // nothing to read.
      if (!questions.isEmpty()) {
        showQuestion(0);
      }
    } else {
      // 失败时最多重试3次，每次间隔3秒
      if (retryCount < 3) {
        retryCount++;
        handler.postDelayed(this::requestQuestions, 3000);
      }
    }
  }

  private List<QuestionBean> parseQuestions(String json) {
    Gson gson = new Gson();
    // The anonymous TypeToken subclass keeps the List<QuestionBean> element type, so Gson builds
    // QuestionBean objects rather than maps.
    Type listType = new TypeToken<List<QuestionBean>>() {
    }.getType();
    return gson.fromJson(json, listType);
  }

  private void showQuestion(int index) {
    currentIndex = index;
    if (index == 0) {
      // INVISIBLE hides the back control on the first question but keeps its space, so the layout
      // does not shift.
      previousLayout.setVisibility(View.INVISIBLE);
    } else {
      previousLayout.setVisibility(View.VISIBLE);
    }
    // The position is shown starting from 1; at index 2 of 10 questions the screen reads 3 of 10
    // and the bar is 3/10 full.
    questionIndexView.setText(String.valueOf(index + 1));
    questionTotalView.setText(String.valueOf(questions.size()));
    progressBar.setMax(questions.size());
    progressBar.setProgress(index + 1);
    QuestionBean q = questions.get(index);
    questionView.setText(q.getQuestion());
    optionAdapter.setData(q.getOptions());
  }

  @Override
  public void onOptionChanged() {
    // Any change of option moves on at once; there is no separate next button.
    nextOrSubmit();
  }

  private void nextOrSubmit() {
    // Only the last index opens the confirm dialog; every other index advances by one.
    if (currentIndex != questions.size() - 1) {
      showQuestion(currentIndex + 1);
    } else {
      confirmDialog.showWithText("是否提交", "您已完成测试，是否提交？");
    }
  }

  @Override
  public void handleDialogResult(DialogType mDialogType, String optionparam, Object inputparam) {

  }

  @Override
  public void onPrimaryAction() {
    confirmDialog.dismiss();
    Intent intent = new Intent(context, AssessmentDetailsActivity.class);
    // The details screen gets type 0 and the whole question list as JSON under "context".
    intent.putExtra("type", 0);
    Gson gson = new Gson();
    intent.putExtra("context", gson.toJson(questions));
    intent.putExtra("assessmentId", assessmentId);
    intent.putExtra("assessmentName", assessmentName);
    intent.putExtra("wearUserId", wearUserId);
    startActivity(intent);
    // Finishing stops the back button from returning to the completed questionnaire.
    finish();
  }

  @Override
  public void onSecondaryAction() {
    // Cancelling only closes the dialog, so the last question stays on screen for changes.
    confirmDialog.dismiss();
  }

  @Override
  public void onClick(View view) {
    if (view.getId() == R.id.iv_left) {
      onBackPressed();
    } else if (view.getId() == R.id.layout_previous) {
      previousQuestion();
    }
  }

  private void previousQuestion() {
    // At the first question this does nothing, matching the hidden back control.
    if (currentIndex != 0) {
      showQuestion(currentIndex - 1);
    }
  }
}
