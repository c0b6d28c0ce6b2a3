package cn.bingoogolapple.baseadapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class BGAAdapterViewHolder {
    protected View mConvertView;
    protected BGAViewHolderHelper mViewHolderHelper;

    /**
     * 获取或创建 ViewHolder 对象
     */
    public static BGAAdapterViewHolder dequeueReusableAdapterViewHolder(View convertView, ViewGroup parent, int layoutId) {
        // A null convertView means there is no recycled row, so a new holder inflates the layout.
        if (convertView == null) {
            return new BGAAdapterViewHolder(parent, layoutId);
        } else {
            // Recycled rows must have been built by this class, because the tag is cast to BGAAdapterViewHolder.
            return (BGAAdapterViewHolder) convertView.getTag();
        }
    }

    private BGAAdapterViewHolder(ViewGroup parent, int layoutId) {
        // attachToRoot is false, so parent only supplies layout params and the list attaches the
        // row itself.
        mConvertView = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
        // The tag lets the reuse path above find this holder again.
        mConvertView.setTag(this);
        mViewHolderHelper = new BGAViewHolderHelper(parent, mConvertView);
    }

    public View getConvertView() {
        return mConvertView;
    }

    public BGAViewHolderHelper getViewHolderHelper() {
        return mViewHolderHelper;
    }
}
