/*
 * Shows a wearer's health records as four swipeable pages: tongue/face diagnosis, inspection
 * reports, assessments and robot reports, each a fragment built for the wearUserId passed in the
 * intent. initView must run before initData. initData builds the fragments in a fixed order, hands
 * them to a ViewPager through FragmentListAdapter and can jump straight to the inspection-report
 * page. Tapping a tab area moves the pager, and the pager's onPageSelected callback then records
 * currentIndex and restyles the tabs, so tab index, fragment list position and switch cases must
 * stay aligned. Page changes are animated by the inner ScalePageTransformer.
 */
package com.solrato.safe.mvp_view.activity.personal;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.gyf.barlibrary.ImmersionBar;
import com.solrato.safe.R;
import com.solrato.safe.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import ui.FragmentListAdapter;
import app.log.AppLog2;
import solrato.view.dialog.DialogType;

/**
 * 健康记录Activity
 */
public class HealthRecordActivity extends BaseActivity implements ViewPager.OnPageChangeListener, View.OnClickListener {

    private ViewPager viewPager;
    private Toolbar toolbar;

    // Fragment管理
    private FragmentListAdapter fragmentAdapter;
    /**
     * The order of insertion sets the page index: 0 tongue/face, 1 inspection report, 2
     * assessment, 3 robot report. onClick and updateTabStyles hard-code these same indexes.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private FragmentManager fragmentManager;
    /**
     * Index of the shown page, written both by tab clicks and by onPageSelected; it starts at 0,
     * so the pager opens on the first page.
     */
    private int currentIndex = 0;

    // 四个Fragment
    private TongueFaceFragment tongueFaceFragment;
    private InspectionReportFragment inspectionReportFragment;
    private AssessmentListFragment evaluationFragment;
    private RobotReportFragment robotReportFragment;

    // 四个Tab布局
    private RelativeLayout tongueFaceLayout, inspectionReportLayout, evaluationLayout, robotReportLayout;

    // Tab文字
    private TextView tongueFaceTab, inspectionReportTab, evaluationTab, robotReportTab;

    // Tab底部线条
    private TextView tongueFaceUnderline, inspectionReportUnderline, evaluationUnderline, robotReportUnderline;
    private ImageView backButton;

    /**
     * Read once from the intent in initData and given to every fragment's newInstance; a missing
     * extra yields null, which is passed on as is.
     */
    private String wearUserId; // 穿戴用户ID
    /**
     * When true, initData simulates a tap on the inspection-report tab after the pager is set up.
     */
    private boolean locateToReport = false; // 是否定位到报告列表

    @Override
    public void handleDialogResult(DialogType dialogType, String code, Object data) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Views must be bound before initData, because initData uses viewPager and
        // inspectionReportLayout; status-bar styling comes last, once the toolbar has been found.
        super.onCreate(savedInstanceState);

        // 增加布局文件
        setContentView(R.layout.activity_record);

        // 初始化控件和数据
        initView();
        initData();

        // 设置标题栏沉浸式
        immersionBar.titleBar(toolbar).init();
        // A second ImmersionBar builder for this activity, requesting dark status-bar text; it is
        // initialised after the inherited immersionBar call above.
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .init();
    }


    /**
     * @Description: 初始化控件
     */
    private void initView() {

        // 绑定返回按钮点击事件
        backButton = findViewById(R.id.iv_record_includetitle_iv_left);
        // Clicks reach onClick, whose first case matches this id and calls onBackPressed.
        backButton.setOnClickListener(this);

        // 绑定控件
        toolbar = findViewById(R.id.toolbar_record);
        viewPager = findViewById(R.id.record_viewpager);
        tongueFaceTab = findViewById(R.id.tv_record_tongue_face_diagnosis);
        tongueFaceUnderline = findViewById(R.id.tv_record_tongue_face_bottomline);
        inspectionReportTab = (TextView) findViewById(R.id.tv_record_inspection_report);
        inspectionReportUnderline = (TextView) findViewById(R.id.tv_record_inspection_report_bottomline);
        evaluationTab = (TextView) findViewById(R.id.tv_record_evaluation);
        evaluationUnderline = (TextView) findViewById(R.id.tv_record_evaluation_bottomline);
        robotReportTab = (TextView) findViewById(R.id.tv_record_robot_report);
        robotReportUnderline = (TextView) findViewById(R.id.tv_record_robot_report_bottomline);

        // Each tab is a whole RelativeLayout, so a tap anywhere in it reaches onClick, which maps
        // the layout id to a page index.
        tongueFaceLayout = findViewById(R.id.rel_record_one);
        tongueFaceLayout.setOnClickListener(this);
        inspectionReportLayout = (RelativeLayout) findViewById(R.id.rel_record_two);
        inspectionReportLayout.setOnClickListener(this);
        evaluationLayout = (RelativeLayout) findViewById(R.id.rel_record_three);
        evaluationLayout.setOnClickListener(this);
        robotReportLayout = (RelativeLayout) findViewById(R.id.rel_record_four);
        robotReportLayout.setOnClickListener(this);
    }

    /**
     * 初始化数据
     */
    private void initData() {
        // 获取传递的参数
        wearUserId = getIntent().getStringExtra("wearUserId");
        // Defaults to false when the extra is absent, which leaves the pager on page 0.
        locateToReport = getIntent().getBooleanExtra("locateToReport", false);
        AppLog2.i("健康记录：wearUserId:"+wearUserId);
        AppLog2.i("健康记录：locateToReport:"+locateToReport);

        // 初始化四个Fragment
        tongueFaceFragment = TongueFaceFragment.newInstance(wearUserId);
        fragments.add(tongueFaceFragment);

        inspectionReportFragment = InspectionReportFragment.newInstance(wearUserId);
        fragments.add(inspectionReportFragment);

        evaluationFragment = AssessmentListFragment.newInstance(wearUserId);
        fragments.add(evaluationFragment);

        robotReportFragment = RobotReportFragment.newInstance(wearUserId);
        fragments.add(robotReportFragment);

        // FragmentManager管理Fragment
        fragmentManager = getSupportFragmentManager();
        // 初始化适配器
        fragmentAdapter = new FragmentListAdapter(fragmentManager, fragments);
        // ViewPage加载适配器
        viewPager.setAdapter(fragmentAdapter);

        // 设置滑动效果
        viewPager.setPageTransformer(true, new ScalePageTransformer());
        // 给ViewPage绑定滑动事件
        viewPager.addOnPageChangeListener(this);
        // Set after the listener is added; currentIndex is still 0 at this point.
        viewPager.setCurrentItem(currentIndex);
        
        // 如果需要定位到报告列表，直接切换到检测报告标签页
        if (locateToReport) {
            // performClick runs onClick at once, setting currentIndex to 1 and calling
            // setCurrentItem(1); the resulting onPageSelected bolds and underlines the
            // inspection-report tab.
            inspectionReportLayout.performClick();
        }
    }

    /**
     * 初始化标题栏(包含返回按钮)
     */
    private void setupTitleBar() {
        // 显示标题左侧返回按钮
        leftIcon.setVisibility(View.VISIBLE);
        // leftIcon and centerTitleText are not declared in this class and are inherited from
        // BaseActivity.
        leftIcon.setOnClickListener(this);

        // 显示中间标题
        centerTitleText.setVisibility(View.VISIBLE);
        centerTitleText.setText("健康记录");
        
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Called repeatedly while a page is being dragged; it only logs the position.
        AppLog2.i("----1滑动监听---选中的下标：" + position);
    }

    @Override
    public void onPageSelected(int position) {
        // Fires both for swipes and for setCurrentItem calls from onClick, so both paths end with
        // the same tab styling.
        currentIndex = position;
        AppLog2.i("----滑动监听---选中的下标：" + currentIndex);
        
        // 更新tab样式显示
        updateTabStyles(currentIndex);
    }

    /**
     * 更新tab样式显示
     * @param selectedIndex 当前选中的tab索引
     */
    private void updateTabStyles(int selectedIndex) {
        // 重置所有tab样式为正常样式
        tongueFaceTab.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        // All four tabs are reset first, so the previous selection is cleared without being
        // tracked. An index outside 0–3 leaves every tab plain. INVISIBLE, unlike GONE, keeps the
        // underline's space, so the tab heights do not change.
        tongueFaceUnderline.setVisibility(View.INVISIBLE);

        inspectionReportTab.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        inspectionReportUnderline.setVisibility(View.INVISIBLE);

        evaluationTab.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        evaluationUnderline.setVisibility(View.INVISIBLE);

        robotReportTab.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        robotReportUnderline.setVisibility(View.INVISIBLE);

        // 设置当前选中tab样式
        switch (selectedIndex) {
            case 0:
                tongueFaceTab.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                tongueFaceUnderline.setVisibility(View.VISIBLE);
                break;
            case 1:
                inspectionReportTab.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                inspectionReportUnderline.setVisibility(View.VISIBLE);
                break;
            case 2:
                evaluationTab.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                evaluationUnderline.setVisibility(View.VISIBLE);
                break;
            case 3:
                robotReportTab.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                robotReportUnderline.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onClick(View v) {
        // Tab cases write currentIndex here and again in onPageSelected. When the tapped page is
        // already shown, ViewPager reports no new selection, so the styling stays unchanged.
        switch (v.getId()) {
            case R.id.iv_record_includetitle_iv_left:
                // 返回按钮点击事件
                onBackPressed();
                break;
            case R.id.rel_record_one:
                currentIndex = 0;
                viewPager.setCurrentItem(0);
                break;
            case R.id.rel_record_two:
                currentIndex = 1;
                viewPager.setCurrentItem(1);
                break;
            case R.id.rel_record_three:
                currentIndex = 2;
                viewPager.setCurrentItem(2);
                break;
            case R.id.rel_record_four:
                currentIndex = 3;
                viewPager.setCurrentItem(3);
                break;
            default:
                break;
        }
    }

    /**
     * 缩放
     */
    public class ScalePageTransformer implements ViewPager.PageTransformer {
        /**
         * At this floor a page reaches MIN_ALPHA; between the floor and full size, scale and
         * opacity change together.
         */
        private static final float MIN_SCALE = 0.85f; // 最小缩放0.85倍
        private static final float MIN_ALPHA = 0.5f; // 最小透明度0.5

        @Override
        public void transformPage(View view, float position) {
            // position is the page's offset from the centre in page widths: 0 is centred, -1 is
            // one page to the left and 1 is one page to the right.
            int pageWidth = view.getWidth();
            int pageHeight = view.getHeight();
            // Pages more than one width away on either side get no changes here and keep whatever
            // scale, alpha and translation were last set.
            if (position < -1) { // [-Infinity,-1)
                // This page is way off-screen to the left.
            } else if (position <= 1) { // [-1,1]

                // Modify the default slide transition to shrink the page as well
                float scaleFactor = Math.max(MIN_SCALE, 1 - Math.abs(position));
                // Example: position 0.1 on a 1000×2000 page gives scaleFactor 0.9, horzMargin 50
                // and vertMargin 100, so the translation below is -50 + 50 = 0. From |position|
                // 0.15 onward, scaleFactor stays at 0.85.
                float vertMargin = pageHeight * (1 - scaleFactor) / 2;
                float horzMargin = pageWidth * (1 - scaleFactor) / 2;
                // Left-hand and right-hand pages are shifted by equal amounts in opposite
                // directions.
                if (position < 0) {
                    view.setTranslationX(horzMargin - vertMargin / 2);
                } else {
                    view.setTranslationX(-horzMargin + vertMargin / 2);
                }
                // Scale the page down (between MIN_SCALE and 1)
                view.setScaleX(scaleFactor);
                view.setScaleY(scaleFactor);
                // Fade the page relative to its size.
                view.setAlpha(MIN_ALPHA + (scaleFactor - MIN_SCALE) / (1 - MIN_SCALE) * (1 - MIN_ALPHA));
            } else { // (1,+Infinity]
                // This page is way off-screen to the right.
            }
        }
    }
}
