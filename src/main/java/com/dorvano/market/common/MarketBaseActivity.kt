/*
 * Base activity for market screens. Before creation it wraps the context in the language helper's
 * locale and installs SplitCompat. onCreate then applies an optional theme overlay and starts
 * collecting two view model flows: prompt events go to the prompt factory, and activity events
 * become loading dialog changes, a home restart or local broadcasts. Subclasses supply the view
 * model and router and may override the theming hooks. Open, close and filter transitions pick
 * their animations by popUpMode and by an API 34 split. The activity holds one reusable progress
 * dialog, the current market dialog and the last toast, and reports its visibility to the
 * configuration repository on resume and pause.
 */
package com.dorvano.market.common

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.dorvano.GetirApplicationTemp
import com.dorvano.common.ui.controller.prompt.GAProgressDialog
import com.dorvano.commonfeatures.utils.BrandNameHelper
import com.dorvano.commonlibrary.extensions.hideKeyboard
import com.dorvano.core.domain.model.business.ProductBO
import com.dorvano.core.providers.languageapi.LangContextWrapper
import com.dorvano.core.providers.languageapi.getLanguageHelper
import com.dorvano.market.R
import com.dorvano.market.common.event.MarketBaseActivityEvent
import com.dorvano.market.repository.MarketRepositoryProvider
import com.dorvano.market.ui.customview.GAMarketDialog
import com.google.android.play.core.splitcompat.SplitCompat
import com.zaltario.extensions.ignoreException
import com.zaltario.util.theme.ThemePreferenceProvider
import com.zaltario.util.theme.ThemePreferenceProviderImpl

import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The prompt factory calls back into showMarketDialog and onComplete, and the progress dialog
 * calls onLoadingKeyCleared.
 */
abstract class MarketBaseActivity : AppCompatActivity(),
    MarketPromptFactoryImpl.PromptFactoryCallback, GAProgressDialog.OnClearLottieLoadingKeyListener {

    /**
     * Called from the flow collectors started in onCreate and again in onPause and onResume, so a
     * subclass must be able to return its view model from onCreate onward.
     */
    abstract fun getViewModel(): MarketBaseViewModel
    abstract fun getRouter(): MarketBaseRouter

    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject lateinit var repositoryProvider: MarketRepositoryProvider

    @Inject lateinit var promptFactory: MarketPromptFactory

    /**
     * Replaced in applyTheme with a new ThemePreferenceProviderImpl whenever shouldApplyTheme is
     * true, so the injected instance stays only when theming is off.
     */
    @Inject lateinit var themePreferenceProvider: ThemePreferenceProvider

    open fun shouldApplyTheme() : Boolean{
        return true
    }
    /**
     * Passed as the second argument of getTheme; the provider decides what it changes.
     */
    open fun useDefaultTheme() : Boolean {
        return false
    }

    /**
     * Created on the first showLoading and reused for every later show and dismiss.
     */
    var progressDialog: GAProgressDialog? = null
    /**
     * Holds the dialog last passed to showMarketDialog; the one it replaces is dismissed if still
     * showing.
     */
    var marketDialog: GAMarketDialog? = null
    var toast: Toast? = null
    /**
     * When true, finish closes with no animation, whether or not this is the task root.
     */
    var transitionDisabled = false
    /**
     * Makes finish slide this screen down to the bottom instead of using the left/right slide.
     */
    var popUpMode = false


    /**
     * In pop-up mode the screen underneath stays still while this one slides to the bottom, using
     * the slow variant when the brand check is true. Otherwise the previous screen enters from the
     * left and this one exits to the right. API 34 and up uses overrideActivityTransition with the
     * close type; older versions use overridePendingTransition.
     */
    private fun applyExitTransition() {
        if (popUpMode) {
            val animId =
                if (BrandNameHelper.isSony) R.anim.gaactivity_exit_to_bottom_slow else R.anim.gaactivity_exit_to_bottom

            if (Build.VERSION.SDK_INT >= 34) {
                overrideActivityTransition(
                    Activity.OVERRIDE_TRANSITION_CLOSE,
                    R.anim.gaactivity_stay_still,
                    animId
                )
            } else {
                overridePendingTransition(R.anim.gaactivity_stay_still, animId)
            }
        } else {
            if (Build.VERSION.SDK_INT >= 34) {
                overrideActivityTransition(
                    Activity.OVERRIDE_TRANSITION_CLOSE,
                    R.anim.gaactivity_enter_from_left,
                    R.anim.gaactivity_exit_to_right
                )
            } else {
                overridePendingTransition(
                    R.anim.gaactivity_enter_from_left,
                    R.anim.gaactivity_exit_to_right
                )
            }
        }

    }

    /**
     * Mirrors applyExitTransition for opening: a pop-up rises from the bottom over a still
     * background, and a normal screen enters from the right while the old one leaves to the left.
     */
    fun applyEnterTransition(isStartingPopUp: Boolean) {
        if (isStartingPopUp) {
            val animId =
                if (BrandNameHelper.isSony) R.anim.gaactivity_enter_from_bottom_slow else R.anim.gaactivity_enter_from_bottom

            if (Build.VERSION.SDK_INT >= 34) {
                overrideActivityTransition(
                    Activity.OVERRIDE_TRANSITION_OPEN,
                    animId,
                    R.anim.gaactivity_stay_still
                )
            } else {
                overridePendingTransition(animId, R.anim.gaactivity_stay_still)
            }
        } else {
            if (Build.VERSION.SDK_INT >= 34) {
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
     * A filter screen drops in from the top while the screen beneath stays still.
     */
    fun applyFilterTransition() {
        if (Build.VERSION.SDK_INT >= 34) {
            overrideActivityTransition(
                Activity.OVERRIDE_TRANSITION_OPEN,
                R.anim.gafilter_enter_from_top,
                R.anim.gaactivity_stay_still
            )
        } else {
            overridePendingTransition(R.anim.gafilter_enter_from_top, R.anim.gaactivity_stay_still)
        }

    }

    /**
     * The two flows run in separate coroutines, so a slow collector on one does not hold up the
     * other. With State.CREATED the collection keeps running while the activity is stopped and
     * ends only when it is destroyed.
     */
    private fun onObserve() {

        lifecycleScope.launch {
            repeatOnLifecycle(state = Lifecycle.State.CREATED) {
                getViewModel().promptEventFlow.collect { event ->
                    promptFactory.showPrompt(
                        event.promptModel,
                        event.promptClickCallback,
                        event.promptImageLoadCallback
                    )
                }
            }
        }

        lifecycleScope.launch {
            repeatOnLifecycle(state = Lifecycle.State.CREATED) {
                getViewModel().activityEventFlow.collect { event ->
                    when (event) {
                        MarketBaseActivityEvent.StartLoading -> showLoading()
                        MarketBaseActivityEvent.EndLoading -> hideLoading()
                        // The router reopens home and clears the back stack.
                        MarketBaseActivityEvent.Restart -> getRouter().openHomeClearingStack()
                        MarketBaseActivityEvent.ProductButtonStatusChanged -> broadcastProductButtonStatusChanged()
                        MarketBaseActivityEvent.CurrentOrderChanged -> broadcastCurrentOrderChanged()
                        is MarketBaseActivityEvent.ProductRemovedFromBasket -> Log.d(
                            "Warning",
                            "onObserve: ProductRemovedFromBasket is not handled "
                        )
                        is MarketBaseActivityEvent.ProductFavoriteStatusChanged -> broadcastProductFavoriteStatusChanged(
                            event.productId, event.newFavoriteStatus
                        )
                        is MarketBaseActivityEvent.CurrentPromoProductsChanged -> broadcastPromoProductsChanged(event.productList)
                    }
                }
            }
        }
    }

    /**
     * Runs before super.onCreate so the overlay is in place before any view is inflated; the true
     * flag lets the style override attributes the theme already set.
     */
    private fun applyTheme() {
        if (shouldApplyTheme()) {
            themePreferenceProvider = ThemePreferenceProviderImpl(applicationContext)
            theme.applyStyle(
                themePreferenceProvider.getTheme(
                    R.style.Theme_Getir,
                    useDefaultTheme()
                ), true
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        applyTheme()
        super.onCreate(savedInstanceState)
        onObserve()
    }

    /**
     * Ignores the configuration passed in and reapplies the base context's own configuration,
     * which is the locale-wrapped context attached in attachBaseContext.
     */
    override fun applyOverrideConfiguration(overrideConfiguration: Configuration?) {
        super.applyOverrideConfiguration(baseContext.resources.configuration)
    }

    override fun attachBaseContext(newBase: Context) {
        val application =
            GetirApplicationTemp.getInstance()
        super.attachBaseContext(
            LangContextWrapper.wrapContext(
                newBase,
                getLanguageHelper(application).locale
            )
        )
        // Installed after super.attachBaseContext so this activity can reach code and resources of
        // split modules installed on demand.
        SplitCompat.install(this)
    }

    /**
     * The transition override comes after super.finish. There are three cases: not the task root
     * and transitions on calls applyExitTransition; transitions off forces zero animations even at
     * the root; the task root with transitions on keeps the system default.
     */
    override fun finish() {
        super.finish()
        if (!isTaskRoot && !transitionDisabled) {
            applyExitTransition()
        } else if (transitionDisabled) {
            if (Build.VERSION.SDK_INT >= 34) {
                overrideActivityTransition(
                    Activity.OVERRIDE_TRANSITION_CLOSE,
                    0,
                    0
                )
            } else {
                overridePendingTransition(0, 0)
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        // Returns true so the menu is shown, but nothing is inflated here; subclasses add items.
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar Up button sets a cancelled result, hides the keyboard and then follows the
        // normal back path.
        if (item.itemId == android.R.id.home) {
            setResult(Activity.RESULT_CANCELED)
            hideKeyboard()
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onLoadingKeyCleared() {
        this.getViewModel().clearLottieLoadingKey()
    }

    /**
     * Passing null dismisses the current dialog and clears the field without showing anything.
     */
    override fun showMarketDialog(gaDialog: GAMarketDialog?) {
        marketDialog?.apply {
            if (isShowing) dismiss()
        }
        gaDialog?.apply {
            setParentActivity(this@MarketBaseActivity)
            show()
        }
        marketDialog = gaDialog
    }

    override fun onComplete(toastView: View?) {
        if (GetirApplicationTemp.getInstance().isAppInForeground) {
            // The toast is shown only while the foreground flag set in onResume/onPause is on;
            // the last one shown is kept in the field.
            val toast = Toast(this.applicationContext)
            toast.setGravity(55, 0, 28)
            toast.duration = Toast.LENGTH_LONG
            toast.view = toastView
            toast.show()

            this.toast = toast
        }
    }

    override fun onPause() {
        super.onPause()
        // The flag stays false from onPause until the next onResume.
        getViewModel().configurationRepository.setVisibility(false)
    }

    override fun onResume() {
        super.onResume()
        getViewModel().configurationRepository.setVisibility(true)
    }

    /**
     * Dismisses without nulling the field, so the same dialog is reused on the next show. Unlike
     * hideLoading, this has no exception guard.
     */
    private fun dismissProgressDialog() {
        if (progressDialog != null && progressDialog!!.isShowing) {
            if (progressDialog != null) {
                progressDialog!!.dismiss()
            }
        }
    }

    /**
     * On first use the dialog is built with the screen width in pixels, the view model's lottie
     * loading key and this activity as the key-cleared listener. An int "progress" extra from the
     * launching intent is read only at that point, so later intents do not change it. Any
     * exception thrown while building or showing is passed to ignoreException.
     */
    fun showLoading() {
        try {
            if (progressDialog == null) {
                progressDialog = GAProgressDialog(
                    this,
                    resources.displayMetrics.widthPixels,
                    this.getViewModel().lottieLoadingKey,
                    this
                )
                val bundle = intent.extras
                if (bundle != null && bundle.containsKey("progress")) {
                    progressDialog?.setProgress(bundle.getInt("progress"))
                }
                progressDialog?.setCancelable(false)
            }

            progressDialog?.show()
        } catch (exception: Exception) {
            ignoreException(exception)
        }
    }

    /**
     * Dismisses only when the dialog is showing; a loading end with no dialog is a no-op.
     */
    fun hideLoading() {
        try {
            if (progressDialog != null && progressDialog!!.isShowing) {
                progressDialog?.dismiss()
            }
        } catch (exception: Exception) {
            ignoreException(exception)
        }
    }

    /**
     * Runs on lifecycleScope, so the change happens on the main thread and is dropped once the
     * activity is destroyed.
     */
    fun onManageLoadingDialog(visibleState: Boolean) {
        lifecycleScope.launch {
            if (visibleState) {
                showLoading()
            } else {
                dismissProgressDialog()
            }
        }
    }

    fun broadcastProductButtonStatusChanged() {
        val productButtonStatusChanged = Intent("productButtonStatusChanged")
        LocalBroadcastManager.getInstance(this).sendBroadcast(productButtonStatusChanged)
    }

    /**
     * The list travels as a parcelable array list extra under "currentPromoProductsBasket" with
     * the action "currentPromoProductsChanged".
     */
    fun broadcastPromoProductsChanged(productList: ArrayList<ProductBO>) {
        val localBroadcastManager = LocalBroadcastManager.getInstance(this)
        val promoProductsBasketIntent = Intent("currentPromoProductsChanged")
        promoProductsBasketIntent.putParcelableArrayListExtra(
            "currentPromoProductsBasket",
            productList
        )
        localBroadcastManager.sendBroadcast(promoProductsBasketIntent)
    }

    /**
     * productId may be null and is put into the intent as-is, next to the int status.
     */
    fun broadcastProductFavoriteStatusChanged(productId: String?, newFavoriteStatus: Int) {
        val localBroadcastManager = LocalBroadcastManager.getInstance(this)
        val promoProductsBasketIntent = Intent("productFavoriteStatusChanged")
        promoProductsBasketIntent.putExtra("productId", productId)
        promoProductsBasketIntent.putExtra("productNewFavoriteStatus", newFavoriteStatus)
        localBroadcastManager.sendBroadcast(promoProductsBasketIntent)
    }

    fun broadcastCurrentOrderChanged() {
        LocalBroadcastManager.getInstance(this)
            .sendBroadcast(Intent("currentOrderChanged"))
    }

    companion object
}
