/*
 * Parses literal JSON replies into the response beans through Retrofit's Gson converter and checks
 * the fields their callers read. parse asks one shared Retrofit instance for a body converter for
 * the bean class and feeds it a JSON ResponseBody, the same conversion a real call goes through.
 * The tests cover an object under data, nested lists, a video item type shared by list and detail
 * replies, data that is itself a list, replies with missing or oddly shaped data, a JSON key that
 * is a Java keyword, and switches sent as numbers, booleans, strings or not at all.
 */
package solrato.entitybean;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.doctor.DoctorDepartmentCallBackBean;
import solrato.entitybean.login.PhoneNumAreaCodeCallbackBean;
import solrato.entitybean.personal.OSSParameterCallbackBean;
import solrato.entitybean.shop.HospitalGetwxPayParameterCallBean;
import solrato.entitybean.tiktok.TiktokCallBackBean;
import solrato.entitybean.tiktok.TiktokDetailCallbackBean;
import solrato.entitybean.voice.VoiceOpenCloseState;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * Server replies parse into the response beans the way ApiService reads them: through the Gson
 * converter of a Retrofit built like AppServiceFactory's, envelope {code, msg, data} first, then
 * the nested data its callers read.
 */
public class ResponseBeanGsonTest {

    /**
     * Retrofit.Builder requires a base URL, but nothing here is ever requested from it; only the
     * converter is used.
     */
    private static final Retrofit RETROFIT = new Retrofit.Builder()
            .baseUrl("http://localhost/")
            .addConverterFactory(GsonConverterFactory.create())
            .build();

    /**
     * The cast matches because the converter was asked for type; an IOException from converting
     * reaches the test as it is.
     */
    @SuppressWarnings("unchecked")
    private static <T> T parse(Class<T> type, String json) throws IOException {
        Converter<ResponseBody, ?> converter = RETROFIT.responseBodyConverter(type, new Annotation[0]);
        // The body is tagged application/json and handed to the Gson converter as a server reply
        // would be.
        return (T) converter.convert(ResponseBody.create(MediaType.parse("application/json"), json));
    }

    @Test
    public void objectResponseFillsEnvelopeAndNestedObject() throws IOException {
        OSSParameterCallbackBean bean = parse(OSSParameterCallbackBean.class,
                "{\"code\":200,\"msg\":\"ok\",\"data\":{\"ossSTSBean\":{\"accessKeyId\":\"key\","
                        + "\"accessKeySecret\":\"secret\",\"securityToken\":\"token\",\"relativeDir\":\"report/\"}}}");

        assertEquals(200, bean.getCode());
        assertEquals("ok", bean.getMsg());
        // The STS fields sit two levels down, under data and then ossSTSBean.
        OSSParameterCallbackBean.DataBean.OssSTSBeanBean sts = bean.getData().getOssSTSBean();
        assertEquals("key", sts.getAccessKeyId());
        assertEquals("secret", sts.getAccessKeySecret());
        assertEquals("token", sts.getSecurityToken());
        assertEquals("report/", sts.getRelativeDir());
    }

    @Test
    public void listResponseFillsNestedLists() throws IOException {
        DoctorDepartmentCallBackBean bean = parse(DoctorDepartmentCallBackBean.class,
                "{\"code\":200,\"msg\":\"ok\",\"data\":{\"departmentLinkage\":["
                        + "{\"id\":\"1\",\"name\":\"Internal\",\"children\":[{\"id\":\"11\",\"name\":\"Cardiology\"},"
                        + "{\"id\":\"12\",\"name\":\"Neurology\"}]},"
                        + "{\"id\":\"2\",\"name\":\"Surgery\",\"children\":[]}]}}");

        assertEquals(200, bean.getCode());
        assertEquals("ok", bean.getMsg());
        List<DoctorDepartmentCallBackBean.DataBean.DepartmentLinkageBean> departments = bean.getData().getDepartmentLinkage();
        assertEquals(2, departments.size());
        assertEquals("1", departments.get(0).getId());
        assertEquals("Internal", departments.get(0).getName());
        // leftIsSelect is absent from the JSON, so it keeps its default of false.
        assertFalse(departments.get(0).isLeftIsSelect());
        assertEquals(2, departments.get(0).getChildren().size());
        assertEquals("12", departments.get(0).getChildren().get(1).getId());
        assertEquals("Neurology", departments.get(0).getChildren().get(1).getName());
        // An empty children array parses to an empty list, not null.
        assertTrue(departments.get(1).getChildren().isEmpty());
    }

    @Test
    public void videoListAndVideoDetailShareTheVideoItem() throws IOException {
        TiktokCallBackBean list = parse(TiktokCallBackBean.class,
                "{\"code\":200,\"msg\":\"ok\",\"data\":{\"nextCursor\":20,\"hasMore\":true,\"videoList\":["
                        + "{\"informationId\":7,\"title\":\"Walk\",\"likeCount\":3,\"isLike\":1,\"fdsUrl\":\"http://f/\","
                        + "\"coverImg\":\"c.jpg\"}]}}");
        // nextCursor and hasMore sit beside videoList inside data.
        assertEquals(20, list.getData().getNextCursor());
        assertTrue(list.getData().isHasMore());
        TiktokCallBackBean.DataBean.VideoListBean video = list.getData().getVideoList().get(0);
        assertEquals(7, video.getInformationId());
        assertEquals("Walk", video.getTitle());
        assertEquals(3, video.getLikeCount());
        assertEquals(1, video.getIsLike());

        TiktokDetailCallbackBean detail = parse(TiktokDetailCallbackBean.class,
                "{\"code\":200,\"msg\":\"ok\",\"data\":{\"informationId\":7,\"title\":\"Walk\",\"shareCount\":5}}");
        // The detail reply's data parses into the same VideoListBean type the list uses, and
        // shareCount, absent from the list reply, is read from it.
        TiktokCallBackBean.DataBean.VideoListBean one = detail.getData();
        assertEquals(7, one.getInformationId());
        assertEquals(5, one.getShareCount());
    }

    @Test
    public void dataThatIsItselfAListParses() throws IOException {
        PhoneNumAreaCodeCallbackBean bean = parse(PhoneNumAreaCodeCallbackBean.class,
                "{\"code\":200,\"msg\":\"ok\",\"data\":[{\"areaName\":\"A\",\"areaCode\":\"+86\"},"
                        + "{\"areaName\":\"B\",\"areaCode\":\"+852\"}]}");
        // Here data is a JSON array, so getData returns the list directly.
        assertEquals(2, bean.getData().size());
        assertEquals("+852", bean.getData().get(1).getAreaCode());
    }

    @Test
    public void replyWithoutDataKeepsCodeAndMessage() throws IOException {
        NotDataResponseBean empty = parse(NotDataResponseBean.class, "{\"code\":401,\"msg\":\"login expired\"}");
        assertEquals(401, empty.getCode());
        assertEquals("login expired", empty.getMsg());
        // With no data key, getData is null while code and msg are still filled.
        assertNull(empty.getData());

        // Replies of these calls carry data in whatever shape the server chose; none of it is read.
        NotDataResponseBean text = parse(NotDataResponseBean.class, "{\"code\":200,\"msg\":\"ok\",\"data\":\"\"}");
        // An empty string as data still parses, and the code is kept.
        assertEquals(200, text.getCode());
        NotDataResponseBean list = parse(NotDataResponseBean.class, "{\"code\":200,\"msg\":\"ok\",\"data\":[1,2]}");
        // An array of numbers as data parses too; only the code is checked.
        assertEquals(200, list.getCode());
    }

    @Test
    public void weChatPayParametersReadThePackageKey() throws IOException {
        HospitalGetwxPayParameterCallBean bean = parse(HospitalGetwxPayParameterCallBean.class,
                "{\"code\":200,\"msg\":\"ok\",\"data\":{\"appid\":\"wx1\",\"partnerid\":\"p\",\"prepayid\":\"pre\","
                        + "\"package\":\"Sign=WXPay\",\"noncestr\":\"n\",\"timestamp\":\"1700000000\",\"paySign\":\"s\"}}");
        HospitalGetwxPayParameterCallBean.DataBean pay = bean.getData();
        assertEquals("wx1", pay.getAppid());
        assertEquals("pre", pay.getPrepayid());
        // The JSON key package is a Java keyword, so the bean exposes it as getPackageValue.
        assertEquals("Sign=WXPay", pay.getPackageValue());
        // timestamp arrives as a JSON string and comes back as the same string.
        assertEquals("1700000000", pay.getTimestamp());
        assertEquals("s", pay.getPaySign());
    }

    @Test
    public void voiceSwitchesReadWhateverShapeTheServerSent() throws IOException {
        // Switches sent as 0 and 1 read as off and on, companionSupported arrives as a JSON
        // boolean, and lostSwitch stays the number 1.
        VoiceOpenCloseState.DataBean numbers = parse(VoiceOpenCloseState.class,
                "{\"code\":200,\"msg\":\"ok\",\"data\":{\"alarmNoticeEnabled\":0,\"companionEnabled\":1,"
                        + "\"companionSupported\":true,\"lostSwitch\":1}}").getData();
        assertFalse(numbers.isAlarmNoticeEnabledOn());
        assertTrue(numbers.isCompanionEnabledOn());
        assertTrue(numbers.isCompanionSupported());
        assertEquals(1, numbers.getLostSwitch());

        // The string true reads as on and the boolean false as off; companionSupported, absent
        // here, reads false.
        VoiceOpenCloseState.DataBean words = parse(VoiceOpenCloseState.class,
                "{\"code\":200,\"msg\":\"ok\",\"data\":{\"alarmNoticeEnabled\":\"true\",\"companionEnabled\":false}}").getData();
        assertTrue(words.isAlarmNoticeEnabledOn());
        assertFalse(words.isCompanionEnabledOn());
        assertFalse(words.isCompanionSupported());

        // With an empty data object both enabled switches read as on, so a missing switch counts
        // as enabled, unlike the missing companionSupported above.
        VoiceOpenCloseState.DataBean missing = parse(VoiceOpenCloseState.class,
                "{\"code\":200,\"msg\":\"ok\",\"data\":{}}").getData();
        assertTrue(missing.isAlarmNoticeEnabledOn());
        assertTrue(missing.isCompanionEnabledOn());
    }
}
