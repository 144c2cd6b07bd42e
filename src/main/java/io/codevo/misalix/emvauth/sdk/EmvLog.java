package io.codevo.misalix.emvauth.sdk;

import io.codevo.misalix.emvauth.sdk.core.Logger;

/**
 * Application wide log channel for this module.
 */
public abstract class EmvLog {

    /**
     * Logger used by this module.
     */
    public static Logger logger = new NullLogger();
}
