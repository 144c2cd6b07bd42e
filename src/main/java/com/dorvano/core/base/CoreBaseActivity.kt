/*
 * Base activity for core screens that adds a lazily created blocking progress dialog, locale
 * wrapping of the base context, and slide animations for opening and closing. Subclasses call
 * setPopUpTransition or setPopDownTransition before finishing to pick the close animation, and
 * applyEnterTransition after starting to animate the open. finish plays the chosen exit animation
 * unless the activity is the task root. setupObservers shows the progress dialog and setupViews
 * hides it; the loading helpers wrap these two methods.
 */
package com.dorvano.core.base

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.MenuItem
import com.dorvano.GetirApplicationTemp
import com.dorvano.R
import com.dorvano.common.ui.controller.prompt.GAProgressDialog
import com.dorvano.common.util.helper.impl.CommonHelperImpl
import com.dorvano.commonfeatures.utils.BrandNameHelper
import com.dorvano.commonlibrary.ui.base.GetirBaseActivity
import com.dorvano.core.feature.splash.SplashActivity
import com.dorvano.core.providers.languageapi.LangContextWrapper
import com.dorvano.core.providers.languageapi.getLanguageHelper
import com.zaltario.extensions.ignoreException

abstract class CoreBaseActivity : GetirBaseActivity() {
    abstract override fun getViewModel(): CoreBaseViewModel
    /**
     * Created on the first show and reused; until then it is null, so hiding before any show does
     * nothing.
     */
    var progressDialog: GAProgressDialog? = null
    private var popUpTransition = false
    private var popDownTransition = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Matches by simple class name only, so any activity class with the splash screen's simple
        // name sets the flag too.
        if (this.javaClass.simpleName == SplashActivity::class.simpleName) {
            CommonHelperImpl.sAppRestartCheck = "GetirApp"
        }
    }


    override fun setupObservers() {
        try {
            if (progressDialog == null) {
                // Built once per activity from the view model's dependency provider; an int
                // "progress" extra on the launching intent presets its progress.
                progressDialog = GAProgressDialog(this, getViewModel().dependencyProvider.configurationRepository, getViewModel().dependencyProvider.keyValueDataStore)
                val extras = intent.extras
                if (extras != null && extras.containsKey("progress")) {
                    progressDialog?.setProgress(extras.getInt("progress"))
                }
                progressDialog?.setCancelable(false)
            }
            // Called even when the dialog is already showing; any exception from creating or
            // showing it is swallowed.
            progressDialog?.show()
        } catch (ex: Exception) {
            ex.ignoreException()
        }
    }


    override fun setupViews() {
        try {
            if (progressDialog?.isShowing == true) {
                progressDialog?.dismiss()
            }
        } catch (ex: Exception) {
            ex.ignoreException()
        }
    }

    /** The name the screens call; shows the progress dialog as setupObservers does. */
    fun showLoading() = setupObservers()

    /** The name the screens call; dismisses the progress dialog as setupViews does. */
    fun hideLoading() = setupViews()

    /**
     * Pop-up takes priority over pop-down; with neither set, the close slides the next screen in
     * from the left and this one out to the right. API 34 and up uses overrideActivityTransition,
     * older versions overridePendingTransition with the same animations, and the bottom exit
     * switches to its slow variant when BrandNameHelper.isSony is true.
     */
    open fun applyExitTransition() {
        if (popUpTransition) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                overrideActivityTransition(
                    OVERRIDE_TRANSITION_CLOSE,
                    R.anim.gaactivity_stay_still,
                    if (BrandNameHelper.isSony) R.anim.gaactivity_exit_to_bottom_slow else R.anim.gaactivity_exit_to_bottom
                )
            } else overridePendingTransition(
                R.anim.gaactivity_stay_still,
                if (BrandNameHelper.isSony) R.anim.gaactivity_exit_to_bottom_slow else R.anim.gaactivity_exit_to_bottom
            )


        } else if (popDownTransition) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE)
                overrideActivityTransition(
                    OVERRIDE_TRANSITION_CLOSE, R.anim.gaactivity_stay_still,
                    R.anim.gafilter_exit_to_top
                )
            else
                overridePendingTransition(
                    R.anim.gaactivity_stay_still,
                    R.anim.gafilter_exit_to_top)

        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE)
                overrideActivityTransition(
                    OVERRIDE_TRANSITION_CLOSE,
                    R.anim.gaactivity_enter_from_left, R.anim.gaactivity_exit_to_right
                )
            else
                overridePendingTransition(
                    R.anim.gaactivity_enter_from_left,
                    R.anim.gaactivity_exit_to_right
                )

        }
    }

    /**
     * Mirrors the pop-up exit: slides this activity in from the bottom over a still previous
     * screen, using the slow variant when BrandNameHelper.isSony is true.
     */
    fun applyEnterTransition() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE)
            overrideActivityTransition(
                OVERRIDE_TRANSITION_OPEN,
                if (BrandNameHelper.isSony) R.anim.gaactivity_enter_from_bottom_slow else R.anim.gaactivity_enter_from_bottom,
                R.anim.gaactivity_stay_still
            )
        else
            overridePendingTransition(
                if (BrandNameHelper.isSony) R.anim.gaactivity_enter_from_bottom_slow else R.anim.gaactivity_enter_from_bottom,
                R.anim.gaactivity_stay_still
            )

    }


    fun navigateToSplash() {
        // CLEAR_TASK together with NEW_TASK discards every activity in the current task, so the
        // splash screen starts a fresh stack.
        val intent = Intent(this, SplashActivity::class.java).apply {
            flags =
                Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        }
        startActivity(intent)

    }


    open fun setPopDownTransition(isPopDown: Boolean) {
        this.popDownTransition = isPopDown
    }

    open fun setPopUpTransition(isPopUp: Boolean) {
        this.popUpTransition = isPopUp
    }

    /**
     * Runs before onCreate, so the locale comes from the application-level language helper;
     * resource lookups in this activity then use that locale.
     */
    override fun attachBaseContext(newBase: Context) {
        val locale = getLanguageHelper(GetirApplicationTemp.getInstance()).locale
        super.attachBaseContext(LangContextWrapper.wrapContext(newBase, locale))
    }



    override fun finish() {
        super.finish()
        // Only non-root activities get the custom close animation; finishing the task root keeps
        // the system default.
        if (!isTaskRoot) {
            applyExitTransition()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId

        // The toolbar up button is treated as back, so registered back callbacks run before any
        // default handling.
        return if (id == android.R.id.home) {
            onBackPressedDispatcher.onBackPressed()
            true
        } else super.onOptionsItemSelected(item)
    }

}
