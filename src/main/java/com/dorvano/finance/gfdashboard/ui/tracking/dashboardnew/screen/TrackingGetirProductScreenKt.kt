/*
 * Builds a delivery-tracking screen in Compose: a full-size map, with a scrollable rounded card
 * anchored at the bottom over it. The card shows the current step title, an estimated-time pill,
 * the address with an optional edit action, step progress, courier and product rows, delivery
 * history, info items and an info message. TrackingGetirProductScreen measures its outer Box and
 * the card with onSizeChanged and converts those pixel heights to Dp. It passes both to
 * TrackingMapView, which turns them into a map center offset so the focused point is not hidden
 * behind the card. Map markers and the camera target come from the courier and address
 * coordinates. Every section is optional: a null field skips its element, and a missing title or
 * name becomes empty text.
 */
package com.dorvano.finance.gfdashboard.ui.tracking.dashboardnew.screen

import android.net.Uri
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableDoubleStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.drawscope.translate
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.zIndex
import com.dorvano.finance.gfbase.data.model.KeyValuePair
import com.dorvano.finance.gfcomponents.R
import com.dorvano.finance.gfcomponents.base.stringLocaliseWithParameters
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.typography
import com.dorvano.finance.gfcomponents.base.compose.theme.asBold
import com.dorvano.finance.gfcomponents.base.compose.theme.withOpenSansFont
import com.dorvano.finance.gfcomponents.base.compose.theme.withSemiBold
import com.dorvano.finance.gfcomponents.components.buttons.DrawableTextView
import com.dorvano.finance.gfcomponents.components.dashboard.info.GenericInfoView
import com.dorvano.finance.gfcomponents.components.gfimage.GFImage
import com.dorvano.finance.gfcomponents.components.stepprogress.TrackingStepProgressView
import com.dorvano.finance.gfcomponents.extensions.asString
import com.dorvano.finance.gfcomponents.extensions.safeClickable
import com.dorvano.finance.gfcore.extensions.space
import com.dorvano.finance.gfcore.wrapper.toImageRes
import com.dorvano.finance.gfcore.wrapper.toImageWrapper
import com.dorvano.finance.gfcore.wrapper.toTextWrapper
import com.dorvano.finance.gfdashboard.domain.model.tracking.dashboardnew.TrackingCourierPersonInfoViewData
import com.dorvano.finance.gfdashboard.domain.model.tracking.dashboardnew.TrackingGetirOrderViewData
import com.dorvano.finance.gfdashboard.domain.model.tracking.dashboardnew.TrackingProductInfoViewData
import com.dorvano.finance.gfdashboard.ui.tracking.components.AddressVisitView
import com.dorvano.finance.gfdashboard.ui.tracking.components.viewdata.GFTrackingAddressVisitData
import com.dorvano.finance.gfmapkit.component.GFCoreMap
import com.dorvano.finance.gfmapkit.data.GFLatLng
import com.dorvano.finance.gfmapkit.data.GFMarkerViewData

/**
 * Lays out an optional image at a fixed 26 by 40 size with FillBounds, so the picture is stretched
 * to that box whatever its aspect ratio. Beside it sits a column with a primary title and a
 * secondary name; a null title or name still produces a Text, just with an empty string.
 */
@Composable
internal fun TrackingProductInfoView(
    modifier: Modifier = Modifier,
    data: TrackingProductInfoViewData,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // With no image the whole GFImage, including its 12dp end padding, is omitted, so the text
        // column starts at the row's start edge.
        data.image?.let {
            GFImage(
                modifier = Modifier
                    .padding(end = Spacing.spacing12)
                    .size(width = Spacing.spacing26, height = Spacing.spacing40),
                wrapper = it,
                contentScale = ContentScale.FillBounds
            )
        }
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = data.title?.asString() ?: "",
                style = typography.body1.withOpenSansFont().withSemiBold()
                    .copy(color = GFComposeColor.textPrimary)
            )
            Text(
                text = data.name?.asString() ?: "",
                style = typography.body2.withOpenSansFont().withSemiBold()
                    .copy(color = GFComposeColor.textSecondary)
            )
        }
    }
}

/**
 * Draws the background drawable at its intrinsic pixel size rather than scaling it to the canvas.
 * For example, a 300px-wide canvas and a 120px icon give a left offset of 180px; a canvas narrower
 * than the icon gives a negative offset, so the icon extends past the start edge.
 */
@Composable
internal fun TrackingSingleProductScreenBackgroundImage(modifier: Modifier = Modifier) {
    val image = painterResource(id = R.drawable.gf_g_icon_background)
    Canvas(modifier = modifier) {
        // Anchors the icon to the top-end corner of the canvas
        translate(left = size.width - image.intrinsicSize.width, top = 0f) {
            with(image) {
                // with(image) brings the Painter's DrawScope draw extension into scope; the tint
                // filter recolors the whole icon to neutralLight regardless of its own colors.
                draw(image.intrinsicSize, colorFilter = ColorFilter.tint(GFComposeColor.neutralLight))
            }
        }
    }
}

/**
 * Same image-plus-two-lines layout as TrackingProductInfoView, but fed from the courier person
 * data and its imageWrapper field.
 */
@Composable
internal fun TrackingCourierPersonInfoView(
    modifier: Modifier = Modifier,
    data: TrackingCourierPersonInfoViewData,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        data.imageWrapper?.let {
            GFImage(
                modifier = Modifier
                    .padding(end = Spacing.spacing12)
                    .size(width = Spacing.spacing26, height = Spacing.spacing40),
                wrapper = it,
                contentScale = ContentScale.FillBounds
            )
        }
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = data.title?.asString() ?: "",
                style = typography.body1.withSemiBold().withOpenSansFont().copy(
                    color = GFComposeColor.textPrimary
                )
            )
            Text(
                text = data.name?.asString() ?: "",
                style = typography.body2.withSemiBold().withOpenSansFont().copy(
                    color = GFComposeColor.textSecondary
                )
            )
        }
    }
}

/**
 * Uses pair.key as the localisation text id and pair.value as its only format argument. The result
 * is shown as a pill with a 16dp clock icon.
 */
@Composable
internal fun TrackingEstimationTimeView(
    modifier: Modifier = Modifier,
    pair: KeyValuePair
) {
    val estimationText = stringLocaliseWithParameters(
        textId = pair.key.orEmpty(),
        args = arrayOf(pair.value))
    // clip comes before background so the accent fill follows the 16dp rounded shape instead of a
    // plain rectangle.
    DrawableTextView(
        modifier = modifier
            .clip(RoundedCornerShape(Spacing.spacing16))
            .background(color = GFComposeColor.accentBackground),
        size = DpSize(width = Spacing.spacing16, height = Spacing.spacing16),
        text = toTextWrapper(estimationText),
        style = typography.body1.asBold().copy(color = GFComposeColor.textAccent),
        image = toImageWrapper(R.drawable.gf_ic_clock_purple_filled),
        contentPadding = PaddingValues(horizontal = Spacing.spacing4)
    )

}

/**
 * With null data the card keeps only its header Box and background icon, and the map gets no
 * markers and no target. A null onDeeplinkClick still shows the pencil icon when deeplinks exist,
 * but tapping it does nothing.
 */
@Composable
fun TrackingGetirProductScreen(
    modifier: Modifier = Modifier,
    data: TrackingGetirOrderViewData?,
    onDeeplinkClick: ((list: List<Uri>?) -> Unit)? = null
) {

    // Both heights start at 0 before the first layout pass. Each onSizeChanged write updates this
    // state and triggers recomposition, so the Dp values and the map offset catch up one pass
    // later.
    var boxHeightPx by remember { mutableIntStateOf(0) }
    var cardHeightPx by remember { mutableIntStateOf(0) }
    val boxHeightDp = with(LocalDensity.current) { boxHeightPx.toDp() }
    val cardHeightDp = with(LocalDensity.current) { cardHeightPx.toDp() }
    // Caps the card at 61% of the box height; a 800dp box gives a 488dp maximum, and content
    // taller than that scrolls inside the card.
    val halfScreenMaxHeight = boxHeightDp * 0.61f
    val shape = RoundedCornerShape(Spacing.spacing12)
    Box(
        modifier = modifier
            .fillMaxSize()
            .onSizeChanged {
                boxHeightPx = it.height
            },
        contentAlignment = Alignment.TopStart,
    ) {
        // heightIn comes before padding, so the 16dp outer padding is counted inside the cap. clip
        // and background follow the padding, so the rounded card is inset from the screen edges.
        // onSizeChanged after the padding reports the card's own height without that outer
        // padding. verticalScroll comes last, so the measured height is the visible viewport, not
        // the full content. zIndex 1 keeps the card drawn above the map, which is declared later
        // in the same Box.
        Column(
            Modifier
                .fillMaxWidth()
                .zIndex(1f)
                .heightIn(max = halfScreenMaxHeight)
                .padding(Spacing.spacing16)
                .align(Alignment.BottomCenter)
                .clip(shape)
                .background(GFComposeColor.cardBackground, shape)
                .onSizeChanged { cardHeightPx = it.height }
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Overlays the background icon on the header column; the column's zIndex 1 keeps the
            // text above the icon even though the icon is declared after it.
            Box {
                Column(
                    Modifier
                        .fillMaxWidth()
                        .zIndex(1f)
                ) {
                    // The current step is the first one whose isCurrentStep is exactly true; null
                    // or false flags are skipped. If none matches, no step title is shown.
                    val stepModel = data?.orderDelivery?.stepListValue?.firstOrNull { it.isCurrentStep == true }
                    Row(
                        Modifier
                            .fillMaxWidth()
                            .padding(top = Spacing.spacing16)
                            .padding(horizontal = Spacing.spacing16),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        stepModel?.titleData?.let {
                            // weight(1f) takes the free width, which pushes the estimation pill to
                            // the row's end.
                            Text(it.asString(),
                                modifier = Modifier.weight(1f),
                                style = typography.caption.withOpenSansFont().asBold().copy(color = GFComposeColor.textSecondary),
                                textAlign = TextAlign.Start
                            )
                        }
                        data?.estimation?.let {
                            TrackingEstimationTimeView(pair = it)
                        }
                    }
                    // Title and description are joined into one annotated string: the title in
                    // accent bold and the description in secondary color, with a space between.
                    // The space is appended even when the title is null.
                    data?.address?.let { addressModel ->
                        val leftTextStyle = typography.body1.asBold().withOpenSansFont().copy(color = GFComposeColor.textAccent)
                        val rightTextStyle = typography.body1.withOpenSansFont().copy(color = GFComposeColor.textSecondary)
                        Row(
                            Modifier
                                .fillMaxWidth()
                                .padding(vertical = Spacing.spacing16)
                                .padding(horizontal = Spacing.spacing16),
                            verticalAlignment = Alignment.Top
                        ) {
                            Text(
                                modifier = Modifier.weight(1f),
                                text = buildAnnotatedString {
                                    // Only the color, font size, weight and style of each
                                    // TextStyle are copied into the span.
                                    withStyle(
                                        style = SpanStyle(
                                            color = leftTextStyle.color,
                                            fontSize = leftTextStyle.fontSize,
                                            fontWeight = leftTextStyle.fontWeight,
                                            fontStyle = leftTextStyle.fontStyle
                                        )
                                    ) { addressModel.titleText?.asString()?.let { append(it) } }
                                    append(String.space())
                                    withStyle(
                                        style = SpanStyle(
                                            color = rightTextStyle.color,
                                            fontSize = rightTextStyle.fontSize,
                                            fontWeight = rightTextStyle.fontWeight,
                                            fontStyle = rightTextStyle.fontStyle
                                        )
                                    ) { addressModel.descriptionText?.asString()?.let { append(it) } }
                                }
                            )
                            // The pencil icon appears only for a non-null, non-empty deeplink
                            // list, and a tap hands that whole list to the callback.
                            if (!addressModel.deeplinkList.isNullOrEmpty())
                                GFImage(
                                    modifier = Modifier
                                        .padding(start = Spacing.spacing8)
                                        .size(Spacing.spacing32)
                                        .safeClickable {
                                            onDeeplinkClick?.invoke(addressModel.deeplinkList)
                                        },
                                    wrapper = toImageWrapper(R.drawable.gf_ic_pencil),
                                )
                        }
                    }
                    // The full step list goes to the progress view even when no step is flagged as
                    // current.
                    data?.orderDelivery?.stepListValue?.let {
                        TrackingStepProgressView(
                            Modifier.padding(horizontal = Spacing.spacing16),
                            stepList = it
                        )
                    }
                    // The divider appears when any of product, courier, info models or delivery
                    // history is present. Courier counts here even though, in this screen, it only
                    // contributes a map marker.
                    if (data?.product != null ||
                        data?.courier != null ||
                        data?.infoModels != null ||
                        data?.courierDeliveryHistory != null
                    ) {
                        Divider(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(horizontal = Spacing.spacing16),
                            color = GFComposeColor.neutralLight
                        )
                    }
                    // The courier person row is placed above the product row, and both sit below
                    // the divider.
                    data?.courierPersonInfo?.let {
                        TrackingCourierPersonInfoView(
                            modifier = Modifier
                                .padding(vertical = Spacing.spacing16)
                                .padding(horizontal = Spacing.spacing16),
                            data = it
                        )
                    }
                    data?.product?.let {
                        TrackingProductInfoView(
                            modifier = Modifier
                                .padding(vertical = Spacing.spacing16)
                                .padding(horizontal = Spacing.spacing16),
                            data = it
                        )
                    }
                }
                // Fills the header width, so the icon's top-end anchoring lines up with the card's
                // top-end corner behind the header text.
                TrackingSingleProductScreenBackgroundImage(
                    modifier = Modifier.fillMaxWidth()
                )
            }
            // Maps each history step to visit data: the step's date becomes the subtitle and its
            // currentStep value is passed as the icon.
            data?.courierDeliveryHistory?.let {
                AddressVisitView(
                    modifier = Modifier
                        .padding(top = Spacing.spacing16)
                        .padding(horizontal = Spacing.spacing16),
                    title = it.title,
                    description = it.description,
                    mData = it.stepList?.map { item ->
                        GFTrackingAddressVisitData(
                            title = item.title,
                            subTitle = item.date,
                            icon = item.currentStep
                        )
                    }
                )
            }
            // Each entry in items gets its own full-width GenericInfoView; a null items list
            // renders nothing.
            data?.infoModels?.let { list ->
                list.items?.forEach {
                    GenericInfoView(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = Spacing.spacing16)
                            .padding(horizontal = Spacing.spacing16),
                        viewData = it,
                    )
                }
            }
            // Renders the info message last in the card, as a neutral rounded box with an 18dp
            // info icon and the message title.
            data?.infoMessage?.let { infoMessage ->
                DrawableTextView(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(Spacing.spacing16)
                        .clip(RoundedCornerShape(Spacing.spacing8))
                        .background(color = GFComposeColor.neutralLight),
                    size = DpSize(width = Spacing.spacing18, height = Spacing.spacing18),
                    text = infoMessage.title,
                    style = typography.body1.withSemiBold().withOpenSansFont()
                        .copy(color = GFComposeColor.textAccent),
                    image = toImageRes(R.drawable.gf_ic_info),
                    contentPadding = PaddingValues(Spacing.spacing8),
                    outerContentPadding = PaddingValues(vertical = Spacing.spacing16),
                    arrangement = Arrangement.Start
                )
            }
        }
        // The map is declared last, so it would draw on top, but the card's zIndex keeps the card
        // in front. On the first frame it receives 0dp for both heights.
        TrackingMapView(
            modifier = Modifier.fillMaxSize(),
            data = data,
            screenHeight = boxHeightDp,
            cardHeight = cardHeightDp
        )
    }
}

/**
 * Builds the marker list and the camera target from the order data and hands them to GFCoreMap,
 * together with a vertical center offset derived from the screen and card heights.
 */
@Composable
internal fun TrackingMapView(
    modifier: Modifier = Modifier,
    data: TrackingGetirOrderViewData?,
    screenHeight: Dp,
    cardHeight: Dp,
) {

    // The list is rebuilt on every recomposition: the courier pin is added first, then the home
    // pin, and each only when its source is present.
    val markerList = mutableListOf<GFMarkerViewData>()
    data?.courier?.let {
        markerList.add(
            GFMarkerViewData(
                lat = it.lat.toString(),
                long = it.lon.toString(),
                markerIconId = R.drawable.gf_ic_courier_pin
            )
        )
    }
    data?.address?.let {
        markerList.add(
            GFMarkerViewData(
                lat = it.lat.toString(),
                long = it.lon.toString(),
                markerIconId = R.drawable.gf_ic_home_pin
            )
        )
    }

    // The courier position takes priority over the address; a missing latitude or longitude on the
    // chosen source falls back to 0.0. If both sources are null, the target is null.
    val moveToLatLng = (data?.courier ?: data?.address)?.let {
        GFLatLng(lat = it.lat ?: 0.0, long = it.lon ?: 0.0)
    }
    // Stays at 0.0 until the effect runs, and is recomputed whenever either height changes.
    var mapCenterOffset by remember { mutableDoubleStateOf(0.0) }
    // Shifts the map center so the focused point stays visible above the bottom card
    LaunchedEffect(screenHeight, cardHeight) {
        // The expression reduces to (cardHeight / 2 - 16dp) / (screenHeight / 2). For example, an
        // 800dp screen and a 400dp card give (400 - 200 - 16) / 400 = 0.46.
        mapCenterOffset = (((screenHeight / 2f) - ((screenHeight - cardHeight) / 2f) - Spacing.spacing16) / (screenHeight / 2f)).toDouble()
    }

    // The same point is passed as both the initial position and the move target, at a fixed zoom
    // of 14.
    GFCoreMap(
        modifier = modifier,
        latLng = moveToLatLng,
        zoom = 14f,
        moveToLatLng = moveToLatLng,
        markerList = markerList,
        mapCenterOffset = mapCenterOffset
    )

}
