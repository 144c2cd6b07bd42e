/*
 * Turns text into a consent level. parse wraps any integer it can read, and toJson supplies the
 * fallback level 2.
 */
package io.codevo.misalix.octopus.internal;

public class ConsentLevelProvider implements ResultParser<ConsentProvider> {

    @Override
    public ConsentProvider toJson() {
        return new ConsentLevelValue(2);
    }

    @Override
    public ConsentProvider parse(String in) {
        // Any parse failure, such as null or non-numeric text, falls back to level 2
        // (USER_CONSENT), so parse never throws.
        try {
            int value = Integer.parseInt(in);
            return new ConsentLevelValue(value);
        } catch (Throwable e) {
            return toJson();
        }
    }

    public static final class ConsentLevelValue extends ConsentProvider {

        public final int level;

        public ConsentLevelValue(int level) {
            this.level = level;
        }

        @Override
        public ConsentState getConsentState() {
            // Only 1 and 2 have their own states; "7" parses fine but maps to DISABLED.
            switch (level) {
                case 1:
                    return ConsentState.ENABLED;
                case 2:
                    return ConsentState.USER_CONSENT;
                default:
                    return ConsentState.DISABLED;
            }
        }
    }
}
