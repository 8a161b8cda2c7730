/*
 * Decorates a Push so channel additions obey the user's settings; every other operation is passed
 * straight to the wrapped Push. A channel marked permanent is always added. Any other channel is
 * added only when the global PUSH_ENABLED setting is on and GlobalTypes allows that channel. For
 * example, a non-permanent channel offered while push is disabled is silently dropped and never
 * reaches the wrapped Push. Removal is not filtered, so channels can always be removed.
 */
package eu.ralravik.RalraVik_cz.push;

import eu.ralravik.RalraVik_cz.data.pushNotificationSettings.GlobalTypes;
import eu.ralravik.RalraVik_cz.utils.settings.Settings;
import eu.ralravik.javalib.push.Channel;
import eu.ralravik.javalib.push.OnJobFinishedCallback;
import eu.ralravik.javalib.push.Push;
import eu.ralravik.javalib.push.UserTokenManager;

import java.util.Set;

public class PushWrapper implements Push {

    private final Push push;

    public PushWrapper(Push push) {
        this.push = push;
    }

    @Override
    public void addChannel(Channel channel) {

        // Settings are read on each call, so a channel rejected earlier is not added later when
        // the setting changes; it must be offered again.
        if (channel.isPermanent() || (Settings.INSTANCE.getBool(Settings.Keys.PUSH_ENABLED) && GlobalTypes.isPushEnabled(channel))) {
            push.addChannel(channel);
        }

    }

    @Override
    public void removeChannel(Channel channel) {
        push.removeChannel(channel);
    }

    @Override
    public void removeAllChannelByTag(String tag) {
        push.removeAllChannelByTag(tag);
    }

    @Override
    public void updateSubscribes() {
        push.updateSubscribes();
    }

    @Override
    public void updateSettings() {
        push.updateSettings();
    }

    @Override
    public void checkToken(UserTokenManager.LoadTokenListener listener) {
        push.checkToken(listener);
    }

    @Override
    public String getUserToken() {
        return push.getUserToken();
    }

    @Override
    public void invalidateUserToken() {
        push.invalidateUserToken();
    }

    @Override
    public void subscribeAll(OnJobFinishedCallback callback) {
        push.subscribeAll(callback);
    }

    @Override
    public void unSubscribeAll(OnJobFinishedCallback callback) {
        push.unSubscribeAll(callback);
    }

    @Override
    public boolean hasChannel(String key) {
        return push.hasChannel(key);
    }

    @Override
    public void subscribeDisabledChannels(Set<String> ignoreRegex, Set<String> disableRegex) {
        push.subscribeDisabledChannels(ignoreRegex, disableRegex);
    }
}
