package com.dorvano.finance.gfbase.signing

import androidx.annotation.CallSuper
import com.dorvano.finance.gfbank.model.GFDocumentSignModel
import com.dorvano.finance.gfbase.state.GFUIState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

interface DocumentSignContract<PrepareModel, CheckConfirmModel> {

    val scope: CoroutineScope
    val useCase: DocumentSignUseCase<PrepareModel, CheckConfirmModel>
    val checkConfirmState: StateFlow<GFUIState<CheckConfirmModel>>

    /**
     * Each read builds a new StateFlow in scope. It starts collecting on first subscriber and
     * holds null until a Content model arrives.
     */
    val contentState: StateFlow<GFDocumentSignModel.Content?>
        get() = useCase.contentFlow.stateIn(scope, SharingStarted.Lazily, null)

    @CallSuper
    fun onStart() {
        // A signed document goes to signDocuments. Otherwise the pending transaction is
        // released.
        scope.launch {
            if (useCase.isSigned()) {
                signDocuments()
            } else {
                useCase.checkConfirm()
            }
        }
    }

    /**
     * The user has accepted the shown document; the authorization moves on to the next one.
     */
    @CallSuper
    fun onNextDocument() {
        scope.launch {
            useCase.updateAcquired(true)
        }
    }

    fun signDocuments()
}
