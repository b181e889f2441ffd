/*
 * Hostname check that defers entirely to HttpsURLConnection's default verifier, returning whatever
 * it decides for the given host and session.
 */
package app.net;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

public final class LenientHostnameVerifier implements HostnameVerifier {

    @Override // javax.net.ssl.HostnameVerifier
    public final boolean verify(String str, SSLSession session) {
        return HttpsURLConnection.getDefaultHostnameVerifier().verify(str, session);
    }
}
