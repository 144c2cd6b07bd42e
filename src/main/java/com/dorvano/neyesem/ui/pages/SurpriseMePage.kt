/*
 * Shows one surprise product suggestion over a full-screen background image. The page reads the
 * view model's surprise card and current product as Compose state. The surprise card supplies the
 * title and button texts and icons, and the current product drives the card. Two bottom buttons
 * pass the product state, not a snapshot, to the helpers below. One helper records a retry and
 * navigates to a loading route; the other asks the view model to open the product detail.
 */
package com.dorvano.neyesem.ui.pages

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import coil3.compose.AsyncImage
import com.food.core.models.neyesem.ActionButton
import com.food.core.models.neyesem.Product
import com.dorvano.atlas.AtlasTheme
import com.dorvano.neyesem.ui.NeYesemViewModel
import com.dorvano.neyesem.ui.R
import com.dorvano.neyesem.ui.pages.components.ButtonStyles
import com.dorvano.neyesem.ui.pages.components.HtmlText
import com.dorvano.neyesem.ui.pages.components.NeYesemButton
import com.dorvano.neyesem.ui.pages.components.NeYesemOptions
import com.dorvano.neyesem.ui.pages.components.productcards.SwipeCard

@Composable
fun SurpriseMePage(
    navController: NavController,
    modifier: Modifier = Modifier,
    innerPaddingValues: PaddingValues,
    viewmodel: NeYesemViewModel,
) {

    // collectAsState subscribes for the lifetime of this composition, so each new surprise card
    // emission recomposes the page; the value is null until the card is available.
    val surpriseCardState = viewmodel.surpriseCard.collectAsState()
    val surprise = surpriseCardState.value

    val currentProductState = viewmodel.currentProduct.collectAsState()
    val currentProduct = currentProductState.value

    // A null card makes every derived value below null, so the title is hidden and both buttons
    // fall back to default labels with no icon.
    val title = surprise?.title
    val actionButtons = surprise?.actionButtons

    // Either button can be missing on its own; the null-safe chain keeps a partial card from
    // crashing the page.
    val tryAgainButton = actionButtons?.tryAgainButton
    val orderNowButton = actionButtons?.orderNowButton

    // Buton metinleri
    val tryAgainText = tryAgainButton?.text ?: "Yeniden Dene"
    // These defaults are used only when the card or its button gives no text, so the buttons are
    // never blank.
    val orderNowText = orderNowButton?.text ?: "Sipariş Ver"

    // Buton stilleri
    val tryAgainButtonStyle = ButtonStyles.smallPillGreenButton
    val orderNowButtonStyle = ButtonStyles.smallGreenButton

    // Buton boyutları
    val buttonWidth = 163.dp // Sabit genişlik
    val buttonHeight = 44.dp // Sabit yükseklik

    // The Box stacks its children in order: the background first, then the centred column, then
    // the button row aligned to the bottom edge on top of the column.
    Box(
        modifier = Modifier.fillMaxSize()) {

        // Arka plan resmi
        Image(
            modifier = Modifier.matchParentSize(),
            painter = painterResource(id = R.drawable.short_list_background),
            contentDescription = null,
            contentScale = ContentScale.Crop
        )

        // Orta Alan
        Column(
            modifier = Modifier
                .padding(innerPaddingValues)
                .fillMaxSize()
                .padding(top = AtlasTheme.spacing.contentTop),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            // When there is no title, nothing takes its place, so the card moves up to sit 38dp
            // below the top spacing.
            if (title != null) {
                HtmlText(
                    modifier = Modifier.padding(horizontal = AtlasTheme.spacing.contentHorizontal),
                    text = title,
                    style = AtlasTheme.typography.titleStyle().copy(fontWeight = FontWeight.Bold),
                    color = Color.White,
                    align = TextAlign.Center,
                )
            }

            // The card is drawn only while a current product exists; a null product leaves the
            // middle of the page empty.
            currentProduct?.let {
                SwipeCard(it, Modifier.padding(top = 38.dp), 0f, 0f)
            }
        }

        // Alt butonlar
        Row(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 24.dp),
            horizontalArrangement = Arrangement.SpaceBetween
        ) {

            // Try Again Button (Sol)
            NeYesemButton(
                modifier = Modifier,
                buttonModifier = Modifier
                    .height(buttonHeight)
                    .width(buttonWidth),
                options = NeYesemOptions(
                    pillBackgroundStyle = tryAgainButtonStyle,
                    extraInnerStyle = ButtonStyles.innerShadowSecondary,
                    extraOuterStyle = ButtonStyles.outerShadow
                ),
                onClick = { openDummyLoadingPage(navController, currentProductState, viewmodel) },
                content = {
                    ButtonContent(tryAgainButton, tryAgainText, AtlasTheme.colors.secondaryButtonText())
                },
            )

            // With SpaceBetween and three children, free width is split into the two gaps around
            // this spacer. On a 400dp-wide screen the inner width is 368dp, which leaves 368 −
            // (163 + 4 + 163) = 38dp, or 19dp per gap, so the buttons end up 42dp apart.
            Spacer(modifier = Modifier.width(4.dp))

            // Order Now Button (Sağ)
            NeYesemButton(
                modifier = Modifier,
                buttonModifier = Modifier
                    .height(buttonHeight)
                    .width(buttonWidth),
                options = NeYesemOptions(
                    pillBackgroundStyle = orderNowButtonStyle,
                    extraInnerStyle = ButtonStyles.innerShadowPrimary,
                    extraOuterStyle = ButtonStyles.outerShadow
                ),
                onClick = { orderSurpriseProduct(viewmodel, currentProductState)  },
                content = {
                    ButtonContent(orderNowButton, orderNowText, AtlasTheme.colors.primaryButtonText())
                }
            )
        }
    }
}

/**
 * BoxScope is the receiver so the row can be centred inside the button's box with align. It shares
 * one layout between both buttons and differs only in data and text colour.
 */
@Composable
private fun BoxScope.ButtonContent(button: ActionButton?, text: String, textColor: Color) {
    Row(
        modifier = Modifier.align(Alignment.Center),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(4.dp)
    ) {
        // The 18dp size is fixed, so the slot is reserved even when the button or its icon is
        // null. Both labels are therefore offset the same way.
        AsyncImage(
            model = button?.leadingIcon,
            modifier = Modifier.size(18.dp),
            contentDescription = null,
            contentScale = ContentScale.Fit
        )
        // Buton metni
        Text(
            text = text,
            color = textColor,
            textAlign = TextAlign.Center,
            style = AtlasTheme.typography.buttonTextStyle().copy(fontWeight = FontWeight.Bold)
        )
    }
}

// ==================== Helper Functions ====================

/**
 * Helper function to get current product from state
 */
private fun currentProduct(currentProductState: State<Product?>): Product? {
    // Reading value here happens at click time, so the handlers act on the product shown when
    // tapped, not the one captured at composition.
    return currentProductState.value
}

/**
 * Navigates to the dummy loading screen
 */
private fun openDummyLoadingPage(
    navController: NavController,
    currentProductState: State<Product?>,
    viewModel: NeYesemViewModel
) {
    // Track "Recommend Again" button click
    val product = currentProduct(currentProductState)
    // Tracking is skipped for a null product, but navigation below still runs, so retry works even
    // with no product loaded.
    if (product != null) {
        viewModel.trackRecommendAgainClicked(product)
    }
    
    // Navigate to dummy loading page
    navController.navigate("surprise_me_dummy_loading_page")
}

/**
 * Opens the product detail for the current surprise product
 */
private fun orderSurpriseProduct(
    viewModel: NeYesemViewModel,
    currentProductState: State<Product?>
) {

    // The product is passed as is, so it may be null. The second argument is a fixed label string
    // sent with every order-now tap.
    viewModel.goToProductDetail(currentProduct(currentProductState), "Surprise Me")
}
