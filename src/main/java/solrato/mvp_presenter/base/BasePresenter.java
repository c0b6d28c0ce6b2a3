/*
 * Base class for presenters; it only holds a protected Android Context field.
 */
package solrato.mvp_presenter.base;

import android.content.Context;

public class BasePresenter {

    protected Context context;
}
