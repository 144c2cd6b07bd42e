/*
 * Describes one entry in a step list: whether it is the current step, with an optional image and
 * title.
 */
package com.dorvano.finance.gfcommon.address.ui.addressv3.viewdata

import androidx.compose.runtime.Stable
import com.dorvano.finance.gfcore.wrapper.ImageWrapper
import com.dorvano.finance.gfcore.wrapper.TextWrapper

/**
 * Equality compares all three fields.
 */
@Stable
data class DobProductStepItem(
    val currentStep: Boolean? = null,
    val image: ImageWrapper.Image? = null,
    val title: TextWrapper? = null
)
