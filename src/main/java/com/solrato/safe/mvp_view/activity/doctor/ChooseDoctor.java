/*
 * Shows a paged list of doctors that the user narrows with four filter tabs: region, department,
 * sort and a combined rank and hospital-grade screen. Each tab toggles its own popup and first
 * dismisses the other three. A selection in a popup stores its filter code, sets pageNum to 1 and
 * resetList to true, then calls DoctorFilterPresenter.loadDoctorList with every current filter.
 * The presenter answers through the DoctorListCallback methods. onChooseDoctor replaces or extends
 * the shared doctors list behind ChooseDoctorAdapter, and the other callbacks fill the popups'
 * data. Load-more requests come from BGARefreshLayout, and tapping a row opens the doctor's home
 * page.
 */
package com.solrato.safe.mvp_view.activity.doctor;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.solrato.safe.R;
import com.solrato.safe.base.BaseActivity;
import com.solrato.safe.mvp_view.activity.hospital.DoctorHomePageActivity;
import com.solrato.safe.mvp_view.adapter.doctor.ChooseDoctorAdapter;
import com.solrato.safe.mvp_view.adapter.publictools.MarginItemDecoration;

import app.callback.doctor.DoctorListCallback;
import doctor.presenter.DoctorFilterPresenter;

import java.util.ArrayList;
import java.util.List;

import departmentcallback.DepartmentCallback;
import listener.GradeSelectListener;
import callback.RegionSelectListener;
import listener.SortSelectListener;

import refresh.RefreshViewHolder;
import solrato.entitybean.doctor.ChooseDoctorCallbackBean;
import solrato.entitybean.doctor.ChooseDoctorSelectHospitalGradeBean;
import solrato.entitybean.doctor.DoctorDepartmentCallBackBean;
import solrato.entitybean.doctor.DoctorRankCallBackBean;
import solrato.entitybean.doctor.DoctorRegionCallBackBean;
import app.log.AppLog2;
import solrato.utilpackage.NetworkChecker;
import solrato.view.dialog.DialogType;
import solrato.view.popup.inquiry.AreaLinkagePopup;
import solrato.view.popup.inquiry.DepartmentPopup;
import solrato.view.popup.inquiry.DoctorSortPopup;
import solrato.view.popup.inquiry.HospitalGradePopup;
import listener.ChooseDoctorListener;

/**
 * 选择医生列表界面
 */
public class ChooseDoctor extends BaseActivity implements View.OnClickListener, DoctorListCallback, BGARefreshLayout.BGARefreshLayoutDelegate,
        GradeSelectListener, SortSelectListener, DepartmentCallback, RegionSelectListener, ChooseDoctorListener {
    private BGARefreshLayout refreshLayout;//刷新控件,加载控件
    private RecyclerView doctorRecycler;//医生控件
    private RelativeLayout screenLayout;//筛选控件
    private RelativeLayout sortLayout;//排序布局
    private RelativeLayout departmentLayout;//科室筛选容器
    private RelativeLayout provinceLayout;//地区容器
    private RelativeLayout noMoreLayout;//没有加载更多数据布局
    private RelativeLayout emptyLayout;//空数据布局
    private DoctorFilterPresenter doctorPresenter;//医生管理器
    private String wearUserId;//佩戴设备的用户Id
    private String nickName;//用户昵称
    private List<ChooseDoctorCallbackBean.DataBean.ConsultDoctorListBean> doctors =
            new ArrayList<>();//医生数据
    private ChooseDoctorAdapter doctorAdapter;//医生列表适配器
    /**
     * Goes up by one on each load-more request and is set back to 1 by every filter change.
     * onChooseDoctor lowers it again when a later page fails.
     */
    private int pageNum = 1;//页码
    int cityChildIndex;//城市选中的下标
    private List<DoctorDepartmentCallBackBean.DataBean.DepartmentLinkageBean> departments;//科室列表数据
    private List<DoctorRegionCallBackBean.DataBean.AreaLinkageBean> areas;//省市归属地联动数据
    private DepartmentPopup departmentPopup;//科室二级联动弹框
    private AreaLinkagePopup areaPopup;//地区二级联动筛选
    /**
     * These start as the same "-1" literal that initData sends in the first request. Later
     * requests built from these fields send that value until a selection replaces it.
     */
    private String departmentId = "-1";//用户选择的科室Id
    private String regionId = "-1";//用户选择的省市Id
    private LinearLayout noDoctorLayout;//无医生数据
    private DoctorSortPopup sortPopup;//排序弹框
    /**
     * Null until onSortSelected assigns it. updateArrows and applyFilterHighlights count a sort as
     * active only when this holds one of the three codes.
     */
    private String sortType;//排序参数-1=推荐排序,1=按距离排序,2=按服务评分
    private RelativeLayout searchLayout;//搜索布局
    /**
     * Cleared when a later page comes back empty and set again whenever page 1 loads successfully.
     */
    private boolean canLoadMore = true;//是否能加载更多
    /**
     * When true, the next successful response clears doctors before new rows are added. Filter
     * callbacks set it; load-more requests clear it.
     */
    private boolean resetList;//是否是重新加载
    private int extraIndex;
    /**
     * Not assigned in this class, so it keeps the int default of 0 and onScrolled reacts to any
     * nonzero vertical movement.
     */
    private int scrollThreshold;
    private int extraCount;
    private boolean extraFlag;
    /**
     * Both handlers are created with the no-argument constructor during activity construction, so
     * their posted runnables run on the thread that built the activity.
     */
    Handler noMoreHandler = new Handler();
    Handler refreshHandler = new Handler();
    /**
     * onChooseDoctor calls this on every response, success or failure, so the layout's refreshing
     * state ends one second after the answer arrives.
     */
    private void endLoadingMoreDelayed() {
        refreshHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                refreshLayout.endRefreshing();
            }
        },1000);
    }

    /**
     * 延时显示底部没有更多数据布局
     */
    private void showNoMoreDelayed() {
        // Shows the "no more data" footer after 290 ms. The scroll listener in initView hides it
        // again when the list moves upward.
        noMoreHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                noMoreLayout.setVisibility(View.VISIBLE);
            }
        },290);
    }

    private ImageView dividerLine;//底部分割线
    private TextView provinceText;//地区筛选文本
    private TextView departmentText;//科室筛选文本
    private TextView sortText;//排序文本
    private TextView screenText;//筛选文本
    private ImageView provinceArrow;//地区筛选箭头
    private ImageView departmentArrow;//科室筛选箭头
    private ImageView sortArrow;//排序的箭头
    private ImageView screenArrow;//筛选箭头
    private ImageView provinceBottomLine;//地区筛选底部蓝线
    private ImageView departmentBottomLine;//科室筛选底部蓝线
    private ImageView sortBottomLine;//排序底部蓝线
    private ImageView screenBottomLine;//筛选底部蓝线
    /**
     * Filled with ten fixed entries by initHospitalGrades and handed to HospitalGradePopup
     * together with positions once rank data arrives.
     */
    private List<ChooseDoctorSelectHospitalGradeBean> hospitalGrades;//医院等级列表
    private HospitalGradePopup gradePopup;//医院等级弹框
    /**
     * gradeCode and rankCode stay null until onGradeSelected. applyFilterColors and
     * applyFilterHighlights highlight the screen tab whenever either one is non-empty.
     */
    private String gradeCode;//层级Code
    private List<String> positions;//职级列表
    private String rankCode;//职级
    /**
     * These flags record whether each tab's popup was opened by the most recent tap on that tab.
     * Only onClick writes them, and it passes them to updateArrows.
     */
    private boolean provinceOpened;
    private boolean departmentOpened;
    private boolean screenOpened;
    private boolean sortOpened;

    /**
     * 设置Title的文字信息
     */
    private void setupTitleText() {
        // Uses title views from BaseActivity, which is why onCreate calls initTitleBar first.
        leftIcon.setVisibility(View.VISIBLE);
        leftIcon.setOnClickListener(this);
        centerTitleText.setText("示例诊所");
    }

    private void setupExtras() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chose_doctor);

        // Order matters here. setContentView must come before any findViewById. initView must run
        // before initData because initData starts requests whose callbacks touch the views and
        // adapter that initView creates.
        initTitleBar();
        setupTitleText();
        initView();
        initData();
        setupExtras();

        //状态栏与导航栏样式
        immersionBar.statusBarDarkFont(true).statusBarColor(R.color.hinttext_color_white)
                .navigationBarColor(R.color.hinttext_color_white).fitsSystemWindows(true).init();
    }

    /**
     * 更新筛选文本和框框
     *
     * @param show:1:地区,2:科室,3:排序,4:筛选
     */
    private void updateArrows(int show, boolean open) {

        // Every case hides all four bottom lines. Cases 1 and 2 choose an up or down arrow from
        // open, and make it blue when the tab's label differs from its default text. For example,
        // choosing "全部科室" leaves a blue department arrow. Case 3 reads the sortOpened field and
        // turns the arrow blue for sort codes "-1", "1" or "2". Every case ends by recolouring the
        // labels.
        switch (show) {
            case 1:
                provinceBottomLine.setVisibility(View.INVISIBLE);
                departmentBottomLine.setVisibility(View.INVISIBLE);
                sortBottomLine.setVisibility(View.INVISIBLE);
                screenBottomLine.setVisibility(View.INVISIBLE);

                if (open) {//如果弹框已经打开
                    if (!"地区".equals(provinceText.getText().toString().trim())) {
                        provinceArrow.setImageResource(R.mipmap.choose_doctor_up_blue);

                    } else {
                        provinceArrow.setImageResource(R.mipmap.choose_doctor_up);
                    }
                } else {
                    if (!"地区".equals(provinceText.getText().toString().trim())) {
                        provinceArrow.setImageResource(R.mipmap.choose_doctor_down_blue);
                    } else {
                        provinceArrow.setImageResource(R.mipmap.choose_doctor_down);
                    }
                }

                applyFilterColors();//还原选择文字颜色

                break;
            case 2:
                provinceBottomLine.setVisibility(View.INVISIBLE);
                departmentBottomLine.setVisibility(View.INVISIBLE);
                sortBottomLine.setVisibility(View.INVISIBLE);
                screenBottomLine.setVisibility(View.INVISIBLE);

                if (open) {
                    if (!"科室".equals(departmentText.getText().toString().trim())) {
                        departmentArrow.setImageResource(R.mipmap.choose_doctor_up_blue);
                    } else {
                        departmentArrow.setImageResource(R.mipmap.choose_doctor_up);
                    }

                } else {
                    if (!"科室".equals(departmentText.getText().toString().trim())) {
                        departmentArrow.setImageResource(R.mipmap.choose_doctor_down_blue);
                    } else {
                        departmentArrow.setImageResource(R.mipmap.choose_doctor_down);
                    }
                }

                applyFilterColors();//还原选择文字颜色

                break;
            case 3:
                provinceBottomLine.setVisibility(View.INVISIBLE);
                departmentBottomLine.setVisibility(View.INVISIBLE);
                sortBottomLine.setVisibility(View.INVISIBLE);
                screenBottomLine.setVisibility(View.INVISIBLE);

                if (sortOpened) {

                    if ("-1".equals(sortType) || "1".equals(sortType) || "2".equals(sortType)) {
                        sortArrow.setImageResource(R.mipmap.choose_doctor_up_blue);
                    } else {
                        sortArrow.setImageResource(R.mipmap.choose_doctor_up);
                    }


                } else {
                    if ("-1".equals(sortType) || "1".equals(sortType) || "2".equals(sortType)) {
                        sortArrow.setImageResource(R.mipmap.choose_doctor_down_blue);
                    } else {
                        sortArrow.setImageResource(R.mipmap.choose_doctor_down);
                    }
                }

                applyFilterColors();//还原选择文字颜色

                break;
            case 4:
                provinceBottomLine.setVisibility(View.INVISIBLE);
                departmentBottomLine.setVisibility(View.INVISIBLE);
                sortBottomLine.setVisibility(View.INVISIBLE);
                screenBottomLine.setVisibility(View.INVISIBLE);

                applyFilterColors();//还原选择文字颜色


                break;

        }
    }

    /**
     * 初始化数据，并请求列表、科室、职级和地区数据
     */
    private void initData() {
        // positions and departments must exist before the requests below, because their callbacks
        // call addAll on them. hospitalGrades must exist before initHospitalGrades fills it.
        positions = new ArrayList<>();
        hospitalGrades = new ArrayList<>();
        initHospitalGrades();
        departments = new ArrayList<>();
        sortPopup = DoctorSortPopup.create(this, this);

        // wearUserId is read before the first request because every loadDoctorList call sends it.
        // Both extras are also forwarded to the search and doctor pages.
        nickName = getIntent().getStringExtra("mNickName");
        wearUserId = getIntent().getStringExtra("wearUserId");
        doctorPresenter = new DoctorFilterPresenter(this, this);

        // The first page uses "-1" for region, department and sort and null for grade and rank.
        // resetList stays false because doctors is still empty.
        showLoadingDialog();
        resetList = false;

        doctorPresenter.loadDoctorList(wearUserId, "-1", "-1", "-1", null, null, pageNum);//请求列表数据

        // These three requests and the list request go out one after another without waiting, so
        // their callbacks can arrive in any order.
        doctorPresenter.loadSecondLevelLinkage();

        //获取医生职级数据
        doctorPresenter.loadDoctorRank();

        //获取省市二级联动归属地数据
        doctorPresenter.loadRegionLinkage();

        departmentPopup = DepartmentPopup.create(this, this);

        // The area popup is sized from the screen's pixel width and height.
        DisplayMetrics mDisplayMetrics = getApplicationContext().getResources().getDisplayMetrics();//获取屏幕尺寸
        areaPopup = AreaLinkagePopup.create(this, this, mDisplayMetrics.widthPixels, mDisplayMetrics.heightPixels, false);
    }


    /**
     * 初始化控件
     */
    private void initView() {
        refreshLayout = findViewById(R.id.choose_doctor_refresh);
        refreshLayout.setDelegate(this);//设置刷新监听
        // Pull-down refresh is switched off, so paging is driven by the delegate's loading-more
        // method.
        refreshLayout.setPullDownRefreshEnable(false);

        /*设置刷新头部*/
        RefreshViewHolder refreshViewHolder = new RefreshViewHolder(this, true);

        refreshLayout.setIsShowLoadingMoreView(true);
        refreshLayout.setRefreshViewHolder(refreshViewHolder);

        noMoreLayout = findViewById(R.id.ll_no_more_chose_doctor);//没有更多数据布局
        emptyLayout = findViewById(R.id.rel_no_follow_doctor);//空数据则布局

        noDoctorLayout = findViewById(R.id.no_choose_doctor_community);
        // The adapter shares the doctors list instance itself. onChooseDoctor changes that list in
        // place and then calls notifyDataSetChanged.
        doctorRecycler = findViewByIdGeneric(R.id.recycler_chosedoctor);
        doctorRecycler.setLayoutManager(new LinearLayoutManager(this));

        doctorRecycler.addItemDecoration(new MarginItemDecoration(0, 0, 0, 0));
        doctorAdapter = new ChooseDoctorAdapter(this, doctors, this);
        doctorRecycler.setAdapter(doctorAdapter);
        doctorRecycler.setHasFixedSize(true); //使RecyclerView保持固定的大小,这样会提高RecyclerView的性能

        searchLayout = findViewById(R.id.rel_choosedoctor_search);
        searchLayout.setOnClickListener(this);
        provinceLayout = findViewById(R.id.rel_choose_province);//地区
        provinceLayout.setOnClickListener(this);

        provinceText = findViewById(R.id.choose_tv_province);
        provinceArrow = findViewById(R.id.iv_choose_arrow_one);
        provinceBottomLine = findViewById(R.id.iv_choosedoctor_bottom_oneline);

        departmentLayout = findViewById(R.id.rel_choose_department);//科室容器
        departmentLayout.setOnClickListener(this);

        departmentText = findViewById(R.id.tv_choose_department);//科室
        departmentArrow = findViewById(R.id.iv_choose_arrow_two);//科室筛选图标
        departmentBottomLine = findViewById(R.id.iv_choosedoctor_bottom_twoline);

        sortLayout = findViewById(R.id.rel_choose_sort);//排序容器
        sortLayout.setOnClickListener(this);

        sortText = findViewById(R.id.tv_sort);//排序
        sortBottomLine = findViewById(R.id.iv_choosedoctor_bottom_threeline);

        screenLayout = findViewById(R.id.rel_choose_screen);//筛选容器
        screenLayout.setOnClickListener(this);

        screenText = findViewById(R.id.tv_screen);
        screenArrow = findViewById(R.id.iv_choose_arrow_four);
        screenBottomLine = findViewById(R.id.iv_choosedoctor_ottom_fourline);

        sortArrow = findViewById(R.id.iv_choose_arrow_three);

        dividerLine = findViewById(R.id.iv_select_horizontal_line);

        // Only upward movement matters here. With a threshold of 0, dy = -12 hides a visible
        // footer, while dy = 12 or dy = 0 does nothing.
        doctorRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                if (Math.abs(dy) > scrollThreshold) {//滑动距离超过阈值时才处理
                    if (dy <= 0) {
                        //向上，隐藏底部没有更多数据布局
                        if (noMoreLayout.getVisibility() == View.VISIBLE) {
                            noMoreLayout.setVisibility(View.GONE);
                        }
                    }
                }
            }
        });
    }

    /**
     * 初始化医院级别列表
     */
    private void initHospitalGrades() {
        // Builds ten grade beans in fixed order, from index 0 "三级甲等" to index 9 "其他". Each starts
        // unselected, so the grade popup opens with nothing chosen.
        for (int i = 0; i < 10; i++) {
            ChooseDoctorSelectHospitalGradeBean bean = new ChooseDoctorSelectHospitalGradeBean();

            switch (i) {
                case 0:
                    bean.setName("三级甲等");
                    break;
                case 1:
                    bean.setName("三级乙等");
                    break;
                case 2:
                    bean.setName("三级丙等");
                    break;
                case 3:
                    bean.setName("二级甲等");
                    break;
                case 4:
                    bean.setName("二级乙等");
                    break;
                case 5:
                    bean.setName("二级丙等");
                    break;
                case 6:
                    bean.setName("一级甲等");
                    break;
                case 7:
                    bean.setName("一级乙等");
                    break;
                case 8:
                    bean.setName("一级丙等");

                    break;
                case 9:
                    bean.setName("其他");

                    break;
            }

            bean.setSelect(false);

            hospitalGrades.add(bean);
        }
    }

    /**
     * 当加载更多时
     *
     * @param refreshLayout
     */
    @Override//加载更多
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {

        // The first branch pages when the row count is a multiple of 10 and canLoadMore is set.
        // For example, 20 rows gives 20 % 10 == 0, so page 3 is requested. The second branch also
        // pages at 20 or more rows while the footer is hidden. With 25 rows and the footer hidden
        // by scrolling up, a request goes out even if canLoadMore is false. Returning false tells
        // the layout no request was started.
        if (doctors.size() % 10 == 0 && canLoadMore) {

            pageNum++;
            resetList = false;
            doctorPresenter.loadDoctorList(wearUserId, regionId, departmentId, sortType, gradeCode, rankCode, pageNum);
            return true;

        } else if (doctors.size() >= 20 && noMoreLayout.getVisibility() != View.VISIBLE) {

            pageNum++;
            resetList = false;
            doctorPresenter.loadDoctorList(wearUserId, regionId, departmentId, sortType, gradeCode, rankCode, pageNum);
            return true;
        }
        return false;
    }

    /**
     * 重置下拉筛选文字显示
     */
    public void applyFilterColors() {
        // Sets colours only. The screen tab is blue when rank or grade is non-empty, otherwise
        // grey. The other three tabs are blue when their label differs from the default text
        // ("排序", "科室", "地区") and grey otherwise.
        if (!TextUtils.isEmpty(rankCode) || !TextUtils.isEmpty(gradeCode)) {
            screenText.setTextColor(Color.parseColor("#107DE8"));
            screenArrow.setImageResource(R.mipmap.choose_screen_blue);

        } else if (TextUtils.isEmpty(rankCode) && TextUtils.isEmpty(gradeCode)) {
            screenText.setTextColor(Color.parseColor("#666666"));
            screenArrow.setImageResource(R.mipmap.choose_screen);
        }

        if (!"排序".equals(sortText.getText().toString().trim())) {
            sortText.setTextColor(Color.parseColor("#107DE8"));
        } else {
            sortText.setTextColor(Color.parseColor("#666666"));
        }

        if (!"科室".equals(departmentText.getText().toString().trim())) {
            departmentText.setTextColor(Color.parseColor("#107DE8"));
        } else {
            departmentText.setTextColor(Color.parseColor("#666666"));
        }

        if (!"地区".equals(provinceText.getText().toString().trim())) {
            provinceText.setTextColor(Color.parseColor("#107DE8"));
        } else {
            provinceText.setTextColor(Color.parseColor("#666666"));
        }
    }

    /**
     * 重置下拉筛选文字显示
     */
    public void applyFilterHighlights() {
        // Unlike applyFilterColors, this only switches tabs to blue, along with their down arrows,
        // and leaves others as they are, except the screen tab, which can return to grey. The sort
        // tab is judged by sortType rather than by its label.
        if (!TextUtils.isEmpty(rankCode) || !TextUtils.isEmpty(gradeCode)) {
            screenText.setTextColor(Color.parseColor("#107DE8"));
            screenArrow.setImageResource(R.mipmap.choose_screen_blue);

        } else if (TextUtils.isEmpty(rankCode) && TextUtils.isEmpty(gradeCode)) {
            screenText.setTextColor(Color.parseColor("#666666"));
            screenArrow.setImageResource(R.mipmap.choose_screen);
        }

        if ("-1".equals(sortType) || "1".equals(sortType) || "2".equals(sortType)) {
            sortText.setTextColor(Color.parseColor("#107DE8"));
            sortArrow.setImageResource(R.mipmap.choose_doctor_down_blue);
        }

        if (!"科室".equals(departmentText.getText().toString().trim())) {
            departmentText.setTextColor(Color.parseColor("#107DE8"));
            departmentArrow.setImageResource(R.mipmap.choose_doctor_down_blue);
        }

        if (!"地区".equals(provinceText.getText().toString().trim())) {
            provinceText.setTextColor(Color.parseColor("#107DE8"));
            provinceArrow.setImageResource(R.mipmap.choose_doctor_down_blue);
        }
    }

    /**
     * 请求医生职级回调
     *
     * @param beans 职级列表
     */
    @Override
    public void onDoctorRank(DoctorRankCallBackBean beans) {
        // A rank list is used only when the code is 200 and the list is non-empty. Until then
        // gradePopup stays null and the screen tab does nothing when tapped.
        if (beans.getCode() == 200) {
            if (beans.getData().getPositionsList() != null && beans.getData().getPositionsList().size() > 0) {

                AppLog2.log("------------医生职级请求成功");

                positions.addAll(beans.getData().getPositionsList());

                //创建下拉筛选框
                gradePopup = HospitalGradePopup.create(context, this, positions, hospitalGrades);
            }
        } else {
            showToast(beans.getMsg());
        }
    }

    /**
     * 查询医生列表回调
     *
     * @param code  返回码
     * @param msg   返回信息
     * @param beans 医生列表数据
     */
    @Override
    public void onChooseDoctor(int code, String msg, ChooseDoctorCallbackBean beans) {
        // These three calls run for every response, so the loading dialog and the load-more
        // spinner stop on errors too.
        hideLoading();
        endLoadingMoreDelayed();
        refreshLayout.endLoadingMore();
        if (code == 200) {

            // After a filter change, the old rows are dropped before the new page is added.
            if (resetList) {
                doctors.clear();//清空list
            }

            AppLog2.log("选择医生请求成功：" + beans.getData().getConsultDoctorList().size());

            noDoctorLayout.setVisibility(View.GONE);
            // Page 1 always re-enables paging. A non-empty result replaces the rows, and an empty
            // one swaps the list for the empty layout. For example, a filter with no matches shows
            // emptyLayout and hides refreshLayout.
            if(pageNum==1){
                canLoadMore = true;
                if (beans.getData().getConsultDoctorList().size() > 0) {

                    emptyLayout.setVisibility(View.GONE);
                    refreshLayout.setVisibility(View.VISIBLE);

                    doctors.clear();
                    doctors.addAll(beans.getData().getConsultDoctorList());
                    doctorAdapter.notifyDataSetChanged();

                } else if (beans.getData().getConsultDoctorList().size() == 0){
                    emptyLayout.setVisibility(View.VISIBLE);
                    refreshLayout.setVisibility(View.GONE);
                }
            }else if (pageNum > 1){

                // Later pages append. An empty later page, for example page 3 with no rows, sets
                // canLoadMore to false and shows the footer after 290 ms.
                if (beans.getData().getConsultDoctorList().size() > 0) {

                    doctors.addAll(beans.getData().getConsultDoctorList());
                    doctorAdapter.notifyDataSetChanged();


                } else if (beans.getData().getConsultDoctorList().size() == 0) {
                    if (resetList) {
                        emptyLayout.setVisibility(View.VISIBLE);
                        refreshLayout.setVisibility(View.GONE);
                    } else {
                        //暂无更多数据，显示底部没有更多数据布局
                        canLoadMore = false;
                        showNoMoreDelayed();
                    }
                }

            }

        } else {
            AppLog2.log("返回code" + code);
            showToast(beans.getMsg());

            if (pageNum > 1) {
                // This makes the next load-more ask for the same page again instead of skipping
                // it.
                pageNum--;
            } else {
                noDoctorLayout.setVisibility(View.VISIBLE);
                emptyLayout.setVisibility(View.GONE);
                refreshLayout.setVisibility(View.GONE);
            }
            // On a first-page error, the error branch shows noDoctorLayout and hides both the list
            // and the empty view; a failed later page only steps pageNum back.
            // The next successful response hides noDoctorLayout again. handleLoginExpired receives
            // the code from the bean, not the code parameter tested above.
            handleLoginExpired(beans.getCode(), beans.getMsg());
        }

    }

    /**
     * 科室回调
     *
     * @param beans 科室数据
     */
    @Override
    public void onDoctorDepartment(DoctorDepartmentCallBackBean beans) {
        // Department data is appended and then handed to the popup. Entry 0 of this list is the
        // one onDepartmentSelected treats as "all departments".
        if (beans.getCode() == 200) {
            if (beans.getData().getDepartmentLinkage() != null && beans.getData().getDepartmentLinkage().size() > 0) {
                departments.addAll(beans.getData().getDepartmentLinkage());

                //设置科室数据
                departmentPopup.setDepartments(departments);
            }
        } else {
            showToast(beans.getMsg());
        }
    }

    /**
     * 处理子条目的点击事件，进到医生主页
     *
     * @param doctorDetails 子条目Model
     */
    @Override
    public void onDoctorClick(ChooseDoctorCallbackBean.DataBean.ConsultDoctorListBean doctorDetails) {
        AppLog2.log("条目点击事件回调");
        // Copies the user's ids and the tapped doctor's id, name, tag, photo and fee into the
        // intent for DoctorHomePageActivity.
        Intent intent = new Intent(this, DoctorHomePageActivity.class);
        intent.putExtra("wearUserId", wearUserId);
        intent.putExtra("managerId", doctorDetails.getManagerId());
        intent.putExtra("doctorName", doctorDetails.getName());
        intent.putExtra("mNickName", nickName);
        intent.putExtra("tag", doctorDetails.getTag());
        intent.putExtra("doctorPhoto", doctorDetails.getPhoto());
        intent.putExtra("managerId", doctorDetails.getManagerId());
        intent.putExtra("inquiryFee", doctorDetails.getInquiryFee());
        startActivity(intent);

    }

    /**
     * 科室选中后的回调事件
     *
     * @param type 1:左侧科室 2:右侧子科室
     * @param i    选中的下标（左侧下标为0时表示全部科室）
     */
    @Override
    public void onDepartmentSelected(int type, int i) {
        // A type 1 tap only records the group index for a later child tap. Only index 0 applies a
        // filter straight away, taking that entry's id and reloading from page 1.
        if (type == 1) {
            departmentGroupIndex = i;

            AppLog2.log("左侧选中下标：" + departmentGroupIndex);

            String name = departments.get(departmentGroupIndex).getName();
            if (i == 0) {//全部科室
                departmentId = departments.get(departmentGroupIndex).getId();
                departmentText.setText("全部科室");

                applyFilterHighlights();

                departmentPopup.dismiss();

                resetList = true;
                pageNum = 1;

                doctorPresenter.loadDoctorList(wearUserId, regionId, departmentId, sortType, gradeCode, rankCode, pageNum);
            }
        }

        // A type 2 tap depends on departmentGroupIndex from an earlier type 1 tap. The child id
        // comes from that group's children.
        if (type == 2) {
            departmentChildIndex = i;

            departmentId = departments.get(departmentGroupIndex).getChildren().get(departmentChildIndex).getId();
            AppLog2.log("右侧选中下标：" + i + "选择中ID：" + departmentId);

            String s = departments.get(departmentGroupIndex).getChildren().get(departmentChildIndex).getName();
            // Labels longer than three characters keep their first three and gain "...". A
            // four-character name becomes 3 + 3 = 6 characters, while a three-character name is
            // shown whole.
            if (s.length() > 3) {
                departmentText.setText(s.substring(0, 3).concat("..."));
            } else {
                departmentText.setText(s);
            }

            applyFilterHighlights();

            AppLog2.log("最终选择的科室ID" + departmentId);

            departmentPopup.dismiss();

            resetList = true;
            pageNum = 1;
            doctorPresenter.loadDoctorList(wearUserId, regionId, departmentId, sortType, gradeCode, rankCode, pageNum);
        }


    }

    /**
     * 省市区回调
     *
     * @param code  返回码
     * @param msg   返回信息
     * @param beans 地区数据
     */
    @Override
    public void onDoctorRegion(int code, String msg, DoctorRegionCallBackBean beans) {
        // Replaces areas rather than appending to it, then hands the list to the popup. On failure
        // the message parameter is shown instead of the bean's.
        if (code == 200) {
            areas = beans.getData().getAreaLinkage();
            AppLog2.log("地区回调大小：" + areas.size());

            //设置地区数据
            areaPopup.setAreaData(areas);

        } else {
            showToast(msg);
        }
    }

    /**
     * These indices persist between popup callbacks. A level 2 or type 2 selection reads the group
     * index stored by the most recent level 1 or type 1 tap.
     */
    int departmentGroupIndex;
    int departmentChildIndex;

    int provinceGroupIndex;

    /**
     * 地区选中后的回调事件
     *
     * @param level 1:左侧省份或者全国 2:右侧城市
     * @param index 选中的下标
     */
    @Override
    public void onRegionSelected(int level, int index) {

        // At level 1, only the entry named "全国" applies immediately. Any other province just
        // records provinceGroupIndex so its cities can be picked.
        if (level == 1) {
            AppLog2.log("左侧选中下标：" + index);

            provinceGroupIndex = index;

            String name = areas.get(index).getName();
            if ("全国".equals(name)) {//判断是否选中全国
                regionId = areas.get(provinceGroupIndex).getId();
                provinceText.setText("全国");

                applyFilterHighlights();

                areaPopup.dismiss();
                resetList = true;
                pageNum = 1;
                // The literal 1 passed here equals pageNum, which was just reset to 1.
                doctorPresenter.loadDoctorList(wearUserId, regionId, departmentId, sortType, gradeCode, rankCode, 1);
            }
        }

        if (level == 2) {//判断是否选中城市
            cityChildIndex = index;
            AppLog2.log("右侧选中下标：" + cityChildIndex);

            regionId = areas.get(provinceGroupIndex).getChildren().get(cityChildIndex).getId();

            // Same three-character truncation as the department label. Because the label no longer
            // equals "地区", the tab stays highlighted.
            String s = areas.get(provinceGroupIndex).getChildren().get(cityChildIndex).getName();

            if (s.length() > 3) {
                provinceText.setText(s.substring(0, 3).concat("..."));
            } else {
                provinceText.setText(s);
            }

            applyFilterHighlights();

            AppLog2.log("最终选择省市：" + provinceText.getText().toString());
            AppLog2.log("最终选择的省ID，：" + regionId);

            areaPopup.dismiss();
            resetList = true;
            pageNum = 1;
            doctorPresenter.loadDoctorList(wearUserId, regionId, departmentId, sortType, gradeCode, rankCode, 1);
        }
    }

    /**
     * 排序筛选选中回调
     *
     * @param sort 名字
     */
    @Override
    public void onSortSelected(String sort) {
        // Any label other than "推荐排序" is cut to its first three characters plus "...", so such
        // labels must be at least three characters long or substring throws. A label that contains
        // neither "按距离" nor "按服务" leaves sortType at its previous value.
        if ("推荐排序".equals(sort)) {
            sortText.setText(sort);
            sortType = "-1";
        } else {
            sortText.setText(sort.substring(0, 3).concat("..."));
            if (sort.contains("按距离")) {
                sortType = "1";
            } else if (sort.contains("按服务")) {
                sortType = "2";
            }

        }

        applyFilterHighlights();
        resetList = true;
        pageNum = 1;
        doctorPresenter.loadDoctorList(wearUserId, regionId, departmentId, sortType, gradeCode, rankCode, 1);
    }

    /**
     * 选中后的回调事件
     *
     * @param rank  医生职级
     * @param grade 医院层级
     */
    @Override
    public void onGradeSelected(String rank, String grade) {
        AppLog2.log("医生职级下标" + rank);
        AppLog2.log("医生等级" + grade);

        // Both codes are stored exactly as received. Passing empty values clears the screen
        // highlight in applyFilterHighlights.
        rankCode = rank;
        gradeCode = grade;

        applyFilterHighlights();

        AppLog2.log("职级:" + rankCode);
        AppLog2.log("医院级别:" + gradeCode);

        resetList = true;
        pageNum = 1;

        doctorPresenter.loadDoctorList(wearUserId, regionId, departmentId, sortType, gradeCode, rankCode, pageNum);
    }

    /**
     * 对话框回调
     *
     * @param type 类型
     * @param msg  消息
     * @param obj  对象
     */
    @Override
    public void handleDialogResult(DialogType type, String msg, Object obj) {

    }

    /**
     * 刷新回调
     */
    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {

    }

    /**
     * 点击事件
     *
     * @param view 被点击的控件
     */
    @Override
    public void onClick(View view) {
        // Each filter tab first dismisses the other popups and then checks the network. It toggles
        // its own popup under dividerLine and finally refreshes arrows with the new open state.
        // gradePopup needs null checks because it exists only after rank data arrives.
        switch (view.getId()) {
            case R.id.IncludeTitle_iv_Left:
                onBackPressed();//返回上页

                break;
            case R.id.rel_choosedoctor_search://搜索医生
                // The search page receives the same user id and nickname extras as the doctor
                // page.
                Intent intent = new Intent(this, DoctorSearchActivity.class);
                intent.putExtra("wearUserId", wearUserId);
                intent.putExtra("mNickName", nickName);
                startActivity(intent);
                break;

            case R.id.rel_choose_department://点击科室
                sortPopup.dismiss();
                if (gradePopup != null) {
                    gradePopup.dismiss();
                }
                areaPopup.dismiss();

                if (NetworkChecker.isNetworkConnected(this)) {//判断网络

                    if (!departmentPopup.isShowing()) {
                        departmentOpened = true;

                        departmentPopup.showAsDropDown(dividerLine);

                    } else {
                        departmentOpened = false;
                        departmentPopup.dismiss();
                    }
                    updateArrows(2, departmentOpened);
                } else {
                    showToast("当前网络不可用");
                }

                break;


            case R.id.rel_choose_province://点击省份
                departmentPopup.dismiss();
                sortPopup.dismiss();
                if (gradePopup != null) {
                    gradePopup.dismiss();
                }

                if (NetworkChecker.isNetworkConnected(this)) {//判断网络
                    if (!areaPopup.isShowing()) {
                        provinceOpened = true;

                        areaPopup.showAsDropDown(dividerLine);

                    } else {
                        provinceOpened = false;

                        areaPopup.dismiss();
                    }

                    updateArrows(1, provinceOpened);
                } else {
                    showToast("当前网络不可用");
                }


                break;

            case R.id.rel_choose_sort://点击排序
                departmentPopup.dismiss();
                if (gradePopup != null) {
                    gradePopup.dismiss();
                }
                areaPopup.dismiss();

                if (NetworkChecker.isNetworkConnected(this)) {//判断网络

                    if (!sortPopup.isShowing()) {
                        //显示排序框

                        String sort = sortText.getText().toString().trim();
                        // Passes the label as currently shown, which may be the truncated form set
                        // by onSortSelected.
                        sortPopup.highlightSort(sort);

                        sortOpened = true;

                        sortPopup.showAsDropDown(dividerLine);
                    } else {
                        sortOpened = false;

                        sortPopup.dismiss();
                    }
                    updateArrows(3, sortOpened);
                } else {
                    showToast("当前网络不可用");
                }

                break;


            case R.id.rel_choose_screen://点击筛选
                departmentPopup.dismiss();
                sortPopup.dismiss();
                areaPopup.dismiss();

                if (NetworkChecker.isNetworkConnected(this)) {//判断网络

                    // Leaving here skips updateArrows, so tapping the screen tab before rank data
                    // loads changes nothing on screen.
                    if (gradePopup == null) {//职级数据尚未加载
                        break;
                    }

                    if (!gradePopup.isShowing()) {
                        screenOpened = true;
                        gradePopup.showAsDropDown(dividerLine);
                    } else {
                        screenOpened = false;
                        gradePopup.dismiss();
                    }
                    updateArrows(4, screenOpened);
                } else {
                    showToast("当前网络不可用");
                }

                break;
        }
    }
}
