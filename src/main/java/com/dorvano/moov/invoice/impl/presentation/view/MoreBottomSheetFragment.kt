/*
 * Bottom sheet offering close, edit and delete actions for one invoice item, built through
 * newInstance with the item and two callbacks. Edit and delete both dismiss the sheet first; edit
 * hands the whole item to its callback. Delete instead opens a confirmation dialog through the
 * injected dialog helper, and only confirming passes the item's id to the delete callback. The
 * view binding exists only between onCreateView and onDestroyView.
 */
package com.dorvano.moov.invoice.impl.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dorvano.moov.core.api.AlertDialogHelper
import com.dorvano.moov.core.api.DialogError
import com.dorvano.moov.core.ext.expandTouchArea
import com.dorvano.moov.invoice.impl.R
import com.dorvano.moov.invoice.impl.databinding.FragmentBottomSheetMoreBinding
import com.dorvano.moov.invoice.shared.model.InvoiceUiState
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zaltario.extensions.spamProtectedClick
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class MoreBottomSheetFragment : Hilt_MoreBottomSheetFragment() {

    /**
     * Cleared in onDestroyView so the fragment holds no view references after its view is gone;
     * bindClickListeners uses a safe call on it.
     */
    private var binding: FragmentBottomSheetMoreBinding? = null
    /**
     * The item and both callbacks are assigned only by newInstance; when any is null, its action
     * just dismisses the sheet.
     */
    private var invoiceItem: InvoiceUiState? = null
    private var onEditClick: ((InvoiceUiState) -> Unit)? = null
    private var onDeleteClick: ((String) -> Unit)? = null

    @Inject
    lateinit var dialogHelper: AlertDialogHelper

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentBottomSheetMoreBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindClickListeners()
    }

    private fun bindClickListeners() {
        binding?.apply {
            imageButtonClose.expandTouchArea()
            imageButtonClose.spamProtectedClick { handleClose(it) }
            linearLayoutEdit.spamProtectedClick { handleEdit(it) }
            linearLayoutDelete.spamProtectedClick { handleDelete(it) }
        }
    }

    private fun handleClose(view: View) {
        dismiss()
    }

    private fun handleEdit(view: View) {
        // Dismissing before the callback runs means the edit flow starts with the sheet already
        // closing.
        dismiss()
        invoiceItem?.let { item -> onEditClick?.invoke(item) }
    }

    private fun handleDelete(view: View) {
        // The dialog is shown by dialogHelper after this sheet is dismissed, and its lambdas
        // capture the item, so the id is still at hand on confirmation.
        dismiss()
        invoiceItem?.let(::showDeleteDialog)
    }

    private fun showDeleteDialog(item: InvoiceUiState) {
        // Confirming passes only item.id to onDeleteClick and then calls dismiss again; cancelling
        // does nothing, so the item is kept.
        dialogHelper.showError(
            DialogError(
                message = getString(R.string.deleteDialogMessage),
                positiveAction = DialogError.PositiveAction(
                    text = getString(R.string.delete),
                    onClick = {
                        onDeleteClick?.invoke(item.id)
                        dismiss()
                    },
                ),
                title = getString(R.string.deleteDialogTitle),
                fallbackImageResource = R.drawable.ic_moov_dialog_warning,
                negativeAction = DialogError.NegativeAction(
                    text = getString(R.string.cancel),
                    onClick = {},
                )
            )

        )
    }

    companion object {
        /**
         * The item and callbacks are set as plain fields on the new instance rather than placed in
         * fragment arguments.
         */
        fun newInstance(
            invoiceItem: InvoiceUiState,
            onEditClick: (InvoiceUiState) -> Unit,
            onDeleteClick: (String) -> Unit,
        ): MoreBottomSheetFragment =
            MoreBottomSheetFragment().apply {
                this.invoiceItem = invoiceItem
                this.onEditClick = onEditClick
                this.onDeleteClick = onDeleteClick
            }
    }
}
