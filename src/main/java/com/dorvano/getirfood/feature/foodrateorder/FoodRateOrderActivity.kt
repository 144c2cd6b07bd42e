/*
 * Runs an order-rating screen that puts either a restaurant-rating or a courier-rating
 * FoodRateFragment in one container, then moves on to a tip screen or leaves. State comes either
 * from a serialized FoodRateOrderViewModel in the intent or from mOutput, whose LiveData streams
 * feed view models, tip details and rating results back into the activity. Each update rebuilds
 * fragments or ratable flags and then calls showCurrentFragment, which picks the next screen from
 * pageType, the two flags and tipOption. Injection in onCreate runs before super.onCreate and
 * setupPage, so mOutput and the router are set before providePresenter or page setup can use them.
 */
package com.dorvano.getirfood.feature.foodrateorder

import android.os.Bundle
import android.view.Gravity
import android.view.MenuItem
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.Button
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.transition.Slide
import com.bumptech.glide.Glide
import com.dorvano.GetirApplication
import com.dorvano.R
import com.zaltario.extensions.hide
import com.dorvano.common.ui.base.BaseActivity
import com.dorvano.common.ui.base.BasePresenter
import com.dorvano.core.domain.model.business.CourierTipBO
import com.dorvano.core.domain.model.business.TipOptionBO
import com.dorvano.databinding.FoodRateOrderBinding
import com.dorvano.getirfood.domain.model.business.FoodRateBO
import com.dorvano.getirfood.domain.model.business.RateOrderCourierTipBO
import com.zaltario.view.GAMiniProgressView
import javax.inject.Inject

class FoodRateOrderActivity : BaseActivity() {
    /**
     * Set only by bindViewModel, so it stays null until a view model is bound; passed to
     * getCourierTipDetails and to tip routing.
     */
    private var orderId: String? = null
    /**
     * Read from the intent; it decides whether a view model is read from extras, whether the Up
     * arrow shows, and where navigateBack goes.
     */
    private var pageId: Int = 0
    private var courierRatable = false
    private var restaurantRatable = false
    /**
     * Taken from the courier fragment's selectedTip when a courier result arrives; when nothing is
     * ratable, a non-null value sends showCurrentFragment to the tip screen instead of back.
     */
    private var tipOption: TipOptionBO? = null

    private lateinit var binding: FoodRateOrderBinding
    /**
     * Last rating result, handed to showFoodRate by navigateBack; null if no result has arrived
     * yet.
     */
    private var foodRate: FoodRateBO? = null
    private var courierFragment: Fragment? = null
    private var restaurantFragment: Fragment? = null
    /**
     * Defaults to restaurant-first ordering until bindViewModel supplies a page type.
     */
    private var pageType: Int = FoodRateFragment.RateType.RESTAURANT.value
    /**
     * Holds the paymentMultiplier from the latest tip update and is passed on as the amount to
     * both fragments and to tip routing.
     */
    private var tipAmount: Double = 0.0
    private var courierTip: CourierTipBO? = null
    /**
     * resetState sets this to an empty string rather than null.
     */
    private var tipOrderId: String? = null

    @Inject
    lateinit var mOutput: FoodRateOrderOutput

    @Inject
    lateinit var mFoodRateOrderRouter: FoodRateOrderRouter

    private var courierName: String? = null
    private var restaurantName: String? = null

    /**
     * The home (Up) item is consumed here and handled like back.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            navigateBack()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * super is not called, so back never finishes the activity directly; navigateBack chooses
     * between showing the result and closing.
     */
    override fun onBackPressed() {
        navigateBack()
    }

    override fun providePresenter(): BasePresenter {
        return mOutput
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        val coreComponent = GetirApplication.getInstance().coreComponent
        DaggerFoodRateOrderComponent.builder()
                .coreComponent(coreComponent)
                .module(FoodRateOrderModule(this))
                .build()
                .inject(this)
        super.onCreate(savedInstanceState)
        binding = FoodRateOrderBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupPage()
    }

    private fun setupPage() {
        binding.foodrateorderToolbarInclude.toolbarTitleTextView.text = resources.getString(R.string.foodrate_title)

        val extras = intent?.extras
        // Without the page id nothing can be chosen, so the activity finishes and the return keeps
        // setup from running on a finishing activity.
        if (extras == null || !extras.containsKey(PAGE_ID)) {
            finish()
            return
        }
        // The key is known to be present here, so 21 is returned only if the stored value is not
        // an Int.
        pageId = intent.getIntExtra(PAGE_ID, 21)
        // page id 21 comes without a UI model, so the rate data is loaded instead
        if (pageId != 21) {
            // The cast requires a view model stored under UI_MODEL whenever the page id is not 21.
            val viewModel = intent.extras?.getSerializable(UI_MODEL) as FoodRateOrderViewModel
            bindViewModel(viewModel)
        } else {
            mOutput.loadFoodRate()
        }

        setSupportActionBar(binding.foodrateorderToolbarInclude.toolbar)
        supportActionBar?.apply {
            setHomeAsUpIndicator(R.drawable.ic_close)
            // The close icon acts as the Up button, and it is shown only when pageId is 104.
            setDisplayHomeAsUpEnabled(pageId == 104)
            setDisplayShowHomeEnabled(pageId == 104)
            setDisplayShowTitleEnabled(false)
        }

        // LiveData hands an observer its current value once it becomes active, so results posted
        // before this call still arrive.
        observeViewModel()
    }


    /**
     * Requires courierFragment to be built already, since the cast of a null field would throw;
     * the selected tip is read before rating is disabled.
     */
    private fun onFoodRateLoaded(bo: FoodRateBO) {
        hideLoading()

        (courierFragment as FoodRateFragment).setLoading(false)

        tipOption = (courierFragment as FoodRateFragment).selectedTip
        (courierFragment as FoodRateFragment).disableRating()

        this.foodRate = bo
        this.courierRatable = bo.isCourierRatable
        this.restaurantRatable = bo.isRestaurantRatable
        showCurrentFragment()
    }

    private fun onSendDone() {
        hideLoading()
        resetSendButton()
    }


    /**
     * Restaurant counterpart of onFoodRateLoaded; it reads no tip option, so tipOption keeps its
     * last value.
     */
    private fun onRestaurantRateLoaded(bo: FoodRateBO) {
        hideLoading()

        (restaurantFragment as FoodRateFragment).setLoading(false)

        this.foodRate = bo
        this.courierRatable = bo.isCourierRatable
        this.restaurantRatable = bo.isRestaurantRatable
        showCurrentFragment()
    }

    /**
     * A fresh fragment is built on each call with the current tip fields in its arguments, which
     * is why tip updates and resets call this again; it enters from the end over 500 ms and exits
     * toward the start over 300 ms.
     */
    private fun setupCourierFragment(courierName: String) {
        courierFragment = FoodRateFragment()
        (courierFragment as FoodRateFragment).arguments = FoodRateFragment.newCourierArguments(
                getString(R.string.foodrate_infoTitle),
                courierName,
                tipOrderId,
                courierTip,
                tipAmount
        )
        (courierFragment as FoodRateFragment).enterTransition =
                Slide(Gravity.END).setDuration(500L).setInterpolator(DecelerateInterpolator())
        (courierFragment as FoodRateFragment).exitTransition =
                Slide(Gravity.START).setDuration(300L).setInterpolator(AccelerateInterpolator())
    }

    /**
     * replace with the shared tag keeps only one rating fragment in the container; nothing happens
     * if the fragment was never built.
     */
    private fun showCourierFragment() {
        courierFragment?.let {
            val transaction = supportFragmentManager.beginTransaction()
            transaction.replace(R.id.foodrateorder_frameLayout, it, FRAGMENT_TAG)
            transaction.commit()
        }
    }

    private fun showRestaurantFragment() {
        restaurantFragment?.let {
            val transaction = supportFragmentManager.beginTransaction()
            transaction.replace(R.id.foodrateorder_frameLayout, it, FRAGMENT_TAG)
            transaction.commit()
        }
    }

    /**
     * Restores the send and skip controls and the send label, and hides the progress view, after a
     * send completes.
     */
    private fun resetSendButton() {
        binding.rateorderSendButton.isClickable = true
        binding.rateorderSkipTextView.isClickable = true
        binding.rateorderSendButton.text = getString(R.string.rateorder_sendButtonText)
        getLoadingProgress().hide()
    }

    /**
     * The restaurant name is formatted into the info title string.
     */
    private fun setupRestaurantFragment(restaurantName: String) {
        restaurantFragment = FoodRateFragment()
        (restaurantFragment as FoodRateFragment).arguments = FoodRateFragment.newRestaurantArguments(
                String.format(getString(R.string.foodrate_restaurantInfoTitle), restaurantName),
                tipOrderId,
                courierTip,
                tipAmount
        )
        (restaurantFragment as FoodRateFragment).enterTransition =
                Slide(Gravity.END).setDuration(500L).setInterpolator(DecelerateInterpolator())
        (restaurantFragment as FoodRateFragment).exitTransition =
                Slide(Gravity.START).setDuration(300L).setInterpolator(AccelerateInterpolator())
    }

    /**
     * Restaurant pages try the restaurant first, other page types try the courier first. Example:
     * pageType RESTAURANT, restaurantRatable false, courierRatable true shows the courier
     * fragment. If neither is ratable and tipOption is set, the tip screen opens and the presenter
     * is given the option; otherwise navigateBack runs.
     */
    private fun showCurrentFragment() {
        if (pageType == FoodRateFragment.RateType.RESTAURANT.value) {
            if (restaurantRatable) {
                showRestaurantFragment()
            } else if (courierRatable) {
                showCourierFragment()
            } else if (tipOption != null) {
                mFoodRateOrderRouter.navigateToTip(tipOption!!, orderId, tipOrderId, tipAmount)
                mOutput.setTipOption(tipOption!!)
            } else {
                navigateBack()
            }
        } else {
            if (courierRatable) {
                showCourierFragment()
            } else if (restaurantRatable) {
                showRestaurantFragment()
            } else if (tipOption != null) {
                mFoodRateOrderRouter.navigateToTip(tipOption!!, orderId, tipOrderId, tipAmount)
                mOutput.setTipOption(tipOption!!)
            } else {
                navigateBack()
            }
        }
    }

    /**
     * Observers are attached only when mOutput is a FoodRateViewModel; otherwise no result from
     * mOutput reaches this activity. Each observer skips null data through return@observe.
     */
    private fun observeViewModel() {
        (mOutput as? FoodRateViewModel)?.let {
            it.courierRatedLiveData.observe(this) { data ->
                val bo: FoodRateBO = data.data as FoodRateBO? ?: return@observe
                onFoodRateLoaded(bo)
            }
            it.restaurantRatedLiveData.observe(this) { result ->
                val bo: FoodRateBO = result.data as FoodRateBO? ?: return@observe
                onRestaurantRateLoaded(bo)
            }
            it.courierRatingDoneLiveData.observe(this) { result ->
                result.data as Boolean? ?: return@observe
                onCourierRatingDone()
            }
            it.restaurantRatingDoneLiveData.observe(this) { result ->
                result.data as Boolean? ?: return@observe
                onRestaurantRatingDone()
            }
            it.sendDoneLiveData.observe(this) { result ->
                result.data as Boolean? ?: return@observe
                onSendDone()
            }
            it.foodRateOrderViewModelLiveData.observe(this) { result ->
                val model: FoodRateOrderViewModel = result.data as FoodRateOrderViewModel?
                        ?: return@observe
                bindViewModel(model)
            }
            it.courierTipLiveData.observe(this) { result ->
                val tip: RateOrderCourierTipBO = result.data
                        as RateOrderCourierTipBO? ?: return@observe
                onCourierTipUpdated(tip.courierTip, tip.orderTippingId, tip.paymentMultiplier)
            }
            it.resetStateLiveData.observe(this) { result ->
                result.data as Boolean? ?: return@observe
                resetState()
            }
        }
    }

    /**
     * Copies the model into the activity's fields and fills the header. For every pageId except
     * 104, fragments are not built here; they are built in onCourierTipUpdated when a tip result
     * arrives on courierTipLiveData.
     */
    fun bindViewModel(foodRateOrderViewModel: FoodRateOrderViewModel) {
        orderId = foodRateOrderViewModel.orderId
        pageType = foodRateOrderViewModel.pageType
        courierRatable = foodRateOrderViewModel.courierRatable
        restaurantRatable = foodRateOrderViewModel.restaurantRatable
        courierName = foodRateOrderViewModel.courierName
        restaurantName = foodRateOrderViewModel.restaurantName

        val basketIconUrl = foodRateOrderViewModel.basketIconUrl
        val date = foodRateOrderViewModel.orderCreatedAt
        val emojiURL = foodRateOrderViewModel.emojiURL
        val totalChargedAmount = foodRateOrderViewModel.totalChargedAmountText
        val name = foodRateOrderViewModel.restaurantName
        val basketIconUrlString = foodRateOrderViewModel.basketIconUrl
        // The restaurant name goes in as the header name and the basket icon URL goes in as
        // basketName.
        bindHeader(date, emojiURL, totalChargedAmount, name, basketIconUrlString)

        if (pageId != 104) {
            mOutput.getCourierTipDetails(orderId)
        } else {
            // A fragment is built only for a non-null name; a null name leaves that fragment null,
            // so its show call does nothing.
            courierName?.let {
                setupCourierFragment(it)
            }

            restaurantName?.let {
                setupRestaurantFragment(it)
            }
            showCurrentFragment()
        }
    }

    /**
     * The emoji image is hidden when its URL is empty; both name styling and price are set on
     * every bind.
     */
    private fun bindHeader(dateText: String, imageUrl: String, basketPrice: String, restaurantName: String, basketName: String) {
        binding.foodrateorderHeaderInclude.apply {
            if (imageUrl.isNotEmpty()) {
                Glide.with(applicationContext)
                        .load(imageUrl)
                        .into(headerEmojiImageView)
                headerEmojiImageView.visibility = View.VISIBLE
            } else {
                headerEmojiImageView.visibility = View.GONE
            }
            headerDateTextView.text = dateText
            headerRestaurantNameTextView.text = restaurantName
            headerRestaurantNameTextView.typeface = ResourcesCompat.getFont(applicationContext, R.font.opensans_semibold)
            headerRestaurantNameTextView.setTextColor(ContextCompat.getColor(applicationContext, R.color.ga_gray_950))
            headerBasketInclude.basketPriceTextView.text = basketPrice

            // a non-empty basket icon URL still shows the bundled basket icon
            if (basketName.isNotEmpty()) {
                Glide.with(applicationContext)
                        .load(R.drawable.ic_basketfood)
                        .into(headerBasketInclude.basketIconImageView)
            } else {
                prepareImageLoading()
                // Glide.with(activity) ties this request to the activity's lifecycle, unlike the
                // application-context loads above.
                Glide.with(this@FoodRateOrderActivity)
                        .load(basketName)
                        .into(headerBasketInclude.basketIconImageView)
            }
        }
    }

    /**
     * Clears the tip order id and courier tip, then rebuilds both fragments so their arguments
     * carry no tip; tipAmount keeps its last value.
     */
    fun resetState() {
        tipOrderId = ""
        courierTip = null
        courierName?.let { setupCourierFragment(it) }
        restaurantName?.let { setupRestaurantFragment(it) }
        showCurrentFragment()
    }

    fun onCourierRatingDone() {
        navigateBack()
    }

    fun onRestaurantRatingDone() {
        navigateBack()
    }

    /**
     * For every page id except 21, the scroll view returns to the top before the router shows the
     * stored result; for page id 21 the router closes the screen.
     */
    fun navigateBack() {
        if (pageId != 21) {
            binding.foodrateorderContainerScroll.scrollTo(0, 0)
            mFoodRateOrderRouter.showFoodRate(foodRate)
        } else {
            mFoodRateOrderRouter.close()
        }
    }

    /**
     * paymentMultiplier is stored as the tip amount. Both fragments are rebuilt because their
     * arguments are fixed when they are created, so an already built fragment would not see the
     * new tip.
     */
    fun onCourierTipUpdated(tip: CourierTipBO?, orderId: String?, paymentMultiplier: Double) {
        this.tipAmount = paymentMultiplier
        this.tipOrderId = orderId
        this.courierTip = tip

        courierName?.let { setupCourierFragment(it) }
        restaurantName?.let { setupRestaurantFragment(it) }
        showCurrentFragment()
    }

    /**
     * Makes the same two calls as the tip branch of showCurrentFragment, using the values the
     * caller passes.
     */
    fun submitTip(tipOption: TipOptionBO, orderId: String, tipOrderId: String, paymentMultiplier: Double) {
        mFoodRateOrderRouter.navigateToTip(tipOption, orderId, tipOrderId, paymentMultiplier)
        mOutput.setTipOption(tipOption)
    }

    /**
     * These accessors expose views and the order id that belong to the activity's layout and
     * state.
     */
    fun getContainerScroll(): NestedScrollView {
        return binding.foodrateorderContainerScroll
    }

    fun getOrderId(): String? {
        return orderId
    }

    fun getLoadingProgress(): GAMiniProgressView {
        return binding.rateorderLoadingGAMiniProgressView
    }

    fun getSendButton(): Button {
        return binding.rateorderSendButton
    }

    fun getSkipButton(): Button {
        return binding.rateorderSkipTextView
    }

    companion object {
        /**
         * Both rating fragments share this tag because only one sits in the container at a time.
         */
        private const val FRAGMENT_TAG = "rateCourierFragment"
        private const val PAGE_ID = "foodRateOrderPageId"
        private const val UI_MODEL = "foodRateOrderUIModel"
    }
}
