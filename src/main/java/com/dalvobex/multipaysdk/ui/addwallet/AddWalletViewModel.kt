/*
 * Builds an add-wallet request from card details and exposes the repository's response as
 * LiveData. Each request set on _addWallet starts a new repository call through switchMap.
 */
package com.dalvobex.multipaysdk.ui.addwallet

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.ViewModel
import com.dalvobex.multipaysdk.data.model.Event
import com.dalvobex.multipaysdk.data.model.Resource
import com.dalvobex.multipaysdk.data.model.request.AddWallet
import com.dalvobex.multipaysdk.data.model.request.AddWalletRequest
import com.dalvobex.multipaysdk.data.model.request.AuthAddWallet
import com.dalvobex.multipaysdk.data.model.response.AddWalletResponse
import com.dalvobex.multipaysdk.data.model.singleton.MultiPayUser
import com.dalvobex.multipaysdk.repository.WalletRepository

class AddWalletViewModel(val walletRepository: WalletRepository) : ViewModel() {

    val _addWallet = MutableLiveData<AddWalletRequest>()

    /**
     * Nothing is emitted until a request is posted and an observer is attached, and a newer
     * request replaces the previous call's source.
     */
    val result: LiveData<Event<Resource<AddWalletResponse>>> =
        _addWallet.switchMap {
            walletRepository.addWallet(it)
        }

    fun submitAddWallet(cardNumber: String, cvv: String, cardAlias: String) {
        // A null or empty pending token selects AuthAddWallet; any other token selects AddWallet.
        val request = if (MultiPayUser.pendingToken.isNullOrEmpty()) {
            AuthAddWallet(cardNumber, cvv, cardAlias)
        } else {
            AddWallet(cardNumber, cvv, cardAlias)
        }
        // Assigning value requires the main thread.
        _addWallet.value = request
    }
}
