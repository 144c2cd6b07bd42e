/*
 * Collects a rating, comment, reason, tags and an optional courier tip for one order, hands them
 * to an injected presenter, and applies the presenter's callbacks to the screen. onCreate injects
 * dependencies, reads the intent extras, builds the views, gets a session id from initRating and
 * then loads either rating options or rating reasons. The send and skip clicks go through onClick
 * to rateOrder or skipRating, and the onRateSubmitted callback starts the Play in-app review flow,
 * which always ends in finishRating. finishRating either opens tip payment or closes the page, and
 * sets the rated flag that changes what a later send click does. The mutable tagState object is
 * filled by tip and tag listeners and passed by reference to the presenter on every submit or
 * skip.
 */
package com.dorvano.getirmarket.feature.rateorder

import android.animation.Animator
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.bumptech.glide.Glide
import com.facebook.CallbackManager
import com.dorvano.GetirApplicationTemp
import com.dorvano.R
import com.dorvano.base.ui.core.BaseActivity
import com.dorvano.base.ui.core.BasePresenter
import com.dorvano.base.util.StringUtils
import com.dorvano.base.util.ViewUtils
import com.dorvano.app.text.SpannableTextBuilder
import com.dorvano.common.ui.customview.GACourierTipView
import com.dorvano.common.ui.customview.GARatingTagView
import com.dorvano.core.domain.model.business.AddressBO
import com.dorvano.core.domain.model.business.BaseOrderBO
import com.dorvano.core.domain.model.business.CourierTipBO
import com.dorvano.core.ui.customview.GARadioButton
import com.dorvano.databinding.RateOrderBinding
import com.dorvano.getirmarket.feature.rateorder.model.RateOrderState
import com.dorvano.getirmarket.feature.rateorder.model.RateOrderViewModel
import com.dorvano.getirmarket.feature.rateorder.model.RatingTag
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.android.gms.tasks.Task
import com.leanplum.Var
import com.zaltario.view.GARateBar
import java.util.Date
import javax.inject.Inject

/**
 * Implements RateOrderView so the presenter drives the screen through the override methods, and
 * handles the send and skip clicks itself through View.OnClickListener.
 */
class MarketRateOrderActivity : BaseActivity(), RateOrderView, View.OnClickListener {

    /**
     * Injected in onCreate before super.onCreate and returned from getPresenter for the base
     * class.
     */
    @Inject
    lateinit var output: RateOrderPresenter

    /**
     * Every way out of the screen goes through this router: close, closeRatedOrder or
     * openTipPayment.
     */
    @Inject
    lateinit var mergeRateOrderRouter: RateOrderRouter

    private lateinit var binding: RateOrderBinding
    /**
     * Created in onCreate and given every activity result in onActivityResult.
     */
    private lateinit var callbackManager: CallbackManager

    /**
     * Read from the intent and overwritten by showOrderInfo. While it is null, send and skip close
     * the screen without calling the presenter.
     */
    private var orderId: String? = null
    /**
     * Defaults to 17 when the extra is missing. The value 303 shows the up button, hides skip,
     * prefills from rateObject, broadcasts the rated order and skips loading status and tip
     * details.
     */
    private var pageId: Int = 0
    private var rateObject: BaseOrderBO.RateObject? = null
    private var tipText: String? = null
    /**
     * Set only in finishRating. After that, send no longer submits again; it reopens tip payment
     * or closes.
     */
    private var rated: Boolean = false
    /**
     * Set by showTipView, where a null amount becomes 0.0, and passed on to openTipPayment.
     */
    private var tipAmount: Double = 0.0
    /**
     * Latches to true the first time the tip view is seen while scrolling, and nothing resets it
     * to false.
     */
    private var tipViewVisible: Boolean = false

    /**
     * Returned by initRating in onCreate and sent back with onTipSent.
     */
    private var sessionId: Int = 0

    private val ratingBarListener = GARateBar.RateListener { rate ->
        onRateChanged(rate)
    }

    private val tipSelectedListener = GACourierTipView.OnTipSelectedListener { value ->
        updateTipButtonText(value)
    }

    private val ratingTagsListener = object : GARatingTagView.RatingTagsListener {

        override fun onSelectionCleared() {
            // If the tip view was already seen while scrolling, tipViewSeen becomes true;
            // otherwise its current visibility inside the scroll view decides. For example, a tip
            // view still off screen with no earlier scroll gives false.
            val isClosed = if (tipViewVisible) true else ViewUtils.isViewVisibleIn(binding.rateorderScrollView, binding.rateorderTipView)
            tagState.tipViewSeen = isClosed
        }
    }

    /**
     * Last rate passed to the presenter. It starts at 0, so a first reported rate of 0 is not
     * forwarded.
     */
    private var selectedRating: Int = 0

    private val reasonClickListener = View.OnClickListener { view ->
        onReasonClicked(view)
    }

    /**
     * Shared by reference with rateOrder and skipRating. showTipView and the tag listener write to
     * it.
     */
    private val tagState = RateOrderState()
    /**
     * Remote variable that defaults to false; every read falls back to false on null. It chooses
     * options or reasons at startup and is sent with each rate, skip and rating change.
     */
    private val ratingTagsEnabled = Var.define("isRatingTagsEnabled", false)

    override fun getPresenter(): BasePresenter? {
        return output
    }

    /**
     * Returns the tag of the first reason row whose radio button is selected, which
     * showRatingReasons sets to the reason id. Returns an empty string when no row is selected or
     * there are no rows.
     */
    private fun getSelectedReason(): String {
        for (i in 0 until binding.rateorderRatingReasonLinearLayout.childCount) {
            val ratingReasonItem = binding.rateorderRatingReasonLinearLayout.getChildAt(i)
            val radioButton = ratingReasonItem.findViewById<GARadioButton>(R.id.layoutratingreason_gaRadioButton)
            if (radioButton.isSelected)
                return ratingReasonItem.tag as String
        }
        return ""
    }

    /**
     * Defers the scroll by 500 ms through a Handler on the current thread's looper, so the scroll
     * happens after the click or focus change has been handled.
     */
    private fun scrollToView(view: View) {
        Handler().postDelayed({
            scrollToViewPosition(view)
        }, 500)
    }

    /**
     * The target y is the grandparent's top plus the view's own top. For example, a grandparent at
     * 800 and a view at 40 scroll to 840.
     */
    private fun scrollToViewPosition(view: View) {
        val vg = view.parent.parent as View
        val listViewTopY = vg.top + view.top
        binding.rateorderScrollView.smoothScrollTo(0, listViewTopY)
    }

    /**
     * Selects the row whose tag equals selected and clears all others. A value that matches no row
     * leaves every row unselected.
     */
    private fun selectReason(selected: String) {
        for (i in 0 until binding.rateorderRatingReasonLinearLayout.childCount) {
            val ratingReasonItem = binding.rateorderRatingReasonLinearLayout.getChildAt(i)
            val radioButton = ratingReasonItem.findViewById<GARadioButton>(R.id.layoutratingreason_gaRadioButton)
            radioButton.isSelected = (ratingReasonItem.tag as String) == selected
        }
    }

    /**
     * Depends on binding, pageId and rateObject, so onCreate calls it only after inflating the
     * layout and reading the extras.
     */
    private fun setupViews() {
        setSupportActionBar(binding.includeToolbar.toolbar)
        val ab = supportActionBar
        ab?.setDisplayHomeAsUpEnabled(pageId == 303)
        ab?.setDisplayShowHomeEnabled(pageId == 303)
        ab?.setDisplayShowTitleEnabled(false)
        binding.includeToolbar.toolbarTitle.text = resources.getString(R.string.rateorder_toolbarTitleText)

        binding.rateorderSendButton.setOnClickListener(this)
        binding.rateorderSkipTextView.setOnClickListener(this)
        binding.rateorderAnimationViewHolderConstraintLayout.setOnClickListener(this)
        binding.rateorderTipView.setOnTipSelectedListener(tipSelectedListener)
        binding.rateorderGaRatingTag.setRatingTagsListener(ratingTagsListener)
        binding.rateorderCommentEditText.setOnClickListener { onRatingTagClick(it) }
        binding.rateorderCommentEditText.setOnFocusChangeListener { view, hasFocus -> onRatingFocusChanged(view, hasFocus) }

        binding.rateorderRatingBar.setRateListener(ratingBarListener)
        if (output.shouldUseAlternativeRateBar()) {
            binding.rateorderRatingBar.useAlternativeStyle()
        } else {
            binding.rateorderRatingBar.useDefaultStyle()
        }

        binding.rateorderScrollView.setOnScrollChangeListener { view: NestedScrollView, x: Int, y: Int, oldX: Int, oldY: Int ->
            onScrollChanged(view, x, y, oldX, oldY)
        }

        if (pageId == 303) {
            ViewUtils.hide(binding.rateorderSkipTextView)
            if (rateObject != null) {
                // Clamps the stored rating into 0..5 and writes it back into rateObject, so 7
                // becomes 5 and -2 becomes 0.
                if ((rateObject?.rating ?: 0) < 0)
                    rateObject?.rating = 0
                if ((rateObject?.rating ?: 0) > 5)
                    rateObject?.rating = 5
                binding.rateorderRatingBar.setRate(rateObject?.rating ?: 0)
                // A null canBeRated or canBeCommented counts as false and disables the matching
                // input.
                binding.rateorderRatingBar.isEnabled = rateObject?.canBeRated == true
                if (StringUtils.isNotNullOrEmpty(rateObject?.comment)) binding.rateorderCommentEditText.setText(rateObject?.comment)
                binding.rateorderCommentEditText.isEnabled = rateObject?.canBeCommented == true
            }
        }
    }

    private fun onRatingTagClick(it: View) {
        scrollToView(it)
    }

    private fun onRatingFocusChanged(it: View, hasFocus: Boolean) {
        if (hasFocus) scrollToView(it)
    }

    private fun onScrollChanged(view: NestedScrollView, x: Int, y: Int, oldX: Int, oldY: Int) {
        // Checks visibility only until it first succeeds; after that the flag stays true.
        if (!tipViewVisible) tipViewVisible = ViewUtils.isViewVisibleIn(binding.rateorderScrollView, binding.rateorderTipView)
    }

    private fun hasRatingOrComment(): Boolean {
        // A comment made only of spaces still counts, because only emptiness is checked.
        return binding.rateorderRatingBar.rate > 0 || binding.rateorderCommentEditText.text.isNotEmpty()
    }

    override fun goBack() {
        mergeRateOrderRouter.close()
    }

    override fun setCommentHint(commentPlaceholder: String) {
        binding.rateorderCommentEditText.hint = commentPlaceholder
    }

    /**
     * Does nothing for a null or empty animation. Otherwise the holder is shown at once and
     * playback starts 500 ms later.
     */
    override fun showAnimation(animationJSON: String?) {
        if (StringUtils.isNotNullOrEmpty(animationJSON)) {
            binding.rateorderAnimationViewHolderConstraintLayout.postDelayed({ playAnimation(binding, animationJSON) }, 500)
            ViewUtils.show(binding.rateorderAnimationViewHolderConstraintLayout)
        }
    }

    /**
     * Sets the animation source, stops any running playback and restarts it. When playback ends,
     * hiding is handed to a background thread.
     */
    private fun playAnimation(binding: RateOrderBinding, animationJSON: String?) {
        binding.rateorderAnimationView.setAnimation(animationJSON)
        binding.rateorderAnimationView.cancelAnimation()
        binding.rateorderAnimationView.playAnimation()
        binding.rateorderAnimationView.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animator: Animator) {}

            override fun onAnimationEnd(animation: Animator) {
                Thread { hideAfterDelay(binding) }.start()
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {}

        })
    }

    /**
     * Runs off the main thread: it sleeps 1 s and then hides the holder on the UI thread. If the
     * sleep throws, the holder is hidden right away on the UI thread.
     */
    private fun hideAfterDelay(binding: RateOrderBinding) {
        try {
            Thread.sleep(1000)
            runOnUiThread { hideAnimationLayout(binding) }
        } catch (e: Exception) {
            runOnUiThread { hideAnimationLayoutOnError(binding) }
        }
    }

    private fun hideAnimationLayout(binding: RateOrderBinding) {
        ViewUtils.hide(binding.rateorderAnimationViewHolderConstraintLayout)
    }

    private fun hideAnimationLayoutOnError(binding: RateOrderBinding) {
        ViewUtils.hide(binding.rateorderAnimationViewHolderConstraintLayout)
    }

    override fun setRateSectionTitle(title: String?) {
        if (StringUtils.isNotNullOrEmpty(title))
            binding.rateorderRateSectionTitleTextView.text = title
        else ViewUtils.hide(binding.rateorderRateSectionTitleTextView)
    }

    override fun hideTipView() {
        ViewUtils.hide(binding.rateorderTipView)
    }

    /**
     * Stores the amount and info text that openTipPayment later needs. tagState records whether
     * the tip view is visible, marks it as seen to match, and stores the amount labels, or an
     * empty list when courierTipBO or its amounts is null.
     */
    override fun showTipView(courierTipBO: CourierTipBO?, tipInfoText: String?, tipAppliedOrderAmount: Double?) {
        tipAmount = if (tipAppliedOrderAmount == null) 0.0 else tipAppliedOrderAmount
        tipText = tipInfoText
        ViewUtils.show(binding.rateorderTipView)
        binding.rateorderTipView.setData(courierTipBO)
        binding.rateorderTipView.setOnCustomTipFocusChangedListener { it, hasFocus -> onTipFocusChanged(it, hasFocus) }
        tagState.tipViewVisible = binding.rateorderTipView.visibility == View.VISIBLE
        tagState.tipViewSeen = tagState.tipViewVisible
        tagState.tipOptions = courierTipBO?.amounts?.map { it.amountText } ?: emptyList()
    }

    /**
     * Reached after the review flow finishes or fails. A chosen tip locks the rating bar and tags,
     * opens tip payment and reports the tip with sessionId. Without a tip, the page with id 303
     * broadcasts "orderRated" with a non-null rateObject and calls closeRatedOrder; other pages
     * just close.
     */
    override fun finishRating(rateObject: BaseOrderBO.RateObject?) {
        rated = true
        val value = binding.rateorderTipView.tipValue
        if (value != null) {
            binding.rateorderRatingBar.isEnabled = false
            binding.rateorderGaRatingTag.setTagEnabled(false)
            mergeRateOrderRouter.openTipPayment(value, orderId, tipText, binding.rateorderRatingBar.rate, tipAmount)
            output.onTipSent(value, sessionId)
        } else {
            if (pageId == 303) {
                if (rateObject != null) {
                    val intent = Intent("orderRated")
                    intent.putExtra("orderRateObject", rateObject)
                    LocalBroadcastManager.getInstance(this).sendBroadcast(intent)
                }
                mergeRateOrderRouter.closeRatedOrder()
            } else mergeRateOrderRouter.close()
        }
    }

    /**
     * For page 303 this sends the "orderRated" broadcast before the review flow. If no tip is
     * chosen, finishRating then sends it a second time.
     */
    override fun onRateSubmitted(rateObject: BaseOrderBO.RateObject?) {
        if (pageId == 303) {
            if (rateObject != null) {
                val intent = Intent("orderRated")
                intent.putExtra("orderRateObject", rateObject)
                LocalBroadcastManager.getInstance(this).sendBroadcast(intent)
            }
        }

        requestReviewFlow(rateObject)
    }

    override fun resetRatingTags() {
        binding.rateorderGaRatingTag.clearSelection()
        ViewUtils.hide(binding.rateorderGaRatingTag)
    }

    override fun clearRatingReasons() {
        binding.rateorderRatingReasonLinearLayout.removeAllViews()
        ViewUtils.hide(binding.rateorderRatingReasonLinearLayout)
    }

    /**
     * Rebuilds the list from scratch and tags each row with its reason id for getSelectedReason
     * and selectReason. The last reason's divider is hidden, and the container is shown only when
     * at least one row was added.
     */
    override fun showRatingReasons(rateOrderViewModel: RateOrderViewModel) {
        binding.rateorderRatingReasonLinearLayout.removeAllViews()
        for (reasonsViewModel in rateOrderViewModel.reasons) {
            val ratingReasonItemView = layoutInflater.inflate(R.layout.layout_ratingreason, binding.rateorderRatingReasonLinearLayout, false)
            val textView = ratingReasonItemView.findViewById<TextView>(R.id.layoutratingreason_textView)
            textView.text = reasonsViewModel.text
            ratingReasonItemView.tag = reasonsViewModel.id
            ratingReasonItemView.setOnClickListener(reasonClickListener)
            if (rateOrderViewModel.reasons.indexOf(reasonsViewModel) == rateOrderViewModel.reasons.size - 1) {
                val dividerView = ratingReasonItemView.findViewById<View>(R.id.layoutratingreason_dividerView)
                ViewUtils.hide(dividerView)
            }
            binding.rateorderRatingReasonLinearLayout.addView(ratingReasonItemView)
        }
        if (binding.rateorderRatingReasonLinearLayout.childCount > 0) ViewUtils.show(binding.rateorderRatingReasonLinearLayout)
    }

    override fun setCompletedOrderHint() {
        binding.rateorderCommentEditText.setHint(R.string.rateorder_completedOrderCommentHintText)
    }

    override fun showRatingTags(ratingTags: MutableList<RatingTag>) {
        ViewUtils.show(binding.rateorderGaRatingTag)
        binding.rateorderGaRatingTag.setRatingTags(ratingTags)
    }

    /**
     * Keeps orderId for the send and skip actions. The title is the prefix in bold gray, then a
     * space and the header.
     */
    override fun showOrderInfo(orderId: String?, date: String, imageUrl: String?, headerPrefix: String?, header: String?, address: String?, itemCount: String?, status: Int?) {
        this.orderId = orderId

        binding.layoutOrderAddress.apply {
            if (StringUtils.isNotNullOrEmpty(imageUrl)) Glide.with(imageView.context).load(imageUrl).into(imageView)
            dateView.text = date

            val builder = SpannableTextBuilder.Builder(this@MarketRateOrderActivity)
            builder.setTexts(SpannableTextBuilder.StyledText(headerPrefix, true, R.color.ga_gray_950), SpannableTextBuilder.StyledText(" $header"))
            builder.setFont(R.font.opensans_semibold)
            builder.applyTo(titleView)

            addressLayout.addressText.text = address
            // A non-empty itemCount is given to Glide as the image source; otherwise the basket
            // drawable is shown.
            if (StringUtils.isNotNullOrEmpty(itemCount)) Glide.with(addressLayout.addressImage.context).load(itemCount).into(addressLayout.addressImage)
            else Glide.with(addressLayout.addressImage.context).load(R.drawable.ic_basket).into(addressLayout.addressImage)
        }

        // For pages other than 303, forwards a non-null status and asks for courier tip details
        // when orderId is non-null, which may lead to showTipView.
        if (pageId != 303) {
            if (status != null) output.setOrderStatus(status)
            if (orderId != null) output.getCourierTipDetails(orderId)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwards the result to the Facebook CallbackManager after the base class has handled it.
        callbackManager.onActivityResult(requestCode, resultCode, data)
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.rateorder_sendButton -> {
                // The branches are checked in order, so rated wins first. After a rating with a
                // tip chosen, send reopens tip payment without rating again. Before rating, any
                // star or comment submits; otherwise the page skips. In both cases a null orderId
                // just closes.
                when {
                    rated && binding.rateorderTipView.hasTipValue() -> {
                        val value = binding.rateorderTipView.tipValue
                        mergeRateOrderRouter.openTipPayment(value, orderId, tipText, binding.rateorderRatingBar.rate, tipAmount)
                        return
                    }
                    rated && !binding.rateorderTipView.hasTipValue() -> {
                        mergeRateOrderRouter.close()
                        return
                    }
                    hasRatingOrComment() -> {
                        // Sends the remote flag, page, stars, comment text, selected reason,
                        // selected tags, a fixed false, whether a tip is chosen, and tagState.
                        orderId?.let { output.rateOrder(it, ratingTagsEnabled.value() ?: false, pageId, binding.rateorderRatingBar.rate, binding.rateorderCommentEditText.text.toString(), getSelectedReason(), binding.rateorderGaRatingTag.getSelectedTags(), false, binding.rateorderTipView.hasTipValue(), tagState) } ?: run {
                            mergeRateOrderRouter.close()
                        }
                    }
                    else -> {
                        orderId?.let { output.skipRating(it, pageId, binding.rateorderTipView.hasTipValue(), ratingTagsEnabled.value() ?: false, tagState) } ?: run {
                            mergeRateOrderRouter.close()
                        }
                    }
                }
            }
            R.id.rateorder_skipTextView -> {
                // Once rated, skip only closes. Before that, it skips rating and always reports no
                // tip, whatever is selected in the tip view.
                if (rated) {
                    goBack()
                } else {
                    orderId?.let { output.skipRating(it, pageId, false, ratingTagsEnabled.value() ?: false, tagState) } ?: run {
                        mergeRateOrderRouter.close()
                    }
                }
            }
        }
    }


    private fun onReasonClicked(view: View) {
        // The tag is the reason id set in showRatingReasons.
        val selected = view.tag as String
        selectReason(selected)
    }

    private fun onTipFocusChanged(it: View, hasFocus: Boolean) {
        if (hasFocus) scrollToView(binding.rateorderTipView)
    }

    /**
     * Switches the send button's label between the tip text and the normal send text.
     */
    private fun updateTipButtonText(it: Boolean) {
        binding.rateorderSendButton.setText(if (it) R.string.rateorder_sendTipButtonText else R.string.rateorder_sendButtonText)
    }

    private fun onRateChanged(rate: Int) {
        // Ignores repeats, so rates of 3 and then 3 again reach the presenter once.
        if (rate == selectedRating) return

        selectedRating = rate
        output.onRatingChanged(selectedRating, ratingTagsEnabled.value() ?: false)
    }

    /**
     * Asks Play Core for review info. Success launches the review flow; failure goes straight to
     * finishRating, so the screen still moves on.
     */
    private fun requestReviewFlow(rateObject: BaseOrderBO.RateObject?) {
        val manager = ReviewManagerFactory.create(this)
        val request = manager.requestReviewFlow()
        request.addOnCompleteListener { task -> onReviewRequestComplete(manager, rateObject, task) }
    }

    private fun onReviewRequestComplete(manager: ReviewManager, rateObject: BaseOrderBO.RateObject?, task: Task<ReviewInfo>) {
        if (task.isSuccessful) {
            output.onReviewFlowRequested()
            val reviewInfo: ReviewInfo = task.result
            launchReviewFlow(manager, reviewInfo, rateObject)
        } else {
            finishRating(rateObject)
        }
    }

    private fun launchReviewFlow(manager: ReviewManager, reviewInfo: ReviewInfo, rateObject: BaseOrderBO.RateObject?) {
        val flow = manager.launchReviewFlow(this, reviewInfo)
        // The completion listener runs whether or not a review was shown, and then finishRating
        // continues the exit path.
        flow.addOnCompleteListener { onReviewFlowFinished(rateObject) }
    }

    private fun onReviewFlowFinished(rateObject: BaseOrderBO.RateObject?) {
        finishRating(rateObject)
    }



    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection happens before super.onCreate, so output is already set when the base class's
        // onCreate runs.
        DaggerRateOrderComponent.builder()
            .coreComponent(GetirApplicationTemp.getInstance().coreComponent)
            .rateOrderModule(RateOrderModule(this))
            .build().inject(this)

        super.onCreate(savedInstanceState)

        callbackManager = CallbackManager.Factory.create()
        binding = RateOrderBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Without a "pageId" extra the page uses 17, which takes every non-303 branch.
        pageId = intent.getIntExtra("pageId", 17)
        orderId = intent.getStringExtra("orderId")
        rateObject = intent.getSerializableExtra("orderRateObject") as BaseOrderBO.RateObject?
        val orderCreatedAt = intent.getSerializableExtra("orderCreatedAt") as Date?
        val orderDeliveryAddress = intent.getSerializableExtra("orderDeliveryAddress") as AddressBO?
        val orderTotalChargedAmount = intent.getStringExtra("orderTotalChargedAmount")

        setupViews()

        // Runs after setupViews so the presenter can update views that already exist. The returned
        // id is kept for onTipSent.
        sessionId = output.initRating(orderId, pageId, orderCreatedAt, orderDeliveryAddress, orderTotalChargedAmount)

        // When the remote flag is on, options are requested only for a non-null orderId. When it
        // is off or null, reasons are requested.
        if (ratingTagsEnabled.value() == true) {
            orderId?.let { output.getRatingOptions(it) }
        } else output.getRatingReasons()
    }

}
