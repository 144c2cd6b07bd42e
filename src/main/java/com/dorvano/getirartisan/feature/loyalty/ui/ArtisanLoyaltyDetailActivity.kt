/*
 * Shows one loyalty reward's details: the header, order and merchant progress bars, order history,
 * an HTML about section, a gained state and an optional go-to-shop button. start puts the reward
 * id and tracking values in the intent, and onBindingReady passes them to the view model. Success
 * events on uiEvents bind the whole screen, and Failed events show a prompt. Success events on
 * uiEventsFlow carry shop ids and open the shop list. The order history adapter cast in
 * bindOrderHistory depends on setupOrderHistory, called from initData, having installed the
 * adapter first.
 */
package com.dorvano.getirartisan.feature.loyalty.ui

import android.content.Context
import android.content.Intent
import androidx.activity.viewModels
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dorvano.R
import com.dorvano.commonlibrary.extensions.ifNotEmptyOrNull
import com.dorvano.core.designsystem.extensions.dpToPx
import com.dorvano.core.designsystem.extensions.getDimensionPx
import com.dorvano.databinding.ActivityArtisanLoyaltyDetailBinding
import com.dorvano.getirartisan.base.ArtisanBaseActivity
import com.dorvano.getirartisan.base.ArtisanBaseViewModel
import com.dorvano.getirartisan.domain.model.uimodel.loyalty.LoyaltyDetailUIModel
import com.dorvano.getirartisan.domain.model.uimodel.loyalty.LoyaltyOrderDetailUIModel
import com.dorvano.getirartisan.feature.loyalty.ui.adapter.LoyaltyOrderHistoryAdapter
import com.dorvano.getirartisan.feature.shoplist.ShopListActivity
import com.dorvano.getirartisan.ui.customview.loyalty.LoyaltyType
import com.dorvano.local.common.base.ArtisanUIEvent
import com.zaltario.extensions.setGone
import com.zaltario.extensions.setImageUrl
import com.zaltario.extensions.setTextOrHide
import com.zaltario.extensions.setVisible
import com.zaltario.extensions.setupToolbar
import com.zaltario.view.GAExpandableLayout
import com.zaltario.view.toolbar.ConfigBuilder
import com.zaltario.view.toolbar.GetirToolBar
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ArtisanLoyaltyDetailActivity :
    Hilt_ArtisanLoyaltyDetailActivity<LoyaltyDetailViewModel, ActivityArtisanLoyaltyDetailBinding>(
        ActivityArtisanLoyaltyDetailBinding::inflate
    ) {

    override val mViewModel: LoyaltyDetailViewModel by viewModels()
    override fun getViewModel(): ArtisanBaseViewModel = mViewModel
    override fun getToolbar(): GetirToolBar? = getBinding()?.toolbar

    // Hides the order history container once its collapse animation has finished
    private val expandableLayoutUpdateListener = GAExpandableLayout.OnUpdateCompleteListener {
        getBinding()?.let {
            val container = it.orderHistoryExpandableLayout
            // Only the collapsed state hides the container, so an expand that has finished leaves
            // it visible.
            if (container?.getCurrentState() == GAExpandableLayout.State.COLLAPSED.value) {
                container.setGone()
            }
        }
    }

    override fun initCollectors() {
        lifecycleScope.launch {
            // With CREATED, screen state keeps binding while the activity is stopped but not
            // destroyed, so it is current when the activity returns to the foreground.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                mViewModel.uiEvents.collect {
                    when (it) {
                        is ArtisanUIEvent.Success -> {
                            bindUiModel(it.uiModel)
                            // A null model hides the action button and resets the scroll view's
                            // bottom margin to zero.
                            setActionVisible(it.uiModel?.isActionVisible ?: false)
                        }
                        is ArtisanUIEvent.Failed -> onHandlePrompt(it.error)
                        else -> Unit
                    }
                }
            }
        }

        lifecycleScope.launch {
            // With STARTED, navigation events are only acted on while the activity is visible.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                mViewModel.uiEventsFlow.collect { event ->
                    if (event is ArtisanUIEvent.Success)
                        openShopList(event.uiModel)
                }
            }

        }
    }

    override fun onBindingReady() {
        intent?.let {
            // Missing extras arrive as null strings. A missing or null position becomes -1.
            mViewModel.setRewardingId(it.getStringExtra(ID))
            mViewModel.trackLoyaltyDetailScreen(
                (it.getStringExtra(SOURCE)),
                (it.getStringExtra(TYPE)),
                position = it.getIntExtra(POSITION, -1)
            )
        }
    }

    override fun initData() {
        super.initData()
        setupToolbar()
        setupOrderHistory()
    }

    private fun bindUiModel(uiModel: LoyaltyDetailUIModel?) {
        bindHeader(uiModel)
        bindOrderHistory(uiModel?.orderDetails)
        bindAboutSection(
            uiModel?.contentHtml,
            uiModel?.contentSectionTitle
        )
        // The gift text comes from merchant progress first, then order progress, then an empty
        // string. For example, with no merchant progress and order text "2 gifts", "2 gifts" is
        // used. With neither, the empty string makes showGainedState fall back to the default
        // gained text.
        bindGiftingState(
            uiModel?.isGained,
            uiModel?.merchantTypeProgress?.giftImageText
                ?: (uiModel?.orderProgress?.giftImageText ?: "")
        )
    }


    private fun bindHeader(uiModel: LoyaltyDetailUIModel?) {
        getBinding()?.run {
            loyaltyTitleTextView.text = uiModel?.title
            loyaltyDescriptionTextView.text = uiModel?.description
            loyaltyImageView.setImageUrl(uiModel?.imageUrl)
            bindOrderProgress(uiModel)
            bindMerchantProgressSection(uiModel)
        }
    }

    private fun bindOrderProgress(uiModel: LoyaltyDetailUIModel?) {
        uiModel?.orderProgress?.let {
            // COUNT selects the quantity title. AMOUNT and every other type, including a null
            // type, select the amount title.
            val title = if (uiModel.orderProgress?.type == LoyaltyType.COUNT)
                getString(R.string.artisan_loyalty_total_quantity_title)
            else if (uiModel.orderProgress?.type == LoyaltyType.AMOUNT)
                getString(R.string.artisan_loyalty_total_amount_title)
            else
                getString(R.string.artisan_loyalty_total_amount_title)

            setOrderProgressTitle(title)
            // The progress bar is only made visible here. When order progress is null, this block
            // is skipped and the bar's visibility is left as it was.
            getBinding()?.loyaltySmartProgressBar?.run {
                setVisible()
                setInitialData(uiModel.orderProgress)
            }
        }
    }

    private fun setOrderProgressTitle(text: String) {
        getBinding()?.totalOrderTextView?.text = text
    }

    private fun bindOrderHistory(orderDetails: List<LoyaltyOrderDetailUIModel>?) {
        getBinding()?.run {
            // A null or empty list hides the whole history section, header included, so it cannot
            // be tapped open.
            if (orderDetails.isNullOrEmpty()) orderHistoryConstraintLayout.setGone()
            else {
                orderHistoryConstraintLayout.setVisible()
                (orderHistoryRecyclerView.adapter as LoyaltyOrderHistoryAdapter).items = orderDetails
            }
        }
    }

    private fun bindMerchantProgressSection(uiModel: LoyaltyDetailUIModel?) {
        getBinding()?.run {
            // The merchant progress id decides between binding the categories progress bar and
            // hiding the categories group. A null model or null progress yields a null id.
            uiModel?.merchantTypeProgress?.id.ifNotEmptyOrNull(
                {
                    bindMerchantProgressData(uiModel)
                },
                {
                    hideCategoriesGroup()
                }
            )
        }
    }

    private fun bindMerchantProgressData(uiModel: LoyaltyDetailUIModel?) =
        getBinding()?.apply {
            uiModel?.merchantTypeProgress?.let {
                val merchantProgress = uiModel.merchantTypeProgress ?: return@let
                // The progress data is set before the group is shown, so the bar appears already
                // filled.
                categoriesProgressBar.setInitialData(merchantProgress)
                categoriesGroup.setVisible()
            }
        }

    private fun hideCategoriesGroup() = getBinding()?.categoriesGroup?.setGone()

    private fun setupToolbar() = getToolbar()?.let {
        setupToolbar(
            it,
            ConfigBuilder()
                .setDisplayNavIcon(true)
                .setNavIcon(R.drawable.ic_close)
                .setNavButtonListener {
                    // The close icon goes through the back-press dispatcher, so any registered
                    // back callbacks run as they would for a hardware back press.
                    onBackPressedDispatcher.onBackPressed()
                }
                .setTitle(getString(R.string.loyaltydetail_loyaltyDefaultToolbarTitleText))
        )
    }

    private fun setupOrderHistory() = getBinding()?.run {
        orderHistoryRecyclerView.adapter = LoyaltyOrderHistoryAdapter()
        // The list starts collapsed and gone, so the first tap on the header expands it.
        orderHistoryExpandableLayout.collapse()
        orderHistoryExpandableLayout.setGone()
        // The listener hides the list after a collapse finishes. Without it, a collapsed list
        // would stay visible at zero height.
        orderHistoryExpandableLayout.setOnUpdateCompleteListener(expandableLayoutUpdateListener)
        orderHistoryConstraintLayout.setOnClickListener {
            toggleOrderHistory()
        }
    }

    private fun toggleOrderHistory() = getBinding()?.orderHistoryExpandableLayout?.let {
        val isExpanded = it.isExpanded()
        // The list is made visible before expanding so the animation can be seen. Collapsing
        // leaves it visible until the update listener hides it.
        if (!isExpanded) it.setVisible()
        it.isExpanded = !isExpanded
        // This runs after the state flip, so the chevron follows the new state.
        rotateChevron()
    }

    private fun setActionVisible(isActionVisible: Boolean) {
        setActionButtonVisible(isActionVisible)
        // Each Success event sets a new click listener, replacing the previous one.
        getBinding()?.gotoShopButton?.setOnClickListener { mViewModel.onGoToShopClicked() }
    }

    private fun setActionButtonVisible(shouldShowActionButton: Boolean) = getBinding()?.apply {
        if (shouldShowActionButton) {
            // The bottom margin equals the sticky button's height, so the end of the scroll
            // content is not covered by the button.
            val margin = this@ArtisanLoyaltyDetailActivity.getDimensionPx(R.dimen.artisan_loyalty_detail_sticky_button_height).toInt()
            setBottomMargin(margin)
            actionButtonConstraintLayout.setVisible()
        } else {
            setBottomMargin(0)
            actionButtonConstraintLayout.setGone()
        }
    }

    private fun setBottomMargin(margin: Int) {
        val scrollView = getBinding()?.loyaltyDetailNestedScrollView ?: return
        // This cast requires the scroll view's parent to be a CoordinatorLayout. Any other parent
        // throws ClassCastException.
        val layoutParams = scrollView.layoutParams as CoordinatorLayout.LayoutParams
        layoutParams.setMargins(0, 0, 0, margin)
        // The params are assigned back so the view requests a new layout with the new margin.
        scrollView.layoutParams = layoutParams
    }

    private fun rotateChevron() {
        getBinding()?.let {
            // The chevron points up (180°) when expanded and down (0°) when collapsed, and turns
            // over the same duration as the list animation.
            val arrowRotation = if (it.orderHistoryExpandableLayout.isExpanded()) 180f else 0f
            val view = it.expandImageView
            view.animate()
                .rotation(arrowRotation)
                .setDuration(it.orderHistoryExpandableLayout.getAnimationDuration().toLong())
        }
    }

    /**
     * Bind gifting UI if the user has already gained the loyalty.
     */
    private fun bindGiftingState(isGained: Boolean?, giftingText: String) {
        getBinding()?.run {
            // The corner radius of DEFAULT_SPACING (8 dp, converted to pixels) is applied on every
            // bind, whether or not the reward was gained.
            chevronLayout.radius = DEFAULT_SPACING.dpToPx().toFloat()
        }
        // Both false and null count as not gained and hide the chevron layout.
        if (isGained == true) {
            showGainedState(giftingText)
        } else {
            getBinding()?.chevronLayout?.setGone()
        }
    }

    private fun showGainedState(giftingText: String) {
        getBinding()?.run {
            chevronLayout.elevation = 0f
            chevronAnimationView.setAnimation("loyalty_fallback_animation.json")
            // An empty gifting text is replaced by the default gained string from resources.
            buttonText.text = giftingText.ifEmpty { root.context.getString(R.string.artisan_loyalty_gained) }
            buttonText.setVisible()
            chevronLayout.setVisible()
        }
    }

    private fun bindAboutSection(contentHtml: String?, contentSectionTitle: String?) {
        getBinding()?.run {
            aboutLoyaltyTitleTextView.setTextOrHide(contentSectionTitle)
            // The about block is shown only when the HTML is non-null and non-empty. The web view
            // still receives the value either way.
            aboutLoyaltyLinearLayout.isVisible = !contentHtml.isNullOrEmpty()
            aboutLoyaltyNestedWebView.setData(contentHtml, null)
        }
    }

    /**
     * A null list opens nothing. The cast requires the list to actually be an ArrayList, or it
     * throws ClassCastException.
     */
    private fun openShopList(shopIds: List<String>?) = shopIds?.let {
        ShopListActivity.start(
            this,
            null,
            null,
            null,
            null,
            it as ArrayList<String>,
            null
        )
    }

    companion object {
        const val ID = "id"
        const val TYPE = "type"
        const val SOURCE = "source"
        const val POSITION = "position"
        const val DEFAULT_SPACING = 8
        /**
         * A null context does nothing. The extra keys used here must match the ones read in
         * onBindingReady. A null type or position is stored as null and read back as null or -1.
         */
        fun start(context: Context?, loyaltyId: String, source: String, type: String? = null, position: Int? = null) {
            context?.let {
                val intent = Intent(context, ArtisanLoyaltyDetailActivity::class.java)
                        .apply {
                            putExtra(ID, loyaltyId)
                            putExtra(SOURCE, source)
                            putExtra(TYPE, type)
                            putExtra(POSITION, position)
                        }
                context.startActivity(intent) }
        }
    }
}
