/*
 * Encrypts and decrypts strings with AES in CBC mode with PKCS5 padding. aesEncryption and
 * aesDecryption write the ciphertext as Base64, and the Hex variants write it as uppercase hex.
 * Each public method turns secKey's bytes into the AES key and saltBytes' bytes into the IV, then
 * hands them to the shared private encrypt or decrypt, which build a fresh Cipher on each call. A
 * pair only round-trips when both sides use the same secKey, saltBytes and text form, and no state
 * is kept between calls.
 */
package com.ixnovik.dtccustomer.utils;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AES_Encryption {

    public static String aesEncryption(String plainText, String secKey, String saltBytes)
            throws NoSuchPaddingException,
            InvalidKeyException, NoSuchAlgorithmException, IllegalBlockSizeException,
            BadPaddingException, InvalidAlgorithmParameterException {
        // A null plaintext is encrypted as the empty string, which under PKCS5 padding still
        // yields one full 16-byte block.
        if (plainText == null) plainText = "";
        KeyGenerator keyGenerator = KeyGenerator.getInstance("AES");
        keyGenerator.init(256);
        SecretKey secretKey = null;
        try {
            byte[] key = (secKey.getBytes());
            // SecretKeySpec rejects an empty key array, and a null secKey also throws here; either
            // is caught, leaving secretKey null so the method returns null instead of throwing.
            // The key length is only checked later by Cipher.init, which accepts 16, 24 or 32
            // bytes for AES.
            secretKey = new SecretKeySpec(key, "AES");
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
        if (secretKey == null) return null;
        // These bytes become the CBC IV, so they must be exactly 16 bytes long or Cipher.init
        // throws InvalidAlgorithmParameterException.
        byte[] bytes = saltBytes.getBytes();
        byte[] cipherText = encrypt(plainText.getBytes(StandardCharsets.UTF_8),
                secretKey, bytes);
        String encryptedText = byteArrayTobase64Str(cipherText);
        // Base64.DEFAULT inserts a line break every 76 characters, and stripping them gives a
        // single-line string. A 5-byte plaintext pads to 16 bytes, which encode to 24 Base64
        // characters.
        return encryptedText.replace("\n", "").replace("\r", "");
    }

    public static String aesDecryption(String encryptedText, String secKey, String saltBytes)
            throws NoSuchPaddingException,
            InvalidKeyException, NoSuchAlgorithmException, IllegalBlockSizeException,
            BadPaddingException, InvalidAlgorithmParameterException {
        if (encryptedText == null) encryptedText = "";
        // Malformed Base64 is caught inside base64StringToByteArray and comes back as an empty
        // array, which is still passed on to decrypt.
        byte[] cipherText = base64StringToByteArray(encryptedText);
        KeyGenerator keyGenerator = KeyGenerator.getInstance("AES");
        keyGenerator.init(256);
        SecretKey secretKey = null;
        try {
            byte[] key = (secKey.getBytes());
            secretKey = new SecretKeySpec(key, "AES");
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
        if (secretKey == null) return null;
        return decrypt(cipherText, secretKey, saltBytes.getBytes());
    }

    public static String aesEncryptionHex(String plainText, String secKey, String saltBytes)
            throws NoSuchPaddingException,
            InvalidKeyException, NoSuchAlgorithmException, IllegalBlockSizeException,
            BadPaddingException, InvalidAlgorithmParameterException {
        if (plainText == null) plainText = "";
        KeyGenerator keyGenerator = KeyGenerator.getInstance("AES");
        keyGenerator.init(256);
        SecretKey secretKey = null;
        try {
            byte[] key = (secKey.getBytes());
            secretKey = new SecretKeySpec(key, "AES");
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
        if (secretKey == null) return null;
        byte[] bytes = saltBytes.getBytes();
        byte[] cipherText = encrypt(plainText.getBytes(StandardCharsets.UTF_8),
                secretKey, bytes);
        // Each ciphertext byte becomes two hex digits, so a 16-byte plaintext, padded to 32 bytes,
        // gives 64 characters.
        return byteArrayToHexStr(cipherText);
    }

    public static String aesDecryptionHex(String encryptedText, String secKey, String saltBytes)
            throws NoSuchPaddingException,
            InvalidKeyException, NoSuchAlgorithmException, IllegalBlockSizeException,
            BadPaddingException, InvalidAlgorithmParameterException {
        if (encryptedText == null) encryptedText = "";
        // The hex string must have an even length, because an odd length makes
        // hexStringToByteArray read one character past the end and throw
        // StringIndexOutOfBoundsException.
        byte[] cipherText = hexStringToByteArray(encryptedText);
        KeyGenerator keyGenerator = KeyGenerator.getInstance("AES");
        keyGenerator.init(256);
        SecretKey secretKey = null;
        try {
            byte[] key = (secKey.getBytes());
            secretKey = new SecretKeySpec(key, "AES");
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
        if (secretKey == null) return null;
        return decrypt(cipherText, secretKey, saltBytes.getBytes());
    }

    private static byte[] encrypt(byte[] plaintext, SecretKey key, byte[] IV)
            throws NoSuchPaddingException,
            NoSuchAlgorithmException, InvalidAlgorithmParameterException,
            InvalidKeyException, BadPaddingException,
            IllegalBlockSizeException {
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        SecretKey secretKey = new SecretKeySpec(key.getEncoded(), "AES");
        cipher.init(Cipher.ENCRYPT_MODE, secretKey, new IvParameterSpec(IV));
        // doFinal pads up to the next multiple of 16 bytes, adding a whole extra block when the
        // input is already aligned.
        return cipher.doFinal(plaintext);
    }

    private static String decrypt(byte[] cipherText, SecretKey key, byte[] IV)
            throws NoSuchPaddingException,
            NoSuchAlgorithmException, InvalidAlgorithmParameterException,
            InvalidKeyException, BadPaddingException,
            IllegalBlockSizeException {
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        SecretKey secretKey = new SecretKeySpec(key.getEncoded(), "AES");
        cipher.init(Cipher.DECRYPT_MODE, secretKey, new IvParameterSpec(IV));
        byte[] decryptedText = cipher.doFinal(cipherText);
        // The decrypted bytes are decoded with the platform default charset, which is UTF-8 on
        // Android and matches the UTF-8 bytes produced in the encrypt methods.
        return new String(decryptedText);
    }

    private static byte[] hexStringToByteArray(String s) {
        int len = s.length();
        byte[] b = new byte[len / 2];
        // Worked example: "1F" gives (1 << 4) + 15 = 31, and Character.digit accepts both upper
        // and lower case hex digits.
        for (int i = 0; i < len; i += 2) {
            // two characters form the hex value.
            b[i / 2] = (byte) ((Character.digit(s.charAt(i), 16) << 4) +
                    Character.digit(s.charAt(i + 1), 16));
        }
        return b;
    }

    private static String byteArrayToHexStr(byte[] bytes) {
        StringBuilder result = new StringBuilder();
        // %02X formats a negative byte as its unsigned value, so -1 becomes "FF" and 10 becomes
        // "0A".
        for (byte b : bytes) result.append(String.format("%02X", b));
        return result.toString();
    }

    private static byte[] base64StringToByteArray(String EncodedString) {
        byte[] decodedBytes = new byte[0];
        try {
            decodedBytes = Base64.decode(EncodedString, Base64.DEFAULT);
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
        return decodedBytes;
    }

    private static String byteArrayTobase64Str(byte[] buffer) {
        String decodedBytes = null;
        try {
            decodedBytes = Base64.encodeToString(buffer, Base64.DEFAULT);
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
        // An encoding failure yields an empty string rather than null, so the replace calls in
        // aesEncryption never receive null.
        if (decodedBytes == null) decodedBytes = "";
        return decodedBytes;
    }

}
