/*
 * Base class for the food screens: it applies the theme and the locale before the activity is
 * created, then builds the views, starts collecting the view model's flows and records a screen
 * view. Each collected flow drives one UI action. These actions include prompts, the loading
 * dialog, routing through the router, local broadcasts, opening external URLs and launching other
 * apps. The popUp and noTransition flags pick the enter and exit animations. The activity also
 * holds at most one food dialog, one progress dialog and one toast, and it replaces or cancels
 * them as new ones arrive or the screen is destroyed.
 */
package com.dorvano.food.feature.common

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.dorvano.GetirApplicationTemp
import com.dorvano.R
import com.dorvano.common.ui.controller.prompt.GAProgressDialog
import com.dorvano.commonfeatures.model.business.DeeplinkActionBO
import com.dorvano.commonfeatures.utils.BrandNameHelper
import com.dorvano.commonfeatures.utils.GAIntent
import com.dorvano.commonlibrary.extensions.hideKeyboard
import com.dorvano.core.providers.languageapi.LangContextWrapper
import com.dorvano.core.providers.languageapi.getLanguageHelper
import com.dorvano.core.providers.logger.loggerapi.Logger
import com.dorvano.core.providers.resourceapi.ResourceHelper
import com.dorvano.donation.donationapi.DonationNavigationApi
import com.dorvano.finance.financeapi.FinanceNavigationApi
import com.dorvano.food.customview.GAFoodDialog
import com.dorvano.food.feature.common.events.FoodBaseActivityEvent
import com.dorvano.market_api.MarketApi
import com.dorvano.payment.bnpl.impl.BNPLManagerFactory
import com.dorvano.payment.bnpl.model.GetirBNPLCommunicationConfig
import com.dorvano.payment.bnpl.registry.BNPLManagerRegistry
import com.google.android.play.core.splitcompat.SplitCompat
import com.zaltario.extensions.ignoreException
import com.zaltario.extensions.isPresent
import com.zaltario.util.theme.ThemePreferenceProvider
import com.zaltario.util.theme.ThemePreferenceProviderImpl
import com.zaltario.view.toolbar.GetirToolBar

import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Subclasses supply the view model, router and page name. The prompt factory calls back into this
 * class through onDialogReady and onComplete.
 */
abstract class FoodBaseActivity :
    AppCompatActivity(),
    FoodPromptFactoryImp.PromptFactoryCallback {

    abstract val viewModel: FoodBaseViewModel
    abstract val router: FoodBaseRouter
    abstract val pageName: String
    /**
     * Null by default. Subclasses that own a toolbar override this getter.
     */
    open val toolbar: GetirToolBar?
        get() = null
    private var dialogShowListener: DialogShowListener? = null

    @Inject lateinit var resourceHelper: ResourceHelper
    @Inject lateinit var promptFactory: FoodPromptFactory
    /**
     * applyTheme assigns its own ThemePreferenceProviderImpl here before super.onCreate, which
     * overwrites any injected value whenever shouldApplyTheme is true.
     */
    @Inject lateinit var themePreferenceProvider: ThemePreferenceProvider
    @Inject lateinit var marketApi: MarketApi
    @Inject lateinit var logger: Logger
    @Inject lateinit var donationNavigationApi: DonationNavigationApi
    @Inject lateinit var financeNavigationApi: FinanceNavigationApi
    @Inject lateinit var bnplManagerFactory: BNPLManagerFactory


    /**
     * When true, finish swaps the closing animation for zero resources, so the screen closes
     * without animating.
     */
    var noTransition: Boolean = false
    /**
     * Chooses the bottom-slide exit instead of the right-slide exit in applyExitTransition.
     */
    private var popUp: Boolean = false
    /**
     * Created once on the first showLoadingDialog call and reused afterwards.
     */
    private var progressDialog: GAProgressDialog? = null

    /**
     * Receives each value from urlFlow. If no listener is set, those values are dropped.
     */
    private var deeplinkActionPhoneCallListener: DeeplinkActionPhoneCallListener? = null
    /**
     * Holds the last dialog handed over by the prompt factory, so the next one can dismiss it
     * first.
     */
    private var gaFoodDialog: GAFoodDialog? = null
    /**
     * Kept so dismissToast can cancel it when the activity is destroyed.
     */
    private var toast: Toast? = null
    interface DialogShowListener {
        fun onShow()
        fun onDismiss()
    }

    interface DeeplinkActionPhoneCallListener {
        fun onPhoneCall(phoneNumber: String?)
    }

    companion object {}

    abstract fun initViews()

    /**
     * applyTheme must run before super.onCreate so the style is in place before the window and
     * views are built. initViews runs before observeState so the views exist when the first flow
     * values arrive.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        applyTheme()
        super.onCreate(savedInstanceState)
        initViews()
        observeState()
        viewModel.trackScreenView(pageName)
    }

    /**
     * Ignores the passed configuration and applies the base context's own configuration. That
     * configuration comes from the locale-wrapped context set in attachBaseContext.
     */
    override fun applyOverrideConfiguration(overrideConfiguration: Configuration?) {
        super.applyOverrideConfiguration(baseContext.resources.configuration)
    }

    /**
     * Wraps the context with the locale from the language helper. SplitCompat.installActivity then
     * gives this activity access to code and resources from dynamically installed split modules.
     */
    override fun attachBaseContext(newBase: Context) {
        val appTemp = GetirApplicationTemp.getInstance()
        super.attachBaseContext(LangContextWrapper.wrapContext(newBase, getLanguageHelper(appTemp).locale))
        SplitCompat.installActivity(this)
    }

    fun setDeeplinkActionPhoneCallListener(deeplinkActionPhoneCallListener: DeeplinkActionPhoneCallListener) {
        this.deeplinkActionPhoneCallListener = deeplinkActionPhoneCallListener
    }

    fun setDialogShowListener(dialogShowListener: DialogShowListener) {
        this.dialogShowListener = dialogShowListener
    }

    fun setPopUp(isPopUp: Boolean) {
        popUp = isPopUp
    }

    /**
     * repeatOnLifecycle(CREATED) starts the collectors once the activity reaches CREATED and
     * cancels them when it drops below that state. Each flow gets its own child coroutine, so a
     * collector that suspends does not block the others.
     */
    fun observeState() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                launch {
                    // The emitted value is destructured into the prompt and its clickable type,
                    // and no image-load callback is passed.
                    viewModel.promptFlow.collect { (bo, clickableType) ->
                        promptFactory.showPrompt(bo, clickableType, null)
                    }
                }

                launch {
                    viewModel.homeErrorFlow.collect {
                        promptFactory.showPrompt(it.prompt, it.clickableType, it.imageLoadCallback)
                    }
                }

                launch {
                    viewModel.restartRequiredFlow.collect {
                        // Only OnRequireRestart events act here. Any other event type on this flow
                        // is ignored.
                        if (it is FoodBaseActivityEvent.OnRequireRestart) {
                            restartFlow()
                        }
                    }
                }

                launch {
                    viewModel.foodOrderChangedFlow.collect {
                        if (it is FoodBaseActivityEvent.OnFoodOrderChanged) {
                            // Forwards the page id so onCurrentOrderChanged can put it in the
                            // broadcast's "source" extra.
                            onCurrentOrderChanged(it.pageId)
                        }
                    }
                }


                launch {
                    viewModel.serviceRequiredFlow.collect {
                        broadcastDeeplinkAction(it)
                    }
                }

                launch {
                    viewModel.bnplDeeplinkFlow.collect {
                        // The triple carries the deeplink action, the client id and the mobile
                        // phone number, in that order.
                        openBnplFlow(it.first, it.second, it.third)
                    }
                }

                launch {
                    viewModel.loadingFlow.collect {
                        onManageLoadingDialog(it)
                    }
                }

                launch {
                    viewModel.deeplinkUrlFlow.collect {
                        handleDeeplinkActionUrl(it)
                    }
                }

                launch {
                    viewModel.deeplinkUrlWithTokenFlow.collect {
                        // Same route as deeplinkUrlFlow, but it passes true so the target page is
                        // told to fetch a token.
                        handleDeeplinkActionUrl(it, true)
                    }
                }

                launch {
                    viewModel.urlFlow.collect {
                        deeplinkActionPhoneCallListener?.onPhoneCall(it)
                    }
                }

                launch {
                    viewModel.deeplinkPageIdFlow.collect {
                        openPage(it)
                    }
                }

                launch {
                    viewModel.externalUrlFlow.collect {
                        // The !! relies on isPresent having just passed for the same value.
                        if (it.isPresent()) {
                            openUrl(it!!)
                        }
                    }
                }

                launch {
                    viewModel.openAppFlow.collect {
                        // Null emissions are skipped. Otherwise the value's
                        // checkIfApplicationExists decides between launching the app and opening
                        // the store URL.
                        if (it != null) {
                            openInstalledApp(it.packageName, it.playStoreUrl, it.checkIfApplicationExists)
                        }
                    }
                }
            }
        }
    }

    /**
     * Runs on lifecycleScope so callers outside the collectors still show or dismiss the dialog on
     * the activity's main-thread scope.
     */
    fun onManageLoadingDialog(visibleState: Boolean) {
        lifecycleScope.launch {
            if (visibleState) {
                showLoadingDialog()
            } else {
                dismissLoadingDialog()
            }
        }
    }

    /**
     * Builds the BNPL config from the action. pageId becomes a string, or null when either the
     * data or the pageId is null. The communication manager from the registry is then configured
     * with this activity.
     */
    fun openBnplFlow(deeplinkAction: DeeplinkActionBO, clientId: String?, mobilePhoneNumber: String?) {
        val data = deeplinkAction.data
        val data1 = deeplinkAction.data
        val bnplCommunicationManager = BNPLManagerRegistry.getCommunicationManager(bnplManagerFactory)
        bnplCommunicationManager.configure(
            this,
            GetirBNPLCommunicationConfig(
                clientId,
                deeplinkAction.ownerService,
                data?.pageId?.toString(),
                data1?.componentType,
                mobilePhoneNumber
            )
        )
    }

    fun openPage(pageId: Int?) {
        // A null page id is ignored, and no navigation happens.
        pageId?.also { router.openPage(it) }
    }

    /**
     * Maps the source name to a display label, and any unlisted source gets an empty string. The
     * route code depends on the service: 2 gives 115, 6 gives 615, 8 gives 815, and any other
     * value, for example 1, falls back to 15. The intent extras are keyed by tags taken from
     * marketApi.
     */
    fun openPromoDetail(promoId: String?, serviceIdentifier: Int, sourceName: String?) {
        GAIntent().apply {
            putExtra(marketApi.orderTag, promoId)
            putExtra(marketApi.supportTag, true)
            putExtra(marketApi.refundTag, sourceName)
            putExtra(
                marketApi.homeTag,
                when (sourceName) {
                    "banner" -> "Banner"
                    "promo" -> "Promo main"
                    "popup" -> "Popup"
                    "navigationButtons" -> "Navigation Button"
                    "checkout" -> "Checkout"
                    "deeplink" -> "Deeplink"
                    else -> ""
                }
            )
            when (serviceIdentifier) {
                2 -> router.routePage(115, this)
                6 -> router.routePage(615, this)
                8 -> router.routePage(815, this)
                else -> router.routePage(15, this)
            }
        }
    }

    /**
     * Nothing is routed unless isPresent holds for the URL. The URL and the token flag travel as
     * extras to route 28.
     */
    fun handleDeeplinkActionUrl(url: String?, shouldFetchToken: Boolean = false) {
        if (url.isPresent()) {
            GAIntent().apply {
                putExtra("url", url)
                putExtra("shouldFetchToken", shouldFetchToken)
                router.routePage(28, this)
            }
        }
    }

    /**
     * Sent through LocalBroadcastManager, so only receivers in this process registered for
     * "deeplinkAction" get it.
     */
    fun broadcastDeeplinkAction(deeplinkAction: DeeplinkActionBO) {
        Intent("deeplinkAction").apply {
            putExtra("deeplink", deeplinkAction)
            LocalBroadcastManager.getInstance(this@FoodBaseActivity).sendBroadcast(this)
        }
    }

    /**
     * The restaurant id is stored under the "productId" key alongside its new favorite status.
     */
    fun broadcastProductFavoriteStatus(restaurantId: String?, newFavoriteStatus: Boolean) {
        Intent("productFavoriteStatusChanged").apply {
            putExtra("productId", restaurantId)
            putExtra("productNewFavoriteStatus", newFavoriteStatus)
            LocalBroadcastManager.getInstance(this@FoodBaseActivity).sendBroadcast(this)
        }
    }

    /**
     * The default of -1 is used when no page id is given. Subclasses may override this to react
     * differently to order changes.
     */
    open fun onCurrentOrderChanged(pageId: Int = -1) {
        Intent("currentOrderChanged").apply {
            putExtra("source", pageId)
            LocalBroadcastManager.getInstance(this@FoodBaseActivity).sendBroadcast(this)
        }
    }

    private fun openUrl(url: String) {
        val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        startActivity(browserIntent)
    }

    /**
     * The two checks are exclusive on applicationExists, so at most one branch acts.
     * getLaunchIntentForPackage can return null for a package without a launcher, and that null is
     * passed on to the router as is.
     */
    private fun openInstalledApp(
        packageName: String?,
        storeUrl: String?,
        applicationExists: Boolean
    ) {
        if (applicationExists && packageName.isPresent()) {
            val launchIntent = packageManager.getLaunchIntentForPackage(packageName!!)
            launchIntent?.putExtra("package", "getir")
            router.startActivityOptionalFinish(launchIntent, false, null)
        }
        if (applicationExists.not() && storeUrl.isPresent()) {
            Intent(Intent.ACTION_VIEW).apply {
                data = Uri.parse(storeUrl)
                router.startActivityOptionalFinish(this, false, null)
            }
        }
    }

    private fun restartFlow() = router.restartApp()

    /**
     * Subclasses return false to keep the manifest theme and skip applyTheme entirely.
     */
    open fun shouldApplyTheme() = true

    /**
     * Passed to the theme provider to pick the dark variant.
     */
    open fun isDarkTheme(): Boolean = false

    private fun applyTheme() {
        if (shouldApplyTheme()) {
            themePreferenceProvider = ThemePreferenceProviderImpl(applicationContext)
            // Passing true to applyStyle forces the chosen style's attributes to override those
            // already set in the theme.
            theme.applyStyle(
                themePreferenceProvider.getTheme(R.style.Theme_Getir, isDarkTheme()), true
            )
        }
    }


    fun dismissToast() {
        toast?.cancel()
        toast = null
    }


    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The home/up button sets RESULT_CANCELED and hides the keyboard before going back, and
        // then consumes the event.
        if (item.itemId == android.R.id.home) {
            setResult(Activity.RESULT_CANCELED)
            hideKeyboard()
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    fun dismissLoadingDialog() {
        progressDialog?.also {
            if (it.isShowing) {
                it.dismiss()
            }
        }
    }

    /**
     * If construction throws, the exception is ignored and progressDialog stays null. The
     * safe-call show then does nothing, and the next call tries to construct it again. A
     * "progress" int is applied only when the launching intent's extras contain that key.
     */
    fun showLoadingDialog() {
        if (progressDialog == null) {
            try {
                progressDialog = GAProgressDialog(
                    this,
                    viewModel.configurationRepository,
                    viewModel.keyValueDataStore

                ).apply {
                    intent.extras?.takeIf { it.containsKey("progress") }?.let { extras ->
                        setProgress(extras.getInt("progress"))
                    }
                    setCancelable(false)
                }
            } catch (exception: Exception) {
                exception.ignoreException()
            }
        }
        progressDialog?.show()
    }

    fun applyEnterTransition(isStartingPopUp: Boolean) {
        if (isStartingPopUp) {
            // Devices flagged by BrandNameHelper.isSony get the slow bottom-slide variant.
            val enterAnim = if (BrandNameHelper.isSony) {
                R.anim.gaactivity_enter_from_bottom_slow
            } else {
                R.anim.gaactivity_enter_from_bottom
            }
            // API 34 and above use overrideActivityTransition, and older versions fall back to the
            // deprecated overridePendingTransition with the same animations.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                overrideActivityTransition(
                    Activity.OVERRIDE_TRANSITION_OPEN,
                    enterAnim,
                    R.anim.gaactivity_stay_still
                )
            } else {
                @Suppress("DEPRECATION")
                overridePendingTransition(
                    enterAnim,
                    R.anim.gaactivity_stay_still
                )
            }
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                overrideActivityTransition(
                    Activity.OVERRIDE_TRANSITION_OPEN,
                    R.anim.gaactivity_enter_from_right,
                    R.anim.gaactivity_exit_to_left
                )
            } else {
                @Suppress("DEPRECATION")
                overridePendingTransition(
                    R.anim.gaactivity_enter_from_right,
                    R.anim.gaactivity_exit_to_left
                )
            }
        }
    }

    /**
     * The filter screen slides in from the top while the screen underneath stays still.
     */
    fun applyFilterEnterTransition() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            overrideActivityTransition(
                Activity.OVERRIDE_TRANSITION_OPEN,
                R.anim.gafilter_enter_from_top,
                R.anim.gaactivity_stay_still
            )
        } else {
            @Suppress("DEPRECATION")
            overridePendingTransition(
                R.anim.gafilter_enter_from_top,
                R.anim.gaactivity_stay_still
            )
        }
    }

    override fun finish() {
        super.finish()
        // Three outcomes: a non-root activity with animations allowed gets the custom exit,
        // noTransition set forces zero animations, and a task root with animations allowed keeps
        // the system default.
        if (isTaskRoot.not() && noTransition.not()) {
            applyExitTransition()
        } else if (noTransition) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                overrideActivityTransition(
                    Activity.OVERRIDE_TRANSITION_CLOSE,
                    0,
                    0
                )
            } else {
                @Suppress("DEPRECATION")
                overridePendingTransition(0, 0)
            }
        }
    }

    /**
     * Cancels any pending toast before the activity goes away.
     */
    override fun onDestroy() {
        dismissToast()
        super.onDestroy()
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        // Returns true so the menu is shown, but no items are inflated here.
        return true
    }


    override fun onPause() {
        super.onPause()
        // Tells the configuration repository the screen is no longer visible. onResume sets it
        // back to true.
        viewModel.configurationRepository.setVisibility(false)
    }

    override fun onResume() {
        super.onResume()
        viewModel.configurationRepository.setVisibility(true)
    }

    private fun applyExitTransition() {
        // Pop-ups slide down out of view. Other screens slide out to the right while the previous
        // one enters from the left.
        if (popUp) {
            val exitAnim = if (BrandNameHelper.isSony) {
                R.anim.gaactivity_exit_to_bottom_slow
            } else {
                R.anim.gaactivity_exit_to_bottom
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                overrideActivityTransition(
                    Activity.OVERRIDE_TRANSITION_CLOSE,
                    R.anim.gaactivity_stay_still,
                    exitAnim
                )
            } else {
                @Suppress("DEPRECATION")
                overridePendingTransition(
                    R.anim.gaactivity_stay_still,
                    exitAnim
                )
            }
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                overrideActivityTransition(
                    Activity.OVERRIDE_TRANSITION_CLOSE,
                    R.anim.gaactivity_enter_from_left,
                    R.anim.gaactivity_exit_to_right
                )
            } else {
                @Suppress("DEPRECATION")
                overridePendingTransition(
                    R.anim.gaactivity_enter_from_left,
                    R.anim.gaactivity_exit_to_right
                )
            }
        }
    }

    override fun onDialogReady(_gaDialog: GAFoodDialog?) {
        // Dismisses the currently showing dialog before the new one is shown. The stored reference
        // is replaced even when the new dialog is null.
        gaFoodDialog?.takeIf { it.isShowing }?.dismiss()
        _gaDialog?.apply {
            setParentActivity(this@FoodBaseActivity)
            show()
        }
        gaFoodDialog = _gaDialog
    }

    override fun onComplete(toastView: View?) {
        // The toast is shown only while the app is in the foreground. It sits at the top, fills
        // the width, and is offset 28 pixels down.
        if (GetirApplicationTemp.getInstance().isAppInForeground) {
            toast = Toast(applicationContext).apply {
                setGravity(
                    (Gravity.TOP or Gravity.FILL_HORIZONTAL),
                    0,
                    28
                )
                duration = Toast.LENGTH_LONG
                view = toastView
                show()
            }
        }
    }
}
