/*
 * Renders the tracking screen for one order from a nullable TrackingOrderViewData. The content is
 * a column of cards: the active delivery step, the estimated time, the address with an optional
 * edit icon, step progress, courier or product info, visit history, info items and a footer. When
 * isGetirCourier holds, that column becomes a card pinned to the bottom over a full-size
 * TrackingMapView; otherwise it fills the height and scrolls from the top. Heights measured by
 * onSizeChanged go into remembered pixel state and come back as Dp, both as the card's height cap
 * and as the map's padding inputs, so the layout settles only after a later composition. Taps are
 * not handled here but are passed upward through onEditAddressClicked and onItemClicked.
 */
package com.dorvano.finance.gfdashboard.ui.tracking.dashboard.screen

import android.net.Uri
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CornerSize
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
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.times
import androidx.compose.ui.zIndex
import com.dorvano.finance.gfbase.data.model.KeyValuePair
import com.dorvano.finance.gfcomponents.R
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.typography
import com.dorvano.finance.gfcomponents.base.compose.theme.asBold
import com.dorvano.finance.gfcomponents.base.compose.theme.withOpenSansFont
import com.dorvano.finance.gfcomponents.base.compose.theme.withSemiBold
import com.dorvano.finance.gfcomponents.components.buttons.DrawableTextView
import com.dorvano.finance.gfcomponents.components.dashboard.info.GenericInfoView
import com.dorvano.finance.gfcomponents.components.dashboard.info.viewdata.GenericInfoModelViewData
import com.dorvano.finance.gfcomponents.components.gfimage.GFImage
import com.dorvano.finance.gfcomponents.components.stepprogress.TrackingStepProgressView
import com.dorvano.finance.gfcomponents.extensions.asString
import com.dorvano.finance.gfcomponents.extensions.safeClickable
import com.dorvano.finance.gfcomponents.base.stringLocaliseWithParameters
import com.dorvano.finance.gfcore.extensions.space
import com.dorvano.finance.gfcore.wrapper.fromCharSequence
import com.dorvano.finance.gfcore.wrapper.toImageRes
import com.dorvano.finance.gfcore.wrapper.toImageWrapper
import com.dorvano.finance.gfdashboard.domain.model.tracking.dashboard.TrackingCourierPersonInfoViewData
import com.dorvano.finance.gfdashboard.domain.model.tracking.dashboard.TrackingCourierType
import com.dorvano.finance.gfdashboard.domain.model.tracking.dashboard.TrackingOrderViewData
import com.dorvano.finance.gfdashboard.domain.model.tracking.dashboard.TrackingProductInfoViewData
import com.dorvano.finance.gfdashboard.ui.tracking.components.AddressVisitView
import com.dorvano.finance.gfdashboard.ui.tracking.components.viewdata.GFTrackingAddressVisitData
import com.dorvano.finance.gfmapkit.component.GFCoreMap
import com.dorvano.finance.gfmapkit.data.GFLatLng
import com.dorvano.finance.gfmapkit.data.GFMarkerViewData

/**
 * Shows an optional image followed by the courier's title above the name. A missing title or name
 * renders as an empty Text rather than removing the line, so the row keeps its two-line height.
 */
@Composable
private fun TrackingCourierPersonInfoView(
    modifier: Modifier = Modifier,
    data: TrackingCourierPersonInfoViewData,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The image and its end gap are placed only when an image exists. Without one, the text
        // column starts at the row's leading edge.
        data.image?.let {
            // FillBounds stretches the image to the fixed box on both axes, ignoring its aspect
            // ratio.
            GFImage(
                modifier = Modifier
                    .padding(
                        end = Spacing.spacing12,
                    )
                    .size(Spacing.spacing26, Spacing.spacing40),
                wrapper = data.image,
                contentScale = ContentScale.FillBounds
            )
        }

        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier,
        ) {
            Text(
                text = data.title?.asString().orEmpty(),
                style = typography.subtitle1.withSemiBold().withOpenSansFont().copy(
                    color = GFComposeColor.titleTextColor,
                ),
            )

            Text(
                text = data.name?.asString().orEmpty(),
                style = typography.body2.withSemiBold().withOpenSansFont().copy(
                    color = GFComposeColor.secondaryTextColor,
                ),
            )
        }
    }
}

/**
 * Shows a clock icon with localized text built from pair.key, with pair.value passed in as a
 * parameter. A null keyAlt gives an empty template.
 */
@Composable
internal fun TrackingEstimationTimeView(
    modifier: Modifier = Modifier,
    pair: KeyValuePair,
) {
    // The clip comes before the background so the accent fill follows the rounded corners instead
    // of painting a plain rectangle.
    DrawableTextView(
        modifier = modifier
            .clip(RoundedCornerShape(Spacing.spacing16))
            .background(color = GFComposeColor.accentBackgroundColor),
        text = pair.key.orEmpty().stringLocaliseWithParameters(pair.value)
            .fromCharSequence(),
        image = R.drawable.gf_ic_clock_purple_filled.toImageWrapper(),
        size = DpSize(
            width = Spacing.spacing16,
            height = Spacing.spacing16,
        ),
        style = typography.subtitle1.asBold().copy(
            color = GFComposeColor.accentTextColor,
        ),
        paddingValues = PaddingValues(horizontal = Spacing.spacing4),
    )
}

/**
 * Draws the background drawable at its native size, tinted with the neutral color, against the
 * right edge of the canvas and flush with its top.
 */
@Composable
fun TrackingSingleProductScreenBackgroundImage(modifier: Modifier = Modifier) {
    val painter = painterResource(
        id = R.drawable.gf_g_icon_background,
    )

    // offsetX right-aligns the drawable. For example, a 360px-wide canvas and a 120px-wide
    // drawable give offsetX 240, so the drawable spans 240 to 360. A drawable wider than the
    // canvas gives a negative offset and starts left of the canvas.
    Canvas(
        modifier = modifier,
        onDraw = {
            val offsetX = (size.width - painter.intrinsicSize.width)
            val offsetY = 0f

            // Apply transformation
            translate(left = offsetX, top = offsetY) {
                with(painter) {
                    // Drawing at intrinsicSize keeps the drawable's own size instead of scaling it
                    // to the canvas.
                    draw(
                        size = painter.intrinsicSize,
                        colorFilter = ColorFilter.tint(color = GFComposeColor.neutralColor),
                    )
                }
            }
        },
    )
}

/**
 * Builds the markers, picks the point to center on and derives a padding fraction for GFCoreMap
 * from two heights supplied by the caller. In this file, headerHeight is the whole screen's height
 * and mapPointRadius is the bottom card's height.
 */
@Composable
internal fun TrackingMapView(
    modifier: Modifier = Modifier,
    data: TrackingOrderViewData?,
    headerHeight: Dp,
    mapPointRadius: Dp,
) {
    // The list is rebuilt on every recomposition and holds at most two markers: the courier pin
    // first, then the home pin, each only when that location is present.
    val markers = ArrayList<GFMarkerViewData>()

    val courierValue = data?.courier

    courierValue?.let {
        markers.add(
            GFMarkerViewData(
                lat = it.lat.toString(),
                long = it.lon.toString(),
                markerIconId = R.drawable.gf_ic_courier_pin,
            )
        )
    }

    val addressValue = data?.address

    addressValue?.let {
        markers.add(
            GFMarkerViewData(
                lat = it.lat.toString(),
                long = it.lon.toString(),
                markerIconId = R.drawable.gf_ic_home_pin,
            )
        )
    }

    // The courier position is preferred, the delivery address is the fallback
    val firstMarkerPoint = (courierValue ?: addressValue)?.let {
        // A missing latitude or longitude falls back to 0.0, so a present location with null
        // coordinates still yields a point.
        GFLatLng(it.lat ?: 0.0, it.lon ?: 0.0)
    }

    // Remembered so the value survives recomposition. It stays 0.0 until the effect below has run,
    // and the map's first composition uses that 0.0.
    var mapFraction by remember {
        mutableDoubleStateOf(0.0)
    }

    // Keyed on both heights, so the fraction is recomputed whenever the card or screen is measured
    // at a new size.
    LaunchedEffect(
        headerHeight,
        mapPointRadius,
    ) {
        val halfHeight = headerHeight / 2
        val halfDifference = (headerHeight - mapPointRadius) / 2
        // halfHeight minus halfDifference reduces to mapPointRadius / 2, giving (mapPointRadius /
        // 2 - Spacing.spacing16) / (headerHeight / 2). For example, with headerHeight 800dp,
        // mapPointRadius 300dp and Spacing.spacing16 taken as 16dp, that is (150 - 16) / 400 =
        // 0.335. Dp divided by Dp is a Float, which is then widened to Double.
        mapFraction = ((halfHeight - halfDifference - Spacing.spacing16) / halfHeight).toDouble()
    }

    // The camera position and the target are the same point at a fixed zoom of 14. When neither
    // location exists, both are null.
    GFCoreMap(
        modifier = modifier,
        latLng = firstMarkerPoint,
        zoomLevel = 14f,
        targetLatLng = firstMarkerPoint,
        mapPadding = mapFraction,
        markerViewData = markers,
    )
}

/**
 * Uses the same image-plus-two-lines layout as the courier person view, filled from the product
 * info; missing text again renders empty.
 */
@Composable
private fun TrackingProductInfoView(
    modifier: Modifier = Modifier,
    data: TrackingProductInfoViewData,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        data.image?.let {
            GFImage(
                modifier = Modifier
                    .padding(end = Spacing.spacing12)
                    .size(Spacing.spacing26, Spacing.spacing40),
                wrapper = data.image,
                contentScale = ContentScale.FillBounds
            )
        }

        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier,
        ) {
            Text(
                text = data.title?.asString().orEmpty(),
                style = typography.subtitle1.withOpenSansFont().withSemiBold().copy(
                    color = GFComposeColor.titleTextColor,
                ),
            )

            Text(
                text = data.name?.asString().orEmpty(),
                style = typography.body2.withOpenSansFont().withSemiBold().copy(
                    color = GFComposeColor.secondaryTextColor,
                ),
            )
        }
    }
}

/**
 * Lays out the order tracking screen in one of two layouts chosen by isGetirCourier. Measured
 * sizes flow back through state into the card's height cap and into the map.
 */
@Composable
fun TrackingSingleProductScreen(
    modifier: Modifier = Modifier,
    data: TrackingOrderViewData?,
    onEditAddressClicked: ((List<Uri>) -> Unit)? = null,
    onItemClicked: ((GenericInfoModelViewData) -> Unit)? = null,
) {
    // Null data compares unequal to the enum constant, so it falls into the non-map layout.
    val isGetirCourier = data?.vendorType == TrackingCourierType.GETIR_COURIER

    // Written by the outer Box's onSizeChanged and converted to Dp with the current density. At
    // density 3, for example, 2400px becomes 800dp. It is 0dp until the first measurement, so on
    // that first pass the courier card's max height is also 0dp.
    var topHeightPx by remember { mutableIntStateOf(0) }
    val topHeight = LocalDensity.current.run {
        topHeightPx.toDp()
    }

    // Measured from inside the courier card only, so it stays 0 in the other layout. Because
    // onSizeChanged follows the padding in the modifier chain, it reports the card's size without
    // the outer padding.
    var scrollHeightPx by remember { mutableIntStateOf(0) }
    val scrollHeight = LocalDensity.current.run {
        scrollHeightPx.toDp()
    }

    // The courier card may take at most 61% of the screen height
    val targetHeight = 0.61f * topHeight

    // The Box fills the available space and records its height, which drives the card cap and the
    // map calculation.
    Box(
        modifier = modifier
            .fillMaxSize()
            .onSizeChanged {
                topHeightPx = it.height
            },
    ) {
        // zIndex(1f) keeps this column above the map, which is declared later in the Box and would
        // otherwise draw on top of it.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .zIndex(1f)
                .then(
                    if (isGetirCourier) {
                        // heightIn comes before padding, so the padding counts inside the cap.
                        // clip and background precede verticalScroll, so content taller than the
                        // cap scrolls inside the rounded card instead of growing it.
                        Modifier
                            .heightIn(
                                max = targetHeight,
                            )
                            .padding(Spacing.spacing16)
                            .align(Alignment.BottomCenter)
                            .clip(
                                RoundedCornerShape(
                                    Spacing.spacing12,
                                ),
                            )
                            .background(
                                color = GFComposeColor.surfaceColor,
                                shape = RoundedCornerShape(
                                    CornerSize(Spacing.spacing12),
                                ),
                            )
                            .onSizeChanged {
                                scrollHeightPx = it.height
                            }
                            .verticalScroll(
                                state = rememberScrollState(),
                            )
                    } else {
                        // In the non-map layout the column spans the full height from the top and
                        // the whole column scrolls.
                        Modifier
                            .fillMaxHeight()
                            .align(Alignment.TopCenter)
                            .verticalScroll(
                                state = rememberScrollState(),
                            )
                    },
                ),
        ) {
            // In the map layout the outer column already acts as the card, so this Box adds
            // nothing. Otherwise the Box draws its own bordered, rounded card with side margins.
            Box(
                modifier = Modifier.then(
                    if (isGetirCourier) {
                        Modifier
                    } else {
                        Modifier
                            .padding(horizontal = Spacing.spacing16)
                            .clip(RoundedCornerShape(Spacing.spacing12))
                            .background(
                                color = GFComposeColor.surfaceColor,
                                shape = RoundedCornerShape(CornerSize(Spacing.spacing12)),
                            )
                            .border(
                                width = Spacing.borderWidth,
                                color = GFComposeColor.neutralColor,
                                shape = RoundedCornerShape(CornerSize(Spacing.spacing12)),
                            )
                    },
                ),
            ) {
                // zIndex(1f) lifts the content above the background image, a later sibling in this
                // Box that would otherwise paint over it.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .zIndex(1f),
                ) {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = Spacing.spacing16)
                            .padding(horizontal = Spacing.spacing16),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // Uses the first step whose isActive is exactly true; null counts as
                        // inactive. When no step qualifies, the title is omitted, and the estimate
                        // loses the weighted title that pushed it to the end, so it sits at the
                        // start.
                        data?.orderDelivery?.steps
                            ?.firstOrNull { it.isActive == true }
                            ?.title
                            ?.let {
                                Text(
                                    text = it.asString(),
                                    modifier = Modifier.weight(1f),
                                    textAlign = TextAlign.Start,
                                    style = typography.body1.withOpenSansFont().asBold().copy(
                                        color = GFComposeColor.secondaryTextColor,
                                    ),
                                )
                            }

                        data?.estimationTime?.let {
                            TrackingEstimationTimeView(
                                modifier = Modifier,
                                pair = it,
                            )
                        }
                    }

                    // The whole address row is skipped when there is no address.
                    data?.address?.let { address ->
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(vertical = Spacing.spacing16)
                                .padding(horizontal = Spacing.spacing16),
                            verticalAlignment = Alignment.Top,
                        ) {
                            Text(
                                text = buildAnnotatedString {
                                    val titleStyle = typography.subtitle1.asBold().withOpenSansFont().copy(
                                        color = GFComposeColor.accentTextColor,
                                    )
                                    // Only color, size, weight and style are copied from
                                    // titleStyle into the span; its font family is not carried
                                    // over.
                                    withStyle(
                                        SpanStyle(
                                            color = titleStyle.color,
                                            fontSize = titleStyle.fontSize,
                                            fontWeight = titleStyle.fontWeight,
                                            fontStyle = titleStyle.fontStyle,
                                        ),
                                    ) {
                                        append(address.title?.asString())
                                    }
                                    // This separator sits outside both styled blocks, so it takes
                                    // neither span style.
                                    append(String.space())
                                    val addressStyle = typography.subtitle1.withOpenSansFont().copy(
                                        color = GFComposeColor.secondaryTextColor,
                                    )
                                    withStyle(
                                        SpanStyle(
                                            color = addressStyle.color,
                                            fontSize = addressStyle.fontSize,
                                            fontWeight = addressStyle.fontWeight,
                                            fontStyle = addressStyle.fontStyle,
                                        ),
                                    ) {
                                        append(address.address?.asString())
                                    }
                                },
                                modifier = Modifier.weight(1f),
                            )

                            // The edit icon appears only for a non-null, non-empty deeplink list.
                            // A tap hands the whole list to onEditAddressClicked and does nothing
                            // when that callback is null.
                            if (!address.deeplink.isNullOrEmpty()) {
                                GFImage(
                                    modifier = Modifier
                                        .padding(start = Spacing.smallSpacing)
                                        .size(Spacing.editIconSize)
                                        .safeClickable {
                                            onEditAddressClicked?.invoke(address.deeplink)
                                        },
                                    wrapper = R.drawable.gf_ic_pencil.toImageWrapper(),
                                )
                            }
                        }
                    }

                    // Step progress is shown whenever a step list exists, even an empty one.
                    data?.orderDelivery?.steps?.let {
                        TrackingStepProgressView(
                            Modifier.padding(horizontal = Spacing.spacing16),
                            it,
                        )
                    }

                    // The divider depends on productInfo, courier, infoModelList or
                    // courierDeliveryHistory. courierPersonInfo is not checked, so data holding
                    // only courierPersonInfo shows that view with no divider above it.
                    if (data?.productInfo != null || data?.courier != null ||
                        data?.infoModelList != null || data?.courierDeliveryHistory != null
                    ) {
                        Divider(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(horizontal = Spacing.spacing16),
                            color = GFComposeColor.neutralColor,
                        )
                    }

                    // When both are present, courier person info is placed above product info.
                    data?.courierPersonInfo?.let {
                        TrackingCourierPersonInfoView(
                            modifier = Modifier
                                .padding(vertical = Spacing.spacing16)
                                .padding(horizontal = Spacing.spacing16),
                            data = it,
                        )
                    }

                    data?.productInfo?.let {
                        TrackingProductInfoView(
                            modifier = Modifier
                                .padding(vertical = Spacing.spacing16)
                                .padding(horizontal = Spacing.spacing16),
                            data = it,
                        )
                    }
                }

                // Drawn under the content column because of that column's zIndex, and
                // right-aligned by its own offset.
                TrackingSingleProductScreenBackgroundImage(
                    modifier = Modifier.fillMaxWidth(),
                )
            }

            // Each history step is mapped to the view's data type field by field. A null step list
            // passes null through.
            data?.courierDeliveryHistory?.let { history ->
                AddressVisitView(
                    Modifier
                        .padding(top = Spacing.spacing16)
                        .padding(horizontal = Spacing.spacing16),
                    history.title,
                    history.description,
                    history.steps?.map { item ->
                        GFTrackingAddressVisitData(item.title, item.description, item.status)
                    },
                )
            }

            // Adds one GenericInfoView per item. The same onItemClicked callback serves both item
            // taps and action taps, so the caller receives the item in either case.
            data?.infoModelList?.let { infoList ->
                infoList.items?.let { items ->
                    for (item in items) {
                        GenericInfoView(
                            Modifier
                                .fillMaxWidth()
                                .padding(top = Spacing.spacing16)
                                .padding(horizontal = Spacing.spacing16),
                            item,
                            onItemClicked = onItemClicked,
                            onActionClicked = onItemClicked,
                        )
                    }
                }
            }

            // The Spacer takes a weight(1f) share of the remaining space in the non-map layout. In
            // the map card it is a plain zero-size Spacer, so the footer directly follows the
            // content.
            data?.footerInfo?.let { info ->
                Spacer(
                    modifier = if (isGetirCourier) Modifier else Modifier.weight(1f),
                )

                DrawableTextView(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(Spacing.spacing16)
                        .clip(RoundedCornerShape(Spacing.smallSpacing))
                        .background(color = GFComposeColor.neutralColor),
                    text = info.infoText,
                    image = R.drawable.gf_ic_info.toImageRes(),
                    size = DpSize(
                        width = Spacing.infoIconSize,
                        height = Spacing.infoIconSize,
                    ),
                    style = typography.subtitle1.withSemiBold().withOpenSansFont().copy(
                        color = GFComposeColor.accentTextColor,
                    ),
                    paddingValues = PaddingValues(Spacing.smallSpacing),
                    contentPadding = PaddingValues(vertical = Spacing.spacing16),
                    arrangement = Arrangement.Start,
                )
            }
        }

        // Placed after the column in the Box but drawn beneath it. The Box height and the card
        // height are passed in for the map's padding calculation.
        if (isGetirCourier) {
            TrackingMapView(
                modifier = Modifier.fillMaxSize(),
                data = data,
                headerHeight = topHeight,
                mapPointRadius = scrollHeight,
            )
        }
    }
}
