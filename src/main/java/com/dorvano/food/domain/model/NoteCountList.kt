/*
 * Holds an optional count and several button and label texts as one Parcelable, all nullable with
 * null defaults.
 */
package com.dorvano.food.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class NoteCountList(
    val count: Int? = null,
    val disabledText: String? = null,
    val negativeButton: String? = null,
    val addButton: String? = null,
    val saveButton: String? = null,
    val addNoteText: String? = null
) : Parcelable
