/*
 * Maps error codes to GetirPrompts and masks card numbers for display.
 */
package com.dorvano.core.feature.masterpass.v2

import com.dorvano.common.util.ErrorMapper
import com.dorvano.common.util.mapper.PromptModelMapper
import com.dorvano.commonfeatures.model.PromptModel
import com.dorvano.commonlibrary.domain.model.GetirPrompt
import com.dorvano.core.providers.resourceapi.ResourceHelper

fun mapErrorToGetirPrompt(
    promptModel: PromptModel,
    resourceHelper: ResourceHelper?
): GetirPrompt {
    // Only the model's code is used. If the mapping yields null, the trailing !! throws.
    return ErrorMapper(resourceHelper)
        .mapErrorCodeToPrompt(promptModel.code)
        .run {
            PromptModelMapper.toGetirPrompt(this)
        }!!
}

// Masks every character after the first six and before the last two.
fun String?.maskCardNumber(): String {
    val s = StringBuilder(this?.replace(Regex("-"), "") ?: "")
    // For example, "1234-5678-9012-3456" loses its dashes and becomes 16 characters, and indices 6
    // to 13 become '*'. Strings of eight characters or fewer come back unmasked.
    for (i in 6 until s.length - 2) {
        s.setCharAt(i, '*')
    }
    return s.toString()
}
