/*
 * Lays out a fixed list of four service tiles, each with a hard-coded title and a bundled image
 * loaded through Glide. Every tile uses the general view type and ServiceViewHolder, and binding
 * chooses the title and image purely by position. A click on a tile container reads back the
 * stored position and passes it to the FlagCallback, so the receiver maps positions 0 to 3 to
 * their targets. onCreateViewHolder also has branches for the title, consultation and
 * promise-title types, which getItemViewType does not return.
 */
package com.solrato.safe.mvp_view.adapter.shop;

import android.content.Context;
import android.text.TextPaint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.solrato.safe.R;

import app.callbacks.listeners.FlagCallback;
import app.log.AppLog;

/**
 * Description:商城界面adapter
 */

public class ShoppingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
        implements View.OnClickListener {
    private Context context;
    private FlagCallback listener;
    private int type;
    private boolean showBanner = false;

    /**
     * Constant ordinals serve as the RecyclerView view-type ids. Reordering the constants changes
     * the ids, but both getItemViewType and onCreateViewHolder use ordinal(), so they stay
     * consistent.
     */
    public enum Item_Type {
        ITEM_GENERAL, // 常规Item
        ITEM_HEAD,  //头部Item
        ITEM_TITLE,//标题
        ITEM_END,//底部
        ITEM_PROISE_TITLE,//承诺标题
        ITEM_TWO,//商城标题
        ITEM_THREE,//咨询
    }

    public ShoppingAdapter(Context context, FlagCallback listener, int type, boolean showBanner) {
        this.context = context;
        this.listener = listener;
        this.type = type;
        this.showBanner = showBanner;
    }

    @Override
    public int getItemViewType(int position) {
        // Positions 0 to 3 all map to the general tile type. A later position would map to
        // ITEM_END, but getItemCount fixes the count at 4.
        if (position == 0) {
            return Item_Type.ITEM_GENERAL.ordinal();
        } else if (position == 1 || position == 2 || position == 3) {
            return Item_Type.ITEM_GENERAL.ordinal();
        }

        return Item_Type.ITEM_END.ordinal();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Each branch repeats the same steps with a different title and image. The position tag
        // stored under shopping_onclick is what onClick forwards, so it must match the tile's
        // index.
        if (position == 0) {
            ServiceViewHolder serviceViewHolder = (ServiceViewHolder) holder;
            // Registering the adapter itself as the listener lets one onClick serve every tile.
            serviceViewHolder.itemLayout.setOnClickListener(this);

            serviceViewHolder.title.setText("示例商城");

            Glide.with(context)
                    .load(R.mipmap.andun_shopping)
                    .into(serviceViewHolder.background);
            serviceViewHolder.itemLayout.setTag(R.id.shopping_onclick, position);

        } else if (position == 1) {
            ServiceViewHolder serviceViewHolder = (ServiceViewHolder) holder;
            serviceViewHolder.itemLayout.setOnClickListener(this);

            serviceViewHolder.title.setText("示例医生");

            Glide.with(context)
                    .load(R.mipmap.andun_doctor)
                    .into(serviceViewHolder.background);
            serviceViewHolder.itemLayout.setTag(R.id.shopping_onclick, position);

        } else if (position == 2) {
            ServiceViewHolder serviceViewHolder = (ServiceViewHolder) holder;
            serviceViewHolder.itemLayout.setOnClickListener(this);

            serviceViewHolder.title.setText("操作指南");

            Glide.with(context)
                    .load(R.mipmap.shop_help)
                    .into(serviceViewHolder.background);
            serviceViewHolder.itemLayout.setTag(R.id.shopping_onclick, position);

        } else if (position == 3) {
            ServiceViewHolder serviceViewHolder = (ServiceViewHolder) holder;
            serviceViewHolder.itemLayout.setOnClickListener(this);

            serviceViewHolder.title.setText("示例基金");

            Glide.with(context)
                    .load(R.mipmap.andun_fund)
                    .into(serviceViewHolder.background);
            serviceViewHolder.itemLayout.setTag(R.id.shopping_onclick, position);

        }
    }


    @Override
    public void onClick(View view) {
        // Only the tile container, whose id is Shopping_Item, carries the position tag, so the id
        // check keeps the tag cast from running on other views.
        if (view.getId() == R.id.Shopping_Item) {
            int i = (int) view.getTag(R.id.shopping_onclick);
            listener.onFlagSet(i);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        if (viewType == Item_Type.ITEM_TWO.ordinal()) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_shopping_title, null);
            return new TitleViewHolder(view);
        }
        if (viewType == Item_Type.ITEM_THREE.ordinal()) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_fragment_shopping_consultation, null);
            return new ConsultationViewHolder(view);
        }
        if (viewType == Item_Type.ITEM_GENERAL.ordinal()) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_fragment_shopping_service, null);
            return new ServiceViewHolder(view);
        }
        if (viewType == Item_Type.ITEM_PROISE_TITLE.ordinal()) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_shopping_promise_title, null);
            return new PromiseTitleViewHolder(view);
        }
        // A view type without a branch here, such as ITEM_END, yields null.
        return null;
    }

    @Override
    public int getItemCount() {
        // The count is fixed rather than taken from data, matching the four position branches in
        // onBindViewHolder.
        return 4;
    }

    /**
     * Looks up the container, image and title once when the holder is created. The title paint is
     * switched to synthetic bold here, so every tile bound to this holder keeps it.
     */
    public class ServiceViewHolder extends RecyclerView.ViewHolder {
        public View itemView;
        public LinearLayout itemLayout;
        public ImageView background;
        public TextView title;

        public ServiceViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            itemLayout = itemView.findViewById(R.id.Shopping_Item);
            background = itemView.findViewById(R.id.shopping_bg);
            title = itemView.findViewById(R.id.shopping_title);
            TextPaint paint = title.getPaint();
            paint.setFakeBoldText(true);
        }
    }

    public class TitleViewHolder extends RecyclerView.ViewHolder {
        private ImageView imageView;

        public TitleViewHolder(View view) {
            super(view);
        }

    }

    /**
     * Clicking its title only writes a log line.
     */
    public class PromiseTitleViewHolder extends RecyclerView.ViewHolder {
        private TextView title;

        public PromiseTitleViewHolder(View view) {
            super(view);

            title = view.findViewById(R.id.AndunShoppingHealthTitle);
            title.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    AppLog.log("标题-----");
                }
            });
        }

    }


    public class ConsultationViewHolder extends RecyclerView.ViewHolder {


        public ConsultationViewHolder(View view) {
            super(view);
        }

    }

}
