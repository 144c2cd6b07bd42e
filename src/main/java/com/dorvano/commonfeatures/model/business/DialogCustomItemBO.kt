/*
 * Parcelable dialog item in which only code must be given, while availableQuantity and
 * ageRestriction default to -1 and every other field defaults to null.
 */
package com.dorvano.commonfeatures.model.business

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DialogCustomItemBO (
        val name: String? = null,
        val picURL: String? = null,
        val text: String? = null,
        val code: Int,
        val availableQuantity: Int = -1,
        val ageRestriction: Int = -1,
        val productId: String? = null,
        val buttons: ArrayList<DialogButtonBO>? = null,
        val shortDescription: String? = null,
        val status: Int? = null,
        val stockComponent: StockComponentBO? = null
    ) : Parcelable
