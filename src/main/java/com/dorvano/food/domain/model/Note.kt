/*
 * A Parcelable note with an id, text and a mutable selection flag that defaults to false.
 */
package com.dorvano.food.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Note(
    val id: String,
    val text: String,
    var isSelected: Boolean = false
) : Parcelable
