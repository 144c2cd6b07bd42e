/*
 * Describes one dashboard payment avatar: optional initials, icon and badge, each nullable, with a
 * size defaulting to NORMAL.
 */
package com.dorvano.finance.gfmoneytransfers.payments.domin.model.dashboard

import android.os.Parcelable
import com.dorvano.finance.gfcore.wrapper.ImageWrapper
import com.dorvano.finance.gfcore.wrapper.TextWrapper
import com.dorvano.finance.gfmoneytransfer.common.presentation.common.components.AvatarSize
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the code that writes this model to a Parcel and reads it back.
 */
@Parcelize
data class DashboardPaymentAvatarModel(
    val initialCharacters: TextWrapper? = null,
    val icon: ImageWrapper? = null,
    val badge: ImageWrapper? = null,
    val avatarSize: AvatarSize = AvatarSize.NORMAL
) : Parcelable
