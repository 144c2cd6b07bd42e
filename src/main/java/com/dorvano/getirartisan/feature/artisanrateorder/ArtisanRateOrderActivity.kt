/*
 * Runs an order-rating flow that shows a shop page and a courier page, each an
 * ArtisanRateFragment, in one frame, and then passes tipping or closing to the router. The
 * intent's page id picks how the flow starts. With 21 the presenter (output) fetches the rate. Any
 * other id binds an ArtisanRateUiModel taken from the intent. Presenter callbacks update the
 * ratable flags, tip state and artisanRate, then call showNextPage, which picks the next fragment,
 * sends the tip or closes. Back, home, close and cancel all go through goBack.
 */
package com.dorvano.getirartisan.feature.artisanrateorder

import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.MenuItem
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.Button
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.transition.Slide
import com.bumptech.glide.Glide
import com.dorvano.GetirApplication
import com.dorvano.R
import com.dorvano.common.presentation.base.BaseActivity
import com.dorvano.common.presentation.base.BasePresenter
import com.dorvano.common.util.BooleanHelper
import com.dorvano.core.domain.model.business.CourierTipBO
import com.dorvano.core.domain.model.business.TipOptionBO
import com.dorvano.databinding.ArtisanRateOrderBinding
import com.dorvano.getirartisan.domain.model.business.ArtisanRateBO
import com.zaltario.view.GAMiniProgressView
import javax.inject.Inject

class ArtisanRateOrderActivity: BaseActivity(), ArtisanRateOrderView {
    @Inject
    lateinit var output: ArtisanRateOrderOutput
    @Inject
    lateinit var router: ArtisanRateOrderRouter

    var orderId: String? = null

    var courierName: String? = null

    var shopName: String? = null

    /**
     * Stays 0 until initViews reads the intent; the values 21 and 604 choose the start path, the
     * toolbar and how goBack closes.
     */
    private var pageId: Int = 0

    private var courierRatable = false
    private var shopRatable = false

    private var tipOption: TipOptionBO? = null

    private var artisanRate: ArtisanRateBO? = null

    private var courierFragment: Fragment? = null
    private var shopFragment: Fragment? = null

    /**
     * Only bindUiModel changes this; it decides whether showNextPage offers the shop page or the
     * courier page first.
     */
    private var pageType = ArtisanRateFragment.RateType.SHOP.value

    /**
     * Set only by onTipSelected; it goes into both fragments' arguments and into
     * router.processTip.
     */
    private var tipAmount = 0.0

    val scrollView: ScrollView
        get() = binding.artisanrateorderContainerScroll

    private var courierTip: CourierTipBO? = null
    private var tipMessage: String? = null

    lateinit var binding: ArtisanRateOrderBinding

    lateinit var basketIconImageView: ImageView
    lateinit var amountTextView: TextView
    val loadingView: GAMiniProgressView
        get() = binding.rateorderLoadingGAMiniProgressView

    fun getSendButton(): Button {
        return binding.rateorderSendButton
    }

    fun getSkipButton(): Button {
        return binding.rateorderSkipTextView
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so output and router are already set if the base
        // class uses createPresenter during its own setup.
        ArtisanRateOrderComponents.builder()
                .coreComponent(GetirApplication.getInstance().coreComponent)
                .module(ArtisanRateOrderModule(this))
                .build()
                .inject(this)
        super.onCreate(savedInstanceState)
        binding = ArtisanRateOrderBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initViews()
    }

    override fun onCloseRequested() {
        goBack()
    }

    /**
     * Acts only when a tip option is given: it routes the tip with the current courier rating, or
     * 0 when no rate is loaded, then asks the presenter to save the option.
     */
    fun submitTip(tipOption: TipOptionBO?, comment: String?, courierName: String?, tipAmount: Double) {
        if (tipOption != null) {
            router.processTip(tipOption, comment, courierName, tipAmount, artisanRate?.courierRating ?: 0)
            output.saveTipOption(tipOption)
        }
    }

    override fun onBackPressed() {
        goBack()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                goBack()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Every page id other than 21 scrolls back to the top and closes with artisanRate, which can
     * still be null. Page 21 closes without a rate.
     */
    private fun goBack() {
        if (pageId != 21) {
            scrollView.scrollTo(0, 0)
            router.closeWithRate(artisanRate)
        } else {
            router.closeWithoutRate()
        }
    }

    private fun initViews() {
        binding.includeToolbar.toolbarTitleTextView.text = resources.getString(R.string.artisanrate_title)
        // These two views are assigned before the extras check, so bindCourierInfo can use them
        // once the UI model is bound.
        basketIconImageView = binding.includeArtisanOrder.includeBasketButton.basketbuttonIconImageView
        amountTextView = binding.includeArtisanOrder.includeBasketButton.basketbuttonAmountTextView
        // Without the page-id extra the screen finishes at once, and the return skips the model
        // binding and toolbar setup.
        if (!BooleanHelper.isTrue(intent?.extras?.containsKey("artisanRateOrderPageId"))) {
            finish()
            return
        }

        // The key is known to exist here, so the default 21 applies only when the stored value
        // cannot be read as an int.
        pageId = intent.getIntExtra("artisanRateOrderPageId", 21)

        // Any page other than the default one gets its UI model from the intent
        if (pageId != 21) {
            // A missing or null model gives null; bindUiModel still runs and then works with the
            // current orderId.
            bindUiModel(intent.extras?.getSerializable("artisanRateOrderUIModel") as ArtisanRateUiModel?)
        } else {
            output.fetchArtisanRate()
        }

        setSupportActionBar(binding.includeToolbar.toolbar)
        supportActionBar?.apply {
            setHomeAsUpIndicator(R.drawable.ic_close)
            // The close indicator shows only on page 604.
            setDisplayHomeAsUpEnabled(pageId == 604)
            setDisplayShowHomeEnabled(pageId == 604)
            setDisplayShowTitleEnabled(false)
        }
    }

    /**
     * The null-safe calls let this run before any fragment is created. The new flags then decide
     * which page showNextPage shows.
     */
    override fun onRateFetched(artisanRateBO: ArtisanRateBO?) {
        hideProgress()
        shopFragment?.let { fragment ->
            (fragment as ArtisanRateFragment?)?.setLoading(false)
        }

        this.artisanRate = artisanRateBO
        this.courierRatable = artisanRateBO?.isCourierRatable ?: false
        this.shopRatable = artisanRateBO?.isShopRatable ?: false

        showNextPage()
    }

    override fun onRateSubmitted(artisanRateBO: ArtisanRateBO?) {
        hideProgress()
        courierFragment?.let { fragment ->
            (fragment as ArtisanRateFragment?)?.setLoading(false)
        }

        // The selected tip is read before rating is disabled. If no page remains ratable,
        // showNextPage then sends this tip to processTip.
        tipOption = (courierFragment as ArtisanRateFragment?)?.selectedTip

        courierFragment?.let { fragment ->
            (fragment as ArtisanRateFragment?)?.disableRating()
        }

        this.artisanRate = artisanRateBO
        this.courierRatable = artisanRateBO?.isCourierRatable ?: false
        this.shopRatable = artisanRateBO?.isShopRatable ?: false

        showNextPage()
    }

    /**
     * Both fragments are rebuilt because their arguments carry the tip message, tip and amount,
     * and those are fixed when created.
     */
    override fun onTipSelected(courierTip: CourierTipBO?, tipMessage: String?, amount: Double) {
        tipAmount = amount
        this.tipMessage = tipMessage
        this.courierTip = courierTip

        createCourierFragment(courierName)
        createShopFragment(shopName)
        showNextPage()
    }

    /**
     * Clears the message and tip but keeps tipAmount. The fragments are rebuilt so their arguments
     * no longer carry the old tip.
     */
    override fun onTipReset() {
        tipMessage = ""
        courierTip = null

        createCourierFragment(courierName)
        createShopFragment(shopName)
        showNextPage()
    }

    override fun onCancel() {
        goBack()
    }

    private fun createCourierFragment(courierName: String?) {
        courierFragment = ArtisanRateFragment()
        courierFragment?.arguments = ArtisanRateFragment.createCourierArgs(getString(R.string.artisanrate_infoTitle), courierName, tipMessage, courierTip, tipAmount)

        // The page slides in from the end over 500 ms while slowing, and slides out toward the
        // start over 300 ms while speeding up.
        courierFragment?.enterTransition = Slide(Gravity.END).setDuration(500).setInterpolator(DecelerateInterpolator())
        courierFragment?.exitTransition = Slide(Gravity.START).setDuration(300).setInterpolator(AccelerateInterpolator())
    }

    /**
     * Does nothing while the fragment is null. The shop page uses the same tag, so a tag lookup
     * finds whichever page was shown last.
     */
    private fun showCourierFragment() {
        courierFragment?.run {
            supportFragmentManager.beginTransaction().apply {
                replace(R.id.artisanrateorder_frameLayout, courierFragment as Fragment, "rateCourierFragment")
                commit()
            }
        }
    }

    private fun createShopFragment(shopName: String?) {
        shopFragment = ArtisanRateFragment()
        shopFragment?.arguments = ArtisanRateFragment.createShopArgs(String.format(getString(R.string.artisanrate_shopInfoTitle), shopName), tipMessage, courierTip, tipAmount)

        shopFragment?.enterTransition = Slide(Gravity.END).setDuration(500).setInterpolator(DecelerateInterpolator())
        shopFragment?.exitTransition = Slide(Gravity.START).setDuration(300).setInterpolator(AccelerateInterpolator())
    }

    /**
     * Example: with pageType SHOP, shopRatable false, courierRatable true, the courier page is
     * shown. With both flags false and a tip option held, the tip goes to the router and is saved.
     * With no tip option, goBack runs. Any other pageType checks the courier flag before the shop
     * flag.
     */
    private fun showNextPage() {
        if (pageType == ArtisanRateFragment.RateType.SHOP.value) {
            if (shopRatable) {
                showShopFragment()
            } else {
                if (courierRatable) {
                    showCourierFragment()
                } else {
                    if (tipOption != null) {
                        router.processTip(tipOption as TipOptionBO, orderId, tipMessage, tipAmount, artisanRate?.courierRating
                                ?: 0)
                        output.saveTipOption(tipOption)
                    } else {
                        goBack()
                    }
                }
            }
        } else {
            if (courierRatable) {
                showCourierFragment()
            } else {
                if (shopRatable) {
                    showShopFragment()
                } else {
                    if (tipOption != null) {
                        router.processTip(tipOption as TipOptionBO, orderId, tipMessage, tipAmount, artisanRate?.courierRating
                                ?: 0)
                        output.saveTipOption(tipOption)
                    } else {
                        goBack()
                    }
                }
            }
        }
    }

    /**
     * Like showCourierFragment, this replaces the single frame, so only one rating page is visible
     * at a time.
     */
    private fun showShopFragment() {
        shopFragment?.run {
            supportFragmentManager.beginTransaction().apply {
                replace(R.id.artisanrateorder_frameLayout, shopFragment as Fragment, "rateCourierFragment")
                commit()
            }
        }
    }

    /**
     * hideProgress runs first. Any exception from the casts or setLoading is then caught and
     * dropped, so both fragments are attempted without failing the call.
     */
    override fun hideLoading() {
        hideProgress()
        try {
            (courierFragment as ArtisanRateFragment?)?.setLoading(false)
            (shopFragment as ArtisanRateFragment?)?.setLoading(false)
        } catch (e: Exception) {
            e.stackTrace
        }
    }

    /**
     * A null model leaves every field unchanged. Page 604 builds both fragments and shows the next
     * page at once; every other id first asks the presenter for courier tip details, keyed by
     * orderId.
     */
    override fun bindUiModel(uiModel: ArtisanRateUiModel?) {
        if (uiModel != null) {
            orderId = uiModel.orderId
            pageType = uiModel.pageType
            courierRatable = uiModel.isCourierRatable
            shopRatable = uiModel.isShopRatable
            courierName = uiModel.courierName
            shopName = uiModel.shopName
            bindCourierInfo(uiModel.title, uiModel.courierImage, uiModel.deliveryFee, uiModel.shopName, uiModel.basketUrl)
        }

        if (pageId != 604) {
            output.getCourierTipDetails(orderId)
        } else {
            createCourierFragment(courierName)
            createShopFragment(shopName)
            showNextPage()
        }
    }

    /**
     * The courierName parameter receives the model's title. The courier image is hidden when its
     * URL is null or empty. The basket image shows a placeholder until Glide loads it.
     */
    private fun bindCourierInfo(courierName: String?, courierImage: String?, deliveryInfo: String?, shopInfoTitle: String?, basketImageUrl: String?) {
        if (!TextUtils.isEmpty(courierImage)) {
            Glide.with(applicationContext).load(courierImage).into(binding.includeArtisanOrder.artisanOrderImageView)
            binding.includeArtisanOrder.artisanOrderImageView.visibility = View.VISIBLE
        } else {
            binding.includeArtisanOrder.artisanOrderImageView.visibility = View.GONE
        }
        binding.includeArtisanOrder.artisanOrderTitleTextView.text = courierName
        binding.includeArtisanOrder.artisanOrderShopNameTextView.text = shopInfoTitle
        binding.includeArtisanOrder.artisanOrderShopNameTextView.setTypeface(ResourcesCompat.getFont(this, R.font.opensans_semibold))
        binding.includeArtisanOrder.artisanOrderShopNameTextView.setTextColor(ContextCompat.getColor(this, R.color.ga_gray_950))
        amountTextView.text = deliveryInfo
        updateToolbar()
        Glide.with(this)
                .load(basketImageUrl)
                .placeholder(R.drawable.ic_basketfood)
                .into(basketIconImageView)
    }

    /**
     * The injected output serves as the base activity's presenter, so onCreate must inject it
     * before this is used.
     */
    override fun createPresenter(): BasePresenter<*> {
        return output
    }
}
