/*
 * Groups a success message, an image and a list of ActionButton entries; @Parcelize generates its
 * Parcelable code, which relies on ActionButton also being Parcelable.
 */
package com.dorvano.finance.gfdashboard.domain.model.profile.contactus

import android.os.Parcelable
import androidx.compose.runtime.Stable
import com.dorvano.finance.gfcore.wrapper.ImageWrapper
import com.dorvano.finance.gfcore.wrapper.TextWrapper
import kotlinx.parcelize.Parcelize

@Stable
@Parcelize
data class ContactUsSuccessModel(
    val successMessage: TextWrapper? = null,
    val successImageUrl: ImageWrapper? = null,
    val navigationButtonList: List<ActionButton>? = null
) : Parcelable
