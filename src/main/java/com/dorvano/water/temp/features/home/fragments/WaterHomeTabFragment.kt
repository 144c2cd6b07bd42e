package com.dorvano.water.temp.features.home.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorvano.common.feature.base.BaseInteractorInput
import com.dorvano.common.feature.home.viewmodel.HomeViewModel
import com.dorvano.common.feature.prompt.CorePromptHandler
import com.dorvano.common.ui.customview.GAAddressBarView
import com.dorvano.commonfeatures.model.business.AddressBO
import com.dorvano.commonfeatures.model.business.DeeplinkActionBO
import com.dorvano.commonfeatures.model.business.GetirServiceBO
import com.dorvano.core.domain.model.business.AddressBarDestinationAddressBO
import com.dorvano.core.domain.model.business.AddressBarDurationBO
import com.dorvano.core.feature.addresslist.AddressItemClickListener
import com.dorvano.core.feature.addresslist.AddressSelectionBottomSheetFragment
import com.dorvano.core.ab.scenario.addressbottomsheet.AddressIsFarBottomSheetScenario
import com.dorvano.getirwater.WaterHomeOnItemClickListener
import com.dorvano.getirwater.models.BrandSortInfoUIModel
import com.dorvano.water.temp.common.listeners.WaterProductListener
import com.dorvano.water.temp.databinding.FragmentGetirwaterhometabBinding
import com.dorvano.water.temp.domain.model.product.WaterProductBO
import com.dorvano.water.temp.features.home.WaterHomeTabInteractorInput
import com.dorvano.water.temp.features.home.WaterHomeTabPresenterOutput
import com.dorvano.water.temp.features.home.adapter.WaterHomeRecyclerViewAdapter
import com.zaltario.view.activeorder.ActiveOrderUIModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Home tab of the water main screen (pager index 0): the address bar over the dashboard list.
 * The view side of WaterHomeTabPresenter; every user action goes to [interactorInput].
 */
@AndroidEntryPoint
class WaterHomeTabFragment : Hilt_WaterHomeTabFragment(), WaterHomeTabPresenterOutput,
    WaterProductListener, WaterHomeOnItemClickListener, AddressItemClickListener,
    GAAddressBarView.OnAddressBarClickedListener {

    /**
     * Set by WaterHomeTabFragment_MembersInjector.
     */
    @Inject
    lateinit var interactorInput: WaterHomeTabInteractorInput

    @Inject
    lateinit var corePromptHandler: CorePromptHandler

    @Inject
    lateinit var addressIsFarBottomSheetScenario: AddressIsFarBottomSheetScenario

    private var binding: FragmentGetirwaterhometabBinding? = null
    private val adapter = WaterHomeRecyclerViewAdapter(ArrayList())
    private var activeServices: MutableList<GetirServiceBO>? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentGetirwaterhometabBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapter.productListener = this
        adapter.itemClickListener = this
        binding?.let {
            it.recyclerView.layoutManager = LinearLayoutManager(requireContext())
            it.recyclerView.adapter = adapter
            it.swipeRefreshLayout.setOnRefreshListener { interactorInput.onPullToRefresh() }
            it.gaAddressBarView.setOnAddressBarClickedListener(this)
        }
        interactorInput.handleNoAddressBarVisibility()
        interactorInput.loadHomeItems(true, true)
    }

    override fun onResume() {
        super.onResume()
        interactorInput.onScreenResumed()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * Reloads the dashboard; the main activity calls this after an address or order change.
     */
    fun reload() {
        interactorInput.reloadHome()
    }

    override fun getInteractor(): BaseInteractorInput = interactorInput

    // WaterHomeTabPresenterOutput

    override fun showHomeItems(homeItems: ArrayList<Any>, isDummyItems: Boolean, spanCount: Int, haveActiveOrder: Boolean) {
        adapter.replaceItemsAndReset(homeItems, isDummyItems, interactorInput.getCurrentActiveService())
    }

    override fun onRefreshFinished() {
        binding?.swipeRefreshLayout?.isRefreshing = false
    }

    override fun showAddressBarDuration(addressBarDurationBO: AddressBarDurationBO?) {
        binding?.gaAddressBarView?.setOrderDuration(addressBarDurationBO)
    }

    override fun setAddressBarExpanded(shouldExpand: Boolean) {
        binding?.gaAddressBarView?.setVisibilityOfDuration(shouldExpand)
    }

    override fun setAddressBarLocked(shouldBeLocked: Boolean) {
        binding?.swipeRefreshLayout?.isEnabled = !shouldBeLocked
    }

    override fun showAddressBarPlaceholder() {
        binding?.gaAddressBarView?.clearDestination()
    }

    override fun showHomeViewModel(homeViewModel: HomeViewModel?, shouldShowMap: Boolean) {
        binding?.homeBannerConstraintLayout?.visibility = if (homeViewModel != null) View.VISIBLE else View.GONE
    }

    override fun showEmptyState() {
        adapter.clearItems()
    }

    override fun clearPromptState() {
        onRefreshFinished()
    }

    override fun setContentPadding(shouldUsePadding: Boolean) {
        val bottomPadding = if (shouldUsePadding) resources.getDimension(com.dorvano.R.dimen.homeTabListBottomPadding).toInt() else 0
        binding?.recyclerView?.setPadding(0, 0, 0, bottomPadding)
    }

    override fun showServiceSelector(activeServices: MutableList<GetirServiceBO>?, currentSelectedService: Int) {
        this.activeServices = activeServices
    }

    /**
     * The tag check keeps repeated calls from stacking a second address sheet.
     */
    override fun showAddresses(addresses: ArrayList<AddressBO>, triggeredBy: String) {
        if (childFragmentManager.findFragmentByTag(ADDRESS_SELECTION_TAG) == null) {
            AddressSelectionBottomSheetFragment.newInstance(addresses, this, corePromptHandler, triggeredBy = triggeredBy)
                .show(childFragmentManager, ADDRESS_SELECTION_TAG)
        }
    }

    override fun setVisibility(isVisible: Boolean) {
        binding?.gaAddressBarView?.setNoLocationAddressVisible(isVisible)
    }

    override fun setAddressBarDestination(addressBarDestinationAddressBO: AddressBarDestinationAddressBO?) {
        binding?.gaAddressBarView?.handleDestinationAddress(addressBarDestinationAddressBO)
    }

    // GAMainHomeTabFragment

    override fun showBadgeCount(count: Int) {
        interactorInput.changeService(count, true)
    }

    override fun updateCategoryList(list: ArrayList<*>?, servicesRecyclerViewHeight: Int) {
    }

    override fun updateActiveOrders(list: List<ActiveOrderUIModel>?, activeOrdersRecyclerViewHeight: Int) {
        adapter.updateActiveOrders(list.orEmpty(), interactorInput.getCurrentActiveService())
    }

    override fun scrollToPosition(position: Int) {
        binding?.recyclerView?.scrollToPosition(position)
    }

    override fun setItemSelected(position: Int, selected: Boolean) {
    }

    override fun setCartButtonEnabled(enabled: Boolean) {
    }

    override fun setNavigationState(visible: Boolean, lightStatusBar: Boolean, statusBarVisible: Boolean) {
    }

    override fun setBannerVisible(visible: Boolean) {
        binding?.homeBannerConstraintLayout?.visibility = if (visible) View.VISIBLE else View.GONE
    }

    override fun setFavoriteVisible(visible: Boolean) {
    }

    override fun setFilterEnabled(enabled: Boolean) {
    }

    override fun hideLoading() {
        onRefreshFinished()
    }

    override fun setProgressVisible(visible: Boolean) {
        binding?.swipeRefreshLayout?.isRefreshing = visible
    }

    override fun showErrorView() {
        adapter.clearItems()
        onRefreshFinished()
    }

    override fun setSearchEnabled(enabled: Boolean) {
    }

    override fun setRefreshEnabled(enabled: Boolean) {
        binding?.swipeRefreshLayout?.isEnabled = enabled
    }

    override fun setActiveOrderVisible(visible: Boolean) {
    }

    override fun onCategoriesLoaded() {
    }

    override fun showMessage(message: String?) {
        interactorInput.onTabRefreshed()
    }

    override fun handleDeeplinkAction(deeplinkActionBO: DeeplinkActionBO?) {
        interactorInput.onDeeplinkAction(deeplinkActionBO)
    }

    // WaterProductListener

    override fun onProductAdded(adapterPosition: Int, waterProduct: WaterProductBO) {
        interactorInput.onProductAdded(waterProduct)
    }

    override fun onProductRemoved(adapterPosition: Int, waterProduct: WaterProductBO) {
        interactorInput.onProductRemoved(waterProduct)
    }

    override fun onProductClicked(adapterPosition: Int, waterProduct: WaterProductBO) {
        interactorInput.onProductSearch(waterProduct, null, SOURCE_HOME)
    }

    // WaterHomeOnItemClickListener

    override fun onBrandClick(vendorId: String, brandId: String) {
        interactorInput.openVendorBrand(vendorId, brandId)
    }

    override fun onOrderClick(orderId: String) {
        interactorInput.onOrderContinued(orderId, false)
    }

    override fun onBrandSortInfoClick(brandSortInfo: BrandSortInfoUIModel) {
    }

    // Address selection and address bar

    override fun onAddNewAddress() {
        interactorInput.reloadHome()
    }

    override fun onRetry() {
        interactorInput.onRetryClicked()
    }

    override fun onEditCompleted() {
        interactorInput.reloadHome()
    }

    override fun onAddressClick(address: AddressBO) {
        interactorInput.onAddressSelected(address)
    }

    override fun onAddressBarClicked() {
        interactorInput.onAddressBarTapped()
    }

    override fun onAddAddressClicked() {
        interactorInput.onAddressBarTapped()
    }

    companion object {
        private const val ADDRESS_SELECTION_TAG = "address_selection_dialog_tag"
        private const val SOURCE_HOME = "home"

        fun newInstance(): WaterHomeTabFragment = WaterHomeTabFragment()
    }
}
