/*
 * Holds the selected product, deal page and last known progress-bar status for a mix-and-match
 * listing, and turns results from GetMixAndMatchProgressBarUseCase into a status stream. Callers
 * set the selected product, and optionally the cached status, before calling loadProgressBar. That
 * method reads the promo id and the current store location, collects the use case's events on a
 * background coroutine and emits statuses into statusFlow. cancelProgressBar calls the use case's
 * resetProgressBar.
 */
package com.dorvano.market.feature.productdetail

import com.dorvano.commonfeatures.model.business.LatLon
import com.dorvano.core.domain.model.business.MarketProductBO
import com.dorvano.core.domain.model.business.MixAndMatchDealPageBO
import com.dorvano.core.repository.StoreRepository
import com.dorvano.market.common.MarketBaseViewModel
import com.dorvano.market.common.MarketDependencyProvider
import com.dorvano.market.domain.usecase.productdetail.GetMixAndMatchProgressBarUseCase
import com.dorvano.market.feature.productdetail.abtest.ProductDetailABTestProvider
import com.dorvano.market.feature.productlisting.adapter.ProductRecyclerViewAdapter
import com.dorvano.market.repository.mixandmatch.MixAndMatchProgressBarStatus
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import javax.inject.Inject

@HiltViewModel
class MixAndMatchProductListingViewModel @Inject constructor(
  private val mixAndMatchProgressBarUseCase: GetMixAndMatchProgressBarUseCase,
  private val productDetailABTestProvider: ProductDetailABTestProvider,
  marketDependencyProvider: MarketDependencyProvider
) : MarketBaseViewModel(marketDependencyProvider) {

  internal var progressBarStatus: MixAndMatchProgressBarStatus? = null
  private var itemClickListener: ProductRecyclerViewAdapter.OnItemClickListener? = null
  internal var selectedProduct: MarketProductBO? = null
  private var activeFlag: Boolean? = null
  internal var dealPage: MixAndMatchDealPageBO? = null

  /**
   * A replay of 1 hands the latest status to a collector that subscribes after it was emitted.
   */
  private val mutableStatusFlow = MutableSharedFlow<MixAndMatchProgressBarStatus>(1)
  internal val statusFlow: SharedFlow<MixAndMatchProgressBarStatus> = mutableStatusFlow


  private fun getCurrentServiceId(): Int = configurationRepository.currentActiveService

  /**
   * The location is looked up on each call from the store repository of the currently active
   * service, so switching service changes the coordinates sent.
   */
  private fun getCurrentLocation(): LatLon? = getStoreRepository(getCurrentServiceId()).location

  private fun getStoreRepository(serviceIdentifier: Int): StoreRepository =
    repositoryProvider.getStoreRepository(serviceIdentifier)


  fun cancelProgressBar() {
    mixAndMatchProgressBarUseCase.resetProgressBar()
  }

  fun loadProgressBar() {
    CoroutineScope(Dispatchers.Default).launch {
      // With no selected product, no badge or no promo id, the coroutine ends without emitting
      // anything.
      val promoId = getSelectedProduct()?.badgeInfo?.promoId ?: return@launch
      mixAndMatchProgressBarUseCase.getMixAndMatchProgressBar(
        promoId,
        getCurrentLocation()?.latitude,
        getCurrentLocation()?.longitude,
        productDetailABTestProvider.isStarDealsFlowEnabled()
      ).collect { mixAndMatchProgressBarEvent ->
        when (mixAndMatchProgressBarEvent) {
          is GetMixAndMatchProgressBarUseCase.MixAndMatchProgressBarEvent.Success -> {
            // A Create status is emitted even when it equals the cached status, while any other
            // status is emitted only when it differs. For example, a cached Hide and an incoming
            // Hide emit nothing. This method never writes progressBarStatus, so the comparison
            // uses whatever was last passed to setProgressBarStatus.
            when {
              (getProgressBarStatus() == mixAndMatchProgressBarEvent.mixAndMatchProgressBarStatus &&
                mixAndMatchProgressBarEvent.mixAndMatchProgressBarStatus is MixAndMatchProgressBarStatus.Create) -> {
                mutableStatusFlow.emit(mixAndMatchProgressBarEvent.mixAndMatchProgressBarStatus)
              }

              getProgressBarStatus() != mixAndMatchProgressBarEvent.mixAndMatchProgressBarStatus -> {
                mutableStatusFlow.emit(mixAndMatchProgressBarEvent.mixAndMatchProgressBarStatus)
              }
            }
          }

          is GetMixAndMatchProgressBarUseCase.MixAndMatchProgressBarEvent.Failure -> {
            // Any failure hides the bar instead of keeping the previous status.
            mutableStatusFlow.emit(MixAndMatchProgressBarStatus.Hide)
          }
        }
      }
    }
  }

  fun getStatusFlow() = statusFlow
  fun getSelectedProduct() = selectedProduct
  fun getProgressBarStatus() = progressBarStatus
  fun getActiveFlag() = activeFlag
  fun getDealPage() = dealPage

  fun setActiveFlag(activeFlag: Boolean?) {
    this.activeFlag = activeFlag
  }

  fun setItemClickListener(mixAndMatchItemClickListener: ProductRecyclerViewAdapter.OnItemClickListener) {
    itemClickListener = mixAndMatchItemClickListener
  }

  fun setDealPage(dealPage: MixAndMatchDealPageBO?) {
    this.dealPage = dealPage
  }

  fun setSelectedProduct(selectedProduct: MarketProductBO?) {
    this.selectedProduct = selectedProduct
  }

  fun setProgressBarStatus(progressBarStatus: MixAndMatchProgressBarStatus?) {
    this.progressBarStatus = progressBarStatus
  }

  /**
   * Returns the list as sorted by the store repository inherited from the base view model.
   */
  fun cacheProducts(products: ArrayList<MarketProductBO>): ArrayList<MarketProductBO> {
    return storeRepository.sortProducts(products)
  }
}
