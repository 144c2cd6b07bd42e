/*
 * Abstract check producing a ListResult2; subclasses supply getId and run, and emptyResult builds
 * one from true and null.
 */
package io.codevo.misalix.octopus.internal;

public abstract class ResultTask<R> implements SecurityCheck2<ListResult2<R>>
{

    @Override
    public abstract String getId();

    public ListResult2<R> emptyResult()
    {
        return new ListResult2<>( true, null );
    }

    @Override
    public abstract void run( SecurityCheck2.ResultCallback2<ListResult2<R>> taskListener );
}
