/*
 * Decrypts Base64 text with AES, using a key read once from a system property, and returns the
 * UTF-8 plaintext or null when any step fails.
 */
package com.tornevo.core.utils;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import timber.log.Timber;

/**
 * Decrypts the links that the server sends encrypted (AES, Base64 text) with the key that the
 * app and its server share; the key is the setting {@code tornevo.link.key}.
 */
public class JavaAESCipher {

    /**
     * Read once when the class loads, so a later change to the property has no effect; its UTF-8
     * bytes must be 16, 24 or 32 long for AES.
     */
    private static final String KEY = System.getProperty("tornevo.link.key", "tornevo-links-16");

    public static String decrypt(String encrypted) {
        // Null and empty input come back unchanged rather than as null.
        if (encrypted == null || encrypted.isEmpty()) {
            return encrypted;
        }
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(KEY.getBytes(StandardCharsets.UTF_8), "AES"));
            byte[] plain = cipher.doFinal(Base64.decode(encrypted, Base64.DEFAULT));
            return new String(plain, StandardCharsets.UTF_8);
        } catch (Exception e) {
            // Bad Base64, wrong padding and a key of the wrong length all land here, so callers
            // only ever see null.
            Timber.e(e, "Could not decrypt a link");
            return null;
        }
    }
}
