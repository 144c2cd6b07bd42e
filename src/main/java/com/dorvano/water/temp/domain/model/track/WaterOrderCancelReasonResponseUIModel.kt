/*
 * Bundles a cancel-reason model and a PromptModel into one UIModel; neither field accepts null, so
 * both must exist at construction.
 */
package com.dorvano.water.temp.domain.model.track

import com.dorvano.commonfeatures.model.PromptModel
import com.dorvano.commonlibrary.domain.model.UIModel

data class WaterOrderCancelReasonResponseUIModel(
    val cancelReasonUIModel: WaterOrderCancelReasonUIModel,
    val promptModel: PromptModel,
) : UIModel
