/** Gradle-less Android build helper: unpacks AARs, adapts their resources to aapt v1, merges manifests, runs aapt and writes R classes plus Robolectric's test_config.properties. */

import java.io.*;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.nio.file.attribute.BasicFileAttributes;
import java.security.MessageDigest;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;
import javax.xml.XMLConstants;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import org.w3c.dom.*;
import org.xml.sax.InputSource;

public class AndroidResources {
    static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";
    static final String TOOLS_NS = "http://schemas.android.com/tools";
    static final int MAX_RES_API = 29; // /usr/share/android-framework-res/framework-res.apk is API 29
    static final Pattern VERSION_QUALIFIER = Pattern.compile("-v(\\d+)(?=-|$)");
    static final Pattern MACRO_DEF = Pattern.compile("(?s)<macro\\b([^>]*?)(?:/>|>(.*?)</macro>)\\s*");
    static final Pattern MACRO_REF = Pattern.compile("@macro/([A-Za-z0-9_.]+)");
    static final Pattern ID_EMPTY = Pattern.compile("<id(\\s[^>]*?)\\s*/>");
    static final Pattern ID_PAIR = Pattern.compile("<id(\\s[^>]*?)>([^<]*)</id>");
    static final Pattern STYLEABLE = Pattern.compile("(?s)(<declare-styleable\\b[^>]*>)(.*?)(</declare-styleable>)");
    static final Pattern ATTR = Pattern.compile("(?s)<attr\\b([^>]*?)(?:/>|>(.*?)</attr>)");
    static final Pattern NAME_ATTR = Pattern.compile("\\bname\\s*=\\s*\"([^\"]*)\"");
    static final Pattern PERCENT_DIMEN = Pattern.compile("<dimen(\\s[^>]*)>(\\s*-?[0-9.]+%p?\\s*)</dimen>");
    static final Pattern ANDROID_ITEM = Pattern.compile("(?s)\\s*<item\\s+name=\"android:([A-Za-z0-9_]+)\"[^>]*?(?:/>|>.*?</item>)");
    static final Pattern ANDROID_XML_ATTR = Pattern.compile("\\s+android:([A-Za-z0-9_]+)\\s*=\\s*\"[^\"]*\"");
    static final Pattern OVERLAYABLE = Pattern.compile("(?s)\\s*<overlayable\\b.*?</overlayable>");

    /** One AAR: its file, unique directory name, and what was read from it. */
    static final class Aar {
        final Path file; final boolean main; String dirName; String pkg; String manifest; List<String> rTxt; Path resDir, sampleClass;
        Aar(Path file, boolean main) { this.file = file; this.main = main; }
    }

    final Map<String, String> args;
    final Path out, android, resRoot, genDir, classesDir, testClassesDir;
    final String pkg;
    Set<String> frameworkAttrs;                 // public android:attr names of the API 29 framework-res.apk
    final Map<String, String> macros = new HashMap<>();
    final Map<String, Set<String>> droppedStyleableAttrs = new TreeMap<>(); // styleable -> android attrs removed from it
    final Map<String, Integer> stats = new TreeMap<>();

    AndroidResources(Map<String, String> args) {
        this.args = args;
        out = Paths.get(args.get("out")).toAbsolutePath().normalize();
        android = out.resolve("android");
        resRoot = android.resolve("res");
        genDir = out.resolve("generated-sources/r");
        classesDir = out.resolve("classes");
        testClassesDir = out.resolve("test-classes");
        pkg = args.get("pkg");
    }

    public static void main(String[] argv) throws Exception {
        Map<String, String> args = new LinkedHashMap<>();
        for (String a : argv) {
            int i = a.indexOf('=');
            if (i < 1) fail("argument is not key=value: " + a);
            args.put(a.substring(0, i), a.substring(i + 1));
        }
        args.putIfAbsent("out", "target");
        for (String k : List.of("main", "test", "pkg", "framework", "androidAll"))
            if (!args.containsKey(k)) fail("missing argument " + k + "=...");
        new AndroidResources(args).run();
    }

    static void fail(String msg) { System.err.println("[AndroidResources] ERROR: " + msg); System.exit(1); }
    static void log(String msg) { System.out.println("[AndroidResources] " + msg); }
    void count(String what, int n) { if (n > 0) stats.merge(what, n, Integer::sum); }

    void run() throws Exception {
        long t0 = System.nanoTime();
        Files.createDirectories(out.resolve("tmp")); // surefire's -Djava.io.tmpdir=target/tmp must exist for Robolectric
        List<Path> mainAars = readAarList(args.get("main"));
        List<Path> testAars = readAarList(args.get("test"));
        testAars.removeAll(mainAars);
        String hash = inputsHash(mainAars, testAars);
        Path hashFile = android.resolve("inputs.sha256");
        if (Files.isRegularFile(hashFile) && Files.readString(hashFile).trim().equals(hash) && outputsExist()) {
            log("inputs unchanged, skipping");
            return;
        }
        Files.deleteIfExists(hashFile);
        for (Path p : List.of(resRoot, genDir, android.resolve("aapt-r"))) deleteTree(p);
        Files.createDirectories(resRoot);

        frameworkAttrs = readFrameworkAttrs(args.get("framework"));
        List<Aar> aars = new ArrayList<>();
        Set<String> dirNames = new HashSet<>();
        for (Path p : mainAars) aars.add(new Aar(p, true));
        for (Path p : testAars) aars.add(new Aar(p, false));
        for (Aar aar : aars) {
            String base = aar.file.getFileName().toString().replaceFirst("\\.aar$", ""), name = base;
            for (int i = 2; !dirNames.add(name); i++) name = base + "-" + i;
            aar.dirName = name;
            unpack(aar);
        }
        List<Aar> withRes = aars.stream().filter(a -> a.resDir != null).collect(Collectors.toList());
        for (Aar aar : withRes) collectMacros(aar.resDir);
        resolveMacros();
        for (Aar aar : withRes) rewriteResDir(aar.resDir);

        mergeManifests(aars);
        runAapt(withRes);
        writeRClasses(aars);
        writeTestConfig();
        writeOutputsList(aars);
        Files.writeString(hashFile, hash + "\n");
        log(String.format("%d main AARs, %d test-only AARs; rewrites: %s; %.1f s", mainAars.size(), testAars.size(),
                stats, (System.nanoTime() - t0) / 1e9));
    }

    // ---------------------------------------------------------------- inputs

    static List<Path> readAarList(String listFile) throws IOException {
        List<Path> result = new ArrayList<>();
        Path f = Paths.get(listFile);
        if (!Files.isRegularFile(f)) return result;
        for (String s : Files.readString(f).trim().split(Pattern.quote(File.pathSeparator))) {
            s = s.trim();
            if (s.isEmpty()) continue;
            Path p = Paths.get(s).toAbsolutePath().normalize();
            if (!result.contains(p)) result.add(p);
        }
        return result;
    }

    String inputsHash(List<Path> mainAars, List<Path> testAars) throws Exception {
        MessageDigest md = MessageDigest.getInstance("SHA-256");
        java.util.function.Consumer<String> add = s -> md.update((s + "\n").getBytes(StandardCharsets.UTF_8));
        new TreeMap<>(args).forEach((k, v) -> add.accept("arg " + k + "=" + v));
        for (Path p : mainAars) add.accept("main " + fileStamp(p));
        for (Path p : testAars) add.accept("test " + fileStamp(p));
        add.accept("framework " + fileStamp(Paths.get(args.get("framework"))));
        for (String dir : List.of("src/main/res", "src/main/assets")) {
            Path d = Paths.get(dir);
            if (!Files.isDirectory(d)) continue;
            try (Stream<Path> s = Files.walk(d)) {
                for (Path p : s.filter(Files::isRegularFile).sorted().collect(Collectors.toList())) add.accept("file " + fileStamp(p));
            }
        }
        for (String f : List.of("src/main/AndroidManifest.xml", "tools/AndroidResources.java")) {
            Path p = Paths.get(f);
            if (Files.isRegularFile(p)) { add.accept("content " + f); md.update(Files.readAllBytes(p)); }
        }
        return HexFormat.of().formatHex(md.digest());
    }

    static String fileStamp(Path p) throws IOException {
        if (!Files.exists(p)) return p + " missing";
        BasicFileAttributes a = Files.readAttributes(p, BasicFileAttributes.class);
        return p + " " + a.size() + " " + a.lastModifiedTime().toMillis();
    }

    boolean outputsExist() throws IOException {
        Path list = android.resolve("outputs.txt");
        if (!Files.isRegularFile(list)) return false;
        for (String line : Files.readAllLines(list))
            if (!line.isBlank() && !Files.exists(Paths.get(line.trim()))) return false;
        return true;
    }

    void writeOutputsList(List<Aar> aars) throws IOException {
        List<String> outputs = new ArrayList<>(List.of(
                android.resolve("AndroidManifest.xml").toString(), android.resolve("resources.ap_").toString(),
                android.resolve("R.txt").toString(), rJavaFile(pkg).toString(),
                testClassesDir.resolve("com/android/tools/test_config.properties").toString()));
        // one extracted class per AAR proves that target/classes and target/test-classes were not cleaned
        for (Aar aar : aars) if (aar.sampleClass != null) outputs.add(aar.sampleClass.toString());
        Files.write(android.resolve("outputs.txt"), outputs);
    }

    /** Public attr names of framework-res.apk, from "aapt dump resources" (flag 0x40000000 = public). */
    Set<String> readFrameworkAttrs(String framework) throws Exception {
        Process p = new ProcessBuilder("aapt", "dump", "resources", framework).redirectErrorStream(true).start();
        Set<String> attrs = new HashSet<>();
        Pattern spec = Pattern.compile("spec resource 0x[0-9a-f]+ android:attr/([A-Za-z0-9_]+): flags=0x40000000");
        try (BufferedReader r = new BufferedReader(new InputStreamReader(p.getInputStream(), StandardCharsets.UTF_8))) {
            for (String line; (line = r.readLine()) != null; ) {
                Matcher m = spec.matcher(line);
                if (m.find()) attrs.add(m.group(1));
            }
        }
        if (p.waitFor() != 0 || attrs.size() < 1000) fail("could not read public attrs of " + framework + " with aapt dump");
        return attrs;
    }

    /** android.R$attr ids of the runtime SDK (android-all jar), for attrs aapt v1 cannot know. */
    Map<String, Integer> readAndroidAllAttrs() throws Exception {
        Map<String, Integer> ids = new HashMap<>();
        try (URLClassLoader loader = new URLClassLoader(new URL[] {Paths.get(args.get("androidAll")).toUri().toURL()}, null)) {
            for (Field f : Class.forName("android.R$attr", false, loader).getFields())
                if (Modifier.isStatic(f.getModifiers()) && f.getType() == int.class) ids.put(f.getName(), f.getInt(null));
        }
        return ids;
    }

    // ---------------------------------------------------------------- AARs

    void unpack(Aar aar) throws IOException {
        Path classes = aar.main ? classesDir : testClassesDir;
        Path res = resRoot.resolve(aar.dirName);
        try (ZipFile zip = new ZipFile(aar.file.toFile())) {
            for (ZipEntry e : Collections.list(zip.entries())) {
                String name = e.getName();
                if (e.isDirectory()) continue;
                if (name.equals("classes.jar") || (name.startsWith("libs/") && name.endsWith(".jar"))) {
                    try (InputStream in = zip.getInputStream(e)) { extractJar(aar, in, classes); }
                } else if (name.equals("AndroidManifest.xml")) {
                    aar.manifest = new String(zip.getInputStream(e).readAllBytes(), StandardCharsets.UTF_8);
                } else if (name.equals("R.txt")) {
                    aar.rTxt = Arrays.asList(new String(zip.getInputStream(e).readAllBytes(), StandardCharsets.UTF_8).split("\r?\n"));
                } else if (aar.main && name.startsWith("res/") && name.indexOf('/', 4) > 0) {
                    String folder = name.substring(4, name.indexOf('/', 4));
                    Matcher m = VERSION_QUALIFIER.matcher(folder);
                    if (m.find() && Integer.parseInt(m.group(1)) > MAX_RES_API) { count("dropped -vNN>29 files", 1); continue; }
                    Path target = safeResolve(res, name.substring(4));
                    Files.createDirectories(target.getParent());
                    try (InputStream in = zip.getInputStream(e)) { Files.copy(in, target, StandardCopyOption.REPLACE_EXISTING); }
                    aar.resDir = res;
                }
            }
        }
        if (aar.manifest != null) {
            Matcher m = Pattern.compile("\\bpackage\\s*=\\s*\"([^\"]+)\"").matcher(aar.manifest);
            if (m.find()) aar.pkg = m.group(1);
        }
    }

    void extractJar(Aar aar, InputStream jar, Path dest) throws IOException {
        ZipInputStream zin = new ZipInputStream(jar);
        for (ZipEntry e; (e = zin.getNextEntry()) != null; ) {
            String name = e.getName();
            if (e.isDirectory() || name.endsWith("module-info.class")) continue;
            if (name.startsWith("META-INF/") && (name.equals("META-INF/MANIFEST.MF")
                    || name.matches("META-INF/[^/]+\\.(SF|RSA|DSA|EC)"))) continue;
            Path target = safeResolve(dest, name);
            Files.createDirectories(target.getParent());
            Files.copy(zin, target, StandardCopyOption.REPLACE_EXISTING);
            if (aar.sampleClass == null && name.endsWith(".class")) aar.sampleClass = target;
        }
    }

    static Path safeResolve(Path dir, String entry) throws IOException {
        Path p = dir.resolve(entry).normalize();
        if (!p.startsWith(dir)) throw new IOException("zip entry outside target: " + entry);
        return p;
    }

    // ---------------------------------------------------------------- resource rewrites for aapt v1

    void collectMacros(Path resDir) throws IOException {
        for (Path f : xmlFiles(resDir, true)) {
            Matcher m = MACRO_DEF.matcher(Files.readString(f));
            while (m.find()) {
                Matcher n = NAME_ATTR.matcher(m.group(1));
                if (n.find()) macros.putIfAbsent(n.group(1), m.group(2) == null ? "" : m.group(2).trim());
            }
        }
    }

    /** Macros may refer to other macros: expand until stable. */
    void resolveMacros() {
        for (int round = 0; round < 10; round++) {
            boolean changed = false;
            for (Map.Entry<String, String> e : macros.entrySet()) {
                String v = expandMacros(e.getValue());
                if (!v.equals(e.getValue())) { e.setValue(v); changed = true; }
            }
            if (!changed) return;
        }
    }

    String expandMacros(String text) {
        if (!text.contains("@macro/")) return text;
        Matcher m = MACRO_REF.matcher(text);
        StringBuilder sb = new StringBuilder();
        while (m.find()) {
            String v = macros.get(m.group(1));
            if (v == null) System.err.println("[AndroidResources] warning: undefined macro @macro/" + m.group(1));
            m.appendReplacement(sb, Matcher.quoteReplacement(v == null ? m.group() : v));
            count("@macro references expanded", 1);
        }
        m.appendTail(sb);
        return sb.toString();
    }

    static List<Path> xmlFiles(Path resDir, boolean valuesOnly) throws IOException {
        try (Stream<Path> s = Files.walk(resDir)) {
            return s.filter(p -> p.toString().endsWith(".xml") && Files.isRegularFile(p)).filter(p -> {
                String folder = p.getParent().getFileName().toString();
                return valuesOnly ? folder.startsWith("values") : !folder.startsWith("raw");
            }).sorted().collect(Collectors.toList());
        }
    }

    void rewriteResDir(Path resDir) throws IOException {
        for (Path f : xmlFiles(resDir, false)) {
            String text = Files.readString(f);
            boolean values = f.getParent().getFileName().toString().startsWith("values");
            String result = values ? rewriteValues(text) : rewriteXml(text);
            if (!result.equals(text)) Files.writeString(f, result);
        }
    }

    String rewriteValues(String text) {
        String t = replaceCounting(MACRO_DEF, text, m -> "", "<macro> definitions removed");
        t = expandMacros(t);
        t = replaceCounting(OVERLAYABLE, t, m -> "", "<overlayable> removed");
        t = replaceCounting(ID_EMPTY, t, m -> "<item type=\"id\"" + m.group(1) + "/>", "<id> -> <item type=id>");
        t = replaceCounting(ID_PAIR, t, m -> "<item type=\"id\"" + m.group(1) + ">" + m.group(2) + "</item>", "<id> -> <item type=id>");
        t = replaceCounting(PERCENT_DIMEN, t, m -> "<item type=\"dimen\" format=\"fraction\"" + m.group(1) + ">" + m.group(2) + "</item>",
                "% dimen -> fraction");
        t = replaceCounting(STYLEABLE, t, m -> m.group(1) + rewriteStyleable(m.group(1), m.group(2)) + m.group(3), null);
        // style items setting framework attrs that API 29 does not know ("No resource found that matches the given name: attr 'android:X'")
        t = replaceCounting(ANDROID_ITEM, t, m -> frameworkAttrs.contains(m.group(1)) ? m.group() : "", "style items for android attrs unknown to API 29 removed");
        return t;
    }

    String rewriteStyleable(String open, String body) {
        Matcher n = NAME_ATTR.matcher(open);
        String styleable = n.find() ? n.group(1).replace('.', '_') : "?";
        return replaceCounting(ATTR, body, m -> {
            Matcher a = NAME_ATTR.matcher(m.group(1));
            if (!a.find() || !a.group(1).startsWith("android:")) return m.group();
            String attr = a.group(1).substring("android:".length());
            if (!frameworkAttrs.contains(attr)) {
                droppedStyleableAttrs.computeIfAbsent(styleable, k -> new TreeSet<>()).add(attr);
                count("styleable android attrs unknown to API 29 removed", 1);
                return "";
            }
            String plain = "<attr name=\"android:" + attr + "\"/>";
            if (!m.group().equals(plain)) count("styleable android attrs stripped of format", 1);
            return plain;
        }, null);
    }

    String rewriteXml(String text) {
        String t = expandMacros(text);
        t = replaceCounting(Pattern.compile("=\"@id/"), t, m -> "=\"@+id/", "@id/ -> @+id/");
        t = replaceCounting(ANDROID_XML_ATTR, t, m -> frameworkAttrs.contains(m.group(1)) ? m.group() : "", "XML android attrs unknown to API 29 removed");
        return t;
    }

    /** Like Matcher.replaceAll; counts the matches that really changed under label (if not null). */
    String replaceCounting(Pattern p, String text, java.util.function.Function<MatchResult, String> f, String label) {
        Matcher m = p.matcher(text);
        StringBuilder sb = new StringBuilder();
        boolean any = false;
        while (m.find()) {
            String r = f.apply(m);
            if (!r.equals(m.group())) { any = true; if (label != null) count(label, 1); }
            m.appendReplacement(sb, Matcher.quoteReplacement(r));
        }
        if (!any) return text;
        m.appendTail(sb);
        return sb.toString();
    }

    // ---------------------------------------------------------------- manifest

    void mergeManifests(List<Aar> aars) throws Exception {
        Path appManifest = Paths.get("src/main/AndroidManifest.xml");
        String appText = Files.isRegularFile(appManifest) ? Files.readString(appManifest)
                : "<manifest xmlns:android=\"" + ANDROID_NS + "\"><application/></manifest>";
        Document doc = parseXml(appText.replace("${applicationId}", pkg));
        Element root = doc.getDocumentElement();
        if (root.getAttribute("package").isEmpty()) root.setAttribute("package", pkg);
        Element app = firstChild(root, "application");
        if (app == null) { app = doc.createElement("application"); root.appendChild(app); }

        Set<String> removed = new HashSet<>(); // tools:node="remove" in the app manifest
        for (Element parent : List.of(root, app))
            for (Element e : children(parent)) {
                String node = e.getAttributeNS(TOOLS_NS, "node");
                if (node.equals("remove") || node.equals("removeAll")) { removed.add(key(e)); parent.removeChild(e); }
            }
        int[] merged = {0};
        for (Aar aar : aars) {
            if (!aar.main || aar.manifest == null) continue;
            Element libRoot = parseXml(aar.manifest.replace("${applicationId}", pkg)).getDocumentElement();
            for (Element e : children(libRoot)) if (e.getTagName().equals("uses-sdk")) libRoot.removeChild(e);
            mergeElement(root, libRoot, aar.pkg == null ? "" : aar.pkg, removed, merged);
        }
        int[] dropped = {0};
        cleanManifest(root, dropped);
        count("manifest android attrs unknown to API 29 removed", dropped[0]);
        Path outFile = android.resolve("AndroidManifest.xml");
        Files.createDirectories(android);
        var tf = TransformerFactory.newInstance().newTransformer();
        tf.setOutputProperty(OutputKeys.INDENT, "yes");
        tf.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes");
        tf.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "4");
        StringWriter sw = new StringWriter();
        tf.transform(new DOMSource(doc), new StreamResult(sw));
        String xml = "<?xml version=\"1.0\" encoding=\"utf-8\"?>\n" + sw.toString().replaceAll("(?m)^\\s*\\R", ""); // the JDK serializer doubles blank lines
        if (xml.contains("${")) System.err.println("[AndroidResources] warning: unresolved ${...} placeholder in merged manifest");
        Files.writeString(outFile, xml);
        log("merged manifest: " + merged[0] + " elements from AAR manifests");
    }

    /** Merges a library element into the matching app element: missing attributes are copied, children matched by key(). */
    static void mergeElement(Element target, Element lib, String libPkg, Set<String> removed, int[] merged) {
        Document doc = target.getOwnerDocument();
        NamedNodeMap attrs = lib.getAttributes();
        for (int i = 0; target != doc.getDocumentElement() && i < attrs.getLength(); i++) {
            Attr a = (Attr) attrs.item(i);
            if (ANDROID_NS.equals(a.getNamespaceURI()) && !target.hasAttributeNS(ANDROID_NS, a.getLocalName()))
                target.setAttributeNS(ANDROID_NS, "android:" + a.getLocalName(), a.getValue());
        }
        Map<String, Element> existing = new HashMap<>();
        for (Element c : children(target)) existing.putIfAbsent(key(c), c);
        for (Element c : children(lib)) {
            qualifyName(c, libPkg);
            String k = key(c);
            if (removed.contains(k)) continue;
            Element match = existing.get(k);
            if (match != null) { mergeElement(match, c, libPkg, removed, merged); continue; }
            Node copy = doc.importNode(c, true);
            Element app = target == doc.getDocumentElement() ? firstChild(target, "application") : null;
            if (app != null) target.insertBefore(copy, app); else target.appendChild(copy);
            existing.put(k, (Element) copy);
            merged[0]++;
        }
    }

    /** Merge key: tag plus android:name (or authorities); elements without either are compared by their full text. */
    static String key(Element e) {
        if (Set.of("application", "queries", "uses-sdk").contains(e.getTagName())) return e.getTagName();
        String name = e.getAttributeNS(ANDROID_NS, "name");
        if (name.isEmpty()) name = e.getAttributeNS(ANDROID_NS, "authorities");
        if (name.isEmpty()) {
            try {
                StringWriter sw = new StringWriter();
                TransformerFactory.newInstance().newTransformer().transform(new DOMSource(e), new StreamResult(sw));
                name = sw.toString().replaceAll("\\s+", " ");
            } catch (Exception ex) { throw new RuntimeException(ex); }
        }
        return e.getTagName() + "|" + name;
    }

    static void qualifyName(Element e, String libPkg) {
        String tag = e.getTagName(), name = e.getAttributeNS(ANDROID_NS, "name");
        if (libPkg.isEmpty() || name.isEmpty() || !Set.of("activity", "activity-alias", "service", "receiver", "provider").contains(tag)) return;
        if (name.startsWith(".")) e.setAttributeNS(ANDROID_NS, "android:name", libPkg + name);
        else if (!name.contains(".")) e.setAttributeNS(ANDROID_NS, "android:name", libPkg + "." + name);
    }

    /** Strip tools:* attributes and elements, and android:* attributes that API 29's aapt cannot resolve. */
    void cleanManifest(Element e, int[] dropped) {
        NamedNodeMap attrs = e.getAttributes();
        for (int i = attrs.getLength() - 1; i >= 0; i--) {
            Attr a = (Attr) attrs.item(i);
            boolean tools = TOOLS_NS.equals(a.getNamespaceURI()) || a.getName().startsWith("tools:")
                    || (a.getName().startsWith("xmlns:") && TOOLS_NS.equals(a.getValue()));
            boolean unknownAndroid = ANDROID_NS.equals(a.getNamespaceURI()) && !frameworkAttrs.contains(a.getLocalName());
            if (tools || unknownAndroid) { e.removeAttributeNode(a); if (unknownAndroid) dropped[0]++; }
        }
        for (Element c : children(e)) {
            if (TOOLS_NS.equals(c.getNamespaceURI())) e.removeChild(c);
            else cleanManifest(c, dropped);
        }
    }

    static Document parseXml(String text) throws Exception {
        DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
        f.setNamespaceAware(true);
        f.setFeature(XMLConstants.FEATURE_SECURE_PROCESSING, true);
        Document d = f.newDocumentBuilder().parse(new InputSource(new StringReader(text)));
        d.setXmlStandalone(true);
        return d;
    }

    static List<Element> children(Element parent) {
        List<Element> list = new ArrayList<>();
        for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling())
            if (n instanceof Element) list.add((Element) n);
        return list;
    }

    static Element firstChild(Element parent, String tag) {
        return children(parent).stream().filter(c -> c.getTagName().equals(tag)).findFirst().orElse(null);
    }

    // ---------------------------------------------------------------- aapt

    void runAapt(List<Aar> withRes) throws Exception {
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "-M", rel(android.resolve("AndroidManifest.xml")), "-I", args.get("framework"),
                "-J", rel(android.resolve("aapt-r")), "-F", rel(android.resolve("resources.ap_")),
                "--output-text-symbols", rel(android)));
        if (Files.isDirectory(Paths.get("src/main/res"))) cmd.addAll(List.of("-S", "src/main/res"));
        for (Aar aar : withRes) cmd.addAll(List.of("-S", rel(aar.resDir)));
        if (Files.isDirectory(Paths.get("src/main/assets"))) cmd.addAll(List.of("-A", "src/main/assets"));
        Files.createDirectories(android.resolve("aapt-r"));
        Files.writeString(android.resolve("aapt-command.txt"), String.join(" ", cmd) + "\n");
        Path stdout = android.resolve("aapt-stdout.txt"), stderr = android.resolve("aapt-stderr.txt");
        long t = System.nanoTime();
        int rc = new ProcessBuilder(cmd).redirectOutput(stdout.toFile()).redirectError(stderr.toFile()).start().waitFor();
        String err = Files.readString(stderr);
        if (rc != 0) {
            System.err.print(err);
            fail("aapt failed (exit " + rc + "); command in " + android.resolve("aapt-command.txt"));
        }
        long warnings = err.lines().filter(l -> l.contains("warning")).count();
        log(String.format("aapt: %d res dirs, %.1f s, %d warning lines (%s)", withRes.size(), (System.nanoTime() - t) / 1e9, warnings, stderr));
    }

    static String rel(Path p) {
        Path cwd = Paths.get("").toAbsolutePath();
        return p.startsWith(cwd) ? cwd.relativize(p).toString() : p.toString();
    }

    // ---------------------------------------------------------------- R classes

    /** Symbols of one R.txt: type -> name -> Integer or int[]; styleable index fields remember their array. */
    static final class Symbols {
        final Map<String, Map<String, Object>> byType = new TreeMap<>();
        final Map<String, String> indexOwner = new HashMap<>();

        static Symbols parse(List<String> lines) {
            Symbols s = new Symbols();
            String lastArray = null;
            for (String line : lines) {
                String[] parts = line.trim().split("\\s+", 4);
                if (parts.length < 4) continue;
                Map<String, Object> m = s.byType.computeIfAbsent(parts[1], k -> new LinkedHashMap<>());
                if (parts[0].equals("int[]")) {
                    String body = parts[3].replaceAll("[{}\\s]", "");
                    m.put(parts[2], body.isEmpty() ? new int[0] : Arrays.stream(body.split(",")).mapToInt(v -> Long.decode(v).intValue()).toArray());
                    lastArray = parts[2];
                } else {
                    m.put(parts[2], Long.decode(parts[3]).intValue());
                    if (parts[1].equals("styleable") && lastArray != null && parts[2].startsWith(lastArray + "_")) s.indexOwner.put(parts[2], lastArray);
                }
            }
            return s;
        }
    }

    void writeRClasses(List<Aar> aars) throws Exception {
        Symbols app = Symbols.parse(Files.readAllLines(android.resolve("R.txt")));
        reinsertDroppedAttrs(app);
        writeR(pkg, app.byType);
        int total = app.byType.values().stream().mapToInt(Map::size).sum();

        Map<String, Map<String, Map<String, Object>>> libs = new TreeMap<>(); // package -> type -> name -> value
        Map<String, Integer> missing = new TreeMap<>();
        for (Aar aar : aars) {
            if (!aar.main || aar.pkg == null || aar.rTxt == null || aar.pkg.equals(pkg)) continue;
            Symbols own = Symbols.parse(aar.rTxt);
            Map<String, Map<String, Object>> lib = libs.computeIfAbsent(aar.pkg, k -> new TreeMap<>());
            own.byType.forEach((type, names) -> names.forEach((name, v) -> {
                Object value = app.byType.getOrDefault(type, Map.of()).get(name);
                if (value == null) { missing.merge(aar.pkg, 1, Integer::sum); value = v instanceof int[] ? new int[0] : 0; }
                lib.computeIfAbsent(type, k -> new LinkedHashMap<>()).put(name, value);
            }));
        }
        for (var e : libs.entrySet()) writeR(e.getKey(), e.getValue());
        log("R classes: " + pkg + " (" + total + " symbols) + " + libs.size() + " library packages");
        if (!missing.isEmpty()) log("warning: library symbols not in the app R.txt (id 0): " + missing);
    }

    /** Put the framework attrs removed from styleables back into the arrays (sorted by id) and shift the index fields. */
    void reinsertDroppedAttrs(Symbols app) throws Exception {
        if (droppedStyleableAttrs.isEmpty()) return;
        Map<String, Integer> ids = readAndroidAllAttrs();
        Map<String, Object> styleables = app.byType.computeIfAbsent("styleable", k -> new LinkedHashMap<>());
        int reinserted = 0;
        for (var e : droppedStyleableAttrs.entrySet()) {
            String styleable = e.getKey();
            if (!(styleables.get(styleable) instanceof int[])) continue;
            for (String attr : e.getValue()) {
                String field = styleable + "_android_" + attr;
                Integer id = ids.get(attr);
                if (id == null || styleables.containsKey(field)) continue;
                int[] arr = (int[]) styleables.get(styleable);
                int pos = 0;
                while (pos < arr.length && Integer.compareUnsigned(arr[pos], id) < 0) pos++;
                int[] grown = new int[arr.length + 1];
                System.arraycopy(arr, 0, grown, 0, pos);
                grown[pos] = id;
                System.arraycopy(arr, pos, grown, pos + 1, arr.length - pos);
                styleables.put(styleable, grown);
                for (var idx : app.indexOwner.entrySet())
                    if (idx.getValue().equals(styleable) && (Integer) styleables.get(idx.getKey()) >= pos)
                        styleables.put(idx.getKey(), (Integer) styleables.get(idx.getKey()) + 1);
                styleables.put(field, pos);
                app.indexOwner.put(field, styleable);
                reinserted++;
            }
        }
        count("styleable android attrs re-inserted from android-all", reinserted);
    }

    Path rJavaFile(String p) { return genDir.resolve(p.replace('.', '/')).resolve("R.java"); }

    /** Writes one R.java. int[] fields are filled from private methods holding at most ~2000 values each (64 KB method limit). */
    void writeR(String rPackage, Map<String, Map<String, Object>> symbols) throws IOException {
        StringBuilder sb = new StringBuilder();
        sb.append("/* Generated by tools/AndroidResources.java from target/android/R.txt. Do not edit. */\n");
        sb.append("package ").append(rPackage).append(";\n\npublic final class R {\n    private R() {}\n");
        for (var typeEntry : symbols.entrySet()) {
            sb.append("\n    public static final class ").append(typeEntry.getKey()).append(" {\n");
            sb.append("        private ").append(typeEntry.getKey()).append("() {}\n");
            List<String> arrays = new ArrayList<>();
            for (var e : typeEntry.getValue().entrySet()) {
                if (e.getValue() instanceof int[]) {
                    arrays.add(e.getKey());
                    sb.append("        public static final int[] ").append(e.getKey()).append(";\n");
                } else {
                    int v = (Integer) e.getValue();
                    sb.append("        public static final int ").append(e.getKey()).append(" = ")
                            .append(typeEntry.getKey().equals("styleable") ? Integer.toString(v) : hex(v)).append(";\n");
                }
            }
            if (!arrays.isEmpty()) appendArrayInit(sb, arrays, typeEntry.getValue());
            sb.append("    }\n");
        }
        sb.append("}\n");
        Path f = rJavaFile(rPackage);
        Files.createDirectories(f.getParent());
        Files.writeString(f, sb);
    }

    static void appendArrayInit(StringBuilder sb, List<String> arrays, Map<String, Object> values) {
        List<List<String>> chunks = new ArrayList<>();
        List<String> chunk = new ArrayList<>();
        int size = 0;
        for (String name : arrays) {
            int n = ((int[]) values.get(name)).length + 4;
            if (!chunk.isEmpty() && (size + n > 2000 || chunk.size() >= 250)) { chunks.add(chunk); chunk = new ArrayList<>(); size = 0; }
            chunk.add(name);
            size += n;
        }
        chunks.add(chunk);
        sb.append("\n        static {\n");
        for (int c = 0; c < chunks.size(); c++) {
            sb.append("            int[][] a").append(c).append(" = init").append(c).append("();\n");
            for (int i = 0; i < chunks.get(c).size(); i++)
                sb.append("            ").append(chunks.get(c).get(i)).append(" = a").append(c).append('[').append(i).append("];\n");
        }
        sb.append("        }\n");
        for (int c = 0; c < chunks.size(); c++) {
            sb.append("\n        private static int[][] init").append(c).append("() {\n            return new int[][] {\n");
            for (String name : chunks.get(c)) {
                sb.append("                {");
                int[] arr = (int[]) values.get(name);
                for (int i = 0; i < arr.length; i++) sb.append(i == 0 ? " " : ", ").append(hex(arr[i]));
                sb.append(" }, // ").append(name).append('\n');
            }
            sb.append("            };\n        }\n");
        }
    }

    static String hex(int v) { return String.format("0x%08x", v); }

    // ---------------------------------------------------------------- Robolectric

    void writeTestConfig() throws IOException {
        Path f = testClassesDir.resolve("com/android/tools/test_config.properties");
        Files.createDirectories(f.getParent());
        Files.writeString(f, String.join("\n",
                "# Generated by tools/AndroidResources.java (read by Robolectric's DefaultManifestFactory)",
                "android_merged_manifest=" + android.resolve("AndroidManifest.xml"),
                "android_resource_apk=" + android.resolve("resources.ap_"),
                "android_merged_resources=" + resRoot,
                "android_merged_assets=" + Paths.get("src/main/assets").toAbsolutePath(),
                "android_custom_package=" + pkg, ""));
    }

    static void deleteTree(Path root) throws IOException {
        if (!Files.exists(root)) return;
        try (Stream<Path> s = Files.walk(root)) {
            for (Path p : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(p);
        }
    }
}
