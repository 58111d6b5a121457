/*
 * Shared string constants: a name prefix and the service's compressed log file name.
 */
package se.evsavia.cs.proximates.baselayer;

public interface Constants {
    public static final String PREFIX = "memorit-";

    public static final String PROXIMATES_SERVICE_LOG_FILENAME = "Proximates_Log.gz";
}
