/*
 * Shows the archive images passed in the starting Intent as a swipeable pager of zoomable pages,
 * with a one-based "index/total" counter and the upload time of the image on screen. currentIndex
 * is the shared cursor. It is set from the Intent and updated by the page-change listener.
 * handleDialogResult uses it to pick the image for the presenter request, and onPhotosError uses
 * it again to choose the page to show once the list shrinks. Deletion runs as a chain: the delete
 * bar opens confirmDialog, the dialog result sends the request, and onPhotosError removes the
 * entry locally on code 200.
 */
package com.solrato.safe.mvp_view.activity.help;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.umeng.analytics.MobclickAgent;
import com.solrato.safe.R;
import com.solrato.safe.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import app.help.presenter.ElectronicPhotoPresenter;
import callback3.ElectronicPhotosCallback;
import uk.co.senab2.photoview2.PhotoView;

import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.help.ElectronicPhotosBean;
import solrato.glide.ImageLoader;
import app.log.AppLog2;
import solrato.view.dialog.DialogType;
import solrato.view.dialog.MessageDialog;
import solrato.view.zommImageView.HackyViewPager;

public class ElectronicArchivesPhotoInfoActivity extends BaseActivity implements View.OnClickListener, ElectronicPhotosCallback {
    private ElectronicPhotoPresenter presenter;
    private ImageView ivTitle;
    private HackyViewPager viewPager;//图片
    private TextView tvCenterTitle;//标题
    private LinearLayout deleteLayout;//删除一张图片的中标
    private TextView uploadTimeText;

    /**
     * Never assigned, so it keeps the int default 0 and initData opens on the first image when the
     * Intent has no "position".
     */
    private int defaultPosition;//默认显示的是第几张图片
    private PhotoPagerAdapter photoAdapter;
    /**
     * Index into imageList of the page on screen; it must stay within range because
     * handleDialogResult and onPhotosError both index the list with it.
     */
    private int currentIndex;//当前选中图片的下标
    public MessageDialog confirmDialog;//删除确认对话框

    /**
     * Replaced in initData by the list from the Intent; the adapter reads this field on every
     * call, so removals made here show up after notifyDataSetChanged.
     */
    List<ElectronicPhotosBean.DataBean.ErecordImgsBean.ImagesBean> imageList = new ArrayList<>();

    @Override

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_electroni_phoneinfo);
        // initView must run first, because initData uses viewPager, tvCenterTitle and
        // uploadTimeText, which are only looked up there.
        initView();
        initData();
        immersionBar.statusBarDarkFont(true).statusBarColor(R.color.hinttext_color_white).navigationBarColor(R.color.hinttext_color_white).fitsSystemWindows(true).init();
    }

    private void initData() {
        // The "position" extra must lie inside the list and "imgList" must be present and
        // non-empty, since imageList.get(currentIndex) runs before any page is shown.
        currentIndex = getIntent().getIntExtra("position", defaultPosition);//获取选中图片的下标
        AppLog2.log("传过来的下标是-----" + currentIndex);
        imageList = (List<ElectronicPhotosBean.DataBean.ErecordImgsBean.ImagesBean>) getIntent().getSerializableExtra("imgList");//获取图片集合
        AppLog2.log("------" + imageList.size());

        photoAdapter = new PhotoPagerAdapter();
        viewPager.setAdapter(photoAdapter);
        // The adapter is set before jumping to the start page so the pager has pages to select;
        // the counter is one-based, e.g. index 2 of 5 images reads "3/5".
        viewPager.setCurrentItem(currentIndex);
        tvCenterTitle.setText((currentIndex + 1) + "/" + imageList.size());
        uploadTimeText.setText("上传时间 " +imageList.get(currentIndex).getUploadTime());
        // Keeps currentIndex, the counter and the upload time in step with swipes, so a later
        // delete targets the page the user sees.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {
                AppLog2.log("监听执行-----------------" + position);
                currentIndex = position;
                tvCenterTitle.setText((position + 1) + "/" + imageList.size());
                uploadTimeText.setText("上传时间 " +imageList.get(position).getUploadTime());
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }


    private void initView() {
        presenter = new ElectronicPhotoPresenter(this, this);
        confirmDialog = new MessageDialog(context, this);

        tvCenterTitle = findViewById(R.id.tv_electronic_centertitle);
        ivTitle = findViewById(R.id.iv_electronic_title);
        ivTitle.setOnClickListener(this);
        viewPager = findViewById(R.id.vp_electronic_phoneinfo);
        deleteLayout = findViewById(R.id.ll_statistics_deletephone);
        deleteLayout.setOnClickListener(this);
        uploadTimeText = findViewById(R.id.tv_electronic_uploadtime);

    }

    /**
     * Builds one PhotoView per image straight from imageList, so the page count equals the list
     * size at each call.
     */
    class PhotoPagerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return imageList.size();
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE makes the pager drop and rebuild every page on notifyDataSetChanged;
            // without it the page of a removed image could stay on screen.
            return POSITION_NONE;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the PhotoView itself as the page key, so an identity check
            // is enough.
            return view == object;
        }

        @Override
        public View instantiateItem(ViewGroup container, int position) {

            PhotoView photoView = new PhotoView(container.getContext());
            container.addView(photoView, ViewPager.LayoutParams.MATCH_PARENT, ViewPager.LayoutParams.MATCH_PARENT);
            // The bitmap skips the memory cache, so each rebuilt page loads its image again.
            ImageLoader.with(ElectronicArchivesPhotoInfoActivity.this).asBitmap().load(imageList.get(position).getImgUrl()).skipMemoryCache(true).into(photoView);
            photoView.setScaleType(ImageView.ScaleType.CENTER);
            return photoView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes the view that instantiateItem added, keeping the container in step with the
            // pages the pager holds.
            container.removeView((View) object);
        }
    }

    /**
     * @param notDataResponseBean 删除电子化档案图片
     */
    @Override
    public void onPhotosError(NotDataResponseBean notDataResponseBean) {
        // Any code other than 200 only shows the message and passes the code to
        // handleLoginExpired; the list and pages are left as they were.
        hideLoading();
        if (notDataResponseBean.getCode() != 200) {
            showToast(notDataResponseBean.getMsg());
            handleLoginExpired(notDataResponseBean.getCode(), notDataResponseBean.getMsg());
        } else {
            showToast(notDataResponseBean.getMsg());
            //如果图片只有一张，则用户进行退出当前界面的操作
            if (imageList.size() == 1) {
                //结束当前界
                finish();
            } else {
                AppLog2.log("删除的下标-----" + currentIndex);
                //删除一张图片
                imageList.remove(currentIndex);
                for (int i = 0; i < imageList.size(); i++) {
                    AppLog2.log("删除后数据----" + imageList.get(i).getErecordId());
                }
                // Runs after the removal and before setCurrentItem, so the pager has the shortened
                // page set when the index is chosen.
                photoAdapter.notifyDataSetChanged();
                // Picks the page in the shortened list. Index 0 stays on the new first image. If
                // the removed image was the last, currentIndex now equals the size, e.g. removing
                // index 2 of 3 leaves 2 and shows index 1 as "2/2". Otherwise the index is kept
                // and now holds the image that followed, e.g. removing index 1 of 4 shows the old
                // index 2 as "2/3".
                if (currentIndex == 0) {
                    viewPager.setCurrentItem(0);
                    tvCenterTitle.setText("1/" + imageList.size() + "");
                    uploadTimeText.setText("上传时间 " +imageList.get(0).getUploadTime());
                } else if (currentIndex == imageList.size()) {
                    viewPager.setCurrentItem(imageList.size() - 1);
                    tvCenterTitle.setText(imageList.size() + "/" + imageList.size());
                    uploadTimeText.setText("上传时间 " +imageList.get(imageList.size() - 1).getUploadTime());
                } else {
                    viewPager.setCurrentItem(currentIndex);
                    tvCenterTitle.setText((currentIndex + 1) + "/" + imageList.size());
                    uploadTimeText.setText("上传时间 " +imageList.get(currentIndex).getUploadTime());
                }
            }
        }

    }

    /**
     * Left empty; this screen only reacts to the reply handled in onPhotosError.
     */
    @Override
    public void onPhotosLoaded(ElectronicPhotosBean electronicPhotosBean) {

    }

    @Override
    public void onClick(View view) {
        // The title icon goes back; the delete bar only asks for confirmation and sends nothing
        // itself.
        switch (view.getId()) {
            case R.id.iv_electronic_title:
                onBackPressed();
                break;
            case R.id.ll_statistics_deletephone://删除一张图片
                confirmDialog.showSimple(DialogType.CONFIM_DIALOG, "确定删除此图片？");
                break;
        }
    }

    @Override
    public void handleDialogResult(DialogType dialogType, String message, Object date) {
        AppLog2.log("删除图片下标：" + currentIndex);
        showLoadingDialog();
        presenter.requestPhotoDetail(imageList.get(currentIndex).getErecordId());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with onPageEnd in onPause under the same simple class name, so page statistics
        // cover the time this screen is visible.
        MobclickAgent.onPageStart(this.getClass().getSimpleName()); //统计页面
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(this.getClass().getSimpleName());
    }
}
