/*
 * Renders one active order as a home-screen row, with an ETA line, a courier progress bar, address
 * and status texts, action buttons, an optional late-delivery tooltip and an optional route card.
 * A caller passes a Data snapshot and a listener to setData, which stores them and calls bindData
 * to copy the values into fields and views. Every click goes through one spam-protected listener,
 * which reads the stored order id, basket id, status and deeplink action and forwards them to the
 * listener. The order status picks which buttons and progress parts stay visible.
 */
package com.dorvano.core.ui.customview

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.dorvano.R
import com.dorvano.common.feature.home.listener.MarketHomeOnClickListener
import com.dorvano.common.util.SpamProtectedClickListener
import com.dorvano.commonfeatures.model.business.DeeplinkActionBO
import com.dorvano.commonfeatures.model.business.OrderTimeLineStageKeys
import com.dorvano.commonfeatures.model.business.OrderTimelineStage
import com.dorvano.commonlibrary.extensions.makeTextBoldBasedOnTag
import com.dorvano.core.designsystem.extensions.dpToPx
import com.dorvano.core.domain.model.business.RouteOtherDomain
import com.dorvano.databinding.RowActiveOrderBinding
import com.zaltario.extensions.isPresent
import com.zaltario.extensions.setGone
import com.zaltario.extensions.setVisible
import com.zaltario.extensions.setVisibleOrInvisible
import com.zaltario.view.ForegroundConstraintLayout
import java.lang.ref.WeakReference
import java.util.ArrayList

/**
 * Row view for one active order; it must be bound with setData before any click reaches it.
 */
class GAActiveOrderItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ForegroundConstraintLayout(context, attrs) {

    /**
     * Inflated in init, which attaches the row layout directly to this view.
     */
    private val binding: RowActiveOrderBinding
    private var activeOrderClickListener: MarketHomeOnClickListener? = null
    /**
     * Set only in bindData; a click before setData throws UninitializedPropertyAccessException,
     * because every order callback reads it.
     */
    private lateinit var orderId: String
    private var basketId: String? = null
    private var serviceIdentifier = 10
    private var liveSupportEnable: Boolean = false
    private var orderStatus: Int? = null
    private var deeplinkAction: DeeplinkActionBO? = null
    private var latePopupText: String? = null
    private var latePopupIconUrl: String? = null
    private var isWillLatePopupShow: Boolean? = null
    private var lateTooltip: LateTooltip? = null
    /**
     * True once the tooltip has been shown; showLateTooltip refuses to show it again while this is
     * set, and the tooltip's dismiss callback clears it.
     */
    private var latePopupDismissed = false

    /**
     * Size in pixels, converted from 14 dp, that loadEtaIcon requests for the ETA drawable.
     */
    private val iconSize = dpToPx(14)

    companion object {}

    /**
     * One shared handler for the row and its child views, so that repeated taps pass through the
     * SpamProtectedClickListener base class first.
     */
    private val clickListener = object : SpamProtectedClickListener() {
        override fun onClick(v: View) {
            super.onClick(v)
            // Matches on view identity; any view not listed, which here means the row itself,
            // falls through to the else branch.
            when (v) {
                binding.rightButton -> {
                    // Status 350 opens the order screen with its basket id, while any other status
                    // opens tracking with the stored service identifier.
                    if (isScheduledStatus(orderStatus)) {
                        activeOrderClickListener?.onMarketOrderClicked(orderId, basketId)
                    } else
                        activeOrderClickListener?.onTrackOrderClicked(
                            orderId,
                            serviceIdentifier,
                            basketId
                        )
                }
                binding.leftButton -> {
                    activeOrderClickListener?.onMarketOrderClicked(orderId, basketId)
                }
                binding.getirFinanceRouteLayout.getirFinanceCardView -> {
                    deeplinkAction?.let {
                        activeOrderClickListener?.onDeeplinkActionClicked(it)
                    }
                }
                binding.lateIconFrameLayout -> {
                    showLateTooltip()
                }
                else -> {
                    if (isScheduledStatus(orderStatus)) {
                        activeOrderClickListener?.onMarketOrderClicked(orderId, basketId)
                    } else
                        activeOrderClickListener?.onTrackOrderClicked(
                            orderId,
                            serviceIdentifier,
                            basketId
                        )
                }
            }
        }
    }

    init {
        // Passing this as the parent attaches the inflated views directly to this layout.
        binding = RowActiveOrderBinding.inflate(LayoutInflater.from(context), this)

        binding.rightButton.setOnClickListener(clickListener)
        binding.leftButton.setOnClickListener(clickListener)
        binding.lateIconFrameLayout.setOnClickListener(clickListener)
        binding.getirFinanceRouteLayout.getirFinanceCardView.setOnClickListener(clickListener)
        // Tapping anywhere else on the row behaves like the right button.
        setOnClickListener(clickListener)
    }

    /**
     * The listener is stored before binding, because bindData may show the late tooltip right
     * away, which calls onHomeRefreshed on it.
     */
    fun setData(data: Data, onActiveOrderClickedListener: MarketHomeOnClickListener?) {
        this.activeOrderClickListener = onActiveOrderClickedListener
        bindData(data)
    }

    private fun setFinanceCardVisible(isVisible: Boolean) {
        binding.getirFinanceRouteLayout.getirFinanceCardView.visibility =
            if (isVisible) View.VISIBLE else View.GONE
    }

    /**
     * Field assignments come first because setupLateTooltip and the click handler read these
     * fields and not the Data argument.
     */
    private fun bindData(data: Data) {
        liveSupportEnable = data.liveSupportEnable
        basketId = data.basketId
        serviceIdentifier = data.serviceIdentifier
        etaText = data.etaText ?: ""
        orderStatus = data.orderStatus
        latePopupText = data.latePopupText
        latePopupIconUrl = data.latePopupIconUrl
        isWillLatePopupShow = data.isWillLatePopupShow

        // Delivered and planned stages are only dropped when the timeline has more than two stages
        if (data.stages.size > 2) {
            // Removes stages from the caller's list in place, so the Data object is changed; for
            // example, stages PLANNED, A, B, DELIVERED become A, B, while a two-stage list is left
            // as is.
            data.stages.removeIf { stage ->
                stage.key == OrderTimeLineStageKeys.DELIVERED.key
            }

            data.stages.removeIf { stage ->
                stage.key == OrderTimeLineStageKeys.PLANNED.key
            }
        }

        // Uses the trimmed list, so the bar's last index matches the stages that remain.
        binding.courierProgressBarView.lastIndex = data.stages.lastIndex

        loadEtaIcon(data.etaIconURL)
        setupLateTooltip()

        // When no stage has the selected id, the courier image is left as it was.
        findCourierIconUrl(data.stages, data.selectedStageId)?.let {
            binding.courierProgressBarView.setCourierImage(it)
        }
        binding.etaTextView.text = etaText

        orderId = data.orderId
        data.startIconURL?.let { binding.courierProgressBarView.setStartImage(it) }
        data.endIconURL?.let { binding.courierProgressBarView.setEndImage(it) }
        // Queued on the view's message queue, so the selected index is applied after bindData has
        // returned and after lastIndex has been set.
        binding.courierProgressBarView.post {
            applySelectedStageIndex(data, binding)
        }

        // A null value leaves the text and visibility of these views as they were.
        data.addressNickName?.let {
            binding.addressNickNameTextView.text = it
            binding.addressNickNameTextView.setVisible()
        }
        data.addressName?.let {
            binding.addressTextView.text = it
            binding.addressTextView.setVisible()
        }
        data.statusText?.let {
            binding.orderStatusTextView.text = it
            binding.orderStatusTextView.setVisible()
        }
        binding.rightButton.setVisibleOrInvisible(data.isTrackable)
        // Falls back to the string resource when the server text is null, empty or only
        // whitespace.
        binding.rightButton.text =
            if (data.trackOrderButtonText.isNullOrBlank()) context.getString(R.string.order_trackButton) else data.trackOrderButtonText
        binding.leftButton.text =
            context.getString(R.string.track_order_details_button_text)

        setDataRouteOtherDomainRow(data)

        // Example: status 350 shows the slot time and hides the progress bar, 950 marks progress
        // complete and hides both buttons, 1200 keeps only the right button, and 500 shows the
        // left button.
        if (isScheduledStatus(data.orderStatus)) {
            binding.leftButton.setGone()
            binding.courierProgressBarView.setGone()
            binding.rightButton.text =
                context.getString(R.string.track_manage_order_button_text)
            binding.addressNickNameTextView.setVisible()
            binding.addressTextView.setVisible()
            binding.etaTextView.text = data.slotBasedDeliveryTime
            binding.etaTextView.setVisible()
        } else if (isInDeliveryStatus(data.orderStatus)) {
            binding.courierProgressBarView.setCompleted()
            binding.leftButton.setGone()
            binding.rightButton.setGone()
            binding.etaTextView.setGone()
        } else if (isCompletedStatus(data.orderStatus)) {
            binding.courierProgressBarView.setCompleted()
            binding.leftButton.setGone()
            binding.rightButton.setVisible()
            binding.etaTextView.setGone()
        } else {
            binding.leftButton.setVisible()
        }

        // The tooltip opens by itself only when the flag is true and both texts pass isPresent,
        // which is a stricter check than the null test in setupLateTooltip.
        if (isWillLatePopupShow == true && latePopupText.isPresent() && latePopupIconUrl.isPresent()) {
            showLateTooltip()
        }
    }

    /**
     * Returns the position of the first stage with a matching id, or 0 when none matches; for ids
     * 5, 7, 9, a selected id of 7 gives 1 and 4 gives 0.
     */
    private fun findStageIndex(stages: List<OrderTimelineStage>, currentStage: Int): Int {
        return stages.indexOfFirst { it.id == currentStage }.takeIf { it >= 0 } ?: 0
    }

    /**
     * Returns the courier icon of the first stage whose id equals selectedStageId, or null when
     * the id or the list is null or nothing matches.
     */
    private fun findCourierIconUrl(
        stages: ArrayList<OrderTimelineStage>?,
        selectedStageId: Int?
    ): String? {
        stages?.forEach { stage ->
            if (selectedStageId != null && stage.id == selectedStageId) {
                return stage.courierIconURL
            }
        }
        return null
    }

    /**
     * Any status of 1100 or more counts as completed.
     */
    private fun isCompletedStatus(orderStatus: Int?): Boolean {
        return orderStatus != null && orderStatus >= 1100
    }

    /**
     * Covers statuses from 900 through 1099; the completed check excludes 1100 and above.
     */
    private fun isInDeliveryStatus(orderStatus: Int?): Boolean {
        return orderStatus != null && orderStatus >= 900 && !isCompletedStatus(
            orderStatus
        )
    }

    /**
     * Only the exact value 350 counts; nearby values fall to the other branches.
     */
    private fun isScheduledStatus(orderStatus: Int?): Boolean {
        return orderStatus != null && orderStatus == 350
    }

    /**
     * Loads into a CustomTarget of iconSize by iconSize and places the result at the start of the
     * ETA text, so no ImageView is needed.
     */
    private fun loadEtaIcon(etaIconURL: String?) {
        Glide.with(context)
            .load(etaIconURL)
            .apply(RequestOptions().q())
            .into(object : CustomTarget<Drawable>(iconSize, iconSize) {
                override fun onResourceReady(
                    resource: Drawable,
                    transition: Transition<in Drawable>?
                ) {
                    binding.etaTextView.setCompoundDrawablesWithIntrinsicBounds(
                        resource,
                        null,
                        null,
                        null
                    )
                }

                // Shows the placeholder in the same slot, so a null placeholder removes the icon
                // when the request is cleared.
                override fun onLoadCleared(placeholder: Drawable?) {
                    binding.etaTextView.setCompoundDrawablesWithIntrinsicBounds(
                        placeholder,
                        null,
                        null,
                        null
                    )
                }
            })
    }

    private var etaText = ""

    /**
     * When selectedStageId is null, the bar keeps its current selectedIndex.
     */
    private fun applySelectedStageIndex(data: Data, binding: RowActiveOrderBinding) {
        val selectedStageId = data.selectedStageId ?: return
        val index = findStageIndex(data.stages, selectedStageId)
        binding.courierProgressBarView.selectedIndex = index
    }

    /**
     * Snapshot of one order for a single bind; stages must be mutable because bindData removes
     * entries from it.
     */
    data class Data(
        val liveSupportEnable: Boolean = false,
        val etaText: String?,
        val orderId: String,
        val serviceIdentifier: Int,
        val etaIconURL: String?,
        val orderStatus: Int?,
        val stages: ArrayList<OrderTimelineStage>,
        val selectedStageId: Int?,
        val startIconURL: String?,
        val endIconURL: String?,
        val addressNickName: String?,
        val addressName: String?,
        val statusText: String?,
        val isTrackable: Boolean,
        val trackOrderButtonText: String?,
        val slotBasedDeliveryTime: String?,
        val basketId: String?,
        val isLastItem: Boolean = false,
        var routeOtherDomain: RouteOtherDomain?,
        val latePopupIconUrl: String? = null,
        val latePopupText: String? = null,
        val isWillLatePopupShow: Boolean = false
    )

    /**
     * Needs both the popup text and the icon URL to be non-null; otherwise the late icon is hidden
     * and lateTooltip keeps any earlier instance.
     */
    private fun setupLateTooltip() {
        if (latePopupText != null && latePopupIconUrl != null) {
            binding.lateIconFrameLayout.setVisible()
            Glide.with(context)
                .load(latePopupIconUrl)
                .into(binding.lateIconImageview)

            lateTooltip = LateTooltip(
                imageView = WeakReference(binding.lateIconImageview),
                tooltipText = latePopupText ?: "",
                isSpotlighted = true,
                hasUpTriangle = true
            )

            // Clearing the flag on dismiss lets a later tap on the late icon show the tooltip
            // again.
            lateTooltip?.setOnDismissListener(object : LateTooltip.OnDismissListener {
                override fun onDismiss() {
                    latePopupDismissed = false
                }
            })
        } else {
            binding.lateIconFrameLayout.setGone()
        }
    }

    /**
     * Shows the route card only for the row flagged as the last item; its icon, text and deeplink
     * come from the bar of routeOtherDomain.
     */
    private fun setDataRouteOtherDomainRow(data: Data) {
        setFinanceCardVisible(data.isLastItem)
        data.routeOtherDomain?.bar?.let {
            it.iconUrl?.let { imageUrl ->
                Glide.with(context)
                    .load(imageUrl)
                    .into(binding.getirFinanceRouteLayout.getirFinanceImageView)
            }
        }
        data.routeOtherDomain?.bar?.let {
            it.content?.let { text ->
                binding.getirFinanceRouteLayout.routeTextView.text =
                    text.makeTextBoldBasedOnTag(binding.getirFinanceRouteLayout.routeTextView.context)
            }
        }
        // Becomes null when there is no bar, so tapping the card then does nothing.
        deeplinkAction = data.routeOtherDomain?.bar?.action
    }

    /**
     * Shows the tooltip only when one was built and it has not been shown since its last
     * dismissal, then notifies the listener through onHomeRefreshed.
     */
    private fun showLateTooltip() {
        if (!latePopupDismissed) {
            lateTooltip?.apply {
                show()
                latePopupDismissed = true
                activeOrderClickListener?.onHomeRefreshed()
            }
        }
    }
}
