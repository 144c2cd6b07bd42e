/*
 * Shows the shops of one vertical. The launching Intent's vertical id and name become
 * ArtisanShopViewModel's input model and search mode. Two view-model flows, collected from
 * onCreate, then drive the screen: a titled Success on the title flow rewrites the input model,
 * search mode and toolbar, and a Success on the shop-list flow fills the banner pager, sizes the
 * bottom sheet, picks an Intent cuisine section and tracks the view. Banner callbacks go to the
 * view model, and the basket button is rebuilt on each resume.
 */
package com.dorvano.getirartisan.feature.verticals

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.dorvano.GetirApplicationTemp
import com.dorvano.R
import com.dorvano.common.feature.roundedbanner.Banner
import com.dorvano.common.feature.roundedbanner.RoundedBannerActionListener
import com.dorvano.common.feature.roundedbanner.RoundedBannerModel
import com.dorvano.common.ui.customview.banner.OnPagerSwipeListener
import com.dorvano.commonfeatures.model.business.DeeplinkActionBO
import com.dorvano.commonlibrary.extensions.hasText
import com.dorvano.databinding.ActivityArtisanVerticalDetailBinding
import com.dorvano.getirartisan.base.ArtisanBaseViewModel
import com.dorvano.getirartisan.domain.model.business.NewDashboardItemUIModel
import com.dorvano.getirartisan.feature.artisansearch.data.model.entity.ArtisanSearchMode
import com.dorvano.getirartisan.feature.banner.BannerActionListener
import com.dorvano.getirartisan.feature.verticals.shopview.ArtisanShopViewModel
import com.dorvano.getirartisan.feature.verticals.shopview.data.model.ShopViewInputModel
import com.dorvano.getirartisan.ui.customview.banner.ArtisanBannerView
import com.dorvano.local.common.base.ArtisanUIEvent
import com.dorvano.local.ui.extension.overrideForwardTransition
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.zaltario.extensions.setupToolbar
import com.zaltario.view.basketbutton.GaBasketButtonClickListener
import com.zaltario.view.toolbar.ConfigBuilder
import com.zaltario.view.toolbar.GetirToolBar
import dagger.hilt.android.AndroidEntryPoint
import java.lang.ref.WeakReference
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * This activity displays a list of shops/stores of this selected vertical.
 */
@AndroidEntryPoint
internal class ArtisanVerticalDetailListActivity :
    Hilt_ArtisanVerticalDetailListActivity<ArtisanShopViewModel, ActivityArtisanVerticalDetailBinding>(
        ActivityArtisanVerticalDetailBinding::inflate
    ),
    ArtisanBannerView.OnBannerClickedListener,
    OnPagerSwipeListener,
    BannerActionListener,
    RoundedBannerActionListener {

    override val mViewModel: ArtisanShopViewModel by viewModels()

    override fun getViewModel(): ArtisanBaseViewModel = mViewModel

    override fun getToolbar(): GetirToolBar = getBinding()?.toolbar!!

    /**
     * Does nothing without a vertical id extra. A missing name becomes empty in the input model,
     * but the search mode is set only when the name extra exists.
     */
    override fun onBindingReady() {
        intent?.getStringExtra(INTENT_KEY_VERTICAL_ID)?.let { verticalId ->
            val verticalName = intent.getStringExtra(INTENT_KEY_VERTICAL_NAME).orEmpty()

            mViewModel.setInputModel(
                ShopViewInputModel.VerticalModel(verticalId, verticalName, shouldShowSearchView = true),
            )

            intent.getStringExtra(INTENT_KEY_VERTICAL_NAME)?.let { name ->
                mViewModel.setSearchMode(ArtisanSearchMode.ArtisanVerticalSearch(verticalId, name))
            }
        }
    }

    /**
     * The toolbar starts with no title argument, so resolveTitle falls back to the Intent name, or
     * to null if that has no text.
     */
    override fun initData() {
        super.initData()
        setupToolbar()
        setupBannerView()
        setupBasketButton()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Collection starts right after super.onCreate, so both flows are observed before any
        // later lifecycle step.
        observeViewModel()
    }

    /**
     * Observes view model and assigns ui related fields.
     */
    fun observeViewModel() {
        lifecycleScope.launch {
            // collectLatest cancels the previous block when a new value arrives, so only the
            // newest emission finishes.
            mViewModel.titleFlow.collectLatest {
                if (it is ArtisanUIEvent.Success) {
                    it.uiModel?.let { uiModel ->
                        uiModel.title?.let { title ->
                            mViewModel.setInputModel(
                                ShopViewInputModel.VerticalModel(
                                    verticalId = mViewModel.inputModelFlow.value?.id.orEmpty(),
                                    verticalName = title,
                                    shouldShowSearchView = true,
                                ),
                            )
                            // The id is reread from the current input model, keeping the one set
                            // in onBindingReady. Before any input model exists it is an empty
                            // string.
                            mViewModel.setSearchMode(
                                ArtisanSearchMode.ArtisanVerticalSearch(
                                    verticalId = mViewModel.inputModelFlow.value?.id.orEmpty(),
                                    verticalName = title,
                                ),
                            )
                            // The Intent name still wins here. With name extra "Bakery" and flow
                            // title "Pastry", the toolbar shows "Bakery"; with no name extra it
                            // shows "Pastry".
                            setupToolbar(title)
                        }
                    }
                }
            }
        }

        lifecycleScope.launch {
            mViewModel.getShopListFlow().collectLatest {
                // Loading and failure events are ignored.
                if (it is ArtisanUIEvent.Success) {
                    it.uiModel?.let { banners: NewDashboardItemUIModel ->
                        showDashboardBanners(banners)
                        setupBottomSheet()

                        loadCuisine()
                    }

                    // Tracking runs on every Success, even when the uiModel is null and nothing is
                    // shown.
                    mViewModel.trackDetailViewed(intent?.getStringExtra(INTENT_KEY_VERTICAL_NAME), intent?.getStringExtra(INTENT_KEY_FUNNEL))
                }
            }
        }
    }

    fun loadCuisine() {
        // A no-op when the Intent carries no cuisine id.
        intent?.getStringExtra(INTENT_KEY_CUISINE_ID)?.let { sectionId: String ->
            mViewModel.selectSection(sectionId)
        }
    }

    fun setupBottomSheet() {
        with(getBinding() ?: return) {
            // This reads measured sizes, so it only has meaning after layout. Example: 1920 px
            // high and 1080 px wide gives 1920 - 604.8 = 1315.2, stored as 1315.
            val bottomSheetBehavior = BottomSheetBehavior.from(shopFragment)
            // Layout height minus 56% of its width
            bottomSheetBehavior.setPeekHeight((coordinatorLayout.measuredHeight - coordinatorLayout.measuredWidth * 0.56f).toInt())
        }
    }

    private fun setupBannerView() {
        getBinding()?.bannerView?.let {
            it.setScreenWidth(GetirApplicationTemp.getInstance().screenWidth, 6)
            it.setOnPagerSwipeListener(this)
        }
    }

    fun showDashboardBanners(uiModel: NewDashboardItemUIModel) {
        // A null banner list gives a RoundedBannerModel holding null.
        val banners = uiModel.banners?.map { Banner.DefaultBanner(it) }
        val model = RoundedBannerModel(banners)

        // Assignment is posted to the view's message queue, so it runs later on the UI thread, not
        // inline.
        getBinding()?.bannerView?.let { view ->
            view.post {
                view.supportFragmentManager = supportFragmentManager
                view.bannerModel = model
            }
        }
    }

    override fun onPagerSwiped(isTouching: Boolean) {}

    override fun onBannerClicked(id: String?) {
        mViewModel.trackBannerSeen(id)
    }

    /**
     * Button and position selections report the same click event.
     */
    override fun onBannerButtonSelected(bannerAction: DeeplinkActionBO?, position: Int) {
        mViewModel.trackBannerClick(bannerAction, position)
    }

    override fun onBannerPositionSelected(bannerAction: DeeplinkActionBO?, position: Int) {
        mViewModel.trackBannerClick(bannerAction, position)
    }

    override fun onBannerActionSelected(bannerAction: DeeplinkActionBO?) {
        // A WeakReference does not keep the activity reachable from the view model.
        mViewModel.handleBannerDeeplink(bannerAction, WeakReference(this))
    }

    /**
     * Returns the vertical name from Intent extras if it has text, otherwise [title].
     */
    fun resolveTitle(title: String?): String? {
        val intentTitle: String? = intent?.getStringExtra(INTENT_KEY_VERTICAL_NAME)

        // Example: an Intent name of "Bakery" overrides a title of "Pastry". An Intent name
        // without text returns "Pastry".
        return if (intentTitle.hasText()) {
            intentTitle
        } else {
            title
        }
    }

    private fun setupToolbar(title: String? = null) {
        // The config sets a null title, so the title is applied afterwards through resolveTitle.
        setupToolbar(
            getToolbar(),
            ConfigBuilder()
                .setDisplayNavIcon(true)
                .setTitle(null)
                .setNavButtonListener { onBackPressed() }
                .setMainLogo(R.drawable.ic_gcarsi)
                .setDisplayBrandLogo(false),
        )

        getToolbar().setTitle(resolveTitle(title))
    }

    fun setupBasketButton() {
        val basketButton = getToolbar().basketButton
        // With no price text the current basket amount stays as it is.
        mViewModel.getTotalPriceText()?.let { priceText ->
            basketButton.setBasketAmount(priceText)
        }

        // Each call replaces the listener. pageId is ignored, and the target class comes from the
        // view model.
        basketButton.setGaBasketButtonClickListener(
            object : GaBasketButtonClickListener {
                override fun onPageClick(pageId: Int) {
                    navigateTo(mViewModel.getBannerWorkerClass())
                }
            }
        )
    }

    fun navigateTo(activityClass: Class<*>) {
        startActivity(Intent(this, activityClass))
        overrideForwardTransition()
    }

    override fun onResume() {
        super.onResume()
        // Re-run on every resume so the basket amount reflects changes made on other screens.
        setupBasketButton()
    }

    /**
     * Intent extra keys read by this activity. The funnel key only feeds tracking, and the cuisine
     * id selects a section once the shop list loads.
     */
    companion object {

        const val INTENT_KEY_VERTICAL_ID = "verticalId"
        const val INTENT_KEY_VERTICAL_NAME = "verticalName"
        const val INTENT_KEY_FUNNEL = "funnel"
        const val INTENT_KEY_CUISINE_ID = "cuisineId"
    }
}
