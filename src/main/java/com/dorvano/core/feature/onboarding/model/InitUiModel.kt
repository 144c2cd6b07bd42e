/*
 * Lists the init screen states: idle, loading, failure, success with an optional store URL, and
 * forced update.
 */
package com.dorvano.core.feature.onboarding.model

import com.dorvano.commonlibrary.domain.model.GetirPrompt

sealed class InitUiModel {
    object Idle : InitUiModel()
    object Loading : InitUiModel()
    data class Failure(val error: GetirPrompt?) : InitUiModel()
    /**
     * Either the prompt or the store URL may be null.
     */
    data class Success(val prompt: GetirPrompt?, val storeUrl: String?) : InitUiModel()
    data class ForceUpdate(val prompt: GetirPrompt?) : InitUiModel()
}
