/*
 * An abstraction over one Boolean flag, implemented by LoginSignUpPromptViewScenario.
 */
package com.dorvano.core.feature.loginprompt

interface LoginSignUpPromptViewVariant {
    fun isEnabled(): Boolean
}
