package eu.ralravik.RalraVik_cz.dagger.modules;

import a.a.b_2;

import eu.ralravik.RalraVik_cz.utils.debug.DebugSendIntentReceiver;

public abstract class BroadcastReceiversModule_ContributeDebugSendIntentReceiver {
    private BroadcastReceiversModule_ContributeDebugSendIntentReceiver() {}

    /**
     * Registers the subcomponent builder as the injector factory for this receiver.
     */
    abstract b_2.b_3<?> bindAndroidInjectorFactory(DebugSendIntentReceiverSubcomponent.Builder builder);

    public interface DebugSendIntentReceiverSubcomponent extends b_2<DebugSendIntentReceiver> {
        abstract class Builder extends b_2.a_2<DebugSendIntentReceiver> {}
    }
}
