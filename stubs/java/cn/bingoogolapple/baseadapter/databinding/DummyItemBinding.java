// Stand-in for BGABaseAdapter (cn.bingoogolapple.baseadapter): the data binding class of its placeholder item layout,
// which binds no variables.
package cn.bingoogolapple.baseadapter.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds no variables: every binding hook does nothing and setVariable returns false for any id.
 */
public class DummyItemBinding extends ViewDataBinding {

    public DummyItemBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
