package eu.ralravik.RalraVik_cz.service.apkSelfUpdate;

/**
 * Reports the APK address when the web config offers a self-update.
 */
public interface UpdateConfigListener {

    interface OnUpdate {
        void onUpdate(String url);
    }

    void subscribe(OnUpdate onUpdate);

    /**
     * Stops the reports to the callback given to subscribe.
     */
    void unsubscribe();
}
