/*
 * Pairs an icon string with a description for delivery info; both may be null.
 */
package com.dorvano.getirfood.domain.model.business

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class GetirDeliveryInfo(val icon: String?,
                             val description: String?) : Parcelable
