/*
 * Shows a bottom sheet with a message and one button that runs a caller-supplied callback and then
 * dismisses the sheet. Setup follows the same order as the other dialogs: init inflates and
 * configures the sheet, and configure runs the caller's block, which calls content and button. It
 * then binds and shows the sheet only while the lifecycle is at least STARTED. The callback and
 * binding are released on dismissal or onDestroy.
 */
package com.dorvano.getirartisan.ui.customview.bottomsheetdialogs.retrydailog

import android.content.Context
import android.view.LayoutInflater
import androidx.annotation.StringRes
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.dorvano.R
import com.dorvano.databinding.DialogBottomSheetRetryBinding
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * A customizable Bottom Sheet Dialog with a message and a retry button.
 *
 * @param context The context to create the dialog.
 */
class BottomSheetRetryDialog(context: Context, private val lifecycle: Lifecycle) :
    DefaultLifecycleObserver {

    private val dialog = BottomSheetDialog(context, R.style.ArtisanBottomSheetStyleTheme)
    private var binding: DialogBottomSheetRetryBinding? = null
    private var buttonText: String? = null
    /**
     * Held from button() until the click dismisses the sheet or onDestroy runs.
     */
    private var onButtonClicked: (() -> Unit)? = null
    private var message: String? = null

    init {
        setupDialog()
    }

    private fun setupDialog() = dialog.apply {
        binding = DialogBottomSheetRetryBinding.inflate(LayoutInflater.from(dialog.context))
        binding?.let {
            setContentView(it.root)
            setCancelable(true)
            setCanceledOnTouchOutside(true)
            behavior.skipCollapsed = true
            behavior.state = 3
        }
    }

    /**
     * The listener checks the lifecycle again at click time. Below STARTED the click is ignored
     * and the sheet stays open. Otherwise the callback runs before the dismissal.
     */
    private fun bindViews() {
        binding?.apply {
            titleText.text = message
            button.apply {
                text = buttonText
                setOnClickListener {
                    if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                        onButtonClicked?.invoke()
                        dismissAndClear()
                    }
                }
            }
        }
    }

    /**
     * After this, the binding is null, so a later bindViews does nothing. The existing click
     * listener then finds onButtonClicked null and only dismisses.
     */
    private fun dismissAndClear() {
        dialog.dismiss()
        binding = null
        onButtonClicked = null
    }

    /**
     * Below STARTED nothing is bound or shown.
     */
    private fun showIfStarted() {
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            bindViews()
            dialog.show()
            dialog.behavior.isFitToContents = true
        }
    }

    /**
     * A resource id wins over text for the label. The callback is stored, not called, until the
     * button is clicked.
     */
    fun button(text: String = "", @StringRes resId: Int? = null, onButtonClicked: () -> Unit) {
        buttonText = resId?.let { dialog.context.getString(it) } ?: text
        this.onButtonClicked = onButtonClicked
    }

    fun content(text: String = "", @StringRes resId: Int? = null) {
        message = resId?.let { dialog.context.getString(it) } ?: text
    }

    /**
     * Setters inside the block must run before showIfStarted binds the views, which is why the
     * block is applied first.
     */
    fun configure(func: BottomSheetRetryDialog.() -> Unit): BottomSheetRetryDialog {
        apply { func() }
        showIfStarted()
        return this
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        binding = null
        onButtonClicked = null
    }

    companion object
}
