/*
 * Wraps one nullable list of key-value rows, so that a result can carry several such groups as
 * separate sections.
 */
package com.dorvano.finance.gfacc.account.domain.model.interestdetail

import android.os.Parcelable
import androidx.compose.runtime.Immutable
import com.dorvano.finance.gfacc.account.domain.model.common.KeyValueInfoModel
import kotlinx.parcelize.Parcelize

/**
 * Parcelize can only generate the parcel code if KeyValueInfoModel is a type it knows how to
 * write.
 */
@Immutable
@Parcelize
data class TDInterestDetailInfoSection(
    val timeDepositInfoSection: List<KeyValueInfoModel>? = null,
) : Parcelable
