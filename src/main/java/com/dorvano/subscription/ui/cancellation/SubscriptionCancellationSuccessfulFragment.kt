/*
 * Shows the confirmation screen after a subscription cancellation and fills it from the
 * activity-shared view model's survey page info stream. The binding exists only between
 * onCreateView and onDestroyView, and onViewCreated then wires the listeners and starts
 * collecting. Loading, Failure and DataLoaded events are each passed on to the host activity when
 * it is a SubscriptionBaseActivity. Only DataLoaded also fills the image, texts and button. The
 * button restarts the app to the splash screen, and back presses are swallowed.
 */
package com.dorvano.subscription.ui.cancellation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.activity.addCallback
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dorvano.subscription.ui.base.SubscriptionBaseActivity
import com.dorvano.subscription.ui.databinding.FragmentSubscriptionCancellationSuccessfulBinding
import com.zaltario.extensions.loadImageFromUrl
import com.zaltario.util.GlideSettings
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SubscriptionCancellationSuccessfulFragment : Hilt_SubscriptionCancellationSuccessfulFragment() {

    /**
     * Scoped to the activity, so this fragment reads the same surveyPageInfo flow as any other
     * fragment of that activity that uses activityViewModels.
     */
    private val viewModel: SubscriptionCancellationViewModel by activityViewModels()
    private var _binding: FragmentSubscriptionCancellationSuccessfulBinding? = null
    /**
     * Throws if read outside the onCreateView to onDestroyView window. The collector below runs in
     * viewLifecycleOwner's scope, so it is cancelled before _binding is cleared.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentSubscriptionCancellationSuccessfulBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // Cleared before super so the fragment does not keep the destroyed view hierarchy.
        _binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupListeners()
        observeViewModel()
    }

    //region - Private Methods
    private fun setupListeners() {
        binding.homepageButton.setOnClickListener(::onDoneClicked)
        // The callback is registered enabled, so back presses reach the empty handler below
        // instead of the default back navigation.
        activity?.onBackPressedDispatcher?.addCallback(onBackPressed = ::onBackPressed)
    }

    private fun observeViewModel() = with(viewModel.surveyPageInfo) {
        // Exceptions thrown while collecting are printed by this handler instead of crashing the
        // app.
        viewLifecycleOwner.lifecycleScope.launch(CoroutineExceptionHandler { _, throwable -> throwable.printStackTrace() }) {
            // Collection stops below STARTED and starts again each time the view returns to
            // STARTED.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                collect { event ->
                    when (event) {
                        SubscriptionCancellationSurveyPageInfoEvent.Loading -> {
                            (activity as? SubscriptionBaseActivity)?.setupObservers()
                        }
                        is SubscriptionCancellationSurveyPageInfoEvent.Failure -> {
                            (activity as? SubscriptionBaseActivity)?.apply {
                                setupViews()
                                onHandlePrompt(event.getPrompt())
                            }
                        }
                        is SubscriptionCancellationSurveyPageInfoEvent.DataLoaded -> {
                            (activity as? SubscriptionBaseActivity)?.setupViews()
                            // If the model or its cancellationSuccessInfo is null, the views keep
                            // their inflated defaults.
                            event.getModel()?.cancellationSuccessInfo?.let { cancellationSuccessUiModel ->
                                binding.apply {
                                    checkMarkImageView.loadImageFromUrl(
                                        requireContext(),
                                        cancellationSuccessUiModel.imageUrl,
                                        GlideSettings.Builder().build()
                                    )
                                    title.text = cancellationSuccessUiModel.mainText
                                    description.text = cancellationSuccessUiModel.subText
                                    homepageButton.text = cancellationSuccessUiModel.positiveButton
                                }
                            }
                        }
                    }
                }
            }
        }
    }
    //endregion

    //region - Callbacks
    private fun onDoneClicked(view: View) {
        (activity as? SubscriptionBaseActivity)?.restartToSplash()
    }

    /**
     * The callback stays enabled, so every back press ends here and does nothing.
     */
    private fun onBackPressed(onBackPressedCallback: OnBackPressedCallback) {
        // Intentionally empty to block back navigation.
    }
    //endregion
}
