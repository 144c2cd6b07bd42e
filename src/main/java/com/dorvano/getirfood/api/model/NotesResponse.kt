/*
 * Parcelable note whose id and text are both nullable and default to null.
 */
package com.dorvano.getirfood.api.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class NotesResponse(
        val id: String? = null,
        val text: String? = null
): Parcelable
