/*
 * Keeps the session of the logged-in user: email, password hash, nickname, committed data and an
 * optional pending edit copy, all saved in a DataStorage under fixed keys. The constructor
 * restores that state, subscribes the user's push channel, starts a DataSync when logged in, and
 * only then publishes itself as the static instance. Login, logout and registration go through the
 * Login, Logout and Registration helpers, which report back through the run*Callbacks methods.
 * Registered data handlers get scoped views that read the edit copy when one exists, write into
 * it, and send it to the server through DataSync. The nested LsidDataSync enum tracks, per data
 * list, whether the logged user's data must be copied locally before an automatic logout.
 */
package eu.ralravik.RalraVik_cz.lsid;

import android.content.DialogInterface;
import android.text.TextUtils;
import android.util.Patterns;

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;

import eu.ralravik.RalraVik_cz.App;
import eu.ralravik.RalraVik_cz.LsFragmentActivity;
import eu.ralravik.RalraVik_cz.SimpleDialogFactory;
import eu.ralravik.RalraVik_cz.Translate;
import eu.ralravik.RalraVik_cz.analytics.Analytics;
import eu.ralravik.RalraVik_cz.config.Config;
import eu.ralravik.RalraVik_cz.config.Keys;
import eu.ralravik.RalraVik_cz.storage.DataStorage;
import eu.ralravik.RalraVik_cz.utils.JsonHelper;
import eu.ralravik.javalib.push.Channel;
import eu.ralravik.javalib.push.Push;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * hold information about user
 */
public class User implements UserCallbackManager, eu.ralravik.javalib.lsid.User {

    /**
     * Assigned at the end of init, so getInstance returns null until a User has been constructed,
     * and each later construction replaces it.
     */
    protected static User instance;

    private static final String USER_EMAIL = "USER_EMAIL";
    private static final String USER_NICKNAME = "USER_NICKNAME";
    private static final String USER_HASH = "USER_HASH";
    private static final String USER_DATA = "USER_DATA";
    private static final String USER_DATA_EDIT = "USER_DATA_EDIT";
    /**
     * Registered as a permanent tag in init, used as the tag of the channel from getPushChannel,
     * and used again to remove channels on logout.
     */
    private static final String pushChannelsTag = "LSID";

    private static final String storageName = "UserStorage";

    private CopyOnWriteArrayList<UserCallback> userCallbacks = new CopyOnWriteArrayList<>();
    private CopyOnWriteArrayList<UserErrorCallback> userErrorCallbacks = new CopyOnWriteArrayList<>();
    /**
     * Keyed by scope. A scope's list is created by the first addDataCallback for that scope.
     */
    private HashMap<String,CopyOnWriteArrayList<DataCallback>> dataCallbacks = new HashMap<>();

    /**
     * Character classes, not literal words: matches any alphanumeric local part at a domain built
     * from the letters of "twitter", a hyphen, letters of "ralravik", and a suffix of e and u
     * letters.
     */
    private static final Pattern TWITTER_EMAIL_ADDRESS_REGEX = Pattern.compile(
            "^[a-zA-Z0-9]+@[twitter]+\\-[livesport]+\\.[eu]+$");


    protected String email;
    private String nickname;
    protected String hash;
    protected Storage data;
    /**
     * Null while no edits are pending. updateData creates it as a clone of data, and getData
     * prefers it, so readers see unsent edits.
     */
    Storage dataInEdit;

    protected Net net;

    private DataStorage dataStorage;
    private Push push;

    private DataSync dataSync;

    /**
     * Static, so all instances share it. Maps each real handler to the dummy handler passed with
     * it in registerDataHandler.
     */
    static Map<LsidDataHandler,LsidDataHandler> lsidDataHandlers
            = new ConcurrentHashMap<>();


    /**
     * Restarts sync without loading from remote. Does nothing when logged out.
     */
    public void forceLoadUserData() {
        if(loggedIn())
            startDataSync(false);
    }

    /**
     * Each callback gets onAccountDelete and then onChange, in registration order.
     */
    void runOnDeleteCallbacks() {
        for(UserCallback uc:userCallbacks) {
            uc.onAccountDelete();
            uc.onChange();
        }
    }

    void runOnRequestTermsAcceptCallbacks(){
        for(UserCallback uc:userCallbacks) {
            uc.onRequestTermsAccept();
        }
    }

    /**
     * Default source of the enum's decisions. It reads the config flag and the singleton, so
     * getInstance must already be non-null when these methods run.
     */
    private static class LsidDataSyncInfoImpl implements LsidDataSyncInfo {
        @Override
        public boolean isRegistrationEnabled() {
            return Config.getBool(Keys.REGISTRATION_ENABLED);
        }

        @Override
        public boolean isUserLogged() {
            return User.getInstance().loggedIn();
        }

        @Override
        public void logoutUser() {
            User.getInstance().logout();
        }
    }

    /**
     * One constant per synced list. Each constant keeps its own two flags for the whole process,
     * because enum constants are single shared objects.
     */
    public enum LsidDataSync {
        MY_GAMES, MY_TEAMS, MY_LEAGUES;

        private boolean dataLoggedUserToSync = false;
        private boolean dataLoggedUserSynced = false;

        private LsidDataSyncInfo lsidDataSyncInfo = new LsidDataSyncInfoImpl();

        public void setLsidDataSyncInfo(LsidDataSyncInfo lsidDataSyncInfo) {
            this.lsidDataSyncInfo = lsidDataSyncInfo;
        }

        /**
         * Clears the to-sync mark first, then returns true whenever a user is logged in. When
         * registration is disabled it also marks the list, which makes canSaveToLsid false.
         * Example: logged in with registration off gives true, dataLoggedUserToSync true,
         * canSaveToLsid false.
         */
        public boolean canLoadFromLsid() {
            this.dataLoggedUserToSync = false;
            if(lsidDataSyncInfo.isUserLogged()) {
                if(lsidDataSyncInfo.isRegistrationEnabled()) {
                    return true;
                }
                this.dataLoggedUserToSync = true;
                return true;
            } else {
                return false;
            }
        }

        public boolean canSaveToLsid() {
            return lsidDataSyncInfo.isUserLogged() && !dataLoggedUserToSync;
        }

        public boolean isDataLoggedUserToSync() {
            return dataLoggedUserToSync;
        }

        /**
         * Acts only on a list marked by canLoadFromLsid. Once that list is saved locally it counts
         * as synced, and a logout may follow.
         */
        public void doAfterSaveToLocal() {
            if(dataLoggedUserToSync) {
                dataLoggedUserToSync = false;
                dataLoggedUserSynced = true;
                logoutIfAllDataOfLoggedUserSynced();
            }
        }

        /**
         * Logs out only when every constant's synced flag is true. The enum only ever sets that
         * flag to true, never back. Example: MY_GAMES and MY_TEAMS synced but MY_LEAGUES not means
         * no logout.
         */
        public void logoutIfAllDataOfLoggedUserSynced() {
            boolean allSynced = true;
            for(LsidDataSync s : LsidDataSync.values()) {
                allSynced &= s.dataLoggedUserSynced;
            }
            if(allSynced) {
                lsidDataSyncInfo.logoutUser();
            }
        }

        void setDataLoggedUserToSync(boolean dataLoggedUserToSync) {
            this.dataLoggedUserToSync = dataLoggedUserToSync;
        }

    }

    /**
     * Lets setLsidDataSyncInfo swap the login and config source of a constant, for example with a
     * test double.
     */
    interface LsidDataSyncInfo {
        boolean isRegistrationEnabled();
        boolean isUserLogged();
        void logoutUser();
    }

    /**
     * Actually empty implementation
     */
    public static class UserCallback {
        public void onLogin() {}
        public void onLogout() {}
        public void onChange() {}
        public void onRegistrationSuccess() {}
        public void onRequestTermsAccept(){}
        public void onAccountDelete(){}
    }

    public static class UserErrorCallback {
        public void onLoginError(ResponseStatus error) {}
        public void onRegistrationError(ResponseStatus error) {}
    }

    public static class DataCallback {
        public void dataChanged(ArrayList<DataChange> changes) {}

    }

    /**
     * Get instance of user / singleton pattern
     * @return instance of user
     */
    public synchronized static User getInstance() {
        return instance;
    }

    public static boolean isValidEmail(CharSequence target) {
        // Null and empty input are rejected before the Android email pattern is applied.
        if (TextUtils.isEmpty(target)) {
            return false;
        } else {
            return Patterns.EMAIL_ADDRESS.matcher(target).matches();
        }
    }

    public static boolean isValidPassword(CharSequence target) {
        // Null or empty is rejected, and the length must be at least five. Example: "abcd" fails,
        // "abcde" passes.
        if( (!TextUtils.isEmpty(target) && target.length() >= 5)) {
            return true;
        }
        return false;
    }

	/**
	 * Create instance of user
	 */
    public User(Push push) {
        // Set before init so a logged-out user still has an empty Storage, and so loadUserData can
        // subscribe push.
        this.push = push;
        data = new Storage();
        // prepare instances and objects
        init();
    }

    /**
     * Order matters: storage must exist before loadUserData, net before a sync starts, and
     * instance is assigned last.
     */
    private void init() {
        // register permanent tag into push notifications channel
        Channel.registerPermanentTag(pushChannelsTag);
        // create data storage
        dataStorage = new DataStorage(storageName, App.getContext());
        // load data from storage
        loadUserData();
        // create net helper
        net = new Net();
        if(loggedIn())
            startDataSync(false);
        // save instance
        instance = this;
    }

    private eu.ralravik.javalib.push.Channel getPushChannel() {
        return new Channel(String.format(Locale.US, "lsid_%s_%s", email, Net.APP_NAMESPACE), pushChannelsTag);
    }

    /**
     * Restores the session only when both email and hash are stored. Otherwise the fields keep
     * their logged-out values.
     */
    private void loadUserData() {
        // load email from dataStorage
        String em = dataStorage.getString(USER_EMAIL, null);
        // load token from dataStorage
        String tk = dataStorage.getString(USER_HASH, null);
        // if one of them not exists (return null) we do not have data for logged user
        if (em != null && tk != null) {
            email = em;
            nickname = dataStorage.getString(USER_NICKNAME, null);
            hash = tk;
            // A missing data entry yields an empty Storage. A missing edit entry leaves dataInEdit
            // null.
            data = new Storage(dataStorage.getJSONobject(USER_DATA, new JSONObject()));
            JSONObject dd = dataStorage.getJSONobject(USER_DATA_EDIT, null);
            if(dd != null)
                dataInEdit = new Storage(dd);

            subscribePush();
        }
    }

    /**
     * Writes every field in one mass edit. The edit key is removed when there is no pending copy,
     * so a later load does not bring back old edits.
     */
    void storeUserData() {
        dataStorage.beginMassEdit();
        dataStorage.putString(USER_EMAIL, email);
        dataStorage.putString(USER_NICKNAME, nickname);
        dataStorage.putString(USER_HASH, hash);
        dataStorage.putJSONobject(USER_DATA, data.data);
        if(dataInEdit!=null)
            dataStorage.putJSONobject(USER_DATA_EDIT, dataInEdit.data);
        else
            dataStorage.remove(USER_DATA_EDIT);

        dataStorage.endMassEditMode();
    }

    void clearUserData() {
        // Sync is stopped first so it no longer runs against the cleared fields. The reset state
        // is then persisted.
        stopDataSync();
        email = null;
        nickname = null;
        hash = null;
        data = new Storage();
        dataInEdit = null;
        storeUserData();
    }

    void startDataSync(boolean loadFromRemote) {
        // Stopping the old sync first keeps at most one DataSync per User.
        stopDataSync();
        dataSync = new DataSync(this, new DataSyncUserCallback());
        dataSync.start(loadFromRemote);
    }

    void stopDataSync() {
        if(dataSync != null) {
            dataSync.stop();
            dataSync = null;
        }
    }

    void setNickname(String nickname) {
        // One fixed underscore-only value is ignored, and the previous nickname is kept.
        if(nickname != null && nickname.equals("_____")) return;
        this.nickname = nickname;
    }

    @Override
    public String getDisplayName() {
        // Falls back to the email when the nickname is null or empty, so the result is null when
        // logged out.
        String name = nickname != null && nickname.length() > 0 ? nickname : email;
        return name;
    }

    @Override
    public boolean loggedIn() {
        // Both the email and the hash must be set. A user with only one of them counts as logged
        // out.
        return this.email != null && this.hash != null;
    }

    /**
     * Function for login user
     * @param email user email
     * @param passHash password in hash
     */
    public void login(String email, String passHash) {
        // if user is not logged than execute login task
        if (!loggedIn()) {
            // Does nothing when already logged in. The outcome arrives through the login
            // callbacks.
            Login.usingCredentials(this, email, passHash);
        }
    }

    void loginUsingSocialNetwork(UserFromSocialNetwork userFSN) {
        // if user is not logged than execute login task
        if (!loggedIn()) {
            Login.usingSocialNetwork(this, userFSN);
        }
    }

    private void logoutProcess() {
        // Push channels with this tag are removed whether or not a user is logged in. The server
        // logout runs only for a logged-in user.
        push.removeAllChannelByTag(pushChannelsTag);

        if(loggedIn())
            Logout.user(this);
    }

    public void logout() {
        // if important parameters that identify logged user are not null than logout
        logoutProcess();
    }

    /**
     * Function for registration of new user
     * @param email  user email address
     * @param hash password as hash
     */
    public void registration(String email, String hash) {
        Registration.usingEmail(this, email, hash);
    }

    void registerDataHandler(LsidDataHandler lsidDataHandler, LsidDataHandler dummyLsidDataHandler) {
        // Remembers the pair and gives the handler a view of this user scoped to the handler's
        // scope. A running sync processes the dummy handler at once.
        lsidDataHandlers.put(lsidDataHandler, dummyLsidDataHandler);
        lsidDataHandler.setUserDataHandler(new UserDataHandlerWithScope(new BasicUserDataHandler(this), lsidDataHandler.getScope()));
        if(dataSync != null)
            dataSync.processDummyDataHandler(dummyLsidDataHandler);
    }

    void unregisterDataHandler(LsidDataHandler lsidDataHandler) {
        lsidDataHandlers.remove(lsidDataHandler);
    }

    protected Object getData(String keyInScope) {
        // Pending edits win over committed data.
        return (dataInEdit != null ? dataInEdit : data).getData(keyInScope);
    }

    void updateData(StorageEntry data, String keyInScope) {
        // The first edit clones the committed data, and all edits go into that copy, leaving data
        // untouched.
        if(dataInEdit == null) {
            dataInEdit = this.data.clone();
        }
        dataInEdit.storeData(data, keyInScope);
    }

    void storeData() {
        // Needs a running DataSync, which exists only after startDataSync.
        dataSync.updateRemoteData();
    }

    /**
     * Forwards to the User's package methods. registerDataHandler wraps it in a
     * UserDataHandlerWithScope so keys are prefixed.
     */
    static class BasicUserDataHandler implements UserDataHandler {
        private User user;

        BasicUserDataHandler(User user) {
            this.user = user;
        }

        @Override
        public Object getData(String key) {
            return user.getData(key);
        }

        @Override
        public void updateData(StorageEntry data, String key) {
            user.updateData(data, key);
        }

        @Override
        public void storeData() {
            user.storeData();
        }
    }

    private void showLogoutAlert(){
        // Queued as an activity task so the dialog opens on whichever LsFragmentActivity runs the
        // queue. Its only button dismisses it.
        LsFragmentActivity.ActivityTaskQueue.addTask(new LsFragmentActivity.ActivityTaskQueue.Task(){
            @Override
            public void run(LsFragmentActivity activity) {
                SimpleDialogFactory sdf = new SimpleDialogFactory(activity, null,
                        Translate.get("TRANS_PORTABLE_SERVER_LOGOUT"),
                        Translate.get("TRANS_PORTABLE_CLOSE_WEB_VIEW"), null, null,
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        }, null);
                sdf.create().show();
            }
        });
    }

    @Override
    public boolean loggedInViaTwitter(String email) {
        // The pattern is anchored at both ends, so find here succeeds only if the whole email
        // matches.
        return TWITTER_EMAIL_ADDRESS_REGEX.matcher(email).find();
    }

    public boolean isUserLoginViaTwitter() {
        return email != null && loggedInViaTwitter(email);
    }

    boolean logoutIfBadHash(ResponseStatus status) {
        // Only LOGIN_MISSMATCH triggers the alert and the logout. The return value tells the
        // caller whether that happened.
        if(ResponseStatus.LOGIN_MISSMATCH.equals(status)) {
            showLogoutAlert();
            logoutProcess();
            return true;
        }

        return false;
    }


    @Override
    public void addUserCallback(User.UserCallback uc) {
        userCallbacks.add(uc);
    }

    @Override
    public void removeUserCallback(User.UserCallback uc) {
        userCallbacks.remove(uc);
    }

    void runOnLoginCallbacks() {
        // Push is subscribed before callbacks run, and the analytics flag is set after them.
        subscribePush();
        for(User.UserCallback uc:userCallbacks) {
            uc.onLogin();
        }

        Analytics.getInstance().setPropertyIsLogged(true);
    }

    private void subscribePush() {
        push.addChannel(getPushChannel());
        push.updateSubscribes();
    }

    void runOnLogoutCallbacks() {
        // Each callback gets onLogout and then onChange.
        for(User.UserCallback uc:userCallbacks) {
            uc.onLogout();
            uc.onChange();
        }

        Analytics.getInstance().setPropertyIsLogged(false);
    }

    void runOnRegistrationSuccessCallbacks() {
        for(User.UserCallback uc:userCallbacks) {
            uc.onRegistrationSuccess();
        }
    }

    public void addUserErrorCallback(User.UserErrorCallback uec) {
        userErrorCallbacks.add(uec);
    }

    public void removeUserErrorCallback(User.UserErrorCallback uec) {
        userErrorCallbacks.remove(uec);
    }

    void runOnLoginErrorCallbacks(ResponseStatus error) {
        for(User.UserErrorCallback uec:userErrorCallbacks) {
            uec.onLoginError(error);
        }
    }

    void runOnRegistrationErrorCallbacks(ResponseStatus error) {
        for(User.UserErrorCallback uec:userErrorCallbacks) {
            uec.onRegistrationError(error);
        }
    }

    public void addDataCallback(User.DataCallback dc, String scope) {
        // Creates the scope's list on first use.
        if(!dataCallbacks.containsKey(scope))
            dataCallbacks.put(scope, new CopyOnWriteArrayList<DataCallback>());
        dataCallbacks.get(scope).add(dc);
    }

    public void removeDataCallback(User.DataCallback dc, String scope) {
        if(dataCallbacks.containsKey(scope))
            dataCallbacks.get(scope).remove(dc);
    }

    void runOnDataChangedCallbacks(String scope, ArrayList<DataChange> changesInScope) {
        // Scopes without callbacks are skipped.
        if(dataCallbacks.containsKey(scope)) {
            for(User.DataCallback dc:dataCallbacks.get(scope)) {
                dc.dataChanged(changesInScope);
            }
        }
    }

    public void processNotification(String rawMessageBody) {
        // Ignored when no sync is running or the body is null.
        if(dataSync != null) {
            if(rawMessageBody == null)
                return;

            try {
                Map<String,Object> gcmData = JsonHelper.toMap(rawMessageBody);
                // if hash matches currently stored data do nothing
                if (!hash.equals(gcmData.get("hash"))) {
                    dataSync.dataRequest();
                }
            } catch (JSONException e) {
                ThrowableExtension.printStackTrace(e);
            }
        }
    }

}
