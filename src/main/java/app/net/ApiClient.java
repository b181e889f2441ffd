/*
 * Builds the Retrofit client for the weather service. Each constructor call sets up mutual TLS
 * from two PKCS12 keystores packaged as raw resources: one supplies trusted server certificates,
 * the other the client key. It then builds an OkHttpClient with a header interceptor, a logging
 * interceptor, that TLS setup and the platform hostname verifier, and stores it in the shared
 * static okHttpClient. Finally it creates WeatherService2 from a Retrofit instance that converts
 * plain strings and Gson JSON and returns RxJava 3 types.
 */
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
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManager;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import com.orhanobut.logger.Logger;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class ApiClient {
    /**
     * Int-keyed cache of clients, initially sized for three entries.
     */
    static public SparseArray<ApiClient> clients = new SparseArray<>(3);
    public WeatherService2 weatherService;
    /**
     * Shared by all instances; each new ApiClient replaces it with its own client.
     */
    static public OkHttpClient okHttpClient;
    // the weather server; tests point it at a local server before the first client is built
    static public String baseUrl = "http://api.example/index.php/";
    public Retrofit retrofit;

    /**
     * serverType picks the base URL: only 2 and 4 use baseUrl, and any other value gets an empty
     * string.
     */
    public ApiClient(int serverType) {
        Interceptor headerInterceptor = new Interceptor() {
            @Override
            public Response intercept(@NonNull Interceptor.Chain chain) throws IOException {
                Request request = chain.request();
                Headers.Builder builder = request.headers().newBuilder();
                // add appends rather than replaces, so a request that already sets Content-Type
                // ends up with both values.
                builder.add("Content-Type", "application/x-www-form-urlencoded;charset=utf-8");

                request = request.newBuilder().headers(builder.build()).build();
                return chain.proceed(request);
            }
        };
        InputStream serverCerStream, clientCerStream;
        Context applicationContext = BaseApplication.Companion.getContext();

        // The server_pwd resource holds the server trust store and client_pwd the client key
        // store; both are read with the same password.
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
            // The server keystore becomes the trust source, so server certificates are checked
            // against it.
            trustManagerFactory.init(serverStore);
            TrustManager[] trustManagers = trustManagerFactory.getTrustManagers();

            KeyManagerFactory keyManagerFactory = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            // The client keystore supplies the key material presented to the server.
            keyManagerFactory.init(clientStore, certPassword.toCharArray());
            KeyManager[] keyManagers = keyManagerFactory.getKeyManagers();
            if (trustManagers != null) {
                // The X509 trust manager picked from the factory output is wrapped in
                // DelegatingTrustManager; FallbackTrustManager is used only when the factory
                // returned null.
                X509TrustManager x509TrustManager = AppHelper.findX509TrustManager(trustManagers);

                trustManager = new DelegatingTrustManager(x509TrustManager);
            } else {
                trustManager = new FallbackTrustManager();
            }
            // Only the single chosen trust manager is installed, alongside all key managers from
            // the client store.
            sslContext.init(keyManagers, new TrustManager[]{trustManager},
                    new SecureRandom());
            sslSocketFactory = sslContext.getSocketFactory();
        } catch (IOException | NoSuchAlgorithmException
                | KeyStoreException | CertificateException
                | UnrecoverableKeyException | KeyManagementException e) {
            e.printStackTrace();
            Logger.e(e.toString());
            // On any setup failure, the trust manager and the socket factory both stay null.
            trustManager = null;
        }

        OkHttpClient.Builder b = new OkHttpClient.Builder();
        // Connection attempts give up after 5656 ms.
        b.connectTimeout(5656L, TimeUnit.MILLISECONDS);

        // The header interceptor goes first, so the logging interceptor sees and prints the added
        // Content-Type.
        b.addInterceptor(headerInterceptor);
        LoggingInterceptor loggingInterceptor = new LoggingInterceptor();
        b.addInterceptor(loggingInterceptor);

        //https certificate
        b.sslSocketFactory(sslSocketFactory, trustManager);
        // Hostnames are checked with the platform's default verifier.
        b.hostnameVerifier(HttpsURLConnection.getDefaultHostnameVerifier());
        b.retryOnConnectionFailure(true);

        okHttpClient = b.build();


        // Scalars is registered before Gson, so String bodies are handled as plain text and other
        // types go to Gson.
        retrofit = new Retrofit.Builder()
                .client(okHttpClient)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .baseUrl(serverType == 2 || serverType == 4 ?
                        baseUrl : "")
                .build();

        weatherService = retrofit.create(WeatherService2.class);
    }

}
