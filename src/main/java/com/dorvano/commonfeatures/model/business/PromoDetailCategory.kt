/*
 * Parcelable category record: optional id, name and integer type, plus a required list of product
 * strings.
 */
package com.dorvano.commonfeatures.model.business

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class PromoDetailCategory(
        val id: String? = null,
        val name: String? = null,
        val type: Int? = null,
        val products: ArrayList<String>
) : Parcelable
