package app.net;

import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.X509TrustManager;

/**
 * Used when the server keystore gives no trust managers: with nothing to check against, no chain
 * is trusted.
 */
final class FallbackTrustManager implements X509TrustManager {

    @Override
    public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        throw new CertificateException("no trust manager");
    }

    @Override
    public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        // Throwing here fails every TLS handshake that uses this manager.
        throw new CertificateException("no trust manager");
    }

    @Override
    public X509Certificate[] getAcceptedIssuers() {
        // Returns an empty array rather than null, as X509TrustManager expects.
        return new X509Certificate[0];
    }
}
