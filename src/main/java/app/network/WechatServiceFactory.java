/*
 * Builds Retrofit services rooted at the WeChat SNS API base. It uses the same logging
 * interceptor, Gson converter and RxJava adapter as the other factories, with a 5-second connect
 * limit and 15-second read and write limits.
 */
package app.network;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class WechatServiceFactory {

    private static final String WECHAT_SNS_BASE_URL = "https://api.weixin.qq.com/sns/";
    /**
     * The alias passed to ApiConfig.resolve; the trailing '/' after sns keeps relative endpoint
     * paths under that segment.
     */
    private static final String WECHAT_SNS_URL = WECHAT_SNS_BASE_URL;

    private static Retrofit.Builder retrofitBuilder;
    private static OkHttpClient.Builder httpClientBuilder;

    /**
     * Timeout values are given in milliseconds; a new client and Retrofit instance are
     * built on each call.
     */
    public static <S> S createService(Class<S> serviceClass) {
        httpClientBuilder = new OkHttpClient.Builder();

        httpClientBuilder.addInterceptor(new LoggingInterceptor());

        httpClientBuilder.writeTimeout(15000L, TimeUnit.MILLISECONDS);
        httpClientBuilder.connectTimeout(5000L, TimeUnit.MILLISECONDS);
        httpClientBuilder.readTimeout(15000L, TimeUnit.MILLISECONDS);

        retrofitBuilder = new Retrofit.Builder()
                .baseUrl(ApiConfig.resolve(WECHAT_SNS_URL))
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create());

        Retrofit retrofit = retrofitBuilder.client(httpClientBuilder.build()).build();
        return retrofit.create(serviceClass);
    }
}
