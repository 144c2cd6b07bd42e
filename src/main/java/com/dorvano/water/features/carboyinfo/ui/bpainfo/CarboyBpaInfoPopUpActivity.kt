/*
 * Pop-up screen that shows a BPA-free information cover image under a toolbar with a close icon,
 * and leaves with a slide-to-bottom transition. In onCreate it tracks the screen through its view
 * model, sets up the toolbar and loads the image. The binding is lateinit and is assigned only in
 * initLayout, so setupToolbar and loadCoverImage need initLayout to have run first.
 */
package com.dorvano.water.features.carboyinfo.ui.bpainfo

import android.os.Bundle
import android.view.MenuItem
import androidx.activity.viewModels

import com.dorvano.water.core.ui.base.BaseWaterViewModel
import com.dorvano.water.core.ui.extensions.overrideExitToBottomTransition
import com.dorvano.water.features.carboyinfo.ui.R
import com.dorvano.water.features.carboyinfo.ui.databinding.ActivityCarboyBpaInfoPopUpBinding
import com.zaltario.extensions.setImageUrl
import com.zaltario.extensions.setupToolbar
import com.zaltario.view.toolbar.ConfigBuilder

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CarboyBpaInfoPopUpActivity : Hilt_CarboyBpaInfoPopUpActivity() {

    private lateinit var binding: ActivityCarboyBpaInfoPopUpBinding
    val viewModel: CarboyBpaInfoViewModel by viewModels()
    /**
     * Gives the base class the screen's view model, typed as BaseWaterViewModel.
     */
    override val waterViewModel: BaseWaterViewModel get() {
        return viewModel
    }

    override fun initLayout() {
        binding = ActivityCarboyBpaInfoPopUpBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    fun loadCoverImage() {
        // The image URL comes from a string resource, so it can be changed without a code change.
        binding.mainImageView.setImageUrl(resourceHelper.getString(R.string.water_mp_carboy_bpa_free_image_cover))
    }

    override fun finish() {
        super.finish()
        // Runs after super.finish(), so the bottom exit animation replaces the default one on each
        // finish() call.
        overrideExitToBottomTransition()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.trackScreen()
        setupToolbar()
        loadCoverImage()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                // Goes through the back dispatcher rather than calling finish() directly, so any
                // registered back callbacks still run.
                onBackPressedDispatcher.onBackPressed()
                overrideExitToBottomTransition()
                return true
            }
        }

        // Items other than home fall through to the default handling.
        return super.onOptionsItemSelected(item)
    }

    private fun setupToolbar() {
        // The close icon replaces the usual up arrow, and tapping it raises android.R.id.home,
        // which is handled above.
        setupToolbar(
            toolbar = binding.toolbar,
            configBuilder = ConfigBuilder()
                .setTitle(getString(R.string.water_mp_carboy_bpa_free_toolbar_title))
                .setDisplayNavIcon(true)
                .setNavIcon(R.drawable.ic_close)
        )
    }
}
