/*
 * Pairs a wallet response with whether its row is currently checked.
 */
package com.dalvobex.multipaysdk.ui.wallet

import com.dalvobex.multipaysdk.data.model.response.WalletResponse

data class WalletListItem(val walletResponse: WalletResponse, var isChecked: Boolean = false)
