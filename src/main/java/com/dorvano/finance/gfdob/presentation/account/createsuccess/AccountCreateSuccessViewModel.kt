/*
 * Builds the header state and starts the continue request for the account success screen.
 * initialize sets a white toolbar in headerState. requestContinue runs the continue use case with
 * an empty Request through the base class's run helper, which is given mutableContinueFlow to
 * publish the request's UI states on continueFlow.
 */
package com.dorvano.finance.gfdob.presentation.account.createsuccess

import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfcomponents.components.toolbar.ToolbarColor
import com.dorvano.finance.gfcomponents.components.toolbar.ToolbarState
import com.dorvano.finance.gfdob.base.BaseDOBViewModel
import com.dorvano.finance.gfdob.domain.model.AccountContinueModel
import com.dorvano.finance.gfdob.domain.model.DOBHeaderModel
import com.dorvano.finance.gfdob.domain.usecase.GetirAccountContinueUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

@HiltViewModel
class AccountCreateSuccessViewModel
@Inject
constructor(
    private val accountContinueUseCase: GetirAccountContinueUseCase,
) : BaseDOBViewModel() {
  // With the default no-replay configuration, any state emitted before the screen starts
  // collecting is not redelivered to a later collector.
  private val mutableContinueFlow = MutableSharedFlow<GFUIState<AccountContinueModel>>()
  public val continueFlow: SharedFlow<GFUIState<AccountContinueModel>> = mutableContinueFlow

  public fun requestContinue() {
    run(
        useCase = accountContinueUseCase,
        params = GetirAccountContinueUseCase.Request(),
        state = mutableContinueFlow,
    ) {
      // The lambda receives the use case's AccountContinueModel, and only its deeplink is kept,
      // stored in imagesState.
      imagesState.value = it.deeplink
    }
  }

  override fun initialize() {
    headerState.value =
        DOBHeaderModel(
            toolbar = ToolbarState(null, ToolbarColor.WHITE, false, false),
        )
  }
}
