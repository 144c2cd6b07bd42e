/*
 * Drives a subscription landing screen whose content is a vertical list of sections built from a
 * layout sent by SubscriptionLandingViewModel. onCreate passes the intent's source key and page id
 * to the view model, then wires the toolbar, the start button, the RecyclerView and a set of flow
 * collectors. When the layout arrives, each section is first added as an empty placeholder
 * container held by the view model, and the whole list is submitted once. Each section's load
 * request later comes back as an event whose index names the container to replace and the single
 * row to refresh. Sign-in success, manage-member returns and deeplinked screens all lead back to
 * viewModel.sendLoginState.
 */
package com.dorvano.subscription.ui.landing

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorvano.core.feature.addresslist.AddressListActivity
import com.dorvano.core.feature.signin.SignInActivity
import com.dorvano.core.feature.webview.GAWebViewActivity
import com.dorvano.core.util.helper.FacebookHelper
import com.dorvano.core.util.helper.GoogleOneTapAuthHelper
import com.dorvano.subscription.domain.model.core.SavingDomainModel
import com.dorvano.subscription.domain.model.core.SubscriptionLayoutType
import com.dorvano.subscription.ui.base.SubscriptionBaseViewModel
import com.dorvano.subscription.ui.base.adapter.SubscriptionBaseAdapterContainer
import com.dorvano.subscription.ui.checkout.SubscriptionCheckoutActivity
import com.dorvano.subscription.ui.databinding.ActivitySubscriptionLandingBinding
import com.dorvano.subscription.ui.event.SubscriptionRestartAppEvent
import com.dorvano.subscription.ui.helper.SubscriptionDeeplinkHelper
import com.dorvano.subscription.ui.landing.benefit.SubscriptionBenefitEvent
import com.dorvano.subscription.ui.landing.faq.SubscriptionFAQEvent
import com.dorvano.subscription.ui.landing.pageinfo.SubscriptionPageInfoEvent
import com.dorvano.subscription.ui.landing.profile.SubscriptionProfileEvent
import com.dorvano.subscription.ui.landing.savings.SubscriptionSavingsEvent
import com.dorvano.subscription.ui.managemember.SubscriptionManageMemberActivity
import com.dorvano.subscription.ui.model.landing.LandingProfileUIModel
import com.dorvano.subscription.ui.model.landing.SubscriptionBenefitUIModel
import com.dorvano.subscription.ui.model.landing.SubscriptionFAQUIModel
import com.dorvano.subscription.ui.payment.SubscriptionInvoicesActivity
import com.zaltario.extensions.setGone
import com.zaltario.extensions.setVisible
import com.zaltario.extensions.setVisibleOrGone
import com.zaltario.extensions.setupToolbar
import com.zaltario.view.toolbar.ConfigBuilder
import dagger.Lazy
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SubscriptionLandingActivity : Hilt_SubscriptionLandingActivity() {

    // region Init values
    private val viewModel: SubscriptionLandingViewModel by viewModels { createViewModelFactory() }

    /**
     * Assigned in initViews; getToolbar, the init methods and every observer read it, so any
     * access before initViews throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivitySubscriptionLandingBinding

    @Inject
    internal lateinit var landingViewModelFactory: SubscriptionLandingViewModel.Factory

    /**
     * Wrapped in dagger Lazy so the helper is only built when createViewModelFactory calls get();
     * googleAuthHelper below works the same way.
     */
    @Inject
    internal lateinit var facebookHelper: Lazy<FacebookHelper>

    @Inject
    internal lateinit var googleAuthHelper: Lazy<GoogleOneTapAuthHelper>

    /**
     * Null until initRecyclerView runs; the update methods call it with ?., so an event arriving
     * earlier changes only the view model's containers and refreshes no row.
     */
    private var adapter: SubscriptionLandingListAdapter<SubscriptionLandingDataContainer>? = null
    // endregion

    private val checkoutLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        // All four launchers are registered as field initializers, during construction, because
        // registerForActivityResult must be called before the activity reaches STARTED.
        onCheckoutResult(it)
    }

    private val addressListLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        onAddressListResult(it)
    }

    private val manageMemberLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        // Runs for any result code, including a cancelled one, so returning from manage-member or
        // from a deeplinked screen always re-sends the login state.
        onManageMemberResult(it)
    }

    private val signInLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        onSignInResult(it)
    }

    private fun onSignInResult(result: ActivityResult) {
        // Only a successful sign-in continues; a cancelled or failed sign-in closes the landing
        // screen.
        if (result.resultCode == RESULT_OK) {
            viewModel.sendLoginState()
        } else {
            finish()
        }
    }

    private fun onCheckoutResult(result: ActivityResult) {
        when (result.resultCode) {
            RESULT_OK -> {
                // Nothing to do on return from checkout
            }
        }
    }

    private fun onAddressListResult(result: ActivityResult) {
        when (result.resultCode) {
            RESULT_OK -> {
                // Nothing to do on return from the address list
            }
        }
    }

    private fun onManageMemberResult(result: ActivityResult) {
        viewModel.sendLoginState()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Both extras are optional: a missing source key passes null and a missing page id passes
        // 0.
        viewModel.setSourcePageKey(intent.getStringExtra("arg_key_source"))
        viewModel.setPageCode(intent.getIntExtra("arg_page_id", 0))

        // These read binding, so initViews must already have set it; initObservers goes last so
        // that section events find the adapter created by initRecyclerView.
        initToolbar()
        initClickListeners()
        initRecyclerView()
        initObservers()
    }

    override fun initViews() {
        binding = ActivitySubscriptionLandingBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    /**
     * Reads the lateinit binding, so it is only valid after initViews.
     */
    override fun getToolbar() = binding.toolbar

    override fun getViewModel(): SubscriptionBaseViewModel = viewModel

    // region Observers

    @SuppressLint("NotifyDataSetChanged")
    private fun initObservers() {
        // Each flow gets its own coroutine in lifecycleScope, so the collectors run side by side
        // and are cancelled when the activity is destroyed; a single coroutine would stall at the
        // first collect, which suspends until its flow completes.
        lifecycleScope.launch {
            viewModel.landingFlow.collect { state ->
                when (state) {
                    is SubscriptionLandingEvent.Loading -> {
                        showLoading()
                    }
                    is SubscriptionLandingEvent.Idle -> {
                        hideLoading()
                    }
                    is SubscriptionLandingEvent.LayoutLoaded -> {
                        // A pending deeplink wins over everything: when handleDeeplink returns
                        // true the sections are not built at all. Next, an active page code opens
                        // that page; only without either are the layout types recorded and the
                        // list built.
                        if (!handleDeeplink()) {
                            if (viewModel.hasActivePageCode()) {
                                viewModel.openPage()
                            } else {
                                viewModel.onLayoutTypesLoaded(state.list)
                                updateLayout(state.list)
                            }
                        }
                    }
                    is SubscriptionLandingEvent.OpenManageMember -> {
                        // Launched through manageMemberLauncher, unlike the profile Navigate event
                        // below, so its return re-sends the login state.
                        manageMemberLauncher.launch(
                            SubscriptionManageMemberActivity.createIntent(
                                this@SubscriptionLandingActivity,
                                viewModel.getSubscriptionId(),
                            ),
                        )
                    }
                    is SubscriptionLandingEvent.Failure -> {
                        onHandlePrompt(state.promptModel)
                    }
                    else -> Unit
                }
            }
        }
        lifecycleScope.launch {
            viewModel.pageInfoFlow.collect { state ->
                when (state) {
                    is SubscriptionPageInfoEvent.PageInfoRetrieved -> {
                        updatePageInfo(state.imageURL, state.index)
                    }
                    else -> Unit
                }
            }
        }
        lifecycleScope.launch {
            viewModel.loginFlow.collect { state ->
                when (state) {
                    // Logged in hides the empty view and asks the view model to prepare the
                    // subscription; not logged in shows the empty view and the prompt carried by
                    // the event.
                    SubscriptionLandingUserLoginEvent.Login -> {
                        binding.viewEmpty.setGone()
                        viewModel.prepareSubscriptionForLaunch()
                    }
                    is SubscriptionLandingUserLoginEvent.NonLogin -> {
                        binding.viewEmpty.setVisible()
                        onHandlePrompt(state.promptModel)
                    }
                }
            }
        }
        lifecycleScope.launch {
            viewModel.savingsFlow.collect { state ->
                when (state) {
                    is SubscriptionSavingsEvent.DataLoaded -> {
                        // data may be null, in which case the savings section is replaced with a
                        // null list.
                        updateSavings(state.data?.list, state.index)
                    }
                    else -> Unit
                }
            }
        }
        lifecycleScope.launch {
            viewModel.faqEventFlow.collect { state ->
                when (state) {
                    is SubscriptionFAQEvent.GoToInvoices -> {
                        val intent = Intent(this@SubscriptionLandingActivity, SubscriptionInvoicesActivity::class.java)
                        startActivity(intent)
                    }
                    is SubscriptionFAQEvent.FAQsRetrieved -> {
                        updateFaqs(state.list, state.sectionTitle, state.index)
                    }
                    is SubscriptionFAQEvent.OpenURLInWebView -> {
                        val intent = Intent(this@SubscriptionLandingActivity, GAWebViewActivity::class.java)
                        intent.putExtra("url", state.link)
                        startActivity(intent)
                    }
                    else -> Unit
                }
            }
        }
        lifecycleScope.launch {
            viewModel.promptFlow
                .collect { model ->
                    onHandlePrompt(model)
                }
        }
        lifecycleScope.launch {
            viewModel.benefitEventFlow.collect { state ->
                when (state) {
                    is SubscriptionBenefitEvent.BenefitsRetrieved -> {
                        this@SubscriptionLandingActivity.updateBenefits(
                            state.list,
                            state.sectionTitle,
                            state.index,
                        )
                    }
                    else -> Unit
                }
            }
        }
        lifecycleScope.launch {
            viewModel.profileFlow.collect { state ->
                when (state) {
                    is SubscriptionProfileEvent.Navigate -> {
                        // Plain startActivity, so returning from here does not reach
                        // onManageMemberResult and the login state is not re-sent.
                        startActivity(
                            SubscriptionManageMemberActivity.createIntent(
                                this@SubscriptionLandingActivity,
                                viewModel.getSubscriptionId(),
                            ),
                        )
                    }
                    is SubscriptionProfileEvent.ProfileInfoRetrieved -> {
                        updateProfile(state.uiModel, state.index)
                    }
                    else -> Unit
                }
            }
        }
        lifecycleScope.launch {
            viewModel.buttonFlow.collect { state ->
                when (state) {
                    is SubscriptionLandingButtonEvent.StateChanged -> {
                        // Visibility, enabled state and text all come from the same model, so each
                        // StateChanged event overwrites all three.
                        binding.startSubscriptionButton.apply {
                            setVisibleOrGone(state.model.visible)
                            isEnabled = state.model.enabled
                            text = state.model.text
                        }
                    }
                    else -> Unit
                }
            }
        }
        lifecycleScope.launch {
            viewModel.restartAppFlow.collect { state ->
                when (state) {
                    is SubscriptionRestartAppEvent.Restart -> {
                        restartToSplash()
                    }
                    else -> Unit
                }
            }
        }
    }

    // endregion

    // region UI

    private fun initToolbar() {
        setupToolbar(
            getToolbar(),
            ConfigBuilder()
                .setDisplayNavIcon(true),
        )
        binding.toolbar.setNavButtonListener(::onNavBackClick)
    }

    private fun onNavBackClick(view: View) {
        // Back navigation goes through onBackPressedDispatcher, so any registered back callbacks
        // see the toolbar tap as a normal back press.
        onBackPressedDispatcher.onBackPressed()
    }

    private fun initClickListeners() {
        with(binding) {
            startSubscriptionButton.setOnClickListener(::onBottomButtonClick)
        }
    }

    private fun onBottomButtonClick(view: View) {
        // Tracking runs before the launch; the status handed to checkout is null when
        // getSubscriptionStatus returns null.
        viewModel.trackStartClick()
        checkoutLauncher.launch(
            SubscriptionCheckoutActivity.createIntent(
                this@SubscriptionLandingActivity,
                viewModel.getSubscriptionStatus()?.status,
            ),
        )
    }

    fun initRecyclerView() {
        adapter = SubscriptionLandingListAdapter<SubscriptionLandingDataContainer>()
        with(binding.recyclerView) {
            layoutManager = LinearLayoutManager(context)
            // Inside with(recyclerView) the bare name adapter means the RecyclerView's own
            // property, so the activity's field must be qualified with
            // this@SubscriptionLandingActivity.
            adapter = this@SubscriptionLandingActivity.adapter
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateLayout(layouts: List<SubscriptionLayoutType>?) {
        // A null layout list adds nothing and still submits whatever containers the view model
        // already holds. For each known type a placeholder is added first and its loader gets the
        // type's position in layouts; e.g. [PROFILE, SAVINGS] adds the profile placeholder and
        // calls loadProfileInfo(0), then the savings placeholder and loadSavings(1). Types outside
        // the five cases are skipped.
        layouts?.forEach { type ->
            when (type) {
                SubscriptionLayoutType.PROFILE -> {
                    this@SubscriptionLandingActivity.addProfileSection()
                    viewModel.loadProfileInfo(layouts.indexOf(type))
                }
                SubscriptionLayoutType.PAGE_INFO -> {
                    this@SubscriptionLandingActivity.addPageInfoSection()
                    viewModel.loadPageInfo(layouts.indexOf(type))
                }
                SubscriptionLayoutType.SAVINGS -> {
                    this@SubscriptionLandingActivity.addSavingsSection()
                    viewModel.loadSavings(layouts.indexOf(type))
                }
                SubscriptionLayoutType.BENEFITS -> {
                    this@SubscriptionLandingActivity.addBenefitsSection()
                    viewModel.loadBenefits(layouts.indexOf(type))
                }
                SubscriptionLayoutType.FAQS -> {
                    this@SubscriptionLandingActivity.addFaqsSection()
                    viewModel.loadFAQs(layouts.indexOf(type))
                }
                else -> {}
            }
        }
        // Submitted once after the loop, so all placeholders appear together; loaded data then
        // arrives through the update methods one row at a time.
        adapter?.submitList(viewModel.getAdapterContainers())
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updatePageInfo(imageURL: String?, index: Int) {
        // Each update method swaps the container at index for one holding the loaded data, using
        // the same leading number as its add counterpart, then refreshes only that row instead of
        // the whole list.
        viewModel.replaceAdapterContainer(
            SubscriptionBaseAdapterContainer(
                0,
                data = SubscriptionLandingDataContainer.PageInfoViewVH(imageURL),
            ),
            index,
        )
        adapter?.notifyItemChanged(index)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateSavings(list: List<SavingDomainModel>?, index: Int) {
        viewModel.replaceAdapterContainer(
            SubscriptionBaseAdapterContainer(
                2,
                data = SubscriptionLandingDataContainer.SavingsVH(list),
            ),
            index,
        )
        adapter?.notifyItemChanged(index)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateFaqs(
        faqs: List<SubscriptionFAQUIModel>?,
        sectionTitle: String?,
        index: Int,
    ) {
        viewModel.replaceAdapterContainer(
            SubscriptionBaseAdapterContainer(
                3,
                data = SubscriptionLandingDataContainer.FAQsVH(
                    list = faqs,
                    sectionTitle = sectionTitle,
                ),
            ),
            index,
        )
        adapter?.notifyItemChanged(index)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateBenefits(
        benefits: List<SubscriptionBenefitUIModel>?,
        sectionTitle: String?,
        index: Int,
    ) {
        // Benefits is the only section whose title is passed to the container itself; the FAQ
        // title travels inside FAQsVH instead.
        viewModel.replaceAdapterContainer(
            SubscriptionBaseAdapterContainer(
                1,
                sectionTitle,
                data = SubscriptionLandingDataContainer.BenefitsVH(benefits),
            ),
            index,
        )
        adapter?.notifyItemChanged(index)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateProfile(uiModel: LandingProfileUIModel?, index: Int) {
        viewModel.replaceAdapterContainer(
            SubscriptionBaseAdapterContainer(
                4,
                data = SubscriptionLandingDataContainer.ProfileSummary(
                    profileUIModel = uiModel,
                ),
            ),
            index,
        )
        adapter?.notifyItemChanged(index)
    }

    fun addPageInfoSection() {
        // Placeholders carry null data and the same leading number as the matching update call, so
        // replacing one later keeps that number unchanged.
        viewModel.addAdapterContainer(
            SubscriptionBaseAdapterContainer(
                0,
                data = SubscriptionLandingDataContainer.PageInfoViewVH(null),
            ),
        )
    }

    fun addSavingsSection() {
        viewModel.addAdapterContainer(
            SubscriptionBaseAdapterContainer(
                2,
                data = SubscriptionLandingDataContainer.SavingsVH(null),
            ),
        )
    }

    fun addBenefitsSection() {
        viewModel.addAdapterContainer(
            SubscriptionBaseAdapterContainer(
                1,
                data = SubscriptionLandingDataContainer.BenefitsVH(null),
            ),
        )
    }

    fun addFaqsSection() {
        viewModel.addAdapterContainer(
            SubscriptionBaseAdapterContainer(
                3,
                data = SubscriptionLandingDataContainer.FAQsVH(null, null),
            ),
        )
    }

    fun addProfileSection() {
        viewModel.addAdapterContainer(
            SubscriptionBaseAdapterContainer(
                4,
                data = SubscriptionLandingDataContainer.ProfileSummary(null),
            ),
        )
    }

    // endregion

    // region Functions

    private fun createViewModelFactory() = SubscriptionLandingViewModel.createFactory(
        assistedFactory = landingViewModelFactory,
        facebookHelper = facebookHelper.get(),
        googleAuthHelper = googleAuthHelper.get(),
    )

    fun handleDeeplink(): Boolean {
        // Only a non-null deeplink action leads anywhere; the helper receives a lambda returning
        // this instead of the activity, together with the subscription id.
        viewModel.getDeeplinkAction()?.let { action ->
            // The context is handed over as a provider
            val intent = SubscriptionDeeplinkHelper().resolveAction(
                { this },
                action,
                viewModel.getSubscriptionId(),
            ).activityIntent
            // The resolved intent may be null; then nothing is launched, but true is still
            // returned, so the layout is not built.
            intent?.let {
                // Launching through manageMemberLauncher means returning from the deeplinked
                // screen re-sends the login state.
                manageMemberLauncher.launch(it)
            }
            return true
        }
        return false
    }

    // endregion

    // region Overrides

    override fun onDismissError(errorAction: Int?, dialog: DialogFragment) {
        // Base handling always runs first; only action 8 also closes the screen, and any other
        // action gets the base behavior alone.
        super.onDismissError(errorAction, dialog)
        when (errorAction) {
            8 -> {
                finish()
            }
        }
    }

    override fun onRetryError(errorAction: Int?, dialog: DialogFragment) {
        // After base handling, action 7 opens sign-in, whose result decides between re-sending the
        // login state and finishing, and action 6 opens the address list, whose result changes
        // nothing here.
        super.onRetryError(errorAction, dialog)
        when (errorAction) {
            7 -> {
                signInLauncher.launch(
                    Intent(this, SignInActivity::class.java),
                )
            }
            6 -> {
                addressListLauncher.launch(
                    Intent(this, AddressListActivity::class.java),
                )
            }
        }
    }

    // endregion

    companion object
}
