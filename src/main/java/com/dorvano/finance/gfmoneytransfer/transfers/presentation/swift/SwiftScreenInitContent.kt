/*
 * Chooses which receiver form the SWIFT screen renders, based on the view model's swift type: the
 * IBAN variant, or the code variant, which also takes the cancel callback and the context. Both
 * forms get the init model read from the state, the view model and the shared focus requester. Any
 * other swift type renders nothing.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.presentation.swift

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.focus.FocusRequester
import com.dorvano.finance.gfmoneytransfer.common.domain.model.enums.SwiftType
import com.dorvano.finance.gfmoneytransfer.transfers.domain.model.swift.SwiftInitModel

class SwiftScreenInitContent(
    private val model: SwiftViewModel,
    private val requester: FocusRequester,
    private val onCancel: () -> Unit,
    private val context: Context,
    private val state: State<*>,
) {

    @Composable
    fun renderContent(initModel: SwiftInitModel) {

        when (model.getSwiftType()) {
            SwiftType.SWIFT_WITH_IBAN -> SwiftViaIbanReceiver(
                getInitModel(state),
                model,
                requester
            )
            SwiftType.SWIFT_WITH_SWIFT_CODE -> SwiftViaCodeReceiver(
                onCancel,
                context,
                getInitModel(state),
                model,
                requester
            )
            else -> Unit
        }
    }

}
