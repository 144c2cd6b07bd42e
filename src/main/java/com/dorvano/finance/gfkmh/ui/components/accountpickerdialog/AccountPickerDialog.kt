/*
 * Shows a list of accounts in a bottom sheet dialog. onCreate passes the title, divider flag,
 * options and preselected account to AccountPickerScreen. A pick is reported to the caller first,
 * and then the dialog dismisses itself.
 */
package com.dorvano.finance.gfkmh.ui.components.accountpickerdialog

import android.content.Context
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.dorvano.finance.gfcomponents.dialog.BaseBottomSheetDialog
import com.dorvano.finance.gfcore.extensions.launchOnResume
import com.dorvano.finance.gfkmh.domain.model.common.AccountsModel

class AccountPickerDialog(
    context: Context,
    private val title: String?,
    private val customPeekRatio: Double? = null,
    private val showDivider: Boolean = true,
    private val options: List<AccountsModel>,
    private val selectedOption: AccountsModel? = null,
    private val onOptionSelected: (AccountsModel) -> Unit,
) : BaseBottomSheetDialog(context) {

    // Resolved once at construction time
    private val peekRatio: Double = customPeekRatio ?: super.collapsedHeightRatio

    /**
     * Returns the stored ratio. A null customPeekRatio therefore keeps the base class's own
     * collapsed height ratio.
     */
    override val collapsedHeightRatio: Double get() {
        return peekRatio
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setScrollableComposeContentView {
            // The caller's callback runs before the dismiss is launched on lifecycleScope, so it
            // always sees the chosen account first.
            AccountPickerScreen(
                title = title,
                showDividers = showDivider,
                options = options,
                selectedAccount = selectedOption,
                onOptionSelected = {
                    onOptionSelected(it)
                    lifecycleScope.launchOnResume { dismiss() }
                }
            )
        }
    }
}
