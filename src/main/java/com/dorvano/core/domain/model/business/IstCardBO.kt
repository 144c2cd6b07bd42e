/*
 * Mutable, parcelable type with the same three fields as IstCard plus an enable flag and an
 * optional priority; every field has a default, so it can be built with no arguments.
 */
package com.dorvano.core.domain.model.business

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class IstCardBO(
    var isEnable: Boolean = false,
    var maxCheckoutAmountLimit: Double = 0.0,
    var timeoutForUserAction: Int = 0,
    var maxCheckoutAmountLimitError: IstCardErrorBO? = null,
    var priority: Int? = null,
) : Parcelable
