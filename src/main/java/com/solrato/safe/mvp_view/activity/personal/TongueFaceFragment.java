/*
 * Gives one wearer three entry points: historical reports, tongue diagnosis and face diagnosis. A
 * diagnosis tap records the chosen type in diagnosisType and runs checkCameraPermission. If the
 * camera can be used, the matching activity starts at once. Otherwise, the first time a top
 * message is shown and the system permission request runs; on later taps a two-choice dialog is
 * shown whose authorize button leads to the app settings through onItemSelected. The permission
 * callbacks write shared-preference flags that decide which of these two paths the next tap takes.
 */
package com.solrato.safe.mvp_view.activity.personal;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import com.hjq.permissions.OnPermissionCallback;
import com.solrato.safe.R;
import com.solrato.safe.base.LazyFragment;
import com.solrato.safe.mvp_view.activity.diagnosis.FaceDiagnosisActivity;
import com.solrato.safe.mvp_view.activity.diagnosis.TongueDiagnosisActivity;
import com.solrato.safe.utils.PermissionUtil;

import java.util.List;

import address.view.ItemSelectCallback;

import app.log.AppLog2;
import solrato.utilpackage.SharedPrefsHelper;
import solrato.view.dialog.TopMessageDialog;
import solrato.view.dialog.TwoChoiceDialog;

public class TongueFaceFragment extends LazyFragment implements View.OnClickListener, ItemSelectCallback {

    // 历史报告按钮
    private LinearLayout historyReportButton;
    // 舌诊按钮
    private RelativeLayout tongueDiagnosisButton;
    // 面诊按钮
    private RelativeLayout faceDiagnosisButton;
    // 用户ID
    private String wearUserId;

    // 1:舌诊  2:面诊
    private int diagnosisType;
    /**
     * Both dialogs are built once in readArgumentsAndInit and reused on every tap; they are null
     * until onCreateViewLazy has run.
     */
    private TopMessageDialog permissionTipDialog;
    private TwoChoiceDialog confirmDialog;

    private void startDiagnosis() {
        // Any value other than 1, including the default 0, launches face diagnosis; both
        // activities get the wearer id under the same extra key.
        if (diagnosisType == 1) {
            Intent intent = new Intent(requireContext(), TongueDiagnosisActivity.class);
            intent.putExtra("wearUserId", wearUserId);
            startActivity(intent);
        } else {
            Intent intent = new Intent(requireContext(), FaceDiagnosisActivity.class);
            intent.putExtra("wearUserId", wearUserId);
            startActivity(intent);
        }
    }

    /**
     * 面诊舌诊页面控件的初始化
     */
    private void initView() {
        historyReportButton = (LinearLayout) getViewById(R.id.ll_check_historical_report);
        historyReportButton.setOnClickListener(this);

        tongueDiagnosisButton = (RelativeLayout) getViewById(R.id.rel_tongue_diagnosis);
        tongueDiagnosisButton.setOnClickListener(this);

        faceDiagnosisButton = (RelativeLayout) getViewById(R.id.rel_face_diagnosis);
        faceDiagnosisButton.setOnClickListener(this);
    }

    /**
     * 读取上一界面传递的参数并初始化弹窗
     */
    private void readArgumentsAndInit() {
        // This throws if no arguments were set; newInstance always sets them.
        wearUserId = getArguments().getString("wearUserId");
        AppLog2.d("舌面诊页面参数：wearUserId " + wearUserId);
        permissionTipDialog = new TopMessageDialog(requireContext());
        confirmDialog = new TwoChoiceDialog(requireContext(), this);
    }

    /**
     * 创建当前Fragment实例，并通过Arguments进行参数的传递
     */
    public static TongueFaceFragment newInstance(String wearUserId) {
        Bundle bundle = new Bundle();
        bundle.putString("wearUserId", wearUserId);
        TongueFaceFragment fragment = new TongueFaceFragment();
        fragment.setArguments(bundle);
        AppLog2.d("TongueFaceFragment---newInstance");
        return fragment;
    }

    private void checkCameraPermission() {
        if (!PermissionUtil.canUseCamera(requireContext())) {
            // The flag records whether the first-time prompt and system request have already
            // happened; with the default false, a fresh install takes the request branch.
            boolean cameraPermissionAsked = SharedPrefsHelper.getSystemBoolean("Photographypermission", false);
            AppLog2.d("顶部相机弹窗是否弹起过**" + cameraPermissionAsked);
            if (!cameraPermissionAsked) {
                // The flag is saved before the request, so a second tap goes to the settings
                // dialog even if no callback has come back yet.
                SharedPrefsHelper.saveSystemBoolean("Photographypermission", true);
                permissionTipDialog.showMessage(
                        getString(R.string.camera_authority_title),
                        "“示例应用”想访问您的拍照与存储权限，我们会在面诊、舌诊时使用"
                );
                // The top message stays on screen during the system request and is dismissed in
                // either callback.
                requestCameraPermission();
            } else {
                confirmDialog.showWithButtons(getString(R.string.camera_authority_title), "“示例应用”想访问您的拍照与存储权限，我们会在面诊、舌诊时使用。", "取消", "去授权", 1);
            }
        } else {
            // With the camera already usable, the diagnosis starts without any dialog.
            startDiagnosis();
        }
    }

    private void requestCameraPermission() {
        PermissionUtil.requestCameraPermission(this, new OnPermissionCallback() {
            @RequiresApi(api = Build.VERSION_CODES.M)
            @Override
            public void onGranted(@NonNull List<String> permissions, boolean all) {
                if (permissionTipDialog.isShowing()) {
                    permissionTipDialog.dismiss();
                }
                // When all is false only some permissions were granted: flags are set for the
                // missing ones and the diagnosis does not start, so the user must tap again.
                if (!all) {
                    AppLog2.d("获取部分权限成功，但部分权限未正常授予");
                    boolean hasCamera = PermissionUtil.hasCameraPermission(requireContext());
                    boolean hasStorage = PermissionUtil.hasImageReadPermission(requireContext());
                    if (!hasCamera) {
                        SharedPrefsHelper.saveSystemBoolean("Photographypermission", true);
                    }
                    if (!hasStorage) {
                        SharedPrefsHelper.saveSystemBoolean("storagepermission", true);
                    }
                    return;
                }

                AppLog2.d("获取权限成功");
                startDiagnosis();
            }

            @RequiresApi(api = Build.VERSION_CODES.M)
            @Override
            public void onDenied(@NonNull List<String> permissions, boolean never) {
                if (permissionTipDialog.isShowing()) {
                    permissionTipDialog.dismiss();
                }
                // When never is true the permission was denied permanently; setting the flags to
                // true makes the next tap show the settings dialog instead of another system
                // request.
                if (never) {
                    AppLog2.d("被永久拒绝授权，请手动授予相关权限");
                    boolean hasCamera = PermissionUtil.hasCameraPermission(requireContext());
                    boolean hasStorage = PermissionUtil.hasImageReadPermission(requireContext());

                    if (!hasCamera) {
                        SharedPrefsHelper.saveSystemBoolean("Photographypermission", true);
                    }
                    if (!hasStorage) {
                        SharedPrefsHelper.saveSystemBoolean("storagepermission", true);
                    }
                } else {
                    AppLog2.d("获取权限失败");
                    // On an ordinary denial the flag is reset to false, so the next tap shows the
                    // top message and asks the system again.
                    SharedPrefsHelper.saveSystemBoolean("Photographypermission", false);
                }
            }
        });
    }

    /**
     * 该Fragment初始化入口,widget初始化
     */
    @Override
    protected void onCreateViewLazy(Bundle savedInstanceState) {
        super.onCreateViewLazy(savedInstanceState);
        setContentLayout(R.layout.fragment_tongue_face);
        AppLog2.d("onCreateViewLazy");

        // 初始化widget
        initView();

        // Both set-up steps run in the same call after the layout is set, so the dialogs and
        // wearUserId exist before any click can arrive.
        readArgumentsAndInit();
    }

    /**
     * 1:左； 2:右
     */
    @Override
    public void onItemSelected(int type, String msg, int index) {
        // Type 1 is the left button and only logs. Type 2 opens settings only when its text
        // matches the authorize label that checkCameraPermission passes to showWithButtons.
        if (type == 1) {
            AppLog2.d("-------------------用户选择了取消");
        } else if (type == 2) {
            if ("去授权".equals(msg)) {
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                // The package-scheme URI makes the settings screen open this app's own details
                // page, where its permissions can be granted.
                Uri uri = Uri.fromParts("package", requireContext().getPackageName(), null);
                intent.setData(uri);
                startActivity(intent);
            }
        }

    }

    @Override
    public void onClick(View v) {
        // The history button opens the report list with no permission check; only the two
        // diagnosis buttons go through the camera check.
        switch (v.getId()) {
            case R.id.ll_check_historical_report:
                // 历史报告
                Intent reportIntent = new Intent(requireContext(), DiagHistoricalReportActivity.class);
                reportIntent.putExtra("wearUserId", wearUserId);
                startActivity(reportIntent);
                break;
            case R.id.rel_tongue_diagnosis:
                // 舌诊
                diagnosisType = 1;
                // The type is stored in a field rather than passed along, because startDiagnosis
                // may run later from the asynchronous permission callback.
                checkCameraPermission();
                break;
            case R.id.rel_face_diagnosis:
                // 面诊
                diagnosisType = 2;
                checkCameraPermission();
                break;
            default:
                break;
        }
    }

}
