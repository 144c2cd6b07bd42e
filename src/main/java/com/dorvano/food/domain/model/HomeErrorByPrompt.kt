/*
 * Bundles an optional prompt with optional click and image-load callbacks; the click lambda
 * receives a type number and a nullable deeplink.
 */
package com.dorvano.food.domain.model

import com.dorvano.common.util.PromptFactory
import com.dorvano.commonfeatures.model.PromptModel

data class HomeErrorByPrompt(
    val prompt: PromptModel?,
    val clickableType: ((type: Int, deeplink: String?) -> Unit)?,
    val imageLoadCallback: PromptFactory.PromptImageLoadCallback?
)
