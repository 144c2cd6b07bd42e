/*
 * Shows a list of vehicles as horizontally swiped pages in a bottom sheet, starting on a chosen
 * page. newInstance puts the list and start index into the arguments, and initialize reads them
 * before it builds the pager, because the adapter is made from the loaded list. The OK button
 * passes the vehicle on the current page to the selection callback and then closes the sheet. A
 * page's more-info action closes this sheet and opens a TaximeterInfoBottomSheetDialog built from
 * dialogContent. The callback and dialogContent live only in fields set through setters, not in
 * the arguments, so they must be set on the same instance that is shown.
 */
package com.dorvano.getirtaxi.ui.dialog

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.dorvano.getirtaxi.R
import com.dorvano.getirtaxi.data.model.DialogContent
import com.dorvano.getirtaxi.databinding.DialogTaxiInfoBottomSheetBinding
import com.dorvano.getirtaxi.ui.adapter.TaxiInfoPagerAdapter
import com.dorvano.getirtaxi.ui.home.model.VehicleUiModel
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.zaltario.extensions.getInternalRecyclerView
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class TaxiInfoBottomSheetDialog : BaseTaxiBottomSheetDialogFragment() {

    private var binding: DialogTaxiInfoBottomSheetBinding? = null
    /**
     * Throws if read outside the span from createView to onDestroyView, because binding is null
     * there.
     */
    val getBinding get() = binding!!

    override fun createView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = DialogTaxiInfoBottomSheetBinding.inflate(inflater, container, false)
        return getBinding.root
    }

    override fun isExpanded(): Boolean {
        return true
    }

    override fun initialize() {
        loadArguments()
        setupCloseButton()
        setupViewPager()
    }

    override fun onDestroyView() {
        // Drops the view binding before the view is torn down, so the fragment keeps no reference
        // to a destroyed view tree.
        binding = null
        super.onDestroyView()
    }

    /**
     * These defaults are replaced in loadArguments; getParcelableArrayList can return null, which
     * leaves vehicles null and the pager with no adapter.
     */
    private var vehicles: ArrayList<VehicleUiModel>? = arrayListOf()
    private var vehiclePosition: Int? = 0

    private var onVehicleSelected: (VehicleUiModel) -> Unit = ::noOpVehicleSelected
    private var dialogContent: DialogContent? = null
    private var pagerAdapter: TaxiInfoPagerAdapter? = null

    private fun loadArguments() {
        arguments?.let { bundle ->
            vehicles = bundle.getParcelableArrayList(VEHICLES_KEY)
            // newInstance always writes this key, so the default 0 applies only when the arguments
            // were built some other way.
            vehiclePosition = bundle.getInt(VEHICLE_POSITION_KEY, 0)
        }
    }

    private fun onConfirmClick(view: View) {
        // getOrNull turns an index with no vehicle, such as page 0 of an empty list, into null, so
        // the callback is skipped but the sheet still closes.
        vehicles?.getOrNull(getBinding.viewPagerTaxiInfo.currentItem)?.let {
            onVehicleSelected(it)
        }
        dialog?.dismiss()
    }

    private fun noOpVehicleSelected(vehicle: VehicleUiModel) {
    }

    fun setupCloseButton() {
        getBinding.btnOk.setOnClickListener { onConfirmClick(it) }
    }

    fun setOnVehicleSelected(action: (VehicleUiModel) -> Unit) {
        onVehicleSelected = action
    }

    fun setDialogContent(serviceDialogContent: DialogContent) {
        this.dialogContent = serviceDialogContent
    }

    fun setupViewPager() {
        // A null vehicle list gives a null adapter, so the pager shows no pages.
        pagerAdapter = vehicles?.let { vehicleList ->
            TaxiInfoPagerAdapter(vehicleList) {
                onMoreInfoRequested()
            }
        }
        getBinding.viewPagerTaxiInfo.adapter = pagerAdapter
        // This runs after the adapter is attached, because ViewPager2 needs items before it can
        // move to a page; false jumps there without animating.
        vehiclePosition?.let { position ->
            getBinding.viewPagerTaxiInfo.setCurrentItem(
                position,
                false
            )
        }

        getBinding.viewPagerTaxiInfo.orientation = ViewPager2.ORIENTATION_HORIZONTAL

        getBinding.viewPagerTaxiInfo.let { viewPager ->
            val recyclerView = viewPager.getInternalRecyclerView()
            // Stops the pager's inner RecyclerView from passing scrolls to the sheet and removes
            // the edge glow, which matters because the list sits inside a draggable bottom sheet.
            recyclerView?.let { rv ->
                rv.isNestedScrollingEnabled = false
                rv.overScrollMode = View.OVER_SCROLL_NEVER
            }
        }

        // Connect TabLayout to ViewPager
        TabLayoutMediator(getBinding.gtTabIndicator, getBinding.viewPagerTaxiInfo) { tab, position ->
            configureTab(tab, position)
        }.attach()

        // The refresh runs in the view lifecycle scope, so a pending 300 ms delay is cancelled if
        // the view is destroyed first; notifyDataSetChanged then rebinds every page.
        getBinding.viewPagerTaxiInfo.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            @SuppressLint("NotifyDataSetChanged")
            override fun onPageSelected(position: Int) {
                // Refresh the pages shortly after a page is selected
                this@TaxiInfoBottomSheetDialog.viewLifecycleOwner.lifecycleScope.launch {
                    delay(300L)
                    pagerAdapter?.notifyDataSetChanged()
                }

            }
        })
    }

    /**
     * Closes this sheet first, then shows the general info sheet on the parent fragment manager.
     */
    private fun onMoreInfoRequested() {
        dialog?.dismiss()
        showGeneralInfo()
    }

    /**
     * Called by TabLayoutMediator once for each page; with an empty body the tabs get no text or
     * icon.
     */
    private fun configureTab(tab: TabLayout.Tab, position: Int) {
    }

    private fun showGeneralInfo() {
        TaximeterInfoBottomSheetDialog.newInstance(
            dialogContent,
            iconRes = R.drawable.ic_info_54
        ).show(parentFragmentManager, "TaxiGeneralInfoBottomSheetDialog")
    }

    companion object {
        private const val VEHICLES_KEY = "VEHICLE_LIST"
        private const val VEHICLE_POSITION_KEY = "VEHICLE_POSITION"

        @JvmStatic
        fun newInstance(
            taxiList: List<VehicleUiModel>,
            currentItemPosition: Int? = null
        ): TaxiInfoBottomSheetDialog {
            // The list is copied into an ArrayList because the Bundle stores parcelable lists only
            // as ArrayList; a null position is stored as 0.
            return TaxiInfoBottomSheetDialog().apply {
                arguments = Bundle().apply {
                    putParcelableArrayList(VEHICLES_KEY, ArrayList(taxiList))
                    putInt(VEHICLE_POSITION_KEY, currentItemPosition ?: 0)
                }
            }
        }
    }
}
