/*
 * Hosts a banner pager with its indicator and can auto-advance the pager every 5 seconds using a
 * CountDownTimer. setupBanners installs a fresh adapter and, when asked, starts the timer plus a
 * touch listener that pauses it while the user holds the pager. Stop callbacks from
 * CustomViewLifecycleObserver and detaching from the window cancel the timer and save the
 * adapter's last bound position. The first tick after a restart jumps back near that saved
 * position, so firstTick and lastAdapterPosition are state shared by the timer, the touch listener
 * and these callbacks.
 */
package com.dorvano.food.common.android.customview

import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import androidx.constraintlayout.widget.ConstraintLayout
import com.dorvano.food.common.android.adapter.RecommendedRestaurantBannerViewAdapter
import com.dorvano.food.common.android.databinding.LayoutRecommendedrestaurantBannerviewBinding
import com.dorvano.food.common.android.util.CustomViewLifecycleObserver
import com.dorvano.food.common.android.util.LifecycleEventHandler
import com.dorvano.getirfood.domain.model.business.RecommendedRestaurantBanners

class GARecommendedRestaurantBannerView(context: Context, attrs: AttributeSet?)
    : ConstraintLayout(context, attrs), LifecycleEventHandler {

    val binding: LayoutRecommendedrestaurantBannerviewBinding = LayoutRecommendedrestaurantBannerviewBinding.inflate(
        LayoutInflater.from(context), this
    )

    var countDownTimer: CountDownTimer? = null
    /**
     * Counts ticks since the timer last started. A value of 0 marks the first tick, which
     * CountDownTimer delivers right away on start.
     */
    var firstTick = 0
    var lastAdapterPosition = 0
    private val viewPagerAdapter
        get() = binding.recommendedRestaurantViewPager.adapter as? RecommendedRestaurantBannerViewAdapter

    init {
        // Registers this view to receive onViewStarted and onViewStopped.
        CustomViewLifecycleObserver.setLifecycleEventHandler(this)
    }

    private fun syncPositionFromAdapter() {
        cancelTimer()
        firstTick = 0
        // Falls back to 0 when no adapter is set or nothing has been bound yet. In that case the
        // next first tick skips the jump.
        lastAdapterPosition = viewPagerAdapter?.getSelectedPosition() ?: 0
    }

    fun cancelTimer() {
        countDownTimer?.cancel()
    }

    override fun onViewStopped() {
        syncPositionFromAdapter()
    }

    override fun onViewStarted() {
        startTimer()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        syncPositionFromAdapter()
    }

    fun setupBanners(bannerData: ArrayList<RecommendedRestaurantBanners>, isAutoSwipeable: Boolean = false) {
        with(binding) {
            recommendedRestaurantViewPager.setAdapter(
                RecommendedRestaurantBannerViewAdapter(
                    banners = bannerData
                )
            )
            recommendedRestaurantIndicator.setupViewPager2(recommendedRestaurantViewPager)
            if (isAutoSwipeable) startAutoSwipe()
        }

    }

    /**
     * Runs for 100 seconds with a tick every 5 seconds. onFinish then resets firstTick and starts
     * again, so the cycle repeats until cancelled.
     */
    fun createCountDownTimer() = object : CountDownTimer(100000, 5000) {
        override fun onTick(millisUntilFinished: Long) {
            with(binding) {
                // On the first tick with a saved position, jumps without animation to one page
                // before it and rebinds the indicator; for example, a saved 7 moves to 6. Later
                // ticks advance one page with animation.
                if (firstTick == 0 && lastAdapterPosition != 0) {
                    recommendedRestaurantViewPager.setCurrentItem(lastAdapterPosition - 1, false)
                    recommendedRestaurantIndicator.setupViewPager2(recommendedRestaurantViewPager)
                    lastAdapterPosition = 0
                } else if (firstTick != 0) {
                    recommendedRestaurantViewPager.setCurrentItem(recommendedRestaurantViewPager.currentItem + 1)
                }
                firstTick++
            }
        }

        override fun onFinish() {
            firstTick = 0
            startTimer()
        }
    }

    fun startTimer() {
        // The timer is created once and then reused, and calling start again restarts its
        // countdown.
        if (countDownTimer == null) {
            countDownTimer = createCountDownTimer()
        }
        countDownTimer?.start()
    }

    fun setupTouchListener() {
        // Child 0 of ViewPager2 is its internal RecyclerView, which receives the touches.
        // Returning false leaves the event unconsumed, so swiping still works.
        binding.recommendedRestaurantViewPager.getChildAt(0).setOnTouchListener { _, event ->
            performClick()
            when (event?.action) {
                //pause the timer while user is interacting with view pager
                MotionEvent.ACTION_DOWN -> {
                    cancelTimer()
                    // Resetting firstTick keeps the immediate tick after the restart on release
                    // from moving the page, unless a saved position is still pending.
                    firstTick = 0
                }
                //restart the timer after user released viewpager.
                MotionEvent.ACTION_UP -> {
                    startTimer()
                }
            }
            false
        }
    }

    private fun startAutoSwipe() {
        startTimer()
        setupTouchListener()
    }

    companion object

}
