/*
 * Loads the accounts a user can choose from, tracks which one is picked, and builds deeplink URIs
 * for a button that carry that account. The navigation arguments give the account type and the
 * page title. The use case reports load progress through uiState, and its success callback fills
 * selectionUIState. updateSelectedAccount and buildButtonDeeplinks both read and write that same
 * holder, so deeplinks reflect the latest selection.
 */
package com.dorvano.finance.gfacc.account.ui.accountselection

import android.net.Uri
import androidx.lifecycle.SavedStateHandle
import com.dorvano.finance.gfacc.account.domain.model.accountselection.AccountSelectionButtonDtoModel
import com.dorvano.finance.gfacc.account.domain.model.accountselection.AccountSelectionModel
import com.dorvano.finance.gfacc.account.domain.model.dashboardaccountselection.AccountSelectionListModel
import com.dorvano.finance.gfacc.account.domain.usecase.AccountSelectionUseCase
import com.dorvano.finance.gfbase.data.model.Deeplink
import com.dorvano.finance.gfbase.data.model.KeyValuePair
import com.dorvano.finance.gfbase.deeplink.FunctionCodes
import com.dorvano.finance.gfbase.domain.mapper.DeeplinkObjectMapper
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfbase.ui.GFBaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class AccountSelectionViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val accountSelectionUseCase: AccountSelectionUseCase,
) : GFBaseViewModel() {

    /**
     * type chooses which accounts the use case fetches, and pageTitle becomes the screen title.
     */
    private val fragmentArgs = AccountSelectionFragmentArgs.fromSavedStateHandle(savedStateHandle)
    private val mutableUiState = MutableStateFlow<GFUIState<AccountSelectionModel>>(GFUIState.EMPTY)
    val uiState: StateFlow<GFUIState<AccountSelectionModel>> = mutableUiState.asStateFlow()

    /**
     * A shared mutable holder whose fields are assigned directly instead of being emitted through
     * uiState.
     */
    val selectionUIState = AccountSelectionUIState()

    init {
        fetchAccounts()
        selectionUIState.title = fragmentArgs.pageTitle
    }

    private fun fetchAccounts() {
        accountSelectionUseCase.run(
            params = AccountSelectionUseCase.Params(type = fragmentArgs.type),
            state = mutableUiState,
            true,
            onSuccess = { selectionModel ->
                setAccountSelection(selectionModel)
            }
        )
    }

    /**
     * Entries are matched by accountNumber, so a null item clears the flag on every entry that has
     * a non-null account number.
     */
    fun updateSelectedAccount(item: AccountSelectionListModel? = null) {
        selectionUIState.selectedAccount = item
        selectionUIState.message = item?.accountNumber

        val list = selectionUIState.model?.accountPickerList?.map {
            it.copy(isSelected = it.accountNumber == item?.accountNumber)
        }

        selectionUIState.model = selectionUIState.model?.copy(accountPickerList = list)
        // Uses the item's flags as passed in, not the updated copy: isDefaultSelection true with
        // isSelected false gives true, and a null item gives null != null, which is false.
        val isActiveButton = item?.isDefaultSelection != item?.isSelected
        selectionUIState.loading = isActiveButton
    }

    /**
     * The first entry flagged isSelected becomes the current account, or none if no entry is
     * flagged or the list is null.
     */
    private fun setAccountSelection(model: AccountSelectionModel) {

        val selectedItem = model.accountPickerList?.firstOrNull {
            it.isSelected
        }

        selectionUIState.model = model
        selectionUIState.selectedAccount = selectedItem
        selectionUIState.message = selectedItem?.accountNumber

        // This method only sets loading to true; when noAssetText is null, loading keeps its
        // earlier value.
        model.noAssetText?.let {
            selectionUIState.loading = true
        }
    }

    fun buildButtonDeeplinks(
        btnDto: AccountSelectionButtonDtoModel?
    ): List<Uri>? {
        // A null button or an unknown code gives a null functionCode, which makes the method
        // return null.
        val functionCode = FunctionCodes.fromCode(btnDto?.deeplinkNavCode)

        val parameters = mutableListOf<KeyValuePair>().apply {
            addAll(btnDto?.deeplinkParameters ?: emptyList())
            // These come after the button's own parameters and may be null when no account is
            // selected.
            add(KeyValuePair("accountNumber", selectionUIState.message))
            add(KeyValuePair("iban", selectionUIState.selectedAccount?.iban))
            add(KeyValuePair("currencyCode", selectionUIState.selectedAccount?.currencyCode))
        }

        functionCode?.let {
            val deeplink = Deeplink(functionCode = functionCode, parameters = parameters)
            return DeeplinkObjectMapper.map(deeplink)
        }

        return null
    }

}
