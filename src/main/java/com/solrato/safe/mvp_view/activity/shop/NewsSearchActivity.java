/*
 * Runs a keyword search screen with two states. While the query box is empty it shows history tags
 * and hot words fetched through the presenter. Once a keyword is submitted it requests paged
 * results filtered by a category tab, and resultAdapter renders them over the shared searchData
 * list. The tab list comes from requestSearchTop, and the selected tab's sign is kept in
 * currentSign and sent with every search together with pageNum and, for the video category, a
 * cursor. The presenter answers through showHotSearch, showSearchRecommend, showSearchResult,
 * showCounselList and showSearchEmpty, which refill the shared lists and switch layout visibility.
 * Every fresh search resets pageNum, nextCursor and videoHasMore, and pull-up loading advances
 * them. The public static bind methods configure child RecyclerViews for each content type and
 * route item clicks to detail web pages, the doctor flow or the video player.
 */
package com.solrato.safe.mvp_view.activity.shop;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.umeng.analytics.MobclickAgent;
import com.solrato.safe.R;
import com.solrato.safe.base.BaseActivity;
import com.solrato.safe.mvp_view.activity.MainActivity;
import com.solrato.safe.mvp_view.activity.doctor.AndunDoctorActivity;
import com.solrato.safe.mvp_view.activity.hospital.DoctorHomePageActivity;
import com.solrato.safe.mvp_view.activity.hospital.HospitalAuthorizationWebActivity;
import com.solrato.safe.mvp_view.activity.public_class.NewJSInterfaceWebView;
import com.solrato.safe.mvp_view.activity.tiktok.TikTokActivity;
import com.solrato.safe.mvp_view.adapter.doctor.DoctorSearchAdapter;
import com.solrato.safe.mvp_view.adapter.service.DrugAdapter;
import com.solrato.safe.mvp_view.adapter.service.ExerciseAdapter;
import com.solrato.safe.mvp_view.adapter.service.FootBathAdapter;
import com.solrato.safe.mvp_view.adapter.service.FoodAdapter;
import com.solrato.safe.mvp_view.adapter.service.GridOffsetDecoration;
import com.solrato.safe.mvp_view.adapter.service.MeridianPreservationAdapter;
import com.solrato.safe.mvp_view.adapter.service.SearchSleepMusicAdapter;
import com.solrato.safe.mvp_view.adapter.service.TeaDrinkAdapter;
import com.solrato.safe.mvp_view.adapter.shop.ConsultationAdapter;
import com.solrato.safe.mvp_view.adapter.shop.HotSearchAdapter;
import com.solrato.safe.mvp_view.adapter.shop.SearchResultAdapter;
import com.solrato.safe.mvp_view.adapter.shop.SearchTopAdapter;
import com.solrato.safe.mvp_view.adapter.shop.SearchVideoAdapter;

import java.util.ArrayList;
import java.util.List;

import app.callback.doctor.FamilyDoctorCallback;
import doctorlistener.DoctorItemClickListener;
import doctor.presenter.DoctorFamilyListPresenter;
import app.callback4.InformationListener;
import app.callback4.StringResultListener;
import app.presenter2.SearchPresenter;
import refresh.RefreshViewHolder;
import searchcontract.SearchView;
import app.callbacks.listeners.PositionListener;
import converter.InformationConverter;
import tiktok.TikTokLocalStore;
import address.view.ConfirmDialogCallback;

import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.doctor.AndunDoctorFamilyListCallbackBean;
import solrato.entitybean.doctor.DoctorSearchCallbackbean;
import solrato.entitybean.service.ExerciseConditCallBackBean;
import solrato.entitybean.service.FootBathCallBackbean;
import solrato.entitybean.service.HealthPreservationCallBackBean;
import solrato.entitybean.service.NewrSearchCallBackBean;
import solrato.entitybean.service.ServiceDrugCallBackbean;
import solrato.entitybean.service.ServiceFoodCallBackBean;
import solrato.entitybean.service.ServiceSleepCallBackBean;
import solrato.entitybean.service.ServiceTeaDrinksCallBackBean;
import solrato.entitybean.tiktok.TiktokCallBackBean;
import app.log.AppLog2;
import solrato.realm.bean.CounseListBean;
import solrato.realm.bean.InformationBean;
import solrato.realm.bean.SearchRecommendBean;
import solrato.realm.bean.SearchTopHorBean;
import solrato.utilpackage.RegexValidator;
import solrato.utilpackage.KeyboardUtil;
import solrato.utilpackage.SharedPrefsHelper;
import solrato.utilpackage.TokenCodec;
import solrato.view.Labels.CompleteLayout;
import solrato.view.Labels.LabelAdapter;
import solrato.view.dialog.DialogType;
import solrato.view.dialog.GeneralTipDialog;
import solrato.view.dialog.adapter.SpaceItemDecoration;

/**
 * 功能描述：搜索页面
 */
public class NewsSearchActivity extends BaseActivity implements View.OnClickListener, SearchView, ConfirmDialogCallback,
        BGARefreshLayout.BGARefreshLayoutDelegate, LabelAdapter.LabelClickListener, LabelAdapter.LabelChangeListener,
        PositionListener, InformationListener {

    /**
     * Sign value for the video category. It is compared both with currentSign, the selected tab,
     * and with each result section's getSign(). Video pages are fetched with a cursor (nextCursor)
     * instead of appending sections by pageNum.
     */
    private static final int VIDEO_SIGN = 11;
    private ImageView backImage;
    private EditText searchEdit;
    private RelativeLayout cleanButton;
    private TextView executeText;
    private GeneralTipDialog confirmDialog;
    /**
     * Set by the clear button so that the next outside touch handled in dispatchTouchEvent leaves
     * the keyboard open instead of hiding it; dispatchTouchEvent resets it to false after skipping
     * once.
     */
    private boolean skipHideKeyboard;

    private LinearLayout noSearchResultLayout;//无搜索结果页面
    private LinearLayout recommendLayout;//推荐页面
    private RelativeLayout noMoreLayout;//无更多搜索内容部局
    //历史数据
    private LinearLayout historyLayout;//历史数据
    private TextView historyTitle;//历史数据--TITLE
    private ImageView clearHistoryButton;//历史数据--删除
    private CompleteLayout labelLayout;//标签部局
    private LabelAdapter labelAdapter;//标签适配器
    /**
     * Full history list from the last recommendation response. Label index i in labelAdapter is
     * read back as historyTags.get(i), so labels must stay a prefix of this list in the same
     * order.
     */
    private List<String> historyTags = new ArrayList<>();//历史数据--标签列表
    private List<String> historyCopy = new ArrayList<>();//本地数据列表
    /**
     * History entries taken off the end of the label layout by onLabelChanged while collapsed; the
     * show-more button puts them back and empties this list.
     */
    private List<String> hiddenTags = new ArrayList<>();//隐藏列表
    /**
     * Once true, onLabelChanged stops trimming labels; showSearchRecommend sets it back to false
     * before refilling the history.
     */
    private boolean historyExpanded = false;//是否展开历史数据
    //热门搜索
    private LinearLayout hotLayout;//热门搜索
    private TextView hotTitle;//热门搜索title
    private RecyclerView hotRecycler;//热门搜索
    private HotSearchAdapter hotAdapter;//热门搜索Adapter
    private List<SearchRecommendBean.DataBean.HotWordsListBean> hotWords = new ArrayList<>();//热门推荐数据

    //搜索页面
    private RelativeLayout topHorLayout;//搜索页面-标题头顶部
    private RecyclerView topHorRecycler;//搜索页面-标题头
    private SearchTopAdapter topHorAdapter;//搜索页面-标题头-适配器
    private List<SearchTopHorBean.DataBean> topHorList = new ArrayList<>();//搜索页面-标题头-数据
    /**
     * Static adapter replaced on every bindInformationList call; showCounselList notifies
     * whichever instance was bound last.
     */
    private static ConsultationAdapter informationAdapter;
    private List<InformationBean> informations = new ArrayList<>();//搜索
    /**
     * Starts as the "fdsUrl" intent extra read in initView. showCounselList overwrites it with the
     * first result's value, and the information click paths use it.
     */
    private String fdsUrl;
    /**
     * Current search keyword. initView may set it to null from the intent, which TextUtils.isEmpty
     * treats the same as an empty string.
     */
    private String keyword = "";//搜索关键字
    private RecyclerView resultRecycler;//搜索结果列表
    private SearchResultAdapter resultAdapter;//搜索结果适配器
    private List<NewrSearchCallBackBean.SearchDataBean> searchData = new ArrayList<>();//搜索结果
    /**
     * Sign of the selected category tab. It stays 0 until showHotSearch or onPositionChanged sets
     * it, and every requestSearch call sends it.
     */
    private int currentSign;//搜索不同数据--不同sign
    private BGARefreshLayout refreshLayout;//搜索页刷新
    /**
     * Gates pull-up loading in onBGARefreshLayoutBeginLoadingMore. Fresh searches set it to true;
     * an empty later page, a failed video merge, the video tab without more data or the tab
     * labelled 全部 being selected set it to false.
     */
    private boolean loadEnabled = true;//是否进行上拉获取数据
    /**
     * 1 means the next showSearchResult replaces searchData; any higher value means it appends or
     * merges a further page.
     */
    private int pageNum = 1;
    private SearchPresenter searchPresenter;//搜索
    /**
     * Static and recreated on each doctor click in bindDoctorList, so only the presenter from the
     * latest click is held here.
     */
    private static DoctorFamilyListPresenter doctorFamilyPresenter;//查询亲友列表
    private static DoctorSearchAdapter doctorAdapter;//医生适配器

    private static FoodAdapter porridgeAdapter;//食粥适配器
    private static TeaDrinkAdapter teaAdapter;//保健茶饮适配器
    private static MeridianPreservationAdapter meridianAdapter;//经络保健适配器
    private static ExerciseAdapter exerciseAdapter;//四季运动养生适配器
    private static FootBathAdapter footBathAdapter;//足浴泡脚列表适配器
    private static SearchSleepMusicAdapter musicAdapter;//音乐列表适配器
    private static DrugAdapter drugAdapter;//药方列表适配器
    /**
     * Cursor for the next video page, copied from the server's nextCursor by updateCursorFromVideo
     * and reset to 0 whenever videoHasMore is false or paging is reset.
     */
    private int nextCursor = 0;//下一页光标--视屏
    private boolean videoHasMore = false;//是否还有下一页--视屏
    /**
     * Passed unchanged as the "hospitalClicktype" extra to both the authorization page and the
     * doctor selection page.
     */
    private static int hospitalClickType = 6;//医院授权页面传入的点击类型
    private String shareVideoUrl;//短视频分享内容
    private String shareUrl;//分享图文/短视频地址
    /**
     * Compared against the vertical scroll delta in the result list's scroll listener. It stays 0
     * here, so every scroll with negative dy passes that check.
     */
    private int scrollThreshold;
    private ImageView img_historyData_showMore;//历史数据--展开按钮
    /**
     * firstVisiblePosition, savedChildView and savedChildOffset are captured just before a pull-up
     * request and read back in showSearchResult to keep the list at the same spot after new rows
     * arrive.
     */
    private int firstVisiblePosition; // 用于保存顶部项的位置
    private View savedChildView;
    private int savedChildOffset;

    /**
     * 将新一页的视频合并到显示列表
     */
    private boolean mergeVideoList(List<NewrSearchCallBackBean.SearchDataBean> videoData) {
        // Merges a later video page into the displayed video section and reports whether anything
        // was merged; false makes showSearchResult treat the page as the end of data. Example: the
        // displayed section holds 10 videos and the new page has a video section with 10 videos,
        // nextCursor 20 and hasMore true; the result is 20 videos, the section's cursor fields are
        // updated, nextCursor becomes 20 and the method returns true.
        if (videoData == null || videoData.isEmpty()) {
            return false;
        }

        NewrSearchCallBackBean.SearchDataBean videoItem = null;
        // 找到视频项
        for (NewrSearchCallBackBean.SearchDataBean item : videoData) {
            // Only the first section with the video sign in the new page is used; null entries are
            // skipped.
            if (item != null && item.getSign() == VIDEO_SIGN) {
                videoItem = item;
                break;
            }
        }

        // 如果没有找到视频项，或者视频列表为空，返回false
        if (videoItem == null || videoItem.getVideoList() == null || videoItem.getVideoList().isEmpty()) {
            // A page without a video section, or with an empty video list, counts as no new data.
            return false;
        }

        // 在显示列表中查找视频项并更新
        for (NewrSearchCallBackBean.SearchDataBean item : searchData) {
            // Only the first displayed video section receives the new videos, because the method
            // returns as soon as it is updated.
            if (item.getSign() == VIDEO_SIGN) {
                if (item.getVideoList() == null) {
                    item.setVideoList(new ArrayList<>());
                }
                item.getVideoList().addAll(videoItem.getVideoList());
                // 更新分页信息
                item.setNextCursor(videoItem.getNextCursor());
                // 更新 hasMore 信息
                item.setHasMore(videoItem.isHasMore());
                // 更新游标变量
                updateCursorFromVideo(videoItem);
                return true;
            }
        }
        // 如果显示列表中没有视频项，添加视频项
        searchData.add(videoItem);
        // With no video section on screen yet, the whole incoming section is appended as a new
        // entry of searchData, and the cursor state is updated from it as well.
        updateCursorFromVideo(videoItem);
        return true;
    }

    /**
     * Created with the no-argument constructor, so it posts to the looper of the thread that
     * constructs the activity; showNoMoreDelayed uses it.
     */
    Handler handler = new Handler();

    /**
     * 延迟展示无更多数据时的布局
     */
    private void showNoMoreDelayed() {
        // Makes the no-more layout visible 290 ms after the call. A hide issued inside that window
        // is undone when the runnable fires.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                noMoreLayout.setVisibility(View.VISIBLE);
            }
        }, 290);
    }

    /**
     * 获取视频请求的游标
     */
    private int getVideoCursor() {
        // The saved cursor goes out only when the video tab is selected and the server reported
        // more videos; every other request sends 0.
        if (currentSign == VIDEO_SIGN && videoHasMore) {
            return nextCursor;
        }
        return 0;
    }

    /**
     * 隐藏键盘
     */
    private void hideKeyboard(IBinder token) {
        // A null token, for example when no view has focus, skips the call. HIDE_NOT_ALWAYS keeps
        // a keyboard the user opened explicitly.
        if (token != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * Puts a new vertical LinearLayoutManager and a new MeridianPreservationAdapter on the given
     * list on every call, replacing the static meridianAdapter. An item click passes its position
     * as resultCode, which indexes meridianSign, the list captured here, to find the copyContentId
     * for openNursedDetails. The isFastClick check drops repeated taps.
     */
    public static void bindMeridianList(RecyclerView rv_meridian_preservation, Context context, List<HealthPreservationCallBackBean.DataBean.MeridianHealthPreser> meridianSign) {
        //经络调理绑定
        rv_meridian_preservation.setLayoutManager(new LinearLayoutManager(context));
        rv_meridian_preservation.setHasFixedSize(true);
        meridianAdapter = new MeridianPreservationAdapter(context, meridianSign, new StringResultListener() {
            @Override
            public void onResult(int resultCode, String result) {
                /**
                 * 经络保健条目点击事件
                 */
                if (isFastClick()) {
                    // resultCode is used directly as an index, so the adapter must report
                    // positions within meridianSign.
                    int copyContentId = meridianSign.get(resultCode).getCopyContentId();
                    openNursedDetails(context, copyContentId);
                }
            }
        });
        rv_meridian_preservation.setAdapter(meridianAdapter);
        meridianAdapter.notifyDataSetChanged();
    }

    /**
     * Binds the doctor result list. A doctor click branches on the stored
     * "HospitalAuthorizationState". When it equals 1, the friends-and-family list is requested and
     * the number of wearers decides the target: exactly one opens DoctorHomePageActivity for that
     * wearer, more than one opens AndunDoctorActivity with pageType 1 to choose a wearer, and none
     * opens AndunDoctorActivity with isfollow false. Any other state opens the authorization web
     * page and carries the doctor's details along.
     */
    public static void bindDoctorList(RecyclerView rv_andun_doctor,Context context, List<DoctorSearchCallbackbean.DataBean.DocListBean> docList) {
        rv_andun_doctor.setLayoutManager(new LinearLayoutManager(context));
        rv_andun_doctor.setHasFixedSize(true);
        doctorAdapter = new DoctorSearchAdapter(context, docList, new DoctorItemClickListener() {
            @Override
            public void onDoctorClick(DoctorSearchCallbackbean.DataBean.DocListBean doctor) {
                //点击医生进入详情
                if (isFastClick()) {
                    // Any value other than 1, including a value that was never stored, sends the
                    // user to the authorization page in the else branch.
                    if (SharedPrefsHelper.getSystemInt("HospitalAuthorizationState") == 1) {
                        //查询亲友列表
                        doctorFamilyPresenter = new DoctorFamilyListPresenter(context, new FamilyDoctorCallback() {
                            @Override
                            public void onFamilyDoctorList(AndunDoctorFamilyListCallbackBean doctorFamilyListCallbackBean) {
                                //查询亲友列表回调
                                if (doctorFamilyListCallbackBean.getCode() != 200) {
                                    // A non-200 reply only shows the server message; no page is
                                    // opened.
                                    Toast.makeText(context, doctorFamilyListCallbackBean.getMsg(), Toast.LENGTH_SHORT).show();
                                } else {
                                    AppLog2.log("------点击医生条目，请求佩戴人列表成功：");
                                    if (doctorFamilyListCallbackBean.getData().getWearUserList() != null && doctorFamilyListCallbackBean.getData().getWearUserList().size() > 0) {
                                        if (doctorFamilyListCallbackBean.getData().getWearUserList().size() == 1) {
                                            //如果列表只有一条，直接获取该佩戴人信息，跳转至医生主页
                                            int managerId = doctor.getManagerId();
                                            // A single wearer skips the selection step. Its
                                            // wearUserId, nickNameId and nickname go into the
                                            // intent together with the clicked doctor's fields.
                                            String doctorName = doctor.getName();
                                            int doctorTag = doctor.getTag();
                                            String doctorPhoto = doctor.getPhoto();
                                            String inquiryFee = doctor.getInquiryFee();

                                            Intent intent = new Intent(context, DoctorHomePageActivity.class);
                                            intent.putExtra("wearUserId", doctorFamilyListCallbackBean.getData().getWearUserList().get(0).getWearUserId());
                                            intent.putExtra("nickNameId", doctorFamilyListCallbackBean.getData().getWearUserList().get(0).getNickNameId());
                                            intent.putExtra("managerId", managerId);
                                            intent.putExtra("doctorName", doctorName);
                                            intent.putExtra("mNickName", doctorFamilyListCallbackBean.getData().getWearUserList().get(0).getNickName());
                                            intent.putExtra("tag", doctorTag);
                                            intent.putExtra("doctorPhoto", doctorPhoto);
                                            intent.putExtra("inquiryFee", inquiryFee);
                                            context.startActivity(intent);
                                        } else if (doctorFamilyListCallbackBean.getData().getWearUserList().size() > 1) {
                                            //如果列表有多条，打开选择佩戴人页面，点击佩戴人获取佩戴人信息
                                            int managerId = doctor.getManagerId();
                                            String doctorName = doctor.getName();
                                            int doctorTag = doctor.getTag();
                                            String doctorPhoto = doctor.getPhoto();
                                            String inquiryFee = doctor.getInquiryFee();

                                            // With several wearers, the doctor's fields go to the
                                            // selection page under the key "doctorTag", whereas
                                            // the single-wearer path above uses "tag".
                                            Intent intent = new Intent(context, AndunDoctorActivity.class);
                                            intent.putExtra("pageType", 1);
                                            intent.putExtra("hospitalClicktype", hospitalClickType);
                                            intent.putExtra("managerId", managerId);
                                            intent.putExtra("doctorName", doctorName);
                                            intent.putExtra("doctorTag", doctorTag);
                                            intent.putExtra("doctorPhoto", doctorPhoto);
                                            intent.putExtra("inquiryFee", inquiryFee);
                                            context.startActivity(intent);
                                        }
                                    } else if (doctorFamilyListCallbackBean.getData().getWearUserList() == null || doctorFamilyListCallbackBean.getData().getWearUserList().size() == 0) {
                                        //若果列表为空，直接启动问诊页面
                                        Intent intent = new Intent(context, AndunDoctorActivity.class);
                                        // An empty or null wearer list opens the consultation page
                                        // with isfollow false and no opening animation.
                                        intent.putExtra("isfollow", false);
                                        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                                        context.startActivity(intent);
                                    } else
                                        Toast.makeText(context, doctorFamilyListCallbackBean.getMsg(), Toast.LENGTH_SHORT).show();
                                }
                            }
                        });
                        // The request is asynchronous; navigation happens only inside
                        // onFamilyDoctorList.
                        doctorFamilyPresenter.loadFamilyList();
                    } else {
                        //前往授权页面
                        Intent intent = new Intent(context, HospitalAuthorizationWebActivity.class);
                        // The authorization page receives a fixed title, the click type and the
                        // URL built below.
                        intent.putExtra("title", "应用授权");
                        intent.putExtra("hospitalClicktype", hospitalClickType);
                        // The query string carries the stored phone number, the stored token
                        // passed through TokenCodec.buildToken, and type=1.
                        String url = "https://app.vendor.example/internet-hospital/#/authorization?phoneNum=" + SharedPrefsHelper.getUserString("phone") + "&ad=" + TokenCodec.buildToken(SharedPrefsHelper.getUserString("token")) + "&type=1";
                        intent.putExtra("url", url);
                        // Writes "ServiceFragment" into the static BaseActivity.pendingUrl before
                        // the authorization page starts.
                        BaseActivity.pendingUrl="ServiceFragment";

                        int managerId = doctor.getManagerId();
                        String doctorName = doctor.getName();
                        int doctorTag = doctor.getTag();
                        String doctorPhoto = doctor.getPhoto();
                        String inquiryFee = doctor.getInquiryFee();

                        intent.putExtra("managerId", managerId);
                        intent.putExtra("doctorName", doctorName);
                        intent.putExtra("doctorTag", doctorTag);
                        intent.putExtra("doctorPhoto", doctorPhoto);
                        intent.putExtra("inquiryFee", inquiryFee);
                        context.startActivity(intent);
                    }
                }
            }
        });
        rv_andun_doctor.setAdapter(doctorAdapter);
        doctorAdapter.notifyDataSetChanged();
    }

    /**
     * Binds the prescription list the same way as bindMeridianList. It builds a fresh layout
     * manager and static drugAdapter each call, and a click maps its position into shopheallist to
     * open the nursed-details page.
     */
    public static void bindDrugList(RecyclerView rv_drugs,Context context, List<ServiceDrugCallBackbean> shopheallist) {
        //药方生活习惯条目绑定
        rv_drugs.setLayoutManager(new LinearLayoutManager(context));
        rv_drugs.setHasFixedSize(true);
        drugAdapter = new DrugAdapter(context, shopheallist, new StringResultListener() {
            @Override
            public void onResult(int resultCode, String result) {
                /**
                 * 药方条目点击事件
                 */
                if (isFastClick()) {
                    int copyContentId = shopheallist.get(resultCode).getCopyContentId();
                    openNursedDetails(context, copyContentId);
                }
            }
        });
        rv_drugs.setAdapter(drugAdapter);
        drugAdapter.notifyDataSetChanged();
    }


    /**
     * Binds the porridge list with a fresh layout manager and static porridgeAdapter on each call.
     * A click looks up copyContentId at the clicked position in kindsOfPorridger.
     */
    public static void bindPorridgeList(RecyclerView rv_kinds_of_porridge,Context context, List<ServiceFoodCallBackBean.DataBean.KindsOfPorridgerBean> kindsOfPorridger) {

        //食粥条目绑定
        rv_kinds_of_porridge.setLayoutManager(new LinearLayoutManager(context));
        rv_kinds_of_porridge.setHasFixedSize(true);
        porridgeAdapter = new FoodAdapter(context, kindsOfPorridger, new StringResultListener() {
            @Override
            public void onResult(int resultCode, String result) {
                /**
                 * 食粥条目点击事件
                 */
                if (isFastClick()) {
                    int copyContentId = kindsOfPorridger.get(resultCode).getCopyContentId();
                    openNursedDetails(context, copyContentId);
                }
            }
        });
        rv_kinds_of_porridge.setAdapter(porridgeAdapter);
        porridgeAdapter.notifyDataSetChanged();
    }

    /**
     * Binds the foot-bath grid. The two-column layout manager and spacing decoration are added
     * only when the list has no layout manager yet, so repeated calls do not stack decorations. An
     * existing FootBathAdapter is reused through setData; otherwise a new one is created with its
     * click route.
     */
    public static void bindFootBathList(RecyclerView rv_footbath,Context context, List<FootBathCallBackbean> footBath) {
        //足浴泡脚绑定
        if (rv_footbath.getLayoutManager() == null) {
            //仅在未设置布局管理器时进行
            rv_footbath.setLayoutManager(new GridLayoutManager(context, 2));
            // The dp values below become pixels through display density, truncated by the int
            // cast. Example at density 3.0: 16 dp horizontal spacing gives 48 px, 11 dp vertical
            // spacing gives 33 px, and the 0 dp margin stays 0.
            rv_footbath.setHasFixedSize(true);
            // 每个item的像素间距（转换为 px）
            int spacing = (int) TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    16,
                    context.getResources().getDisplayMetrics()
            );

            // 上下间距
            int verticalSpacing = (int) TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    11,
                    context.getResources().getDisplayMetrics()
            );

            // 卡片的外边距（左和右）
            int marginHorizontal = (int) TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    0,
                    context.getResources().getDisplayMetrics()
            );
            // 添加自定义的间距装饰，设置列数为2，间距和外边距
            rv_footbath.addItemDecoration(new GridOffsetDecoration(2, verticalSpacing, marginHorizontal, spacing));

        }

        FootBathAdapter footBathAdapter;
        // instanceof is false for a null adapter, so the first call always takes the creation
        // branch.
        if (rv_footbath.getAdapter() instanceof FootBathAdapter) {
            AppLog2.log("------足疗刷新数据");
            footBathAdapter = (FootBathAdapter) rv_footbath.getAdapter();
            footBathAdapter.setData(footBath);
        } else {
            AppLog2.log("------足疗首次设置数据");
            footBathAdapter = new FootBathAdapter(context, footBath, new StringResultListener() {
                @Override
                public void onResult(int resultCode, String result) {
                    /**
                     * 泡脚足浴条目点击事件
                     */
                    if (isFastClick()) {
                        int copyContentId = footBath.get(resultCode).getCopyContentId();
                        openNursedDetails(context, copyContentId);
                    }
                }
            });
            rv_footbath.setAdapter(footBathAdapter);
        }
        footBathAdapter.notifyDataSetChanged();
    }

    /**
     * Same setup as bindDrugList: it replaces the static drugAdapter with a new DrugAdapter over
     * shopheallist, and a click opens the nursed-details page for the clicked row's copyContentId.
     */
    public static void bindDrugListCopy(RecyclerView rv_drugs,Context context, List<ServiceDrugCallBackbean> shopheallist) {
        //药方生活习惯条目绑定
        rv_drugs.setLayoutManager(new LinearLayoutManager(context));
        rv_drugs.setHasFixedSize(true);
        drugAdapter = new DrugAdapter(context, shopheallist, new StringResultListener() {
            @Override
            public void onResult(int resultCode, String result) {
                /**
                 * 药方条目点击事件
                 */
                if (isFastClick()) {
                    int copyContentId = shopheallist.get(resultCode).getCopyContentId();
                    openNursedDetails(context, copyContentId);
                }
            }
        });
        rv_drugs.setAdapter(drugAdapter);
        drugAdapter.notifyDataSetChanged();
    }

    /**
     * Binds the information list with a new static ConsultationAdapter. A selected item with
     * informationType 1 is opened in the video player through openInformation using the fdsUrl
     * argument; any other type opens the web news page with the item id, stored phone and
     * invitation code.
     */
    public static void bindInformationList(RecyclerView rv_information,Context context, List<InformationBean> information, String title, String collectKey, String fdsUrl) {

        //图文条目绑定
        rv_information.setLayoutManager(new LinearLayoutManager(context));
        rv_information.setHasFixedSize(true);
        informationAdapter = new ConsultationAdapter(context, information, new InformationListener() {
            @Override
            public void onInformationSelected(InformationBean informationBean) {
                // Type 1 is the only value routed to the video player; every other type, including
                // 0, goes to the web page.
                if (informationBean.getInformationType() == 1) {
                    // 使用统一的 openInformation 方法打开视频播放器
                    openInformation(context, informationBean, fdsUrl);
                } else {
                    Intent intent = new Intent(context, NewJSInterfaceWebView.class);
                    intent.putExtra("url", "https://app.vendor.example/news?informationId=" + informationBean.getId() + "&phoneNum=" + SharedPrefsHelper.getUserString("phone") + "&inviteCode=" + SharedPrefsHelper.getUserString("invitationCode"));
                    intent.putExtra("voiceImageUrl", informationBean.getCoverImg());
                    intent.putExtra("fdsUrl", fdsUrl);
                    context.startActivity(intent);
                }
            }
        });
        rv_information.setAdapter(informationAdapter);
        informationAdapter.notifyDataSetChanged();
    }

    /**
     * 运动视屏条目绑定-刷新数据
     *
     * @param exerciseVideos
     */
    public static void bindExerciseList(RecyclerView rv_exercise_videos, Context context, List<ExerciseConditCallBackBean.DataBean.ExerciseVideosBean> exerciseVideos) {

        //运动视屏适配器绑定
        rv_exercise_videos.setLayoutManager(new LinearLayoutManager(context));
        // Binds the exercise video list with a new layout manager and static exerciseAdapter each
        // time; a click opens nursed details for the clicked row's copyContentId.
        rv_exercise_videos.setHasFixedSize(true);
        exerciseAdapter = new ExerciseAdapter(context, exerciseVideos, new StringResultListener() {
            @Override
            public void onResult(int resultCode, String result) {
                /**
                 * 运动视屏条目点击事件
                 */
                if (isFastClick()) {
                    int copyContentId = exerciseVideos.get(resultCode).getCopyContentId();
                    openNursedDetails(context, copyContentId);
                }
            }
        });
        rv_exercise_videos.setAdapter(exerciseAdapter);
        //适配器刷新数据
        exerciseAdapter.notifyDataSetChanged();
    }

    /**
     * Binds the sleep music grid. Layout manager and decoration are set only once per
     * RecyclerView, and an existing SearchSleepMusicAdapter gets the new list through setData
     * instead of being replaced. The click route is fixed when the adapter is first created.
     */
    public static void bindMusicList(RecyclerView rv_breathing_sleep_music,Context context, List<ServiceSleepCallBackBean.DataBean.SleepMusicBean> sleepMusicList) {

        //音乐列表适配器绑定
        if (rv_breathing_sleep_music.getLayoutManager() == null) {
            rv_breathing_sleep_music.setLayoutManager(new GridLayoutManager(context, 2));
            rv_breathing_sleep_music.setHasFixedSize(true);
            // 每个item的像素间距（转换为 px）
            int spacing = (int) TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    16,
                    context.getResources().getDisplayMetrics()
            );

            // 上下间距
            int verticalSpacing = (int) TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    11,
                    context.getResources().getDisplayMetrics()
            );

            // 卡片的外边距（左和右）
            int marginHorizontal = (int) TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    0,
                    context.getResources().getDisplayMetrics()
            );
            // 添加自定义的间距装饰，设置列数为2，间距和外边距
            rv_breathing_sleep_music.addItemDecoration(new GridOffsetDecoration(2, verticalSpacing, marginHorizontal, spacing));

        }

        SearchSleepMusicAdapter sleepMusicAdapter;
        // Reusing the adapter keeps its click listener, which indexes the list captured at
        // creation time.
        if (rv_breathing_sleep_music.getAdapter() instanceof SearchSleepMusicAdapter) {
            sleepMusicAdapter = (SearchSleepMusicAdapter) rv_breathing_sleep_music.getAdapter();
            sleepMusicAdapter.setData(sleepMusicList);
            AppLog2.log("------音乐刷新数据");
        } else {
            AppLog2.log("------音乐首次设置数据");
            sleepMusicAdapter = new SearchSleepMusicAdapter(context, sleepMusicList, new StringResultListener() {
                @Override
                public void onResult(int resultCode, String result) {
                    if (isFastClick()) {
                        /**
                         * 音乐列表条目点击事件
                         */
                        int copyContentId = sleepMusicList.get(resultCode).getCopyContentId();
                        openNursedDetails(context, copyContentId);
                    }
                }
            });
            rv_breathing_sleep_music.setAdapter(sleepMusicAdapter);
        }
        sleepMusicAdapter.notifyDataSetChanged();
    }


    /**
     * Binds the tea grid with the same one-time layout setup and adapter reuse as the music and
     * foot-bath grids. A click on a tea that has a non-empty goodsId switches to the shop instead
     * of opening its detail page.
     */
    public static void bindTeaList(RecyclerView rv_health_preservation_tea,Context context, List<ServiceTeaDrinksCallBackBean.DataBean.healthPreservingTeaDrinks> footBath,int level) {
        //健康保健茶饮绑定
        if (rv_health_preservation_tea.getLayoutManager() == null) {
            rv_health_preservation_tea.setLayoutManager(new GridLayoutManager(context, 2));
            rv_health_preservation_tea.setHasFixedSize(true);

            // 每个item的像素间距（转换为 px）
            int spacing = (int) TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    16,
                    context.getResources().getDisplayMetrics()
            );

            // 上下间距
            int verticalSpacing = (int) TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    11,
                    context.getResources().getDisplayMetrics()
            );

            // 卡片的外边距（左和右）
            int marginHorizontal = (int) TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    0,
                    context.getResources().getDisplayMetrics()
            );
            // 添加自定义的间距装饰，设置列数为2，间距和外边距
            rv_health_preservation_tea.addItemDecoration(new GridOffsetDecoration(2, verticalSpacing, marginHorizontal, spacing));

        }

        TeaDrinkAdapter teaDrinkAdapter;
        if (rv_health_preservation_tea.getAdapter() instanceof TeaDrinkAdapter) {
            AppLog2.log("------茶饮刷新数据");
            teaDrinkAdapter = (TeaDrinkAdapter) rv_health_preservation_tea.getAdapter();
            teaDrinkAdapter.setData(footBath);
        } else {
            AppLog2.log("------茶饮首次设置数据");
            teaDrinkAdapter = new TeaDrinkAdapter(context, footBath, new StringResultListener() {
                @Override
                public void onResult(int resultCode, String result) {
                    /**
                     * 茶饮条目点击事件
                     */
                    if (isFastClick()) {
                        int copyContentId = footBath.get(resultCode).getCopyContentId();
                        // 如果当前条目有商品ID，则跳转到商城首页
                        if (!TextUtils.isEmpty(footBath.get(resultCode).getGoodsId())) {
                            // For items with a goods id, a "checkShopping" broadcast goes out
                            // first and MainActivity is started after it.
                            AppLog2.log("******跳转商城首页");
                            Intent intent = new Intent(context, MainActivity.class);
                            Intent intent3 = new Intent("checkShopping");
                            // Limiting the broadcast to this package means only receivers inside
                            // the app get it.
                            intent3.setPackage(context.getPackageName()); // 显式指定接收器所属的包
                            context.sendBroadcast(intent3); // 发送广播
                            context.startActivity(intent);
                        } else {
                            openNursedDetails(context, copyContentId);
                        }
                    }
                }
            });
            rv_health_preservation_tea.setAdapter(teaDrinkAdapter);
        }
        teaDrinkAdapter.notifyDataSetChanged();
    }

    /**
     * 视频列表绑定
     */
    public static void bindVideoList(RecyclerView rv_videos, Context context, List<TiktokCallBackBean.DataBean.VideoListBean> videoList) {
        // Does nothing unless the list, context and data are all non-null. The grid uses two
        // columns with 16 dp left and right margins and 16 dp column spacing. Nested scrolling is
        // turned off so the outer result list handles the scrolling.
        if (rv_videos != null && context != null && videoList != null) {
            if (rv_videos.getLayoutManager() == null) {
                rv_videos.setLayoutManager(new GridLayoutManager(context, 2));
                rv_videos.setHasFixedSize(true);
                // Turning off nested scrolling leaves flinging to the enclosing result list
                // instead of this grid.
                rv_videos.setNestedScrollingEnabled(false);
                // 每个item的像素间距（转换为 px）
                int spacing = (int) TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        16,
                        context.getResources().getDisplayMetrics()
                );

                // 上下间距
                int verticalSpacing = (int) TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        20,
                        context.getResources().getDisplayMetrics()
                );

                // 卡片的外边距（左和右）
                int marginLeft = (int) TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        16,
                        context.getResources().getDisplayMetrics()
                );
                int marginRight = marginLeft;
                // The five-argument decoration adds a right margin equal to the left one; at
                // density 2.0 that is 32 px on each side and 40 px between rows.
                rv_videos.addItemDecoration(new GridOffsetDecoration(2, verticalSpacing, marginLeft, spacing, marginRight));
            }

            SearchVideoAdapter searchVideoAdapter;
            // An existing SearchVideoAdapter receives the new list through setVideos, keeping its
            // click listener and the grid's decoration.
            if (rv_videos.getAdapter() instanceof SearchVideoAdapter) {
                searchVideoAdapter = (SearchVideoAdapter) rv_videos.getAdapter();
                searchVideoAdapter.setVideos(videoList);
            } else {
                searchVideoAdapter = new SearchVideoAdapter(context, videoList, new SearchVideoAdapter.OnVideoClickListener() {
                    @Override
                    public void onVideoClick(int position, TiktokCallBackBean.DataBean.VideoListBean video) {
                        /**
                         * 视频条目点击事件
                         */
                        if (isFastClick()) {
                            // The "service_watch" analytics event is logged before openVideo runs
                            // its own checks, so it is counted even when the video cannot be
                            // opened.
                            MobclickAgent.onEvent(context, "service_watch");
                            openVideo(context, video);
                        }
                    }
                });
                rv_videos.setAdapter(searchVideoAdapter);
            }
            searchVideoAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Converts an information item with InformationConverter and opens the video player at index 0
     * with the flag true. A null context or item returns silently; a conversion without a positive
     * informationId shows the network error toast instead.
     */
    private static void openInformation(Context context, InformationBean data, String fdsUrl) {
        if (context == null || data == null) {
            return;
        }

        // 使用 InformationConverter 转换为 VideoListBean
        TiktokCallBackBean.DataBean.VideoListBean videoListBean = InformationConverter.convert(data, fdsUrl);
        
        // A null result and an id of 0 or below are both rejected here.
        if (videoListBean != null && videoListBean.getInformationId() > 0) {
            // 保持所有数据都携带，跳转到视频播放器页面
            TikTokActivity.openVideo(context, videoListBean, true, 0);
        } else {
            Toast.makeText(context, context.getString(R.string.network_connect_error), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 打开视频详情页面
     *
     * @param data 视频数据
     */
    private static void openVideo(Context context, TiktokCallBackBean.DataBean.VideoListBean data) {
        // Rejects a missing context, a missing video or a non-positive informationId before
        // opening the player. The error toast appears only when there is a context to show it
        // with.
        if (context == null || data == null || data.getInformationId() <= 0) {
            if (context != null) {
                Toast.makeText(context, context.getString(R.string.network_connect_error), Toast.LENGTH_SHORT).show();
            }
            return;
        }
        // 保持所有数据都携带，跳转到视频播放器页面
        TikTokActivity.openVideo(context, data, true, 0);
    }

    /**
     * 跳转到视频详情页面（保持所有数据都携带）
     *
     * @param informationBean 图文数据
     */
    private void openInformationWithFds(InformationBean informationBean) {
        // Instance shortcut that passes the activity's current fdsUrl, the value last set by
        // initView or showCounselList.
        openInformation(context, informationBean, fdsUrl);
    }

    /**
     * Reports whether a touch falls outside the focused EditText's window rectangle; any other
     * focused view, or none, returns false. The comparisons are strict, so a touch exactly on an
     * edge counts as outside.
     */
    private boolean isTouchOutsideEdit(View view, MotionEvent event) {
        if (view != null && view instanceof EditText) {
            // Example: an EditText at window position (40, 200), 600 wide and 80 high, spans x
            // 40..640 and y 200..280. A touch at x 41, y 250 is inside; x 40 or y 280 is outside.
            int[] location = new int[]{0, 0};
            view.getLocationInWindow(location);
            int left = location[0];
            int top = location[1];
            int bottom = top + view.getHeight();
            int right = left + view.getWidth();
            return !(event.getX() > (float) left) || !(event.getX() < (float) right) || !(event.getY() > (float) top) || !(event.getY() < (float) bottom);
        } else {
            return false;
        }
    }

    /**
     * Handles the case where researchKeyword cannot search. It saves each non-empty video section
     * list to TikTokLocalStore, then redraws the outer list and the attached child video grids
     * from the data already held.
     */
    private void refreshVideoItems() {
        if (searchData == null || searchData.isEmpty()) {
            return;
        }

        // 一次性处理所有视频项的保存
        for (NewrSearchCallBackBean.SearchDataBean item : searchData) {
            // Sections that are null, not videos or have empty video lists are not saved.
            if (item != null && item.getSign() == VIDEO_SIGN && item.getVideoList() != null && !item.getVideoList().isEmpty()) {
                // 更新保存的视频列表
                TikTokLocalStore.save(item.getVideoList());
            }
        }

        // 批量更新UI
        if (resultAdapter != null) {
            // The outer notify runs before refreshChildVideoLists, which only touches child views
            // that are currently attached.
            resultAdapter.notifyDataSetChanged();
        }

        // 更新子RecyclerView
        refreshChildVideoLists();
    }

    /**
     * 更新子RecyclerView中的视频列表
     */
    private void refreshChildVideoLists() {
        // Only rows attached to resultRecycler at this moment are visited. Rows scrolled off
        // screen are redrawn when they are bound again.
        if (resultRecycler == null) {
            return;
        }

        // 遍历所有可见的子项
        for (int i = 0; i < resultRecycler.getChildCount(); i++) {
            View childView = resultRecycler.getChildAt(i);
            if (childView != null) {
                // Rows without a view with the id recyclerView_search_videolist, or whose grid has
                // no adapter yet, are skipped.
                RecyclerView childRecycler = childView.findViewById(R.id.recyclerView_search_videolist);
                if (childRecycler != null && childRecycler.getAdapter() != null) {
                    childRecycler.getAdapter().notifyDataSetChanged();
                }
            }
        }
    }

    /**
     * 根据视频项更新游标信息
     */
    private void updateCursorFromVideo(NewrSearchCallBackBean.SearchDataBean videoItem) {
        // Ignores anything that is not a video section. When hasMore is true the server's
        // nextCursor is kept, for example 20; when it is false the cursor falls back to 0, so
        // getVideoCursor would send 0 anyway.
        if (videoItem == null || videoItem.getSign() != VIDEO_SIGN) {
            return;
        }
        videoHasMore = videoItem.isHasMore();
        nextCursor = videoHasMore ? videoItem.getNextCursor() : 0;
    }

    /**
     * 检查是否需要刷新视频列表
     */
    private void checkVideoRefreshFlag() {
        // The flag is cleared before researchKeyword runs, so one stored true value triggers at
        // most one re-search. onResume calls this method.
        boolean needRefresh = SharedPrefsHelper.getUserBoolean("news_search_video_need_refresh");
        if (needRefresh) {
            SharedPrefsHelper.saveUserBoolean("news_search_video_need_refresh", false);
            researchKeyword();
        }
    }

    /**
     * 打开护理详情页面
     *
     * @param context 上下文
     * @param copyContentId 复制内容ID
     */
    private static void openNursedDetails(Context context, int copyContentId) {
        // Opens the nursed-details web page for one copyContentId. FLAG_ACTIVITY_NEW_TASK lets the
        // start work from any Context passed to the static bind methods, not only an Activity.
        Intent intent = new Intent(context, NewJSInterfaceWebView.class);
        intent.putExtra("url", "https://app.vendor.example/nursed-details?copyContentId=" + copyContentId);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * 重新搜索并刷新结果
     */
    private void researchKeyword() {
        // Prefers the stored keyword and falls back to the edit text with spaces removed; a null
        // searchEdit gives an empty string. With nothing to search, the method returns without any
        // request.
        String searchText = TextUtils.isEmpty(keyword) ? (searchEdit == null ? "" : searchEdit.getText().toString().trim().replaceAll(" ", "")) : keyword;
        if (TextUtils.isEmpty(searchText)) {
            return;
        }

        // When isScreenValid() is false, no request is sent; the current video sections are saved
        // and redrawn from memory instead.
        if (!isScreenValid()) {
            refreshVideoItems();
            return;
        }

        // A fresh first-page search: paging is reset, loading is enabled, and any visible no-more
        // layout is hidden before the request goes out. The length limit from onClick is not
        // applied here.
        keyword = searchText;
        resetPaging();
        loadEnabled = true;
        if (noMoreLayout != null) {
            noMoreLayout.setVisibility(View.GONE);
        }
        runSearch(keyword, "returnFromTikTok");

    }

    /**
     * 重置分页状态
     */
    private void resetPaging() {
        // Does not touch loadEnabled, so every caller sets it itself right afterwards.
        pageNum = 1;
        nextCursor = 0;
        videoHasMore = false;
    }

    /**
     * 从首次搜索结果更新视频分页信息
     */
    private void updateCursorFromFirstPage(NewrSearchCallBackBean searchCallBackBean) {
        // Only the first video section of the response is used; a page without one leaves the
        // cursor state as it was.
        if (searchCallBackBean == null || searchCallBackBean.getData() == null) {
            return;
        }
        // 查找视频数据并更新分页信息
        for (NewrSearchCallBackBean.SearchDataBean item : searchCallBackBean.getData()) {
            if (item != null && item.getSign() == VIDEO_SIGN) {
                updateCursorFromVideo(item);
                return;
            }
        }
    }

    /**
     * 更新视频的hasMore状态
     */
    private void updateVideoHasMore() {
        // On the video tab, pull-up loading follows the server's hasMore. On other tabs
        // loadEnabled is left unchanged.
        if (currentSign == VIDEO_SIGN) {
            loadEnabled = videoHasMore;
        }
    }

    /**
     * Builds the screen. resultAdapter is created first so it can be attached to resultRecycler
     * further down. The refresh layout has pull-down turned off, so only pull-up loading reaches
     * the delegate. The presenter is created before requestSearchTop and before any runSearch. If
     * the intent carries a keyword, the search runs immediately with whatever currentSign holds at
     * that moment, which is 0 unless the tab callback has already arrived.
     */
    private void initView() {
        // 初始化搜索结果适配器（可复用）
        resultAdapter = new SearchResultAdapter(NewsSearchActivity.this, searchData, fdsUrl);

        //刷新页面
        refreshLayout = findViewById(R.id.new_search_refresh);
        refreshLayout.setDelegate(NewsSearchActivity.this);
        // Pull-down is off, which is why onBGARefreshLayoutBeginRefreshing can stay empty.
        refreshLayout.setPullDownRefreshEnable(false);
        RefreshViewHolder refreshViewHolder = new RefreshViewHolder(NewsSearchActivity.this, true);
        refreshLayout.setIsShowLoadingMoreView(true);
        refreshLayout.setRefreshViewHolder(refreshViewHolder);

        //关键字搜索
        fdsUrl = getIntent().getStringExtra("fdsUrl");
        // A null extra counts as empty both in the auto-search check below and in onResume.
        keyword = getIntent().getStringExtra("keyword");
        //初始化显示无更多搜索内容部局
        noMoreLayout = findViewById(R.id.ll_no_more_search);

        //初始化接口
        searchPresenter = new SearchPresenter(this, NewsSearchActivity.this);
        //请求头部类型
        searchPresenter.requestSearchTop();

        //返回/搜索框/执行
        backImage = findViewById(R.id.img_back);
        backImage.setOnClickListener(NewsSearchActivity.this);
        searchEdit = findViewById(R.id.editText_news_Search);
        cleanButton = findViewById(R.id.rel_news_searchClean);
        cleanButton.setOnClickListener(NewsSearchActivity.this);
        executeText = findViewById(R.id.tv_news_searchExecute);
        executeText.setOnClickListener(NewsSearchActivity.this);

        //搜索页面
        noSearchResultLayout = findViewById(R.id.ll_news_noSearchResultnew);//无搜索结果部局

        //推荐页面
        recommendLayout = findViewById(R.id.ll_recommend_searchData);

        //历史搜索页面
        historyLayout = findViewById(R.id.ll_searchHistorynew);//历史记录
        historyTitle = findViewById(R.id.tv_searchHistory_title);//历史记录title
        historyTitle.getPaint().setFakeBoldText(true);
        clearHistoryButton = findViewById(R.id.img_searchHistory_clear);//删除按钮
        clearHistoryButton.setOnClickListener(NewsSearchActivity.this);
        confirmDialog = new GeneralTipDialog(NewsSearchActivity.this, NewsSearchActivity.this);//删除确认弹窗
        labelLayout = findViewById(R.id.completeLayout);//标签部局
        labelAdapter = new LabelAdapter(this);//标签适配器
        labelLayout.setAdapter(labelAdapter);
        CompleteLayout.setTextPadding(20);//标签控件设置条目间隙
        labelAdapter.setLabelClickListener(NewsSearchActivity.this);
        labelAdapter.setLabelChangeListener(NewsSearchActivity.this);
        img_historyData_showMore = findViewById(R.id.img_historyData_showMore);
        img_historyData_showMore.setOnClickListener(NewsSearchActivity.this);
        //热门推荐页面
        hotLayout = findViewById(R.id.ll_hotSearch);//热门推荐


        // 初始化组件
        hotTitle = findViewById(R.id.tv_hotSearch_title);//热门推荐－－title
        hotTitle.getPaint().setFakeBoldText(true);
        hotRecycler = findViewById(R.id.recyclerView_hotSearch);//热门推荐-列表
        hotRecycler.setLayoutManager(new LinearLayoutManager(NewsSearchActivity.this));//设置线性布局
        hotRecycler.setHasFixedSize(true);
        // 初始化 Adapter 并设置点击事件
        hotAdapter = new HotSearchAdapter(this, hotWords, this);
        hotRecycler.setAdapter(hotAdapter);

        //搜索页面
        topHorLayout = findViewById(R.id.rel_search_top_hor_layout);//搜索结果头部部局

        topHorRecycler = findViewById(R.id.recyclerview_search_top_hor);//搜索结果头部列表部局
        topHorRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        topHorRecycler.setNestedScrollingEnabled(false);//禁用嵌套滑动
        topHorRecycler.addItemDecoration(new SpaceItemDecoration(0, 0, 10, 10));//设置间距
        // Tab taps come back to the activity, and onPositionChanged re-runs the search with the
        // new sign.
        topHorAdapter = new SearchTopAdapter(this, topHorList, this);
        topHorRecycler.setAdapter(topHorAdapter);

        //搜索结果页面
        resultRecycler = findViewById(R.id.recyclerView_search_Result);//搜索结果列表
        resultRecycler.setLayoutManager(new LinearLayoutManager(this));//设置线性布局
        resultRecycler.setHasFixedSize(true);
        //设置标题Adapter
        resultRecycler.setAdapter(resultAdapter);

        //输入框删除键
        searchEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Losing focus hides a visible clear button.
                if (!hasFocus && cleanButton.getVisibility() == View.VISIBLE) {//没有焦点-显示-删除按钮消失
                    //没有焦点，文本清空部局消失
                    cleanButton.setVisibility(View.GONE);
                }
                if (hasFocus) {
                    //有焦点，文本清空部局显示
                    if (cleanButton.getVisibility() == View.GONE) {
                        cleanButton.setVisibility(View.VISIBLE);
                    }
                    // On focus the button is shown first and then hidden again when the trimmed
                    // text is empty, so it ends up visible only for non-empty text.
                    if (TextUtils.isEmpty(searchEdit.getText().toString().trim())) {//有焦点-文本为空-删除按钮消失
                        cleanButton.setVisibility(View.GONE);
                    }
                }
            }
        });
        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Runs for user typing and for every setText call below, including
                // setText(keyword) during initView and setText("") from the clear button.
                if (s.length() > 0) {
                    cleanButton.setVisibility(View.VISIBLE);
                    //是否包含字母数字汉字
                    AppLog2.log("是否包含数字字母汉字----" + RegexValidator.isAlphaNumericChinese(s.toString().trim().replaceAll(" ", "").replaceAll("-", "").toString()));
                } else {
                    // Empty text hides the category tabs and makes the clear button INVISIBLE so
                    // it keeps its space.
                    topHorLayout.setVisibility(View.GONE);
                    //输入框文本为空时，不显示垃圾桶
                    cleanButton.setVisibility(View.INVISIBLE);
                    // Any change that empties the box, including backspacing to nothing, requests
                    // the history and hot-word data again.
                    loadRecommendations();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        //点击进入页面。有文本自动执行
        if (!TextUtils.isEmpty(keyword)) {
            // Opened with a keyword: the recommendation area is hidden, the text set, and the
            // first search sent with the source label "addTextChangedListener".
            recommendLayout.setVisibility(View.GONE);
            searchEdit.setText(keyword);
            runSearch(keyword, "addTextChangedListener");
        }

        // 添加滚动监听，监听滚动方向
        resultRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (dy > 0) {
                    AppLog2.log("****************向上滑动" + dy);// 向上滑动，dy > 0
                } else if (dy == 0) {
                    AppLog2.log("****************未滑动" + dy);// 未滑动
                } else {
                    AppLog2.log("****************向下滑动" + dy);// 向下滑动，dy < 0
                }
                // Because scrollThreshold is 0, this fires for every scroll with negative dy and
                // hides the empty-result and no-more layouts if they are showing.
                if (Math.abs(dy) > scrollThreshold && dy <= 0) {
                    if (noSearchResultLayout.getVisibility() == View.VISIBLE) {
                        noSearchResultLayout.setVisibility(View.GONE);
                    }
                    if (noMoreLayout.getVisibility() == View.VISIBLE) {
                        noMoreLayout.setVisibility(View.GONE);
                    }
                }

            }

        });

    }

    /**
     * The second argument is only logged as the search source. The cursor is computed first so the
     * log shows what is sent. The loading dialog shown here is hidden by the result callbacks.
     */
    private void runSearch(String text, String text2) {
        int cursor = getVideoCursor();
        AppLog2.log("======搜索来源：" + text2);
        AppLog2.log("======搜索参数 pageNum：" + pageNum + " cursor：" + cursor + " videoHasMore：" + videoHasMore);
        showLoadingDialog();
        searchPresenter.requestSearch(text, currentSign, pageNum, cursor);
    }

    /**
     * The loading dialog is hidden in showSearchRecommend when the response arrives.
     */
    private void loadRecommendations() {
        showLoadingDialog();
        searchPresenter.requestSearchRecommend();

    }


    /**
     * Click handler for back, expanding history, clearing history, clearing the query and
     * executing a search. The execute branch removes every space before validating, so "a b c" is
     * searched as "abc", and any result longer than 10 characters is rejected.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_back:
                onBackPressed();//结束页面
                break;
            case R.id.img_historyData_showMore://展开历史数据
                // Set before re-adding labels so the onLabelChanged calls they may trigger do not
                // trim them again.
                historyExpanded = true;
                // Walks hiddenTags from its end, the reverse of the order in which labels were
                // removed.
                for (int i = hiddenTags.size() - 1; i >= 0; i--) {
                    AppLog2.log("展开添加：" + hiddenTags.get(i));
                    labelAdapter.addLabel(hiddenTags.get(i));
                }
                hiddenTags.clear();
                img_historyData_showMore.setVisibility(View.INVISIBLE);
                break;
            case R.id.img_searchHistory_clear://删除历史数据
                // Confirming the dialog calls commonConfirmDialogClickResult, which sends
                // searchPresenter.requestHotSearch.
                confirmDialog.showWithSubtitle("提示信息", "确认删除全部历史记录？", 2);
                break;
            case R.id.rel_news_searchClean://执行显示历史搜索记录
                if (noMoreLayout.getVisibility() == View.VISIBLE) {
                    noMoreLayout.setVisibility(View.GONE);
                }
                // Clearing the query starts a new search session: load-more on, paging reset.
                loadEnabled = true;//上拉获取更多数据
                resetPaging();
                // Keeps the keyboard shown below from being hidden by the next outside touch.
                skipHideKeyboard = true;
                if (!TextUtils.isEmpty(searchEdit.getText().toString())) {
                    topHorLayout.setVisibility(View.GONE);
                    // setText("") also runs onTextChanged, which hides the tabs and requests
                    // recommendations before loadRecommendations below is called again.
                    searchEdit.setText("");
                    cleanButton.setVisibility(View.INVISIBLE);
                    if (!KeyboardUtil.isKeyboardShown(NewsSearchActivity.this)) {
                        KeyboardUtil.showKeyboard(NewsSearchActivity.this);
                    }
                }

                loadRecommendations();
                break;
            case R.id.tv_news_searchExecute://执行搜索
                // Spaces anywhere in the text are removed, not just at the ends.
                keyword = searchEdit.getText().toString().trim().replaceAll(" ", "");
                if (TextUtils.isEmpty(keyword)) {
                    showToast("输入内容不能为空");
                    return;
                }
                // The limit counts characters after space removal, so "abc defghij k" (11 letters)
                // is rejected.
                if (keyword.length() > 10) {
                    showToast("最多可输入10个字符");
                    return;
                }

                // The recommendation area is hidden and the tabs shown before the isScreenValid
                // check, so they stay that way even when the search is refused.
                recommendLayout.setVisibility(View.GONE);//隐藏历史记录
                topHorLayout.setVisibility(View.VISIBLE);//显示头部
                if (!isScreenValid()) {
                    showToast(getResources().getString(R.string.network_connect_error));
                    return;
                }
                // A fresh search always starts from page 1 with cursor 0 and loading enabled.
                resetPaging();
                loadEnabled = true;
                runSearch(keyword, "点击搜索");
                break;
            default:
                break;
        }
    }

    /**
     * initView runs right after setContentView, because it looks up views by id; the status and
     * navigation bar styling is applied afterwards.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_news_search);
        initView();
        immersionBar.statusBarDarkFont(true)
                .statusBarColor(R.color.hinttext_color_white)
                .navigationBarColor(R.color.hinttext_color_white)
                .fitsSystemWindows(true)
                .init();
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(getClass().getSimpleName());
    }

    /**
     * The refresh flag is checked first; then, while no keyword is held, every resume requests the
     * history and hot-word data again.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // 检查是否需要刷新视频列表
        checkVideoRefreshFlag();
        if (TextUtils.isEmpty(keyword)) {
            loadRecommendations();
        }
        MobclickAgent.onPageStart(getClass().getSimpleName());
    }

    /**
     * 搜索头部类型接口回调
     */
    @Override
    public void showHotSearch(SearchTopHorBean bodyBean) {
        // Only a 200 response replaces the tab list. If several tabs are marked selected, the last
        // one wins; if none is, currentSign keeps its previous value. The result adapter's mode is
        // then synced to that sign.
        if (bodyBean.getCode() == 200) {
            topHorList.clear();
            topHorList.addAll(bodyBean.getData());
            topHorAdapter.notifyDataSetChanged();
            for (int i = 0; i < topHorList.size(); i++) {
                if (topHorList.get(i).getIsSelected() == 1) {//默认全部
                    currentSign = topHorList.get(i).getSign();
                }
            }
            resultAdapter.setMode(currentSign);
        }
    }

    /**
     * 输入内容搜索接口回调--默认全部
     */
    @Override
    public void showCounselList(CounseListBean bodyBean) {
        // Handles the information-only result. A 200 response with items takes fdsUrl from the
        // first item, shows the result area and replaces the informations list. A 200 response
        // without items shows the empty layout. Any other code shows the message and goes through
        // handleLoginExpired.
        hideLoading();
        if (bodyBean.getCode() != 200) {
            showToast(bodyBean.getMsg());
            handleLoginExpired(bodyBean.getCode(), bodyBean.getMsg());
        } else {
            if (bodyBean.getData().getInformations().size() > 0) {
                AppLog2.log("搜索结果：" + bodyBean.getData().getInformations().get(0).getFdsUrl());
                fdsUrl = bodyBean.getData().getInformations().get(0).getFdsUrl();
                topHorLayout.setVisibility(View.VISIBLE);
                noSearchResultLayout.setVisibility(View.GONE);
                refreshLayout.setVisibility(View.VISIBLE);
                informations.clear();
                informations.addAll(bodyBean.getData().getInformations());
                informationAdapter.notifyDataSetChanged();
                //获取分享图文/短视频地址
                shareUrl = bodyBean.getData().getShareUrl();
                //获取分享短视频地址
                shareVideoUrl = bodyBean.getData().getShareVideoUrl();
            } else {
                noSearchResultLayout.setVisibility(View.VISIBLE);
                refreshLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Left empty because pull-down refresh is disabled in initView.
     */
    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout bgaRefreshLayout) {
    }

    /**
     * Handles a tapped information item on this screen. It requires isScreenValid() and passes the
     * fast-click check, then sends type 1 items to the video player through openInformationWithFds
     * and all others to the web news page with the activity's fdsUrl.
     */
    @Override
    public void onInformationSelected(InformationBean informationBean) {
        if (!isScreenValid()) {
            showToast("当前网络不可用");
            return;
        }
        if (isFastClick()){
            if (informationBean.getInformationType()==1){
                openInformationWithFds(informationBean);
            }else {
                Intent intent = new Intent(context, NewJSInterfaceWebView.class);
                intent.putExtra("url", "https://app.vendor.example/news?informationId=" + informationBean.getId() + "&phoneNum=" + SharedPrefsHelper.getUserString("phone") + "&inviteCode=" + SharedPrefsHelper.getUserString("invitationCode"));
                intent.putExtra("voiceImageUrl", informationBean.getCoverImg());
                intent.putExtra("fdsUrl", fdsUrl);
                startActivity(intent);
            }

        }
    }


    /*********************************上拉加载更多*********************************/
    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout3) {
        // Called on pull-up. Returning true tells the refresh layout a load is running until
        // endLoadingMore is called; false stops it at once. Selecting the tab labelled 全部 always
        // turns paging off.
        if (topHorList != null && topHorList.size() > 0) {
            for (int i = 0; i < topHorList.size(); i++) {
                if (topHorList.get(i).getIsSelected() == 1 && "全部".equals(topHorList.get(i).getLabel())) {
                    loadEnabled = false;
                }
            }
        }
        if (loadEnabled) {
            // The keyword is re-read from the box, so text edited after the last search is used
            // for the next page.
            keyword = searchEdit.getText().toString().trim().replaceAll(" ", "");
            if (TextUtils.isEmpty(keyword)) {
                showToast("输入内容不能为空");
                return false;
            }
            if (!isScreenValid()) {
                showToast(getResources().getString(R.string.network_connect_error));
                return false;
            }

            // 在加载更多前保存顶部项的位置
            LinearLayoutManager layoutManager = (LinearLayoutManager) resultRecycler.getLayoutManager();
            // Example: the first visible row is 3 and its top is 40 px above the list's padding
            // edge, so savedChildOffset becomes -40; after the page arrives,
            // scrollToPositionWithOffset(3, -40) puts it back in the same place.
            firstVisiblePosition = layoutManager.findFirstVisibleItemPosition();
            // 保存顶部项的视图，便于精确恢复位置
            savedChildView = resultRecycler.getChildAt(0);
            if (savedChildView != null) {
                savedChildOffset = savedChildView.getTop() - resultRecycler.getPaddingTop();
            } else {
                savedChildOffset = 0;
            }

            // Incremented before the request; showSearchResult undoes it with pageNum-- when the
            // server returns an error.
            pageNum++;//页数加1
            runSearch(keyword, "上拉加载更多");
            return true;
        } else {
            noMoreLayout.getVisibility();
            return false;
        }
    }

    /**
     * A 200 reply reloads recommendations, which shows the loading dialog again and leaves hiding
     * it to showSearchRecommend; other codes hide the dialog, show the message and check for login
     * expiry.
     */
    @Override
    public void showSearchEmpty(NotDataResponseBean signInSuccessCallBackBean) {
        if (signInSuccessCallBackBean.getCode() == 200) {
            loadRecommendations();
        } else {
            hideLoading();
            showToast(signInSuccessCallBackBean.getMsg());
            handleLoginExpired(signInSuccessCallBackBean.getCode(), signInSuccessCallBackBean.getMsg());
        }
    }

    /**
     * Rebuilds the recommendation area from scratch. The whole area is visible if either history
     * or hot words is non-empty, and each part hides itself when its own list is empty. The
     * history state is cleared and historyExpanded reset before the new labels are set, so the
     * collapse trimming in onLabelChanged applies again.
     */
    @Override
    public void showSearchRecommend(SearchRecommendBean signInSuccessCallBackBean) {
        hideLoading();
        if (signInSuccessCallBackBean.getCode() != 200) {
            showToast(signInSuccessCallBackBean.getMsg());
            handleLoginExpired(signInSuccessCallBackBean.getCode(), signInSuccessCallBackBean.getMsg());
        } else {
            if (signInSuccessCallBackBean.getData().getSearchHistoryList().size() > 0 || signInSuccessCallBackBean.getData().getHotWordsList().size() > 0) {
                recommendLayout.setVisibility(View.VISIBLE);
            } else {
                recommendLayout.setVisibility(View.GONE);
            }
            historyTags.clear();
            historyCopy.clear();
            hiddenTags.clear();
            historyExpanded = false;
            if (signInSuccessCallBackBean.getData().getSearchHistoryList().size() > 0) {
                historyLayout.setVisibility(View.VISIBLE);
                historyTags.addAll(signInSuccessCallBackBean.getData().getSearchHistoryList());
                historyCopy.addAll(signInSuccessCallBackBean.getData().getSearchHistoryList());
                labelAdapter.setData(historyTags);
            } else {
                historyLayout.setVisibility(View.GONE);
            }
            hotWords.clear();
            if (signInSuccessCallBackBean.getData().getHotWordsList().size() > 0) {
                hotLayout.setVisibility(View.VISIBLE);
                hotWords.addAll(signInSuccessCallBackBean.getData().getHotWordsList());
                hotAdapter.notifyDataSetChanged(); // 确保适配器刷新数据
            } else {
                hotLayout.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void showSearchResult(NewrSearchCallBackBean searchCallBackBean) {
        hideLoading();
        if (searchCallBackBean.getCode() == 200) {
            // pageNum decides between replacing the results (page 1) and adding a later page (page
            // 2 and up).
            if (pageNum > 1) {
                //请求第二页开始的数据
                if (searchCallBackBean.getData().size() == 0) {
                    // An empty later page ends the load, disables further loading and shows the
                    // no-more layout after the delay.
                    refreshLayout.endLoadingMore();
                    //上拉加载下一页数据
                    showToast("没有更多数据了");
                    loadEnabled = false;
                    // 延迟展示无更多数据布局
                    showNoMoreDelayed();
                } else {
                    loadEnabled = true;
                    AppLog2.log("*********************请求第 " + pageNum + "页数据，返回条数：" + searchCallBackBean.getData().size());
                    // On the video tab a later page is merged into the existing video section
                    // instead of being appended as a new section.
                    if (currentSign == VIDEO_SIGN) {
                        // After a successful merge, loading follows hasMore; when the server
                        // reports no more, the no-more layout is scheduled while the merged videos
                        // are still shown.
                        if (mergeVideoList(searchCallBackBean.getData())) {
                            updateVideoHasMore();
                            if (!videoHasMore) {
                                showNoMoreDelayed();
                            }
                        } else {
                            // A page without usable videos is treated like an empty page, and the
                            // return skips the redraw and scroll restore below.
                            refreshLayout.endLoadingMore();
                            showToast("没有更多数据了");
                            loadEnabled = false;
                            showNoMoreDelayed();
                            return;
                        }
                    } else {
                        // Other tabs append the new sections after the existing ones.
                        searchData.addAll(searchCallBackBean.getData());
                    }
                    // The list is redrawn before scrolling so the saved position refers to the new
                    // data.
                    resultAdapter.notifyDataSetChanged();
                     // 优先使用 firstVisiblePosition 进行滚动
                     resultRecycler.scrollToPosition(firstVisiblePosition);
                    // 然后用 savedChildOffset 进行偏移（保持和头部位置一致）
                    if (savedChildView != null) {
                        // The offset step needs a saved child view; without one only
                        // scrollToPosition above applies.
                        AppLog2.log("*********************恢复滚动位置 ");
                        // 使用 scrollToPositionWithOffset 进行偏移
                        ((LinearLayoutManager) resultRecycler.getLayoutManager()).scrollToPositionWithOffset(firstVisiblePosition, savedChildOffset);
                    }
                    // The load-more indicator is ended only after the data and scroll position are
                    // in place.
                    refreshLayout.endLoadingMore();
                    //打印日志
                    for (int i = 0; i < searchCallBackBean.getData().size(); i++) {
                        // This loop only logs, per section, the size of each non-empty list type
                        // for the page; it does not change any state.
                        if (searchCallBackBean.getData().get(i).getInformationList() != null) {
                            if (searchCallBackBean.getData().get(i).getInformationList().size() > 0) {
                                AppLog2.log("页码：" + pageNum + "标题：" + searchCallBackBean.getData().get(i).getTitle() + " 咨询数据条数：" + searchCallBackBean.getData().get(i).getInformationList().size());
                            }
                        }
                        if (searchCallBackBean.getData().get(i).getDoctorInfoList() != null) {
                            if (searchCallBackBean.getData().get(i).getDoctorInfoList().size() > 0) {
                                AppLog2.log("页码：" + pageNum + "标题：" + searchCallBackBean.getData().get(i).getTitle() + " 医生数据条数：" + searchCallBackBean.getData().get(i).getDoctorInfoList().size());
                            }
                        }
                        if (searchCallBackBean.getData().get(i).getAcuPointsList() != null) {
                            if (searchCallBackBean.getData().get(i).getAcuPointsList().size() > 0) {
                                AppLog2.log("页码：" + pageNum + "标题：" + searchCallBackBean.getData().get(i).getTitle() + " 经络数据条数：" + searchCallBackBean.getData().get(i).getAcuPointsList().size());
                            }
                        }
                        if (searchCallBackBean.getData().get(i).getKindsOfPorridgeList() != null) {
                            if (searchCallBackBean.getData().get(i).getKindsOfPorridgeList().size() > 0) {
                                AppLog2.log("页码：" + pageNum + "标题：" + searchCallBackBean.getData().get(i).getTitle() + " 膳食数据条数：" + searchCallBackBean.getData().get(i).getKindsOfPorridgeList().size());
                            }
                        }
                        if (searchCallBackBean.getData().get(i).getHealthTeaList() != null) {
                            if (searchCallBackBean.getData().get(i).getHealthTeaList().size() > 0) {
                                AppLog2.log("页码：" + pageNum + "标题：" + searchCallBackBean.getData().get(i).getTitle() + " 茶饮数据条数：" + searchCallBackBean.getData().get(i).getHealthTeaList().size());
                            }
                        }
                        if (searchCallBackBean.getData().get(i).getExerciseList() != null) {
                            if (searchCallBackBean.getData().get(i).getExerciseList().size() > 0) {
                                AppLog2.log("页码：" + pageNum + "标题：" + searchCallBackBean.getData().get(i).getTitle() + " 运动数据条数：" + searchCallBackBean.getData().get(i).getExerciseList().size());
                            }
                        }
                        if (searchCallBackBean.getData().get(i).getFootBathList() != null) {
                            if (searchCallBackBean.getData().get(i).getFootBathList().size() > 0) {
                                AppLog2.log("页码：" + pageNum + "标题：" + searchCallBackBean.getData().get(i).getTitle() + " 足浴数据条数：" + searchCallBackBean.getData().get(i).getFootBathList().size());
                            }
                        }
                        if (searchCallBackBean.getData().get(i).getMusicList() != null) {
                            if (searchCallBackBean.getData().get(i).getMusicList().size() > 0) {
                                AppLog2.log("页码：" + pageNum + "标题：" + searchCallBackBean.getData().get(i).getTitle() + " 音乐数据条数：" + searchCallBackBean.getData().get(i).getMusicList().size());
                            }
                        }
                        if (searchCallBackBean.getData().get(i).getPrescriptList() != null) {
                            if (searchCallBackBean.getData().get(i).getPrescriptList().size() > 0) {
                                AppLog2.log("页码：" + pageNum + "标题：" + searchCallBackBean.getData().get(i).getTitle() + " 药方数据条数：" + searchCallBackBean.getData().get(i).getPrescriptList().size());
                            }
                        }

                        //视屏
                        if (searchCallBackBean.getData().get(i).getVideoList() != null) {
                            if (searchCallBackBean.getData().get(i).getVideoList().size() > 0) {
                                AppLog2.log("页码：" + pageNum + "标题：" + searchCallBackBean.getData().get(i).getTitle() + " 视屏数据条数：" + searchCallBackBean.getData().get(i).getVideoList().size());
                            }
                        }
                    }
                }
            } else {
                //请求第一页
                if (searchCallBackBean.getData().size() == 0) {
                    // An empty first page shows the no-result layout and hides the refresh layout,
                    // and with it the list.
                    AppLog2.log("*********************请求第一页，无数据");
                    noSearchResultLayout.setVisibility(View.VISIBLE);
                    refreshLayout.setVisibility(View.GONE);
                } else {
                    AppLog2.log("*********************第一页请求有数据" + searchCallBackBean.getData().size());
                    noSearchResultLayout.setVisibility(View.GONE);
                    refreshLayout.setVisibility(View.VISIBLE);
                    // A first page replaces everything shown before it.
                    searchData.clear();
                    searchData.addAll(searchCallBackBean.getData());
                    // The cursor is read from the new page before updateVideoHasMore, which
                    // depends on the videoHasMore value set here.
                    updateCursorFromFirstPage(searchCallBackBean);
                    updateVideoHasMore();
                    resultAdapter.notifyDataSetChanged();

                    //打印日志
                    for (int i = 0; i < searchCallBackBean.getData().size(); i++) {
                        if (searchCallBackBean.getData().get(i).getInformationList() != null) {
                            if (searchCallBackBean.getData().get(i).getInformationList().size() > 0) {
                                AppLog2.log("标题：" + searchCallBackBean.getData().get(i).getTitle() + " 咨询数据条数：" + searchCallBackBean.getData().get(i).getInformationList().size());
                            }
                        }
                        if (searchCallBackBean.getData().get(i).getDoctorInfoList() != null) {
                            if (searchCallBackBean.getData().get(i).getDoctorInfoList().size() > 0) {
                                AppLog2.log("标题：" + searchCallBackBean.getData().get(i).getTitle() + " 医生数据条数：" + searchCallBackBean.getData().get(i).getDoctorInfoList().size());
                            }
                        }
                        if (searchCallBackBean.getData().get(i).getAcuPointsList() != null) {
                            if (searchCallBackBean.getData().get(i).getAcuPointsList().size() > 0) {
                                AppLog2.log("标题：" + searchCallBackBean.getData().get(i).getTitle() + " 经络数据条数：" + searchCallBackBean.getData().get(i).getAcuPointsList().size());
                            }
                        }
                        if (searchCallBackBean.getData().get(i).getKindsOfPorridgeList() != null) {
                            if (searchCallBackBean.getData().get(i).getKindsOfPorridgeList().size() > 0) {
                                AppLog2.log("标题：" + searchCallBackBean.getData().get(i).getTitle() + " 膳食数据条数：" + searchCallBackBean.getData().get(i).getKindsOfPorridgeList().size());
                            }
                        }
                        if (searchCallBackBean.getData().get(i).getHealthTeaList() != null) {
                            if (searchCallBackBean.getData().get(i).getHealthTeaList().size() > 0) {
                                AppLog2.log("标题：" + searchCallBackBean.getData().get(i).getTitle() + " 茶饮数据条数：" + searchCallBackBean.getData().get(i).getHealthTeaList().size());
                            }
                        }
                        if (searchCallBackBean.getData().get(i).getExerciseList() != null) {
                            if (searchCallBackBean.getData().get(i).getExerciseList().size() > 0) {
                                AppLog2.log("标题：" + searchCallBackBean.getData().get(i).getTitle() + " 运动数据条数：" + searchCallBackBean.getData().get(i).getExerciseList().size());
                            }
                        }
                        if (searchCallBackBean.getData().get(i).getFootBathList() != null) {
                            if (searchCallBackBean.getData().get(i).getFootBathList().size() > 0) {
                                AppLog2.log("标题：" + searchCallBackBean.getData().get(i).getTitle() + " 足浴数据条数：" + searchCallBackBean.getData().get(i).getFootBathList().size());
                            }
                        }
                        if (searchCallBackBean.getData().get(i).getMusicList() != null) {
                            if (searchCallBackBean.getData().get(i).getMusicList().size() > 0) {
                                AppLog2.log("标题：" + searchCallBackBean.getData().get(i).getTitle() + " 音乐数据条数：" + searchCallBackBean.getData().get(i).getMusicList().size());
                            }
                        }
                        if (searchCallBackBean.getData().get(i).getPrescriptList() != null) {
                            if (searchCallBackBean.getData().get(i).getPrescriptList().size() > 0) {
                                AppLog2.log("标题：" + searchCallBackBean.getData().get(i).getTitle() + " 药方数据条数：" + searchCallBackBean.getData().get(i).getPrescriptList().size());
                            }
                        }
                        //视屏
                        if (searchCallBackBean.getData().get(i).getVideoList() != null) {
                            if (searchCallBackBean.getData().get(i).getVideoList().size() > 0) {
                                AppLog2.log("标题：" + searchCallBackBean.getData().get(i).getTitle() + " 视屏数据条数：" + searchCallBackBean.getData().get(i).getVideoList().size());
                            }
                        }
                    }
                }
            }
        } else {
            // A failed later page ends the loading view and undoes the increment, so the next
            // pull-up requests the same page again.
            if (pageNum > 1) {
                refreshLayout.endLoadingMore();
                pageNum--;
            }
            // Codes 101 and 401 go to handleLoginExpired without the plain toast; every other
            // error code only shows the message.
            if (searchCallBackBean.getCode() != 101 && searchCallBackBean.getCode() != 401) {
                showToast(searchCallBackBean.getMsg());
                return;
            }
            handleLoginExpired(searchCallBackBean.getCode(), searchCallBackBean.getMsg());
        }
    }


    /**
     * Handles a tab tap: exactly the tapped index is marked selected, its sign becomes
     * currentSign, and the adapters are refreshed. The search for the current text is then re-run
     * from page 1.
     */
    @Override
    public void onPositionChanged(int position) {
        //点击搜素头部条目已选中变化
        for (int i = 0; i < topHorList.size(); i++) {
            if (i == position) {
                currentSign = topHorList.get(i).getSign();
                topHorList.get(i).setIsSelected(1);
            } else {
                topHorList.get(i).setIsSelected(0);
            }
        }
        topHorAdapter.notifyDataSetChanged();
        // The mode switches before the keyword and isScreenValid checks, so the tab change stays
        // in place even when no search is sent.
        resultAdapter.setMode(currentSign);

        // Spaces are removed as in the execute button, but the 10-character limit is not checked
        // on this path.
        keyword = searchEdit.getText().toString().trim().replaceAll(" ", "");
        if (TextUtils.isEmpty(keyword)) {
            showToast("输入内容不能为空");
            return;
        }
        if (!isScreenValid()) {
            showToast(getResources().getString(R.string.network_connect_error));
            return;
        }
        if (noMoreLayout.getVisibility() == View.VISIBLE) {
            noMoreLayout.setVisibility(View.GONE);
        }

        // Switching tabs always starts from page 1 with cursor 0, so the video cursor of another
        // query is never reused.
        resetPaging();
        loadEnabled = true;
        runSearch(keyword, "点击横向滑动条目");
    }

    @Override
    public void handleDialogResult(DialogType dialogType, String text, Object data) {
    }

    /**
     * Runs when the clear-history dialog is confirmed; it shows the loading dialog and calls
     * requestHotSearch.
     */
    @Override
    public void commonConfirmDialogClickResult() {
        showLoadingDialog();
        searchPresenter.requestHotSearch();
    }

    /**
     * On ACTION_DOWN outside the focused EditText, hides the keyboard unless the clear button
     * asked to keep it once. The event is always passed on to super, so the touched view still
     * gets it.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View currentFocus = this.getCurrentFocus();
            // isTouchOutsideEdit returns false for a null focus, so currentFocus is non-null
            // whenever the hide call below runs.
            if (this.isTouchOutsideEdit(currentFocus, ev)) {
                if (this.skipHideKeyboard) {
                    this.skipHideKeyboard = false;
                } else {
                    this.hideKeyboard(currentFocus.getWindowToken());
                }
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * While history is collapsed, each call with num above 2 moves the last label into hiddenTags,
     * removes it from the layout and shows the expand button.
     */
    @Override
    public void onLabelChanged(LabelAdapter adapter, int num) {
        if (!historyExpanded && num > 2) {//展开后隐藏的历史数据--不给添加条目
            //展开收起按钮显示出来
            hiddenTags.add(historyTags.get((labelAdapter.getLabels().size()) - 1));
            // The hidden entry is read from historyTags at the last label's index, which relies on
            // labels mirroring the start of historyTags.
            labelAdapter.removeLabel(labelAdapter.getLabels().size() - 1);
            img_historyData_showMore.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onLabelClick(LabelAdapter adapter, TextView view, String label, int i) {
        //点击搜索历史条目
        recommendLayout.setVisibility(View.GONE);
        topHorLayout.setVisibility(View.VISIBLE);
        // The clicked index is looked up in historyTags, which matches the labels because trimming
        // only removes from the end.
        keyword = historyTags.get(i);
        searchEdit.setText(keyword);
        resetPaging();
        loadEnabled = true;
        runSearch(keyword, "历史搜索流式布局-点击事件");
    }

    @Override
    public void onPositionSelected(int position) {
        //点击热门推荐条目
        recommendLayout.setVisibility(View.GONE);
        topHorLayout.setVisibility(View.VISIBLE);
        // Reads the tapped hot word's name into keyword and the text box, then starts a fresh
        // first-page search like a history tag tap.
        keyword = hotWords.get(position).getName();
        searchEdit.setText(keyword);
        resetPaging();
        loadEnabled = true;
        runSearch(keyword, "热门搜索-点击事件");
    }
}
