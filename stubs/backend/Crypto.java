// Stand-in for the app's server (backend stand-in, see README): the server side of the app's
// crypto (utils/AES_Encryption, utils/RES_Encryption). AES/CBC/PKCS5Padding with ASCII keys of
// 32 characters and IVs of 16, RSA/ECB/PKCS1Padding to the device's X.509 public key, Base64
// read with or without line breaks and written on one line.
package backend;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.spec.X509EncodedKeySpec;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class Crypto {
    private static final SecureRandom RANDOM = new SecureRandom();
    private static final String ALNUM = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";

    private Crypto() {
    }

    /** Random ASCII letters and digits: 32 for an AES key, 16 for an IV. */
    public static String randomText(int length) {
        StringBuilder sb = new StringBuilder(length);
        for (int i = 0; i < length; i++) sb.append(ALNUM.charAt(RANDOM.nextInt(ALNUM.length())));
        return sb.toString();
    }

    /** A 24-digit hex id, shaped like the ids the app stores (`_id`). */
    public static String newId() {
        StringBuilder sb = new StringBuilder(24);
        for (int i = 0; i < 24; i++) sb.append("0123456789abcdef".charAt(RANDOM.nextInt(16)));
        return sb.toString();
    }

    /** A random code of the given number of digits (leading zeros kept). */
    public static String randomDigits(int digits) {
        StringBuilder sb = new StringBuilder(digits);
        for (int i = 0; i < digits; i++) sb.append((char) ('0' + RANDOM.nextInt(10)));
        return sb.toString();
    }

    /** Base64 as Android's decoder takes it: line breaks ignored, a '+' turned into ' ' by a form decoder mended. */
    public static byte[] b64decode(String text) {
        String s = text.replaceAll("[\\r\\n\\t]", "").trim().replace(' ', '+');
        return Base64.getDecoder().decode(s);
    }

    public static String b64encode(byte[] bytes) {
        return Base64.getEncoder().encodeToString(bytes);
    }

    public static String aesEncrypt(String plain, String key, String iv) throws GeneralSecurityException {
        Cipher cipher = aes(Cipher.ENCRYPT_MODE, key, iv);
        return b64encode(cipher.doFinal(plain.getBytes(StandardCharsets.UTF_8)));
    }

    public static String aesDecrypt(String base64, String key, String iv) throws GeneralSecurityException {
        Cipher cipher = aes(Cipher.DECRYPT_MODE, key, iv);
        byte[] bytes;
        try {
            bytes = b64decode(base64);
        } catch (IllegalArgumentException e) {
            throw new GeneralSecurityException("not Base64", e);
        }
        return new String(cipher.doFinal(bytes), StandardCharsets.UTF_8);
    }

    private static Cipher aes(int mode, String key, String iv) throws GeneralSecurityException {
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(mode, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"),
                new IvParameterSpec(iv.getBytes(StandardCharsets.UTF_8)));
        return cipher;
    }

    /** The device's public key as it sends it: Base64 (with line breaks) of the X.509 encoding. */
    public static PublicKey rsaPublicKey(String base64) throws GeneralSecurityException {
        try {
            return KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(b64decode(base64)));
        } catch (IllegalArgumentException e) {
            throw new GeneralSecurityException("not Base64", e);
        }
    }

    /** One PKCS#1 v1.5 block: the plain text must stay within 245 bytes for a 2048-bit key. */
    public static String rsaEncrypt(String plain, PublicKey key) throws GeneralSecurityException {
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.ENCRYPT_MODE, key);
        return b64encode(cipher.doFinal(plain.getBytes(StandardCharsets.UTF_8)));
    }
}
