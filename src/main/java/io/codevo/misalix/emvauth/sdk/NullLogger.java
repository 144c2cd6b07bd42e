package io.codevo.misalix.emvauth.sdk;

import io.codevo.misalix.emvauth.sdk.core.Logger;

/**
 * Logger stub for internal use.
 */
public final class NullLogger implements Logger {
    /**
     * Default EmvLog.logger; discards every message.
     */
    @Override
    public final void debug(final String message) {
        // Do nothing
    }

    @Override
    public final void error(final String message) {
        // Do nothing
    }
}
