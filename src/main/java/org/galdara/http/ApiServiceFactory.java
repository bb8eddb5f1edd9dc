/*
 * Builds and caches one Retrofit ApiService per base URL. The first call for a URL sets up an
 * OkHttp client with 30-second read and connect timeouts, connection retry and the given
 * interceptors. It also adds a Gson converter limited to Expose-annotated fields. Later calls for
 * the same URL return the cached service.
 */
package org.galdara.http;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 接口coon获取类
 */
public class ApiServiceFactory {

    // 考虑到不同baseUrl, Map存储
    private static Map<String, ApiService> apiServices = new HashMap<>();


    /**
     * 根据baseUrl和拦截器, 获取apiService对象
     */
    public static ApiService create2(String baseUrl, Interceptor... interceptors) {

        // Interceptors only take effect on the first call for a URL; a later call with different
        // interceptors gets the existing service unchanged.
        if (apiServices.get(baseUrl) == null) {
            HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
            logging.setLevel(HttpLoggingInterceptor.Level.BODY);

            OkHttpClient.Builder okHttpClientBuilder = new OkHttpClient.Builder()
                    .retryOnConnectionFailure(true)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .connectTimeout(30, TimeUnit.SECONDS);
            // An explicit null array is tolerated, and no arguments gives an empty array that adds
            // nothing.
            if (interceptors != null) {
                for (Interceptor interceptor : interceptors) {
                    okHttpClientBuilder.addInterceptor(interceptor);
                }
            }

            OkHttpClient build = okHttpClientBuilder.build();
            Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();

            Retrofit retrofit = new Retrofit.Builder()
                    .client(build)
                    .baseUrl(baseUrl)
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
            apiServices.put(baseUrl, retrofit.create(ApiService.class));
        }
        return apiServices.get(baseUrl);
    }
}
