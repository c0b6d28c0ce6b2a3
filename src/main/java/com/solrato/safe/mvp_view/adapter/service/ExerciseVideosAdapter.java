/*
 * Binds exercise video beans to swipe-menu rows in a RecyclerView. The base adapter gets the
 * inflated row content from onCreateContentView and a holder wrapping it from
 * onCompatCreateViewHolder. onBindViewHolder then sets the cover image and name and stores the
 * row's position as a tag on its layout. Every row layout shares this adapter as its click
 * listener, so onClick reads the tag back and passes that position to the StringResultListener,
 * along with the keyword last given to setKeyword.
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

import solrato.entitybean.service.ExerciseConditCallBackBean;
import solrato.glide.ImageLoader;
import solrato.view.roundCorner.RoundCornerImageViewMotion;

public class ExerciseVideosAdapter extends SwipeMenuAdapter<RecyclerView.ViewHolder> implements View.OnClickListener {
    private Context context;
    /**
     * Kept by reference from the constructor, so callers that change it must notify the adapter
     * themselves.
     */
    public List<ExerciseConditCallBackBean.DataBean.ExerciseVideosBean> videos;
    private LayoutInflater inflater;
    private String keyword;
    private StringResultListener listener;

    public ExerciseVideosAdapter(Context context, List<ExerciseConditCallBackBean.DataBean.ExerciseVideosBean> foods, StringResultListener listener) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.videos = foods;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // size() is never negative, so this is the plain list size; an empty list gives no rows.
        return videos.size() > 0 ? videos.size() : 0;
    }

    @Override
    public RecyclerView.ViewHolder onCompatCreateViewHolder(View realContentView, int viewType) {
        return new ExerciseViewHolder(realContentView);
    }

    @Override
    public View onCreateContentView(ViewGroup parent, int viewType) {
        return inflater.inflate(R.layout.item_service_condit_exercise_condit, null);
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position){
        ExerciseConditCallBackBean.DataBean.ExerciseVideosBean data = videos.get(position);
        ExerciseViewHolder viewHolder = (ExerciseViewHolder) holder;
        // The position is stored under an id key so onClick can recover it; it is the position
        // from the last bind of this row.
        viewHolder.layout.setTag(R.id.service_condit_exerxise_item_layout, position);
        // One adapter instance serves as the listener for every row, so no new listener object is
        // made per bind.
        viewHolder.layout.setOnClickListener(this);
        ImageLoader.with(context).asBitmap().load(data.getVideosCoverImage()).into(viewHolder.image);
        viewHolder.name.setText(data.getVideoName());
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.rel_service_condit_exercise_layout) {
            int position = (int) v.getTag(R.id.service_condit_exerxise_item_layout);
            // keyword is null unless setKeyword was called before the click.
            listener.onResult(position,keyword);
        }
    }


    class ExerciseViewHolder extends RecyclerView.ViewHolder {

        private RoundCornerImageViewMotion image;
        private RelativeLayout layout;
        private TextView name;

        public ExerciseViewHolder(View view) {
            super(view);
            image = view.findViewById(R.id.iv_service_condit_exercise_image);
            layout = view.findViewById(R.id.rel_service_condit_exercise_layout);
            name = view.findViewById(R.id.tv_service_condit_exercise_name);
        }
    }

}
