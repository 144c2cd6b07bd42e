/*
 * Exposes the result of the forgotten-PIN card-existence check as a read-only state stream. The
 * use case writes into the private mutable flow, and the UI collects state.
 */
package com.dorvano.finance.gflogin.ui.security.checkcardexist

import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfbase.ui.GFBaseViewModel
import com.dorvano.finance.gflogin.domain.model.legacy.ForgetPasswordCardExistModel
import com.dorvano.finance.gflogin.domain.usecase.legacy.ForgotPasswordCardExistUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class PinForgotCheckCardExistViewModel @Inject constructor(
    private val forgotPasswordCardExistUseCase: ForgotPasswordCardExistUseCase,
) : GFBaseViewModel() {

    /**
     * The state starts as EMPTY and stays that way until checkCardExist is called.
     */
    private val mutableState = MutableStateFlow<GFUIState<ForgetPasswordCardExistModel>>(GFUIState.EMPTY)
    val state: StateFlow<GFUIState<ForgetPasswordCardExistModel>> = mutableState.asStateFlow()

    /**
     * Takes no input. The use case gets the mutable flow and posts its states into it directly.
     */
    fun checkCardExist() {
        forgotPasswordCardExistUseCase.run(Unit, mutableState)
    }
}
