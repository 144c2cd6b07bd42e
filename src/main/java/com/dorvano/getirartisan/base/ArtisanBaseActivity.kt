/*
 * Provides the shared base for artisan screens: it inflates an optional view binding, applies
 * theme and language, looks up a nav host, and maps the view model's loading events onto a single
 * progress dialog. onCreate fixes the order: the theme overlay goes before super.onCreate, then
 * binding and content view, then the subclass hooks in a set sequence. ShowLoading events go to
 * setupObservers, which lazily builds and shows the dialog, and HideLoading events go to
 * setupViews, which dismisses it. One dialogFragment field holds the current popup, so every popup
 * method dismisses the previous one first. Slide transitions run in onStart unless skipTransition
 * is set, and always run in finish.
 */
package com.dorvano.getirartisan.base

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import androidx.annotation.IdRes
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.NavDirections
import androidx.navigation.fragment.NavHostFragment
import androidx.viewbinding.ViewBinding
import com.dorvano.R
import com.dorvano.GetirApplicationTemp
import com.dorvano.common.ui.controller.prompt.GAProgressDialog
import com.dorvano.commonfeatures.utils.GAIntent
import com.dorvano.commonlibrary.popup.Popup
import com.dorvano.commonlibrary.ui.base.GetirBaseActivity
import com.dorvano.commonlibrary.ui.dialog.GetirDialogFragment
import com.dorvano.core.feature.splash.SplashActivity
import com.dorvano.core.providers.languageapi.LangContextWrapper
import com.dorvano.core.providers.languageapi.getLanguageHelper
import com.dorvano.getirartisan.extensions.safeNavigate
import com.dorvano.local.common.model.ArtisanPopup
import com.google.android.play.core.splitcompat.SplitCompat
import com.zaltario.extensions.ignoreException
import com.zaltario.extensions.setVisibleOrGoneFlag
import com.zaltario.util.theme.ThemePreferenceProviderImpl
import kotlinx.coroutines.launch

/**
 * inflater is optional; when it is null, binding stays null and getBinding returns null, so
 * subclasses without a binding must handle that.
 */
abstract class ArtisanBaseActivity<VM : ArtisanBaseViewModel, VB : ViewBinding?>(private val inflater: ((LayoutInflater) -> VB)?) : GetirBaseActivity() {

    private var binding: VB? = null
    /**
     * One-shot flag: onStart skips a single open transition and then resets it to false.
     */
    internal var skipTransition = false
    var progressDialog: GAProgressDialog? = null
    private var dialogFragment: GetirDialogFragment? = null
    abstract val mViewModel: VM

    /**
     * Navigation-based activities need this to find the nav controller
     */
    private var navHostFragment: NavHostFragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // The style overlay must be applied to the theme before super.onCreate and inflation, or
        // the views built below would not pick it up.
        applyThemeOverlay()
        super.onCreate(savedInstanceState)
        binding = inflater?.invoke(layoutInflater)

        setContentView(binding?.root)

        onBindingReady()

        // Read after setContentView and onBindingReady so a subclass can look the fragment up in
        // its inflated layout; navigate and getCanNavigateBack do nothing while this is null.
        navHostFragment = getNavHostFragment()

        setupViews5()
        setupListeners()
        initData()
        initCollectors()
    }

    private fun applyThemeOverlay() {
        if (shouldApplyTheme()) {
            // Stored in the inherited themePreferenceProvider field, then used to pick the
            // Theme_Getir variant for the current dark-mode state.
            themePreferenceProvider = ThemePreferenceProviderImpl(
                applicationContext
            )

            theme.applyStyle(
                themePreferenceProvider.getTheme(
                    R.style.Theme_Getir,
                    isDarkThemeEnabled()
                ), true
            )
        }
    }

    open fun initCollectors() {
        // Collection is tied to lifecycleScope, so it ends with the activity; an override that
        // skips super loses the automatic progress dialog handling.
        lifecycleScope.launch {
            mViewModel.loadingEvents.collect { loadingEvent ->
                when (loadingEvent) {
                    is ArtisanPageLoadingEvent.ShowLoading -> {
                        setupObservers()
                    }

                    is ArtisanPageLoadingEvent.HideLoading -> {
                        setupViews()
                    }
                }
            }
        }
    }

    open fun setupViews5() {}
    open fun setupListeners() {}
    open fun onBindingReady() {}
    open fun initData() {}
    open fun getNavHostFragment(): NavHostFragment? = null
    fun isSkipTransition(): Boolean = skipTransition
    fun setSkipTransition(skipTransition: Boolean) {
        this.skipTransition = skipTransition
    }

    override fun onStart() {
        super.onStart()
        // Consumes the flag so only the next start is left without the slide-in animation.
        if (skipTransition) {
            skipTransition = false
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                overrideActivityTransition(
                    Activity.OVERRIDE_TRANSITION_OPEN,
                    R.anim.gaactivity_enter_from_right,
                    R.anim.gaactivity_exit_to_left
                )
            } else {
                overridePendingTransition(
                    R.anim.gaactivity_enter_from_right,
                    R.anim.gaactivity_exit_to_left
                )
            }
        }
    }

    /**
     * Both arguments may be given: the direction is navigated first, then the action id.
     */
    fun navigate(direction: NavDirections? = null, @IdRes actionId: Int? = null) {
        if (null != direction)
            navHostFragment?.navController
                ?.safeNavigate(direction)
        if (null != actionId)
            navHostFragment?.navController
                ?.safeNavigate(actionId)
    }

    override fun initViews() {

    }


    override fun setupObservers() {
        try {
            // The dialog is built once and then reused, so the "progress" extra is read only on
            // first creation; for example, an intent carrying progress=40 calls setProgress(40)
            // once.
            if (progressDialog == null) {
                progressDialog = GAProgressDialog(
                    this,
                    mViewModel.artisanRepositoryProvider.configurationRepository,
                    mViewModel.artisanRepositoryProvider.keyValueDataStore
                );
                val extras = intent.extras
                if (extras != null && extras.containsKey("progress")) {
                    progressDialog?.setProgress(extras.getInt("progress"))
                }
                progressDialog?.setCancelable(false)
            }
            progressDialog?.show()
        } catch (exception: Exception) {
            // Failures while building or showing the dialog are handed to ignoreException, so a
            // loading event cannot crash the screen.
            exception.ignoreException()
        }
    }

    override fun setupViews() {
        try {
            // Only dismisses a dialog that is showing; the instance is kept for the next
            // ShowLoading.
            if (progressDialog != null && progressDialog != null && progressDialog!!.isShowing) {
                progressDialog!!.dismiss()
            }
        } catch (exception: Exception) {
            exception.ignoreException()
        }
    }

    open fun restartToSplash() {
        val intent = GAIntent()
        // NEW_TASK with CLEAR_TASK makes the splash the root of a fresh task, and finishAffinity
        // then closes this activity and the ones below it.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        intent.tracked = true
        intent.setClass(this, SplashActivity::class.java)
        startActivity(intent)
        finishAffinity()
    }


    override fun showPopup(dialog: Popup, errorAction: Int?) {
        // Closing any existing popup first keeps at most one dialog tracked in dialogFragment.
        dialogFragment?.dismiss()
        dialogFragment = GetirDialogFragment.newInstance(dialog = dialog, positiveAction = errorAction)
        dialogFragment?.showDialog(supportFragmentManager, "getir_dialog_tag", this)
    }

    override fun showPopupWithButtons(
        dialog: Popup,
        positiveAction: Int?,
        negativeAction: Int?,
        buttonWithBorderAction: Int?
    ) {
        dialogFragment?.dismiss()
        dialogFragment = GetirDialogFragment.newInstance(
            dialog = dialog,
            positiveAction = positiveAction,
            negativeAction = negativeAction
        )
        dialogFragment?.showDialog(supportFragmentManager, "getir_dialog_tag", this)
    }

    fun getBinding(): VB? {
        return binding
    }


    /**
     * Returns null when there is no nav host; otherwise it returns navigateUp's result, which is
     * false when nothing is left to pop.
     */
    fun getCanNavigateBack() = navHostFragment?.navController?.navigateUp()

    fun setToolbarVisible(isVisible: Boolean) {
        getToolbar()?.setVisibleOrGoneFlag(isVisible)
    }

    /**
     * The locale is wrapped into the base context before the activity's resources are created;
     * SplitCompat.installActivity then runs on the wrapped activity so it can use split resources.
     */
    override fun attachBaseContext(newBase: Context?) = super.attachBaseContext(
        LangContextWrapper.wrapContext(
            newBase,
            getLanguageHelper(GetirApplicationTemp.getInstance()).locale
        )
    ).also {
        SplitCompat.installActivity(this)
    }

    fun showArtisanPopup(dialog: ArtisanPopup, errorAction: Int?) {
        dialogFragment?.dismiss()
        dialogFragment = GetirDialogFragment.newInstance(dialog = dialog.popup, positiveAction = errorAction)
        // Unlike showPopup, button clicks go to the listener carried inside the ArtisanPopup
        // instead of to this activity.
        dialogFragment?.showDialog(
            fragmentManager = supportFragmentManager,
            tag = "getir_dialog_tag",
            callback = dialog.getirDialogButtonListener
        )
    }

    fun showArtisanPopupWithButtons(dialog: ArtisanPopup, positiveAction: Int?, negativeAction: Int?) {
        dialogFragment?.dismiss()
        dialogFragment = GetirDialogFragment.newInstance(
            dialog = dialog.popup,
            positiveAction = positiveAction,
            negativeAction = negativeAction
        )
        dialogFragment?.showDialog(
            fragmentManager = supportFragmentManager,
            tag = "getir_dialog_tag",
            callback = dialog.getirDialogButtonListener
        )
    }

    override fun finish() {
        // The close animations run after super.finish and mirror the open direction: enter from
        // left, exit to right.
        super.finish()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            overrideActivityTransition(
                Activity.OVERRIDE_TRANSITION_CLOSE,
                R.anim.gaactivity_enter_from_left,
                R.anim.gaactivity_exit_to_right,
            )
        } else {
            overridePendingTransition(
                R.anim.gaactivity_enter_from_left,
                R.anim.gaactivity_exit_to_right
            )
        }
    }

    fun broadcastOrderChanged(){
        // Sent only within this process; receivers registered for the "currentOrderChanged" action
        // get an intent with no extras.
        val broadcastIntent = Intent("currentOrderChanged")
        LocalBroadcastManager.getInstance(this).sendBroadcast(broadcastIntent);
    }
}
