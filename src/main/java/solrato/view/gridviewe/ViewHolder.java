/*
 * Wraps one inflated row view for adapter reuse: the constructor inflates the layout and tags the
 * view with its holder, get returns that tag when a recycled view comes back, and findView caches
 * child lookups by id so each id is searched once. The setters fill children and return this so
 * calls can be chained.
 */
package solrato.view.gridviewe;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

public class ViewHolder {

    private final SparseArray<View> views;
    private View itemView;
    private int position;

    private ViewHolder(Context context, ViewGroup parent, int layoutId, int position) {
        this.position = position;
        this.views = new SparseArray<View>();
        // With attachToRoot false, parent only supplies layout params and the adapter's list
        // attaches the view itself.
        itemView = LayoutInflater.from(context).inflate(layoutId, parent, false);
        // setTag
        itemView.setTag(this);
    }

    /**
     * 拿到一个ViewHolder对象
     *
     * @param context
     * @param convertView
     * @param parent
     * @param layoutId
     * @param position
     * @return
     */
    public static ViewHolder get(Context context, View convertView, ViewGroup parent, int layoutId, int position) {
        if (convertView == null) {
            return new ViewHolder(context, parent, layoutId, position);
        }
        // A recycled view must carry a ViewHolder tag; that holder keeps the position from when it
        // was inflated, since layoutId and position are not applied here.
        return (ViewHolder) convertView.getTag();
    }

    public View getItemView() {
        return itemView;
    }

    public int getPosition() {
        return position;
    }

    /**
     * 通过控件的Id获取对于的控件，如果没有则加入views
     *
     * @param viewId
     * @return
     */
    @SuppressWarnings("unchecked")
    public <T extends View> T findView(int viewId) {
        View view = views.get(viewId);
        // A missing id gives null, which is stored too, so later calls search the view again.
        if (view == null) {
            view = itemView.findViewById(viewId);
            views.put(viewId, view);
        }
        return (T) view;
    }

    /**
     * 为TextView设置字符串
     * 
     * @param viewId
     * @param text
     * @return
     */
    public ViewHolder setText(int viewId, String text) {
        TextView view = findView(viewId);
        view.setText(text);
        return this;
    }

    public ViewHolder setImage(int viewId, Bitmap bmp) {
        ImageView view = findView(viewId);
        view.setImageBitmap(bmp);
        return this;
    }

    //只打印图片地址，不加载图片
    public ViewHolder setImageUrl(int viewId, String url) {
        Log.d("TEST", "URL = " + url);
        return this;
    }

    //设置本地图片
    public ViewHolder setImageResource(int viewId, int id) {
        ImageView view = findView(viewId);
        view.setImageResource(id);
        return this;
    }

    public ViewHolder setImageVisibility(int viewId, int isAgree) {
        ImageView view = findView(viewId);
        // Only 0 hides the image, as GONE so it takes no space; any other value shows it.
        if (isAgree == 0) {
            view.setVisibility(View.GONE);
        } else {
            view.setVisibility(View.VISIBLE);
        }
        return this;
    }

}
