/*
 * Calls ApiService to add, match and list wallets. Each method writes a Loading event into its own
 * MediatorLiveData field via o before the request, and the NetworkCallback writes a Failure or
 * Success afterwards. Successful results are parsed from Result.result with the Gson instance from
 * MultiPaySdk's component. Fetched wallets are not passed on raw: toListItems turns them into
 * WalletListItem objects first. Every method returns the field it writes to, so repeated calls
 * share one stream.
 */
package com.dalvobex.multipaysdk.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

import com.dalvobex.multipaysdk.MultiPaySdk
import com.dalvobex.multipaysdk.data.api.ApiService
import com.dalvobex.multipaysdk.data.api.callback.NetworkCallback
import com.dalvobex.multipaysdk.data.api.error.ApiError
import com.dalvobex.multipaysdk.data.model.Event
import com.dalvobex.multipaysdk.data.model.Resource
import com.dalvobex.multipaysdk.data.model.request.AddWalletRequest
import com.dalvobex.multipaysdk.data.model.request.AuthAddWallet
import com.dalvobex.multipaysdk.data.model.response.AddWalletResponse
import com.dalvobex.multipaysdk.data.model.response.MatchWalletResponse
import com.dalvobex.multipaysdk.data.model.response.Result
import com.dalvobex.multipaysdk.data.model.response.WalletsResponse
import com.dalvobex.multipaysdk.ui.wallet.WalletListItem

import java.lang.reflect.Type

class WalletRepository(private val apiService: ApiService) {

    val addWalletResult = MediatorLiveData<Event<Resource<AddWalletResponse>>>()
    val walletsResult = MediatorLiveData<Event<Resource<List<WalletListItem>>>>()
    val matchResult = MediatorLiveData<Event<Resource<MatchWalletResponse>>>()

    fun addWallet(addWalletRequest: AddWalletRequest): LiveData<Event<Resource<AddWalletResponse>>> {

        // Start fetch data, notify views added on event flow (single event)
        addWalletResult.o(Event(Resource.Loading()))

        apiService.addWallet(addWalletRequest, object : NetworkCallback<Result> {
            override fun onError(error: ApiError) {
                addWalletResult.o(Event(Resource.Failure(error)))
            }

            override fun onSuccess(response: Result?) {
                // Casting to Type picks Gson's Type overload, whose result type is inferred from
                // the declared AddWalletResponse variable while the JSON is read using
                // AuthAddWallet's structure.
                val addWalletResponse: AddWalletResponse = MultiPaySdk.getComponent()
                    .gson()
                    .fromJson(response?.result, AuthAddWallet::class.java as Type)
                addWalletResult.o(Event(Resource.Success(addWalletResponse)))
            }
        })

        return addWalletResult
    }

    /**
     * A null response or a null wallets list gives an empty list. isSelected is passed through
     * only when it is non-null; otherwise the one-argument WalletListItem constructor applies its
     * own default. For example, three wallets with isSelected null, true and null give three
     * items, and only the second is built with true.
     */
    fun toListItems(walletsResponse: WalletsResponse?): List<WalletListItem> {
        val items = mutableListOf<WalletListItem>()
        walletsResponse?.wallets?.forEach { wallet ->
            items.add(
                if (wallet.isSelected != null) {
                    WalletListItem(wallet, wallet.isSelected)
                } else {
                    WalletListItem(wallet)
                }
            )
        }
        return items
    }

    fun matchWallet(walletToken: String): LiveData<Event<Resource<MatchWalletResponse>>> {

        // Start fetch data, notify views added on event flow (single event)
        matchResult.o(Event(Resource.Loading()))

        // walletToken is passed unchanged, with no local check before the request.
        apiService.matchWallet(walletToken, object : NetworkCallback<Result> {
            override fun onError(error: ApiError) {
                matchResult.o(Event(Resource.Failure(error)))
            }

            override fun onSuccess(response: Result?) {
                val matchWalletResponse = MultiPaySdk.getComponent()
                    .gson()
                    .fromJson(response?.result, MatchWalletResponse::class.java)
                matchResult.o(Event(Resource.Success(matchWalletResponse)))
            }
        })

        return matchResult
    }

    fun fetchWallets(): LiveData<Event<Resource<List<WalletListItem>>>> {

        // Start fetch data, notify views added on event flow (single event)
        walletsResult.o(Event(Resource.Loading()))

        apiService.getWallets(object : NetworkCallback<Result> {
            override fun onError(error: ApiError) {
                walletsResult.o(Event(Resource.Failure(error)))
            }

            override fun onSuccess(response: Result?) {
                val walletsResponse = MultiPaySdk.getComponent()
                    .gson()
                    .fromJson(response?.result, WalletsResponse::class.java)
                // The conversion happens inside the callback, so walletsResult carries list items
                // rather than the WalletsResponse.
                val walletList = toListItems(walletsResponse)
                walletsResult.o(Event(Resource.Success(walletList)))
            }
        })

        return walletsResult
    }
}
