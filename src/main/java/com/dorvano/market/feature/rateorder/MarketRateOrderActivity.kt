package com.dorvano.market.feature.rateorder

import android.animation.Animator
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.view.View
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.bumptech.glide.Glide
import com.facebook.CallbackManager
import com.dorvano.common.feature.base.BaseInteractorInput
import com.dorvano.common.ui.customview.tip.GACourierTipView
import com.dorvano.commonfeatures.model.business.AddressBO
import com.dorvano.commonlibrary.extensions.hasText
import com.dorvano.core.designsystem.extensions.getOnPrimaryContainerAltColor
import com.dorvano.core.domain.model.business.CourierTipBO
import com.dorvano.core.domain.model.business.RateObject
import com.dorvano.core.ui.customview.GARadioButton
import com.dorvano.core.util.SpanString
import com.dorvano.core.util.SpannableHelper
import com.dorvano.market.R
import com.dorvano.market.databinding.ActivityRateorderBinding
import com.dorvano.market.feature.basket.abtest.StarDealsFlowScenario
import com.dorvano.market.feature.rateorder.viewmodel.RateOrderViewModel
import com.dorvano.market.feature.rateorder.viewmodel.TipTracking
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import com.zaltario.extensions.isActivityValid
import com.zaltario.extensions.isViewInScrollBounds
import com.zaltario.extensions.loadAsVisibility
import com.zaltario.extensions.setGone
import com.zaltario.extensions.setVisible
import com.zaltario.extensions.setupToolbar
import com.zaltario.view.GARateBar
import com.zaltario.view.ratingtagview.RatingTag
import com.zaltario.view.ratingtagview.RatingTagView
import com.zaltario.view.toolbar.ConfigBuilder
import com.zaltario.view.toolbar.GetirToolBar
import dagger.hilt.android.AndroidEntryPoint
import java.util.Date
import javax.inject.Inject

/**
 * Screen where an order's rating, comment, reason, tags and optional courier tip are collected.
 * User actions go to mOutput, and the interactor's results come back through the
 * RateOrderPresenterOutput overrides. The usual path is: onCreate asks for the page type and the
 * rating options; display* callbacks fill the layout; the send button submits; onOrderRated starts
 * the in-app review; displayRateObject then opens tip payment or leaves the screen.
 */
@AndroidEntryPoint
class MarketRateOrderActivity : Hilt_MarketRateOrderActivity(), RateOrderPresenterOutput, View.OnClickListener {

    @Inject
    lateinit var mOutput: RateOrderInteractorInput

    @Inject
    lateinit var mMergeRateOrderRouter: MarketRateOrderRouter

    @Inject
    lateinit var mFacebookCallbackManager: CallbackManager

    @Inject
    lateinit var starDealsFlowScenario: StarDealsFlowScenario

    private lateinit var mBinding: ActivityRateorderBinding

    /**
     * Seeded from the intent, then overwritten by displayOrderDetails together with basketId.
     */
    private var orderId: String? = null
    private var basketId: String? = null
    /**
     * Falls back to 125 when the intent carries no "pageId". Pages 303 and 127 get special
     * handling throughout.
     */
    private var pageId: Int = 0
    /**
     * Only read when pageId is 303, to prefill the rate bar and comment.
     */
    private var rateObject: RateObject? = null
    /**
     * orderTippingId and paymentMultiplier stay null and 0.0 until showCourierTip runs. They are
     * only forwarded to openTipPayment.
     */
    private var orderTippingId: String? = null
    /**
     * Becomes true in displayRateObject. After that, the send and skip buttons stop submitting and
     * only navigate or open tip payment.
     */
    private var isOrderRated = false
    private var paymentMultiplier: Double = 0.0
    /**
     * Latched to true the first time the tip view scrolls into bounds, and never reset. It feeds
     * tipTracking when tags are cleared.
     */
    private var tipViewShown = false

    /**
     * Returned by resolveRatingPageType and passed back unchanged in selectTipOption.
     */
    private var ratingRequestId = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = ActivityRateorderBinding.inflate(layoutInflater)
        setContentView(mBinding.root)

        pageId = intent.getIntExtra("pageId", 125)
        orderId = intent.getStringExtra("orderId")
        basketId = intent.getStringExtra("basketId")
        rateObject = intent.getParcelableExtra("orderRateObject")
        val orderCreatedAt = intent.getSerializableExtra("orderCreatedAt") as Date?
        val deliveryAddress = intent.getParcelableExtra<Parcelable>("orderDeliveryAddress") as? AddressBO
        val totalChargedAmount = intent.getStringExtra("orderTotalChargedAmount")
        val orderDeliveryAnimationKey = intent.getStringExtra("orderDeliveryAnimationKey")
        // setupUi branches on pageId and rateObject, so it has to run after those extras are read.
        setupUi()

        ratingRequestId = mOutput.resolveRatingPageType(orderId, pageId, orderCreatedAt, deliveryAddress, totalChargedAmount, orderDeliveryAnimationKey, basketId, starDealsFlowScenario.isEnabled())

        // Rating options are only requested when the intent supplied an orderId.
        orderId?.run { mOutput.getRatingOptions(this) }
    }

    private fun setupUi() = with(mBinding) {
        // The back navigation icon appears only when pageId is 303.
        setupToolbar(toolbar, ConfigBuilder()
            .setDisplayNavIcon(pageId == 303)
            .setNavIcon(R.drawable.ic_arrow_back))

        rateorderSendButton.setOnClickListener(this@MarketRateOrderActivity)
        rateorderSkipTextView.setOnClickListener(this@MarketRateOrderActivity)
        rateorderAnimationViewHolderConstraintLayout.setOnClickListener(this@MarketRateOrderActivity)

        rateorderTipView.onTipSelectedListener = tipSelectedListener
        rateorderGaRatingTag.ratingTagsListener = ratingTagsListener

        // Tapping or focusing the comment field scrolls it into view after a delay.
        commentEditText.setOnClickListener { scrollToViewDelayed(it) }
        commentEditText.onFocusChangeListener = View.OnFocusChangeListener { view, hasFocus ->
            if (hasFocus) {
                scrollToViewDelayed(view)
            }
        }
        rateBar.setRateListener(rateListener)
        if (mOutput.isRatingEnabled()) {
            rateBar.showStarOverlays()
        } else {
            rateBar.hideStarOverlays()
        }

        // Keeps checking on each scroll until the tip view has been inside the scroll bounds once.
        rateorderScrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, _, _, _ ->
            if (!tipViewShown) {
                tipViewShown = rateorderScrollView.isViewInScrollBounds(rateorderTipView)
            }
        })

        // On page 303 the saved rating is clamped to 0..5 before display, so 7 shows as 5 and -2
        // as 0. The bar and comment are also locked according to canBeRated and canBeCommented. On
        // other pages the content and buttons stay hidden until displayOrderDetails shows them.
        if (pageId == 303) {
            rateorderSkipTextView.setGone()
            rateObject?.run {
                if (rating < 0) this.rating = 0
                if (rating > 5) this.rating = 5
                rateBar.setRate(this.rating)
                rateBar.setEnabled(this.canBeRated)
                if (comment.hasText()) commentEditText.setText(this.comment)
                commentEditText.isEnabled = this.canBeCommented
            }
        } else {
            mBinding.rateorderScrollView.setGone()
            mBinding.rateorderBottomButtonsConstraint.setGone()
        }
    }

    /**
     * Does nothing when the animation name is empty. The holder is shown at once, and the
     * animation is set and played 500 ms later. cancelAnimation first makes playback restart from
     * the beginning. When the animation ends, a new thread waits 1000 ms and then hides the holder
     * on the UI thread. The holder is hidden even if the wait throws.
     */
    override fun startTrackOrderAnimation(lottieAnimationName: String?) = with(mBinding) {
        if (lottieAnimationName.hasText()) {
            rateorderAnimationViewHolderConstraintLayout.postDelayed({
                innerLottieAnimation.setAnimation(lottieAnimationName)
                innerLottieAnimation.cancelAnimation()
                innerLottieAnimation.playAnimation()

                innerLottieAnimation.addAnimatorListener(object : Animator.AnimatorListener {
                    override fun onAnimationEnd(animation: Animator) {
                        val counterRunnable = Runnable {
                            try {
                                Thread.sleep(1000)
                                runOnUiThread {
                                    rateorderAnimationViewHolderConstraintLayout.setGone()
                                }
                            } catch (e: Exception) {
                                runOnUiThread {
                                    rateorderAnimationViewHolderConstraintLayout.setGone()
                                }
                            }
                        }
                        Thread(counterRunnable).start()
                    }

                    override fun onAnimationCancel(animation: Animator) {}
                    override fun onAnimationRepeat(animation: Animator) {}
                    override fun onAnimationStart(animation: Animator) {}
                })
            }, 500)

            rateorderAnimationViewHolderConstraintLayout.setVisible()
            // Replaces the click listener set in setupUi, so tapping the holder stops the
            // animation and hides it straight away.
            rateorderAnimationViewHolderConstraintLayout.setOnClickListener { innerLottieAnimation.cancelAnimation(); rateorderAnimationViewHolderConstraintLayout.setGone() }
        }
    }

    /**
     * Fills the order summary and stores the order and basket ids that later submissions use. It
     * also reveals the content that setupUi hid on pages other than 303.
     */
    override fun displayOrderDetails(orderId: String?, date: String, addressEmojiUrl: String?, locationTitle: String?, locationAddress: String?, price: String?, basketIconUrl: String?, addressType: Int?, orderDeliveryAnimationKey: String?, basketId: String?) {
        this.orderId = orderId
        this.basketId = basketId
        val orderBinding = mBinding.layoutOrder
        // The address icon is only loaded when there is a URL and the activity is still valid.
        if (addressEmojiUrl.hasText() && this.isActivityValid()) {
            orderBinding.addressIconImageView.loadAsVisibility(this, addressEmojiUrl)
        }
        orderBinding.dateTextView.text = date
        // The title is drawn in the on-primary-container alt color, followed by a space and the
        // address, all in semibold.
        SpannableHelper.Builder(this)
                .setSpans(
                        SpanString(locationTitle.orEmpty(), true, this.getOnPrimaryContainerAltColor()),
                        SpanString(" $locationAddress")
                )
                .setFont(R.font.opensans_semibold)
                .into(orderBinding.destinationAddressTextView)

        orderBinding.gaBasketButton.basketAmountTextView.text = price
        // Falls back to the bundled basket icon when no URL is given.
        if (basketIconUrl.hasText()) Glide.with(orderBinding.gaBasketButton.basketIconImageView.context).load(basketIconUrl).into(orderBinding.gaBasketButton.basketIconImageView)
        else Glide.with(orderBinding.gaBasketButton.basketIconImageView.context).load(R.drawable.ic_basket).into(orderBinding.gaBasketButton.basketIconImageView)

        // The delivery animation is requested only outside pages 303 and 127, and only when an
        // address type is known.
        if (pageId != 303 && pageId != 127 && addressType != null) {
            mOutput.loadDeliveryAnimation(orderDeliveryAnimationKey, addressType)
        }

        // Rating view tracking is skipped on page 303 and when the order id is null.
        if (pageId != 303 && orderId != null) {
            mOutput.trackRatingView(orderId = orderId, basketId = basketId)
        }

        mBinding.rateorderScrollView.setVisible()
        mBinding.rateorderBottomButtonsConstraint.setVisible()
    }

    override fun setCommentPlaceholder(commentPlaceholder: String) {
        mBinding.rateorderCommentEditText.hint = commentPlaceholder
    }

    override fun setCompletedOrderCommentHint() {
        mBinding.rateorderCommentEditText.setHint(R.string.rateorder_completedOrderCommentHintText)
    }

    /**
     * The section title keeps its layout text when given text. With no text, the whole title is
     * hidden.
     */
    override fun showRateGetirExperience(rateGetirExperience: String?) {
        if (rateGetirExperience.hasText()) {
            mBinding.rateorderRateSectionTitleTextView.text = rateGetirExperience
        } else {
            mBinding.rateorderRateSectionTitleTextView.setGone()
        }
    }

    override fun displayRatingReasons(rateOrderViewModel: RateOrderViewModel) {
        // Clears old rows first, so repeated calls do not stack reasons.
        mBinding.rateorderRatingReasonLinearLayout.removeAllViews()
        rateOrderViewModel.ratingReasons.forEach { ratingReason ->
            val ratingReasonView = layoutInflater.inflate(R.layout.layout_ratingreason, mBinding.rateorderRatingReasonLinearLayout, false)
            val ratingTextView = ratingReasonView.findViewById<TextView>(R.id.layoutratingreason_textView)

            ratingTextView.text = ratingReason.title
            // The reason id stored as the tag is what getSelectedReasonId and selectReason read
            // back as a String.
            ratingReasonView.tag = ratingReason.id
            ratingReasonView.setOnClickListener(reasonClickListener)

            // Only the last row loses its divider. With three reasons, rows one and two keep
            // theirs.
            if (rateOrderViewModel.ratingReasons.indexOf(ratingReason) == rateOrderViewModel.ratingReasons.size - 1) {
                val dividerView = ratingReasonView.findViewById<View>(R.id.layoutratingreason_dividerView)
                dividerView.setGone()
            }

            mBinding.rateorderRatingReasonLinearLayout.addView(ratingReasonView)
        }

        // With an empty list nothing is added and the container's visibility is left as it was.
        if (mBinding.rateorderRatingReasonLinearLayout.childCount > 0) {
            mBinding.rateorderRatingReasonLinearLayout.setVisible()
        }
    }

    override fun showNoRatingReasons() {
        mBinding.rateorderRatingReasonLinearLayout.run {
            removeAllViews()
            setGone()
        }
    }

    override fun displayRatingTags(ratingTags: List<RatingTag>) {
        mBinding.rateorderGaRatingTag.setVisible()
        mBinding.rateorderGaRatingTag.setRatingTags(ratingTags)
    }

    override fun hideRatingTags() {
        mBinding.rateorderGaRatingTag.clearTags()
        mBinding.rateorderGaRatingTag.setGone()
    }

    /**
     * On page 303 an "orderRated" intent carrying the rate object is handed to the local broadcast
     * manager. The review request then runs on every page.
     */
    override fun onOrderRated(rateObject: RateObject?) {
        if (pageId == 303 && rateObject != null) {
            val rateIntent = Intent("orderRated")
            rateIntent.putExtra("orderRateObject", rateObject)
            LocalBroadcastManager.getInstance(this).d(rateIntent)
        }
        requestReview(rateObject)
    }

    /**
     * Marks the order as rated, then branches on whether a tip amount is chosen. With a tip, the
     * rate bar and tags are locked, tip payment opens with the current rating and the stored
     * tipping data, and the choice is reported with ratingRequestId. Without a tip, page 303
     * closes through closeAfterRating and any other page goes back.
     */
    override fun displayRateObject(rateObject: RateObject?) {
        isOrderRated = true
        if (mBinding.rateorderTipView.tipValue != null) { //tip given
            mBinding.rateorderGaRateBar.setEnabled(false)
            mBinding.rateorderGaRatingTag.setTagEnabled(false)

            val tipValue = mBinding.rateorderTipView.tipValue
            tipValue?.run {
                mMergeRateOrderRouter.openTipPayment(
                        this,
                        orderId,
                        orderTippingId,
                        mBinding.rateorderGaRateBar.getRate(),
                        paymentMultiplier,
                        pageId == 127
                )
                mOutput.selectTipOption(this, ratingRequestId)
            }
        } else {
            if (pageId == 303) {
                if (rateObject != null) {
                    val rateIntent = Intent("orderRated")
                    rateIntent.putExtra("orderRateObject", rateObject)
                    LocalBroadcastManager.getInstance(this).d(rateIntent)
                }
                baseRouter.closeAfterRating()
            } else {
                baseRouter.goBack()
            }
        }
    }

    /**
     * After 500 ms the offset is computed as the grandparent's top plus the view's top, then
     * passed as (0, position) to rateorderScrollView.V. The view must sit two levels inside a
     * View, or the cast fails.
     */
    private fun scrollToViewDelayed(view: View) {
        Handler(Looper.getMainLooper()).postDelayed({
            val parent = view.parent.parent as View
            val position = parent.top + view.top
            mBinding.rateorderScrollView.V(0, position)
        }, 500)
    }

    /**
     * Both branches end in displayRateObject. When request.v() is true, it runs after the review
     * flow completes; otherwise it runs directly. The rating page reload happens only in the first
     * branch.
     */
    private fun requestReview(rateObject: RateObject?) {
        val manager = ReviewManagerFactory.create(this)
        val request = manager.requestReviewFlow()
        request.addOnCompleteListener { request ->
            if (request.v()) {
                mOutput.loadRatingPage()
                // We got the ReviewInfo object
                val reviewInfo = request.result
                launchReviewFlow2(manager, reviewInfo, rateObject)
            } else {
                displayRateObject(rateObject)
            }
        }
    }

    /**
     * The listener fires whether the flow succeeds or fails, so the screen always moves on.
     */
    private fun launchReviewFlow2(reviewManager: ReviewManager, reviewInfo: ReviewInfo, rateObject: RateObject?) {
        val flow = reviewManager.launchReviewFlow(this, reviewInfo)
        flow.addOnCompleteListener {
            displayRateObject(rateObject)
        }
    }

    /**
     * A null multiplier is stored as 0.0. tipShown is true once setVisible has run, and
     * tipShownWithTags starts equal to it. tipButtons holds the amount labels, or an empty list
     * when no tip data is given.
     */
    override fun showCourierTip(courierTipBO: CourierTipBO?, orderTippingId: String?, paymentMultiplier: Double?) {
        this.paymentMultiplier = paymentMultiplier ?: 0.0
        this.orderTippingId = orderTippingId
        mBinding.rateorderTipView.setVisible()
        mBinding.rateorderTipView.setData(courierTipBO, false)
        mBinding.rateorderTipView.setOnCustomTipFocusChangedListener(View.OnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                scrollToViewDelayed(mBinding.rateorderTipView)
            }
        })

        tipTracking.tipShown = mBinding.rateorderTipView.visibility == View.VISIBLE
        tipTracking.tipShownWithTags = tipTracking.tipShown
        tipTracking.tipButtons = courierTipBO?.amounts?.map { it.amountText }?.toMutableList() ?: emptyList()
    }

    override fun displayRatingError() {
        // Also reached from the skip button after the order is rated, simply going back.
        baseRouter.goBack()
    }

    /**
     * Repeated taps on the same star value are ignored. Tapping 4 twice submits only once, and a 0
     * from the bar is ignored until another value is chosen, because selectedRating starts at 0.
     */
    private val rateListener = GARateBar.RateListener { rating ->
        if (rating == selectedRating) return@RateListener
        selectedRating = rating
        this.mOutput.SubmitRating(rating, true)
    }

    override fun getAppToolbar(): GetirToolBar {
        return mBinding.toolbar
    }

    override fun getOutput(): BaseInteractorInput {
        return mOutput
    }

    override fun hideRatingLoading() {
        // Only the tip view is hidden here.
        mBinding.rateorderTipView.setGone()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwards activity results so Facebook login or share callbacks complete.
        mFacebookCallbackManager.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * The send button has four cases. If rated with a tip, it opens tip payment. If rated without
     * a tip, it goes back. If not yet rated and there is a rating or comment, it submits the full
     * feedback. Otherwise it submits only the tip state. Both unrated cases go back when orderId
     * is null.
     */
    override fun onClick(v: View) = with(mBinding) {
        when (v.id) {
            R.id.rateorder_sendButton -> {
                if (isOrderRated && rateorderTipView.hasTipValue()) { //tip given
                    val tipValue = rateorderTipView.tipValue
                    tipValue?.run {
                        mMergeRateOrderRouter.openTipPayment(
                                this,
                                orderId,
                                orderTippingId,
                                rateBar.getRate(),
                                paymentMultiplier,
                                pageId == 127
                        )
                    }
                } else if (isOrderRated && !rateorderTipView.hasTipValue()) {
                    baseRouter.goBack()
                } else if (canSubmit()) {
                    orderId?.run {
                        mOutput.submitRatingFeedback(
                                orderId = this,
                                submitRate = true,
                                pageFrom = pageId,
                                rateValue = mBinding.rateorderGaRateBar.getRate(),
                                commentText = mBinding.rateorderCommentEditText.text.toString(),
                                reasonId = getSelectedReasonId(),
                                tagList = rateorderGaRatingTag.getSelectedTags(),
                                skipped = false,
                                tipExist = rateorderTipView.hasTipValue(),
                                tipTracking = tipTracking,
                                basketId = basketId,
                        )
                    } ?: baseRouter.goBack()
                } else {
                    orderId?.run { mOutput.submitRatingWithTip(this, pageId, rateorderTipView.hasTipValue(), true, tipTracking, basketId) } ?: baseRouter.goBack()
                }
            }
            R.id.rateorder_skipTextView -> {
                // Once the order is rated, skip just goes back. Before that, it submits with no
                // tip and goes back if orderId is null.
                if (isOrderRated) displayRatingError()
                else orderId?.run {
                    mOutput.submitRatingWithTip(this, pageId, false, true, tipTracking, basketId)
                } ?: baseRouter.goBack()
            }
        }
    }

    /**
     * Submission is allowed with a rating above 0 or any comment text, even whitespace.
     */
    private fun canSubmit(): Boolean = mBinding.rateorderGaRateBar.getRate() > 0 || mBinding.rateorderCommentEditText.text.isNotEmpty()

    /**
     * Returns the tag of the first row whose radio button is selected, or an empty string when
     * none is selected.
     */
    private fun getSelectedReasonId(): String {
        for (i in 0..<mBinding.rateorderRatingReasonLinearLayout.childCount) {
            val ratingReasonView: View = mBinding.rateorderRatingReasonLinearLayout.getChildAt(i)
            val button = ratingReasonView.findViewById<GARadioButton>(R.id.layoutratingreason_gaRadioButton)
            if (button.isSelected) {
                return ratingReasonView.tag as String
            }
        }

        return ""
    }

    /**
     * Single choice: only the row whose tag matches is selected, and every other row is cleared.
     */
    private fun selectReason(selectedReasonId: String) {
        for (i in 0..<mBinding.rateorderRatingReasonLinearLayout.childCount) {
            val ratingReasonView: View = mBinding.rateorderRatingReasonLinearLayout.getChildAt(i)
            val button = ratingReasonView.findViewById<GARadioButton>(R.id.layoutratingreason_gaRadioButton)
            val reasonId = ratingReasonView.tag as String
            button.isSelected = reasonId == selectedReasonId
        }
    }

    private val reasonClickListener = View.OnClickListener { ratingReasonView: View ->
        val reasonId = ratingReasonView.tag as String
        selectReason(reasonId)
    }

    /**
     * The send button text switches to the tip wording while a tip is selected.
     */
    private val tipSelectedListener = object : GACourierTipView.OnTipSelectedListener {
        override fun onTipSelected(isTipSelected: Boolean) {
            mBinding.rateorderSendButton.setText(if (isTipSelected) R.string.rateorder_sendTipButtonText else R.string.rateorder_sendButtonText)
        }
    }

    private val ratingTagsListener = object : RatingTagView.RatingTagsListener {
        override fun onTagsCleared() {
            // When tags are cleared, this records whether the tip view has ever been, or now is,
            // within the scroll bounds.
            tipTracking.tipShownWithTags = tipViewShown || mBinding.rateorderScrollView.isViewInScrollBounds(mBinding.rateorderTipView)
        }
    }

    /**
     * Shared tracking state, changed by showCourierTip and the tags listener, and passed to every
     * submission call.
     */
    private val tipTracking = TipTracking()

    /**
     * Last star value sent to the interactor. rateListener uses it to skip repeats.
     */
    private var selectedRating = 0

    companion object
}
