/*
 * Builds the QR sharing screen as a full-screen column with a back-enabled toolbar. Once the view
 * model's UI state holds a QR code model, the column also shows the QR image and a share button
 * beneath it. The bitmap comes from the view model, and the share button hands that same bitmap to
 * the caller's onSharedClicked callback.
 */
package com.dorvano.finance.gfacc.account.ui.qrsharing

import android.graphics.Bitmap
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.platform.LocalContext
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.components.buttons.ComposeButton
import com.dorvano.finance.gfcomponents.components.toolbar.GFDefaultToolbar
import com.dorvano.finance.gfcore.wrapper.TextWrapper
import com.dorvano.finance.gfcore.wrapper.localise

@Composable
fun AccountSelectionScreen(
    viewModel: QRSharingViewModel,
    onBackClick: () -> Unit,
    onSharedClicked: (Bitmap) -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(GFComposeColor.screenBackground),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        GFDefaultToolbar(
            title = TextWrapper.Localise(localise("GF_ACC_3DOT_VIEW_QR_CODE")),
            showBackButton = true,
            onBackClick = onBackClick,
        )

        // Until qrCode is set, only the toolbar is drawn; qrCode reads Compose state, so setting
        // it later recomposes this block.
        viewModel.uiState.qrCode?.let {
            val context = LocalContext.current
            // generateQrBitmap runs each time this block recomposes, and its result feeds both the
            // image and the share action.
            val bitmap = viewModel.generateQrBitmap(context)
            // weight(1f) lets the image take the height left over after the toolbar and the
            // button.
            Image(
                bitmap = bitmap.asImageBitmap(),
                contentDescription = null,
                filterQuality = FilterQuality.High,
                modifier = Modifier
                    .fillMaxSize()
                    .align(Alignment.CenterHorizontally)
                    .weight(1f)
            )

            // Keyed on the callback and the bitmap, so the click lambda is rebuilt whenever either
            // changes and never shares an earlier bitmap.
            val onShareClick = remember(onSharedClicked, bitmap) {
                { onSharedClicked(bitmap) }
            }

            ComposeButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = Spacing.spacing16, vertical = Spacing.spacing8),
                text = TextWrapper.Localise(localise("GF_ACC_3DOT_SHARE_QR_CODE")),
                onClick = onShareClick
            )
        }
    }
}
