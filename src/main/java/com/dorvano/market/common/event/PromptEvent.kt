/*
 * Bundles a prompt model with optional click and image-load callbacks; every field defaults to
 * null, so any part may be left out.
 */
package com.dorvano.market.common.event

import com.dorvano.common.util.PromptFactory
import com.dorvano.commonfeatures.model.PromptModel

data class PromptEvent(
    val promptModel: PromptModel? = null,
    val promptClickCallback: PromptFactory.PromptClickCallback? = null,
    val promptImageLoadCallback: PromptFactory.PromptImageLoadCallback? =
        null
)
