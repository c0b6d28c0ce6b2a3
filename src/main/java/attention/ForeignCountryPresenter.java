/*
 * Fetches the foreign country list through ForeignCountryModel with the stored phone and token,
 * and shows the answer on the view.
 */
package attention;

import android.content.Context;

import family.callback.ForeignCountryView;
import solrato.entitybean.family.ForeignCountryCallBack;
import solrato.mvp_model.family.ForeignCountryModel;
import solrato.mvp_presenter.base.BasePresenter;
import solrato.utilpackage.SharedPrefsHelper;

/**
 * 外国国家列表Presenter
 */
public class ForeignCountryPresenter extends BasePresenter implements familyview.ForeignCountryView {
    /**
     * The page's view, family.callback.ForeignCountryView, is a different type from the
     * familyview.ForeignCountryView this class implements for the model's answer.
     */
    private ForeignCountryView view;//国家列表view
    private ForeignCountryModel model;//国家列表model

    public ForeignCountryPresenter(ForeignCountryView view, Context context) {
        this.view = view;
        this.context = context;
        model = new ForeignCountryModel(this);
    }

    /**
     * Each call reads the credentials again and sends a new request.
     */
    public void requestCountries() {
        String token = SharedPrefsHelper.getUserString("token");
        String phone = SharedPrefsHelper.getUserString("phone");
        // The service takes phone first and token second.
        model.getForeignCountry(phone, token);
    }

    /**
     * 国家列表接口：返回信息，成功与失败都交给view判断code
     */
    @Override
    public void onForeignCountry(ForeignCountryCallBack callBack) {
        view.showForeignCountry(callBack);
    }
}
