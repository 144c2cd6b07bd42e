/*
 * Loads and saves a card's debt auto-payment settings and keeps the user's choices for the screen.
 * fetchAutoPayment sends the card id through the get use case into loadState and hands the result
 * to onAutoPaymentLoaded. That step seeds the default account and the saved payment type into
 * uiState, then stores the model there. saveAutoPayment sends the chosen values through the save
 * use case into saveState. Load results, save results and on-screen selections are kept in three
 * separate flows.
 */
package com.dorvano.finance.gfcards.ui.cardDebtAutoPayment

import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfbase.ui.GFBaseViewModel
import com.dorvano.finance.gfcards.data.api.model.KeyValueInfo
import com.dorvano.finance.gfcards.domain.model.account.AccountModel
import com.dorvano.finance.gfcards.domain.model.cardDebtAutoPayment.GetAutoPaymentModel
import com.dorvano.finance.gfcards.domain.model.successPage.SuccessPageModel
import com.dorvano.finance.gfcards.domain.usecase.CardDebtGetAutoPaymentUseCase
import com.dorvano.finance.gfcards.domain.usecase.CardDebtSaveAutoPaymentUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

@HiltViewModel
class CardDebtAutoPaymentViewModel @Inject constructor(
    private val getAutoPaymentUseCase : CardDebtGetAutoPaymentUseCase ,
    private val saveAutoPaymentUseCase : CardDebtSaveAutoPaymentUseCase ,
) : GFBaseViewModel() {

    /**
     * Starts as EMPTY and is changed only through run in fetchAutoPayment, so it stays EMPTY until
     * a fetch begins.
     */
    private val loadState = MutableStateFlow<GFUIState<GetAutoPaymentModel>>(GFUIState.EMPTY)
    val loadStateFlow: StateFlow<GFUIState<GetAutoPaymentModel>> = loadState.asStateFlow()

    private val saveState = MutableStateFlow<GFUIState<SuccessPageModel>>(GFUIState.EMPTY)
    val saveStateFlow: StateFlow<GFUIState<SuccessPageModel>> = saveState.asStateFlow()

    /**
     * Holds the user's selections apart from the request states; it changes only through the three
     * setters below.
     */
    private val uiState = MutableStateFlow(value = CardDebtAutoPaymentUiState())
    val uiStateFlow = uiState.asStateFlow()

    // Picks the flagged account (or the first one) as default and restores the saved payment type.
    private fun onAutoPaymentLoaded(getAutoPaymentModel: GetAutoPaymentModel){
        // A null or empty account list leaves selectedAccount and defaultAccount unchanged. For
        // accounts [A, B flagged true], B is used; if none is flagged, A is used.
        getAutoPaymentModel.accountList?.let { accountModels ->
            accountModels.takeIf { it.isNotEmpty() }
                ?.let {
                    accountModels.find { it.selectedValue == true }?.let { accountModel ->
                        setSelectedAccount(account = accountModel,
                            isDefault = true)
                    } ?: setSelectedAccount(account = accountModels.first(),
                        isDefault = true)
                }
        }
        // A blank saved type is treated as absent; if no list entry has a matching key, the
        // earlier payment type stays selected.
        val selectedTypeId = getAutoPaymentModel.selectedAutoPaymentType?.takeIf { it.isNotBlank() }
        getAutoPaymentModel.autoPaymentTypeList?.find { it.key == selectedTypeId }
            ?.let { setSelectedAutoPaymentType(paymentType = it) }
        // The model is stored after the defaults, so it is written to uiState last.
        setAutoPaymentModel(getAutoPaymentModel = getAutoPaymentModel)
    }

    fun saveAutoPayment(requestId : String? , selectedAutoPaymentType : String? , selectedAccountNumber : String ,
        autoPaymentActionType : String? ,) {
        // The four values are passed by position, so their order must match the request params
        // constructor.
        run(
            useCase = saveAutoPaymentUseCase ,
            params = CardDebtSaveAutoPaymentUseCase.CardDebtSaveAutoPaymentRequestParams(
                requestId ,
                selectedAutoPaymentType ,
                selectedAccountNumber ,
                autoPaymentActionType
            ) ,
            state = saveState
        )
    }

    fun setAutoPaymentModel(getAutoPaymentModel : GetAutoPaymentModel){
        uiState.update {
            it.copy(getAutoPaymentModel = getAutoPaymentModel)
        }
    }

    fun setSelectedAutoPaymentType(paymentType : KeyValueInfo){
        uiState.update {
            it.copy(selectedAutoPaymentType = paymentType)
        }
    }

    fun setSelectedAccount(account : AccountModel , isDefault : Boolean = false){
        uiState.update {
            it.copy(selectedAccount = account)
        }
        // The default is written in a second update, so collectors may first see the new
        // selectedAccount with the old defaultAccount.
        if(isDefault){
            uiState.update {
                it.copy(defaultAccount = account)
            }
        }
    }

    fun fetchAutoPayment(cardId : String) {
        run(
            useCase = getAutoPaymentUseCase ,
            params = CardDebtGetAutoPaymentUseCase.CardDebtGetAutoPaymentRequestParams(cardId) ,
            state = loadState ,
            onSuccess = ::onAutoPaymentLoaded
        )
    }
}
