/*
 * Base for typed HTTP requests. A subclass supplies the base URL, the path and which send method
 * doRequest uses; call stores the listener and starts it. doGet and doPostForm turn the request's
 * unannotated fields into parameters by reflection, doPost serializes them to JSON, and
 * doUploadFile sends files as multipart parts. Every send goes through subscribe, which retries
 * I/O failures, then parses the body on the main thread and reports to the listener.
 */
package org.galdara.http;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;

import android.content.Context;
import android.support.annotation.NonNull;

import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.annotations.Expose;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.galdara.util.Logger;
import org.galdara.util.TypeUtils;

/**
 * Request基类
 * <p>
 * Expose 作json解析使用
 */
public abstract class BaseRequest<T extends BaseResponse> {

    /**
     * ApiService
     */
    @Expose
    protected ApiService apiService;

    /**
     * Expose Gson是一个将java对象序列化、反序列化为json对象的对象映射。
     */
    @Expose
    protected Gson gson;

    @Expose
    protected ResponseListener responseListener;

    /**
     * Expose 最多重试次数、
     */
    @Expose
    private int maxConnectCount = 2;

    /**
     * Expose 当前重试次数
     */
    @Expose
    private int currentRetryCount = 0;

    /**
     * 等待时间
     */
    @Expose
    private int waitRetryTime = 0;

    /**
     * Context mContext
     */
    @Expose
    protected Context mContext;

    /**
     * getUrl is called here, before any subclass constructor body runs, so its result must not
     * depend on subclass instance fields.
     */
    public BaseRequest(Context context) {
        mContext = context;
        apiService = ApiServiceFactory.create2(getUrl());
        gson = new GsonBuilder().setExclusionStrategies(new ExclusionStrategy() {
            @Override
            public boolean shouldSkipField(FieldAttributes f) {
                // Fields carrying Expose are skipped, so the bookkeeping fields declared here
                // never appear in the JSON body and only unannotated subclass fields do.
                return (f.getAnnotation(Expose.class) != null);
            }

            @Override
            public boolean shouldSkipClass(Class<?> clazz) {
                return false;
            }
        }).create();
    }

    /**
     * 订阅请求，I/O异常时重试
     */
    protected Observable<ResponseBody> subscribe(Observable<ResponseBody> observable) {
        // Resetting here gives each send its own retry budget, since the counter lives on the
        // request object.
        currentRetryCount = 0;
        observable
                .retryWhen(new Function<Observable<Throwable>, ObservableSource<?>>() {
                    @Override
                    public ObservableSource<?> apply(@NonNull Observable<Throwable> throwableObservable) throws Exception {
                        // Each failure is mapped to a decision: a timer value resubscribes to the
                        // request after one second, and an error ends it.
                        return throwableObservable.flatMap(new Function<Throwable, ObservableSource<?>>() {
                            @Override
                            public ObservableSource<?> apply(@NonNull Throwable throwable) throws Exception {
                                // 只有I/O异常的时候，才进行重试
                                if (throwable instanceof IOException) {
                                    // 若重试次数已 >= 设置的重试次数，则不重试
                                    if (currentRetryCount < maxConnectCount) {
                                        // The count is kept on the request instance and reset
                                        // at the start of each call.
                                        currentRetryCount++;
                                        waitRetryTime = 1000;
                                        return Observable.timer(waitRetryTime, TimeUnit.MILLISECONDS, Schedulers.io());
                                    } else {
                                        // This replacement error is what onError receives, so the
                                        // original IOException is not passed on.
                                        return Observable.error(new Throwable("重试次数已超过设置次数 = " + currentRetryCount + "，即 不再重试"));
                                    }
                                }
                                // 若发生非网络异常（非I/O异常），则不重试
                                else {
                                    return Observable.error(new Throwable("发生了非网络异常（非I/O异常）"));
                                }
                            }
                        });
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    // Set when parsing fails, so that onComplete does not report onFinish again
                    // after onResponse already did.
                    private boolean finished;

                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        onResponse(responseBody);
                    }

                    // Both exhausted retries and non-I/O errors end here, with a null response for
                    // both callbacks.
                    @Override
                    public void onError(Throwable e) {
                        Logger.log(e);
                        if (responseListener != null) {
                            responseListener.onFailed(BaseRequest.this, null);
                            responseListener.onFinish(BaseRequest.this, null);
                        }
                    }

                    @Override
                    public void onComplete() {
                        if (responseListener != null && !finished) {
                            responseListener.onFinish(BaseRequest.this, null);
                        }
                    }

                    // An exception from reading the body, from parsing or from the listener's own
                    // onSuccess lands in the catch and is reported as a failure. On success,
                    // onComplete later fires onFinish.
                    void onResponse(ResponseBody responseBody) {
                        try {
                            String json = responseBody.string();
                            // A plain Gson is used, so the Expose-skipping strategy of the field
                            // does not affect response parsing.
                            Gson gson = new Gson();
                            if (responseListener != null) {
                                // The response class is the concrete subclass's first type
                                // argument, as TypeUtils resolves it. With no listener the body is
                                // read but not parsed.
                                Type modelType = TypeUtils.getActualTypeArgument(BaseRequest.this.getClass(), 0);
                                responseListener.onSuccess(BaseRequest.this, (BaseResponse) gson.fromJson(json, modelType));
                            }
                        } catch (Exception e) {
                            Logger.log(e);
                            finished = true;
                            if (responseListener != null) {
                                responseListener.onFailed(BaseRequest.this, null);
                                responseListener.onFinish(BaseRequest.this, null);
                            }
                        }
                    }
                });
        return observable;
    }

    /**
     * object转map，字段名为key，决定是否上送某参数
     */
    private Map<String, Object> objectToMap(Object obj) {
        if (obj == null) {
            return null;
        }
        Map<String, Object> map = new HashMap<>();
        Class clazz = obj.getClass();
        // Walks from the concrete class up to, but not including, Object. A field name repeated in
        // a superclass is put later and overwrites the subclass value.
        while (clazz != Object.class) {
            Field[] fields = clazz.getDeclaredFields();
            try {
                for (Field field : fields) {
                    String fieldName = field.getName();
                    //@Expose注解字段不上送
                    Expose expose = field.getAnnotation(Expose.class);
                    // Null-valued fields are left out, so unset parameters are not sent.
                    if (expose == null
                            && !"$change".equals(fieldName)
                            && !"serialVersionUID".equals(fieldName)) {
                        field.setAccessible(true);
                        if (field.get(obj) != null) {
                            map.put(field.getName(), field.get(obj));
                        }
                    }
                }
            } catch (Exception e) {
                // A reflection failure abandons the rest of that class's fields, but the walk
                // still continues to the superclass.
                Logger.log(e);
            }
            clazz = clazz.getSuperclass();
        }
        return map;
    }

    /**
     * Hook for subclasses to fill request headers; by default none are added.
     */
    protected void addHeaders(Map<String, String> headers) {

    }

    /**
     * The listener is kept on the request, so calling again also redirects callbacks of a send
     * still running.
     */
    public void call(ResponseListener responseListener) {
        this.responseListener = responseListener;
        doRequest();
    }

    /**
     * 具体请求方式get
     */
    protected void doGet() {
        Map<String, String> headerParams = new HashMap<>();
        addHeaders(headerParams);
        subscribe(apiService.get(getRequestMapping(), objectToMap(this), headerParams));
    }

    /**
     * 具体请求方式json post
     */
    protected void doPost() {
        String json = gson.toJson(this);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        Map<String, String> headerParams = new HashMap<>();
        addHeaders(headerParams);
        subscribe(apiService.postJson(getRequestMapping(), body, headerParams));
    }

    /**
     * 具体请求方式 post表单提交
     */
    protected void doPostForm() {
        Map<String, String> headerParams = new HashMap<>();
        addHeaders(headerParams);
        subscribe(apiService.postForm(getRequestMapping(), objectToMap(this), headerParams));
    }

    /**
     * 上传文件
     */
    protected void doUploadFile(File... files) {
        if (files != null && files.length > 0) {
            MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
            for (File file : files) {
                // Every file goes under the same part name "imageFile" with an image/jpg type,
                // whatever its actual content. With no files nothing is sent and the listener is
                // never called.
                RequestBody requestBody = RequestBody.create(MediaType.parse("image/jpg"), file);
                builder.addFormDataPart("imageFile", file.getName(), requestBody);
            }
            List<MultipartBody.Part> parts = builder.build().parts();
            MultipartBody.Part[] partArray = new MultipartBody.Part[parts.size()];
            subscribe(apiService.upload(getRequestMapping(), parts.toArray(partArray)));
        }
    }

    /**
     * 具体请求方式
     */
    protected abstract void doRequest();

    /**
     * 请求对应的 URL 地址
     */
    protected abstract String getUrl();

    /**
     * Path passed as the url argument of each ApiService call, resolved against the base URL from
     * getUrl.
     */
    protected abstract String getRequestMapping();
}
