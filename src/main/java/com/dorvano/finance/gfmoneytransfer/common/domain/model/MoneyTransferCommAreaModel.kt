/*
 * Parcelable content for a money transfer communication area, with every field optional: an icon,
 * title and subtitle wrappers, an action button, and a plain-string subtitle kept beside the
 * wrapped one.
 */
package com.dorvano.finance.gfmoneytransfer.common.domain.model

import android.os.Parcelable
import com.dorvano.finance.gfcore.wrapper.ImageWrapper
import com.dorvano.finance.gfcore.wrapper.TextWrapper
import kotlinx.parcelize.Parcelize

@Parcelize
data class MoneyTransferCommAreaModel(
    val iconPath: ImageWrapper? = null,
    val title: TextWrapper? = null,
    val subtitle: TextWrapper? = null,
    val button: ActionButtonModel? = null,
    val actualSubtitle: String? = null
) : Parcelable
