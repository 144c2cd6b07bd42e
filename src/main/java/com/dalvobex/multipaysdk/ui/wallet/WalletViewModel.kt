/*
 * Turns user actions into repository calls through two trigger LiveData fields. Setting a trigger
 * makes switchMap call the repository again and drop the LiveData it returned before, so only the
 * latest load or match result reaches observers. selectedWallet only holds the last wallet the
 * user tapped.
 */
package com.dalvobex.multipaysdk.ui.wallet

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.ViewModel
import com.dalvobex.multipaysdk.data.model.Event
import com.dalvobex.multipaysdk.data.model.Resource
import com.dalvobex.multipaysdk.data.model.response.MatchWalletResponse
import com.dalvobex.multipaysdk.data.model.response.WalletResponse
import com.dalvobex.multipaysdk.repository.WalletRepository

class WalletViewModel(private val walletRepository: WalletRepository) : ViewModel() {

    /**
     * Unit carries no data, and each assignment just starts a new fetch.
     */
    private val walletsTrigger = MutableLiveData<Unit>()

    val walletItems: LiveData<Event<Resource<List<WalletListItem>>>> =
        walletsTrigger.switchMap {
            walletRepository.fetchWallets()
        }

    private val matchTrigger = MutableLiveData<String>()

    /**
     * Each new token replaces any earlier match source, so a result from an older token is no
     * longer delivered.
     */
    val matchWalletResult: LiveData<Event<Resource<MatchWalletResponse>>> =
        matchTrigger.switchMap { token ->
            walletRepository.matchWallet(token)
        }

    /**
     * Observed by the fragment, which rebuilds its list so that only this wallet is checked.
     */
    var selectedWallet = MutableLiveData<WalletResponse>()

    fun requestMatch(walletToken: String) {
        matchTrigger.value = walletToken
    }

    fun selectWallet(walletResponse: WalletResponse) {
        selectedWallet.value = walletResponse
    }

    fun refreshWallets() {
        walletsTrigger.value = Unit
    }
}
