/*
 * Wraps a callback that receives the tapped wallet; the fragment's callback selects it.
 */
package com.dalvobex.multipaysdk.ui.wallet

import com.dalvobex.multipaysdk.data.model.response.WalletResponse

class WalletListener(val clickListener: (item: WalletResponse) -> Unit) {
    fun onClick(walletResponse: WalletResponse) = clickListener(walletResponse)
}
