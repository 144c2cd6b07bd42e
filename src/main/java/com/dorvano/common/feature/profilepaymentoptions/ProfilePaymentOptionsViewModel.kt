/*
 * Holds the MultiNet wallet state for the payment options screen and exposes it as LiveData. Keys
 * read from SecureKeyProvider fill two source fields, and a mediator merges whichever one changed
 * with the other's current value into one MultiNetInfo. Adding a wallet runs a use case and
 * reports success or failure as a Boolean, while deletion runs its use case and ignores the
 * result.
 */
package com.dorvano.common.feature.profilepaymentoptions

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorvano.common.multinet.AddMultiNetPayUseCase
import com.dorvano.common.multinet.DeleteMultiNetPayUseCase
import com.dorvano.common.securekeyproviderapi.SecureKeyProvider
import com.dorvano.commonlibrary.Resource
import com.dorvano.getirfood.api.model.MultiNetInfo
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class ProfilePaymentOptionsViewModel @Inject constructor(
    private val addMultiNetPayUseCase: AddMultiNetPayUseCase,
    private val deleteMultiNetPayUseCase: DeleteMultiNetPayUseCase,
    private val secureKeyProvider: SecureKeyProvider
) : ViewModel() {

    private val walletToken = MutableLiveData<String>()
    private val maskedCardNo = MutableLiveData<String>()
    private val walletTokenResult = MutableLiveData<Boolean>()

    /**
     * Each emission rebuilds MultiNetInfo from the changed field plus the latest value of the
     * other. When observed, setMultiNetKeys therefore yields two emissions: the first carries the
     * token with an empty card list, and the second carries both values.
     */
    private val multiNetInfo = MediatorLiveData<MultiNetInfo>().apply {
        addSource(walletToken) { postMultiNetInfoForWalletToken(it) }
        addSource(maskedCardNo) { postMultiNetInfoForMaskedCard(it) }
    }

    private val walletTokenResultData = MediatorLiveData<Boolean>().apply {
        addSource(walletTokenResult) { postWalletTokenResult(it) }
    }

    private fun postWalletTokenResult(it: Boolean) {
        walletTokenResultData.value = it
    }

    private fun postMultiNetInfoForWalletToken(walletToken: String) {
        multiNetInfo.value =
            MultiNetInfo(walletToken, maskedCardNo.value?.let { s ->
                listOf(
                    s
                )
            } ?: emptyList())
    }

    /**
     * A missing token becomes an empty string here, while a missing card on the token path becomes
     * an empty list.
     */
    private fun postMultiNetInfoForMaskedCard(maskedCardNo: String) {
        multiNetInfo.value =
            MultiNetInfo(walletToken.value ?: "", listOf(maskedCardNo))
    }

    fun getMultiNetInfo() = multiNetInfo

    fun getWalletTokenResult() = walletTokenResultData

    fun setMultiNetKeys() {
        viewModelScope.launch {
            walletToken.value = secureKeyProvider.getMultinetWalletAppTokenKey()
            maskedCardNo.value = secureKeyProvider.getMultinetWalletObfuscationKey()
        }
    }

    fun deleteMultiNet() {
        viewModelScope.launch {
            // The flow is collected only to run the deletion, and every emitted result is dropped,
            // so observers get no signal of its outcome.
            deleteMultiNetPayUseCase.getExecutable(Unit).collect {}
        }
    }

    fun getWalletTokenWithMultiNet(
        walletToken: String,
        maskedCardNo: String,
        clientReferenceNo: String
    ) {

        viewModelScope.launch {
            // Loading emissions leave walletTokenResult untouched, so observers see only the final
            // true or false.
            addMultiNetPayUseCase.getExecutable(
                AddMultiNetPayUseCase.Param(
                    walletToken,
                    maskedCardNo,
                    clientReferenceNo
                )
            ).collect { result ->
                when (result) {
                    is Resource.Success -> {
                        walletTokenResult.value = true
                    }
                    is Resource.Failure -> {
                        walletTokenResult.value = false
                    }
                    is Resource.Loading -> {
                        /* Ignore */
                    }
                }
            }
        }
    }
}
