/*
 * Wires a SubscriberImpl to eight request endpoints, each supplied as a function that returns a
 * fresh RequestProviderBuilder. Every builder targets the server URL joined with an endpoint path
 * and already holds the app version and app id, so the subscriber only has to add that endpoint's
 * remaining fields before calling build(). The required-field set given to each builder is what
 * build() compares against, so the fields listed here must match exactly the fields the matching
 * SubscriberImpl method sets.
 */
package eu.ralravik.javalib.push;

import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import eu.ralravik.javalib.dependency.json.JSONWrapper;

import org.jetbrains.annotations.NonNls;
import org.jetbrains.annotations.NotNull;

import java.util.Set;

public final class SubscriberFactory {


    /**
     * Single shared instance; the private constructor below makes this the only way to obtain the
     * factory.
     */
    public static final SubscriberFactory INSTANCE = new SubscriberFactory();


    private SubscriberFactory() {
    }

    /**
     * Returns a new subscriber on every call; the six arguments are captured by the anonymous
     * functions and reused for every request that subscriber later sends.
     */
    @NotNull
    public Subscriber make(@NonNls @NotNull final String serverUrl, @NotNull final JSONWrapper jsonWrapper,
                           @NotNull final String packageName, @NotNull final String packageVersion,
                           final @NotNull Subscriber.UrlLoader urlLoader, @NotNull final PushSettingsProvider pushSettingsProvider) {


        // Shared recipe for all endpoints: path is appended to serverUrl by plain string
        // concatenation, so no separator is inserted between them.
        final Function2<String, Set<String>, RequestProviderBuilder> createBuilder = new Function2<String, Set<String>, RequestProviderBuilder>() {
            @Override
            public RequestProviderBuilder invoke(String path, Set<String> dataFields) {
                // The set must be mutable because the endpoint fields are added next; app version
                // and app id are always required since they are set right below.
                final Set<String> fields = SetsKt.mutableSetOf(RequestProviderBuilder.FIELD_APP_VERSION, RequestProviderBuilder.FIELD_APP_ID);
                fields.addAll(dataFields);
                // Example: for the subscribe endpoint the required set becomes appVersion, appId,
                // token and channels, and after these two setters the builder holds two of the
                // four keys, so build() throws until the caller also sets token and channels.
                return new RequestProviderBuilder(serverUrl + path, fields, jsonWrapper)
                        .setAppVersion(packageVersion)
                        .setAppId(packageName);
            }
        };

        // Arguments are positional and must follow SubscriberImpl's constructor order; swapping
        // two functions would send a method's fields to another endpoint and make build() throw on
        // the field mismatch.
        return new SubscriberImpl(
                urlLoader, pushSettingsProvider,
                new Function0<RequestProviderBuilder>() {
                    @Override
                    public RequestProviderBuilder invoke() {
                        return createBuilder.invoke("android-subscribe/", SetsKt.setOf(
                                RequestProviderBuilder.FIELD_TOKEN,
                                RequestProviderBuilder.FIELD_CHANNELS
                        ));
                    }
                },
                new Function0<RequestProviderBuilder>() {
                    @Override
                    public RequestProviderBuilder invoke() {
                        return createBuilder.invoke("android-unsubscribe/", SetsKt.setOf(
                                RequestProviderBuilder.FIELD_TOKEN,
                                RequestProviderBuilder.FIELD_CHANNELS
                        ));
                    }
                },
                new Function0<RequestProviderBuilder>() {
                    @Override
                    public RequestProviderBuilder invoke() {
                        return createBuilder.invoke("android-subscribe-token/", SetsKt.setOf(
                                RequestProviderBuilder.FIELD_TOKEN,
                                RequestProviderBuilder.FIELD_SETTINGS
                        ));
                    }
                },
                new Function0<RequestProviderBuilder>() {
                    @Override
                    public RequestProviderBuilder invoke() {
                        // Token only, because unSubscribeToken sets nothing else.
                        return createBuilder.invoke("android-unsubscribe-token/", SetsKt.setOf(
                                RequestProviderBuilder.FIELD_TOKEN
                        ));
                    }
                },
                new Function0<RequestProviderBuilder>() {
                    @Override
                    public RequestProviderBuilder invoke() {
                        // The largest set, used by both subscribeAll and invalidateToken, each of
                        // which must set all four fields.
                        return createBuilder.invoke("android-subscribe-all/", SetsKt.setOf(
                                RequestProviderBuilder.FIELD_TOKEN,
                                RequestProviderBuilder.FIELD_CHANNELS,
                                RequestProviderBuilder.FIELD_DISABLED_CHANNELS,
                                RequestProviderBuilder.FIELD_SETTINGS
                        ));
                    }
                },
                new Function0<RequestProviderBuilder>() {
                    @Override
                    public RequestProviderBuilder invoke() {
                        return createBuilder.invoke("android-subscribe-disable/", SetsKt.setOf(
                                RequestProviderBuilder.FIELD_TOKEN,
                                RequestProviderBuilder.FIELD_DISABLED_CHANNELS
                        ));
                    }
                },
                new Function0<RequestProviderBuilder>() {
                    @Override public RequestProviderBuilder invoke() {
                        return createBuilder.invoke("android-unsubscribe-disable/", SetsKt.setOf(
                                RequestProviderBuilder.FIELD_TOKEN,
                                RequestProviderBuilder.FIELD_DISABLED_CHANNELS
                        ));
                    }
                },
                new Function0<RequestProviderBuilder>() {
                    @Override public RequestProviderBuilder invoke() {
                        return createBuilder.invoke("android-settings/", SetsKt.setOf(
                                RequestProviderBuilder.FIELD_TOKEN,
                                RequestProviderBuilder.FIELD_SETTINGS
                        ));
                    }
                }
        );
    }


}
