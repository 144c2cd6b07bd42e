/*
 * Base activity that sets the locale, theme and content for each screen, and shows prompts.
 * attachBaseContext wraps the incoming context with the stored locale. onCreate then applies the
 * theme overlay before the framework's own setup, sends a restored instance back through the
 * splash flow, and finally calls the subclass's setupContent. Prompts become either one dialog or
 * a series of toasts, and this activity is the dialog's button listener, so both buttons just
 * dismiss.
 */
package com.dorvano.getirtaxi.base

import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import com.dorvano.commonfeatures.model.PromptModel
import com.dorvano.commonfeatures.model.business.DialogBO
import com.dorvano.commonfeatures.model.business.ToastBO
import com.dorvano.core.providers.languageapi.LangContextWrapper
import com.dorvano.core.providers.languageapi.getLanguageHelper
import com.dorvano.getirtaxi.data.remote.api.LoadingHelper
import com.dorvano.getirtaxi.util.delegation.apprestarter.AppRestarter
import com.dorvano.getirtaxi.util.dialog.TaxiDialogButtonListener
import com.dorvano.getirtaxi.util.dialog.TaxiDialogFragment
import com.dorvano.getirtaxi.util.dialog.TaxiToastFragment
import com.dorvano.getirtaxi.util.prompt.HandlePromptListener
import com.zaltario.R
import com.zaltario.util.theme.ThemePreferenceProvider
import com.zaltario.util.theme.ThemePreferenceProviderImpl
import javax.inject.Inject

abstract class TaxiBaseActivity : AppCompatActivity(), TaxiDialogButtonListener, HandlePromptListener {
    abstract fun setupContent()

    @Inject lateinit var appRestarter: AppRestarter
    @Inject lateinit var loadingHelper: LoadingHelper
    @Inject lateinit var themePreferenceProvider: ThemePreferenceProvider

    /**
     * When custom theming is on, the injected provider field is replaced by a fresh instance built
     * from applicationContext. Passing true to applyStyle forces the chosen style to override
     * attributes the theme already holds.
     */
    private fun initTheme() {
        if (isCustomThemeEnabled()) {
            val themeProvider = ThemePreferenceProviderImpl(context = applicationContext)
            themePreferenceProvider = themeProvider
            theme.applyStyle(
                themeProvider.getTheme(R.style.Theme_Getir, isDarkThemeEnabled()),
                true
            )
        }
    }

    override fun onPositiveButtonClicked(
        errorAction: Int?,
        dialog: DialogFragment
    ) {
        dialog.dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme must be applied before super.onCreate and before setupContent inflates any
        // views.
        initTheme()
        super.onCreate(savedInstanceState)
        // A restored instance is sent back through the splash flow
        savedInstanceState?.let {
            appRestarter.restartSplashFrom()
        }
        // setupContent still runs on a restored instance, because nothing returns after the
        // restart call.
        setupContent()
    }

    fun showLoading() {
        loadingHelper.showLoading()
    }

    fun hideLoading() {
        loadingHelper.hideLoading()
    }

    /**
     * Subclasses return false to keep the manifest theme; initTheme then skips both the provider
     * swap and the style overlay.
     */
    open fun isCustomThemeEnabled(): Boolean = true

    open fun isDarkThemeEnabled(): Boolean = false

    private fun showDialog(dialogBO: DialogBO, errorAction: Int?) {
        // Passing this activity as the callback sends the dialog's button clicks back to
        // onPositiveButtonClicked and onNegativeButtonClicked.
        TaxiDialogFragment.newInstance(dialog = dialogBO, errorAction = errorAction)
            .showDialog(supportFragmentManager, "taxi_dialog_tag", this)
    }

    private fun showToast(toastBO: ToastBO) {
        TaxiToastFragment.newInstance(toastBO)
            .show(supportFragmentManager, "taxi_toast_tag")
    }

    override fun onHandlePrompt(prompt: PromptModel?, isCancelable: Boolean?) {
        // A dialog takes precedence: the return means a prompt that carries both a dialog and
        // toasts shows only the dialog. A null prompt shows nothing.
        prompt?.dialog?.let {
            showDialog(it, prompt.errorAction)
            return
        }
        // Each toast is shown as its own fragment under the same tag.
        prompt?.toasts?.forEach { toast ->
            showToast(toast)
        }
    }

    override fun onCancelled(integer: Int?) {
        // Delegates to the interface's own implementation of onCancelled.
        super<TaxiDialogButtonListener>.onCancelled(integer)
    }

    override fun onNegativeButtonClicked(
        errorAction: Int?,
        dialog: DialogFragment
    ) {
        dialog.dismiss()
    }

    override fun attachBaseContext(newBase: Context) {
        val languageHelper = getLanguageHelper(newBase)
        val locale = languageHelper.locale
        // Wrapping happens before super.attachBaseContext, so every resource lookup in this
        // activity uses the stored locale.
        val newContext = LangContextWrapper.wrapContext(context = newBase, newLocale = locale)
        super.attachBaseContext(newContext)
    }
}
