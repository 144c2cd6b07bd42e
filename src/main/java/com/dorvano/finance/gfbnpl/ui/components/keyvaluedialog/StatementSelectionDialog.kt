/*
 * Lets the user pick a statement item in a bottom sheet and reports the result to the caller
 * whenever the dialog is dismissed. Tapping an item stores it in currentSelection and launches
 * dismiss through launchOnResume, and the dismiss override passes that value on. A drag is
 * honoured only while RESUMED and also dismisses, so it reports selectedOption, or null, when
 * nothing was tapped.
 */
package com.dorvano.finance.gfbnpl.ui.components.keyvaluedialog

import android.content.Context
import android.os.Bundle
import androidx.compose.ui.Modifier
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import com.dorvano.finance.gfbnpl.domain.model.application.input.StatementItemModel
import com.dorvano.finance.gfcomponents.dialog.BaseBottomSheetDialog
import com.dorvano.finance.gfcomponents.extensions.dragBottomSheet
import com.dorvano.finance.gfcore.extensions.launchOnResume
import com.dorvano.finance.gfcore.wrapper.TextWrapper

class StatementSelectionDialog(
    context: Context,
    private val title: TextWrapper?,
    private val customPeekRatio: Double? = null,
    private val showDivider: Boolean = true,
    private val options: List<StatementItemModel>,
    private val selectedOption: StatementItemModel? = null,
    private val onOptionSelected: (selection: StatementItemModel?) -> Unit
) : BaseBottomSheetDialog(context) {

    /**
     * Fixed at construction: a null customPeekRatio falls back to the base class ratio, while 0.6
     * stays 0.6.
     */
    private val peekRatio = customPeekRatio ?: super.collapsedHeightRatio

    private var currentSelection: StatementItemModel? = selectedOption

    override val collapsedHeightRatio: Double get() = peekRatio

    override fun dismiss() {
        super.dismiss()
        onOptionSelected.invoke(currentSelection)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Sets the sheet behavior's state before the content is installed; the other two pickers
        // in this package leave it as it is.
        behavior.state = 3
        setScrollableComposeContentView {
            StatementSelectionScreen(
                modifier = Modifier.dragBottomSheet { if (lifecycle.currentState == Lifecycle.State.RESUMED) dismiss() },
                title = title,
                showDivider = showDivider,
                options = options,
                selectedOption = selectedOption,
                onOptionSelected = {
                    currentSelection = it
                    lifecycleScope.launchOnResume { dismiss() }
                }
            )
        }
    }
}
