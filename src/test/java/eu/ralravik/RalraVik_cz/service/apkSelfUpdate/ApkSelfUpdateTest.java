package eu.ralravik.RalraVik_cz.service.apkSelfUpdate;

import android.app.ApplicationPackageManager;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.database.Cursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.widget.TextView;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowApplicationPackageManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowDownloadManager;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.security.GeneralSecurityException;
import java.security.cert.Certificate;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

import eu.ralravik.RalraVik_cz.App;
import eu.ralravik.RalraVik_cz.AppHost;
import eu.ralravik.RalraVik_cz.R;
import eu.ralravik.RalraVik_cz.StartMain;
import eu.ralravik.RalraVik_cz.Translate;
import stubs.server.ApkServer;
import stubs.server.StubServers;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The web config feed offers a new APK; the main screen asks the user, "update" hands the
 * download to Android's DownloadManager, and the finished download, copied into the app's files,
 * goes to the package installer.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-mdpi", shadows = {StartMain.RealTabHost.class, StartMain.RealTabSpec.class, ApkSelfUpdateTest.DevicePackageParser.class})
public class ApkSelfUpdateTest {

    private static final String APK_URL = "http://localhost:38217/apk/RalraVik_2.0.1.apk";

    @BeforeClass
    public static void startServers() throws IOException {
        StubServers.start();
    }

    @After
    public void withdrawUpdate() {
        StubServers.webConfig("apk-self-update", null);
    }

    @Test
    public void offeredApkGoesToTheInstallerWhenTheUserAgrees() throws IOException, GeneralSecurityException {
        // As on a device, the installed app carries the signature its builds are signed with.
        shadowOf(App.getInstance().getPackageManager()).getInternalMutablePackageInfo(App.getInstance().getPackageName()).signatures =
                new Signature[] {new Signature(ApkServer.signingCertificate())};
        Robolectric.setupContentProvider(DownloadProvider.class, "downloads");
        StubServers.webConfig("apk-self-update", APK_URL);
        AppHost host = new AppHost();
        StartMain.toMainScreen(host);
        host.run(1000);

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(Translate.get("TRANS_PORTABLE_UNSUPPORTED_VERSION_DIALOG_MESSAGE"),
                ((TextView) dialog.findViewById(R.id.messageTextView)).getText().toString());
        dialog.findViewById(R.id.positiveButton).performClick();
        host.run(1000);

        ShadowDownloadManager downloads = shadowOf((DownloadManager) App.getInstance().getSystemService(Context.DOWNLOAD_SERVICE));
        assertEquals(1, downloads.getRequestCount());
        DownloadManager.Request request = downloads.getRequest(0);
        assertEquals(APK_URL, shadowOf(request).getUri().toString());

        byte[] served = DownloadProvider.complete(request);
        assertTrue(host.runUntil(a -> !host.outsideIntents().isEmpty(), 30000));
        Intent install = host.outsideIntents().get(0);
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertEquals("content://eu.ralravik.RalraVik_cz.fileprovider/files/installation/app.apk", install.getData().toString());
        try (InputStream apk = App.getInstance().getContentResolver().openInputStream(install.getData())) {
            assertArrayEquals(served, apk.readAllBytes());
        }
    }

    /**
     * A device's download provider: it fetches a requested download, keeps the file, marks the
     * request successful and tells the app that it is complete; openDownloadedFile reads the file.
     */
    public static class DownloadProvider extends ContentProvider {

        static byte[] complete(DownloadManager.Request request) throws IOException {
            long id = shadowOf(request).getId();
            byte[] bytes;
            try (InputStream in = new URL(shadowOf(request).getUri().toString()).openStream()) {
                bytes = in.readAllBytes();
            }
            Files.write(file(id).toPath(), bytes);
            shadowOf(request).setBytesSoFar(bytes.length);
            shadowOf(request).setTotalSize(bytes.length);
            shadowOf(request).setStatus(DownloadManager.STATUS_SUCCESSFUL);
            App.getInstance().sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
                    .setPackage(App.getInstance().getPackageName()).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id));
            return bytes;
        }

        private static File file(long id) {
            return new File(App.getInstance().getCacheDir(), "download-" + id);
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            return ParcelFileDescriptor.open(file(ContentUris.parseId(uri)), ParcelFileDescriptor.MODE_READ_ONLY);
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            return null;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }

    /**
     * Android's package parser reads the archive here as well, but its signature check can't run on
     * a JVM (StrictJarFile's natives are empty, the v2/v3 verifiers need Android's own direct
     * buffers); the JDK's JAR verification reads the archive's (v1) signature in its place.
     */
    @Implements(value = ApplicationPackageManager.class, isInAndroidSdk = false)
    public static class DevicePackageParser extends ShadowApplicationPackageManager {

        @Implementation
        @Override
        protected PackageInfo getPackageArchiveInfo(String archiveFilePath, int flags) {
            PackageInfo info = super.getPackageArchiveInfo(archiveFilePath, flags & ~PackageManager.GET_SIGNATURES);
            if (info == null || (flags & PackageManager.GET_SIGNATURES) == 0) {
                return info;
            }
            try (JarFile archive = new JarFile(archiveFilePath, true)) {
                JarEntry manifest = archive.getJarEntry("AndroidManifest.xml");
                try (InputStream in = archive.getInputStream(manifest)) {
                    in.readAllBytes();
                }
                Certificate[] signers = manifest.getCertificates();
                info.signatures = signers == null ? null : new Signature[] {new Signature(signers[0].getEncoded())};
                return info;
            } catch (IOException | GeneralSecurityException | SecurityException e) {
                return null;
            }
        }
    }
}
