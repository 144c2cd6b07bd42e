/*
 * Shows a bottom sheet explaining delivery-time choices, built from a
 * SlottedDeliveryTimeOptionsDTO passed in through fragment arguments. The options are read in
 * onViewCreated and handed to the view model, then bindDeliveryTimeOptions fills the header, the
 * instant and preferred-slot rows and a two-column grid of slots. The slots shown are those for
 * the selected tab. setupListeners swaps the grid contents, fades it in and changes the highlight
 * backgrounds whenever a tab is picked. The view model is told when the sheet opens
 * (onViewCreated) and closes (onDestroyView).
 */
package com.dorvano.market.feature.home

import android.app.Dialog
import android.graphics.Paint
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import com.dorvano.R
import com.dorvano.common.ui.adapter.GridHorizontalItemDecoration
import com.dorvano.common.ui.adapter.GridVerticalItemDecoration
import com.dorvano.core.domain.model.dto.SlottedDeliveryTimeInfoDTO
import com.dorvano.core.domain.model.dto.SlottedDeliveryTimeOptionsDTO
import com.dorvano.core.domain.model.dto.SlottedTabsDTO
import com.dorvano.core.slotorder.deliveryTime.DeliveryTimeInfoAdapter
import com.dorvano.databinding.FragmentDeliveryTimeOptionsBinding
import com.dorvano.getirmarket.domain.model.business.SlottedDeliveryComponent
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.zaltario.extensions.setGone
import com.zaltario.extensions.updateVisibility
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SlottedDeliveryTimeInfoBottomSheet : Hilt_SlottedDeliveryTimeInfoBottomSheet() {

    /**
     * Scoped to this fragment, so it lives only as long as the sheet does.
     */
    private val viewModel: DeliveryTimeInfoViewModel by viewModels()

    private var _binding: FragmentDeliveryTimeOptionsBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * because _binding is null there.
     */
    private val binding get() = _binding!!
    /**
     * Milliseconds to wait after a tab change before the slot info gets its tab background back.
     */
    private var tabSelectionDelay = 250L
    /**
     * Milliseconds used for the grid's fade-in and for the item animator's add and remove
     * animations.
     */
    private var animationDuration = 500L
    private var adapter: DeliveryTimeInfoAdapter? = null

    companion object {
        @JvmStatic
        fun create(
            deliveryTimeOptionsDialog: SlottedDeliveryTimeOptionsDTO?,
            orderId: String?,
            basketId: String?
        ): SlottedDeliveryTimeInfoBottomSheet {
            val fragment = SlottedDeliveryTimeInfoBottomSheet()
            // These keys must match the strings read back in onViewCreated, or the sheet gets null
            // values.
            fragment.arguments = bundleOf(
                "delivery_time_options_dialog_key" to deliveryTimeOptionsDialog,
                "order_id" to orderId,
                "basket_id" to basketId
            )
            return fragment
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).also { dialog ->
            dialog as BottomSheetDialog
            // Set while the dialog is being created, so the sheet opens in the given state without
            // stopping at a collapsed height.
            dialog.behavior.apply {
                skipCollapsed = true
                state = 3
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentDeliveryTimeOptionsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Sent before _binding is cleared; it does not touch the view.
        viewModel.sendSlotSelectionBottomSheetClosed()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // On API 33 and up the typed getParcelable is used; older versions use the deprecated call
        // with a safe cast, which gives null for a missing or wrongly typed value.
        val deliveryTimeOptionsDialog = arguments?.let { bundle ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getParcelable(
                    "delivery_time_options_dialog_key",
                    SlottedDeliveryTimeOptionsDTO::class.java
                )
            } else {
                @Suppress("DEPRECATION")
                bundle.getParcelable("delivery_time_options_dialog_key") as? SlottedDeliveryTimeOptionsDTO
            }
        }
        // Missing ids become empty strings, so the opened event always receives non-null values.
        val orderId = arguments?.getString("order_id") ?: ""
        val basketId = arguments?.getString("basket_id") ?: ""
        // Stored before binding, so the view model holds the same options the sheet displays.
        viewModel.deliveryTimeOptions = deliveryTimeOptionsDialog
        bindDeliveryTimeOptions(deliveryTimeOptionsDialog)
        // Runs after binding, even when null options made bindDeliveryTimeOptions dismiss the
        // sheet.
        viewModel.sendSlotSelectionBottomSheetOpened(orderId, basketId)
    }

    private fun bindDeliveryTimeOptions(deliveryTimeOptionsDialog: SlottedDeliveryTimeOptionsDTO?) {
        deliveryTimeOptionsDialog?.let {
            binding.apply {
                titleTextView.text = it.title
                descriptionTextView.text = it.description
                it.deliveryTimeOptions?.apply {
                    // Only the first option with each component name is used, and either one may
                    // be absent.
                    val instantDelivery = this.firstOrNull { deliveryTime ->
                        deliveryTime.componentName == SlottedDeliveryComponent.INSTANT_DELIVERY.value
                    }

                    val preferredSlot = this.firstOrNull { deliveryTime ->
                        deliveryTime.componentName == SlottedDeliveryComponent.SLOT_DELIVERY.value
                    }

                    instantDelivery?.let { option ->
                        currentTimeTitle.text = option.title
                        currentTimeDesc.text = option.slottedDeliveryTimeText
                        currentTimePrice.text = option.feeInfoText
                    }

                    preferredSlot?.let { option ->
                        prefferedTimeSlotTextView.text = option.title
                        prefferedPriceTextView.text = option.feeInfoText

                        //Strike-Through Text
                        struckPriceTextView.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG)
                        option.strikeTroughInfoText?.let { price ->
                            struckPriceTextView.text = price
                        }

                    }

                    // Visibility is only updated when the options list is non-null; otherwise the
                    // rows keep their layout defaults.
                    slotTimeLl.updateVisibility(instantDelivery != null)
                    preferredLinearLayout.updateVisibility(preferredSlot != null)
                    slotInfo.updateVisibility(preferredSlot != null)
                }

                // The adapter, layout manager and decorations are set up only when the
                // RecyclerView has no adapter yet, so binding again does not stack duplicate
                // decorations.
                if (deliveryTimeOptions.adapter == null) {
                    adapter =
                        DeliveryTimeInfoAdapter(context)
                    deliveryTimeOptions.adapter = adapter
                    deliveryTimeOptions.layoutManager =
                        GridLayoutManager(
                            context,
                            2
                        )

                    // Decorations and the item animator are added only when the fragment has a
                    // context and the divider drawable resolves; otherwise the grid has neither.
                    context?.let {
                        ContextCompat.getDrawable(
                            binding.root.context,
                            R.drawable.divider_delivery_time_info
                        )?.also { drawable ->
                            val horizontalDecoration =
                                GridHorizontalItemDecoration(
                                    drawable,
                                    2
                                )

                            val verticalDecoration =
                                GridVerticalItemDecoration(
                                    drawable,
                                    2
                                )
                            // The same divider drawable draws both vertical and horizontal grid
                            // lines for the 2-column layout.
                            deliveryTimeOptions.addItemDecoration(verticalDecoration)
                            deliveryTimeOptions.addItemDecoration(horizontalDecoration)

                            deliveryTimeOptions.itemAnimator = DefaultItemAnimator().apply {
                                addDuration = animationDuration
                                removeDuration = animationDuration
                            }
                        }
                    }
                }

                // Picks the first option whose slot map has entries; a null map counts as empty.
                // If none qualifies, tabs and slots are not set up at all.
                deliveryTimeOptionsDialog.deliveryTimeOptions?.firstOrNull { dto ->
                    var result = dto.slotDeliveryTimesSlotsMap?.isNotEmpty() == true
                    result
                }?.also { firstAvailableSlot ->
                    val slotsMap = firstAvailableSlot.slotDeliveryTimesSlotsMap
                    setupTabs(firstAvailableSlot)

                    // Get slots for the selected tab ID from the map
                    val slotsToDisplay = slotsMap?.let {
                        // Null when there is no selected tab id or the map has no entry for it, so
                        // the adapter receives null.
                        firstAvailableSlot.slotTabs?.selectedTabId?.let { selectedId ->
                            it[selectedId]
                        }
                    }

                    // Only two positions are considered: 0 when the first tab's id equals
                    // selectedTabId, otherwise 1. Example: tabs [a, b] with b selected gives 1,
                    // and a third tab selected would also give 1.
                    val selectedTabIndex =
                        if (firstAvailableSlot.slotTabs?.slotTabs?.get(
                                0
                            )?.id != firstAvailableSlot.slotTabs?.selectedTabId
                        ) 1 else 0
                    // True when the map holds exactly one day, e.g. one key gives true and two
                    // keys give false.
                    val onlyOneDayAvailableForSlot =
                        firstAvailableSlot.slotDeliveryTimesSlotsMap?.size == 1

                    // Set before the data, so the adapter already knows the tab position when it
                    // lays out the new slots.
                    adapter?.selectedIndex = selectedTabIndex

                    adapter?.setDeliveryTimeOptions(
                        slotsToDisplay,
                        onlyOneDayAvailableForSlot
                    ) ?: run {
                        // Runs when the call yields null, which includes the case where no adapter
                        // exists.
                        deliveryTimeOptions.setGone()
                    }

                    updateBackground(onlyOneDayAvailableForSlot, selectedTabIndex)
                }

                // Listeners are attached even when no option had slots, so the close button still
                // works.
                setupListeners(it)
            }
        }
            ?: run {
                // Without options there is nothing to show, so the sheet closes at once.
                dismiss()
            }
    }

    private fun setupListeners(slottedDeliveryTimeOptionsDTO: SlottedDeliveryTimeOptionsDTO) {
        binding.apply {
            // The slot info is first set to plain white and only gets its tab background back
            // after tabSelectionDelay, through highlightSlotTab.
            customTabView.onTabSelectedListener = { tabId, selectedTabIndex ->
                slotInfo.setBackgroundResource(R.color.white)
                val animation = AlphaAnimation(0.0f, 1.0f)
                animation.duration = animationDuration

                binding.deliveryTimeOptions.startAnimation(animation)

                if (selectedTabIndex == 0) {
                    // Index 0 gets the right-selection drawable and any other index gets the left
                    // one, the same mapping updateBackground uses when onlyOneDayAvailableForSlot
                    // is false.
                    shimmerFrameLayout.setBackgroundResource(
                        R.drawable.bg_delivery_slot_time_colorful_selection_right
                    )
                } else {
                    shimmerFrameLayout.setBackgroundResource(
                        R.drawable.bg_delivery_slot_time_colorful_selection_left
                    )
                }

                slottedDeliveryTimeOptionsDTO.deliveryTimeOptions?.forEach { deliveryTimeOptionsDTO ->
                    if (deliveryTimeOptionsDTO.componentName.equals(
                            other = SlottedDeliveryComponent.SLOT_DELIVERY.value
                        )
                    ) {
                        // Get slots for the selected tab ID
                        val slotsToDisplay =
                            deliveryTimeOptionsDTO.slotDeliveryTimesSlotsMap?.get(tabId)

                        // Every SLOT_DELIVERY option updates the adapter, so if several exist the
                        // last one in the list decides what is shown. A tab id missing from the
                        // map passes null slots.
                        adapter?.selectedIndex = selectedTabIndex
                        val onlyOneDayAvailableForSlot =
                            deliveryTimeOptionsDTO.slotDeliveryTimesSlotsMap?.size == 1
                        adapter?.setDeliveryTimeOptions(
                            slotsToDisplay,
                            onlyOneDayAvailableForSlot
                        )
                    }
                }

                Handler(Looper.getMainLooper())
                    .postDelayed({
                        // Uses the binding captured when the listener was set up, not the binding
                        // getter.
                        highlightSlotTab(slottedDeliveryTimeOptionsDTO, this@apply)
                    }, tabSelectionDelay)
            }
            closeImageView.setOnClickListener {
                dismiss()
            }
        }
    }

    /**
     * Applies the tab background once for each SLOT_DELIVERY option; with no such option the slot
     * info stays white after a tab change.
     */
    private fun highlightSlotTab(
        slottedDeliveryTimeOptionsDTO: SlottedDeliveryTimeOptionsDTO,
        binding: FragmentDeliveryTimeOptionsBinding
    ) {
        slottedDeliveryTimeOptionsDTO.deliveryTimeOptions?.forEach { deliveryTimeOptionsDTO ->
            if (deliveryTimeOptionsDTO.componentName.equals(
                    SlottedDeliveryComponent.SLOT_DELIVERY.value
                )
            ) {
                binding.slotInfo.setBackgroundResource(R.drawable.bg_delivery_slot_time_tab)
            }
        }
    }

    /**
     * Chooses the highlight drawable for the first bind.
     */
    private fun updateBackground(
        onlyOneDayAvailableForSlot: Boolean,
        selectedTabIndex: Int
    ) {
        // Checked in order. A single day wins regardless of index; otherwise 0 gives the
        // right-selection drawable and 1 the left one. Example: two days with index 1 gives the
        // left-selection drawable.
        val backgroundResource = when {
            onlyOneDayAvailableForSlot -> R.drawable.bg_delivery_slot_time_colorful_selection
            selectedTabIndex == 0 -> R.drawable.bg_delivery_slot_time_colorful_selection_right
            else -> R.drawable.bg_delivery_slot_time_colorful_selection_left
        }
        binding.shimmerFrameLayout.setBackgroundResource(backgroundResource)
    }

    private fun setupTabs(
        deliveryTimeInfo: SlottedDeliveryTimeInfoDTO
    ) {
        // Each tab is rebuilt with only title, dateText and id. Null tab data gives an empty list,
        // which is still passed to the tab view.
        val tabs = mutableListOf<SlottedTabsDTO>()
        deliveryTimeInfo.slotTabs?.slotTabs?.forEach { tab ->
            tabs.add(
                SlottedTabsDTO(
                    title = tab.title,
                    dateText = tab.dateText,
                    id = tab.id
                )
            )
        }

        // May be null; it is passed to setTabs as is.
        val selectedTabId = deliveryTimeInfo.slotTabs?.selectedTabId
        binding.customTabView.setTabs(tabs, selectedTabId)
    }
}
