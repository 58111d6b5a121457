/*
 * Orders files by last-modification time, oldest first, for sorting File lists or arrays.
 */
package se.evsavia.cs.memorit.baselayer;

import java.io.File;
import java.util.Comparator;

public class CacheSlowFileSort implements Comparator<File> {
    @Override
    public int compare(File f1, File f2) {
        int compareValue = 0;

        // A null on either side makes the pair compare equal, as do equal timestamps; a file that
        // does not exist reports 0 from lastModified and so sorts first.
        if ((f1 != null) && (f2 != null)) {
            long lastModified1 = f1.lastModified();
            long lastModified2 = f2.lastModified();

            if (lastModified1 < lastModified2) {
                compareValue = -1;
            } else if (lastModified1 > lastModified2) {
                    compareValue = 1;
            }
        }

        return compareValue;
    }
}
