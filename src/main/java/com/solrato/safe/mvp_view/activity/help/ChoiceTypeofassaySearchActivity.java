/*
 * Shows a searchable list of assay categories, lets the user tick them and hands the list back.
 * initData reads the list from the extra "ElectronicArchivesIdentifySuccessActivity" into the
 * displayed list O, and G9 counts its selected items and keeps a copy in P. Each keyword change
 * filters Q, or P while Q is empty, back into O. onAssayResultsLoaded merges P with a reported
 * list into Q and recounts. Both back paths send Q or P to ChoiceTypeofassayActivity under the
 * same extra key, while the confirm button posts Q on EventBus instead.
 */
package com.solrato.safe.mvp_view.activity.help;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.umeng.analytics.MobclickAgent;
import com.solrato.safe.mvp_view.adapter.health.AssayChoiceAdapter;

import org.greenrobot.eventbus.EventBus;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.regex.Pattern;

import app.callbacks.AssayResultListener;
import solrato.entitybean.help.ChoiceTypeofassayBean;
import app.log.AppLog2;
import solrato.view.dialog.DialogType;

/**
 * 电子化验单选择化验单分类搜索页面
 */
public class ChoiceTypeofassaySearchActivity extends com.solrato.safe.base.BaseActivity implements View.OnClickListener, AssayResultListener {

    private EditText F;//输入要搜索的化验种类

    private RelativeLayout G;//清除输入的关键词

    private AssayChoiceAdapter H;//选择化验种类的适配器

    private RelativeLayout I;//确定按钮

    private RecyclerView J;//RecyclerView的控件

    private LinearLayoutManager K;//RecyclerView的布局

    private TextView L;//显示已选择数量的文本框

    private int M;//已经选择的总数量

    private String N;//已选择的种类相加之后的字符串 中间用+号链接

    private List<ChoiceTypeofassayBean.DataBean.ResultBean> O = new ArrayList<>();//搜索过滤后显示的数据

    /**
     * Copy of the list received at start, filled only by G9. It is the filter source and the
     * returned list until Q has items, and it is the base that onAssayResultsLoaded merges onto.
     */
    private List<ChoiceTypeofassayBean.DataBean.ResultBean> P = new ArrayList<>();

    /**
     * Merged list built by onAssayResultsLoaded. Once it holds items it replaces P as the filter
     * source and the return value, and the confirm button posts it even when it is empty.
     */
    private List<ChoiceTypeofassayBean.DataBean.ResultBean> Q = new ArrayList<>();

    /**
     * Selected count over Q, reset and recounted on each onAssayResultsLoaded call. M is the
     * matching count for the list given to G9, and both write label L, so the last one run is what
     * shows.
     */
    int R = 0;


    @Override
    public void onClick(View v) {
        Bundle bundle;
        int id = v.getId();
        if (id == com.solrato.safe.R.id.IncludeTitle_iv_Left) {
            //返回按钮
            bundle = new Bundle();
            // A non-empty Q wins. Before any onAssayResultsLoaded call Q is empty, and the
            // originally received P is sent back.
            if (Q != null && Q.size() > 0) {
                bundle.putSerializable("ElectronicArchivesIdentifySuccessActivity", (Serializable) Q);
            } else {
                bundle.putSerializable("ElectronicArchivesIdentifySuccessActivity", (Serializable) P);
            }
            // The category page is started anew with the list under the same extra key that
            // initData reads, and this page finishes instead of returning a result.
            Intent intent = new Intent(ChoiceTypeofassaySearchActivity.this, ChoiceTypeofassayActivity.class);
            intent.putExtras(bundle);
            startActivity(intent);
            finish();
            overridePendingTransition(com.solrato.safe.R.anim.retain, com.solrato.safe.R.anim.activity_close);
        } else if (id == com.solrato.safe.R.id.rel_elector_clear) {
            //清除输入的内容按钮
            if (!TextUtils.isEmpty(F.getText().toString())) {
                // Setting empty text also fires the TextWatcher's empty branch, which does the
                // same hide-and-restore as the lines below.
                F.setText("");
                G.setVisibility(View.INVISIBLE);
                O.clear();
                if (Q != null && Q.size() > 0) {
                    O.addAll(Q);
                } else {
                    O.addAll(P);
                }
                H.notifyDataSetChanged();
            }
        } else if (id == com.solrato.safe.R.id.rel_relectron_determine) {
            //确定按钮
            EventBus.getDefault().post(Q);
            startActivity(new Intent(ChoiceTypeofassaySearchActivity.this, ElectronicArchivesIdentifySuccessActivity.class));
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.solrato.safe.R.layout.activity_electronic_choicesearch);

        // F9 uses the title views, so it follows initTitleBar. initView must come before initData,
        // which notifies H and writes L through G9.
        initTitleBar();
        F9();

        initView();

        initData();
        immersionBar.statusBarDarkFont(true).statusBarColor(com.solrato.safe.R.color.hinttext_color_white).navigationBarColor(com.solrato.safe.R.color.hinttext_color_white).fitsSystemWindows(true).init();
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(getClass().getSimpleName());
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(getClass().getSimpleName());
    }

    @Override
    public void handleDialogResult(DialogType type, String value, Object object) {

    }

    /**
     * 设置标题
     */
    private void F9() {
        centerTitleText.setText("选择化验种类");//标题
        leftIcon.setVisibility(View.VISIBLE);//返回按钮
        leftIcon.setOnClickListener(this);
        centerTitleText.setVisibility(View.VISIBLE);
    }


    private void initView() {
        F = findViewById(com.solrato.safe.R.id.et_electron_search);
        G = findViewById(com.solrato.safe.R.id.rel_elector_clear);
        G.setOnClickListener(this);

        L = findViewById(com.solrato.safe.R.id.relectron_havechosen);
        I = findViewById(com.solrato.safe.R.id.rel_relectron_determine);
        I.setOnClickListener(this);

        J = findViewById(com.solrato.safe.R.id.rv_electron_choicetype);
        K = new LinearLayoutManager(this);
        //设置布局管理器
        K.setOrientation(LinearLayoutManager.VERTICAL);

        J.setLayoutManager(K);

        // O is handed to the adapter and afterwards is only cleared and refilled, never
        // reassigned, with notifyDataSetChanged after each change. This activity is passed as the
        // adapter's AssayResultListener.
        H = new AssayChoiceAdapter(ChoiceTypeofassaySearchActivity.this, O, this);
        J.setAdapter(H);

        // 输入内容改变时调用
        F.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // Only the filter keyword is trimmed. Typing a single space gives length 1 and
                // shows the clear button, but it trims to an empty keyword that matches every
                // name, so the whole source list shows.
                if (charSequence.length() > 0) {
                    G.setVisibility(View.VISIBLE);
                    // At exactly 20 characters, a toast also shows and the list is still
                    // refiltered.
                    if (charSequence.length() == 20) {
                        showToast("输入内容字数已达上限");
                    }
                        // This filters Q, or P when Q is empty, rather than the shown O, so a
                        // shorter keyword brings broader matches back.
                        List<ChoiceTypeofassayBean.DataBean.ResultBean> ls = filterByKeyword(charSequence.toString().trim(), (Q != null && Q.size() > 0) ? Q : P);
                        // For example, with source names 血常规, 尿常规 and 肝功能, typing 常规 leaves the
                        // first two in O.
                        O.clear();
                        O.addAll(ls);
                        AppLog2.log("搜索结果----" + O.size());
                        H.notifyDataSetChanged();
                } else {
                    // Empty text restores the whole source list, choosing Q or P by the same rule
                    // as the back paths.
                    G.setVisibility(View.INVISIBLE);
                    O.clear();
                    if (Q != null && Q.size() > 0) {
                        O.addAll(Q);
                    } else {
                        O.addAll(P);
                    }
                    H.notifyDataSetChanged();
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });


    }

    private void initData() {
        Bundle bundle = getIntent().getExtras();
        // The cast is unchecked, so the extra must hold ResultBean items. Only a non-empty list
        // fills O and runs G9, so a missing or empty list leaves O, P and the label untouched.
        List<ChoiceTypeofassayBean.DataBean.ResultBean> list = (List<ChoiceTypeofassayBean.DataBean.ResultBean>) bundle.getSerializable("ElectronicArchivesIdentifySuccessActivity");
        if (list != null && list.size() > 0) {
            AppLog2.log("搜索页面传递过来的数据----------------------" + list.size());
            O.clear();
            O.addAll(list);
            H.notifyDataSetChanged();

            G9(O);
        }
    }

    /**
     * 合并选择结果并统计已选择的种类
     */
    @Override
    public void onAssayResultsLoaded(List<ChoiceTypeofassayBean.DataBean.ResultBean> list) {
        Q.clear();
        StringBuffer stringBuffer = new StringBuffer();

        // Duplicates collapse only as far as ResultBean's equals and hashCode define them. Q's
        // order follows P, then the new items from list.
        Set<ChoiceTypeofassayBean.DataBean.ResultBean> set = new LinkedHashSet<>(P);
        set.addAll(list);
        Q = new ArrayList<>(set);
        AppLog2.log("新合并数据大小-----" + Q.size());
        R = 0;
        // Counting uses each item's own isSelected flag. A reported item equal to one already in P
        // keeps P's instance in the set, and with it P's flag.
        for (int i = 0; i < Q.size(); i++) {
            if (Q.get(i).isSelected()) {
                stringBuffer.append("+");
                stringBuffer.append(Q.get(i).getName());
                R++;
            }
        }
        L.setText("已选择：" + R + "类");

        if (stringBuffer.length() > 0) {
            // substring(1) drops the leading plus: selected items A and B build +A+B, which
            // becomes A+B. When nothing is selected, N is empty.
            N = stringBuffer.substring(1).toString();
        } else {
            N = "";
        }
        AppLog2.log("姓名的拼接" + N);
    }


    /**
     * 输入内容搜索关键词
     */
    public List<ChoiceTypeofassayBean.DataBean.ResultBean> filterByKeyword(String keyword, List<ChoiceTypeofassayBean.DataBean.ResultBean> items) {
        List<ChoiceTypeofassayBean.DataBean.ResultBean> itemList = new ArrayList<ChoiceTypeofassayBean.DataBean.ResultBean>();

        // Pattern.quote makes the keyword literal, so characters such as + or ( match themselves.
        // find() then accepts the keyword anywhere in the name, case-sensitively, like
        // String.contains.
        Pattern pattern = Pattern.compile(Pattern.quote(keyword));

        for (int i = 0; i < items.size(); i++) {
            if (pattern.matcher(items.get(i).getName()).find()) {
                itemList.add(items.get(i));
            }
        }
        // Returns a new list of the matching beans in source order, and an empty keyword returns
        // all of them.
        return itemList;
    }

    /**
     * 计算添加后的数据
     */
    private void G9(List<ChoiceTypeofassayBean.DataBean.ResultBean> list) {
        StringBuffer stringBuffer = new StringBuffer();
        M = 0;
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).isSelected()) {
                M++;
                stringBuffer.append("+");
                stringBuffer.append(list.get(i).getName());
            }
        }
        L.setText("已选择：" + M + "类");

        if (stringBuffer.length() > 0) {
            N = stringBuffer.substring(1).toString();
        } else {
            N = "";
        }

        // P is cleared before copying, so passing P itself would leave it empty. The only call
        // passes O.
        P.clear();
        P.addAll(list);
    }

    /**
     * 返回键事件
     */
    @Override
    public void onBackPressed() {
        // Uses the same Q-or-P choice and extra key as the title back button, but without the
        // close animation.
        Bundle bundle = new Bundle();
        if (Q != null && Q.size() > 0) {
            bundle.putSerializable("ElectronicArchivesIdentifySuccessActivity", (Serializable) Q);
        } else {
            bundle.putSerializable("ElectronicArchivesIdentifySuccessActivity", (Serializable) P);
        }
        Intent intent = new Intent(ChoiceTypeofassaySearchActivity.this, ChoiceTypeofassayActivity.class);
        intent.putExtras(bundle);
        startActivity(intent);
        finish();
    }
}
