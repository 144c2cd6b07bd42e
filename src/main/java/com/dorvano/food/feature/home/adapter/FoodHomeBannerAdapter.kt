/*
 * Runs a looping banner carousel: when there is more than one banner, the adapter reports
 * Int.MAX_VALUE rows and maps each adapter position onto a banner by modulo. Each bind loads the
 * banner image, or falls back to the placeholder. It then shows an "n/total" page indicator and,
 * for banners with a suitable action, wires click and touch handlers. Those handlers report to
 * lambdas that callers register through the setters. currentPosition records the position that was
 * bound last.
 */
package com.dorvano.food.feature.home.adapter

import android.app.Activity
import android.graphics.drawable.LayerDrawable
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.dorvano.commonfeatures.model.business.DeeplinkActionSource
import com.dorvano.core.domain.model.business.BannerBO
import com.dorvano.food.util.DefaultPlaceholder
import com.dorvano.getirfood.databinding.RowHomebannerItemBinding
import com.zaltario.extensions.loadImageFromUrl
import com.zaltario.extensions.setGone
import com.zaltario.extensions.setVisible
import com.zaltario.util.GlideSettings
import dagger.hilt.android.internal.managers.ViewComponentManager

class FoodHomeBannerAdapter(private val banners: List<BannerBO>, private val indicatorDrawable: LayerDrawable? = null) :
    RecyclerView.Adapter<FoodHomeBannerAdapter.FoodHomeBannerBannerViewHolder>(), DefaultPlaceholder {
    /**
     * Holds the raw adapter position from the latest bind, not a banner index; for example, 7 with
     * 3 banners is banner index 1.
     */
    var currentPosition = 0
    private var onBannerClickListener: ((BannerBO) -> Unit)? = null
    private var onBannerPositionClickListener: ((BannerBO, Int) -> Unit)? = null
    private var onBannerPositionListener: ((BannerBO, Int) -> Unit)? = null
    private var onTouchStateListener: ((Boolean) -> Unit)? = null

    fun getPosition(): Int {
        return currentPosition
    }

    // A single banner is shown as is; otherwise the count is unbounded so the carousel loops
    override fun getItemCount(): Int {
        return if (banners.size == 1) banners.size else Int.MAX_VALUE
    }

    fun getBannerCount(): Int {
        return banners.size
    }

    fun setBannerPositionListener(listener: (BannerBO, Int) -> Unit) {
        onBannerPositionListener = listener
    }

    fun setBannerClickListener(listener: (BannerBO) -> Unit) {
        onBannerClickListener = listener
    }

    fun setTouchStateListener(listener: (Boolean) -> Unit) {
        onTouchStateListener = listener
    }

    fun setBannerPositionClickListener(listener: (BannerBO, Int) -> Unit) {
        onBannerPositionClickListener = listener
    }

    override fun onBindViewHolder(holder: FoodHomeBannerBannerViewHolder, position: Int) {
        currentPosition = position
        // Example: position 7 with 3 banners gives 7 % 3 = 1, the second banner. The emptiness
        // check avoids a modulo by zero, because an empty list still reports Int.MAX_VALUE rows.
        if (banners.isNotEmpty()) holder.bind(banners[position % banners.size])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FoodHomeBannerBannerViewHolder {
        return FoodHomeBannerBannerViewHolder(RowHomebannerItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    inner class FoodHomeBannerBannerViewHolder(val binding: RowHomebannerItemBinding) : RecyclerView.ViewHolder(binding.getRoot()) {

        fun bind(homeBanners: BannerBO) {
            // An Activity is found only when the view's context is Hilt's FragmentContextWrapper;
            // otherwise it stays null and the lifecycle checks below pass.
            val activity = (if (binding.foodHomeBannerImageView.context is ViewComponentManager.FragmentContextWrapper) (binding.foodHomeBannerImageView.context as ViewComponentManager.FragmentContextWrapper).baseContext else null) as? Activity
            // Glide loads the image only when there is a URL and any resolved Activity is neither
            // destroyed nor finishing; otherwise the placeholder drawable is set directly.
            if (homeBanners.picUrl != null && binding.foodHomeBannerImageView.context != null && (activity == null || !activity.isDestroyed) && (activity == null || !activity.isFinishing)) {
                binding.foodHomeBannerImageView.loadImageFromUrl(
                    binding.foodHomeBannerImageView.context,
                    homeBanners.picUrl,
                    GlideSettings.Builder().setCenterCrop(false).setPlaceHolderDrawable(placeholderResId).build()
                )
            } else {
                binding.foodHomeBannerImageView.setImageDrawable(ContextCompat.getDrawable(binding.foodHomeBannerImageView.context, placeholderResId))
            }
            // Gives a 1-based index found with indexOf, which compares by equality, so equal
            // banners all get the first match's number. For example, index 1 of 3 gives 2 and the
            // text "2/3".
            val bannerRealPosition = banners.indexOf(homeBanners) + 1
            if (indicatorDrawable != null) {
                // The same drawable instance is set as the background in every holder.
                binding.foodHomePageCount.background = indicatorDrawable
            }
            if (homeBanners.showBannerIndicator) {
                // itemCount is 1 only when there is exactly one banner, so a single banner never
                // shows a counter.
                if (itemCount == 1) {
                    binding.foodHomePageCount.setGone()
                } else {
                    binding.foodHomePageCount.setVisible()
                    binding.foodHomePageCount.text = bannerRealPosition.toString() + "/" + banners.size
                }
            } else {
                binding.foodHomePageCount.setGone()
            }
            // Click and touch handlers are attached only when the banner has an action whose type
            // is neither 0 nor 1.
            if (homeBanners.action != null && homeBanners.action?.type != 0 && homeBanners.action?.type != 1) {
                // Before the click handlers are set, this marks the action as coming from a
                // banner, with the banner id and fixed labels.
                homeBanners.action?.source = DeeplinkActionSource(homeBanners.id ?: "", "banner", "Banner")
                bindClickListeners(homeBanners, bannerRealPosition)
            }
        }

        /**
         * bannerRealPosition is the 1-based number worked out in bind, and it is what the position
         * click listener receives.
         */
        fun bindClickListeners(bannerBO: BannerBO?, bannerRealPosition: Int) {
            binding.foodHomeBannerClickableBackground.setOnClickListener(
                View.OnClickListener { _ ->
                    if (bannerBO == null) {
                        return@OnClickListener
                    }
                    // On a tap, the banner-only listener runs first and then the
                    // banner-and-position listener.
                    if (onBannerClickListener != null) onBannerClickListener!!.invoke(bannerBO)
                    if (onBannerPositionClickListener != null) onBannerPositionClickListener!!.invoke(bannerBO, bannerRealPosition)
                }
            )
            binding.foodHomeBannerClickableBackground.setOnTouchListener(
                View.OnTouchListener { _, event ->
                    when (event?.action) {
                        MotionEvent.ACTION_DOWN,
                        MotionEvent.ACTION_POINTER_DOWN,
                        MotionEvent.ACTION_MOVE -> onTouchStateListener?.invoke(true)
                        MotionEvent.ACTION_CANCEL -> onTouchStateListener?.invoke(false)
                    }
                    false
                }
            )
        }
    }
}
