/*
 * Shows key-value options in a bottom sheet and reports the result to the caller on every dismiss,
 * not on tap. A tap stores the choice in currentSelection and launches dismiss through
 * launchOnResume, and the dismiss override then passes currentSelection on. Closing by drag is
 * allowed only while RESUMED and reports whatever is stored, which is still selectedOption if
 * nothing was tapped and may be null.
 */
package com.dorvano.finance.gfbnpl.ui.components.keyvaluedialog

import android.content.Context
import android.os.Bundle
import androidx.compose.ui.Modifier
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import com.dorvano.finance.gfbnpl.domain.model.common.KeyValueModel
import com.dorvano.finance.gfcomponents.dialog.BaseBottomSheetDialog
import com.dorvano.finance.gfcomponents.extensions.dragBottomSheet
import com.dorvano.finance.gfcore.extensions.launchOnResume
import com.dorvano.finance.gfcore.wrapper.TextWrapper

class SingleSelectionDialog(
    context: Context,
    private val title: TextWrapper?,
    private val customPeekRatio: Double? = null,
    private val showDivider: Boolean = true,
    private val options: List<KeyValueModel>,
    private val selectedOption: KeyValueModel? = null,
    private val onOptionSelected: (selection: KeyValueModel?) -> Unit
) : BaseBottomSheetDialog(context) {

    private val peekRatio = customPeekRatio ?: super.collapsedHeightRatio

    /**
     * Starts as selectedOption, so a dismiss without a tap reports the starting choice, for
     * example null when none was given.
     */
    private var currentSelection: KeyValueModel? = selectedOption

    override val collapsedHeightRatio: Double get() = peekRatio

    override fun dismiss() {
        super.dismiss()
        // Runs after the base dismiss returns, so the caller gets the choice once the sheet has
        // begun closing.
        onOptionSelected.invoke(currentSelection)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setScrollableComposeContentView {
            SingleSelectionScreen(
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
