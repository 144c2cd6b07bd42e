/*
 * Holds the settings of a debit card as one value that Android can pass between screens or
 * components as a Parcelable.
 */
package com.dorvano.finance.gfcards.domain.model.cardApplication

import android.os.Parcelable
import com.dorvano.finance.gfcards.data.api.model.cardApplication.KeyValueBoolean
import com.dorvano.finance.gfcards.domain.model.cashAdvance.KeyValueAmountModel
import com.dorvano.finance.gfcards.domain.model.masterpass.SaveToMasterPassModel
import kotlinx.parcelize.Parcelize

@Parcelize
data class DebitCardSettingsModel(
    val accountInfoPairList: List<KeyValueAmountModel>? = null,
    val onlineShopping: KeyValueBoolean? = null,
    val saveToMasterPass: SaveToMasterPassModel? = null,
    val requestId: String?
) : Parcelable
