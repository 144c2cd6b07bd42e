/*
 * Base for checks that report a StringListResponse; defaultResult builds a new response from true
 * and null, and subclasses supply run and getId.
 */
package io.codevo.misalix.octopus.internal;

public abstract class AbstractCheck2 implements SecurityCheck2<StringListResponse>{
    public static StringListResponse defaultResult(){
        return new StringListResponse(true, null);
    }

    @Override
    public abstract void run(SecurityCheck2.ResultCallback2<StringListResponse> concreteListener);

    @Override
    public abstract String getId();
}
