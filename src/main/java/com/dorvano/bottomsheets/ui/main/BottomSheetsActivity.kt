/*
 * Shows one of three bottom sheet fragments, chosen by a serializable intent extra, inside an
 * activity that finishes itself once its sheet collapses. onCreate reads the type, registers back
 * handling, creates and tracks the fragment, expands the sheetHolder behavior and shows the
 * fragment as a dialog. Back presses and taps outside the sheet push the sheet to collapsed, and
 * the state callback then calls finish. onDestroy removes that callback, sets the exit animation
 * and reports the close to the view model.
 */
package com.dorvano.bottomsheets.ui.main

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import com.dorvano.bottomsheets.R
import com.dorvano.bottomsheets.common.BottomSheetsConstants.BottomSheetTypeEnum
import com.dorvano.bottomsheets.databinding.ActivityBottomSheetsBinding
import com.dorvano.bottomsheets.ui.agreements.PrivacyPolicyBottomSheet
import com.dorvano.bottomsheets.ui.marketing.MarketingConsentBottomSheet
import com.dorvano.bottomsheets.ui.subscription.SubscriptionRenewBottomSheet
import com.dorvano.commonfeatures.utils.BrandNameHelper
import com.dorvano.core.util.uitracker.UiComponentTracker.BottomSheetType
import com.dorvano.core.util.uitracker.UiComponentTracker.TrackType
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class BottomSheetsActivity : Hilt_BottomSheetsActivity() {

    private lateinit var binding: ActivityBottomSheetsBinding
    private var currentFragment: Fragment? = null
    /**
     * Set by the back callback so that the collapse callback waits 100 ms before finishing instead
     * of 0 ms.
     */
    private var backPressed: Boolean = false
    /**
     * Stays NONE when the extra is missing, so setupBottomSheet finishes without showing anything
     * and trackBottomSheetDismiss records nothing.
     */
    private var bottomSheetType: BottomSheetTypeEnum = BottomSheetTypeEnum.NONE

    /**
     * The same instance is added in setupBehavior and removed in onDestroy, so it must stay a
     * single stored object.
     */
    private val sheetCallback = object : BottomSheetBehavior.BottomSheetCallback() {
        override fun onStateChanged(bottomSheet: View, newState: Int) {
            if(newState == BottomSheetBehavior.STATE_COLLAPSED)
                // Finishing is posted to the main looper, so it runs after the current state
                // dispatch returns; after a back press it is delayed a further 100 ms.
                Handler(Looper.getMainLooper()).postDelayed({
                    finishActivity()
                }, if(backPressed) 100L else 0L)
        }
        override fun onSlide(bottomSheet: View, slideOffset: Float) {
            // An offset at or below zero means the sheet has reached or passed its collapsed
            // position, so its state is set to collapsed and onStateChanged can finish the
            // activity once that state is reported.
            if(slideOffset <= 0f)
                BottomSheetBehavior.from(binding.sheetHolder).setState(BottomSheetBehavior.STATE_COLLAPSED)
        }
    }
    /**
     * Enabled from the start, so it takes back presses while the activity is started instead of
     * the default finish.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            backPressed = true
            // A collapsed sheet with zero peek height means an earlier back press already started
            // the collapse, so the activity finishes directly instead of collapsing again.
            if (
                BottomSheetBehavior.from(binding.sheetHolder).state ==
                BottomSheetBehavior.STATE_COLLAPSED &&
                BottomSheetBehavior.from(binding.sheetHolder).peekHeight == 0) {
                finish()
            } else {
                // Collapse the sheet; the state callback then finishes the activity
                BottomSheetBehavior.from(binding.sheetHolder).apply {
                    // Zero peek height puts the collapsed position fully off screen, so collapsing
                    // hides the whole sheet.
                    setPeekHeight(0)
                    setHideable(true)
                    setState(BottomSheetBehavior.STATE_COLLAPSED)
                }
            }
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        makeStatusBarTransparent()
        readBottomSheetType()
        setupBottomSheet()
    }
    override fun isDarkThemeEnabled(): Boolean = true

    override fun initViews() {
        binding = ActivityBottomSheetsBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun getViewModel(): ViewModel = bottomSheetViewModel

    override fun setupObservers() { }

    override fun setupViews() { }
    private fun setupBottomSheet() {
        // Registered with this activity as lifecycle owner, so the dispatcher drops it when the
        // activity is destroyed.
        onBackPressedDispatcher.addCallback(this, backPressedCallback)
        if(bottomSheetType != BottomSheetTypeEnum.NONE) {
            showFragmentForType()
            setupBehavior()
            showDialogFragment()
        } else finish()
    }

    private fun showFragmentForType() {
        // Each known type creates its fragment and records a matching open event; any other type
        // finishes the activity.
        when (bottomSheetType) {
            BottomSheetTypeEnum.SUBSCRIPTION_RENEWAL -> {
                currentFragment = SubscriptionRenewBottomSheet()
                bottomSheetViewModel.trackComponentOpened(TrackType.BottomSheet(BottomSheetType.SUBSCRIPTION))
            }
            BottomSheetTypeEnum.MARKETING_CONSENT -> {
                currentFragment = MarketingConsentBottomSheet()
                bottomSheetViewModel.trackComponentOpened(TrackType.BottomSheet(BottomSheetType.MARKETING_CONSENT))
            }
            BottomSheetTypeEnum.AGREEMENT_PRIVACY_POLICY -> {
                currentFragment = PrivacyPolicyBottomSheet()
                bottomSheetViewModel.trackComponentOpened(TrackType.BottomSheet(BottomSheetType.AGREEMENTS))
            }
            else -> finish()
        }
    }
    private fun showDialogFragment() {
        (currentFragment as? BottomSheetDialogFragment)?.let { dialogFragment ->
            dialogFragment.show(supportFragmentManager, dialogFragment.tag)
        }
    }

    private fun setupBehavior() {
        // Outside taps go through the dispatcher, so they follow the same path as a back press,
        // including the 100 ms delay.
        findViewById<View>(R.id.bottomsheet_outsideView).setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
        BottomSheetBehavior.from(binding.sheetHolder).apply {
            addBottomSheetCallback(sheetCallback)
            // Expanding opens the sheet; any later collapse ends the activity through
            // sheetCallback.
            setState(BottomSheetBehavior.STATE_EXPANDED)
        }
    }

    private fun readBottomSheetType() {
        val bundle = intent.extras
        if(bundle?.containsKey("bottom_sheet_type") == true) {
            bottomSheetType = bundle.getSerializable("bottom_sheet_type") as BottomSheetTypeEnum
        } else {
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        BottomSheetBehavior.from(binding.sheetHolder)
            .removeBottomSheetCallback(sheetCallback)
        // From API 34 the close transition is set with overrideActivityTransition, and older
        // releases use overridePendingTransition with the same pair; the slower exit animation is
        // used when BrandNameHelper.isSony is true.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            overrideActivityTransition(
                OVERRIDE_TRANSITION_CLOSE,
                R.anim.gaactivity_stay_still,
                if (BrandNameHelper.isSony) R.anim.bottomsheet_exit_to_bottom_slow
                else R.anim.bottomsheet_exit_to_bottom
            )
        } else {
            @Suppress("DEPRECATION")
            overridePendingTransition(
                R.anim.gaactivity_stay_still,
                if (BrandNameHelper.isSony) R.anim.bottomsheet_exit_to_bottom_slow
                else R.anim.bottomsheet_exit_to_bottom
            )
        }
        // Records the close event matching the open event from showFragmentForType; NONE records
        // nothing.
        trackBottomSheetDismiss()
    }

    private fun trackBottomSheetDismiss() {
        when (bottomSheetType) {
            BottomSheetTypeEnum.SUBSCRIPTION_RENEWAL -> {
                bottomSheetViewModel.trackComponentClosed(TrackType.BottomSheet(BottomSheetType.SUBSCRIPTION))
            }
            BottomSheetTypeEnum.MARKETING_CONSENT -> {
                bottomSheetViewModel.trackComponentClosed(TrackType.BottomSheet(BottomSheetType.MARKETING_CONSENT))
            }
            BottomSheetTypeEnum.AGREEMENT_PRIVACY_POLICY -> {
                bottomSheetViewModel.trackComponentClosed(TrackType.BottomSheet(BottomSheetType.AGREEMENTS))
            }
            else -> {}
        }
    }

    private fun makeStatusBarTransparent() {
        window.statusBarColor = Color.TRANSPARENT
    }

    private fun finishActivity() {
        finish()
    }

    /**
     * Created lazily by viewModels on first access and also returned by getViewModel.
     */
    val bottomSheetViewModel: BottomSheetsViewModel by viewModels()

    companion object
}
