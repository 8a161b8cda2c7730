package eu.ralravik.javalib.service.apkSelfUpdate;

/**
 * Progress view for the APK download; setProgress takes 0 to 100.
 */
public interface ApkUpdateProgressDialog {

    void show();

    void hide();

    /**
     * @param progress percent downloaded
     */
    void setProgress(int progress);
}
