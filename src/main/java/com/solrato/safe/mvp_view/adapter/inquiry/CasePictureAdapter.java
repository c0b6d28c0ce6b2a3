/*
 * Shows a row of case pictures given as path or URL strings, loading each into a rounded image
 * view through ImageLoader. Binding stores the position in a keyed tag on the image. The click
 * handler reads that tag and reports the view and position to CasePictureListener.
 */
package com.solrato.safe.mvp_view.adapter.inquiry;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solrato.safe.R;

import java.util.ArrayList;
import java.util.List;

import app.log.AppLog2;
import inquirycallback.CasePictureListener;
import solrato.glide.ImageLoader;
import solrato.view.roundCorner.RoundCornerImageView;

public class CasePictureAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener{

    public class CasePictureViewHolder extends RecyclerView.ViewHolder {

        private RoundCornerImageView pictureView;

        public CasePictureViewHolder(View itemView) {
            super(itemView);
            pictureView = itemView.findViewById(R.id.inquirydteail_case_picture);
        }
    }



    private Context context;

    /**
     * The constructor replaces this empty list with its argument. A null argument would make
     * getItemCount throw.
     */
    private List<String> pictures = new ArrayList<String>();

    private CasePictureListener listener;

    public CasePictureAdapter(Context context,List<String> pictures,CasePictureListener listener) {
        this.context = context;
        this.pictures = pictures;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {

        // An empty list gives 0 rows.
        if (pictures.size() > 0) {
            return pictures.size();
        }

        return 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        String picture = pictures.get(position);
        AppLog2.log("图片地址:" + picture);
        CasePictureViewHolder pictureHolder = (CasePictureViewHolder)holder;
        // A keyed tag is used, so the position does not occupy the view's plain tag.
        pictureHolder.pictureView.setTag(R.id.inquiry_detail_case_picture,position);
        pictureHolder.pictureView.setOnClickListener(this);
        // 加载图片
        if (!TextUtils.isEmpty(picture)) {
            ImageLoader.with(context).asBitmap().load(picture)
                    .into(pictureHolder.pictureView);
        } else {
            ImageLoader.with(context).asBitmap().load((String) null)
                    .into(pictureHolder.pictureView);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.inquirydteail_case_picture:
                // The position is read with the same key used during binding.
                int position = (int)v.getTag(R.id.inquiry_detail_case_picture);
                listener.onPictureClicked(v,position);
                break;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with the parent but attachToRoot false applies the item's XML layout params,
        // while RecyclerView attaches the view itself.
        View viewHolder = LayoutInflater.from(context).inflate(R.layout.item_inquiry_case_picture,parent,false);
        return new CasePictureViewHolder(viewHolder);
    }


}
