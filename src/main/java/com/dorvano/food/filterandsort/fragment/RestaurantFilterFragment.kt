/*
 * Shows the restaurant filter options in a dismissible view: the title, an apply button, a reset
 * button and a RecyclerView of filters, all filled from viewModel.options. Callbacks from the
 * adapter drive the rest: a changed filter state shows or hides the reset button with an
 * animation, an item click opens a tooltip, and a scroll request moves the list. The non-null
 * tooltip field works as a gate, so the buttons and item clicks do nothing while a tooltip is
 * shown. Two flow collectors run with the view lifecycle: one sets the activity result, the other
 * rebinds the options.
 */
package com.dorvano.food.filterandsort.fragment

import android.app.Activity
import android.os.Bundle
import android.transition.ChangeBounds
import android.transition.TransitionManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.constraintlayout.widget.ConstraintSet
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorvano.common.util.Enums
import com.dorvano.food.filterandsort.databinding.FragmentRestaurantFilterBinding
import com.dorvano.food.filterandsort.event.FilterOptionsEvent
import com.dorvano.food.ui.customview.FoodTooltip
import com.zaltario.extensions.ignoreException
import kotlinx.coroutines.launch
import java.lang.ref.WeakReference

class RestaurantFilterFragment : RestaurantBaseFragment() {
    /**
     * Set in inflateRoot and cleared in onDestroy; getBinding() asserts it is non-null, so any
     * call outside that window throws NullPointerException.
     */
    private var binding: FragmentRestaurantFilterBinding? = null
    /**
     * Non-null only while a tooltip is shown; showTooltip sets it and its dismissListener clears
     * it.
     */
    var tooltip: FoodTooltip? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflateRoot(inflater, container)
    }

    /**
     * Clears the binding reference.
     * */
    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }

    /**
     * bindOptions and closeBottomSheet need the binding that onCreateView has already created, so
     * they run before the collectors start.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindOptions()
        closeBottomSheet()
        collectFlows()
    }

    private fun inflateRoot(inflater: LayoutInflater, container: ViewGroup?): View{
        binding = FragmentRestaurantFilterBinding.inflate(inflater, container, false)
        return getBinding().root
    }

    private fun collectFlows(){
        viewLifecycleOwner.lifecycleScope.launch {
            // The collectors run while the view lifecycle is at least CREATED, are cancelled when
            // it drops below that, and are relaunched if it reaches CREATED again.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                launch {
                    viewModel.unitFlow.collect{
                        // Each emission sets the same RESULT_OK, so repeated emissions have no
                        // further effect.
                        requireActivity().setResult(Activity.RESULT_OK)
                    }
                }

                launch {
                    viewModel.optionsFlow.collect{
                        when(it){
                            is FilterOptionsEvent.UpdateFilterOptionsFromChips -> {
                                // The options are rebound first, which resets the texts and
                                // reattaches the listeners and adapter, and only then are the new
                                // chip-driven options handed to the list.
                                bindOptions()
                                bindFilterItems(it.filterOptions)
                            }
                        }
                    }
                }
            }
        }
    }

    private fun closeBottomSheet() {
        getBinding().filterCloseButton.setOnClickListener {
            try {
                dismiss()
            } catch (e: IllegalStateException) {
                /**
                 * dismiss() may throw when the fragment is no longer in a valid state;
                 * the exception is ignored.
                 * */
                ignoreException(e)
            }
        }
    }

    internal fun bindOptions() {
        // When options is null nothing is bound, and the views keep whatever text, listeners and
        // adapter they already had.
        viewModel.options?.let { filterOptions ->
            getBinding().run {
                filterAndSortTextView.text = filterOptions.title
                clearSelectionsButton.text = filterOptions.resetButton?.title
                listRestaurantsButton.text = filterOptions.applyButton?.title
                listRestaurantsButton.setOnClickListener {
                    if (tooltip == null) {
                        applyFilters()
                    }
                }

                clearSelectionsButton.setOnClickListener {
                    if (tooltip == null) {
                        viewModel.trackSource("All Filter")
                        // The reset button is hidden right after clearing, without waiting for the
                        // adapter's filter-changed callback.
                        viewModel.clearOptions()
                        hideResetButton()
                    }
                }

                mainRecyclerView.layoutManager = LinearLayoutManager(
                    mainRecyclerView.context,
                    LinearLayoutManager.VERTICAL,
                    false
                )
                // The adapter is attached only when filters is non-null, but the listeners below
                // are registered on the adapter in either case.
                filterOptions.filters?.let {
                    mainRecyclerView.adapter = adapter
                }

                adapter.setOnFilterChangedListener {
                    // true shows the reset button and false hides it, and both use the same 300 ms
                    // ChangeBounds transition.
                    animateFilterChange(it)
                }

                adapter.setOnFilterItemClickListener { view, title ->
                    if (tooltip == null) {
                        showTooltip(WeakReference(view), title)
                    }
                }

                adapter.setOnScrollRequestedListener { scrollPosition ->
                    scrollToPosition(scrollPosition)
                }
            }
        }
    }

    fun hideResetButton() {
        getBinding().let { binding ->
            val changeBounds = ChangeBounds()
            val constraintSet = ConstraintSet()
            changeBounds.interpolator = AccelerateDecelerateInterpolator()
            changeBounds.duration = 300

            // The constraints are cloned from the current container so that only the button's
            // visibility changes. beginDelayedTransition must come before applyTo, or the change
            // would jump instead of animating.
            constraintSet.clone(binding.filterApplyResetButtonView)
            constraintSet.setVisibility(binding.clearSelectionsButton.id, View.GONE)

            TransitionManager.beginDelayedTransition(binding.filterApplyResetButtonView, changeBounds)
            constraintSet.applyTo(binding.filterApplyResetButtonView)
        }
    }

    fun animateFilterChange(isFilterChanged: Boolean) {
        getBinding().let { binding ->
            val changeBounds = ChangeBounds()
            changeBounds.interpolator = AccelerateDecelerateInterpolator()
            changeBounds.duration = 300

            val constraintSet = ConstraintSet()

            if (isFilterChanged) {
                constraintSet.clone(binding.filterApplyResetButtonView)
                constraintSet.setVisibility(binding.clearSelectionsButton.id, View.VISIBLE)

                TransitionManager.beginDelayedTransition(
                    binding.filterApplyResetButtonView,
                    changeBounds
                )
                constraintSet.applyTo(binding.filterApplyResetButtonView)
            } else {
                // The hide path is shared, so a false result here looks the same as pressing the
                // reset button.
                hideResetButton()
            }
        }
    }

    /**
     * display FoodTooltip for the view which is clicked
     * disables all filter items while the tooltip is shown so only one interaction
     * is possible with the table at a time. When the FoodTooltip is dismissed,
     * the items are enabled again.
     * */
    fun showTooltip(view: WeakReference<View?>, title: String) {
        // The items are disabled before the tooltip appears. The dismissListener enables them
        // again and clears the field, which reopens the click gates in bindOptions.
        adapter.setItemsEnabled(false)
        tooltip = FoodTooltip(
            view = view,
            message = title,
            isAutoDismiss = true,
            gravity = FoodTooltip.Gravity.BOTTOM,
            horizontalGravity = Enums.TooltipPointerHorizontalGravity.START,
            dismissListener = {
                tooltip = null
                adapter.setItemsEnabled(true)
            },
        ).setMargins(64, 0, 64, 0)
        tooltip?.show()
    }

    fun scrollToPosition(scrollPosition: Int) {
        // The scroll is posted to run 25 ms later instead of immediately, and getBinding() is read
        // again when the runnable runs.
        getBinding().mainRecyclerView.postDelayed(
            {
                getBinding().mainRecyclerView.scrollToPosition(scrollPosition)
            },
            25
        )
    }

    fun getBinding() = binding!!

    companion object
}
