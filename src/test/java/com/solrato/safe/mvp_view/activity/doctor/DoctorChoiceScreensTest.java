package com.solrato.safe.mvp_view.activity.doctor;

import android.graphics.Rect;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.solrato.safe.R;
import com.solrato.safe.Screens;
import com.solrato.safe.WeChatApp;
import com.solrato.safe.mvp_view.activity.hospital.DoctorHomePageActivity;
import com.solrato.safe.mvp_view.adapter.doctor.ChooseDoctorAdapter;
import com.solrato.safe.wxapi.WXPayEntryActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import android.os.SystemClock;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.List;

import app.model.AppResources;
import solrato.entitybean.doctor.ChooseDoctorCallbackBean;
import solrato.view.flow.TagFlowLayout;
import solrato.view.flow.TagView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Choosing a doctor: the doctor list with its four filter popups, the doctor search and the cashier. */
@RunWith(RobolectricTestRunner.class)
public class DoctorChoiceScreensTest {

    private static ChooseDoctor openChooser(String phone) {
        Screens.signIn(phone);
        Intent extras = new Intent().putExtra("wearUserId", "w20").putExtra("mNickName", "妈妈");
        return Screens.open(ChooseDoctor.class, extras);
    }

    private static PopupWindow popup(Object screen, String field) throws Exception {
        Field f = screen.getClass().getDeclaredField(field);
        f.setAccessible(true);
        return (PopupWindow) f.get(screen);
    }

    /** The chooser lists the server's doctors and opens a tapped one. */
    @Test
    public void chooserListsAndOpensADoctor() {
        ChooseDoctor a = openChooser("13850000020");
        assertEquals("示例诊所", Screens.text(a, R.id.IncludeTitle_tv_CenterTitle));
        View row = DialogTexts.firstRow(a.findViewById(R.id.recycler_chosedoctor));
        Screens.tap(row.findViewById(R.id.rel_choice_doctor));
        Intent next = Screens.started(a);
        assertEquals(DoctorHomePageActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(501, next.getIntExtra("managerId", 0));
        assertEquals("w20", next.getStringExtra("wearUserId"));
        assertEquals("妈妈", next.getStringExtra("mNickName"));
    }

    /** The sort popup opens from its tab and a chosen sort shows, shortened, on the tab. */
    @Test
    public void sortPopupSetsTheSort() throws Exception {
        ChooseDoctor a = openChooser("13850000021");
        Screens.tap(a.findViewById(R.id.rel_choose_sort));
        PopupWindow sort = popup(a, "sortPopup");
        assertTrue(sort.isShowing());
        Screens.tap(sort.getContentView().findViewById(R.id.rl_distance_sort));
        assertFalse(sort.isShowing());
        assertEquals("按距离...", Screens.text(a, R.id.tv_sort));
    }

    /** The department popup lists the server's departments; choosing "all" sets the tab and closes it. */
    @Test
    public void departmentPopupChoosesAll() throws Exception {
        ChooseDoctor a = openChooser("13850000022");
        Screens.tap(a.findViewById(R.id.rel_choose_department));
        PopupWindow p = popup(a, "departmentPopup");
        assertTrue(p.isShowing());
        View first = DialogTexts.firstRow(p.getContentView().findViewById(AppResources.ViewIds.firstDepartmentList));
        assertEquals("全部科室", Screens.text(first.findViewById(AppResources.ViewIds.nameText)));
        Screens.tap(first.findViewById(AppResources.ViewIds.itemLayout));
        assertFalse(p.isShowing());
        assertEquals("全部科室", Screens.text(a, R.id.tv_choose_department));
    }

    /** The area popup lists the server's regions; choosing the whole country sets the tab and closes it. */
    @Test
    public void areaPopupChoosesTheCountry() throws Exception {
        ChooseDoctor a = openChooser("13850000023");
        Screens.tap(a.findViewById(R.id.rel_choose_province));
        PopupWindow p = popup(a, "areaPopup");
        assertTrue(p.isShowing());
        View first = DialogTexts.firstRow(p.getContentView().findViewById(AppResources.ViewIds.provinceRecycler));
        assertTrue(first.getGlobalVisibleRect(new Rect()));
        Screens.tap(first.findViewById(R.id.rl_area_item));
        assertFalse(p.isShowing());
        assertEquals("全国", Screens.text(a, R.id.choose_tv_province));
    }

    /** The doctors listed, by name, in the order shown. */
    private static List<String> doctorNames(ChooseDoctor a) {
        RecyclerView list = Screens.layout(a.findViewById(R.id.recycler_chosedoctor), 4000);
        List<String> names = new java.util.ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            names.add(Screens.text(list.getChildAt(i).findViewById(R.id.tv_choice_doctorname)));
        }
        return names;
    }

    /**
     * The area, sort and department popups ask the server again: a city lists its doctors only, the distance sort puts
     * the nearest first, and a sub-department leaves its doctors alone.
     */
    @Test
    public void popupsFilterAndSortTheDoctors() throws Exception {
        ChooseDoctor a = openChooser("13747000002");
        assertEquals(List.of("王医生", "李医生", "张医生", "赵医生"), doctorNames(a));
        Screens.tap(a.findViewById(R.id.rel_choose_province));
        PopupWindow area = popup(a, "areaPopup");
        Screens.tap(Screens.row(area.getContentView().findViewById(AppResources.ViewIds.provinceRecycler), 1).findViewById(R.id.rl_area_item));
        Screens.tap(Screens.row(area.getContentView().findViewById(AppResources.ViewIds.cityRecycler), 0).findViewById(R.id.rl_area_item)); // 成都市
        assertEquals(List.of("王医生", "李医生", "张医生"), doctorNames(a));
        Screens.tap(a.findViewById(R.id.rel_choose_sort));
        Screens.tap(popup(a, "sortPopup").getContentView().findViewById(R.id.rl_distance_sort));
        assertEquals(List.of("张医生", "李医生", "王医生"), doctorNames(a));
        Screens.tap(a.findViewById(R.id.rel_choose_department));
        PopupWindow department = popup(a, "departmentPopup");
        Screens.tap(Screens.row(department.getContentView().findViewById(AppResources.ViewIds.firstDepartmentList), 1).findViewById(AppResources.ViewIds.itemLayout)); // 内科
        Screens.tap(Screens.row(department.getContentView().findViewById(AppResources.ViewIds.secondDepartmentList), 1).findViewById(AppResources.ViewIds.itemLayout)); // 内分泌科
        assertEquals(List.of("李医生"), doctorNames(a));
    }

    /** The grade popup is built from the server's doctor ranks, opens from the filter tab and its confirm closes it. */
    @Test
    public void gradePopupConfirms() throws Exception {
        ChooseDoctor a = openChooser("13850000024");
        Screens.tap(a.findViewById(R.id.rel_choose_screen));
        PopupWindow p = popup(a, "gradePopup");
        assertTrue(p.isShowing());
        TagFlowLayout ranks = p.getContentView().findViewById(AppResources.ViewIds.tagFlowLayout);
        assertEquals(4, ranks.getChildCount());
        assertEquals("主任医师", Screens.text(((TagView) ranks.getChildAt(0)).getTagView()));
        android.widget.GridView grades = p.getContentView().findViewById(AppResources.ViewIds.gradeGrid);
        assertEquals(10, grades.getAdapter().getCount());
        Screens.tap(p.getContentView().findViewById(AppResources.ViewIds.confirmLayout));
        assertFalse(p.isShowing());
    }

    /** A row last bound to a doctor with neither department nor hospital shows the department of the next one. */
    @Test
    public void reusedDoctorRowShowsADepartmentWithoutAHospital() {
        ChooseDoctor a = openChooser("13850000028");
        ChooseDoctorCallbackBean.DataBean.ConsultDoctorListBean bare = new ChooseDoctorCallbackBean.DataBean.ConsultDoctorListBean();
        ChooseDoctorCallbackBean.DataBean.ConsultDoctorListBean cardiology = new ChooseDoctorCallbackBean.DataBean.ConsultDoctorListBean();
        cardiology.setDepartments("心血管内科");
        ChooseDoctorAdapter adapter = new ChooseDoctorAdapter(a, Arrays.asList(bare, cardiology), null);
        RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(a), 0);
        adapter.onBindViewHolder(holder, 0);
        adapter.onBindViewHolder(holder, 1);
        assertEquals(View.VISIBLE, holder.itemView.findViewById(R.id.ll_choice_doctorlb).getVisibility());
    }

    /** The doctor search refuses an empty keyword. */
    @Test
    public void searchRefusesAnEmptyKeyword() {
        Screens.signIn("13850000025");
        DoctorSearchActivity a = Screens.open(DoctorSearchActivity.class, new Intent().putExtra("wearUserId", "w25").putExtra("mNickName", "爷爷"));
        Screens.tap(a.findViewById(R.id.tv_doctorsearch_right));
        Screens.assertToasted("输入内容不能为空");
    }

    /** A search with no hits on the server shows "no result"; a found doctor, tapped, opens his home page. */
    @Test
    public void searchFindsAndOpensADoctor() {
        Screens.signIn("13850000026");
        DoctorSearchActivity a = Screens.open(DoctorSearchActivity.class, new Intent().putExtra("wearUserId", "w26").putExtra("mNickName", "爷爷"));
        ((EditText) a.findViewById(R.id.et_doctorsearch)).setText("孙");
        Screens.tap(a.findViewById(R.id.tv_doctorsearch_right));
        assertEquals(View.VISIBLE, a.findViewById(R.id.no_doctorserch_lin).getVisibility());

        ((EditText) a.findViewById(R.id.et_doctorsearch)).setText("王");
        Screens.tap(a.findViewById(R.id.tv_doctorsearch_right));
        View row = DialogTexts.firstRow(a.findViewById(R.id.my_doctorsearch_recyclerview));
        assertEquals("王医生", Screens.text(row.findViewById(R.id.tv_nearby_doctorname)));
        Screens.tap(row.findViewById(R.id.rel_community_doctor_nearby));
        Intent next = Screens.started(a);
        assertEquals(DoctorHomePageActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(501, next.getIntExtra("managerId", 0));
        assertEquals("w26", next.getStringExtra("wearUserId"));
    }

    /** A found doctor's fee is the one his other lists and home page show (张医生's: 0). */
    @Test
    public void searchShowsTheDoctorsFee() {
        Screens.signIn("13850000027");
        DoctorSearchActivity a = Screens.open(DoctorSearchActivity.class, new Intent().putExtra("wearUserId", "w27").putExtra("mNickName", "爷爷"));
        ((EditText) a.findViewById(R.id.et_doctorsearch)).setText("张");
        Screens.tap(a.findViewById(R.id.tv_doctorsearch_right));
        View row = DialogTexts.firstRow(a.findViewById(R.id.my_doctorsearch_recyclerview));
        assertEquals("0", Screens.text(row.findViewById(R.id.tv_price_num)));
    }

    /**
     * The cashier, opened as the case form opens it, shows the doctor's fee from the server; paying with no method
     * chosen asks for one; with WeChat the order goes to the server up to the WeChat request, and WeChat's answer of
     * a user who doesn't pay reaches the cashier's receiver, which leaves it unpaid on the cashier.
     */
    @Test
    public void cashierAsksForAMethodAndStaysUnpaid() throws Exception {
        WeChatApp.install();
        Screens.signIn("13850000027");
        Intent extras = new Intent().putExtra("firstVisitHospital", "人民医院").putExtra("firstVisitTime", "2026-12-01")
                .putExtra("firstVisitDiagnostic", "感冒").putExtra("illnessDescription", "咳嗽三天").putExtra("patientId", 5)
                .putExtra("wearUserId", "w27").putExtra("mManagerId", "501").putExtra("mInquiryFee", 30.0d);
        CashierActivity a = Screens.open(CashierActivity.class, extras);
        assertEquals("收银台", Screens.text(a, R.id.IncludeTitle_tv_CenterTitle));
        assertEquals("¥30.00/24小时", Screens.text(a, R.id.tv_service_price));
        assertEquals("王医生 主任医师 心血管内科", Screens.text(a, R.id.tv_service_doctor_content));

        Screens.tap(a.findViewById(R.id.hospital_weixin_rel)); // WeChat comes chosen: this unchooses it
        Screens.tap(a.findViewById(R.id.hospital_pay_text));
        Screens.assertToasted("请选择付款方式");

        Screens.tap(a.findViewById(R.id.hospital_weixin_rel));
        SystemClock.sleep(1600); // the pay button drops a second tap within 1.5 s
        Screens.tap(a.findViewById(R.id.hospital_pay_text));
        // the order went through the server up to the WeChat request, which WeChat answers
        Intent[] asked = new Intent[1];
        Screens.await(() -> (asked[0] = Screens.started(a)) != null);
        Screens.open(WXPayEntryActivity.class, WeChatApp.answer(asked[0], Screens.server(), null));
        List<Intent> sent = shadowOf(a.getApplication()).getBroadcastIntents();
        assertEquals("weChatPay_recharge_inquiries", sent.get(sent.size() - 1).getAction());
        assertEquals(-2, sent.get(sent.size() - 1).getIntExtra("errCode", 0));
        assertFalse(a.isFinishing());
        assertEquals(null, Screens.started(a));
    }
}
