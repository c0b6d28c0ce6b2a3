/*
 * Shows a lab report produced by image recognition as an editable form and sends the edited report
 * back through ElectronicIdentifyPresenter, whose results come back through the
 * ElectronicIdentifyCallback methods below. The "userName" extra picks the mode. If it is present,
 * the form is a fresh recognition result filled from intent extras and shows the upload bar. If it
 * is absent, the form edits a stored report that is fetched by reportId and shows the save and
 * delete bar. The items list and projectNameShows are shared by reference with
 * ElectronicIdentifyAdapter, so they are always changed in place. Values the user types into the
 * adapter are merged back by syncItemsFromAdapter before any change to the list. Assay-type
 * choices arrive over EventBus and trigger a fresh request for dropdown data, and a successful
 * save writes SharedPrefsHelper flags that other screens read.
 */
package com.solrato.safe.mvp_view.activity.help;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.umeng.analytics.MobclickAgent;
import com.solrato.safe.R;
import com.solrato.safe.base.BaseActivity;
import com.solrato.safe.mvp_view.adapter.health.ElectronicIdentifyAdapter;

import app.callbacks.IndexTextListener;
import app.help.presenter.ElectronicIdentifyPresenter;
import app.view.picker.TimePickerBuilder;
import listener.OnTimeSelectListener;

import callback3.ElectronicIdentifyCallback;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.help.ChoiceTypeofassayBean;
import solrato.entitybean.help.ElectronicIdentifyDropdownBean;
import solrato.entitybean.help.ElectronicIdentifySuccessBean;
import solrato.entitybean.help.ElectronicPhotoUploadBean;
import solrato.entitybean.help.ElectronidSavedSuccessfully;
import solrato.entitybean.help.ImageReportBean;
import app.log.AppLog2;
import solrato.realm.bean.ElectronicArchives;
import solrato.utilpackage.DateFormatUtil;
import solrato.utilpackage.DateUtils;
import solrato.utilpackage.ElectronicArchivesStore;
import solrato.utilpackage.SharedPrefsHelper;
import solrato.view.dialog.DialogType;
import solrato.view.dialog.MessageDialog;
import solrato.view.picker.widget.TimePickerView;
import solrato.view.picker.widget.configure.TimePickerType;

/**
 * 电子化验单-识别成功界面
 */

public class ElectronicArchivesIdentifySuccessActivity extends BaseActivity implements View.OnClickListener, IndexTextListener, ElectronicIdentifyCallback {

    private RelativeLayout uploadLayout;//底部布局
    private TextView categoryText;//化验种类文本
    private RelativeLayout categoryLayout;//化验种类容器
    private EditText doctorNameEdit;//报告标题编辑
    private EditText specimenTypeEdit;//标本种类编辑
    private ImageView plusImage;//+
    private RelativeLayout addLayout;//增加容器
    private RelativeLayout samplingLeftLayout;//取样日期容器
    private TextView samplingLeftText;//取样日期文本
    private RelativeLayout samplingRightLayout;//取样时间容器
    private TextView samplingRightText;//取样时间文本
    private RelativeLayout receiveLeftLayout;//领取日期容器
    private TextView receiveLeftText;//领取日期文本
    private RelativeLayout receiveRightLayout;//领取时间容器
    private TextView receiveRightText;//领取时间文本
    private RelativeLayout presentationLeftLayout;//报告日期容器
    private TextView presentationLeftText;//报告日期文本
    private RelativeLayout presentationRightLayout;//报告时间容器
    private TextView presentationRightText;//报告时间文本
    private EditText remarkEdit;//化验单备注编辑
    private RelativeLayout uploadResultsLayout;//上传化验单结果容器
    private RelativeLayout giveUpLayout;//放弃按钮
    private RelativeLayout saveAndDeleteLayout;//保存和删除布局
    private RelativeLayout saveLayout;//保存容器
    private RelativeLayout deleteLayout;//删除容器

    private RecyclerView itemsRecyclerView;//选择项目布局
    private ElectronicIdentifyAdapter itemsAdapter;//数值适配器
    /**
     * Kept as a field so the add-item action can scroll the list to the newly appended row.
     */
    private LinearLayoutManager layoutManager;

    /**
     * Created in initData with this activity as both context and callback, so every presenter
     * result lands in one of the callback overrides of this class.
     */
    private ElectronicIdentifyPresenter presenter;//化验单识别Presenter
    //消息提示框
    private MessageDialog confirmDialog;

    /**
     * The six pickers are rebuilt on every tap, so these fields only hold the most recently shown
     * instance of each.
     */
    private TimePickerView samplingLeftPicker;
    private TimePickerView samplingRightPicker;
    private TimePickerView receiveLeftPicker;
    private TimePickerView receiveRightPicker;
    private TimePickerView presentationLeftPicker;
    private TimePickerView presentationRightPicker;

    /**
     * One Calendar shared by all six pickers; each show method resets it from its own field's text
     * before building, so a value from one picker never leaks into another.
     */
    private Calendar calendar;

    /**
     * Only its presence matters: a non-empty value selects the new-result mode in initData and
     * prefixes the title.
     */
    private String userName;
    /**
     * Read from the "wearUserId" extra, and sent with every save, refresh, upload and report
     * request.
     */
    private String wearUserId;
    /**
     * In new-result mode this comes from the "seterecordId" extra and in edit mode from
     * "reportId"; it is the id sent on update or add and on delete.
     */
    private String reportId;


    /**
     * Order matters here: initView must run before initData because initData writes into the views
     * and notifies the adapter that initView creates.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_electronic_success);

        initTitleBar();
        showOriginalImageButton();
        initView();
        initData();
        // Registered only after the views exist, because onAssayTypesSelected writes to
        // categoryText straight away.
        EventBus.getDefault().register(this);
        // Status bar and navigation bar use the white colour resource with dark status icons so
        // the icons stay visible on the light bar.
        immersionBar.statusBarDarkFont(true).statusBarColor(R.color.hinttext_color_white).navigationBarColor(R.color.hinttext_color_white).fitsSystemWindows(true).init();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with onPageEnd in onPause so the analytics library times this page by its simple
        // class name.
        MobclickAgent.onPageStart(getClass().getSimpleName());
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(getClass().getSimpleName());
    }

    /**
     * Runs on the main thread because it writes to views. It receives the whole assay-type list
     * with selection flags, recomputes the category text, then sends the current form to the
     * presenter so the dropdown choices and values can be fetched again for the new category.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAssayTypesSelected(List<ChoiceTypeofassayBean.DataBean.ResultBean> list) {
        // 处理事件数据
        assayTypes.clear();
        assayTypes.addAll(list);
        AppLog2.info("识别结果页面接收到的数据大小-----" + assayTypes.size());
        // Builds a "+" before every selected name and then drops the leading one. For example,
        // with A and C selected the buffer is "+A+C" and substring(1) gives "A+C". With nothing
        // selected the category becomes the empty string.
        StringBuffer isCheckTypeID = new StringBuffer();
        for (int i = 0; i < assayTypes.size(); i++) {
            if (assayTypes.get(i).isSelected()) {
                isCheckTypeID.append("+");
                isCheckTypeID.append(assayTypes.get(i).getName());
            }
        }
        if (isCheckTypeID.length() > 0) {
            checkCategory = isCheckTypeID.substring(1).toString();
        } else {
            checkCategory = "";
        }
        categoryText.setText(checkCategory);

        // Merges any values typed into the adapter into items before they are copied; otherwise
        // unsaved edits would be missing from the JSON sent below.
        syncItemsFromAdapter();
        // Only name, result, reference value and unit are copied into fresh beans, so the
        // serialized items carry just these four fields.
        List<ElectronicIdentifySuccessBean.DataBean.ResponseDataBean.ItemsBean> getItems = new ArrayList<>();
        for (int i = 0; i < items.size(); i++) {
            ElectronicIdentifySuccessBean.DataBean.ResponseDataBean.ItemsBean itemsBean = new ElectronicIdentifySuccessBean.DataBean.ResponseDataBean.ItemsBean();
            itemsBean.setProjectName(items.get(i).getProjectName());
            itemsBean.setResult(items.get(i).getResult());
            itemsBean.setReferenceValue(items.get(i).getReferenceValue());
            itemsBean.setUnit(items.get(i).getUnit());
            getItems.add(itemsBean);
        }

        // The form fields are read straight from the views. Unlike submitReport, date and time
        // stay separate fields and nothing is validated here.
        hospital = doctorNameEdit.getText().toString();
        checkCategory = categoryText.getText().toString();
        specimenSpecies = specimenTypeEdit.getText().toString();
        samplingDate = samplingLeftText.getText().toString();
        samplingTime = samplingRightText.getText().toString();
        receivingDate = receiveLeftText.getText().toString();
        receivingTime = receiveRightText.getText().toString();
        reportDate = presentationLeftText.getText().toString();
        reportTime = presentationRightText.getText().toString();
        remark = remarkEdit.getText().toString();

        ElectronicIdentifySuccessBean.DataBean.ResponseDataBean erecordData = new ElectronicIdentifySuccessBean.DataBean.ResponseDataBean();
        erecordData.setHospital(hospital);
        erecordData.setCheckCategory(checkCategory);
        erecordData.setSpecimenSpecies(specimenSpecies);
        erecordData.setItems(getItems);
        erecordData.setSamplingDate(samplingDate);
        erecordData.setSamplingTime(samplingTime);
        erecordData.setReceivingDate(receivingDate);
        erecordData.setReceivingTime(receivingTime);
        erecordData.setReportDate(reportDate);
        erecordData.setReportTime(reportTime);
        erecordData.setRemark(remark);

        // fastjson turns the bean into the JSON string the presenter sends as the report body.
        String erecordDatajson = JSON.toJSONString(erecordData);
        AppLog2.info("----重新请求下拉数据----erecordDatajson" + erecordDatajson);
        AppLog2.info("----重新请求下拉数据--wearUserId--" + wearUserId);
        AppLog2.info("----重新请求下拉数据----" + categoryText.getText().toString());
        showLoadingDialog();
        AppLog2.info("数据变更，重新请求下拉数据-----==============" + checkIdentifyCategory);
        // The category is read from the view, which was set a few steps earlier;
        // checkIdentifyCategory is passed separately as the last argument.
        presenter.requestIdentifySave(categoryText.getText().toString(), wearUserId, erecordDatajson, erecordSubjectId, checkIdentifyCategory);
    }

    /**
     * 显示原图按钮
     */
    private void showOriginalImageButton() {
        // The left icon goes back and the right text opens the original image; onClick tells the
        // two apart by view id.
        leftIcon.setVisibility(View.VISIBLE);
        leftIcon.setOnClickListener(this);
        //标题
        centerTitleText.setVisibility(View.VISIBLE);

        rightOneText.setVisibility(View.VISIBLE);
        rightOneText.setText("原图");
        rightOneText.setTextColor(Color.parseColor("#0096FF"));
        rightOneText.setOnClickListener(this);//原图监听
    }

    /**
     * Reads the launch extras and fills the form for the mode picked by userName. In new-result
     * mode the data comes from extras and the serialized bean. In edit mode the form stays empty
     * until the presenter's report result arrives.
     */
    private void initData() {
        presenter = new ElectronicIdentifyPresenter(this, this);
        calendar = Calendar.getInstance();

        //获取用户名
        Bundle bundle = getIntent().getExtras();
        userName = getIntent().getStringExtra("userName");
        // cid defaults to 0 when the extra is missing, and is forwarded to the assay-type chooser
        // as "mCurrentCid".
        cid = getIntent().getIntExtra("cid", 0);
        // A positive value makes onSavedSuccessfully call requestIdentifyPage instead of closing
        // at once; 0 means the screen closes straight after a save.
        interrogationId = getIntent().getIntExtra("Interrogation_id", 0);
        AppLog2.info("档案类型-----" + cid);
        AppLog2.info("----------------------------------------问诊ID-----" + interrogationId);
        // New-result mode hides the save/delete bar and shows the upload bar; the edit branch does
        // the reverse.
        if (!TextUtils.isEmpty(userName)) {
            centerTitleText.setText(userName + "的化验单识别结果");
            saveAndDeleteLayout.setVisibility(View.GONE);
            uploadLayout.setVisibility(View.VISIBLE);
            //接收好孕管理页面传值
            pregnantElectronic = getIntent().getBooleanExtra("Pregnant_Electronic", false);//是否来自好孕设置页面
            // Chooses between requestIdentifyUpdate (true) and requestIdentifyAdd (false) in
            // submitReport.
            firstBand = getIntent().getBooleanExtra("firstBand", false);//是否是首绑 true：是  false：不是
            gestationalWeeks = getIntent().getStringExtra("gestationalWeeks");//X周Y天字段
            earlyPregnancy = getIntent().getStringExtra("earlyPregnancy");//早孕字段
            subType = getIntent().getIntExtra("subType", 0);
            // Read again from the same extra inside the dataBean branch, where it is also put into
            // the title field.
            hospital = getIntent().getStringExtra("hospital");//医院

            // imgUrl is shown by the original-image screen, and in saveElectronicArchive it is
            // joined to fdsUrl when it does not already contain "http".
            imgUrl = getIntent().getStringExtra("imgUrl");//识别成功图片
            fdsUrl = getIntent().getStringExtra("fdsUrl");//图片半路径
            AppLog2.info("识别成功图片------" + imgUrl);
            AppLog2.info("图片半路径------" + fdsUrl);

            // The key is "erecordSubjectId" in this branch but "erecordSubject" in the edit
            // branch, so each caller must use the key its mode expects.
            erecordSubjectId = getIntent().getIntExtra("erecordSubjectId", 0);//标签id
            reportId = getIntent().getStringExtra("seterecordId");//化验单报告id
            AppLog2.info("识别成功过来的ID------" + reportId);

            AppLog2.info("是否来自好孕设置页面------" + pregnantElectronic);
            AppLog2.info("是否是首绑------" + firstBand);
            AppLog2.info("好孕周数------" + gestationalWeeks);
            AppLog2.info("早孕字段------" + earlyPregnancy);

            /**
             * 显示返回的数据
             */
            dataBean = (ElectronicIdentifySuccessBean.DataBean) bundle.getSerializable("ResultActivity");

            // When the serialized bean is absent the form stays blank, and wearUserId and
            // checkIdentifyCategory are left null in this mode.
            if (dataBean != null) {

                // Kept for later: it goes into the JSON in submitReport and is the last argument
                // of the refresh request in onAssayTypesSelected.
                checkIdentifyCategory = getIntent().getStringExtra("checkIdentifyCategory");
                AppLog2.info("识别成功是否返回标本种类-----" + checkIdentifyCategory);
                AppLog2.info("识别成功页面传值成功下拉数-----" + dataBean.getDropDownList().size());
                AppLog2.info("识别成功页面传值成功条目数-----" + dataBean.getResponseData().getItems().size());

                wearUserId = getIntent().getStringExtra("wearUserId");
                hospital = getIntent().getStringExtra("hospital");
                doctorNameEdit.setText(hospital);
                checkCategory = getIntent().getStringExtra("checkCategory");
                categoryText.setText(checkCategory);
                specimenSpecies = getIntent().getStringExtra("specimenSpecies");
                specimenTypeEdit.setText(specimenSpecies);

                samplingDate = getIntent().getStringExtra("samplingDate");
                samplingLeftText.setText(samplingDate);
                samplingTime = getIntent().getStringExtra("samplingTime");
                samplingRightText.setText(samplingTime);
                receivingDate = getIntent().getStringExtra("receivingDate");
                receiveLeftText.setText(receivingDate);
                receivingTime = getIntent().getStringExtra("receivingTime");
                receiveRightText.setText(receivingTime);
                reportDate = getIntent().getStringExtra("reportDate");
                presentationLeftText.setText(reportDate);
                reportTime = getIntent().getStringExtra("reportTime");
                presentationRightText.setText(reportTime);
                remark = getIntent().getStringExtra("remark");
                remarkEdit.setText(remark);

                // dropDownList is the list that dropDownPosition indexes in onItemTextChanged.
                // Names are appended to both parallel lists in the same order, so index i in each
                // refers to the same dropdown entry.
                dropDownList = dataBean.getDropDownList();
                AppLog2.info("下拉的集合大小-----" + dropDownList.size());
                for (int i = 0; i < dropDownList.size(); i++) {
                    projectNames.add(dropDownList.get(i).getProjectname());
                    // Appending rather than replacing matters, because the adapter was given this
                    // exact projectNameShows list in initView.
                    projectNameShows.add(dropDownList.get(i).getProjectNameShow());
                }

                // addAll on the shared list followed by notifyDataSetChanged is how the adapter
                // sees the recognised items; assigning a new list here would leave the adapter
                // showing the old one.
                items.addAll(dataBean.getResponseData().getItems());
                itemsAdapter.notifyDataSetChanged();
                for (int i = 0; i < items.size(); i++) {
                    AppLog2.info("传递名称-----" + items.get(i).getProjectName());
                    AppLog2.info("传递数值-----" + items.get(i).getResult());
                    AppLog2.info("传递参考范围-----" + items.get(i).getReferenceValue());
                    AppLog2.info("传递单位-----" + items.get(i).getUnit());
                }


            }


        } else {
            //编辑化验单识别结果-显示数据
            centerTitleText.setText("编辑识别结果");
            // Edit mode reads the subject id under a different key than new-result mode does.
            erecordSubjectId = getIntent().getIntExtra("erecordSubject", 0);

            saveAndDeleteLayout.setVisibility(View.VISIBLE);
            uploadLayout.setVisibility(View.GONE);

            reportId = getIntent().getStringExtra("reportId");
            wearUserId = getIntent().getStringExtra("wearUserId");
            AppLog2.info("编辑过来的ID-----------------" + reportId+"-------wearUserId--------"+wearUserId);
            showLoadingDialog();
            // The form is filled when the report comes back; onIdentifyResult is the callback that
            // writes every field from such a report.
            presenter.requestIdentifyReport(reportId, wearUserId);

        }


    }

    /**
     * 图片化验单确认提交
     */
    private void submitImageReport(String wearUserId, String filePath, int cid) {
        // Shows the loading dialog and passes user, file path and archive type to the presenter's
        // requestIdentifyRemove.
        showLoadingDialog();
        AppLog2.info("图片化验单信息-确认提交：wearUserId：" + wearUserId + "，filePath：" + filePath + "，cid：" + cid);
        presenter.requestIdentifyRemove(wearUserId, filePath, cid);
    }

    //删除
    @Override
    public void handleDialogResult(DialogType type, String flag, Object object) {
        // Called by MessageDialog after the delete confirmation from onClick. It ignores type and
        // flag and sends reportId to requestIdentifyType; onSaveError is the callback whose
        // success branch records a deletion.
        showLoadingDialog();
        presenter.requestIdentifyType(reportId);
    }

    private void initView() {
        //消息对话框
        confirmDialog = new MessageDialog(this, this);
        doctorNameEdit = findViewById(R.id.ed_electron_doctorname);
        categoryText = findViewById(R.id.tv_electron_category);
        specimenTypeEdit = findViewById(R.id.ed_electron_type);
        plusImage = findViewById(R.id.im_electron_plus);
        // The plus icon and the category row share one onClick case, so both open the assay-type
        // chooser.
        plusImage.setOnClickListener(this);

        categoryLayout = findViewById(R.id.rel_electron_category);
        categoryLayout.setOnClickListener(this);
        addLayout = findViewById(R.id.rel_electron_add);
        addLayout.setOnClickListener(this);

        itemsRecyclerView = findViewById(R.id.rv_electron_nameandnum);
        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        itemsRecyclerView.setLayoutManager(layoutManager);
        // The adapter keeps these two list references for its whole life; the rest of the class
        // depends on this by mutating items and projectNameShows in place.
        itemsAdapter = new ElectronicIdentifyAdapter(this, items, projectNameShows, this);
        itemsRecyclerView.setAdapter(itemsAdapter);

        samplingLeftLayout = findViewById(R.id.rel_relectron_samplingleft);
        samplingLeftLayout.setOnClickListener(this);
        samplingLeftText = findViewById(R.id.tv_relectron_samplingleft);
        samplingRightLayout = findViewById(R.id.rel_relectron_samplingright);
        samplingRightLayout.setOnClickListener(this);
        samplingRightText = findViewById(R.id.tv_relectron_samplingright);
        receiveLeftLayout = findViewById(R.id.rel_relectron_receiveleft);
        receiveLeftLayout.setOnClickListener(this);
        receiveLeftText = findViewById(R.id.tv_relectron_receiveleft);
        receiveRightLayout = findViewById(R.id.rel_relectron_receiveright);
        receiveRightLayout.setOnClickListener(this);
        receiveRightText = findViewById(R.id.tv_relectron_receiveright);
        presentationLeftLayout = findViewById(R.id.rel_relectron_presentationleft);
        presentationLeftLayout.setOnClickListener(this);
        presentationLeftText = findViewById(R.id.tv_relectron_presentationleft);
        presentationRightLayout = findViewById(R.id.rel_relectron_presentationright);
        presentationRightLayout.setOnClickListener(this);
        presentationRightText = findViewById(R.id.tv_relectron_presentationright);
        remarkEdit = findViewById(R.id.et_relectron_remarks);
        // Limits the remark to 200 characters as it is typed, so no length check is needed on
        // submit.
        remarkEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(200)});
        uploadResultsLayout = findViewById(R.id.rel_relectron_uploadresults);
        uploadResultsLayout.setOnClickListener(this);
        giveUpLayout = findViewById(R.id.tv_relectron_giveup);
        giveUpLayout.setOnClickListener(this);
        saveLayout = findViewById(R.id.rel_relectron_save);
        saveLayout.setOnClickListener(this);
        deleteLayout = findViewById(R.id.rel_relectron_delete);
        deleteLayout.setOnClickListener(this);
        // These two containers are looked up last but are only toggled later by initData, which
        // runs after this method.
        saveAndDeleteLayout = findViewById(R.id.rel_relectron_saveanddel);
        uploadLayout = findViewById(R.id.rel_relectron_upload);
    }


    /**
     * 从Adapter同步数值到items
     */
    private void syncItemsFromAdapter() {
        // The adapter records typed results by row position in resultValues. For each key every
        // row is rebuilt as a fresh four-field bean, and only the row whose index equals the key
        // takes the typed result. For example, rows [A:"1", B:"2"] with map {1:"5"} become [A:"1",
        // B:"5"]. An empty map changes nothing, and a key outside the row range only rebuilds rows
        // with their own results.
        HashMap<Integer, String> resultValues = itemsAdapter.resultValues;
        // The map is not cleared here, so every call applies all recorded entries again.
        for (Integer key : resultValues.keySet()) {

            for (int i = 0; i < items.size(); i++) {
                ElectronicIdentifySuccessBean.DataBean.ResponseDataBean.ItemsBean itemsBean = new ElectronicIdentifySuccessBean.DataBean.ResponseDataBean.ItemsBean();
                itemsBean.setProjectName(items.get(i).getProjectName());
                itemsBean.setReferenceValue(items.get(i).getReferenceValue());
                itemsBean.setUnit(items.get(i).getUnit());
                if (i == key) {
                    itemsBean.setResult(resultValues.get(key));
                } else {
                    itemsBean.setResult(items.get(i).getResult());
                }

                // set keeps the list instance and size, so the adapter's reference stays valid
                // without a notify.
                items.set(i, itemsBean);
            }


        }
    }

    //展示候选项
    private List<String> projectNames = new ArrayList<>();
    /**
     * The same instance the adapter was given; onIdentifyDropdown clears and refills it instead of
     * reassigning it.
     */
    private List<String> projectNameShows = new ArrayList<>();
    /**
     * Indexed by dropDownPosition in onItemTextChanged to look up the unit and reference value of
     * the chosen name.
     */
    private List<ElectronicIdentifySuccessBean.DataBean.DropDownListBean> dropDownList = new ArrayList<>();
    /**
     * Shared with the adapter and always mutated in place (clear, addAll, set, add, remove).
     */
    private List<ElectronicIdentifySuccessBean.DataBean.ResponseDataBean.ItemsBean> items = new ArrayList<>();
    /**
     * Holds the deduplicated, name-sorted copy built in submitReport; it is reassigned there and
     * never given to the adapter.
     */
    private List<ElectronicIdentifySuccessBean.DataBean.ResponseDataBean.ItemsBean> items2 = new ArrayList<>();
    private List<ElectronicIdentifySuccessBean.DataBean.ResponseDataBean.ItemsBean> extraItems = new ArrayList<>();
    /**
     * The recognition bean read from the "ResultActivity" serializable extra in new-result mode.
     */
    private ElectronicIdentifySuccessBean.DataBean dataBean;

    //来自好孕设置页面
    private boolean pregnantElectronic;
    //是否是首绑 true：是  false：不是
    private boolean firstBand = false;
    //显示周数
    private String gestationalWeeks;
    //显示早孕字段
    private String earlyPregnancy;
    //接口返回成功参数
    private String hospital;//报告标题
    private String checkCategory;//化验种类
    private String specimenSpecies;//标本种类
    private String samplingDate;//取样时间左
    private String samplingTime;//取样时间右
    private String receivingDate;//领取时间左
    private String receivingTime;//领取时间右
    private String reportDate;//报告时间左
    private String reportTime;//报告时间右
    private String remark;//备注
    private String imgUrl;
    //来自档案类型
    private int cid;
    //问诊id
    private int interrogationId;
    /**
     * Read only in new-result mode and forwarded to the assay-type chooser.
     */
    private int subType;
    private String fdsUrl;
    /**
     * Sent with save, update, add and page requests; it defaults to 0 when the extra is missing.
     */
    private int erecordSubjectId;

    private int saveType;//1代表上传，2代表保存

    /**
     * 编辑页面报告数据回调
     */
    @Override
    public void onIdentifyResult(ElectronicIdentifySuccessBean identifySuccessBean) {
        // Fills the form from a fetched report when the code is 200; any other code only shows the
        // server message. It also replaces imgUrl and fdsUrl so the original-image button shows
        // this report's picture.
        hideLoading();
        if (identifySuccessBean.getCode() == 200) {
            imgUrl = identifySuccessBean.getData().getImgUrl();
            fdsUrl = identifySuccessBean.getData().getFdsUrl();
            AppLog2.info("编辑页面请求成功:图片地址" + imgUrl);
            AppLog2.info("编辑页面请求成功:图片地址" + fdsUrl);
            hospital = identifySuccessBean.getData().getResponseData().getHospital();
            doctorNameEdit.setText(hospital);
            checkCategory = identifySuccessBean.getData().getResponseData().getCheckCategory();
            categoryText.setText(checkCategory);
            specimenSpecies = identifySuccessBean.getData().getResponseData().getSpecimenSpecies();
            specimenTypeEdit.setText(specimenSpecies);

            // Stored so that a later submit or assay-type change sends the category the server
            // returned.
            checkIdentifyCategory = identifySuccessBean.getData().getResponseData().getCheckIdentifyCategory();
            AppLog2.info("返回标本种类----" + checkIdentifyCategory);

            // clear plus addAll keeps the list instance shared with the adapter.
            items.clear();
            items.addAll(identifySuccessBean.getData().getResponseData().getItems());
            for (int i = 0; i < items.size(); i++) {
                AppLog2.info("外层数据：" + items.get(i).getProjectName());
            }

            AppLog2.info("初始化数据大小-----" + items.size());

            // dropDownList is reassigned, but the two name lists are appended to without being
            // cleared first, and the adapter sees them through its shared reference.
            dropDownList = identifySuccessBean.getData().getDropDownList();
            for (int i = 0; i < dropDownList.size(); i++) {
                projectNames.add(dropDownList.get(i).getProjectname());
                projectNameShows.add(dropDownList.get(i).getProjectNameShow());
            }
            AppLog2.info("名字的集合大小-----" + projectNames.size());
            AppLog2.info("名字的集合大小带括号-----" + projectNameShows.size());

            AppLog2.info("下拉的集合大小-----" + dropDownList.size());
            itemsAdapter.notifyDataSetChanged();
            // Date and time are read as separate fields here, while submitReport sends each pair
            // joined with a space.
            samplingDate = identifySuccessBean.getData().getResponseData().getSamplingDate();
            samplingLeftText.setText(samplingDate);
            samplingTime = identifySuccessBean.getData().getResponseData().getSamplingTime();
            samplingRightText.setText(samplingTime);
            receivingDate = identifySuccessBean.getData().getResponseData().getReceivingDate();
            receiveLeftText.setText(receivingDate);
            receivingTime = identifySuccessBean.getData().getResponseData().getReceivingTime();
            receiveRightText.setText(receivingTime);
            reportDate = identifySuccessBean.getData().getResponseData().getReportDate();
            presentationLeftText.setText(reportDate);
            reportTime = identifySuccessBean.getData().getResponseData().getReportTime();
            presentationRightText.setText(reportTime);
            remark = identifySuccessBean.getData().getResponseData().getRemark();
            remarkEdit.setText(remark);
        } else {
            showToast(identifySuccessBean.getMsg());
        }
    }

    /**
     * 标本种类下拉数据重新请求数据成功,错误信息和下拉数据
     *
     * @param identifyDropdownBean
     */
    @Override
    public void onIdentifyDropdown(ElectronicIdentifyDropdownBean identifyDropdownBean) {
        // Handles the refreshed dropdown and values for a changed assay category. With code 200 it
        // rebuilds the dropdown and the name lists in matching order, refills the header fields
        // and items, and notifies the adapter once at the end; otherwise it only shows the
        // message.
        hideLoading();
        //重新请求数据成功
        if (identifyDropdownBean.getCode() == 200) {
            AppLog2.info("重新请求数据成功-------------------------------");
            for (int i = 0; i < identifyDropdownBean.getData().getDropDownList().size(); i++) {
                AppLog2.info("下拉数据：" + identifyDropdownBean.getData().getDropDownList().get(i).getProjectname());
            }
            // dropDownList is cleared and refilled in place with fresh beans holding name, unit,
            // reference value and display name.
            dropDownList.clear();
            for (int i = 0; i < identifyDropdownBean.getData().getDropDownList().size(); i++) {
                ElectronicIdentifySuccessBean.DataBean.DropDownListBean dropDownListBean = new ElectronicIdentifySuccessBean.DataBean.DropDownListBean();
                dropDownListBean.setProjectname(identifyDropdownBean.getData().getDropDownList().get(i).getProjectname());
                dropDownListBean.setUnit(identifyDropdownBean.getData().getDropDownList().get(i).getUnit());
                dropDownListBean.setReferencevalue(identifyDropdownBean.getData().getDropDownList().get(i).getReferencevalue());
                dropDownListBean.setProjectNameShow(identifyDropdownBean.getData().getDropDownList().get(i).getProjectNameShow());
                dropDownList.add(dropDownListBean);

            }
            // Both name lists are cleared and rebuilt from the new dropDownList so their indices
            // line up with it again for onItemTextChanged.
            projectNames.clear();
            projectNameShows.clear();
            for (int i = 0; i < dropDownList.size(); i++) {
                projectNames.add(dropDownList.get(i).getProjectname());
                projectNameShows.add(dropDownList.get(i).getProjectNameShow());
            }
            AppLog2.info("重新请求下拉的集合大小-----" + dropDownList.size());
            AppLog2.info("重新请求名字的集合大小-----" + projectNames.size());
            AppLog2.info("重新请求名字的集合大小带括号-----" + projectNameShows.size());

            hospital = identifyDropdownBean.getData().getResponseData().getHospital();
            doctorNameEdit.setText(hospital);
            checkCategory = identifyDropdownBean.getData().getResponseData().getCheckCategory();
            categoryText.setText(checkCategory);
            specimenSpecies = identifyDropdownBean.getData().getResponseData().getSpecimenSpecies();
            specimenTypeEdit.setText(specimenSpecies);

            // Items are rebuilt as fresh four-field beans, which drops any values typed before the
            // refresh.
            items.clear();
            for (int i = 0; i < identifyDropdownBean.getData().getResponseData().getItems().size(); i++) {
                ElectronicIdentifySuccessBean.DataBean.ResponseDataBean.ItemsBean itemsBean = new ElectronicIdentifySuccessBean.DataBean.ResponseDataBean.ItemsBean();
                itemsBean.setResult(identifyDropdownBean.getData().getResponseData().getItems().get(i).getResult());
                itemsBean.setUnit(identifyDropdownBean.getData().getResponseData().getItems().get(i).getUnit());
                itemsBean.setReferenceValue(identifyDropdownBean.getData().getResponseData().getItems().get(i).getReferenceValue());
                itemsBean.setProjectName(identifyDropdownBean.getData().getResponseData().getItems().get(i).getProjectName());
                items.add(itemsBean);
            }
            AppLog2.info("重新请求数值部分大小-----" + items.size());
            samplingDate = identifyDropdownBean.getData().getResponseData().getSamplingDate();
            samplingLeftText.setText(samplingDate);
            samplingTime = identifyDropdownBean.getData().getResponseData().getSamplingTime();
            samplingRightText.setText(samplingTime);
            receivingDate = identifyDropdownBean.getData().getResponseData().getReceivingDate();
            receiveLeftText.setText(receivingDate);
            receivingTime = identifyDropdownBean.getData().getResponseData().getReceivingTime();
            receiveRightText.setText(receivingTime);
            reportDate = identifyDropdownBean.getData().getResponseData().getReportDate();
            presentationLeftText.setText(reportDate);
            reportTime = identifyDropdownBean.getData().getResponseData().getReportTime();
            presentationRightText.setText(reportTime);
            remark = identifyDropdownBean.getData().getResponseData().getRemark();
            remarkEdit.setText(remark);

            // One full refresh after items and the name lists have both changed, so the rows and
            // their dropdown choices are rebound together.
            itemsAdapter.notifyDataSetChanged();
        } else {
            showToast(identifyDropdownBean.getMsg());
        }
    }

    /**
     * 图片上传到服务器，成功回调(针对结果，需要传递错误信息过去)
     *
     * @param photoUploadBean
     */
    @Override
    public void onPhotoUploaded(ElectronicPhotoUploadBean photoUploadBean) {

        // On code 200 it opens the photo list for the same user and marks the statistics screen to
        // finish. On any other code it shows the message and passes the code to
        // handleLoginExpired.
        hideLoading();
        if (photoUploadBean.getCode() == 200) {
            showToast(photoUploadBean.getMsg());
            Intent intent = new Intent(this, ElectronicArchivesPhotosActivity.class);
            intent.putExtra("wearUserId", wearUserId);
            startActivity(intent);
            // A flag stored under "LaboratoryStatisticsActivityFinish"; the give-up button sets
            // the same flag.
            SharedPrefsHelper.saveSystemInt("LaboratoryStatisticsActivityFinish", 1);
            finish();
        } else {
            showToast(photoUploadBean.getMsg());
            handleLoginExpired(photoUploadBean.getCode(), photoUploadBean.getMsg());
        }
    }

    /**
     * 报告保存，成功回调
     */
    @Override
    public void onSavedSuccessfully(ElectronidSavedSuccessfully electronidSavedSuccessfully) {
        // On code 200 it records the result locally and then either asks for the interview page or
        // closes. Code 101 goes to handleLoginExpired, and any other code shows the server
        // message.
        hideLoading();

        if (electronidSavedSuccessfully.getCode() == 200) {

            // The success toast is not shown for the pregnancy flow.
            if (!pregnantElectronic) {
                showToast(electronidSavedSuccessfully.getMsg());
            }

            // Runs before the flags are written; it only stores anything when the screen came from
            // the pregnancy flow.
            saveElectronicArchive(electronidSavedSuccessfully.getData().getErecordId());
            SharedPrefsHelper.saveSystemInt("PregnantManageDetailsActivity", 1);
            // Records 1 for upload or 2 for save, taken from the button that called submitReport.
            SharedPrefsHelper.saveSystemInt("ElectronicArchivesIdentifySuccess", saveType);

            if (interrogationId > 0) {
                AppLog2.info("问诊ID为大于0请求接口");
                // Only when an interview id was passed in; in that path the close is left to the
                // page response, while the else branch finishes here with the closing animation.
                presenter.requestIdentifyPage(erecordSubjectId, interrogationId);
            } else {
                AppLog2.info("问诊ID为0直接关闭");
                finish();
                overridePendingTransition(R.anim.retain, R.anim.activity_close);
            }

        } else if (electronidSavedSuccessfully.getCode() == 101) {

            handleLoginExpired(electronidSavedSuccessfully.getCode(), electronidSavedSuccessfully.getMsg());

        } else {
            showToast(electronidSavedSuccessfully.getMsg());
        }

    }

    /**
     * 存储数据到本地档案
     */
    private void saveElectronicArchive(String erecordId) {
        // Only the pregnancy flow stores anything. If both the week string and the early-pregnancy
        // string are empty, or the week string is empty or "0w0d", or imgUrl or reportDate is
        // empty, only the dialog flag is set. Otherwise one ElectronicArchives entry is added with
        // the current time in milliseconds.
        if (pregnantElectronic) {
            AppLog2.info("来自孕检设置页面");
            if (TextUtils.isEmpty(gestationalWeeks) && TextUtils.isEmpty(earlyPregnancy)) {
                SharedPrefsHelper.saveSystemInt("PregnantManageDetailsActivity_showDialog", 1);
            } else {
                AppLog2.info("X周Y天字段:" + gestationalWeeks + "***早孕字段:" + earlyPregnancy);

                // reportDate here holds only the date text that submitReport read from its field,
                // not the joined date and time sent to the server.
                if (TextUtils.isEmpty(gestationalWeeks) || gestationalWeeks.equals("0w0d") || TextUtils.isEmpty(imgUrl) || TextUtils.isEmpty(reportDate)) {
                    SharedPrefsHelper.saveSystemInt("PregnantManageDetailsActivity_showDialog", 1);
                } else {
                    AppLog2.info("1保存电子化验单，执行一次");
                    // A path without "http" is treated as relative and prefixed with fdsUrl. For
                    // example, fdsUrl "base/" and imgUrl "x.jpg" store "base/x.jpg".
                    if (imgUrl.contains("http")) {
                        ElectronicArchivesStore.addArchive(new ElectronicArchives(imgUrl, reportDate, gestationalWeeks, System.currentTimeMillis()));
                    } else {
                        ElectronicArchivesStore.addArchive(new ElectronicArchives(fdsUrl + imgUrl, reportDate, gestationalWeeks, System.currentTimeMillis()));
                    }
                }
            }
        } else {
            AppLog2.info("来自其他页面不作处理");
        }

    }

    /**
     * 问诊流程电子档案上传回调(并退出界面)
     *
     * @param notDataResponseBean 上传结果
     */
    @Override
    public void onIdentifyError(NotDataResponseBean notDataResponseBean) {

        // Finishes the screen with the closing animation whatever the code; only code 200 also
        // sends the close broadcast.
        if (notDataResponseBean.getCode() == 200) {

            Intent intent = new Intent("destroyElectronicArchivesActivity");
            // setPackage limits the implicit broadcast to receivers in this app.
            intent.setPackage(getPackageName());

            sendBroadcast(intent);

            AppLog2.info("问诊流程电子档案上传成功---->接口请求成功");
        } else {
            AppLog2.info("问诊流程电子档案上传成功---->接口请求失败");

        }


        finish();
        overridePendingTransition(R.anim.retain, R.anim.activity_close);
    }

    /**
     * 报告获取成功 回调
     */
    @Override
    public void onImageReport(ImageReportBean identifyReportBean) {

    }

    /**
     * 识别成功回调
     */
    @Override
    public void onIdentifyComplete(ElectronicIdentifySuccessBean identifySuccessBean) {

    }

    /**
     * 删除识别结果回调
     */
    @Override
    public void onSaveError(NotDataResponseBean notDataResponseBean) {
        // On code 200 it shows the message, records 2 under "ElectronicArchivesIdentifySuccess",
        // lowers the stored "LaboratoryFragmentCount" by one and finishes. Code 101 goes to
        // handleLoginExpired, and any other code only shows the message.
        hideLoading();
        if (notDataResponseBean.getCode() == 200) {
            showToast(notDataResponseBean.getMsg());
            SharedPrefsHelper.saveSystemInt("ElectronicArchivesIdentifySuccess", 2);

            // Read, decrement and write are separate calls, so the stored count drops by exactly
            // one for each successful response.
            SharedPrefsHelper.saveSystemInt("LaboratoryFragmentCount", SharedPrefsHelper.getSystemInt("LaboratoryFragmentCount") - 1);
            finish();
        } else if (notDataResponseBean.getCode() == 101) {

            handleLoginExpired(notDataResponseBean.getCode(), notDataResponseBean.getMsg());
        } else {
            showToast(notDataResponseBean.getMsg());
        }
    }

    /**
     * 项目名称改变时，更新Adapter，根据名称改变而改单位和参考范围
     *
     * @param dropDownPosition 下拉框列表中的位置
     * @param itemPosition     条目中的位置
     * @param newText          变更后的名称
     */
    @Override
    public void onItemTextChanged(int dropDownPosition, int itemPosition, String newText) {
        // 同步Adapter中的数值
        syncItemsFromAdapter();
        // Uses dropDownPosition as an index into dropDownList to fill the unit and reference value
        // of the renamed row. For example, picking entry 2 for row 0 gives row 0 entry 2's unit
        // and reference value, the new name, and its result as just synced. With an empty dropdown
        // nothing changes.
        if (dropDownList != null && dropDownList.size() > 0) {

            String unit = dropDownList.get(dropDownPosition).getUnit();
            String referencevalue = dropDownList.get(dropDownPosition).getReferencevalue();

            for (int i = 0; i < items.size(); i++) {
                if (itemPosition == i) {
                    ElectronicIdentifySuccessBean.DataBean.ResponseDataBean.ItemsBean itemsBean = new ElectronicIdentifySuccessBean.DataBean.ResponseDataBean.ItemsBean();
                    itemsBean.setUnit(unit);
                    itemsBean.setReferenceValue(referencevalue);
                    itemsBean.setProjectName(newText);
                    // The result comes from items after syncItemsFromAdapter, so a value typed but
                    // not yet merged is not lost by the rename.
                    itemsBean.setResult(items.get(i).getResult());
                    items.set(itemPosition, itemsBean);
                }
            }

            itemsAdapter.notifyDataSetChanged();
        }


    }

    @Override
    public void onIndexSelected(int i) {
        // Typed values are merged first so the surviving rows keep them. Deleting is refused when
        // only one row remains, so the list never becomes empty through this path.
        syncItemsFromAdapter();
        if (items.size() == 1) {
            showToast("项目不能为空");
        } else {
            if (items != null && !items.isEmpty()) {
                // remove(int) removes by position; a full refresh follows the removal notice, so
                // every row is rebound at its new position.
                items.remove(i);
                itemsAdapter.notifyItemRemoved(i);
                itemsAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Filled by onAssayTypesSelected and sent back to the chooser as a Serializable, so earlier
     * selections reappear there.
     */
    List<ChoiceTypeofassayBean.DataBean.ResultBean> assayTypes = new ArrayList<>();

    /**
     * Set from the "checkIdentifyCategory" extra or from a fetched report, and sent back on save
     * and on refresh.
     */
    private String checkIdentifyCategory;

    @Override
    public void onClick(View v) {
        // Dispatches on view id. The title bar ids come from the included title layout; the rest
        // were registered in initView and showOriginalImageButton.
        switch (v.getId()) {
            case R.id.IncludeTitle_iv_Left:

                // Leaves through the normal back handling, which sets no SharedPrefsHelper flag,
                // unlike the give-up button.
                onBackPressed();


                break;
            case R.id.IncludeTitle_tv_RightOne://原图
                // Both the image value and the base path are passed so the viewer can resolve a
                // relative image.
                Intent intent = new Intent(this, OriginalGraphActivity.class);
                intent.putExtra("imageUrl", imgUrl);
                intent.putExtra("fdsUrl", fdsUrl);
                startActivity(intent);
                break;
            // Falls through to the category case, so the plus icon and the category row do the
            // same thing.
            case R.id.im_electron_plus: //+
            case R.id.rel_electron_category://化验种类容器

                Bundle bundle = new Bundle();
                // The list is cast to Serializable for the Bundle; the chooser also gets the
                // current category text, cid and subType.
                bundle.putSerializable("ElectronicArchivesIdentifySuccessActivity", (Serializable) assayTypes);
                Intent intent1 = new Intent(this, ChoiceTypeofassayActivity.class);
                intent1.putExtra("Typeofassay", checkCategory);
                intent1.putExtra("mCurrentCid", cid);
                intent1.putExtra("subType", subType);
                intent1.putExtras(bundle);
                startActivity(intent1);

                break;
            case R.id.rel_electron_add: //增加结构化数据
                // Typed values are merged before the append so they are not lost when the adapter
                // rebinds.
                syncItemsFromAdapter();
                ElectronicIdentifySuccessBean.DataBean.ResponseDataBean.ItemsBean itemsBean = new ElectronicIdentifySuccessBean.DataBean.ResponseDataBean.ItemsBean();
                // The new row starts with empty strings in all four fields; submitReport will
                // refuse it until a result is entered.
                itemsBean.setUnit("");
                itemsBean.setProjectName("");
                itemsBean.setResult("");
                itemsBean.setReferenceValue("");
                items.add(itemsBean);

                itemsAdapter.notifyItemInserted(items.size() - 1);

                // 通知数据集发生变化
                itemsAdapter.notifyDataSetChanged();

                // 滚动到新插入的Item
                layoutManager.scrollToPosition(items.size() - 1);

                break;
            case R.id.rel_relectron_samplingleft:
                showSamplingLeftPicker();
                break;
            case R.id.rel_relectron_samplingright:
                showSamplingRightPicker();
                break;
            case R.id.rel_relectron_receiveleft:
                showReceiveLeftPicker();
                break;
            case R.id.rel_relectron_receiveright:
                showReceiveRightPicker();
                break;
            case R.id.rel_relectron_presentationleft:
                showPresentationLeftPicker();
                break;
            case R.id.rel_relectron_presentationright:
                showPresentationRightPicker();
                break;
            case R.id.rel_relectron_uploadresults: //上传化验单结果
                // saveType is set before submitReport so onSavedSuccessfully stores the matching
                // value.
                saveType = 1;
                submitReport();
                break;
            case R.id.tv_relectron_giveup: //放弃按钮
                // Closes without saving and sets the same finish flag as a successful photo
                // upload.
                SharedPrefsHelper.saveSystemInt("LaboratoryStatisticsActivityFinish", 1);
                finish();
                break;
            case R.id.rel_relectron_save: //保存容器
                saveType = 2;
                submitReport();
                break;
            case R.id.rel_relectron_delete: //删除容器
                AppLog2.info("编辑页面删除");
                // Only shows the confirmation; the delete request is sent from handleDialogResult.
                confirmDialog.showSimple(DialogType.CONFIM_DIALOG, "确认删除此项识别结果");
                break;
        }
    }

    /**
     * Checks in order the title, category, specimen, each item result and the report date and
     * time, stopping at the first empty one with a toast. It then sends the JSON to update or add.
     */
    private void submitReport() {
        hospital = doctorNameEdit.getText().toString();
        if (TextUtils.isEmpty(hospital)) {
            showToast("报告标题不能为空");
            return;
        }

        checkCategory = categoryText.getText().toString();
        if (TextUtils.isEmpty(checkCategory)) {
            showToast("化验种类不能为空");
            return;
        }

        specimenSpecies = specimenTypeEdit.getText().toString();
        if (TextUtils.isEmpty(specimenSpecies)) {
            showToast("标本种类不能为空");
            return;
        }

        // Typed values are merged before deduplication, and only the deduplicated rows are checked
        // and sent.
        syncItemsFromAdapter();
        // The result is sorted by project name, and rows with equal names collapse into the first
        // one met. For example, [B:"2", A:"1", B:"3"] becomes [A:"1", B:"2"]; several blank-named
        // rows become one.
        items2 = removeDuplicateItems(items);
        List<ElectronicIdentifySuccessBean.DataBean.ResponseDataBean.ItemsBean> getItems = new ArrayList<>();
        for (int i = 0; i < items2.size(); i++) {
            ElectronicIdentifySuccessBean.DataBean.ResponseDataBean.ItemsBean itemsBean = new ElectronicIdentifySuccessBean.DataBean.ResponseDataBean.ItemsBean();
            itemsBean.setProjectName(items2.get(i).getProjectName());
            itemsBean.setResult(items2.get(i).getResult());
            itemsBean.setReferenceValue(items2.get(i).getReferenceValue());
            itemsBean.setUnit(items2.get(i).getUnit());
            getItems.add(itemsBean);
            AppLog2.info("名称-" + items2.get(i).getProjectName() + "--数值--" + items2.get(i).getResult());
            AppLog2.info("范围-" + items2.get(i).getReferenceValue() + "--单位--" + items2.get(i).getUnit());
            // A row with an empty result stops the submit inside the loop, so nothing is sent
            // while any remaining row lacks a value.
            if (TextUtils.isEmpty(items2.get(i).getResult())) {
                showToast("数值不能为空");
                return;
            }
        }
        samplingDate = samplingLeftText.getText().toString();
        samplingTime = samplingRightText.getText().toString();
        receivingDate = receiveLeftText.getText().toString();
        receivingTime = receiveRightText.getText().toString();
        reportDate = presentationLeftText.getText().toString();
        reportTime = presentationRightText.getText().toString();

        // Only the report date and time are required; sampling and receiving may stay empty.
        if (TextUtils.isEmpty(reportDate) || TextUtils.isEmpty(reportTime)) {
            showToast("报告日期不能为空");
            return;
        }


        remark = remarkEdit.getText().toString();

        ElectronicIdentifySuccessBean.DataBean.ResponseDataBean erecordData = new ElectronicIdentifySuccessBean.DataBean.ResponseDataBean();
        erecordData.setHospital(hospital);
        // Unlike the refresh request in onAssayTypesSelected, this payload includes
        // checkIdentifyCategory.
        erecordData.setCheckIdentifyCategory(checkIdentifyCategory);
        erecordData.setCheckCategory(checkCategory);
        erecordData.setSpecimenSpecies(specimenSpecies);
        erecordData.setItems(getItems);
        // 拼接时间
        erecordData.setSamplingDate(samplingDate + " " + samplingTime);
        erecordData.setReceivingDate(receivingDate + " " + receivingTime);
        erecordData.setReportDate(reportDate + " " + reportTime);
        erecordData.setRemark(remark);

        String erecordDatajson = JSON.toJSONString(erecordData);
        AppLog2.info("----提交----erecordId----" + reportId);
        AppLog2.info("----提交----wearUserId----" + wearUserId);
        AppLog2.info("----提交----erecordSubject----" + erecordSubjectId);
        AppLog2.info("----提交----imgUrl-----" + imgUrl);
        AppLog2.info("----提交----erecordDatajson" + erecordDatajson);
        showLoadingDialog();
        // firstBand comes from the launch extras and defaults to false, so edit mode always takes
        // the add branch.
        if (firstBand) {
            presenter.requestIdentifyUpdate(reportId, wearUserId, erecordSubjectId, imgUrl, erecordDatajson);
        } else {
            presenter.requestIdentifyAdd(reportId, wearUserId, erecordSubjectId, imgUrl, erecordDatajson);
        }
    }

    /**
     * Seeds the shared calendar from the field text parsed with the date format, or from the
     * current moment formatted and parsed back with the same format. It then builds a fresh date
     * picker whose choice is written back in that format, so the text always parses on the next
     * open.
     */
    private void showSamplingLeftPicker() {
        if (!TextUtils.isEmpty(samplingLeftText.getText().toString())) {
            calendar.setTime(DateFormatUtil.parse(samplingLeftText.getText().toString(), DateFormatUtil.dateLocal.get()));
        } else {
            String dateNow = DateFormatUtil.formatNow(DateFormatUtil.dateLocal.get());
            calendar.setTime(DateFormatUtil.parse(dateNow, DateFormatUtil.dateLocal.get()));
        }
        samplingLeftPicker = new TimePickerBuilder(this, new OnTimeSelectListener() {

            @Override
            public void onTimeSelect(Date date, View v) {

                samplingLeftText.setText(DateUtils.formatWith(date, DateFormatUtil.dateLocal.get()));
            }
        })
                .setDate(calendar)
                .build();
        samplingLeftPicker.show();
    }

    /**
     * Same pattern as the sampling date picker, but it uses the time format and the TIMEE picker
     * type.
     */
    private void showSamplingRightPicker() {
        if (!TextUtils.isEmpty(samplingRightText.getText().toString())) {
            calendar.setTime(DateFormatUtil.parse(samplingRightText.getText().toString(), DateFormatUtil.timeLocal.get()));
        } else {
            String dateNow = DateFormatUtil.formatNow(DateFormatUtil.timeLocal.get());
            calendar.setTime(DateFormatUtil.parse(dateNow, DateFormatUtil.timeLocal.get()));
        }
        samplingRightPicker = new TimePickerBuilder(this, new OnTimeSelectListener() {

            @Override
            public void onTimeSelect(Date date, View v) {

                samplingRightText.setText(DateUtils.formatWith(date, DateFormatUtil.timeLocal.get()));
            }
        })
                .setType(TimePickerType.TIMEE)
                .setDate(calendar)
                .build();
        samplingRightPicker.show();
    }

    /**
     * The receiving-date picker, built the same way as the sampling date picker and writing to the
     * receiving date text.
     */
    private void showReceiveLeftPicker() {
        if (!TextUtils.isEmpty(receiveLeftText.getText().toString())) {
            calendar.setTime(DateFormatUtil.parse(receiveLeftText.getText().toString(), DateFormatUtil.dateLocal.get()));
        } else {
            String dateNow = DateFormatUtil.formatNow(DateFormatUtil.dateLocal.get());
            calendar.setTime(DateFormatUtil.parse(dateNow, DateFormatUtil.dateLocal.get()));
        }
        receiveLeftPicker = new TimePickerBuilder(this, new OnTimeSelectListener() {

            @Override
            public void onTimeSelect(Date date, View v) {

                receiveLeftText.setText(DateUtils.formatWith(date, DateFormatUtil.dateLocal.get()));
            }
        })
                .setDate(calendar)
                .build();
        receiveLeftPicker.show();
    }

    /**
     * The receiving-time picker, using the time format and the TIMEE type like the sampling time
     * picker.
     */
    private void showReceiveRightPicker() {
        if (!TextUtils.isEmpty(receiveRightText.getText().toString())) {
            calendar.setTime(DateFormatUtil.parse(receiveRightText.getText().toString(), DateFormatUtil.timeLocal.get()));
        } else {
            String dateNow = DateFormatUtil.formatNow(DateFormatUtil.timeLocal.get());
            calendar.setTime(DateFormatUtil.parse(dateNow, DateFormatUtil.timeLocal.get()));
        }
        receiveRightPicker = new TimePickerBuilder(this, new OnTimeSelectListener() {

            @Override
            public void onTimeSelect(Date date, View v) {

                receiveRightText.setText(DateUtils.formatWith(date, DateFormatUtil.timeLocal.get()));
            }
        })
                .setType(TimePickerType.TIMEE)
                .setDate(calendar)
                .build();
        receiveRightPicker.show();
    }

    /**
     * The report-date picker; submitReport requires this field, so it decides whether a report can
     * be sent.
     */
    private void showPresentationLeftPicker() {
        if (!TextUtils.isEmpty(presentationLeftText.getText().toString())) {
            calendar.setTime(DateFormatUtil.parse(presentationLeftText.getText().toString(), DateFormatUtil.dateLocal.get()));
        } else {
            String dateNow = DateFormatUtil.formatNow(DateFormatUtil.dateLocal.get());
            calendar.setTime(DateFormatUtil.parse(dateNow, DateFormatUtil.dateLocal.get()));
        }
        presentationLeftPicker = new TimePickerBuilder(this, new OnTimeSelectListener() {

            @Override
            public void onTimeSelect(Date date, View v) {

                presentationLeftText.setText(DateUtils.formatWith(date, DateFormatUtil.dateLocal.get()));
            }
        })
                .setDate(calendar)
                .build();
        presentationLeftPicker.show();
    }

    /**
     * The report-time picker, which is also required by submitReport; it uses the time format and
     * the TIMEE type.
     */
    private void showPresentationRightPicker() {
        if (!TextUtils.isEmpty(presentationRightText.getText().toString())) {
            calendar.setTime(DateFormatUtil.parse(presentationRightText.getText().toString(), DateFormatUtil.timeLocal.get()));
        } else {
            String dateNow = DateFormatUtil.formatNow(DateFormatUtil.timeLocal.get());
            calendar.setTime(DateFormatUtil.parse(dateNow, DateFormatUtil.timeLocal.get()));
        }
        presentationRightPicker = new TimePickerBuilder(this, new OnTimeSelectListener() {

            @Override
            public void onTimeSelect(Date date, View v) {

                presentationRightText.setText(DateUtils.formatWith(date, DateFormatUtil.timeLocal.get()));
            }
        })
                .setType(TimePickerType.TIMEE)
                .setDate(calendar)
                .build();
        presentationRightPicker.show();
    }

    /**
     * 去重
     *
     * @return
     */
    private static List<ElectronicIdentifySuccessBean.DataBean.ResponseDataBean.ItemsBean> removeDuplicateItems(List<ElectronicIdentifySuccessBean.DataBean.ResponseDataBean.ItemsBean> items) {
        // 使用TreeSet按项目名称去除重复的对象（结果按项目名称排序）
        Set<ElectronicIdentifySuccessBean.DataBean.ResponseDataBean.ItemsBean> uniqueItems = new TreeSet<>(new Comparator<ElectronicIdentifySuccessBean.DataBean.ResponseDataBean.ItemsBean>() {
            // Two rows are equal when their project names compare as 0. TreeSet then keeps only
            // the first of them, which gives name-based deduplication and sorting in one step.
            @Override
            public int compare(ElectronicIdentifySuccessBean.DataBean.ResponseDataBean.ItemsBean o1, ElectronicIdentifySuccessBean.DataBean.ResponseDataBean.ItemsBean o2) {
                return o1.getProjectName().compareTo(o2.getProjectName());
            }
        });

        // 将所有项添加到TreeSet中以去除重复项
        uniqueItems.addAll(items);

        // 将去重后的结果转换回一个新的ArrayList
        return new ArrayList<>(uniqueItems);

    }
}
