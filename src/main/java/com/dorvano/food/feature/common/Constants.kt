package com.dorvano.food.feature.common

import androidx.compose.runtime.internal.StabilityInferred

/**
 * Has no members. The payment view-type constants come from
 * com.dorvano.commonfeatures.utils.Constants.
 */
@StabilityInferred(parameters = 1)
object Constants
