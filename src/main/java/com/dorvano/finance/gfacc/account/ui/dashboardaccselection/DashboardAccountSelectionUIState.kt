/*
 * Holds the screen's mutable fields, each backed by its own Compose MutableState so that reading a
 * property during composition subscribes to it and assigning it triggers recomposition. The public
 * properties only forward to those states. The view model is the writer. Every field starts as
 * null, or false for isLoading.
 */
package com.dorvano.finance.gfacc.account.ui.dashboardaccselection

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Stable
import androidx.compose.runtime.mutableStateOf
import com.dorvano.finance.gfacc.account.domain.model.dashboardaccountselection.AccountFavoriteInformationModel
import com.dorvano.finance.gfacc.account.domain.model.dashboardaccountselection.AccountSelectionListModel

@Stable
class DashboardAccountSelectionUIState {
    private val favoriteInformationState: MutableState<AccountFavoriteInformationModel?> =
        mutableStateOf(null)
    var favoriteInformation: AccountFavoriteInformationModel?
        get() = favoriteInformationState.value
        set(value) {
            favoriteInformationState.value = value
        }

    private val selectedAccountState: MutableState<AccountSelectionListModel?> =
        mutableStateOf(null)
    var selectedAccount: AccountSelectionListModel?
        get() = selectedAccountState.value
        set(value) {
            selectedAccountState.value = value
        }

    /**
     * The view model always sets this to selectedAccount?.accountNumber, and it is the value sent
     * to the confirm and setting use cases.
     */
    private val selectedAccountNameState: MutableState<String?> = mutableStateOf(null)
    var selectedAccountName: String?
        get() = selectedAccountNameState.value
        set(value) {
            selectedAccountNameState.value = value
        }

    /**
     * Passed to the button's isLoading. The view model sets it from the no-asset text and from the
     * selection flags, not around a request.
     */
    private val loadingState = mutableStateOf(false)
    var isLoading: Boolean
        get() = loadingState.value
        set(value) {
            loadingState.value = value
        }
}
