// Stands in for WVJBWebView of the gzsll WebViewJavascriptBridge library (not on Maven Central):
// a WebView whose page and app call each other's named handlers. The page's calls come in through
// the JavaScript interface "WVJBInterface" (send(handler, data)); the app's calls go to the page's
// WebViewJavascriptBridge._handleMessageFromNative(message).
package com.gzsll.jsbridge;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

public class WVJBWebView extends WebView {
    public interface WVJBResponseCallback {
        void callback(Object data);
    }

    public interface WVJBHandler {
        void handler(Object data, WVJBResponseCallback callback);
    }

    private final Map<String, WVJBHandler> handlers = new HashMap<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public WVJBWebView(Context context) {
        this(context, null);
    }

    public WVJBWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getSettings().setJavaScriptEnabled(true);
        addJavascriptInterface(this, "WVJBInterface");
    }

    public void registerHandler(String name, WVJBHandler handler) {
        handlers.put(name, handler);
    }

    public void callHandler(String name) {
        callHandler(name, null, null);
    }

    public void callHandler(String name, Object data) {
        callHandler(name, data, null);
    }

    public void callHandler(String name, WVJBResponseCallback callback) {
        callHandler(name, null, callback);
    }

    public void callHandler(String name, Object data, WVJBResponseCallback callback) {
        JSONObject message = new JSONObject();
        try {
            message.put("handlerName", name);
            message.put("data", data == null ? JSONObject.NULL : data);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
        evaluateJavascript("WebViewJavascriptBridge._handleMessageFromNative("
                + JSONObject.quote(message.toString()) + ")", callback == null ? null : callback::callback);
    }

    /** A call from the page to the app's handler of that name, run on the main thread. */
    @JavascriptInterface
    public void send(final String handlerName, final String data) {
        mainHandler.post(() -> {
            WVJBHandler handler = handlers.get(handlerName);
            if (handler != null) {
                handler.handler(data, response -> callHandler("response:" + handlerName, response));
            }
        });
    }
}
