/*
 * Holds a nullable prompt model, big icon id and prompt click callback together as one immutable
 * value.
 */
package com.dorvano.core.domain.model.business

import com.dorvano.common.util.PromptFactory
import com.dorvano.commonfeatures.model.PromptModel

data class CheckLifeCycleBO(
    val promptModel: PromptModel?,
    val bigIconId: String?,
    val promptClickCallback: PromptFactory.PromptClickCallback?
)
