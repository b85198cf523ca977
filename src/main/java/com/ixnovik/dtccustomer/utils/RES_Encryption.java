/*
 * RSA helpers: one generates a 2048-bit key pair, one encrypts UTF-8 text with a Base64-encoded
 * public key and returns single-line Base64, and one reverses that with a private key. Generation
 * and encryption log their errors and return null or an empty string, while decryption throws them
 * to the caller.
 */
package com.ixnovik.dtccustomer.utils;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

public class RES_Encryption {


    public static KeyPair RSAKeyPairGenerator(){
        KeyPairGenerator keyPairGenerator=null;
        KeyPair keyPair=null;
        try {
            keyPairGenerator=KeyPairGenerator.getInstance("RSA");
            keyPairGenerator.initialize(2048);
            keyPair=keyPairGenerator.generateKeyPair();
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
        return keyPair;
    }

    public static String encryptRSAToString(String clearText,String publicKeystring) {
        String encryptedBase64 = "";
        try {
            // The key string must be Base64 of an X.509 SubjectPublicKeyInfo encoding, the form
            // PublicKey.getEncoded returns for RSA keys.
            byte[] publicBytes = Base64.decode(publicKeystring.getBytes(), Base64.DEFAULT);
            X509EncodedKeySpec keySpec = new X509EncodedKeySpec(publicBytes);
            KeyFactory keyFactory = KeyFactory.getInstance("RSA");
            PublicKey pubKey = keyFactory.generatePublic(keySpec);

            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.ENCRYPT_MODE, pubKey);
            // PKCS#1 v1.5 padding limits the plaintext to the key size minus 11 bytes, which is
            // 245 bytes for a 2048-bit key; longer text throws and the method returns "".
            byte[] encryptedBytes = cipher.doFinal(clearText.getBytes(StandardCharsets.UTF_8));
            encryptedBase64 = new String(Base64.encode(encryptedBytes, Base64.DEFAULT));
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
        // Base64.DEFAULT wraps its output every 76 characters, so the line breaks are stripped to
        // leave one line.
        return encryptedBase64.replaceAll("(\\r|\\n)", "");
    }

    public static String decryptRSAToString(String encryptedBase64, PrivateKey privateKey) throws NoSuchPaddingException, NoSuchAlgorithmException,
            InvalidKeyException, BadPaddingException, IllegalBlockSizeException {

        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.DECRYPT_MODE, privateKey);
        // DEFAULT decoding accepts both wrapped and unwrapped input.
        byte[] encryptedBytes = Base64.decode(encryptedBase64, Base64.DEFAULT);
        byte[] decryptedBytes = cipher.doFinal(encryptedBytes);
        return new String(decryptedBytes);
    }
}
