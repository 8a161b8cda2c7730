/*
 * Runs every operation of the wrapped Push as a task posted to the handler instead of on the
 * caller's thread. After each task that changes subscriptions or settings, the wrapped push's
 * current user token is copied into pushToken. getUserToken therefore answers at once from that
 * cache, which reflects the last task that finished rather than any still queued. hasChannel is
 * the only call that waits for its answer.
 */
package eu.ralravik.javalib.push;

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;

import eu.ralravik.javalib.dependency.HandlerWrapper;

import java.util.Set;
import java.util.concurrent.CountDownLatch;

public class HandlerPushWrapper implements Push {
    private final HandlerWrapper handler;
    private final Push push;
    /**
     * Written by posted tasks and read by getUserToken on any thread; null until the first
     * refreshing task has run.
     */
    private String pushToken;

    /**
     * These three tasks capture no arguments, so each one is built once and reused for every call.
     */
    private Runnable updateSubscribes = new Runnable() {
        @Override
        public void run() {
            push.updateSubscribes();
            getLastPushToken();
        }
    };

    private Runnable updateSettings = new Runnable() {
        @Override
        public void run() {
            push.updateSettings();
            getLastPushToken();
        }
    };

    private Runnable invalidateUserToken = new Runnable() {
        @Override
        public void run() {
            push.invalidateUserToken();
            getLastPushToken();
        }
    };

    public HandlerPushWrapper(HandlerWrapper handler, Push push) {
        this.handler = handler;
        this.push = push;
    }

    @Override
    public void addChannel(final Channel channel) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                push.addChannel(channel);
                getLastPushToken();
            }
        });
    }

    @Override
    public void removeChannel(final Channel channel) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                push.removeChannel(channel);
                getLastPushToken();
            }
        });
    }

    @Override
    public void removeAllChannelByTag(final String tag) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                push.removeAllChannelByTag(tag);
                getLastPushToken();
            }
        });
    }

    @Override
    public void updateSubscribes() {
        handler.post(updateSubscribes);
    }

    @Override
    public void updateSettings() {
        handler.post(updateSettings);
    }

    @Override
    public void checkToken(final UserTokenManager.LoadTokenListener listener) {
        // Only delegates; unlike the other tasks, this one does not refresh the cached token.
        handler.post(() -> push.checkToken(listener));
    }

    @Override
    public String getUserToken() {
        return pushToken;
    }

    @Override
    public void invalidateUserToken() {
        handler.post(invalidateUserToken);
    }

    @Override
    public void subscribeAll(final OnJobFinishedCallback onJobFinishedCallback) {
        final Runnable runnable = new Runnable() {
            @Override
            public void run() {
                push.subscribeAll(onJobFinishedCallback);
                getLastPushToken();
            }
        };
        handler.post(runnable);
    }

    @Override
    public void unSubscribeAll(final OnJobFinishedCallback onJobFinishedCallback) {
        final Runnable runnable = new Runnable() {
            @Override
            public void run() {
                push.unSubscribeAll(onJobFinishedCallback);
                getLastPushToken();
            }
        };
        handler.post(runnable);
    }

    private void getLastPushToken() {
        pushToken = push.getUserToken();
    }

    @Override
    public boolean hasChannel(final String channel) {
        boolean result = true;
        // On the handler's own thread the wrapped push is asked directly, because posting and then
        // waiting there would wait on a task queued behind the current one.
        if (handler.getThread() == Thread.currentThread()) {
            result = push.hasChannel(channel);
        } else {
            // From any other thread the caller blocks until the posted task has stored the answer
            // and counted down.
            final CountDownLatch latch = new CountDownLatch(1);
            final HasChannelResponse response = new HasChannelResponse();
            handler.post(new Runnable() {
                @Override
                public void run() {
                    response.result = push.hasChannel(channel);
                    latch.countDown();
                }
            });
            try {
                latch.await();
            } catch (InterruptedException e) {
                ThrowableExtension.printStackTrace(e);
                return result;
            }
            result = response.result;
        }
        return result;
    }


    /**
     * Carries the answer from the handler thread; the countdown happens before await returns, so
     * the stored value is visible to the waiting caller.
     */
    private static class HasChannelResponse {
        volatile boolean result;
    }

    @Override
    public void subscribeDisabledChannels(final Set<String> channelsAdded, final Set<String> channelsRemoved) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                push.subscribeDisabledChannels(channelsAdded, channelsRemoved);
                getLastPushToken();
            }
        });
    }
}
