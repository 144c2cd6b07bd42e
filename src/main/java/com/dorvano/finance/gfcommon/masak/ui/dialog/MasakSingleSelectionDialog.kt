/*
 * Shows a bottom sheet where the user picks one option, drawn by a Compose screen that gets the
 * title, divider flag, option list and current selection. Each pick goes to the caller's callback,
 * and then the sheet's dismissal is launched in the dialog's lifecycle scope. No setCancelable
 * call is made here, so cancelling follows the base class.
 */
package com.dorvano.finance.gfcommon.masak.ui.dialog

import android.content.Context
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.dorvano.finance.gfcommon.masak.domain.model.OptionModel
import com.dorvano.finance.gfcomponents.dialog.BaseBottomSheetDialog
import com.dorvano.finance.gfcore.extensions.launchOnResume

class MasakSingleSelectionDialog(
    context: Context,
    private val title: String?,
    private val showDivider: Boolean = true,
    private val options: List<OptionModel>,
    private val selectedOption: OptionModel? = null,
    private val onOptionSelected: (OptionModel) -> Unit
) : BaseBottomSheetDialog(context) {

    /**
     * A ratio of 1.0 is what this sheet reports to the base class as its collapsed height.
     */
    @Suppress("PrivatePropertyName") private val HEIGHT_RATIO = 1.0
    override val collapsedHeightRatio: Double get() = HEIGHT_RATIO

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setScrollableComposeContentView {
            MasakSingleSelectionDialogScreen(
                title = title,
                showDivider = showDivider,
                options = options,
                selectedOption = selectedOption,
                onOptionSelected = {
                    onOptionSelected.invoke(it)
                    lifecycleScope.launchOnResume {
                        dismiss()
                    }
                }
            )
        }
    }

}
