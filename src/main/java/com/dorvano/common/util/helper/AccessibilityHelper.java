/*
 * Declares a check for whether accessibility is on and a text announcement, each taking a Logger.
 */
package com.dorvano.common.util.helper;

import com.dorvano.core.providers.logger.loggerapi.Logger;

public interface AccessibilityHelper {
    boolean isAccessibilityEnabled(Logger logger);

    void textToSpeech(String text, Logger logger);
}
