/*
 * Dagger members injector for PushNotificationsView. It keeps a PushFactory provider, and on each
 * injectMembers call it takes one instance from that provider. It writes that instance straight
 * into the view's public pushFactory field.
 */
package eu.ralravik.RalraVik_cz.view.settings;

import dagger.MembersInjector;

import eu.ralravik.RalraVik_cz.push.PushFactory;

import javax.inject.Provider;

public final class PushNotificationsView_MembersInjector implements MembersInjector<PushNotificationsView> {

    private final Provider<PushFactory> pushFactoryProvider;

    public PushNotificationsView_MembersInjector(Provider<PushFactory> provider) {
        this.pushFactoryProvider = provider;
    }

    public static MembersInjector<PushNotificationsView> create(Provider<PushFactory> provider) {
        return new PushNotificationsView_MembersInjector(provider);
    }

    @Override
    public void injectMembers(PushNotificationsView instance) {
        // get() runs once per injected view, so the binding's scope decides whether views share
        // one factory.
        injectPushFactory(instance, this.pushFactoryProvider.get());
    }

    public static void injectPushFactory(PushNotificationsView instance, PushFactory pushFactory) {
        instance.pushFactory = pushFactory;
    }
}
