/*
 * Builds a Material bottom sheet that shows a selectable list, either flat or grouped into
 * categories, with a title and one confirm button. The BottomSheetDialog and its view binding are
 * created in the constructor. Callers then configure it inside the show block through title,
 * button, list or collapsableList and setOnItemChanged, and only after that does show() bind the
 * views. The class keeps copies of the data made with copy(), flips their isSelected flags as the
 * adapter reports changes, and notifies the affected rows. Pressing the button reports the item
 * found for selectedItemId, then dismisses the sheet and drops the data and callbacks.
 */
package com.dorvano.local.ui.customview.selectordialog

import android.content.Context
import android.view.LayoutInflater
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorvano.local.ui.R
import com.dorvano.local.ui.databinding.DialogBottomSheetSelectorBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

class BottomSheetSelectorDialog(
    context: Context,
    private val lifecycle: Lifecycle,
    private val cancelable: Boolean = true,
    private val isDisabledButton: Boolean = false
) : DefaultLifecycleObserver {

    companion object {
        const val DEFAULT_COLLAPSABLE_TEXT = ""
        const val DEFAULT_COLLAPSABLE_KEY = "DEFAULT"
    }

    private val dialogView = BottomSheetDialog(context, R.style.ArtisanBottomSheetStyleTheme)
    private var mViewBinding: DialogBottomSheetSelectorBinding? = null
    private var listAdapter: BottomSheetSelectorAdapter? = null
    private var selectorData: List<BottomSheetData>? = null
    private var selectedItemId: BottomSheetSelectedItemId = BottomSheetSelectedItemId()
    private var onButtonClicked: ((position: Int, item: BottomSheetSelectorData) -> Unit)? = null
    private var onItemChanged: ((itemId: BottomSheetSelectedItemId, oldItemId: BottomSheetSelectedItemId) -> Unit)? = null
    private var buttonText: String? = null
    private var buttonTextWhenNoSelection: String? = null
    private var title: String? = null

    /**
     * Property initializers and init blocks run in source order, so this block must stay below
     * dialogView and mViewBinding. Otherwise dialogView would not exist yet, or the later "= null"
     * initializer would wipe the binding that create() just set.
     */
    init {
        create()
    }

    /**
     * The configuration block runs first so title, button and data are set before initView reads
     * them. Returning this lets the caller keep a reference.
     */
    fun show(func: BottomSheetSelectorDialog.() -> Unit): BottomSheetSelectorDialog {
        func(this)
        show()
        return this
    }

    /**
     * Below STARTED nothing is bound or shown, so a sheet requested from a stopped screen silently
     * does nothing.
     */
    private fun show() {
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            initView()
            dialogView.show()
            dialogView.behavior.isFitToContents = true
        }
    }

    /**
     * Inflates the layout once and applies the cancelable flag to both the back press and outside
     * touches. skipCollapsed together with STATE_EXPANDED opens the sheet fully and hides it
     * without stopping at a peek height.
     */
    private fun create(): BottomSheetDialog {
        val localView = dialogView
        mViewBinding = DialogBottomSheetSelectorBinding.inflate(LayoutInflater.from(localView.context)).also { viewBinding ->
            localView.setContentView(viewBinding.root)
            localView.setCancelable(cancelable)
            localView.setCanceledOnTouchOutside(cancelable)
            localView.behavior.skipCollapsed = true
            localView.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
        return localView
    }

    /**
     * Releases the binding, callbacks and data. Because initView is guarded by mViewBinding?.let,
     * a later show() would display the sheet without rebinding anything.
     */
    private fun dismiss() {
        dialogView.dismiss()
        mViewBinding = null
        onItemChanged = null
        onButtonClicked = null
        selectorData = null
    }

    /**
     * For a category match, the returned position is the index inside that category's items, not
     * the row index. For example, the id ("b", "x") with category b holding [w, x] gives (1, x). A
     * flat item returns its row index, and no match gives null.
     */
    private fun getItemFromId(itemId: BottomSheetSelectedItemId): Pair<Int, BottomSheetSelectorData>? {
        selectorData?.let { selectorData ->
            selectorData.forEachIndexed { index, data ->
                if (data is BottomSheetSelectorCollapsableData && data.id == itemId.categoryId) {
                    data.items?.forEachIndexed { subIndex, subItem ->
                        if (subItem.id == itemId.itemId) {
                            return Pair(subIndex, subItem)
                        }
                    }
                } else if (data is BottomSheetSelectorData && data.id == itemId.itemId) {
                    return Pair(index, data)
                }
            }
        }
        return null
    }

    private fun initView() {
        mViewBinding?.let { binding ->

            if (isDisabledButton) {
                binding.button.apply {
                    background = ContextCompat.getDrawable(
                        binding.root.context,
                        R.drawable.ga_negative_button_background
                    )
                    isEnabled = false
                }
            }

            binding.textTitle.text = title

            // The callback receives the new and old ids. Flags are updated only when they differ,
            // but the button text, onItemChanged and re-enabling run on every call.
            BottomSheetSelectorAdapter(
                this.selectorData ?: mutableListOf(),
                selectedItemId
            ) { selectedItemId, oldSelectedItemId ->
                if (oldSelectedItemId != selectedItemId) {
                    this.updateDataSelectedItem(selectedItemId, oldSelectedItemId)
                }
                binding.button.text = this.buttonText
                onItemChanged?.invoke(selectedItemId, oldSelectedItemId)
                if (isDisabledButton) {
                    binding.button.apply {
                        background =
                            ContextCompat.getDrawable(binding.root.context, R.drawable.ga_button_background)
                        isEnabled = true
                    }
                }
            }.also{
                listAdapter = it
            }

            // The button starts with the no-selection text. A press acts only while the lifecycle
            // is at least STARTED: it reports the item found for selectedItemId, if any, and then
            // dismisses.
            binding.button.let { materialButton ->
                materialButton.text = buttonTextWhenNoSelection
                materialButton.setOnClickListener { _ ->
                    if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                        getItemFromId(selectedItemId)?.let { selectedItem ->
                            onButtonClicked?.invoke(selectedItem.first, selectedItem.second)
                        }
                        dismiss()
                    }
                }
            }

            val listView = binding.listView

            ContextCompat.getDrawable(
                dialogView.context,
                R.drawable.divider
            )?.let { divider ->
                val dividerItemDecoration =
                    DividerItemDecoration(listView.context, DividerItemDecoration.VERTICAL)
                dividerItemDecoration.setDrawable(divider)
                listView.addItemDecoration(dividerItemDecoration)
            }
            // Without data, the adapter is built on an empty list but never attached. An initial
            // itemId switches the button to its normal text right away instead of waiting for a
            // change.
            if (this.selectorData != null) {

                if (selectedItemId.itemId != null) {
                    binding.button.text = this.buttonText
                }
                listView.adapter = listAdapter
                listView.layoutManager = LinearLayoutManager(listView.context)
            }
        }
    }

    /**
     * For categories, the notified position is the category's row, since its items are not rows of
     * their own. For example, moving from (B, y) to (A, x) sets x's flag and notifies A's index,
     * then clears y and notifies B's index. The isSelected checks keep an item that is already in
     * the right state from being notified again.
     */
    private fun updateDataSelectedItem(
        newSelectedItemId: BottomSheetSelectedItemId,
        oldSelectedItemId: BottomSheetSelectedItemId
    ) {
        selectorData?.let { list ->
            list.forEachIndexed { index, data ->
                if (data is BottomSheetSelectorCollapsableData && (data.id == newSelectedItemId.categoryId || data.id == oldSelectedItemId.categoryId)) {
                    data.items?.forEach { cDataItem ->
                        if ((data.id == newSelectedItemId.categoryId && cDataItem.id == newSelectedItemId.itemId) && !cDataItem.isSelected) {
                            cDataItem.isSelected = true
                            listAdapter?.notifyItemChanged(index)
                        } else if ((data.id == oldSelectedItemId.categoryId && cDataItem.id == oldSelectedItemId.itemId) && cDataItem.isSelected) {
                            cDataItem.isSelected = false
                            listAdapter?.notifyItemChanged(index)
                        }
                    }
                } else if (data is BottomSheetSelectorData) {
                    if (data.id == newSelectedItemId.itemId && !data.isSelected) {
                        data.isSelected = true
                        listAdapter?.notifyItemChanged(index)
                    } else if (data.id == oldSelectedItemId.itemId && data.isSelected) {
                        data.isSelected = false
                        listAdapter?.notifyItemChanged(index)
                    }
                }
            }
        }
    }

    /**
     * A resource id takes precedence over text; with neither given, the title is the empty string.
     */
    fun title(
        text: String = "",
        @StringRes resId: Int? = null,
    ) {
        title = if (resId != null) {
            dialogView.context.getString(resId)
        } else {
            text
        }
    }

    fun button(
        text: String = "",
        @StringRes resId: Int? = null,
        textWhenNoSelection: String = "",
        @StringRes resIdWhenNoSelection: Int? = null,
        onButtonClicked: (position: Int, item: BottomSheetSelectorData) -> Unit
    ) {
        // The same precedence applies to both texts: a resource id wins, otherwise the plain
        // string, which defaults to empty.
        buttonText = if (resId != null) dialogView.context.getString(resId) else text
        buttonTextWhenNoSelection = if (resIdWhenNoSelection != null) dialogView.context.getString(resIdWhenNoSelection) else textWhenNoSelection
        this.onButtonClicked = onButtonClicked
    }

    fun collapsableList(
        data: List<BottomSheetSelectorCollapsableData>,
        defaultCategory: String? = null,
        defaultKey: String? = null,
    ) {
        // Each category and each of its items is copied, so the flags later set by
        // updateDataSelectedItem land on these copies. The default id replaces selectedItemId even
        // when both parts are null.
        selectorData = data.map { it.copy(items = it.items?.map { it.copy() }) }
        selectedItemId = BottomSheetSelectedItemId(defaultCategory,defaultKey)
    }

    fun list(
        data: List<BottomSheetSelectorData>,
        defaultKey: BottomSheetSelectedItemId? = null,
    ) {
        // The matching input item is flagged before copy(), so its copy starts selected, and the
        // passed-in object keeps the flag as well. selectedItemId changes only when defaultKey is
        // given.
        selectorData = data.map {
            if (it.id == defaultKey?.itemId) {
                it.isSelected = true
            }
            it.copy()
        }
        if (defaultKey != null) {
            selectedItemId = defaultKey
        }
    }

    /**
     * Clears the same references as dismiss() but leaves the dialog itself untouched.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        mViewBinding = null
        onItemChanged = null
        onButtonClicked = null
        selectorData = null
    }

    /**
     * The listener is invoked after the flags and the button text are updated, with the new id
     * first and the previous one second.
     */
    fun setOnItemChanged(onItemChanged: (itemId: BottomSheetSelectedItemId, oldItemId: BottomSheetSelectedItemId) -> Unit) {
        this.onItemChanged = onItemChanged
    }
}
