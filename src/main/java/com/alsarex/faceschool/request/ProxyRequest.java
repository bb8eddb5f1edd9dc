/*
 * Wraps BaseRequest for the app's requests: addHeaders attaches the stored login token and fixed
 * client headers, call filters each server reply before the caller's listener sees it, and getUrl
 * supplies the base URL that each subclass's getRequestMapping is appended to. Subclasses choose
 * how to send by overriding doRequest, as PostRequest and MultiUploadFileRequest do. A reply
 * counts as success only when its code is "200"; a "401" also sends the user back to the login
 * screen.
 */
package com.alsarex.faceschool.request;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.Toast;

import com.alsarex.faceschool.activity.LoginActivity;
import com.alsarex.faceschool.prefs.SharedPrefs;
import com.alsarex.faceschool.response.ProxyResponse;

import java.util.Map;

import org.galdara.bus.RxBus;
import org.galdara.http.BaseRequest;
import org.galdara.http.ResponseListener;

/**
 * 请求动作包装类
 */
public abstract class ProxyRequest<T extends ProxyResponse> extends BaseRequest<T> {

    public ProxyRequest(Context context) {
        super(context);
    }

    @Override
    protected void addHeaders(Map<String, String> map) {
        // The parent's headers are added first and these entries after, so for the same key these
        // values replace the earlier ones.
        super.addHeaders(map);
        String token = SharedPrefs.getString(mContext, "token");
        // With no stored token, for example before the first login, Authorization is left out
        // entirely rather than sent empty.
        if(!TextUtils.isEmpty(token)) {
            map.put("Authorization", token);
        }
        map.put("trackChannel", "android");
        map.put("version", "2.5.1");
    }

    @Override
    public void call(final ResponseListener responseListener) {
        ProxyRequest.super.call(new ResponseListener<ProxyRequest, T>(){

            @Override
            public void onFailed(ProxyRequest request, T response) {
                // The response from the base layer is dropped here; the caller's listener gets
                // null on this path.
                responseListener.onFailed(request, null);
            }

            @Override
            public void onFinish(ProxyRequest request, T response) {
                responseListener.onFinish(request, response);
            }

            @Override
            public void onSuccess(ProxyRequest request, T response) {
                if (responseListener != null) {
                    // Only the string code "200" counts as success. When bizContent is itself a
                    // ProxyResponse, it is unwrapped and passed on cast to T; otherwise the outer
                    // response is passed.
                    if (response != null && "200".equals(response.getCode())) {
                        if(response.getBizContent() instanceof ProxyResponse){
                            responseListener.onSuccess(request, (T) response.getBizContent());
                        } else {
                            responseListener.onSuccess(request, response);
                        }
                    } else {
                        // A null reply cannot be checked for 401 or shown, so it goes to onFailed
                        // with null and no toast.
                        if (response == null) {
                            responseListener.onFailed(request, null);
                            return;
                        }
                        String errorMsg = response.getSubMessage();
                        // On 401 the bus event is posted before the login screen starts, and the
                        // server's message is replaced by a fixed re-login text for the toast.
                        if ("401".equals(response.getCode())) {
                            //登录失效
                            RxBus.getInstance().post("finish_all_activity");
                            Intent intent = new Intent(mContext, LoginActivity.class);
                            // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started
                            // from a context that is not an Activity.
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            mContext.startActivity(intent);
                            errorMsg = "登录失效，请重新登录";
                        }
                        Toast.makeText(mContext, errorMsg, Toast.LENGTH_LONG).show();


                        // After the toast the caller still receives the full response, so it can
                        // read the code itself.
                        responseListener.onFailed(request, response);
                    }
                }
            }
        });
    }

    @Override
    protected String getUrl() {
        // The base URL comes from a JVM system property, with a fallback default. The trailing
        // slash is added so that mappings without a leading slash join correctly: a value ending
        // in "api" becomes "api/" before "k12/..." is appended.
        String baseUrl = System.getProperty("faceschool.api.url", "https://api.school.example/");
        if (!baseUrl.endsWith("/")) {
            baseUrl = baseUrl + "/";
        }
        return baseUrl;
    }

}
