/*
 * Shows a user's electronic lab records as tabs over three lazily created fragments, with a
 * urine-test entry bar. initData reads user and interrogation extras, then asks
 * ElectronicPresenter for the record types (with a different request in the pregnancy version) and
 * UrinePresenter for the urine status. onElectronic fills the shared type list G, sets the grid's
 * columns and preselected tab, and shows the first fragment, while onUrineFields decides the bar's
 * visibility and label. Grid taps go through onTabSelected to switchFragment, which hides the
 * current fragment and adds or shows the target. onResume re-shows the current tab when a saved
 * flag is 1 or 2, and a broadcast closes the page.
 */
package com.solrato.safe.mvp_view.activity.help;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.umeng.analytics.MobclickAgent;
import com.solrato.safe.mvp_view.activity.MainActivity;
import com.solrato.safe.mvp_view.activity.bluetooth.BluetoothDeviceActivity;
import com.solrato.safe.mvp_view.adapter.health.ElectronicTitleAdapter;
import com.solrato.safe.mvp_view.adapter.health.ElectronicTypeAdapter;

import java.util.ArrayList;
import java.util.List;

import callback3.ElectronicCallback;
import callback3.UrineFieldCallback;
import app.callbacks.CountListener;
import app.help.presenter.ElectronicPresenter;
import app.help.presenter.UrinePresenter;
import solrato.entitybean.help.ElectronicBean;
import solrato.entitybean.help.UrineFieldBean;
import app.log.AppLog2;
import solrato.utilpackage.AppConstants;
import solrato.utilpackage.ReceiverUtil;
import solrato.utilpackage.SharedPrefsHelper;
import solrato.view.dialog.DialogType;
import solrato.view.gridviewe.GridViewForScrollView;

/**
 * 电子检验单页面
 */
public class ElectronicArchivesActivity extends com.solrato.safe.base.BaseActivity implements View.OnClickListener, CountListener, UrineFieldCallback, ElectronicCallback {

    private RecyclerView F;
    /**
     * Record types shared by the adapters B2 and H. The items' selected flags mark the current
     * tab.
     */
    private List<ElectronicBean.DataBean.ErecordTypeBean> G;
    private ElectronicTitleAdapter H;//标题的适配器

    private FrameLayout I;//切换的框架
    private FragmentManager J;//fragment的管理器
    /**
     * Cid of the type whose fragment was built most recently. It changes only when a fragment is
     * first created.
     */
    private int K;//当前标签的cid
    private ArchiveFragment L;//实验室
    private ImageReportFragment M; //影像报告
    private PregnancyArchiveFragment N;//孕检档案

    /**
     * Fragment currently shown. switchFragment hides it before showing the next one and then
     * replaces it.
     */
    private Fragment O;

    private String P;//佩戴用户Id
    private int Q;//昵称id
    private String R;//姓名
    private String S;//昵称
    private ElectronicPresenter T;//电子化检验单的管理器
    private UrinePresenter U;//尿检的管理器

    private LinearLayout W;//整个尿检测的布局

    private TextView X;//标题，尿常规

    private TextView Y;//去设备类的管理页面

    private int Z;//尿检状态，0时显示购买入口

    private String v2;//尿检设备管理入口，"1"时显示

    private String w2;//尿检购买入口，"1"时显示

    private String x2;//问诊流程传参参数

    private int y2;//问诊流程传参参数id

    private DestroyReceiver z2;

    private GridViewForScrollView A2;//存放标题的控件，最多三列

    private ElectronicTypeAdapter B2;//电子化档案的适配器

    private boolean C2;//是否为孕检版本

    /**
     * 当前选中的标签下标
     */
    private int V = 2;

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == com.solrato.safe.R.id.IncludeTitle_iv_Left) {
            onBackPressed();
        } else if (id == com.solrato.safe.R.id.tv_urineAnalysis) {
            //尿检测的具体状态

            if (!isScreenValid()) {
                showToast(getResources().getString(com.solrato.safe.R.string.network_connect_error));
                return;
            }
            // With Z at 0 the tap clears AppConstants.sessionFlag and cachedToken, sends the
            // checkShopping broadcast and opens MainActivity. Any other status opens
            // BluetoothDeviceActivity.
            if (Z == 0) {
                //跳转购买尿检测的设备
                Intent intent = new Intent(ElectronicArchivesActivity.this, MainActivity.class);
                AppConstants.sessionFlag = 0;
                AppConstants.cachedToken = "";
                Intent intent2 = new Intent("checkShopping");
                // setPackage limits delivery to receivers in this app's own package.
                intent2.setPackage(getPackageName());
                sendBroadcast(intent2);
                startActivity(intent);
                overridePendingTransition(com.solrato.safe.R.anim.retain, com.solrato.safe.R.anim.activity_close);
            } else {
                startActivity(new Intent(ElectronicArchivesActivity.this, BluetoothDeviceActivity.class));
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.solrato.safe.R.layout.activity_electron);
        // setupTitleBar needs the title views from initTitleBar. initView must build G, A2, B2, W
        // and Y before initData starts the requests whose callbacks use them.
        initTitleBar();
        setupTitleBar();
        initView();
        initData();
        registerDestroyReceiver();
        immersionBar.statusBarDarkFont(true).statusBarColor(com.solrato.safe.R.color.hinttext_color_white).navigationBarColor(com.solrato.safe.R.color.hinttext_color_white).fitsSystemWindows(true).init();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with registerDestroyReceiver in onCreate.
        unregisterReceiver(z2);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(getClass().getSimpleName());
    }

    @Override
    protected void onResume() {
        super.onResume();

        Integer integer = SharedPrefsHelper.getSystemInt("ElectronicArchivesIdentifySuccess");

        // Only 1 or 2 re-show the tab. The flag is reset to 0 first, so later resumes do nothing
        // until it is set again, and any other value just logs.
        if (integer == 1 || integer == 2) {
            SharedPrefsHelper.saveSystemInt("ElectronicArchivesIdentifySuccess", 0);
            // Creating a fragment here needs G to hold more than V entries and J to have been set
            // by showInitialFragment.
            if (V == 0) {
                if (L == null) {
                    K = G.get(V).getCid();
                    // ArchiveFragment and ImageReportFragment receive the nickname id Q, while
                    // PregnancyArchiveFragment does not.
                    L = ArchiveFragment.newInstance(K, P, Q, R, x2, y2);
                }
                switchFragment(L);
            } else if (V == 1) {
                if (M == null) {
                    K = G.get(V).getCid();
                    M = ImageReportFragment.newInstance(K, P, Q, R, x2, y2);
                }
                switchFragment(M);
            } else if (V == 2) {
                if (N == null) {
                    K = G.get(V).getCid();
                    N = PregnancyArchiveFragment.newInstance(K, P, R, x2, y2);
                }
                switchFragment(N);
            }
        } else {
            AppLog2.log("首次进来不请求数据");
        }
        MobclickAgent.onPageStart(getClass().getSimpleName());
    }

    /**
     * 弹出框的回调
     */
    @Override
    public void handleDialogResult(DialogType type, String tag, Object flag) {
    }

    private void initView() {
        W = findViewById(com.solrato.safe.R.id.ll_urine);
        X = findViewById(com.solrato.safe.R.id.tv_urineTitle);
        X.getPaint().setFakeBoldText(true);//字体加粗
        Y = findViewById(com.solrato.safe.R.id.tv_urineAnalysis);
        Y.setOnClickListener(this);

        F = findViewById(com.solrato.safe.R.id.recy_electronicarchives);
        I = findViewById(com.solrato.safe.R.id.fram_electronica_framelayout);
        G = new ArrayList<>();
        LinearLayoutManager manager = new LinearLayoutManager(this);
        //设置布局管理器
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        F.setLayoutManager(manager);
        F.setHasFixedSize(true);


        A2 = findViewById(com.solrato.safe.R.id.gv_testsheet_title);
        A2.setGravity(Gravity.CENTER);
        int mHorizontalSpacing = 5;
        // 设置行间距和列间距
        A2.setVerticalSpacing(40);
        A2.setHorizontalSpacing(mHorizontalSpacing);
        // A transparent selector removes the grid's default press highlight.
        A2.setSelector(new ColorDrawable(Color.TRANSPARENT));
        A2.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                AppLog2.log("点击下标：" + position);
                onTabSelected(position);
            }
        });
        // B2 is built over G, so onElectronic and onTabSelected change G and then notify B2.
        B2 = new ElectronicTypeAdapter(context, G, com.solrato.safe.R.layout.item_electronic_title_grid);
        A2.setAdapter(B2);
    }

    private void initData() {
        Intent intent = getIntent();
        // C2 picks the record request below and the opening tab in showInitialFragment. It is
        // false when the extra is absent.
        C2 = intent.getBooleanExtra("isPregnantVersion", false);
        x2 = intent.getStringExtra("Interrogation_mark");
        y2 = intent.getIntExtra("Interrogation_id", 0);
        AppLog2.log("问诊流程传递参数：" + x2);
        AppLog2.log("问诊流程传递参数：" + y2);

        R = intent.getStringExtra("userName");
        P = intent.getStringExtra("wearUserId");
        // Is 0 when the extra is absent, as y2 is.
        Q = intent.getIntExtra("nickNameId", 0);
        AppLog2.log("userId------**********" + P);
        AppLog2.log("userName------**********" + R);

        T = new ElectronicPresenter(ElectronicArchivesActivity.this, this);
        U = new UrinePresenter(ElectronicArchivesActivity.this, this);
        //请求数据

        if (C2) {
            //孕检版本
            T.requestElectronicDelete();
        } else {
            //健康版本
            T.requestElectronicList();
        }
        //显示加载中
        showLoadingDialog();

        // Of the two callbacks, only onUrineFields calls hideLoading.
        U.requestUrine(P);
    }

    /**
     * 显示第一个fragment
     */
    private void showInitialFragment() {
        AppLog2.log("初始化------------------------------------");
        //获得fragment的管理者
        J = getSupportFragmentManager();
        // J is first assigned here, so switchFragment can work only after this has run.
        FragmentTransaction ft = J.beginTransaction();

        // The pregnancy version opens tab 2 when there are at least three types. Otherwise, and
        // in the health version, tab 0 opens.
        if (C2 && G.size() > 2) {
            //孕检版本
            V = 2;
            // For example, in the pregnancy version with types whose cids are 5, 6 and 7, V
            // becomes 2 and the fragment gets cid 7.
            N = PregnancyArchiveFragment.newInstance(G.get(V).getCid(), P, R, x2, y2);
            // The fragment's class name serves as its tag, as in switchFragment.
            ft.add(com.solrato.safe.R.id.fram_electronica_framelayout, N, N.getClass().getName()).commit();
            // Recorded as current so that the first tab switch hides it.
            O = N;
        } else {
            //健康版本
            V = 0;
            // G.get(0) needs a non-empty G, and onElectronic calls this only after G has items.
            L = ArchiveFragment.newInstance(G.get(V).getCid(), P, Q, R, x2, y2);
            ft.add(com.solrato.safe.R.id.fram_electronica_framelayout, L, L.getClass().getName()).commit();
            O = L;
        }
    }

    /**
     * 中间的标题栏
     */
    private void setupTitleBar() {
        leftIcon.setVisibility(View.VISIBLE);
        leftIcon.setOnClickListener(this);
        centerTitleText.setVisibility(View.VISIBLE);

        S = getIntent().getStringExtra("nickName");
        // A missing nickName extra leaves S null, which string concatenation prints as the text
        // null.
        centerTitleText.setText(S + "的电子化验单");

    }

    /**
     * 切换fragment
     */
    private void switchFragment(Fragment targetFragment) {
        FragmentTransaction ft = J.beginTransaction();
        // When O is null nothing is committed, yet O still becomes the target.
        if (O != null) {
            if (!targetFragment.isAdded()) {
                //未添加过的Fragment先添加
                ft.hide(O).add(com.solrato.safe.R.id.fram_electronica_framelayout, targetFragment, targetFragment.getClass().getName()).commit();
            } else {
                ft.hide(O).show(targetFragment).commit();
            }
        }
        O = targetFragment;
    }

    /**
     * 切换标题，显示fragment
     */
    private void onTabSelected(int position) {
        //改变选中的状态
        for (int i = 0; i < G.size(); i++) {
            // Leaves only the tapped item selected before the grid is redrawn.
            if (i == position) {
                G.get(i).setSelected(true);
            } else {
                G.get(i).setSelected(false);
            }
        }
        B2.notifyDataSetChanged();
        //切换到点击的fragment
        switch (position) {
            case 0:
                V = 0;
                if (L == null) {
                    K = G.get(V).getCid();
                    L = ArchiveFragment.newInstance(K, P, Q, R, x2, y2);
                }
                switchFragment(L);
                // The urine bar shows only on tab 0. With Z at 0 it depends on w2 and reads 立即购买,
                // otherwise it depends on v2 and reads 设备管理. "1".equals is false for null, which
                // hides the bar.
                if (Z == 0) {
                    //尿检购买
                    if ("1".equals(w2)) {
                        W.setVisibility(View.VISIBLE);
                        Y.setText("立即购买");
                    } else {
                        W.setVisibility(View.GONE);
                    }
                } else {
                    //尿检管理
                    if ("1".equals(v2)) {
                        W.setVisibility(View.VISIBLE);
                        Y.setText("设备管理");
                    } else {
                        W.setVisibility(View.GONE);
                    }
                }

                break;
            case 1:
                AppLog2.log("点击影像报告--------------------------------------");
                V = 1;
                if (M == null) {
                    K = G.get(V).getCid();
                    M = ImageReportFragment.newInstance(K, P, Q, R, x2, y2);
                }
                switchFragment(M);
                // Tabs 1 and 2 always hide the urine bar.
                W.setVisibility(View.GONE);
                break;
            case 2:
                V = 2;
                if (N == null) {
                    K = G.get(V).getCid();
                    AppLog2.log("孕检档案点击--------------------------------------" + K);
                    N = PregnancyArchiveFragment.newInstance(K, P, R, x2, y2);
                }
                switchFragment(N);
                W.setVisibility(View.GONE);
                break;
            // Any other position only changes the selection flags.
            default:
                break;

        }
    }

    @Override
    public void onCountChanged(int count) {

    }

    @Override
    public void onUrineFields(UrineFieldBean urineFieldBean) {
        hideLoading();

        // On a non-200 code the message is shown and handed to handleLoginExpired. Z, w2 and v2
        // keep their old values, and Z starts at 0.
        if (urineFieldBean.getCode() != 200) {
            showToast(urineFieldBean.getMsg());
            handleLoginExpired(urineFieldBean.getCode(), urineFieldBean.getMsg());
        } else {
            // Stored in both versions so that onTabSelected can use them later.
            Z = urineFieldBean.getData().getIsUrinalysis();
            w2 = urineFieldBean.getData().getUrinalysisBuyEntrance();
            v2 = urineFieldBean.getData().getUrinalysisDetectionEntrance();
            AppLog2.log("*************：" + w2);
            AppLog2.log("££££££££££££££" + v2);

            // The pregnancy version leaves the bar as it is here.
            if (C2) {
                //怀孕版本
            } else {
                //健康版本
                if (Z == 0) {
                    //购买
                    if (w2.equals("1")) {
                        W.setVisibility(View.VISIBLE);
                        Y.setText("立即购买");
                    } else {
                        W.setVisibility(View.GONE);
                    }
                } else {
                    //管理
                    if (v2.equals("1")) {
                        W.setVisibility(View.VISIBLE);
                        Y.setText("设备管理");
                    } else {
                        W.setVisibility(View.GONE);
                    }
                }
            }

        }
    }

    @Override
    public void onElectronic(int code, String msg, ElectronicBean data) {
        // A non-200 code goes only to handleLoginExpired, with no toast, and G stays as it was.
        if (code == 200) {
            AppLog2.log("电子档案标题--请求成功++++" + data.getData().getErecordType().size());
            G.clear();
            // G is refilled in place, so both adapters built over it see the new items after
            // notification.
            G.addAll(data.getData().getErecordType());
            // With more than two types, the grid uses three columns and preselects the tab that
            // showInitialFragment opens. Otherwise it uses two columns and preselects the first.
            if (G.size() > 2) {
                // For example, three types in the health version get three columns with the first
                // preselected, and two types get two columns with the first preselected.
                A2.setNumColumns(3);
                G.get(C2 ? 2 : 0).setSelected(true);
            } else {
                if (!G.isEmpty()) {
                    G.get(0).setSelected(true);
                }
                A2.setNumColumns(2);
            }

            B2.notifyDataSetChanged();

            for (int i = 0; i < G.size(); i++) {
                AppLog2.log("标题ID：" + G.get(i).getCid());
            }

            // An empty type list skips the title adapter and the first fragment, so no tab content
            // shows and J stays unassigned.
            if (G != null && G.size() > 0) {
                //电子档案标题栏
                H = new ElectronicTitleAdapter(ElectronicArchivesActivity.this, G, this);
                F.setAdapter(H);


                showInitialFragment();
            }
        } else {
            handleLoginExpired(code, msg);
        }


    }

    /**
     * 注册销毁页面的广播
     */
    private void registerDestroyReceiver() {
        z2 = new DestroyReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("destroyElectronicArchivesActivity");
        // Registered through ReceiverUtil. The matching unregisterReceiver runs in onDestroy.
        ReceiverUtil.register(this, z2, intentFilter);
    }

    /**
     * 销毁页面广播
     */
    private class DestroyReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Only the destroyElectronicArchivesActivity action is handled, and any other action
            // does nothing.
            switch (intent.getAction()) {
                case "destroyElectronicArchivesActivity":
                    //关闭电子档案页面
                    AppLog2.log("电子档案收到广播-------------------------------------------电子档案首页关闭");
                    finish();
                    break;

            }

        }
    }
}
