/*
 * Loads the kolas list information model through a use case and keeps it in two separate flows.
 * loadModel runs when the view model is created and on each refresh, and the use case writes its
 * result into modelState, which is exposed as modelFlow. The screen reads uiState instead, and
 * uiState changes only when updateModel is called. A loaded model therefore reaches the screen
 * only after a caller passes it to updateModel.
 */
package com.dorvano.finance.gfacc.account.ui.profile.kolasinformation

import com.dorvano.finance.gfacc.account.domain.model.profile.kolasinformation.AccountKolasListInformationModel
import com.dorvano.finance.gfacc.account.domain.usecase.AccountKolasListInformationUseCase
import com.dorvano.finance.gfbase.deeplink.FunctionCodes
import com.dorvano.finance.gfbase.manager.AutoRefreshManager
import com.dorvano.finance.gfbase.manager.RefreshableViewModel
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfbase.ui.GFBaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

@HiltViewModel
class AccountKolasListInformationViewModel @Inject constructor(
    private val accountKolasListInformationUseCase: AccountKolasListInformationUseCase,
    private val refreshManager: AutoRefreshManager
) : GFBaseViewModel(), RefreshableViewModel {

    /**
     * Holds GFUIState.EMPTY until the use case first writes a result into it.
     */
    private val modelState = MutableStateFlow<GFUIState<AccountKolasListInformationModel?>>(GFUIState.EMPTY)
    val modelFlow: StateFlow<GFUIState<AccountKolasListInformationModel?>> = modelState.asStateFlow()

    private val uiStateMutable = MutableStateFlow(AccountKolasListInformationUIState())
    val uiState = uiStateMutable.asStateFlow()

    init {
        loadModel()
    }

    override suspend fun checkRefresh() {
        // The reload is handed to the refresh manager as a callback under this screen's function
        // code.
        refreshManager.requestRefresh(FunctionCodes.ACCOUNT_KOLAS_LIST_INFORMATION) {
            onRefresh()
        }
    }

    override fun onRefresh(showLoader: Boolean) {
        loadModel()
    }

    fun loadModel() {
        accountKolasListInformationUseCase.run(Unit, modelState, true)
    }

    fun updateModel(model: AccountKolasListInformationModel?) {
        // copy keeps every other field of the UI state and replaces only the model, so passing
        // null clears the screen content.
        uiStateMutable.update {
            it.copy(informationModel = model)
        }
    }
}
