/*
 * Shows an order's live-support options in a bottom-sheet-styled dialog: the order's status
 * timeline, an optional delivery-time header and a list of support categories. The companion's
 * newInstance packs every input into the arguments bundle; onViewCreated then attaches the host
 * activity as listener, reads the arguments back into fields and binds the timeline, list and
 * header, in that order. A tap on a support category opens a chat sheet through the
 * customer-support API, while a tap on a restaurant category hands the category's action to the
 * host activity; both send analytics. bindLiveSupport later replaces the shown data in place.
 */
package com.dorvano.core.feature.livesupport

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.DefaultItemAnimator
import com.dorvano.R
import com.dorvano.analytics.helper.AnalyticsHelper
import com.dorvano.analytics.providers.google.enums.GAEvents
import com.dorvano.analytics.providers.proxyanalytics.events.CommonEvents
import com.dorvano.analytics.providers.proxyanalytics.params.BaseParams
import com.dorvano.analytics.providers.proxyanalytics.params.CommonParams
import com.dorvano.analytics.providers.proxyanalytics.params.FoodParams
import com.dorvano.commonfeatures.model.business.LiveSupport
import com.dorvano.commonfeatures.model.business.LiveSupportCategoryBO
import com.dorvano.commonfeatures.model.business.LiveSupportEtaBO
import com.dorvano.commonfeatures.model.business.OrderTimeDetailFoodBO
import com.dorvano.commonfeatures.model.business.OrderTimelineBO
import com.dorvano.common.util.Enums
import com.dorvano.core.designsystem.extensions.resolveColorAttribute
import com.dorvano.core.feature.livesupport.adapter.FoodLiveSupportCategoryRecyclerViewAdapter
import com.dorvano.customersupport_api.CustomerSupportApi
import com.dorvano.customersupport_api.CustomerSupportEventModel
import com.dorvano.databinding.FragmentLivesupportcategoryFoodBinding
import com.zaltario.extensions.isNotNullOrEmpty
import com.zaltario.extensions.setGone
import com.zaltario.extensions.setImageUrl
import com.zaltario.extensions.setVisible
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Hilt fills in customerSupportApi and analyticsHelper before these fields are used in the view
 * callbacks.
 */
@AndroidEntryPoint
class LiveSupportCategoryFoodFragment : Hilt_LiveSupportCategoryFoodFragment() {
    /**
     * Set in onCreateView and cleared in onDestroy; every view access goes through safeBinding.
     */
    private var binding: FragmentLivesupportcategoryFoodBinding? = null
    /**
     * Throws if read while binding is null, so every caller, including bindLiveSupport, needs the
     * view to exist.
     */
    private val safeBinding get() = binding!!
    var foodTimeDetail: OrderTimeDetailFoodBO? = null
    var timeline: OrderTimelineBO? = null
    /**
     * Read only once, when the adapter is built; later category lists reach the adapter through
     * bindLiveSupport instead.
     */
    private var categories: ArrayList<LiveSupportCategoryBO>? = null
    private var orderId: String? = null
    private var restaurantId: String? = null
    private var liveSupportEta: LiveSupportEtaBO? = null
    /**
     * A value of 1 picks the primary colours in the header and any other value, null included,
     * picks green; a value of 2 also adds the ETA parameter to analytics.
     */
    private var deliveryType: Int? = null
    /**
     * Stays -1 only until readArguments runs, which reads 0 when the key is absent.
     */
    private var activeService = -1
    private var orderDetailUrl: String? = ""
    private var source: String? = null
    private var departmentCode: String? = ""

    private var categoryAdapter: FoodLiveSupportCategoryRecyclerViewAdapter? = null

    @Inject
    lateinit var customerSupportApi: CustomerSupportApi

    lateinit var liveSupportBottomSheetClickListener: LiveSupportBottomSheetListener

    @Inject
    lateinit var analyticsHelper: AnalyticsHelper

    val clickListener: FoodLiveSupportCategoryRecyclerViewAdapter.CategoryClickListener =
        object : FoodLiveSupportCategoryRecyclerViewAdapter.CategoryClickListener {
            // Opens the chat sheet in this fragment's child fragment manager. The status title
            // comes from the timeline stage whose id equals selectedStageId, or
            // selectedTimelineStageId when that is null; with no match it is null.
            override fun onSupportCategoryClicked(clickedLiveSupportCategory: LiveSupportCategoryBO?) {
                trackCategoryClicked(clickedLiveSupportCategory)
                trackLiveSupportAction(clickedLiveSupportCategory)
                customerSupportApi.showCustomerSupportChatBottomSheet(
                    childFragmentManager,
                    orderId = orderId,
                    orderDetailUrl = orderDetailUrl,
                    initialMessage = clickedLiveSupportCategory?.message ?: getString(R.string.app_liveSupport_initialMessage),
                    eventModel = CustomerSupportEventModel(clickedLiveSupportCategory?.name, timeLineStatus = timeline?.stages?.find { it.id == (timeline?.selectedStageId ?: timeline?.selectedTimelineStageId) }?.title),
                    assistantFlowKey = clickedLiveSupportCategory?.assistantFlowKey
                )
            }

            // Unlike support categories, no chat is opened here; the action goes to the host
            // activity between the two analytics calls.
            override fun onRestaurantCategoryClicked(clickedLiveSupportCategory: LiveSupportCategoryBO?) {
                trackCategoryClicked(clickedLiveSupportCategory)
                handleCategoryAction(clickedLiveSupportCategory)
                trackLiveSupportAction(clickedLiveSupportCategory)
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The style is set in onCreate, before the dialog itself is built.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.GABottomSheetDialog)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentLivesupportcategoryFoodBinding.inflate(inflater, container, false)
        return safeBinding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }

    /**
     * The listener gets two calls, cancel and then dismissed, before the base class finishes the
     * dismissal.
     */
    override fun onDismiss(dialog: DialogInterface) {
        liveSupportBottomSheetClickListener.onCallCancelled()
        notifyListenerDismissed()
        super.onDismiss(dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The listener must be attached first, because category taps and onDismiss both call it.
        attachActivityListener()
        // readArguments fills the fields that the three binding steps below read.
        readArguments()
        bindTimeline()
        setupRecyclerView()
        updateEtaView()
    }

    private fun readArguments() {
        // With no arguments, or when reading one throws, the sheet is dismissed; onViewCreated
        // still goes on to the binding steps afterwards.
        arguments?.run {
            try {
                // The two-argument getString returns the default for a missing key and also for a
                // stored null, so a null orderId from newInstance arrives here as "". source has
                // no default and can stay null.
                orderDetailUrl = this.getString(EXTRA_ORDERDETAIL_URL, "")
                orderId = this.getString(EXTRA_ORDERID, "")
                timeline = this.getParcelable(EXTRA_TIMELINE)
                foodTimeDetail = this.getParcelable(EXTRA_ORDERTIMEDETAIL)
                categories = this.getParcelableArrayList(EXTRA_CATEGORIES)
                source = this.getString(EXTRA_SOURCE)
                departmentCode = this.getString(EXTRA_DEPARTMENT_CODE, "")
                // When a key is missing, getInt returns 0.
                deliveryType = this.getInt(EXTRA_DELIVERY_TYPE, 0)
                activeService = this.getInt(EXTRA_ACTIVE_SERVICE, 0)
                restaurantId = this.getString(EXTRA_RESTAURANT_ID, "")
                liveSupportEta = this.getParcelable(EXTRA_ETA_VIEW)
            } catch (e: Exception) {
                e.printStackTrace()
                dismiss()
            }
        } ?: dismiss()
    }

    private fun handleCategoryAction(category: LiveSupportCategoryBO?) {
        // Kotlin's toString on null gives the text "null", so a null category or null action sends
        // "null" to the listener.
        liveSupportBottomSheetClickListener.onActionSelected(category?.action.toString())
    }

    private fun notifyListenerDismissed() {
        liveSupportBottomSheetClickListener.onBottomSheetDismissed()
    }

    private fun updateEtaView() {
        safeBinding.apply {
            // With an ETA the header views are filled in and shown; without one they are hidden in
            // the run branch below.
            liveSupportEta?.let { liveSupportEta ->
                imageDeliveryIcon.setImageUrl(liveSupportEta.courierIconURL ?: liveSupportEta.courierIconUrl)
                imageDeliveryIcon.setBackgroundColor(
                    if (deliveryType != 1) {
                        root.context.resolveColorAttribute(R.attr.colorGreenContainer)
                    } else {
                        root.context.resolveColorAttribute(R.attr.colorPrimaryContainer)
                    }
                )
                textTitle.text = liveSupportEta.title ?: ""
                textEstimatedDeliveryTime.text = liveSupportEta.estimatedDeliveryDuration ?: ""

                // The delivery-time status text takes precedence; updatedText is shown only when
                // that text is null or empty.
                if (liveSupportEta.deliveryTimeStatusText.isNotNullOrEmpty()) {
                    insideDeliveryTime.setVisible()
                    insideDeliveryTime.text = liveSupportEta.deliveryTimeStatusText
                } else if (liveSupportEta.updatedText.isNotNullOrEmpty()) {
                    delayedDeliveryTime.setVisible()
                    delayedDeliveryTime.text = liveSupportEta.updatedText
                } else {
                    delayedDeliveryTime.setGone()
                    insideDeliveryTime.setGone()
                }

                textEstimatedDeliveryTime.setTextColor(
                    if (deliveryType != 1) {
                        root.context.resolveColorAttribute(R.attr.colorGreen)
                    } else {
                        root.context.resolveColorAttribute(R.attr.colorPrimary)
                    }
                )

                imageDeliveryIcon.setVisible()
                textTitle.setVisible()
                textEstimatedDeliveryTime.setVisible()
                divider.setVisible()
            } ?: kotlin.run {
                imageDeliveryIcon.setGone()
                textTitle.setGone()
                textEstimatedDeliveryTime.setGone()
                insideDeliveryTime.setGone()
                divider.setGone()
            }
        }
    }

    private fun bindTimeline() {
        // Timeline and time detail may be null here; they are passed on as they are.
        safeBinding.orderStatusView.setData(foodTimeDetail, timeline)
    }

    private fun setupRecyclerView() {
        // With no categories argument the adapter stays null, so the list is empty and a later
        // bindLiveSupport cannot add categories to it.
        categoryAdapter = if (categories == null) null else
            FoodLiveSupportCategoryRecyclerViewAdapter(categories!!)
        categoryAdapter?.setCategoryClickListener(clickListener)

        safeBinding.categoryRecyclerView.apply {
            itemAnimator = DefaultItemAnimator()
            adapter = categoryAdapter
            // The list does not run its own nested scrolling.
            ViewCompat.setNestedScrollingEnabled(this, false)
        }
    }

    private fun trackCategoryClicked(category: LiveSupportCategoryBO?) {
        // The label joins source and department code with a dash; for example, a null source and
        // an empty code give "null-".
        analyticsHelper.sendGAEventWithLabel(GAEvents.liveSupportCategoryClicked, "$source-$departmentCode", category?.message)
    }

    private fun trackLiveSupportAction(category: LiveSupportCategoryBO?) {
        // Values may be null; the map is typed BaseParams to Any? for this reason.
        hashMapOf<BaseParams, Any?>().apply {
            put(CommonParams.Source, category?.eventName)
            put(CommonParams.RestaurantId, restaurantId)
            put(CommonParams.ServiceType, activeService)
            put(CommonParams.OrderId, orderId)
            // ETA information is sent only for delivery type 2. It is INETA when
            // deliveryTimeStatusText is non-null, even if empty, and AFTERETA otherwise, which
            // includes having no ETA at all.
            if (deliveryType == 2) {
                put(FoodParams.EtaInformation, if (liveSupportEta?.deliveryTimeStatusText != null) Enums.EtaInformation.INETA.value else Enums.EtaInformation.AFTERETA.value)
            }
            put(CommonParams.DeliveryType, deliveryType)
        }.let { params ->
            analyticsHelper.sendEventWithParams(CommonEvents.LiveSupportActionTapped, params)
        }
    }

    private fun attachActivityListener() {
        // The host activity must implement LiveSupportBottomSheetListener; otherwise this cast
        // throws a ClassCastException.
        liveSupportBottomSheetClickListener = requireActivity() as LiveSupportBottomSheetListener
    }

    /**
     * Refreshes an open sheet. The ETA, time detail and timeline are always replaced, even with
     * nulls, but the categories are replaced only when the new list is non-null and an adapter
     * exists. Because it rebinds views through safeBinding, it must run while the view exists.
     */
    fun bindLiveSupport(liveSupport: LiveSupport) {
        this.liveSupportEta = liveSupport.liveSupportEtaBO
        this.foodTimeDetail = liveSupport.getFoodTimeDetail()
        this.timeline = liveSupport.timeline
        liveSupport.categories?.let { categoryAdapter?.replaceCategories(it) }
        bindTimeline()
        updateEtaView()
    }

    companion object {
        /**
         * Bundle keys shared by newInstance and readArguments; each pair must use the same key.
         */
        private const val EXTRA_ORDERDETAIL_URL = "extra_order_detail_url"
        private const val EXTRA_ORDERID = "extra_order_id"
        private const val EXTRA_TIMELINE = "extra_timeline"
        private const val EXTRA_ORDERTIMEDETAIL = "extra_order_time_detail"
        private const val EXTRA_CATEGORIES = "extra_categories"
        private const val EXTRA_SOURCE = "extra_source"
        private const val EXTRA_DEPARTMENT_CODE = "extra_department_code"
        private const val EXTRA_DELIVERY_TYPE = "extra_delivery_type"
        private const val EXTRA_ACTIVE_SERVICE = "extra_active_service"
        private const val EXTRA_RESTAURANT_ID = "extra_restaurant_id"
        private const val EXTRA_ETA_VIEW = "extra_eta_view"

        /**
         * The nullable inputs are stored in the bundle as they are; readArguments maps missing or
         * null strings to "" for most keys, all but source.
         */
        fun newInstance(
            orderDetailURL: String?,
            orderId: String?,
            departmentCode: String?,
            liveSupportCategories: ArrayList<LiveSupportCategoryBO?>?,
            orderTimelineBO: OrderTimelineBO?,
            foodOrderTimeDetail: OrderTimeDetailFoodBO?,
            restaurantId: String?,
            source: String?,
            liveSupportEta: LiveSupportEtaBO?,
            deliveryType: Int,
            activeService: Int,
        ): LiveSupportCategoryFoodFragment {
            return LiveSupportCategoryFoodFragment().apply {
                arguments = Bundle().apply {
                    putString(EXTRA_SOURCE, source)
                    putString(EXTRA_ORDERID, orderId)
                    putString(EXTRA_ORDERDETAIL_URL, orderDetailURL)
                    putString(EXTRA_DEPARTMENT_CODE, departmentCode)
                    putParcelableArrayList(EXTRA_CATEGORIES, liveSupportCategories)
                    putParcelable(EXTRA_TIMELINE, orderTimelineBO)
                    putParcelable(EXTRA_ORDERTIMEDETAIL, foodOrderTimeDetail)
                    putString(EXTRA_RESTAURANT_ID, restaurantId)
                    putParcelable(EXTRA_ETA_VIEW, liveSupportEta)
                    putInt(EXTRA_DELIVERY_TYPE, deliveryType)
                    putInt(EXTRA_ACTIVE_SERVICE, activeService)
                }
            }
        }
    }
}
