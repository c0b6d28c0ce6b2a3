/*
 * Adapts a list of image paths to grid cells, each showing the image and a delete control. Cells
 * are reused through a holder stored as the view's tag. Each getView call loads the image for its
 * position and rewires the delete control to report that position to the ValueListener passed in.
 * The list is kept as given, so changes made to it show up the next time getCount and getView run.
 */
package com.solrato.safe.mvp_view.adapter.personal;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.solrato.safe.R;

import java.util.List;

import app.callback4.ValueListener;
import solrato.glide.ImageLoader;

/**
 * 图片适配器
 */
public class ImageGridAdapter extends BaseAdapter implements View.OnClickListener {
    private LayoutInflater inflater;
    private Context context;
    private List<String> images;
    private ValueListener deleteListener;


    public ImageGridAdapter(Context context, List<String> images, ValueListener deleteListener) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.images = images;
        this.deleteListener = deleteListener;
    }

    @Override
    public int getCount() {
        // A null list counts as zero cells. getItem has no such check.
        return images == null ? 0 : images.size();
    }

    @Override
    public Object getItem(int position) {
        return images.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ImageGridViewHolder imageGridViewHolder = null;
        // The first use inflates the cell and tags it with a new holder. A recycled convertView
        // gives back its holder from the tag.
        if (convertView == null)
        {
            imageGridViewHolder = new ImageGridViewHolder();
            convertView = inflater.inflate(R.layout.item_gridview_pregnant_changestatus, parent, false);
            imageGridViewHolder.imageView = convertView.findViewById(R.id.img_report);
            imageGridViewHolder.deleteButton = convertView.findViewById(R.id.ll_delete);
            convertView.setTag(imageGridViewHolder);
        }
        else
        {
            imageGridViewHolder = (ImageGridViewHolder) convertView.getTag();
        }

        // The image is loaded as a bitmap on every bind, replacing whatever the recycled cell last
        // showed.
        ImageLoader.with(context).asBitmap().load(images.get(position)).into(imageGridViewHolder.imageView);

        // A new listener is set on each bind so that the captured position matches this cell. The
        // listener receives the position, not the path.
        imageGridViewHolder.deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteListener.onValueChanged(position);
            }
        });

        return convertView;
    }

    @Override
    public void onClick(View v) {
    }

    /**
     * Its fields are filled once, when getView inflates a new cell.
     */
    class ImageGridViewHolder {
        private ImageView imageView;
        private LinearLayout deleteButton;

    }
}
