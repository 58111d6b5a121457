/*
 * Sends authenticated requests to the WhoOwnsD device service by extending Request. Every
 * constructor prefixes the given path with WhoownsdRequestUtils.ServletUri (the three-argument one
 * uses that base alone) and keeps the auth string and client ID; only the six-argument constructor
 * also installs an AppspotHostnameVerifier. When the request is sent, executeSync(int) checks both
 * credentials, writes them and an HMAC signature into the request parameters, then hands off to
 * Request.executeSync(int).
 */
package se.evsavia.cs.proximates;

import android.os.Bundle;
import android.text.TextUtils;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import se.evsavia.cs.memorit.baselayer.XLog;

import unnamed.HmacSigner;
import unnamed.AppspotHostnameVerifier;

/**
 * This class extends the Request class and adds authentication functionality.
 */
public class WhoownsdRequest extends Request {

    private static final String logTag = WhoownsdRequest.class.getName();
	/**
	 * Both credentials are checked only when the request is executed, not in the constructors, so
	 * an empty value fails late with IllegalArgumentException.
	 */
	private String authString;
    private String appId;

    public WhoownsdRequest(String path, String authString, String clientId) {
        super(WhoownsdRequestUtils.ServletUri + path);
        this.authString = authString;
        this.appId = clientId;
    }

    public WhoownsdRequest(String path, String authString, String clientId, Bundle parameters) {
        super(WhoownsdRequestUtils.ServletUri + path, parameters);
        this.authString = authString;
        this.appId = clientId;
    }

    public WhoownsdRequest(String path, String authString, String clientId, HttpMethod method) {
        super(WhoownsdRequestUtils.ServletUri + path, method);
        this.authString = authString;
        this.appId = clientId;
    }

    public WhoownsdRequest(String authString, String clientId, HttpMethod method) {
        super(WhoownsdRequestUtils.ServletUri, method);
        this.authString = authString;
        this.appId = clientId;
    }

    public WhoownsdRequest(String path, String authString, String clientId, Bundle parameters,
                           HttpMethod method) {
        super(WhoownsdRequestUtils.ServletUri + path, parameters, method);
        this.authString = authString;
        this.appId = clientId;
    }

    public WhoownsdRequest(String path, String authString, String clientId, HttpMethod method,
                           int timeoutMs) {
        super(WhoownsdRequestUtils.ServletUri + path, method, timeoutMs);
        this.authString = authString;
        this.appId = clientId;
    }

    public WhoownsdRequest(String path, String authString, String clientId, Bundle parameters,
                           HttpMethod method, int timeoutMs) {
		super(WhoownsdRequestUtils.ServletUri+path, parameters, method, timeoutMs);
        setHostnameVerifier(new AppspotHostnameVerifier());
        this.authString = authString;
        this.appId = clientId;
    }

    @Override
    public Response executeSync(int retry) {
        if (TextUtils.isEmpty(authString) || TextUtils.isEmpty(appId)) {
            XLog.w(logTag, "Authenication String and client App ID must be provided for " +
                    "authentication!");
            throw new IllegalArgumentException("Authenication String and client App ID must " +
                    "be provided for authentication!");
        }

        Bundle params = getParameters();

        // When no parameters were given, a fresh Bundle is created and registered with
        // setParameters so the values put below actually reach the parent request.
        if (params == null) {
            params = new Bundle();
            setParameters(params);
        }

		// Any caller-supplied parameters with the keys authString, appId or signature are
		// overwritten here.
		params.putString("authString", authString);
        params.putString("appId", appId);
        String signature;

        try {
			// The signature covers only the auth string, not the path or other parameters. If
			// signing throws or returns null, the request is still sent, just without a signature
			// parameter.
			signature = HmacSigner.sign(authString);
			if (!(signature == null)) {
                XLog.i(logTag, "Request signed");
                params.putString("signature", signature);
			}
		} catch (InvalidKeyException e) {
            XLog.w(logTag, e.getMessage());
		} catch (NoSuchAlgorithmException e) {
            XLog.w(logTag, e.getMessage());
		}

        // The retry count is passed to the parent exactly as given.
        return super.executeSync(retry);
    }

    @Override
    public Response executeSync() {
        // Routes through the authenticating override above with no retries.
        return executeSync(0);
    }
}
