/*
 * Shows a bottom sheet where the user picks a date from a horizontal header list and a time slot
 * from a vertical list for that date, then confirms. The `show { }` builder runs the setters first
 * (`title`, `description`, `address`, `button`, `list`, `setDialogType`), and `initView` then
 * reads that state to fill the views. `list` builds the date headers in `mDateList` and the
 * per-date slot lists in `mAllList`. It can also preselect a slot through `selectedItemId` and
 * `lastDateSelectedPosition`, which `initView`, the header click handler and the confirm button
 * all read. Confirming passes the date index, slot index and slot data to the callback, but only
 * for the SELECTABLE type.
 */
package com.dorvano.local.ui.customview.courierdialog

import android.content.Context
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorvano.core.designsystem.extensions.getOnSurfaceDarkColor
import com.dorvano.core.designsystem.extensions.resolveColorAttribute
import com.dorvano.local.ui.R
import com.dorvano.local.ui.customview.courierdialog.adapter.BottomSheetSelectorHeaderAdapter
import com.dorvano.local.ui.customview.courierdialog.model.BottomSheetCourierDialogData
import com.dorvano.local.ui.customview.courierdialog.model.SlotDeliveryUIModel
import com.dorvano.local.ui.customview.courierdialog.model.SlottedDeliveryBottomSheetType
import com.dorvano.local.ui.customview.selectordialog.BottomSheetSelectedItemId
import com.dorvano.local.ui.customview.selectordialog.BottomSheetSelectorAdapter
import com.dorvano.local.ui.customview.selectordialog.BottomSheetSelectorData
import com.dorvano.local.ui.customview.spannedtextview.SpannedTextViewData
import com.dorvano.local.ui.databinding.DialogBottomSheetCourierSelectorBinding
import com.dorvano.local.ui.extension.scrollToCenteredPosition
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.zaltario.extensions.onViewReady

/**
 * Wraps a `BottomSheetDialog` and uses the given `lifecycle` only to refuse showing or confirming
 * when the owner is below STARTED.
 */
class BottomSheetCourierSelectorDialog(
    context: Context,
    private val lifecycle: Lifecycle
) : DefaultLifecycleObserver {

    /**
     * Built at construction so that `init` can inflate the binding into it right away; the builder
     * setters also use its context to resolve string resources.
     */
    private val dialogView = BottomSheetDialog(context, R.style.ArtisanBottomSheetStyleTheme)

    private var listAdapter: BottomSheetSelectorAdapter? = null
    private var headerAdapter: BottomSheetSelectorHeaderAdapter? = null

    /**
     * One slot list for each date model that has slot values; the outer index is the date position
     * used by header clicks, `getItemFromId` and the callback's first argument.
     */
    private var mAllList: ArrayList<List<BottomSheetSelectorData>>? = null
    /**
     * Header entries, one per date model; `isSelected` marks the highlighted date and is reset by
     * `list` and `invalidateOldHeader`.
     */
    private var mDateList: ArrayList<BottomSheetCourierDialogData?>? = null
    private var mViewBinding: DialogBottomSheetCourierSelectorBinding? = null

    private var title: String? = null
    private var description: String? = null
    private var address: String? = null
    private var buttonText: String? = null
    /**
     * Receives the date index, slot index and slot data found by `getItemFromId`; it is cleared on
     * dismiss and on destroy.
     */
    private var onButtonClicked: ((Int?, Int?, BottomSheetSelectorData?) -> Unit)? =
        null

    /**
     * Shared with the list adapter as the current selection; while `categoryId` is null,
     * `initView` shows the first date and does not enable the button up front.
     */
    private var selectedItemId: BottomSheetSelectedItemId = BottomSheetSelectedItemId()
    private var slottedDeliveryType: SlottedDeliveryBottomSheetType = SlottedDeliveryBottomSheetType.SELECTABLE

    // date related variables
    private var lastDateSelectedPosition: Int = 0

    /**
     * Runs the configuration lambda on this instance before showing, so every setter value is in
     * place when `initView` reads it; returns the same instance for chaining.
     */
    fun show(func: BottomSheetCourierSelectorDialog.() -> Unit): BottomSheetCourierSelectorDialog {
        func.invoke(this@BottomSheetCourierSelectorDialog)
        show()
        return this@BottomSheetCourierSelectorDialog
    }

    private fun show() {
        // Below STARTED nothing is initialized or shown, and the call returns without any signal.
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            initView()
            dialogView.show()
            // Set after `show`, once the dialog's behavior is attached to the displayed sheet.
            dialogView.behavior.isFitToContents = true
        }
    }

    fun setOptionalDeliveryNowText(
        deliveryNowText: String
    ) {
        mViewBinding?.apply {
            // The view is nullable in the binding, so this does nothing when it is absent; set the
            // text before `show`, because INFORMATIVE layouts read it in `initView` to decide
            // whether the come-now row appears.
            this.comeNowMinutes?.text = deliveryNowText
        }
    }

    /**
     * Adjusts the layout for the dialog type; it must run after `listAdapter` exists, because the
     * non-SELECTABLE branch registers an observer on it.
     */
    private fun adaptLayoutPerType(type: SlottedDeliveryBottomSheetType) {
        mViewBinding?.apply {
            when (type) {
                SlottedDeliveryBottomSheetType.SELECTABLE -> {
                    // Letting know user when he will be served
                    delayedDeliveryText.visibility = View.GONE

                    // Remove the background and the top margin of the time slots container
                    timeSlotsListContainer.apply {
                        background = null
                        (layoutParams as ConstraintLayout.LayoutParams).let {
                            // Only the top margin is zeroed; assigning `layoutParams` back makes
                            // the view apply the change.
                            it.setMargins(it.leftMargin, 0, it.rightMargin, it.bottomMargin)
                            layoutParams = it
                        }
                    }

                    // Show cancel button
                    cancelButton.visibility = View.VISIBLE
                }

                else -> {
                    // setup listener for adapter updates
                    setupSlotsAdapterObserver()

                    // Show the come-now container only for today with a delivery time text
                    mDateList?.let {
                        if (it.isNotEmpty()) {
                            // Only the first date is checked here; header clicks recompute the
                            // same condition for the date that was tapped.
                            comeNowContainer.visibility = if (mDateList?.get(0)
                                    ?.let { it.isToday && comeNowMinutes.text
                                        .isNotBlank() } == true
                            ) View.VISIBLE
                            else View.GONE
                        }
                    }

                    // Enable confirmation button
                    enableButton()
                }
            }
        }
    }

    /**
     * Hides the whole slots container when the chosen date has no slots or no list at all.
     */
    private fun checkTimeSlotsContainer(timeSlots: List<BottomSheetSelectorData>?) {
        mViewBinding?.let {
            it.timeSlotsListContainer.visibility =
                if (timeSlots != null && timeSlots.isNotEmpty()) View.VISIBLE else View.GONE
        }
    }

    /**
     * Inflates the binding into the dialog, makes it cancelable by back or outside touch, and
     * opens it fully expanded without a collapsed stop.
     */
    private fun create(): BottomSheetDialog {
        return dialogView.apply {
            mViewBinding =
                DialogBottomSheetCourierSelectorBinding.inflate(LayoutInflater.from(context))
            mViewBinding?.run {
                this@apply.setContentView(root)
                this@apply.setCancelable(true)
                this@apply.setCanceledOnTouchOutside(true)
                this@apply.behavior.skipCollapsed = true
                this@apply.behavior.state = BottomSheetBehavior.STATE_EXPANDED

                // The root height is 85% of the screen, so a 2000 px display gives 1700 px; it is
                // skipped when the binding or its layout params are missing.
                getBottomSheetDialogDefaultHeight()?.let { height ->
                    root.layoutParams?.apply {
                        this.height = height
                    }
                }
            }
        }
    }

    /**
     * Dismisses first, then drops the binding, callback and slot lists, so any later `initView`
     * finds no binding and does nothing.
     */
    private fun dismiss() {
        dialogView.dismiss()
        mViewBinding = null
        onButtonClicked = null
        mAllList = null
    }

    /**
     * Reached when a slot is tapped, when a preselected slot exists, and for every non-SELECTABLE
     * type; it swaps in the active background and enables the button.
     */
    private fun enableButton() {
        mViewBinding?.let { binding ->
            binding.confirmationButton.apply {
                background = ContextCompat.getDrawable(binding.root.context, R.drawable.ga_button_background)
                isEnabled = true
            }
        }
    }

    private fun getBottomSheetDialogDefaultHeight(): Int? {
        // Multiplies before dividing so integer math keeps precision, for example 1920 * 85 / 100
        // = 1632; it returns null once the binding is gone.
        return mViewBinding?.root?.resources?.displayMetrics?.heightPixels?.times(85)?.div(100)
    }

    /**
     * Linear search over every date's slots for the first entry whose category and id both match,
     * returning date index, slot index and data; null when nothing is selected, so the callback is
     * skipped.
     */
    private fun getItemFromId(itemId: BottomSheetSelectedItemId): Triple<Int, Int, BottomSheetSelectorData>? {
        mAllList?.forEachIndexed { dateIndex, dateSelectors ->
            dateSelectors.forEachIndexed { index, data ->
                if (data.categoryId == itemId.categoryId && data.id == itemId.itemId)
                    return Triple(dateIndex, index, data)
            }
        }

        return null
    }

    /**
     * Fills the views from the builder state, creates both adapters, and wires the click handlers;
     * the order of steps below matters for the observer and the initial header click.
     */
    private fun initView() {
        mViewBinding?.run {
            textTitle.text = title
            textDescription.text = description
            address?.let { address ->
                textAddress.visibility = View.VISIBLE
                textAddress.setDataWithPackedColorId(
                    arrayListOf(
                        SpannedTextViewData(
                            dialogView.context.getString(R.string.address),
                            textAddress.context.getOnSurfaceDarkColor()
                        ),
                        SpannedTextViewData(
                            address,
                            textAddress.context.resolveColorAttribute(R.attr.colorOnSurface)
                        )
                    )
                )
            }
            // A preselected slot shows its own date: if `list` matched `lastTimeSlotId` on the
            // third date, `lastDateSelectedPosition` is 2 and that list is shown with the button
            // enabled; otherwise the first date's list is shown.
            val listToDisplay =
                if (mAllList.isNullOrEmpty()) null
                else {
                    // `categoryId` is the date text built in `list`, so it is non-null only after
                    // a `lastTimeSlotId` match.
                    val selectedDateList = if (selectedItemId.categoryId != null) {
                        enableButton()

                        checkTimeSlotsContainer(mAllList?.get(lastDateSelectedPosition))

                        mAllList?.get(lastDateSelectedPosition)
                    } else null

                    selectedDateList ?: run {
                        checkTimeSlotsContainer(mAllList?.get(0))

                        mAllList?.get(0)
                    }
                }
            // Starts with an empty list; items arrive later through `submitList` from here or from
            // the header click. The callback updates the selection flags only when the selection
            // changes, but enables the button on every tap.
            listAdapter = BottomSheetSelectorAdapter(
                ArrayList(),
                selectedItemId,
                slottedDeliveryType
            ) { itemId, oldItemId ->
                if (oldItemId != itemId) {
                    updateDataSelectedItem(itemId, oldItemId)
                }
                enableButton()
            }
            confirmationButton.apply {
                text = buttonText
                setOnClickListener {
                    if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                        // Non-SELECTABLE types close the dialog on confirm without invoking the
                        // callback.
                        if (slottedDeliveryType == SlottedDeliveryBottomSheetType.SELECTABLE) {
                            getItemFromId(selectedItemId)?.let {
                                onButtonClicked?.invoke(it.first, it.second, it.third)
                            }
                        }
                        // Runs only while the owner is at least STARTED; a tap below that state is
                        // ignored and the dialog stays open.
                        dismiss()
                    }
                }
            }
            listView.run {
                val dividerItemDecoration =
                    ContextCompat.getDrawable(
                        dialogView.context,
                        R.drawable.divider
                    )
                    ?.let {
                        // SELECTABLE uses a standard vertical divider; other types use the
                        // decorator whose name says it skips the last item.
                        if (slottedDeliveryType == SlottedDeliveryBottomSheetType.SELECTABLE) {
                            DividerItemDecoration(context, DividerItemDecoration.VERTICAL).apply {
                                setDrawable(it)
                            }
                        } else {
                            DividerItemDecoratorRemovingLast(it)
                        }
                    }
                dividerItemDecoration?.let {
                    addItemDecoration(it)
                }
            }
            // The adapter and layout manager are attached only when there is a slot list; with no
            // dates, the slots list stays without an adapter.
            listToDisplay?.let {
                if (selectedItemId.itemId != null) {
                    confirmationButton.text = buttonText
                }
                listView.adapter = listAdapter
                listView.layoutManager = LinearLayoutManager(listView.context)
            }
            listView.isNestedScrollingEnabled = true

            // On a header tap, this clears the other headers, shows that date's slots from
            // `mAllList`, centers the header, and shows come-now only for an INFORMATIVE today
            // entry with non-blank text.
            headerAdapter = BottomSheetSelectorHeaderAdapter { position ->
                invalidateOldHeader(position)

                listAdapter?.submitList(mAllList?.get(position))
                dateList.scrollToCenteredPosition(position)

                comeNowContainer.visibility =
                    if (slottedDeliveryType == SlottedDeliveryBottomSheetType.INFORMATIVE && mDateList?.get(
                            position
                        )?.let { it.isToday && comeNowMinutes.text
                            .isNotBlank() } == true
                    ) View.VISIBLE
                    else View.GONE

                checkTimeSlotsContainer(mAllList?.get(position))
            }
            dateList.adapter = headerAdapter
            dateList.layoutManager = LinearLayoutManager(dateList.context, LinearLayoutManager.HORIZONTAL, false)
            // After layout, this scrolls to the initial date and clicks its header so the tap path
            // above runs for it; if the view holder isn't laid out yet, no click happens.
            dateList.onViewReady {
                dateList.scrollToCenteredPosition(lastDateSelectedPosition)
                val headerView = dateList.findViewHolderForAdapterPosition(lastDateSelectedPosition)
                headerView?.itemView?.performClick()
            }
            headerAdapter?.submitList(mDateList)
            cancelButton.setOnClickListener {
                // Cancel goes through the cancel listener and dismisses, but unlike confirm it
                // keeps the binding and lists.
                dialogView.cancel()
            }
            // Placed after the adapter is created and before the first `submitList`, so the
            // non-SELECTABLE observer exists when the initial items are inserted.
            adaptLayoutPerType(slottedDeliveryType)
            listToDisplay?.let {
                listAdapter?.submitList(it)
            }
        }
        // Added on every `initView` call, so each call adds another touch listener.
        setupSlotsScrollability()
    }

    /**
     * Unmarks every selected header except the one at `position` and redraws each changed row.
     */
    private fun invalidateOldHeader(position: Int) {
        mDateList?.forEachIndexed { i, data ->
            if (position != i && data?.isSelected == true) {
                data.isSelected = false
                headerAdapter?.notifyItemChanged(i)
            }
        }
    }

    /**
     * Caps the slots list height so it stays above the button: with the button top at 900, the
     * container top at 300 and a 120 px button, the cap is 600 - 120 - 50 = 430 px.
     */
    private fun setSlotsMaxConstraintHeight() {
        mViewBinding?.apply {
            // Calculate the difference between the button and the time slots container
            val availableHeight = confirmationButton.top - timeSlotsListContainer.top

            // Apply constraint to the list, preventing it from overlapping the button
            ConstraintSet().apply {
                // Cloning copies the container's current constraints, so applying the set changes
                // only the list's max height.
                clone(timeSlotsListContainer)
                constrainMaxHeight(
                    listView.id,
                    availableHeight - confirmationButton.height - EXTRA_BUTTON_SPACE
                )
                applyTo(timeSlotsListContainer)
            }
        }
    }

    /**
     * Registered only for non-SELECTABLE types; it recomputes the height cap when items are
     * inserted at position 0, which happens when a list is submitted into an empty adapter.
     */
    private fun setupSlotsAdapterObserver() {
        mViewBinding?.let {
            listAdapter?.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
                override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                    super.onItemRangeInserted(positionStart, itemCount)

                    if (positionStart == 0 && itemCount > 0) {
                        setSlotsMaxConstraintHeight()
                    }
                }
            })
        }
    }

    /**
     * When the slots list can still scroll either way, it asks its parent not to intercept the
     * touch, so the sheet doesn't take the drag; returning false leaves normal scrolling to the
     * list.
     */
    private fun setupSlotsScrollability() {
        mViewBinding?.run {
            listView.addOnItemTouchListener(object : RecyclerView.OnItemTouchListener {
                override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                    // Keep touches on the slots list while it can still scroll
                    listView.parent?.requestDisallowInterceptTouchEvent(
                        listView.canScrollVertically(-1) || listView.canScrollVertically(1)
                    )
                    return false
                }

                override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) = Unit

                override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) = Unit
            })
        }
    }

    /**
     * Walks every date's slots, marks the new item selected and redraws it, and unmarks the old
     * one. The old row is redrawn only when it is on the same date, because the adapter holds only
     * the shown date's list and `index` refers to that list.
     */
    private fun updateDataSelectedItem(
        itemId: BottomSheetSelectedItemId,
        oldItemId: BottomSheetSelectedItemId
    ) {
        var position: Int
        mAllList?.forEachIndexed { categoryIndex, dateCategory ->
            dateCategory.forEachIndexed { index, data ->
                if (data.categoryId == itemId.categoryId && data.id == itemId.itemId) {
                    data.isSelected = true
                    position = index
                    listAdapter?.notifyItemChanged(position)
                }
                if (data.categoryId == oldItemId.categoryId && data.id == oldItemId.itemId) {
                    data.isSelected = false
                    position = index
                    if (oldItemId.categoryId == itemId.categoryId) listAdapter?.notifyItemChanged(
                        position
                    )
                }
            }
        }
    }

    // region builder's functions
    fun title(text: String = "", @StringRes resId: Int? = null) {
        // A resource id wins over `text`; with neither, the title is an empty string.
        title = resId?.let { dialogView.context.getString(it) } ?: text
    }

    fun description(text: String = "", @StringRes resId: Int? = null) {
        description = resId?.let { dialogView.context.getString(it) } ?: text
    }

    fun address(text: String = "", @StringRes resId: Int? = null) {
        address = resId?.let { dialogView.context.getString(it) } ?: text
    }

    fun button(
        text: String = "", @StringRes resId: Int? = null,
        onButtonClicked: (Int?, Int?, BottomSheetSelectorData?) -> Unit
    ) {
        buttonText = resId?.let { dialogView.context.getString(it) } ?: text
        this.onButtonClicked = onButtonClicked
    }

    /**
     * Builds the headers and slot lists from the models. A slot's id is its `id` followed by its
     * `pid` (id 12 and pid 3 give "123"), and its category is the date plus an optional newline
     * and day text. Disabled slots get the "full" suffix and a disabled flag.
     */
    fun list(allList: List<SlotDeliveryUIModel>, lastTimeSlotId: String? = null) {
        mAllList = arrayListOf()
        mDateList = arrayListOf()
        allList.forEachIndexed { i, model ->
            mDateList?.let {
                it.add(
                    BottomSheetCourierDialogData(
                        String.format(
                            dialogView.context.getString(
                                R.string.artisan_slotted_date_format,
                                model?.date,
                                model?.dayText
                            )
                        ),
                        i == 0,
                        model?.isToday ?: false
                    )
                )
            }

            model?.slotValues?.let {
                mAllList?.add(
                    it.mapIndexed { _, slotValueDataUIModel ->
                        BottomSheetSelectorData(
                            "${slotValueDataUIModel?.id}${slotValueDataUIModel?.pid}",
                            if (slotValueDataUIModel?.enabled == false) "${slotValueDataUIModel.time} ${
                                dialogView.context.getString(
                                    R.string.artisan_time_slot_full
                                )
                            }" else slotValueDataUIModel?.time.toString(),
                            StringBuilder().append(model.date)
                                .append(if (model.dayText.isNullOrEmpty()) "" else "\n${model.dayText}")
                                .toString(),
                            model.date,
                            slotValueDataUIModel?.enabled == false,
                            if ("${slotValueDataUIModel?.id}${slotValueDataUIModel?.pid}" == lastTimeSlotId) {
                                // Clears the highlight on the dates added so far, then highlights
                                // date `i`; dates added later start unselected because their index
                                // isn't 0.
                                mDateList?.forEach { it?.isSelected = false }
                                mDateList?.get(i)?.isSelected = true
                                lastDateSelectedPosition = i
                                // Stores the matched slot as the selection, which makes `initView`
                                // open on this date with the button enabled.
                                selectedItemId = BottomSheetSelectedItemId(
                                    "${slotValueDataUIModel?.id}${slotValueDataUIModel?.pid}",
                                    StringBuilder().append(model.date)
                                        .append(if (model.dayText.isNullOrEmpty()) "" else "\n${model.dayText}")
                                        .toString()
                                )
                                true
                            } else false
                        )
                    }
                )
            }
        }
    }
    // endregion

    override fun onDestroy(owner: LifecycleOwner) {
        // Drops the same references as `dismiss` but leaves the dialog itself as it is.
        super.onDestroy(owner)
        mViewBinding = null
        onButtonClicked = null
        mAllList = null
    }

    fun setOnDismissListener(onDismiss: () -> Unit) {
        // Fires on every dismissal, including confirm, cancel and outside touch.
        dialogView.setOnDismissListener { onDismiss() }
    }

    fun setCancelListener(listener: () -> Unit) {
        dialogView.setOnCancelListener { listener() }
    }

    /**
     * Read by `initView` and the confirm handler, so set it before `show` for it to shape the
     * layout.
     */
    fun setDialogType(type: SlottedDeliveryBottomSheetType) {
        slottedDeliveryType = type
    }

    companion object {
        /**
         * A pixel gap kept between the slots list and the button in `setSlotsMaxConstraintHeight`.
         */
        const val EXTRA_BUTTON_SPACE = 50
    }

    init {
        // Placed after every property initializer; if it ran earlier, the `mViewBinding = null`
        // initializer would wipe the binding that `create` just inflated.
        create()
    }
}
