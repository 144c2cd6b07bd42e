/*
 * Holds a button's nullable icon, text and page id as a Parcelable.
 */
package com.dorvano.getirfood.domain.model.business

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PersonalizedButtonBO(
    val icon: String?,
    val text: String?,
    val pageId: Int?,
) : Parcelable
