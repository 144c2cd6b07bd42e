/*
 * Shows food criteria text in a bottom sheet dialog that opens fully expanded and can only be
 * closed through its close button. After the view is created, the fragment asks the
 * activity-scoped view model to load the criteria, then collects its events and writes a
 * successful result into a scrollable text view. The view binding lives only between onCreateView
 * and onDestroyView.
 */
package com.dorvano.food.feature.criteria

import android.app.Dialog
import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.dorvano.R
import com.dorvano.databinding.FoodCriteriaFragmentBinding
import com.dorvano.food.feature.criteria.events.FoodCriteriaEvent
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FoodCriteriaFragment : Hilt_FoodCriteriaFragment() {

    var binding: FoodCriteriaFragmentBinding? = null
    /**
     * The view model is scoped to the host activity, so it outlives this dialog and is shared with
     * anything else in that activity.
     */
    private val viewModel: FoodCriteriaViewModel by activityViewModels()

    private val globalLayoutListener = ViewTreeObserver.OnGlobalLayoutListener { }



    private fun initializeData() {
        binding?.root?.viewTreeObserver?.addOnGlobalLayoutListener(globalLayoutListener)

        // The block runs only while the lifecycle is at least STARTED, and it suspends when the
        // lifecycle drops below that; loading is requested before the event flow is collected.
        lifecycleScope.launchWhenStarted {
            viewModel.loadCriteria()

            viewModel.getEventFlow().collect { uiEvent ->
                when (uiEvent) {
                    is FoodCriteriaEvent.Success -> {
                        // The description and the sentences are separated by a blank line, and the
                        // sentences are joined with no separator; for example, description "A"
                        // with sentences ["b", "c"] gives "A\n\nbc".
                        binding?.descriptionTextView?.text =
                            "${uiEvent.data?.description}\n\n${uiEvent.data?.sentences?.joinToString("")}"
                    }

                    // A failure leaves the text view unchanged.
                    FoodCriteriaEvent.Failed -> Unit
                }
            }
        }
    }

    private fun setupClickListeners() {
        binding?.closeButtonTextView?.setOnClickListener {
            dismiss()
        }
    }

    private fun setupDescriptionScroll() {
        // This lets the text view scroll its own content when the text is taller than the view.
        binding?.descriptionTextView?.movementMethod = ScrollingMovementMethod()
    }

    companion object {
        fun newInstance(): FoodCriteriaFragment {
            val fragment = FoodCriteriaFragment()
            val args = Bundle()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.FoodCriteriaBottomSheetDialog)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.apply {
            behavior.isDraggable = true
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }

        // Back presses and taps outside the sheet do not dismiss it, so the close button's
        // dismiss() is the way out.
        isCancelable = false
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment adds the returned view itself.
        binding = FoodCriteriaFragmentBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        // The listener is removed while the binding still exists; after this line the root can no
        // longer be reached.
        binding?.root?.viewTreeObserver?.removeOnGlobalLayoutListener(globalLayoutListener)
        super.onDestroyView()
        // Dropping the binding stops the fragment holding a destroyed view, and the safe calls
        // above then do nothing.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initializeData()
        setupClickListeners()
        setupDescriptionScroll()
    }


}
