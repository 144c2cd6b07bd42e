/*
 * Drives a screen that edits either a registered receiver's nickname or an account nickname,
 * choosing the mode from navigation arguments. On creation it starts loading current data for the
 * id that matches the mode. setUpdateModelEntity stores a loaded model and seeds the text field
 * from it. Each edit is filtered by onNicknameChanged, and submitNickname sends the text to the
 * execute use case under the field that matches the mode. Load and save progress are exposed as
 * separate state flows, while the field text lives in Compose state.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.presentation.management.registeredreceiver.change.nickname

import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.SavedStateHandle
import com.dorvano.finance.gfanalytics.event.AnalyticsEvent
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfbase.ui.GFBaseViewModel
import com.dorvano.finance.gfcore.extensions.emptyString
import com.dorvano.finance.gfcore.extensions.normalizeWhitespace
import com.dorvano.finance.gfcore.extensions.removeControlCharacters
import com.dorvano.finance.gfcore.extensions.removeUnsafeCharacters
import com.dorvano.finance.gfmoneytransfer.common.domain.model.enums.RegisteredReceiverChangeType
import com.dorvano.finance.gfmoneytransfer.common.domain.model.enums.flow.TransferFlowType
import com.dorvano.finance.gfmoneytransfer.common.domain.model.execute.SuccessModel
import com.dorvano.finance.gfmoneytransfer.transfers.domain.analytics.TransferAnalyticScreenEvents
import com.dorvano.finance.gfmoneytransfer.transfers.domain.model.registeredreceiver.RegisteredReceiverInitUpdateNickNameModel
import com.dorvano.finance.gfmoneytransfer.transfers.domain.usecase.registeredreceiver.RegisteredReceiverExecuteNickNameUserCase
import com.dorvano.finance.gfmoneytransfer.transfers.domain.usecase.registeredreceiver.RegisteredReceiverInitUpdateNickNameUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import javax.inject.Inject

@HiltViewModel
class RegisteredReceiverChangeViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val initUpdateNickNameUseCase: RegisteredReceiverInitUpdateNickNameUseCase,
    private val executeNickNameUseCase: RegisteredReceiverExecuteNickNameUserCase
) : GFBaseViewModel() {

    /**
     * Arguments are read once at construction, so the mode and ids stay fixed for this view
     * model's lifetime.
     */
    private val fragmentArgs: RegisteredReceiverChangeFragmentArgs =
        RegisteredReceiverChangeFragmentArgs.fromSavedStateHandle(savedStateHandle)

    // Unknown or missing change type falls back to TRANSFER
    private val changeType: RegisteredReceiverChangeType =
        RegisteredReceiverChangeType.entries.firstOrNull { it.name == fragmentArgs.changeType }
            ?: RegisteredReceiverChangeType.TRANSFER

    /**
     * Holds the model last passed to setUpdateModelEntity, starting from a default-constructed
     * one; the init load does not write here.
     */
    private val modelState = MutableStateFlow(RegisteredReceiverInitUpdateNickNameModel())
    /**
     * The load and the save each get their own flow, starting EMPTY, so their statuses are
     * reported independently.
     */
    private val initUiState = MutableStateFlow<GFUIState<RegisteredReceiverInitUpdateNickNameModel>>(GFUIState.EMPTY)
    private val executeUiState = MutableStateFlow<GFUIState<SuccessModel>>(GFUIState.EMPTY)

    val modelFlow = modelState.asStateFlow()
    val initUiFlow = initUiState.asStateFlow()
    val executeUiFlow = executeUiState.asStateFlow()

    /**
     * These when blocks over changeType have no else branch, so adding an enum value stops
     * compilation until every one of them handles it.
     */
    val headerText: String = when (changeType) {
        RegisteredReceiverChangeType.TRANSFER_UNION -> "GF_MONEYTRANSFER_MANAGE_TRANSFERS_UPDATE_ACCOUNT_NICKNAME_HEADER"
        RegisteredReceiverChangeType.TRANSFER -> "GF_MONEYTRANSFER_MANAGE_TRANSFERS_UPDATE_NICKNAME_HEADER"
    }

    val actionText: String = when (changeType) {
        RegisteredReceiverChangeType.TRANSFER_UNION -> "GF_MONEYTRANSFER_MANAGE_TRANSFERS_CHANGE_NICK_NAME"
        RegisteredReceiverChangeType.TRANSFER -> "GF_MONEYTRANSFER_MANAGE_TRANSFERS_CHANGE_ACCOUNT_NICK_NAME"
    }

    /**
     * Private Compose state read through nicknameField(); it changes only via updateTextField.
     */
    private val nicknameField = mutableStateOf(TextFieldValue(String.emptyString()))

    private fun updateTextField(value: TextFieldValue) {
        nicknameField.value = value
    }

    fun nicknameField(): TextFieldValue = nicknameField.value

    /**
     * TRANSFER_UNION passes the text positionally as nickName and TRANSFER as accountNickName,
     * leaving the other parameter null; the text is sent unchanged, even when empty.
     */
    fun submitNickname() {
        when (changeType) {
            RegisteredReceiverChangeType.TRANSFER_UNION -> {
                executeChange(nicknameField().text)
            }
            RegisteredReceiverChangeType.TRANSFER -> {
                executeChange(accountNickName = nicknameField().text)
            }
        }
    }

    /**
     * With nickNameIsEmpty false, accountNickName null and nickname "Mom", the field becomes "Mom"
     * with the cursor at 3. An accountNickName of "" wins over nickname, because the elvis only
     * falls back on null.
     */
    fun setUpdateModelEntity(value: RegisteredReceiverInitUpdateNickNameModel) {
        modelState.value = value
        val initialValue = when {
            fragmentArgs.nickNameIsEmpty -> String.emptyString()
            else -> value.accountNickName ?: value.nickname.orEmpty()
        }
        updateTextField(
            TextFieldValue(
                text = initialValue,
                selection = TextRange(initialValue.length)
            )
        )
    }

    /**
     * Both ids default to null; init passes only the id for the current mode.
     */
    fun getRegisteredReceiverInitUpdateNickName(
        transferUnionId: String? = null,
        transferId: String? = null
    ) {
        run(
            useCase = initUpdateNickNameUseCase,
            params = RegisteredReceiverInitUpdateNickNameUseCase.Params(
                transferUnionId = transferUnionId,
                transferId = transferId
            ),
            state = initUiState
        )
    }

    /**
     * The filters run in this order on every edit, and copy keeps the incoming selection and
     * composition.
     */
    fun onNicknameChanged(value: TextFieldValue) {
        updateTextField(
            value.copy(
                text = value.text
                    .normalizeWhitespace()
                    .removeControlCharacters()
                    .removeUnsafeCharacters()
            )
        )
    }

    /**
     * Public, so callers can pass both values at once, unlike submitNickname.
     */
    fun executeChange(nickName: String? = null, accountNickName: String? = null) {
        run(
            useCase = executeNickNameUseCase,
            params = RegisteredReceiverExecuteNickNameUserCase.Params(
                nickname = nickName,
                accountNickname = accountNickName
            ),
            state = executeUiState
        )
    }

    val analyticsScreen: AnalyticsEvent.Screen = when (changeType) {
        RegisteredReceiverChangeType.TRANSFER_UNION -> TransferAnalyticScreenEvents.viewedReceiverNicknameEdit()
        RegisteredReceiverChangeType.TRANSFER -> TransferAnalyticScreenEvents.viewedAccountNicknameEdit()
    }

    val flowType: TransferFlowType = when (changeType) {
        RegisteredReceiverChangeType.TRANSFER_UNION -> TransferFlowType.REGISTERED_RECEIVER_CHANGE_RECEIVER_NICKNAME
        RegisteredReceiverChangeType.TRANSFER -> TransferFlowType.REGISTERED_RECEIVER_CHANGE_ACCOUNT_NICKNAME
    }

    /**
     * Placed after every property, so changeType, fragmentArgs and initUiState are already set
     * when it runs; Kotlin runs initializers and init blocks in source order, and moving it above
     * them would use uninitialized fields.
     */
    init {
        when (changeType) {
            RegisteredReceiverChangeType.TRANSFER_UNION -> {
                // A null id starts no load, leaving initUiFlow at EMPTY.
                fragmentArgs.transferUnionId?.let { getRegisteredReceiverInitUpdateNickName(it) }
            }

            RegisteredReceiverChangeType.TRANSFER -> {
                fragmentArgs.transferId?.let { getRegisteredReceiverInitUpdateNickName(transferId = it) }
            }
        }
    }
}
