/*
 * Builds query URLs for the device service's list and single-device resources under a fixed http
 * base that ends in a slash.
 */
package se.evsavia.cs.proximates;

import android.text.TextUtils;

import java.util.LinkedList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.client.utils.URLEncodedUtils;
import org.apache.http.message.BasicNameValuePair;

/**
 * This class builds URLs for the WhoOwnsD web server.
 */
@Deprecated
public class WhoownsdURLBuilder {

    public static final String ServletUri = "http://api.example/res/devices/";

    private WhoownsdURLBuilder() {}

    public static String buildDeviceListUrl(List<String> macIds) {
        List<NameValuePair> params = new LinkedList<NameValuePair>();
        // MAC IDs are joined with spaces and then form-encoded, so [a1, b2] yields
        // list?macids=a1+b2, and an empty list gives list?macids= with no value.
        params.add(new BasicNameValuePair("macids", TextUtils.join(" ",
                macIds.toArray(new String[macIds.size()]))));
        String macIdsQuery = URLEncodedUtils.format(params, "utf-8");

        return ServletUri + "list?" + macIdsQuery;
    }

    public static String buildDeviceListUrl(String webId) {
		List<NameValuePair> params = new LinkedList<NameValuePair>();
        params.add(new BasicNameValuePair("userid", webId));
        String webIdQuery = URLEncodedUtils.format(params, "utf-8");

		return ServletUri + "list?" + webIdQuery;
	}

    public static String buildDeviceUrl(String macId) {
        // The MAC ID is appended as is, without any URL encoding.
        return ServletUri + macId;
	}

}
