/*
 * Shows one promotional banner page, with an image, an optional title, a page badge, a clickable
 * area and an optional button. The adapter builds it through create, which puts the banner data
 * into the fragment arguments. onCreateView inflates the binding, reads those arguments back into
 * fields and then runs initialize to fill the views. Taps go to the hosting activity, but only
 * when it implements BannerActionListener. Touches on the clickable area are also reported to the
 * pager swipe listener.
 */
package com.dorvano.getirartisan.feature.banner

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.dorvano.common.ui.customview.banner.OnPagerSwipeListener
import com.dorvano.commonfeatures.model.business.DeeplinkActionBO
import com.dorvano.commonfeatures.model.business.DeeplinkActionButtonBO
import com.dorvano.commonfeatures.model.business.DeeplinkActionSource
import com.dorvano.core.domain.model.business.BannerBO
import com.dorvano.databinding.FragmentArtisanBannerBinding

class ArtisanBannerFragment : Fragment() {
    companion object {
        /**
         * Everything except the swipe listener goes into the arguments Bundle; the listener is set
         * only on this instance.
         */
        fun create(
            bannerBO: BannerBO,
            pagerSwipeListener: OnPagerSwipeListener?,
            bannerPosition: Int,
            bannerCount: Int
        ): ArtisanBannerFragment {
            val bannerFragment = ArtisanBannerFragment()
            val bundle = Bundle()
            bundle.putString("bannerId", bannerBO.id)
            bundle.putString("picUrl", bannerBO.picUrl)
            bundle.putString("titleText", bannerBO.title)
            bundle.putParcelable("bannerAction", bannerBO.action)
            bundle.putParcelable("bannerButton", bannerBO.button)
            bundle.putInt("bannerPosition", bannerPosition)
            bundle.putInt("bannerCount", bannerCount)
            bannerFragment.arguments = bundle
            bannerFragment.pagerSwipeListener = pagerSwipeListener
            return bannerFragment
        }
    }
    /**
     * Non-null only between onCreateView and onDestroyView; initialize does nothing while it is
     * null.
     */
    var binding: FragmentArtisanBannerBinding? = null
    private var picUrl: String? = null
    private var titleText: String? = null
    var listener: BannerActionListener? = null
    var bannerPosition = 0
    var bannerCount = 0
    var action: DeeplinkActionBO? = null
    var button: DeeplinkActionButtonBO? = null
    var pagerSwipeListener: OnPagerSwipeListener? = null
    /**
     * Missing keys give null strings and 0 ints. This runs before each initialize, so the
     * bannerPosition and bannerCount that initialize rewrites start again from the argument
     * values.
     */
    private fun readArguments() {
        arguments?.let {
            picUrl = it.getString("picUrl")
            titleText = it.getString("titleText")
            bannerPosition = it.getInt("bannerPosition", 0)
            bannerCount = it.getInt("bannerCount", 0)
            action = it.getParcelable("bannerAction")
            button = it.getParcelable("bannerButton")
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    fun initialize() {
        binding?.let { binding ->
            if (!TextUtils.isEmpty(picUrl)) {
                Glide.with(this).load(picUrl).into(binding.bannerImageView)
            }
            val titleText = titleText
            if (!TextUtils.isEmpty(titleText)) {
                binding.bannerTitleTextView.text = titleText
                binding.bannerTitleTextView.visibility = View.VISIBLE
            } else {
                // Without a title the gradient behind it is hidden too.
                binding.bannerTitleTextView.visibility = View.GONE
                binding.bannerGradientView.visibility = View.GONE
            }
            binding.badgeCountTV.visibility = View.GONE
            // The last page is numbered as the first one and is left out of the total
            var currentNumber = bannerPosition
            var totalNumber = bannerCount
            // Example with bannerCount 4: positions 0, 1 and 2 become 1, 2 and 3, position 3
            // becomes 1, and the total becomes 3. With bannerCount 2 the total drops to 1 and no
            // badge is shown.
            currentNumber =
                if (bannerPosition != bannerCount - 1) ++currentNumber else 1
            if (totalNumber > 1) --totalNumber
            if (totalNumber > 1) {
                binding.badgeCountTV.text =
                    currentNumber.toString() + "/" + totalNumber
                binding.badgeCountTV.visibility = View.VISIBLE
                // Only when the badge is shown, the fields are rewritten to the zero-based shown
                // number and the reduced total, so clicks report, for example, 0 for the last
                // page.
                bannerPosition = currentNumber - 1
                bannerCount = totalNumber
            }
            val action = action
            // A null action, or type 0 or 1, leaves the clickable layer hidden and without
            // listeners.
            if (action != null && action.type != 0 && action.type != 1) {
                binding.bannerClickableFrameLayout.setOnClickListener { onBannerClick(action, it) }
                // Each event first reports false. Down and move events then report true, and up
                // events report false again.
                binding.bannerClickableFrameLayout.setOnTouchListener { v, event ->
                    pagerSwipeListener?.let {
                        it.onPagerSwiped(false)
                    }
                    when (event.action) {
                        MotionEvent.ACTION_DOWN, MotionEvent.ACTION_POINTER_DOWN, MotionEvent.ACTION_MOVE -> pagerSwipeListener?.onPagerSwiped(
                            true
                        )

                        MotionEvent.ACTION_UP, MotionEvent.ACTION_POINTER_UP -> pagerSwipeListener?.onPagerSwiped(
                            false
                        )
                    }
                    // Returning false leaves the event unconsumed, so the click listener above
                    // still fires.
                    false
                }
                binding.bannerClickableFrameLayout.visibility = View.VISIBLE
            } else {
                binding.bannerClickableFrameLayout.visibility = View.GONE
            }
            val button = button
            val buttonAction = button?.action
            // The button shows only with a non-null button, a non-null action whose type is not 0
            // or 1, and non-empty text.
            if (button != null && buttonAction != null && buttonAction.type != 0 && buttonAction.type != 1 && !TextUtils.isEmpty(button.text)) {
                binding.bannerButtonTextView.text = button.text
                binding.bannerButtonConstraintLayout.setOnClickListener {
                    onButtonClick(
                        buttonAction, button, it
                    )
                }
                binding.bannerButtonConstraintLayout.visibility = View.VISIBLE
            } else {
                binding.bannerButtonConstraintLayout.visibility = View.GONE
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The listener is taken from the activity, and only when the attached context implements
        // BannerActionListener. Otherwise it stays null and taps do nothing.
        if (context is BannerActionListener) {
            listener = requireActivity() as BannerActionListener
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentArtisanBannerBinding.inflate(inflater)
        // The root is marked as not important for accessibility.
        binding?.root?.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO)
        readArguments()
        initialize()
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    /**
     * Does nothing without a listener. Otherwise it replaces any source already on the action with
     * a new one tagged with the banner id from the arguments. It then reports the action and the
     * position that initialize may have adjusted.
     */
    private fun onBannerClick(action: DeeplinkActionBO, view: View) {
        if (listener != null) {
            action.source = DeeplinkActionSource()
            if (action.source != null) {
                action.source!!.sourceId = arguments?.getString("bannerId")
            }
            if (action.source != null) {
                action.source!!.sourceName = "banner"
            }
            if (action.source != null) {
                action.source!!.analyticsSourceName = "Banner"
            }
            listener?.onBannerActionSelected(action)
            listener?.onBannerPositionSelected(action, bannerPosition)
        }
    }

    private fun onButtonClick(
        action: DeeplinkActionBO,
        button: DeeplinkActionButtonBO,
        view: View
    ) {
        if (listener != null) {
            // Unlike onBannerClick, this path sets no analyticsSourceName. The listener receives
            // button.action rather than the action parameter.
            action.source = DeeplinkActionSource()
            if (action.source != null) {
                action.source!!.sourceId = arguments?.getString("bannerId")
            }
            if (action.source != null) {
                action.source!!.sourceName = "banner"
            }
            listener?.onBannerActionSelected(button.action)
            listener?.onBannerButtonSelected(button.action, bannerPosition)
        }
    }
}
