/*
 * Base for subscription screens that shows and dismisses one shared progress dialog, wraps the
 * context with the app language, installs split support and sends a recreated activity back to the
 * splash screen. The dialog is built lazily on the first show from the view model's configuration
 * repository and key-value store, then reused by later shows and hides. Subclasses must supply a
 * SubscriptionBaseViewModel before the first show, because building the dialog reads its
 * repositories.
 */
package com.dorvano.subscription.ui.base

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.dorvano.GetirApplicationTemp
import com.dorvano.common.ui.controller.prompt.GAProgressDialog
import com.dorvano.commonlibrary.ui.base.GetirBaseActivity
import com.dorvano.core.feature.splash.SplashActivity
import com.dorvano.core.providers.languageapi.LangContextWrapper
import com.dorvano.core.providers.languageapi.getLanguageHelper
import com.google.android.play.core.splitcompat.SplitCompat
import com.zaltario.extensions.ignoreException

abstract class SubscriptionBaseActivity : GetirBaseActivity(){

    private var progressDialog: GAProgressDialog? = null

    override fun setupObservers() {
        try {
            // The dialog is built only once, so the progress extra from the intent is read only on
            // the first show.
            if (progressDialog == null) {
                val configRepo = getViewModel().repositoryProvider.configurationRepository
                val keyValueDataStore = getViewModel().repositoryProvider.keyValueDataStore
                progressDialog = GAProgressDialog(this, configRepo, keyValueDataStore)
                if (intent.extras?.containsKey("progress") == true) {
                    progressDialog?.setProgress(intent.extras!!.getInt("progress"))
                }
                progressDialog?.setCancelable(false)
            }
            progressDialog?.show()
        } catch (e: Exception) {
            ignoreException(e)
        }
    }

    override fun setupViews() {
        try {
            // Only a dialog that exists and is showing is dismissed, so a hide before the first
            // show does nothing.
            if (progressDialog != null && progressDialog?.isShowing == true) {
                progressDialog?.dismiss()
            }
        } catch (e: Exception) {
            ignoreException(e)
        }
    }

    /** The name the screens call; shows the progress dialog as setupObservers does. */
    fun showLoading() = setupObservers()

    /** The name the screens call; dismisses the progress dialog as setupViews does. */
    fun hideLoading() = setupViews()

    abstract override fun getViewModel() : SubscriptionBaseViewModel

    fun restartToSplash(){
        val intent = Intent(this, SplashActivity::class.java)
        // Clearing the task and starting a new one leaves the splash screen as the only activity
        // in the back stack.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
    }

    override fun attachBaseContext(newBase: Context) {
        val application = GetirApplicationTemp.getInstance()
        super.attachBaseContext(LangContextWrapper.wrapContext(newBase, getLanguageHelper(application).locale))
        // Installing after super lets this activity reach the code and resources of an on-demand
        // split module.
        SplitCompat.install(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A non-null bundle means the activity is being recreated from saved state, so it restarts
        // at the splash screen.
        savedInstanceState?.let {
            restartToSplash()
        }
    }
}
