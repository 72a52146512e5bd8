/*
 * Gives a content fingerprint for a set of files. filesMd5 owns the digest and the hex formatting,
 * while update walks the files recursively and feeds names and bytes into that single
 * MessageDigest.
 */
package com.yy.mobile.http.download.utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.Comparator;

/** File helpers of the download module. */
public class FileU {

    /**
     * The md5 (lower-case hex) over the given files, in name order: each file's name and bytes,
     * a directory's entries recursively. "" when a file cannot be read.
     */
    public static String filesMd5(File[] files) {
        try {
            // MD5 is one of the algorithms every Java platform must provide; the exception is
            // caught only because it is checked.
            MessageDigest md = MessageDigest.getInstance("MD5");
            update(md, files);
            StringBuilder sb = new StringBuilder();
            for (byte b : md.digest()) {
                // "%02x" keeps the leading zero and turns negative bytes into 80–ff. So byte 0x0a
                // gives "0a", and the 16 digest bytes give 32 characters.
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (IOException | NoSuchAlgorithmException e) {
            return "";
        }
    }

    private static void update(MessageDigest md, File[] files) throws IOException {
        // Sorting a clone leaves the caller's array untouched. Name order makes the digest
        // independent of listing order, which listFiles does not fix.
        File[] sorted = files.clone();
        Arrays.sort(sorted, Comparator.comparing(File::getName));
        for (File f : sorted) {
            // The name is hashed too, so renaming a file changes the digest even when its bytes
            // are the same.
            md.update(f.getName().getBytes(StandardCharsets.UTF_8));
            if (f.isDirectory()) {
                File[] children = f.listFiles();
                // listFiles returns null for an unreadable directory. Such a directory then adds
                // only its name to the digest.
                if (children != null) {
                    update(md, children);
                }
            } else {
                try (InputStream in = new FileInputStream(f)) {
                    byte[] buf = new byte[8192];
                    int n;
                    while ((n = in.read(buf)) != -1) {
                        md.update(buf, 0, n);
                    }
                }
            }
        }
    }
}
