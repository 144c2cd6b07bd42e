/*
 * Describes content for a brief screen: texts, images, key-value items with image values, a
 * button, an action type and partner bank branding, with every field nullable and defaulting to
 * null.
 */
package com.dorvano.finance.gfbnpl.domain.model.application.preapproval

import android.os.Parcelable

import androidx.compose.runtime.Immutable

import com.dorvano.finance.gfbnpl.core.BNPLButtonModel
import com.dorvano.finance.gfbnpl.domain.enums.BNPLActionType
import com.dorvano.finance.gfbnpl.domain.model.common.GenericKeyValueModel
import com.dorvano.finance.gfcore.wrapper.ImageWrapper
import com.dorvano.finance.gfcore.wrapper.TextWrapper

import kotlinx.parcelize.Parcelize

/**
 * Immutable tells Compose that values do not change after construction, and Parcelize makes the
 * class Parcelable, so every field type must be one Parcelize can write.
 */
@Immutable
@Parcelize
data class BriefModel(
    val cdnLink: ImageWrapper? = null,
    val title: TextWrapper? = null,
    val subtitle: TextWrapper? = null,
    val prefixTitle: TextWrapper? = null,
    val image: ImageWrapper? = null,
    val suffixTitle: TextWrapper? = null,
    val items: List<GenericKeyValueModel<ImageWrapper>>? = null,
    val buttonModel: BNPLButtonModel? = null,
    val actionType: BNPLActionType? = null,
    val partnerBankImage: ImageWrapper? = null,
    val partnerBankText: TextWrapper? = null
) : Parcelable
