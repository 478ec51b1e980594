package cn.rongcloud.calllib.retry.api;

import cn.rongcloud.calllib.retry.api.callback.IRetryListener;
import cn.rongcloud.calllib.retry.impl.TimeIntervalStrategyImpl;

/** Runs a work again after each interval (seconds) of its table until it needs no retry. */
public abstract class TimeIntervalStrategy extends AbstractStrategy {
    public abstract RetryWork getWork();

    public abstract int[] getInterval();

    public abstract boolean isInterrupted();

    public static final class Builder {
        private final TimeIntervalStrategyImpl mStrategy;

        private Builder(RetryWork work) {
            // The impl gets a fresh random UUID here, so each builder yields a strategy with its
            // own id.
            mStrategy = new TimeIntervalStrategyImpl(work);
        }

        public static Builder create(RetryWork work) {
            return new Builder(work);
        }

        public Builder setTag(String tag) {
            mStrategy.setTag(tag);
            return this;
        }

        public Builder setTimeInterval(int[] interval) {
            // A null table is stored as an empty one. Without this call the table also stays
            // empty.
            mStrategy.setInterval(interval);
            return this;
        }

        public Builder setRetryListener(IRetryListener listener) {
            mStrategy.setRetryListener(listener);
            return this;
        }

        /**
         * Returns the live object rather than a copy, so a setter called on the builder after
         * build changes the built strategy.
         */
        public TimeIntervalStrategy build() {
            return mStrategy;
        }
    }
}
