/*
 * Base for checks that report a ConsentRecord. The static defaultResult returns a new record built
 * from true and Source2.NONE on each call.
 */
package io.codevo.misalix.octopus.internal;

public abstract class DefaultResultTask implements SecurityCheck2<ConsentRecord> {

    @Override
    public abstract String getId();

    @Override
    public abstract void run(SecurityCheck2.ResultCallback2<ConsentRecord> listener);

    public static ConsentRecord defaultResult() {
        return new ConsentRecord(true, ConsentRecord.Source2.NONE);
    }
}
