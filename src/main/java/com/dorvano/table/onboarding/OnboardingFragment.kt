/*
 * Runs a paged onboarding flow in which the view model's flows drive the pager contents, current
 * page, button texts, skip visibility, loading state, completion and errors. The fragment sends
 * page changes and clicks back to the view model: Continue moves one page forward or completes on
 * the last page, Skip asks for the index equal to the page count, and Back steps the pager one
 * page back. Both completion and any error end in the same onOnboardingFinished call on the
 * listener. View bindings come from onCreateView and the options menu and are cleared in
 * onDestroyView.
 */
package com.dorvano.table.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewpager2.widget.ViewPager2
import com.dorvano.core.designsystem.extensions.getOnPrimaryColor
import com.dorvano.core.designsystem.extensions.getOnPrimaryDarkColor
import com.dorvano.table.commonui.communicator.TableActivityCommunicator
import com.dorvano.table.commonui.components.LoadingComponent
import com.dorvano.table.model.Onboarding
import com.dorvano.table.onboarding.databinding.FragmentTableOnboardingBinding
import com.dorvano.table.onboarding.databinding.MenuItemSkipBinding
import com.dorvano.table.onboarding.listener.OnboardingListener
import com.dorvano.table.onboarding.pager.OnboardingPagerAdapter
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

@AndroidEntryPoint
internal class OnboardingFragment : Hilt_OnboardingFragment() {

    @Inject lateinit var onboardingListener: OnboardingListener

    @Inject lateinit var activityCommunicator: TableActivityCommunicator

    private var _binding: FragmentTableOnboardingBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; any access outside that window throws
     * from the non-null assertion.
     */
    private val binding get() = _binding!!

    private var _skipBinding: MenuItemSkipBinding? = null
    /**
     * Set only by setupSkipMenuItem once the options menu is inflated, so the skip collectors
     * throw if they run before that or after onDestroyView.
     */
    private val skipBinding get() = _skipBinding!!

    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            // The 1-based page plus the scroll fraction lets the bar fill smoothly. For example,
            // position 1 halfway to the next page gives 1 + 1 + 0.5 = 2.5.
            binding.onboardingProgressBar.setProgress(position + 1 + positionOffset)
        }

        override fun onPageSelected(position: Int) {
            // Swipes go back to the view model, which re-emits pageFlow, so the pager and the view
            // model's page stay in step.
            viewModel.setPage(position)
        }
    }

    @Inject
    lateinit var viewModel: OnboardingViewModel

    @Inject
    lateinit var pagerAdapter: OnboardingPagerAdapter

    @Inject
    lateinit var loadingComponent: LoadingComponent

    // BACK HANDLER START
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // Created enabled, so while registered it takes every back press in place of default
            // navigation and only moves the pager.
            binding.pager.currentItem -= 1
        }
    }
    // BACK HANDLER END

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentTableOnboardingBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs when the fragment itself is destroyed, not when only its view is recreated, so the
        // view model's work survives view recreation.
        viewModel.cancel()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping both bindings stops the fragment from holding the destroyed view hierarchy.
        _binding = null
        _skipBinding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        observeData()
        registerBackHandler()
    }

    private fun observeData() {
        val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
            throwable.printStackTrace()
        }

        // Each flow gets its own coroutine that collects only while the view is at least STARTED
        // and restarts on the next start. The handler prints a failure instead of crashing, and
        // that failure ends only the collector that threw.
        viewLifecycleOwner.lifecycleScope.launch(exceptionHandler) {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.onboardingPages.collect { pages ->
                    showPages(pages)
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch(exceptionHandler) {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.pageFlow.collect { page ->
                    activityCommunicator.setVisibility(page > 0)
                    // Smooth-scrolls, and this also echoes pages that came from swipes through
                    // onPageSelected.
                    binding.pager.setCurrentItem(page, true)
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch(exceptionHandler) {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.mainButtonText.collect { text ->
                    binding.buttonContinue.text = text
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch(exceptionHandler) {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.skipButtonVisibility.collect {
                    skipBinding.skipButton.isVisible = it
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch(exceptionHandler) {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.getSkipButtonText.collect { text ->
                    skipBinding.skipButton.text = text
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch(exceptionHandler) {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.getCompletedFlow.collect { isOnboardingCompleted ->
                    onCompletionChanged(isOnboardingCompleted)
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch(exceptionHandler) {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.getLoadingFlow.collect { isLoading ->
                    setLoading(isLoading)
                }
            }
        }

        // Close onboarding in case of any error
        viewLifecycleOwner.lifecycleScope.launch(exceptionHandler) {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Any emission closes onboarding, whatever the emitted value.
                viewModel.errorFlow.collect {
                    closeOnboarding()
                }
            }
        }
    }

    private fun setupViews() {
        setHasOptionsMenu(true)

        with(binding) {
            pager.adapter = pagerAdapter
            pager.registerOnPageChangeCallback(pageChangeCallback)
            onboardingProgressBar.segmentFillColor = requireContext().getOnPrimaryDarkColor()
            onboardingProgressBar.segmentEmptyColor = requireContext().getOnPrimaryColor()

            buttonContinue.setOnClickListener {
                // On the last page the view model completes instead of advancing. Completion then
                // arrives through getCompletedFlow.
                if (pager.isLastPage()) {
                    viewModel.complete()
                } else {
                    // Goes through the view model rather than the pager, so pageFlow stays the
                    // single source of the current page.
                    viewModel.setPage(pager.currentItem + 1)
                }
            }
        }
    }

    private fun showPages(items: List<Onboarding.Page>) {
        pagerAdapter.submitList(items)
        // One segment per page, which matches the progress range of 1 to size set by
        // onPageScrolled.
        binding.onboardingProgressBar.segmentCount = items.size
        // The continue button is made visible once pages have been delivered.
        binding.buttonContinue.isVisible = true
    }

    private fun onCompletionChanged(isCompleted: Boolean) {
        if (isCompleted) {
            // A false value is ignored, so onboarding only ends on true.
            onboardingListener.onOnboardingFinished()
        }
    }

    private fun closeOnboarding() {
        onboardingListener.onOnboardingFinished()
    }

    /**
     * With 3 items the last index is 2. With no adapter or an empty one, the check compares
     * against -1 and is false.
     */
    private fun ViewPager2.isLastPage() = currentItem == (adapter?.itemCount ?: 0) - 1

    @Deprecated("Deprecated in Java")
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_skip, menu)
        setupSkipMenuItem(menu)
    }

    private fun setupSkipMenuItem(menu: Menu) {
        val actionView = menu.findItem(R.id.itemSkip).actionView
        // A layout without an action view throws IllegalArgumentException here.
        require(actionView != null) { "Menu item action view must be in present for this fragment to work" }

        _skipBinding = MenuItemSkipBinding.bind(actionView).apply {
            skipButton.setOnClickListener {
                skipOnboarding()
            }
        }
    }

    private fun skipOnboarding() {
        // itemCount is one past the last valid index, so with 4 pages this asks for page 4.
        viewModel.setPage(pagerAdapter.itemCount)
    }

    private fun setLoading(isLoading: Boolean) {
        if (isLoading) {
            showLoading()
        } else {
            hideLoading()
        }
    }

    private fun showLoading() {
        loadingComponent.show()
    }

    private fun hideLoading() {
        loadingComponent.hide()
    }

    private fun registerBackHandler() {
        // Tied to viewLifecycleOwner, so the callback is removed automatically when the view is
        // destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, onBackPressedCallback)
    }
}
