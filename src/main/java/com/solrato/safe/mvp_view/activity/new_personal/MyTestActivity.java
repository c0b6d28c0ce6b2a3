/*
 * Hosts a test screen that gathers many widgets and experiments in one activity. onCreate finds
 * the views, starts a calendar load, opens a WebSocket, loads a WebView page and sets up the blur,
 * and it registers this activity as the click listener for most buttons, so onClick dispatches on
 * the view id. The contact-writing paths go through a static permission helper whose callback and
 * activity are kept in static fields set in onCreate, and onRequestPermissionsResult routes the
 * answers back to them. onCalendarData and onHealthTipsData turn day lists into month grids that
 * start with blank cells. The socket is built in initWebSocket, connected on a background thread,
 * written to by the send button and closed in onDestroy, and its events are collected in
 * logBuilder.
 */
package com.solrato.safe.mvp_view.activity.new_personal;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.app.Service;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.le.BluetoothLeScanner;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.ContentProviderOperation;
import android.content.Context;
import android.content.Intent;
import android.content.OperationApplicationException;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Outline;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.pdf.PdfDocument;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.PowerManager;
import android.os.RemoteException;
import android.provider.ContactsContract;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;
import com.solrato.safe.R;
import com.solrato.safe.alvoice.AudioPlayer;
import com.solrato.safe.alvoice.AudioPlayerListener;
import com.solrato.safe.base.BaseActivity;
import com.solrato.safe.notice.NotificationCollectorService;

import common.log.LogUtil;
import common.mvp.view.calendar.CalendarView;
import contract.HealthTipsView;
import common.presenter.calendar.CalendarPresenter;
import common.presenter.healthtips.HealthCalendarView;

import eightbitlab.com.blurview.BlurAlgorithm;
import eightbitlab.com.blurview.BlurView;
import eightbitlab.com.blurview.RenderEffectBlur;
import eightbitlab.com.blurview.RenderScriptBlur;

import org.java_websocket.handshake.ServerHandshake;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.net.URI;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Random;
import java.util.concurrent.ExecutionException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import rx.Observable;
import rx.Observer;
import rx.Subscriber;

import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.help.CalendarBean;
import solrato.entitybean.help.HealthDate;
import solrato.entitybean.help.HealthTipsCallbackBean;
import solrato.entitybean.help.HealthTipsCoinCount;
import solrato.entitybean.help.HealthTipsDialogBean;
import solrato.glide.GlideApp;
import solrato.utilpackage.CalendarUtil;
import solrato.utilpackage.ContactUtil;
import solrato.utilpackage.ShareUtil;
import solrato.utilpackage.SpUtil;
import solrato.view.arc.CustomArcView;
import solrato.view.autograph.HandwrittenSignatureView;
import solrato.view.cake.PercentPieView;
import solrato.view.dialog.ConfirmDialog;
import solrato.view.dialog.DialogType;
import solrato.view.dialog.HealthTipsDialog;
import solrato.view.dialog.LoadingDialog;
import solrato.view.dialog.TipDialog;
import address.view.ConfirmResultCallback;
import address.view.TextAndToggleCallback;
import solrato.view.imageview.RoundImageView;
import solrato.view.progerssbar.TaskCenterProgress;
import solrato.view.shadow.ShadowDrawable;

/**
 * Implements five listener and view interfaces itself, so one instance serves as the click
 * listener, the dialog callback and the argument passed to CalendarPresenter, HealthCalendarView
 * and HealthTipsDialog. Most of the overriding callbacks near the end are empty.
 */
public class MyTestActivity extends BaseActivity implements View.OnClickListener, ConfirmResultCallback, CalendarView, HealthTipsView, TextAndToggleCallback {

    private ImageView imageView;
    private ImageView voiceView;
    private ImageView loadPictureView;
    private EditText messageEdit;
    private TextView showMessageView;
    private String imageUrl = "http://203.0.113.77/group1/M00/00/0E/wKhkTV313CCAIhc-AACg_Ao4MFA314.jpg";
    private Button testGmTanButton, generatePictureButton, testGmTan1Button, test1Button, testGmTan2Button, weekDayButton, showTipsButton;
    private Button testButton, pcmButton;
    private LinearLayout insertPhoneLayout;
    private RelativeLayout testImageLayout;
    private Button cancelButton;
    private Button saveButton;
    private HandwrittenSignatureView signatureView;
    private TextView testTextView;
    private TextView phoneUserAgentView;
    private WebView webView;
    private TaskCenterProgress taskProgress;
    private ImageView testImageView;
    /**
     * Sized in onCreate from a dp size converted to pixels and kept in this field.
     */
    private RelativeLayout.LayoutParams layoutParams;
    private Bitmap bitmap;
    private int[] pixelBuffer;

    private LoadingDialog loadingDialog;
    private TipDialog tipDialog;

    private ImageView replayImageView;

    /**
     * Angle in degrees that rotationHandler drives down from 360 to 0 in steps of 12.
     * startRotation resets it to 360.
     */
    private int rotationAngle = 360;

    private int calendarMonthA, calendarMonthB;
    private String[] phonePrefixes = {
            "130", "131", "132", "145", "146", "155", "156", "166", "175", "176", "185", "186", "196",
            "133", "149", "153", "173", "177", "180", "181", "191", "193", "199",
            "135", "136", "137", "138", "139", "147", "150", "151", "152", "157", "158", "159", "178", "182", "183", "184", "187", "188", "195", "198",
            "147"
    };
    /**
     * randomName draws one character from this string by position. charAt picks a single UTF-16
     * unit, so each escape counts as one entry.
     */
    private String surnames = "\u738b\u674e\u5f20\u5218\u9648\u6768\u9ec4\u8d75\u5434\u5468\u5f90\u5b59\u9a6c\u6731\u80e1\u90ed\u4f55\u6797\u9ad8\u7f57\u90d1\u6881\u8c22\u5b8b\u5510\u8bb8\u97e9\u9093\u51af\u66f9\u5f6d\u66fe\u8096\u7530\u8463\u6f58\u8881\u8521\u848b\u4f59\u4e8e\u675c\u53f6\u7a0b\u9b4f\u82cf\u5415\u4e01\u4efb\u5362";
    /**
     * randomName draws two characters from here independently. Some escapes appear more than once,
     * which makes those characters more likely to be drawn.
     */
    private String givenNameChars = "\u5b50\u5b89\u5b87\u8fb0\u6cfd\u8f69\u94ed\u745e\u6db5\u7136\u777f\u6bc5\u6770\u660a\u54f2\u65ed\u671d\u9633\u521d\u65ed\u5c27\u65ed\u4e1c\u822a\u5fd7\u5411\u9ad8\u8fdc\u5b87\u542f\u822a\u8c26\u900a\u7f8e\u5fb7\u8c26\u548c\u8c26\u777f\u660e\u4eae\u5f00\u6717\u660e\u6717\u6717\u9038\u79b9\u667a\u6167\u4e0e\u6c14\u9b44\u7693\u5149\u660e\u78ca\u843d\u6850\u68a7\u6850\u9ad8\u6d01\u6df3\u8d28\u6734\u7eaf\u598d\u7f8e\u4e3d\u806a\u6167\u598d\u5e0c\u4f73\u598d\u5a49\u7433\u8bd7\u60a6\u7476\u96c5\u840c\u840c\u9526\u68ee\u6da6\u708e\u708e\u8431\u7fca\u6615\u6615\u5ae3\u5c9a\u9a81\u67e0\u665e\u6f84\u7fca\u6631\u4ec1\u4e49\u793c\u667a\u4fe1\u5b89\u5eb7\u5bff\u5b81\u5065\u624d\u5b66\u535a\u6587\u827a\u5fd7\u52c7\u7fd4\u5409\u7965\u5bcc\u559c\u9489\u94c1\u946b\u94ed\u8f69\u5b50\u5b89\u5b87\u7136\u6770\u8bd7\u68ee";

    /**
     * Passing 0 for both specs means UNSPECIFIED with size 0, so the view reports the width it
     * wants with no limit. The result overwrites the view's last measurement and can differ from
     * its laid-out width inside a constrained parent.
     */
    public static int measureViewWidth(View view) {
        view.measure(0, 0);
        return view.getMeasuredWidth();
    }


    /**
     * Uses the same unconstrained measure as measureViewWidth and returns the height.
     */
    public static int measureViewHeight(View view) {
        view.measure(0, 0);
        return view.getMeasuredHeight();
    }

    // 在最大宽度内测量文本控件的高度
    private int measureTextHeight(TextView view, int width, int maxWidth) {
        // AT_MOST caps the width, so text wraps at maxWidth, while the UNSPECIFIED height lets the
        // view grow to hold every line. For example, text that needs three lines at maxWidth
        // returns three line heights plus padding.
        view.measure(View.MeasureSpec.makeMeasureSpec(maxWidth, View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        return view.getMeasuredHeight();
    }

    //当前显示的页面名称
    public static String currentActivityName(Context context) {
        // Takes the top activity of the first running task and keeps the text after the last dot,
        // so com.x.MainActivity becomes MainActivity. A name without a dot comes back whole,
        // because lastIndexOf gives -1 and substring then starts at 0.
        ActivityManager mAm = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        String mCurrentActivityName = mAm.getRunningTasks(1).get(0).topActivity.getClassName();
        LogUtil.log("当前类名" + mCurrentActivityName);
        mCurrentActivityName = mCurrentActivityName.substring(mCurrentActivityName.lastIndexOf(".") + 1);
        return mCurrentActivityName;
    }

    //获取手机相关信息
    private String deviceInfo() {
        // Model, release and manufacturer are appended with their labels and no separators between
        // them. onCreate shows the result in phoneUserAgentView and logs it.
        StringBuilder sb = new StringBuilder();
        sb.append("手机型号:" + android.os.Build.MODEL);// 手机型号
        sb.append("系统版本号:" + android.os.Build.VERSION.RELEASE);// 系统版本
        sb.append("生产厂家:" + android.os.Build.MANUFACTURER);
        return sb.toString();
    }

    /**
     * Dialog id that onPrepareDialog checks for.
     */
    static final int DIALOG_PROGRESS = 1000;

    //随机生成手机号
    private String randomPhone() {
        // Builds an 11-character string: a leading 1 followed by ten digits, each drawn from 0 to
        // 9.
        StringBuilder phoneNumber = new StringBuilder();
        Random random = new Random();

        phoneNumber.append("1");
        for (int i = 0; i < 10; i++) {
            phoneNumber.append(random.nextInt(10));
        }

        return phoneNumber.toString();
    }

    //随机生成中文名字
    public String randomName() {
        // 生成随机的姓氏
        Random random = new Random();
        // nextInt(length) returns 0 to length - 1, so every index is valid. An empty string would
        // make nextInt throw IllegalArgumentException.
        int surnameIndex = random.nextInt(surnames.length());
        char surname = surnames.charAt(surnameIndex);

        // 生成随机的名字（两个字）
        int nameCharIndex1 = random.nextInt(givenNameChars.length());
        // The two given-name indexes are drawn separately, so both characters can be the same.
        int nameCharIndex2 = random.nextInt(givenNameChars.length());
        char givenNameChar1 = givenNameChars.charAt(nameCharIndex1);
        char givenNameChar2 = givenNameChars.charAt(nameCharIndex2);

        // The empty strings force string concatenation. Adding char + char alone would sum their
        // code points as an int.
        return surname + "" + givenNameChar1 + "" + givenNameChar2;
    }

    /**
     * Number of contacts to insert. The week-day button parses it from weekAndDayEdit, and
     * insertContacts and insertContact read it.
     */
    private int weekDayCount;
    private EditText weekAndDayEdit;

    /**
     * Counts the successful inserts of the current run. insertContact resets it to 0 once it
     * equals weekDayCount.
     */
    private int insertedCount;

    /**
     * Loaded into the WebView by onCreate through loadWebPage.
     */
    private String dailyUrl = "https://app.example/health-system/userWeb/index.html?#/daily?wearUserId=a1b2c3d4&nickNameId=1000001&type=1&showInto=1&ifCanBuy=1";
    private String firstIconUrl = "https://backstage.example/group1/M00/11/93/rBHgNmLGTIqAasirAAAKvXPyexQ602.png";
    private String secondIconUrl = "https://backstage.example/group1/M00/11/93/rBHgNmLGTKeAXwZbAAANy9Mhdvs026.png";
    private String thirdIconUrl = "https://backstage.example/group1/M00/11/93/rBHgNmLGS-OAaphGAAAR4a37ak0696.png";
    private String fourthIconUrl = "https://backstage.example/group1/M00/11/93/rBHgNmLGS_CASOUQAAANOSey644101.png";
    private String fifthIconUrl = "https://backstage.example/group1/M00/11/93/rBHgNmLGTIqAasirAAAKvXPyexQ602.png";
    private String sixthIconUrl = "https://backstage.example/group1/M00/11/93/rBHgNmLGTKeAXwZbAAANy9Mhdvs026.png";
    private String seventhIconUrl = "https://backstage.example/group1/M00/11/93/rBHgNmLGS-OAaphGAAAR4a37ak0696.png";
    private String eighthIconUrl = "https://backstage.example/group1/M00/11/93/rBHgNmLGS_CASOUQAAANOSey644101.png";

    @Override
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before any click can be handled, because the static requestPermissions reads
        // permissionActivity. A later instance of this activity overwrites it.
        permissionActivity = MyTestActivity.this;
        setContentView(R.layout.activity_test);
        this.initData();

        loadingDialog = new LoadingDialog(this);
        confirmDialog = new ConfirmDialog(this, this);

        testGmTanButton = findViewById(R.id.btn_testgm_tan);
        testGmTanButton.setOnClickListener(this);
        testGmTan2Button = (Button) findViewById(R.id.btn_testgm_tan2);
        testGmTan2Button.setOnClickListener(this);

        weekAndDayEdit = findViewById(R.id.et_test_weekandday);
        weekDayButton = (Button) findViewById(R.id.btn_week_day);
        weekDayButton.setOnClickListener(this);

        testGmTan1Button = (Button) findViewById(R.id.btn_testgm_tan1);
        testGmTan1Button.setOnClickListener(this);
        insertPhoneLayout = findViewById(R.id.ll_test_inser_phonenumber);
        insertPhoneLayout.setOnClickListener(this);

        CustomArcView arcView = findViewById(R.id.custom_arc_view);
        arcView.setArcWidth(15);
        arcView.setStartAngle(135.0f);
        arcView.setTargetSweepAngle(270);
        arcView.setCornerRadius(8.0f);

        calendarPresenter = new CalendarPresenter(this, this);
        // The comma-joined list names the three months covered by the start and end dates passed
        // to loadCalendar on the next line.
        String monthString = "2023-09" + "," + "2023-10" + "," + "2023-11";

        LogUtil.log("拼接的月份字符串：" + monthString);
        calendarPresenter.loadCalendar("0a1b2c3d", "2023-9-1", "2023-11-30", monthString);


        // 创建一个Bitmap对象
        Bitmap bitmap = Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888);

        // 在Bitmap上绘制一个蓝色圆形
        Canvas canvas = new Canvas(bitmap);
        // A 20 by 20 bitmap with a circle of radius 10 centred at (10, 10) fills the bitmap edge
        // to edge. Anti-aliasing smooths the rim, and the corners stay transparent.
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.BLUE);
        canvas.drawCircle(10, 10, 10, paint);

        // 将Bitmap转换为BitmapDrawable
        BitmapDrawable bitmapDrawable = new BitmapDrawable(getResources(), bitmap);
        RelativeLayout layout = findViewById(R.id.your_relative_layout_id);
        // As a background, the drawable is stretched to the size of the layout.
        layout.setBackground(bitmapDrawable);


        healthCalendarView = new HealthCalendarView(this, this);

        showTipsButton = (Button) findViewById(R.id.btn_show_health_tips);
        showTipsButton.setOnClickListener(this);

        healthTipsDialog = new HealthTipsDialog(this, this);

        testTextView = findViewById(R.id.tv_testgm);

        // 创建一个 LinearLayout.LayoutParams 对象
        LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);

        // 设置左边距和上边距
        linearParams.setMargins(50, 50, 0, 0);

        // 将 layoutParams 设置给目标 View
        testTextView.setLayoutParams(linearParams);


        BaseRequestOptions<RequestOptions> requestOptions = new RequestOptions();
        requestOptions.placeholder(R.mipmap.launch_guide_third);
        RequestOptions.circleCropTransform();
        requestOptions.transform(new RoundedCorners(30));

        RoundImageView customImageView = findViewById(R.id.image_crop_view_test);
        String shopImageUrl = "https://backstage.example/health-app/images/shop/5300a598c8c64642906bc94909d90ea6.png";
        // Glide loads the image asynchronously and ties the request to this activity's lifecycle,
        // so the request stops when the activity is destroyed.
        GlideApp.with(this)
                .load(shopImageUrl)
                .into(customImageView);

        pcmButton = (Button) findViewById(R.id.bnt_test_pcm);
        // The method reference sends this button through the same onClick switch as the other
        // buttons.
        pcmButton.setOnClickListener(this::onClick);

        final int imageWidthDp = 406;
        final int imageHeightDp = 48;
        final float scale = getResources().getDisplayMetrics().density;
        // Converts dp to whole pixels by truncation. At density 2.75, 406 dp gives 1116 px (1116.5
        // truncated) and 48 dp gives 132 px.
        final int imageWidthPx = (int) (imageWidthDp * scale);

        final int imageHeightPx = (int) (imageHeightDp * scale);
        layoutParams = new RelativeLayout.LayoutParams(imageWidthPx, imageHeightPx);

        imageView = new ImageView(this);
        imageView.setImageResource(R.mipmap.account_update_phone);
        RelativeLayout.LayoutParams imageParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        imageParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        imageView.setLayoutParams(imageParams);

        voiceView = findViewById(R.id.voice_roundborderview);
        // asBitmap makes Glide decode the image to a still Bitmap, so an animated source shows
        // only its first frame.
        GlideApp.with(this)
                .asBitmap()
                .load("http://203.0.113.243/group1/M00/00/7A/wKhk82Kdm4iADI0MAAaFLzkX2uk907.png")
                .into(voiceView);


        loadPictureView = findViewById(R.id.iv_load_generate_picture);

        showMessageView = findViewById(R.id.show_message);
        messageEdit = findViewById(R.id.edit_text);

        findViewById(R.id.send).setOnClickListener(this);
        // Builds the client and starts connecting on a background thread. onCreate carries on
        // without waiting, so the send button can find the socket not yet open.
        initWebSocket();


        webView = findViewById(R.id.testwebview);

        generatePictureButton = (Button) findViewById(R.id.btn_generate_picture);
        // Runs after webView is found above, because loadWebPage configures that field.
        loadWebPage(dailyUrl);

        // immersionBar is not declared in this class, so it comes from BaseActivity. The chain
        // sets dark status-bar text and white bar colours, and init applies them.
        immersionBar.statusBarDarkFont(true).statusBarColor(R.color.hinttext_color_white).navigationBarColor(R.color.hinttext_color_white).fitsSystemWindows(true).init();

        taskProgress = findViewById(R.id.hprogress);
        // Progress starts at 1 of 100. onPresss and onPresss1 change it later.
        taskProgress.setMaxProgress(100);
        taskProgress.setProgress(1);
        testImageLayout = findViewById(R.id.rel_testimage);

        testButton = findViewById(R.id.btn_test);
        testButton.setOnClickListener(this);
        test1Button = (Button) findViewById(R.id.btn_test1);
        test1Button.setOnClickListener(this);
        cancelButton = this.findViewById(R.id.cancel);
        saveButton = this.findViewById(R.id.save);
        signatureView = findViewById(R.id.signatureview);

        // 设置笔迹颜色背景颜色画笔宽度
        signatureView.setBackColor(Color.WHITE);
        signatureView.setPaintWidth(20);
        signatureView.setPenColor(Color.RED);

        PercentPieView percentPieView = findViewById(R.id.percentpieview);

        logDeviceInfo();

        testImageView = findViewById(R.id.image_test);
        PdfDocument pdfDocument = new PdfDocument();
        pdfDocument.close();

        phoneUserAgentView = findViewById(R.id.tv_phone_useragent);
        phoneUserAgentView.setText(deviceInfo());

        LogUtil.log("--手机相关信息---" + phoneUserAgentView.getText().toString());


        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // clear wipes the drawing, and the colour and width calls restore the values set
                // in onCreate.
                signatureView.clear();
                signatureView.setBackColor(Color.WHITE);
                signatureView.setPaintWidth(20);
                signatureView.setPenColor(Color.RED);
            }
        });

        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only a signature the user has actually drawn is written, to a fixed
                // external-storage path. setResult(100) reports success to the caller of this
                // activity, and any exception from saving gives a toast instead.
                if (signatureView.getTouched() == true) {
                    try {
                        signatureView.saveToFileMaybeCropped("/sdcard/qm.png", true, 10);
                        setResult(100);
                    } catch (Exception e) {
                        e.printStackTrace();
                        Toast.makeText(MyTestActivity.this, "签名保存失败", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(MyTestActivity.this, "您没有签名~", Toast.LENGTH_SHORT).show();
                }

            }
        });

        SpUtil.put("width", "system");
        SpUtil.put("height", "system");

        TextView textView0 = findViewById(R.id.texthello);
        TextView textView00 = findViewById(R.id.texthelloo);
        TextView textView1 = findViewById(R.id.textthree);
        TextView textView2 = findViewById(R.id.textfour);
        RelativeLayout textView3 = findViewById(R.id.textfive);
        topBlurView = findViewById(R.id.topBlurView);
        // setClipToOutline and ViewOutlineProvider exist from API 21, which is why this check is
        // needed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            topBlurView.setClipToOutline(true);
            topBlurView.setOutlineProvider(new ViewOutlineProvider() {
                @Override
                public void getOutline(View view, Outline outline) {
                    // The outline is copied from the view's background drawable, so clipping
                    // follows the shape of that drawable. Alpha 1 makes the outline fully opaque.
                    topBlurView.getBackground().getOutline(outline);
                    outline.setAlpha(1);
                }
            });
        }

        radiusSeekBar = findViewById(R.id.radiusSeekBar);

        rootView = findViewById(R.id.root_test);
        // setupBlur needs rootView and radiusSeekBar, which are assigned just before this call.
        setupBlur();

        ShadowDrawable.applySolidColorShadow(textView0, Color.parseColor("#FFFFFF"), dp(55),
                Color.parseColor("#aaAAAAAA"), dp(10), 3, 3);

        ShadowDrawable.applyGradientShadow(textView00, new int[]{Color.parseColor("#536DFE"), Color.parseColor("#7C4DFF")}
                , dp(8), Color.parseColor("#997C4DFF"), dp(6), dp(3), dp(3));

        ShadowDrawable.applyShapeShadow(textView1, 2, Color.parseColor("#FFFFFF"), 0, Color.parseColor("#aa536DFE"),
                dp(10), 0, 0);

        ShadowDrawable.applyShapeShadow(textView3, 2, Color.parseColor("#FFFFFF"), dp(8), Color.parseColor("#992979FF"),
                dp(6), dp(0), dp(10));

        ShadowDrawable.applyShapeShadow(textView2, 2, Color.parseColor("#00000000"), dp(8), Color.parseColor("#992979FF"),
                dp(8), dp(0), dp(3));

        ShadowDrawable.applySolidColorShadow(testImageLayout, Color.parseColor("#FFFFFF"), dp(8), Color.parseColor("#99B3E0FF"),
                dp(6), 0, 0);

        replayImageView = findViewById(R.id.iv_replay);
        replayImageView.setImageResource(R.mipmap.voice_ann_toreplay_grey);

        // A tap on the replay icon reaches onClick, which starts the rotation.
        replayImageView.setOnClickListener(this);

    }

    private SeekBar radiusSeekBar;

    /**
     * Blurs the content of rootView behind it. It is set up in setupBlur, and radiusSeekBar
     * changes its radius.
     */
    private BlurView topBlurView;
    private ViewGroup rootView;
    /**
     * Rounds to the nearest pixel by adding 0.5 before truncating: at density 2.75, dp(10) is 27.5
     * + 0.5, which gives 28. It uses the density of the system resources, not the activity's.
     */
    private int dp(int size) {
        return (int) (size * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
    private void setupBlur() {
        float radius = 25f;

        final View decorView = getWindow().getDecorView();
        // 窗口背景作为每一帧模糊绘制前的底色
        final Drawable windowBackground = decorView.getBackground();
        BlurAlgorithm algorithm = createBlurAlgorithm();
        // setupWith takes rootView as the content to blur. The starting radius of 25 is the same
        // value that seek-bar progress 100 maps to.
        topBlurView.setupWith(rootView, algorithm)

                .setFrameClearDrawable(windowBackground)
                .setBlurRadius(radius);

        // setProgress runs before the listener is attached, so it does not call onProgressChanged
        // and the radius stays at 25.
        radiusSeekBar.setProgress(100);
        radiusSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Divides progress by 4, with a floor of 4. Progress 100 gives 25, progress 40
                // gives 10, and any progress below 16 gives 4.
                float radius = Math.max(4, progress / 4f);
                topBlurView.setBlurRadius(radius);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
    }
    @NonNull
    private BlurAlgorithm createBlurAlgorithm() {
        // RenderEffect blur needs API 31 (S). Older versions fall back to the RenderScript blur,
        // which takes this activity as its context.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            return new RenderEffectBlur();
        } else {
            return new RenderScriptBlur(this);
        }
    }
    private void startRotation() {
        rotationAngle = 360; // 设置旋转角度的初始值
        rotationHandler.sendEmptyMessage(291); // 发送消息启动旋转
    }

    /**
     * Built with the no-argument constructor, so it runs on the looper of the thread that creates
     * the activity. Each message 291 subtracts 12 and reposts itself with no delay, so a run takes
     * 30 steps: 360, 348 and so on down to 0. The message that arrives after the angle reaches 0
     * takes the stop branch.
     */
    private Handler rotationHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 291) {
                if (rotationAngle > 360 || rotationAngle <= 0) {
                    rotationHandler.removeMessages(291); // 移除消息停止旋转
                } else {
                    rotationAngle-=12;
                    replayImageView.setRotation(rotationAngle); // 设置旋转角度
                    rotationHandler.sendEmptyMessageDelayed(291, 0); // 发送消息，继续旋转
                }
            }
        }
    };

    /**
     * Uses the view's current size, so it must run after layout. A width or height of 0 makes
     * createBitmap throw IllegalArgumentException. The white fill shows through any transparent
     * part of the view.
     */
    private static Bitmap captureView(View view) {
        // 创建一个 Bitmap
        int width = view.getWidth();
        int height = view.getHeight();

        LogUtil.log("View宽：" + width + "View高:" + height);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        // 将 View 绘制到 Bitmap 上
        view.layout(0, 0, width, height);
        // The layout call above puts the view at (0, 0) with its current size, so it draws at the
        // bitmap's origin. It keeps that position until its parent lays it out again.
        view.draw(canvas);

        return bitmap;
    }

    // 通讯录读写权限
    private static String[] CONTACT_PERMISSIONS = {
            Manifest.permission.READ_CONTACTS,
            Manifest.permission.WRITE_CONTACTS
    };


    /**
     * Dispatches on the view id. Every case ends with break except send, which can return early.
     */
    @Override
    @RequiresApi(api = Build.VERSION_CODES.M)
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_test:
                // The store page opens and the contact request follows, both from the same tap.
                openMarketSelf();

                // 动态获取通讯录权限
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // Goes through the static helper. onGranted runs at once if both permissions
                    // are already held; otherwise it runs later from onRequestPermissionsResult,
                    // once for each permission that is granted.
                    requestPermissions(CONTACT_PERMISSIONS, new PermissionCallback() {
                        @Override
                        public void onGranted() {
                            LogUtil.log("权限申请通过------");
                            try {
                                // 通讯录权限通过，插入联系人
                                insertDefaultContact(getApplicationContext());
                            } catch (RemoteException e) {
                                e.printStackTrace();
                            } catch (OperationApplicationException e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onDenied(List<String> deniedPermission) {
                            for (String permission : deniedPermission) {
                                if (permission.equals(Manifest.permission.READ_CONTACTS)) {
                                    LogUtil.log("没有打开读取权限");
                                } else if (permission.equals(Manifest.permission.WRITE_CONTACTS)) {
                                    LogUtil.log("没有打开写入权限");
                                }
                            }
                        }
                    });
                } else {
                    // Runtime permissions do not exist before M, so the insert runs directly. The
                    // toast shows only if applyBatch did not throw.
                    try {
                        insertDefaultContact(getApplicationContext());
                        showToast("插入电话成功");
                    } catch (RemoteException e) {
                        e.printStackTrace();
                    } catch (OperationApplicationException e) {
                        e.printStackTrace();
                    }
                }

                break;
            case R.id.btn_test1:
                // Opens the auto-start settings and then calls ShareUtil.share with its default
                // share info, all in one tap.
                openAutoStartSettings(this);
                ShareUtil.share(ShareUtil.getShareInfo(), this);
                break;
            case R.id.btn_testgm_tan:
                // The service is started only when no running service has its class name. On O and
                // later it must be started as a foreground service, and the platform then expects
                // it to call startForeground soon after.
                boolean isServiceStart = isServiceRunning(MyTestActivity.this, NotificationCollectorService.class);
                LogUtil.log("服务是否启动：" + isServiceStart);
                if (!isServiceStart) {
                    Intent intent = new Intent(MyTestActivity.this, NotificationCollectorService.class);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        LogUtil.log("------##########大于等于8.0");
                        startForegroundService(intent);
                    } else {
                        LogUtil.log("#########8.0以下");
                        startService(intent);
                    }
                }
                break;
            case R.id.btn_testgm_tan1:
                LogUtil.log("******------版本对应SDK：" + Build.VERSION.SDK_INT);
                // The result of a BaseActivity check picks one of two toasts. The SDK level is
                // only logged.
                if (BaseActivity.isWeChatInstalled(this)) {
                    showToast("微信已安装");
                } else {
                    showToast("尚未安装微信，请安装后分享");
                }
                break;
            case R.id.bnt_test_pcm:
                // context is not declared in this class, so it comes from BaseActivity. The file
                // is read from a folder nested inside the app's external files directory.
                String filePath = context.getExternalFilesDir("Andun").getAbsolutePath() + "/Andun/test" + ".pcm";

                File file = new File(filePath);

                FileInputStream inputStream = null;
                try {
                    LogUtil.log("3333333333333333333333");
                    // A missing file throws FileNotFoundException here. The catch logs it, and
                    // finally skips close and release because inputStream is still null.
                    inputStream = new FileInputStream(file);
                    LogUtil.log("总字节数：" + inputStream.available());
                    // 创建字节数组来存储读取的数据
                    byte[] buffer = new byte[inputStream.available()];
                    // The buffer is sized from available(), which for a local file is its
                    // remaining length, so the first read normally fills it. The next read returns
                    // -1 and ends the loop.
                    int bytesRead;
                    // 循环读取，直到文件末尾
                    while ((bytesRead = inputStream.read(buffer)) != -1) {
                        // 处理读取到的数据
                        audioPlayer.feed(buffer);
                        LogUtil.log("------------" + new String(buffer, 0, bytesRead));
                    }
                } catch (Exception e) {
                    LogUtil.log("1111111111111111111111");
                    e.printStackTrace();
                } finally {
                    // release runs only after a successful close. The player is therefore released
                    // once the file was opened, whether reading finished or failed, but not when
                    // the file could not be opened.
                    if (inputStream != null) {
                        try {
                            inputStream.close();
                            LogUtil.log("666666666666666666666");
                            audioPlayer.release();
                        } catch (IOException e) {
                            LogUtil.log("00000000000000000000000");
                            e.printStackTrace();
                        }
                    }
                }
                break;
            case R.id.iv_replay:
                startRotation();
                break;
            case R.id.btn_show_health_tips:
                healthTipsDialog.show();
                break;
            case R.id.send:
                LogUtil.log("-------点击了发送按钮");
                // Returns instead of breaking, so nothing is sent or logged while the socket is
                // closed, closing or not yet open; a closed socket is replaced by a new one.
                if (websocketClient.isClosed() || websocketClient.isClosing()) {
                    showToast("Client正在关闭");
                    initWebSocket();
                    return;
                }
                if (!websocketClient.isOpen()) {
                    showToast("Client尚未连接");
                    return;
                }
                // The message is trimmed, so surrounding spaces are dropped. An empty message is
                // still sent.
                String message = messageEdit.getText().toString().trim();
                websocketClient.send(message);
                // Each sent message is recorded in logBuilder with a timestamp, next to the server
                // events the client appends.
                logBuilder.append("客户端发送消息：");
                logBuilder.append(new Date());
                logBuilder.append("\n");
                logBuilder.append(message);
                logBuilder.append("\n");
                messageEdit.setText("");
                break;
            case R.id.btn_week_day:
                String input = weekAndDayEdit.getText().toString().trim();
                if (TextUtils.isEmpty(input)) {
                    showToast("请输入写入数量");
                } else {
                    // Empty input and text that does not parse as an int are rejected.
                    // insertedCount is reset first so the completion toast counts only this run.
                    try {
                        weekDayCount = Integer.parseInt(input);
                    } catch (NumberFormatException e) {
                        showToast("请输入有效的数量");
                        break;
                    }

                    insertedCount = 0;

                    // Request code 102 is used when WRITE_CONTACTS is missing.
                    // onRequestPermissionsResult does not check request codes and answers through
                    // whatever permissionCallback is stored.
                    int hasPermissions = ContextCompat.checkSelfPermission(this
                            , Manifest.permission.WRITE_CONTACTS);
                    if (hasPermissions != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(this,
                                new String[]{Manifest.permission.WRITE_CONTACTS}, 102);
                    } else {
                        // Runs on the main thread with one applyBatch per contact.
                        insertContacts();

                    }
                }
                break;
            default:
                break;
        }

    }

    /**
     * Inserts weekDayCount contacts, one batch each, with a fresh random name and number for each.
     * A failed insert is logged and the loop moves on, so insertedCount then never reaches
     * weekDayCount and the completion toast does not show. A count of 0 or less inserts nothing.
     */
    private void insertContacts() {
        for (int i = 0; i < weekDayCount; i++) {
            // 获取随机的姓名和电话号码
            String name = randomName();
            String number = randomPhone();

            // 插入联系人和电话号码
            try {
                insertContact(getApplicationContext(), name, number);
            } catch (RemoteException e) {
                LogUtil.log("111----------------" + e.toString());
                e.printStackTrace();
            } catch (OperationApplicationException e) {
                LogUtil.log("222----------------" + e.toString());
                e.printStackTrace();
            }
        }
    }

    /**
     * Adds three operations in one batch: a raw contact with no account, a name row and a work
     * phone row. withValueBackReference(RAW_CONTACT_ID, 0) fills in the id produced by operation
     * 0, so both rows attach to the raw contact made in the same batch. Moving the raw-contact
     * insert away from index 0 would break that link.
     */
    private void insertContact(Context context, String name, String number) throws RemoteException, OperationApplicationException {
        LogUtil.log("执行插入操作-----" + name + "###" + number);

        ArrayList<ContentProviderOperation> operations = new ArrayList<>();

        // 插入一个空联系人用于后续的数据关联
        operations.add(ContentProviderOperation.newInsert(ContactsContract.RawContacts.CONTENT_URI)
                .withValue(ContactsContract.RawContacts.ACCOUNT_NAME, null)
                .build());

        // 插入联系人姓名
        operations.add(ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                .withValueBackReference(ContactsContract.Data.RAW_CONTACT_ID, 0)
                .withValue(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE)
                .withValue(ContactsContract.CommonDataKinds.StructuredName.DISPLAY_NAME, name)
                .build());

        // 插入联系人电话号码
        operations.add(ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                .withValueBackReference(ContactsContract.Data.RAW_CONTACT_ID, 0)
                .withValue(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE)
                .withValue(ContactsContract.CommonDataKinds.Phone.NUMBER, number)
                .withValue(ContactsContract.CommonDataKinds.Phone.TYPE, ContactsContract.CommonDataKinds.Phone.TYPE_WORK)
                .build());

        // 执行批量操作
        context.getContentResolver().applyBatch(ContactsContract.AUTHORITY, operations);

        // Counted only after applyBatch returns, so a thrown exception leaves the count unchanged.
        // When it reaches weekDayCount, for example 5 of 5, the toast shows and the count goes
        // back to 0.
        insertedCount++;
        LogUtil.log("\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014******\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014电话插入成功" + insertedCount);
        if (insertedCount == weekDayCount) {
            showToast("写入" + weekDayCount + "个电话成功");
            insertedCount = 0;
        }
    }


    /**
     * Uses the same three-step batch as insertContact with a fixed name and number, and does not
     * touch insertedCount. Nothing here checks for an existing contact, so each call adds another
     * copy.
     */
    public void insertDefaultContact(Context context) throws RemoteException, OperationApplicationException {
        ArrayList<ContentProviderOperation> operations = new ArrayList<>();

        // Insert an empty contact for association with the phone number
        operations.add(ContentProviderOperation.newInsert(ContactsContract.RawContacts.CONTENT_URI)
                .withValue(ContactsContract.RawContacts.ACCOUNT_NAME, null)
                .build());

        // Insert the contact name
        operations.add(ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                .withValueBackReference(ContactsContract.Data.RAW_CONTACT_ID, 0)
                .withValue(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE)
                .withValue(ContactsContract.CommonDataKinds.StructuredName.DISPLAY_NAME, "示例客服")
                .build());

        // Insert the phone number
        operations.add(ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                .withValueBackReference(ContactsContract.Data.RAW_CONTACT_ID, 0)
                .withValue(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE)
                .withValue(ContactsContract.CommonDataKinds.Phone.NUMBER, "400-000-0000")
                .withValue(ContactsContract.CommonDataKinds.Phone.TYPE, ContactsContract.CommonDataKinds.Phone.TYPE_WORK)
                .build());

        // Apply the operations to insert the contact
        context.getContentResolver().applyBatch(ContactsContract.AUTHORITY, operations);
    }

    /**
     * Opens the battery-optimization list when the app is already exempt. Otherwise it opens the
     * system request for this package, whose package: URI names the app the request is for.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    public static void requestIgnoreBattery(Context context) {
        String packageName = context.getPackageName();
        PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);

        if (powerManager != null) {
            boolean hasIgnored = powerManager.isIgnoringBatteryOptimizations(packageName);
            Intent intent = new Intent();

            if (hasIgnored) {
                // 如果已经加入电池优化白名单，则跳转到电池优化设置页面
                intent.setAction(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS);
            } else {
                // 如果还未加入电池优化白名单，则请求将应用添加到电池优化白名单中
                intent.setAction(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS);
                intent.setData(Uri.parse("package:" + packageName));
            }

            // resolveActivity returns null when no activity handles the intent, which skips
            // startActivity instead of letting it throw ActivityNotFoundException. A null
            // PowerManager skips the whole method.
            if (intent.resolveActivity(context.getPackageManager()) != null) {
                // 如果能够找到相应的设置页面，则跳转
                context.startActivity(intent);
            }
        }
    }

    /**
     * Two exact, case-sensitive manufacturer names map to explicit components of their auto-start
     * screens. For any other manufacturer the intent has no action or component, so startActivity
     * throws and the catch opens the general settings screen. The same fallback covers a listed
     * component that is missing or not exported.
     */
    public static void openAutoStartSettings(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            // Android 6.0以下直接返回
            return;
        }

        String manufacturer = Build.MANUFACTURER;
        Intent intent = new Intent();

        if (manufacturer.equals("HUAWEI")) {
            intent.setComponent(new ComponentName("com.huawei.systemmanager",
                    "com.huawei.systemmanager.startupmgr.ui.StartupNormalAppListActivity"));
        } else if (manufacturer.equals("Xiaomi")) {
            intent.setComponent(new ComponentName("com.miui.securitycenter",
                    "com.miui.permcenter.autostart.AutoStartManagementActivity"));
        }

        try {
            context.startActivity(intent);
        } catch (Exception e) {
            // 如果找不到相应的自启动管理界面，则打开系统设置页面
            context.startActivity(new Intent(Settings.ACTION_SETTINGS));
        }
    }

    // 去掉数字字符串末尾的 ".0"
    public static String stripTrailingZero(String text) {
        // Only a literal trailing .0 is removed: 12.0 becomes 12, while 12.50 and 12 stay as they
        // are, and null comes back as null.
        return text != null && text.endsWith(".0") ? text.substring(0, text.length() - 2) : text;
    }

    // 解析形如 "12w3d" 的周数和天数
    private void parseWeekDay(String text) {
        // find searches anywhere in the text, so a12w3db still yields 12 and 3. A digit run too
        // large for an int makes parseInt throw NumberFormatException, which is not caught here.
        Matcher matcher = Pattern.compile("(\\d+)w(\\d+)d").matcher(text);
        if (matcher.find()) {
            LogUtil.log("周数：" + Integer.parseInt(matcher.group(1)) + " 天数："
                    + Integer.parseInt(matcher.group(2)));
        } else {
            LogUtil.log("无效的数据");
        }
    }

    // 解析周数（可带小数）和天数，两部分均可省略
    private void parseFlexibleWeekDay(String text) {
        // Both groups are optional, so the pattern can match an empty string, and find then
        // succeeds with both groups null. For abc that logs 0 weeks and 0 days. For 3.5w2d, group
        // 1 is 3.5, floor gives 3.0, and the last log shows 3 weeks and 2 days after
        // stripTrailingZero.
        Matcher matcher = Pattern.compile("(?:(\\d+(?:\\.\\d+)?)[wW])?(?:(\\d+)[dD])?").matcher(text);
        if (matcher.find()) {
            try {
                double weeks;
                if (matcher.group(1) != null) {
                    double parsedWeeks = Double.parseDouble(matcher.group(1));
                    LogUtil.log("转换前-----" + parsedWeeks);
                    weeks = Math.floor(parsedWeeks);
                    LogUtil.log("转换后-----" + weeks);
                } else {
                    weeks = 0.0;
                }
                int days;
                if (matcher.group(2) != null) {
                    days = Integer.parseInt(matcher.group(2));
                } else {
                    days = 0;
                }
                LogUtil.log("周数：" + weeks + " 天数：" + days);
                // A zero for weeks or days prints as an empty string, not 0.
                LogUtil.log("周数：" + (weeks > 0.0 ? stripTrailingZero(Double.toString(weeks)) : "") + " 天数："
                        + (days > 0 ? stripTrailingZero(String.valueOf(days)) : ""));
            } catch (NumberFormatException e) {
                LogUtil.log("数据格式错误，无法解析周数或天数：" + e.getMessage());
            }
        } else {
            LogUtil.log("无效的数据");
        }
    }

    // 在后台线程加载网络图片并设为布局背景
    private void loadLayoutBackground(Context context, String url, int width, int height) {
        // submit(width, height).get() blocks until Glide has the bitmap, so the work is subscribed
        // on the io scheduler and the result is observed on the main thread, where testImageLayout
        // may be changed. An interrupted or failed load goes to onError, which only prints the
        // trace.
        Observable.create(new Observable.OnSubscribe<BitmapDrawable>() {
            @Override
            public void call(Subscriber<? super BitmapDrawable> subscriber) {
                try {
                    subscriber.onNext(new BitmapDrawable(GlideApp.with(context).asBitmap().load(url).submit(width, height).get()));
                    subscriber.onCompleted();
                } catch (InterruptedException e) {
                    subscriber.onError(e);
                } catch (ExecutionException e) {
                    subscriber.onError(e);
                }
            }
        }).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new Observer<BitmapDrawable>() {
            @Override
            public void onNext(BitmapDrawable drawable) {
                LogUtil.print("bitmapTesttest");
                testImageLayout.setBackgroundDrawable(drawable);
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
            }

            @Override
            public void onCompleted() {
            }
        });
    }

    /**
     * A device with no app for market URIs throws ActivityNotFoundException, which is caught and
     * printed, so the call then has no visible effect.
     */
    public static void openMarket(Context context, String packageName) {
        Uri uri = Uri.parse("market://details?id=" + packageName);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * Catches any exception, not only ActivityNotFoundException, and shows a toast.
     * FLAG_ACTIVITY_NEW_TASK opens the store in its own task.
     */
    private void openMarketSelf() {
        try {
            Uri uri = Uri.parse("market://details?id=" + getPackageName());
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        } catch (Exception e) {
            Toast.makeText(this, "您的手机没有安装Android应用市场", Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }
    }

    // 清除输入法管理器中指向本 Activity 的视图字段
    public void clearInputMethodViewField(String fieldName) {
        // Reads a private InputMethodManager field by name through reflection and sets it to null
        // only if it holds a View whose context is this activity, so views of other activities are
        // left alone. A missing field, refused access or a value that is not a View is caught and
        // printed.
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        try {
            Field declaredField = InputMethodManager.class.getDeclaredField(fieldName);
            declaredField.setAccessible(true);
            Object fieldValue = declaredField.get(inputMethodManager);
            if (fieldValue != null && ((View) fieldValue).getContext() == this) {
                declaredField.set(inputMethodManager, null);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Callback of the static requestPermissions. onDenied receives only the permissions that were
     * refused.
     */
    public interface PermissionCallback {
        void onGranted();

        void onDenied(List<String> deniedPermission);
    }

    private void logDeviceInfo() {
        LogUtil.log("设备信息" + ContactUtil.getDeviceInfo(this));
    }

    /**
     * Decodes in two passes: bounds only, then pixels with a sample size. For a 4000 by 3000 file
     * and a 1000 by 1000 target, the ratios are 4 and 3, so inSampleSize is 4 and a 1000 by 750
     * bitmap is decoded. createScaledBitmap then stretches it to 1000 by 1000 without keeping the
     * aspect ratio.
     */
    public Bitmap decodeScaledBitmap(String imagePath, int targetWidth, int targetHeight) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        options.inPreferredConfig = Bitmap.Config.ARGB_8888;
        // With inJustDecodeBounds set, decodeFile returns no bitmap and only fills outWidth and
        // outHeight.
        BitmapFactory.decodeFile(imagePath, options);

        int actualWidth = options.outWidth;
        int actualHeight = options.outHeight;

        float widthScale = 0;
        float heightScale = 0;

        // Ratios are computed only when either side exceeds the target. Smaller images keep both
        // at 0, and the decoder treats a sample size of 0 like 1.
        if (actualWidth > targetWidth || actualHeight > targetHeight) {
            widthScale = (float) actualWidth / (float) targetWidth;
            heightScale = (float) actualHeight / (float) targetHeight;
        }

        options.inJustDecodeBounds = false;
        // The cast truncates, so a ratio of 2.9 gives a sample size of 2.
        options.inSampleSize = (int) Math.max(widthScale, heightScale);

        Bitmap decodedBitmap = BitmapFactory.decodeFile(imagePath, options);

        return Bitmap.createScaledBitmap(decodedBitmap, targetWidth, targetHeight, true);
    }

    /**
     * Replaced on every initWebSocket call. onClick and onDestroy use whichever client is current.
     */
    private org.java_websocket.client.WebSocketClient websocketClient;
    /**
     * Appended to by the socket callbacks, messageHandler and the send button.
     */
    private StringBuilder logBuilder = new StringBuilder();

    /**
     * Each call builds a new client for the same URI and starts it connecting. It is called from
     * onCreate, and again by the send button when the current client is closed or closing.
     */
    private void initWebSocket() {
        URI serverUri = URI.create("wss://tvserver.example/health-tv/websocket/popup/13000000000");

        // The overrides only record events into logBuilder; onMessage also forwards each text message to
        // messageHandler.
        websocketClient = new org.java_websocket.client.WebSocketClient(serverUri) {//创建websocket通讯

            @Override
            public void onClose(int code, String reason, boolean remote) {
                // Records the close code, the reason and whether the server closed the socket,
                // with no separators between them.
                logBuilder.append("onClose at time：");
                logBuilder.append(new Date());
                logBuilder.append("\n");
                logBuilder.append("onClose info:");
                logBuilder.append(code);
                logBuilder.append(reason);
                logBuilder.append(remote);
                logBuilder.append("\n");
            }

            @Override
            public void onError(Exception ex) {
                // Errors are only recorded. Nothing here reconnects, so the send button's closed
                // check is the only place that builds a new client.
                logBuilder.append("onError at time：");
                logBuilder.append(new Date());
                logBuilder.append("\n");
                logBuilder.append(ex);
                logBuilder.append("\n");
            }

            @Override
            public void onMessage(String message) {
                LogUtil.log("---------------------收到的消息------" + message);
                // Message.obtain takes a message from the shared pool instead of allocating a new
                // one.
                Message msg = Message.obtain();
                msg.obj = message;
                messageHandler.sendMessage(msg);
            }

            @Override
            public void onOpen(ServerHandshake handshakedata) {
                LogUtil.log("--------------------------服务器状态：" + handshakedata.getHttpStatusMessage());
                LogUtil.log("-------------------------websocket连接成功");
                logBuilder.append("onOpen at time：");
                logBuilder.append(new Date());
                logBuilder.append("服务器状态：");
                logBuilder.append(handshakedata.getHttpStatusMessage());
                logBuilder.append("\n");
            }
        };
        startWebSocket();
    }

    private void startWebSocket() {
        // connectBlocking runs on its own thread; an InterruptedException from it is only logged.
        new Thread() {
            @Override
            public void run() {
                try {
                    // connectBlocking waits until the handshake succeeds or fails, so this thread
                    // ends once the socket is open or the attempt has ended.
                    websocketClient.connectBlocking();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }.start();
    }

    /**
     * Built in a field initializer, so it is bound to the looper of the thread that creates the
     * activity and exists before initWebSocket runs. onMessage posts here to hand incoming text over from
     * the socket's thread.
     */
    private Handler messageHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            // msg.obj is the text set in onMessage, the only place that posts to this handler.
            // Returning true marks the message as handled.
            logBuilder.append("服务器返回数据：");
            logBuilder.append(msg.obj.toString());
            logBuilder.append("\n");

            return true;
        }
    });

    @SuppressLint("JavascriptInterface")
    private void loadWebPage(String url) {
        // JavaScript and DOM storage are enabled for the page's scripts. A text zoom fixed at 100
        // keeps the page text at its own size whatever the system font scale.
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setSupportZoom(false);
        webSettings.setTextZoom(100);

        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // a browser app.
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
            }
        });
        webView.loadUrl(url);
    }

    /**
     * Cleared at the start of each successful onCalendarData call, then refilled with the reversed
     * day list.
     */
    private List<CalendarBean> calendarBeans = new ArrayList<>();
    /**
     * onCalendarData appends the day numbers of calendarBeans here, in the same order.
     */
    private List<Integer> calendarDates = new ArrayList<>();
    /**
     * Month grid built by onCalendarData: blank leading cells, then one cell for each day of the
     * month.
     */
    private List<CalendarBean> calendarFilled = new ArrayList<>();
    /**
     * Created in a field initializer, and its listener only logs the start and end of playback.
     * The pcm button feeds it and then releases it.
     */
    private AudioPlayer audioPlayer = new AudioPlayer(new AudioPlayerListener() {
        @Override
        public void onPlayStart() {
            LogUtil.log("--------------------------start play");
        }

        @Override
        public void onPlayOver() {
            LogUtil.log("----------播放停止----------------play over");
        }
    });

    /**
     * Acts only on code 200 with a non-empty payment-date list. It builds a grid for a month
     * string fixed in the code. Each day the server sent keeps its sign, a missing day gets sign
     * 6, and weekStartIndex cells with date 0 and sign 6 go in front. For example, with a week
     * start of 3 and 29 days, the grid gets 3 blanks and then days 1 to 29.
     */
    @Override
    public void onCalendarData(int code, String sumSleepTime, String sumWaekTime, ArrayList<CalendarBean> calendarBean,
                               List<HealthDate> listPaymentDate, String stateText, String sign, String avgSleepTime, String
                                       avgWakeTime) {
        if (code == 200) {
            calendarBeans.clear();
            if (listPaymentDate.size() > 0) {
                LogUtil.log("-----日历：" + calendarMonthA);
                LogUtil.log("-----日历：" + calendarMonthB);

                // Collections.reverse reorders the caller's list in place before it is copied.
                Collections.reverse(calendarBean);
                calendarBeans.addAll(calendarBean);
                LogUtil.log("原始日历数据大小：" + calendarBeans.size());
                for (int i = 0; i < calendarBeans.size(); i++) {
                    LogUtil.log("原始日历数据：" + calendarBeans.get(i).getDate() + "健康状态：" + calendarBeans.get(i).getSign());
                }


                for (int i = 0; i < calendarBeans.size(); i++) {
                    calendarDates.add(calendarBeans.get(i).getDate());
                }

                LogUtil.log("后台返回月份：" + "2024" + "-" + "02");
                int weekStartIndex = CalendarUtil.getWeekStartIndex("2024-02");
                int daysInMonth = CalendarUtil.getDaysInMonth("2024-02");
                LogUtil.log("周的开始下标：" + weekStartIndex);
                LogUtil.log("月的天数：" + daysInMonth);

                for (int i = 0; i < daysInMonth; i++) {
                    if (calendarDates.contains(i + 1)) {
                        // Takes the first entry with this day number, so a duplicated day uses the
                        // sign of its first occurrence.
                        for (int k = 0; k < calendarDates.size(); k++) {
                            // An Integer compared with an int is unboxed, so this is a numeric
                            // comparison.
                            if (calendarDates.get(k) == i + 1) {
                                CalendarBean serverDay = new CalendarBean();
                                serverDay.setDate(calendarDates.get(k));
                                serverDay.setSign(calendarBeans.get(k).getSign());
                                calendarFilled.add(i, serverDay);
                                break;
                            }
                        }
                    } else {
                        CalendarBean missingDay = new CalendarBean();
                        missingDay.setDate(i + 1);
                        missingDay.setSign("6");
                        calendarFilled.add(i, missingDay);
                    }
                }
                for (int i = 0; i < calendarFilled.size(); i++) {
                    LogUtil.log("最新：补齐中间数据后：" + calendarFilled.get(i).getDate() + "健康状态：" + calendarFilled.get(i).getSign());
                }

                // Blanks go in at index 0, 1 and so on, which shifts day 1 to index
                // weekStartIndex. A week start of 0 adds none.
                if (weekStartIndex > 0) {
                    for (int i = 0; i < weekStartIndex; i++) {
                        CalendarBean leadingBlank = new CalendarBean();
                        leadingBlank.setDate(0);
                        leadingBlank.setSign("6");
                        calendarFilled.add(i, leadingBlank);
                    }
                }


                LogUtil.log("补齐首位后数据大小：" + calendarFilled.size());
                for (int i = 0; i < calendarFilled.size(); i++) {
                    LogUtil.log("下标：" + i + " 补齐首位后日期：" + calendarFilled.get(i).getDate() + "   健康状态：" + calendarFilled.get(i).getSign());
                }
            } else {
                LogUtil.log("-----日历：" + calendarMonthA);
                LogUtil.log("-----日历：" + calendarMonthB);
            }
        }
    }

    /**
     * Returns true at the first permission that is not granted, or for which the system says a
     * rationale should be shown. An empty array returns false.
     */
    private boolean shouldRequestPermissions(String[] permissions) {
        boolean needRequestPermission = false;
        for (String permission : permissions) {
            // 检查权限授予状态情况
            if (ContextCompat.checkSelfPermission(this, permission)
                    != PackageManager.PERMISSION_GRANTED || ActivityCompat.shouldShowRequestPermissionRationale(this, permission)) {
                needRequestPermission = true;
                break;
            }
        }
        return needRequestPermission;
    }

    /**
     * Stores the callback in a static field and uses the static permissionActivity set in
     * onCreate. onGranted runs once when every permission is already granted, without any system
     * prompt. Denied ones are requested together under request code 1.
     */
    public static void requestPermissions(String[] permissions, PermissionCallback callback) {
        permissionCallback = callback;

        List<String> deniedPermissions = new ArrayList<>();
        for (String permission : permissions) {
            // Only permissions not yet granted are requested, so a partly granted set asks only
            // for the rest.
            if (ContextCompat.checkSelfPermission(permissionActivity, permission) != PackageManager.PERMISSION_GRANTED) {
                deniedPermissions.add(permission);
            }
        }

        if (deniedPermissions.isEmpty()) {
            // With every permission already granted, onGranted runs once here.
            permissionCallback.onGranted();
        } else {
            ActivityCompat.requestPermissions(permissionActivity, deniedPermissions.toArray(new String[deniedPermissions.size()]), 1);
        }
    }

    /**
     * Static, so it outlives the activity that stored it. Each requestPermissions call replaces
     * it.
     */
    private static PermissionCallback permissionCallback;
    /**
     * Static reference set in onCreate. requestPermissions both checks and requests through it.
     */
    private static Activity permissionActivity;

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // An empty grantResults, as when the request is cancelled, calls neither callback, and
        // neither does a result arriving before any callback was stored.
        if (grantResults.length > 0 && permissionCallback != null) {
            // onGranted runs once for every granted entry, not once per request, so granting both
            // contact permissions from the test button runs it twice. Refused entries are gathered
            // and passed to a single onDenied call after the loop, so a mixed result calls both.
            List<String> deniedPermissions = new ArrayList<>();
            for (int i = 0; i < grantResults.length; i++) {
                int result = grantResults[i];
                if (result == PackageManager.PERMISSION_GRANTED) {
                    permissionCallback.onGranted();
                } else {
                    deniedPermissions.add(permissions[i]);
                }
            }

            if (!deniedPermissions.isEmpty()) {
                permissionCallback.onDenied(deniedPermissions);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closing here ends the connection held by the current client when the activity is
        // destroyed.
        if (websocketClient != null) {
            websocketClient.close();
        }
    }

    private void initData() {
    }

    private static String nullText() {
        return null;
    }


    /**
     * Matches by fully qualified class name. Integer.MAX_VALUE asks for every entry the system is
     * willing to return.
     */
    private boolean isServiceRunning(Context context, Class<? extends Service> serviceClass) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void onPrepareDialog(int id, Dialog dialog) {
        super.onPrepareDialog(id, dialog);
        if (id == DIALOG_PROGRESS) {
            progressDialog.setMax(100);
            dialog.show();
        }
    }


    BluetoothAdapter bluetoothAdapter;
    /**
     * The assignment inside the condition stores the default adapter in bluetoothAdapter and tests
     * it in one step. A device without Bluetooth gets null in both fields.
     */
    BluetoothLeScanner bluetoothLeScanner = (bluetoothAdapter = BluetoothAdapter.getDefaultAdapter()) != null ? bluetoothAdapter.getBluetoothLeScanner() : null;
    ProgressDialog progressDialog = null;
    /**
     * Step counter shared by onPresss and onPresss1.
     */
    int progressStep = 0;

    public void onPresss(View view) {
        // Step 0 gives progress 1, steps 1 to 6 give 15 per step (step 3 gives 45), steps 7 to 9
        // give 98, and step 10 restarts the count.
        if (progressStep == 0) {
            taskProgress.setProgress(1);
        } else if (progressStep == 10) {
            // Set to -1 so the increment below leaves it at 0 for the next press. This press does
            // not change the progress.
            progressStep = -1;
        } else if (progressStep >= 7) {
            taskProgress.setProgress(98);
        } else {
            taskProgress.setProgress(15 * progressStep);
        }
        progressStep++;
    }

    /**
     * Steps back by one and uses the new step itself as the progress value: step 5 becomes 4 and
     * shows progress 4, not 60. It stops once the step is 1.
     */
    public void onPresss1(View view) {

        if (progressStep > 1) {
            progressStep--;
            taskProgress.setProgress(progressStep);
        }
    }

    /**
     * Created in onCreate, which starts one calendar load for a fixed range.
     */
    private CalendarPresenter calendarPresenter;
    private HealthCalendarView healthCalendarView;
    /**
     * Shown by the health tips button and filled by onHealthTipsData through setData.
     */
    private HealthTipsDialog healthTipsDialog;


    @Override
    public void onNotDataResponse(NotDataResponseBean notDataResponseBean) {

    }

    @Override
    public void onError(String error) {

    }

    @Override
    public void onDataLoaded(boolean isLoaded) {

    }

    @Override
    public void onHealthTipsCallback(HealthTipsCallbackBean healthTipsCallbackBean) {

    }

    @Override
    public void onHealthTipsCoinCount(HealthTipsCoinCount healthTipsCoinCount) {

    }

    @Override
    public void onConfirmResult(DialogType dialogType, String text, Object data) {

    }

    private ConfirmDialog confirmDialog;

    @Override
    public void commonConfirmDialogClickResult() {

    }

    @Override
    public void handleDialogResult(DialogType dialogType, String result, Object data) {

    }

    @Override
    public void onTextResult(String text) {

    }

    @Override
    public void onToggleResult(boolean isOpen) {

    }

    /**
     * Grows with each successful onHealthTipsData call and is passed whole to
     * healthTipsDialog.setData.
     */
    List<HealthTipsDialogBean.DataBean.MonthHealthStateListBean> monthBeans = new ArrayList<>();

    /**
     * Acts only on code 200 with exactly three months, and the loop bound of 1 builds a grid for
     * the first month only. With day data, days the server sent keep their icon, missing days get
     * icon 4, and weekStartIndex blank cells with icon 5 and an empty date go in front. Without
     * day data, the whole month is built with icon 4 after the blanks.
     */
    @Override
    public void onHealthTipsData(HealthTipsDialogBean healthTipsDialogBean) {
        if (healthTipsDialogBean.getCode() == 200) {
            List<HealthTipsDialogBean.DataBean.MonthHealthStateListBean> monthHealthStateList = healthTipsDialogBean.getData().getMonthHealthStateList();
            if (monthHealthStateList != null) {
                // Any other number of months leaves the dialog data unchanged.
                if (monthHealthStateList.size() == 3) {
                    for (int j = 0; j < 1; j++) {
                        HealthTipsDialogBean.DataBean.MonthHealthStateListBean monthBean = new HealthTipsDialogBean.DataBean.MonthHealthStateListBean();
                        String monthStr = monthHealthStateList.get(j).getMonth();
                        LogUtil.log("这个月的月份是：" + monthStr);

                        int weekStartIndex = CalendarUtil.getWeekStartIndex(monthStr);
                        int daysInMonth = CalendarUtil.getDaysInMonth(monthStr);


                        LogUtil.log("周的开始下标：" + weekStartIndex);
                        LogUtil.log("这个月的天数：" + daysInMonth);
                        List<HealthTipsDialogBean.DataBean.MonthHealthStateListBean.DayHealthStateListBean> healthStateList = monthHealthStateList.get(j).getDayHealthStateList();
                        // A null or empty day list falls to the else branch, which builds the full
                        // month itself.
                        if (healthStateList != null && healthStateList.size() > 0) {
                            LogUtil.log("原始日历数据大小：" + healthStateList.size());
                            // Reverses the bean's own list in place. dayNumbers is built
                            // afterwards, so index k in both lists refers to the same day.
                            Collections.reverse(healthStateList);
                            //数据处理
                            LogUtil.log("******开始数据处理");
                            List<Integer> dayNumbers = new ArrayList<>();
                            dayNumbers.clear();

                            for (HealthTipsDialogBean.DataBean.MonthHealthStateListBean.DayHealthStateListBean monthHealthStateListBean : healthStateList) {
                                String dateStr = monthHealthStateListBean.getDateStr();
                                // substring(8) keeps everything after the eighth character, so a
                                // date string ending in -05 gives 05, and parseInt turns that into
                                // 5. A string shorter than eight characters throws
                                // StringIndexOutOfBoundsException.
                                String substring = dateStr.substring(8);
                                dayNumbers.add(Integer.parseInt(substring));
                            }

                            for (int i = 0; i < healthStateList.size(); i++) {
                                LogUtil.log("原始日历数据：" + healthStateList.get(i).getDateStr() + "健康状态：" + healthStateList.get(i).getIcon());
                            }

                            for (int i = 0; i < dayNumbers.size(); i++) {
                                LogUtil.log("天的数据：" + dayNumbers.get(i));
                            }

                            List<HealthTipsDialogBean.DataBean.MonthHealthStateListBean.DayHealthStateListBean> sublistDayBeans = new ArrayList<>();

                            // Each cell is added at index i, which equals the current size, so the
                            // days stay in order from 1 to daysInMonth.
                            for (int i = 0; i < daysInMonth; i++) {
                                HealthTipsDialogBean.DataBean.MonthHealthStateListBean.DayHealthStateListBean dayBean = new HealthTipsDialogBean.DataBean.MonthHealthStateListBean.DayHealthStateListBean();
                                if (dayNumbers.contains(i + 1)) {
                                    for (int k = 0; k < dayNumbers.size(); k++) {
                                        // The Integer is unboxed for the comparison with the int,
                                        // so the day numbers are compared by value.
                                        if (dayNumbers.get(k) == i + 1) {
                                            dayBean.setDateStr(dayNumbers.get(k) + "");
                                            dayBean.setIcon(healthStateList.get(k).getIcon());
                                            sublistDayBeans.add(i, dayBean);
                                            break;
                                        }
                                    }
                                } else {
                                    dayBean.setDateStr((i + 1) + "");
                                    dayBean.setIcon("4");
                                    sublistDayBeans.add(i, dayBean);
                                }
                            }

                            for (int i = 0; i < sublistDayBeans.size(); i++) {
                                LogUtil.log("第" + i + "条数据   中间补齐：" + sublistDayBeans.get(i).getDateStr() + "  健康状态：" + sublistDayBeans.get(i).getIcon());
                            }

                            // For example, a week start of 5 and a 30-day month give 35 cells:
                            // five blanks, then days 1 to 30.
                            if (weekStartIndex > 0) {
                                for (int i = 0; i < weekStartIndex; i++) {
                                    HealthTipsDialogBean.DataBean.MonthHealthStateListBean.DayHealthStateListBean dayBean = new HealthTipsDialogBean.DataBean.MonthHealthStateListBean.DayHealthStateListBean();
                                    dayBean.setIcon("5");
                                    dayBean.setDateStr("");
                                    sublistDayBeans.add(i, dayBean);
                                }
                            }


                            LogUtil.log("----------------------------------分割线---------------------------------------------");
                            for (int i = 0; i < sublistDayBeans.size(); i++) {
                                LogUtil.log("第" + i + "条数据   最终数据：" + sublistDayBeans.get(i).getDateStr() + "  健康状态：" + sublistDayBeans.get(i).getIcon());
                            }
                            monthBean.setDayHealthStateList(sublistDayBeans);
                            monthBean.setMonth(monthStr);
                            monthBeans.add(monthBean);
                        } else {
                            LogUtil.log("******需要自己补齐全月数据，月份：" + monthStr);
                            List<HealthTipsDialogBean.DataBean.MonthHealthStateListBean.DayHealthStateListBean> dayBeans = new ArrayList<>();
                            if (weekStartIndex > 0) {
                                for (int i = 0; i < weekStartIndex; i++) {
                                    HealthTipsDialogBean.DataBean.MonthHealthStateListBean.DayHealthStateListBean dayBean = new HealthTipsDialogBean.DataBean.MonthHealthStateListBean.DayHealthStateListBean();
                                    dayBean.setIcon("5");
                                    dayBean.setDateStr("");
                                    dayBeans.add(dayBean);
                                }
                            }

                            for (int i = 0; i < daysInMonth; i++) {
                                HealthTipsDialogBean.DataBean.MonthHealthStateListBean.DayHealthStateListBean dayBean = new HealthTipsDialogBean.DataBean.MonthHealthStateListBean.DayHealthStateListBean();
                                dayBean.setIcon("4");
                                dayBean.setDateStr((i + 1) + "");
                                dayBeans.add(dayBean);
                            }

                            monthBean.setDayHealthStateList(dayBeans);
                            monthBean.setMonth(monthStr);

                            for (int i = 0; i < dayBeans.size(); i++) {
                            }
                            monthBeans.add(monthBean);
                        }

                    }
                    // Runs after the loop and gives the dialog every month collected so far in
                    // monthBeans, not only the one built in this call.
                    healthTipsDialog.setData(monthBeans);

                }
            }

        }
    }

}
