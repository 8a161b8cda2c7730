package stubs.server;

import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.CertificateFactory;
import java.util.Collections;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipFile;

import jdk.security.jarsigner.JarSigner;

/**
 * Stand-in for the host of the app's builds, where the web config's "apk-self-update" entry
 * points: GET /apk/&lt;name&gt;_&lt;version&gt;.apk answers an APK of the app at that version (its
 * manifest gives the app's package and the version name; Debian's aapt writes it, as it does the
 * app's own), signed (JAR signing) with this host's key as the maker signs its builds. The app
 * installed on a device is signed with the same key: {@link #signingCertificate()}.
 */
public final class ApkServer {

    private static final String APP_PACKAGE = "eu.ralravik.RalraVik_cz";
    private static final Pattern APK = Pattern.compile("/apk/[^/]*_([0-9.]+)\\.apk");
    private static final char[] STORE_PASSWORD = "stand-in".toCharArray();
    /** One build for each version: every download of it gets the same bytes. */
    private static final Map<String, byte[]> BUILDS = new ConcurrentHashMap<>();
    private static KeyStore.PrivateKeyEntry key;

    private ApkServer() {
    }

    static void handle(HttpExchange exchange) throws IOException {
        Matcher apk = APK.matcher(exchange.getRequestURI().getPath());
        if (!apk.matches()) {
            StubServers.sendText(exchange, 404, "text/plain", "no such build");
            return;
        }
        StubServers.send(exchange, 200, "application/vnd.android.package-archive", BUILDS.computeIfAbsent(apk.group(1), ApkServer::build), null);
    }

    /** The certificate (DER) of the key that signs the builds. */
    public static byte[] signingCertificate() throws GeneralSecurityException, IOException {
        return key().getCertificate().getEncoded();
    }

    private static byte[] build(String version) {
        try {
            Path dir = Files.createTempDirectory("apk");
            Path manifest = Files.writeString(dir.resolve("AndroidManifest.xml"), "<manifest xmlns:android=\"http://schemas.android.com/apk/res/android\""
                    + " package=\"" + APP_PACKAGE + "\" android:versionName=\"" + version + "\" />");
            Path unsigned = dir.resolve("unsigned.apk");
            run("aapt", "package", "-M", manifest.toString(), "-I", "/usr/share/android-framework-res/framework-res.apk", "-F", unsigned.toString());
            ByteArrayOutputStream signed = new ByteArrayOutputStream();
            try (ZipFile zip = new ZipFile(unsigned.toFile())) {
                KeyStore.PrivateKeyEntry signer = key();
                new JarSigner.Builder(signer.getPrivateKey(), CertificateFactory.getInstance("X.509")
                        .generateCertPath(Collections.singletonList(signer.getCertificate()))).build().sign(zip, signed);
            }
            Files.delete(manifest);
            Files.delete(unsigned);
            Files.delete(dir);
            return signed.toByteArray();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The signing key, made with the JDK's keytool on first use. */
    private static synchronized KeyStore.PrivateKeyEntry key() throws GeneralSecurityException, IOException {
        if (key == null) {
            File store = new File(Files.createTempDirectory("apk").toFile(), "builds.p12");
            run(Paths.get(System.getProperty("java.home"), "bin", "keytool").toString(), "-genkeypair", "-keystore", store.toString(),
                    "-storepass", new String(STORE_PASSWORD), "-alias", "builds", "-keyalg", "EC", "-dname", "CN=app builds stand-in");
            key = (KeyStore.PrivateKeyEntry) KeyStore.getInstance(store, STORE_PASSWORD).getEntry("builds", new KeyStore.PasswordProtection(STORE_PASSWORD));
            Files.delete(store.toPath());
            Files.delete(store.getParentFile().toPath());
        }
        return key;
    }

    private static void run(String... command) throws IOException {
        Process process = new ProcessBuilder(command).redirectErrorStream(true).start();
        String output = new String(process.getInputStream().readAllBytes());
        try {
            if (process.waitFor() != 0) {
                throw new IOException(String.join(" ", command) + ": " + output);
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new IOException(e);
        }
    }
}
