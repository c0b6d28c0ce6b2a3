/*
 * Shows a waiting screen with two counter-rotating rings and a checklist while analysis results
 * arrive, then moves the user on. For face, tongue and ear (types 1 to 3), the checklist items and
 * answers come in the launch intent, and the adapter's completion listener picks the next screen.
 * For type 4, it requests diagnosis data, takes a task id from the reply, and polls the report
 * status through the presenter until the task succeeds or fails. On success, the results held back
 * from the data reply become the checklist answers. The polling flag, cleared on success, failure
 * and destroy, stops further queries.
 */
package com.solrato.safe.mvp_view.activity.diagnosis;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.gyf.barlibrary.ImmersionBar;
import com.solrato.safe.R;
import com.solrato.safe.base.BaseActivity;
import com.solrato.safe.mvp_view.adapter.diagnosis.VerificationAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import app.view.diagnosis.ReportStatusListener;
import app.presenter4.ReportPresenter;

import solrato.entitybean.diagnosis.LoadingBean;
import solrato.entitybean.diagnosis.ReportStatusBean;
import app.log.AppLog2;
import solrato.view.dialog.DialogType;

/**
 * 分析报告等待界面
 */
public class WaitRecognizeActivity extends BaseActivity implements View.OnClickListener, ReportStatusListener {

    /**
     * 旋转动画的控件
     */
    private ImageView outerRingView;
    private ImageView innerRingView;       //小圈
    private TextView multimodalView; // 提示文字

    private int diagnosticType; // 1面部，2舌象，3耳部，4多模态四诊
    private String inspectionId;
    private String conversationId;
    private ReportPresenter presenter;
    private String wearUserId;

    /**
     * Set from the status reply only when the report reaches success.
     */
    private String reportId;

    private VerificationAdapter adapter;

    private String[] checkingDetails; // 声明为成员变量
    private String[] validationResults;  // 声明为成员变量
    private String[] remoteValidationResults;  // loadding 接口每次调用解析出来为remoteValidationResults ,当状态是 success 时赋值给 validationResults

    private TextView titleView;
    private String taskId; // 任务ID，多模态四诊专用
    /**
     * True only from the moment onLoading gets a non-empty task id until a success or failed
     * status or onDestroy; every query and every status reply checks it first.
     */
    private boolean polling;



    /**
     * Sends one status request with taskId, inspectionId and conversationId as a JSON body; the
     * reply arrives in onReportStatus, which decides whether to ask again.
     */
    private void queryReportStatus() {
        if (!polling || isFinishing()) return;

        Map<String, Object> map = new HashMap<>();
        map.put("taskId", taskId);
        map.put("inspectionId", inspectionId);
        map.put("conversationId", conversationId);
        JSON json = new JSONObject(map);
        presenter.requestReportStatus(json.toString());
    }

    /**
     * Queues the next query on the main thread 3000 ms later. The posted callback is not removed
     * in onDestroy; the polling check inside queryReportStatus is what stops it when it fires.
     */
    private void scheduleStatusQuery() {
        if (!polling || isFinishing()) return;
        Handler handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(this::queryReportStatus, 3000);
    }

    /**
     * 开始旋转动画
     */
    private void startRotateAnimation() {
        //外圈顺时针旋转
        Animation rotateClock = AnimationUtils.loadAnimation(this, R.anim.rotate_clock);
        outerRingView.startAnimation(rotateClock);
        //内圈逆时针旋转
        Animation rotateCounter = AnimationUtils.loadAnimation(this, R.anim.rotate_counter);
        innerRingView.startAnimation(rotateCounter);
    }

    private void stopRotateAnimation() {
        outerRingView.clearAnimation();
        innerRingView.clearAnimation();
    }


    /**
     * Reads the launch extras, sets the title and hint by type, starts the rings, wires the
     * checklist and its completion listener, and for type 4 sends the first data request. The
     * presenter is created first because that request at the end needs it.
     */
    private void initView() {
        presenter = new ReportPresenter(context, this);
        multimodalView = findViewById(R.id.tv_multimodal);  // 进度提示

        Toolbar toolbar = findViewById(R.id.toolbar_record_new);
        immersionBar.titleBar(toolbar).init();
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).init();


        // 接收传递过来的参数
        Intent intent = getIntent();
        // Defaults to 1 (face) when the extra is absent; a value outside 1 to 4 sets no title and,
        // on all-success, opens no next screen.
        diagnosticType = intent.getIntExtra("diagnosticType", 1);
        validationResults = intent.getStringArrayExtra("validationResults");
        checkingDetails = intent.getStringArrayExtra("checkingDetails");
        wearUserId = intent.getStringExtra("wearUserId");
        inspectionId = intent.getStringExtra("inspectionId");
        conversationId = getIntent().getStringExtra("conversationId");

        AppLog2.log("接收到的参数：wearUserId " + wearUserId);
        AppLog2.log("接收到的参数：diagnosticType " + diagnosticType);
        AppLog2.log("接收到的参数：inspectionId " + inspectionId);
        AppLog2.log("接收到的参数：conversationId " + conversationId);


        // 设置标题
        titleView = findViewById(R.id.tv_five_diagnosis_centerTitle);
        // Only type 4 shows the multimodal progress text; the single-part types hide it but keep
        // its space, since it is INVISIBLE rather than GONE.
        if (diagnosticType == 1) {
            titleView.setText("面部分析中");
            multimodalView.setVisibility(View.INVISIBLE);
        } else if (diagnosticType == 2) {
            titleView.setText("舌象分析中");
            multimodalView.setVisibility(View.INVISIBLE);
        } else if (diagnosticType == 3) {
            titleView.setText("耳部分析中");
            multimodalView.setVisibility(View.INVISIBLE);
        } else if (diagnosticType == 4) {
            titleView.setText("检测报告");
            multimodalView.setVisibility(View.VISIBLE);
        }

        // 启动旋转动画
        outerRingView = findViewById(R.id.image_rotate_new);
        innerRingView = findViewById(R.id.iv_rotate_innerlayer_circle);
        // Runs after both ring views are found, since the animation is started on each of them.
        startRotateAnimation();


        // 设置 RecyclerView
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        adapter = new VerificationAdapter(context);
        recyclerView.setAdapter(adapter);


        // Type 4 starts with an empty list: its items come later from onLoading, and its answers
        // come only after the report succeeds. Other types get both lists from the intent at once,
        // with null arrays turned into empty lists.
        if (diagnosticType == 4) {
            // 初始为空列表
        } else {
            adapter.setItemsAndAnswers(toStringList(checkingDetails), toStringList(validationResults)); // 初始化适配器，数据为验证项和结果
        }


        // 设置校验完成监听
        adapter.setOnVerificationCompleteListener(new VerificationAdapter.OnVerificationCompleteListener() {
            @Override
            public void onComplete(boolean isAllSuccess) {
                if (isAllSuccess) {
                    if (diagnosticType == 1) {
                        // 舌诊界面
                        Intent intent = new Intent(WaitRecognizeActivity.this, NewTongueDiagnosisActivity.class);
                        intent.putExtra("wearUserId", wearUserId);
                        intent.putExtra("inspectionId", inspectionId);
                        intent.putExtra("conversationId", conversationId);
                        startActivity(intent);
                        finish();
                    } else if (diagnosticType == 2) {
                        // 耳部诊断界面
                        Intent intent = new Intent(WaitRecognizeActivity.this, EarDiagnosisActivity.class);
                        intent.putExtra("wearUserId", wearUserId);
                        intent.putExtra("inspectionId", inspectionId);
                        intent.putExtra("conversationId", conversationId);
                        startActivity(intent);
                        finish();
                    } else if (diagnosticType == 3) {
                        // 闻诊界面
                        Intent intent = new Intent(WaitRecognizeActivity.this, SmellDiagnosisActivity.class);
                        intent.putExtra("wearUserId", wearUserId);
                        intent.putExtra("inspectionId", inspectionId);
                        intent.putExtra("conversationId", conversationId);
                        startActivity(intent);
                        finish();
                    } else if (diagnosticType == 4) {
                        // 多模态四诊，回到聊天界面
                        DiagnosisFlowHelper.returnToAgentChat(WaitRecognizeActivity.this, conversationId);
                    }
                } else {
                    Toast.makeText(context, isAllSuccess ? "整体校验成功" : "整体校验失败", Toast.LENGTH_SHORT).show();
                    if (diagnosticType == 4) {
                        DiagnosisFlowHelper.returnToAgentChat(WaitRecognizeActivity.this, conversationId);
                    } else {
                        finish();
                    }
                }
            }
        });

        // Only inspectionId is sent; the reply comes back in onLoading.
        if (diagnosticType == 4) {
            // 多模态四诊
            Map<String, Object> map = new HashMap<>();
            map.put("inspectionId", inspectionId);
            JSON json = new JSONObject(map);
            presenter.requestDiagnosisData(json.toString());
        }
    }

    /**
     * Handles the type 4 data reply. With code 200 and data present, it stores the item labels and
     * holds the results in remoteValidationResults until the report succeeds. It then shows the
     * items and starts polling with the returned task id. An empty task id shows a toast and
     * polling never starts; any other code shows the server message.
     */
    @Override
    public void onLoading(LoadingBean loadingBean) {

        if (diagnosticType != 4) {
            return;
        }

        if (loadingBean.getCode() == 200 && loadingBean.getData() != null) {
            AppLog2.log("*********************状态查询成功" + loadingBean.getData().getTaskId());

            checkingDetails = loadingBean.getData().getCheckingDetails();
            remoteValidationResults = loadingBean.getData().getValidationResults(); // 不直接赋值给validationResults

            taskId = loadingBean.getData().getTaskId(); // 提取任务ID
            // 更新列表数据
            if (adapter != null) {
                adapter.setItems(toStringList(checkingDetails));
            }
            if (TextUtils.isEmpty(taskId)) {
                showToast("任务ID为空，无法查询报告状态");
                return;
            } else {
                // 开始轮询
                polling = true;
                // The first query goes out right away; later ones are spaced by
                // scheduleStatusQuery.
                queryReportStatus();
            }
        } else {
            showToast(loadingBean.getMsg());
        }


    }

    @Override
    public void handleDialogResult(DialogType type, String name, Object data) {

    }

    @Override
    public void onReportStatus(ReportStatusBean reportStatusBean) {
        // Drops replies for other types and any reply that arrives after polling stopped, for
        // example one that lands after onDestroy.
        if (diagnosticType != 4 || !polling) return;

        // A non-200 reply shows its message and schedules nothing, so no further query is sent
        // after it.
        if (reportStatusBean.getCode() == 200 && reportStatusBean.getData() != null) {
            String taskStatus = reportStatusBean.getData().getTaskStatus(); // pending, generating, success, failed

            switch (taskStatus) {
                case "pending":
                case "generating":
                    // 报告生成中，3秒后再请求
                    AppLog2.log("报告生成中，3秒后再请求");
                    // Each wait starts when a reply arrives. With two pending replies and then
                    // success, the third request goes out about 6 s after the first, plus network
                    // time.
                    scheduleStatusQuery();
                    break;
                case "success":
                    // 报告生成成功
                    polling = false;
                    reportId = reportStatusBean.getData().getReportId(); // 存储报告ID
                    AppLog2.log("报告生成成功 " + reportId);
                    // The answers are swapped in only now, so the checklist results appear once
                    // the report exists; a null remote array reaches the adapter as an empty list.
                    validationResults = remoteValidationResults;
                    if (adapter != null) {
                        adapter.setAnswers(toStringList(validationResults));   // 将远程结果喂给adapter
                    }
                    break;
                case "failed":
                    polling = false;
                    // 报告生成失败
                    showToast("报告 生成失败");
                    break;
            }
        } else {
            showToast(reportStatusBean.getMsg());
        }

    }

    @Override
    public void onClick(View view) {

        if (view.getId() == R.id.iv_left) {
            onBackPressed();
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initView, because initView looks up every view in it.
        setContentView(R.layout.activity_recognize_result);

        initView();
    }

    @Override
    protected void onDestroy() {
        // Cleared before super so that a query posted earlier returns at once when it fires; the
        // adapter is also told to cancel whatever it has pending.
        polling = false; // 界面销毁时也停止查询
        if (adapter != null) {
            adapter.cancelPending();
        }
        super.onDestroy();
        // 停止动画
        stopRotateAnimation();

    }

    /**
     * Returns a new mutable list so the adapter never gets null: null or an empty array gives [],
     * and {"a","b"} gives [a, b].
     */
    private static ArrayList<String> toStringList(String[] arr) {
        return (arr == null || arr.length == 0) ? new ArrayList<>() : new ArrayList<>(Arrays.asList(arr));
    }

    /**
     * 生成请求ID（UUID格式，32位，移除连字符）
     */
    private String generateRequestId() {
        // A 36-character UUID string minus its 4 hyphens leaves 32 hex characters.
        return UUID.randomUUID().toString().replaceAll("-", "");
    }
}
