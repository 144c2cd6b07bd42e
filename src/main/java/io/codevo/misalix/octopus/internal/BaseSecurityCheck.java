package io.codevo.misalix.octopus.internal;

/**
 * Base class for checks reporting a {@link FlaggedResult}
 */
public abstract class BaseSecurityCheck implements SecurityCheck2<FlaggedResult> {

    /**
     * Builds a new FlaggedResult(true, false, null) on every call.
     */
    public static FlaggedResult passed() {
        return new FlaggedResult(true,false,null);
    }

    @Override
    public abstract void run(final ResultCallback2<FlaggedResult> callback);

    @Override
    public abstract String getId();
}
