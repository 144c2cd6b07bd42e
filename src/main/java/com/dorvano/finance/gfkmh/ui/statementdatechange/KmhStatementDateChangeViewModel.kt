/*
 * Drives the statement date change flow for one account: on creation it loads the available
 * statement days for args.accountNumber into constants, preselects the day whose key matches
 * args.selectedItemKey, and keeps the user's pick in uiState. requestConfirmation and
 * submitSettings each send the picked day's key with the account number to their own use case and
 * publish the outcome through confirmation and settings respectively. All three requests go
 * through the base class run helper, each writing into its own private MutableStateFlow that
 * starts as GFUIState.EMPTY and is exposed read-only.
 */
package com.dorvano.finance.gfkmh.ui.statementdatechange

import androidx.lifecycle.SavedStateHandle
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfbase.ui.GFBaseViewModel
import com.dorvano.finance.gfcomponents.components.account.confirmpage.GFAccountConfirmationViewData
import com.dorvano.finance.gfkmh.domain.model.common.KeyValueModel
import com.dorvano.finance.gfkmh.domain.model.statementdatechange.KmhStatementDateChangeModel
import com.dorvano.finance.gfkmh.domain.model.successpage.SuccessModel
import com.dorvano.finance.gfkmh.domain.usecase.settings.KmhSettingsUpdateUseCase
import com.dorvano.finance.gfkmh.domain.usecase.statementdatechange.KmhStatementDateChangeConfirmationUseCase
import com.dorvano.finance.gfkmh.domain.usecase.statementdatechange.KmhStatementDateChangeConstantsUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class KmhStatementDateChangeViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val statementDateChangeConstantsUseCase: KmhStatementDateChangeConstantsUseCase,
    private val statementDateChangeConfirmationUseCase: KmhStatementDateChangeConfirmationUseCase,
    private val kmhSettingsUpdateUseCase: KmhSettingsUpdateUseCase
) : GFBaseViewModel() {

    /**
     * Declared before init because property initializers and init blocks run in textual order, and
     * loadConstants reads args.
     */
    private val args = KmhStatementDateChangeFragmentArgs.fromSavedStateHandle(savedStateHandle)

    private val _constants = MutableStateFlow<GFUIState<KmhStatementDateChangeModel>>(GFUIState.EMPTY)
    val constants: StateFlow<GFUIState<KmhStatementDateChangeModel>> = _constants.asStateFlow()

    private val _confirmation = MutableStateFlow<GFUIState<GFAccountConfirmationViewData>>(GFUIState.EMPTY)
    val confirmation: StateFlow<GFUIState<GFAccountConfirmationViewData>> = _confirmation.asStateFlow()

    private val _settings = MutableStateFlow<GFUIState<SuccessModel>>(GFUIState.EMPTY)
    val settings: StateFlow<GFUIState<SuccessModel>> = _settings.asStateFlow()

    val uiState = KmhStatementDateChangeUIState()

    init {
        loadConstants()
    }

    /**
     * Stores the user's choice, which may be null, and recomputes the loading flag against the
     * current statement date.
     */
    fun setSelectedDate(newDate: KeyValueModel?) {
        uiState.paymentDate = newDate
        updateHasChanges()
    }

    private fun loadConstants() {
        run(
            statementDateChangeConstantsUseCase,
            KmhStatementDateChangeConstantsUseCase.Params(args.accountNumber),
            _constants,
            true
        ) { model ->
            uiState.statementDate = model.statementDateDays?.find {
                it.key == args.selectedItemKey
            }

            // Starts the selection at the current date, so paymentDate equals statementDate and
            // loading ends up false.
            setSelectedDate(uiState.statementDate)
        }
    }

    fun requestConfirmation() {
        // statementDateDay is sent as null when no date is selected.
        run(
            statementDateChangeConfirmationUseCase,
            KmhStatementDateChangeConfirmationUseCase.Params(
                accountNumber = args.accountNumber,
                statementDateDay = uiState.paymentDate?.key
            ),
            _confirmation,
            true
        )
    }

    fun submitSettings() {
        // Sends the same account and day key as requestConfirmation, so both reflect the selection
        // at call time.
        run(
            kmhSettingsUpdateUseCase,
            KmhSettingsUpdateUseCase.Params(
                accountNumber = args.accountNumber,
                statementDateDay = uiState.paymentDate?.key
            ),
            _settings,
            true
        )
    }

    private fun updateHasChanges() {
        // True only when the keys differ; for example statement key 15 with payment key 20 gives
        // true, while two null dates give false.
        uiState.loading = uiState.statementDate?.key != uiState.paymentDate?.key
    }
}
