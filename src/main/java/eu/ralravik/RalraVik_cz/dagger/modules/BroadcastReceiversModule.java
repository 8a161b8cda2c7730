package eu.ralravik.RalraVik_cz.dagger.modules;

import eu.ralravik.RalraVik_cz.AppUpdatedReceiver;
import eu.ralravik.RalraVik_cz.utils.debug.DebugSendIntentReceiver;

/*
 * Android injector bindings for broadcast receivers; each one gets its own generated
 * BroadcastReceiversModule_ContributeXXXX module with a subcomponent.
 */
abstract public class BroadcastReceiversModule {

    /**
     * Each method here becomes one injectable receiver type.
     */
    public abstract AppUpdatedReceiver.MyPackageReplacedReceiver contributeMyPackageReplacedReceiver();

    public abstract AppUpdatedReceiver.PackageReplacedReceiver contributeApkUpdatedReceivers();

    public abstract DebugSendIntentReceiver contributeDebugSendIntentReceiver();

}
