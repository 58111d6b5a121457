package unnamed;

import java.io.UnsupportedEncodingException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Signs the registry's authString with HMAC-SHA1 (lower-case hex). The shared key is not part of
 * the sources: it is read from the system property "memorit.registry.key". Without a key there is
 * no signature (null), and WhoownsdRequest sends the request unsigned.
 */
public final class HmacSigner {

    private static final String ALGORITHM = "HmacSHA1";

    private HmacSigner() {
    }

    public static String sign(String data) throws InvalidKeyException, NoSuchAlgorithmException {
        String key = System.getProperty("memorit.registry.key");
        if (key == null || key.isEmpty()) {
            return null;
        }
        try {
            Mac mac = Mac.getInstance(ALGORITHM);
            mac.init(new SecretKeySpec(key.getBytes("UTF-8"), ALGORITHM));
            byte[] digest = mac.doFinal(data.getBytes("UTF-8"));

            StringBuilder hex = new StringBuilder(digest.length * 2);
            for (byte b : digest) {
                hex.append(Character.forDigit((b >>> 4) & 0x0F, 16));
                hex.append(Character.forDigit(b & 0x0F, 16));
            }
            return hex.toString();
        } catch (UnsupportedEncodingException e) {
            // UTF-8 is always supported.
            throw new IllegalStateException(e);
        }
    }
}
