/*
 * Holds a titled, ordered table of sections that Android can pass between components as a
 * Parcelable.
 */
package com.dorvano.core.domain.model.business

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AdditionalPropertyTable(
        val title: String? = null,
        val index: Int = 0,
        val order: Int = 0,
        var sections: ArrayList<Section> = arrayListOf()
) : Parcelable {}
