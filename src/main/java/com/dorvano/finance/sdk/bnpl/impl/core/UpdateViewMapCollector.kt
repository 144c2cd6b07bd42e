/*
 * Stores each refreshed model as the shared state and passes any error model it carries to the
 * open checkout as a GFBNPLException. It then emits one Success for every value, so updateView
 * collectors see success while the error reaches the caller through checkout.
 */
package com.dorvano.finance.sdk.bnpl.impl.core

import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfbnpl.core.BNPLSdkModel
import com.dorvano.finance.gfcore.extensions.orFalse
import com.dorvano.finance.sdk.bnpl.exception.GFBNPLException
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

internal class UpdateViewMapCollector(
    private val collector: FlowCollector<GFUIState.Success<Unit>>,
    private val impl: GFBNPLManagerImpl
) : FlowCollector<GFData<BNPLSdkModel>> {
    override suspend fun emit(value: GFData<BNPLSdkModel>) {
        // The state is replaced before the error is forwarded, so the failed checkout and the
        // views see the same model.
        impl.sdkModelState.update { value.data }
        // Forward an SDK error to the checkout channel, if one is open
        value.data.errorModel?.let { errorModel ->
            impl.checkoutChannel?.e(
                GFBNPLException(
                    message = errorModel.message ?: "",
                    code = errorModel.code ?: "SYSTEM_ERROR",
                    isBNPLPaymentAvailable = value.data.paymentModel?.eligibleValue.orFalse(),
                    isBNPLUsageAvailable = value.data.paymentModel?.selectableValue.orFalse()
                )
            )
        }
        // Emitted even when the model carried an error.
        collector.emit(GFUIState.Success(Unit))
    }
}
