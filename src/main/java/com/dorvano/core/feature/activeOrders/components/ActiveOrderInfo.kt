/*
 * Renders one active-order card as a Compose row: a rounded tile playing a looping Lottie
 * animation, a text column with a title, a rotating or HTML description, an optional store link
 * and an optional delivery-code chip, and a trailing small image. Taps go through private helpers
 * that call the ActiveOrdersOnClickListener only when both the listener and the needed id are
 * present. The row and the trailing image call onOrderClick with orderId, and the store row calls
 * onReorderClick with storeId. Color strings on the models go through parseColor, and the theme
 * color is used whenever that returns null.
 */
package com.dorvano.core.feature.activeOrders.components

import android.graphics.Color as AndroidColor
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import coil3.compose.SingletonAsyncImage

import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.dorvano.atlas.AtlasTheme
import com.dorvano.common.activeorders.listener.ActiveOrdersOnClickListener
import com.dorvano.core.feature.activeOrders.model.DeliveryCodeUi
import com.dorvano.core.feature.activeOrders.model.OrderStatusUi
import com.dorvano.core.feature.activeOrders.model.StoreUi

@Composable
fun ActiveOrderAnimation(url: String) {
    // The composition is null while the URL is still loading or if loading fails, so nothing is
    // drawn until a composition is available.
    val composition by rememberLottieComposition(LottieCompositionSpec.Url(url))
    // IterateForever restarts the animation without end; progress is passed as a lambda so the
    // animation reads the latest frame value each time it draws.
    val progress by animateLottieCompositionAsState(composition, iterations = LottieConstants.IterateForever)
    composition?.let {
        LottieAnimation(
            composition = it,
            progress = { progress },
            enableMergePaths = true
        )
    }
}

@Composable
fun ActiveOrderInfo(
    modifier: Modifier = Modifier,
    orderInfo: OrderStatusUi,
    store: StoreUi?,
    imageUrl: String?,
    deliveryCode: DeliveryCodeUi?,
    listener: ActiveOrdersOnClickListener?,
    orderId: String?,
) {

    // One remembered interaction source is shared by the row's clickable and the trailing image's
    // clickable; both pass indication = null, so taps show no ripple.
    val interactionSource = remember { MutableInteractionSource() }
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                onClick = {
                    onRowClick(orderId, listener)
                }
            )
            .padding(
                start = AtlasTheme.spacing.contentPadding(),
                top = AtlasTheme.spacing.contentPadding(),
                end = AtlasTheme.spacing.contentPadding(),
                bottom = AtlasTheme.spacing.bottomPadding()
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {

        // Background, border and clip all use the same twelve-spacing rounded shape, so the white
        // fill, the border line and the clipped animation share the same corners.
        Box(
            modifier = modifier
                .size(64.dp)
                .background(
                    color = Color.White,
                    shape = RoundedCornerShape(AtlasTheme.spacing.twelve())
                )
                .border(
                    width = 1.dp,
                    color = AtlasTheme.colors.border(),
                    shape = RoundedCornerShape(AtlasTheme.spacing.twelve())
                )
                .clip(RoundedCornerShape(AtlasTheme.spacing.twelve())),
            contentAlignment = Alignment.TopStart
        ) {
            // Without an animation URL the tile stays as an empty bordered square, which keeps the
            // text column aligned from card to card.
            orderInfo.animationUrlAlias?.let {
                ActiveOrderAnimation(it)
            }
        }

        Spacer(modifier.width(AtlasTheme.spacing.contentPadding()))

        // weight(1f) gives this column all width left after the tile, spacer and trailing image,
        // so long text wraps here instead of pushing the image off the row.
        Column(
            modifier = modifier.weight(1f)
                .padding(end = AtlasTheme.spacing.twelve()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The title is drawn only for a non-empty titleAlias; for example, a titleColorAlias
            // of "1A1A1A" is turned into "#1A1A1A" by parseColor, while a null or unparsable value
            // falls back to textPrimary.
            if (!orderInfo.titleAlias.isNullOrEmpty()) {
                val textStyle = AtlasTheme.typography.title().copy(fontWeight = FontWeight.Bold)
                Text(
                    text = orderInfo.titleAlias,
                    color = parseColor(orderInfo.titleColorAlias) ?: AtlasTheme.colors.textPrimary(),
                    style = textStyle
                )
            }
            // A non-empty descriptionsAlias list wins over the single descriptionAlias.
            // durationAlias is converted with toLong(), so a value of 5000 becomes 5000L, and a
            // missing value uses 3000L.
            if (!orderInfo.descriptionsAlias.isNullOrEmpty()) {
                AnimatedTextRotator(
                    orderInfo.descriptionsAlias,
                    duration = orderInfo.durationAlias?.toLong() ?: 3000L
                )
            } else if (!orderInfo.descriptionAlias.isNullOrEmpty()) {
                // The single description goes through HtmlText in fixed black rather than a theme
                // color.
                HtmlText(
                    text = orderInfo.descriptionAlias,
                    style = AtlasTheme.typography.body(),
                    color = Color.Black
                )
            }
            if (store != null) {
                Spacer(Modifier.height(8.dp))
                // The store row is always clickable when a store exists; onStoreClick then does
                // nothing unless the store has a storeId and a listener was given.
                Row(
                    modifier = Modifier.clickable {
                        onStoreClick(store, listener)
                    },
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    store.storeImageUrl?.let {
                        SingletonAsyncImage(
                            model = it,
                            modifier = Modifier.size(16.dp),
                            contentDescription = null
                        )
                    }

                    // The store name is limited to one line and ends with an ellipsis, so a long
                    // name cannot push the delivery chip further down.
                    store.storeName?.let {
                        Text(
                            text = it,
                            modifier = Modifier.padding(start = AtlasTheme.spacing.four()),
                            style = AtlasTheme.typography.label().copy(
                                textDecoration = TextDecoration.Underline
                            ),
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1
                        )
                    }
                }
            }
            // The chip is drawn for any non-null deliveryCode; if both titleValue and textValue
            // are null it is an empty padded pill.
            if (deliveryCode != null) {
                Spacer(Modifier.height(AtlasTheme.spacing.twelve()))
                Row(
                    modifier = Modifier
                        .clip(RoundedCornerShape(AtlasTheme.spacing.twelve()))
                        .background(color = AtlasTheme.colors.chipBackground())
                        .padding(
                            horizontal = AtlasTheme.spacing.twelve(),
                            vertical = AtlasTheme.spacing.four()
                        ),
                    verticalAlignment = Alignment.Top
                ) {
                    // The title is prefixed with a space. Title and value each fall back to
                    // chipText when their color string does not parse.
                    deliveryCode.titleValue?.let {
                        Text(
                            text = " $it",
                            color = parseColor(deliveryCode.titleColor)
                                ?: AtlasTheme.colors.chipText(),
                            style = AtlasTheme.typography.body()
                        )
                    }
                    deliveryCode.textValue?.let {
                        Text(
                            text = it,
                            color = parseColor(deliveryCode.textColorValue)
                                ?: AtlasTheme.colors.chipText(),
                            style = AtlasTheme.typography.body().copy(fontWeight = FontWeight.Bold)
                        )
                    }
                }
            }
        }

        // This box reuses the row's interaction source and calls onImageClick, which has the same
        // effect as a tap anywhere else on the row.
        Box(
            modifier = Modifier.clickable(
                interactionSource = interactionSource,
                indication = null,
                onClick = { onImageClick(orderId, listener) }
            ),
            contentAlignment = Alignment.Center
        ) {
            SingletonAsyncImage(
                model = imageUrl,
                contentDescription = null,
                modifier = Modifier.size(32.dp)
            )
        }
    }
}

/**
 * Needs both a non-null storeId and a non-null listener; if either is missing the tap is ignored.
 */
private fun onStoreClick(it: StoreUi, listener: ActiveOrdersOnClickListener?) {
    it.storeId?.let {
        listener?.onReorderClick(it)
    }
}

/**
 * A tap is dropped when either orderId or listener is null.
 */
private fun onImageClick(orderId: String?, listener: ActiveOrdersOnClickListener?) {
    if (orderId != null && listener != null) {
        listener.onOrderClick(orderId)
    }
}

/**
 * Same checks and same onOrderClick call as onImageClick, so row taps and image taps lead to one
 * action.
 */
private fun onRowClick(orderId: String?, listener: ActiveOrdersOnClickListener?) {
    if (orderId != null && listener != null) {
        listener.onOrderClick(orderId)
    }
}

// Accepts color strings with or without a leading '#'; returns null if the value can't be parsed.
@Composable
fun parseColor(colorValue: String?): Color? {
    // Null, empty or whitespace-only input returns null right away without calling the Android
    // parser.
    return if (!colorValue.isNullOrBlank()) {
        try {
            val formattedColor = if (!colorValue.startsWith("#")) {
                "#$colorValue"
            } else {
                colorValue
            }
            // AndroidColor.parseColor returns an ARGB int that Color wraps; for example "80FF0000"
            // becomes "#80FF0000", which is red with alpha 0x80.
            Color(AndroidColor.parseColor(formattedColor))
        } catch (e: IllegalArgumentException) {
            // Only IllegalArgumentException is caught, and it is turned into null so callers fall
            // back to their theme color.
            null
        }
    } else {
        null
    }
}
