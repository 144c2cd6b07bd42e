/*
 * Renders a Compose screen where the user picks an account from a view model's state, or sees an
 * empty-state message when there are none. AccountSelectionScreen reads the state and hands the
 * model to AccountSelectionContent, which draws either the message box or the list, followed by
 * one submit button. Tapping a list row updates the selection in the view model. Pressing the
 * button produces deeplink URIs that are passed to the caller's onDeeplink callback.
 */
package com.dorvano.finance.gfacc.account.ui.accountselection

import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.DpSize
import com.dorvano.finance.gfacc.account.domain.model.accountselection.AccountSelectionModel
import com.dorvano.finance.gfacc.account.domain.model.dashboardaccountselection.AccountSelectionListModel
import com.dorvano.finance.gfacc.account.ui.components.accountselection.AccountSelectionListViewV2
import com.dorvano.finance.gfbase.domain.model.MessageBoxUiOptions
import com.dorvano.finance.gfbase.ui.messagebox.component.MessageBoxContent
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.stringLocalise
import com.dorvano.finance.gfcomponents.components.buttons.ComposeButton
import com.dorvano.finance.gfcomponents.components.toolbar.GFDefaultToolbar
import com.dorvano.finance.gfcomponents.extensions.asString
import com.dorvano.finance.gfcomponents.extensions.isInPreview
import com.dorvano.finance.gfcore.wrapper.ImageWrapper
import com.dorvano.finance.gfcore.wrapper.normalizeLottieAsset
import com.dorvano.finance.gfcore.wrapper.toTextWrapper

@Composable
fun AccountSelectionScreen(
    viewModel: AccountSelectionViewModel,
    onBackClick: () -> Unit,
    onDeeplink: ((List<Uri>) -> Unit)? = null
) {
    val uiState = viewModel.selectionUIState
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(GFComposeColor.backgroundColor)
    ) {
        // When the state has no model yet, the screen is just an empty background-colored column.
        uiState.model?.let { model ->
            // A model carrying deeplinks is forwarded right away instead of showing the selection
            model.deeplink?.let {
                // If onDeeplink is null, the safe call yields null and the elvis branch runs. The
                // toolbar and content are then shown even though the model has deeplinks.
                onDeeplink?.invoke(it)
            } ?: run {

                GFDefaultToolbar(
                    titleTextWrapper = uiState.title?.toTextWrapper(),
                    isLeftIconVisible = true,
                    leftIconClick = onBackClick
                )

                // The submit lambda captures this model, so the deeplinks are built from the
                // buttonDto of the model that is currently displayed.
                AccountSelectionContent(
                    model = model,
                    isEnabled = uiState.loading,
                    selectedAccountChanged = {
                        selectAccount(viewModel, it)
                    },
                    onSubmitClick = {
                        submitSelectedAccount(viewModel, model, onDeeplink)
                    },
                    onDeeplink = onDeeplink
                )
            }
        }
    }
}

/**
 * Declared on ColumnScope so the inner column can call weight and fill the height left below the
 * toolbar in the caller's Column.
 */
@Composable
fun ColumnScope.AccountSelectionContent(
    model: AccountSelectionModel,
    isEnabled: Boolean = false,
    selectedAccountChanged: (selected: AccountSelectionListModel) -> Unit,
    onSubmitClick: (() -> Unit)?,
    onDeeplink: ((List<Uri>) -> Unit)?,
) {
    Column(
        modifier = Modifier
            .weight(1f)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
    ) {

        // A non-null noAssetText selects the empty state and hides the list entirely. If
        // noAssetText and accountPickerList are both null, only the button is drawn.
        if (model.noAssetText != null) {
            MessageBoxContent(
                modifier = Modifier.padding(top = Spacing.spacing76),
                options = MessageBoxUiOptions.createForSheet(
                    imageSize = DpSize(Spacing.spacing168, Spacing.spacing168)
                ),
                title = model.noAssetText?.asString(),
                message = model.noAssetSubText?.asString(),
                image = "gf_lottie_information.json".normalizeLottieAsset(),
                iterations = 1
            )
        } else model.accountPickerList?.let { accountPickerList ->
            AccountSelectionListViewV2(
                modifier = Modifier.padding(top = Spacing.spacing8)
                    .padding(horizontal = Spacing.spacing16),
                title = stringLocalise("GF_ACC_SELECTION_PAGE_LIST_HEADER"),
                onSelect = selectedAccountChanged,
                accounts = accountPickerListValue
            )
        }

        Spacer(modifier = Modifier.weight(1f))

        ComposeButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = Spacing.spacing16,
                    vertical = Spacing.spacing8
                ),
            enabled = isEnabled,
            text = if (model.noAssetText != null) {
                model.noAssetButton?.textWrapper
            } else {
                if (isInPreview()) {
                    "Kaydet".toTextWrapper()
                } else model.buttonDto?.labelValue?.toTextWrapper()
            }
        ) {
            submitSelection(model, onSubmitClick, onDeeplink)
        }
    }
}

/**
 * Each row tap is forwarded to the view model, which keeps the selection; this file holds no
 * selection state of its own.
 */
private fun selectAccount(viewModel: AccountSelectionViewModel, it: AccountSelectionListModel) {
    viewModel.updateSelectedAccount(it)
}

private fun submitSelection(
    model: AccountSelectionModel,
    onSubmitClick: (() -> Unit)?,
    onDeeplink: ((List<Uri>) -> Unit)?
) {
    // In the empty state the button skips onSubmitClick and follows the noAssetButton URIs
    // directly. If those URIs or onDeeplink are null, the press does nothing.
    when {
        model.noAssetText != null -> model.noAssetButton?.deeplinkUris?.let {
            onDeeplink?.invoke(it)
        }
        else -> onSubmitClick?.invoke()
    }
}

private fun submitSelectedAccount(
    viewModel: AccountSelectionViewModel,
    model: AccountSelectionModel,
    onDeeplink: ((List<Uri>) -> Unit)?,
) {
    // The view model turns the button data into URIs; a null result means nothing is forwarded, so
    // the press has no visible effect here.
    viewModel.buildButtonDeeplinks(model.buttonDto)?.let { deeplinks ->
        onDeeplink?.invoke(deeplinks)
    }
}
