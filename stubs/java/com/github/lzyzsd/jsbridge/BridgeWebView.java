// Stand-in for jsbridge's BridgeWebView (com.github.lzyzsd.jsbridge): a WebView whose pages call
// window.WebViewJavascriptBridge.callHandler(name, data, callback); the Java handler registered under
// that name gets the data and a CallBackFunction whose answer goes to the page's callback.
package com.github.lzyzsd.jsbridge;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * Unlike jsbridge, calls only go from the page to Java: the injected script has no send,
 * registerHandler or init for the page, and this class has no callHandler or send to reach the
 * page.
 */
public class BridgeWebView extends WebView {

    static final String BRIDGE_SCRIPT = "(function(){if(window.WebViewJavascriptBridge)return;var cbs={},n=0;"
            + "window.WebViewJavascriptBridge={callHandler:function(name,data,cb){var id='';"
            + "if(cb){id='cb_'+(++n);cbs[id]=cb;}"
            + "_jsbridge.call(name,data==null?null:(typeof data=='string'?data:JSON.stringify(data)),id);},"
            + "_reply:function(id,data){var cb=cbs[id];delete cbs[id];if(cb)cb(data);}};"
            + "document.dispatchEvent(new Event('WebViewJavascriptBridgeReady'));})();";

    private final Map<String, BridgeHandler> handlers = new HashMap<>();

    public BridgeWebView(Context context) {
        super(context);
        init();
    }

    public BridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BridgeWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    @SuppressLint({"AddJavascriptInterface", "SetJavaScriptEnabled"})
    private void init() {
        getSettings().setJavaScriptEnabled(true);
        addJavascriptInterface(new PageCalls(), "_jsbridge");
        setWebViewClient(new BridgeWebViewClient(this));
    }

    /** What the bridge script calls; page calls arrive on a binder thread, handlers run on the main thread. */
    public final class PageCalls {
        @JavascriptInterface
        public void call(final String name, final String data, final String callbackId) {
            post(new Runnable() {
                @Override
                public void run() {
                    dispatch(name, data, callbackId);
                }
            });
        }
    }

    public void registerHandler(String handlerName, BridgeHandler handler) {
        if (handler != null) {
            handlers.put(handlerName, handler);
        }
    }

    private void dispatch(String name, String data, final String callbackId) {
        BridgeHandler handler = handlers.get(name);
        // A name with no registered handler is dropped here, so the page's callback never fires,
        // whereas jsbridge passes it to a default handler that answers.
        if (handler == null) {
            return;
        }
        handler.handler(data, new CallBackFunction() {
            @Override
            public void onCallBack(String answer) {
                if (callbackId != null && !callbackId.isEmpty()) {
                    evaluateJavascript("WebViewJavascriptBridge._reply(" + JSONObject.quote(callbackId) + ","
                            + JSONObject.quote(answer) + ")", null);
                }
            }
        });
    }
}
