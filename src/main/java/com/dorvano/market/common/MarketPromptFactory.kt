package com.dorvano.market.common

import com.dorvano.common.util.PromptFactory
import com.dorvano.commonfeatures.model.PromptModel

interface MarketPromptFactory : PromptFactory {
    /**
     * The inherited createPrompt is a default no-op; implementers supply createPrompt2 instead.
     */
    override fun createPrompt(
        promptModel: PromptModel?,
        promptClickCallback: PromptFactory.PromptClickCallback?,
        promptImageLoadCallback: PromptFactory.PromptImageLoadCallback?
    ) {
    }

    fun createPrompt2(
        promptModel: PromptModel?,
        promptClickCallback: PromptFactory.PromptClickCallback?,
        promptImageLoadCallback: PromptFactory.PromptImageLoadCallback?
    )
}
