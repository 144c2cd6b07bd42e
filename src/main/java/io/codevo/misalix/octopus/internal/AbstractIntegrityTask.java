/*
 * Base for checks that report a ListResult3. Subclasses supply getId and run, and createError
 * returns a new ListResult3 built from true and null.
 */
package io.codevo.misalix.octopus.internal;

public abstract class AbstractIntegrityTask<R> implements SecurityCheck2<ListResult3<R>> {

    @Override
    public abstract String getId();

    @Override
    public abstract void run(SecurityCheck2.ResultCallback2<ListResult3<R>> listener);

    public ListResult3<R> createError() {
        return new ListResult3<>(true,null);
    }
}
