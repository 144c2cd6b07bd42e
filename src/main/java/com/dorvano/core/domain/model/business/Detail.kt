/*
 * Parcelable titled text entry; order defaults to 0 and both texts to null.
 */
package com.dorvano.core.domain.model.business

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Detail(
    val title: String? = null,
    val content: String? = null,
    val order: Int = 0
) : Parcelable
