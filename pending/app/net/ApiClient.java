package app.net;

import android.content.Context;
import android.util.SparseArray;

import androidx.annotation.NonNull;

import com.elvanor.afit.base.BaseApplication;
import com.elvanor.hkfit.R;

import app.util.AppHelper;
import app.net.weather.WeatherService2;

import java.io.IOException;
import java.io.InputStream;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.KeyManager;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.internal.Util;
import okhttp3.internal.tls.CertificateChainCleaner;

import r.t.c.i;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

import t.a0;
import t.d0;
import t.f0;
import t.i0;
import t.j0;
import t.y;
import t.z;

public class ApiClient {
    static public SparseArray<ApiClient> instances = new SparseArray<>(3);
    public WeatherService2 apiService;
    static public d0 okHttpClient;
    public Retrofit retrofit;

    public ApiClient(int serverType) {
        a0 headerInterceptor = new a0() {
            @Override
            public j0 intercept(@NonNull a0.a chain) throws IOException {
                f0 request = chain.request();
                z url = request.b;
                String method = request.c;
                i0 body = request.e_2;
                Map<Class<?>, Object> tags = request.f_2.isEmpty()
                        ? new LinkedHashMap<Class<?>, Object>() : new LinkedHashMap<>(request.f_2);
                y.a builder = request.d_3.c();
                builder.a("Content-Type", "application/x-www-form-urlencoded;charset=utf-8");
                if (url == null) {
                    throw new IllegalStateException("url == null");
                }

                request = new f0(url, method,
                        builder.d(), body, okhttp3.internal.Util.toImmutableMap(tags));
                return chain.proceed(request);
            }
        };
        InputStream serverCerStream, clientCerStream;
        Context applicationContext = BaseApplication.Companion.getContext();

        serverCerStream = applicationContext.getResources().openRawResource(R.raw.server_pwd);
        clientCerStream = applicationContext.getResources().openRawResource(R.raw.client_pwd);
        X509TrustManager trustManager = null;
        SSLSocketFactory sslSocketFactory = null;
        try {
            SSLContext sslContext = null;
            sslContext = SSLContext.getInstance("TLS");
            KeyStore serverStore = KeyStore.getInstance("PKCS12");
            KeyStore clientStore = KeyStore.getInstance("PKCS12");

            String certPassword = "KEYSTORE_PASSWORD";
            serverStore.load(serverCerStream, certPassword.toCharArray());
            clientStore.load(clientCerStream, certPassword.toCharArray());
            serverCerStream.close();
            clientCerStream.close();


            TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            trustManagerFactory.init(serverStore);
            TrustManager[] trustManagers = trustManagerFactory.getTrustManagers();

            KeyManagerFactory keyManagerFactory = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            keyManagerFactory.init(clientStore, certPassword.toCharArray());
            KeyManager[] keyManagers = keyManagerFactory.getKeyManagers();
            if (trustManagers != null) {
                X509TrustManager x509TrustManager = AppHelper.getX509TrustManager(trustManagers);

                trustManager = new DelegatingTrustManager(x509TrustManager, null);
            } else {
                trustManager = new FallbackTrustManager(null);
            }
            sslContext.init(keyManagers, new TrustManager[]{trustManager},
                    new SecureRandom());
            sslSocketFactory = sslContext.getSocketFactory();
        } catch (IOException | NoSuchAlgorithmException
                | KeyStoreException | CertificateException
                | UnrecoverableKeyException | KeyManagementException e) {
            e.printStackTrace();
            d.q.a.e.c(e.toString());
            trustManager = null;
        }

        d0.a b = new d0.a();
        b.y = Util.checkDuration("timeout", 5656L, TimeUnit.MILLISECONDS);

        b.c_3.add(headerInterceptor);
        LoggingInterceptor loggingInterceptor = new LoggingInterceptor();
        b.c_3.add(loggingInterceptor);

        //https certificate; a changed TLS setup drops the cached route database
        if (!i.a(sslSocketFactory, b.q) || !i.a(trustManager, b.r_3)) {
            b.D = null;
        }
        b.q = sslSocketFactory;
        b.w = CertificateChainCleaner.Companion.get(trustManager);
        b.r_3 = trustManager;
        TrustAllHostnameVerifier hostnameVerifier = new TrustAllHostnameVerifier();
        if (!i.a(hostnameVerifier, b.u)) {
            b.D = null;
        }
        b.u = hostnameVerifier;
        b.f = true;

        okHttpClient = new d0(b);


        retrofit = new Retrofit.Builder()
                .client(okHttpClient)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .baseUrl(serverType == 2 || serverType == 4 ?
                        "http://api.example/index.php/" : "")
                .build();

        apiService = retrofit.create(WeatherService2.class);
    }

}
