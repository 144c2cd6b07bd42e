/*
 * Shows the end-of-rental control list as a Compose screen inside a Fragment. Loading and UI state
 * come from the view model and are read with lifecycle awareness, while checkbox changes and the
 * next button call back into view model methods. One-time effects from the view model either show
 * an error through the overlay or move on to photo upload. A single overlay holder is shared by
 * the overlay content, the screen and the effect handler.
 */
package com.dorvano.getirmoov.feature.rental.finishrentcontrol.controllist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.findNavController
import com.dorvano.getirmoov.R
import com.dorvano.moov.core.api.CollectWithLifecycle
import com.dorvano.moov.core.api.MoovCoreConsumer
import com.dorvano.moov.core.ui.component.MoovThemeWithOverlay
import com.dorvano.moov.core.ui.rememberOverlayStateHolder
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class MoovRentFinishControlListFragment : Hilt_MoovRentFinishControlListFragment() {

    /**
     * Scoped to this fragment, so the state survives view recreation but not removal of the
     * fragment.
     */
    val viewModel: MoovRentFinishControlListViewModel by viewModels()

    @Inject
    lateinit var coreConsumer: MoovCoreConsumer

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        // Ties the composition to the fragment's view lifecycle, so it is dropped when the view is
        // destroyed and the fragment itself is kept.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)

        setContent {
            // Remembered so the overlay content, the screen and the effect handler use the same
            // holder across recompositions.
            val overlayStateHolder = rememberOverlayStateHolder(coreConsumer = coreConsumer)
            val isLoading by viewModel.loading.collectAsStateWithLifecycle()
            val uiState by viewModel.uiState.collectAsStateWithLifecycle()

            MoovThemeWithOverlay(
                overlayContent = {
                    ControlListContent(
                        overlayStateHolder = overlayStateHolder,
                        isLoading = isLoading
                    )
                },
                content = {
                    ControlListScreen(
                        overlayStateHolder = overlayStateHolder,
                        uiState = uiState,
                        onCheckedChange = viewModel::setAgreementChecked,
                        onNextClick = viewModel::onNextClick
                    )
                }
            )

            CollectWithLifecycle(viewModel.effects) { effect ->
                when (effect) {
                    is FinishControlListEffect.ShowGenericError -> {
                        overlayStateHolder.handleException(throwable = effect.throwable)
                    }

                    FinishControlListEffect.NavigateToPhotoUpload -> {
                        // Navigating by action ID requires the current destination to define this
                        // action, otherwise the Navigation library throws.
                        findNavController().navigate(
                            R.id.action_moovControlListConfirmationFragment_to_moovPhotoUploadFragment
                        )
                    }
                }
            }
        }
    }
}
