/*
 * Shows live support categories for one order, alongside the order's timeline status and a
 * delivery estimate view, all built from fragment arguments. onViewCreated copies the arguments
 * into fields first, and every setup method then builds its view from those fields, so that order
 * must hold. Tapping a category sends a GA event and a proxy analytics event. It then either opens
 * the customer support chat bottom sheet or finishes the hosting bottom sheet activity with the
 * category's action. The analytics helper, close listener and service type come through
 * setDependencies, not through arguments.
 */
package com.dorvano.core.feature.livesupport

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.DefaultItemAnimator
import com.dorvano.R
import com.dorvano.analytics.helper.AnalyticsHelper
import com.dorvano.analytics.providers.google.enums.GAEvents
import com.dorvano.analytics.providers.proxyanalytics.events.CommonEvents
import com.dorvano.analytics.providers.proxyanalytics.params.BaseParams
import com.dorvano.analytics.providers.proxyanalytics.params.CommonParams
import com.dorvano.common.feature.base.GABaseActivity
import com.dorvano.common.feature.bottomsheet.BottomSheetActivity
import com.dorvano.commonfeatures.model.business.LiveSupportCategoryBO
import com.dorvano.commonfeatures.model.business.OrderTimeDetailBO
import com.dorvano.commonfeatures.model.business.OrderTimelineBO
import com.dorvano.commonfeatures.model.business.TetaBO
import com.dorvano.core.feature.livesupport.adapter.LiveSupportCategoryRecyclerViewAdapter
import com.dorvano.customersupport_api.CustomerSupportApi
import com.dorvano.customersupport_api.CustomerSupportEventModel
import com.dorvano.databinding.FragmentLivesupportcategoryBinding
import com.zaltario.extensions.ignoreException
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class LiveSupportCategoryFragment : Hilt_LiveSupportCategoryFragment() {

    companion object {}

    // --- Configuration & State ---
    internal var source: String? = null
    /**
     * Stays empty when the argument is absent and is passed to the chat bottom sheet as is.
     */
    private var orderDetailUrl = ""
    private var orderId: String? = null
    internal var basketId: String? = null
    @Inject
    lateinit var customerSupportApi: CustomerSupportApi
    var orderTimeline: OrderTimelineBO? = null
    var orderTimeDetail: OrderTimeDetailBO? = null
    private var teta: TetaBO? = null
    private var categories: ArrayList<LiveSupportCategoryBO>? = null
    private var departmentCode: String? = ""
    /**
     * Stays -1 until setDependencies supplies a service type, and is sent as the ServiceType event
     * parameter.
     */
    private var activeService = -1
    /**
     * While null, both the GA event and the proxy analytics event are silently skipped.
     */
    private var analyticsHelper: AnalyticsHelper? = null

    private var viewBinding: FragmentLivesupportcategoryBinding? = null
    /**
     * Throws if used before onCreateView or after onDestroy has cleared viewBinding.
     */
    private val binding get() = viewBinding!!


    // --- Lifecycle Methods ---

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // The root is not attached here because the fragment manager adds the returned view to the
        // container itself.
        viewBinding = FragmentLivesupportcategoryBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        viewBinding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before the setup calls, which read the fields it fills. The setups still run
        // after it has asked the router to finish the activity.
        readArguments()
        setupOrderStatus()
        setupTeta()
        setupRecyclerView()
        setupInfoText()
        setupCloseButton()

    }

    /**
     * Reads the fragment arguments; finishes the activity when they are missing or unreadable.
     */
    private fun readArguments() {
        val bundle = arguments
        if (bundle != null) {
            try {
                orderDetailUrl = (bundle.getString("orderDetailURL", ""))
                orderId = (bundle.getString("orderId", ""))
                basketId = (bundle.getString("basketId", ""))
                orderTimeline = (bundle.getParcelable("liveSupportTimeLine"))
                orderTimeDetail = (bundle.getParcelable("liveSupportOrderTimeDetail"))
                teta = (bundle.getParcelable("teta"))
                // An unchecked cast: a value of another type throws ClassCastException, which the
                // catch below handles.
                categories = (bundle.getSerializable("liveSupportCategories") as ArrayList<LiveSupportCategoryBO>?)
                source = (bundle.getString("source"))
                departmentCode = (bundle.getString("departmentCode", ""))
            } catch (e: java.lang.Exception) {
                // Fields assigned before the failing line keep their new values; the rest keep
                // their defaults.
                ignoreException(e)
                (activity as GABaseActivity?)?.router?.finishActivity()
            }
        } else {
            (activity as GABaseActivity?)?.router?.finishActivity()
        }
    }

    fun setupCloseButton() {
        binding.exitPageImage.setOnClickListener {
            // A listener given through setDependencies takes precedence; without one, the close
            // icon acts as the back button.
            closeListener?.onCloseRequested()
                ?: activity?.onBackPressed()
        }
    }
    interface LiveSupportCategoryCloseListener {
        fun onCloseRequested()
    }
    /**
     * Sets up the main title/header text based on passed parameters.
     */
    fun setupInfoText() {
        // The default title is used when the key is missing or maps to null.
        val infoTitle =
            arguments?.getString("infoTextTitle", getString(R.string.app_liveSupportCategoryTitle))
        binding.infoText.text = infoTitle
    }

    /**
     * Handles the click action for a selected category.
     */
    private val clickListener = object : LiveSupportCategoryRecyclerViewAdapter.OnItemClickListener {
        override fun onItemClick(model: LiveSupportCategoryBO?) {
            trackCategoryClick(model)
            // Picks the first stage whose id equals the selected stage id, or null when there is
            // no timeline or no stage matches.
            val currentTimelineModel = orderTimeline?.stages?.firstOrNull {
                orderTimeline?.selectedTimelineStageId == it.id
            }
            customerSupportApi.showCustomerSupportChatBottomSheet(
                childFragmentManager,
                orderId,
                orderDetailUrl,
                model?.message,
                CustomerSupportEventModel(model?.name, basketId, currentTimelineModel?.title),
            )
        }

        // Unlike onItemClick, this opens no chat; it hands the category's action back to the host
        // activity.
        override fun onItemAlternate(model: LiveSupportCategoryBO?) {
            trackCategoryClick(model)
            handleCategoryAction(model)
        }
    }

    private fun trackCategoryClick(model: LiveSupportCategoryBO?) {
        // The label joins source and department code, so source "order" with an empty code gives
        // "order-", and a null source gives "null-".
        analyticsHelper?.sendGAEventWithLabel(
            GAEvents.liveSupportCategoryClicked, "$source-$departmentCode", model?.message
        )
        sendCategoryEvent(model?.name)

    }

    /**
     * Passes the action type of the selected category to the hosting bottom sheet activity.
     */
    private fun handleCategoryAction(model: LiveSupportCategoryBO?) {
        (activity as BottomSheetActivity?)?.finishWithActionType(model?.action.toString())
    }

    /**
     * Initializes the RecyclerView with its adapter and click listener.
     */
    private fun setupRecyclerView() {
        val apiConfig = binding.categoryRecycler
        apiConfig.itemAnimator = DefaultItemAnimator()
        // The category list may be null when the argument was missing.
        val adapter = LiveSupportCategoryRecyclerViewAdapter(categories)
        adapter.setOnItemClickListener(clickListener)
        apiConfig.adapter = adapter
        // Turns off nested scrolling for the list.
        ViewCompat.setNestedScrollingEnabled(apiConfig, false)
    }


    /**
     * Sets up the Order Status/Timeline view.
     */
    fun setupOrderStatus() {
        // Both values may be null when the arguments lacked them.
        binding.orderStatusView.setData(orderTimeDetail, orderTimeline)
    }

    /**
     * Sets up the TETA view and shows the divider above it only while the view is visible.
     */
    fun setupTeta() {
        binding.tetaView.setData(teta)
        var visibility = View.GONE
        // The check reads the visibility that setData has just set, showing when teta is non-null
        // and hiding otherwise, so setData must come first.
        if (binding.tetaView.visibility == View.VISIBLE) {
            visibility = View.VISIBLE
        }
        binding.tetaDividerTop.visibility = visibility
    }


    /**
     * Returns the first space-separated word made only of digits. For example, "Ordered 12 minutes
     * ago" gives 12, and text with no such word gives 0. A digit word too long for a Long makes
     * toLong throw.
     */
    fun String.parseTimeDigits(): Long {
        // Split the text into words
        val words: List<String> = this.split(" ")
        // Find the first non-empty word that is only digits
        val number = words.firstOrNull { it.isNotEmpty() && TextUtils.isDigitsOnly(it) }
        return number?.toLong() ?: 0L
    }

    /**
     * Returns this so it can be chained. Call it before the user taps a category, or the events
     * are dropped and closing falls back to back navigation.
     */
    fun setDependencies(
        analyticsHelper: AnalyticsHelper?,
        listener: LiveSupportCategoryCloseListener?,
        activeService: Int
    ): LiveSupportCategoryFragment {
        this.analyticsHelper = analyticsHelper
        this.activeService = activeService
        this.closeListener = listener
        return this
    }

    /**
     * Set only through setDependencies.
     */
    private var closeListener: LiveSupportCategoryCloseListener? = null

    fun sendCategoryEvent(reason: String?) {
        val refParams = HashMap<BaseParams, Any?>()
        val currentTimelineModel = orderTimeline?.stages?.firstOrNull {
            orderTimeline?.selectedTimelineStageId == it.id
        }

        // Order status, chat source and basket id are added only when non-null, so absent values
        // leave their keys out.
        currentTimelineModel?.title?.let { refParams[CommonParams.OrderStatus] = it }
        source?.let { refParams[CommonParams.LiveSupportChatSource] = it }
        // Unlike the keys above, this one is always present, even when its value is null.
        refParams[CommonParams.Source] = activity?.intent?.getStringExtra("screenSource")
        refParams[CommonParams.LiveChatSelectedReason] = reason ?: ""
        basketId?.let { refParams[CommonParams.BasketId] = it }
        orderTimeDetail?.header?.let { header ->
            refParams[CommonParams.MinutesPassedSincePurchase] =
                header.parseTimeDigits()
        }
        refParams[CommonParams.ServiceType] = activeService
        analyticsHelper?.sendEventWithParams(
            CommonEvents.LiveSupportActionTapped,
            refParams
        )
    }
}
