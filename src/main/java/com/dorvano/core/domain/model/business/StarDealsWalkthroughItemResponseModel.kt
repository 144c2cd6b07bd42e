/*
 * Parcelable walkthrough item holding two alternative video URLs plus a title and description,
 * each nullable.
 */
package com.dorvano.core.domain.model.business

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class StarDealsWalkthroughItemResponseModel(
    val videoUrlAlternateOne: String?,
    val videoUrlAlternateTwo: String?,
    val title: String?,
    val description: String?
) : Parcelable
