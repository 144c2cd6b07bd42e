/*
 * An exception that can carry a PromptModel besides the usual message and cause; it is open so
 * other exceptions can extend it.
 */
package com.dorvano.market.exception

import androidx.compose.runtime.internal.StabilityInferred
import com.dorvano.commonfeatures.model.PromptModel

@StabilityInferred(parameters = 0)
open class MarketException(val prompt: PromptModel?, override val message: String?, override val cause: Exception?) :
    Exception(message, cause) {
    /**
     * Secondary constructors leave every unset field null.
     */
    constructor() : this(null, null, null)
    constructor(prompt: PromptModel) : this(prompt, null, null)
}
