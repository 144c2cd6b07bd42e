/*
 * Extends PromptFactory for market screens by adding showPrompt, which takes the same three
 * nullable arguments as createPrompt.
 */
package com.dorvano.market.common

import com.dorvano.common.util.PromptFactory
import com.dorvano.commonfeatures.model.PromptModel

interface MarketPromptFactory : PromptFactory {
    /**
     * The inherited createPrompt is a default no-op; implementers supply showPrompt instead.
     */
    override fun createPrompt(
        promptModel: PromptModel?,
        promptClickCallback: PromptFactory.PromptClickCallback?,
        promptImageLoadCallback: PromptFactory.PromptImageLoadCallback?
    ) {
    }

    /**
     * All three parameters are nullable, so implementers must handle a missing prompt model or
     * missing callbacks.
     */
    fun showPrompt(
        promptModel: PromptModel?,
        promptClickCallback: PromptFactory.PromptClickCallback?,
        promptImageLoadCallback: PromptFactory.PromptImageLoadCallback?
    )
}
