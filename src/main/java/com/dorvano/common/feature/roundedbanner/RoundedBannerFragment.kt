/*
 * Shows one banner page inside a pager. newInstance packs a banner's fields into the argument
 * bundle. onCreateView unpacks them into fields and builds the view, and taps are passed on to
 * listeners. The banner action and the swipe and event listeners are set straight on the instance,
 * while the action listener is taken from the host at attach time. initialize may rewrite
 * bannerPosition and bannerCount, so later click callbacks report the rewritten values.
 */
package com.dorvano.common.feature.roundedbanner

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.dorvano.common.ui.customview.banner.OnPagerSwipeListener
import com.dorvano.commonfeatures.model.business.AdPlacementBO
import com.dorvano.commonfeatures.model.business.DeeplinkActionBO
import com.dorvano.commonfeatures.model.business.DeeplinkActionButtonBO
import com.dorvano.commonfeatures.model.business.DeeplinkActionSource
import com.dorvano.core.domain.model.business.BannerBO
import com.dorvano.databinding.FragmentRoundedBannerBinding
import com.zaltario.extensions.setGone
import com.zaltario.extensions.setVisible

/**
 * Holds the banner state in plain fields: each one is filled from the bundle except the action and
 * the listeners.
 */
class RoundedBannerFragment : Fragment() {

    /**
     * Set only by newInstance; there is no bundle key for it, so getArguments never touches it.
     */
    private var action: DeeplinkActionBO? = null
    private var titleText: String? = null
    private var picUrl: String? = null
    private var campaignName: String? = null
    private var bannerButton: DeeplinkActionButtonBO? = null
    private var bannerType = 0
    private var bannerPriority = 0
    /**
     * Starts as the pager index from the bundle; initialize replaces it with the badge-adjusted
     * zero-based index when a badge is shown.
     */
    private var bannerPosition = 0
    private var bannerCount = 0
    private var countVisibility = false
    private var cityId: String? = null
    private var adId: String? = null
    private var adType: String? = null
    private var warehouseId: String? = null
    private var adPlacement: AdPlacementBO? = null
    private var countryCode: String? = null
    private var promoId: String? = null
    private var promoIdList: List<String>? = null
    private var bannerId: String? = null
    /**
     * Non-null only between onCreateView and onDestroyView; initialize does nothing outside that
     * window.
     */
    private var binding: FragmentRoundedBannerBinding? = null

    private var actionListener: RoundedBannerActionListener? = null
    private var eventListener: RoundedBannerEventListener? = null
    private var pagerSwipeListener: OnPagerSwipeListener? = null

    /**
     * Copies back every key newInstance writes. A null bundle leaves the defaults, and absent int
     * or boolean keys read as 0 or false.
     */
    private fun getArguments(arguments: Bundle?) {
        arguments?.run {
            picUrl = getString("picUrl")
            titleText = getString("titleText")
            campaignName = getString("campaignName")
            bannerType = getInt("bannerType")
            bannerPriority = getInt("bannerPriority")
            bannerPosition = getInt("bannerPosition", 0)
            bannerCount = getInt("bannerCount", 0)
            bannerButton = getParcelable("bannerButton")
            countVisibility = getBoolean("bannerCountVisibility")
            cityId = getString("bannerCityId")
            adId = getString("bannerAdId")
            adType = getString("bannerAdType")
            warehouseId = getString("bannerWarehouseId")
            adPlacement = getParcelable("bannerAdPlacement")
            countryCode = getString("bannerCountryCode")
            promoId = getString("bannerPromoId")
            promoIdList = getStringArrayList("bannerPromoIdList")
            bannerId = getString("bannerId")
        }
    }

    /**
     * ACTION_MOVE counts as a press, so each move event tells the swipe listener again that a
     * touch is in progress.
     */
    private fun isTouchDown(actionType: Int) =
        actionType == MotionEvent.ACTION_DOWN
                || actionType == MotionEvent.ACTION_POINTER_DOWN
                || actionType == MotionEvent.ACTION_MOVE

    private fun isTouchUp(actionType: Int) =
        actionType == MotionEvent.ACTION_UP
                || actionType == MotionEvent.ACTION_POINTER_UP

    /**
     * Types 0 and 1 are treated as not clickable; every other value is clickable.
     */
    private fun isClickableType(type: Int) =
        when (type) {
            0, 1 -> false
            else -> true
        }

    /**
     * True only when the action exists, its type is clickable and the button text is non-empty; a
     * null action gives false.
     */
    fun hasButton(bannerButtonAction: DeeplinkActionBO?, bannerButton: DeeplinkActionButtonBO) =
        bannerButtonAction?.let { bannerAction ->
            isClickableType(bannerAction.type) && !bannerButton.text.isNullOrEmpty()
        } ?: false

    fun setPagerSwipeListener(onPagerSwipeListener: OnPagerSwipeListener?) {
        this.pagerSwipeListener = onPagerSwipeListener
    }

    fun setEventListener(roundedBannerEventListener: RoundedBannerEventListener?) {
        this.eventListener = roundedBannerEventListener
    }

    /**
     * Fills the inflated views from the fields and wires the click and touch handlers, so
     * getArguments must run first.
     */
    @SuppressLint("ClickableViewAccessibility")
    fun initialize() {
        binding?.apply {
            // With an empty or null URL no load is started, and the image view keeps whatever the
            // layout gives it.
            if (!picUrl.isNullOrEmpty()) Glide.with(
                this@RoundedBannerFragment
            ).load(picUrl).into(imageView)

            if (!titleText.isNullOrEmpty()) {
                titleTextView.text = titleText
                titleTextView.setVisible()
            } else {
                titleTextView.setGone()
                // The gradient is only kept when a title is shown.
                gradientView.setGone()
            }

            badgeCountTextView.setGone()
            // Badge shows a 1-based position; the last slot wraps back to 1 and is left out of the count
            val position = bannerPosition
            val count = bannerCount
            // Example: count 5 and position 4 give current 1 and total 4, so the badge reads 1/4;
            // position 0 also gives 1/4.
            val currentPosition = if (position == count - 1) 1 else position + 1
            val totalCount = if (count > 1) count - 1 else count
            // With count 1 or 2 the total is 1, so no badge is set and position and count keep
            // their bundle values.
            if (totalCount > 1) {
                badgeCountTextView.text = "$currentPosition/$totalCount"
                if (countVisibility) badgeCountTextView.setVisible()
                // Later clicks report this value, e.g. position 4 with count 5 becomes 0 and the
                // count becomes 4.
                bannerPosition = currentPosition - 1
                bannerCount = totalCount
            }

            action?.let {
                // Puts the banner id into the action's data before any click can send the action
                // out.
                if (it.data != null) it.data!!.bannerId = bannerId

                if (isClickableType(it.type)) {
                    clickableFrameLayout.setOnClickListener { view: View -> onBannerClick(it, view) }
                    // Every event first sends false. Down or move then sends true, and up sends
                    // false, so cancel and other events end on false.
                    clickableFrameLayout.setOnTouchListener { _: View?, event: MotionEvent ->
                        pagerSwipeListener?.let { swipeListener -> swipeListener.onPagerSwiped(false) }

                        val action = event.action
                        if (isTouchDown(action)) pagerSwipeListener?.let { swipeListener ->
                            swipeListener.onPagerSwiped(true)
                        } else if (isTouchUp(action)) pagerSwipeListener?.let { swipeListener ->
                            swipeListener.onPagerSwiped(false)
                        }
                        // Returning false leaves the event unconsumed, so the click listener set
                        // above still fires.
                        false
                    }
                    clickableFrameLayout.setVisible()
                } else clickableFrameLayout.setGone()
            } ?: clickableFrameLayout.setGone()

            // The button area is hidden when there is no button or hasButton rejects it.
            bannerButton?.also { button ->
                hasButton(button.action, button).also { hasButton ->
                    if (hasButton) {
                        buttonTextView.text = button.text
                        buttonConstraintLayout.setOnClickListener {
                            onBannerButtonClick(
                                button.action,
                                button,
                                it
                            )
                        }
                        buttonConstraintLayout.setVisible()
                    } else buttonConstraintLayout.setGone()
                }
            } ?: buttonConstraintLayout.setGone()
        }
    }

    /**
     * Marks the action's source with the banner id from the arguments, then calls the action
     * listener and then the event listener. Each call is skipped when its listener is null.
     */
    private fun onBannerClick(bo: DeeplinkActionBO, view: View?) {
        actionListener?.let { listener ->
            bo.source = DeeplinkActionSource().also {
                it.sourceId = arguments?.getString("bannerId")
                it.sourceName = "banner"
                it.analyticsSourceName = "Banner"
            }
            listener.onBannerActionSelected(bo)
            // bannerPosition may already be the badge-adjusted index from initialize.
            listener.onBannerPositionSelected(bo, bannerPosition)
        }
        eventListener?.let { listener ->
            listener.onBannerEvent(
                bo,
                bannerPosition,
                picUrl,
                campaignName,
                bannerType,
                bannerPriority,
                warehouseId,
                cityId,
                countryCode,
                adId,
                adType,
                adPlacement?.pageId,
                promoId,
                promoIdList
            )
        }
    }

    /**
     * Only the action listener is told, and only when it is set; the event listener gets no
     * callback for button taps.
     */
    private fun onBannerButtonClick(
        bannerButtonAction: DeeplinkActionBO?,
        bannerButton: DeeplinkActionButtonBO,
        v: View
    ) {
        if (actionListener != null) {
            // Unlike onBannerClick, no analyticsSourceName is set here.
            bannerButtonAction?.let { bo ->
                bo.source = DeeplinkActionSource().also {
                    it.sourceId = arguments?.getString("bannerId")
                    it.sourceName = "banner"
                }
            }
            // In initialize bannerButtonAction is button.action, so this is the same object whose
            // source was just set.
            actionListener?.onBannerActionSelected(bannerButton.action)
            actionListener?.onBannerButtonSelected(bannerButton.action, bannerPosition)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // The activity is used when it implements the listener. Otherwise requireParentFragment is
        // called, and it throws when the fragment is not nested in another fragment.
        if (context is RoundedBannerActionListener) actionListener =
            requireActivity() as RoundedBannerActionListener
        else if (requireParentFragment() is RoundedBannerActionListener) actionListener =
            requireParentFragment() as RoundedBannerActionListener
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // Inflated without the container, so the root's layout params are not taken from the
        // parent.
        binding = FragmentRoundedBannerBinding.inflate(inflater)
        // Keeps the root out of accessibility handling.
        binding?.root?.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
        // The fields must be filled before initialize reads them.
        getArguments(arguments)
        initialize()
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view is not kept; initialize is a no-op after this.
        binding = null
    }

    override fun onDetach() {
        super.onDetach()
        // Only the action listener is cleared here; the swipe and event listeners stay set from
        // newInstance.
        actionListener = null
    }

    companion object {

        /**
         * Builds a fragment for one banner: the plain data goes into the bundle, and the action
         * and listeners are set on the instance.
         */
        fun newInstance(
            banner: BannerBO,
            mOnPagerSwipeListener: OnPagerSwipeListener?,
            roundedBannerEventListener: RoundedBannerEventListener?,
            position: Int,
            count: Int,
            countVisibility: Boolean
        ): RoundedBannerFragment {
            return RoundedBannerFragment().apply {
                val bundle = Bundle().apply {
                    putString("bannerId", banner.id)
                    putString("picUrl", banner.picUrl)
                    putString("titleText", banner.title)
                    putString("campaignName", banner.campaignName)
                    putInt("bannerType", banner.type)
                    putInt("bannerPriority", banner.priority)
                    putParcelable("bannerButton", banner.button)
                    putInt("bannerPosition", position)
                    putInt("bannerCount", count)
                    putString("bannerCountryCode", banner.countryCode)
                    putBoolean("bannerCountVisibility", countVisibility)
                    putString("bannerCityId", banner.cityId)
                    putString("bannerAdId", banner.adId)
                    putString("bannerAdType", banner.adType)
                    putString("bannerWarehouseId", banner.warehouseId)
                    putParcelable("bannerAdPlacement", banner.adPlacement)
                    putString("bannerPromoId", banner.promoId)
                    // The cast needs banner.promoIdList to be null or an ArrayList at runtime.
                    putStringArrayList("bannerPromoIdList", banner.promoIdList as ArrayList<String>?)
                }
                // The action is kept in the field, not in the bundle.
                action = banner.action
                arguments = bundle
                setPagerSwipeListener(mOnPagerSwipeListener)
                setEventListener(roundedBannerEventListener)
            }
        }
    }
}
