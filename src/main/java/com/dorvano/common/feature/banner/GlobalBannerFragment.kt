/*
 * Shows one banner page. Banner fields are stored in the fragment's arguments, then read back when
 * the view is created to bind the background image, foreground image, badge text, title,
 * description and a clickable overlay. Selection and clicks are reported through the static
 * actionListener of BannerGlobalStatePagerAdapter, and touches on the overlay are forwarded to the
 * pager swipe listener. A companion flag shared by every instance records whether a page has
 * become visible since the last view creation.
 */
package com.dorvano.common.feature.banner

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.dorvano.R
import com.dorvano.common.feature.banner.adapter.BannerGlobalStatePagerAdapter
import com.dorvano.common.ui.customview.banner.GAGlobalBannerView.OnPagerSwipeListener
import com.dorvano.commonfeatures.model.business.DeeplinkActionBO
import com.dorvano.commonfeatures.model.business.DeeplinkActionSource
import com.dorvano.commonlibrary.extensions.hasText
import com.dorvano.core.domain.model.business.BannerBO
import com.dorvano.databinding.FragmentBannerGlobalBinding
import com.zaltario.extensions.setGone
import com.zaltario.extensions.setInvisible
import com.zaltario.extensions.setVisible

class GlobalBannerFragment : Fragment() {

    /**
     * Null until onCreateView; every bind method uses safe calls, so binding before a view exists
     * changes nothing.
     */
    private var binding: FragmentBannerGlobalBinding?  = null
    /**
     * Held in a field rather than in the arguments, so it is only set through newInstance or
     * setPagerSwipeListener.
     */
    private var pagerSwipeListener: OnPagerSwipeListener? = null

    companion object {

        // Shared by all banner pages; reset on view creation and set once a page has been shown
        private var isUserVisible : Boolean  = false

        @JvmStatic
        fun newInstance(
            banner: BannerBO,
            pagerListener: OnPagerSwipeListener?,
            bannerPosition: Int
        ): GlobalBannerFragment {
            val fragment =
                GlobalBannerFragment()
            val args = Bundle(7)
            // These keys must match the ones read back in onCreateView, notifyBannerSelected and
            // handleActionClick.
            args.putString("bannerId", banner.id)
            args.putString("picUrl", banner.picBackgroundUrl)
            args.putString("picForegroundUrl", banner.picForegroundUrl)
            args.putString("titleText", banner.title)
            args.putString("descText", banner.description)
            args.putCharSequence("serviceText", banner.serviceText)
            args.putParcelable("bannerAction", banner.action)
            args.putInt("bannerPosition", bannerPosition)
            fragment.arguments = args
            fragment.setPagerSwipeListener(pagerListener)
            return fragment
        }

        /**
         * Does nothing unless the adapter's actionListener is set. Before the two callbacks it
         * stamps the action's source with this banner's id and the type "banner", and it calls
         * onActionSelected before onBannerActionClicked.
         */
        private fun handleActionClick(bannerAction: DeeplinkActionBO, fragment: GlobalBannerFragment, bannerPosition: Int, view: View?) {
            BannerGlobalStatePagerAdapter.actionListener?.let {
                bannerAction.source = DeeplinkActionSource(fragment.arguments?.getString("bannerId"), "banner")
                it.onActionSelected(bannerAction)
                it.onBannerActionClicked(bannerAction, bannerPosition)
            }
        }

        /**
         * Always returns false, so the touch is not consumed and the overlay's click listener
         * still fires. Swiping is first reset to false, then down and move events set it true and
         * up events set it false. For example, ACTION_MOVE reports false then true, while
         * ACTION_CANCEL ends at false.
         */
        private fun handleTouch(fragment: GlobalBannerFragment, v: View?, event: MotionEvent) = false.apply {
            fragment.pagerSwipeListener?.onPagerSwiped(false)
            when (event.action) {
                MotionEvent.ACTION_DOWN, MotionEvent.ACTION_POINTER_DOWN, MotionEvent.ACTION_MOVE -> {
                    fragment.pagerSwipeListener?.onPagerSwiped(true)
                }
                MotionEvent.ACTION_UP, MotionEvent.ACTION_POINTER_UP -> {
                    fragment.pagerSwipeListener?.onPagerSwiped(false)
                }
            }
        }
    }

    /**
     * Invisible rather than gone, so the title keeps its space in the layout.
     */
    private fun bindTitle(bannerTitleText: String?) {
        if (bannerTitleText.hasText()) {
            binding?.banner_titleTextView?.text = bannerTitleText
            binding?.banner_titleTextView?.setVisible()
        } else {
            binding?.banner_titleTextView?.setInvisible()
        }
    }

    fun bindImage(bannerImageUrl: String?) {
        // Returns early when there is no view. The request is sized to the view's measured width
        // and height.
        val bannerImageView = binding?.banner_imageView ?: return
        if (bannerImageUrl.hasText()) {
            Glide.with(this@GlobalBannerFragment)
                    .load(bannerImageUrl)
                    .apply(RequestOptions.overrideOf(bannerImageView.measuredWidth, bannerImageView.measuredHeight))
                    .placeholder(R.drawable.ic_banner_placeholder)
                    .into(bannerImageView)
        } else {
            // Without a URL, the placeholder drawable itself is loaded.
            Glide.with(this@GlobalBannerFragment)
                    .load(R.drawable.ic_banner_placeholder)
                    .apply(RequestOptions.overrideOf(bannerImageView.measuredWidth, bannerImageView.measuredHeight))
                    .placeholder(R.drawable.ic_banner_placeholder)
                    .into(bannerImageView)
        }
    }

    fun bindServiceText(bannerServiceText: CharSequence?) {
        // A null or empty value hides the whole badge container, not just its text.
        if (bannerServiceText?.isNotEmpty() == true) {
            binding?.banner_badgeTextView?.text = bannerServiceText
            binding?.banner_badgeContainer?.setVisible()
        } else {
            binding?.banner_badgeContainer?.setInvisible()
        }
    }

    fun notifyBannerSelected() {
        // Falls back to position 0 when there are no arguments.
        val bannerPosition = arguments?.getInt("bannerPosition") ?: 0
        val bannerAction = arguments?.getParcelable<DeeplinkActionBO>("bannerAction")
        // A banner with an action always reports its id, taken from the freshly stamped source. A
        // banner without one reports only at position 0, and only after some page has already been
        // shown since the last view creation.
        if (bannerAction != null) {
            bannerAction.source = DeeplinkActionSource(arguments?.getString("bannerId"), "banner")
            BannerGlobalStatePagerAdapter.actionListener?.onBannerIdSelected(bannerAction.source?.sourceId,bannerPosition)
        }else if(isUserVisible && bannerPosition == 0) {
            BannerGlobalStatePagerAdapter.actionListener?.onBannerIdSelected(arguments?.getString("bannerId"),bannerPosition)
        }
    }

    fun bindDescription(bannerDescText:  String?) {
        if (bannerDescText.hasText()) {
            binding?.banner_descTextView?.text = bannerDescText
            binding?.banner_descTextView?.setVisible()
        } else {
            binding?.banner_descTextView?.setInvisible()
        }
    }

    fun bindForegroundImage(bannerImageUrl: String?) {
        if (bannerImageUrl.hasText()) {
            binding?.banner_foregroundImageView?.let {
                it.setVisible()
                Glide.with(this@GlobalBannerFragment)
                        .load(bannerImageUrl)
                        .into(it)
            }
        } else {
            binding?.banner_foregroundImageView?.setInvisible()
        }
    }

    fun bindAction(bannerAction: DeeplinkActionBO?, bannerPosition: Int) {
        // Action types 0 and 1 are treated like a missing action: the overlay is removed from the
        // layout and no listeners are attached.
        if (bannerAction == null || bannerAction.type == 0 || bannerAction.type == 1) {
            binding?.banner_clickableFrameLayout?.setGone()
        } else {
            binding?.banner_clickableFrameLayout?.setOnClickListener { view -> handleActionClick(bannerAction, this@GlobalBannerFragment, bannerPosition, view) }
            binding?.banner_clickableFrameLayout?.setOnTouchListener { view: View?, event: MotionEvent -> handleTouch(this@GlobalBannerFragment, view, event) }
            binding?.banner_clickableFrameLayout?.setVisible()
        }
    }

    /**
     * Returns this so the call can be chained after construction.
     */
    fun setPagerSwipeListener(listener: OnPagerSwipeListener?): GlobalBannerFragment {
        pagerSwipeListener = listener
        return this
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Resets the flag shared by all pages, so the next visible hint starts again from "not yet
        // shown".
        isUserVisible = false
        binding = FragmentBannerGlobalBinding.inflate(inflater, container, false)
        // Only the root is excluded from accessibility; its children keep their own settings.
        binding?.root?.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
        if (arguments != null) {
            val bannerPosition: Int = arguments?.getInt("bannerPosition") ?: 0
            val bannerAction = arguments?.getParcelable<DeeplinkActionBO>("bannerAction")
            bindImage(arguments?.getString("picUrl"))
            bindForegroundImage(arguments?.getString("picForegroundUrl"))
            bindServiceText(arguments?.getCharSequence("serviceText"))
            bindTitle(arguments?.getString("titleText"))
            bindDescription(arguments?.getString("descText"))
            // The overlay uses the position from the arguments, which is later passed to
            // onBannerActionClicked.
            bindAction(bannerAction, bannerPosition)
        }
        return binding?.root
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // notifyBannerSelected runs before the flag is set. So after a reset, the first page to
        // become visible at position 0 without an action reports nothing, and later visible hints
        // do report.
        if(isVisibleToUser) {
            notifyBannerSelected()
            isUserVisible = true
        }
    }
}
