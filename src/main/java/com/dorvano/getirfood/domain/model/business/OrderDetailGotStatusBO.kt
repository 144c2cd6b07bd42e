/*
 * Bundles an optional FoodOrderBO with an optional Locale into one Parcelable value that can be
 * passed between Android components.
 */
package com.dorvano.getirfood.domain.model.business

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.util.Locale

@Parcelize
data class OrderDetailGotStatusBO(
    val foodOrderBO: FoodOrderBO?,
    val locale: Locale?
) :
    Parcelable
