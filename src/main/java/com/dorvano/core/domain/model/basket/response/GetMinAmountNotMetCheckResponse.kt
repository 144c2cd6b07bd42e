/*
 * Carries the result of a minimum basket amount check. Every field is a nullable var that defaults
 * to null, so an empty instance can be built. @Parcelize generates the Parcelable code from the
 * constructor properties.
 */
package com.dorvano.core.domain.model.basket.response

import android.os.Parcelable
import com.dorvano.commonfeatures.model.base.BaseResponseModel
import kotlinx.parcelize.Parcelize

@Parcelize
data class GetMinAmountNotMetCheckResponse constructor(
    var isMinimumAmountReached: Boolean? = null,
    var minimumBasketAmount: Double? = null,
    var minimumRequiredAmountToReach: Double? = null,
    var uiComponents: UiComponents? = null
) : BaseResponseModel(), Parcelable
