/*
 * Sends push subscription requests: each public method checks the token, takes a new builder from
 * that endpoint's function, sets exactly the endpoint's required fields, builds the request and
 * passes its URL and post data to the UrlLoader. Settings come from PushSettingsProvider, and a
 * null channel set is replaced by an empty list so the field is still present. The outcome reaches
 * the caller only through the listener, while an invalid token or a field mismatch in build()
 * throws before anything is loaded.
 */
package eu.ralravik.javalib.push;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.Set;

public final class SubscriberImpl implements Subscriber {

    private final UrlLoader urlLoader;
    private final PushSettingsProvider pushSettingsProvider;

    /**
     * Each supplier must return a new builder per call, since a builder keeps its field map and a
     * reused one would carry values from an earlier request.
     */
    private final Function0<RequestProviderBuilder> subscribeUrlBuilder;
    private final Function0<RequestProviderBuilder> unSubscribeUrlBuilder;
    private final Function0<RequestProviderBuilder> subscribeTokenUrlBuilder;
    private final Function0<RequestProviderBuilder> unSubscribeTokenUrlBuilder;
    private final Function0<RequestProviderBuilder> subscribeAllUrlBuilder;
    private final Function0<RequestProviderBuilder> subscribeDisableUrlBuilder;
    private final Function0<RequestProviderBuilder> unSubscribeDisableUrlBuilder;
    private final Function0<RequestProviderBuilder> subscribeSettingsUrlBuilder;

    /**
     * Parameter order fixes which endpoint each method uses, and SubscriberFactory passes the
     * functions positionally.
     */
    public SubscriberImpl(@NotNull UrlLoader urlLoader, @NotNull PushSettingsProvider pushSettingsProvider, @NotNull Function0<RequestProviderBuilder> subscribeUrlBuilder, @NotNull Function0<RequestProviderBuilder> unSubscribeUrlBuilder, @NotNull Function0<RequestProviderBuilder> subscribeTokenUrlBuilder, @NotNull Function0<RequestProviderBuilder> unSubscribeTokenUrlBuilder, @NotNull Function0<RequestProviderBuilder> subscribeAllUrlBuilder, @NotNull Function0<RequestProviderBuilder> subscribeDisableUrlBuilder, @NotNull Function0<RequestProviderBuilder> unSubscribeDisableUrlBuilder, @NotNull Function0<RequestProviderBuilder> subscribeSettingsUrlBuilder) {
        this.urlLoader = urlLoader;
        this.pushSettingsProvider = pushSettingsProvider;


        this.subscribeUrlBuilder = subscribeUrlBuilder;
        this.unSubscribeUrlBuilder = unSubscribeUrlBuilder;
        this.subscribeTokenUrlBuilder = subscribeTokenUrlBuilder;
        this.unSubscribeTokenUrlBuilder = unSubscribeTokenUrlBuilder;
        this.subscribeAllUrlBuilder = subscribeAllUrlBuilder;
        this.subscribeDisableUrlBuilder = subscribeDisableUrlBuilder;
        this.unSubscribeDisableUrlBuilder = unSubscribeDisableUrlBuilder;
        this.subscribeSettingsUrlBuilder = subscribeSettingsUrlBuilder;
    }

    /**
     * Rejects null and the empty string with IllegalArgumentException, so no request is built for
     * a missing token.
     */
    private void checkToken(@Nullable String token) {
        if (token == null || "".equals(token)) {
            throw new IllegalArgumentException("EXCEPTION_MESSAGE_INVALID_TOKEN");
        }
    }

    @Override
    public void subscribeToken(@NotNull String token, @NotNull Listener listener) {
        checkToken(token);
        final RequestProviderBuilder builder = subscribeTokenUrlBuilder.invoke();
        // Settings are read from the provider at call time, so each request carries the value
        // current at that moment.
        loadUrl(builder.setToken(token).setSettings(pushSettingsProvider.get()).build(), listener);
    }

    @Override
    public void unSubscribeToken(@NotNull String token, @NotNull Listener listener) {
        checkToken(token);
        loadUrl(unSubscribeTokenUrlBuilder.invoke().setToken(token).build(), listener);
    }
    @Override
    public void invalidateToken(@NotNull String token, @NotNull Listener listener) {
        checkToken(token);
        // Reuses the subscribe-all endpoint with both lists empty, so the request carries the
        // token and settings with no channels and no disabled channels.
        final RequestProviderBuilder builder = subscribeAllUrlBuilder.invoke();
        loadUrl(builder
                .setToken(token)
                .setChannels(CollectionsKt.<Channel>emptyList())
                .setDisabledChannels(CollectionsKt.<String>emptyList())
                .setSettings(pushSettingsProvider.get())
                .build(), listener);
    }

    @Override
    public void subscribe(@NotNull String token, @Nullable Set<Channel> channels, @NotNull Listener listener) {
        checkToken(token);
        final RequestProviderBuilder builder = subscribeUrlBuilder.invoke();
        // A null set becomes an empty list because setChannels takes a non-null list and the
        // channels field must still be present for build() to pass; channels whose names repeat
        // are sent once, as the builder drops duplicate names.
        loadUrl(builder.setToken(token).setChannels(channels != null ? CollectionsKt.toList(channels) : CollectionsKt.<Channel>emptyList()).build(), listener);
    }

    @Override
    public void subscribeAll(@NotNull String token, @Nullable Set<Channel> channels, @Nullable Set<String> disabledChannels, @NotNull Listener listener) {
        checkToken(token);
        final RequestProviderBuilder builder = subscribeAllUrlBuilder.invoke();
        loadUrl(builder
                .setToken(token)
                .setChannels(channels != null ? CollectionsKt.toList(channels) : CollectionsKt.<Channel>emptyList())
                .setDisabledChannels(disabledChannels != null ? CollectionsKt.toList(disabledChannels) : CollectionsKt.<String>emptyList())
                .setSettings(pushSettingsProvider.get()).build(), listener);
    }

    @Override
    public void unSubscribe(@NotNull String token, @Nullable Set<Channel> channels, @NotNull Listener listener) {
        checkToken(token);

        final RequestProviderBuilder builder = unSubscribeUrlBuilder.invoke();
        loadUrl(builder.setToken(token).setChannels(channels != null ? CollectionsKt.toList(channels) : CollectionsKt.<Channel>emptyList()).build(), listener);
    }

    @Override
    public void unSubscribeAll(@NotNull String token, @NotNull Listener listener) {
        checkToken(token);
        // sends the same request as subscribeToken
        subscribeToken(token, listener);
    }

    @Override
    public void subscribeDisable(@NotNull String token, @Nullable Set<String> disabledChannels, @NotNull Listener listener) {
        checkToken(token);
        final RequestProviderBuilder builder = subscribeDisableUrlBuilder.invoke();
        // Disabled channels are plain names, so they go straight to setDisabledChannels once null
        // has been turned into an empty list.
        loadUrl(builder.setToken(token).setDisabledChannels(disabledChannels != null ? CollectionsKt.toList(disabledChannels) : CollectionsKt.<String>emptyList()).build(), listener);
    }

    @Override
    public void unSubscribeDisable(@NotNull String token, @Nullable Set<String> disabledChannels, @NotNull Listener listener) {
        checkToken(token);
        final RequestProviderBuilder builder = unSubscribeDisableUrlBuilder.invoke();
        // Same fields as subscribeDisable; only the endpoint supplied by
        // unSubscribeDisableUrlBuilder differs.
        loadUrl(builder.setToken(token).setDisabledChannels(disabledChannels != null ? CollectionsKt.toList(disabledChannels) : CollectionsKt.<String>emptyList()).build(), listener);
    }

    @Override public void subscribeSettings(@NotNull String token, @NotNull Listener listener) {
        checkToken(token);
        final RequestProviderBuilder builder = subscribeSettingsUrlBuilder.invoke();
        // Sends the same fields as subscribeToken, but to the settings endpoint.
        loadUrl(builder.setToken(token).setSettings(pushSettingsProvider.get()).build(), listener);
    }


    private void loadUrl(@NotNull RequestProvider requestProvider, @NotNull final Listener listener) {
        // Passes a new Listener that forwards onSuccess and onFailed one-to-one, so the caller's
        // listener is reached only through this wrapper.
        urlLoader.load(requestProvider.getUrl(), requestProvider.getPostData(), new Listener() {
            @Override public void onSuccess() {
                listener.onSuccess();
            }

            @Override public void onFailed() {
                listener.onFailed();
            }
        });
    }
}
