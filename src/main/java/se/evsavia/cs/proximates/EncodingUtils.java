package se.evsavia.cs.proximates;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Collection of various encoding/decoding utils.
 *
 */
public class EncodingUtils {

	private EncodingUtils() {
	}

	/**
	 * Returns the SHA-1 of the string passed in.
	 *
	 * @param toHash the {@link String} to hash
	 * @return the hashed string in Hex
	 */
	public static String hashedString(final String toHash) throws UnsupportedEncodingException, NoSuchAlgorithmException {
		MessageDigest digester = MessageDigest.getInstance("SHA-1");

		// ISO-8859-1 gives one byte per char, so toHash.length() equals the byte count.
		digester.update(toHash.getBytes("iso-8859-1"), 0, toHash.length());

		byte[] sha1hash = digester.digest();

		StringBuffer hexString = new StringBuffer();
		for (int i = 0, length = sha1hash.length; i < length; i++) {
			// The high nibble is written first, then the low one. For example, 0x3f becomes "3f",
			// so a 20-byte digest gives 40 hex chars.
			int halfbyte = (sha1hash[i] >>> 4) & 0x0F;
			int two_halfs = 0;
			do {
				if ((halfbyte >= 0) && (halfbyte <= 9))
					hexString.append((char) ('0' + halfbyte));
				else
					hexString.append((char) ('a' + (halfbyte - 10)));
				halfbyte = sha1hash[i] & 0x0F;
			} while (two_halfs++ < 1);
		}

		return hexString.toString();
	}
}
