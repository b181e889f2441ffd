/*
 * Wraps one X509TrustManager and forwards each of the three interface calls to it unchanged. Its
 * results and exceptions are therefore exactly the delegate's own.
 */
package app.net;

import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.X509TrustManager;

/**
 * Hands every check on to the trust manager built from the server keystore.
 */
final class DelegatingTrustManager implements X509TrustManager {
    /**
     * Set once in the constructor and read by every call.
     */
    private final X509TrustManager delegate;

    DelegatingTrustManager(X509TrustManager delegate) {
        this.delegate = delegate;
    }

    @Override
    public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        delegate.checkClientTrusted(chain, authType);
    }

    @Override
    public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        // A CertificateException from the delegate propagates as is, which rejects the chain.
        delegate.checkServerTrusted(chain, authType);
    }

    @Override
    public X509Certificate[] getAcceptedIssuers() {
        return delegate.getAcceptedIssuers();
    }
}
