/*
 * Shows a web page inside a BridgeWebView with its own top bar, a progress bar and a JavaScript
 * bridge. getPageTitle reads the title and url from the launching intent and, unless told not to,
 * appends a platform marker and the saved token. onViewModelReady then calls initWebView, which
 * sets up the view, installs the chrome and page clients, registers the bridge handlers and loads
 * the url by GET or POST. Titles that pages report are cached per url in pageTitles so they can be
 * shown again when a page finishes, and finishActivity steps back through history before it closes
 * the screen.
 */
package com.alsarex.faceschool.activity.settings;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.github.lzyzsd.jsbridge.BridgeWebViewClient;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.google.gson.Gson;
import com.alsarex.faceschool.R;
import com.alsarex.faceschool.activity.BaseActivity;
import com.alsarex.faceschool.activity.LoginActivity;
import com.alsarex.faceschool.model.ArticleRead;
import com.alsarex.faceschool.prefs.SharedPrefs;
import com.alsarex.faceschool.viewmodel.settings.WebViewViewModel;

import java.util.HashMap;
import java.util.Map;

import org.galdara.bus.RxBus;
import org.galdara.util.Logger;

public class WebViewActivity extends BaseActivity<WebViewViewModel> {


    /**
     * Starting address. It is set in getPageTitle and loaded by initWebView, and finishActivity
     * and onPageFinished compare it with the current page to tell whether the user is still on the
     * first page.
     */
    private String url;
    private BridgeWebView webView;

    //进度条
    private ProgressBar progressBar;

    private TextView titleView;

    /**
     * Maps a page url, as returned by webView.getUrl(), to the last usable title received for it.
     * onReceivedTitle fills it and onPageFinished reads it.
     */
    private Map<String, String> pageTitles = new HashMap<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_webview;
    }

    @Override
    protected void onViewModelReady(WebViewViewModel viewModel) {
        super.onViewModelReady(viewModel);

        initWebView();
    }

    /**
     * Besides returning the intent's title, this fills the url field. initWebView loads that
     * field, so this has to run before it. Unless webview_without_token is true, the url gets from
     * and token parameters, joined with '&' if it already has a query: 'page' becomes
     * 'page?from=android&token=T', while 'page?id=1' becomes 'page?id=1&from=android&token=T'. A
     * missing or empty url is left as it is.
     */
    @Override
    protected String getPageTitle() {
        String title = null;

        Intent intent = getIntent();
        if (intent != null) {
            title = intent.getStringExtra("webview_title");
            url = intent.getStringExtra("url");

            boolean withoutToken = intent.getBooleanExtra("webview_without_token", false);
            if (!withoutToken && !TextUtils.isEmpty(url)) {
                StringBuffer sb = new StringBuffer(url);

                sb.append(sb.toString().contains("?") ? "&" : "?")
                        .append("from=android")
                        .append("&token=")
                        .append(SharedPrefs.getString(getApplication(), "token"));

                url = sb.toString();
            }
        }

        return title;
    }

    /**
     * Back navigation closes the screen when the WebView has no current url or is still on the
     * starting url. Otherwise it steps back in the WebView history, and closes only when there is
     * nowhere to go back.
     */
    @Override
    protected void finishActivity() {
        String currUrl = webView.getUrl();

        if (TextUtils.isEmpty(currUrl)) {
            finish();
        } else if (currUrl.equals(url)) {
            finish();
        } else {
            if (webView != null && webView.canGoBack()) {
                webView.goBack();
            } else {
                finish();
            }
        }
    }

    private void initWebView() {

        titleView = findViewById(R.id.topBar_title);

        progressBar = findViewById(R.id.myProgressBar);

        webView = findViewById(R.id.wv);

        WebSettings webSettings = webView.getSettings();

        //设置WebView属性，能够执行Javascript脚本
        webSettings.setJavaScriptEnabled(true);
        //设置内置的缩放控件
        webSettings.setBuiltInZoomControls(false);

        webSettings.setBlockNetworkImage(false);

        webSettings.setUseWideViewPort(true);

        webSettings.setLoadWithOverviewMode(true);
        //开启 DOM storage API 功能
        webSettings.setDomStorageEnabled(true);

        // setMixedContentMode exists from API 21; this branch applies it on versions above 21 and
        // lets HTTPS pages load HTTP resources.
        if (Build.VERSION.SDK_INT > 21) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }

        webSettings.setBlockNetworkImage(false);
        webView.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // A value of 99 or 100 hides the bar; anything lower only updates its progress,
                // and visibility is not set back here.
                if (newProgress > 98) {
                    progressBar.setVisibility(View.GONE);
                } else {
                    progressBar.setProgress(newProgress);
                }

                super.onProgressChanged(view, newProgress);

            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                if (!TextUtils.isEmpty(title)) {
                    // Titles contained in the page url, or starting with http, look like the
                    // address rather than a real title, so they are neither shown nor cached. For
                    // example, a title of 'page?id=1' on the url 'page?id=1' is skipped.
                    if (view.getUrl().contains(title) || title.startsWith("http")) {
                        return;
                    }

                    pageTitles.put(webView.getUrl(), title);
                    titleView.setText(title);
                }
            }
        });

        webView.setWebViewClient(new BridgeWebViewClient(webView) {

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);

                webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
                webView.getUrl();

                // loading becomes true whenever the finished page is not the starting url. It
                // becomes false on the starting page or when there is no url.
                if (!TextUtils.isEmpty(webView.getUrl()) && !webView.getUrl().equals(WebViewActivity.this.url)) {
                    viewModel.loading.setValue(true);
                } else {
                    viewModel.loading.setValue(false);
                }

                // Restores the title cached for the finished url, so going back to an earlier page
                // shows that page's title again.
                String title = pageTitles.get(url);
                if (!TextUtils.isEmpty(title)) {
                    titleView.setText(title);
                }
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);

            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // After the default handling the request is cancelled, so a page with a
                // certificate error is not loaded.
                super.onReceivedSslError(view, handler, error);
                handler.cancel();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                return super.shouldOverrideUrlLoading(view, request);
            }

            @Override
            public boolean shouldOverrideUrlLoading(final WebView view, final String url) {
                Logger.logCaller("url " + url);

                // These three schemes are handed through ACTION_VIEW to whichever app handles them
                // instead of loading in the WebView. An alsarex: link also closes this screen
                // after starting its target.
                if (url.startsWith("alipays:") || url.startsWith("weixin:") || url.startsWith("alsarex:")) {
                    try {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));

                        if (url.startsWith("alsarex:")) {
                            finish();
                        }

                        return true;
                    } catch (Exception e) {
                        Logger.logCaller("no app for url " + url);
                        return true;
                    }
                }

                // Every other url gets the bridge client's default handling.
                return super.shouldOverrideUrlLoading(view, url);
            }
        });

        registerJsHandlers();

        String postParams = getIntent().getStringExtra("webview_post_params");

        // the token is masked so it does not end up in the log
        Logger.logCaller("load url " + (url == null ? null : url.replaceAll("token=[^&]*", "token=***")));

        // When webview_post_params is present, the url is requested by POST with the params string
        // as the body, encoded in the platform default charset. Otherwise a plain GET is done.
        if (!TextUtils.isEmpty(postParams)) {
            Logger.logCaller("post params " + postParams);
            webView.postUrl(url, postParams.getBytes());
        } else {

            webView.loadUrl(url);
        }
    }

    /**
     * Registers handlers that the page's JavaScript calls by name through the bridge. Neither
     * handler answers through the callback function.
     */
    private void registerJsHandlers() {
        webView.registerHandler("ToLogin", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                Intent intent = new Intent(WebViewActivity.this, LoginActivity.class);
                startActivity(intent);
            }
        });

        webView.registerHandler("UpdateArticleReadCount", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                Gson gson = new Gson();
                // data is expected to be a JSON object whose articleId and readCount are strings.
                // A null or empty payload gives a null map, and then nothing is posted. Otherwise
                // the values go out on RxBus as an ArticleRead for any subscribers.
                Map map = gson.fromJson(data, Map.class);

                if (map != null) {
                    String articleId = (String) map.get("articleId");
                    String readCount = (String) map.get("readCount");

                    ArticleRead articleRead = new ArticleRead();
                    articleRead.setArticleId(articleId);
                    articleRead.setReadCount(readCount);

                    RxBus.getInstance().post(articleRead);
                }
            }
        });
    }

    @Override
    protected Class<WebViewViewModel> getViewModelClass() {
        return WebViewViewModel.class;
    }

    /**
     * 用layout做topBar
     */
    @Override
    protected int getTopBarLayoutId() {
        return R.layout.layout_webview_topbar;
    }

    @Override
    protected int getBindingVariableId() {
        return 8;
    }
}
