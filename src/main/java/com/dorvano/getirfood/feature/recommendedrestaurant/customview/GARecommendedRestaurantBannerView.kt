/*
 * Shows recommended-restaurant banners in a pager and, when asked, advances one page every five
 * seconds. It does this with a CountDownTimer that runs 100 seconds and then restarts itself.
 * Touches, the activity's start and stop callbacks and detaching all go through startAutoScroll,
 * stopAutoScroll and resetScroll, which share firstTick and lastAdapterPosition. A reset saves the
 * adapter's last position, so the first tick after the next start can return to it instead of
 * advancing.
 */
package com.dorvano.getirfood.feature.recommendedrestaurant.customview

import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import androidx.constraintlayout.widget.ConstraintLayout
import com.dorvano.databinding.RecommendedRestaurantBannerBinding
import com.dorvano.getirfood.domain.model.business.RecommendedRestaurantBanners
import com.dorvano.getirfood.feature.recommendedrestaurant.RecommendedRestaurantsActivity
import com.dorvano.getirfood.feature.recommendedrestaurant.adapter.BannerPagerAdapter

class GARecommendedRestaurantBannerView(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs), RecommendedRestaurantsActivity.LifecycleHandler {

    val binding: RecommendedRestaurantBannerBinding

    /**
     * Counts ticks since the timer last started; the tick at zero never advances the page.
     */
    var firstTick = 0
    var countDownTimer: CountDownTimer? = null
    /**
     * Position saved by resetScroll; the first tick after a restart uses it and zeroes it, so the
     * jump happens only once.
     */
    var lastAdapterPosition = 0

    private val viewPagerAdapter: BannerPagerAdapter?
        get() = binding.viewPager.adapter as? BannerPagerAdapter

    private fun resetScroll() {
        stopAutoScroll()
        firstTick = 0
        val viewPagerAdapter = viewPagerAdapter
        val lastPositionIfExists: Int = viewPagerAdapter?.lastPosition ?: 0
        lastAdapterPosition = lastPositionIfExists
    }

    private fun createCountDownTimer(): CountDownTimer {
        // Runs 100 s with a tick every 5 s; onFinish starts it again, so scrolling continues until
        // the timer is cancelled.
        return object : CountDownTimer(100000, 5000) {
            override fun onTick(millisUntilFinished: Long) {
                binding.apply {
                    when {
                        // First tick after a reset: jump back to the saved position
                        firstTick == 0 && lastAdapterPosition != 0 -> {
                            // Passes one less than the saved position, e.g. a saved 4 becomes 3.
                            viewPager.j(lastAdapterPosition - 1, false)
                            indicator.h()
                            lastAdapterPosition = 0
                        }

                        firstTick != 0 -> {
                            viewPager.setCurrentItem(viewPager.currentItem + 1)
                        }
                    }
                }
                firstTick++
            }

            override fun onFinish() {
                firstTick = 0
                startAutoScroll()
            }
        }
    }

    fun setBanners(bannerData: ArrayList<RecommendedRestaurantBanners>, shouldAutoScroll: Boolean) {
        // Each call replaces the previous adapter with a new one.
        BannerPagerAdapter(bannerData).let { adapter ->
            binding.viewPager.adapter = adapter
            binding.indicator.f(binding.viewPager)
        }
        if (shouldAutoScroll) initialize()
    }

    private fun setupTouchListener() {
        // Pressing pauses scrolling and resets firstTick, and lifting restarts the timer;
        // returning false leaves the touch unconsumed, so the pager still handles the swipe.
        binding.viewPager.getChildAt(0).setOnTouchListener { _, event ->
            performClick()
            when (event?.action) {
                MotionEvent.ACTION_DOWN -> {
                    stopAutoScroll()
                    firstTick = 0
                }
                MotionEvent.ACTION_UP -> startAutoScroll()
            }
            false
        }
    }

    private fun initialize() {
        startAutoScroll()
        setupTouchListener()
    }

    private fun startAutoScroll() {
        // The timer is created once and then reused across every stop and start.
        if (countDownTimer == null) {
            countDownTimer = createCountDownTimer()
        }
        countDownTimer?.start()
    }

    private fun stopAutoScroll() {
        countDownTimer?.cancel()
    }

    override fun onStarted() = startAutoScroll()

    override fun onStopped() = resetScroll()

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        resetScroll()
    }

    init {
        binding = RecommendedRestaurantBannerBinding.inflate(LayoutInflater.from(context), this)
        // Registers this view as the handler whose onStarted and onStopped are overridden above.
        RecommendedRestaurantsActivity.CustomViewLifecycleObserver.instance.setHandler(this)
    }

}
