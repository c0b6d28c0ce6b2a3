/*
 * Turns data binding layout tags and layout ids into generated binding objects for one layout, and
 * maps binding variable ids to their names. getLayoutId turns a root view tag into a layout id.
 * getDataBinder turns that id, through layoutIdMap, into a local constant and builds
 * DummyItemBinding. collectDependencies returns one further mapper for the library's base
 * adapters. The static tables are filled once in static initializers, and each holder class is
 * filled when it is first touched.
 */
package cn.bingoogolapple.baseadapter;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.bingoogolapple.baseadapter.databinding.DummyItemBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AppDataBinderMapper extends DataBinderMapper {
    /**
     * Maps a layout id to a small local constant; SparseIntArray.get yields 0 for an absent key,
     * which is why callers test for a value above 0.
     */
    private static final SparseIntArray layoutIdMap = new SparseIntArray(1);
    private static final int LAYOUT_ITEM_DUMMY = 1;

    static {
        layoutIdMap.put(R2.Layout2.LAYOUT_02, LAYOUT_ITEM_DUMMY);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // Example: LAYOUT_02 maps to 1, so the tag check and DummyItemBinding follow; any other id
        // gives 0 and falls through to the null return.
        int localizedLayoutId = layoutIdMap.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (localizedLayoutId) {
                case LAYOUT_ITEM_DUMMY: {
                    // The tag must equal the string that getLayoutId resolves to LAYOUT_02, so a
                    // root view carrying any other tag is rejected with an exception.
                    if ("layout/bga_baseadapter_item_databinding_dummy_0".equals(tag)) {
                        return new DummyItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for bga_baseadapter_item_databinding_dummy is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        if (views == null || views.length == 0) {
            return null;
        }
        // A known layout passes the tag check and still reaches the null return below, so this
        // overload never builds a binding.
        int localizedLayoutId = layoutIdMap.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // no op
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = LayoutIdHolder.LAYOUT_IDS.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int id) {
        // SparseArray.get returns null for an unregistered id, so an unknown id comes back as
        // null.
        String tmpVal = BrIdHolder.ID_NAMES.get(id);
        return tmpVal == null ? null : tmpVal;
    }

    private static class BrIdHolder {
        static final SparseArray<String> ID_NAMES = new SparseArray<String>(6);

        static {
            ID_NAMES.put(0, "_all");
            ID_NAMES.put(1, "uiHandler");
            ID_NAMES.put(2, "viewHolder");
            ID_NAMES.put(3, "statusModel");
            ID_NAMES.put(4, "model");
        }
    }

    private static class LayoutIdHolder {
        static final HashMap<String, Integer> LAYOUT_IDS = new HashMap<String, Integer>(1);

        static {
            LAYOUT_IDS.put("layout/bga_baseadapter_item_databinding_dummy_0", R2.Layout2.LAYOUT_02);
        }
    }
}
