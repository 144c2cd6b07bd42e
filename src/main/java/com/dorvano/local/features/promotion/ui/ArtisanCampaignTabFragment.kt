/*
 * Hosts the promotion tab: it inflates a layout and puts a Compose screen driven by two
 * fragment-scoped view models into it. It also collects their flows and turns the events into
 * host-activity loading calls, a success message, and navigation to shop detail, loyalty detail or
 * deeplink targets. Presenter-output callbacks mostly forward to the category view model. The
 * order is onCreateView, which creates the binding, then onViewCreated, which attaches the tab
 * listener, starts collection and sets the Compose content, and finally onDestroyView, which drops
 * the binding.
 */
package com.dorvano.local.features.promotion.ui

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import com.dorvano.analytics.constants.HumanizedNames
import com.dorvano.atlas.AtlasTheme
import com.dorvano.common.feature.base.BaseInteractorInput
import com.dorvano.common.feature.base.GABaseActivity
import com.dorvano.common.feature.base.tab.GAMainTabFragment
import com.dorvano.commonfeatures.model.business.DeeplinkActionBO
import com.dorvano.commonfeatures.model.dto.CampaignCategory
import com.dorvano.commonlibrary.extensions.collectWithLifecycle
import com.dorvano.databinding.FragmentArtisanCampaignTabBinding
import com.dorvano.getirartisan.base.ArtisanBaseActivity
import com.dorvano.getirartisan.feature.banner.worker.ArtisanBannerWorker
import com.dorvano.getirartisan.feature.loyalty.ui.ArtisanLoyaltyDetailActivity
import com.dorvano.getirartisan.feature.promotab.ArtisanCampaignTabInteractorInput
import com.dorvano.getirartisan.feature.promotab.ArtisanCampaignTabPresenterOutput
import com.dorvano.getirartisan.ui.customview.shopview.model.ShopItemUIModel
import com.dorvano.local.common.localperformance.startPromoMainTrace
import com.dorvano.local.features.promotion.navigation.LocalsPromotionRouter
import com.dorvano.local.features.promotion.viewmodel.LocalsPromoCategoryListViewModel
import com.dorvano.local.features.promotion.viewmodel.LocalsPromoItemsViewModel
import com.dorvano.local.promoshoplist.ui.fragments.ArtisanPromoShopDetailActivity
import dagger.hilt.android.AndroidEntryPoint
import java.lang.ref.WeakReference
import javax.inject.Inject

/**
 * Promosyon kampanya listesini gösteren tab fragment.
 */
@AndroidEntryPoint
class ArtisanCampaignTabFragment :
  Hilt_ArtisanCampaignTabFragment(),
  ArtisanCampaignTabPresenterOutput {

  /**
   * Used only by navigateFromDeeplink, which hands it the deeplink action together with a router
   * callback.
   */
  @Inject
  lateinit var artisanBannerWorker: ArtisanBannerWorker

  /**
   * Both view models are scoped to this fragment, so the Compose content and the collectors here
   * share the same instances.
   */
  val categoryViewModel by viewModels<LocalsPromoCategoryListViewModel>()
  val itemsViewModel by viewModels<LocalsPromoItemsViewModel>()
  /**
   * Returned as this fragment's interactor by getInteractor.
   */
  @Inject
  lateinit var output: ArtisanCampaignTabInteractorInput
  /**
   * Non-null only between onCreateView and onDestroyView, so any access outside that window goes
   * through safe calls.
   */
  private var binding: FragmentArtisanCampaignTabBinding? = null

  @Inject
  lateinit var localsPromotionRouter: LocalsPromotionRouter

  /**
   * ANA tab değiştiğinde tetiklenir.
   */
  private val tabSelectListener = object : GAMainTabFragment.TabSelectListener {
    override fun onUnselected() {
      // No-op
    }

    // Each time this tab is selected, it clears the carousel and any shown error, then calls
    // setOpenedFromFragment(true). Pull-to-refresh and a successful code add make that same call.
    override fun onSelected() {
      startPromoMainTrace()
      itemsViewModel.clearCarouselItems()
      itemsViewModel.onErrorDismissed()
      categoryViewModel.setOpenedFromFragment(true)
    }
  }

  private fun observeViewModelStates() {

    collectWithLifecycle(categoryViewModel.selectedItems, Lifecycle.State.CREATED) { selectedItems ->
    }

    collectWithLifecycle(categoryViewModel.selectedItem, Lifecycle.State.STARTED) { selectedItem ->
    }

    // A null event or one with isSuccess false or null is ignored. Only a success shows the
    // message and triggers setOpenedFromFragment(true).
    collectWithLifecycle(itemsViewModel.addCodeEvent, Lifecycle.State.CREATED) { addCodeBO ->
      if (addCodeBO?.isSuccess == true) {
        showLocalsPromoSuccessMessage(requireContext())
        categoryViewModel.setOpenedFromFragment(true)
      }
    }

    collectWithLifecycle(itemsViewModel.loadingAddCode, Lifecycle.State.STARTED) { isLoading ->
      if (isLoading) {
        startLoading()
      } else {
        endLoading()
      }
    }

    collectWithLifecycle(itemsViewModel.getAnnouncements(), Lifecycle.State.STARTED) { announcementOrCampaign ->
    }

    collectWithLifecycle(categoryViewModel.scrollToTop, Lifecycle.State.STARTED) { needsScrollToTop ->

    }

    // The event is a pair of shop and loading flag, and a null flag counts as not loading. For
    // example, (shop, false) calls endLoading and then opens the shop detail, while (null, true)
    // only calls startLoading.
    collectWithLifecycle(itemsViewModel.getMerchantClicks(), Lifecycle.State.CREATED) { shopWithIsLoading ->
      shopWithIsLoading?.let { (shopItem, isLoading) ->
        if (isLoading == true) {
          startLoading()
        } else {
          endLoading()
        }
        shopItem?.let {
          openShopDetail(it)
        }
      }
    }
    collectWithLifecycle(itemsViewModel.getLoyaltyClicks(), Lifecycle.State.CREATED) { openLoyaltyDetail(it) }
    collectWithLifecycle(categoryViewModel.deeplinkActions, Lifecycle.State.CREATED) { navigateFromDeeplink(it) }

    collectWithLifecycle(itemsViewModel.getSelectedItem(), Lifecycle.State.STARTED) { selectedFilterItem ->
    }

  }

  /**
   * The ArtisanBaseActivity check comes first, so an activity matching both types takes that
   * branch. Any other activity gets no call, and requireActivity throws if the fragment is
   * detached.
   */
  fun startLoading() {
    if (requireActivity() is ArtisanBaseActivity<*, *>) {
      (requireActivity() as ArtisanBaseActivity<*, *>).setupObservers()
    } else if (requireActivity() is GABaseActivity) {
      (requireActivity() as GABaseActivity).onLoadingStarted()
    }
  }

  fun endLoading() {
    if (requireActivity() is ArtisanBaseActivity<*, *>) {
      (requireActivity() as ArtisanBaseActivity<*, *>).setupViews()
    } else if (requireActivity() is GABaseActivity) {
      (requireActivity() as GABaseActivity).onLoadingEnded()
    }
  }

  override fun showEmptyState() {
    categoryViewModel.updateNotificationsState()
  }

  override fun setCampaignRefreshing(resetText: Boolean) {
  }

  override fun showCampaignTitle(activeTabId: String?) {
  }

  /**
   * The presenter's hide request leads to setOpenedFromFragment(true) only while no category item
   * is selected.
   */
  override fun hideCampaignContent() {
    if (categoryViewModel.selectedItem.value == null) categoryViewModel.setOpenedFromFragment(true)
  }

  override fun renderCampaigns(list: ArrayList<Any>) {
  }

  override fun showLocalsPromoItems() {
    TODO("Not yet implemented")
  }

  /**
   * The shops-loading flow drives the pull-refresh indicator. A pull clears the error and calls
   * setOpenedFromFragment(true), as tab selection does.
   */
  @OptIn(ExperimentalMaterialApi::class)
  @Composable
  fun MainContent() {
    val isRefreshing by itemsViewModel.getShopsLoading().collectAsState()
    val state = rememberPullRefreshState(
      refreshing = isRefreshing,
      onRefresh = {
        itemsViewModel.onErrorDismissed()
        categoryViewModel.setOpenedFromFragment(true)
      }
    )
    AtlasTheme(false) {
      // This resolves to a MainContent overload that takes parameters, not a recursive call to
      // this no-argument function.
      MainContent(
        state = state,
        isRefreshing = isRefreshing,
        promoItemsViewModel = itemsViewModel,
        categoryViewModel = categoryViewModel,
        fragment = this@ArtisanCampaignTabFragment
      )
    }
  }

  override fun showTabs(tabIds: java.util.ArrayList<String>?, tabTitles: java.util.ArrayList<String>?, selectedTabId: String?) {
    TODO("Not yet implemented")
  }

  override fun showCategories(selectedCategory: String?, categories: List<CampaignCategory>) {
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    // attachToRoot is false because the fragment manager adds the returned root view to the
    // container itself.
    binding = FragmentArtisanCampaignTabBinding.inflate(inflater, container, false)
    return binding?.root
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // Cleared after super so the old view hierarchy is not held after it is destroyed.
    binding = null
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    attachTabSelectListener(tabSelectListener, false)
    observeViewModelStates()

    binding?.run {
      composeContainer.apply {
        // The composition is disposed when the ComposeView leaves the window, which stops the
        // collectAsState subscriptions in MainContent.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnDetachedFromWindow)
        setContent {
          AtlasTheme {
            MainContent()
          }
        }
      }
    }
  }

  /**
   * It does nothing when the fragment has no context. The worker gets the context only through a
   * WeakReference, plus a lambda that routes the same action through localsPromotionRouter. The
   * shop, chain and vertical ids are null whenever the action or its data is null.
   */
  fun navigateFromDeeplink(action: DeeplinkActionBO?) {
    context?.let { context ->
      artisanBannerWorker.handleDeeplink(
        WeakReference(context),
        action,
        { localsPromotionRouter.navigateFromDeeplink(action, this) },
        shopId = action?.data?.shop,
        chainId = action?.data?.chainId,
        verticalId = action?.data?.verticalId
      )
    }
  }

  override fun setPromoVisible(isVisible: Boolean) {
    categoryViewModel.updateNotificationsState()
  }

  /**
   * The promotion id comes from whichever item the items view model currently has selected, and
   * the shop model travels as an extra.
   */
  fun openShopDetail(shopItem: ShopItemUIModel) {
    val intent = Intent(requireContext(), ArtisanPromoShopDetailActivity::class.java)
    intent.putExtra("promotionId", itemsViewModel.getSelectedItemId())
    intent.putExtra("shopData", shopItem)
    intent.putExtra("isComingDirectlyWithoutChoosingShop", true)
    startActivity(intent)
  }

  /**
   * It is skipped when the fragment is detached, and it passes the main-artisan humanized name to
   * the loyalty screen.
   */
  fun openLoyaltyDetail(loyaltyId: String) {
    context?.let {
      ArtisanLoyaltyDetailActivity.start(
        it,
        loyaltyId,
        HumanizedNames.NAME_ARTISAN_MAIN.value
      )
    }
  }

  override fun getInteractor(): BaseInteractorInput {
    return output
  }

  companion object {
    /**
     * It takes no arguments, so the fragment is built without a Bundle.
     */
    fun newInstance(): ArtisanCampaignTabFragment {
      val fragment = ArtisanCampaignTabFragment()
      return fragment
    }
  }
}
