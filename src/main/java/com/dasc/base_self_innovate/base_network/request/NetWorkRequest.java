/*
 * Builds each endpoint's form parameters, posts them to a path under the server base URL, and
 * turns the JSON answer into a NetWordResult. post hands the blocking work to a shared thread pool
 * and then posts back to the main looper. As a result, request runs only on worker threads.
 * serverUrl is static, and once set it wins over the resource for every later call.
 */
package com.dasc.base_self_innovate.base_network.request;

import android.os.Handler;
import android.os.Looper;

import com.dasc.base_self_innovate.base_.BaseApplication;
import com.dasc.base_self_innovate.base_network.NetWordResult;
import com.dasc.base_self_innovate.base_network.NetWorkCallBack;
import com.google.gson.Gson;
import com.yy.tool.R;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The app's calls to its server: form-encoded POSTs over HttpURLConnection, run off the main thread.
 * The callback hears onBegin first, then onSuccess for any answer (whatever its code) or onFail when
 * the server can't be reached or the answer can't be read, then onEnd, all on the main thread.
 */
public class NetWorkRequest {

    /**
     * A cached pool reuses idle threads and creates new ones as needed, so concurrent requests run
     * in parallel with no ordering between them.
     */
    private static final ExecutorService executor = Executors.newCachedThreadPool();
    private static String serverUrl;

    /**
     * Overrides the server_url string resource (base URL with a trailing slash).
     */
    public static void setServerUrl(String url) {
        serverUrl = url;
    }

    public static String getServerUrl() {
        // Read on every call, so a value from setServerUrl applies to the next request. The path
        // is appended directly, so the base must end in a slash: base plus config gives base
        // followed by config.
        return serverUrl != null ? serverUrl : BaseApplication.getContext().getString(R.string.server_url);
    }

    public static void loadConfigData(Map<String, String> params, NetWorkCallBack callBack) {
        post("config", params, callBack);
    }

    public static void getUserInfo(long userId, long targetUserId, NetWorkCallBack callBack) {
        Map<String, String> params = new HashMap<>();
        // Ids are sent as decimal strings, like all form values.
        params.put("userId", userId + "");
        params.put("targetUserId", targetUserId + "");
        post("userInfo", params, callBack);
    }

    public static void feedback(String text, String contact, NetWorkCallBack callBack) {
        Map<String, String> params = new HashMap<>();
        params.put("text", text);
        params.put("contact", contact);
        post("feedback", params, callBack);
    }

    public static void cancellation(NetWorkCallBack callBack) {
        // Posts with no parameters, so the request body is empty.
        post("cancellation", new HashMap<String, String>(), callBack);
    }

    private static void post(final String path, final Map<String, String> params, final NetWorkCallBack callBack) {
        final String url = getServerUrl() + path;
        // onBegin runs synchronously on the caller's thread. Only onSuccess, onFail and onEnd are
        // posted to the main thread.
        callBack.onBegin();
        executor.execute(new Runnable() {
            @Override
            public void run() {
                NetWordResult result = null;
                String failMsg = null;
                try {
                    result = new Gson().fromJson(request(url, params), NetWordResult.class);
                    // Gson returns null for an empty body, and that case gets the same message as
                    // unreadable data.
                    if (result == null) {
                        failMsg = "服务器返回数据异常";
                    }
                } catch (IOException e) {
                    failMsg = "网络连接失败，请稍后重试";
                } catch (RuntimeException e) {
                    failMsg = "服务器返回数据异常";
                }
                // Copied into final locals so the main-thread runnable can capture them.
                final NetWordResult answer = result;
                final String msg = failMsg;
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        if (msg == null) {
                            callBack.onSuccess(answer);
                        } else {
                            // onFail always receives a null result here. A server-side error code
                            // still arrives through onSuccess, so callers must check getCode
                            // themselves.
                            callBack.onFail(null, msg);
                        }
                        // onEnd follows either outcome, in the same main-thread runnable.
                        callBack.onEnd();
                    }
                });
            }
        });
    }

    private static String request(String url, Map<String, String> params) throws IOException {
        StringBuilder body = new StringBuilder();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            if (body.length() > 0) {
                body.append('&');
            }
            // Keys and values are URL-encoded as UTF-8 and joined with &. A null value is sent as
            // an empty field, so text=hi and contact=null give text=hi&contact= (in HashMap
            // order).
            body.append(URLEncoder.encode(entry.getKey(), "UTF-8")).append('=')
                    .append(URLEncoder.encode(entry.getValue() == null ? "" : entry.getValue(), "UTF-8"));
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            // Connect and read timeouts of 10 and 15 seconds surface as IOException, which the
            // caller reports as a connection failure.
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(15000);
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
            OutputStream out = connection.getOutputStream();
            out.write(body.toString().getBytes("UTF-8"));
            out.close();
            // getInputStream throws IOException for HTTP status 400 and above, so a 4xx or 5xx
            // answer also ends in onFail with the connection message.
            InputStream in = connection.getInputStream();
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) != -1; ) {
                bytes.write(buffer, 0, n);
            }
            in.close();
            return bytes.toString("UTF-8");
        } finally {
            // disconnect runs even when writing or reading throws.
            connection.disconnect();
        }
    }
}
