package app.presenter.personal;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.personal.callback.UploadReportView;
import callback.MessageManageView;
import modelcallback.MessageManageCallback;
import modelcallback.MsgManagementCallback;
import modelcallback.UploadReportCallback;
import msgview.MsgManagementView;
import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.new_personal.MessageManageCallBackBean;
import solrato.entitybean.new_personal.MsgManagementCallBackBean;
import solrato.entitybean.new_personal.UploadReportCallBackBean;
import solrato.entitybean.new_personal.UploadReportStatusCallBackBean;

import static org.junit.Assert.assertSame;

/**
 * The message-management, wearer-choice and report-upload models hand the server's answers to
 * their presenters, and each presenter passes them on to its screen unchanged, whatever the code:
 * the message types to onMessageManageLoaded, a switch answer to onNoDataResponse, the wearers to
 * onMsgManagementLoaded, the upload status and the upload answer to their two callbacks.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MessageManagePresenterTest {

    @Test
    public void messageTypesAndSwitchAnswersReachTheScreen() {
        final Object[] received = new Object[2];
        MessageManageView screen = new MessageManageView() {
            @Override
            public void onMessageManageLoaded(MessageManageCallBackBean bean) {
                received[0] = bean;
            }

            @Override
            public void onNoDataResponse(NotDataResponseBean bean) {
                received[1] = bean;
            }
        };
        MessageManageCallback modelCallback = new MessageManagePresenter(RuntimeEnvironment.getApplication(), screen);

        MessageManageCallBackBean types = new MessageManageCallBackBean();
        types.setCode(200);
        modelCallback.onMessageManageResult(types);
        NotDataResponseBean switchAnswer = new NotDataResponseBean();
        switchAnswer.setCode(-1);
        modelCallback.onMessageManageError(switchAnswer);

        assertSame(types, received[0]);
        assertSame(switchAnswer, received[1]);
    }

    @Test
    public void wearersReachTheChoiceScreen() {
        final Object[] received = new Object[1];
        MsgManagementView screen = new MsgManagementView() {
            @Override
            public void onMsgManagementLoaded(MsgManagementCallBackBean bean) {
                received[0] = bean;
            }
        };
        MsgManagementCallback modelCallback = new MsgManagementPresenter(RuntimeEnvironment.getApplication(), screen);

        MsgManagementCallBackBean wearers = new MsgManagementCallBackBean();
        wearers.setCode(401);
        modelCallback.onMsgManagementResult(wearers);

        assertSame(wearers, received[0]);
    }

    @Test
    public void uploadStatusAndUploadAnswerReachTheUploadScreen() {
        final Object[] received = new Object[2];
        UploadReportView screen = new UploadReportView() {
            @Override
            public void onUploadReportStatusLoaded(UploadReportStatusCallBackBean bean) {
                received[0] = bean;
            }

            @Override
            public void onUploadReportLoaded(UploadReportCallBackBean bean) {
                received[1] = bean;
            }
        };
        UploadReportCallback modelCallback = new UploadReportPresenter(RuntimeEnvironment.getApplication(), screen);

        UploadReportStatusCallBackBean status = new UploadReportStatusCallBackBean();
        status.setCode(200);
        modelCallback.onReportStatusResult(status);
        UploadReportCallBackBean upload = new UploadReportCallBackBean();
        upload.setCode(-1);
        modelCallback.onUploadReportResult(upload);

        assertSame(status, received[0]);
        assertSame(upload, received[1]);
    }
}
