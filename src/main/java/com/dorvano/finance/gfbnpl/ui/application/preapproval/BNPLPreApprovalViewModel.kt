/*
 * Fetches pre-approval content and routes it into the shared preApprovalState holder. The action
 * type comes from navigation arguments, and setFlowType stores the flow type and starts a fetch.
 * On success, handleBriefAndCommunication decides from a session-stored flag and the oneTimeShow
 * value whether to show the brief or the pre-approval model as brief info.
 */
package com.dorvano.finance.gfbnpl.ui.application.preapproval

import androidx.lifecycle.SavedStateHandle
import com.dorvano.finance.gfbase.manager.SessionManager
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfbase.ui.GFBaseViewModel
import com.dorvano.finance.gfbnpl.core.BNPLFlowType
import com.dorvano.finance.gfbnpl.domain.enums.BNPLActionType
import com.dorvano.finance.gfbnpl.domain.model.application.preapproval.BNPLBriefAndCommunicationModel
import com.dorvano.finance.gfbnpl.domain.model.application.preapproval.BriefModel
import com.dorvano.finance.gfbnpl.domain.usecase.application.preapproval.PreApprovalUseCase
import com.dorvano.finance.gfcore.extensions.orFalse
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class BNPLPreApprovalViewModel @Inject constructor(
  savedStateHandle: SavedStateHandle,
  private val preApprovalUseCase: PreApprovalUseCase,
  private val sessionManager: SessionManager
) : GFBaseViewModel() {
  private val args = BNPLPreApprovalFragmentArgs.fromSavedStateHandle(savedStateHandle)
  /**
   * May be null, in which case the fetch sends a null action text.
   */
  private var _actionType = BNPLActionType.fromText(args.actionType)
  val actionType: BNPLActionType?
    get() = _actionType

  val preApprovalState: BNPLPreApprovalUiState = BNPLPreApprovalUiState()

  private val _uiState = MutableStateFlow<GFUIState<BNPLBriefAndCommunicationModel>>(GFUIState.EMPTY)
  val uiState: StateFlow<GFUIState<BNPLBriefAndCommunicationModel>> = _uiState.asStateFlow()

  private var flowType: BNPLFlowType? = null

  fun updateBrief(brief: BriefModel?) {
    preApprovalState.setBrief(brief)
  }

  fun updateBriefInfo(briefInfo: BriefModel?) {
    preApprovalState.setBriefInfo(briefInfo)
  }

  /**
   * Each call replaces the stored flow type and fetches again, so repeated calls start repeated
   * requests.
   */
  fun setFlowType(flowType: BNPLFlowType?) {
    this.flowType = flowType

    fetchPreApproval()
  }

  fun fetchPreApproval() {
    // Both parameters are nullable. Before setFlowType has run, or when the action type could not
    // be parsed, null values are sent.
    preApprovalUseCase.run(
      params = PreApprovalUseCase.Params(flowType?.value, _actionType?.text),
      state = _uiState,
      onSuccess = ::handleBriefAndCommunication
    )
  }

  /**
   * Example: with the flag stored and oneTimeShow true, preApprovalModel goes to briefInfo and
   * briefModel is ignored. With the flag stored but oneTimeShow false or null, a non-null
   * briefModel is used and preApprovalModel is only the fallback.
   */
  private fun handleBriefAndCommunication(briefAndCommunication: BNPLBriefAndCommunicationModel) {
    val oneTimeKey = briefAndCommunication.oneTimeKey
    val oneTimeShow = briefAndCommunication.oneTimeShow.orFalse()
    val shouldOnlyShowOnce = sessionManager.isStoredFlagSet(key = oneTimeKey)

    if (shouldOnlyShowOnce && oneTimeShow) {
      briefAndCommunication.preApprovalModel?.let(::updateBriefInfo)
    } else {
      val brief = briefAndCommunication.briefModel

      if (brief != null) {
        updateBrief(brief)
      } else {
        briefAndCommunication.preApprovalModel?.let(::updateBriefInfo)
      }
    }

    if (shouldOnlyShowOnce.not()) {
      sessionManager.hasStoredFlag(key = oneTimeKey)
    }
  }
}
