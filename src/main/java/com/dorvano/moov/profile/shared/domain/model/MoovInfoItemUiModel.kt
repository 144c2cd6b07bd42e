/*
 * Info entry of description, icon URL and title, made Parcelable by @Parcelize so it can travel in
 * a Bundle.
 */
package com.dorvano.moov.profile.shared.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MoovInfoItemUiModel(
    val description: String,
    val iconUrl: String,
    val title: String
) : Parcelable
