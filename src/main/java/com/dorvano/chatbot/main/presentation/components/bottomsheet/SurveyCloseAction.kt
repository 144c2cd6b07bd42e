/*
 * Close callback that runs onClose inside a coroutine launched on the supplied scope.
 */
package com.dorvano.chatbot.main.presentation.components.bottomsheet

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class SurveyCloseAction(
    private val scope: CoroutineScope,
    private val onClose: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        scope.launch { onClose() }
    }
}
