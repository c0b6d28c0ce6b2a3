/*
 * Checks that R2's numeric layout constant equals the resource id of the dummy data-binding item
 * layout, and that AppDataBinderMapper maps the inflated view's tag back to that id and builds a
 * DummyItemBinding for it.
 */
package cn.bingoogolapple.baseadapter;

import android.app.Application;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import cn.bingoogolapple.baseadapter.databinding.DummyItemBinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The layout id R2 holds as a number is the id the resources give that layout (values/public.xml). */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AppDataBinderMapperTest {

    @Test
    public void dummyLayoutKeepsItsNumberAndBinds() {
        Context context = RuntimeEnvironment.getApplication();
        assertEquals(R2.Layout2.LAYOUT_02, com.solrato.safe.R.layout.bga_baseadapter_item_databinding_dummy);
        assertEquals("bga_baseadapter_item_databinding_dummy",
                context.getResources().getResourceEntryName(R2.Layout2.LAYOUT_02));

        // Inflated with no parent; the root view's tag is the string getLayoutId is given.
        View view = LayoutInflater.from(context).inflate(R2.Layout2.LAYOUT_02, null);
        AppDataBinderMapper mapper = new AppDataBinderMapper();
        assertEquals(R2.Layout2.LAYOUT_02, mapper.getLayoutId((String) view.getTag()));
        // A null component is passed, so the binding is built from the view and the layout id
        // alone.
        assertTrue(mapper.getDataBinder(null, view, R2.Layout2.LAYOUT_02) instanceof DummyItemBinding);
    }
}
