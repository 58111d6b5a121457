package unnamed;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

/**
 * Hostname check for the device registry: accepts what the platform's default verifier accepts,
 * and besides that an App Engine host (*.appspot.com, whose deeper sub-domains the wildcard
 * certificate does not cover).
 */
public final class AppspotHostnameVerifier implements HostnameVerifier {

    @Override
    public final boolean verify(String hostname, SSLSession session) {
        if (HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session)) {
            return true;
        }
        String host = hostname.toLowerCase();
        return host.equals("appspot.com") || host.endsWith(".appspot.com");
    }
}
