/*
 * Shows a toolbar and, once the view model's `uiState` holds favorite information, a scrollable
 * area with either a no-asset message box or an account picker, plus a bottom button. Picking an
 * account is passed to `updateSelectedAccount`. The button works in one of two ways, chosen by
 * whether `noAssetText` is non-null: it either hands the no-asset deeplinks to `onContinue` or
 * calls `confirmFavoriteAccount`. Back navigation goes through `onBackClicked`.
 */
package com.dorvano.finance.gfacc.account.ui.dashboardaccselection

import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.DpSize
import com.dorvano.finance.gfacc.account.ui.components.accountselection.AccountSelectionListViewV2
import com.dorvano.finance.gfbase.domain.model.MessageBoxUiOptions
import com.dorvano.finance.gfbase.ui.messagebox.component.MessageBoxContent
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.components.buttons.ComposeButton
import com.dorvano.finance.gfcomponents.components.toolbar.GFDefaultToolbar
import com.dorvano.finance.gfcore.wrapper.localise
import com.dorvano.finance.gfcore.wrapper.normalizeLottieAsset

@Composable
fun DashboardAccountSelectionScreen(
    viewModel: DashboardAccountSelectionViewModel,
    onBackClicked: (() -> Unit)? = null,
    onContinue: ((deeplinkUriList: List<Uri>) -> Unit)? = null,
) {
    // The state is read straight from the view model's `uiState` object, which the view model's
    // methods change in place.
    val state = viewModel.uiState

    Column(
        Modifier
            .fillMaxSize()
            .background(GFComposeColor.backgroundColor)
    ) {
        GFDefaultToolbar(
            title = localise("GF_ACC_MAINDASH_ACC_SELECTION_HEADER"),
            showBackButton = true,
            onBackClick = onBackClicked
        )
        // Until `applyFavoriteInformation` has stored a model, only the toolbar is drawn.
        if (state.favoriteInformation != null) {
            // `weight(1f)` gives this column the height left below the toolbar, and
            // `verticalScroll` lets its content scroll.
            Column(
                Modifier
                    .weight(1f)
                    .verticalScroll(rememberScrollState())
            ) {
                when {
                    // The message box is chosen only when `noAssetText` has at least one
                    // character, so a null or empty text falls through to the picker list.
                    !state.favoriteInformation?.noAssetText.isNullOrEmpty() -> {
                        // The lottie size is 168 by 168, and the box shows the no-asset text and
                        // subtext from the model.
                        MessageBoxContent(
                            Modifier.padding(top = Spacing.spacing76),
                            MessageBoxUiOptions.createForSheet(
                                lottieSize = DpSize(Spacing.spacing168, Spacing.spacing168)
                            ),
                            state.favoriteInformation?.noAssetText,
                            state.favoriteInformation?.noAssetSubText,
                            "gf_lottie_information.json".normalizeLottieAsset(),
                            1
                        )
                    }

                    else -> {
                        // Nothing is drawn here when the picker list is null. Each change calls
                        // `updateSelectedAccount` with the tapped item, and that call rewrites the
                        // list's `isSelected` flags.
                        state.favoriteInformation?.accountPickerList?.let { accountPickerList ->
                            AccountSelectionListViewV2(
                                modifier = Modifier
                                    .padding(top = Spacing.spacing8)
                                    .padding(horizontal = Spacing.spacing16),
                                accountSelectionList = accountPickerList,
                                onSelectionChanged = { viewModel.updateSelectedAccount(it) }
                            )
                        }
                    }
                }
                Spacer(modifier = Modifier.weight(1f))
                // The label follows the same `noAssetText != null` test as the click handler. It
                // is the button info's `textWrapper` in the no-asset case and a localised key
                // otherwise.
                ComposeButton(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = Spacing.spacing16, vertical = Spacing.spacing8),
                    text = if(state.favoriteInformation?.noAssetText != null){
                        state.favoriteInformation?.noAssetButtonInfo?.textWrapper
                    } else "GF_ACC_MAINDASH_ACC_SELECTION_BUTTON".localise(),
                    isLoading = state.isLoading,
                    onClick = {
                        // Without assets the button follows the given deeplinks, otherwise it confirms the selection
                        if (state.favoriteInformation?.noAssetText != null) {
                            // If the deeplink list or `onContinue` is null, the click does
                            // nothing.
                            state.favoriteInformation?.noAssetButtonInfo?.deeplinkUris?.let { deeplinkList ->
                                onContinue?.invoke(deeplinkList)
                            }
                        } else {
                            // The confirm result goes to the view model's `confirmFlow`, which
                            // this screen does not read.
                            viewModel.confirmFavoriteAccount()
                        }
                    }
                )
            }
        }
    }
}
