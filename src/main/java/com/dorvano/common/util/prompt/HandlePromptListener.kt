/*
 * Callback through which a PromptModel, possibly null, is passed to the implementer.
 */
package com.dorvano.common.util.prompt

import com.dorvano.commonfeatures.model.PromptModel

interface HandlePromptListener {
    fun onHandlePrompt(promptModel: PromptModel?)
}
