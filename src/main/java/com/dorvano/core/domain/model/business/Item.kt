/*
 * Holds one named value with its unit and index, every property defaulted.
 */
package com.dorvano.core.domain.model.business

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable implementation from the constructor properties.
 */
@Parcelize
data class Item(val name: String? = null,
                val value: String? = null,
                val unit: String? = null,
                val index: Int = 0) : Parcelable
