/*
 * Shows a full-width dialog that cannot be cancelled and lists the products removed from the
 * basket. The dialog is built from a Popup model passed in the fragment arguments. create stores
 * the model in a Bundle, and showDialog records the button listener before showing. onViewCreated
 * then reads the model back to bind the title, message, button labels and product list. Taps are
 * forwarded to the listener as retry (positive) or dismiss (negative), with this dialog as the
 * argument.
 */
package com.dorvano.local.basket.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.dorvano.common.util.ListDividerItemDecoration
import com.dorvano.commonlibrary.popup.Popup
import com.dorvano.commonlibrary.util.dialog.GetirDialogButtonListener
import com.dorvano.local.basket.R
import com.dorvano.local.basket.databinding.ArtisanDialogRemovedProductsBinding
import com.dorvano.local.basket.ui.adapter.ArtisanRemovedProductsAdapter
import com.zaltario.extensions.setTextOrHide

class ArtisanBasketRemovedProductsDialog : DialogFragment() {

    /**
     * Non-null only between onCreateView and onDestroyView; bindPopup does nothing while it is
     * null.
     */
    private var binding: ArtisanDialogRemovedProductsBinding? = null
    /**
     * Held only in memory, not in arguments, and cleared in onDestroyView; a button tap with no
     * listener does nothing.
     */
    private var listener: GetirDialogButtonListener? = null

    fun showDialog(fragmentManager: FragmentManager, tag: String, callback: GetirDialogButtonListener) {
        this.listener = callback
        show(fragmentManager, tag)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = ArtisanDialogRemovedProductsBinding.inflate(layoutInflater)
        return binding?.root
    }

    /**
     * Dropping both references keeps the fragment from holding the destroyed view or the caller's
     * callback.
     */
    override fun onDestroyView() {
        listener = null
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no popup_model argument, the inflated layout stays unbound and shows only its
        // defaults.
        val popup: Popup? = arguments?.getParcelable("popup_model")
        popup?.let { bindPopup(it) }
    }

    override fun onResume() {
        super.onResume()
        // This clears dimming on the host activity's window, not on the dialog's own window.
        activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        // Size is applied in onResume, once the dialog window exists: the width fills the parent
        // and the height wraps the content.
        val layoutParams: WindowManager.LayoutParams? = dialog?.window?.attributes
        layoutParams?.apply {
            width = ViewGroup.LayoutParams.MATCH_PARENT
            height = ViewGroup.LayoutParams.WRAP_CONTENT
        }
        dialog?.window?.attributes = layoutParams as WindowManager.LayoutParams
        // Back presses and outside taps cannot close the dialog, and neither button dismisses it.
        // Each button hands the dialog to the listener instead.
        dialog?.setCancelable(false)
        dialog?.window?.setBackgroundDrawableResource(R.drawable.artisan_removed_products_dialog_background)
    }

    fun bindPopup(popup: Popup) {
        binding?.let {
            it.titleTextView.setTextOrHide(popup.title)
            it.descriptionTextView.setTextOrHide(popup.message)

            it.positiveButton.text = popup.positiveButton?.text
            it.positiveButton.setOnClickListener {
                listener?.onRetryError(null, this@ArtisanBasketRemovedProductsDialog)
            }

            it.negativeButton.text = popup.negativeButton?.text
            it.negativeButton.setOnClickListener {
                listener?.onDismissError(null, this@ArtisanBasketRemovedProductsDialog)
            }

            // The adapter and divider decoration are set only when customList is present;
            // otherwise the list area stays empty.
            popup.customList?.let { list ->
                val adapter = ArtisanRemovedProductsAdapter(list)
                it.removedProductsRecyclerView.adapter = adapter
                it.removedProductsRecyclerView.addItemDecoration(ListDividerItemDecoration(context))
            }
        }
    }

    companion object {
        /**
         * Stores the Popup under popup_model, where onViewCreated reads it back, including when
         * the fragment is recreated from its arguments.
         */
        @JvmStatic
        fun create(popupModel: Popup): ArtisanBasketRemovedProductsDialog {
            return ArtisanBasketRemovedProductsDialog().apply {
                arguments = Bundle().apply {
                    putParcelable("popup_model", popupModel)
                }
            }
        }
    }
}
