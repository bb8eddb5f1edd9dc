/*
 * Both hash overloads feed bytes into a fresh digest from md5() and format the 16-byte result with
 * hex. Each call gets its own MessageDigest, so no digest state is shared between calls or
 * threads.
 */
package org.galdara.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5 digests as 32 lowercase hex digits.
 */
public class HashUtils {

    public static String hash(String text) {
        MessageDigest md5 = md5();
        // The text is encoded as UTF-8, so the digest does not depend on the platform's default
        // charset.
        md5.update(text.getBytes(Charset.forName("UTF-8")));
        return hex(md5.digest());
    }

    /**
     * Digest of a file's bytes; "" when the file cannot be read.
     */
    public static String hash(File file) {
        MessageDigest md5 = md5();
        byte[] buffer = new byte[8192];
        try (InputStream in = new FileInputStream(file)) {
            // The file is read in 8 KiB chunks, and only the n bytes actually read are passed to
            // update.
            for (int n; (n = in.read(buffer)) != -1; ) {
                md5.update(buffer, 0, n);
            }
        } catch (IOException e) {
            // A failure partway through the file also gives "", so a partial digest is never
            // returned.
            return "";
        }
        return hex(md5.digest());
    }

    private static MessageDigest md5() {
        try {
            return MessageDigest.getInstance("MD5");
        } catch (NoSuchAlgorithmException e) {
            // Java platforms are required to provide MD5, so this branch is not expected to run.
            throw new IllegalStateException(e);
        }
    }

    private static String hex(byte[] bytes) {
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            // The high nibble is written before the low one, each masked to 0 to 15. For example,
            // byte 0xAB (-85) becomes 'a' then 'b'. The mask undoes the sign extension that the
            // shift of a negative byte brings.
            sb.append(Character.forDigit((b >> 4) & 0xf, 16)).append(Character.forDigit(b & 0xf, 16));
        }
        return sb.toString();
    }
}
