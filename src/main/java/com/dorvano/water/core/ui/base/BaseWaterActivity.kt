/*
 * Base activity for water screens that sets up locale, theme and a local broadcast receiver, and
 * turns errors into dialogs, toasts and navigation. attachBaseContext wraps the context with the
 * app locale and installs SplitCompat. onCreate applies the theme before super.onCreate, then
 * calls the subclass's initLayout and registers the finish receiver, which onDestroy unregisters.
 * For errors, handleException maps an exception to a PromptModel, showPrompt shows either a dialog
 * or its toasts, and a positive dialog click passes the prompt's error action to
 * handleErrorAction.
 */
package com.dorvano.water.core.ui.base

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.dorvano.GetirApplicationTemp
import com.dorvano.common.ui.controller.prompt.GAProgressDialog
import com.dorvano.commonfeatures.model.PromptModel
import com.dorvano.commonfeatures.model.business.DialogBO
import com.dorvano.commonfeatures.model.business.ToastBO
import com.dorvano.core.feature.splash.SplashActivity
import com.dorvano.core.providers.languageapi.LangContextWrapper
import com.dorvano.core.providers.languageapi.getLanguageHelper
import com.dorvano.core.providers.logger.loggerapi.Logger
import com.dorvano.core.providers.resourceapi.ResourceHelper
import com.dorvano.water.api.WaterApi
import com.dorvano.water.core.common.exceptions.ConnectionException
import com.dorvano.water.core.common.exceptions.WaterException
import com.dorvano.water.core.ui.R
import com.dorvano.water.core.ui.dialog.WaterDialogFragment
import com.dorvano.water.core.ui.dialog.WaterToastFragment
import com.dorvano.water.core.ui.extensions.finishActivity
import com.dorvano.water.core.ui.extensions.openAddressList
import com.dorvano.water.core.ui.extensions.startActivityClearTask
import com.dorvano.water.core.ui.extensions.startActivityWithTransition
import com.dorvano.water.core.ui.helper.WaterErrorMapper
import com.dorvano.water.core.ui.model.WaterDialogModel
import com.dorvano.water.core.ui.model.WaterErrorActionType
import com.google.android.play.core.splitcompat.SplitCompat
import com.zaltario.util.theme.ThemePreferenceProvider
import com.zaltario.util.theme.ThemePreferenceProviderImpl
import javax.inject.Inject

/**
 * Acts as the water dialog button listener: a positive click dismisses the dialog and runs the
 * mapped error action, while a negative click only dismisses it.
 */
abstract class BaseWaterActivity : AppCompatActivity(), WaterDialogFragment.Companion.WaterDialogButtonListener {
    @Inject lateinit var logger: Logger
    @Inject lateinit var waterApi: WaterApi
    /**
     * showProgressDialog reads configurationRepository and keyValueDataStore from this view model,
     * so they must be injected before the first call.
     */
    abstract val waterViewModel: BaseWaterViewModel
    /**
     * Null until showProgressDialog first runs; after that the same instance is reused.
     */
    var progressDialog: GAProgressDialog? = null
    @Inject lateinit var resourceHelper: ResourceHelper
    @Inject lateinit var themePreferenceProvider: ThemePreferenceProvider

    /**
     * Called before super.onCreate so the style overlay is in place before any view is inflated;
     * the base style passed to the provider is Theme_Getir.
     */
    private fun applyTheme() {
        if (shouldApplyTheme()) {
            themePreferenceProvider = ThemePreferenceProviderImpl(applicationContext)
            theme.applyStyle(themePreferenceProvider.getTheme(R.style.Theme_Getir, isThemeForced()), true)
        }
    }

    // Closes the screen when the destination address changes.
    val finishReceiver = object : BroadcastReceiver() {
        // Registered for the "destinationAddressChanged" action by registerFinishReceiver.
        override fun onReceive(context: Context, intent: Intent) {
            finish()
        }
    }

    /**
     * Called from onCreate after super.onCreate and the theme step, and before the receiver is
     * registered.
     */
    abstract fun initLayout()

    private fun showToast(toast: ToastBO) {
        val alert = WaterToastFragment.create(toast)
        alert.show(supportFragmentManager, "water_toast_tag")
    }

    /**
     * The "progress" extra is read only when the dialog is first created, so an intent carrying
     * progress=40 sets 40 once and later calls just show the dialog again; it is non-cancelable,
     * so back cannot close it.
     */
    fun showProgressDialog() {
        if (progressDialog == null) {
            progressDialog = GAProgressDialog(this, waterViewModel.configurationRepository, waterViewModel.keyValueDataStore)
            if (intent.extras != null && intent.extras!!.containsKey("progress"))
                progressDialog!!.setProgress(intent.extras!!.getInt("progress"))
            progressDialog!!.setCancelable(false)
        }
        progressDialog!!.show()
    }

    /**
     * Does nothing if the dialog was never created or is already hidden, so repeated calls are
     * harmless.
     */
    fun dismissProgressDialog() {
        if (progressDialog != null && progressDialog!!.isShowing)
            progressDialog!!.dismiss()
    }

    override fun onClickPositiveDialogButton(errorAction: Int?, dialog: DialogFragment, errorCode: Int?, data: Any?) {
        // The dialog is dismissed before the action runs, so finishing or leaving the screen does
        // not leave the dialog open.
        dialog.dismiss()
        handleErrorAction(errorAction)
    }

    override fun onClickNegativeDialogButton(errorAction: Int?, dialog: DialogFragment, errorCode: Int?, data: Any?) {
        dialog.dismiss()
    }

    fun handleErrorAction(errorAction: Int?) {
        // fromValue turns the nullable integer from the dialog into one of the five action types
        // handled below.
        val waterErrorActionType = WaterErrorActionType.fromValue(errorAction)
        when (waterErrorActionType) {
            WaterErrorActionType.NO_ACTION -> logger.logDebugMessage("No action taken")
            WaterErrorActionType.GO_BACK_TO_PREVIOUS_PAGE -> {
                logger.logDebugMessage("Go back to the previous page")
                finishActivity()
            }
            WaterErrorActionType.GO_BACK_TO_MAIN -> {
                logger.logDebugMessage("Go to the landing page")
                startActivityClearTask(waterApi.getMainActivity())
            }
            WaterErrorActionType.GO_TO_ADDRESS_LIST -> {
                openAddressList()
            }
            WaterErrorActionType.GO_BACK_TO_HOME_AND_REFRESH -> {
                // Only sends a local refresh broadcast with isNotificationsEnabled set to false;
                // this screen stays open.
                val dashboardIntent = Intent("shouldRefreshWaterDashboard")
                dashboardIntent.putExtra(
                    "isNotificationsEnabled",
                    false
                )
                LocalBroadcastManager.getInstance(this).sendBroadcast(dashboardIntent)
            }
        }
    }

    /**
     * Only ConnectionException and WaterException produce a prompt, and both pass exception.data
     * through as the dialog's data; any other exception shows nothing.
     */
    fun handleException(exception: Exception, positiveClickListener: (() -> Unit)? = null) {
        if (exception is ConnectionException) {
            showPrompt(WaterErrorMapper.mapExceptionToPrompt(exception, resourceHelper), exception.data, positiveClickListener)
        } else if (exception is WaterException) {
            showPrompt(WaterErrorMapper.mapExceptionToPrompt(exception, resourceHelper), exception.data, positiveClickListener)
        }
    }

    fun showPrompt(promptModel: PromptModel?, data: Any?, positiveClickListener: (() -> Unit)?) {
        // A dialog takes precedence: toasts are shown only when there is no dialog, each one in
        // list order, and a null model shows nothing.
        val dialog = promptModel?.dialog
        if (promptModel != null && dialog != null) {
            showDialog(dialog, promptModel.errorAction, promptModel.code, data, positiveClickListener)
        } else {
            promptModel?.toasts?.forEach {
                showToast(it)
            }
        }
    }

    /**
     * Subclasses return false to keep the manifest theme unchanged.
     */
    open fun shouldApplyTheme(): Boolean = true

    /**
     * Passed to the theme provider together with the base style.
     */
    open fun isThemeForced(): Boolean = false

    fun showCustomDialog(dialogModel: WaterDialogModel, positiveClickListener: (() -> Unit)? = null) {
        // Uses the same fragment tag as showDialog.
        val alert = WaterDialogFragment.createFromModel(dialogModel, positiveClickListener)
        alert.show(supportFragmentManager, "water_dialog_tag")
    }

    fun showDialog(dialog: DialogBO, errorAction: Int?, errorCode: Int?, data: Any?, positiveClickListener: (() -> Unit)?) {
        val alert = WaterDialogFragment.create(dialog, errorAction, errorCode, data, positiveClickListener)
        alert.show(supportFragmentManager, "water_dialog_tag")
    }

    fun registerFinishReceiver() {
        // Paired with the unregister call in onDestroy.
        LocalBroadcastManager.getInstance(this).registerReceiver(finishReceiver, IntentFilter("destinationAddressChanged"))
    }

    fun navigateToSplash() {
        Intent().apply {
            // CLEAR_TASK together with NEW_TASK empties the back stack, so the splash screen
            // becomes the only activity.
            flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            setClass(this@BaseWaterActivity, SplashActivity::class.java)
            this@BaseWaterActivity.startActivityWithTransition(this)
        }
        finish()
    }

    override fun attachBaseContext(newBase: Context) {
        val languageHelper = getLanguageHelper(GetirApplicationTemp.getInstance())
        // The locale comes from the application-wide language helper, so every water screen
        // resolves resources in the app's chosen language.
        super.attachBaseContext(LangContextWrapper.wrapContext(newBase, languageHelper.locale))
        // Runs after the base context is attached so that split resources are available to this
        // activity.
        SplitCompat.installActivity(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        applyTheme()
        super.onCreate(savedInstanceState)
        initLayout()
        registerFinishReceiver()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar home arrow finishes through the finishActivity extension instead of the
        // default up navigation.
        if (item.itemId == android.R.id.home) {
            finishActivity()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Returns true so the menu is displayed, but no items are inflated here.
     */
    override fun onCreateOptionsMenu(menu: Menu?): Boolean = true

    override fun onDestroy() {
        super.onDestroy()
        // Unregistering stops a destroyed activity from receiving later address-change broadcasts.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(finishReceiver)
    }
}
