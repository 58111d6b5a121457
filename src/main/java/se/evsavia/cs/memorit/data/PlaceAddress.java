/*
 * An android.location.Address whose toString joins its address lines, each followed by one space,
 * so the address can be shown directly as text.
 */
package se.evsavia.cs.memorit.data;

import android.location.Address;

import java.util.Locale;

import se.evsavia.cs.memorit.baselayer.XLog;

public class PlaceAddress extends Address {
    
    private final static String TAG = PlaceAddress.class.getSimpleName();

    public PlaceAddress(Locale locale) {
        super(locale);
    }

    @Override
    public String toString() {
        return getTextForAddress();
    }
    
    private String getTextForAddress() {
        String text = "";
        StringBuilder sb = new StringBuilder();
        try {
            // With no address lines the index is -1, the loop is skipped and the result is empty.
            // Lines "Main St 1" and "Town" give "Main St 1 Town " with a trailing space.
            int maxLineIndex = getMaxAddressLineIndex();
            String addressLine;
            // getMaxAddressLineIndex() returns a 0-based index, so the last line is included.
            for (int i = 0; i <= maxLineIndex; i++) {
                addressLine = getAddressLine(i);
                if (addressLine != null) {
                    sb.append(addressLine);
                    sb.append(" ");
                }
            }
            text = sb.toString();
        } catch (IllegalArgumentException ex) {
            // On IllegalArgumentException the message is logged and empty text is returned.
            XLog.w(TAG, ex.getMessage());
        }
        return text;
    }
}
