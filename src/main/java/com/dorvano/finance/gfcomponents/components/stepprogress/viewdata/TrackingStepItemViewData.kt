/*
 * Carries one tracking step's view data, and every field is nullable, including whether it is the
 * current step.
 */
package com.dorvano.finance.gfcomponents.components.stepprogress.viewdata

import com.dorvano.finance.gfcore.wrapper.ImageWrapper
import com.dorvano.finance.gfcore.wrapper.TextWrapper

data class TrackingStepItemViewData(
    val currentStep: Boolean?,
    val image: ImageWrapper.Image?,
    val title: TextWrapper?,
)
