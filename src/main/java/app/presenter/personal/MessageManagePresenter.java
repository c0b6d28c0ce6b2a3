/*
 * Drives a message list screen: requestMessageList and deleteMessage each read the stored phone
 * and token and forward them to the model, which holds this presenter as its
 * MessageManageCallback. Results reach the view through onMessageManageLoaded and errors through
 * onNoDataResponse, both passed through unchanged.
 */
package app.presenter.personal;

import android.content.Context;

import modelcallback.MessageManageCallback;
import callback.MessageManageView;
import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.new_personal.MessageManageCallBackBean;
import solrato.mvp_model.new_personal.MessageManageModel;
import solrato.mvp_presenter.base.BasePresenter;
import solrato.utilpackage.SharedPrefsHelper;

public class MessageManagePresenter extends BasePresenter implements MessageManageCallback {
    private MessageManageModel model;
    private MessageManageView view;

    public MessageManagePresenter(Context context, MessageManageView view) {
        this.context = context;
        this.view = view;
        model = new MessageManageModel(this);
    }

    public void requestMessageList(String messageType,int page,int pageNum) {
        String phoneNume = SharedPrefsHelper.getUserString("phone");
        String token = SharedPrefsHelper.getUserString( "token");

        // page and pageNum are forwarded untouched, with no range check here, and the credentials
        // go last, after the paging values.
        model.requestMessageManageSwitch(messageType,page,pageNum, phoneNume, token);
    }

    public void deleteMessage(String messageId) {
        String phoneNume = SharedPrefsHelper.getUserString("phone");
        String token = SharedPrefsHelper.getUserString( "token");

        // Deletion goes through the model's requestMessageManageInitValue, with the message id
        // first and the credentials after it.
        model.requestMessageManageInitValue(messageId, phoneNume, token);
    }

    @Override
    public void onMessageManageResult(MessageManageCallBackBean messageManageCallBackBean) {
        view.onMessageManageLoaded(messageManageCallBackBean);
    }

    @Override
    public void onMessageManageError(NotDataResponseBean notDataResponseBean) {
        view.onNoDataResponse(notDataResponseBean);
    }
}
