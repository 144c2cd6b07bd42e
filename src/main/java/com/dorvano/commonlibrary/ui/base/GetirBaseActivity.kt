package com.dorvano.commonlibrary.ui.base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModel
import com.dorvano.commonlibrary.domain.model.GetirPrompt
import com.dorvano.commonlibrary.popup.Popup
import com.dorvano.commonlibrary.toast.Toast
import com.dorvano.commonlibrary.ui.dialog.GetirDialogFragment
import com.dorvano.commonlibrary.ui.dialog.GetirToastFragment
import com.dorvano.commonlibrary.util.dialog.GetirDialogButtonListener
import com.dorvano.commonlibrary.util.dialog.HandlePromptListener
import com.zaltario.R
import com.zaltario.util.theme.ThemePreferenceProvider
import com.zaltario.util.theme.ThemePreferenceProviderImpl
import com.zaltario.view.toolbar.GetirToolBar
import javax.inject.Inject

/**
 * Every popup shown here registers this activity as its button listener. The default handlers
 * below only dismiss, so subclasses override them to act on the action code.
 */
abstract class GetirBaseActivity : AppCompatActivity(), GetirDialogButtonListener, HandlePromptListener {
    /**
     * Assigned only when shouldApplyTheme returns true. Reading it otherwise throws
     * UninitializedPropertyAccessException.
     */
    @Inject lateinit var themePreferenceProvider: ThemePreferenceProvider

    private fun applyThemeOverlay() {
        if (shouldApplyTheme()) {
            themePreferenceProvider = ThemePreferenceProviderImpl(this@GetirBaseActivity.applicationContext)
            // Passing true forces the overlay's attributes to replace values already set in the
            // activity theme.
            this@GetirBaseActivity.theme.applyStyle(
                themePreferenceProvider.getTheme(R.style.Theme_Getir, isDarkThemeEnabled()),
                true
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate so that AppCompat and any views inflated later read the
        // overlaid theme. shouldApplyTheme and isDarkThemeEnabled therefore must not depend on
        // state set up in onCreate.
        applyThemeOverlay()
        super.onCreate(savedInstanceState)
        // Called after super.onCreate, so the window and theme are ready for setContentView.
        initViews()
    }

    abstract fun initViews()

    open fun shouldApplyTheme() = true

    open fun isDarkThemeEnabled() = false

    // Optional override to provide a GetirToolBar.
    open fun getToolbar(): GetirToolBar? = null

    /**
     * Override in child classes to setup UI components.
     */
    abstract fun setupViews()

    /**
     * Override in child classes to set up observers.
     */
    abstract fun setupObservers()

    /**
     * Provides the ViewModel for the Activity.
     * Child classes must supply their ViewModel.
     *
     * @return The ViewModel instance typed as [ViewModel].
     */
    abstract fun getViewModel(): ViewModel

    /**
     * Create and show a popup dialog if possible
     * if not a toast
     */
    override fun onHandlePrompt(promptModel: GetirPrompt?) {
        // A popup takes precedence, and its prompt's toasts are then ignored. A null prompt shows
        // nothing.
        if (promptModel?.popup != null) {
            // errorAction drives both the positive and the bordered button, so both report
            // the same action code.
            showPopupWithButtons(
                dialog = promptModel.popup,
                positiveAction = promptModel.errorAction,
                negativeAction = promptModel.negativeAction,
                buttonWithBorderAction = promptModel.errorAction
            )
            return
        }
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
        val errorDialogFragment = GetirDialogFragment.newInstance(
            dialog = dialog,
            positiveAction = errorAction
        )
        // All popups share this tag, and showing one adds a fragment rather than replacing one
        // already shown.
        errorDialogFragment.showDialog(
            supportFragmentManager,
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
        negativeAction: Int?,
        buttonWithBorderAction: Int?
    ) {
        val errorDialogFragment = GetirDialogFragment.newInstance(
            dialog = dialog,
            positiveAction = positiveAction,
            negativeAction = negativeAction,
            buttonWithBorderAction = buttonWithBorderAction
        )
        errorDialogFragment.showDialog(
            supportFragmentManager,
            "getir_dialog_tag",
            callback = this
        )
    }

    /**
     * Show an input dialog with a hint and an EditText requirement flag.
     */
    fun showInputPopup(
        dialog: Popup,
        hintText: String,
        isEditTextRequired: Boolean
    ) {
        val errorDialogFragment = GetirDialogFragment.fromPopupWithHint(
            dialog = dialog,
            hintText = hintText,
            isEditTextRequired = isEditTextRequired
        )
        errorDialogFragment.showDialog(
            supportFragmentManager,
            "getir_dialog_tag",
            callback = this
        )
    }

    /**
     * Show a toast message.
     */
    fun showToast(toast: Toast) {
        GetirToastFragment.fromToast(toast).show(supportFragmentManager, "getir_toast_tag")
    }

    override fun onRetryError(errorAction: Int?, dialog: DialogFragment) {
        dialog.dismiss()
    }

    override fun onDismissError(errorAction: Int?, dialog: DialogFragment) {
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

    override fun onInputConfirmed(inputText: String,dialog: DialogFragment) {
        dialog.dismiss()
    }

}
