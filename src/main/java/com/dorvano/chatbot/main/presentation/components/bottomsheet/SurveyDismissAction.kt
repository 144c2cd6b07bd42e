/*
 * Dismiss callback that runs onDismiss inside a new coroutine launched on the supplied scope.
 */
package com.dorvano.chatbot.main.presentation.components.bottomsheet

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class SurveyDismissAction(
    private val scope: CoroutineScope,
    private val onDismiss: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        scope.launch { onDismiss() }
    }
}
