package app.net;

import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.UnsupportedCharsetException;
import java.util.concurrent.TimeUnit;

import t.a0;
import t.b0;
import t.f0;
import t.j0;
import t.k0;

import u.g;

public class LoggingInterceptor implements a0 {
    public final Charset UTF8 = Charset.forName("UTF-8");


    @Override
    public j0 intercept(a0.a chain) throws IOException {
        f0 request = chain.request();

        String requestBody;

        //打印请求
        if (request.e_2 != null) {
            u.d_2 buffer = new u.d_2();
            request.e_2.writeTo(buffer);
            Charset charset = UTF8;
            b0 contentType = request.e_2.contentType();
            if (contentType != null) {
                charset = contentType.a(UTF8);
            }
            requestBody = buffer.I(charset);
        } else
            requestBody = null;

        d.q.a.e.e("发送请求\nmethod：%s\nurl：%s\nheaders: %sbody：%s",
                request.c, request.b, request.d_3, requestBody);

        long startTime = System.nanoTime();
        j0 response = chain.proceed(request);
        long tookMs = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - startTime);

        //打印响应
        k0 responseBody = response.k;
        g source = responseBody.source();
        source.a(Long.MAX_VALUE);
        u.d_2 buffer = source.e();

        Charset charset = UTF8;
        b0 contentType = responseBody.contentType();
        if (contentType != null) {
            try {
                charset = contentType.a(UTF8);
            } catch (UnsupportedCharsetException e) {
                e.printStackTrace();
            }
        }
        String reponseBodyString = buffer.clone().I(charset);

        d.q.a.e.e("收到响应 %s%s %sms\n请求url：%s\n响应headers: %s\n响应body：%s",
                response.h,
                response.g,
                tookMs,
                response.e_2.b,
                response.j,
                reponseBodyString);
        return response;

    }
}
