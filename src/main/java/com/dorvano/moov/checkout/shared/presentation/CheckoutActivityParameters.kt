/*
 * Bundles the chosen vehicle, package, price rule and rent start source into one value that
 * @Parcelize makes writable to a Parcel.
 */
package com.dorvano.moov.checkout.shared.presentation

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CheckoutActivityParameters(
    val selectedVehicleId: String,
    val selectedPackageId: Int,
    val selectedPriceRuleId: Int,
    val rentStartingSource: String,
) : Parcelable
