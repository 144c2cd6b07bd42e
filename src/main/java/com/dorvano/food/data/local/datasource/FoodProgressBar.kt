/*
 * Parcelable holder for a progress bar's percentage, message, colours, amount and icon.
 */
package com.dorvano.food.data.local.datasource

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class FoodProgressBar(
    val percentage: Int,
    var message: String,
    val subColor: String,
    val mainColor: String,
    val amount: String,
    val icon: String
) : Parcelable
