/*
 * Binds food beans to swipe-menu rows that show a picture, a title and efficacy text. The base
 * adapter inflates row content via onCreateContentView and wraps it in onCompatCreateViewHolder.
 * onBindViewHolder fills the views and tags the row layout with its position. Each row layout uses
 * the adapter as its click listener, so onClick turns the tag back into a position and passes it,
 * with the keyword from setKeyword, to the StringResultListener.
 */
package com.solrato.safe.mvp_view.adapter.service;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.callback4.StringResultListener;

import com.solrato.safe.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuAdapter;

import java.util.List;

import solrato.entitybean.service.ServiceFoodCallBackBean;
import solrato.glide.ImageLoader;
import solrato.view.roundCorner.RoundCornerImageViewQuicknews;

public class ServiceFoodAdapter extends SwipeMenuAdapter<RecyclerView.ViewHolder> implements View.OnClickListener {
    private Context context;
    /**
     * Held by reference from the constructor; the caller must notify the adapter after changing
     * it.
     */
    public List<ServiceFoodCallBackBean.DataBean.KindsOfPorridgerBean> foods;
    private LayoutInflater inflater;
    private String keyword;
    private StringResultListener listener;

    public ServiceFoodAdapter(Context context, List<ServiceFoodCallBackBean.DataBean.KindsOfPorridgerBean> foods, StringResultListener listener) {
        this.context = context;
        this.foods = foods;
        inflater = LayoutInflater.from(context);
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // Equals the list size, since size() is never negative; an empty list gives no rows.
        return foods.size() > 0 ? foods.size() : 0;
    }

    @Override
    public RecyclerView.ViewHolder onCompatCreateViewHolder(View realContentView, int viewType) {
        return new FoodViewHolder(realContentView);
    }

    @Override
    public View onCreateContentView(ViewGroup parent, int viewType) {
        return inflater.inflate(R.layout.item_service_condit_food, null);
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position){
        ServiceFoodCallBackBean.DataBean.KindsOfPorridgerBean data = foods.get(position);
        FoodViewHolder viewHolder = (FoodViewHolder) holder;
        // The position is stored under its own id key and read back in onClick; it is the position
        // from this row's last bind.
        viewHolder.layout.setTag(R.id.service_condit_food_layout, position);
        viewHolder.layout.setOnClickListener(this);
        // The picture is requested as a bitmap on every bind, so a recycled row gets the image for
        // its new position.
        ImageLoader.with(context).asBitmap().load(data.getFoodPicture()).into(viewHolder.image);
        viewHolder.title.setText(data.getFoodName());
        viewHolder.efficacy.setText(data.getFoodEfficacy());
    }

    @Override
    public void onClick(View v) {
        // Only row layouts are registered, so the id check matches every tap this adapter
        // receives.
        if (v.getId() == R.id.rel_service_condit_food_item_layout) {
            int position = (int) v.getTag(R.id.service_condit_food_layout);
            // keyword stays null unless setKeyword was called before the tap.
            listener.onResult(position,keyword);
        }
    }


    /**
     * Finds the row's views once when the holder is made.
     */
    class FoodViewHolder extends RecyclerView.ViewHolder {

        private RoundCornerImageViewQuicknews image;
        private RelativeLayout layout;
        private TextView title;
        private TextView efficacy;

        public FoodViewHolder(View view) {
            super(view);
            layout = view.findViewById(R.id.rel_service_condit_food_item_layout);
            image = view.findViewById(R.id.iv_service_condit_food_image);
            title = view.findViewById(R.id.tv_service_condit_food_title);
            efficacy = view.findViewById(R.id.rel_service_meridian_food_efficacy);
        }
    }

}
