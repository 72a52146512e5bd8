/*
 * Extracts zip archives and deletes files or directories recursively, over java.io files. unzip
 * walks the archive entries in order, creating directories and streaming each file entry into
 * place under the destination. delete removes the children depth-first before the entry itself.
 */
package com.yy.mobile.util;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/** File helpers. */
public class FileUtil {

    /**
     * Unpacks zipFile into destDir. charsetName names the entry-name charset ("" for UTF-8).
     * Returns false when the zip cannot be read or written out.
     */
    public static boolean unzip(File zipFile, String destDir, String charsetName) {
        // A null or empty name falls back to UTF-8. An unknown name makes Charset.forName throw an
        // unchecked exception, which the IOException catch below does not handle.
        Charset charset = charsetName == null || charsetName.isEmpty()
                ? StandardCharsets.UTF_8 : Charset.forName(charsetName);
        try (ZipFile zip = new ZipFile(zipFile, charset)) {
            File dest = new File(destDir);
            // The mkdirs result is ignored, so an existing destination is reused. Each file entry
            // then overwrites any file already at its path.
            dest.mkdirs();
            Enumeration<? extends ZipEntry> entries = zip.entries();
            while (entries.hasMoreElements()) {
                ZipEntry entry = entries.nextElement();
                // Entry names resolve relative to dest, so the entry "sub/x.txt" lands at
                // dest/sub/x.txt.
                File out = new File(dest, entry.getName());
                if (entry.isDirectory()) {
                    out.mkdirs();
                    continue;
                }
                // Parent directories are created here because an archive need not list a directory
                // entry before the files inside it.
                out.getParentFile().mkdirs();
                try (InputStream in = zip.getInputStream(entry); OutputStream os = new FileOutputStream(out)) {
                    // Copies in 8 KB chunks. Both streams are closed after each entry, even when a
                    // read or write fails.
                    byte[] buf = new byte[8192];
                    int n;
                    while ((n = in.read(buf)) != -1) {
                        os.write(buf, 0, n);
                    }
                }
            }
            return true;
        } catch (IOException e) {
            // Any IOException, whether from opening the archive or from any entry, ends extraction
            // with false. Files already written stay on disk.
            return false;
        }
    }

    /** Deletes the file or directory at path, with everything under it. */
    public static boolean delete(String path) {
        return delete(new File(path));
    }

    private static boolean delete(File f) {
        // listFiles gives null for a plain file or for a directory it cannot read, and in both
        // cases the recursion is skipped.
        File[] children = f.isDirectory() ? f.listFiles() : null;
        if (children != null) {
            for (File c : children) {
                // The children's results are ignored. A child that cannot be removed leaves the
                // directory non-empty, so the final delete returns false.
                delete(c);
            }
        }
        return f.delete();
    }
}
