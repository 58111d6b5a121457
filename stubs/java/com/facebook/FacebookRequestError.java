// Stand-in for the Facebook SDK 4.x FacebookRequestError (a sign-in service, not rebuilt): the Graph error of a response.
package com.facebook;

import org.json.JSONException;
import org.json.JSONObject;

public final class FacebookRequestError {
    private final int errorCode;
    private final String errorType;
    private final String errorMessage;

    FacebookRequestError(int errorCode, String errorType, String errorMessage) {
        this.errorCode = errorCode;
        this.errorType = errorType;
        this.errorMessage = errorMessage;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    /** The Graph error body, {"error":{"message","type","code"}}. */
    String toJson() {
        try {
            JSONObject error = new JSONObject();
            error.put("message", errorMessage);
            error.put("type", errorType);
            error.put("code", errorCode);
            return new JSONObject().put("error", error).toString();
        } catch (JSONException e) {
            return null;
        }
    }

    @Override
    public String toString() {
        return "{FacebookRequestError errorCode: " + errorCode + ", errorType: " + errorType + ", errorMessage: "
                + errorMessage + "}";
    }
}
