/*
 * Shows a mix-and-match deal as a bottom sheet that fills nearly the whole screen. When the view
 * is created, the fragment reads the promo id and the opening source from its arguments, starts
 * collectors on the view model's flows, and asks the view model for the deal page. The view model
 * drives the screen from there: UI states fill the product grid or show placeholders or the empty
 * state, progress-bar statuses feed the progress widget, activity events become loading or
 * broadcast calls on the host activity, and prompt events are shown through the host's prompt
 * factory. Taps on product cards go to the view model, with a one-second lockout between count
 * changes. While the fragment is started, a local broadcast receiver refreshes the grid, and on
 * dismiss the sheet reports back to the host named by the opening source.
 */
package com.dorvano.market.feature.mixandmatch

import android.content.BroadcastReceiver
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Outline
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import com.dorvano.common.feature.base.GABaseActivity
import com.dorvano.common.feature.basketprogressbar.abtest.BasketProgressStatusVariant
import com.dorvano.common.feature.home.model.ItemListenerParameterObject
import com.dorvano.common.util.helper.impl.PromptFactoryImpl
import com.dorvano.commonfeatures.model.business.DummyItemBO
import com.dorvano.commonfeatures.utils.GAIntent
import com.dorvano.core.domain.model.MarketProductDetailActivityExtraModel
import com.dorvano.core.domain.model.business.MarketProductBO
import com.dorvano.core.domain.model.business.MixAndMatchDealPageBO
import com.dorvano.market.R
import com.dorvano.market.common.MarketBaseActivity
import com.dorvano.market.common.event.MarketBaseActivityEvent
import com.dorvano.market.common.event.PromptEvent
import com.dorvano.market.databinding.MixAndMatchBottomSheetFragmentBinding
import com.dorvano.market.feature.basket.BasketActivity
import com.dorvano.market.feature.category.CategoryFragment
import com.dorvano.market.feature.mixandmatch.adapter.MixAndMatchProductAdapter
import com.dorvano.market.feature.productdetail.MarketProductDetailPopUpActivity
import com.dorvano.market.feature.productdetail.ProductDetailFragment
import com.dorvano.market.feature.productlisting.abtest.ProductAbTestProvider
import com.dorvano.market.feature.productlisting.adapter.ProductRecyclerViewAdapter
import com.dorvano.market.feature.productlisting.decoration.ProductItemDecorationWithWide
import com.dorvano.market.feature.promoproductlist.PromoProductListActivity
import com.dorvano.market.repository.mixandmatch.MixAndMatchProgressBarStatus
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.zaltario.extensions.setGone
import com.zaltario.extensions.setImageUrl
import com.zaltario.extensions.setVisible
import dagger.hilt.android.AndroidEntryPoint
import java.lang.ref.WeakReference
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class MixAndMatchBottomSheetFragment : Hilt_MixAndMatchBottomSheetFragment() {

    /**
     * Scoped to this fragment, so promoId, source and progressBarStatus set on it outlive a
     * recreated view.
     */
    val viewModel: MixAndMatchBottomSheetViewModel by viewModels()
    /**
     * Stays null until setProducts gets a non-empty list, so placeholder and refresh calls made
     * before that do nothing through the safe calls.
     */
    var productAdapter: MixAndMatchProductAdapter? = null
    private var _binding: MixAndMatchBottomSheetFragmentBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * because _binding is null.
     */
    val binding: MixAndMatchBottomSheetFragmentBinding
        get() = _binding!!
    @Inject lateinit var productAbtestProvider: ProductAbTestProvider
    /**
     * Read from the arguments in onViewCreated, with an empty string when absent, and used by
     * onDismiss to pick which host to notify.
     */
    private var openedFrom: String? = null

    /**
     * Cleared in onStop and set in onResume; a CurrentOrderChanged state refreshes the progress
     * bar only while this is true.
     */
    private var isResumed: Boolean = true
    /**
     * Lock for add and remove taps: each accepted tap clears it, and it is set again after one
     * second or when a CurrentOrderChanged state arrives.
     */
    private var cardsActivated: Boolean = true
    /**
     * Starts four collectors and is called once from onViewCreated: activity events, UI states,
     * progress-bar statuses and prompt events.
     */
    private fun collectState() {
        lifecycleScope.launch {
            // Collects while the fragment is at least CREATED; baseActivity is null when the host
            // is not a GABaseActivity, and loading and favorite events are then dropped.
            viewModel.activityEventFlow.flowWithLifecycle(
                lifecycle,
                Lifecycle.State.CREATED
            ).collect { event ->
                val baseActivity = requireActivity() as? GABaseActivity
                // Order changes and button-status changes are relayed the same way; both casts are
                // tried independently, so a host that matches both types gets both broadcast
                // calls.
                when {
                    (event == MarketBaseActivityEvent.CurrentOrderChanged) -> {
                        (requireActivity() as? GABaseActivity)?.broadcastCurrentOrderChanged()
                        (requireActivity() as? MarketBaseActivity)?.broadcastCurrentOrderChanged()
                    }

                    (event == MarketBaseActivityEvent.EndLoading) -> {
                        baseActivity?.hideLoading()
                    }

                    (event == MarketBaseActivityEvent.ProductButtonStatusChanged) -> {
                        (requireActivity() as? GABaseActivity)?.broadcastCurrentOrderChanged()
                        (requireActivity() as? MarketBaseActivity)?.broadcastCurrentOrderChanged()
                    }

                    (event is MarketBaseActivityEvent.ProductFavoriteStatusChanged) -> {
                        // A Restart event is matched but does nothing.
                        baseActivity?.broadcastProductFavoriteStatusChanged(
                            event.productId, event.newFavoriteStatus
                        )
                    }

                    (event == MarketBaseActivityEvent.Restart) -> Unit
                    (event == MarketBaseActivityEvent.StartLoading) -> {
                        baseActivity?.showLoading()
                    }
                }
            }
        }
        lifecycleScope.launch {
            // Exceptions thrown while collecting are printed instead of crashing, and
            // repeatOnLifecycle restarts collection whenever the view lifecycle comes back to
            // CREATED.
            viewLifecycleOwner.lifecycleScope.launch(CoroutineExceptionHandler { _, exception -> exception.printStackTrace() }) {
                repeatOnLifecycle(Lifecycle.State.CREATED) {
                    viewModel.uiStateFlow.collect { state ->
                        when (state) {
                            MixAndMatchBottomSheetViewModel.MixAndMatchUiStateModel.UpdateUI -> {
                                // Rebinds every row with no diffing, which is why the recycler
                                // turns off change animations.
                                productAdapter?.notifyDataSetChanged()
                            }

                            MixAndMatchBottomSheetViewModel.MixAndMatchUiStateModel.DataIsLoading -> {
                                // Has an effect only once an adapter exists, that is, after a
                                // previous deal page set a non-empty list.
                                showPlaceholders()
                            }

                            MixAndMatchBottomSheetViewModel.MixAndMatchUiStateModel.PromoIdEmpty -> {
                                showEmptyState()
                            }

                            is MixAndMatchBottomSheetViewModel.MixAndMatchUiStateModel.DealPageDataFetched -> {
                                // A null deal page is ignored and the current content stays on
                                // screen.
                                state.dealPage?.let { bindDealPage(it) }
                            }

                            is MixAndMatchBottomSheetViewModel.MixAndMatchUiStateModel.RouteToProduct -> {
                                // Opens the product-detail popup with the product, its id and the
                                // view model's source; the intent is started only while the
                                // fragment has a context, otherwise it is dropped.
                                GAIntent().apply {
                                    putExtra(
                                        "marketProductDetailActivity", MarketProductDetailActivityExtraModel().apply {
                                            productId = state.productItem.id
                                            source = state.source
                                            product = state.productItem
                                            isSuggested = false
                                            fromBasket = false
                                        }
                                    )
                                    isReportable = true
                                }.run {
                                    context?.let {
                                        setClass(it, MarketProductDetailPopUpActivity::class.java)
                                        it.startActivity(this)
                                    }
                                }
                            }

                            is MixAndMatchBottomSheetViewModel.MixAndMatchUiStateModel.BasketProgressBarData -> {
                                // Relays the status to the rest of the app as a local broadcast.
                                broadcastBasketProgress(state.basketProgressBarStatus)
                            }
                            is MixAndMatchBottomSheetViewModel.MixAndMatchUiStateModel.CurrentOrderChanged -> {
                                // Unlocks the cards at once, refreshes the progress bar only when
                                // resumed so a stopped sheet does not request it, then always
                                // refetches the deal page.
                                cardsActivated = true
                                viewModel.run {
                                    if (isResumed) promoId?.let { fetchMixAndMatchProgressBar(it) }
                                    fetchDealPageDetails()
                                }
                            }

                            is MixAndMatchBottomSheetViewModel.MixAndMatchUiStateModel.ProgressBarIsNotUpdated -> {

                            }
                            else -> Unit
                        }
                    }
                }
            }
        }
        // Collects only while the view is STARTED, which matches onStop hiding the bar.
        viewLifecycleOwner.lifecycleScope.launch(CoroutineExceptionHandler { _, exception -> exception.printStackTrace() }) {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.progressBarFlow.collect { progressBarStatus ->
                    if (progressBarStatus == MixAndMatchProgressBarStatus.Hide) {
                        binding.mixAndMatchProgressbar.setGone()
                    } else {
                        binding.mixAndMatchProgressbar.setVisible()
                        // An action is queued only when the status differs from the last one
                        // stored on the view model; if the same status arrives twice, the second
                        // time only makes the bar visible. Because the last status lives on the
                        // view model, a recreated view does not replay it.
                        if (viewModel.progressBarStatus != progressBarStatus) {
                            binding.mixAndMatchProgressbar.enqueueAction(progressBarStatus)
                            viewModel.progressBarStatus = progressBarStatus
                        }
                    }
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch(CoroutineExceptionHandler { _, exception -> exception.printStackTrace() }) {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                // Each prompt event is shown as it arrives, while the view is at least CREATED.
                viewModel.promptEventFlow.collect { event ->
                    showPrompt(event)
                }
            }
        }
    }

    /**
     * Reads the full display height in pixels; configureBottomSheet uses it to size the sheet.
     */
    private fun getScreenHeight(): Int {
        val displayMetrics = DisplayMetrics()
        requireActivity().windowManager.defaultDisplay.getMetrics(displayMetrics)
        return displayMetrics.heightPixels
    }

    /**
     * The first matching host type wins, so a BasketActivity uses its own factory even if it also
     * matches the later types; for a plain GABaseActivity a new PromptFactoryImpl is built with
     * weak references and the view model's configuration repository, and any other host shows
     * nothing.
     */
    private fun showPrompt(promptEvent: PromptEvent) {
        when {
            requireActivity() is BasketActivity -> {
                (requireActivity() as BasketActivity).promptFactory.createPrompt(
                    promptEvent.model, promptEvent.clickCallback, promptEvent.imageLoadCallback
                )
            }

            requireActivity() is MarketBaseActivity -> {
                (requireActivity() as MarketBaseActivity).promptFactory.createPrompt(
                    promptEvent.model, promptEvent.clickCallback, promptEvent.imageLoadCallback
                )
            }

            requireActivity() is GABaseActivity -> {
                (requireActivity() as GABaseActivity).run {
                    PromptFactoryImpl(
                        WeakReference(contextSelf),
                        WeakReference(promptCallback),
                        this@MixAndMatchBottomSheetFragment.viewModel.configurationRepository
                    ).createPrompt(
                        promptEvent.model, promptEvent.clickCallback, promptEvent.imageLoadCallback
                    )
                }
            }
        }
    }

    /**
     * onProductAction adds one of the product and onProductClick removes one, both under the tap
     * lock; onProductStatusAction is forwarded without the lock, and a null parameter object is
     * ignored.
     */
    private val onItemClickListener = object : ProductRecyclerViewAdapter.OnItemClickListener {
        override fun onProductAction(parameterObject: ItemListenerParameterObject?) {
            parameterObject?.also {
                // A second tap within a second is dropped: taps at 0 ms and 400 ms raise the count
                // once, and a further tap at 1100 ms is accepted.
                if (cardsActivated) {
                    viewModel.increaseProductCountInOrder(it.product, it.rawProductPositionInAdapter)
                    cardsActivated = false
                    activateProductCardsAfterDelay()
                }
            }
        }

        override fun onProductStatusAction(parameterObject: ItemListenerParameterObject?) {
            parameterObject?.also {
                viewModel.onItemClicked(it.product, it.rawProductPositionInAdapter)
            }
        }

        override fun onProductClick(parameterObject: ItemListenerParameterObject?) {
            parameterObject?.also {
                if (cardsActivated) {
                    viewModel.decreaseProductCountInOrder(it.product, it.rawProductPositionInAdapter)
                    cardsActivated = false
                    activateProductCardsAfterDelay()
                }
            }
        }
    }

    /**
     * Runs on the fragment's lifecycleScope rather than the view's, so the unlock still happens if
     * the view is destroyed during the delay, but not after the fragment is destroyed.
     */
    fun activateProductCardsAfterDelay() {
        lifecycleScope.launch {
            delay(1000)
            cardsActivated = true
        }
    }

    /**
     * For a non-empty list, the view model's saveCategoryProducts supplies the adapter list and a
     * new adapter replaces the old one on every call, for example each refetch after an order
     * change; a null or empty list shows the empty state instead.
     */
    fun setProducts(productList: List<MarketProductBO>?) {
        val adapterList: ArrayList<MarketProductBO>
        val columnCount: Int =
            this@MixAndMatchBottomSheetFragment.resources.getInteger(R.integer.product_list_span_count)
        val itemSpacingInPx: Float =
            this@MixAndMatchBottomSheetFragment.resources.getDimension(R.dimen.product_list_spacing)
        if (!productList.isNullOrEmpty()) {
            adapterList = viewModel.saveCategoryProducts(ArrayList(productList))
            productAdapter = MixAndMatchProductAdapter(
                onItemClickListener
            ).apply {
                updateProducts(adapterList)
            }
            binding.run {
                rvMixAndMatch.apply {
                    // Clears the old decorations first so that repeated calls do not stack spacing
                    // on the grid.
                    while (itemDecorationCount > 0) {
                        removeItemDecorationAt(0)
                    }
                    addItemDecoration(
                        ProductItemDecorationWithWide(
                            resources.getInteger(R.integer.product_list_span_count),
                            resources.getDimension(R.dimen.product_list_spacing).toInt(),
                            ArrayList(productList),
                            ArrayList<Int>(),
                            false
                        )
                    )
                    // The column count comes from product_list_span_count, the same value given to
                    // the decoration.
                    layoutManager = GridLayoutManager(context, columnCount)
                    adapter = productAdapter
                    // Turning off change animations stops rows from cross-fading when they are
                    // rebound.
                    itemAnimator = DefaultItemAnimator().apply {
                        supportsChangeAnimations = false
                    }
                }
            }
        } else {
            binding.run {
                rvMixAndMatch.setGone()
                mixAndMatchProgressbar.setGone()
                emptyStateLayout.root.setVisible()
            }
        }
    }

    /**
     * Both the back button and a tap on the root container close the sheet through the tracked
     * close path.
     */
    private fun setupClickListeners() {
        binding.apply {
            backToBasketButton.setOnClickListener {
                dismissSheet()
            }
            rootContainer.setOnClickListener {
                closeSheet()
            }
        }
    }

    /**
     * Records the close with the view model before dismissing the dialog, which in turn runs
     * onDismiss.
     */
    private fun closeSheet() {
        viewModel.trackDealPageClosed()
        dialog?.dismiss()
    }

    private fun dismissSheet() {
        viewModel.trackDealPageClosed()
        dialog?.dismiss()
    }

    /**
     * The arguments are copied into the view model before the collectors start and before the
     * fetch, so the first request already has promoId and source.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        configureBottomSheet()
        // A missing promo id becomes an empty string, so promoId is non-null from here on and
        // onResume always requests the progress bar.
        viewModel.promoId = arguments?.getString(ARG_PROMO_ID) ?: ""
        openedFrom = arguments?.getString(OPENED_FROM_WHERE) ?: ""
        viewModel.source = openedFrom

        setupClickListeners()
        collectState()
        viewModel.fetchDealPageDetails()
    }

    /**
     * Finds the Material bottom-sheet container in the dialog, sets its height to 95% of the
     * screen (2400 px gives 2280 px), skips the collapsed state and opens it fully expanded; it
     * does nothing if the dialog or the container is missing.
     */
    fun configureBottomSheet() {
        dialog?.let { dialog ->
            val bottomSheet = dialog.findViewById<View>(R.id.design_bottom_sheet)
            bottomSheet?.let {
                val behavior = BottomSheetBehavior.from(it)
                val layoutParams = it.layoutParams
                layoutParams.height = (getScreenHeight() * 0.95).toInt()
                it.layoutParams = layoutParams
                behavior.skipCollapsed = true
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
    }

    /**
     * Hides the grid and the progress bar and shows the empty layout.
     */
    fun showEmptyState() {
        binding.run {
            rvMixAndMatch.setGone()
            mixAndMatchProgressbar.setGone()
            emptyStateLayout.root.setVisible()
        }
    }

    /**
     * Fills the current adapter with 15 DummyItemBO(10, true) entries while data loads; it does
     * nothing before an adapter exists.
     */
    fun showPlaceholders() {
        productAdapter?.run {
            val items = List(15) {
                DummyItemBO(10, true)
            }
            updateProducts(items)
        }
    }

    /**
     * Loads the banner, clips it to rounded corners, then fills the grid and records a view, so
     * each deal page that is fetched, refetches included, is tracked once.
     */
    fun bindDealPage(dealPageData: MixAndMatchDealPageBO) {
        binding.run {
            mixAndMatchBanner.setImageUrl(dealPageData.picURL)
            mixAndMatchBanner.clipToOutline = true
            mixAndMatchBanner.outlineProvider = object : ViewOutlineProvider() {
                // The outline is built from the view's current size whenever it is asked for, so
                // the rounded corners follow any resize.
                override fun getOutline(view: View, outline: Outline) {
                    val cornerRadius = resources.getDimension(R.dimen.radius_medium)
                    outline.setRoundRect(
                        0,
                        0,
                        view.width,
                        view.height,
                        cornerRadius
                    )
                }
            }
        }
        setProducts(dealPageData.items)
        viewModel.trackDealPageViewed()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // The layout is inflated without attaching it to the container.
        _binding = MixAndMatchBottomSheetFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Unregisters the receiver that onStart registered, then drops the binding so the view can be
     * freed.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        unregisterNotifyReceiver()
        _binding = null
    }

    /**
     * Registers the list-refresh receiver each time the fragment starts, and lets a tap outside
     * the sheet dismiss it.
     */
    override fun onStart() {
        super.onStart()
        val context = requireContext()
        registerNotifyReceiver(context)
        dialog?.setCanceledOnTouchOutside(true)
    }

    override fun onPause() {
        super.onPause()
        // Asks the view model to refresh the progress bar whenever the sheet pauses.
        viewModel.refreshProgressBar()
    }

    /**
     * Hides the bar and clears isResumed, so order changes that arrive while stopped do not
     * request progress updates.
     */
    override fun onStop() {
        super.onStop()
        isResumed = false
        binding.mixAndMatchProgressbar.setGone()
    }

    /**
     * The flag is set before super.onResume, and the progress bar is requested again with the
     * stored promo id.
     */
    override fun onResume() {
        isResumed = true
        viewModel.promoId?.run {
            viewModel.fetchMixAndMatchProgressBar(this)
        }
        super.onResume()
    }

    /**
     * Records the close, then calls back to the host chosen by openedFrom, passing
     * "MIX_AND_MATCH_BOTTOM_SHEET". A missing host is logged as an error, except for the promo
     * list, which is skipped silently. Any other value, including the empty string, is logged as a
     * warning.
     */
    override fun onDismiss(dialog: DialogInterface) {
        viewModel.trackDealPageClosed()
        when (openedFrom) {
            "productList" -> {
                val categoryFragment = parentFragment as? CategoryFragment
                if (categoryFragment != null) {
                    categoryFragment.broadcastDeeplinkAction("MIX_AND_MATCH_BOTTOM_SHEET")
                } else {
                    Log.e("MixAndMatch", "CategoryFragment not found")
                }
            }

            "basket" -> {
                val basketActivity = activity as? BasketActivity
                if (basketActivity != null) {
                    basketActivity.onMixAndMatchDismissed("MIX_AND_MATCH_BOTTOM_SHEET")
                } else {
                    Log.e("MixAndMatch", "BasketActivity not found")
                }
            }

            "productDetail" -> {
                val productDetailFragment = parentFragment as? ProductDetailFragment
                if (productDetailFragment != null) {
                    productDetailFragment.onBottomSheetDismissed("MIX_AND_MATCH_BOTTOM_SHEET")
                } else {
                    Log.e("MixAndMatch", "ProductDetailFragment not found")
                }
            }

            "Promo Product List" -> {
                val promoProductListActivity = activity as? PromoProductListActivity
                promoProductListActivity?.onBottomSheetResult("MIX_AND_MATCH_BOTTOM_SHEET")
            }

            else -> {
                Log.w("MixAndMatch", "Unhandled case for openedFrom: $openedFrom")
            }
        }
        super.onDismiss(dialog)
    }

    /**
     * Either action it listens for triggers a full rebind of the current adapter.
     */
    private val notifyListReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            productAdapter?.run { notifyDataSetChanged() }
        }
    }

    /**
     * Listens for button-status and order changes sent through the app-local broadcast manager.
     */
    private fun registerNotifyReceiver(context: Context) {
        val filter = IntentFilter()
        filter.addAction("productButtonStatusChanged")
        filter.addAction("currentOrderChanged")
        LocalBroadcastManager.getInstance(context).registerReceiver(notifyListReceiver, filter)
    }

    private fun unregisterNotifyReceiver() {
        context?.run { LocalBroadcastManager.getInstance(this).unregisterReceiver(notifyListReceiver) }
    }

    /**
     * The status is sent only while the fragment is attached to an activity.
     */
    private fun broadcastBasketProgress(basketProgressBarStatus: BasketProgressStatusVariant.BasketProgressBarStatus) {
        val intent = Intent("basketProgressBarChanged")
        intent.putExtra("basketProgressBarStatus", basketProgressBarStatus)
        activity?.run { LocalBroadcastManager.getInstance(this).sendBroadcast(intent) }
    }

    companion object {
        private const val ARG_PROMO_ID = "promoId"
        private const val OPENED_FROM_WHERE = "OPENED_FROM_WHERE"

        /**
         * Null arguments are stored as null in the bundle; onViewCreated later turns them into
         * empty strings.
         */
        fun newInstance(promoId: String?, openedFrom: String? = null): MixAndMatchBottomSheetFragment {
            return MixAndMatchBottomSheetFragment().apply {
                val bundle = Bundle()
                bundle.putString(ARG_PROMO_ID, promoId)
                bundle.putString(OPENED_FROM_WHERE, openedFrom)
                arguments = bundle
            }
        }
    }
}
