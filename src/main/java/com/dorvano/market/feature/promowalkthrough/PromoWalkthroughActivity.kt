/*
 * Shows a centered pop-up that plays walkthrough videos in a ViewPager2, for either product
 * discounts or star deals. onCreate reads three seen flags from the key-value store and the two
 * lists passed in the intent, then picks at most one walkthrough, hands its list to the view model
 * and collects the matching flow. Each emission rebuilds the pager adapter, and each page change
 * hides thumbnails and starts the selected page's video. Back press, a tap on the root and the
 * pages' close action all go through dismissWalkthrough, which logs the close and finishes.
 */
package com.dorvano.market.feature.promowalkthrough

import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.core.view.get
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.dorvano.common.extensions.setStatusBarDim
import com.dorvano.core.domain.model.business.PromoWalkthroughResponseModel
import com.dorvano.core.domain.model.business.StarDealsWalkthroughItemResponseModel
import com.dorvano.core.providers.persistenceapi.getKeyValueDataStore
import com.dorvano.market.common.MarketBaseRouter
import com.dorvano.market.common.MarketBaseViewModel
import com.dorvano.market.databinding.ActivityMarketPromoWalkthroughBinding
import com.dorvano.market.feature.basket.abtest.StarDealsFlowScenario
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

@AndroidEntryPoint
class PromoWalkthroughActivity : Hilt_PromoWalkthroughActivity() {
    private lateinit var binding: ActivityMarketPromoWalkthroughBinding

    @Inject
    lateinit var promoWalkthroughRouter: PromoWalkthroughRouter

    @Inject
    lateinit var starDealsFlowScenario: StarDealsFlowScenario

    private val viewModel: PromoWalkthroughViewModel by viewModels()

    private var starPromoWalkthroughData: ArrayList<StarDealsWalkthroughItemResponseModel?>? = null
    private var promoWalkthroughData: ArrayList<PromoWalkthroughResponseModel>? = null

    /**
     * All three default to true, read as already seen, so nothing is shown until loadSeenFlags
     * replaces them with stored values.
     */
    var productDiscountWalkthroughSeen = true
    var starDealPromoWalkthroughSeen = true
    var marketWalkthroughSeenOnce = true

    override fun getViewModel(): MarketBaseViewModel = viewModel
    override fun getRouter(): MarketBaseRouter = promoWalkthroughRouter
    override fun useDefaultTheme(): Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMarketPromoWalkthroughBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setStatusBarDim(android.R.attr.windowBackground)

        loadSeenFlags()

        // Set screen gravity to center
        val params = window.attributes
        window.setGravity(Gravity.CENTER)
        window.attributes = params

        starPromoWalkthroughData =
            intent?.getParcelableArrayListExtra<StarDealsWalkthroughItemResponseModel>("starPromoWalkthroughData")
        promoWalkthroughData =
            intent?.getParcelableArrayListExtra<PromoWalkthroughResponseModel>("promoWalkthroughData")

        // The product discount walkthrough takes priority; the star deals branch below only runs
        // once it has been seen, so at most one of the two is shown per launch.
        if (!productDiscountWalkthroughSeen) {
            promoWalkthroughData?.let { viewModel.loadPromoWalkthroughItems(it) }
            initPromoWalkthroughUI()
        }

        if (!starDealPromoWalkthroughSeen && productDiscountWalkthroughSeen) {
            // Star deals appear only when the market walkthrough has not been seen and the first
            // item has a non-empty alternate video URL; a null list skips this branch.
            if (!marketWalkthroughSeenOnce && !starPromoWalkthroughData?.get(0)?.videoUrlAlternateOne.isNullOrEmpty()) {
                starPromoWalkthroughData?.let { viewModel.loadStarDealsWalkthroughItems(it) }
                initStarWalkthroughUI()
            }
        }

        popUpMode = true
        setupDismissHandlers()
    }

    override fun onResume() {
        super.onResume()
    }

    private fun setupDismissHandlers() {
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                dismissWalkthrough(false)
            }
        })
        binding.root.setOnClickListener {
            dismissWalkthrough(false)
        }
    }

    private fun dismissWalkthrough(isCloseButtonClicked: Boolean) {
        if (productDiscountWalkthroughSeen == false) {
            // Pages are zero-based, so closing on the first page reports 1.
            viewModel.trackWalkthroughClosed(binding.viewPager.currentItem + 1, isCloseButtonClicked)
        } else if (starDealPromoWalkthroughSeen == false) {
            viewModel.trackStarDealsWalkthroughClosed(isCloseButtonClicked)
        }
        // Finishing happens whether or not a tracking call ran, for example when both flags are
        // already true.
        finish()
    }

    internal fun showPromoItems(promoWalkthroughDialogUIItems: List<PromoWalkthroughDialogUIItem>) {
        // A new adapter replaces the old one on every flow emission; its callback is the close
        // button path, logged with isCloseButtonClicked set to true.
        binding.viewPager.adapter =
            PromoWalkthroughPagerAdapter(
                binding.viewPager.context,
                promoWalkthroughDialogUIItems
            ) {
                dismissWalkthrough(true)
            }
        binding.indicator.setupViewPager2(binding.viewPager)
        binding.viewPager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)

                // ViewPager2 keeps its pages in an internal RecyclerView as its first child; only
                // holders that are currently bound return non-null, and each one is cast to
                // PromoWalkthroughVideoViewHolder.
                val recyclerView = binding.viewPager[0] as? RecyclerView
                recyclerView?.let {
                    repeat(promoWalkthroughDialogUIItems.size) { index ->
                        val viewHolder = it.findViewHolderForAdapterPosition(index)
                        if (viewHolder != null) {
                            (viewHolder as PromoWalkthroughVideoViewHolder).hideThumbnail()
                        }
                    }
                    // Runs after every bound holder has hidden its thumbnail.
                    playVideoAt(position)
                }
            }
        })
    }

    /**
     * Picks the list by the same flag used in onCreate: while the product discount walkthrough is
     * unseen it reads promo items, otherwise star deals items. Position 2 plays the videoLink of
     * the item at index 2. Nothing plays if that page's holder is not bound yet.
     */
    internal fun playVideoAt(position: Int) {
        val recyclerView = binding.viewPager[0] as RecyclerView
        val viewHolder = recyclerView.findViewHolderForAdapterPosition(position)
        if (viewHolder != null) {
            if (productDiscountWalkthroughSeen == false) {
                if (viewModel.promoWalkthroughItemsFlow.value.isNotEmpty())
                    (viewHolder as PromoWalkthroughVideoViewHolder).playVideo(
                        Uri.parse(viewModel.promoWalkthroughItemsFlow.value[position].videoLink)
                    )
            } else {
                if (!viewModel.starDealsWalkthroughItemsFlow.value.isNullOrEmpty())
                    (viewHolder as PromoWalkthroughVideoViewHolder).playVideo(
                        Uri.parse(viewModel.starDealsWalkthroughItemsFlow.value?.get(position)?.videoLink)
                    )
            }
        }
    }

    /**
     * Must run before the branch checks in onCreate, which depend on these values.
     */
    fun loadSeenFlags() {
        getKeyValueDataStore(application).let {
            productDiscountWalkthroughSeen = it.getBoolean("market_product_discount_walkthrough_seen")
            starDealPromoWalkthroughSeen = it.getBoolean("market_star_deal_promo_walkthrough_seen")
            marketWalkthroughSeenOnce = it.getBoolean("MARKET_WALKTHROUGH_SEEN_ONCE")
        }
    }

    fun initPromoWalkthroughUI() {
        // Reads the flow's current value, so the items passed to loadPromoWalkthroughItems must
        // already be there when this runs, or nothing is collected.
        if (!viewModel.promoWalkthroughItemsFlow.value.isNullOrEmpty()) {
            if (!productDiscountWalkthroughSeen) {
                val promoWalkthroughItemsFlow = viewModel.promoWalkthroughItemsFlow
                lifecycleScope.launch(CoroutineExceptionHandler { _, throwable ->
                    throwable.printStackTrace()
                }) {
                    // Collection stops below STARTED and starts again when the activity is started
                    // again, so the adapter can be rebuilt after returning.
                    repeatOnLifecycle(Lifecycle.State.STARTED) {
                        promoWalkthroughItemsFlow.collect {
                            showPromoItems(it)
                        }
                    }
                }
                // Marked as seen right after collection is launched, not after a video plays, so a
                // launch that is dismissed at once still counts as seen.
                viewModel.markProductDiscountWalkthroughSeen()
            }
        }
    }

    fun initStarWalkthroughUI() {
        if (!viewModel.starDealsWalkthroughItemsFlow.value.isNullOrEmpty()) {
            val starWalkthroughItemsFlow = viewModel.starDealsWalkthroughItemsFlow
            lifecycleScope.launch(CoroutineExceptionHandler { _, throwable ->
                throwable.printStackTrace()
            }) {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    // The flags are checked again on every emission, so star items show only while
                    // product discounts are seen and star deals are not; these are the activity's
                    // fields, set once by loadSeenFlags.
                    starWalkthroughItemsFlow.collect { items ->
                        if (!items.isNullOrEmpty() && !starDealPromoWalkthroughSeen && productDiscountWalkthroughSeen) {
                            showPromoItems(items)
                        }
                    }
                }
            }
            // Reached only when the flow already held items.
            viewModel.markStarDealsWalkthroughSeen()
        }
    }

    companion object
}
