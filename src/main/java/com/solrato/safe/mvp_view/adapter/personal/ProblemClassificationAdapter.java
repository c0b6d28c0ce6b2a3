/*
 * Shows problem categories as RecyclerView rows, each with a rounded image and a category name.
 * The adapter handles clicks on every row container. At bind time the position is stored as a tag
 * under rel_problem_classification_position, and on click it is read back and passed to the
 * ItemClickListener. The list given to the constructor is held as given.
 */
package com.solrato.safe.mvp_view.adapter.personal;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solrato.safe.R;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import app.callback4.ItemClickListener;
import solrato.entitybean.personal.MyCustomerCallbackBean;
import solrato.glide.ImageLoader;

public class ProblemClassificationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {


    private Context context;
    /**
     * The constructor overwrites this empty list, so passing null leaves problems null.
     */
    private List<MyCustomerCallbackBean.DataBean.OrdinaryListBean> problems = new ArrayList<>();
    private ItemClickListener listener;

    public ProblemClassificationAdapter(Context context, List<MyCustomerCallbackBean.DataBean.OrdinaryListBean> problems, ItemClickListener listener) {
        this.context = context;
        this.problems = problems;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_problem_classification, parent, false);
        return new ProblemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        MyCustomerCallbackBean.DataBean.OrdinaryListBean ordinaryListBean = problems.get(position);
        // This cast holds because onCreateViewHolder only creates ProblemViewHolder.
        ProblemClassificationAdapter.ProblemViewHolder problemViewHolder = ((ProblemClassificationAdapter.ProblemViewHolder) holder);
        problemViewHolder.container.setTag(R.id.rel_problem_classification_position, position);
        problemViewHolder.container.setOnClickListener(this);
        problemViewHolder.nameText.setText(ordinaryListBean.getCategoryName());
        // The same image is used as placeholder and error. RoundedCornersTransformation(40, 0)
        // rounds all corners with a 40-pixel radius and no margin.
        ImageLoader.with(context).asBitmap().load(ordinaryListBean.getImgUrl()).placeholder(R.mipmap.no_picture_tuijian).error(R.mipmap.no_picture_tuijian).transform(new RoundedCornersTransformation(40, 0)).into(problemViewHolder.imageView);
    }

    @Override
    public int getItemCount() {
        // This equals problems.size().
        return problems.size() > 0 ? problems.size() : 0;
    }

    @Override
    public void onClick(View v) {
        // Reads the position tag set in onBindViewHolder and hands it to the listener.
        if (v.getId() == R.id.rel_item_problem_classification) {
            int position = (int) v.getTag(R.id.rel_problem_classification_position);
            listener.onItemClick(position);
        }
    }

    public class ProblemViewHolder extends RecyclerView.ViewHolder {
        public ProblemViewHolder(View view) {
            super(view);
            container = view.findViewById(R.id.rel_item_problem_classification);
            imageView = view.findViewById(R.id.iv_problem_image);
            nameText = ((TextView) view.findViewById(R.id.tv_problem_name));
        }

        private RelativeLayout container;
        private ImageView imageView;
        private TextView nameText;
    }
}
