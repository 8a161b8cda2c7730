/*
 * Injector wiring for AppUpdatedReceiver.MyPackageReplacedReceiver: the subcomponent's Builder is
 * bound as the injector factory for that receiver type. The private constructor keeps this holder
 * class from being instantiated.
 */
package eu.ralravik.RalraVik_cz.dagger.modules;

import dagger.android.AndroidInjector;

import eu.ralravik.RalraVik_cz.AppUpdatedReceiver;

public abstract class BroadcastReceiversModule_ContributeMyPackageReplacedReceiver {
    private BroadcastReceiversModule_ContributeMyPackageReplacedReceiver() {}

    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MyPackageReplacedReceiverSubcomponent.Builder builder);

    public interface MyPackageReplacedReceiverSubcomponent extends AndroidInjector<AppUpdatedReceiver.MyPackageReplacedReceiver> {
        abstract class Builder extends AndroidInjector.Builder<AppUpdatedReceiver.MyPackageReplacedReceiver> {}
    }
}
