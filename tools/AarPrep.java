/*
 * Reads a path-separated list of AAR files from BUILD_DIR/aars.txt, unpacks each into its own
 * numbered folder under build/aar, and merges their jars into build/classes. Library resource
 * folders are rewritten by fixResources, and then one aapt run compiles them with the app's
 * resources into resources.ap_, the app's R.java and a merged R.txt. The merged R.txt then
 * supplies the id values that writeR puts into an R class for each library package that has its
 * own R.txt and is not already generated by aapt. The static paths set at the start of main are
 * shared by unpack, extractClasses and writeR, so main must run first.
 */
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Build step that does what the Android Gradle plugin would: puts the classes of every AAR on the class path,
 * compiles all resources with aapt 1 (the app's and the AARs'), and writes the R classes and Robolectric's
 * test_config.properties.
 *
 * Usage: java tools/AarPrep.java PROJECT_DIR BUILD_DIR FRAMEWORK_RES_APK
 */
public class AarPrep {
    /** Attributes newer than the framework-res.apk that aapt links against (API 29). */
    static final List<String> NEWER_ANDROID_ATTRS = List.of("lStar");
    /** Packages that get the app's full R with the same ids (in-house libraries sharing the app's resources). */
    static final String EXTRA_PACKAGES = "com.solrimex.base";

    /**
     * Set once by main; unpack, extractClasses and writeR read them, so they are null until main
     * has run.
     */
    static Path project, build, classes, aarDir, genDir;

    public static void main(String[] args) throws Exception {
        project = Paths.get(args[0]).toAbsolutePath();
        build = Paths.get(args[1]).toAbsolutePath();
        String frameworkRes = args[2];
        classes = build.resolve("classes");
        aarDir = build.resolve("aar");
        genDir = build.resolve("generated-sources/r");
        // Unpacked AARs and generated R sources from an earlier run are removed so that stale
        // resources or R classes do not leak into this one; the classes folder is kept, and
        // extractClasses never overwrites a file already there.
        deleteTree(aarDir);
        deleteTree(genDir);
        Files.createDirectories(classes);
        Files.createDirectories(aarDir.resolve("assets"));
        Files.createDirectories(genDir);

        String list = new String(Files.readAllBytes(build.resolve("aars.txt")), StandardCharsets.UTF_8).trim();
        // An empty or blank aars.txt gives no AARs rather than one empty path.
        List<String> aars = list.isEmpty() ? List.of() : Arrays.asList(list.split(File.pathSeparator));
        List<Path> resDirs = new ArrayList<>();
        Map<String, Path> rTxtByPackage = new LinkedHashMap<>();
        List<String> packagesWithoutRTxt = new ArrayList<>();
        int n = 0;
        for (String aar : aars) {
            n++;
            // The three-digit counter keeps folders unique when two AARs share a file name and
            // keeps them in list order; e.g. the fifth entry /x/foo.aar unpacks to aar/005-foo.
            Path out = aarDir.resolve(String.format("%03d-%s", n, Paths.get(aar).getFileName().toString().replace(".aar", "")));
            String pkg = unpack(Paths.get(aar), out);
            Path res = out.resolve("res");
            if (Files.isDirectory(res)) {
                fixResources(res);
                resDirs.add(res);
                // Libraries with resources and an R.txt get their R class from writeR later; those
                // with resources but no R.txt get aapt to write theirs through --extra-packages.
                // putIfAbsent keeps the first AAR in list order when two share a package.
                if (pkg != null) {
                    if (Files.exists(out.resolve("R.txt"))) rTxtByPackage.putIfAbsent(pkg, out.resolve("R.txt"));
                    else packagesWithoutRTxt.add(pkg);
                }
            } else if (pkg != null && Files.exists(out.resolve("R.txt")) && Files.size(out.resolve("R.txt")) > 0) {
                rTxtByPackage.putIfAbsent(pkg, out.resolve("R.txt"));
            }
        }

        Path manifest = project.resolve("src/main/AndroidManifest.xml");
        String appPackage = manifestPackage(Files.readString(manifest));
        if (appPackage == null) throw new IllegalStateException("src/main/AndroidManifest.xml needs package=\"...\"");

        // -m creates package folders under -J, and --output-text-symbols writes the merged R.txt
        // into aarDir, which is read afterwards. With several -S folders, aapt lets the first
        // match win, so the app's res, listed first, takes precedence over library resources;
        // --auto-add-overlay lets later folders add resources that earlier ones lack.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "--no-version-vectors", "--no-crunch", "--output-text-symbols", aarDir.toString(),
                "-M", manifest.toString(), "-I", frameworkRes, "-S", project.resolve("src/main/res").toString()));
        for (Path r : resDirs) { cmd.add("-S"); cmd.add(r.toString()); }
        Path assets = aarDir.resolve("assets");
        // -A is added only when at least one AAR copied assets into the shared folder.
        try (Stream<Path> s = Files.list(assets)) { if (s.findAny().isPresent()) { cmd.add("-A"); cmd.add(assets.toString()); } }
        // The fixed packages and every library without an R.txt get a full copy of the app's R
        // from aapt with the same ids. The app's own package is removed because aapt already
        // writes its R, and the LinkedHashSet drops duplicates while keeping order.
        List<String> extra = new ArrayList<>(List.of(EXTRA_PACKAGES.split(":")));
        extra.addAll(packagesWithoutRTxt);
        extra.remove(appPackage);
        if (!extra.isEmpty()) { cmd.add("--extra-packages"); cmd.add(String.join(":", new LinkedHashSet<>(extra))); }
        cmd.addAll(List.of("-J", genDir.toString(), "-F", build.resolve("resources.ap_").toString()));
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        // A non-zero exit stops the build before any library R class or test config is written.
        if (p.waitFor() != 0) throw new IllegalStateException("aapt failed");

        Map<String, String> values = new HashMap<>();
        Map<String, List<String>> lines = new HashMap<>();
        // Each R.txt line is TYPE CLASS NAME VALUE, e.g. int string app_name 0x7f0b0001 maps the
        // key "string app_name" to 0x7f0b0001. A styleable array keeps its whole brace list as the
        // value because split stops at four fields.
        for (String line : Files.readAllLines(aarDir.resolve("R.txt"))) {
            String[] f = line.split(" ", 4);
            if (f.length < 4) continue;
            values.put(f[1] + " " + f[2], f[3]);
        }
        int skipped = 0;
        for (Map.Entry<String, Path> e : rTxtByPackage.entrySet()) {
            // Packages that already got a full R from aapt are skipped, so no second R.java is
            // written for the same package.
            if (e.getKey().equals(appPackage) || extra.contains(e.getKey())) continue;
            skipped += writeR(e.getKey(), e.getValue(), values);
        }
        System.out.println("AarPrep: " + aars.size() + " AARs, " + rTxtByPackage.size() + " library R classes, "
                + skipped + " library symbols not in this build");

        // The properties file goes under test-classes at com/android/tools and points at the app
        // manifest, the resources.ap_ made by aapt, and the app package.
        Path cfg = build.resolve("test-classes/com/android/tools/test_config.properties");
        Files.createDirectories(cfg.getParent());
        Files.writeString(cfg, "android_merged_manifest=" + manifest + "\n"
                + "android_resource_apk=" + build.resolve("resources.ap_") + "\n"
                + "android_custom_package=" + appPackage + "\n");
    }

    /**
     * Finds the package attribute of the first manifest tag even when the attributes span several
     * lines (DOTALL) or other attributes come before it. Returns null when that tag has no package
     * attribute.
     */
    static String manifestPackage(String xml) {
        Matcher m = Pattern.compile("<manifest[^>]*?\\spackage=\"([^\"]+)\"", Pattern.DOTALL).matcher(xml);
        return m.find() ? m.group(1) : null;
    }

    /** Unpacks classes.jar and libs/*.jar into the class folder, res/, assets/ and R.txt; returns the package. */
    static String unpack(Path aar, Path out) throws IOException {
        // pkg stays null when the AAR has no manifest or its manifest has no package attribute,
        // and the caller then writes no R class for it.
        String pkg = null;
        try (ZipFile zip = new ZipFile(aar.toFile())) {
            for (ZipEntry e : Collections.list(zip.entries())) {
                String name = e.getName();
                if (e.isDirectory()) continue;
                // Jars are read as streams inside the AAR without first being unpacked to disk.
                if (name.equals("classes.jar") || (name.startsWith("libs/") && name.endsWith(".jar"))) {
                    try (ZipInputStream jar = new ZipInputStream(zip.getInputStream(e))) {
                        extractClasses(jar);
                    }
                } else if (name.startsWith("res/")) {
                    copy(zip.getInputStream(e), out.resolve(name));
                } else if (name.startsWith("assets/")) {
                    // Assets of all AARs go to one shared folder, so a later AAR's file replaces
                    // an earlier one's file of the same name.
                    copy(zip.getInputStream(e), aarDir.resolve(name));
                } else if (name.equals("R.txt")) {
                    copy(zip.getInputStream(e), out.resolve(name));
                } else if (name.equals("AndroidManifest.xml")) {
                    pkg = manifestPackage(new String(zip.getInputStream(e).readAllBytes(), StandardCharsets.UTF_8));
                }
            }
        }
        return pkg;
    }

    static void extractClasses(ZipInputStream jar) throws IOException {
        ZipEntry e;
        while ((e = jar.getNextEntry()) != null) {
            String name = e.getName();
            // Manifest and signature entries belong to the individual jar, so they are not copied
            // into the shared folder.
            if (e.isDirectory() || name.matches("META-INF/.*\\.(SF|RSA|DSA|MF)")) continue;
            Path target = classes.resolve(name);
            // The first jar to supply a path wins, and any later copy is ignored, so list order
            // decides duplicate classes.
            if (Files.exists(target)) continue;
            Files.createDirectories(target.getParent());
            // Files.copy reads only to the end of the current entry, because ZipInputStream
            // reports end of stream there.
            Files.copy(jar, target);
        }
    }

    static void copy(InputStream in, Path target) throws IOException {
        Files.createDirectories(target.getParent());
        // try (in) closes the zip entry stream even when the copy fails.
        try (in) { Files.copy(in, target, StandardCopyOption.REPLACE_EXISTING); }
    }

    /** Rewrites resources made for aapt2 so that aapt 1 accepts them. */
    static void fixResources(Path res) throws IOException {
        List<Path> dirs;
        try (Stream<Path> s = Files.list(res)) { dirs = s.collect(Collectors.toList()); }
        Map<String, String> macros = new HashMap<>();
        for (Path dir : dirs) {
            // Folders qualified -v30 or higher, e.g. values-v31 or drawable-v30, are deleted
            // outright; the pattern takes the first -vN anywhere in the folder name.
            Matcher v = Pattern.compile("-v(\\d+)").matcher(dir.getFileName().toString());
            if (v.find() && Integer.parseInt(v.group(1)) >= 30) { deleteTree(dir); continue; }
            if (!dir.getFileName().toString().startsWith("values")) continue;
            // Macros from all values folders are collected before any file is rewritten, so an XML
            // file can use a macro defined in another folder.
            for (Path f : files(dir)) {
                Matcher m = Pattern.compile("<macro name=\"([^\"]+)\">(.*?)</macro>", Pattern.DOTALL).matcher(Files.readString(f));
                while (m.find()) macros.put(m.group(1), m.group(2).trim());
            }
        }
        for (Path dir : dirs) {
            // Skips folders deleted in the first pass, because dirs was listed before those
            // deletions.
            if (!Files.isDirectory(dir)) continue;
            boolean values = dir.getFileName().toString().startsWith("values");
            for (Path f : files(dir)) {
                if (!f.toString().endsWith(".xml")) continue;
                String s = Files.readString(f), o = s;
                s = expandMacros(s, macros);
                if (values) {
                    // Macro definitions are dropped once expanded. The rewrites below turn an id
                    // tag into an id item, strip the format from an android: attribute reference,
                    // and turn a percent dimen such as 50% into a fraction item.
                    s = s.replaceAll("<macro name=\"[^\"]+\">.*?</macro>", "");
                    s = s.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
                    s = s.replaceAll("<id name=\"([^\"]+)\"\\s*>\\s*</id>", "<item type=\"id\" name=\"$1\"/>");
                    s = s.replaceAll("<attr format=\"[^\"]*\" name=\"(android:[^\"]+)\"", "<attr name=\"$1\"");
                    s = s.replaceAll("<attr name=\"(android:[^\"]+)\" format=\"[^\"]*\"", "<attr name=\"$1\"");
                    s = s.replaceAll("<dimen name=\"([^\"]+)\">(-?[\\d.]+%)</dimen>", "<item name=\"$1\" type=\"dimen\" format=\"fraction\">$2</item>");
                    for (String a : NEWER_ANDROID_ATTRS) {
                        // A reference to a newer framework attribute, e.g. <attr
                        // name="android:lStar"/>, is replaced by a local float attribute named
                        // android_lStar, and style items that set the framework attribute are
                        // removed.
                        s = s.replaceAll("<attr name=\"android:" + a + "\"\\s*/>", "<attr name=\"android_" + a + "\" format=\"float\"/>");
                        s = s.replaceAll("<item name=\"android:" + a + "\">[^<]*</item>", "");
                    }
                } else {
                    // Outside values folders, @id/ references become @+id/, so an id first used in
                    // a layout or other XML file is declared there instead of needing a values
                    // entry.
                    s = s.replace("\"@id/", "\"@+id/");
                }
                // XML attributes that use a newer framework attribute, e.g. android:lStar="0.5",
                // are dropped from every file.
                for (String a : NEWER_ANDROID_ATTRS) s = s.replaceAll("\\s" + "android:" + a + "=\"[^\"]*\"", "");
                // Only files that changed are written back.
                if (!s.equals(o)) Files.writeString(f, s);
            }
        }
    }

    static String expandMacros(String s, Map<String, String> macros) {
        if (macros.isEmpty() || !s.contains("@macro/")) return s;
        // Expansion repeats so that macros referring to other macros resolve, with at most 10
        // passes so a cycle still ends. An unknown macro stays as written. For example, @macro/a,
        // with a set to @macro/b and b set to 4dp, becomes 4dp after two passes.
        for (int i = 0; i < 10 && s.contains("@macro/"); i++) {
            Matcher m = Pattern.compile("@macro/([A-Za-z0-9_.]+)").matcher(s);
            StringBuilder sb = new StringBuilder();
            while (m.find()) m.appendReplacement(sb, Matcher.quoteReplacement(macros.getOrDefault(m.group(1), m.group())));
            m.appendTail(sb);
            s = sb.toString();
        }
        return s;
    }

    /** Writes PACKAGE.R with the symbols of the library's R.txt and the ids of this build; returns symbols left out. */
    static int writeR(String pkg, Path rTxt, Map<String, String> values) throws IOException {
        // The TreeMap sorts the nested classes by resource type name, so the generated source is
        // the same from run to run.
        Map<String, StringBuilder> byType = new TreeMap<>();
        int skipped = 0;
        for (String line : Files.readAllLines(rTxt)) {
            String[] f = line.split(" ", 4);
            // Values come from this build's merged R.txt, so the ids match those in resources.ap_.
            // A library symbol missing from that R.txt is counted and left out rather than given a
            // made-up value.
            if (f.length < 3) continue;
            String value = values.get(f[1] + " " + f[2]);
            if (value == null) { skipped++; continue; }
            // int[] marks a styleable array. Its value is a brace list such as { 0x7f010001,
            // 0x7f010002 }, which Java accepts as an array initializer.
            boolean array = f[0].equals("int[]");
            byType.computeIfAbsent(f[1], k -> new StringBuilder())
                    .append("        public static final ").append(array ? "int[] " : "int ").append(f[2]).append(" = ")
                    .append(value).append(";\n");
        }
        StringBuilder src = new StringBuilder("package " + pkg + ";\n\npublic final class R {\n");
        for (Map.Entry<String, StringBuilder> e : byType.entrySet()) {
            src.append("    public static final class ").append(e.getKey()).append(" {\n").append(e.getValue()).append("    }\n");
        }
        src.append("}\n");
        // e.g. package com.example.lib is written to genDir/com/example/lib/R.java.
        Path out = genDir.resolve(pkg.replace('.', '/')).resolve("R.java");
        Files.createDirectories(out.getParent());
        Files.writeString(out, src.toString());
        return skipped;
    }

    static List<Path> files(Path dir) throws IOException {
        // Returns only the regular files directly in the folder; subfolders are not searched.
        try (Stream<Path> s = Files.list(dir)) { return s.filter(Files::isRegularFile).collect(Collectors.toList()); }
    }

    static void deleteTree(Path p) throws IOException {
        // A missing path is a no-op. Reverse order puts children before their parents, so each
        // folder is already empty when it is deleted.
        if (!Files.exists(p)) return;
        try (Stream<Path> s = Files.walk(p)) {
            for (Path q : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(q);
        }
    }
}
