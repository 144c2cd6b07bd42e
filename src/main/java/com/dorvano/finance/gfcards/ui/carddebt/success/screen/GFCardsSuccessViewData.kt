/*
 * Bundles a success message, image, IBAN, amount with its message and two button lists into one
 * parcelable value whose fields are all optional.
 */
package com.dorvano.finance.gfcards.ui.carddebt.success.screen

import android.os.Parcelable
import com.dorvano.finance.gfcomponents.components.gfamount.GFAmountViewData
import com.dorvano.finance.gfcore.wrapper.ImageWrapper
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code, so every property type must itself be parcelable; each
 * field defaults to null, so callers set only what they have.
 */
@Parcelize
data class GFCardsSuccessViewData(
    val successMessage: String? = null,
    val successImageUrl: ImageWrapper? = null,
    val iban: String? = null,
    val navigationButtonList: List<QuickActionButton>? = null,
    val quickActionList: List<QuickActionButton>? = null,
    val amount: GFAmountViewData? = null,
    val amountMessage: String? = null
) : Parcelable
