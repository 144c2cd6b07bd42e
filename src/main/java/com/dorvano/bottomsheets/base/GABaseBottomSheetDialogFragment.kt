/*
 * Base bottom-sheet dialog fragment that opens its sheet fully expanded and controls whether the
 * user can dismiss it. It can show and hide a non-cancelable progress dialog, built from the view
 * model's core repositories. It clears bottom sheets through the view model when it is destroyed.
 * Subclasses supply the view model, which must be ready before onDestroy or showProgressDialog
 * runs.
 */
package com.dorvano.bottomsheets.base

import android.os.Bundle
import android.view.View
import com.dorvano.common.ui.controller.prompt.GAProgressDialog
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zaltario.extensions.ignoreException

abstract class GABaseBottomSheetDialogFragment: BottomSheetDialogFragment() {

    private var progressDialog: GAProgressDialog? = null

    abstract val viewModel: BottomSheetsBaseViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after super so that the dialog already exists; before that, dialog is null and
        // every call below does nothing.
        configureDialogCancelable(true)
    }

    fun configureDialogCancelable(isCancelable: Boolean) {
        dialog?.setCanceledOnTouchOutside(isCancelable)
        dialog?.setCancelable(isCancelable)
        (dialog as? BottomSheetDialog)?.run {
            behavior.apply {
                // The sheet is always forced open to full height, and only its hideable flag
                // follows the argument, so passing false stops both swipe-down and outside-tap
                // dismissal.
                state = BottomSheetBehavior.STATE_EXPANDED
                isHideable = isCancelable
            }
        }
    }

    override fun onDestroy() {
        // Called before super.onDestroy so the view model is still usable when clearing.
        viewModel.clearBottomSheets()
        super.onDestroy()
    }

    fun showProgressDialog() {
        try {
            // The dialog is built once and reused on later calls; any exception, such as
            // requireContext failing after detach, is swallowed.
            if (progressDialog == null) {
                progressDialog = GAProgressDialog(requireContext(), viewModel.coreRepositoryProvider.configurationRepository, viewModel.coreRepositoryProvider.keyValueDataStore)
                progressDialog?.setCancelable(false)
            }
            progressDialog?.show()
        } catch (e: Exception) {
            e.ignoreException()
        }
    }

    fun dismissProgressDialog() {
        try {
            // The dialog is dismissed only when it exists and is showing, so repeated calls are
            // harmless.
            if (progressDialog != null && progressDialog!!.isShowing) {
                progressDialog?.dismiss()
            }
        } catch (e: Exception) {
            e.ignoreException()
        }
    }

    fun closeBottomSheet() {
        // Closes the whole host activity, not just this sheet.
        activity?.finish()
    }
}
