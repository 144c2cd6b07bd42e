/*
 * Carries the content of an account success page as a Parcelable, so it can travel in a Bundle or
 * saved state; every field is nullable and defaults to null.
 */
package com.dorvano.finance.gfacc.account.domain.model.successpage

import androidx.compose.runtime.Stable
import com.dorvano.finance.gfcomponents.components.account.successpage.QuickActionButton
import kotlinx.parcelize.Parcelize
import android.os.Parcelable

/**
 * Stable lets Compose skip recomposing a composable when it is given an equal instance.
 */
@Stable
@Parcelize
data class AccountSuccessModel(
    val accountNumber: String? = null,
    val successMessage: String? = null,
    val successImageUrl: String? = null,
    val sharableText: String? = null,
    val notShowSharableIcon: Boolean? = null,
    val navigationButtonList: List<QuickActionButton>? = null,
    val quickActionList: List<QuickActionButton>? = null
): Parcelable
