/*
 * Describes an action button's text, icon and deeplink targets, and can be placed in a Bundle or
 * Intent because it is Parcelable.
 */
package com.dorvano.finance.gfmoneytransfer.common.domain.model

import android.net.Uri
import android.os.Parcelable

import com.dorvano.finance.gfcore.wrapper.ImageWrapper
import com.dorvano.finance.gfcore.wrapper.TextWrapper

import kotlinx.parcelize.Parcelize

@Parcelize
data class ActionButtonModel(
    val id: String? = null,
    val title: TextWrapper? = null,
    val icon: ImageWrapper? = null,
    val actionId: String? = null,
    val deeplink: List<Uri>? = null,
    val actualTitle: String? = null,
    val deeplinkCode: String? = null,
) : Parcelable
