/*
 * Shows a grid of products from a mix-and-match deal page passed in the fragment arguments, and
 * drives a progress bar from a status flow held by the view model. create() stores the deal page,
 * selected product and basket flag as arguments. onCreateView copies them into the view model,
 * starts collecting statuses while the view is at least STARTED, and builds the adapter and grid
 * from the cached deal items. Product clicks go through a wrapper that forwards them to the host
 * listener and then ignores further clicks for one second. onResume starts the progress bar load
 * and onPause cancels it.
 */
package com.dorvano.market.feature.productdetail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.RecyclerView
import com.dorvano.common.feature.home.model.ItemListenerParameterObject
import com.dorvano.core.domain.model.business.MarketProductBO
import com.dorvano.core.domain.model.business.MixAndMatchDealPageBO
import com.dorvano.market.R
import com.dorvano.market.databinding.FragmentMixandmatchProductdetailListBinding
import com.dorvano.market.feature.productdetail.listeners.MixAndMatchProgressBarStatusListener
import com.dorvano.market.feature.productlisting.TopSnappingGridLayoutManager
import com.dorvano.market.feature.productlisting.adapter.ProductRecyclerViewAdapter
import com.dorvano.market.feature.productlisting.decoration.ProductItemDecorationWithWide
import com.dorvano.market.repository.mixandmatch.MixAndMatchProgressBarStatus
import com.zaltario.extensions.setGone
import com.zaltario.extensions.setVisible
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.launch

@AndroidEntryPoint
internal class MixAndMatchProductListingFragment : Hilt_MixAndMatchProductListingFragment() {

  /**
   * Host listener; initialize hands it to the view model only if it was set before the view was
   * created.
   */
  private var onItemClickListener: ProductRecyclerViewAdapter.OnItemClickListener? = null
  private var progressBarStatusListener: MixAndMatchProgressBarStatusListener? = null
  private var productAdapter: ProductRecyclerViewAdapter? = null
  private var binding: FragmentMixandmatchProductdetailListBinding? = null
  private val viewModel: MixAndMatchProductListingViewModel by viewModels()

  /**
   * Debounce gate: cleared after a forwarded click or action, and set again after one second or by
   * refreshIfResumed.
   */
  private var productCardsActive = true
  /**
   * Mirrors onResume/onPause so refreshIfResumed reloads the progress bar only while resumed.
   */
  private var isResumed = true

  private val internalClickListener = object : ProductRecyclerViewAdapter.OnItemClickListener {
    override fun onProductClick(parameterObject: ItemListenerParameterObject) {
      if (productCardsActive) {
        onItemClickListener?.onProductClick(parameterObject)
        productCardsActive = false
        activateProductCardsAfterDelay()
      }
    }

    // Status actions are forwarded without the debounce gate.
    override fun onProductStatusAction(parameterObject: ItemListenerParameterObject) {
      onItemClickListener?.onProductStatusAction(parameterObject)
    }

    override fun onProductAction(parameterObject: ItemListenerParameterObject) {
      if (productCardsActive) {
        onItemClickListener?.onProductAction(parameterObject)
        productCardsActive = false
        activateProductCardsAfterDelay()
      }
    }
  }

  /**
   * Runs on the fragment's own lifecycle scope, so the reset still happens if the view is
   * destroyed first, but not after the fragment is destroyed.
   */
  private fun activateProductCardsAfterDelay() {
    lifecycleScope.launch {
      delay(1000)
      productCardsActive = true
    }
  }

  private fun subscribeObservers() {

    // Buffering lets the flow keep emitting while the collector is still applying an earlier
    // status.
    val progressBarStatusFlow = viewModel.statusFlow.buffer()

    val handler = CoroutineExceptionHandler { _, exception -> exception.printStackTrace() }
    // An exception thrown during collection is printed and ends this coroutine; repeatOnLifecycle
    // restarts collection each time the view reaches STARTED and cancels it when it drops below.
    viewLifecycleOwner.lifecycleScope.launch(handler) {
      repeatOnLifecycle(Lifecycle.State.STARTED) {
        progressBarStatusFlow.collect { progressBarStatus: MixAndMatchProgressBarStatus ->

          progressBarStatusListener?.onProgressBarStatusChanged(progressBarStatus)

          // Hide hides the bar; Create is always shown and queued but not stored; any other status
          // is applied and stored only if it differs from the stored one. So the same status twice
          // in a row is applied once, and the second falls to the empty branch.
          when {
            progressBarStatus == MixAndMatchProgressBarStatus.Hide -> {
              binding!!.mixAndMatchProgressbar.setGone()
            }
            progressBarStatus is MixAndMatchProgressBarStatus.Create -> {
              binding!!.mixAndMatchProgressbar.setVisible()
              binding!!.mixAndMatchProgressbar.enqueueAction(progressBarStatus)
            }
            viewModel.progressBarStatus != progressBarStatus -> {
              binding!!.mixAndMatchProgressbar.setVisible()
              binding!!.mixAndMatchProgressbar.enqueueAction(progressBarStatus)
              viewModel.setProgressBarStatus(progressBarStatus)
            }
            else -> {}
          }
        }
      }
    }
  }

  private fun initialize() {
    applyArguments()
    subscribeObservers()

    onItemClickListener?.let { viewModel.setItemClickListener(it) }

    // Without a deal page, no adapter or layout manager is attached.
    viewModel.dealPage?.let { dealPageBO ->
      viewModel.cacheProducts(ArrayList(dealPageBO.items))
        .apply products@{
          val recyclerViewBasket: RecyclerView = binding!!.detailProductsRecyclerView
          // The adapter gets its own copy of the list that cacheProducts returned.
          productAdapter = ProductRecyclerViewAdapter(ArrayList(this), false)
          productAdapter!!.setHasStableIds(true)
          productAdapter!!.setShowSubtitles(false)
          productAdapter!!.setItemClickListener(internalClickListener)
          recyclerViewBasket.apply {
            if (itemDecorationCount > 0) {
              for (i in 0 until itemDecorationCount) {
                removeItemDecorationAt(i)
              }
            }
            // The decoration and the layout manager both read the same span-count resource, so
            // spacing matches the column count.
            val columnCount = resources.getInteger(R.integer.product_list_span_count)
            addItemDecoration(
              ProductItemDecorationWithWide(
                columnCount,
                resources.getDimension(R.dimen.product_list_spacing)
                  .toInt(),
                ArrayList(this@products),
                ArrayList(),
                false
              )
            )
            adapter = productAdapter
            layoutManager = TopSnappingGridLayoutManager(
              context,
              resources.getInteger(R.integer.product_list_span_count),
              ArrayList()
            )
          }
        }
    }
  }

  private fun applyArguments() {
    if (arguments != null) {
      // Keys match those written by create().
      viewModel.dealPage = arguments?.getParcelable("mixAndMatchBO")
      viewModel.selectedProduct = arguments?.getParcelable("mProduct")
      viewModel.setActiveFlag(arguments?.getBoolean("fromBasket"))
    }
  }

  /**
   * The gate is reopened even when not resumed, so a pending one-second reset does not block
   * clicks.
   */
  fun refreshIfResumed() {
    if (isResumed)
      viewModel.loadProgressBar()

    productCardsActive = true
  }

  /**
   * Rebinds every row, for when product state changed outside the adapter's list.
   */
  fun refreshAdapter() {
    productAdapter?.notifyDataSetChanged()
  }

  fun setOnClickListener(listener: ProductRecyclerViewAdapter.OnItemClickListener? = null) {
    this.onItemClickListener = listener
  }

  fun setProgressBarStatusListener(listener: MixAndMatchProgressBarStatusListener? = null) {
    progressBarStatusListener = listener
  }

  override fun onCreateView(
    inflater: LayoutInflater, container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    binding = FragmentMixandmatchProductdetailListBinding.inflate(inflater, container, false)
    val view = binding!!.root

    // binding must already be assigned, since initialize dereferences it.
    initialize()

    return view
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // Dropping the binding stops the fragment from holding views after the view is gone.
    binding = null
  }

  override fun onPause() {
    super.onPause()
    viewModel.cancelProgressBar()
    isResumed = false
  }

  override fun onResume() {
    // Set before loading, so refreshIfResumed sees the fragment as resumed from here on.
    isResumed = true
    viewModel.loadProgressBar()
    super.onResume()
  }

  override fun onStop() {
    super.onStop()

    binding!!.mixAndMatchProgressbar.setGone()
  }

  companion object {

    /**
     * Deal page and product default to null; fromBasket must be passed and is read back through
     * setActiveFlag.
     */
    fun create(
      mixAndMatchDealPageBO: MixAndMatchDealPageBO? = null,
      mProduct: MarketProductBO? = null,
      fromBasket: Boolean
    ) =
      MixAndMatchProductListingFragment().apply {
        arguments = Bundle().apply {
          putParcelable("mixAndMatchBO", mixAndMatchDealPageBO)
          putParcelable("mProduct", mProduct)
          putBoolean("fromBasket", fromBasket)
        }
      }
  }

}
