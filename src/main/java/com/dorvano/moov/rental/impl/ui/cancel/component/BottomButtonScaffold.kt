package com.dorvano.moov.rental.impl.ui.cancel.component

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalSoftwareKeyboardController

import com.dorvano.atlas.AtlasTheme
import com.dorvano.moov.core.ui.component.MoovTopAppBar

/**
 * A reusable scaffold for the Cancel Rental Screen.
 * It standardizes the look and feel of the top bar and the sticky bottom action button.
 *
 * @param topAppBarText The title text for the top bar.
 * @param bottomButtonText The label for the main action button.
 * @param bottomButtonEnabled Whether the bottom button is clickable.
 * @param onBack Callback when the back icon in the top bar is clicked.
 * @param onBottomButtonClick Callback when the bottom button is clicked.
 * @param topAppBarColor Optional container color of the scaffold.
 * @param showBackButton Whether to show the back button in the top bar.
 * @param modifier Optional modifier for the scaffold.
 * @param content The main content area, receiving [PaddingValues] for proper spacing.
 */
@Composable
fun BottomButtonScaffold(
    topAppBarText: String,
    bottomButtonText: String,
    bottomButtonEnabled: Boolean,
    onBack: () -> Unit,
    onBottomButtonClick: () -> Unit,
    topAppBarColor: Color = AtlasTheme.colors.background,
    showBackButton: Boolean = true,
    modifier: Modifier = Modifier,
    content: @Composable (PaddingValues) -> Unit
) {
    // Read during composition, because the click lambda runs outside it and cannot read
    // composition locals. It is null when no keyboard controller is available, so the call is
    // skipped.
    val keyboardController = LocalSoftwareKeyboardController.current
    
    // topAppBarColor becomes the container color of the whole scaffold, not only the top bar.
    // content receives padding that clears both bars and must apply it itself. The keyboard is
    // hidden before onBottomButtonClick runs.
    Scaffold(
        modifier = modifier.fillMaxSize(),
        topBar = {
            MoovTopAppBar(
                title = topAppBarText,
                onBack = onBack,
                showNavigation = showBackButton
            )
        },
        bottomBar = {
            MoovBottomBar(
                text = bottomButtonText,
                enabled = bottomButtonEnabled,
                onClick = {
                    keyboardController?.hide()
                    onBottomButtonClick()
                }
            )
        },
        containerColor = topAppBarColor,
        content = content
    )
}
