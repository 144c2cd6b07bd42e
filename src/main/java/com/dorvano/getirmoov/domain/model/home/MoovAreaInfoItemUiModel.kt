/*
 * One parcelable info entry with title, body text and an optional image URL.
 */
package com.dorvano.getirmoov.domain.model.home

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MoovAreaInfoItemUiModel(
    val title: String,
    val content: String,
    val imageUrl: String?
) : Parcelable
