/*
 * Base fragment for taxi screens that builds its view through createContentView and shows prompts
 * as a dialog or as toasts on its child fragment manager. The last dialog shown is kept in
 * dialogFragment so later prompts can check whether it is still visible. Both dialog buttons just
 * dismiss the dialog unless a subclass overrides them.
 */
package com.dorvano.getirtaxi.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import com.dorvano.commonfeatures.model.PromptModel
import com.dorvano.commonfeatures.model.business.DialogBO
import com.dorvano.commonfeatures.model.business.ToastBO
import com.dorvano.getirtaxi.util.dialog.TaxiDialogButtonListener
import com.dorvano.getirtaxi.util.dialog.TaxiDialogFragment
import com.dorvano.getirtaxi.util.dialog.TaxiToastFragment
import com.dorvano.getirtaxi.util.prompt.HandlePromptListener

abstract class TaxiBaseFragment : Fragment(), TaxiDialogButtonListener,
    HandlePromptListener {
    abstract fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View
    /**
     * Replaced on every showDialog call; it keeps pointing to a dismissed dialog until the next
     * one is shown.
     */
    var dialogFragment: TaxiDialogFragment? = null

    override fun onPositiveButtonClicked(errorAction: Int?, dialog: DialogFragment) {
        dialog.dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return createContentView(inflater, container)
    }

    fun showDialog(dialogBO: DialogBO, errorAction: Int?, isCancelable: Boolean?) {
        dialogFragment = TaxiDialogFragment.newInstance(
            dialog = dialogBO,
            errorAction = errorAction,
            isCancelable = isCancelable
        )
        // Passes this fragment as the callback for the dialog's buttons.
        dialogFragment?.showDialog(childFragmentManager, "taxi_dialog_tag", this)
    }

    private fun showToast(toastBO: ToastBO) {
        // A detached fragment has no host, so the toast is dropped instead of touching the child
        // fragment manager.
        if (host == null) return
        TaxiToastFragment.newInstance(toastBO)
            .show(childFragmentManager, "taxi_toast_tag")
    }

    override fun onHandlePrompt(prompt: PromptModel?, isCancelable: Boolean?) {
        prompt?.dialog?.let {
            showDialog(dialogBO = it, errorAction = prompt.errorAction, isCancelable = isCancelable)
            return
        }
        // Toasts are skipped while a dialog is on screen
        if (dialogFragment?.isVisible != true) {
            prompt?.toasts?.forEach { toast ->
                showToast(toast)
            }
        }
    }

    override fun onCancelled(integer: Int?) {
        super<TaxiDialogButtonListener>.onCancelled(integer)
    }

    override fun onNegativeButtonClicked(errorAction: Int?, dialog: DialogFragment) {
        dialog.dismiss()
    }
}
