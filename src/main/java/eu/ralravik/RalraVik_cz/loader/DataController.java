/*
 * Static entry point that routes holder registration and global resets to the ContextType
 * registry. Every public and package call must run on the main thread. register and unregister
 * reject a null holder, then act on the first manager that resolves it. clear drops all managers,
 * and clearAll resets updater heap settings first.
 */
package eu.ralravik.RalraVik_cz.loader;

import android.os.Looper;

import eu.ralravik.RalraVik_cz.net.updater.UpdaterFactory;
import eu.ralravik.javalib.data.context.AppDataSetup;
import eu.ralravik.javalib.data.context.ContextHolder;

public final class DataController {

    public static void register(ContextHolder contextHolder) {
        checkHolder(contextHolder);
        checkPublicAccess();
        // resolveContext throws IllegalArgumentException when no context type accepts the holder.
        ContextType.resolveContext(contextHolder).register(contextHolder);
    }

    public static void unregister(ContextHolder contextHolder) {
        checkHolder(contextHolder);
        checkPublicAccess();
        ContextType.resolveContext(contextHolder).unregister(contextHolder);
    }

    static void clear(){
        checkPublicAccess();
        ContextType.clear();
    }

    static void clearAll(){
        checkPublicAccess();
        UpdaterFactory.clearHeapSettings();
        ContextType.clear();
    }

    static void notifyDataSetupChange(AppDataSetup lastDataSetup) {
        checkThread();
        ContextType.notifyAppSetupChange(lastDataSetup);
    }

    private static void checkHolder(ContextHolder contextHolder) {
        if(contextHolder == null){
            throw new NullPointerException("ContextHolder cannot be null!");
        }
    }

    private static void checkPublicAccess() {
        checkThread();
        if (ContextType.getLastDataSetup() == null) {
        }
    }

    private static void checkThread() {
        // On a thread without a looper myLooper() returns null, which also fails this check.
        if(Looper.myLooper() != Looper.getMainLooper()){
            throw new IllegalAccessError("DataController can be accessed only from ui thread");
        }
    }
}
