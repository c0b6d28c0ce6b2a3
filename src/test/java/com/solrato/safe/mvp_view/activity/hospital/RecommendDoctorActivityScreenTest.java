package com.solrato.safe.mvp_view.activity.hospital;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.solrato.safe.R;
import com.solrato.safe.Screens;
import com.solrato.safe.mvp_view.activity.doctor.CashierActivity;
import com.solrato.safe.mvp_view.activity.doctor.DialogTexts;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

import app.model.AppResources;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** Recommended doctors for a collected case, opened as the case form opens it. */
@RunWith(RobolectricTestRunner.class)
public class RecommendDoctorActivityScreenTest {

    private static RecommendDoctorActivity open(String phone) {
        Screens.signIn(phone);
        Intent extras = new Intent().putExtra("firstVisitHospital", "人民医院").putExtra("firstVisitTime", "2026-12-01 00:00:00")
                .putExtra("firstVisitDiagnostic", "感冒").putExtra("illnessDescription", "咳嗽三天，夜里加重，有痰")
                .putStringArrayListExtra("caseImgUrlList", new ArrayList<>()).putExtra("patientId", 80).putExtra("wearUserId", "w80");
        return Screens.open(RecommendDoctorActivity.class, extras);
    }

    /**
     * The server recommends a department's doctors for the case (the first doctor's, as the case names none of their
     * majors) with the fee per 24 hours; the department dialog lists the server's departments, and 全部科室 lists every
     * doctor.
     */
    @Test
    public void departmentDialogChoosesADepartment() {
        RecommendDoctorActivity a = open("13850000080");
        assertEquals(a.findViewById(R.id.rel_hospital_title), a.findViewById(R.id.tv_hospital_middle_title).getParent());
        assertEquals("心血管内科", Screens.text(a, R.id.tv_recommended_department));
        assertEquals("¥ 30/24小时", Screens.text(a, R.id.tv_make_an_appointment_cost));
        RecyclerView doctors = a.findViewById(R.id.recycler_doctorList);
        assertEquals(1, doctors.getAdapter().getItemCount());
        Screens.tap(a.findViewById(R.id.iv_recommend_reselect_department));
        Dialog d = DialogTexts.shown(solrato.view.dialog.DepartmentLinkageDialog.class);
        View first = DialogTexts.firstRow(d.findViewById(AppResources.ViewIds.J9));
        assertEquals("全部科室", Screens.text(first.findViewById(AppResources.ViewIds.nameText)));
        Screens.tap(first.findViewById(AppResources.ViewIds.itemLayout));
        assertFalse(d.isShowing());
        assertEquals("全部科室", Screens.text(a, R.id.tv_recommended_department));
        assertEquals(3, doctors.getAdapter().getItemCount());
    }

    /** A department without sub-departments, chosen after one with them, leaves no sub-department rows behind. */
    @Test
    public void aDepartmentWithoutSubDepartmentsEmptiesTheSubDepartmentList() {
        RecommendDoctorActivity a = open("13850000082");
        Screens.tap(a.findViewById(R.id.iv_recommend_reselect_department));
        Dialog d = DialogTexts.shown(solrato.view.dialog.DepartmentLinkageDialog.class);
        RecyclerView left = d.findViewById(AppResources.ViewIds.J9);
        RecyclerView right = d.findViewById(AppResources.ViewIds.L9);
        Screens.tap(Screens.row(left, 1).findViewById(AppResources.ViewIds.itemLayout));
        assertEquals(3, Screens.layout(right, 1920).getChildCount());
        Screens.tap(Screens.row(left, 0).findViewById(AppResources.ViewIds.itemLayout));
        assertEquals(0, Screens.layout(right, 1920).getChildCount());
    }

    /** 发起问诊 with the recommended doctor, when the server knows no open inquiry, goes to the cashier with the case and fee. */
    @Test
    public void aDoctorWithAFeeGoesToTheCashier() {
        RecommendDoctorActivity a = open("13850000081");
        Screens.tap(a.findViewById(R.id.rel_recommend_payment));
        Intent next = Screens.started(a);
        assertEquals(CashierActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("501", next.getStringExtra("mManagerId"));
        assertEquals(30.0, next.getDoubleExtra("mInquiryFee", 0), 0.001);
        assertEquals("人民医院", next.getStringExtra("firstVisitHospital"));
        assertEquals(80, next.getIntExtra("patientId", 0));
    }
}
