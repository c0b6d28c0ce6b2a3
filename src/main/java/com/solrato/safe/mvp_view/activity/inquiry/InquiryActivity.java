/*
 * Collects an appointment form for one doctor and one patient, checks it, asks the user to confirm
 * the price in health credits, and then submits it through InquiryCreatePresenter. onCreate binds
 * the views in initView before initData fills them from the launching Intent's extras: the doctor
 * and patient beans, the medical-history tags, the price, the balance and the image base URL.
 * onClick toggles the yes/no sections and pregnancy options into description fields. The submit
 * branch validates the text, records pendingAction and shows a dialog, and handleDialogResult uses
 * pendingAction to either create the inquiry or open the recharge page. onInquiry handles the
 * server reply, and onResume refreshes the balance after a recharge.
 */
package com.solrato.safe.mvp_view.activity.inquiry;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.umeng.analytics.MobclickAgent;
import com.solrato.safe.R;
import com.solrato.safe.base.BaseActivity;
import com.solrato.safe.mvp_view.activity.public_class.NewJSInterfaceWebView;

import java.util.List;
import java.util.Set;

import consult.InquiryCallback;
import app.inquiry.presenter.InquiryCreatePresenter;
import solrato.entitybean.doctor.CommunityDoctorIsInquiryCallback;
import solrato.entitybean.inquiry.InquiryCallbackBean;
import solrato.glide.ImageLoader;
import app.log.AppLog2;
import solrato.utilpackage.RegexValidator;
import solrato.utilpackage.SharedPrefsHelper;
import solrato.view.dialog.DialogType;
import solrato.view.dialog.MessageDialog;
import solrato.view.flow.FlowLayout;
import solrato.view.flow.TagAdapter;
import solrato.view.flow.TagFlowLayout;

/**
 * Description: 预约问诊页面<br>
 */
public class InquiryActivity extends BaseActivity implements app.inquiry.callback.InquiryCallback, View.OnClickListener, TextWatcher, InquiryCallback {

    /**
     * Filled in initData with the doctor's position and department strings.
     */
    private TextView doctorPositionText, doctorDepartmentText;
    //孕产状态四个选项的文字控件
    private TextView pregnancyOneText, pregnancyTwoText, pregnancyThreeText, pregnancyFourText;

    private ImageView doctorImage;
    /**
     * patientText shows name, age and sex joined with four spaces, built in initData.
     */
    private TextView doctorNameText, hospitalNameText, doctorTitleText, patientText;
    /**
     * All four inputs share this activity as their TextWatcher, so onTextChanged cannot tell them
     * apart by argument and relies on the focus flags below.
     */
    private EditText symptomEdit, allergyHistoryEdit, medicalHistoryEdit, takingDrugsEdit;
    /**
     * Character counters shown as "length/limit": 200 for symptoms, 100 for the other three
     * fields.
     */
    private TextView symptomCount, allergyHistoryCount, medicalHistoryCount, takingDrugsCount;
    /**
     * Each pair forms a yes/no toggle for allergy, past history and current medication; onClick
     * recolours the pair and shows or hides the matching input area.
     */
    private RelativeLayout allergyYesLayout, allergyNoLayout, historyYesLayout, historyNoLayout, takeMedicineYesLayout, takeMedicineNoLayout;
    private TextView allergyYesText, allergyNoText, historyYesText, historyNoText, takeMedicineYesText, takeMedicineNoText;
    /**
     * Divider lines shown only while the section below them is collapsed; they are hidden when "有"
     * is chosen.
     */
    private ImageView allergyTopLine, historyTopLine, pregnancyTopLine;
    /**
     * Input containers made visible only when the matching section's "有" is chosen.
     */
    private RelativeLayout allergyHistoryLayout, medicalHistoryLayout, takingDrugsLayout;
    /**
     * Shows the price as "<creditsPrice>健康金".
     */
    private TextView integralText;
    /**
     * Submit button; its click runs validation and then opens the confirmation dialog.
     */
    private RelativeLayout immediateAppointmentLayout;
    private LayoutInflater inflater;

    /**
     * Created lazily on the first submit and reused afterwards; the user's answer comes back
     * through handleDialogResult.
     */
    private MessageDialog confirmDialog;
    /**
     * Read from symptomEdit only at submit time, then sent to the presenter.
     */
    private String symptomDescription = "";//填写症状描述内容
    /**
     * Stays "无" unless the allergy section is set to "有" and submitted; choosing "无" resets it so
     * earlier text is not sent.
     */
    private String allergyDescription = "无";//过敏史描述内容
    /**
     * Only rebuilt at submit when the history section is "有"; otherwise "无" is sent.
     */
    private String historyDescription = "无";//既往史：选中的病史标签 + 患者填写的既往病史
    private String takingDrugsDescription = "无";//正在服用药物描述内容
    /**
     * Set from a successful create response and passed on to the success screen.
     */
    private String diagnoseId;//问诊ID
    /**
     * Kept in step with each EditText's focus listener; onTextChanged checks them in order to pick
     * which counter to update.
     */
    private boolean isSymptomFocused, isAllergyHistoryFocused, isMedicalHistoryFocused, isTakingDrugsFocused;
    //过敏史、既往史、服药是否选择了“有”
    private boolean isAllergySelected, isHistorySelected, isTakeMedicineSelected;

    /**
     * Shows the medicalHistoryList tags; its selected positions index back into that same list.
     */
    private TagFlowLayout tagFlowLayout;
    private List<String> medicalHistoryList;//既往病史标签集合
    /**
     * Space-joined selected tags, or "" when none are selected; built at submit time.
     */
    private String medicalHistoryDescription;//已选中的病史标签
    /**
     * Set by the four pregnancy options: "无", "备孕中", "怀孕中" or "哺乳中". The default "无" is sent if no
     * option is tapped.
     */
    private String pregnancyStatus = "无";//孕产状态
    /**
     * Both beans come from Intent extras in initData and are dereferenced directly, so the
     * launching screen is expected to supply them.
     */
    private CommunityDoctorIsInquiryCallback.DataBean.DoctorInfoBean doctorInfo;
    private CommunityDoctorIsInquiryCallback.DataBean.PatientInfoBean patientInfo;
    private InquiryCreatePresenter presenter;
    /**
     * Prefix that is concatenated with doctorInfo.getPhoto() to build the avatar address.
     */
    private String imageBaseUrl;
    private String sexText;
    /**
     * creditsPrice is the inquiry cost and credits is the user's balance; both default to 0 when
     * the extras are missing. onResume may raise credits after a recharge.
     */
    private int creditsPrice, credits;
    /**
     * Either "recharge" or "lnterrogation"; it is set just before the dialog is shown and read in
     * handleDialogResult.
     */
    private String pendingAction;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_inquiry);
        // The inflater must exist before the tag adapter built in initData inflates its tag views.
        inflater = LayoutInflater.from(this);
        initTitleBar();
        initToolbar();
        // initView has to run before initData, because initData writes into the views and sets the
        // adapter on tagFlowLayout; the reverse order would hit null fields.
        initView();
        initData();
        //界面沉浸式状态栏设置
        immersionBar.statusBarDarkFont(true)
                .statusBarColor(R.color.hinttext_color_white)
                .navigationBarColor(R.color.hinttext_color_white)
                .fitsSystemWindows(true)
                .init();
    }

    private void initToolbar() {
        // leftIcon and centerTitleText are inherited fields; a click on the back icon reaches
        // onClick with the IncludeTitle_iv_Left id.
        leftIcon.setVisibility(View.VISIBLE);
        leftIcon.setOnClickListener(this);
        centerTitleText.setVisibility(View.VISIBLE);
        centerTitleText.setText("预约问诊");
    }

    private void initData() {
        // getIntExtra returns 0 when the key is absent, so a missing price makes any balance
        // sufficient at submit.
        creditsPrice = getIntent().getIntExtra("creditsPrice", 0);
        // Unchecked cast of the serializable extra. The list order matters, because the tag
        // adapter positions and joinSelectedHistory both index into it.
        medicalHistoryList = (List<String>) getIntent().getSerializableExtra("medicalHistory");
        presenter = new InquiryCreatePresenter(this, this);
        credits = getIntent().getIntExtra("credits", 0);
        AppLog2.debug("预约所需金额：" + creditsPrice + "现有健康金：" + credits);
        // The doctor and patient beans are deserialized from the Intent and used right away below.
        doctorInfo = (CommunityDoctorIsInquiryCallback.DataBean.DoctorInfoBean) getIntent().getSerializableExtra("DoctorInfoBean");
        patientInfo = (CommunityDoctorIsInquiryCallback.DataBean.PatientInfoBean) getIntent().getSerializableExtra("PatientInfoBean");
        imageBaseUrl = getIntent().getStringExtra("fdsUrl");
        // The photo address is the base URL plus the photo path, drawn as a circle crop with a
        // default avatar while loading.
        ImageLoader.with(this)
                .load(imageBaseUrl + doctorInfo.getPhoto())
                .transform(new jp.wasabeef.glide.transformations.CropCircleTransformation())
                .placeholder(R.mipmap.personal_manuser)
                .into(doctorImage);
        doctorNameText.setText(doctorInfo.getName());
        //tag标签：1为西医，2中医，3为健康管理师，4为合伙人
        if (doctorInfo.getTag() == 1) {
            doctorTitleText.setText("西医");
        } else if (doctorInfo.getTag() == 2) {
            doctorTitleText.setText("中医");
        } else if (doctorInfo.getTag() == 3) {
            doctorTitleText.setText("健康管理师");
        } else if (doctorInfo.getTag() == 4) {
            doctorTitleText.setText("合伙人");
        }
        // A tag value other than 1 to 4 leaves doctorTitleText with whatever text the layout gives
        // it.
        hospitalNameText.setText(doctorInfo.getHospitals());
        // Sex "1" hides options three and four (pregnant, nursing) with INVISIBLE rather than
        // GONE, so the two remaining options keep their positions in the row.
        if (patientInfo.getSex().equals("1")) {
            sexText = "男";
            //设置孕三孕四控件的可见性为不可见（仍占位）
            pregnancyThreeLayout.setVisibility(View.INVISIBLE);
            pregnancyFourLayout.setVisibility(View.INVISIBLE);
        } else if (patientInfo.getSex().equals("2")) {
            sexText = "女";
            //设置孕三孕四控件的可见性为可见
            pregnancyThreeLayout.setVisibility(View.VISIBLE);
            pregnancyFourLayout.setVisibility(View.VISIBLE);
        }
        // For example, user "Li", age 30 and sex "2" gives "Li    30岁    女".
        patientText.setText(patientInfo.getUsername() + "    " + patientInfo.getAge() + "岁    " + sexText);
        doctorPositionText.setText(doctorInfo.getPositions());
        doctorDepartmentText.setText(doctorInfo.getDepartments());
        // The adapter builds one TextView per history tag; TagFlowLayout tracks the selection by
        // position, which getSelectedList returns at submit.
        tagFlowLayout.setAdapter(new TagAdapter<String>(medicalHistoryList) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) inflater.inflate(R.layout.tv_flowlayout, tagFlowLayout, false);
                tv.setText(s);
                return tv;
            }
        });
        //问金总价
        integralText.setText(creditsPrice + "健康金");

    }

    private void initView() {
        doctorPositionText = findViewById(R.id.tv_inquiry_positions);
        doctorDepartmentText = (TextView) findViewById(R.id.tv_inquiry_doctorlb);
        pregnancyOneText = findViewById(R.id.tv_inquiry_one);
        pregnancyTwoText = (TextView) findViewById(R.id.tv_inquiry_two);
        pregnancyThreeText = (TextView) findViewById(R.id.tv_inquiry_three);
        pregnancyFourText = (TextView) findViewById(R.id.tv_inquiry_four);
        doctorImage = findViewById(R.id.iv_appointment_image);
        doctorNameText = findViewById(R.id.tv_appointmetn_name);
        hospitalNameText = (TextView) findViewById(R.id.tv_appointment_hispital);
        doctorTitleText = (TextView) findViewById(R.id.tv_appointment_hispital_type);
        patientText = (TextView) findViewById(R.id.tv_appointment_thepatient);
        symptomEdit = findViewById(R.id.et_symptom_describe);
        symptomEdit.addTextChangedListener(this);
        // Each focus listener copies hasFocus into its own flag, so at most the focused field's
        // flag is true while typing.
        symptomEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {//监听是否获取焦点
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    isSymptomFocused = true;
                } else {
                    isSymptomFocused = false;
                }
            }
        });
        symptomCount = findViewById(R.id.tv_symptom_describe);
        allergyYesLayout = findViewById(R.id.rel_allergy_yes);
        allergyYesLayout.setOnClickListener(this);
        allergyYesText = findViewById(R.id.tv_allergy_yes);
        allergyNoLayout = (RelativeLayout) findViewById(R.id.rel_allergy_no);
        allergyNoLayout.setOnClickListener(this);
        allergyNoText = (TextView) findViewById(R.id.tv_allergy_no);
        allergyTopLine = findViewById(R.id.iv_allergy_history_topline);
        allergyHistoryLayout = findViewById(R.id.rel_allergy_history);
        allergyHistoryEdit = (EditText) findViewById(R.id.et_allergr_history);
        allergyHistoryEdit.addTextChangedListener(this);
        allergyHistoryEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {//监听是否获取焦点
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    isAllergyHistoryFocused = true;
                } else {
                    isAllergyHistoryFocused = false;
                }
            }
        });
        allergyHistoryCount = (TextView) findViewById(R.id.tv_allergr_history);
        historyYesLayout = (RelativeLayout) findViewById(R.id.rel_history_yes);
        historyYesLayout.setOnClickListener(this);
        historyYesText = (TextView) findViewById(R.id.tv_history_yes);
        historyNoLayout = (RelativeLayout) findViewById(R.id.rel_history_no);
        historyNoLayout.setOnClickListener(this);
        historyNoText = (TextView) findViewById(R.id.tv_history_no);
        historyTopLine = (ImageView) findViewById(R.id.iv_flowlayout_topline);
        tagFlowLayout = findViewById(R.id.id_flowlayout);
        medicalHistoryLayout = (RelativeLayout) findViewById(R.id.rel_medical_history);
        medicalHistoryEdit = (EditText) findViewById(R.id.et_medical_history);
        medicalHistoryEdit.addTextChangedListener(this);
        medicalHistoryEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {//监听是否获取焦点
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    isMedicalHistoryFocused = true;
                } else {
                    isMedicalHistoryFocused = false;
                }
            }
        });
        medicalHistoryCount = (TextView) findViewById(R.id.tv_medical_history);
        takeMedicineYesLayout = (RelativeLayout) findViewById(R.id.rel_takemedicine_yes);
        takeMedicineYesLayout.setOnClickListener(this);
        takeMedicineYesText = (TextView) findViewById(R.id.tv_takemedicine_yes);
        takeMedicineNoLayout = (RelativeLayout) findViewById(R.id.rel_takemedicine_no);
        takeMedicineNoLayout.setOnClickListener(this);
        takeMedicineNoText = (TextView) findViewById(R.id.tv_takemedicine_no);
        pregnancyTopLine = (ImageView) findViewById(R.id.iv_pregnancy_preparation_topline);
        takingDrugsLayout = (RelativeLayout) findViewById(R.id.rel_taking_drugs);
        takingDrugsEdit = (EditText) findViewById(R.id.et_taking_drugs);
        takingDrugsEdit.addTextChangedListener(this);
        takingDrugsEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {//监听是否获取焦点
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    isTakingDrugsFocused = true;
                } else {
                    isTakingDrugsFocused = false;
                }
            }
        });
        takingDrugsCount = (TextView) findViewById(R.id.tv_taking_drugs);
        // These pregnancy views are declared after initView but are assigned here before initData
        // changes their visibility.
        pregnancyPreparationLayout = findViewById(R.id.ll_pregnancy_preparation);
        pregnancyOneLayout = findViewById(R.id.rel_pregnancy_preparation_one);
        pregnancyOneLayout.setOnClickListener(this);
        pregnancyTwoLayout = (RelativeLayout) findViewById(R.id.rel_pregnancy_preparation_two);
        pregnancyTwoLayout.setOnClickListener(this);
        pregnancyThreeLayout = (RelativeLayout) findViewById(R.id.rel_pregnancy_preparation_three);
        pregnancyThreeLayout.setOnClickListener(this);
        pregnancyFourLayout = (RelativeLayout) findViewById(R.id.rel_pregnancy_preparation_four);
        pregnancyFourLayout.setOnClickListener(this);
        integralText = findViewById(R.id.tv_appointment_integral);
        immediateAppointmentLayout = findViewById(R.id.rel_lmmediate_appointment);
        immediateAppointmentLayout.setOnClickListener(this);
    }

    private LinearLayout pregnancyPreparationLayout;
    private RelativeLayout pregnancyOneLayout, pregnancyTwoLayout, pregnancyThreeLayout, pregnancyFourLayout;

    @Override
    public void onClick(View v) {
        // Dispatches on view id: the back icon, three yes/no toggles, four pregnancy options and
        // the submit button.
        switch (v.getId()) {
            case R.id.IncludeTitle_iv_Left:
                onBackPressed();
                break;
            // Choosing "有" only reveals the input; the typed text is read and checked later in the
            // submit branch.
            case R.id.rel_allergy_yes://过敏史-有
                allergyYesLayout.setBackgroundResource(R.drawable.shape_iqquiry_allergy_blue);
                allergyYesText.setTextColor(Color.parseColor("#FFFFFF"));
                allergyNoLayout.setBackgroundResource(R.drawable.shape_iqquiry_allergy_gray);
                allergyNoText.setTextColor(Color.parseColor("#227CFF"));
                allergyTopLine.setVisibility(View.GONE);
                allergyHistoryLayout.setVisibility(View.VISIBLE);
                isAllergySelected = true;
                break;
            // Hides the input and resets the description to "无". Any typed text stays in the
            // EditText but is ignored because isAllergySelected is now false.
            case R.id.rel_allergy_no://过敏史-无
                allergyYesLayout.setBackgroundResource(R.drawable.shape_iqquiry_allergy_gray);
                allergyYesText.setTextColor(Color.parseColor("#227CFF"));
                allergyNoLayout.setBackgroundResource(R.drawable.shape_iqquiry_allergy_blue);
                allergyNoText.setTextColor(Color.parseColor("#FFFFFF"));
                allergyTopLine.setVisibility(View.VISIBLE);
                allergyHistoryLayout.setVisibility(View.GONE);
                isAllergySelected = false;
                allergyDescription = "无";
                break;
            // Reveals both the tag cloud and the free-text box; at submit at least one of them
            // must be filled.
            case R.id.rel_history_yes://既往史-有
                historyYesLayout.setBackgroundResource(R.drawable.shape_iqquiry_allergy_blue);
                historyYesText.setTextColor(Color.parseColor("#FFFFFF"));
                historyNoLayout.setBackgroundResource(R.drawable.shape_iqquiry_allergy_gray);
                historyNoText.setTextColor(Color.parseColor("#227CFF"));
                historyTopLine.setVisibility(View.GONE);
                tagFlowLayout.setVisibility(View.VISIBLE);
                medicalHistoryLayout.setVisibility(View.VISIBLE);
                isHistorySelected = true;
                break;
            // Resets historyDescription to "无" so a previously joined history is not sent.
            case R.id.rel_history_no://既往史-无
                historyYesLayout.setBackgroundResource(R.drawable.shape_iqquiry_allergy_gray);
                historyYesText.setTextColor(Color.parseColor("#227CFF"));
                historyNoLayout.setBackgroundResource(R.drawable.shape_iqquiry_allergy_blue);
                historyNoText.setTextColor(Color.parseColor("#FFFFFF"));
                historyTopLine.setVisibility(View.VISIBLE);
                tagFlowLayout.setVisibility(View.GONE);
                medicalHistoryLayout.setVisibility(View.GONE);
                isHistorySelected = false;
                historyDescription = "无";
                break;
            // Hides pregnancyTopLine while the drugs input is open.
            case R.id.rel_takemedicine_yes:
                takeMedicineYesLayout.setBackgroundResource(R.drawable.shape_iqquiry_allergy_blue);
                takeMedicineYesText.setTextColor(Color.parseColor("#FFFFFF"));
                takeMedicineNoLayout.setBackgroundResource(R.drawable.shape_iqquiry_allergy_gray);
                takeMedicineNoText.setTextColor(Color.parseColor("#227CFF"));
                pregnancyTopLine.setVisibility(View.GONE);
                takingDrugsLayout.setVisibility(View.VISIBLE);
                isTakeMedicineSelected = true;
                break;
            case R.id.rel_takemedicine_no:
                //1为男，2为女，1不显示怀孕状态上方分割线，2显示
                takeMedicineYesLayout.setBackgroundResource(R.drawable.shape_iqquiry_allergy_gray);
                takeMedicineYesText.setTextColor(Color.parseColor("#227CFF"));
                takeMedicineNoLayout.setBackgroundResource(R.drawable.shape_iqquiry_allergy_blue);
                takeMedicineNoText.setTextColor(Color.parseColor("#FFFFFF"));

                // The null-tolerant "1".equals form means any sex other than "1" shows the divider
                // above the pregnancy row.
                if ("1".equals(patientInfo.getSex())) {
                    pregnancyTopLine.setVisibility(View.GONE);
                } else {
                    pregnancyTopLine.setVisibility(View.VISIBLE);
                }
                takingDrugsLayout.setVisibility(View.GONE);
                isTakeMedicineSelected = false;
                takingDrugsDescription = "无";
                break;
            // Each pregnancy case highlights one option (blue background, white text), greys out
            // the other three (blue text) and stores that option's status string.
            case R.id.rel_pregnancy_preparation_one:
                pregnancyOneText.setTextColor(Color.parseColor("#FFFFFF"));
                pregnancyTwoText.setTextColor(Color.parseColor("#227CFF"));
                pregnancyThreeText.setTextColor(Color.parseColor("#227CFF"));
                pregnancyFourText.setTextColor(Color.parseColor("#227CFF"));
                pregnancyStatus = "无";
                pregnancyOneLayout.setBackgroundResource(R.drawable.shape_iqquiry_blue);
                pregnancyTwoLayout.setBackgroundResource(R.drawable.shape_iqquiry_grey);
                pregnancyThreeLayout.setBackgroundResource(R.drawable.shape_iqquiry_grey);
                pregnancyFourLayout.setBackgroundResource(R.drawable.shape_iqquiry_grey);
                break;
            case R.id.rel_pregnancy_preparation_two:
                pregnancyOneText.setTextColor(Color.parseColor("#227CFF"));
                pregnancyTwoText.setTextColor(Color.parseColor("#FFFFFF"));
                pregnancyThreeText.setTextColor(Color.parseColor("#227CFF"));
                pregnancyFourText.setTextColor(Color.parseColor("#227CFF"));
                pregnancyStatus = "备孕中";
                pregnancyOneLayout.setBackgroundResource(R.drawable.shape_iqquiry_grey);
                pregnancyTwoLayout.setBackgroundResource(R.drawable.shape_iqquiry_blue);
                pregnancyThreeLayout.setBackgroundResource(R.drawable.shape_iqquiry_grey);
                pregnancyFourLayout.setBackgroundResource(R.drawable.shape_iqquiry_grey);
                break;
            case R.id.rel_pregnancy_preparation_three:
                pregnancyOneText.setTextColor(Color.parseColor("#227CFF"));
                pregnancyTwoText.setTextColor(Color.parseColor("#227CFF"));
                pregnancyThreeText.setTextColor(Color.parseColor("#FFFFFF"));
                pregnancyFourText.setTextColor(Color.parseColor("#227CFF"));
                pregnancyStatus = "怀孕中";
                pregnancyOneLayout.setBackgroundResource(R.drawable.shape_iqquiry_grey);
                pregnancyTwoLayout.setBackgroundResource(R.drawable.shape_iqquiry_grey);
                pregnancyThreeLayout.setBackgroundResource(R.drawable.shape_iqquiry_blue);
                pregnancyFourLayout.setBackgroundResource(R.drawable.shape_iqquiry_grey);
                break;
            case R.id.rel_pregnancy_preparation_four:
                pregnancyOneText.setTextColor(Color.parseColor("#227CFF"));
                pregnancyTwoText.setTextColor(Color.parseColor("#227CFF"));
                pregnancyThreeText.setTextColor(Color.parseColor("#227CFF"));
                pregnancyFourText.setTextColor(Color.parseColor("#FFFFFF"));
                pregnancyStatus = "哺乳中";
                pregnancyOneLayout.setBackgroundResource(R.drawable.shape_iqquiry_grey);
                pregnancyTwoLayout.setBackgroundResource(R.drawable.shape_iqquiry_grey);
                pregnancyThreeLayout.setBackgroundResource(R.drawable.shape_iqquiry_grey);
                pregnancyFourLayout.setBackgroundResource(R.drawable.shape_iqquiry_blue);
                break;
            case R.id.rel_lmmediate_appointment:
                // Repeated taps that isFastDoubleClick flags as too fast are ignored, which keeps
                // a second dialog or request from starting.
                if (isFastDoubleClick(R.id.rel_lmmediate_appointment))
                    return;
                // The text is trimmed before checking, so surrounding spaces count neither for
                // emptiness nor for length.
                symptomDescription = symptomEdit.getText().toString().trim();
                if (TextUtils.isEmpty(symptomDescription)) {
                    showToast("请输入症状描述");
                    return;
                }
                // For example, "头疼三天了" is 5 characters after trimming and is rejected; at least 10
                // are required.
                if (symptomDescription.length() < 10) {
                    showToast("症状描述不少于10个字符");
                    return;
                }
                if (!RegexValidator.isLegalInput(symptomDescription)) {
                    showToast("输入内容不合法");
                    return;
                }
                //判断过敏史是否有必填内容
                if (isAllergySelected) {
                    allergyDescription = allergyHistoryEdit.getText().toString().trim();
                    if (TextUtils.isEmpty(allergyDescription)) {
                        showToast("请填写过敏药物（非常重要）");
                        return;
                    }
                }
                //判断既往史是否有必填内容
                if (isHistorySelected) {
                    // Positions of the chosen tags within medicalHistoryList.
                    Set<Integer> selectSet = tagFlowLayout.getSelectedList();//哪几个选中了
                    if (selectSet.size() > 0) {
                        // Only called with a non-empty set, which joinSelectedHistory needs.
                        medicalHistoryDescription = joinSelectedHistory(selectSet, medicalHistoryList);
                        AppLog2.debug("已选择病史:" + medicalHistoryDescription);
                    } else {
                        medicalHistoryDescription = "";
                        AppLog2.debug("已选择病史为空");
                    }
                    //EditText填写的既往史
                    historyDescription = medicalHistoryEdit.getText().toString().trim();
                    // The user must pick at least one tag or type some text.
                    if (TextUtils.isEmpty(medicalHistoryDescription) && TextUtils.isEmpty(historyDescription)) {
                        showToast("请填写过往病史（非常重要）");
                        return;
                    } else {
                        if (!TextUtils.isEmpty(medicalHistoryDescription) || !TextUtils.isEmpty(historyDescription)) {
                            // Tags come first, then a space, then the typed text. For example,
                            // tags "高血压 糖尿病" and text "手术" give "高血压 糖尿病 手术"; with no tags the
                            // result starts with a space.
                            historyDescription = medicalHistoryDescription + " " + historyDescription;
                        }

                    }
                }
                if (isTakeMedicineSelected) {
                    takingDrugsDescription = takingDrugsEdit.getText().toString().trim();
                    if (TextUtils.isEmpty(takingDrugsDescription)) {
                        showToast("请填写正在服用药物（非常重要）");
                        return;
                    }
                }
                // A balance equal to the price is enough. For example, credits 50 and price 80
                // opens the recharge prompt, while credits 80 opens the pay prompt.
                if (credits < creditsPrice) {
                    if (confirmDialog == null)
                        confirmDialog = new MessageDialog(this, this);
                    // pendingAction must be set before showAuthorize, because the dialog's
                    // callback relies on it to pick the action.
                    pendingAction = "recharge";
                    confirmDialog.showAuthorize(DialogType.CONFIM_DIALOG, "健康金余额不足" + creditsPrice + "\n充值后再预约", "取消", "去充值");
                } else {
                    if (confirmDialog == null)
                        confirmDialog = new MessageDialog(this, this);
                    pendingAction = "lnterrogation";
                    confirmDialog.showAuthorize(DialogType.CONFIM_DIALOG, "预约问诊\n需要支付" + creditsPrice + "健康金", "取消", "问诊");
                }
                break;
            default:
                break;
        }

    }

    /**
     * 既往病史标签拼接
     */
    public String joinSelectedHistory(Set<Integer> set, List<String> s) {
        StringBuffer result = new StringBuffer();
        for (Integer num : set) {
            result.append(" ");
            result.append(s.get(num));
        }
        return result.substring(1).toString();
    }

    /**
     * 预约问诊接口的回调
     */
    @Override
    public void onInquiry(InquiryCallbackBean bean) {
        // Dismisses the loading dialog opened in handleDialogResult before the request.
        hideLoading();
        // Only code 200 counts as success; any other code shows the server's message and keeps the
        // form open.
        if (bean.getCode() == 200) {
            diagnoseId = bean.getData().getDiagnoseId();
            Intent intent = new Intent(InquiryActivity.this, InquirySuccessActivity.class);
            intent.putExtra("diagnoseId", diagnoseId);
            intent.putExtra("userName", patientInfo.getUsername());
            intent.putExtra("creditsPrice", creditsPrice);
            startActivity(intent);
            // finish removes the form, so pressing back on the success screen does not return to
            // an already submitted inquiry.
            finish();
        } else {
            showToast(bean.getMsg());
        }
    }

    /**
     * @param type        对话框类型
     * @param message     msg
     * @param extraObject 附带的数据对象
     */
    @Override
    public void handleDialogResult(DialogType type, String message, Object extraObject) {
        // The dialog type and message are not checked; the action depends only on pendingAction
        // from the last submit.
        if ("lnterrogation".equals(pendingAction)) {
            showLoadingDialog();
            // Sends the values captured during the last submit validation, plus the current
            // pregnancyStatus.
            presenter.requestInquiryCreate(patientInfo.getWearUserId(), doctorInfo.getManagerId(), symptomDescription, allergyDescription, historyDescription, takingDrugsDescription, pregnancyStatus);
        } else if ("recharge".equals(pendingAction)) {
            // Opens the recharge web page in the in-app WebView, passing the phone number stored
            // in shared preferences as a query parameter.
            Intent intent = new Intent(this, NewJSInterfaceWebView.class);
            intent.putExtra("url", "https://app.vendor.example/integral?phoneNum=" + SharedPrefsHelper.getString("phone"));
            startActivity(intent);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A positive stored balance, written to preferences elsewhere, replaces credits and is
        // then reset to 0 so it is used only once. For example, stored 120 gives credits 120 and
        // leaves 0 stored.
        if (SharedPrefsHelper.getInt("credits") > 0) {
            credits = SharedPrefsHelper.getInt("credits");
            SharedPrefsHelper.putInt("credits", 0);
        }
        //  友盟标准应用统计
        MobclickAgent.onPageStart(getClass().getSimpleName());
    }

    @Override
    protected void onPause() {
        super.onPause();
        //  友盟标准应用统计
        MobclickAgent.onPageEnd(getClass().getSimpleName());
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Updates only the focused field's counter. For example, 15 characters typed in the
        // symptom box shows "15/200". A change made while no tracked field has focus updates no
        // counter.
        if (isSymptomFocused)
            symptomCount.setText(String.valueOf(s.toString().length()).concat("/200"));
        else if (isAllergyHistoryFocused)
            allergyHistoryCount.setText(String.valueOf(s.toString().length()).concat("/100"));
        else if (isMedicalHistoryFocused)
            medicalHistoryCount.setText(String.valueOf(s.toString().length()).concat("/100"));
        else if (isTakingDrugsFocused)
            takingDrugsCount.setText(String.valueOf(s.toString().length()).concat("/100"));
    }

    /**
     * Left empty; TextWatcher requires it, and counting is done in onTextChanged.
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void afterTextChanged(Editable s) {

    }

}
