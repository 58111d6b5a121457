package se.evsavia.cs.proximates;

import android.text.TextUtils;

import java.io.UnsupportedEncodingException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;

import se.evsavia.cs.proximates.model.PhoneNumber;
import se.evsavia.cs.proximates.model.contact.Contact;
import se.evsavia.cs.proximates.model.contact.FacebookContact;
import se.evsavia.cs.proximates.model.contact.PhonebookContact;

public class WhoownsdUtils {

    private WhoownsdUtils() {
    }

    /**
     * Builds a WhoOwnsD Facebook webId from provided string. Does not check if fb id
     * itself is malformed or nonexistent.
     *
     * @param fbId Facebook ID to be used when building web id.
     *
     * @return inputted FB id in form of a WhoOwnsD web id.
     *
     * @throws java.io.UnsupportedEncodingException
     * @throws java.security.NoSuchAlgorithmException if the hashing algorithm is unavailable.
     */
    public static String buildFbWebId(String fbId) throws UnsupportedEncodingException,
            NoSuchAlgorithmException {
        if (TextUtils.isEmpty(fbId))
            throw new IllegalArgumentException("Id is empty");

        // The hash covers the full profile URL, not the bare id. The "fb:" prefix keeps these ids
        // apart from "tel:" ids.
        return "fb:" + EncodingUtils.hashedString("https://www.facebook.com/" + fbId);
    }

    /**
     * Builds a WhoOwnsD Facebook webId using old (depprecated now) approach. That is,
     * no "fb:" added at the beginning.
     *
     * @param fbId ID to store inside webID after encoding it.
     *
     * @return webID built from inputted fb ID.
     *
     * @throws java.io.UnsupportedEncodingException
     * @throws java.security.NoSuchAlgorithmException
     */
    @Deprecated
    public static String buildOldFbWebId(String fbId) throws UnsupportedEncodingException,
            NoSuchAlgorithmException {
        if (TextUtils.isEmpty(fbId))
            throw new IllegalArgumentException("Id is empty");

        // Same hash as buildFbWebId but without the prefix. createFromContact emits both forms.
        return EncodingUtils.hashedString("https://www.facebook.com/" + fbId);
    }

    /**
     * Builds a WhoOwnsD phone number webId. This requires that the phone number
     * has at least eight digits. All non-digits are removed from the string.
     *
     * @param phoneNumber Phone number (as String) to be hashed when building web id.
     * @return inputted phone number in form of a WhoOwnsD web id.
     * @throws IllegalArgumentException if the phone number has fewer than eight digits.
     * @throws java.io.UnsupportedEncodingException
     * @throws java.security.NoSuchAlgorithmException if the hashing algorithm is unavailable.
     */
    public static String buildPhoneWebId(String phoneNumber)
            throws UnsupportedEncodingException, NoSuchAlgorithmException {
        String digitsOnly = "";

        // Null or empty input leaves digitsOnly as "", which triggers the no-digits error below.
        if (phoneNumber != null && phoneNumber.length() != 0)
            digitsOnly = phoneNumber.replaceAll("[^0-9]+", "");

        if (TextUtils.isEmpty(digitsOnly))
            throw new IllegalArgumentException("Phone number " + phoneNumber + " has no digits.");

        // Only the last eight digits are hashed. "+46 70 123 45 67" gives "46701234567" and
        // "070-1234567" gives "0701234567"; both end in "01234567", so both yield the same web id.
        digitsOnly = getLastEightDigits(digitsOnly);

        // After trimming, the length is below eight only when the input had fewer than eight
        // digits.
        if (digitsOnly.length() < 8)
            throw new IllegalArgumentException("Phone number " + phoneNumber + " has less " +
                    "than eight digits.");

        return "tel:" + EncodingUtils.hashedString(digitsOnly);
    }

    /**
     * Does not strip non-digits. Input of eight characters or fewer is returned unchanged.
     */
    public static String getLastEightDigits(String phoneNumber) {
        if (phoneNumber.length() > 8)
            return phoneNumber.substring(phoneNumber.length() - 8);
        else
            return phoneNumber;
    }

    /**
     * Other contact types give an empty list. A phone number that fails is skipped without
     * affecting the others.
     */
    public static List<String> createFromContact(Contact contact) {
        List<String> webIds = new ArrayList<String>();

        if (contact instanceof PhonebookContact) {
            PhonebookContact phonebookContact = (PhonebookContact) contact;

            for (PhoneNumber phoneNumber : phonebookContact.getPhoneNumbers()) {
                try {
                    webIds.add(WhoownsdUtils.buildPhoneWebId(phoneNumber.getNumber()));
                } catch (NoSuchAlgorithmException e) {
                    e.printStackTrace();
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                }
            }
        } else if (contact instanceof FacebookContact) {
            FacebookContact fbContact = (FacebookContact) contact;

            // Both ids share one try block, so if the first throws, neither is added.
            try {
                webIds.add(WhoownsdUtils.buildFbWebId(fbContact.getId()));
                webIds.add(WhoownsdUtils.buildOldFbWebId(fbContact.getId()));
            } catch (NoSuchAlgorithmException e) {
                e.printStackTrace();
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
        }

        return webIds;
    }

}
