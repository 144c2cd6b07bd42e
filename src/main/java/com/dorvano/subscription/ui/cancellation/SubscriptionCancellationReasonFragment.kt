/*
 * Runs the reason step of a subscription cancellation flow: a list of reasons, a feedback box
 * capped at 200 characters with a live counter, and buttons to cancel or to keep the plan. The
 * view model is scoped to the host activity, so the chosen reason and the typed feedback outlive
 * this fragment's view. Three flows are collected while the view is started. The reason list feeds
 * the adapter, the selection flag enables the cancel button, and survey page events either fill in
 * the screen texts or hand loading and failure work to the host activity.
 */
package com.dorvano.subscription.ui.cancellation

import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorvano.subscription.ui.R
import com.dorvano.subscription.ui.base.SubscriptionBaseActivity
import com.dorvano.subscription.ui.databinding.FragmentSubscriptionCancellationReasonBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

@AndroidEntryPoint
internal class SubscriptionCancellationReasonFragment : Hilt_SubscriptionCancellationReasonFragment() {

    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!
    private var _binding: FragmentSubscriptionCancellationReasonBinding? = null

    /**
     * Created with the fragment rather than the view, so the same adapter is reattached each time
     * the view is rebuilt; row clicks go to onReasonSelected.
     */
    private val adapter = CancellationReasonAdapter(onItemClickedListener = ::onReasonSelected)
    private val viewModel by activityViewModels<SubscriptionCancellationViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentSubscriptionCancellationReasonBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        observeViewModel()
    }

    override fun onDestroyView() {
        // Cleared so the fragment does not keep the destroyed view hierarchy alive while it sits
        // on the back stack.
        _binding = null
        super.onDestroyView()
    }

    private fun initViews() {
        binding.apply {
            cancelButton.setOnClickListener {
                navigateToConfirmation()
            }
            keepButton.setOnClickListener {
                onCloseClicked()
            }
            reasonsRecyclerView.adapter = adapter
            reasonsRecyclerView.layoutManager = LinearLayoutManager(reasonsRecyclerView.context)
            // Assigning the array replaces any filters set in the layout; the 200 here must match
            // the maximum shown by updateCharCount.
            feedbackEditText.filters = arrayOf(InputFilter.LengthFilter(200))
            feedbackEditText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                // Runs after every edit: it refreshes the counter and stores the full, untrimmed
                // text in the view model.
                override fun afterTextChanged(s: Editable?) {
                    updateCharCount(s.toString().length)
                    viewModel.cancellationReasonFeedback = s.toString()
                }
            })
            // Seeds the counter from the field's current text, so an empty field shows 0 of 200
            // before any typing.
            updateCharCount(feedbackEditText.text.length)
        }
    }

    private fun navigateToConfirmation() {
        // The reason is tracked before navigating, while this screen's selection is still current.
        viewModel.trackCancellationReason()
        findNavController().navigate(R.id.action_to_subscriptionCancellationConfirmationFragment)
    }

    private fun onCloseClicked() {
        viewModel.trackKeepPlan("Reason")
        // Finishing the activity ends the whole cancellation flow, not only this screen.
        requireActivity().finish()
    }

    private fun observeViewModel() {
        // Shared by all three collectors; an exception is printed instead of crashing the app.
        val handler = CoroutineExceptionHandler { _, e -> e.printStackTrace() }
        viewLifecycleOwner.lifecycleScope.launch(handler) {
            // Collection stops when the view drops below STARTED and restarts when it returns, so
            // the UI is only touched while visible.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.reasons.collect { adapter.submitList(it) }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch(handler) {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // The cancel button stays disabled until the view model reports that a reason is
                // selected.
                viewModel.hasSelectedReason.collect { binding.cancelButton.isEnabled = it }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch(handler) {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.surveyPageInfo.collect {
                    when (it) {
                        is SubscriptionCancellationSurveyPageInfoEvent.DataLoaded -> {
                            (activity as? SubscriptionBaseActivity)?.setupViews()
                            // If the model or its reasons info is null, the texts from the layout
                            // stay as they are.
                            it.getModel()?.cancellationReasonsInfo?.let { reasons ->
                                binding.apply {
                                    title.text = reasons.mainText
                                    keepButton.text = reasons.negativeButton
                                    cancelButton.text = reasons.positiveButton
                                    feedbackEditText.hint = reasons.feedbackText
                                }
                            }
                        }
                        is SubscriptionCancellationSurveyPageInfoEvent.Failure -> {
                            (activity as? SubscriptionBaseActivity)?.run {
                                setupViews()
                                onHandlePrompt(it.getPrompt())
                            }
                        }
                        // Each branch uses a safe cast, so a host that is not a
                        // SubscriptionBaseActivity ignores these events without error.
                        SubscriptionCancellationSurveyPageInfoEvent.Loading -> {
                            (activity as? SubscriptionBaseActivity)?.setupObservers()
                        }
                    }
                }
            }
        }
    }

    private fun onReasonSelected(reason: CancelReason) {
        viewModel.selectReason(reason)
    }

    private fun updateCharCount(current: Int) {
        // The format receives the current length and the maximum, e.g. 57 and 200.
        val count = getString(R.string.subs_cancellation_reason_feedback_char_count, current, 200)
        binding.charCounterTextView.text = count
    }

    companion object
}
