// Stand-in for the Facebook SDK 4.x GraphResponse (a sign-in service, not rebuilt): the answer of the stand-in graph.
package com.facebook;

import org.json.JSONObject;

public class GraphResponse {
    private final String rawResponse;
    private final JSONObject jsonObject;
    private final FacebookRequestError error;

    GraphResponse(String rawResponse, JSONObject jsonObject, FacebookRequestError error) {
        this.rawResponse = rawResponse;
        this.jsonObject = jsonObject;
        this.error = error;
    }

    /** Null on success. */
    public final FacebookRequestError getError() {
        return error;
    }

    /** The answer object (for list edges {"data":[...],"paging":{...}}); null on error. */
    public final JSONObject getJSONObject() {
        return jsonObject;
    }

    public final String getRawResponse() {
        return rawResponse;
    }

    @Override
    public String toString() {
        return "{Response: graphObject: " + jsonObject + ", error: " + error + "}";
    }
}
