package eu.ralravik.RalraVik_cz.utils;

import eu.ralravik.RalraVik_cz.App;
import eu.ralravik.RalraVik_cz.storage.DataStorage;

/**
 * Remembers the e-mail last typed into login, registration, password reset or feedback, so the
 * next form starts with it.
 */
public final class UserEmailManager {

    private static final String LAST_USED_EMAIL = "LAST_USED_EMAIL";

    private UserEmailManager() {
    }

    private static DataStorage storage() {
        return new DataStorage("user_email_storage", App.getContext());
    }

    public static void notifyLastUsedEmail(String email) {
        // Null or blank input is ignored, so a remembered e-mail is never replaced by an empty
        // field; the value is stored trimmed.
        if (email != null && !email.trim().isEmpty()) {
            storage().putString(LAST_USED_EMAIL, email.trim());
        }
    }

    /**
     * The remembered e-mail, or null when none is known.
     */
    public static String getUserEmail() {
        return storage().getString(LAST_USED_EMAIL, null);
    }
}
