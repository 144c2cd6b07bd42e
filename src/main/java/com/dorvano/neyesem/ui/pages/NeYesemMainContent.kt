/*
 * Hosts the top-level screen inside a light AtlasTheme: it collects the view model's UI state,
 * creates a navigation controller and watches its current route to pick the top bar's icon and
 * click behaviour. On each route change the top bar is hidden, then shown again 600 ms later, and
 * reaching "main_page" reports a main-page view to the view model. On the main page the top-bar
 * button opens a modal bottom sheet; on other routes it pops the back stack, and calls onFinish
 * when nothing could be popped. The Scaffold body composes only that sheet, and only while
 * showSheet is set.
 */
package com.dorvano.neyesem.ui.pages

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Scaffold
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.rememberNavController
import com.dorvano.atlas.AtlasTheme
import com.dorvano.atlas.ui.component.neyesem.logo.getCloseIcon
import com.dorvano.neyesem.ui.NeYesemViewModel
import com.dorvano.neyesem.ui.pages.icons.NeYesemInfo
import kotlinx.coroutines.delay

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun MainContent(
    onFinish: () -> Unit,
    viewModel: NeYesemViewModel,
) {
    AtlasTheme(
        isDarkMode = false
    ) {
        // Collecting uiStateFlow as state makes this composable recompose on each new UI state.
        val productResponse by viewModel.uiStateFlow.collectAsState()
        val controller = rememberNavController()

        // Reading the entry as state reruns the route checks below on every navigation change; the
        // route is null while no destination is set.
        val currentBackStackEntry = controller.currentBackStackEntryAsState().value
        val currentRoute = currentBackStackEntry?.destination?.route

        // Color.copy takes alpha first, so with originalHeight left at 0 the top bar background is
        // the surface color at full transparency.
        var originalHeight by remember { mutableFloatStateOf(0f) }
        var originalColor = AtlasTheme.colors.surface.copy(originalHeight)

        var showSheet by remember {
            mutableStateOf(false)
        }
        val sheetState = rememberModalBottomSheetState()
        val showBottomBar = currentRoute in setOf(
            "main_page"
        )
        // Keyed on currentRoute, so each new route starts with visible false before the effect
        // below runs.
        var visible by remember(currentRoute) {
            mutableStateOf(false)
        }

        // A new route cancels the running effect, so leaving within 600 ms skips both the reveal
        // and the tracking call for the old route.
        LaunchedEffect(currentRoute) {
            visible = false
            delay(600)
            visible = true

            if (currentRoute == "main_page") {
                viewModel.trackMainViewed()
            }
        }

        // Only "main_page" gets the info icon; every other route, including null, gets the close
        // icon.
        val iconRes = when (currentRoute) {
            "main_page" -> NeYesemInfo
            "info_screen" -> getCloseIcon()
            "filter_screen" -> getCloseIcon()
            "sort_screen" -> getCloseIcon()
            else -> getCloseIcon()
        }

        // Only "loading_screen" hides the top bar; all other routes, and a null route, keep it.
        val hasTopBar = when (currentRoute) {
            "loading_screen" -> false
            "surprise_me_page" -> true
            "swipe_card_page" -> true
            "filter_screen" -> true
            "sort_screen" -> true
            else -> true
        }

        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            Scaffold(
                modifier = Modifier.fillMaxSize(),
                topBar = {
                    if (hasTopBar && visible) {
                        // statusBarsPadding keeps the button below the system status bar while the
                        // background still fills behind it.
                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .background(originalColor)
                                .statusBarsPadding()
                        ) {
                            // The info icon on the main page opens the sheet; elsewhere the close icon goes back.
                            IconButton(
                                onClick = {
                                    if (showBottomBar) {
                                        showSheet = true
                                    } else if (!controller.popBackStack()) {
                                        // popBackStack returns false when there was no entry to
                                        // pop, and only then is onFinish called.
                                        onFinish()
                                    }
                                }
                            ) {
                                // With no content description, accessibility services get no label
                                // for this button.
                                Icon(imageVector = iconRes, contentDescription = null)
                            }
                        }
                    }
                },
                containerColor = AtlasTheme.colors.surface,
                contentColor = AtlasTheme.colors.onSurface,
            ) { innerPadding ->
                if (showSheet) {
                    // Composed only while showSheet is true, using the sheet state remembered
                    // above.
                    ModalBottomSheet(
                        onDismissRequest = {},
                        sheetState = sheetState,
                    ) {
                    }
                }
            }
        }
    }
}
