package cn.bingoogolapple.baseadapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class b_2 {
    protected View a;
    protected BGAViewHolderHelper b;

    /**
     * 获取或创建 ViewHolder 对象
     */
    public static b_2 a(View convertView, ViewGroup parent, int layoutId) {
        // A null convertView means there is no recycled row, so a new holder inflates the layout.
        if (convertView == null) {
            return new b_2(parent, layoutId);
        } else {
            // Recycled rows must have been built by this class, because the tag is cast to b_2.
            return (b_2) convertView.getTag();
        }
    }

    private b_2(ViewGroup parent, int layoutId) {
        // attachToRoot is false, so parent only supplies layout params and the list attaches the
        // row itself.
        a = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
        // The tag lets the reuse path above find this holder again.
        a.setTag(this);
        b = new BGAViewHolderHelper(parent, a);
    }

    public View b() {
        return a;
    }

    public BGAViewHolderHelper c() {
        return b;
    }
}
