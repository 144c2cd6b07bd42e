/*
 * Hosts one banner as a Compose view built from the fragment's arguments and reports its events to
 * an optional listener. The factory stores the banner and list data in arguments, while the
 * listener is held only in a field. onCreate hands the banner to the view model, and onViewCreated
 * starts collecting view model effects. Failures and clicks are forwarded to the listener while
 * the view is at least STARTED.
 */
package com.dorvano.banners.main.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dorvano.atlas.AtlasTheme
import com.dorvano.banners.api.BannerApiModel
import com.dorvano.banners.api.BannerListModel
import com.dorvano.banners.api.BannerUtil
import com.dorvano.banners.api.BannersListener
import com.dorvano.banners.main.presentation.event.BannersUiEffect
import com.dorvano.banners.main.presentation.ui.StandardAndMiniBannersLayout
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class BannerFragment : Hilt_BannerFragment() {
    private val viewModel: BannerViewModel by viewModels()
    private var listener: BannersListener? = null
    /**
     * Re-read from arguments on every access, so it is null whenever arguments are absent.
     */
    private val banner: BannerApiModel?
        get() = arguments?.getParcelable(BANNER)
    private val bannerData: BannerListModel?
        get() = arguments?.getParcelable(BANNER_DATA)

    companion object {
        private const val BANNER = "Banner"
        private const val BANNER_DATA = "BannerData"

        @JvmStatic
        fun newInstance(bannerApiModel: BannerApiModel, listener: BannersListener?, bannerData: BannerListModel) =
            BannerFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(BANNER, bannerApiModel)
                    putParcelable(BANNER_DATA, bannerData)
                }
                // Not written to the bundle, so a fragment the system recreates from its arguments
                // starts with a null listener.
                this.listener = listener
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without a banner argument the view model never receives a model.
        banner?.let {
            viewModel.setBannerApiModel(it)
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = ComposeView(requireContext()).apply {
            // Width fills the parent and height wraps the banner content.
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            // Ties disposal of the composition to the view's lifecycle owner rather than to window
            // detachment.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        }

        view.setContent {
            // A null banner leaves the composition empty.
            banner?.let {
                AtlasTheme {
                    StandardAndMiniBannersLayout(
                        bannerListStandard = BannerUtil.getAspectRatio(it.componentType),
                        bannerListMini = bannerData,
                        autoScrollEnabled = it.isDraggingEnabled
                    )
                }
            }
        }
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeUiEffect()
    }

    private fun observeUiEffect() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection is cancelled when the view falls below STARTED and restarts when it
            // returns.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.effects.collect { effect ->
                    when (effect) {
                        is BannersUiEffect.BannerFailure -> {
                            // With a null listener the effect is consumed and dropped.
                            listener?.onBannersError(effect.error)
                        }

                        is BannersUiEffect.BannerClicked -> {
                            listener?.onBannerSelected(effect.bannerId)
                        }
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // No effect reaches the listener after this, because collection ends with the view
        // lifecycle.
        listener = null
    }
}
