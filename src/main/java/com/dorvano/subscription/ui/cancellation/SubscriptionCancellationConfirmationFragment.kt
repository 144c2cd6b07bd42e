/*
 * Shows the subscription cancellation confirmation screen: it inflates a view binding, wires the
 * cancel and keep buttons and a benefits list, then collects two flows from a view model shared
 * with the hosting activity. Survey page info fills the image, texts and benefits, while the UI
 * state reports the outcome of the cancel request. Loading, failure and success are passed to the
 * activity when it is a SubscriptionBaseActivity, and success navigates to the confirmed screen.
 * Views exist only between onCreateView and onDestroyView, so both collectors are tied to the view
 * lifecycle.
 */
package com.dorvano.subscription.ui.cancellation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorvano.subscription.ui.R
import com.dorvano.subscription.ui.base.SubscriptionBaseActivity
import com.dorvano.subscription.ui.databinding.FragmentSubscriptionCancellationConfirmationBinding
import com.dorvano.subscription.ui.landing.benefit.SubscriptionBenefitAdapter
import com.zaltario.extensions.loadImageFromUrl
import com.zaltario.util.GlideSettings
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SubscriptionCancellationConfirmationFragment : Hilt_SubscriptionCancellationConfirmationFragment() {

    /**
     * Nullable backing field that is set in onCreateView and cleared in onDestroyView, so the
     * fragment holds no views after they are destroyed.
     */
    private var binding: FragmentSubscriptionCancellationConfirmationBinding? = null
    /**
     * Scoped to the hosting activity, so this fragment shares the view model instance with
     * anything else in the same activity that uses activity-scoped view models.
     */
    private val viewModel: SubscriptionCancellationViewModel by activityViewModels()
    private val benefitAdapter = SubscriptionBenefitAdapter()

    /**
     * Non-null accessor that throws if it is read before onCreateView or after onDestroyView.
     */
    private val Binding: FragmentSubscriptionCancellationConfirmationBinding
        get() = binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSubscriptionCancellationConfirmationBinding.inflate(inflater, container, false)
        return Binding.root
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Listeners and the adapter are attached before the collectors start, so the first
        // DataLoaded event finds the list already configured.
        setupViews()
        observeViewModel()
    }

    private fun setupViews() {
        Binding.apply {
            cancelButton.setOnClickListener {
                viewModel.cancelSubscription()
            }
            keepSubscriptionButton.setOnClickListener {
                // "Approval" is the tag passed to tracking; finishing the activity closes the
                // whole cancellation flow instead of going back a step.
                viewModel.trackKeepPlan("Approval")
                requireActivity().finish()
            }
            benefitsRecyclerView.apply {
                adapter = benefitAdapter
                layoutManager = LinearLayoutManager(context)
            }
        }
    }
    private fun observeViewModel() {
        subscribeOnSurveyPageInfo()
        subscribeOnUiState()
    }

    private fun subscribeOnSurveyPageInfo() {
        // The handler only prints the stack trace, and an exception thrown while collecting ends
        // this collector for the rest of the view's life.
        val exceptionHandler = CoroutineExceptionHandler { _, throwable -> throwable.printStackTrace() }
        // Uses the view lifecycle so the coroutine is cancelled together with the binding it
        // writes to.
        viewLifecycleOwner.lifecycleScope.launch(exceptionHandler) {
            // Collects while the fragment itself is at least started
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.surveyPageInfo.collect { event ->
                    when (event) {
                        is SubscriptionCancellationSurveyPageInfoEvent.DataLoaded -> {
                            (activity as? SubscriptionBaseActivity)?.setupViews()
                            // When the model or its confirmation info is null, the views keep
                            // whatever the layout set.
                            event.getModel()?.cancellationConfirmationInfo?.let { confirmationInfo ->
                                Binding.apply {
                                    questionMarkImage.loadImageFromUrl(
                                        context = requireContext(),
                                        imageSource = confirmationInfo.imageUrl,
                                        glideSettings = GlideSettings.Builder().build()
                                    )
                                    title.text = confirmationInfo.mainText
                                    description.text = confirmationInfo.subText
                                    keepSubscriptionButton.text = confirmationInfo.negativeButton
                                    cancelButton.text = confirmationInfo.positiveButton
                                    benefitAdapter.setItems(confirmationInfo.benefits)
                                }
                            }
                        }
                        is SubscriptionCancellationSurveyPageInfoEvent.Failure -> {
                            (activity as? SubscriptionBaseActivity)?.apply {
                                setupViews()
                                // The failure prompt is handed to the activity to display.
                                onHandlePrompt(event.getPrompt())
                            }
                        }
                        // While the page info loads, the activity's setupObservers is called.
                        SubscriptionCancellationSurveyPageInfoEvent.Loading -> {
                            (activity as? SubscriptionBaseActivity)?.setupObservers()
                        }
                    }
                }
            }
        }
    }

    private fun subscribeOnUiState() {
        val exceptionHandler = CoroutineExceptionHandler { _, throwable -> throwable.printStackTrace() }
        viewLifecycleOwner.lifecycleScope.launch(exceptionHandler) {
            // Collects while the fragment itself is at least started
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiStateFlow.collect { state ->
                    when (state) {
                        is SubscriptionCancellationUiState.Failure -> {
                            (activity as? SubscriptionBaseActivity)?.apply {
                                setupViews()
                                onHandlePrompt(state.promptModel)
                            }
                            // Resetting after the failure is handled keeps the same failure from
                            // being acted on again if the flow replays its latest value when
                            // collection restarts.
                            viewModel.resetUiState()
                        }
                        SubscriptionCancellationUiState.Loading -> {
                            (activity as? SubscriptionBaseActivity)?.setupObservers()
                        }
                        SubscriptionCancellationUiState.Success -> {
                            (activity as? SubscriptionBaseActivity)?.setupViews()
                            // Success both resets the activity's views and moves on to the
                            // confirmed fragment through the navigation graph action.
                            findNavController().navigate(R.id.action_to_subscriptionCancellationConfirmedFragment)
                        }
                        // Idle is the resting state after a reset and needs no action.
                        SubscriptionCancellationUiState.Idle -> Unit
                    }
                }
            }
        }
    }

    companion object
}
