/*
 * Holds no state of its own: the shared instance only groups the methods. The key is derived
 * afresh from the property on each call, so the property must hold the same value when a file is
 * decrypted as when it was encrypted. doEncrypt checks isEncrypted first and writes the layout
 * through a side file; doDecrypt reads the same layout back, and both stream through copy.
 */
package com.tornevo.core.utils;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.CipherOutputStream;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import timber.log.Timber;

/**
 * Encrypts downloaded files in place, so they can only be played or viewed through the app, and
 * decrypts them for the player and the PDF viewer. An encrypted file is MAGIC, a 16-byte IV and
 * the file encrypted with AES/CTR under the key in the setting {@code tornevo.file.key}.
 */
public class FileEnDecryptManager {
    private static final byte[] MAGIC = "TNVFENC1".getBytes(StandardCharsets.US_ASCII);
    private static FileEnDecryptManager instance;

    public static synchronized FileEnDecryptManager getInstance() {
        if (instance == null) {
            instance = new FileEnDecryptManager();
        }
        return instance;
    }

    private Cipher cipher(int mode, byte[] iv) throws GeneralSecurityException {
        String key = System.getProperty("tornevo.file.key", "tornevo-files-key");
        // SHA-256 gives 32 bytes and only the first 16 are used, so the cipher runs AES-128.
        byte[] hash = MessageDigest.getInstance("SHA-256").digest(key.getBytes(StandardCharsets.UTF_8));
        // CTR turns AES into a stream cipher, so the output is exactly as long as the input and
        // needs no padding. An encrypted file is the plain size plus 24 bytes of header: 8 bytes
        // of MAGIC and 16 of IV.
        Cipher cipher = Cipher.getInstance("AES/CTR/NoPadding");
        cipher.init(mode, new SecretKeySpec(Arrays.copyOf(hash, 16), "AES"), new IvParameterSpec(iv));
        return cipher;
    }

    public boolean isEncrypted(String path) {
        byte[] head = new byte[MAGIC.length];
        try (InputStream in = new FileInputStream(path)) {
            // A file shorter than the MAGIC bytes, or one that cannot be opened, counts as not
            // encrypted.
            return in.read(head) == head.length && Arrays.equals(head, MAGIC);
        } catch (IOException e) {
            return false;
        }
    }

    /** Encrypts the file at path in place; a file already encrypted is left as it is. */
    public boolean doEncrypt(String path) {
        if (path == null || !new File(path).isFile() || isEncrypted(path)) {
            return false;
        }
        File plain = new File(path);
        File encrypted = new File(path + ".enc");
        byte[] iv = new byte[16];
        // A fresh random IV for each file, stored in the header, so no two files use the same key
        // stream.
        new SecureRandom().nextBytes(iv);
        try (InputStream in = new BufferedInputStream(new FileInputStream(plain));
             OutputStream file = new BufferedOutputStream(new FileOutputStream(encrypted))) {
            file.write(MAGIC);
            file.write(iv);
            // Closing this inner stream finishes the cipher and flushes its last bytes before the
            // outer streams close.
            try (OutputStream out = new CipherOutputStream(file, cipher(Cipher.ENCRYPT_MODE, iv))) {
                copy(in, out);
            }
        } catch (IOException | GeneralSecurityException e) {
            Timber.e(e, "Could not encrypt %s", path);
            // Removes the partial side file; the plain file is untouched at this point.
            encrypted.delete();
            return false;
        }
        // True only when the plain file was deleted and the encrypted copy then took its name.
        return plain.delete() && encrypted.renameTo(plain);
    }

    /**
     * Writes the plain content of the file at path into target and returns target; a file that
     * is not encrypted is returned as it is, and null when it cannot be read.
     */
    public File doDecrypt(String path, File target) {
        if (!isEncrypted(path)) {
            // A plain file comes back as itself and target is left unwritten, so callers must use
            // the returned file rather than target.
            return new File(path).isFile() ? new File(path) : null;
        }
        try (InputStream in = new BufferedInputStream(new FileInputStream(path))) {
            byte[] iv = new byte[16];
            // Steps past the header; a file cut short inside the header gives null.
            if (in.skip(MAGIC.length) != MAGIC.length || in.read(iv) != iv.length) {
                return null;
            }
            try (OutputStream out = new CipherOutputStream(new BufferedOutputStream(new FileOutputStream(target)), cipher(Cipher.DECRYPT_MODE, iv))) {
                copy(in, out);
            }
            return target;
        } catch (IOException | GeneralSecurityException e) {
            Timber.e(e, "Could not decrypt %s", path);
            return null;
        }
    }

    /**
     * Streams in 8 KB chunks until the end of the input. It closes neither stream; the callers'
     * try blocks do that.
     */
    private static void copy(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[8192];
        int read;
        while ((read = in.read(buffer)) != -1) {
            out.write(buffer, 0, read);
        }
    }
}
