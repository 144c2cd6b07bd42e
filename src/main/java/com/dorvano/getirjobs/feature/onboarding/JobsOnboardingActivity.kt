/*
 * Shows the jobs onboarding screen with an agreement image, a title, an HTML body with tappable
 * links and a list of checkboxes, all driven by states the view model emits. onCreate first wires
 * the buttons, then builds the adapter and toolbar, and only then starts collecting state, so the
 * adapter exists before any checkbox list arrives. Each checkbox toggle goes back to the view
 * model by position. Continue is decided by the view model, which may emit NavigateHome, while the
 * close button and back both restart the app at the splash screen.
 */
package com.dorvano.getirjobs.feature.onboarding

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.Html
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorvano.GetirApplication
import com.dorvano.core.feature.splash.SplashActivity
import com.dorvano.core.feature.webview.GAWebViewActivity
import com.dorvano.databinding.ActivityJobsOnboardingBinding
import com.dorvano.getirjobs.domain.model.customer.JobsOnBoardingUIModel
import com.dorvano.getirjobs.feature.main.JobsHomeActivity
import com.dorvano.getirjobs.ui.customview.JobsToolbar
import com.dorvano.getirjobs.ui.customview.setupJobsToolbar
import com.dorvano.modules.base.BaseActivity
import com.dorvano.modules.base.BaseViewModel
import com.dorvano.modules.injection.component.DaggerJobsOnboardingComponent
import com.dorvano.modules.ui.adapter.onboarding.OnboardingAdapter
import com.zaltario.view.ListDividerItemDecoration
import common.ui.extensions.loadImage
import common.ui.extensions.setOnLinkClickListener
import common.ui.image.options.ImageLoadOptions
import kotlinx.coroutines.flow.collect

class JobsOnboardingActivity : BaseActivity() {

    private lateinit var binding: ActivityJobsOnboardingBinding

    private lateinit var adapter: OnboardingAdapter

    /**
     * The delegate is lazy, so the factory is read only when viewModel is first accessed.
     */
    private val viewModel: JobsOnboardingViewModel by viewModels {
        viewModelFactory
    }

    override fun inflateLayout() {
        binding = ActivityJobsOnboardingBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun injectDependencies() {
        DaggerJobsOnboardingComponent.builder()
            .coreComponent(GetirApplication.getInstance().coreComponent)
            .build()
            .inject(this)
    }

    override fun getBaseViewModel(): BaseViewModel = viewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindClickListeners()
        setupToolbarAndList()
        observeState()
    }

    private fun bindClickListeners() {
        binding.btnContinue.setOnClickListener {
            viewModel.onContinueClicked()
        }

        binding.btnClose.setOnClickListener {
            navigateToSplash()
        }
    }
    private fun observeState() {
        // launchWhenStarted pauses collection while the activity is below STARTED, so no
        // navigation or view update runs while it is stopped.
        lifecycleScope.launchWhenStarted {
            viewModel.stateFlow.collect { state ->
                when (state) {
                    is JobsOnboardingState.ShowLoading -> showLoading()
                    is JobsOnboardingState.HideLoading -> hideLoading()
                    is JobsOnboardingState.NavigateHome -> navigateToHome()

                    is JobsOnboardingState.OnboardingLoaded -> {
                        bindOnboarding(state.model)
                    }

                    is JobsOnboardingState.CheckboxesLoaded -> {
                        adapter.setItems(state.items)
                    }

                    is JobsOnboardingState.Error -> {
                        showError(state.message)
                    }

                    is JobsOnboardingState.Retry -> {
                        // This state triggers a new fetch instead of updating the UI.
                        viewModel.fetchOnboarding()
                    }
                }
            }
        }
    }

    private fun setupToolbarAndList() {
        // The adapter reports the row position and its new checked value, and the view model keeps
        // the checked state.
        adapter = OnboardingAdapter { position, isChecked ->
            viewModel.onCheckboxChanged(position, isChecked)
        }

        // The screen name is taken from the binding class
        setupJobsToolbar(
            binding.jobsToolbar,
            JobsToolbar.Config.Titled(
                binding::class.java.simpleName,
                viewModel.getToolbarTitleRes()
            )
        )

        binding.recyclerViewCheckboxes.layoutManager = LinearLayoutManager(this)
        binding.recyclerViewCheckboxes.addItemDecoration(ListDividerItemDecoration(binding.root.context, 1))
        binding.recyclerViewCheckboxes.adapter = adapter
    }

    private fun bindOnboarding(model: JobsOnBoardingUIModel?) {
        model?.let {
            binding.imgUserAgreement.loadImage(
                binding.imgUserAgreement.context,
                it.imageUrl,
                ImageLoadOptions().apply {
                    placeholder = false
                    roundedCornersRadius = null
                }.build()
            )
            binding.textViewTitle.text = it.title

            // The overload that takes FROM_HTML_MODE_LEGACY exists only from API 24 (N), so older
            // devices use the single-argument form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                binding.description.text =
                    Html.fromHtml(
                        it.body,
                        Html.FROM_HTML_MODE_LEGACY
                    )
            } else {
                binding.description.text = Html.fromHtml(it.body)
            }

            // Tapped links open in the in-app web view, and the link value is passed as the "url"
            // extra.
            binding.description.setOnLinkClickListener { key ->
                openUrl(key)
            }

            // A null or empty list leaves the adapter's current items in place, so a list already
            // set by CheckboxesLoaded is not cleared.
            it.checkboxes?.takeIf { list -> list.isNotEmpty() }?.let { list ->
                adapter.setItems(list)
            }
        }
    }

    private fun navigateToHome() {
        startActivity(Intent(this, JobsHomeActivity::class.java))
        // Finishing removes onboarding from the back stack, so back on the home screen does not
        // return here.
        finish()
    }

    private fun navigateToSplash() {
        val intent = Intent(this, SplashActivity::class.java)
        // CLEAR_TASK with NEW_TASK empties the whole task, leaving the splash screen as its only
        // activity, so no finish call is needed here.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
    }

    private fun openUrl(url: String) {
        startActivity(
            Intent(this, GAWebViewActivity::class.java).putExtra("url", url)
        )
    }

    /**
     * super is not called, so back never just closes this screen and always restarts from the
     * splash screen.
     */
    override fun onBackPressed() {
        navigateToSplash()
    }

}
