/*
 * Hostname verifier that returns the platform default verifier's answer for each host and session,
 * adding no rules of its own.
 */
package app.net;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

public class TrustAllHostnameVerifier implements HostnameVerifier {
    public TrustAllHostnameVerifier() {
    }
    @Override
    public boolean verify(String hostName, SSLSession session) {
        return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostName, session);
    }
}
