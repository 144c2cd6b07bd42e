/*
 * Shows a bottom sheet that lists the alias entries of a ParameterType and returns the tapped
 * KeyValuePair to the caller. onCreate places the Compose screen in a scrollable container and
 * passes it the title, the preselected key and the search flag. Each selection calls onClick and
 * then dismisses the sheet.
 */
package com.dorvano.finance.gfcards.ui.creditcardapplication.dialogs.workstatus

import android.content.Context
import android.os.Bundle
import com.dorvano.finance.gfbase.data.model.KeyValuePair
import com.dorvano.finance.gfcards.domain.model.creditCardApplicationInit.ParameterType
import com.dorvano.finance.gfcards.ui.creditcardapplication.dialogs.workstatus.screen.WorkStatusDialogScreen
import com.dorvano.finance.gfcomponents.dialog.BaseBottomSheetDialog
import com.dorvano.finance.gfcore.extensions.empty

internal class WorkStatusBottomSheetDialog(
    context: Context,
    private val title: String = String.empty(),
    private val parameterType: ParameterType,
    private val isSearchActive: Boolean = false,
    private val selectedKey: String = String.empty(),
    val onClick: (KeyValuePair) -> Unit
) : BaseBottomSheetDialog(context) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setScrollableComposeContentView {
            WorkStatusDialogScreen(
                title = title,
                selected = selectedKey,
                items = parameterType.alias ?: emptyList(),
                isSearchActive = isSearchActive,
                onItemSelect = {
                    onClick(it)
                    dismiss()
                }
            )
        }
    }
}
