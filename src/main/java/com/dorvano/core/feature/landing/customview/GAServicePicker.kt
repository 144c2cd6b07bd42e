/*
 * A FrameLayout that shows service tiles in a RecyclerView grid and tracks which tile is selected.
 * setData stores the list, passes it through ServiceGridRuleMapper to assign grid types and clears
 * every finance rate list, then builds a LandingAdapter and a 40-column LandingGridManager whose
 * span sizes come from resolveSpanSize. When the adapter reports an attached view, that view's
 * position becomes the selection, the grid scrolls to it and the listener is told.
 * setFinanceMarketData later fills rates into services of flow type 14 and refreshes those rows,
 * so it needs setData to have run first.
 */
package com.dorvano.core.feature.landing.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.dorvano.commonfeatures.model.business.FinanceMarketRateBO
import com.dorvano.commonfeatures.model.business.GetirServiceBO
import com.dorvano.core.feature.landing.DynamicGrids
import com.dorvano.core.feature.landing.adapter.LandingAdapter
import com.dorvano.core.feature.landing.adapter.LandingGridManager
import com.dorvano.core.feature.landing.utils.ServiceGridRuleMapper
import com.dorvano.databinding.LayoutServicePickerBinding

class GAServicePicker(context: Context, attrs: AttributeSet?) :
    FrameLayout(context, attrs) {

    var selectedPosition: Int = 0
    private var listener: OnServiceSelectedListener? = null
    private var adapter: LandingAdapter? = null

    private var tooltipCheck: ((List<GetirServiceBO>) -> Unit)? = null

    private var services: List<GetirServiceBO> = mutableListOf()
    var binding: LayoutServicePickerBinding
    val selectedItem: GetirServiceBO?
        get() = if (selectedPosition < services.size) services[selectedPosition] else null
    /**
     * Falls back to 10 whenever selectedPosition is past the end of the list, for example before
     * setData or with an empty list.
     */
    val selectedServiceId: Int
        get() = if (selectedPosition < services.size) {
            services[selectedPosition].serviceFlowType
        } else 10

    init {
        binding = LayoutServicePickerBinding.inflate(LayoutInflater.from(context), this)
    }

    /**
     * Used as the grid manager's cellAspectRatio: 1.14 when grid sizes should shrink, otherwise 1.
     */
    fun scaleFactorFor(shouldDecreaseGridSizes: Boolean): Float {
        return if (shouldDecreaseGridSizes) {
            1.14f
        } else {
            1f
        }
    }

    private fun applyGridRules(grids: DynamicGrids?) {
        val mapper = ServiceGridRuleMapper()
        // The mapper gets a copy of the list, and its result replaces services.
        services = mapper.assignGridTypes(ArrayList(services), grids)
        services.forEach {
            // Rates are emptied here and filled again only by setFinanceMarketData.
            it.financeMarketRateList = emptyList()
        }
    }

    /**
     * The adapter calls this wrapper, so the callback always receives the mapped list held by this
     * view.
     */
    private fun notifyTooltipCheck() {
        tooltipCheck?.invoke(services)
    }

    fun setData(
        services: List<GetirServiceBO>,
        listener: OnServiceSelectedListener,
        shouldDecreaseGridSizes: Boolean,
        tooltipCheck: (services: List<GetirServiceBO>) -> Unit,
        shouldShowNewGridRule: Boolean,
        dynamicGrids: DynamicGrids?,
    ) {
        this.listener = listener

        this.services = services
        // Mapping runs before the adapter is built, so the adapter is given the list with grid
        // types assigned.
        applyGridRules(dynamicGrids)

        this.tooltipCheck = tooltipCheck

        adapter = LandingAdapter(
            this.services,
            listener,
            shouldDecreaseGridSizes = shouldDecreaseGridSizes,
            tooltipCheck = ::notifyTooltipCheck,
            shouldShowNewGridRule = shouldShowNewGridRule,
        )

        adapter?.setViewAttachedListener { view ->
            val position = binding.landingRecyclerView.getChildLayoutPosition(view!!)
            selectedPosition = position
            binding.landingRecyclerView.smoothScrollToPosition(selectedPosition)
            listener.onServiceSelected(this.services[selectedPosition])
        }

        val rv = binding.landingRecyclerView
        // Spans are measured in these units, so a 40-wide tile fills a whole row and a 20-wide
        // tile fills half of it.
        val manager = LandingGridManager(
            columnCount = 40,
            rowCount = 50,
            spanSizeLookup = { position ->
                resolveSpanSize(
                    rv,
                    position,
                )
            },
            cellAspectRatio = scaleFactorFor(shouldDecreaseGridSizes),
        )
        rv.layoutManager = manager

        rv.adapter = adapter

        // Keeps the RecyclerView out of nested scrolling with any scrolling parent.
        ViewCompat.setNestedScrollingEnabled(rv, false)
    }

    fun setFinanceMarketData(data: FinanceMarketRateBO) {
        // Only services of flow type 14 receive rates, and each match is refreshed by its index in
        // services.
        services.forEachIndexed { index, service ->
            if (service.serviceFlowType == 14) {
                service.financeMarketRateList = data.marketRateList
                adapter?.notifyItemChanged(index)
            }
        }
    }

    interface OnServiceSelectedListener {
        fun onServiceSelected(service: GetirServiceBO)
    }

    companion object {
        // Item view types encode the span width followed by the span height, e.g. 4025 is 40 x 25
        internal fun resolveSpanSize(
            recyclerView: RecyclerView,
            position: Int,
        ): LandingGridManager.SpanSize {
            // With no adapter or an unknown view type the tile falls back to 10 x 10; for example
            // 2040 gives a tile 20 columns wide and 40 rows tall.
            return when (recyclerView.adapter?.getItemViewType(position)) {
                1010 -> {
                    LandingGridManager.SpanSize(10, 10)
                }

                2010 -> {
                    LandingGridManager.SpanSize(20, 10)
                }

                2020 -> {
                    LandingGridManager.SpanSize(20, 20)
                }

                4020 -> {
                    LandingGridManager.SpanSize(40, 20)
                }

                2040 -> {
                    LandingGridManager.SpanSize(20, 40)
                }

                4025 -> {
                    LandingGridManager.SpanSize(40, 25)
                }

                2025 -> {
                    LandingGridManager.SpanSize(20, 25)
                }

                else -> {
                    LandingGridManager.SpanSize(10, 10)
                }
            }
        }
    }
}
