/*
 * Shows a full-screen pager of walkthrough pages, each playing a raw-resource video, and closes on
 * back press, a tap on the root view or a page's close button. Every items emission collected
 * while at least STARTED installs a new adapter and page-change callback. Selecting a page resets
 * laid-out pages to thumbnails and plays only the selected one. All three ways to close report the
 * 1-based page reached, then finish.
 */
package com.dorvano.getirmoov.feature.home.opportunitywalkthrough

import android.content.ContentResolver
import android.net.Uri
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.annotation.RawRes
import androidx.core.view.get
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.dorvano.getirmoov.databinding.ActivityMoovOpportunityWalkthroughBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

@AndroidEntryPoint
class MoovOpportunityWalkthroughActivity : Hilt_MoovOpportunityWalkthroughActivity() {
    val viewModel: MoovOpportunityWalkthroughViewModel by viewModels()
    lateinit var binding: ActivityMoovOpportunityWalkthroughBinding

    override fun useLightTheme() = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // initUI reads binding, a lateinit property assigned only in initViews, so binding must
        // already be inflated here or access throws.
        initUI()
        viewModel.onWalkthroughFinished()
    }

    override fun onResume() {
        super.onResume()
        // If the pager has not yet laid out the current page, no view holder is found and nothing
        // plays.
        playVideoAt(binding.viewPager.currentItem)
    }

    override fun initViews() {
        binding = ActivityMoovOpportunityWalkthroughBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    private fun initUI() {
        onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    finishWalkthrough(isCloseButtonClicked = false)
                }
            }
        )

        // Errors thrown while collecting or building the pager are printed instead of propagating.
        lifecycleScope.launch(CoroutineExceptionHandler { _, error ->
            error.printStackTrace()
        }) {
            // Collection stops below STARTED and restarts on return, calling setUpPager again for
            // each emission.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.items.collect {
                    setUpPager(it)
                }
            }
        }

        binding.apply {
            root.setOnClickListener {
                finishWalkthrough(isCloseButtonClicked = false)
            }
        }
    }

    fun setUpPager(items: List<OpportunityDialogUIItem>) {
        with(binding.viewPager) {
            adapter = MoovOpportunityWalkthroughPagerAdapter(
                context = context,
                list = items,
                closeButtonListener = { finishWalkthrough(isCloseButtonClicked = true) }
            )
            binding.indicator.setupViewPager2(this)
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // ViewPager2's first child is its internal RecyclerView, where page view
                    // holders are looked up by layout position.
                    val recyclerView = binding.viewPager[0] as? RecyclerView

                    recyclerView?.let {
                        // Reset every page to its thumbnail before playing the selected one
                        for (index in items.indices) {
                            // Only laid-out pages have a view holder; others return null and are
                            // skipped.
                            recyclerView.findViewHolderForLayoutPosition(index)?.let { holder ->
                                (holder as MoovOpportunityWalkthroughVideoViewHolder).showThumbnail()
                            }
                        }
                        playVideoAt(position = position)
                    }
                }
            })
        }
    }

    private fun playVideoAt(position: Int) {
        val recyclerView = binding.viewPager[0] as RecyclerView
        // position indexes both the pager and viewModel.items.value, so both must hold the same
        // items in the same order.
        recyclerView.findViewHolderForLayoutPosition(position)?.let {
            (it as MoovOpportunityWalkthroughVideoViewHolder)
                .playVideo(buildVideoUri(path = viewModel.items.value[position].videoUri))
        }
    }

    private fun finishWalkthrough(isCloseButtonClicked: Boolean) {
        // currentItem is zero-based, so the first page is reported as 1.
        viewModel.trackPage(
            pageNumber = binding.viewPager.currentItem + 1,
            isCloseButtonClicked = isCloseButtonClicked
        )
        finish()
    }

    fun buildVideoUri(@RawRes path: Int): Uri =
        Uri.Builder()
            .scheme(ContentResolver.SCHEME_ANDROID_RESOURCE)
            .authority(packageName)
            .appendPath(path.toString())
            .build()
}
