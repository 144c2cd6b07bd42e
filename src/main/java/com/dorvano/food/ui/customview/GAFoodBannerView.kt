/*
 * Shows a ViewPager2 carousel of banners that moves forward one page every five seconds with a
 * slow fake-drag animation and stops moving while the user touches a page. bind fills the pager
 * from the view model's list, adds a page transformer, centers the pager and sets up touch
 * handling. A CountDownTimer drives the auto-swipe, and the timer, the touch listener and
 * resetState all share the firstTick, isRunning and lastAdapterPosition fields. The view registers
 * itself with FoodHomeTabFragment.BannerViewLifecycleObserver when it is built, so pause stops the
 * swiping and resume starts it again.
 */
package com.dorvano.food.ui.customview

import android.animation.Animator
import android.animation.TimeInterpolator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.annotation.DimenRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.viewpager2.widget.ViewPager2
import com.dorvano.common.feature.home.viewmodel.HomeViewModel
import com.dorvano.core.designsystem.extensions.Alpha
import com.dorvano.core.designsystem.extensions.resolveColorAttribute
import com.dorvano.core.designsystem.extensions.withAlpha
import com.dorvano.core.domain.model.business.BannerBO
import com.dorvano.food.feature.home.FoodHomeTabFragment
import com.dorvano.food.feature.home.adapter.FoodHomeBannerAdapter
import com.dorvano.getirfood.R
import com.dorvano.getirfood.databinding.LayoutFoodBannerviewBinding
import kotlin.math.abs

class GAFoodBannerView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs), FoodHomeTabFragment.BannerLifecycleEventHandler {

    val binding = LayoutFoodBannerviewBinding.inflate(LayoutInflater.from(context), this)
    /**
     * Bound to the main looper, so delayed restarts run on the UI thread, and the touch listener
     * can cancel them with removeCallbacksAndMessages.
     */
    private val handler = Handler(Looper.getMainLooper())

    private var bannerSelectedListener: ((BannerBO?, Int) -> Unit)? = null
    private var banners: List<BannerBO?> = emptyList()

    private var autoSwipeTimer: CountDownTimer? = null
    /**
     * Counts the ticks since the timer last started. It is reset to 0 on touch and in resetState,
     * so the tick that follows a restart does not move the pager.
     */
    var firstTick = 0
    var isRunning = false
    var lastAdapterPosition = 0
    var startAutoSwipeAfterRefresh = false

    init {
        FoodHomeTabFragment.BannerViewLifecycleObserver.setHandler(this)
    }

    private fun createAutoSwipeTimer(): CountDownTimer {
        // A countdown of Integer.MAX_VALUE ms (about 24.8 days) that ticks every 5000 ms never
        // ends in practice, and onFinish restarts it anyway.
        return object : CountDownTimer(Integer.MAX_VALUE.toLong(), 5_000) {
            override fun onTick(millisUntilFinished: Long) = binding.run {
                when {
                    // CountDownTimer fires its first onTick right away when it starts. That tick
                    // only clears lastAdapterPosition, so the first page move comes one interval
                    // (5 s) later.
                    firstTick == 0 && lastAdapterPosition != 0 -> {
                        lastAdapterPosition = 0
                    }
                    firstTick != 0 -> {
                        try {
                            // Moves forward one page over 1000 ms. Any exception from the drag is
                            // caught, so the timer keeps ticking.
                            bannerViewPager.setCurrentItemSlow(bannerViewPager.currentItem + 1, 1_000)
                        } catch (e: Exception) {
                        }
                    }
                    else -> {}
                }
                firstTick++
                isRunning = true
            }

            override fun onFinish() {
                firstTick = 0
                isRunning = false
                startAutoSwipe()
            }
        }
    }

    private fun startAutoSwipe() {
        if (autoSwipeTimer == null) {
            autoSwipeTimer = createAutoSwipeTimer()
        }
        // After the first tick has set isRunning, cancel comes before start, so start runs the
        // countdown again from its full length.
        if (isRunning) {
            autoSwipeTimer?.cancel()
        }
        autoSwipeTimer?.start()
    }

    private fun stopAutoSwipe() {
        autoSwipeTimer?.cancel()
    }

    private fun restartAutoSwipe() {
        startAutoSwipe()
    }

    private fun getViewPagerAdapter(): FoodHomeBannerAdapter? = binding.bannerViewPager.adapter as? FoodHomeBannerAdapter

    private fun setBannerViewTouchListener(bannerIsTouched: (Boolean) -> Unit) {
        getViewPagerAdapter()?.setOnTouchStateListener { touched: Boolean ->
            if (touched) {
                bannerIsTouched(true)
                stopAutoSwipe()
                // Stops any fake drag still running from an auto-swipe, so the user's touch takes
                // over the pager.
                binding.bannerViewPager.endFakeDrag()
                firstTick = 0
                // Drops a pending auto-swipe restart
                handler.removeCallbacksAndMessages(null)
            } else {
                // On release, auto-swipe starts again and the caller hears "untouched" after 1000
                // ms. A new touch within that second removes this pending callback.
                handler.postDelayed({
                    restartAutoSwipe()
                    bannerIsTouched(false)
                }, 1000)
            }
        }
    }

    fun setOnBannerSelectedListener(listener: (BannerBO?, Int) -> Unit) {
        bannerSelectedListener = listener
    }

    fun resetState() = binding.run {
        bannerViewPager.endFakeDrag()
        stopAutoSwipe()
        firstTick = 0
        // Stores the adapter's current position so it survives the pause. The next first tick sets
        // it back to 0 if it is not 0.
        lastAdapterPosition = getViewPagerAdapter()?.currentPosition ?: 0
    }

    fun showDummyBanners(bannerDummyData: ArrayList<BannerBO>) = binding.bannerViewPager.run {
        setAdapter(FoodHomeBannerAdapter(bannerDummyData))
    }

    private val pageChangeListener = object : ViewPager2.OnPageChangeCallback() {
        override fun c(position: Int) {
            super.c(position)
            // Maps the pager position onto the banner list by modulo. For example, position 7 with
            // 3 banners gives index 1. getOrNull passes null to the listener when that slot is
            // empty.
            val index = position % banners.size
            bannerSelectedListener?.invoke(banners.getOrNull(index), index)
        }
    }

    companion object

    fun centerCurrentItem() = binding.run {
        // Picks a start position near the middle of the adapter that is a multiple of the banner
        // count, so it shows banner 0. For example, 1000 items and 3 banners give a middle of 500,
        // 500 % 3 = 2, so the target is 498.
        val middleBannerItem = (bannerViewPager.adapter?.itemCount ?: 1) / 2
        val currentBannerPosition = (middleBannerItem % (bannerViewPager.adapter as FoodHomeBannerAdapter).getBannerCount())
        bannerViewPager.setCurrentItem(((bannerViewPager.adapter?.itemCount ?: 1) / 2) - currentBannerPosition, false)
    }

    fun ViewPager2.setupPageTransformer(
        @DimenRes nextItemVisibleSize: Int,
        @DimenRes currentItemHorizontalMargin: Int
    ) {
        offscreenPageLimit = 1 // offsetPx = size value of the correspondent value in @dimen

        // Dimensions are turned into pixels. Their sum is how far each neighbour page is pulled
        // toward the center at position ±1.
        val transformationOffsetPx = (resources.getDimension(nextItemVisibleSize) + resources.getDimension(currentItemHorizontalMargin))
        // position is 0 for the centered page and ±1 for its neighbours. At ±1 a page moves by the
        // whole offset against its direction and its height shrinks to 85%.
        val transformer = ViewPager2.PageTransformer { page, position ->
            // Moving the page in opposite direction to give the effect of neighbouring page visibility
            page.translationX = -transformationOffsetPx * position
            // Scaling the neighbour pages
            page.scaleY = 1 - 0.15f * abs(position)
        }

        // Clear any previous transformer before setting the new one
        setPageTransformer(null)
        setPageTransformer(transformer)
    }

    override fun onBannerPaused() {
        resetState()
    }

    override fun onBannerResumed() {
        startAutoSwipe()
    }

    /**
     * Leaves the pager idle and the timer cancelled when the view leaves the window, as on pause.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        resetState()
    }

    // Scrolls to [item] by fake-dragging the pager over [duration]
    fun ViewPager2.setCurrentItemSlow(
        item: Int,
        duration: Long,
        interpolator: TimeInterpolator = AccelerateDecelerateInterpolator(),
        pagePxWidth: Int = width
    ) {
        // Total pixels to drag. For example, a 1080 px page moved one item ahead gives 1080.
        val pxToDrag: Int = pagePxWidth * (item - currentItem)
        val animator = ValueAnimator.ofInt(0, pxToDrag)
        var previousValue = 0
        animator.addUpdateListener { valueAnimator ->
            val currentValue = valueAnimator.animatedValue as Int
            // Only the change since the last frame is dragged, because fakeDragBy is relative. The
            // value is negated because a leftward drag moves toward higher items.
            val currentPxToDrag: Float = (currentValue - previousValue).toFloat()
            fakeDragBy(-currentPxToDrag)
            previousValue = currentValue
        }
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                try {
                    // beginFakeDrag can throw, for example while a real drag is in progress. The
                    // exception is caught so the animation still runs.
                    beginFakeDrag()
                } catch (e: Exception) {
                }
            }

            override fun onAnimationEnd(animation: Animator) {
                // Ending the drag lets the pager settle on the nearest page.
                endFakeDrag()
            }

            override fun onAnimationCancel(animation: Animator) {
                // Ignored.
            }

            override fun onAnimationRepeat(animation: Animator) {
                // Ignored.
            }
        })
        animator.interpolator = interpolator
        animator.duration = duration
        animator.start()
    }

    fun bind(bannerData: HomeViewModel, bannerIsTouched: (Boolean) -> Unit) = binding.run {

        val backgroundDrawable = ResourcesCompat.getDrawable(
            root.context.resources,
            R.drawable.food_background_banner,
            null
        ) as LayerDrawable

        // Tints the banner_background_item layer with colorOnSurfaceDark at Alpha.LVL_50. The same
        // LayerDrawable is then handed to the adapter.
        val bannerBackgroundColor: GradientDrawable = backgroundDrawable.findDrawableByLayerId(R.id.banner_background_item) as GradientDrawable
        bannerBackgroundColor.setColor(
            root.context.resolveColorAttribute(R.attr.colorOnSurfaceDark).withAlpha(Alpha.LVL_50)
        )

        banners = bannerData.addressList
        when {
            // An empty list shows one blank BannerBO placeholder. It gets no transformer, no page
            // listener, no auto-swipe and no touch handling.
            banners.isEmpty() -> bannerViewPager.setAdapter(FoodHomeBannerAdapter(arrayListOf(BannerBO())))
            else -> {
                bannerViewPager.setAdapter(
                    FoodHomeBannerAdapter(
                        banners, backgroundDrawable
                    )
                )
                bannerViewPager.setupPageTransformer(R.dimen.spacing_x_large, R.dimen.spacing_x_large)

                bannerViewPager.n(pageChangeListener)
                try {
                    // Centering casts the adapter and divides by its banner count, and any
                    // exception from it is caught here.
                    centerCurrentItem()
                } catch (e: Exception) {
                }
                // The flag is used once: auto-swipe restarts after this bind, then the flag is
                // cleared.
                if (startAutoSwipeAfterRefresh) {
                    restartAutoSwipe()
                    startAutoSwipeAfterRefresh = false
                }
                // Called after the adapter is set, because the listener is attached to the adapter
                // that is current at that moment.
                setBannerViewTouchListener { touched -> bannerIsTouched(touched) }
            }
        }
    }


}
