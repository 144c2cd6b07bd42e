/*
 * Mutable, nullable UI data for one brand information row, flagged as header or selected.
 */
package com.dorvano.water.temp.domain.model.productlist

import android.os.Parcelable

import com.dorvano.commonlibrary.domain.model.UIModel

import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable implementation from the constructor properties, so instances
 * can travel through Android Bundles.
 */
@Parcelize
data class BrandAdditionalInformationUIModel(
    var isHeader: Boolean? = null,
    var label: String? = null,
    var value: String? = null,
    var isSelected: Boolean? = null
) : Parcelable, UIModel
