/*
 * Groups nullable display texts with an optional list of Note items into one Parcelable value.
 */
package com.dorvano.food.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Every property defaults to null, including notes, so readers must handle each one being absent.
 */
@Parcelize
data class NoteList(
    val title: String? = null,
    val successAddedNoteMessage: String? = null,
    val description: String? = null,
    val negativeButton: String? = null,
    val deleteButton: String? = null,
    val addButton: String? = null,
    val saveButton: String? = null,
    val message: String? = null,
    val notes: List<Note>? = null
) : Parcelable
