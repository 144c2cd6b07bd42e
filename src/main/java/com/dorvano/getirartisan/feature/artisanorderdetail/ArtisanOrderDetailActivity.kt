/*
 * Shows one artisan order's details and forwards the user's actions. onCreate injects the
 * interactor and router, inflates the binding, and setupToolbar reads the order id and pageId from
 * the intent and requests the order detail. The show* methods of ArtisanOrderDetailView then fill
 * each section: status, checkout amounts, payment, products, basket, courier, rating, reorder and
 * live support. Clicks go either to interactorInput (rating, reorder, tracking, invoice,
 * analytics) or straight to artisanOrderDetailRouter (shop, chat, live support). order, shopId,
 * ratable, liveSupportData and refreshRequired carry state between callbacks. refreshRequired is
 * set by a broadcast or by the track button and is consumed in onResume.
 */
package com.dorvano.getirartisan.feature.artisanorderdetail

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.graphics.Paint
import android.os.Bundle
import android.os.Handler
import android.util.TypedValue
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.app.ActivityOptionsCompat
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.bumptech.glide.Glide
import com.dorvano.GetirApplication
import com.dorvano.R
import com.dorvano.base.data.model.livesupport.RatingPrompt
import com.dorvano.base.extension.StringUtils
import com.dorvano.base.extension.ViewUtils
import com.dorvano.base.presentation.activity.BaseActivity
import com.dorvano.common.util.ListDividerItemDecoration
import com.dorvano.common.util.SpamProtectedClickListener
import com.dorvano.common.util.TextUtils
import com.dorvano.common.util.helper.AnalyticsHelper
import com.dorvano.common.util.helper.impl.CommonHelperImpl
import com.dorvano.core.domain.model.business.CampaignBO
import com.dorvano.core.domain.model.business.CheckoutAmountBO
import com.dorvano.core.domain.model.business.CourierBO
import com.dorvano.core.domain.model.business.PaymentOptionBO
import com.dorvano.databinding.ArtisanOrderDetailBinding
import com.dorvano.getirartisan.domain.model.business.ArtisanDashboardItemBO
import com.dorvano.getirartisan.domain.model.business.ArtisanOrderBO
import com.dorvano.getirartisan.domain.model.business.ArtisanProductBO
import com.dorvano.getirartisan.domain.model.business.ArtisanRateBO
import com.dorvano.getirartisan.domain.model.dto.RepeatArtisanOrderDTO
import com.dorvano.getirartisan.feature.artisanbasket.adapter.ArtisanBasketAdapter
import com.dorvano.getirartisan.feature.artisanrateorder.ArtisanRateFragment
import com.dorvano.shared.text.SpannableTextBuilder

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Locale

import javax.inject.Inject

import zendesk.chat.Chat

class ArtisanOrderDetailActivity : BaseActivity(), ArtisanOrderDetailView, View.OnClickListener {
    @Inject
    lateinit var interactorInput: ArtisanOrderDetailInteractor

    @Inject
    lateinit var artisanOrderDetailRouter: ArtisanOrderDetailRouter

    /**
     * Assigned in onCreate before any view callback can touch it; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ArtisanOrderDetailBinding

    /**
     * Set from the dashboard item in showProducts unless pageId is 614; read by both shop-chat
     * entry points, which pass it to the router even when it is null.
     */
    var shopId: String? = null
    var artisanOrderId: String? = null
    /**
     * The latest order given to showOrderDetail; the track button and the live-support analytics
     * read it when clicked, so they use the current order rather than one captured earlier.
     */
    var order: ArtisanOrderBO? = null
    /**
     * Filled only from a request-112 result; showLiveSupportIfAvailable weighs it against fresh
     * data by timeline stage.
     */
    var liveSupportData: RatingPrompt? = null

    /**
     * Mirrors the last rate's isRatable (false when rate is null) and is returned to the caller in
     * onBackPressed.
     */
    var ratable = false
    /**
     * Stays null until setupToolbar runs; after that it is never null, because getIntExtra falls
     * back to 604.
     */
    var pageId: Int? = null

    /**
     * Raised by the shouldRefreshOrder broadcast or a track-button click, and cleared in onResume
     * right before the detail is requested again.
     */
    var refreshRequired = false
    /**
     * Only sets the flag, so an order refresh waits until the screen resumes instead of running
     * while it is in the background.
     */
    private val orderRefreshReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            refreshRequired = true
        }
    }
    /**
     * Any of the actions paired with it in onResume sends the user to the dashboard.
     */
    private val dashboardReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            artisanOrderDetailRouter.navigateToDashboard()
        }
    }

    override fun getInteractor(): ArtisanOrderDetailInteractor = interactorInput

    /**
     * Scrolls to the top first, then builds scene-transition options from orderAddressLayout under
     * the name "address". The router opens the other order only when toBundle returns a non-null
     * bundle; otherwise nothing happens.
     */
    override fun openOrderDetail(
        artisanOrderId: String,
        orderCreatedAt: String,
        totalChargedAmountText: String,
        emojiURL: String,
        courierUrl: String,
        shopName: String,
        pageId: Int,
        isRatableOrder: Boolean,
        isTrackableOrder: Boolean,
        basketIconUrl: String
    ) {
        binding.scrollView.scrollTo(0, 0)
        ActivityOptionsCompat.makeSceneTransitionAnimation(
            this, g.g.l.d.a(binding.orderAddressLayout, "address")
        ).toBundle()?.let { bundle ->
            artisanOrderDetailRouter.openOrderDetail(
                artisanOrderId,
                orderCreatedAt,
                totalChargedAmountText,
                emojiURL,
                courierUrl,
                shopName,
                pageId,
                isRatableOrder,
                isTrackableOrder,
                basketIconUrl,
                bundle
            )
        }
    }

    override fun openShop(shopId: String?) {
        artisanOrderDetailRouter.openShop(shopId)
    }

    override fun repeatOrder(repeatArtisanOrderDTO: RepeatArtisanOrderDTO?) {
        artisanOrderDetailRouter.repeatOrder(repeatArtisanOrderDTO)
    }

    override fun openBasket(artisanOrderId: String?, basketToken: String?) {
        artisanOrderDetailRouter.openBasket(artisanOrderId, basketToken)
    }

    /**
     * The interactor hears about the chat only when there is a shop id, but the router is asked to
     * open the chat in every case.
     */
    override fun openChat(shopId: String?) {
        shopId?.let { interactorInput.onShopChatRequested(it) }
        artisanOrderDetailRouter.openShopChat(shopId)
    }

    override fun closeScreen() {
        artisanOrderDetailRouter.closeScreen()
    }

    /**
     * A null order changes nothing on screen. Otherwise the order is stored in order and the
     * status header is filled: icon, status text, date, shop name, colours, section visibility and
     * the track button.
     */
    override fun showOrderDetail(artisanOrderBO: ArtisanOrderBO?, locale: Locale?) {
        artisanOrderBO?.let {
            order = it
            if (StringUtils.isNotNullOrEmpty(it.iconURL)) {
                activityContext
                Glide.with(this).load(it.iconURL)
                    .into(binding.includeContentArtisanOrderStatus.layoutorderstatusIconImageView)
            }
            if (StringUtils.isNotNullOrEmpty(it.statusText)) {
                binding.includeContentArtisanOrderStatus.layoutorderstatusOrderStatusTextView.run {
                    visibility = View.VISIBLE
                    text = artisanOrderBO.statusText
                }
            } else {
                ViewUtils.hide(binding.includeContentArtisanOrderStatus.layoutorderstatusOrderStatusTextView)
            }
            // The checkout date is formatted with the given locale as "dd MMM yyy HH:mm". When
            // checkoutDate is null the chain yields null and the elvis hides the date view.
            it.checkoutDate
                ?.let { date ->
                    SimpleDateFormat("dd MMM yyy HH:mm", locale).format(date)
                }
                ?.let { text ->
                    binding.includeContentArtisanOrderStatus.layoutorderstatusDateTextView.run {
                        setText(text)
                        visibility = View.VISIBLE
                    }
                } ?: ViewUtils.hide(binding.includeContentArtisanOrderStatus.layoutorderstatusDateTextView)

            // Text colours are set only when the shop has a name; with an empty name the views
            // keep whatever colours they had before.
            if (StringUtils.isNotNullOrEmpty(it.shop?.name)) {
                binding.includeContentArtisanOrderStatus.layoutorderstatusShopNameTextView.text = it.shop?.name
                // The range is inclusive, so statuses 1500 and 1600 both turn all three texts to
                // gaHintText.
                if (it.status in 1500..1600) {
                    binding.includeContentArtisanOrderStatus.layoutorderstatusShopNameTextView.setTextColor(ContextCompat.getColor(this, R.color.gaHintText))
                    binding.includeContentArtisanOrderStatus.layoutorderstatusDateTextView.setTextColor(ContextCompat.getColor(this, R.color.gaHintText))
                    binding.includeContentArtisanOrderStatus.layoutorderstatusOrderStatusTextView.setTextColor(ContextCompat.getColor(this, R.color.gaHintText))
                } else {
                    binding.includeContentArtisanOrderStatus.layoutorderstatusShopNameTextView.setTextColor(ContextCompat.getColor(this, R.color.ga_gray_950))
                    binding.includeContentArtisanOrderStatus.layoutorderstatusOrderStatusTextView.setTextColor(
                        if (it.deliveryType == 2) {
                            ContextCompat.getColor(this, R.color.ga_green)
                        } else {
                            ContextCompat.getColor(this, R.color.colorPrimary)
                        }
                    )
                    if (StringUtils.isNotNullOrEmpty(it.checkoutDateColor)) {
                        // Color.parseColor throws on a string it cannot read, for example "abc";
                        // the catch then falls back to gaHintText so the date still gets a defined
                        // colour.
                        try {
                            binding.includeContentArtisanOrderStatus.layoutorderstatusDateTextView.setTextColor(
                                Color.parseColor(it.checkoutDateColor)
                            )
                        } catch (exception: Exception) {
                            binding.includeContentArtisanOrderStatus.layoutorderstatusDateTextView.setTextColor(
                                ContextCompat.getColor(this, R.color.gaHintText)
                            )
                            exception.printStackTrace()
                        }
                    }
                }
            }

            binding.courierInfoLayout.visibility = if (it.isShowCourierInfo) View.VISIBLE else View.GONE
            binding.statusInfoLayout.visibility = if (it.isShowStatusInfo) View.VISIBLE else View.GONE
            binding.shopInfoLinearLayout.visibility = if (it.isShowShopInfo) View.VISIBLE else View.GONE

            // The label falls back to order_trackButton when trackOrderLabel is empty. The button
            // shows only when isTrackable is exactly true.
            binding.includeContentArtisanOrderStatus.layoutorderstatusTrackButton.run {
                text = if (TextUtils.isEmpty(it.trackOrderLabel)) {
                    getString(R.string.order_trackButton)
                } else {
                    it.trackOrderLabel
                }
                visibility = when (it.isTrackable) {
                    true -> View.VISIBLE
                    else -> View.GONE
                }
                setOnClickListener(object : SpamProtectedClickListener() {
                    override fun onClick(view: View) {
                        super.onClick(view)
                        // Set before tracking starts so that returning from the tracking screen
                        // reloads the order in onResume.
                        refreshRequired = true
                        interactorInput.trackOrder(order?.id)
                    }
                })
            }
        }
    }

    /**
     * A null campaign leaves campaignLayout as it was. Otherwise the picture, title and
     * description are filled, the button and clickable overlay are hidden, and the layout is
     * shown, so the campaign can only be viewed.
     */
    override fun showCampaign(campaignBO: CampaignBO?) {
        campaignBO?.let {
            activityContext
            Glide.with(this).load(it.picURL).into(binding.includeRowCampaign.rowcampaignImageView)
            binding.includeRowCampaign.rowcampaignTitleTextView.text = it.title
            binding.includeRowCampaign.rowcampaignDescriptionTextView.text = it.description
            ViewUtils.hide(binding.includeRowCampaign.rowcampaignButtonImageView)
            ViewUtils.hide(binding.includeRowCampaign.rowcampaignClickableFrameLayout)
            binding.campaignLayout.visibility = View.VISIBLE
        }
    }

    /**
     * The button is animated in only when success is false. Label status 1 moves it into place and
     * makes reorderClickLayout reorder the current order. Status 2 moves it the same way but only
     * tints the click area with ga_purple_alpha_40 and adds no click handler. Any other case,
     * including success true or a null label, hides the button.
     */
    override fun showReorderButton(reorderLabel: ArtisanOrderBO.ReorderLabel?, success: Boolean) {
        if (!success && reorderLabel?.status == 1) {
            // Runs 1000 ms later on a Handler created on this thread, so the move happens after
            // the first layout pass.
            Handler().postDelayed({
                binding.apply {
                    g.v.s.b(contentConstraintLayout, g.v.c().setInterpolator(DecelerateInterpolator()).setDuration(300))
                    ConstraintSet().apply {
                        clone(contentConstraintLayout)
                        // With ConstraintSet constants 4 = BOTTOM, 3 = TOP and 0 = PARENT_ID, this
                        // pins the button's bottom to the parent's bottom and drops its top
                        // constraint, which moves it to the bottom edge.
                        connect(artisanorderdetailReorderButton.id, 4, 0, 4)
                        clear(artisanorderdetailReorderButton.id, 3)
                        applyTo(contentConstraintLayout)
                    }
                    reorderClickLayout.setOnClickListener {
                        interactorInput.reorder(order?.id)
                    }
                }
            }, 1000)
        } else if (!success && reorderLabel?.status == 2) {
            Handler().postDelayed({
                binding.apply {
                    g.v.s.b(contentConstraintLayout, g.v.c().setInterpolator(DecelerateInterpolator()).setDuration(300))
                    ConstraintSet().apply {
                        clone(contentConstraintLayout)
                        connect(artisanorderdetailReorderButton.id, 4, 0, 4)
                        clear(artisanorderdetailReorderButton.id, 3)
                        applyTo(contentConstraintLayout)
                    }
                    activityContext
                    reorderClickLayout.background = ContextCompat.getDrawable(this@ArtisanOrderDetailActivity, R.color.ga_purple_alpha_40)
                }
            }, 1000)
        } else {
            ViewUtils.hide(binding.artisanorderdetailReorderButton)
        }
    }

    override fun showCheckoutAmounts(
        checkoutAmounts: ArrayList<CheckoutAmountBO>?,
        paymentOption: PaymentOptionBO?,
        provisionInfo: String?
    ) {
        // Clearing the container first lets repeated calls rebuild the rows instead of adding
        // more.
        binding.checkoutAmountsLayout.removeAllViews()

        // Each visible entry gets its own inflated row with a generated id. Highlighted rows get
        // the bold font, colorPrimary and the larger dimensions; struck rows add
        // STRIKE_THRU_TEXT_FLAG to the flags already on the amount.
        checkoutAmounts?.forEachIndexed { index, checkoutAmountBO ->
            if (checkoutAmountBO.isVisible) {
                val view =
                    layoutInflater.inflate(R.layout.layout_checkoutamount, binding.checkoutAmountsLayout, false) as ConstraintLayout
                view.id = View.generateViewId()
                val titleTextView =
                    view.findViewById<TextView>(R.id.layoutcheckoutamount_titleTextView)
                val amountTextView =
                    view.findViewById<TextView>(R.id.layoutcheckoutamount_amountTextView)
                val dividerView = view.findViewById<View>(R.id.layoutcheckoutamount_dividerView)
                titleTextView.text = checkoutAmountBO.text
                amountTextView.text = checkoutAmountBO.amountText
                if (checkoutAmountBO.isHighlighted) {
                    titleTextView.typeface = ResourcesCompat.getFont(
                        this, R.font.opensans_bold
                    )
                    titleTextView.setTextColor(
                        ContextCompat.getColor(
                            this, R.color.colorPrimary
                        )
                    )
                    amountTextView.setTextColor(
                        ContextCompat.getColor(
                            this, R.color.colorPrimary
                        )
                    )
                    titleTextView.setTextSize(
                        TypedValue.COMPLEX_UNIT_PX,
                        resources.getDimension(R.dimen.checkout_amountHighlightedTitleSize)
                    )
                    amountTextView.setTextSize(
                        TypedValue.COMPLEX_UNIT_PX,
                        resources.getDimension(R.dimen.checkout_amountHighlightedAmountSize)
                    )
                }
                if (checkoutAmountBO.isStruck) {
                    amountTextView.paintFlags = amountTextView.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                }
                // index counts hidden entries too, so only the row built from the list's final
                // element loses its divider. With three entries, index 2 >= 2 hides it; if that
                // last entry is invisible, the last shown row keeps its divider.
                if (index >= (checkoutAmounts.size - 1)) {
                    ViewUtils.hide(dividerView)
                }
                binding.checkoutAmountsLayout.addView(view)
            }
        }

        // The provision note is added after all amount rows, so it always appears below them.
        if (provisionInfo != null) {
            val infoView =
                layoutInflater.inflate(R.layout.layout_provision_info, binding.checkoutAmountsLayout, false) as ConstraintLayout
            val infoTextView = infoView.findViewById<TextView>(R.id.text_info_provision)
            infoTextView.text = provisionInfo

            binding.checkoutAmountsLayout.addView(infoView)
        }

        if (paymentOption != null) {
            activityContext
            // The image URL is loaded together with the icon that
            // CommonHelperImpl.getPaymentMethodIcon picks from the type, card number and brand.
            Glide.with(this).load(
                paymentOption.imageURL
            ).Y(
                CommonHelperImpl.getPaymentMethodIcon(
                    paymentOption.type,
                    paymentOption.cardNo,
                    paymentOption.brandName
                )
            ).into(binding.includeRowPaymentOption.includeLayoutPaymentOption.layoutpaymentoptionIconImageView)
            binding.includeRowPaymentOption.includeLayoutPaymentOption.layoutpaymentoptionNameTextView.text = paymentOption.name

            if (StringUtils.isNotNullOrEmpty(paymentOption.cardNo)) {
                binding.includeRowPaymentOption.includeLayoutPaymentOption.layoutpaymentoptionNoTextView.run {
                    text = paymentOption.cardNo
                    visibility = View.VISIBLE
                }
            } else {
                ViewUtils.hide(binding.includeRowPaymentOption.includeLayoutPaymentOption.layoutpaymentoptionNoTextView)
            }
            // 1500 ms later the card-number view is laid out and redrawn again; any exception
            // there is only printed.
            Handler().postDelayed({
                try {
                    binding.includeRowPaymentOption.includeLayoutPaymentOption.layoutpaymentoptionNoTextView.requestLayout()
                    binding.includeRowPaymentOption.includeLayoutPaymentOption.layoutpaymentoptionNoTextView.invalidate()
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
            }, 1500)

            // Only payment type 1 shows paymentTypeInfoView. Other types do not hide it, so it
            // stays visible if an earlier call showed it.
            if (paymentOption.type == 1) {
                binding.paymentTypeInfoView.visibility = View.VISIBLE
            }

            binding.artisanorderdetailPaymentOptionConstraintLayout.visibility = View.VISIBLE
        } else {
            ViewUtils.hide(binding.artisanorderdetailPaymentOptionConstraintLayout)
        }
        binding.checkoutAmountsContainer.visibility = View.VISIBLE
    }

    /**
     * Without a dashboard item the method returns before touching the product section, even if
     * products were given.
     */
    override fun showProducts(products: ArrayList<ArtisanProductBO>?, dashboardItem: ArtisanDashboardItemBO?) {
        if (dashboardItem == null) return

        g.v.s.a(binding.transitionContainer)
        binding.shopNameTextView.text = dashboardItem.name
        binding.shopInfoLinearLayout.visibility = View.VISIBLE

        // pageId == null already satisfies pageId != 614, so shopId is taken from the dashboard
        // item for every page except 614.
        if (pageId == null || pageId != 614) shopId = dashboardItem.id
        // A new adapter and a new ListDividerItemDecoration are attached on every call. Stable ids
        // are turned on and item animations are off, so refreshed products are not animated.
        val adapter = ArtisanBasketAdapter(dashboardItem.id, this)
        adapter.setHasStableIds(true)
        binding.productsRecyclerView.apply {
            layoutManager = LinearLayoutManager(this@ArtisanOrderDetailActivity)
            itemAnimator = null
            addItemDecoration(ListDividerItemDecoration(this@ArtisanOrderDetailActivity))
            isNestedScrollingEnabled = false
            setAdapter(adapter)
        }
        binding.productsLayout.visibility = View.VISIBLE
        products?.let {
            adapter.setProducts(it)
        }
    }

    /**
     * The ga_basket include is always hidden. The icon is shown only for a non-empty URL, and then
     * the title and a styled description are filled before orderAddressLayout is shown.
     */
    override fun showBasketInfo(
        basketIconUrl: String?,
        basketName: String?,
        productsText: String?,
        campaignText: String?,
        totalChargedAmountText: String?
    ) {
        g.v.s.a(binding.transitionContainer)
        val containerView: View = binding.includeArtisanOrder.includeGaBasket.root
        ViewUtils.hide(containerView)
        basketIconUrl?.takeIf { StringUtils.isNotNullOrEmpty(it) }?.let {
            try {
                activityContext
                Glide.with(this).load(it).into(binding.includeArtisanOrder.orderAddressIconImageView)
                binding.includeArtisanOrder.orderAddressIconImageView.visibility = View.VISIBLE
            } catch (exception: Exception) {
                exception.printStackTrace()
            }
            // The let block must return a non-null value; otherwise the elvis below would hide the
            // icon that was just loaded.
            Unit
        } ?: ViewUtils.hide(binding.includeArtisanOrder.orderAddressIconImageView)
        binding.includeArtisanOrder.orderAddressTitleTextView.text = basketName

        // campaignText goes first with the styling flag and ga_gray_950, then a space and the
        // charged amount, all in opensans_semibold.
        val spannableText = SpannableTextBuilder.Builder(this)
        spannableText.setTexts(
            SpannableTextBuilder.StyledText(campaignText, true, R.color.ga_gray_950),
            SpannableTextBuilder.StyledText(" $totalChargedAmountText")
        )
        spannableText.setFont(R.font.opensans_semibold)
        spannableText.applyTo(binding.includeArtisanOrder.orderAddressDescriptionTextView)

        binding.orderAddressLayout.visibility = View.VISIBLE
    }

    /**
     * isVisible controls the courier rate view and its click frame; isRatingSectionVisible
     * controls the star mini bar on its own, so stars can show while the rate button stays hidden.
     */
    private fun updateCourierSection(
        isVisible: Boolean,
        isRatingSectionVisible: Boolean
    ) {
        binding.includeRateminibar.root.visibility = if (isRatingSectionVisible) View.VISIBLE else View.GONE
        binding.courierRateView.visibility = if (isVisible) View.VISIBLE else View.GONE
        binding.artisanorderdetailCourierClickFrameLayout.visibility = if (isVisible) View.VISIBLE else View.GONE

        if (isVisible) {
            binding.artisanorderdetailCourierClickFrameLayout.let {
                // Clicks pass through ViewUtils.setOnSafeClickListener with 1000L and ask the
                // interactor to rate the courier.
                ViewUtils.setOnSafeClickListener(it, 1000L) {
                    interactorInput.onRateClicked(ArtisanRateFragment.RateType.COURIER.value)
                }
            }
        }
    }

    private enum class RouteState {
        STATE_ROUTE_RATE, STATE_ROUTE_DETAIL, STATE_NULL
    }

    /**
     * Each call starts from the same base state: the experience frame visible and the shop rate
     * button hidden. STATE_NULL keeps that base state and whatever click listener the frame
     * already had.
     */
    private fun applyRouteState(routeState: RouteState) {
        binding.artisanorderdetailExperienceClickFrameLayout.visibility = View.VISIBLE
        ViewUtils.hide(binding.artisanorderdetailShopRateButton)

        when (routeState) {
            // Shows the rate button and the star bar, and makes the frame open shop rating.
            RouteState.STATE_ROUTE_RATE -> {
                binding.artisanorderdetailShopRateButton.visibility = View.VISIBLE
                binding.artisanorderdetailShopRateBar.root.visibility = View.VISIBLE
                binding.artisanorderdetailExperienceClickFrameLayout.let {
                    ViewUtils.setOnSafeClickListener(it, 1000L) {
                        interactorInput.onRateClicked(ArtisanRateFragment.RateType.SHOP.value)
                    }
                }
            }
            // Shows the shop detail view, and the frame opens shop chat through the companion
            // helper.
            RouteState.STATE_ROUTE_DETAIL -> {
                binding.shopDetailView.visibility = View.VISIBLE
                val activity = this
                binding.artisanorderdetailExperienceClickFrameLayout.setOnClickListener { onShopChatClicked(activity, it) }
            }
            RouteState.STATE_NULL -> {
                // NOTHING
            }
            else -> {
                ViewUtils.hide(binding.artisanorderdetailExperienceClickFrameLayout)
                binding.artisanorderdetailExperienceClickFrameLayout.setOnClickListener { ignoreClick(it) }
            }
        }
    }

    /**
     * Star n (counting from 0) is activated when n <= rating - 1. A rating of 3 lights stars 0–2;
     * 0 or less lights none, and 5 or more lights all five.
     */
    private fun fillShopRating(rating: Int) {
        binding.artisanorderdetailShopRateBar.root.visibility = View.VISIBLE
        val ratingStars = ArrayList<View>().apply {
            add(binding.artisanorderdetailShopRateBar.rateStar1)
            add(binding.artisanorderdetailShopRateBar.rateStar2)
            add(binding.artisanorderdetailShopRateBar.rateStar3)
            add(binding.artisanorderdetailShopRateBar.rateStar4)
            add(binding.artisanorderdetailShopRateBar.rateStar5)
        }
        ratingStars.forEachIndexed { index, starView ->
            starView.isActivated = index <= rating - 1
        }
    }

    /**
     * An existing courier rating hides the courier rate button but keeps the mini bar visible,
     * then lights stars by the same rule as the shop bar.
     */
    private fun fillCourierRating(rating: Int) {
        updateCourierSection(false, true)
        val ratingStars = ArrayList<View>().apply {
            add(binding.includeRateminibar.rateStar1)
            add(binding.includeRateminibar.rateStar2)
            add(binding.includeRateminibar.rateStar3)
            add(binding.includeRateminibar.rateStar4)
            add(binding.includeRateminibar.rateStar5)
        }
        ratingStars.forEachIndexed { index, starView ->
            starView.isActivated = index <= rating - 1
        }
    }

    /**
     * A courier rating above 0 shows filled stars. Otherwise only isCourierRatable == false hides
     * the whole courier section; a null rate or a null flag leaves it open for rating. Shop
     * routing then picks rating, then detail (when the order is trackable), then nothing.
     */
    override fun showRating(rate: ArtisanRateBO?, isTrackable: Boolean) {
        binding.shopInfoLinearLayout.visibility = View.VISIBLE
        ratable = rate?.isRatable ?: false

        // Integer.MIN_VALUE stands in for a missing rating so the > 0 test fails and the !! below
        // never meets null.
        if ((rate?.courierRating ?: Integer.MIN_VALUE) > 0) {
            fillCourierRating(rate!!.courierRating!!)
        } else {
            if (rate?.isCourierRatable == false) {
                updateCourierSection(false, false)
            } else {
                updateCourierSection(true, true)
            }
        }

        if ((rate?.shopRating ?: 0) > 0) fillShopRating(rate!!.shopRating!!)
        if (rate?.isShopRatable == true) {
            applyRouteState(RouteState.STATE_ROUTE_RATE)
        } else if (isTrackable) {
            applyRouteState(RouteState.STATE_ROUTE_DETAIL)
        } else applyRouteState(RouteState.STATE_NULL)
    }

    override fun showLiveSupportIfAvailable(liveSupport: RatingPrompt?, delay: Long) {
        // The saved live support data wins when it belongs to a later timeline stage
        val savedLiveSupport: RatingPrompt? = liveSupportData?.run {
            orderTimeline?.let {
                val selStage = liveSupport?.orderTimeline
                if (liveSupport != null && selStage != null) {
                    if (it.selectedTimelineStageId > selStage.selectedTimelineStageId)
                        liveSupportData else liveSupport
                } else liveSupport
            }
        } ?: liveSupport

        if (savedLiveSupport?.isAvailable == true) {
            showLiveSupportDelayed(savedLiveSupport, delay)
        } else {
            ViewUtils.hide(binding.artisanorderdetailLiveSupportButton)
        }
    }

    /**
     * The button always appears 1000 ms later. delay does not change that wait; it is passed on
     * and becomes watchDuration when live support opens.
     */
    fun showLiveSupportDelayed(liveSupport: RatingPrompt?, delay: Long) {
        val activity = this
        Handler().postDelayed({ animateLiveSupportIn(activity, liveSupport, delay) }, 1000)
    }

    override fun showCourier(courier: CourierBO?) {
        courier?.let {
            if (StringUtils.isNotNullOrEmpty(courier.picURL)) {
                // Loading through the application instance ties the image request to the
                // application rather than to this activity.
                Glide.with(GetirApplication.getInstance()).load(
                    courier.picURL
                ).into(binding.courierImageView)
            }
            if (StringUtils.isNotNullOrEmpty(courier.name)) {
                binding.courierNameTextView.text = courier.name
            }
            binding.courierInfoLayout.visibility = View.VISIBLE
        }
    }

    /**
     * The activity itself is the click listener; onClick matches the invoice view by id.
     */
    override fun setInvoiceVisible(visible: Boolean) {
        binding.includeArtisanOrder.layoutorderInvoiceImageView.setOnClickListener(this)
        binding.includeArtisanOrder.layoutorderInvoiceImageView.visibility = if (visible) View.VISIBLE else View.GONE
    }

    override fun showMessage(message: String?) {}

    /**
     * Request 99 sends a returned ArtisanRateBO to the interactor. Request 112 keeps the
     * live-support data and shows the button again. Request 666 resets the button animation.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            99 -> if (resultCode == Activity.RESULT_OK) {
                val rateObject = data?.extras?.get("artisanOrderRateObject")
                (rateObject as? ArtisanRateBO)?.let { artisanOrderRate ->
                    interactorInput.onOrderRated(artisanOrderRate)
                }
            }
            112 -> {
                // Missing extras or a result other than RESULT_OK leave liveSupportData unchanged.
                val extra = data?.extras ?: return
                (if (resultCode == Activity.RESULT_OK) extra else null)?.let {
                    liveSupportData = it["liveSupportDataReturn"] as? RatingPrompt
                    // 300_000 is passed as the delay argument, which reaches openLiveSupport as
                    // watchDuration; the button still appears after 1000 ms.
                    liveSupportData?.let { liveSupport -> showLiveSupportDelayed(liveSupport, delay = 300_000) }
                }
            }
            666 -> binding.artisanorderdetailLiveSupportButton.resetAnimation()
        }
    }

    /**
     * Always finishes with RESULT_OK, returning the latest ratable flag and the order id without
     * calling the superclass.
     */
    override fun onBackPressed() {
        val intent = Intent()
        intent.putExtra("isRatable", ratable)
        intent.putExtra("artisanOrderId", artisanOrderId)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    override fun onClick(view: View) {
        if (view.id == R.id.layoutorder_invoiceImageView) {
            interactorInput.getInvoiceUrl(artisanOrderId)
        }
    }

    /**
     * Injection runs before super.onCreate and setupToolbar, because setupToolbar already calls
     * interactorInput.getOrderDetail.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        val componentBuilder = DaggerArtisanOrderDetailComponent.builder()
        componentBuilder.coreComponent(GetirApplication.getInstance().coreComponent)
        componentBuilder.artisanProductComponentFactory(ArtisanProductComponentFactory(this))
        componentBuilder.build().inject(this)
        super.onCreate(savedInstanceState)
        binding = ArtisanOrderDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupToolbar()
    }

    private fun setupToolbar() {
        setSupportActionBar(binding.includeToolbar.toolbar)
        val toolbar = supportActionBar
        if (toolbar != null) {
            toolbar.o(true)
            toolbar.t(true)
            toolbar.p(false)
        }
        binding.includeToolbar.toolbarTitleTextView.text = resources.getString(R.string.artisanorderdetail_toolbarTitleText)
        // These intent reads happen here, so the order detail is requested once per creation,
        // right after the toolbar is set up.
        artisanOrderId = intent.getStringExtra("artisanOrderId")
        pageId = intent.getIntExtra("pageId", 604)
        pageId?.let { interactorInput.getOrderDetail(artisanOrderId, it) }
        try {
            // The !! throws when providers() returns null; the catch only prints it, so screen
            // setup is not interrupted.
            Chat.INSTANCE.providers()!!.chatProvider().clearDepartment(null)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    override fun onDestroy() {
        g.p.a.a.b(this).e(orderRefreshReceiver)
        g.p.a.a.b(this).e(dashboardReceiver)
        super.onDestroy()
    }

    /**
     * The order is reloaded at most once per pending flag. The flag is cleared before the request
     * so a second resume does not repeat it. Both receivers are paired with their action filters
     * on each resume.
     */
    override fun onResume() {
        super.onResume()
        pageId?.let {
            if (refreshRequired) {
                refreshRequired = false
                interactorInput.getOrderDetail(artisanOrderId, it)
            }
        }
        g.p.a.a.b(this).c(orderRefreshReceiver, IntentFilter("shouldRefreshOrder"))
        g.p.a.a.b(this).c(dashboardReceiver, IntentFilter().apply {
            addAction("shouldGetItems")
            addAction("shouldRefreshArtisanDashboard")
        })
    }

    /**
     * These helpers take the activity as a parameter and reach its fields through it instead of an
     * implicit this.
     */
    companion object {
        /**
         * Works like openChat: the interactor is told only about a non-null shopId, and the router
         * is called regardless.
         */
        private fun onShopChatClicked(activity: ArtisanOrderDetailActivity, view: View) {
            activity.shopId?.let { activity.getInteractor().onShopChatRequested(it) }
            activity.artisanOrderDetailRouter.openShopChat(activity.shopId)
        }

        private fun ignoreClick(v: View?) {

        }

        /**
         * Moves the live-support button to the parent's bottom edge the same way the reorder
         * button is moved, then lets liveSupportClickView start the click flow with the given data
         * and delay.
         */
        private fun animateLiveSupportIn(
            activity: ArtisanOrderDetailActivity,
            liveSupport: RatingPrompt?,
            delay: Long
        ) {
            activity.binding.apply {
                g.v.s.b(
                    contentConstraintLayout, g.v.c().setInterpolator(
                        DecelerateInterpolator()
                    ).setDuration(300)
                )
                ConstraintSet().apply {
                    clone(contentConstraintLayout)
                    connect(artisanorderdetailLiveSupportButton.id, 4, 0, 4)
                    clear(artisanorderdetailLiveSupportButton.id, 3)
                    applyTo(contentConstraintLayout)
                }
                liveSupportClickView.setOnClickListener {
                    onLiveSupportClicked(activity, liveSupport, delay, it)
                }
            }
        }

        /**
         * The analytics event is sent only once an order is loaded. The label is serviceName, "-"
         * and a delivery label: getirGetirsin for deliveryType 0 or 1, restoranGetirsin otherwise.
         * Example: serviceName "S" with deliveryType 2 gives "S-" followed by the restoranGetirsin
         * label; a null serviceName becomes the text "null".
         */
        private fun onLiveSupportClicked(
            activity: ArtisanOrderDetailActivity,
            liveSupportData: RatingPrompt?,
            watchDuration: Long,
            view: View
        ) {
            activity.order?.let { order ->
                val analyticsEvent = (liveSupportData?.serviceName)
                    .plus(
                        "-".plus(
                            if (order.deliveryType <= 1)
                                AnalyticsHelper.EventLabels.getirGetirsin.label
                            else AnalyticsHelper.EventLabels.restoranGetirsin.label
                        )
                    )
                activity.interactorInput.sendLiveSupportEvent(analyticsEvent)
            }
            activity.binding.let { binding ->
                binding.artisanorderdetailLiveSupportButton.playClickAnimation {
                    startLiveSupport(
                        liveSupportData,
                        activity,
                        watchDuration
                    )
                }
            }
        }

        /**
         * Null data makes this a no-op. Otherwise every RatingPrompt field the router needs is
         * passed on, along with watchDuration and the fixed source tag "FoodOrderDetail".
         */
        private fun startLiveSupport(
            liveSupportData: RatingPrompt?,
            activity: ArtisanOrderDetailActivity,
            watchDuration: Long
        ) {
            if (liveSupportData != null) {
                activity.artisanOrderDetailRouter.openLiveSupport(
                    liveSupportData.department,
                    liveSupportData.serviceName,
                    watchDuration,
                    liveSupportData.orderId,
                    liveSupportData.orderTimeline,
                    liveSupportData.orderStatus,
                    "FoodOrderDetail"
                )
            }
        }
    }
}
