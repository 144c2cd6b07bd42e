package com.dorvano.finance.gfloans.prensentation.application

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.ui.platform.SoftwareKeyboardController

/**
 * @brief Keyboard hide effect
 *
 * @param controller the controller
 */
class KeyboardHideEffect(
    private val controller: SoftwareKeyboardController?
) : DisposableEffectResult {
    /**
     * @brief Dispose keyboard hide effect
     *
     */
    override fun dispose() {
        // Runs when the effect leaves composition; a null controller means nothing is hidden.
        controller?.hide()
    }
}
