/*
 * Groups the wallet dashboard's bottom sheet, account activity and balance sections. Each is
 * nullable, so callers must handle any missing section.
 */
package com.dorvano.getiraccount.network.model.response

import com.dorvano.getiraccount.network.model.WalletAccountActivityDetail
import com.dorvano.getiraccount.network.model.WalletBalanceInfoDetail
import com.dorvano.getiraccount.network.model.WalletGCurrencyInfoButtonDetail

data class WalletDashboardDetail(
    val bottomSheetDetails: WalletGCurrencyInfoButtonDetail?,
    val accountActivityDetails: WalletAccountActivityDetail?,
    val balanceInfoDetails: WalletBalanceInfoDetail?
)
