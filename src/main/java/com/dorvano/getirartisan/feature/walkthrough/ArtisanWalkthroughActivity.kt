/*
 * Shows a walkthrough of video pages from a list passed in the launch intent, with one page per
 * item in a ViewPager2. onCreate hands that list to the view model, which exposes it as the items
 * flow. While the activity is started, each emitted list rebuilds the pager adapter and the
 * indicator. Selecting a page reports it to the view model, returns every bound page to its
 * thumbnail and then plays the selected video; onResume replays the current page. Back, tapping
 * the root and the adapter's close callback all go through closeWalkthrough, which reports the
 * page before finishing.
 */
package com.dorvano.getirartisan.feature.walkthrough

import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.core.view.get
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.dorvano.common.extensions.setStatusBarDim
import com.dorvano.databinding.ActivityArtisanWalkthroughBinding
import com.dorvano.getirartisan.base.ArtisanBaseViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ArtisanWalkthroughActivity : Hilt_ArtisanWalkthroughActivity<ArtisanWalkthroughViewModel, ActivityArtisanWalkthroughBinding>(
    ActivityArtisanWalkthroughBinding::inflate
) {
    override val mViewModel by viewModels<ArtisanWalkthroughViewModel>()
    override fun getViewModel(): ArtisanBaseViewModel = mViewModel

    override fun isDarkThemeEnabled(): Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBarDim(android.R.attr.windowBackground)
        window.attributes.apply {
            window.setGravity(Gravity.CENTER)
            window.attributes = this
        }
        // A missing extra falls back to an empty list, which leaves the pager with no pages and
        // hides the indicator.
        mViewModel.updateItems(intent.getParcelableArrayListExtra(ARTISAN_WALKTHROUGH_DATA_KEY) ?: arrayListOf())
        mViewModel.trackPopupSeen()
        setSkipTransition(true)
        initUI()
    }

    private fun initUI() {
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                closeWalkthrough(false)
            }
        })
        val coroutineExceptionHandler = CoroutineExceptionHandler { _, throwable ->
            throwable.printStackTrace()
        }
        // repeatOnLifecycle stops collecting when the activity stops and collects again when it
        // starts, so bindPages can run more than once; exceptions from the collector are only
        // printed.
        lifecycleScope.launch(coroutineExceptionHandler) {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                mViewModel.items.collect { items ->
                    bindPages(items)
                }
            }
        }
        getBinding()?.root?.setOnClickListener {
            closeWalkthrough(false)
        }
    }

    override fun onResume() {
        super.onResume()
        getBinding()?.viewPager?.currentItem?.let {
            playVideo(it)
        }
    }

    fun bindPages(items: List<ArtisanWalkthroughDialogUIItem>) {
        // A single page gets no indicator, and the same flag is passed to the adapter.
        val shouldShowIndicator = items.size > 1
        getBinding()?.let { safeBinding ->
            safeBinding.viewPager.apply {
                // Only this adapter callback closes with isCloseButtonClicked true; back presses
                // and root taps pass false.
                adapter = ArtisanWalkthroughPagerAdapter(this@ArtisanWalkthroughActivity, items, shouldShowIndicator) {
                    closeWalkthrough(true)
                }
            }
            safeBinding.indicator.apply {
                visibility = if (shouldShowIndicator) View.VISIBLE else View.GONE
                setupViewPager2(safeBinding.viewPager)
            }
            safeBinding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    mViewModel.onPageChanged(currentPage = position, totalPage = items.size)
                    (safeBinding.viewPager[0] as? RecyclerView)?.let { recyclerView ->
                        // Put every page back to its thumbnail before playing the selected one
                        repeat(items.size) { index ->
                            recyclerView.findViewHolderForAdapterPosition(index)?.let {
                                (it as ArtisanWalkthroughVideoViewHolder).showThumbnail()
                            }
                        }
                        playVideo(position)
                    }
                }
            })
        }
    }

    fun playVideo(position: Int) {
        // ViewPager2 holds its pages in an internal RecyclerView as its first child, so holders
        // are looked up there by adapter position.
        val recyclerView = getBinding()?.viewPager?.get(0) as RecyclerView
        // A position whose holder is not currently bound plays nothing; the position also indexes
        // items.value, so it must lie within the current list.
        recyclerView.findViewHolderForAdapterPosition(position)?.let {
            (it as ArtisanWalkthroughVideoViewHolder).playVideo(
                Uri.parse(mViewModel.items.value[position].videoLink)
            )
        }
    }

    fun closeWalkthrough(isCloseButtonClicked: Boolean) {
        getBinding()?.viewPager?.let { viewPager ->
            val position = viewPager.currentItem
            // currentItem is zero-based, so the first page is reported as page 1.
            mViewModel.trackWalkthroughClosed(pageNumber = position + 1, isCloseButtonClicked = isCloseButtonClicked)
        }
        finish()
    }

    companion object {
        private const val ARTISAN_WALKTHROUGH_DATA_KEY = "artisanWalkthroughData"
    }
}
