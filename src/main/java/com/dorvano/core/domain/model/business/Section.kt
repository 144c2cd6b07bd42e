/*
 * Parcelable section whose title and item list are mutable and null by default.
 */
package com.dorvano.core.domain.model.business

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class Section(
    var title: String? = null,
    var items: ArrayList<Item>? = null,
) : Parcelable
