/*
 * Times each HTTP call across the rest of the interceptor chain. When
 * SystemConfigManager.autoRefreshEnabled is set, it also logs the URL, duration, body length,
 * request body and response body. The response is returned unchanged in every case.
 */
package app.net;

import androidx.annotation.NonNull;
import logging.Logger;
import com.zebra.common.system.SystemConfigManager;

import java.io.IOException;
import java.util.Locale;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class LogInterceptor implements Interceptor {

    @NonNull
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();

        long requestTime = System.nanoTime();

        Response response = chain.proceed(request);

        if (SystemConfigManager.autoRefreshEnabled) {
            // Any failure while building the log lines is swallowed, so logging cannot break the
            // call.
            try {
                long responseTime = System.nanoTime();

                // peekBody copies at most 1 MiB (1048576 bytes) without consuming the original
                // body, so the caller can still read the response in full.
                ResponseBody responseBody = response.peekBody(1048576L);

                String url = response.request().url().toString();
                // Converts nanoseconds to whole milliseconds by truncation, so 2,500,000 ns gives
                // 2 ms.
                long responseTimeMs = (responseTime - requestTime) / 1_000_000;
                String responseBodyStr = responseBody.string();

                Logger.log("NetLogInterceptor", String.format(Locale.ENGLISH, "请求地址：%s ,time: %dms, length: %s", url, responseTimeMs, responseBody.contentLength()));
                String requestBodyStr = RequestBodiesKt.bodyString(request);
                if (!requestBodyStr.isEmpty()) {
                    Logger.log("NetLogInterceptor", "请求数据：" + requestBodyStr);
                }
                Logger.log("NetLogInterceptor", "返回数据：" + responseBodyStr);
            } catch (Exception e) {
                // 忽略异常
            }
        }
        return response;
    }

}
