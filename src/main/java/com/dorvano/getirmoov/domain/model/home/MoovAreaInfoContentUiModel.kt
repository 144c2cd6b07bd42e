/*
 * Parcelable info sheet: a title, a button label and the items it lists.
 */
package com.dorvano.getirmoov.domain.model.home

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MoovAreaInfoContentUiModel(
    val title: String,
    val buttonText: String,
    val items: List<MoovAreaInfoItemUiModel>,
) : Parcelable
