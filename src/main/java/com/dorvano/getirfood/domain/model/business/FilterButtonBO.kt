/*
 * Parcelable holder for one mutable title, which is null unless set.
 */
package com.dorvano.getirfood.domain.model.business

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class FilterButtonBO (
    var title: String? = null
) : Parcelable
