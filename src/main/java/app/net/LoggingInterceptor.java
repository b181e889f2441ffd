/*
 * Logs each request and its response through Logger, including headers, bodies and elapsed time,
 * and returns the response so that its body can still be read.
 */
package app.net;

import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.UnsupportedCharsetException;
import java.util.concurrent.TimeUnit;

import com.orhanobut.logger.Logger;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;

public class LoggingInterceptor implements Interceptor {
    public final Charset UTF8 = Charset.forName("UTF-8");


    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();

        String requestBody;

        //打印请求
        if (request.body() != null) {
            // The body is written into a separate buffer so it can be turned into text for the
            // log.
            Buffer buffer = new Buffer();
            request.body().writeTo(buffer);
            Charset charset = UTF8;
            MediaType contentType = request.body().contentType();
            if (contentType != null) {
                // The content type's charset wins; UTF-8 is used when none is declared.
                charset = contentType.charset(UTF8);
            }
            requestBody = buffer.readString(charset);
        } else
            requestBody = null;

        Logger.i("发送请求\nmethod：%s\nurl：%s\nheaders: %sbody：%s",
                request.method(), request.url(), request.headers(), requestBody);

        // Elapsed time covers only the rest of the chain, in whole milliseconds.
        long startTime = System.nanoTime();
        Response response = chain.proceed(request);
        long tookMs = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - startTime);

        //打印响应
        ResponseBody responseBody = response.body();
        BufferedSource source = responseBody.source();
        // Requesting Long.MAX_VALUE bytes buffers the entire response body in memory.
        source.request(Long.MAX_VALUE);
        Buffer buffer = source.getBuffer();

        Charset charset = UTF8;
        MediaType contentType = responseBody.contentType();
        if (contentType != null) {
            try {
                charset = contentType.charset(UTF8);
            } catch (UnsupportedCharsetException e) {
                e.printStackTrace();
            }
        }
        // Reading a clone leaves the original buffer untouched, so the caller still gets the full
        // body.
        String reponseBodyString = buffer.clone().readString(charset);

        Logger.i("收到响应 %s%s %sms\n请求url：%s\n响应headers: %s\n响应body：%s",
                response.code(),
                response.message(),
                tookMs,
                response.request().url(),
                response.headers(),
                reponseBodyString);
        return response;

    }
}
