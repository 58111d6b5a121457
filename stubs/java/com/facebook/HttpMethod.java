// Stand-in for the Facebook SDK 4.x HttpMethod (a sign-in service, not rebuilt): the code only reads.
package com.facebook;

public enum HttpMethod {
    GET
}
