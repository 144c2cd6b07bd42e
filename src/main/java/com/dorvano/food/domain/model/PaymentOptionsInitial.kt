/*
 * Immutable bundle of the initial settings for payment options; the MobilexpressBO part is
 * nullable and every other field is required.
 */
package com.dorvano.food.domain.model

import androidx.compose.runtime.internal.StabilityInferred
import com.dorvano.core.domain.model.business.MobilexpressBO

@StabilityInferred(parameters = 0)
data class PaymentOptionsInitial(val sourcePageId: Int, val isSelection: Boolean, val masterPassAmount: Long, val isMasterPassEnable: Boolean, val mobilExpress: MobilexpressBO?, val flowType: Int)
