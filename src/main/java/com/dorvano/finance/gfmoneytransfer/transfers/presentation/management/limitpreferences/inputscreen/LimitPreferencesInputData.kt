/*
 * Parcelable bundle of what a limit input screen needs to show and bound its entry, so it can
 * travel through arguments or saved state. Every field is nullable and defaults to null, so
 * readers need fallbacks.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.presentation.management.limitpreferences.inputscreen

import android.os.Parcelable
import com.dorvano.finance.gfcore.wrapper.TextWrapper
import com.dorvano.finance.gfmoneytransfer.common.domain.model.enums.LimitType
import kotlinx.parcelize.Parcelize

@Parcelize
data class LimitPreferencesInputData(
    val title: TextWrapper? = null,
    val minValue: Double? = null,
    val maxValue: Double? = null,
    val limitType: LimitType? = null,
    val currencySymbol: String? = null,
    val limitExplanation: TextWrapper? = null,
    val limitExplanationParameters: List<String>? = null,
    val maxDigitsCount: Int? = null,
    val maxLimitButtonText: TextWrapper? = null
) : Parcelable
