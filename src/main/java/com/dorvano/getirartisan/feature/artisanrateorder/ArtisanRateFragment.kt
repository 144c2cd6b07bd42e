/*
 * Runs one step of an order-rating screen, rating either the courier or the shop by the type that
 * one of the two factory methods stores in its arguments. Once its view exists, onViewCreated
 * reads those arguments (title, image, optional tip data) and then links itself to the host
 * ArtisanRateOrderActivity, borrowing that activity's send and skip buttons, scroll view and
 * progress view. Input from the rate bar, the comment field, the tip view and, for shops, a
 * three-item improvement list feeds onClick. That method sends a rating through the activity's
 * output, submits a tip, or skips. A low shop rating reveals the improvement list and notifies the
 * activity.
 */
package com.dorvano.getirartisan.feature.artisanrateorder

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.Button
import android.widget.ScrollView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.dorvano.R
import com.dorvano.common.ui.customview.GACourierTipView
import com.dorvano.common.util.ListDividerItemDecoration
import com.dorvano.common.util.helper.AnalyticsHelper
import com.dorvano.common.util.helper.impl.CommonHelperImpl
import com.dorvano.core.domain.model.business.CourierTipBO
import com.dorvano.core.domain.model.business.TipOptionBO
import com.dorvano.databinding.ArtisanRateBinding
import com.dorvano.databinding.ArtisanRateContentBinding
import com.dorvano.getirartisan.feature.artisanrateorder.adapter.ImprovementAdapter
import com.zaltario.view.GAMiniProgressView
import com.zaltario.view.GARateBar

class ArtisanRateFragment : Fragment(), GARateBar.RateListener, View.OnClickListener {

    /**
     * Set in initialize only when the host is an ArtisanRateOrderActivity; reading it earlier or
     * under another host throws UninitializedPropertyAccessException.
     */
    lateinit var parentActivity: ArtisanRateOrderActivity
    lateinit var mOutput: ArtisanRateOrderOutput

    /**
     * Non-null only between onCreateView and onDestroyView; every access uses ?. so calls outside
     * that window fall back to defaults or skip the view work.
     */
    private var binding: ArtisanRateBinding? = null
    private var orderId: String? = null
    private var tipOrderId: String? = null
    private var courierTip: CourierTipBO? = null
    /**
     * Holds a RateType.value (1 courier, 2 shop); it stays 0 until applyArguments reads the type,
     * and 0 matches neither type.
     */
    private var rateType = 0
    /**
     * Once disableRating sets this, the send button no longer sends a rating, and onClick falls
     * through to the tip or skip branches.
     */
    private var ratingLocked = false
    /**
     * Read from the arguments with 100.0 as the default and passed unchanged to submitTip.
     */
    private var tipMultiplier = 0.0

    private var sendButton: Button? = null
    private var skipButton: Button? = null
    private var progressView: GAMiniProgressView? = null
    private var scrollView: ScrollView? = null
    /**
     * Starts empty and is filled only by setupImprovementList for shop ratings; sendShopRating
     * reads its selections back by label text.
     */
    private val improvementAdapter = ImprovementAdapter(ArrayList())

    /**
     * Relabels the borrowed send button whenever the tip view reports whether a custom tip is
     * valid.
     */
    private val tipSelectedListener = GACourierTipView.OnTipSelectedListener { isCustomValid ->
        updateSendButtonText(this, isCustomValid)
    }

    /**
     * Posts the scroll 500 ms later; nothing is posted when no scroll view was borrowed from the
     * activity.
     */
    private fun scrollToView(view: View) {
        if (scrollView != null) {
            Handler().postDelayed({
                scrollToViewPosition(view)
            }, 500)
        }
    }

    /**
     * Adds the view's own top to its grandparent's top to get the scroll offset. For example, a
     * grandparent top of 800 and a view top of 40 scroll to 840.
     */
    private fun scrollToViewPosition(view: View) {
        val textViewParent = view.parent?.parent as View
        val top = textViewParent.top + view.top

        scrollView?.smoothScrollTo(0, top)
    }

    private fun onEditTextClicked(fragment: ArtisanRateFragment, view: View) {
        scrollToView(view)
    }

    private fun onEditTextFocusChanged(fragment: ArtisanRateFragment, view: View, hasFocus: Boolean) {
        if (hasFocus) {
            scrollToView(view)
        }
    }

    /**
     * Feedback counts when the rate bar is above 0 or the comment has any characters; with no
     * view, both default to 0 and the result is false.
     */
    private fun hasFeedback(): Boolean {
        val rating = binding?.content?.rateBar?.rate ?: 0
        if (rating > 0) {
            return true
        }
        val feedbackSize = binding?.content?.comment?.text?.length ?: 0
        return feedbackSize > 0
    }

    private fun updateSendButtonText(fragment: ArtisanRateFragment, isCustomValid: Boolean) {
        val stringResId = if (isCustomValid) R.string.rateorder_sendTipButtonText else R.string.rateorder_sendButtonText
        fragment.sendButton?.setText(stringResId)
    }

    private fun sendCourierRating() {
        val rating = binding?.content?.rateBar?.rate ?: 0
        val feedback = binding?.content?.comment?.text.toString()
        mOutput.rateCourier(orderId, rating, feedback)
    }

    /**
     * Each improvement flag is looked up by the same localized label that setupImprovementList
     * added, so both methods must use the same string resources.
     */
    private fun sendShopRating() {
        val rating = binding?.content?.rateBar?.rate ?: 0
        val feedback: String = binding?.content?.comment?.text.toString()

        val quality = improvementAdapter.isImprovementSelected(getString(R.string.artisanrate_improvementQuality));
        val satisfaction = improvementAdapter.isImprovementSelected(getString(R.string.artisanrate_improvementCompleteness));
        val service = improvementAdapter.isImprovementSelected(getString(R.string.artisanrate_improvementService));

        mOutput.rateShop(orderId, rating, feedback, quality, satisfaction, service)
    }

    /**
     * A rateType matching neither enum value sends no screen event.
     */
    private fun trackScreen(rateType: Int) {
        if (rateType == RateType.SHOP.value) {
            mOutput.sendSegmentScreenEvent(AnalyticsHelper.Segment.Screen.RESTAURANT_RATING);
        } else if (rateType == RateType.COURIER.value) {
            mOutput.sendSegmentScreenEvent(AnalyticsHelper.Segment.Screen.COURIER_RATING);
        }
    }

    //region SETUP
    @Suppress("DEPRECATION")
    private fun applyArguments(arguments: Bundle?) {
        // With no view, the arguments are ignored. Arguments lacking the type key end setup below,
        // which leaves rateType at 0.
        val binding = binding?.content ?: return
        if (arguments == null || !arguments.containsKey(KEY_TYPE_ENUM)) {
            if (activity != null) {
                val fm = requireActivity().supportFragmentManager
                if (fm != null) {
                    val transaction: FragmentTransaction? = fm.beginTransaction()
                    transaction?.p(this)
                }
            }
            return
        }

        rateType = arguments.getInt(KEY_TYPE_ENUM)
        binding.titleText.text = arguments.getString(KEY_TITLE_TEXT, "")

        // Courier ratings load the remote image. Shop ratings build the improvement list and use
        // the local shop icon, resized to 42 dp square.
        if (arguments.get(KEY_TYPE_ENUM) == RateType.COURIER.value) {
            Glide.with(binding.courierImage.context)
                .load(arguments.getString(KEY_IMAGE_URL, ""))
                .into(binding.courierImage)
        } else if (arguments.get(KEY_TYPE_ENUM) == RateType.SHOP.value) {
            setupImprovementList()

            binding.courierImage.setImageDrawable(ContextCompat.getDrawable(binding.courierImage.context, R.drawable.ic_shop))

            val params = binding.courierImage.layoutParams
            params.height = CommonHelperImpl.getPixelValueOfDp(42f)
            params.width = CommonHelperImpl.getPixelValueOfDp(42f)
            binding.courierImage.layoutParams = params
        }

        // The tip view is hidden for shops, yet createShopArgs also stores tip data, and that data
        // is still bound below.
        binding.tipView.visibility = if (rateType == RateType.SHOP.value) View.GONE else View.VISIBLE
        // Tip handling is wired only when both tip keys exist; both factory methods always put
        // them, though their values may be null.
        if (arguments.containsKey(KEY_TIP_ORDER_ID) && arguments.containsKey(KEY_TIP_DETAIL)) {
            tipOrderId = arguments.getString(KEY_TIP_ORDER_ID, "")
            tipMultiplier = arguments.getDouble(KEY_MULTIPLIER, 100.0)

            @Suppress("KotlinConstantConditions")
            courierTip = arguments.getSerializable(KEY_TIP_DETAIL) as CourierTipBO?
            binding.tipView.setData(courierTip)

            binding.tipView.setOnTipSelectedListener(tipSelectedListener)

            binding.tipView.setOnCustomTipFocusChangedListener { view, hasFocus ->
                onTipFocusChanged(this, binding, view, hasFocus)
            }
        }
    }

    /**
     * Scrolls to the whole tip view rather than to the focused field inside it.
     */
    private fun onTipFocusChanged(fragment: ArtisanRateFragment, binding: ArtisanRateContentBinding, view: View, hasFocus: Boolean) {
        if (hasFocus) {
            scrollToView(binding.tipView)
        }
    }

    /**
     * Runs after applyArguments so that trackScreen sees the rateType read from the arguments.
     * Under any other host activity, the lateinit fields stay unset and the borrowed buttons stay
     * null.
     */
    private fun initialize() {
        if (requireActivity() is ArtisanRateOrderActivity) {
            parentActivity = requireActivity() as ArtisanRateOrderActivity
            mOutput = parentActivity.getOutput()
            orderId = parentActivity.getOrderId()
            sendButton = parentActivity.getSendButton()
            skipButton = parentActivity.getSkipButton()
            scrollView = parentActivity.scrollView
            progressView = parentActivity.loadingView
            sendButton?.setOnClickListener(this)
            skipButton?.setOnClickListener(this)
        }

        // The fragment itself receives rate changes and button clicks.
        binding?.content?.rateBar?.setRateListener(this)
        binding?.content?.comment?.setOnClickListener { view -> onEditTextClicked(this, view) }
        binding?.content?.comment?.onFocusChangeListener = View.OnFocusChangeListener { view, hasFocus -> onEditTextFocusChanged(this, view, hasFocus) }

        trackScreen(rateType)
    }

    //region QUESTIONS
    private fun setImprovementListVisible(visible: Boolean) {
        val transition = g.v.b()
        transition.setInterpolator(AccelerateDecelerateInterpolator())
        binding?.content?.transitionRoot?.let { g.v.s.a(it) }
        binding?.content?.improvementLayout?.visibility = if (visible) View.VISIBLE else View.GONE
    }

    private fun setupImprovementList() {
        // Vertical scrolling is turned off so the short list moves with the outer scroll view
        // instead of scrolling on its own.
        binding?.content?.improvementList?.layoutManager = object : LinearLayoutManager(activity) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }

        binding?.content?.improvementList?.itemAnimator = DefaultItemAnimator()
        binding?.content?.improvementList?.addItemDecoration(ListDividerItemDecoration(activity))
        binding?.content?.improvementList?.adapter = improvementAdapter

        // The order here sets the list order, and these labels double as lookup keys in
        // sendShopRating.
        improvementAdapter.addImprovement(getString(R.string.artisanrate_improvementQuality));
        improvementAdapter.addImprovement(getString(R.string.artisanrate_improvementCompleteness));
        improvementAdapter.addImprovement(getString(R.string.artisanrate_improvementService));
    }
    //endregion

    companion object {

        /**
         * Bundle keys shared by the factory methods and applyArguments.
         */
        private const val KEY_TITLE_TEXT = "keyTitleText"
        private const val KEY_IMAGE_URL = "keyImageUrl"
        private const val KEY_TYPE_ENUM = "keyTypeEnum"
        private const val KEY_TIP_DETAIL = "keyTipDetail"
        private const val KEY_TIP_ORDER_ID = "keyTipOrderId"
        private const val KEY_MULTIPLIER = "keyMultiplier"

        /**
         * Both factories write the same keys, except that only the courier version stores an image
         * URL; the title, tip id and tip may be null.
         */
        fun createShopArgs(title: String?, tipOrderId: String?, tipTip: CourierTipBO?, tipMultiplier: Double): Bundle {
            val out = Bundle()
            out.putString(KEY_TITLE_TEXT, title)
            out.putInt(KEY_TYPE_ENUM, RateType.SHOP.value)
            out.putSerializable(KEY_TIP_DETAIL, tipTip)
            out.putString(KEY_TIP_ORDER_ID, tipOrderId)
            out.putDouble(KEY_MULTIPLIER, tipMultiplier)
            return out
        }

        fun createCourierArgs(title: String?, imageUrl: String?, tipOrderId: String?, tipTip: CourierTipBO?, tipMultiplier: Double): Bundle {
            val out = Bundle()
            out.putString(KEY_TITLE_TEXT, title)
            out.putString(KEY_IMAGE_URL, imageUrl)
            out.putInt(KEY_TYPE_ENUM, RateType.COURIER.value)
            out.putSerializable(KEY_TIP_DETAIL, tipTip)
            out.putString(KEY_TIP_ORDER_ID, tipOrderId)
            out.putDouble(KEY_MULTIPLIER, tipMultiplier)
            return out
        }
    }

    /**
     * value is what goes into the arguments Bundle and into rateType.
     */
    enum class RateType(val value: Int) {
        COURIER(1),
        SHOP(2)
    }

    /**
     * Locks the rate bar and stops onClick from sending a rating again.
     */
    fun disableRating() {
        ratingLocked = true
        binding?.content?.rateBar?.isEnabled = false
    }

    /**
     * Loading blanks the send button text and blocks both borrowed buttons. Ending loading always
     * restores the plain send label, even if a tip label was showing before.
     */
    fun setLoading(isLoading: Boolean) {
        sendButton?.isClickable = !isLoading
        skipButton?.isClickable = !isLoading
        sendButton?.text = if (isLoading) "" else getString(R.string.rateorder_sendButtonText)
        progressView?.visibility = if (isLoading) View.VISIBLE else View.GONE
    }
    //endregion

    //region CALLBACKS
    override fun onRateChanged(rate: Int) {
        // Only shop ratings react here. A rate of 4 or less, such as 3, shows the improvements and
        // tells the activity; a 5 clears the selections and hides the list.
        if (rateType == RateType.SHOP.value) {
            if (rate <= 4) {
                setImprovementListVisible(true)
                parentActivity.onLowRatingSelected();
            } else {
                improvementAdapter.clearSelections()
                setImprovementListVisible(false)
            }
        }
    }

    override fun onClick(source: View) {
        // Branch order decides the outcome. A send with feedback rates first; otherwise a courier
        // send with a chosen tip submits the tip; a skip, or a send with no feedback, skips. A
        // send with feedback while rating is locked and no courier tip is chosen matches no branch
        // and does nothing.
        if (source == sendButton && hasFeedback() && !ratingLocked) {
            setLoading(true)
            if (rateType == RateType.SHOP.value) {
                sendShopRating()
            } else {
                sendCourierRating()
            }
        } else if (source == sendButton && binding?.content?.tipView?.tipValue != null && rateType == RateType.COURIER.value) {
            parentActivity.submitTip(binding?.content?.tipView?.tipValue, orderId, tipOrderId, tipMultiplier)
            return
        } else if (source == skipButton || (source == sendButton && !hasFeedback())) {
            if (rateType == RateType.SHOP.value) {
                mOutput.skipShopRating()
            } else {
                mOutput.skipCourierRating()
            }
            return
        }
    }

    override fun onCreateView(inflater: LayoutInflater, group: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflated without a parent; the fragment manager attaches the returned root.
        binding = ArtisanRateBinding.inflate(inflater)
        return binding?.root
    }
    //endregion

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding lets the views be released, and later ?. accesses then skip their
        // work.
        binding = null
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // The comment text is stored under keyComment before the superclass saves its own state.
        binding?.content?.comment?.text?.let { outState.putString("keyComment", it.toString()) }
        super.onSaveInstanceState(outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Arguments must be applied before initialize so that rateType is known when the screen is
        // tracked.
        applyArguments(arguments)
        initialize()
    }

    /**
     * The tip currently chosen in the tip view, or null when none is chosen or the view is gone.
     */
    val selectedTip: TipOptionBO?
        get() = binding?.content?.tipView?.tipValue
}
