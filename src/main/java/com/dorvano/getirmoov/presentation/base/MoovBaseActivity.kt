/*
 * Base activity that localizes its context, themes itself and then hands view setup to subclasses
 * through initViews. attachBaseContext swaps in a context for the helper's locale. onCreate
 * applies an optional style overlay before super.onCreate, restarts the app when state was saved,
 * then calls initViews. onHandlePrompt shows a GetirPrompt as a dialog fragment when it has a
 * popup, and otherwise as its toasts. This activity is the button listener for those dialogs, and
 * every callback only dismisses the dialog.
 */
package com.dorvano.getirmoov.presentation.base

import android.content.Context
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment

import com.dorvano.commonlibrary.domain.model.GetirPrompt
import com.dorvano.commonlibrary.popup.Popup
import com.dorvano.commonlibrary.toast.Toast
import com.dorvano.commonlibrary.ui.dialog.GetirDialogFragment
import com.dorvano.commonlibrary.ui.dialog.GetirToastFragment
import com.dorvano.commonlibrary.util.dialog.GetirDialogButtonListener
import com.dorvano.getirmoov.common.AppRestarter
import com.dorvano.getirmoov.common.HandlePromptListener
import com.dorvano.getirmoov.di.resolveAppTempBridge
import com.dorvano.moov.core.api.LoadingHelper
import com.dorvano.moov.core.ui.createLocalizedContext
import com.zaltario.R
import com.zaltario.util.theme.ThemePreferenceProvider
import com.zaltario.util.theme.ThemePreferenceProviderImpl
import javax.inject.Inject

abstract class MoovBaseActivity : AppCompatActivity(), HandlePromptListener,
    GetirDialogButtonListener {

    @Inject lateinit var loadingHelper: LoadingHelper
  
    @Inject lateinit var themePreferenceProvider: ThemePreferenceProvider

    @Inject lateinit var appRestarter: AppRestarter

    open fun useCustomTheme() = true

    open fun useLightTheme() = false

    /**
     * Runs only when useCustomTheme() returns true. It replaces the injected
     * themePreferenceProvider with one built on applicationContext. It then overlays the style
     * chosen from Theme_Getir and useLightTheme(), with force true so its attributes override the
     * existing theme's.
     */
    private fun applyThemeIfNeeded() {
        if (useCustomTheme()) {

            themePreferenceProvider = ThemePreferenceProviderImpl(applicationContext)
            theme.applyStyle(
                themePreferenceProvider.getTheme(
                    R.style.Theme_Getir,
                    useLightTheme()
                ), true
            )
        }
    }

    abstract fun initViews()

    fun restartApp() {
        appRestarter.restartSplashFrom()
    }

    /**
     * Wraps the context in one built for the resolved helper's locale before the framework
     * attaches it, so resources the activity loads follow that locale.
     */
    override fun attachBaseContext(newBase: Context) {
        val languageHelper = resolveAppTempBridge(newBase)

        val updatedContext = newBase.createLocalizedContext(languageHelper.getLocale())

        super.attachBaseContext(updatedContext)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Must run before super.onCreate so the style is in place before the framework sets up the
        // activity's window and views.
        applyThemeIfNeeded()

        super.onCreate(savedInstanceState)

        // A recreated activity restarts the app from the splash screen
        if (savedInstanceState != null) restartApp()

        // Still runs when restartApp was just called for restored state.
        initViews()
    }

    fun showLoading() {
        loadingHelper.showLoading()
    }

    fun hideLoading() {
        loadingHelper.hideLoading()
    }

    /**
     * The two action ids are passed through unchanged. This activity is passed as listener, so
     * button taps arrive at the callbacks below.
     */
    private fun showDialog(
        dialog: Popup,
        positiveAction: Int?,
        negativeAction: Int?,
    ) {
        val dialogFragment =
            GetirDialogFragment.newInstance(
                dialog,
                positiveAction,
                negativeAction,
            )

        dialogFragment.showDialog(supportFragmentManager, "getir_dialog_tag", this)
    }

    private fun showToast(toast: Toast) {
        val toastFragment = GetirToastFragment.fromToast(toast)

        toastFragment.show(supportFragmentManager, "getir_toast_tag")
    }

    /**
     * Uses the same tag as showDialog, and the typed input comes back through onInputConfirmed.
     */
    fun showEditDialog(dialog: Popup, hintText: String, isEditTextRequired: Boolean) {
        val dialogFragment = GetirDialogFragment.fromPopupWithHint(dialog, hintText, isEditTextRequired)

        dialogFragment.showDialog(supportFragmentManager, "getir_dialog_tag", this)
    }

    /**
     * A popup takes precedence, so toasts in the same prompt are skipped. A null prompt, or one
     * with neither a popup nor toasts, shows nothing. errorAction becomes the dialog's positive
     * action.
     */
    override fun onHandlePrompt(promptModel: GetirPrompt?) {
        val popup = promptModel?.popup
        if (promptModel != null && popup != null) {
            showDialog(
                popup,
                promptModel.errorAction,
                promptModel.negativeAction
            )
        } else {
            promptModel?.toasts?.forEach {
                showToast(it)
            }
        }
    }

    /**
     * Ignores errorAction. Subclasses override these callbacks to act on the action id, link or
     * input.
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
