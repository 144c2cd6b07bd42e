/*
 * Shows a bottom sheet where the user picks several options from a list, drawn by a Compose screen
 * that starts from the given preselected options. When the screen reports dismissal with its list,
 * or with null, the caller's callback receives that list (empty for null), and the sheet's
 * dismissal is launched in the dialog's lifecycle scope.
 */
package com.dorvano.finance.gfcommon.masak.ui.dialog

import android.content.Context
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.dorvano.finance.gfcommon.masak.domain.model.OptionModel
import com.dorvano.finance.gfcomponents.dialog.BaseBottomSheetDialog
import com.dorvano.finance.gfcore.extensions.launchOnResume

class MasakMultipleSelectionDialog(
    context: Context,
    private val title: String?,
    private val options: List<OptionModel>,
    private val selectedOptions: List<OptionModel>? = null,
    private val onOptionSelected: (List<OptionModel>) -> Unit
) : BaseBottomSheetDialog(context) {

    @Suppress("PrivatePropertyName") private val HEIGHT_RATIO = 1.0
    override val collapsedHeightRatio: Double get() = HEIGHT_RATIO

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setScrollableComposeContentView {
            MasakMultipleSelectionDialogScreen(
                title = title,
                options = options,
                selectedOptions = selectedOptions.orEmpty(),
                onDialogDismiss = {
                    onOptionSelected.invoke(it.orEmpty())
                    lifecycleScope.launchOnResume {
                        dismiss()
                        onOptionSelected.invoke(it.orEmpty())
                    }
                }
            )
        }

        // Back presses and touches outside the sheet can cancel it.
        setCancelable(true)
    }

}
