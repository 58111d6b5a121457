package unnamed;

import android.os.Bundle;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * Appends a {@link android.os.Bundle} of parameters to a URL as a URL-encoded query string.
 */
public final class UrlBuilder {

    private UrlBuilder() {
    }

    /**
     * Gives url + "?k1=v1&k2=v2" (or "&..." when url already has a query). A null or empty bundle
     * leaves the url unchanged; a null value is sent as an empty string.
     */
    public static String buildUrl(String url, Bundle parameters) {
        if (parameters == null || parameters.isEmpty()) {
            return url;
        }
        StringBuilder sb = new StringBuilder(url);
        char separator = url.indexOf('?') >= 0 ? '&' : '?';
        for (String key : parameters.keySet()) {
            Object value = parameters.get(key);
            sb.append(separator).append(encode(key)).append('=')
                    .append(encode(value == null ? "" : String.valueOf(value)));
            separator = '&';
        }
        return sb.toString();
    }

    private static String encode(String s) {
        try {
            return URLEncoder.encode(s, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            // UTF-8 is always supported.
            throw new IllegalStateException(e);
        }
    }
}
