/*
 * Groups a request id, virtual debit card info and two card settings items, and is Parcelable so
 * it can travel in a Bundle.
 */
package com.dorvano.finance.gfcards.domain.model.virtualCardApplication

import android.os.Parcelable
import com.dorvano.finance.gfcards.data.api.model.virtualDebitCardApplication.VirtualDebitCardInfo
import com.dorvano.finance.gfcards.domain.model.cardApplication.CardApplicationSettingsItem
import kotlinx.parcelize.Parcelize

@Parcelize
data class GetCardSettingsModel(
    val requestId: String?,
    val virtualDebitCardInfo: VirtualDebitCardInfo?,
    val monthlyEcommerceLimit: CardApplicationSettingsItem?,
    val saveToMasterPass: CardApplicationSettingsItem?
) : Parcelable
