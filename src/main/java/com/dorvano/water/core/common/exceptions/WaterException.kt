package com.dorvano.water.core.common.exceptions

import com.dorvano.commonfeatures.model.PromptModel

open class WaterException(
    val prompt: PromptModel? = null,
    override val message: String? = null,
    override val cause: java.lang.Exception? = null,
    var data: Any? = null,
    val responseData: Any? = null,
    var commonError: Int? = null,
) : Exception(message, cause) {
    /**
     * && binds tighter than ||, so a null prompt, or one with neither dialog nor toasts, sets
     * commonError to -1 and overrides any value passed in.
     */
    init {
        // Without a dialog or toast to show, mark the error as a common one
        if (prompt == null || prompt.dialog == null && prompt.toasts == null) {
            commonError = -1
        }
    }
}
