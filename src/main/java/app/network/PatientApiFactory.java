/*
 * Holds URL constants for the internet-hospital and hospital H5 pages and builds Retrofit services
 * for the patient API. The constants are full literals, or concatenations on INTERNET_HOSPITAL_URL
 * and a private H5 base, so they share no root with AppServiceFactory. createService builds a
 * fresh OkHttpClient with logging, a 5-second connect limit and 15-second read and write limits,
 * and points Retrofit at the resolved PATIENT_API_URL.
 */
package app.network;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class PatientApiFactory {

    /**
     * Ends in '?', so a caller appends the query parameters directly; adding another '?' would
     * make it part of the first parameter name.
     */
    public static final String MINE_DRUGS_ORDER_URL = "https://app.vendor.example/internet-hospital/#/mine-drugs-order?";
    public static final String MEDICINE_ORDER_LIST_URL = "https://app.vendor.example/internet-hospital/patient/medicine-order-list";
    public static final String PRESCRIPTION_LIST_URL = "https://app.vendor.example/internet-hospital/patient/prescription-list";
    public static final String DRUGS_ORDER_DETAIL_URL = "https://app.vendor.example/internet-hospital/#/drugs-order-detial?";
    public static final String CHAT_RECORD_URL = "https://app.vendor.example/internet-hospital/#/chat-record?";


    /**
     * Ends in '/', as Retrofit requires of a base URL, so relative endpoint paths resolve under
     * ih-patient instead of replacing that segment.
     */
    private static final String PATIENT_API_URL_DEFAULT = "https://app.vendor.example/apiv1/ih-patient/";

    private static Retrofit.Builder retrofitBuilder;
    private static OkHttpClient.Builder httpClientBuilder;

    /**
     * Public alias of the default; createService reads this name, so changing the default changes
     * the API base.
     */
    public static final String PATIENT_API_URL = PATIENT_API_URL_DEFAULT;
    public static final String INTERNET_HOSPITAL_URL = "https://app.vendor.example/internet-hospital/";
    /**
     * Same string as the private HOSPITAL_H5_BASE_URL, but the two are separate constants, so
     * editing one leaves the other.
     */
    public static final String HOSPITAL_H5_URL = "https://hospital-h5.vendor.example/";

    public static final String CONSULT_COUPONS_URL = "https://app.vendor.example/internet-hospital/patient/consult-coupons?";
    public static final String DOCTOR_DETAIL_URL = "https://app.vendor.example/internet-hospital/patient/doctor-detail?";

    // ============ 授权相关 ============
    public static final String AUTHORIZATION_URL = "https://app.vendor.example/internet-hospital/#/authorization";

    // ============ 协议相关 ============
    public static final String AGREEMENT_AUTHORIZATION_URL = "https://app.vendor.example/internet-hospital/#/agreement-authorization";

    public static final String AGREEMENT_SERVE_URL = "https://app.vendor.example/internet-hospital/#/agreement-serve";

    public static final String AGREEMENT_PRIVACY_URL = "https://app.vendor.example/internet-hospital/#/agreement-privacy";

    public static final String DISPOSE_RECORD_URL = "https://app.vendor.example/internet-hospital/#/dispose-record";
    public static final String DISPOSE_DETAILS_URL = "https://app.vendor.example/internet-hospital/#/dispose-details";

    public static final String DOCTOR_HOMEPAGE_URL = "https://hospital-h5.vendor.example/#/doctor-homepage";

    public static final String SEEDOCTOR_ADD_URL = "https://app.vendor.example/internet-hospital/#/seedoctor-add";
    public static final String SEEDOCTOR_NEW_ADD_URL = "https://app.vendor.example/internet-hospital/#/seedoctor-newAdd";
    public static final String SEEDOCTOR_NEW_EDIT_URL = "https://app.vendor.example/internet-hospital/#/seedoctor-newEdit";

    public static final String CONTENT_TYS_URL = "https://app.vendor.example/internet-hospital/#/content-tys";

    public static final String PATIENT_INFO_RECORD_LIST_URL = "https://app.vendor.example/internet-hospital/#/patientInfo-recordlist";
    public static final String PATIENT_INFO_RECORD_URL = "https://app.vendor.example/internet-hospital/#/patientInfo-record";
    public static final String PATIENT_INFO_MEDICAL_URL = "https://app.vendor.example/internet-hospital/#/patientInfo-medical";

    private static final String HOSPITAL_H5_BASE_URL = "https://hospital-h5.vendor.example/";

    // ======================我的问诊======================

    public static final String MINE_INQUIRIES_URL = HOSPITAL_H5_BASE_URL + "#/mine-inquiries";

    // ======================处方单======================
    public static final String PRESCRIPTION_MANAGE_URL = INTERNET_HOSPITAL_URL + "#/prescription-manage?";
    /**
     * INTERNET_HOSPITAL_URL's trailing '/' separates the path from the fragment. The trailing '?'
     * here sits inside the fragment, so appended parameters belong to the fragment and are not
     * sent to the server.
     */
    public static final String PRESCRIPTION_DETAILS_URL = INTERNET_HOSPITAL_URL + "#/prescription-details?";

    /**
     * Creates a new client and Retrofit on every call; PatientServiceHolder keeps one resulting
     * service.
     */
    public static <S> S createService(Class<S> serviceClass) {
        httpClientBuilder = new OkHttpClient.Builder();

        httpClientBuilder.addInterceptor(new LoggingInterceptor());

        httpClientBuilder.writeTimeout(15000L, TimeUnit.MILLISECONDS);
        // Connection setup gets 5000 ms, while each read or write gets 15000 ms.
        httpClientBuilder.connectTimeout(5000L, TimeUnit.MILLISECONDS);
        httpClientBuilder.readTimeout(15000L, TimeUnit.MILLISECONDS);

        retrofitBuilder = new Retrofit.Builder()
                .baseUrl(ApiConfig.resolve(PATIENT_API_URL))
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create());

        Retrofit retrofit = retrofitBuilder.client(httpClientBuilder.build()).build();
        return retrofit.create(serviceClass);
    }
}
