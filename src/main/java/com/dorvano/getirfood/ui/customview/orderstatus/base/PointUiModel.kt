/*
 * Mutable state for one timeline point: its stage, its position and progress flags, and colour
 * ints for its dot and the line after it.
 */
package com.dorvano.getirfood.ui.customview.orderstatus.base

import androidx.compose.runtime.internal.StabilityInferred
import com.dorvano.commonfeatures.model.business.OrderTimelineStage

@StabilityInferred(parameters = 0)
class PointUiModel {
    var stage: OrderTimelineStage? = null
    var isCurrent = false
    var isFirst = false
    var isLast = false
    var isReached = false
    var dotColor = 0
    var lineColor = 0
}
