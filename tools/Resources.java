// The build's Android step, run by exec-maven-plugin with the JDK alone (java tools/Resources.java BASEDIR).
// Maven puts no AAR on a class path, so this copies each AAR's classes into target/classes (test AARs into
// target/test-classes), compiles the app's and the AARs' res with Debian's aapt2, links them against the
// framework with the ids of the hand-kept R.java files kept stable, checks those ids, writes the R classes of
// the library packages and of com.example.gallery, and writes the test_config.properties Robolectric reads.
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * The work runs as one pass in main, and its order matters: main sets the static base and target
 * fields first, and the helpers resolve their paths against them. AARs are unpacked into
 * target/android/aars, and a .done marker lets later runs reuse them. Their res folders, and the
 * app's, become compiled zips that feed a single aapt2 link. The ids parsed from the hand-kept
 * R.java files go into that link as stable ids and are compared with its R.txt afterwards. That
 * same R.txt supplies the values of every generated R class.
 */
public class Resources {
    static final String APP_PACKAGE = "com.elrodex.birthdaycake.photoframe";
    static final String FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk";
    static final String[] EXTRA_R_PACKAGES = {"com.example.gallery"};
    static Path base, target;

    public static void main(String[] args) throws Exception {
        // With no argument, the current directory is taken as the project root.
        base = Paths.get(args.length > 0 ? args[0] : ".").toAbsolutePath();
        target = base.resolve("target");
        Path work = Files.createDirectories(target.resolve("android"));
        List<Path> aars = aarList("aars-compile.txt");
        List<Path> testAars = aarList("aars-test.txt");
        // An AAR on both lists is dropped from the test list, so its classes are copied only into
        // target/classes.
        testAars.removeAll(aars);
        List<Path> compiled = new ArrayList<>();
        // A TreeMap keeps the generated R classes in package order. A second AAR with the same
        // manifest package replaces the first one's R.txt.
        Map<String, Path> libraryRTxt = new TreeMap<>();
        for (Path aar : aars) {
            Path dir = unpack(aar, work);
            copyClasses(dir, target.resolve("classes"));
            String pkg = manifestPackage(dir.resolve("AndroidManifest.xml"));
            // A library whose R.txt is absent or empty gets no entry here, so no R class is
            // written from it.
            if (Files.exists(dir.resolve("R.txt")) && Files.size(dir.resolve("R.txt")) > 0) libraryRTxt.put(pkg, dir.resolve("R.txt"));
            // A res.zip left by an earlier run is reused. Otherwise the res folder is first
            // rewritten by fixedRes and then compiled.
            if (Files.isDirectory(dir.resolve("res")))
                compiled.add(Files.exists(dir.resolve("res.zip")) ? dir.resolve("res.zip") : compile(fixedRes(dir), dir.resolve("res.zip")));
        }
        for (Path aar : testAars) copyClasses(unpack(aar, work), target.resolve("test-classes"));
        Path appRes = base.resolve("src/main/res");
        // The app's res is compiled on every run, and its zip is added after all the AARs' zips.
        if (Files.isDirectory(appRes)) compiled.add(compile(appRes, work.resolve("app-res.zip")));

        Map<String, Integer> kept = handKeptIds();
        Path stable = work.resolve("stable-ids.txt");
        Map<String, String> names = declaredNames(appRes);
        try (BufferedWriter w = Files.newBufferedWriter(stable)) {
            for (Map.Entry<String, Integer> e : kept.entrySet()) {
                // Each key is type/field as in R.java. The app's declared name restores dots, so
                // style/Theme_Gallery with id 0x7f0f0001 is written as
                // APP_PACKAGE:style/Theme.Gallery = 0x7f0f0001.
                String[] tn = e.getKey().split("/", 2);
                String name = names.getOrDefault(tn[0] + "/" + tn[1], tn[1]);
                w.write(APP_PACKAGE + ":" + tn[0] + "/" + name + " = 0x" + Integer.toHexString(e.getValue()) + "\n");
            }
        }
        Path apk = work.resolve("app.apk"), rTxt = work.resolve("R.txt");
        List<String> link = new ArrayList<>(List.of("aapt2", "link", "--auto-add-overlay", "--no-version-vectors",
                "--stable-ids", stable.toString(), "-I", FRAMEWORK,
                "--manifest", base.resolve("src/main/AndroidManifest.xml").toString(),
                "-o", apk.toString(), "--output-text-symbols", rTxt.toString()));
        // Each compiled zip is passed with -R, where aapt2 lets the last conflicting input win, so
        // the app's resources override the libraries'.
        for (Path c : compiled) { link.add("-R"); link.add(c.toString()); }
        if (Files.isDirectory(base.resolve("src/main/assets"))) { link.add("-A"); link.add(base.resolve("src/main/assets").toString()); }
        // A nonzero exit throws, so a failed link stops the build before any check or R class is
        // written.
        run(link);

        Map<String, String> linked = readRTxt(rTxt);
        List<String> wrong = new ArrayList<>();
        int checked = 0;
        for (Map.Entry<String, Integer> e : kept.entrySet()) {
            String[] tn = e.getKey().split("/", 2);
            // R.txt keys use the underscored field names, as R.java does, so a kept key such as
            // style/Theme_Gallery is looked up as "style Theme_Gallery".
            String have = linked.get(tn[0] + " " + tn[1]);
            // An id that is absent from the link is neither counted nor reported.
            if (have == null) continue;
            checked++;
            // Integer.decode reads both the hex of R.txt and the kept value, so 0x7f010000 and
            // 2130771968 compare equal.
            if (Integer.decode(have).intValue() != e.getValue()) wrong.add(e.getKey() + " is " + have + ", R.java says 0x" + Integer.toHexString(e.getValue()));
        }
        if (!wrong.isEmpty()) throw new IllegalStateException("resource ids moved:\n" + String.join("\n", wrong));
        System.out.println("[resources] " + checked + " ids of the hand-kept R classes checked against the link, all kept");

        Path gen = target.resolve("generated-sources/r");
        for (Map.Entry<String, Path> e : libraryRTxt.entrySet()) writeR(gen, e.getKey(), readRTxt(e.getValue()), linked);
        // These packages take every field of the app's link, each with its linked value.
        for (String pkg : EXTRA_R_PACKAGES) writeR(gen, pkg, linked, linked);

        // The file lands under test-classes, so it is found on the test class path as
        // com/android/tools/test_config.properties.
        Path config = Files.createDirectories(target.resolve("test-classes/com/android/tools")).resolve("test_config.properties");
        Files.writeString(config, "android_merged_manifest=" + base.resolve("src/main/AndroidManifest.xml") + "\n"
                + "android_resource_apk=" + apk + "\n" + "android_custom_package=" + APP_PACKAGE + "\n");
    }

    /**
     * The file holds a class path split on the platform separator, and only .aar entries are kept.
     * A missing file gives an empty mutable list, which main's removeAll needs.
     */
    static List<Path> aarList(String file) throws IOException {
        Path p = target.resolve(file);
        if (!Files.exists(p)) return new ArrayList<>();
        return Arrays.stream(Files.readString(p).trim().split(File.pathSeparator))
                .filter(s -> s.endsWith(".aar")).map(Paths::get).collect(Collectors.toCollection(ArrayList::new));
    }

    static Path unpack(Path aar, Path work) throws IOException {
        // The folder is named after the AAR's file name, so two AARs with the same file name share
        // one folder.
        Path dir = work.resolve("aars").resolve(aar.getFileName().toString().replaceAll("\\.aar$", ""));
        // The .done marker is created only after a complete unzip. An interrupted unpack is
        // therefore redone, overwriting the partial files.
        if (Files.exists(dir.resolve(".done"))) return dir;
        unzip(Files.newInputStream(aar), dir, n -> true);
        Files.createFile(dir.resolve(".done"));
        return dir;
    }

    static void copyClasses(Path dir, Path out) throws IOException {
        List<Path> jars = new ArrayList<>();
        if (Files.exists(dir.resolve("classes.jar"))) jars.add(dir.resolve("classes.jar"));
        if (Files.isDirectory(dir.resolve("libs"))) try (Stream<Path> s = Files.list(dir.resolve("libs"))) {
            s.filter(p -> p.toString().endsWith(".jar")).forEach(jars::add);
        }
        // Jar manifests and signature files are skipped, since all the jars merge into one tree.
        // Other entries with the same name from later jars overwrite earlier ones.
        for (Path jar : jars) unzip(Files.newInputStream(jar), out, n -> !n.equals("META-INF/MANIFEST.MF") && !n.matches("META-INF/.*\\.(SF|RSA|DSA)"));
    }

    interface Filter { boolean take(String name); }

    static void unzip(InputStream in, Path out, Filter filter) throws IOException {
        try (ZipInputStream z = new ZipInputStream(in)) {
            for (ZipEntry e; (e = z.getNextEntry()) != null; ) {
                // Directory entries are skipped, because each file creates its own parent folders.
                if (e.isDirectory() || !filter.take(e.getName())) continue;
                Path p = out.resolve(e.getName()).normalize();
                // Entry names that normalize to a path outside out, such as ../x, are not written.
                if (!p.startsWith(out)) continue;
                Files.createDirectories(p.getParent());
                Files.copy(z, p, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    static String manifestPackage(Path manifest) throws IOException {
        Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(manifest));
        // Only the first package attribute found in the text counts.
        return m.find() ? m.group(1) : "";
    }

    // The framework here is API 29: folders for API 31 and up are left out, material's <macro>s are expanded
    // and android:lStar, which API 29 lacks, is left to the local lStar attr beside it.
    static Path fixedRes(Path dir) throws IOException {
        Path out = dir.resolve("res-fixed");
        // An existing res-fixed folder is returned as it is, so the rewrite happens once per
        // unpacked AAR.
        if (Files.exists(out)) return out;
        // values-v31 and drawable-night-v34 are left out, while values-v23 and values, which has
        // no suffix, are kept.
        Pattern version = Pattern.compile("-v(\\d+)$");
        Map<String, String> macros = new HashMap<>();
        Pattern macro = Pattern.compile("<macro name=\"([^\"]+)\">([^<]*)</macro>\\s*");
        List<Path> files;
        try (Stream<Path> s = Files.walk(dir.resolve("res"))) { files = s.filter(Files::isRegularFile).collect(Collectors.toList()); }
        // Macros are gathered from every XML file first, because a use can sit in a different file
        // from its definition. If a name repeats, the last definition found wins.
        for (Path f : files) if (f.toString().endsWith(".xml")) {
            Matcher m = macro.matcher(Files.readString(f, StandardCharsets.UTF_8));
            while (m.find()) macros.put(m.group(1), m.group(2));
        }
        for (Path f : files) {
            String folder = f.getParent().getFileName().toString();
            Matcher v = version.matcher(folder);
            if (v.find() && Integer.parseInt(v.group(1)) >= 31) continue;
            Path to = out.resolve(dir.resolve("res").relativize(f).toString());
            Files.createDirectories(to.getParent());
            if (!f.toString().endsWith(".xml")) { Files.copy(f, to); continue; }
            String text = macro.matcher(Files.readString(f, StandardCharsets.UTF_8)).replaceAll("");
            // A use is replaced only when it is followed by < or ", so @macro/a never matches
            // inside @macro/ab.
            for (Map.Entry<String, String> e : macros.entrySet()) text = text.replace("@macro/" + e.getKey() + "<", e.getValue() + "<").replace("@macro/" + e.getKey() + "\"", e.getValue() + "\"");
            // Only the self-closing attr declaration is removed.
            text = text.replaceAll("<attr name=\"android:lStar\"\\s*/>", "");
            Files.writeString(to, text, StandardCharsets.UTF_8);
        }
        return out;
    }

    static Path compile(Path res, Path zip) throws IOException, InterruptedException {
        run(List.of("aapt2", "compile", "--dir", res.toString(), "-o", zip.toString()));
        return zip;
    }

    static void run(List<String> cmd) throws IOException, InterruptedException {
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        // The message names only the first two words, such as "failed: aapt2 link". The tool's own
        // output has already gone to the console through inheritIO.
        if (p.waitFor() != 0) throw new IllegalStateException("failed: " + String.join(" ", cmd.subList(0, 2)));
    }

    // type/field -> id of every R.java under src/main/java; styleables are derived, not kept.
    static Map<String, Integer> handKeptIds() throws IOException {
        Map<String, Integer> ids = new TreeMap<>();
        Pattern cls = Pattern.compile("class (\\w+)"), field = Pattern.compile("static final int (\\w+) = (-?(?:0x[0-9a-fA-F]+|\\d+));");
        List<Path> rs;
        try (Stream<Path> s = Files.walk(base.resolve("src/main/java"))) { rs = s.filter(p -> p.getFileName().toString().equals("R.java")).collect(Collectors.toList()); }
        for (Path r : rs) {
            String type = null;
            for (String line : Files.readAllLines(r)) {
                Matcher c = cls.matcher(line);
                // The class most recently seen on an earlier line gives the type, so a field in
                // the nested class drawable is keyed drawable/icon. Keys repeated across several
                // R.java files keep the last value read.
                if (c.find()) { type = c.group(1); continue; }
                Matcher f = field.matcher(line);
                if (f.find() && type != null && !type.equals("styleable")) ids.put(type + "/" + f.group(1), Integer.decode(f.group(2)));
            }
        }
        return ids;
    }

    // R field names turn '.' into '_': the app's own names (styles such as Theme.X) are looked up as declared.
    static Map<String, String> declaredNames(Path res) throws IOException {
        Map<String, String> names = new HashMap<>();
        if (!Files.isDirectory(res)) return names;
        Pattern p = Pattern.compile("<([\\w-]+)[^>]*\\bname=\"([^\"]+)\"");
        List<Path> files;
        // Only files in folders whose names begin with values are read.
        try (Stream<Path> s = Files.walk(res)) { files = s.filter(f -> f.getParent().getFileName().toString().startsWith("values") && f.toString().endsWith(".xml")).collect(Collectors.toList()); }
        for (Path f : files) {
            Matcher m = p.matcher(Files.readString(f));
            while (m.find()) {
                // The first name attribute of any tag counts, so <style name="Theme.Gallery"> maps
                // style/Theme_Gallery to Theme.Gallery. string-array and integer-array map to
                // array, as in R.
                String type = m.group(1).equals("declare-styleable") ? "styleable" : m.group(1).replace("string-array", "array").replace("integer-array", "array");
                names.put(type + "/" + m.group(2).replace('.', '_'), m.group(2));
            }
        }
        return names;
    }

    // "type name" -> value, for both int and int[] entries of an aapt R.txt.
    static Map<String, String> readRTxt(Path rTxt) throws IOException {
        Map<String, String> m = new LinkedHashMap<>();
        for (String line : Files.readAllLines(rTxt)) {
            // The limit of 4 keeps a whole styleable list together as the value. For example,
            // "int[] styleable X { 0x1, 0x2 }" gives the key "styleable X" and the value "{ 0x1,
            // 0x2 }". Shorter lines are skipped, and the LinkedHashMap keeps the file's order.
            String[] p = line.split(" ", 4);
            if (p.length == 4) m.put(p[1] + " " + p[2], p[3]);
        }
        return m;
    }

    // A library's own R.txt names the fields; the values are the app's. A field whose resource was left out
    // (an API 31 folder) is 0, and android:lStar's index is the local lStar's.
    static void writeR(Path gen, String pkg, Map<String, String> fields, Map<String, String> linked) throws IOException {
        // Types are sorted by name, while the fields within a type follow the order of fields.
        Map<String, StringBuilder> types = new TreeMap<>();
        for (Map.Entry<String, String> field : fields.entrySet()) {
            String key = field.getKey();
            String[] tn = key.split(" ");
            String value = linked.get(key);
            // For example, styleable ColorStateListItem_android_lStar falls back to
            // ColorStateListItem_lStar in the link.
            if (value == null && tn[1].contains("_android_")) value = linked.get(tn[0] + " " + tn[1].replace("_android_", "_"));
            // Whether a field is an array is decided by the library's own value, not the linked
            // one.
            boolean array = field.getValue().startsWith("{");
            if (value == null) value = array ? "{ }" : "0";
            types.computeIfAbsent(tn[0], t -> new StringBuilder())
                    .append("    public static ").append(array ? "int[] " : "int ").append(tn[1]).append(" = ")
                    .append(array ? "new int[] " + value : value).append(";\n");
        }
        StringBuilder src = new StringBuilder("package " + pkg + ";\n\npublic final class R {\n");
        for (Map.Entry<String, StringBuilder> t : types.entrySet())
            src.append("  public static final class ").append(t.getKey()).append(" {\n").append(t.getValue()).append("  }\n");
        // For example, com.example.gallery is written to gen/com/example/gallery/R.java.
        Path file = gen.resolve(pkg.replace('.', '/')).resolve("R.java");
        Files.createDirectories(file.getParent());
        Files.writeString(file, src.append("}\n").toString());
    }
}
