/*
 * Starts the built tool jar in a child JVM with nothing else on its class path, drives
 * bundletool's BundleToolMain through its command line, and checks the files and text it produces.
 * Paths come from the system properties test.data, aapt2 and tool.jar. DATA is built when the
 * class loads, so without test.data every test fails along with the class. tool() launches the
 * tool and requires exit 0, entry() pulls one named zip entry and requires it to exist, and
 * signatureFiles() lists the META-INF entries of an APK held in memory.
 */
package com.welsara.tool.tooljar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.jar.JarEntry;
import java.util.jar.JarInputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** Runs the built libbundletool.so with only itself on the class path, as the app runs it. */
public class ToolJarIT {
  private static final File DATA = new File(System.getProperty("test.data"));
  /**
   * Passed to build-apks and build-sdk-apks so bundletool runs the aapt2 binary named by the
   * property.
   */
  private static final String AAPT2 = "--aapt2=" + System.getProperty("aapt2");
  /**
   * Keystore flags shared by the two signing tests; b5 adds --key-pass itself.
   */
  private static final String[] KEY = {
    "--ks=" + new File(DATA, "release.p12"), "--ks-pass=pass:testpass", "--ks-key-alias=release"
  };

  /**
   * Each test gets a fresh root that is deleted afterward, so the app.apks paths in b1 and b2
   * never meet.
   */
  @Rule public TemporaryFolder tmp = new TemporaryFolder();

  private static String data(String name) {
    return new File(DATA, name).getAbsolutePath();
  }

  /** Runs BundleToolMain; fails unless it exits 0; returns its output. */
  private static String tool(String... args) throws Exception {
    // Only tool.jar is on the child's class path, so a class the jar lacks fails here even when
    // the test's own class path has it.
    List<String> cmd = new ArrayList<>(Arrays.asList("java", "-cp", System.getProperty("tool.jar"),
        "com.android.tools.build.bundletool.BundleToolMain"));
    cmd.addAll(Arrays.asList(args));
    // Stderr is merged into stdout so one full read drains both; reading before waitFor keeps the
    // child from stalling on a full pipe.
    Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
    String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    // The output is the failure message, so a non-zero exit shows what the tool printed.
    assertEquals(out, 0, p.waitFor());
    return out;
  }

  /**
   * Reads one entry whole; several tests call it only for its presence assertion and drop the
   * bytes.
   */
  private static byte[] entry(File zip, String name) throws IOException {
    try (ZipFile z = new ZipFile(zip)) {
      ZipEntry e = z.getEntry(name);
      assertNotNull(name + " in " + zip.getName(), e);
      try (InputStream in = z.getInputStream(e)) {
        return in.readAllBytes();
      }
    }
  }

  /** The APK's v1 signature files (the apk is also v2-signed; the v1 block is the one a zip reader sees). */
  private static List<String> signatureFiles(byte[] apk) throws IOException {
    List<String> names = new ArrayList<>();
    // JarInputStream takes a leading META-INF/MANIFEST.MF as the manifest and does not return it
    // as an entry, so an unsigned APK gives the empty list b1 expects.
    try (JarInputStream in = new JarInputStream(new java.io.ByteArrayInputStream(apk))) {
      for (JarEntry e; (e = in.getNextJarEntry()) != null; ) {
        if (e.getName().startsWith("META-INF/")) names.add(e.getName());
      }
    }
    return names;
  }

  @Test
  public void jarHoldsThisModulesClassesInPlaceOfThePackages() throws Exception {
    // Resolved against the working directory, so the test must run from the module directory.
    java.nio.file.Path classes = java.nio.file.Paths.get("target", "classes");
    List<java.nio.file.Path> own = new ArrayList<>();
    try (java.util.stream.Stream<java.nio.file.Path> s = java.nio.file.Files.walk(classes)) {
      s.filter(f -> f.toString().endsWith(".class")).forEach(own::add);
    }
    // Guards against an empty or wrong folder, which would let the loop below pass without
    // checking anything.
    assertTrue(own.size() > 20);
    for (java.nio.file.Path f : own) {
      // Turns a file path into a zip entry name: target/classes/a/B.class becomes a/B.class, with
      // forward slashes on any platform.
      String name = classes.relativize(f).toString().replace(File.separatorChar, '/');
      // Each compiled class must be in the jar and byte-for-byte equal to the file in
      // target/classes.
      assertTrue(name, Arrays.equals(java.nio.file.Files.readAllBytes(f), entry(new File(System.getProperty("tool.jar")), name)));
    }
  }

  @Test
  public void b1_buildApksUniversal() throws Exception {
    File apks = new File(tmp.getRoot(), "app.apks");
    tool("build-apks", "--bundle=" + data("app.aab"), "--output=" + apks, "--mode=universal", AAPT2);
    byte[] apk = entry(apks, "universal.apk");
    // Written to disk because entry() opens a File through ZipFile, not a byte array.
    File apkFile = tmp.newFile("universal.apk");
    java.nio.file.Files.write(apkFile.toPath(), apk);
    entry(apkFile, "AndroidManifest.xml");
    entry(apkFile, "resources.arsc");
    entry(apkFile, "classes.dex");
    assertTrue(signatureFiles(apk).isEmpty());
  }

  @Test
  public void b2_buildApksSignedWithKeystore() throws Exception {
    File apks = new File(tmp.getRoot(), "app.apks");
    List<String> args = new ArrayList<>(Arrays.asList(
        "build-apks", "--bundle=" + data("app.aab"), "--output=" + apks, "--mode=universal", AAPT2));
    args.addAll(Arrays.asList(KEY));
    tool(args.toArray(new String[0]));
    List<String> sig = signatureFiles(entry(apks, "universal.apk"));
    // A .RSA block file shows a v1 signature made with the RSA key from release.p12.
    assertTrue(sig.toString(), sig.stream().anyMatch(n -> n.endsWith(".RSA")));
  }

  @Test
  public void b3_printDeviceTargetingConfig() throws Exception {
    // Prints the groups, tiers and country sets read from tiers.json; the checks pick out one of
    // each plus the default tier.
    String out = tool("print-device-targeting-config", "--config=" + data("tiers.json"));
    assertTrue(out, out.contains("Group 'high':"));
    assertTrue(out, out.contains("device IN ('google redfin')"));
    assertTrue(out, out.contains("Tier 1:"));
    assertTrue(out, out.contains("Tier 0 (default):"));
    assertTrue(out, out.contains("Country set 'europe':"));
    assertTrue(out, out.contains("DE, FR"));
  }

  @Test
  public void b4_buildSdkApks() throws Exception {
    File asb = new File(tmp.getRoot(), "sdk.asb");
    File apks = new File(tmp.getRoot(), "sdk.apks");
    // Two steps: the modules zip and its config become an .asb, which build-sdk-apks turns into an
    // .apks holding standalones/standalone.apk.
    tool("build-sdk-bundle", "--modules=" + data("base.zip"), "--sdk-modules-config=" + data("sdkmodules.json"),
        "--output=" + asb);
    tool("build-sdk-apks", "--sdk-bundle=" + asb, "--output=" + apks, AAPT2);
    File apk = tmp.newFile("standalone.apk");
    java.nio.file.Files.write(apk.toPath(), entry(apks, "standalones/standalone.apk"));
    entry(apk, "AndroidManifest.xml");
  }

  @Test
  public void b5_addThenCheckTransparency() throws Exception {
    File aab = new File(tmp.getRoot(), "app-t.aab");
    List<String> args = new ArrayList<>(Arrays.asList(
        "add-transparency", "--bundle=" + data("app.aab"), "--output=" + aab, "--key-pass=pass:testpass"));
    args.addAll(Arrays.asList(KEY));
    // Writes a transparency-signed copy of app.aab; check-transparency then reads it in bundle
    // mode and must report both a valid signature and matching code files.
    tool(args.toArray(new String[0]));
    String out = tool("check-transparency", "--mode=bundle", "--bundle=" + aab);
    assertTrue(out, out.contains("Code transparency signature is valid"));
    assertTrue(out, out.contains("code related file contents match"));
  }
}
