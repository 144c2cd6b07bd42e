package io.codevo.misalix.octopus.internal;

public abstract class AbstractCheck3<T> implements SecurityCheck2<CheckResult2<T>> {
    /**
     * A passing result with no detail entries.
     */
    public CheckResult2<T> emptyResult() {
        return new CheckResult2<>(true, null);
    }

    @Override
    public abstract void run(SecurityCheck2.ResultCallback2<CheckResult2<T>> listener);

    @Override
    public abstract String getId();
}
