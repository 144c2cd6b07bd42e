/*
 * A bottom sheet dialog that shows ProfileContactUsDialogView for the given model and reports the
 * item the user picks. A pick calls onItemClicked, if one was given, and then dismisses the sheet;
 * touching outside also cancels it.
 */
package com.dorvano.finance.gfdashboard.ui.profile.contactus.contactusform.components

import android.content.Context
import android.os.Bundle
import androidx.compose.runtime.remember
import com.dorvano.finance.gfcomponents.dialog.BaseBottomSheetDialog
import com.dorvano.finance.gfdashboard.domain.model.profile.contactus.ContactUsDialogModel
import com.dorvano.finance.gfdashboard.domain.model.profile.contactus.KeyValueModel

class ProfileContactUsDialog(
    context: Context,
    val data: ContactUsDialogModel,
    val onItemClicked: ((KeyValueModel) -> Unit)? = null
) : BaseBottomSheetDialog(context) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keyed on this dialog, remember keeps the same onSelect lambda across recompositions.
        setComposeContentView { ProfileContactUsDialogView(data = data, onSelect = remember(this@ProfileContactUsDialog) {
            {
                onItemClicked?.invoke(it)
                // The sheet closes after a pick even when no onItemClicked was supplied.
                dismiss()
            }
        }) }
        setCanceledOnTouchOutside(true)
    }
}
