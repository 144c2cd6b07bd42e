/*
 * Shows a product detail fragment inside an expanding bottom sheet and closes the sheet by
 * animating it down before finishing the activity. The intent extras become the fragment's
 * arguments, the sheet starts expanded, and the fragment is added into the sheet's frame. Back
 * presses and taps on the coordinator both run onBackPressed, which asks the fragment to return
 * its result and collapses the sheet to zero height. The sheet callback then sees the collapse and
 * calls dismissSheet, whose second onBackPressed call finishes the activity.
 */
package com.dorvano.getirartisan.feature.productdetail.activity.bottomsheet

import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.LinearLayout
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import com.dorvano.R
import com.dorvano.databinding.ActivityArtisanProductBottomsheetBinding
import com.dorvano.getirartisan.feature.productdetail.fragment.productbottomsheet.ArtisanProductBottomSheetFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.zaltario.view.toolbar.GetirToolBar
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ArtisanProductBottomSheetActivity : Hilt_ArtisanProductBottomSheetActivity<ArtisanProductBottomSheetActivityViewModel, ActivityArtisanProductBottomsheetBinding>(ActivityArtisanProductBottomsheetBinding::inflate) {
    /**
     * Set on the first back press and never cleared; it makes the collapse callback wait
     * ANIMATION_CLOSE_DELAY before dismissing.
     */
    private var isClosing = false
    
    /**
     * Created with the activity; dismissSheet and onBackPressed cast it, so it must stay an
     * ArtisanProductBottomSheetFragment.
     */
    private var sheetFragment: Fragment = ArtisanProductBottomSheetFragment()
    
    override fun getToolbar(): GetirToolBar? = null
    
    override val mViewModel: ArtisanProductBottomSheetActivityViewModel by viewModels()

    override fun getViewModel(): ViewModel = mViewModel
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        skipTransition = true
        
        window.statusBarColor = Color.TRANSPARENT
        
        // Set before attachFragment adds the fragment, so the extras are present when the fragment
        // is created.
        sheetFragment.arguments = intent.extras
        
        setupBottomSheet()
        attachFragment()
    }

    override fun isDarkThemeEnabled(): Boolean {
        return true
    }

    private fun setupBottomSheet() {
        getBinding()?.apply {
            // A tap on the coordinator is handled like a back press and starts the close.
            coordinatorLayout.setOnClickListener { onBackPressed() }
            getBottomSheetBehavior()?.addBottomSheetCallback(bottomSheetCallback)
            getBottomSheetBehavior()?.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }
    
    private val bottomSheetCallback = object : BottomSheetBehavior.BottomSheetCallback() {
        override fun onStateChanged(bottomSheet: View, newState: Int) {
            // Once collapsed, close the sheet; wait for the close animation if a close was requested.
            if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                // For example, a back press sets peek height 0 and collapses, then after 100 ms
                // dismissSheet calls onBackPressed, which now sees collapsed with peek 0 and
                // finishes.
                Handler(Looper.getMainLooper()).postDelayed({ dismissSheet() },
                    if (isClosing) ANIMATION_CLOSE_DELAY else 0L)
            }
        }
        
        override fun onSlide(bottomSheet: View, slideOffset: Float) {
            // An offset at or below zero means the sheet is at or under its peek height, so it is
            // forced to collapsed, which fires the dismiss path above.
            if (slideOffset <= 0)
                getBinding()?.run { getBottomSheetBehavior()?.state = BottomSheetBehavior.STATE_COLLAPSED }
        }
    }
    
    fun getBottomSheetBehavior(): BottomSheetBehavior<LinearLayout>? =
        getBinding()?.bottomsheetSheetHolder?.run { BottomSheetBehavior.from(this) }
    
    fun dismissSheet() {
        (sheetFragment as ArtisanProductBottomSheetFragment).returnResult()
        onBackPressed()
    }
    
    private fun attachFragment() {
        supportFragmentManager.beginTransaction().apply {
            add(R.id.bottomsheet_stackFrameLayout, sheetFragment)
            commit()
        }
    }
    
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        (sheetFragment as ArtisanProductBottomSheetFragment).returnResult()
        getBinding()?.run {
            isClosing = true
            // The first pass only collapses the sheet; only the pass after the collapse, with peek
            // height already 0, finishes.
            if (getBottomSheetBehavior()?.state == BottomSheetBehavior.STATE_COLLAPSED && getBottomSheetBehavior()?.peekHeight == 0) {
                finish()
            } else {
                getBottomSheetBehavior()?.peekHeight = 0
                // Lets the behavior accept a zero peek height and move the sheet fully off screen.
                getBottomSheetBehavior()?.isHideable = true
                getBottomSheetBehavior()?.state = BottomSheetBehavior.STATE_COLLAPSED
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        getBinding()?.run {
            // Detaches the callback so no delayed dismissal starts from state changes after the
            // activity is gone.
            getBottomSheetBehavior()?.removeBottomSheetCallback(bottomSheetCallback)
        }
    }
    
    companion object {
        /**
         * Milliseconds to wait after collapsing before dismissing.
         */
        private const val ANIMATION_CLOSE_DELAY = 100L
    }
}
