package com.firebase.jobdispatcher;

/**
 * Stand-in for firebase-jobdispatcher's Job (not served by any registry): which JobService to run,
 * under which tag, when and on which conditions.
 */
public final class Job {

    /** Constraint value: the job needs a network connection of any kind. */
    static final int ON_ANY_NETWORK = 2;

    final Class<? extends JobService> service;
    final String tag;
    final int[] constraints;
    final int lifetime;
    final Trigger trigger;
    final boolean recurring;
    final RetryStrategy retryStrategy;

    private Job(Builder builder) {
        service = builder.service;
        tag = builder.tag;
        constraints = builder.constraints;
        lifetime = builder.lifetime;
        trigger = builder.trigger;
        recurring = builder.recurring;
        retryStrategy = builder.retryStrategy;
    }

    public static final class Builder {
        private Class<? extends JobService> service;
        private String tag;
        private int[] constraints = new int[0];
        private int lifetime;
        private Trigger trigger = Trigger.executionWindow(0, 0);
        private boolean recurring;
        private RetryStrategy retryStrategy = RetryStrategy.DEFAULT_EXPONENTIAL;

        Builder() {
        }

        public Builder setService(Class<? extends JobService> service) {
            this.service = service;
            return this;
        }

        public Builder setTag(String tag) {
            this.tag = tag;
            return this;
        }

        public Builder setConstraints(int... constraints) {
            this.constraints = constraints;
            return this;
        }

        public Builder setLifetime(int lifetime) {
            this.lifetime = lifetime;
            return this;
        }

        public Builder setTrigger(Trigger trigger) {
            this.trigger = trigger;
            return this;
        }

        public Builder setRecurring(boolean recurring) {
            this.recurring = recurring;
            return this;
        }

        public Builder setRetryStrategy(RetryStrategy retryStrategy) {
            this.retryStrategy = retryStrategy;
            return this;
        }

        /**
         * Nothing is checked here, unlike the library's validating build: a job without a tag
         * fails only when scheduled.
         */
        public Job build() {
            return new Job(this);
        }
    }
}
