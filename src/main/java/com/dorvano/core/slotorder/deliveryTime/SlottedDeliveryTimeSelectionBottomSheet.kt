/*
 * Shows a bottom sheet where the user picks a delivery time slot from a two-column grid grouped
 * under day tabs. newInstance packs the options DTO, source, order id and basket id into the
 * arguments and keeps the callback on the instance. onViewCreated reads them back, stores the
 * options in the view model and calls renderOptions, which builds the grid, shows the first option
 * entry that has slots and wires the listeners. A slot click records the choice in the view model,
 * and confirm hands it to the callback before dismissing. The view model is told when the sheet
 * opens and each time its view is destroyed.
 */
package com.dorvano.core.slotorder.deliveryTime

import android.app.Dialog
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import androidx.annotation.VisibleForTesting
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.dorvano.R
import com.dorvano.common.ui.adapter.GridHorizontalItemDecoration
import com.dorvano.common.ui.adapter.GridVerticalItemDecoration
import com.dorvano.core.domain.model.dto.SlottedDeliveryTimeDTO
import com.dorvano.core.domain.model.dto.SlottedDeliveryTimeInfoDTO
import com.dorvano.core.domain.model.dto.SlottedDeliveryTimeOptionsDTO
import com.dorvano.core.domain.model.dto.SlottedTabsDTO
import com.dorvano.databinding.FragmentDeliveryTimeSelectionBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.zaltario.extensions.setVisibleOrGoneFlag
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SlottedDeliveryTimeSelectionBottomSheet : Hilt_SlottedDeliveryTimeSelectionBottomSheet() {

    /**
     * Used for the grid's add and remove animations and for the fade-in played on a tab switch.
     */
    @VisibleForTesting
    private var animationDurationMillis: Long = 500

    /**
     * Delay before resetTabBackground runs after a tab switch.
     */
    @VisibleForTesting
    private var tabResetDelayMillis: Long = 250

    /**
     * Slot id already flagged isSelected when the options were rendered; clicking this same slot
     * leaves the confirm button disabled.
     */
    private var selectedSlotId: String? = null

    private val viewModel: DeliveryTimeSelectionViewModel by viewModels()
    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    private var binding: FragmentDeliveryTimeSelectionBinding? = null
    private var deliveryTimeAdapter: DeliveryTimeSelectionAdapter? = null
    /**
     * Set only by newInstance; unlike the other inputs it is not stored in the arguments bundle.
     */
    private var onTimeSelected: ((SlottedDeliveryTimeDTO) -> Unit)? = null
    /**
     * Read from the arguments and passed to both the opened and the closed view model calls.
     */
    private var source: String? = null

    /**
     * Throws if read while binding is null, so it is only valid while the view exists.
     */
    private val getBinding: FragmentDeliveryTimeSelectionBinding
        get() = binding!!

    /**
     * A null options DTO dismisses the sheet at once. Otherwise it fills the titles, sets up the
     * grid, picks the tab and its slots, binds the listeners, and then sets the button states.
     */
    private fun renderOptions(deliveryTimeSelectionDialog: SlottedDeliveryTimeOptionsDTO?) {
        deliveryTimeSelectionDialog?.let {
            getBinding.apply {
                titleTextView.text = deliveryTimeSelectionDialog.title
                description.text = deliveryTimeSelectionDialog.description

                // Adapter, decorations and animator are created only while the list has no
                // adapter, so rendering again does not stack duplicate dividers.
                if (deliveryTimeOptions.adapter == null) {
                    deliveryTimeAdapter =
                        DeliveryTimeSelectionAdapter(context)
                    deliveryTimeOptions.adapter = deliveryTimeAdapter
                    deliveryTimeOptions.layoutManager = GridLayoutManager(context, 2)
                    // Dividers and the custom animator are added only when a context exists and
                    // the divider drawable resolves; otherwise the grid has no dividers.
                    context?.let {
                        ContextCompat.getDrawable(
                            root.context,
                            R.drawable.divider_delivery_time_info
                        )?.let { drawable ->
                            val verticalDividerItemDecoration = GridVerticalItemDecoration(
                                drawable,
                                2
                            )
                            val horizontalDividerItemDecoration = GridHorizontalItemDecoration(
                                drawable,
                                2
                            )
                            deliveryTimeOptions.addItemDecoration(verticalDividerItemDecoration)
                            deliveryTimeOptions.addItemDecoration(horizontalDividerItemDecoration)
                            val itemAnimator = DefaultItemAnimator().apply {
                                addDuration = animationDurationMillis
                                removeDuration = animationDurationMillis
                            }
                            deliveryTimeOptions.itemAnimator = itemAnimator
                        }
                    }
                }
                (deliveryTimeOptions.itemAnimator as? SimpleItemAnimator)?.apply {
                    supportsChangeAnimations = false
                }

                // Uses the first entry whose slot map is non-empty; if there is none, the tabs and
                // grid stay empty but the buttons are still set up.
                deliveryTimeSelectionDialog.deliveryTimeOptions?.let { deliveryTimeItems ->
                    val firstNonEmptyItem =
                        deliveryTimeItems.firstOrNull { deliveryTimeItem ->
                            deliveryTimeItem.slotDeliveryTimesSlotsMap.isNullOrEmpty().not()
                        }
                    firstNonEmptyItem?.let { deliveryTimeInfo ->
                        setupTabs(deliveryTimeInfo)

                        val selectedTabId = deliveryTimeInfo.slotTabs?.selectedTabId
                        val deliveryTimeOptionsForTab =
                            deliveryTimeInfo.slotDeliveryTimesSlotsMap?.get(selectedTabId)
                        // True when the map holds exactly one tab key; updateTabBackground then
                        // uses the full-width highlight.
                        val isOnlyOneDayAvailableForSlot =
                            deliveryTimeInfo.slotDeliveryTimesSlotsMap?.size == 1
                        // Index 0 when the selected tab is the first tab, and 1 for any other tab.
                        // For tabs [today, tomorrow] with tomorrow selected, the index is 1.
                        val selectedIndex = if (selectedTabId ==
                            deliveryTimeInfo.slotTabs?.slotTabs?.get(index = 0)
                                ?.id
                        ) 0 else 1

                        deliveryTimeAdapter?.selectedIndex = selectedIndex
                        deliveryTimeAdapter?.setDeliveryTimeOptions(
                            deliveryTimeOptionsForTab,
                            isOnlyOneDayAvailableForSlot
                        )

                        // Null when no slot of the selected tab is flagged, so that any slot click
                        // then enables confirm.
                        selectedSlotId =
                            deliveryTimeInfo.slotDeliveryTimesSlotsMap?.get(selectedTabId)
                                ?.find { it.isSelected }?.slotId

                        updateTabBackground(isOnlyOneDayAvailableForSlot, selectedIndex)
                    }
                }

                bindListeners(deliveryTimeSelectionDialog)
                // Confirm starts disabled and is enabled only by clicking a slot different from
                // selectedSlotId.
                getBinding.positiveButton.isEnabled = false
                // Each button is hidden when its title is null or blank.
                positiveButton.setVisibleOrGoneFlag(
                    deliveryTimeSelectionDialog.positiveButtonTitle.isNullOrBlank().not()
                )
                positiveButton.text = deliveryTimeSelectionDialog.positiveButtonTitle

                negativeButton.setVisibleOrGoneFlag(
                    deliveryTimeSelectionDialog.negativeButtonTitle.isNullOrBlank().not()
                )
                negativeButton.text = deliveryTimeSelectionDialog.negativeButtonTitle
            }
        } ?: dismiss()
    }

    /**
     * Every handler captures the same options DTO, so onSlotSelected changes the flags that
     * onTabSelected later shows.
     */
    private fun bindListeners(slottedDeliveryTimeOptionsDTO: SlottedDeliveryTimeOptionsDTO) {
        getBinding.apply {
            deliveryTimeAdapter?.onItemClickListener = { selectedDeliveryTime, index ->
                selectedDeliveryTime?.let { onSlotSelected(it, slottedDeliveryTimeOptionsDTO, index) }
            }
            customTabView.onTabSelectedListener = { tabId, index ->
                onTabSelected(tabId, slottedDeliveryTimeOptionsDTO, index)
            }
            positiveButton.setOnClickListener {
                onConfirmClick()
            }

            negativeButton.setOnClickListener {
                onNegativeClick()
            }

            closeImageView.setOnClickListener { onCloseClick() }
        }
    }

    /**
     * Records the choice, toggles confirm and clears isSelected on every slot of every entry and
     * tab whose id differs from the clicked one. The clicked slot's own flag is left as it is.
     */
    private fun onSlotSelected(
        selectedDeliveryTime: SlottedDeliveryTimeDTO,
        slottedDeliveryTimeOptionsDTO: SlottedDeliveryTimeOptionsDTO,
        index: Int
    ) {
        // onConfirmClick reads the choice back from here.
        viewModel.slotDeliveryTime = selectedDeliveryTime
        // Clicking back to the slot that was preselected disables confirm again, even though the
        // view model still holds it.
        getBinding.positiveButton.isEnabled =
            selectedDeliveryTime.slotId != selectedSlotId
        deliveryTimeAdapter?.selectDeliveryTime(selectedDeliveryTime, index)
        slottedDeliveryTimeOptionsDTO.deliveryTimeOptions?.forEach {
            it.slotDeliveryTimesSlotsMap?.values?.forEach { it ->
                it?.forEach {
                    if (it.slotId != selectedDeliveryTime.slotId) {
                        it.isSelected = false
                    }
                }
            }
        }
    }

    /**
     * Fades the grid in, moves the highlight to the chosen side and loads the tab's slots. Unlike
     * renderOptions, it always reads them from the first entry of deliveryTimeOptions.
     */
    private fun onTabSelected(
        tabId: String,
        slottedDeliveryTimeOptionsDTO: SlottedDeliveryTimeOptionsDTO,
        index: Int
    ) {
        // The strip turns white during the switch; the delayed resetTabBackground below puts the
        // tab drawable back.
        getBinding.slotInfoLinearLayout.run {
            setBackgroundResource(R.color.white)
            val fadeInAnimation = AlphaAnimation(0f, 1f)
            fadeInAnimation.duration = animationDurationMillis

            getBinding.deliveryTimeOptions.startAnimation(fadeInAnimation)
        }

        // Same mapping as updateTabBackground, but with no single-day case: index 0 gets the
        // right-hand drawable and any other index the left-hand one.
        if (index == 0) {
            getBinding.shimmerFrameLayout.
            setBackgroundResource(R.drawable.bg_delivery_slot_time_colorful_selection_right)
        } else {
            getBinding.shimmerFrameLayout.
            setBackgroundResource(R.drawable.bg_delivery_slot_time_colorful_selection_left)
        }

        // Null when the tab id has no slot list, and the adapter receives that null.
        val deliveryTimeOptionsForTab =
            slottedDeliveryTimeOptionsDTO.deliveryTimeOptions?.get(
                0
            )?.slotDeliveryTimesSlotsMap?.
            get(tabId)
        deliveryTimeAdapter?.selectedIndex = index
        deliveryTimeAdapter?.setDeliveryTimeOptions(
            deliveryTimeOptionsForTab,
            slottedDeliveryTimeOptionsDTO.deliveryTimeOptions?.get(
                0
            )?.slotDeliveryTimesSlotsMap?.size == 1
        )

        // Restore the tab background after a short delay
        Handler(Looper.getMainLooper()).postDelayed({ resetTabBackground() }, tabResetDelayMillis)
    }

    /**
     * Puts back the strip drawable that onTabSelected replaced with plain white.
     */
    private fun SlottedDeliveryTimeSelectionBottomSheet.resetTabBackground() {
        getBinding.slotInfoLinearLayout.setBackgroundResource(R.drawable.bg_delivery_slot_time_tab)
    }

    private fun updateTabBackground(
        isOnlyOneDayAvailableForSlot: Boolean,
        selectedIndex: Int
    ) {
        // The single-day check wins over the index. With one day and index 1 the result is still
        // the full-width drawable.
        val backgroundResource = when {
            isOnlyOneDayAvailableForSlot -> R.drawable.bg_delivery_slot_time_colorful_selection
            selectedIndex == 0 ->
                R.drawable.bg_delivery_slot_time_colorful_selection_right

            else -> R.drawable.bg_delivery_slot_time_colorful_selection_left
        }

        getBinding.shimmerFrameLayout.setBackgroundResource(backgroundResource)
    }

    /**
     * Copies each tab's title, dateText and id into new SlottedTabsDTO objects; a null tab list
     * gives an empty list.
     */
    private fun setupTabs(deliveryTimeInfo: SlottedDeliveryTimeInfoDTO) {
        val tabs = mutableListOf<SlottedTabsDTO>()
        deliveryTimeInfo.slotTabs?.slotTabs?.forEach { tab ->
            tabs.add(SlottedTabsDTO(tab.title, tab.dateText, tab.id))
        }

        getBinding.customTabView.setTabs(
            tabs,
            deliveryTimeInfo.slotTabs?.selectedTabId
        )
    }

    /**
     * Invokes the callback only if a slot was clicked, and dismisses in either case.
     */
    private fun onConfirmClick() {
        viewModel.slotDeliveryTime?.let {
            onTimeSelected?.invoke(it)
        }
        dismiss()
    }

    private fun onNegativeClick() {

        dismiss()
    }

    private fun onCloseClick() {
        dismiss()
    }

    /**
     * Opens fully expanded; skipCollapsed makes a downward drag hide the sheet instead of stopping
     * at the collapsed height.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.behavior.apply {
            skipCollapsed = true
            state = BottomSheetBehavior.STATE_EXPANDED
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentDeliveryTimeSelectionBinding.inflate(
            inflater,
            container,
            false
        )
        return getBinding.root
    }

    /**
     * The closed call runs on every view destruction, before the binding is dropped.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        viewModel.sendSlotSelectionBottomSheetClosed(source)

        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // On API 33 and up it uses the typed getParcelable; below that a value of any other type
        // becomes null through the safe cast.
        val deliveryTimeOptionsDialog: SlottedDeliveryTimeOptionsDTO? =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                arguments?.getParcelable(
                    TIME_SELECTION_OPTIONS_DIALOG_KEY,
                    SlottedDeliveryTimeOptionsDTO::class.java
                )
            } else {
                arguments?.getParcelable<Parcelable>(TIME_SELECTION_OPTIONS_DIALOG_KEY)
                    as? SlottedDeliveryTimeOptionsDTO
            }

        // Missing ids become empty strings, while source stays nullable.
        val orderId = arguments?.getString(ORDER_ID_KEY) ?: ""
        val basketId = arguments?.getString(BASKET_ID_KEY) ?: ""
        source = arguments?.getString(SOURCE_KEY)
        // Stored before rendering, so the view model holds the options even when renderOptions
        // dismisses for null input.
        viewModel.deliveryTimeOptions = deliveryTimeOptionsDialog
        renderOptions(deliveryTimeOptionsDialog)

        // Sent after rendering, even if renderOptions has already called dismiss.
        viewModel.sendSlotSelectionBottomSheetOpened(source, orderId, basketId)
    }

    companion object {

        /**
         * Argument keys shared by newInstance and onViewCreated.
         */
        private const val TIME_SELECTION_OPTIONS_DIALOG_KEY = "delivery_time_selection_dialog_key"
        private const val SOURCE_KEY = "source"
        private const val ORDER_ID_KEY = "order_id"
        private const val BASKET_ID_KEY = "basket_id"

        @JvmStatic
        fun newInstance(
            deliveryTimeOptionsDialog: SlottedDeliveryTimeOptionsDTO?,
            source: String,
            orderId: String,
            basketId: String,
            onTimeSelected: ((SlottedDeliveryTimeDTO) -> Unit)?
        ): SlottedDeliveryTimeSelectionBottomSheet {
            // The options DTO may be null, which makes the sheet dismiss itself when its view is
            // created.
            return SlottedDeliveryTimeSelectionBottomSheet().apply {
                this.onTimeSelected = onTimeSelected
                this.arguments = bundleOf(
                    TIME_SELECTION_OPTIONS_DIALOG_KEY to deliveryTimeOptionsDialog,
                    SOURCE_KEY to source,
                    ORDER_ID_KEY to orderId,
                    BASKET_ID_KEY to basketId
                )
            }
        }
    }
}
