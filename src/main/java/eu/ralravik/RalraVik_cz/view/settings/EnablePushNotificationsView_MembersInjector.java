/*
 * Dagger members injector that fills the pushFactory field of an EnablePushNotificationsView from
 * a provider.
 */
package eu.ralravik.RalraVik_cz.view.settings;

import dagger.MembersInjector;

import eu.ralravik.RalraVik_cz.push.PushFactory;

public final class EnablePushNotificationsView_MembersInjector implements MembersInjector<EnablePushNotificationsView> {
    private final javax.inject.Provider<PushFactory> pushFactoryProvider;

    public EnablePushNotificationsView_MembersInjector(javax.inject.Provider<PushFactory> pushFactoryProvider) {
        this.pushFactoryProvider = pushFactoryProvider;
    }

    public static MembersInjector<EnablePushNotificationsView> create(javax.inject.Provider<PushFactory> pushFactoryProvider) {
        return new EnablePushNotificationsView_MembersInjector(pushFactoryProvider);
    }

    public void injectMembers(EnablePushNotificationsView instance) {
        // Asks the provider on each call, so each view gets whatever instance the provider hands
        // out at that moment.
        injectPushFactory(instance, this.pushFactoryProvider.get());
    }

    /**
     * Static, so the field can be set from an explicit factory without a provider. It writes the
     * field directly, so pushFactory must be visible within this package.
     */
    public static void injectPushFactory(EnablePushNotificationsView instance, PushFactory pushFactory) {
        instance.pushFactory = pushFactory;
    }
}
