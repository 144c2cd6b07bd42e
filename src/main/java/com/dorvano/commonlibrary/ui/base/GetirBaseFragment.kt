package com.dorvano.commonlibrary.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import com.dorvano.commonlibrary.domain.model.GetirPrompt
import com.dorvano.commonlibrary.popup.Popup
import com.dorvano.commonlibrary.toast.Toast
import com.dorvano.commonlibrary.ui.dialog.GetirDialogFragment
import com.dorvano.commonlibrary.ui.dialog.GetirToastFragment
import com.dorvano.commonlibrary.util.dialog.GetirDialogButtonListener
import com.dorvano.commonlibrary.util.dialog.HandlePromptListener

/**
 * Base Fragment for the app.
 * Provides standard lifecycle hooks, popup and toast handling with
 * both simple and input support.
 */
abstract class GetirBaseFragment : Fragment(), GetirDialogButtonListener, HandlePromptListener {

    /**
     * The last dialog created by the show methods or passed to setDialogFragment. It is not
     * cleared on dismiss, so check isVisible rather than null.
     */
    private var dialogFragment: GetirDialogFragment? = null

    /**
     * Create the root view for this fragment.
     * Called before [setupViews] and [setupObservers].
     *
     * @return The fragment's root [View].
     */
    abstract fun createView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): View

    /**
     * Override in child classes to setup UI components.
     */
    abstract fun setupViews()

    /**
     * Override in child classes to set up observers.
     */
    abstract fun setupObservers()

    /**
     * Save a reference to the current dialog.
     */
    fun setDialogFragment(dialog: GetirDialogFragment?) {
        // Lets a dialog shown elsewhere count toward the toast suppression in onHandlePrompt.
        dialogFragment = dialog
    }

    /**
     * The last dialog shown or saved by this fragment.
     */
    fun getDialogFragment(): GetirDialogFragment? {
        return dialogFragment
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return createView(inflater, container)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Views are set up before observers, so an observer that emits immediately finds them
        // ready.
        setupViews()
        setupObservers()
    }

    /**
     * Create and show a popup dialog if possible,
     * or fallback to a toast.
     */
    override fun onHandlePrompt(promptModel: GetirPrompt?) {
       // A popup is always shown, even while another dialog is visible, and its prompt's toasts
       // are dropped.
       if (promptModel?.popup != null) {
            // Unlike the activity version, no bordered-button action is passed.
            showPopupWithButtons(promptModel.popup, promptModel.errorAction, promptModel.negativeAction)
            return
       }
        // Toasts are suppressed while the tracked dialog is on screen. A null prompt, or one
        // without toasts, shows nothing.
        if (dialogFragment?.isVisible == true) return
        promptModel?.toasts?.forEach {
            showToast(it)
        }
    }

    /**
     * Show an error dialog with a positive button only.
     */
    open fun showPopup(
        dialog: Popup,
        errorAction: Int?
    ) {
        // The child fragment manager ties these dialogs to this fragment's lifecycle. Each call
        // replaces the tracked reference.
        dialogFragment = GetirDialogFragment.newInstance(
            dialog = dialog,
            positiveAction = errorAction
        )
        dialogFragment?.showDialog(
            childFragmentManager,
            "getir_dialog_tag",
            callback = this
        )
    }

    /**
     * Show an error dialog with both positive and negative buttons.
     */
    open fun showPopupWithButtons(
        dialog: Popup,
        positiveAction: Int?,
        negativeAction: Int?
    ) {
        dialogFragment = GetirDialogFragment.newInstance(
            dialog = dialog,
            positiveAction = positiveAction,
            negativeAction = negativeAction
        )
        dialogFragment?.showDialog(
            childFragmentManager,
            "getir_dialog_tag",
            callback = this
        )
    }

    /**
     * Show an input dialog with a hint and an EditText requirement flag.
     */
    fun showInputPopup(dialog: Popup, hintText: String, isEditTextRequired: Boolean) {
        dialogFragment = GetirDialogFragment.fromPopupWithHint(
            dialog = dialog,
            hintText = hintText,
            isEditTextRequired = isEditTextRequired
        )
        dialogFragment?.showDialog(
            childFragmentManager,
            "getir_dialog_tag",
            callback = this
        )
    }

    /**
     * Show a toast message.
     */
    fun showToast(toast: Toast) {
        GetirToastFragment.fromToast(toast).show(childFragmentManager, "getir_toast_tag")
    }

    /**
     * The default handlers only dismiss. Subclasses override them to act on errorAction.
     */
    override fun onConfirmError(errorAction: Int?, dialog: DialogFragment) {
        dialog.dismiss()
    }

    override fun onRetryError(errorAction: Int?, dialog: DialogFragment) {
        dialog.dismiss()
    }

    override fun onDismissError(errorAction: Int?, dialog: DialogFragment) {
        dialog.dismiss()
    }

    override fun onLinkClicked(
        linkHtmlContext: String?,
        linkHtmlUrl: String?,
        clickedLinkKey: String?,
        dialog: DialogFragment
    ) {
        dialog.dismiss()
    }

    override fun onInputConfirmed(inputText: String,dialog: DialogFragment) {
        dialog.dismiss()
    }
}
