/*
 * Shows a single-choice list of key-value options in a bottom sheet dialog. onCreate passes the
 * localisable title, divider flag, options and current selection to SingleSelectionScreen. A
 * choice is reported to the caller, and then the dialog dismisses itself.
 */
package com.dorvano.finance.gfkmh.ui.components.keyvaluedialog

import android.content.Context
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.dorvano.finance.gfcomponents.dialog.BaseBottomSheetDialog
import com.dorvano.finance.gfcore.extensions.launchOnResume
import com.dorvano.finance.gfcore.wrapper.TextWrapper
import com.dorvano.finance.gfkmh.domain.model.common.KeyValueModel

/**
 * The title is a TextWrapper and may be null. selectedOption may also be null when nothing is
 * chosen yet.
 */
class SingleSelectionDialog(
    context: Context,
    private val title: TextWrapper?,
    private val customPeekRatio: Double? = null,
    private val showDivider: Boolean = true,
    private val options: List<KeyValueModel>,
    private val selectedOption: KeyValueModel? = null,
    private val onOptionSelected: (KeyValueModel) -> Unit,
) : BaseBottomSheetDialog(context) {

    // Resolved once at construction time
    private val peekRatio: Double = customPeekRatio ?: super.collapsedHeightRatio

    /**
     * A null customPeekRatio falls back to the base class's collapsed height ratio, which
     * peekRatio captured.
     */
    override val collapsedHeightRatio: Double get() {
        return peekRatio
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setScrollableComposeContentView {
            // The caller's onOptionSelected runs first, and only then is dismiss launched through
            // launchOnResume on the dialog's lifecycleScope.
            SingleSelectionScreen(
                title = title,
                showDividersInList = showDivider,
                options = options,
                selectedOption = selectedOption,
                onOptionSelected = {
                    onOptionSelected(it)
                    lifecycleScope.launchOnResume { dismiss() }
                }
            )
        }
    }
}
