/*
 * A bottom sheet that lets the user pick a reason for cancelling an order, optionally with typed
 * text, and reports the choice through a callback. newInstance puts the reasons DTO into the
 * arguments bundle and stores the listener on the instance. onViewCreated reads the DTO back and
 * hands it to bindDialogInfo, which fills the title, button labels, hint and the reason list.
 * Adapter callbacks then drive the confirm button's enabled state and show or hide the text field,
 * and confirming invokes reasonListener before dismissing. The view binding exists only between
 * onCreateView and onDestroyView, so every sbinding access must happen inside that window.
 */
package com.dorvano.market.feature.orderdetail

import android.app.Dialog
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment

import com.dorvano.R
import com.dorvano.commonlibrary.extensions.hideKeyboard
import com.dorvano.commonlibrary.extensions.showKeyboard2
import com.dorvano.databinding.FragmentCancelOrderBottomSheetBinding
import com.dorvano.getirmarket.domain.model.dto.CancelOrderReason
import com.dorvano.getirmarket.domain.model.dto.CancelOrderReasonsDTO
import com.dorvano.market.feature.orderdetail.adapter.CancelReasonAdapter
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zaltario.extensions.gone
import com.zaltario.extensions.visible

class CancelOrderBottomSheet : BottomSheetDialogFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so it is non-null only while the view
     * exists.
     */
    private var binding: FragmentCancelOrderBottomSheetBinding? = null
    var reasonAdapter: CancelReasonAdapter? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, including from delayed or posted
     * callbacks.
     */
    private val sbinding get() = binding!!
    /**
     * Receives the selected reason plus the typed text for a "freeText" option, or null for any
     * other option; it is a plain field and does not travel in the arguments bundle.
     */
    var reasonListener: ((CancelOrderReason, String?) -> Unit)? = null


    /**
     * Runs when a reason other than "freeText" is tapped: it enables confirm, then hides and
     * clears the text field so earlier typed text cannot be sent, and closes the keyboard.
     */
    private fun showOtherReasonInput() {
        sbinding.positiveButton.isEnabled = true
        sbinding.otherReason.gone()
        sbinding.otherReason.text.clear()
        hideKeyboard()
    }

    /**
     * A null DTO, from a missing argument or one of the wrong type, dismisses the sheet without
     * binding anything.
     */
    private fun bindDialogInfo(dialogInfo: CancelOrderReasonsDTO?) {
        if (dialogInfo == null) {
            dismiss()
            return
        }
        with(sbinding) {
            // The sheet starts with the text field hidden and confirm disabled until the adapter
            // reports a selection.
            otherReason.gone()
            positiveButton.isEnabled = false

            title.text = dialogInfo.title
            // An existing adapter is reused, so its state survives a rebind on the same fragment
            // instance.
            if (reasonAdapter == null) {
                reasonAdapter = CancelReasonAdapter()
            }
            cancelReasons.adapter = reasonAdapter
            // Flexbox rows centred horizontally, so the reason items wrap across lines.
            cancelReasons.layoutManager =
                FlexboxLayoutManager(sbinding.root.context).apply {
                    flexDirection = FlexDirection.ROW
                    justifyContent = JustifyContent.CENTER
                }
            reasonAdapter?.cancelReasons = dialogInfo.cancelReasons
            reasonAdapter?.onItemClickListener = { cancelOrderReason, position ->
                if (cancelOrderReason.optionType == "freeText") {
                    focusOtherReason(position)
                } else {
                    showOtherReasonInput()
                }
            }
            reasonAdapter?.onSelectionStateChanged = { hasSelection ->
                positiveButton.isEnabled = hasSelection
            }
            negativeButton.text = dialogInfo.negativeButtonTitle
            positiveButton.text = dialogInfo.positiveButtonTitle
            otherReason.hint = dialogInfo.cancelTextFieldPlaceholder
            positiveButton.setOnClickListener {
                // Ignores clicks while the button is disabled.
                if (positiveButton.isEnabled) {
                    // With no selected reason, nothing is reported but the sheet still dismisses.
                    reasonAdapter?.selectedReason?.let { reason ->
                        if (reason.optionType == "freeText") {
                            reasonListener?.invoke(reason, otherReason.text.toString())
                        } else {
                            reasonListener?.invoke(reason, null)
                        }
                    }
                    dismiss()
                }
            }
            // Cancelling dismisses without invoking reasonListener.
            negativeButton.setOnClickListener {
                hideKeyboard()
                dismiss()
            }

        }
    }

    /**
     * Shows and focuses the text field and opens the keyboard. From then on, confirm is enabled
     * only while the text is non-blank.
     */
    private fun focusOtherReason(position: Int) {
        sbinding.otherReason.visible()
        // Keeps the selected reason in view when the keyboard shrinks the list
        sbinding.cancelReasons.addOnLayoutChangeListener { view, l, t, r, b, oL, oT, oR, oB ->
            if (b < oB) {
                sbinding.cancelReasons.postDelayed(
                    {
                        sbinding.cancelReasons.scrollToPosition(position)
                    },
                    100
                )
            }
        }
        // When the fragment has no view, the keyboard is not shown.
        view?.let { showKeyboard2(it) }
        sbinding.otherReason.requestFocus()
        sbinding.otherReason.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Example: "   " trims to empty, so confirm is disabled, while " a " trims to "a",
                // so it is enabled.
                sbinding.positiveButton.isEnabled = s.toString().trim().isNotEmpty()
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set in onCreate, before onCreateDialog builds the dialog.
        setStyle(
            DialogFragment.STYLE_NORMAL,
            R.style.ReorderBasketBottomSheetDialog
        )
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Opens the sheet fully expanded instead of in its peek height, and leaves dragging
        // enabled.
        return (super.onCreateDialog(savedInstanceState) as BottomSheetDialog).apply {
            behavior.isDraggable = true
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentCancelOrderBottomSheetBinding.inflate(
            inflater,
            container,
            false
        )
        return sbinding.root
    }

    override fun onDestroyView() {
        // The keyboard is hidden while the view still exists, and the binding is dropped only
        // after super has torn the view down.
        hideKeyboard()
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val args = arguments?.let {
            // API 33 and later use the typed getParcelable. Older versions use the untyped call
            // with a safe cast, so a wrong type becomes null.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable(
                    "slotted_delivery_cancel_key",
                    CancelOrderReasonsDTO::class.java
                )
            } else {
                @Suppress("DEPRECATION")
                it.getParcelable("slotted_delivery_cancel_key") as? CancelOrderReasonsDTO
            }
        }
        bindDialogInfo(args)
    }

    companion object {
        @JvmStatic
        fun newInstance(
            dialogInfo: CancelOrderReasonsDTO,
            listener: ((CancelOrderReason, String?) -> Unit)?
        ): CancelOrderBottomSheet {
            // The bundle key must match the one read in onViewCreated.
            val instance = CancelOrderBottomSheet()
            instance.arguments = bundleOf(
                "slotted_delivery_cancel_key" to dialogInfo
            )
            instance.reasonListener = listener
            return instance
        }
    }
}
