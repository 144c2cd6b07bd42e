/*
 * Base for the communication screens' activities. If the activity is recreated from saved state,
 * it relaunches the splash screen in a fresh task. The base context is wrapped with the app's
 * current locale before it attaches, and SplitCompat is then installed. The base class's
 * setupObservers hook builds and shows a blocking progress dialog, and setupViews hides it again.
 * The dialog's dependencies come from the subclass's view model.
 */
package com.dorvano.features.communication.ui.base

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

internal abstract class CommunicationBaseActivity : GetirBaseActivity() {

    /**
     * Created on the first setupObservers call and reused after that. While it is still null,
     * setupViews does nothing.
     */
    private var progressDialog: GAProgressDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) {
            // Recreated from saved state: restart the app from the splash screen
            val intent = Intent(this, SplashActivity::class.java)
            // CLEAR_TASK together with NEW_TASK removes every activity in the current task, this
            // one included, so the splash starts alone.
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(intent)
        }
    }

    override fun setupObservers() {
        try {
            if (progressDialog == null) {
                progressDialog =
                    GAProgressDialog(
                        this,
                        getViewModel().repositoryProvider.configurationRepository,
                        getViewModel().repositoryProvider.keyValueDataStore
                    )
                // An int "progress" extra from the launching intent seeds the dialog. It is read
                // only once, when the dialog is built.
                intent.extras?.let { args ->
                    if (args.containsKey("progress")) {
                        progressDialog?.setProgress(args.getInt("progress"))
                    }
                }
                progressDialog?.setCancelable(false)
            }
            // Runs on every call, even when the dialog already existed. Any exception from
            // building or showing it is swallowed.
            progressDialog?.show()
        } catch (e: Exception) {
            ignoreException(e)
        }
    }

    override fun setupViews() {
        try {
            if (progressDialog?.isShowing == true) progressDialog?.dismiss()
        } catch (e: Exception) {
            ignoreException(e)
        }
    }

    abstract override fun getViewModel(): CommunicationBaseViewModel

    /**
     * SplitCompat is installed after the locale wrapping, so code and resources from split modules
     * are available to this activity.
     */
    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(
            LangContextWrapper.wrapContext(
                newBase,
                getLanguageHelper(GetirApplicationTemp.getInstance()).locale
            )
        )
        SplitCompat.install(this)
    }
}
