/*
 * Renders search results in a swipe-menu list. Each result is a group made of an optional title
 * header and one of eleven nested lists, chosen by the group's sign value. Binding of the nested
 * lists is delegated to static helpers on NewsSearchActivity, which receive the nested
 * RecyclerView, the context and the group's data. The mode set through setMode decides whether
 * every group shows its title or only the first one does.
 */
package com.solrato.safe.mvp_view.adapter.shop;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solrato.safe.R;
import com.solrato.safe.mvp_view.activity.shop.NewsSearchActivity;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuAdapter;

import java.util.List;

import solrato.entitybean.service.NewrSearchCallBackBean;

/**
 * Detail:搜索结果适配器
 *
 */
public class SearchResultAdapter extends SwipeMenuAdapter<RecyclerView.ViewHolder> implements View.OnClickListener {

    private Context context;
    private LayoutInflater inflater;
    /**
     * Read on every count and bind, so after it changes the list must be refreshed to show the
     * change.
     */
    public List<NewrSearchCallBackBean.SearchDataBean> items;
    /**
     * Defaults to 0, so until setMode is called every group shows its own title.
     */
    private int mode;
    /**
     * Handed only to the information binder for sign 1.
     */
    private String keyword;

    public SearchResultAdapter(Context context, List<NewrSearchCallBackBean.SearchDataBean> items,String keyword) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.items = items;
        this.keyword=keyword;
    }


    @Override
    public int getItemCount() {
        // Equal to the list size; an empty list gives zero rows.
        return items.size() > 0 ? items.size() : 0;
    }


    @Override
    public RecyclerView.ViewHolder onCompatCreateViewHolder(View view, int viewType) {
        // Wraps the view from onCreateContentView; every bind casts holders back to this type.
        return new SearchResultHolder(view);
    }

    @Override
    public View onCreateContentView(ViewGroup parent, int viewType) {
        // Inflated without a parent; the swipe base class builds the holder from it through
        // onCompatCreateViewHolder.
        return inflater.inflate(R.layout.item_activity_new_search, null);
    }

    /**
     * 设置显示模式
     *
     * @param mode
     */
    public void setMode(int mode) {
        // Does not refresh; rows already bound keep their header state until they are rebound.
        this.mode = mode;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {

        NewrSearchCallBackBean.SearchDataBean dataBean = items.get(i);
        // Mode 0 shows the header for any group whose title is non-null and non-empty. Any other
        // mode shows it only at position 0, and there only when that title is non-empty.
        if (mode == 0) {//模式0：每一项都显示标题
            // A null or empty title hides the header instead of showing a blank bar.
            if (dataBean.getTitle() != null && !dataBean.getTitle().isEmpty()) {
                ((SearchResultHolder) holder).nameLayout.setVisibility(View.VISIBLE);
                ((SearchResultHolder) holder).nameText.setText(dataBean.getTitle());
            } else {
                ((SearchResultHolder) holder).nameLayout.setVisibility(View.GONE);
            }
        } else {//其他模式：只有第一项显示标题
            // Example: with mode 1 and three groups titled A, B and C, only A appears; rows 1 and
            // 2 hide the header even though they have titles.
            if (i == 0) {
                if (dataBean.getTitle() != null && !dataBean.getTitle().isEmpty()) {
                    ((SearchResultHolder) holder).nameLayout.setVisibility(View.VISIBLE);
                    ((SearchResultHolder) holder).nameText.setText(dataBean.getTitle());
                } else {
                    ((SearchResultHolder) holder).nameLayout.setVisibility(View.GONE);
                }
            } else {
                ((SearchResultHolder) holder).nameLayout.setVisibility(View.GONE);
            }
        }

        //设置每一项
        if (dataBean.getSign() == 1 && dataBean.getInformationList() != null && dataBean.getInformationList().size() > 0) {//资讯
            ((SearchResultHolder) holder).informationView.setVisibility(View.VISIBLE);
            // Each of the eleven blocks below shows its nested list only when the sign matches and
            // that list is non-null and non-empty; otherwise it sets the list to GONE. Every block
            // runs on every bind, so a recycled row drops the sections of its previous group. Sign
            // 1 passes the information items along with the share URL, the share video URL and the
            // keyword.
            NewsSearchActivity.bindInformationList(((SearchResultHolder) holder).informationView, context, dataBean.getInformationList(), dataBean.getShareUrl(),dataBean.getShareVideoUrl(),keyword);
        } else {
            ((SearchResultHolder) holder).informationView.setVisibility(View.GONE);
        }

        // The checks are independent, so a group shows at most one nested list: sign 2 with a
        // non-empty doctor list shows only doctorView. A sign outside 1 to 11, or a matching sign
        // with an empty list, leaves every nested list hidden, so the row shows at most its
        // header.
        if (dataBean.getSign() == 2 && dataBean.getDoctorInfoList() != null && dataBean.getDoctorInfoList().size() > 0) {//医生
            ((SearchResultHolder) holder).doctorView.setVisibility(View.VISIBLE);
            NewsSearchActivity.bindDoctorList(((SearchResultHolder) holder).doctorView, context, dataBean.getDoctorInfoList());
        } else {
            ((SearchResultHolder) holder).doctorView.setVisibility(View.GONE);
        }

        // Sign 3's acupoint items are bound through bindMeridianList; the helper names do not
        // always match the section names.
        if (dataBean.getSign() == 3 && dataBean.getAcuPointsList() != null && dataBean.getAcuPointsList().size() > 0) {//穴位
            ((SearchResultHolder) holder).acupointView.setVisibility(View.VISIBLE);
            NewsSearchActivity.bindMeridianList(((SearchResultHolder) holder).acupointView, context, dataBean.getAcuPointsList());
        } else {
            ((SearchResultHolder) holder).acupointView.setVisibility(View.GONE);
        }

        // Sign 4 shows the porridge section through bindPorridgeList.
        if (dataBean.getSign() == 4 && dataBean.getKindsOfPorridgeList() != null && dataBean.getKindsOfPorridgeList().size() > 0) {//粥
            ((SearchResultHolder) holder).porridgeView.setVisibility(View.VISIBLE);
            NewsSearchActivity.bindPorridgeList(((SearchResultHolder) holder).porridgeView, context, dataBean.getKindsOfPorridgeList());
        } else {
            ((SearchResultHolder) holder).porridgeView.setVisibility(View.GONE);
        }

        if (dataBean.getSign() == 5 && dataBean.getHealthTeaList() != null && dataBean.getHealthTeaList().size() > 0) {//茶
            ((SearchResultHolder) holder).teaView.setVisibility(View.VISIBLE);
            // Sign 5 is the only section that also passes the group's user search id to its
            // binder.
            NewsSearchActivity.bindTeaList(((SearchResultHolder) holder).teaView, context, dataBean.getHealthTeaList(), dataBean.getUserSearchId());
        } else {
            ((SearchResultHolder) holder).teaView.setVisibility(View.GONE);
        }

        // Sign 6 shows the exercise list.
        if (dataBean.getSign() == 6 && dataBean.getExerciseList() != null && dataBean.getExerciseList().size() > 0) {//运动
            ((SearchResultHolder) holder).exerciseView.setVisibility(View.VISIBLE);
            NewsSearchActivity.bindExerciseList(((SearchResultHolder) holder).exerciseView, context, dataBean.getExerciseList());
        } else {
            ((SearchResultHolder) holder).exerciseView.setVisibility(View.GONE);
        }

        // Sign 7 shows the foot bath list.
        if (dataBean.getSign() == 7 && dataBean.getFootBathList() != null && dataBean.getFootBathList().size() > 0) {//足浴
            ((SearchResultHolder) holder).footBathView.setVisibility(View.VISIBLE);
            NewsSearchActivity.bindFootBathList(((SearchResultHolder) holder).footBathView, context, dataBean.getFootBathList());
        } else {
            ((SearchResultHolder) holder).footBathView.setVisibility(View.GONE);
        }

        // Sign 8 shows the music list.
        if (dataBean.getSign() == 8 && dataBean.getMusicList() != null && dataBean.getMusicList().size() > 0) {//音乐
            ((SearchResultHolder) holder).musicView.setVisibility(View.VISIBLE);
            NewsSearchActivity.bindMusicList(((SearchResultHolder) holder).musicView, context, dataBean.getMusicList());
        } else {
            ((SearchResultHolder) holder).musicView.setVisibility(View.GONE);
        }

        if (dataBean.getSign() == 9 && dataBean.getPrescriptList() != null && dataBean.getPrescriptList().size() > 0) {//处方
            ((SearchResultHolder) holder).prescriptView.setVisibility(View.VISIBLE);
            // Sign 9 prescriptions are bound by bindDrugList.
            NewsSearchActivity.bindDrugList(((SearchResultHolder) holder).prescriptView, context, dataBean.getPrescriptList());
        } else {
            ((SearchResultHolder) holder).prescriptView.setVisibility(View.GONE);
        }

        if (dataBean.getSign() == 10 && dataBean.getDrugGuidanceList() != null && dataBean.getDrugGuidanceList().size() > 0) {//用药指导
            ((SearchResultHolder) holder).drugGuidanceView.setVisibility(View.VISIBLE);
            // Sign 10 goes to bindDrugListCopy, which is a separate helper from the bindDrugList
            // used for sign 9.
            NewsSearchActivity.bindDrugListCopy(((SearchResultHolder) holder).drugGuidanceView, context, dataBean.getDrugGuidanceList());
        } else {
            ((SearchResultHolder) holder).drugGuidanceView.setVisibility(View.GONE);
        }

        if (dataBean.getSign() == 11 && dataBean.getVideoList() != null && dataBean.getVideoList().size() > 0) {//视频
            ((SearchResultHolder) holder).videoView.setVisibility(View.VISIBLE);
            // Sign 11 is the last section; sign values above 11 match no block.
            NewsSearchActivity.bindVideoList(((SearchResultHolder) holder).videoView, context, dataBean.getVideoList());
        } else {
            ((SearchResultHolder) holder).videoView.setVisibility(View.GONE);
        }


    }

    /**
     * Holds the header views and one nested RecyclerView per section, each looked up once. The
     * item layout contains all eleven sections, and binding toggles which one is visible.
     */
    class SearchResultHolder extends RecyclerView.ViewHolder {

        private RelativeLayout nameLayout;
        public TextView nameText;
        public RecyclerView informationView;//资讯列表
        public RecyclerView doctorView;//医生列表
        public RecyclerView acupointView;//穴位列表
        public RecyclerView porridgeView;//药粥列表
        public RecyclerView teaView;//茶饮列表
        public RecyclerView exerciseView;//运动列表
        public RecyclerView footBathView;//足浴列表
        public RecyclerView musicView;//音乐列表
        public RecyclerView prescriptView;//处方列表
        public RecyclerView drugGuidanceView;//用药指导列表
        public RecyclerView videoView;//视频列表

        public SearchResultHolder(View itemView) {
            super(itemView);
            nameLayout = itemView.findViewById(R.id.rel_search_item_name);
            nameText = itemView.findViewById(R.id.tv_search_item_name);
            informationView = itemView.findViewById(R.id.recyclerView_search_information);
            doctorView = itemView.findViewById(R.id.recyclerView_search_doctor);
            acupointView = itemView.findViewById(R.id.recyclerView_search_acupoint);
            porridgeView = itemView.findViewById(R.id.recyclerView_search_kindsofporridge);
            teaView = itemView.findViewById(R.id.recyclerView_search_tea);
            exerciseView = itemView.findViewById(R.id.recyclerView_search_exercise);
            footBathView = itemView.findViewById(R.id.recyclerView_search_footbath);
            musicView = itemView.findViewById(R.id.recyclerView_search_music);
            prescriptView = itemView.findViewById(R.id.recyclerView_search_prescript);
            drugGuidanceView = itemView.findViewById(R.id.recyclerView_search_drugguidance);
            videoView = itemView.findViewById(R.id.recyclerView_search_videolist);


        }
    }


    @Override
    public void onClick(View v) {

    }


}
