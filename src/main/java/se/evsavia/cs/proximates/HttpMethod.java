/*
 * Lists the HTTP verbs whose names Request sends as its method.
 */
package se.evsavia.cs.proximates;

public enum HttpMethod {

	GET, POST;

}
