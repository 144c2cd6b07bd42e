package io.codevo.misalix.octopus.internal;

/**
 * Each check reports one result of type R, which must extend FlagPayload, through its callback.
 */
public interface SecurityCheck2<R extends FlagPayload> {
    /**
     * Unique identifier of the check
     * @return check id
     */
    String getId();

    /**
     * The actual check routine
     * @param callback code block that will be triggered at the end of the check
     */
    void run(ResultCallback2<R> callback);

    interface ResultCallback2<C> {
        /**
         * Called when the check is done
         * @param result result of the check
         */
        void onResult(C result);
    }
}
