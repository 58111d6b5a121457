/*
 * Reads an entire input stream into a String, decoding it as UTF-8.
 */
package se.evsavia.cs.memorit.baselayer;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public abstract class IOUtils {
    private static final String logTag = IOUtils.class.getSimpleName();

    public static String readStream(InputStream inputStream) throws IOException {
        BufferedInputStream bufferedInputStream = null;
        InputStreamReader inputStreamReader = null;
        try {
            bufferedInputStream = new BufferedInputStream(inputStream);
            inputStreamReader = new InputStreamReader(bufferedInputStream, "UTF-8");
            StringBuilder builder = new StringBuilder();

            int read;
            // Reads up to 2048 chars per call until read returns -1 at end of stream; e.g. a
            // 5000-char stream may take reads of 2048, 2048 and 904.
            char[] data = new char[2048];

            while ((read = inputStreamReader.read(data)) != -1) {
                builder.append(data, 0, read);
            }

            return builder.toString();

        } finally {
                // Closing the wrappers also closes inputStream. A close failure is only logged, so
                // it neither replaces the returned string nor hides an exception thrown while
                // reading.
                try {
                if (bufferedInputStream != null) {
                    bufferedInputStream.close();
                }
                if (inputStreamReader != null) {
                    inputStreamReader.close();
                }
            } catch (IOException e) {
                XLog.w(logTag, e.getMessage());
            }
        }
    }
}
