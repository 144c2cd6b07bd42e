/*
 * Pairs a check with a delay in milliseconds; both fields are final, so an instance never changes
 * after construction.
 */
package io.codevo.misalix.octopus.internal;

public class ScheduledCase<R extends FlagPayload> {
    public final SecurityCheck2<R> caseRef;
    public final long delayMillis;

    public ScheduledCase(SecurityCheck2<R> caseRef, long delayMillis) {
        this.caseRef = caseRef;
        this.delayMillis = delayMillis;
    }

    public SecurityCheck2<R> getCase() {
        return caseRef;
    }

    public long getDelayMillis() {
        return delayMillis;
    }
}
