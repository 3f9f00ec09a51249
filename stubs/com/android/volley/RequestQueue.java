// Stand-in for Volley's RequestQueue: sends each request on a background thread, answers on the main thread.
package com.android.volley;

import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;

public class RequestQueue {

    /** Adds a request: it is sent at once, and its listener hears the 2xx body or the error. */
    public void add(final Request request) {
        // Each request gets its own daemon thread and there is no response cache, whereas Volley's
        // queue runs a fixed pool of network threads behind a cache dispatcher.
        Thread thread = new Thread(() -> {
            Runnable delivery;
            try {
                String body = send(request);
                delivery = () -> request.deliverResponse(body);
            } catch (Exception e) {
                // Every failure becomes a plain VolleyError carrying the exception text, whereas
                // Volley delivers subclasses such as TimeoutError or ServerError.
                VolleyError error = new VolleyError(e.toString());
                delivery = () -> request.deliverError(error);
            }
            new Handler(Looper.getMainLooper()).post(delivery);
        });
        thread.setDaemon(true);
        thread.start();
    }

    /** Retries on timeout, each time growing the timeout by timeout * multiplier. */
    static String send(Request request) throws Exception {
        DefaultRetryPolicy policy = request.retryPolicy;
        int timeout = policy.timeoutMs;
        for (int attempt = 0; ; attempt++) {
            try {
                return sendOnce(request, timeout);
            } catch (SocketTimeoutException e) {
                if (attempt >= policy.retries) {
                    throw e;
                }
                timeout += (int) (timeout * policy.multiplier);
            }
        }
    }

    static String sendOnce(Request request, int timeout) throws Exception {
        String url = request.url;
        // the system property api.host replaces scheme and host, so no request reaches the hosts in the code
        String host = System.getProperty("api.host");
        if (host != null) {
            url = url.replaceFirst("^[a-z]+://[^/]+", host);
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setConnectTimeout(timeout);
        connection.setReadTimeout(timeout);
        connection.setRequestMethod(request.method == Request.Method.POST ? "POST" : "GET");
        for (Map.Entry<String, String> header : request.getHeaders().entrySet()) {
            connection.setRequestProperty(header.getKey(), header.getValue());
        }
        Map<String, String> params = request.getParams();
        if (request.method == Request.Method.POST && params != null) {
            StringBuilder form = new StringBuilder();
            for (Map.Entry<String, String> param : params.entrySet()) {
                form.append(form.length() == 0 ? "" : "&")
                        .append(URLEncoder.encode(param.getKey(), "UTF-8")).append('=')
                        .append(URLEncoder.encode(param.getValue(), "UTF-8"));
            }
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(form.toString().getBytes(StandardCharsets.UTF_8));
            }
        }
        int code = connection.getResponseCode();
        if (code / 100 != 2) {
            throw new Exception("HTTP " + code);
        }
        try (InputStream in = connection.getInputStream()) {
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            in.transferTo(body);
            // The body is always decoded as UTF-8, whereas Volley's StringRequest takes the
            // charset from Content-Type and falls back to ISO-8859-1.
            return body.toString(StandardCharsets.UTF_8);
        }
    }
}
