/*
 * Parcelable status row holding a stableId, a ProfileStatusType, two titles and an isMissing flag;
 * @Parcelize generates its parceling code.
 */
package com.dorvano.moov.profile.shared.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MoovProfileStatusItemUIModel(
    val stableId: String,
    val type: ProfileStatusType,
    val title: String,
    val isMissing: Boolean,
    val menuTitle: String
) : Parcelable
