/*
 * Shows accounts in a scrollable bottom sheet and hands the tapped account straight to the caller,
 * then closes the dialog through launchOnResume on its lifecycle scope. Dragging the sheet away
 * closes it only while the lifecycle is RESUMED, and it never calls the callback, so callers hear
 * nothing when the user cancels.
 */
package com.dorvano.finance.gfbnpl.ui.components.accountpickerdialog

import android.content.Context
import android.os.Bundle
import androidx.compose.ui.Modifier
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import com.dorvano.finance.gfbnpl.domain.model.common.AccountsModel
import com.dorvano.finance.gfcomponents.dialog.BaseBottomSheetDialog
import com.dorvano.finance.gfcomponents.extensions.dragBottomSheet
import com.dorvano.finance.gfcore.extensions.launchOnResume

class AccountPickerDialog(
    context: Context,
    private val title: String?,
    private val customPeekRatio: Double? = null,
    private val showDivider: Boolean = true,
    private val options: List<AccountsModel>,
    private val selectedOption: AccountsModel? = null,
    private val onOptionSelected: (selectedModel: AccountsModel) -> Unit
) : BaseBottomSheetDialog(context) {

    /**
     * Worked out once at construction: a null customPeekRatio falls back to the base class ratio,
     * while 0.4 gives 0.4.
     */
    private val peekRatio = customPeekRatio ?: super.collapsedHeightRatio

    override val collapsedHeightRatio: Double get() = peekRatio

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setScrollableComposeContentView {
            // The caller is notified before dismissal is launched, so the callback runs while the
            // dialog is still open.
            AccountPickerScreen(
                modifier = Modifier.dragBottomSheet { if (lifecycle.currentState == Lifecycle.State.RESUMED) dismiss() },
                title = title,
                showDividers = showDivider,
                options = options,
                selected = selectedOption,
                onOptionSelected = {
                    onOptionSelected.invoke(it)
                    lifecycleScope.launchOnResume { dismiss() }
                }
            )
        }
    }
}
