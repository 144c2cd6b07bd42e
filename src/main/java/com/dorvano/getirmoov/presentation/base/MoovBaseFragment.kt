/*
 * Base for content fragments: onCreateView delegates to createContentView, then onViewCreated
 * calls initViews before initObservers. Dialogs and toasts go through the child fragment manager,
 * so they belong to this fragment. The most recent dialog is kept in dialogFragment so that toasts
 * can be held back while it is visible. As in the activity base, every button callback only
 * dismisses the dialog.
 */
package com.dorvano.getirmoov.presentation.base

import android.app.Activity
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

abstract class MoovBaseFragment : Fragment(), GetirDialogButtonListener, HandlePromptListener {
    /**
     * Replaced by each show call and never cleared, so it holds the last dialog shown even after
     * dismissal; onHandlePrompt checks its visibility.
     */
    var dialogFragment: GetirDialogFragment? = null

    abstract fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View

    abstract fun initViews()

    abstract fun initObservers()

    /**
     * Does nothing when the activity is not a MoovBaseActivity, because of the safe cast.
     */
    fun restartAppFrom(activity: Activity) {
        (activity as? MoovBaseActivity)?.restartApp()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = createContentView(inflater, container)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Views are set up before observers so that observer callbacks can rely on them.
        initViews()
        initObservers()
    }

    /**
     * Passes only one action code, unlike showActionDialog, which also carries a negative action.
     */
    open fun showErrorDialog(
        dialog: Popup,
        errorAction: Int?,
    ) {
        dialogFragment =
            GetirDialogFragment.newInstance(
                dialog,
                errorAction
            )

        dialogFragment?.showDialog(childFragmentManager, "getir_dialog_tag", this)
    }

    open fun showActionDialog(
        dialog: Popup,
        positiveAction: Int?,
        negativeAction: Int?,
    ) {
        dialogFragment =
            GetirDialogFragment.newInstance(
                dialog,
                positiveAction,
                negativeAction,
            )

        dialogFragment?.showDialog(childFragmentManager, "getir_dialog_tag", this)
    }

    private fun showToast(toast: Toast) {
        GetirToastFragment.fromToast(toast).show(childFragmentManager, "getir_toast_tag")
    }

    fun showEditDialog(dialog: Popup, hintText: String, isEditTextRequired: Boolean) {
        dialogFragment = GetirDialogFragment.fromPopupWithHint(dialog, hintText, isEditTextRequired)

        dialogFragment?.showDialog(childFragmentManager, "getir_dialog_tag", this)
    }

    override fun onHandlePrompt(promptModel: GetirPrompt?) {
        val popup = promptModel?.popup
        if (promptModel != null && popup != null) {
            // Goes through the open showActionDialog, so a subclass override also changes how
            // prompts are shown.
            showActionDialog(
                popup,
                promptModel.errorAction,
                promptModel.negativeAction
            )
        } else if (dialogFragment?.isVisible() != true) {
            // Toasts are only shown while no dialog is visible
            promptModel?.toasts?.forEach {
                // If no dialog was ever shown, dialogFragment is null, so the visibility check
                // compares null with true and the toasts are shown.
                showToast(it)
            }
        }
    }

    /**
     * Dismissal only; a subclass overrides these to act on errorAction.
     */
    override fun onDismissError(errorAction: Int?, dialog: DialogFragment) {
        dialog.dismiss()
    }

    override fun onRetryError(errorAction: Int?, dialog: DialogFragment) {
        dialog.dismiss()
    }

    override fun onConfirmError(errorAction: Int?, dialog: DialogFragment) {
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

    override fun onInputConfirmed(
        inputText: String,
        dialog: DialogFragment
    ) {
        dialog.dismiss()
    }
}
