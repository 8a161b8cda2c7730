/*
 * Injector wiring for AppUpdatedReceiver.PackageReplacedReceiver: the subcomponent's Builder is
 * bound as the injector factory for that receiver. The private constructor keeps this holder class
 * from being instantiated.
 */
package eu.ralravik.RalraVik_cz.dagger.modules;

import dagger.android.AndroidInjector;

import eu.ralravik.RalraVik_cz.AppUpdatedReceiver;

public abstract class BroadcastReceiversModule_ContributeApkUpdatedReceivers {
    private BroadcastReceiversModule_ContributeApkUpdatedReceivers() {}

    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PackageReplacedReceiverSubcomponent.Builder builder);

    public interface PackageReplacedReceiverSubcomponent extends AndroidInjector<AppUpdatedReceiver.PackageReplacedReceiver> {
        abstract class Builder extends AndroidInjector.Builder<AppUpdatedReceiver.PackageReplacedReceiver> {}
    }
}
