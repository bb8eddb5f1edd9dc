/*
 * Retrofit endpoint declarations whose full path comes from each call's url argument, resolved
 * against the factory's base URL. Every method returns the raw body as an Observable, leaving
 * parsing to the caller. get sends the map as query parameters, postForm sends it as form fields,
 * and postJson sends a prepared body.
 */
package org.galdara.http;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public interface ApiService {

    //get请求
    @GET
    Observable<ResponseBody> get(@Url String url
            , @QueryMap Map<String, Object> maps
            , @HeaderMap Map<String, String> headerMap);

    //post请求 表单提交
    @FormUrlEncoded
    @POST
    Observable<ResponseBody> postForm(@Url String url
            , @FieldMap Map<String, Object> maps
            , @HeaderMap Map<String, String> headerMap);

    //post请求 json串提交
    @POST
    Observable<ResponseBody> postJson(@Url String url
            , @Body RequestBody requestBody
            , @HeaderMap Map<String, String> headerMap);

    /**
     * Upload takes no header map, so headers filled by requests never reach it.
     */
    @Multipart
    @POST
    Observable<ResponseBody> upload(@Url String url, @Part MultipartBody.Part[] partList);
}
