/*
 * Abstract source of a three-state consent value, where subclasses decide which ConsentState
 * currently applies.
 */
package io.codevo.misalix.octopus.internal;

public abstract class ConsentProvider {

    public enum ConsentState {
        DISABLED,
        ENABLED,
        USER_CONSENT;

        /**
         * @return all the values of the enum
         */
        public static ConsentState[] all() {
            // Builds a new array on each call, in declaration order, so a caller can change it
            // without affecting other callers.
            return new ConsentState[]{
                    DISABLED,
                    ENABLED,
                    USER_CONSENT,
            };
        }

    }

    public abstract ConsentState getConsentState();
}
