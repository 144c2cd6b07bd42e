/*
 * Mutable parcelable type and id pair, both nullable and defaulting null.
 */
package com.dorvano.getirfood.domain.model.business

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class Source(
    var type: String? = null,
    var id: String? = null
) : Parcelable
