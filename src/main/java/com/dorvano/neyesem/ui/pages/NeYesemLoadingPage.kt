/*
 * Shows loading screens for the NeYesem flow and leaves them once the view model's state settles.
 * NeYesemLoadingPage reacts to the filter result and SurpriseMeLoadingPage to the surprise result.
 * Failures or empty data go to the info screen with a "noService" tracking call, and real data
 * goes on to the matching page. SurpriseMeDummyLoadingPage just waits, advances the product and
 * pops itself. All three draw LoadingContent and move forward through navigateToScreen.
 */
package com.dorvano.neyesem.ui.pages

import android.content.Context
import android.widget.ImageView
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.navigation.NavController
import com.bumptech.glide.Glide
import com.dorvano.atlas.AtlasTheme
import com.dorvano.neyesem.ui.NeYesemViewModel
import com.dorvano.neyesem.ui.R
import com.dorvano.neyesem.ui.common.NeYesemFilterResource
import com.dorvano.neyesem.ui.common.NeYesemSurpriseResource
import com.dorvano.neyesem.ui.pages.components.HtmlText
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Composable
fun NeYesemLoadingPage(
    modifier: Modifier = Modifier,
    navController: NavController,
    viewModel: NeYesemViewModel,
) {
    // collectAsState recomposes this page on every new filter state, so the when below runs again
    // each time.
    val filterResource by viewModel.filterResource.collectAsState()

    // While Loading, only the animation is drawn. Failure, FailureByErrorCode and a Success with
    // no products all end on info_screen.
    when (filterResource) {
        is NeYesemFilterResource.Failure,
        is NeYesemFilterResource.FailureByErrorCode -> {
            navController.navigateToScreen("info_screen", "loading_screen")
            viewModel.trackInfoPageViewed("noService")
        }

        is NeYesemFilterResource.Loading -> Unit
        is NeYesemFilterResource.Success -> {
            // The delegated property cannot be smart-cast, hence the explicit cast; a null
            // filterData counts as empty.
            val products = (filterResource as NeYesemFilterResource.Success).filterResponse.filterData?.products
            if (products.isNullOrEmpty()) {
                navController.navigateToScreen("info_screen", "loading_screen")
                viewModel.trackInfoPageViewed("noService")
            } else {
                navController.navigateToScreen("swipe_card_page", "loading_screen")
            }
        }
    }

    LoadingContent(modifier, viewModel.title)
}

@Composable
fun SurpriseMeDummyLoadingPage(
    modifier: Modifier = Modifier,
    navController: NavController,
    viewModel: NeYesemViewModel,
) {
    // Keyed on Unit, so the two-second timer starts once per entry into composition and survives
    // recomposition.
    LaunchedEffect(Unit) {
        delay(2000)
        viewModel.showNextProduct()
        navController.popBackStack()
    }

    LoadingContent(modifier, viewModel.subtitle)
}

@Composable
fun SurpriseMeLoadingPage(
    modifier: Modifier = Modifier,
    navController: NavController,
    viewModel: NeYesemViewModel,
) {
    val surpriseResource by viewModel.surpriseResource.collectAsState()
    // remember keeps the flag across recompositions, so a later state cannot trigger a second
    // navigation.
    var isNavigated by remember { mutableStateOf(false) }

    // Keyed on surpriseResource, so each new state cancels the previous run, including its timer,
    // and starts again.
    LaunchedEffect(surpriseResource) {
        if (isNavigated) return@LaunchedEffect

        // Keeps the loading screen visible for at least two seconds
        val processRequest = launch {
            delay(2000)
        }

        // This runs alongside the timer, and join holds navigation until the delay ends. For
        // example, a Success arriving 3 seconds after a Loading restarts the effect, so navigation
        // happens at about 5 seconds.
        launch {
            when (val state = surpriseResource) {
                is NeYesemSurpriseResource.Failure,
                is NeYesemSurpriseResource.FailureByErrorCode -> {
                    processRequest.join()
                    navController.navigateToScreen("info_screen", "surprise_me_loading_page")
                    viewModel.trackInfoPageViewed("noService")
                    isNavigated = true
                }

                is NeYesemSurpriseResource.Loading -> Unit
                is NeYesemSurpriseResource.Success -> {
                    // A null surpriseCardItem or empty dataItems sends the user to info_screen
                    // instead of surprise_me_page.
                    val items = state.surpriseResponse.surpriseCardItem?.dataItems
                    processRequest.join()
                    if (items.isNullOrEmpty()) {
                        navController.navigateToScreen("info_screen", "surprise_me_loading_page")
                        viewModel.trackInfoPageViewed("noService")
                    } else {
                        navController.navigateToScreen("surprise_me_page", "surprise_me_loading_page")
                    }
                    isNavigated = true
                }
            }
        }
    }

    LoadingContent(modifier, viewModel.subtitle)
}

@Composable
fun LoadingContent(
    modifier: Modifier = Modifier,
    text: String?
) {
    val context = LocalContext.current
    Box(
        modifier = modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        // factory builds the ImageView once. update starts a Glide GIF load into that same view.
        AndroidView(
            factory = { localContext -> createImageView(context, localContext) },
            modifier = Modifier.matchParentSize(),
            update = { imageView -> loadLoadingAnimation(context, imageView) }
        )

        // When text is null, only the animation shows; otherwise HtmlText is centred over it at
        // 22sp.
        text?.let {
            HtmlText(
                modifier = Modifier.padding(
                    horizontal = AtlasTheme.spacing.horizontalPadding,
                    vertical = 0.dp
                ),
                text = it,
                textStyle = AtlasTheme.typography.loadingTitle.copy(fontSize = 22.sp),
                textColor = Color.Unspecified
            )
        }
    }
}

private fun createImageView(context: Context, factoryContext: Context): ImageView =
    ImageView(context).apply {
        scaleType = ImageView.ScaleType.CENTER_CROP
    }

private fun loadLoadingAnimation(context: Context, imageView: ImageView) {
    Glide.with(context)
        .asGif()
        .load(R.drawable.loading_animation)
        .into(imageView)
}

/**
 * With inclusive = true, popUpTarget itself is removed, so Back from the new route skips the
 * loading page.
 */
private fun NavController.navigateToScreen(route: String, popUpTarget: String) {
    navigate(route) {
        popUpTo(popUpTarget) {
            inclusive = true
        }
    }
}
