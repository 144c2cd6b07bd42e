package com.dorvano.common.feature.minibanner

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import com.dorvano.common.feature.minibanner.adapter.MiniBannerStatePagerAdapter
import com.dorvano.databinding.LayoutMiniBannerViewBinding
import com.zaltario.extensions.setGone
import com.zaltario.extensions.setVisible

/**
 * Pager of mini banners, one MiniBannerFragment per banner. The pages are fragments, so the
 * fragment manager and lifecycle must be set before the model.
 */
class MiniBannerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = LayoutMiniBannerViewBinding.inflateInto(LayoutInflater.from(context), this)
    private var fragmentManager: FragmentManager? = null
    private var lifecycle: Lifecycle? = null
    private var miniBannersEventListener: MiniBannerEventsListener? = null

    init {
        binding.minibannerAboveShadowView.setGone()
    }

    fun showAboveShadowView() {
        binding.minibannerAboveShadowView.setVisible()
    }

    fun setMiniBannersEventListener(listener: MiniBannerEventsListener?) {
        miniBannersEventListener = listener
    }

    fun setFragmentManagerAndLifecycle(fragmentManager: FragmentManager, lifecycle: Lifecycle) {
        this.fragmentManager = fragmentManager
        this.lifecycle = lifecycle
    }

    /**
     * Without a fragment manager and lifecycle no pages can be made, so the model is not shown.
     */
    fun setMiniBannerModel(miniBannerModel: MiniBannerModel) {
        val fm = fragmentManager ?: return
        val lc = lifecycle ?: return
        val adapter = MiniBannerStatePagerAdapter(
            fm,
            lc,
            miniBannerModel.miniBanners.orEmpty(),
            miniBannerModel.pageId,
            miniBannerModel.sectionId,
            miniBannerModel.source
        )
        adapter.setEventsListener(miniBannersEventListener)
        adapter.setCategoryId(miniBannerModel.categoryId)
        adapter.setSubCategoryId(miniBannerModel.subCategoryId)
        binding.miniBannerViewPager.adapter = adapter
        binding.miniBannerViewPager.setCurrentItem(miniBannerModel.bannerStartPosition, false)
    }
}
