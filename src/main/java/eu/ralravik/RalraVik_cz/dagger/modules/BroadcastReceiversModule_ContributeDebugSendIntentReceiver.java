/*
 * Injector wiring for DebugSendIntentReceiver: the subcomponent's Builder is bound as its
 * AndroidInjector factory. The private constructor keeps this holder class from being
 * instantiated.
 */
package eu.ralravik.RalraVik_cz.dagger.modules;

import dagger.android.AndroidInjector;

import eu.ralravik.RalraVik_cz.utils.debug.DebugSendIntentReceiver;

public abstract class BroadcastReceiversModule_ContributeDebugSendIntentReceiver {
    private BroadcastReceiversModule_ContributeDebugSendIntentReceiver() {}

    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(DebugSendIntentReceiverSubcomponent.Builder builder);

    public interface DebugSendIntentReceiverSubcomponent extends AndroidInjector<DebugSendIntentReceiver> {
        abstract class Builder extends AndroidInjector.Builder<DebugSendIntentReceiver> {}
    }
}
