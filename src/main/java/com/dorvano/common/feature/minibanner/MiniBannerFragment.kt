/*
 * Shows one banner page: it loads the banner image with Glide, shows the title and an optional
 * "n/m" position badge, and makes the banner tappable when its deeplink action has an interactive
 * type. All banner data goes through the arguments Bundle that newInstance fills, and during
 * onCreateView readArguments copies it into fields before initialize builds the view from them. A
 * tap sends the action, tagged with a banner source, to the MiniBannerActionListener found in
 * onAttach, and sends an analytics event to the MiniBannerEventsListener. Touches on the clickable
 * frame tell the swipe listener whether a finger is down.
 */
package com.dorvano.common.feature.minibanner

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.dorvano.analytics.providers.proxyanalytics.enums.SegmentSource
import com.dorvano.common.ui.customview.banner.OnPagerSwipeListener
import com.dorvano.commonfeatures.model.business.AdPlacementBO
import com.dorvano.commonfeatures.model.business.DeeplinkActionBO
import com.dorvano.commonfeatures.model.business.DeeplinkActionButtonBO
import com.dorvano.commonfeatures.model.business.DeeplinkActionSource
import com.dorvano.core.domain.model.business.BannerBO
import com.dorvano.databinding.FragmentMiniBannerBinding
import com.zaltario.extensions.setGone
import com.zaltario.extensions.setTextOrHideIfEmpty
import com.zaltario.extensions.setVisible

internal class MiniBannerFragment : Fragment() {

    /**
     * Non-null only between onCreateView and onDestroyView, which is why every use goes through a
     * safe call.
     */
    private var binding: FragmentMiniBannerBinding? = null
    private var bannerId: String? = null
    private var bannerPriority: Int = 0
    private var warehouseId: String? = null
    private var cityId: String? = null
    private var adId: String? = null
    private var adType: String? = null
    private var adPlacement: AdPlacementBO? = null
    private var countryCode: String? = null
    private var pageId: Int = 0
    private var sectionId: Int = 0
    private var categoryId: String = ""
    private var subCategoryId: String = ""
    private var promoId: String? = null
    private var promoIdList: List<String>? = null
    private var actionListener: MiniBannerActionListener? = null
    private var eventsListener: MiniBannerEventsListener? = null
    /**
     * These start as the values given to newInstance, but initialize overwrites both when the
     * badge is shown, so after onCreateView they can hold the adjusted numbers and not the
     * originals.
     */
    var bannerPosition: Int = 0
    var bannerCount: Int = 0
    private var titleText: String? = null
    private var campaignName: String? = null
    private var picUrl: String? = null
    private var bannerType: Int = 0
    private var countVisible = false
    private var action: DeeplinkActionBO? = null
    private var button: DeeplinkActionButtonBO? = null
    /**
     * Stays HOME_PAGE unless the arguments hold a SegmentSource under "bannerSource".
     */
    var source: SegmentSource = SegmentSource.HOME_PAGE
        private set
    private var swipeListener: OnPagerSwipeListener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The activity is used when it implements the listener; otherwise the parent fragment is
        // tried. requireParentFragment throws when there is no parent fragment, so a host activity
        // that is not a listener needs a parent fragment here.
        if (context is MiniBannerActionListener) {
            actionListener = requireActivity() as MiniBannerActionListener
        } else if (requireParentFragment() is MiniBannerActionListener) {
            actionListener = requireParentFragment() as MiniBannerActionListener
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = FragmentMiniBannerBinding.inflate(inflater)
        binding?.root?.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO)
        // Must run before initialize, which builds the view entirely from the fields filled here.
        readArguments()
        initialize()
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view binding so the fragment does not keep the destroyed view hierarchy alive
        // while it stays in the back stack.
        binding = null
    }

    override fun onDetach() {
        super.onDetach()
        // Cleared here because it was taken from the host in onAttach; the events and swipe
        // listeners are set from outside and are not cleared.
        actionListener = null
    }

    /**
     * ACTION_MOVE counts as "down", so a drag across the frame keeps reporting a pressed state.
     */
    private fun isTouchDownAction(action: Int) = action == MotionEvent.ACTION_DOWN ||
        action == MotionEvent.ACTION_POINTER_DOWN ||
        action == MotionEvent.ACTION_MOVE

    private fun isTouchUpAction(action: Int) = action == MotionEvent.ACTION_UP ||
        action == MotionEvent.ACTION_POINTER_UP

    // Banner types 0 and 1 are not clickable
    fun isInteractiveType(type: Int): Boolean =
        type != 0 &&
            type != 1

    fun setEventsListener(listener: MiniBannerEventsListener?) {
        eventsListener = listener
    }

    fun setSwipeListener(listener: OnPagerSwipeListener?) {
        swipeListener = listener
    }

    private fun readArguments() {
        // With no arguments every field keeps its default and initialize shows only the hidden
        // badge and a gone title.
        arguments?.let { bundle ->
            picUrl = bundle.getString("picUrl")
            titleText = bundle.getString("titleText")
            campaignName = bundle.getString("campaignName")
            bannerType = bundle.getInt("bannerType")
            bannerId = bundle.getString("bannerId")
            bannerPriority = bundle.getInt("bannerPriority")
            bannerPosition = bundle.getInt("bannerPosition", 0)
            bannerCount = bundle.getInt("bannerCount", 0)
            action = bundle.getParcelable("bannerAction")
            button = bundle.getParcelable("bannerButton")
            countVisible = bundle.getBoolean("bannerCountVisibility")
            cityId = bundle.getString("bannerCityId")
            adId = bundle.getString("bannerAdId")
            adType = bundle.getString("bannerAdType")
            warehouseId = bundle.getString("bannerWarehouseId")
            adPlacement = bundle.getParcelable("bannerAdPlacement")
            countryCode = bundle.getString("bannerCountryCode")
            pageId = bundle.getInt("bannerPageId")
            sectionId = bundle.getInt("bannerSectionId")
            categoryId = bundle.getString("bannerCategoryId", "")
            subCategoryId = bundle.getString("bannerSubCategoryId", "")
            promoId = bundle.getString("bannerPromoId")
            promoIdList = bundle.getStringArrayList("bannerPromoIdList")
            // Any value that is not a SegmentSource, including a missing one, is ignored and the
            // default source stays.
            val tempSource = bundle.getSerializable("bannerSource")
            if (tempSource is SegmentSource)
                source = tempSource
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun initialize() {
        binding?.let {
            // With a null or empty URL no load is started and the image view keeps whatever the
            // layout sets.
            if (!picUrl.isNullOrEmpty()) {
                Glide.with(this).load(picUrl).into(it.bannerImage)
            }
            if (!titleText.isNullOrEmpty()) {
                it.titleText.setTextOrHideIfEmpty(titleText)
            } else {
                it.titleText.setGone()
                it.gradientView.setGone()
            }
            // Hidden first, and shown below only when there is more than one counted banner and
            // the caller asked for the count.
            it.badgeCountText.setGone()
            val currentPosition = bannerPosition
            val totalCount = bannerCount
            // Wraps the shown number: with totalCount 5, position 2 gives 3, while the last index
            // 4 gives 1. When totalCount is 0, position can never equal -1, so it just adds 1.
            var nextPosition = if (currentPosition != totalCount - 1)
                currentPosition + 1
            else
                1
            // One is taken off any total above 1, so totalCount 5 shows "3/4" for position 2 and
            // "1/4" for position 4; totals of 1 or 2 give a count of 1 and no badge.
            val bannerCount = if (totalCount > 1) totalCount - 1 else totalCount
            // LOGIC: Don't show count if there is only one banner image
            if (bannerCount > 1) {
                it.badgeCountText.text = nextPosition.toString() + "/" + bannerCount
                if (countVisible) {
                    it.badgeCountText.setVisible()
                }
                // LOGIC: Position shown to users starts from 1 not from 0
                nextPosition -= 1
                // Stores the shown number minus one: for "3/4" bannerPosition becomes 2, and for
                // the wrapped "1/4" it becomes 0. This is the value later sent with the click
                // event.
                bannerPosition = nextPosition
                // The local bannerCount shadows the property, so the qualified name is needed to
                // write the reduced count back to the fragment.
                this@MiniBannerFragment.bannerCount = bannerCount
            }
            if (action == null) {
                it.clickableFrame.setGone()
            } else {
                action?.let { action ->
                    action.data?.bannerId = bannerId ?: ""
                    if (isInteractiveType(action.type)) {
                        // Only interactive types get the click and touch handlers; types 0 and 1
                        // leave the frame gone, so the banner cannot be tapped.
                        it.clickableFrame.setOnClickListener { view ->
                            onBannerClicked(action, view)
                        }
                        it.clickableFrame.setOnTouchListener(
                            View.OnTouchListener { view, event ->
                                onBannerTouched(view, event)
                            }
                        )
                        it.clickableFrame.setVisible()
                    } else {
                        it.clickableFrame.setGone()
                    }
                }
            }
        }
    }

    private fun onBannerClicked(action: DeeplinkActionBO, view: View?) {
        actionListener?.run {
            val source = DeeplinkActionSource()
            // Read again from the arguments, not from the bannerId field; both come from the same
            // key.
            source.sourceId = arguments?.getString("bannerId")
            source.sourceName = "banner"
            source.analyticsSourceName = "Banner"
            action.source = source
            onBannerAction(action)
        }

        // Sent after the action listener, and sent even when no action listener is attached.
        eventsListener?.run {
            onEvent(
                MiniBannerAnalyticsEvent.BannerClicked(
                    action,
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
                    sectionId,
                    pageId,
                    adPlacement?.pageId,
                    source,
                    subCategoryId,
                    categoryId,
                    promoId,
                    promoIdList
                )
            )
        }
    }

    private fun onBannerTouched(view: View?, event: MotionEvent): Boolean {
        // Resets to false on every event, so actions other than down, move or up, such as cancel,
        // end in the not-pressed state.
        swipeListener?.onPagerSwiped(false)
        event.run {
            when {
                isTouchDownAction(action) -> {
                    swipeListener?.onPagerSwiped(true)
                }
                isTouchUpAction(action) -> {
                    swipeListener?.onPagerSwiped(false)
                }
            }
        }
        // Returning false leaves the event unconsumed, so the frame's click listener still gets
        // the tap.
        return false
    }

    companion object {
        fun newInstance(
            banner: BannerBO,
            mOnPagerSwipeListener: OnPagerSwipeListener?,
            miniBannerEventsListener: MiniBannerEventsListener?,
            source: SegmentSource,
            sectionId: Int,
            pageId: Int,
            position: Int,
            count: Int,
            countVisibility: Boolean,
            categoryId: String,
            subCategoryId: String,
        ) : MiniBannerFragment {
            return MiniBannerFragment().apply {
                // Keys here must match the ones readArguments reads. Category ids are stored as
                // serializables but read back with getString, which works because the values are
                // Strings.
                arguments = Bundle().apply {
                    putString("bannerId", banner.id)
                    putString("picUrl", banner.picUrl)
                    putString("titleText", banner.title)
                    putString("campaignName", banner.campaignName)
                    putInt("bannerType", banner.type)
                    putInt("bannerSectionId", sectionId)
                    putInt("bannerPageId", pageId)
                    putInt("bannerPriority", banner.priority)
                    putParcelable("bannerAction", banner.action)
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
                    putSerializable("bannerSource", source)
                    putSerializable("bannerCategoryId", categoryId)
                    putSerializable("bannerSubCategoryId", subCategoryId)
                    putString("bannerPromoId", banner.promoId)
                    putStringArrayList(
                        "bannerPromoIdList",
                        banner.promoIdList as ArrayList<String>?
                    )
                }
                // Listeners are set on the instance and not stored in the Bundle, so a fragment
                // the system recreates from its arguments comes back without them.
                setSwipeListener(mOnPagerSwipeListener)
                setEventsListener(miniBannerEventsListener)
            }
        }
    }
}
