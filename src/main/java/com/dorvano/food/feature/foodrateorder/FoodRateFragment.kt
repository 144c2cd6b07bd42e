package com.dorvano.food.feature.foodrateorder

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.core.content.ContextCompat
import androidx.fragment.app.createViewModelLazy
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager
import com.bumptech.glide.Glide
import com.dorvano.common.ui.customview.tip.GACourierTipView
import com.dorvano.common.util.ListDividerItemDecoration
import com.dorvano.common.util.helper.impl.CommonHelperImpl
import com.dorvano.core.domain.model.business.CourierTipBO
import com.dorvano.core.domain.model.business.TipOptionBO
import com.dorvano.core.providers.languageapi.LanguageHelper
import com.dorvano.food.feature.foodrateorder.adapter.FoodRateChipRecyclerViewAdapter
import com.dorvano.food.feature.foodrateorder.adapter.RestaurantImprovementRecyclerViewAdapter
import com.dorvano.getirfood.R
import com.dorvano.getirfood.databinding.FragmentFoodratecourierBinding
import com.zaltario.view.GARateBar
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Rating step for the courier or the restaurant, chosen by the RateType value in its arguments.
 * The send and skip buttons belong to the host FoodRateOrderActivity.
 */
@AndroidEntryPoint
class FoodRateFragment : Hilt_FoodRateFragment(), GARateBar.RateListener, View.OnClickListener {

    @Inject
    lateinit var languageHelper: LanguageHelper

    private val viewModel: FoodRateOrderViewModel by createViewModelLazy(
        FoodRateOrderViewModel::class,
        ActivityViewModelStoreProvider(this),
        ActivityViewModelExtrasProvider(null, this),
        ActivityViewModelFactoryProvider(this)
    )

    private var binding: FragmentFoodratecourierBinding? = null
    private var orderActivity: FoodRateOrderActivity? = null
    private var type = 0
    private var orderId: String? = null
    private var courierTip: CourierTipBO? = null
    private val improvementAdapter = RestaurantImprovementRecyclerViewAdapter(ArrayList())
    private val chipAdapter = FoodRateChipRecyclerViewAdapter()

    private val tipSelectedListener = object : GACourierTipView.OnTipSelectedListener {
        override fun onTipSelected(isSelected: Boolean) {
            orderActivity?.sendButton?.setText(if (isSelected) R.string.rateorder_sendTipButtonText else R.string.rateorder_sendButtonText)
        }
    }

    private fun scrollToViewWithDelay(view: View) {
        if (orderActivity != null) {
            Handler().postDelayed({ scrollToView(view) }, 500)
        }
    }

    private fun scrollToView(view: View) {
        val totalOffset = (view.parent.parent as View).top + view.top
        orderActivity?.scrollView?.smoothScrollTo(0, totalOffset)
    }

    private fun hasRateOrComment(): Boolean {
        val content = binding?.includeFoodRate ?: return false
        return content.rateorderGaRateBar.rate > 0 || content.rateorderCommentEditText.text.isNotEmpty()
    }

    private fun submitCourierRating() {
        val content = binding?.includeFoodRate ?: return
        viewModel.rateCourier(orderId, content.rateorderGaRateBar.rate, content.rateorderCommentEditText.text.toString())
    }

    private fun submitRestaurantRating() {
        val content = binding?.includeFoodRate ?: return
        viewModel.rateRestaurant(
            orderId,
            content.rateorderGaRateBar.rate,
            content.rateorderCommentEditText.text.toString(),
            improvementAdapter.findPositiveByTitle(getString(R.string.foodrate_improvementTaste)),
            improvementAdapter.findPositiveByTitle(getString(R.string.foodrate_improvementCompleteness)),
            improvementAdapter.findPositiveByTitle(getString(R.string.foodrate_improvementService))
        )
    }

    private fun applyArguments(arguments: Bundle?) {
        val content = binding?.includeFoodRate ?: return
        if (arguments == null || !arguments.containsKey(KEY_TYPE_ENUM)) {
            activity?.supportFragmentManager?.beginTransaction()?.remove(this)?.commit()
            return
        }
        type = arguments.getInt(KEY_TYPE_ENUM)
        content.rateorderRateSectionTitleTextView.text = arguments.getString(KEY_TITLE_TEXT, "")
        if (type == RateType.Courier.value) {
            Glide.with(content.orderInfoImageView.context).load(arguments.getString(KEY_IMAGE_URL, "")).into(content.orderInfoImageView)
        } else if (type == RateType.Restaurant.value) {
            setupImprovementList()
            content.orderInfoImageView.setImageDrawable(ContextCompat.getDrawable(content.orderInfoImageView.context, R.drawable.ic_knife_fork))
            val layoutParams = content.orderInfoImageView.layoutParams
            layoutParams.height = CommonHelperImpl.getPixelValueOfDp(42f)
            layoutParams.width = CommonHelperImpl.getPixelValueOfDp(42f)
            content.orderInfoImageView.layoutParams = layoutParams
            content.rateorderLegalInfoTextView.visibility = View.VISIBLE
        }
        content.rateorderTipView.visibility = if (type == RateType.Restaurant.value) View.GONE else View.VISIBLE
        courierTip = arguments.getParcelable(KEY_TIP_DETAIL)
        content.rateorderTipView.setData(courierTip, false)
        content.rateorderTipView.setOnTipSelectedListener(tipSelectedListener)
        content.rateorderTipView.setOnCustomTipFocusChangedListener { _, hasFocus ->
            if (hasFocus) scrollToViewWithDelay(content.rateorderTipView)
        }
    }

    private fun initialize() {
        val host = requireActivity()
        if (host is FoodRateOrderActivity) {
            orderActivity = host
            orderId = host.orderId
            host.sendButton.setOnClickListener(this)
            host.skipButton.setOnClickListener(this)
        }
        binding?.includeFoodRate?.let { content ->
            content.rateorderGaRateBar.setRateListener(this)
            content.rateorderCommentEditText.setOnClickListener { scrollToViewWithDelay(it) }
            content.rateorderCommentEditText.setOnFocusChangeListener { v, hasFocus ->
                if (hasFocus) scrollToViewWithDelay(v)
            }
            content.foodrateChipsRecyclerView.adapter = chipAdapter
            chipAdapter.setClickListener { chipId, _ -> viewModel.toggleChip(chipId) }
        }
        viewModel.rateType = type
        viewModel.trackRatingScreen()
    }

    private fun setImprovementsVisible(visible: Boolean) {
        val content = binding?.includeFoodRate ?: return
        TransitionManager.beginDelayedTransition(
            content.rateorderRootView,
            AutoTransition().setInterpolator(AccelerateDecelerateInterpolator())
        )
        content.rateorderImprovementLayoutHolder.visibility = if (visible) View.VISIBLE else View.GONE
    }

    private fun setupImprovementList() {
        val list = binding?.includeFoodRate?.rateorderImprovementRecyclerView ?: return
        list.layoutManager = ImprovementListLayoutManager(requireActivity())
        list.itemAnimator = DefaultItemAnimator()
        list.addItemDecoration(ListDividerItemDecoration(activity))
        list.adapter = improvementAdapter
        improvementAdapter.addItem(getString(R.string.foodrate_improvementTaste))
        improvementAdapter.addItem(getString(R.string.foodrate_improvementCompleteness))
        improvementAdapter.addItem(getString(R.string.foodrate_improvementService))
    }

    fun setLoading(isLoading: Boolean) {
        orderActivity?.let {
            it.sendButton.isClickable = !isLoading
            it.skipButton.isClickable = !isLoading
            it.sendButton.text = if (isLoading) "" else getString(R.string.rateorder_sendButtonText)
            it.loadingView.visibility = if (isLoading) View.VISIBLE else View.GONE
        }
    }

    fun getSelectedTipOption(): TipOptionBO? = binding?.includeFoodRate?.rateorderTipView?.tipValue

    fun resetTipSelection() {
        binding?.includeFoodRate?.rateorderTipView?.setData(courierTip, false)
    }

    override fun onRateChanged(rating: Int) {
        viewModel.clearSelectedChips()
        if (type == RateType.Restaurant.value) {
            chipAdapter.submitList(viewModel.getRestaurantChipsByRating(rating))
            if (rating <= 4) {
                setImprovementsVisible(true)
            } else {
                improvementAdapter.clearSelections()
                setImprovementsVisible(false)
            }
        } else {
            chipAdapter.submitList(viewModel.getCourierChipsByRating(rating))
        }
    }

    override fun onClick(v: View) {
        val host = orderActivity ?: return
        if (v == host.sendButton && hasRateOrComment()) {
            setLoading(true)
            if (type == RateType.Restaurant.value) {
                submitRestaurantRating()
            } else {
                submitCourierRating()
            }
        } else if (v == host.sendButton && type == RateType.Courier.value) {
            viewModel.routeToTipScreen(getSelectedTipOption())
        } else if (v == host.skipButton || v == host.sendButton && !hasRateOrComment()) {
            if (type == RateType.Restaurant.value) {
                viewModel.restaurantRateSkipped()
            } else {
                viewModel.courierRateSkipped()
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentFoodratecourierBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        applyArguments(arguments)
        initialize()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    enum class RateType(val value: Int) {
        Courier(1),
        Restaurant(2)
    }

    companion object {
        private const val KEY_TITLE_TEXT = "keyTitleText"
        private const val KEY_IMAGE_URL = "keyImageUrl"
        private const val KEY_TYPE_ENUM = "keyTypeEnum"
        private const val KEY_TIP_DETAIL = "keyTipDetail"

        fun createCourierArguments(title: String, courierTip: CourierTipBO?, imageUrl: String?): Bundle {
            return Bundle().apply {
                putString(KEY_TITLE_TEXT, title)
                putString(KEY_IMAGE_URL, imageUrl)
                putInt(KEY_TYPE_ENUM, RateType.Courier.value)
                putParcelable(KEY_TIP_DETAIL, courierTip)
            }
        }

        fun createRestaurantArguments(title: String, courierTip: CourierTipBO?): Bundle {
            return Bundle().apply {
                putString(KEY_TITLE_TEXT, title)
                putInt(KEY_TYPE_ENUM, RateType.Restaurant.value)
                putParcelable(KEY_TIP_DETAIL, courierTip)
            }
        }
    }
}
