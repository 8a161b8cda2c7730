package eu.ralravik.RalraVik_cz.dagger.modules;

import a.a.b_2;

import eu.ralravik.RalraVik_cz.AppUpdatedReceiver;

public abstract class BroadcastReceiversModule_ContributeMyPackageReplacedReceiver {
    private BroadcastReceiversModule_ContributeMyPackageReplacedReceiver() {}

    /**
     * Registers the subcomponent builder as the injector factory for this receiver type.
     */
    abstract b_2.b_3<?> bindAndroidInjectorFactory(MyPackageReplacedReceiverSubcomponent.Builder builder);

    public interface MyPackageReplacedReceiverSubcomponent extends b_2<AppUpdatedReceiver.MyPackageReplacedReceiver> {
        abstract class Builder extends b_2.a_2<AppUpdatedReceiver.MyPackageReplacedReceiver> {}
    }
}
