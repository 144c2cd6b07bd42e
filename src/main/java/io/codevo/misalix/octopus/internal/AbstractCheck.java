/*
 * Base class for checks that deliver a SignalResult to a callback. Subclasses supply run and
 * getId, and successResult gives a passing result with no payload.
 */
package io.codevo.misalix.octopus.internal;

public abstract class AbstractCheck<T> implements SecurityCheck2<SignalResult<T>> {

    public SignalResult<T> successResult() {
        return new SignalResult<>(true, null);
    }

    @Override
    public abstract void run(SecurityCheck2.ResultCallback2<SignalResult<T>> promise);

    @Override
    public abstract String getId();

}
