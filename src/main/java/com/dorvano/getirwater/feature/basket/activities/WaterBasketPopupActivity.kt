/*
 * Shows a vendor's basket as a popup and reacts to two view model flows. onCreate asks the view
 * model to load the basket, then collects basketState and orderState. basketState drives the
 * loading and error display and opens checkout on Success. orderState either redraws the amount,
 * items and vendor header or closes the popup when the basket is empty. Item taps, quantity
 * changes, clicks and dialog actions all go to the view model. Sign-in and activation are opened
 * for result with code 1506, and that result triggers a refresh. A local
 * "shouldRefreshWaterDashboard" broadcast, registered in onResume and unregistered in onDestroy,
 * finishes the activity.
 */
package com.dorvano.getirwater.feature.basket.activities

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import androidx.activity.viewModels
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.transition.TransitionManager
import com.dorvano.GetirApplication
import com.dorvano.R
import com.dorvano.common.util.GAIntent
import com.dorvano.common.util.ListDividerItemDecoration
import com.dorvano.core.feature.activation.ActivationActivity
import com.dorvano.core.feature.signin.SignInActivity
import com.dorvano.databinding.WaterBasketPopupBinding
import com.dorvano.getirwater.feature.checkout.WaterCheckoutActivity
import com.dorvano.getirwater.feature.productdetail.WaterProductDetailPopUpActivity
import com.dorvano.getirwater.feature.waterlist.activities.WaterProductListActivity
import com.dorvano.ui.extensions.loadImage
import com.dorvano.ui.extensions.showView
import com.dorvano.watercore.base.ActivityPresenter
import com.dorvano.watercore.base.BaseActivity
import com.dorvano.watercore.di.component.DaggerBasketActivityComponent
import com.dorvano.watercore.feature.basket.BasketAdapter
import com.dorvano.watercore.feature.basket.model.BasketProduct
import com.dorvano.watercore.feature.basket.state.BasketEffect
import com.dorvano.watercore.feature.basket.state.BasketViewState
import com.dorvano.watercore.feature.basket.viewmodel.BasketViewModel
import com.dorvano.watercore.navigation.util.ActivityNavigator
import kotlinx.coroutines.flow.collect

class WaterBasketPopupActivity : BaseActivity(), View.OnClickListener {

    private lateinit var binding: WaterBasketPopupBinding
    /**
     * Lazily created, so the factory lambda runs on first access; viewModelFactory must already be
     * set by injectDependencies before getPresenter or onCreate reads the view model.
     */
    private val viewModel: BasketViewModel by viewModels { viewModelFactory }

    /**
     * Stays null until the first updateBasketItems call, which creates it once and reuses it after
     * that.
     */
    private var basketAdapter: BasketAdapter? = null
    /**
     * Set by createAmountAnimation in onCreate before observeViewModel starts, so
     * updateBasketAmount never reads it uninitialised.
     */
    private lateinit var basketAmountScaleAnimation: ScaleAnimation

    /* activity api lifecycle: start */

    override fun inflateLayout() {
        binding = WaterBasketPopupBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun getPresenter(): ActivityPresenter {
        return viewModel
    }

    override fun injectDependencies() {
        val componentBuilder = DaggerBasketActivityComponent.builder()
        componentBuilder.coreComponent(GetirApplication.getInstance().coreComponent)
        componentBuilder.build().inject(this)
    }

    /**
     * Every close path goes through here, including finishReceiver and closeEmptyBasket, so each
     * one also gets the close transition.
     */
    override fun finish() {
        super.finish()
        ActivityNavigator.closeWithTransition(this)
    }

    /* activity api lifecycle: end */

    /* activity lifecycle: start */

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The load is requested before the collectors attach; those collectors only run once the
        // activity reaches the started state.
        viewModel.loadBasket()
        setupToolbar()
        binding.checkoutDisabledButton.setOnClickListener(this)
        binding.checkoutButton.setOnClickListener(this)

        createAmountAnimation()
        observeViewModel()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in onResume.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(finishReceiver)
    }

    override fun onResume() {
        super.onResume()
        LocalBroadcastManager.getInstance(this).registerReceiver(
                finishReceiver, IntentFilter("shouldRefreshWaterDashboard")
        )
    }

    override fun onDialogAction(requestType: Int?, dialog: DialogFragment, actionId: Int?, data: Any?) {
        super.onDialogAction(requestType, dialog, actionId, data)
        // Action -5 clears the basket. Actions -3 and -4 reset the view model state before opening
        // sign-in or activation, and any other id is ignored.
        when (actionId) {
            -5 -> viewModel.clearBasket()
            -3 -> {
                viewModel.resetState()
                openSignIn()
            }
            -4 -> {
                viewModel.resetState()
                openActivation()
            }
        }
    }

    /* activity lifecycle: end */

    /* action bar menu lifecycle: start */

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // Goes back, then applies the close transition; returning true stops the home item
            // from reaching the superclass handler.
            super.onBackPressed()
            ActivityNavigator.closeWithTransition(this)
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /* action bar menu lifecycle: end */

    /* on activity result lifecycle: start */

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // 1506 is the request code set by openActivation and openSignIn, so returning from
            // either reloads the basket through refreshBasket.
            1506 -> viewModel.refreshBasket()
        }
    }
    /* on activity result lifecycle: end */

    /* helpers: start */

    private fun createAmountAnimation() {
        // Scales from 1 to 1.08 around the view's centre over 200 ms, then plays once in reverse,
        // so the text grows and shrinks back over about 400 ms.
        basketAmountScaleAnimation = ScaleAnimation(
                1f, 1.08f, 1f, 1.08f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f
        ).apply {
            duration = 200
            repeatCount = 1
            repeatMode = Animation.REVERSE
        }
    }

    private fun bindVendorHeader(vendorName: String?, vendorImage: String?) {
        binding.waterBasketVendorIconImageView.loadImage(vendorImage, false, applicationContext)
        binding.basketTitleTextView.text = vendorName
    }

    /**
     * The amount is set first, then the list, then the header; the activation flag only decides
     * whether the amount pulses.
     */
    private fun updateBasketView(amount: String?, activation: Boolean, items: List<BasketProduct>, vendorImage: String?, vendorName: String?) {
        updateBasketAmount(amount, activation)
        updateBasketItems(items)
        bindVendorHeader(vendorName, vendorImage)
    }

    private fun closeEmptyBasket() {
        // Submits an empty list so the adapter holds no rows, then finishes, which also runs the
        // close transition.
        updateBasketItems(emptyList())
        finish()
    }

    private fun openCheckout() {
        val intent = GAIntent()
        intent.setClass(this, WaterCheckoutActivity::class.java)
        ActivityNavigator.startActivity(this, intent)
    }

    private fun openActivation() {
        val intent = GAIntent()
        intent.setRequestCode(1506)
        intent.setClass(this, ActivationActivity::class.java)
        ActivityNavigator.startActivityForResult(this, intent)
    }

    private fun openSignIn() {
        val intent = GAIntent()
        intent.setRequestCode(1506)
        intent.setClass(this, SignInActivity::class.java)
        ActivityNavigator.startActivityForResult(this, intent)
    }

    fun updateBasketAmount(amount: String?, shouldAnimate: Boolean) {
        // Animates the layout changes the new amount text causes within the root view.
        TransitionManager.beginDelayedTransition(binding.basketRootView)
        binding.amountTextView.text = amount

        // Receives state.amount.enabled from the orderState collector, so the pulse plays only
        // when that flag is true.
        if (shouldAnimate) {
            binding.amountTextView.startAnimation(basketAmountScaleAnimation)
        }
    }

    fun updateBasketItems(currentOrderItems: List<BasketProduct>) {
        // The first call wires the listener, the divider and the adapter. Because this happens
        // once, later calls only submit lists and never stack extra dividers; itemAnimator is
        // null, so row changes are not animated.
        if (basketAdapter == null) {
            basketAdapter = BasketAdapter()
            basketAdapter?.itemListener = itemActionListener
            with(binding.basketItemsRecyclerView) {
                itemAnimator = null
                addItemDecoration(ListDividerItemDecoration(this@WaterBasketPopupActivity))
                adapter = basketAdapter
            }
        }
        basketAdapter?.submitList(currentOrderItems)
    }


    fun setupToolbar() {
        setSupportActionBar(binding.toolbarInclude.toolbar)

        supportActionBar?.apply {
            setHomeAsUpIndicator(R.drawable.ic_close)
            setDisplayHomeAsUpEnabled(true)
            setHomeButtonEnabled(true)
            setDisplayShowTitleEnabled(false)
        }

        binding.toolbarInclude.apply {
            // The title comes from the activity's argument bundle under this key.
            gaToolbarTitleTextView.text = args().getString("water_mp_basket_toolbar_title")
            showView(gaToolbarTitleTextView)

            showView(gaToolbarClearIconImageView)
            gaToolbarClearIconImageView.setOnClickListener(this@WaterBasketPopupActivity)
        }
    }

    /* helpers: end */

    /* on click: start */

    override fun onClick(view: View) {
        when (view.id) {
            // The clear icon prompts with the selection from getDismissSelection.
            binding.toolbarInclude.gaToolbarClearIconImageView.id -> showPrompt(viewModel.getDismissSelection())
            // With no selected product, the selection is cleared and no prompt is shown.
            binding.checkoutDisabledButton.id -> viewModel.getSelectedProduct()?.let { showPrompt(it) } ?: run { viewModel.clearSelection() }
            binding.checkoutButton.id -> {
                // Opens the product list for the basket's current vendor, using the vendor id and
                // name held by the view model.
                ActivityNavigator.startActivity(this, WaterProductListActivity.createIntent(viewModel.vendorInfo.vendorId, viewModel.vendorInfo.vendorName, this, true))
            }
        }

    }

    /* on click: end */

    /* receivers: start */

    private val itemActionListener = object : BasketAdapter.BasketItemListener {
        override fun onProductClick(product: BasketProduct) {
            // The product is recorded as selected before the detail popup opens, so the view model
            // still holds it when this activity returns.
            viewModel.selectProduct(product)
            val intent = WaterProductDetailPopUpActivity
                .createIntent(
                    product.productId,
                    viewModel.vendorInfo.vendorId,
                    this@WaterBasketPopupActivity
                )

            ActivityNavigator.startActivity(this@WaterBasketPopupActivity, intent)
            // The open transition is applied right after startActivity, matching the
            // closeWithTransition used on exit.
            ActivityNavigator.openWithTransition(this@WaterBasketPopupActivity)
        }

        override fun onIncrease(product: BasketProduct, adapterPosition: Int) {
            // The adapter position travels with the product id so the view model can address that
            // row.
            viewModel.increaseQuantity(product.productId, adapterPosition)
        }

        override fun onDecrease(product: BasketProduct, adapterPosition: Int) {
            viewModel.decreaseQuantity(product.productId, adapterPosition)
        }
    }

    private val finishReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Any broadcast matching the filter registered in onResume closes the popup through
            // the overridden finish.
            finish()
        }
    }

    /* receivers: end */

    /* private api: start */
    private fun observeViewModel() {
        // launchWhenStarted suspends collection while the activity is below started, so UI updates
        // are not applied in the background.
        lifecycleScope.launchWhenStarted {
            viewModel.basketState.collect { state ->
                when (state) {
                    is BasketViewState.Success -> {
                        hideLoading()
                        // Each Success emission opens checkout again, so a repeated emission
                        // starts another checkout screen.
                        openCheckout()
                    }
                    is BasketViewState.Loading -> showLoading()
                    is BasketViewState.Error -> {
                        hideLoading()
                        showError(state.error)
                    }
                }
            }
        }

        lifecycleScope.launchWhenStarted {
            viewModel.orderState.collect { state ->
                when (state) {
                    is BasketEffect.Update -> updateBasketView(state.amount.text, state.amount.enabled, state.items, state.vendorImage, state.vendorName)
                    is BasketEffect.Empty -> closeEmptyBasket()
                }
            }
        }
    }
    /* private api: end */

    companion object {
        fun createIntent(context: Context): GAIntent {
            return GAIntent().apply {
                // Callers receive a GAIntent carrying request code 4 and the popup flag already
                // set.
                setRequestCode(4)
                setClass(context, WaterBasketPopupActivity::class.java)
                setIsPopUp(true)
            }
        }
    }

}
