/*
 * Holds a nullable title and text, and @Parcelize generates its Parcelable implementation.
 */
package com.dorvano.getirwater.models

import android.os.Parcelable

import com.dorvano.commonlibrary.domain.model.UIModel

import kotlinx.parcelize.Parcelize

@Parcelize
data class BrandSortInfoUIModel(
    val title: String?,
    val text: String?,
) : UIModel, Parcelable
