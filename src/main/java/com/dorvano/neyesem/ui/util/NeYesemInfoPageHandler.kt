/*
 * Builds the UI state for three info pages from a single file-level InfoPages value. setInfoPages
 * stores that value, and getInfoPages and the three page builders read it. The liked-products and
 * no-liked-products builders return null until a non-null value with the matching entry has been
 * stored. The no-service builder always returns a page, falling back to string resources. Buttons
 * either call a supplied callback or navigate while popping back to the existing filter_screen
 * entry.
 */
package com.dorvano.neyesem.ui.util

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.food.core.models.neyesem.InfoPages
import com.dorvano.atlas.AtlasTheme
import com.dorvano.atlas.ui.component.neyesem.logo.getInfoIcon
import com.dorvano.atlas.ui.component.neyesem.logo.redirectionDoneIcon
import com.dorvano.atlas.ui.component.neyesem.logo.getRetryIcon
import com.dorvano.neyesem.ui.NeYesemViewModel
import com.dorvano.neyesem.ui.R
import com.dorvano.neyesem.ui.data.models.ButtonData
import com.dorvano.neyesem.ui.data.models.ButtonType
import com.dorvano.neyesem.ui.data.models.InfoPageState

/**
 * Plain mutable state shared by all builders, not Compose state, so assigning it does not by
 * itself recompose callers.
 */
private var infoPages: InfoPages? = null

fun getInfoPages(): InfoPages? = infoPages

@Composable
fun likedProductsInfoPage(
    navController: NavController,
    viewModel: NeYesemViewModel
): InfoPageState.LikedProductsAvailable? {
    // Null when either infoPages or this entry is missing, and then the whole page is null;
    // missing text fields become empty strings instead.
    val infoPage = infoPages?.likedProductsAvailable
    return infoPage?.let { page ->
        InfoPageState.LikedProductsAvailable(
            icon = redirectionDoneIcon,
            title = page.title ?: "",
            subtitle = page.description ?: "",
            buttons = listOf(
                ButtonData(
                    text = page.actionButtons?.startOverButton ?: "",
                    onClick = {
                        navController.navigate("filter_screen") {
                            // Non-inclusive popUpTo removes everything above the existing
                            // filter_screen entry but keeps it, and launchSingleTop then reuses
                            // that entry instead of stacking a second copy.
                            popUpTo("filter_screen") { inclusive = false }
                            launchSingleTop = true
                        }
                    },
                    25.dp,
                    buttonType = ButtonType.PRIMARY,
                    buttonColor = AtlasTheme.colors.primaryButtonColor
                ),

                ButtonData(
                    text = page.actionButtons?.goToMyLikesButton ?: "",
                    onClick = {
                        // The sort screen also pops the back stack back to the filter screen
                        navController.navigate("sort_screen") {
                            // Pushing sort_screen only after popping to filter_screen makes back
                            // from sorting land on the filter screen.
                            popUpTo("filter_screen") { inclusive = false }
                            launchSingleTop = true
                        }
                    },
                    25.dp,
                    numberOfSelectedProducts = viewModel.likedProducts.size,
                    buttonType = ButtonType.SECONDARY,
                    buttonColor = AtlasTheme.colors.secondaryButtonColor
                )
            )
        )
    }
}

@Composable
fun noLikedProductsInfoPage(
    navController: NavController
): InfoPageState.NoLikedProducts? {
    val page = infoPages?.noLikedProducts
    // Offers only the start-over button, since there are no likes to open.
    return page?.let {
        InfoPageState.NoLikedProducts(
            icon = getRetryIcon(),
            title = page.title ?: "",
            subtitle = page.description ?: "",
            buttons = listOf(
                ButtonData(
                    text = page.actionButtons?.startOverButton ?: "",
                    onClick = {
                        navController.navigate("filter_screen") {
                            popUpTo("filter_screen") { inclusive = false }
                            launchSingleTop = true
                        }
                    },
                    25.dp,
                    buttonType = ButtonType.PRIMARY,
                    buttonColor = AtlasTheme.colors.primaryButtonColor
                )
            )
        )
    }
}

@Composable
fun noServiceInfoPage(onClick: () -> Unit): InfoPageState.LikedProductsAvailable {
    // Each field falls back separately, so a partly filled noService entry mixes stored text with
    // local resources.
    val page = infoPages?.noService
    return InfoPageState.LikedProductsAvailable(
        icon = getInfoIcon(),
        title = page?.title ?: stringResource(R.string.no_service_title),
        subtitle = page?.description ?: stringResource(R.string.no_service_description),
        buttons = listOf(
            ButtonData(
                text = page?.actionButtons?.goToHomeButton ?: stringResource(R.string.no_service_button_text),
                onClick = { onClick.invoke() },
                25.dp,
                buttonType = ButtonType.SECONDARY,
                buttonColor = AtlasTheme.colors.secondaryButtonColor
            )
        )
    )
}

fun setInfoPages(infoPagesValue: InfoPages?) {
    // Must run before the builders compose to take effect there; passing null makes the first two
    // builders return null again.
    infoPages = infoPagesValue
}
