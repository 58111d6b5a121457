package se.evsavia.cs.proximates;

/**
 * This class stores static URL variables of WhoWnsd web server, valid URLs and parameters.
 */
public class WhoownsdRequestUtils {

    public static final String ServletUri = System.getProperty("memorit.registry.url", "https://api.example/rest/devices");

	public static final String PATH_PARAM_MAC_ID = "MACId";

	public static final String RESOURCE_LIST = "/list";

	public static final String QUERY_PARAM_USER_ID = "userid";
	public static final String QUERY_PARAM_MAC_IDS = "macids";
	/**
	 * Several MAC IDs under QUERY_PARAM_MAC_IDS are joined with a single space, as
	 * WhoownsdURLBuilder does.
	 */
	public static final String QUERY_PARAM_VALUE_DELIMITER = " ";

	private WhoownsdRequestUtils() {}

}
