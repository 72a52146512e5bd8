/*
 * Unzips each listed AAR into its own folder beside the lists and copies the class files of its
 * jars into the main or test class directory. While unpacking the main AARs, it collects their res
 * folders and manifest packages and passes them to one aapt run. Unpacking must come first,
 * because aapt reads the res files that unpack has just extracted and rewritten.
 */
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.zip.*;

/**
 * Build step (run by exec-maven-plugin): unpacks the resolved AARs, puts their classes on the class path
 * (main AARs into target/classes, test-only AARs into target/test-classes) and runs aapt once to make R
 * for the library and every AAR package, plus the resources APK that Robolectric loads.
 *
 * args: aarDir classesDir testClassesDir srcMain frameworkRes rJavaDir resourcesApk
 */
public class AarPrep {
    public static void main(String[] args) throws Exception {
        Path aarDir = Paths.get(args[0]);
        Path classes = Paths.get(args[1]);
        Path testClasses = Paths.get(args[2]);
        Path srcMain = Paths.get(args[3]);
        List<String> main = readList(aarDir.resolve("main.txt"));
        List<String> test = readList(aarDir.resolve("test.txt"));
        // An AAR on both lists is unpacked once, into the main class directory, which the test
        // class path also sees.
        test.removeAll(main);

        List<String> resDirs = new ArrayList<>();
        // A LinkedHashSet drops duplicate packages and keeps the AARs' order, so --extra-packages
        // names each package once.
        Set<String> packages = new LinkedHashSet<>();
        for (String aar : main) {
            Path out = unpack(aarDir, aar, classes);
            // Only main AARs that have a res folder add an -S entry; test AARs add no resources
            // and no packages.
            if (Files.isDirectory(out.resolve("res"))) resDirs.add(out.resolve("res").toString());
            packages.add(manifestPackage(out.resolve("AndroidManifest.xml")));
        }
        for (String aar : test) unpack(aarDir, aar, testClasses);

        Files.createDirectories(Paths.get(args[5]));
        Files.createDirectories(Paths.get(args[6]).getParent());
        List<String> cmd = new ArrayList<>(Arrays.asList("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "--no-crunch", "-M", srcMain.resolve("AndroidManifest.xml").toString(), "-I", args[4],
                "-S", srcMain.resolve("res").toString()));
        for (String r : resDirs) { cmd.add("-S"); cmd.add(r); }
        // manifestPackage gives null for a missing manifest or a missing attribute; the set holds
        // at most one null, and removing it keeps it out of String.join.
        packages.remove(null);
        // Packages are joined with ':', so a.b and c.d give "a.b:c.d"; with no packages the option
        // is left out.
        if (!packages.isEmpty()) { cmd.add("--extra-packages"); cmd.add(String.join(":", packages)); }
        cmd.addAll(Arrays.asList("-J", args[5], "-F", args[6]));
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        int rc = p.waitFor();
        // A non-zero aapt exit code fails the build step; aapt's own output has already gone to
        // this console through inheritIO.
        if (rc != 0) throw new IllegalStateException("aapt failed: " + rc);
    }

    static List<String> readList(Path file) throws IOException {
        List<String> list = new ArrayList<>();
        if (!Files.exists(file)) return list;
        // Entries are split on the platform path separator, and trim drops a trailing newline;
        // empty pieces are skipped, so "a.aar::b.aar\n" on Unix gives [a.aar, b.aar].
        for (String s : new String(Files.readAllBytes(file), StandardCharsets.UTF_8).trim().split(File.pathSeparator)) {
            if (!s.isEmpty()) list.add(s);
        }
        return list;
    }

    /** Unzips one AAR under aarDir/name, copies the classes of its jars into classesDir; returns its folder. */
    static Path unpack(Path aarDir, String aar, Path classesDir) throws IOException {
        // Only a trailing .aar is cut, so "/repo/foo-1.0.aar" unpacks into aarDir/foo-1.0.
        String name = Paths.get(aar).getFileName().toString().replaceAll("\\.aar$", "");
        Path out = aarDir.resolve(name);
        unzip(new FileInputStream(aar), out);
        List<Path> jars = new ArrayList<>();
        if (Files.exists(out.resolve("classes.jar"))) jars.add(out.resolve("classes.jar"));
        if (Files.isDirectory(out.resolve("libs"))) {
            try (DirectoryStream<Path> ds = Files.newDirectoryStream(out.resolve("libs"), "*.jar")) {
                for (Path j : ds) jars.add(j);
            }
        }
        for (Path j : jars) unzipClasses(j, classesDir);
        Path values = out.resolve("res/values/values.xml");
        if (Files.exists(values)) {
            String xml = new String(Files.readAllBytes(values), StandardCharsets.UTF_8);
            // aapt v1 does not know AAPT2's <id name="x"/>
            String fixed = xml.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
            if (!fixed.equals(xml)) Files.write(values, fixed.getBytes(StandardCharsets.UTF_8));
        }
        return out;
    }

    static void unzip(InputStream in, Path out) throws IOException {
        try (ZipInputStream zip = new ZipInputStream(in)) {
            for (ZipEntry e; (e = zip.getNextEntry()) != null; ) {
                Path target = out.resolve(e.getName()).normalize();
                // Entries whose normalized path would land outside out are skipped.
                if (!target.startsWith(out)) continue;
                if (e.isDirectory()) { Files.createDirectories(target); continue; }
                Files.createDirectories(target.getParent());
                // Files.copy reads only the current entry from the zip stream, and
                // REPLACE_EXISTING lets a rerun overwrite earlier output.
                Files.copy(zip, target, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    static void unzipClasses(Path jar, Path out) throws IOException {
        try (ZipInputStream zip = new ZipInputStream(new FileInputStream(jar.toFile()))) {
            for (ZipEntry e; (e = zip.getNextEntry()) != null; ) {
                // Only class files are copied, so resources and manifests inside the jars stay out
                // of the class directory.
                if (e.isDirectory() || !e.getName().endsWith(".class")) continue;
                Path target = out.resolve(e.getName()).normalize();
                if (!target.startsWith(out)) continue;
                Files.createDirectories(target.getParent());
                Files.copy(zip, target, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    static String manifestPackage(Path manifest) throws IOException {
        if (!Files.exists(manifest)) return null;
        Matcher m = Pattern.compile("package=\"([^\"]+)\"")
                .matcher(new String(Files.readAllBytes(manifest), StandardCharsets.UTF_8));
        // Only the first package="..." occurrence in the file is taken.
        return m.find() ? m.group(1) : null;
    }
}
