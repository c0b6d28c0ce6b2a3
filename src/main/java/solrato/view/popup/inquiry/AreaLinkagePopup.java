/*
 * Shows a two-column picker in a popup: the left list holds provinces and the right list holds the
 * cities of the chosen province. setAreaData loads the data and must run before any tap, because
 * onLinkageSelected looks up allAreas by the tapped province position. Each tap comes back from
 * AreaAdapter through onLinkageSelected. That method rebuilds the selection flags, refreshes both
 * adapters and reports the level and index to the RegionSelectListener. The drop-down overrides
 * resize the window on Android N and later so that it fills the space below its anchor.
 */
package solrato.view.popup.inquiry;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.model.AppResources;
import solrato.entitybean.doctor.DoctorRegionCallBackBean;
import app.log.AppLog2;
import solrato.view.bgarefresh.CustomLinearLayoutManager;
import solrato.view.popup.inquiry.adapter.AreaAdapter;

/**
 * 功能描述：省份地区城市联动弹窗
 */

public class AreaLinkagePopup extends PopupWindow implements View.OnClickListener,callback.LinkageSelectListener{

    private Context context;
    private WindowManager windowManager;
    /**
     * Receives (level, index) after every tap: level 1 carries a province index, level 2 a city
     * index within the current province.
     */
    private callback.RegionSelectListener listener;
    private RecyclerView provinceRecycler;
    private SwipeMenuRecyclerView cityRecycler;
    /**
     * Display list for the left column; its entries are replaced by beans that carry only a name
     * and the left selection flag, so province children are never read from here.
     */
    private List<DoctorRegionCallBackBean.DataBean.AreaLinkageBean>provinceList;
    /**
     * The same list object is handed to cityAdapter, so it is always cleared and refilled in place
     * rather than reassigned.
     */
    private List<DoctorRegionCallBackBean.DataBean.AreaLinkageBean.ChildrenBean>cityList;
    private AreaAdapter provinceAdapter;
    private AreaAdapter cityAdapter;
    private CustomLinearLayoutManager  provinceLayoutManager;
    private CustomLinearLayoutManager cityLayoutManager;
    /**
     * Index of the last tapped province; it also indexes allAreas, whose order matches
     * provinceList.
     */
    private int selectedProvince;
    private int selectedCity;
    /**
     * Holds the beans exactly as passed to setAreaData, children included, in the same order as
     * provinceList, so a province index also finds its cities here.
     */
    private List<DoctorRegionCallBackBean.DataBean.AreaLinkageBean> allAreas=new ArrayList<>();

    private AreaLinkagePopup(Context context, View contentView, callback.RegionSelectListener listener, int width, int height, boolean focusable) {
        if (null != contentView) {
            this.context = contentView.getContext();
            this.windowManager = (WindowManager) this.context.getSystemService(Context.WINDOW_SERVICE);
        }
        setContentView(contentView);
        setWidth(width);
        setHeight(height);
        setFocusable(focusable);
        // Replaces the context taken from contentView above; the adapters built in initViews
        // receive this one.
        this.context=context;
        this.listener=listener;
        //设置点击弹窗外不隐藏自身
        setOutsideTouchable(false);
        ColorDrawable background = new ColorDrawable(0x55555555);
        //设置弹窗背景
        setBackgroundDrawable(background);
        //设置弹窗动画
        setAnimationStyle(AppResources.StyleIds.popupAnimation);

        // Both recyclers must exist in the inflated layout, since initViews dereferences them
        // without a check.
        provinceRecycler=contentView.findViewById(AppResources.ViewIds.provinceRecycler);
        cityRecycler=contentView.findViewById(AppResources.ViewIds.cityRecycler);

        // Runs last because it needs the recyclers found just above.
        initViews();
    }
    /**
     * 初始化View
     */
    public static AreaLinkagePopup create(Context context,callback.RegionSelectListener listener,int width, int height, boolean focusable) {
        // Inflated with a null parent, so the width, height and focusable values passed to the
        // constructor set the window size rather than parent layout params.
        View contentView = LayoutInflater.from(context).inflate(AppResources.LayoutIds.areaLinkagePopup, null);
        return new AreaLinkagePopup(context, contentView,listener,width, height, focusable);
    }

    private void initViews(){

        provinceList=new ArrayList<>();
        cityList=new ArrayList<>();

        // The province adapter is built with level 1 and the city adapter with level 2; that level
        // comes back as the first argument of onLinkageSelected.
        provinceAdapter=new AreaAdapter(context,this,provinceList,1);
        cityAdapter=new AreaAdapter(context,this,cityList,2,0);

        provinceLayoutManager=new CustomLinearLayoutManager(context);
        cityLayoutManager=new CustomLinearLayoutManager(context);

        provinceRecycler.setLayoutManager(new LinearLayoutManager(context));
        cityRecycler.setLayoutManager(cityLayoutManager);
        provinceRecycler.setAdapter(provinceAdapter);
        cityRecycler.setAdapter(cityAdapter);

    }

    @Override
    public void onClick(View view) {
    }

    @Override
    public void onLinkageSelected(int level, int index) {
        AppLog2.log("点击回调:"+level+"-------下标------"+index);
        // Province tap: highlight only the tapped province, then refill the right column from
        // allAreas.
        if(level==1){
            //点击省份
            selectedProvince=index;
            // Every province is swapped for a new bean with the same name, flagged true only at
            // the tapped index; for example, tapping index 2 of 4 gives false, false, true, false.
            for(int i=0;i<provinceList.size();i++){
                if(i==selectedProvince){
                    //切换颜色
                    DoctorRegionCallBackBean.DataBean.AreaLinkageBean mAreaLinkageBean = new DoctorRegionCallBackBean.DataBean.AreaLinkageBean();
                    mAreaLinkageBean.setLeftIsSelect(true);
                    mAreaLinkageBean.setName(provinceList.get(i).getName());
                    provinceList.set(i,mAreaLinkageBean);
                }else{
                    DoctorRegionCallBackBean.DataBean.AreaLinkageBean mAreaLinkageBean = new DoctorRegionCallBackBean.DataBean.AreaLinkageBean();
                    mAreaLinkageBean.setLeftIsSelect(false);
                    mAreaLinkageBean.setName(provinceList.get(i).getName());
                    provinceList.set(i,mAreaLinkageBean);
                }
            }
            provinceAdapter.notifyDataSetChanged();

            //刷新右侧
            cityList.clear();
            cityAdapter.notifyDataSetChanged();
            //进行右侧的数据准备和刷新
            if(allAreas.get(selectedProvince).getChildren()!=null&& allAreas.get(selectedProvince).getChildren().size()>0){
                cityList.addAll(allAreas.get(selectedProvince).getChildren());
                //重置市的选中状态
                for(int i=0;i<cityList.size();i++){
                    if(i==0){
                        selectedCity=i;
                        DoctorRegionCallBackBean.DataBean.AreaLinkageBean.ChildrenBean mAreaLinkageBean = new DoctorRegionCallBackBean.DataBean.AreaLinkageBean.ChildrenBean();
                        mAreaLinkageBean.setRightIsSelect(false);
                        mAreaLinkageBean.setName(cityList.get(i).getName());
                        cityList.set(i,mAreaLinkageBean);
                    }else{
                        DoctorRegionCallBackBean.DataBean.AreaLinkageBean.ChildrenBean mAreaLinkageBean = new DoctorRegionCallBackBean.DataBean.AreaLinkageBean.ChildrenBean();
                        mAreaLinkageBean.setRightIsSelect(false);
                        mAreaLinkageBean.setName(cityList.get(i).getName());
                        cityList.set(i,mAreaLinkageBean);
                    }
                }
                cityAdapter.notifyDataSetChanged();
            }

            // Tapping the first province always leaves the city column empty, even when that
            // province has children.
            if(selectedProvince==0){
                //选择第一项的时候清除市
                cityList.clear();
                cityAdapter.notifyDataSetChanged();
            }

            // Fires only after both columns have been refreshed.
            listener.onRegionSelected(level,selectedProvince);


        }else if(level==2){
            //点击城市
            selectedCity=index;

            // City tap: only the tapped city is flagged; for example, index 1 of 3 gives false,
            // true, false. The province flags are left untouched.
            for(int i=0;i<cityList.size();i++){
                if(i==selectedCity){
                    //切换颜色
                    DoctorRegionCallBackBean.DataBean.AreaLinkageBean.ChildrenBean mAreaLinkageBean = new DoctorRegionCallBackBean.DataBean.AreaLinkageBean.ChildrenBean();
                    mAreaLinkageBean.setRightIsSelect(true);
                    mAreaLinkageBean.setName(cityList.get(i).getName());
                    cityList.set(i,mAreaLinkageBean);
                }else{
                    DoctorRegionCallBackBean.DataBean.AreaLinkageBean.ChildrenBean mAreaLinkageBean = new DoctorRegionCallBackBean.DataBean.AreaLinkageBean.ChildrenBean();
                    mAreaLinkageBean.setRightIsSelect(false);
                    mAreaLinkageBean.setName(cityList.get(i).getName());
                    cityList.set(i,mAreaLinkageBean);
                }
            }
            cityAdapter.notifyDataSetChanged();

            // The reported index is a position within the current province's city list.
            listener.onRegionSelected(level,selectedCity);
        }
    }

    /**
     * 设置地区数据
      * @param areaLinkageBeans
     */
    public void setAreaData(List<DoctorRegionCallBackBean.DataBean.AreaLinkageBean> areaLinkageBeans){
        //先清空
        allAreas.clear();
        // Expects a non-empty list whose first entry has a non-null children list, since get(0)
        // and addAll on those children run unguarded. The first province starts highlighted, which
        // matches selectedProvince's default of 0.
        provinceList.clear();
        cityList.clear();
        provinceList.addAll(areaLinkageBeans);
        cityList.addAll(areaLinkageBeans.get(0).getChildren());
        // allAreas takes the original beans here, before the provinceList entries are replaced
        // below.
        allAreas.addAll(areaLinkageBeans);

        //修改名称的选中
        for(int i=0;i<provinceList.size();i++){
            // Only index 0 is marked selected; every other province is rebuilt unselected.
            if(i==0){
                DoctorRegionCallBackBean.DataBean.AreaLinkageBean mAreaLinkageBean = new DoctorRegionCallBackBean.DataBean.AreaLinkageBean();
                mAreaLinkageBean.setName( provinceList.get(i).getName());
                mAreaLinkageBean.setLeftIsSelect(true);
                provinceList.set(i,mAreaLinkageBean);
            }else{
                DoctorRegionCallBackBean.DataBean.AreaLinkageBean mAreaLinkageBean = new DoctorRegionCallBackBean.DataBean.AreaLinkageBean();
                mAreaLinkageBean.setName(provinceList.get(i).getName() );
                mAreaLinkageBean.setLeftIsSelect(false);
                provinceList.set(i,mAreaLinkageBean);
            }
        }
        //修改城市
        for(int i=0;i<cityList.size();i++){
            // Both branches set the flag false, so every city of the first province starts
            // unselected.
            if(i==0){
                DoctorRegionCallBackBean.DataBean.AreaLinkageBean.ChildrenBean mAreaLinkageBean = new DoctorRegionCallBackBean.DataBean.AreaLinkageBean.ChildrenBean();
                mAreaLinkageBean.setRightIsSelect(false);
                mAreaLinkageBean.setName(cityList.get(i).getName() );
                cityList.set(i,mAreaLinkageBean);
            }else{
                DoctorRegionCallBackBean.DataBean.AreaLinkageBean.ChildrenBean mAreaLinkageBean = new DoctorRegionCallBackBean.DataBean.AreaLinkageBean.ChildrenBean();
                mAreaLinkageBean.setRightIsSelect(false);
                mAreaLinkageBean.setName(cityList.get(i).getName() );
                cityList.set(i,mAreaLinkageBean);
            }
        }

        provinceAdapter.notifyDataSetChanged();
        cityAdapter.notifyDataSetChanged();
    }

    /**
     * 显示在某个控件下方
     * @param anchor
     */
    public void showPopupBelow(View anchor) {
        // A second call while the popup is visible returns early. Otherwise it goes through the
        // three-argument override below, so the height is recomputed with offsets 20 and 50.
        if (isShowing())
            return;
        // 在 anchor 下方显示弹出窗口（可以指定偏移量）
        showAsDropDown(anchor, 20, 50);
    }




    /**
     * 重写弹窗显示 底部置顶
     *
     * @param anchor 弹窗置顶view
     */
    @Override
    public void showAsDropDown(View anchor) {
        // On N and later the height becomes the full display height in pixels from the display
        // metrics.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Rect visibleFrame = new Rect();
            anchor.getGlobalVisibleRect(visibleFrame);
            int height = anchor.getResources().getDisplayMetrics().heightPixels;
            setHeight(height);
        }
        super.showAsDropDown(anchor);
    }


    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Rect visibleFrame = new Rect();
            anchor.getGlobalVisibleRect(visibleFrame);

            int height;
            // The anchor's context must be an Activity; any other context makes this cast throw
            // ClassCastException.
            Activity activity=(Activity)anchor.getContext();
            Rect rect = new Rect();
            activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);

            // Fills from the anchor's bottom edge to the bottom of the visible window frame; for
            // example, a frame 1920 high with the anchor bottom at 300 gives 1620.
            height=rect.height()-visibleFrame.bottom;

            // Below N the height given at creation is kept.
            setHeight(height);
        }
        super.showAsDropDown(anchor, xoff, yoff);
    }

}
