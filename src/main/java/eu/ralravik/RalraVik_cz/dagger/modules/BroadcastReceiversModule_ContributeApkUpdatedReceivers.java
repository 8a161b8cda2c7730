package eu.ralravik.RalraVik_cz.dagger.modules;

import a.a.b_2;

import eu.ralravik.RalraVik_cz.AppUpdatedReceiver;

public abstract class BroadcastReceiversModule_ContributeApkUpdatedReceivers {
    private BroadcastReceiversModule_ContributeApkUpdatedReceivers() {}

    /**
     * Registers the subcomponent builder as the injector factory for this receiver.
     */
    abstract b_2.b_3<?> bindAndroidInjectorFactory(PackageReplacedReceiverSubcomponent.Builder builder);

    public interface PackageReplacedReceiverSubcomponent extends b_2<AppUpdatedReceiver.PackageReplacedReceiver> {
        abstract class Builder extends b_2.a_2<AppUpdatedReceiver.PackageReplacedReceiver> {}
    }
}
