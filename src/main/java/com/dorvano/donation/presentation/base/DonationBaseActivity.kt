/*
 * Base for donation activities that applies the app's chosen language to the context, enables
 * split-install resources and manages a blocking progress dialog. setupObservers creates the
 * dialog once, optionally seeds its progress from the intent's "progress" extra, and shows it.
 * setupViews dismisses it again, and exceptions in both are passed to ignoreException instead of
 * propagating.
 */
package com.dorvano.donation.presentation.base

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

abstract class DonationBaseActivity : GetirBaseActivity() {

    private var progressDialog: GAProgressDialog? = null

    abstract override fun getViewModel(): DonationBaseViewModel

    override fun attachBaseContext(newBase: Context) {
        val application = GetirApplicationTemp.getInstance()
        // Wraps the base context with the language helper's locale so resources resolve in that
        // language.
        super.attachBaseContext(LangContextWrapper.wrapContext(newBase, getLanguageHelper(application).locale))
        // Runs after super so the wrapped context is attached before SplitCompat makes
        // split-module resources available to this activity.
        SplitCompat.installActivity(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A non-null bundle means the activity is being recreated, so the app restarts from
        // SplashActivity in a new, cleared task instead of restoring this screen.
        if (savedInstanceState != null) {
            val intent = Intent(this@DonationBaseActivity, SplashActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            startActivity(intent)
        }
    }

    override fun setupViews() {
        try {
            if (progressDialog?.isShowing == true) {
                progressDialog?.dismiss()
            }
        } catch (ignore: Exception) {
            ignoreException(ignore)
        }
    }

    override fun setupObservers() {
        try {
            if (progressDialog == null) {
                // Built only once, using the configuration repository and key-value store from the
                // view model's repository provider.
                progressDialog = GAProgressDialog(this, getViewModel().repositoryProvider.configurationRepository, getViewModel().repositoryProvider.keyValueDataStore)
                val extras = this.intent.extras
                if (extras != null && extras.containsKey("progress")) {
                    progressDialog?.setProgress(extras.getInt("progress"))
                }
                progressDialog?.setCancelable(false)
            }
            progressDialog?.show()
        } catch (ignore: Exception) {
            ignoreException(ignore)
        }
    }
}
