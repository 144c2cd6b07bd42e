/*
 * Callback for a possibly null prompt, with isCancelable defaulting to false.
 */
package com.dorvano.getirtaxi.util.prompt

import com.dorvano.commonfeatures.model.PromptModel

interface HandlePromptListener {
    fun onHandlePrompt(promptModel: PromptModel?, isCancelable: Boolean? = false)
}
