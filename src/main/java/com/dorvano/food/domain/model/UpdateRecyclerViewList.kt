/*
 * Parcelable holder pairing a mixed item list with a loading flag and an active service code.
 */
package com.dorvano.food.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

@Parcelize
data class UpdateRecyclerViewList(
        private val homeItems: @RawValue ArrayList<Any>,
        private val isLoading: Boolean = false,
        private val activeService: Int
) : Parcelable {
    fun getItems(): ArrayList<Any> {
        return homeItems
    }

    fun getActiveServiceCode(): Int {
        return activeService
    }

    fun isLoadingFlag(): Boolean {
        return isLoading
    }
}
