package com.solrato.safe.mvp_view.activity.help;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.solrato.safe.mvp_view.activity.MainActivity;
import com.solrato.safe.PhoneSurface;
import com.solrato.safe.R;
import com.solrato.safe.Screens;
import com.solrato.safe.mvp_view.activity.diagnosis.FaceTongueScreensTest;
import com.solrato.safe.mvp_view.activity.help.electricreport_camera.ImageCropActivity;
import com.solrato.safe.mvp_view.activity.help.electricreport_camera.VinActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.Serializable;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import solrato.entitybean.help.ChoiceTypeofassayBean;
import solrato.entitybean.help.ElectronicIdentifySuccessBean;
import solrato.entitybean.help.ElectronicPhotosBean;
import solrato.utilpackage.SharedPrefsHelper;
import solrato.view.dialog.FullScreenLoadingDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The electronic archives: the archive home with its laboratory tab (ArchiveFragment), the pregnancy archive, the
 * uploaded photos and their viewer, the recognition result screens and the assay-type choice and search.
 */
@RunWith(RobolectricTestRunner.class)
public class ElectronicArchivesScreensTest {

    private static void assertAnswered() {
        assertFalse("the first request never answered", Screens.dialog() instanceof FullScreenLoadingDialog);
    }

    /** The row's view at the position, scrolled into the laid-out list. */
    private static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        Screens.layout(list, 8000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static ChoiceTypeofassayBean.DataBean.ResultBean assay(String name, boolean selected) {
        ChoiceTypeofassayBean.DataBean.ResultBean r = new ChoiceTypeofassayBean.DataBean.ResultBean();
        r.setName(name);
        r.setSelected(selected);
        return r;
    }

    /**
     * The archive home (opened as the inquiry detail opens it) titles the wearer, opens the laboratory tab
     * (ArchiveFragment) with the server's types, whose search filters the categories and whose row opens the
     * category's statistics with the wearer.
     */
    @Test
    public void archiveHomeShowsTheLaboratoryTabAndOpensACategory() {
        Screens.signIn("13830000201");
        Intent extras = new Intent();
        extras.putExtra("userName", "张三");
        extras.putExtra("wearUserId", "7");
        extras.putExtra("nickName", "奶奶");
        extras.putExtra("Interrogation_id", 0);
        ElectronicArchivesActivity screen = Screens.open(ElectronicArchivesActivity.class, extras);
        assertAnswered();
        assertEquals("奶奶的电子化验单", Screens.text(screen, R.id.IncludeTitle_tv_CenterTitle));

        Fragment shown = screen.getSupportFragmentManager().findFragmentById(R.id.fram_electronica_framelayout);
        assertTrue(shown instanceof ArchiveFragment);
        ArchiveFragment lab = (ArchiveFragment) shown;
        assertEquals(1, lab.cid);
        assertEquals("7", lab.userId);
        RecyclerView rows = lab.getView().findViewById(R.id.laboratory_recyclerview);
        assertEquals(3, rows.getAdapter().getItemCount());
        ((EditText) lab.getView().findViewById(R.id.et_laboratory_search)).setText("血");
        assertEquals(1, rows.getAdapter().getItemCount());

        Screens.layout(rows, 8000);
        rows.getChildAt(0).findViewById(R.id.lin_laboratory).performClick();
        Intent next = Screens.started(screen);
        assertEquals(LaboratoryStatisticsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("血常规", next.getStringExtra("title"));
        assertEquals(11, next.getIntExtra("erecordSubject", 0));
        assertEquals("7", next.getStringExtra("wearUserId"));
        assertEquals("https://app.vendor.example/archives/laboratory/list", next.getStringExtra("url"));
    }

    /**
     * The archive home as laid out on the phone: the third record type's label (孕检档案) inside the grid's row, and
     * the preselected first type's (the tab shown) underline, a line, below its label; each type's second row's
     * count (尿常规's, CT's and B超's 0) inside its list.
     */
    @Test
    public void archiveHomeShowsTheSelectedTypeAboveItsLineAndTheSecondCount() {
        Screens.signIn("13830000204");
        ElectronicArchivesActivity screen = Screens.open(ElectronicArchivesActivity.class,
                new Intent().putExtra("wearUserId", "7").putExtra("nickName", "奶奶"));
        GridView types = screen.findViewById(R.id.gv_testsheet_title);
        View third = types.getChildAt(2);
        View label = third.findViewById(R.id.tv_electron_content);
        View first = types.getChildAt(0);
        View line = first.findViewById(R.id.iv_electron_content_line);
        assertEquals("孕检档案", Screens.text(label));
        assertTrue("label cut off", label.getHeight() > 0 && third.getTop() + label.getBottom() <= types.getHeight());
        assertTrue("no line under the label", line.getVisibility() == View.VISIBLE
                && line.getTop() >= first.findViewById(R.id.tv_electron_content).getBottom() && line.getHeight() > 0 && line.getHeight() < line.getWidth());

        int[] lists = {R.id.laboratory_recyclerview, R.id.imagere_recyclerview, R.id.pregnant_recyclerview};
        for (int tab = 0; tab < lists.length; tab++) {
            types.performItemClick(types.getChildAt(tab), tab, tab);
            Screens.settle();
            RecyclerView rows = screen.findViewById(lists[tab]);
            View second = rows.getLayoutManager().findViewByPosition(1);
            assertEquals("0", Screens.text(second.findViewById(R.id.tv_labitem_number)));
            assertTrue("count cut off in tab " + tab, second.getBottom() <= rows.getHeight());
        }
    }

    /** With no urine device bought, the urine entry of the archive home opens the shop (main screen). */
    @Test
    public void urineEntryOpensTheShopWithoutADevice() {
        Screens.signIn("13830000202");
        Intent extras = new Intent();
        extras.putExtra("nickName", "奶奶");
        ElectronicArchivesActivity screen = Screens.open(ElectronicArchivesActivity.class, extras);
        Screens.tap(screen.findViewById(R.id.tv_urineAnalysis));
        assertEquals(MainActivity.class.getName(), Screens.startedScreen(screen));
    }

    /**
     * The archive's urine row offers 立即购买 to a wearer without the urine goods; once the goods are paid for with a
     * redeem code, it offers 设备管理, which opens the analyser list.
     */
    @Test
    public void urineRowOffersTheDeviceOnceTheGoodsArePaid() {
        Screens.signIn("13753000002");
        Intent wearer = new Intent().putExtra("wearUserId", "7").putExtra("nickName", "奶奶");
        ElectronicArchivesActivity before = Screens.open(ElectronicArchivesActivity.class, wearer);
        assertEquals(View.VISIBLE, before.findViewById(R.id.ll_urine).getVisibility());
        assertEquals("立即购买", Screens.text(before, R.id.tv_urineAnalysis));

        com.solrato.safe.mvp_view.activity.shop.RedeemCodePaymentActivity redeem = Screens.open(
                com.solrato.safe.mvp_view.activity.shop.RedeemCodePaymentActivity.class,
                new Intent().putExtra("wearUserId", "7").putExtra("goodsId", "I2021002").putExtra("goodsType", 3));
        Screens.server().sellRedeemCode("CODE53");
        ((EditText) redeem.findViewById(R.id.et_confirm)).setText("CODE53");
        Screens.tap(redeem.findViewById(R.id.img_sugarBuyReminder));
        Screens.tap(redeem.findViewById(R.id.btn_confirm));

        ElectronicArchivesActivity after = Screens.open(ElectronicArchivesActivity.class, wearer);
        assertEquals("设备管理", Screens.text(after, R.id.tv_urineAnalysis));
        Screens.tap(after.findViewById(R.id.tv_urineAnalysis));
        assertEquals(com.solrato.safe.mvp_view.activity.bluetooth.BluetoothDeviceActivity.class.getName(),
                Screens.startedScreen(after));
    }

    /**
     * The pregnancy archive (opened by the first binding with the id number as wearer) lists the server's sections and
     * opens an imaging section's report details with the pregnancy flags.
     */
    @Test
    public void pregnancyArchiveOpensTheImagingSection() {
        Screens.signIn("13830000203");
        Intent extras = new Intent();
        extras.putExtra("wearUserId", "110101199001011234");
        extras.putExtra("userName", "李四");
        extras.putExtra("pregnantStatus", 3);
        extras.putExtra("mOldStatus", 3);
        extras.putExtra("firstBand", true);
        ElectronicArchivesPregnantActivity screen = Screens.open(ElectronicArchivesPregnantActivity.class, extras);
        assertAnswered();
        assertEquals("上传电子化验单", Screens.text(screen, R.id.IncludeTitle_tv_CenterTitle));

        RecyclerView rows = screen.findViewById(R.id.laboratory_pregnant_recyclerview);
        Screens.layout(rows, 8000);
        assertEquals(3, rows.getAdapter().getItemCount());
        assertEquals("B超", Screens.text(row(rows, 1).findViewById(R.id.tv_labitem_preg_name)));
        row(rows, 1).findViewById(R.id.lin_laboratory_preg).performClick();
        Intent next = Screens.started(screen);
        assertEquals(ImageReportDetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(22, next.getIntExtra("erecordSubject", 0));
        assertTrue(next.getBooleanExtra("Pregnant_Electronic", false));
        assertTrue(next.getBooleanExtra("firstBand", false));
        assertEquals("110101199001011234", next.getStringExtra("wearUserId"));
    }

    private static ElectronicPhotosBean.DataBean.ErecordImgsBean.ImagesBean image(String id, String time) {
        ElectronicPhotosBean.DataBean.ErecordImgsBean.ImagesBean i = new ElectronicPhotosBean.DataBean.ErecordImgsBean.ImagesBean();
        i.setErecordId(id);
        i.setImgUrl("http://127.0.0.1:1/files/" + id + ".jpg");
        i.setUploadTime(time);
        return i;
    }

    /** A failed recognition's screen for the wearer's lab sheet picture, as the result screen opens it. */
    private static Intent failedRecognition(String wearUserId, String imgUrl) {
        Intent extras = new Intent();
        extras.putExtra("wearUserId", wearUserId);
        extras.putExtra("userName", "张三");
        extras.putExtra("imgUrl", imgUrl);
        extras.putExtra("fdsUrl", "http://127.0.0.1:1/files/");
        extras.putExtra("cid", 1);
        return extras;
    }

    /**
     * The uploaded photos (opened after two lab sheet pictures were only uploaded, by the failed recognition's
     * "仅上传") list the wearer's pictures of the month, newest first; "编辑" switches to selection and a photo outside
     * selection opens the viewer with its group.
     */
    @Test
    public void photosOpenTheViewerAndSwitchToSelection() {
        Screens.signIn("13741000022");
        for (String picture : new String[]{"31", "32"}) {
            ElectronicPhotoIdentifyFailActivity failed = Screens.open(ElectronicPhotoIdentifyFailActivity.class,
                    failedRecognition("w22", "http://127.0.0.1:1/files/" + picture + ".jpg"));
            Screens.tap(failed.findViewById(R.id.tv_identifyFail_onlyUpload));
        }
        Intent extras = new Intent();
        extras.putExtra("wearUserId", "w22");
        ElectronicArchivesPhotosActivity screen = Screens.open(ElectronicArchivesPhotosActivity.class, extras);
        assertEquals("上传的图片", Screens.text(screen, R.id.IncludeTitle_tv_CenterTitle));
        RecyclerView rows = screen.findViewById(R.id.recycle_electronicPhotos);
        Screens.layout(rows, 8000);
        assertEquals("上传时间：" + LocalDate.now().toString().substring(0, 7),
                Screens.text(rows.getChildAt(0).findViewById(R.id.tv_electronicPhotos_month)));

        GridView grid = rows.getChildAt(0).findViewById(R.id.gv_month_electronicPhotos);
        grid.performItemClick(null, 1, 1);
        Intent next = Screens.started(screen);
        assertEquals(ElectronicArchivesPhotoInfoActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, next.getIntExtra("position", -1));
        List<?> group = (List<?>) next.getSerializableExtra("imgList");
        assertEquals(2, group.size());
        assertEquals("http://127.0.0.1:1/files/31.jpg",
                ((ElectronicPhotosBean.DataBean.ErecordImgsBean.ImagesBean) group.get(1)).getImgUrl());

        Screens.tap(screen.findViewById(R.id.IncludeTitle_tv_RightOne));
        assertEquals("完成", Screens.text(screen, R.id.IncludeTitle_tv_RightOne));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.electronicPhotos_btn_deletePhotos).getVisibility());
    }

    /** The photo viewer shows the tapped photo of its group; deleting it (confirmed) leaves the other one. */
    @Test
    public void photoViewerDeletesTheShownPhoto() {
        Screens.signIn("13830000205");
        ArrayList<ElectronicPhotosBean.DataBean.ErecordImgsBean.ImagesBean> images = new ArrayList<>();
        images.add(image("31", "2025-10-01"));
        images.add(image("32", "2025-10-02"));
        Intent extras = new Intent();
        extras.putExtra("imgList", (Serializable) images);
        extras.putExtra("position", 1);
        ElectronicArchivesPhotoInfoActivity screen = Screens.open(ElectronicArchivesPhotoInfoActivity.class, extras);
        assertEquals("2/2", Screens.text(screen, R.id.tv_electronic_centertitle));
        assertEquals("上传时间 2025-10-02", Screens.text(screen, R.id.tv_electronic_uploadtime));

        Screens.tap(screen.findViewById(R.id.ll_statistics_deletephone));
        assertTrue(screen.confirmDialog.isShowing());
        screen.handleDialogResult(solrato.view.dialog.DialogType.CONFIM_DIALOG, "", null); // the dialog's confirm
        Screens.settle();
        assertEquals("1/1", Screens.text(screen, R.id.tv_electronic_centertitle));
        assertEquals("上传时间 2025-10-01", Screens.text(screen, R.id.tv_electronic_uploadtime));
    }

    /** A failed recognition (opened by the result screen) titles the report kind; "仅上传" uploads and opens the photos. */
    @Test
    public void failedRecognitionUploadsOnly() {
        Screens.signIn("13830000206");
        ElectronicPhotoIdentifyFailActivity screen = Screens.open(ElectronicPhotoIdentifyFailActivity.class,
                failedRecognition("7", "http://127.0.0.1:1/files/a.jpg"));
        assertEquals("张三的化验单识别结果", Screens.text(screen, R.id.IncludeTitle_tv_CenterTitle));
        Screens.tap(screen.findViewById(R.id.tv_identifyFail_onlyUpload));
        Intent next = Screens.started(screen);
        assertEquals(ElectronicArchivesPhotosActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("7", next.getStringExtra("wearUserId"));
        assertEquals(1, SharedPrefsHelper.getSystemInt("LaboratoryStatisticsActivityFinish"));
        assertTrue(screen.isFinishing());
    }

    private static Intent recognised() {
        ElectronicIdentifySuccessBean.DataBean data = new ElectronicIdentifySuccessBean.DataBean();
        data.setErecordId("e1");
        data.setDropDownList(new ArrayList<>());
        ElectronicIdentifySuccessBean.DataBean.ResponseDataBean response = new ElectronicIdentifySuccessBean.DataBean.ResponseDataBean();
        List<ElectronicIdentifySuccessBean.DataBean.ResponseDataBean.ItemsBean> items = new ArrayList<>();
        ElectronicIdentifySuccessBean.DataBean.ResponseDataBean.ItemsBean item = new ElectronicIdentifySuccessBean.DataBean.ResponseDataBean.ItemsBean();
        item.setProjectName("白细胞");
        item.setResult("5.2");
        item.setUnit("10^9/L");
        items.add(item);
        response.setItems(items);
        data.setResponseData(response);
        Intent extras = new Intent();
        extras.putExtra("ResultActivity", data);
        extras.putExtra("checkCategory", "血常规");
        extras.putExtra("hospital", "市人民医院");
        extras.putExtra("specimenSpecies", "血液");
        extras.putExtra("reportDate", "2025-10-01");
        extras.putExtra("reportTime", "10:00");
        extras.putExtra("seterecordId", "e1");
        extras.putExtra("wearUserId", "7");
        extras.putExtra("userName", "张三");
        extras.putExtra("imgUrl", "http://127.0.0.1:1/files/a.jpg");
        extras.putExtra("cid", 1);
        extras.putExtra("erecordSubjectId", 11);
        extras.putExtra("checkIdentifyCategory", "血常规");
        extras.putExtra("Interrogation_id", 0);
        return extras;
    }

    /**
     * A recognised report (opened by the result screen) is filled from the recognition; an empty report title is
     * refused with its toast, and the upload saves the report and closes with the upload flag set.
     */
    @Test
    public void recognisedReportIsCheckedAndSaved() {
        Screens.signIn("13830000207");
        ElectronicArchivesIdentifySuccessActivity screen = Screens.open(ElectronicArchivesIdentifySuccessActivity.class, recognised());
        assertEquals("张三的化验单识别结果", Screens.text(screen, R.id.IncludeTitle_tv_CenterTitle));
        assertEquals("血常规", Screens.text(screen, R.id.tv_electron_category));
        EditText title = screen.findViewById(R.id.ed_electron_doctorname);
        assertEquals("市人民医院", title.getText().toString());

        title.setText("");
        Screens.tap(screen.findViewById(R.id.rel_relectron_uploadresults));
        Screens.assertToasted("报告标题不能为空");
        assertFalse(screen.isFinishing());

        title.setText("市人民医院");
        Screens.tap(screen.findViewById(R.id.rel_relectron_uploadresults));
        assertTrue(screen.isFinishing());
        assertEquals(1, SharedPrefsHelper.getSystemInt("ElectronicArchivesIdentifySuccess"));
    }

    /** A recognised sheet saved is counted under its subject when the wearer's laboratory tab lists them. */
    @Test
    public void savedSheetIsCountedUnderItsSubject() {
        Screens.signIn("13753000003");
        org.robolectric.android.controller.ActivityController<ElectronicArchivesActivity> opened =
                org.robolectric.Robolectric.buildActivity(ElectronicArchivesActivity.class, new Intent(
                        org.robolectric.RuntimeEnvironment.getApplication(), ElectronicArchivesActivity.class)
                        .putExtra("wearUserId", "7").putExtra("nickName", "奶奶")).setup();
        Screens.settle();
        ElectronicArchivesIdentifySuccessActivity screen = Screens.open(ElectronicArchivesIdentifySuccessActivity.class, recognised());
        Screens.tap(screen.findViewById(R.id.rel_relectron_uploadresults));
        assertTrue(screen.isFinishing());

        // the archive under the closed result screens resumes
        ElectronicArchivesActivity archive = opened.pause().resume().get();
        Screens.settle();
        ArchiveFragment lab = (ArchiveFragment) archive.getSupportFragmentManager()
                .findFragmentById(R.id.fram_electronica_framelayout);
        RecyclerView rows = lab.getView().findViewById(R.id.laboratory_recyclerview);
        Screens.layout(rows, 8000);
        assertEquals("血常规", Screens.text(rows.getChildAt(0).findViewById(R.id.tv_labitem_name)));
        assertEquals("3", Screens.text(rows.getChildAt(0).findViewById(R.id.tv_labitem_number)));

        // opened again, the count stays
        opened.pause().resume();
        Screens.settle();
        Screens.layout(rows, 8000);
        assertEquals("3", Screens.text(rows.getChildAt(0).findViewById(R.id.tv_labitem_number)));
    }

    /** A saved sheet opened again to edit shows what was saved: its title and its report's day and time. */
    @Test
    public void savedSheetOpensForEditing() {
        Screens.signIn("13830000210");
        Screens.tap(Screens.open(ElectronicArchivesIdentifySuccessActivity.class, recognised())
                .findViewById(R.id.rel_relectron_uploadresults));
        ElectronicArchivesIdentifySuccessActivity edit = Screens.open(ElectronicArchivesIdentifySuccessActivity.class,
                new Intent().putExtra("reportId", "e1").putExtra("wearUserId", "7").putExtra("erecordSubject", 11));
        assertEquals("市人民医院", Screens.text(edit, R.id.ed_electron_doctorname));
        assertEquals("2025-10-01", Screens.text(edit, R.id.tv_relectron_presentationleft));
        assertEquals("10:00", Screens.text(edit, R.id.tv_relectron_presentationright));
    }

    /** The recognised report's assay-type row opens the type choice with the recognised category. */
    @Test
    public void recognisedReportOpensTheAssayChoice() {
        Screens.signIn("13830000208");
        ElectronicArchivesIdentifySuccessActivity screen = Screens.open(ElectronicArchivesIdentifySuccessActivity.class, recognised());
        Screens.tap(screen.findViewById(R.id.rel_electron_category));
        Intent next = Screens.started(screen);
        assertEquals(ChoiceTypeofassayActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("血常规", next.getStringExtra("Typeofassay"));
        assertEquals(1, next.getIntExtra("mCurrentCid", 0));
    }

    /**
     * The assay-type choice (opened with no types yet) asks the server for the types, counts the selected ones, and
     * "确定" hands the selected names back to the caller.
     */
    @Test
    public void assayChoiceHandsBackTheSelection() {
        Screens.signIn("13830000209");
        Intent extras = new Intent();
        Bundle bundle = new Bundle();
        bundle.putSerializable("ElectronicArchivesIdentifySuccessActivity", new ArrayList<>());
        extras.putExtras(bundle);
        extras.putExtra("Typeofassay", "血常规");
        extras.putExtra("mCurrentCid", 1);
        extras.putExtra("subType", 0);
        ChoiceTypeofassayActivity screen = Screens.open(ChoiceTypeofassayActivity.class, extras);
        assertAnswered();
        assertEquals("选择化验种类", Screens.text(screen, R.id.IncludeTitle_tv_CenterTitle));
        assertEquals("已选择：1类", Screens.text(screen, R.id.relectron_have));

        Screens.tap(screen.findViewById(R.id.rel_relectron_deter));
        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertEquals("血常规", shadowOf(screen).getResultIntent().getStringExtra("Typeofassay"));
    }

    /** The assay-type search filters the handed types by the typed word and hands them back to the choice screen. */
    @Test
    public void assaySearchFiltersAndReturnsToTheChoice() {
        Screens.signIn("13830000210");
        ArrayList<ChoiceTypeofassayBean.DataBean.ResultBean> list = new ArrayList<>();
        list.add(assay("血常规", true));
        list.add(assay("尿常规", false));
        Intent extras = new Intent();
        Bundle bundle = new Bundle();
        bundle.putSerializable("ElectronicArchivesIdentifySuccessActivity", list);
        extras.putExtras(bundle);
        ChoiceTypeofassaySearchActivity screen = Screens.open(ChoiceTypeofassaySearchActivity.class, extras);
        assertEquals("已选择：1类", Screens.text(screen, R.id.relectron_havechosen));
        RecyclerView rows = screen.findViewById(R.id.rv_electron_choicetype);
        assertEquals(2, rows.getAdapter().getItemCount());
        ((EditText) screen.findViewById(R.id.et_electron_search)).setText("尿");
        assertEquals(1, rows.getAdapter().getItemCount());

        Screens.tap(screen.findViewById(R.id.IncludeTitle_iv_Left));
        Intent next = Screens.started(screen);
        assertEquals(ChoiceTypeofassayActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(2, ((List<?>) next.getSerializableExtra("ElectronicArchivesIdentifySuccessActivity")).size());
        assertTrue(screen.isFinishing());
    }

    /**
     * The report camera (opened by the photos' 拍照 for a lab sheet) opens the camera once its preview's surface is
     * there; its shutter takes the lab sheet, saved as a JPEG and handed to the crop screen with the wearer.
     */
    @Test
    @Config(shadows = {PhoneSurface.class, FaceTongueScreensTest.PhoneCamera.class})
    public void reportCameraPhotographsALabSheet() {
        VinActivity screen = Screens.open(VinActivity.class, new Intent().putExtra("wearUserId", "7").putExtra("cid", 1));
        Screens.tap(screen.findViewById(R.id.img_photo));
        Intent next = Screens.started(screen);
        assertEquals(ImageCropActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("7", next.getStringExtra("wearUserId"));
        assertNotNull(BitmapFactory.decodeFile(next.getStringExtra("image")));
        assertTrue(screen.isFinishing());
    }

    /**
     * The assay-type search's 确定 over a sheet being edited hands the chosen type to that sheet, and the screen it
     * starts to return is that sheet brought back (singleTask), not a second, empty one.
     */
    @Test
    public void assaySearchReturnsTheChosenTypesToTheSheet() throws Exception {
        Screens.signIn("13830000211");
        // the sheets earlier tests left open stay on the app's bus: this run's app starts with a bus of its own
        java.lang.reflect.Field bus = org.greenrobot.eventbus.EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
        org.robolectric.android.controller.ActivityController<ElectronicArchivesIdentifySuccessActivity> opened =
                org.robolectric.Robolectric.buildActivity(ElectronicArchivesIdentifySuccessActivity.class, new Intent(
                        org.robolectric.RuntimeEnvironment.getApplication(), ElectronicArchivesIdentifySuccessActivity.class)
                        .putExtras(recognised())).setup();
        ElectronicArchivesIdentifySuccessActivity sheet = opened.get();
        Screens.settle();
        ArrayList<ChoiceTypeofassayBean.DataBean.ResultBean> list = new ArrayList<>();
        list.add(assay("血常规", false));
        list.add(assay("尿常规", false));
        Bundle bundle = new Bundle();
        bundle.putSerializable("ElectronicArchivesIdentifySuccessActivity", list);
        ChoiceTypeofassaySearchActivity search = Screens.open(ChoiceTypeofassaySearchActivity.class, new Intent().putExtras(bundle));
        Screens.tap(row(search.findViewById(R.id.rv_electron_choicetype), 1).findViewById(R.id.rel_choice_select));
        Screens.tap(search.findViewById(R.id.rel_relectron_determine));

        assertEquals("尿常规", Screens.text(sheet, R.id.tv_electron_category));
        Intent next = Screens.started(search);
        assertEquals(ActivityInfo.LAUNCH_SINGLE_TASK, search.getPackageManager().getActivityInfo(next.getComponent(), 0).launchMode);
        assertEquals("市人民医院", Screens.text(sheet, R.id.ed_electron_doctorname));
        assertTrue(search.isFinishing());
        opened.destroy();
    }

    /** The blank first entry of a recognised item's project list can be picked; the item keeps its name. */
    @Test
    public void blankProjectEntryCanBePicked() throws Exception {
        Screens.signIn("13830000212");
        Intent extras = recognised();
        ElectronicIdentifySuccessBean.DataBean data = (ElectronicIdentifySuccessBean.DataBean) extras.getSerializableExtra("ResultActivity");
        ElectronicIdentifySuccessBean.DataBean.DropDownListBean project = new ElectronicIdentifySuccessBean.DataBean.DropDownListBean();
        project.setProjectname("白细胞");
        project.setProjectNameShow("白细胞(WBC)");
        data.getDropDownList().add(project);
        ElectronicArchivesIdentifySuccessActivity screen = Screens.open(ElectronicArchivesIdentifySuccessActivity.class, extras);
        RecyclerView rows = screen.findViewById(R.id.rv_electron_nameandnum);
        View spinner = Screens.row(rows, 0).findViewById(R.id.spinner);
        Screens.tap(spinner);
        java.lang.reflect.Field popup = spinner.getClass().getDeclaredField("popup");
        popup.setAccessible(true);
        assertTrue(((android.widget.ListPopupWindow) popup.get(spinner)).performItemClick(0));
        Screens.settle();
        assertEquals("", Screens.text(spinner));
        assertFalse(screen.isFinishing());
    }
}
