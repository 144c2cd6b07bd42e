/*
 * Builds the main dashboard screen: it collects the view model's dashboard resource and, on
 * success with sections, shows an animated GIF background under an expandable bottom sheet. Every
 * other outcome except loading sends the user to the info screen. The sheet's peek part holds a
 * hero image, an HTML description that shrinks to fit, and two call-to-action buttons. Its
 * expanded part is a vertical list of horizontal sliders, one per section. The sheet reports its
 * expand ratio through onExpandRatioChanged, which feeds the caller's callback and the local state
 * that picks the peek background colour; small private getters and setters wrap each state read or
 * write.
 */
package com.dorvano.neyesem.ui.pages

import android.content.Context
import android.view.HapticFeedbackConstants
import android.view.View
import android.widget.ImageView
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.navigation.NavController
import coil3.compose.AsyncImage
import com.bumptech.glide.Glide
import com.food.core.models.neyesem.Data
import com.food.core.models.neyesem.ItemType
import com.food.core.models.neyesem.Product
import com.food.core.models.neyesem.Restaurant
import com.food.core.models.neyesem.SectionUI
import com.dorvano.atlas.AtlasTheme
import com.dorvano.neyesem.ui.NeYesemViewModel
import com.dorvano.neyesem.ui.R
import com.dorvano.neyesem.ui.common.NeYesemDashboardResource
import com.dorvano.neyesem.ui.pages.components.ButtonStyles
import com.dorvano.neyesem.ui.pages.components.ExpandableBottomSheetLayout
import com.dorvano.neyesem.ui.pages.components.HtmlText
import com.dorvano.neyesem.ui.pages.components.NeYesemButton
import com.dorvano.neyesem.ui.pages.components.TooltipData
import com.dorvano.neyesem.ui.pages.icons.InfoIconSmall
import kotlinx.coroutines.delay

/**
 * Reads the collected value; called during composition, so MainPage recomposes whenever the view
 * model emits a new resource.
 */
private fun readDashboardResource(resourceState: State<NeYesemDashboardResource>) = resourceState.value

private fun setBooleanState(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

private fun getBooleanState(state: MutableState<Boolean>) = state.value

/**
 * CENTER_CROP scales the frame to fill the view while keeping its aspect ratio, cropping whatever
 * spills past the edges.
 */
private fun createCenterCropImageView(context: Context) =
    ImageView(context).apply { scaleType = ImageView.ScaleType.CENTER_CROP }

/**
 * Glide decodes the bundled drawable as an animated GIF and plays it in the given view; the
 * request is bound to the lifecycle of the passed context.
 */
private fun loadBackgroundAnimation(context: Context, imageView: ImageView) {
    Glide.with(context)
        .asGif()
        .load(R.drawable.main_page_bg_animation)
        .into(imageView)
}

/**
 * Called by the bottom sheet on every ratio change, where 0 means collapsed and 1 means fully
 * open. isExpanded becomes true only at exactly 1f, so 0.99 still counts as collapsed.
 */
private fun onExpandRatioChanged(
    onExpandRatio: (Float) -> Unit,
    isExpanded: MutableState<Boolean>,
    expandRatio: MutableFloatState,
    ratio: Float
) {
    setBooleanState(isExpanded, ratio == 1f)
    setFloatValue(expandRatio, ratio)
    // Forwards the value just stored, so the caller sees the same ratio that drives the local
    // colour choice.
    onExpandRatio(getFloatStateValue(expandRatio))
}

private fun setFloatValue(state: MutableFloatState, value: Float) {
    state.floatValue = value
}

private fun getFloatStateValue(state: MutableFloatState) = state.floatValue

private fun getTextSizeValue(state: MutableState<TextUnit>) = state.value

private fun setTextSizeValue(state: MutableState<TextUnit>, value: TextUnit) {
    state.value = value
}

private fun getBooleanValue(state: MutableState<Boolean>) = state.value

private fun setBooleanValue(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

/**
 * Skipping drawContent leaves the text's layout space in place but paints nothing, so the
 * surrounding layout does not jump while the font size is still being adjusted.
 */
private fun drawIfVisible(state: MutableState<Boolean>, drawScope: ContentDrawScope) {
    if (getBooleanValue(state)) drawScope.drawContent()
}

// Shrinks the text until it fits, then lets it be drawn
private fun onTextLayout(
    resultTSize: MutableState<TextUnit>,
    isOverflow: MutableState<Boolean>,
    result: TextLayoutResult
) {
    // Each overflowing layout cuts the font by 5% and triggers a new layout, for example 16sp,
    // then 15.2sp, then 14.44sp, and so on until the text fits.
    if (result.didOverflowHeight) {
        setTextSizeValue(resultTSize, getTextSizeValue(resultTSize) * 0.95f)
    } else {
        // Once a layout fits, the flag flips to true and drawIfVisible starts painting the text;
        // the flag is never reset, so later overflows only shrink the text further.
        setBooleanValue(isOverflow, true)
    }
}

/**
 * The tap is recorded in analytics before the filter route is pushed.
 */
private fun onFilterClicked(neYesemViewModel: NeYesemViewModel, navController: NavController) {
    neYesemViewModel.trackStartToFindClicked()
    navController.navigate("filter_screen")
}

/**
 * The surprise-me fetch is requested before navigating, so it is already started when the loading
 * page is pushed.
 */
private fun onSurpriseMeClicked(neYesemViewModel: NeYesemViewModel, navController: NavController) {
    neYesemViewModel.trackSurpriseMeClicked()
    neYesemViewModel.fetchSurpriseMeData()
    navController.navigate("surprise_me_loading_page")
}

@Composable
fun MainPage(
    navController: NavController,
    expandRatio: (Float) -> Unit,
    viewModel: NeYesemViewModel,
    innerPadding: PaddingValues
) {
    // collectAsState subscribes to the view model's flow for as long as this composable is in
    // composition.
    val resourceState = viewModel.dashboardResource.collectAsState()
    val dashboardResource = readDashboardResource(resourceState)

    val context = LocalContext.current
    val localView = LocalView.current
    val lazyListState = rememberLazyListState()
    // Receives the expanded list's y position in root coordinates from mainPageBody; nothing else
    // in this function reads it.
    val expandedOffset = remember { mutableFloatStateOf(0f) }
    val currentExpandRatio = remember { mutableFloatStateOf(0f) }
    // Toggling this flag restarts the LaunchedEffect below, which fades bgImageAlpha in or out.
    val bgImage = remember { mutableStateOf(true) }
    val bgImageAlpha = remember { Animatable(0f) }
    val isExpanded = remember { mutableStateOf(false) }
    val interactionSource = remember { MutableInteractionSource() }

    // Reading the ratio here means each expand change recomposes the page with the matching peek
    // colour.
    val ratio = getFloatStateValue(currentExpandRatio)
    // The peek area gets an opaque background only when the sheet is fully open; at any ratio
    // below 1 it stays transparent over the animation.
    val color = if (ratio == 1f) AtlasTheme.colors.expandedPeekBackground else Color.Transparent

    // When the flag is true the alpha waits 700 ms, then fades to 1 over 1000 ms; when false it
    // animates straight back to 0 with the default spec.
    LaunchedEffect(getBooleanState(bgImage)) {
        if (!getBooleanState(bgImage)) {
            bgImageAlpha.animateTo(0f)
        } else {
            delay(700)
            bgImageAlpha.animateTo(1f, tween(1000))
        }
    }

    // Loading draws nothing, so the screen stays blank until a result arrives.
    when (dashboardResource) {
        is NeYesemDashboardResource.Loading -> {}
        is NeYesemDashboardResource.Success -> {
            val dashboard = dashboardResource.dashboard.data
            // Success alone is not enough: a missing payload or an empty or null sections list
            // takes the same no-service route as a failure.
            if (dashboard != null && !dashboard.sections.isNullOrEmpty()) {
                // Keyed on the image list, so one random picture is chosen and then kept across
                // recompositions; it is null when the list is null or empty.
                val image = remember(dashboard.mainImage) { dashboard.mainImage?.randomOrNull() }
                // Set background
                Box(modifier = Modifier.fillMaxSize()) {
                    // The factory builds the ImageView once. The update block runs after it and
                    // whenever state read inside update changes, loading the GIF into that view.
                    AndroidView(
                        factory = { createCenterCropImageView(context) },
                        modifier = Modifier.matchParentSize(),
                        update = { imageView ->
                            loadBackgroundAnimation(context, imageView)
                        }
                    )
                    // The peek content holds the buttons, the under-peek content is an empty
                    // filler, and the expanded content is the section list; all three share
                    // innerPadding with the scaffold.
                    ExpandableBottomSheetLayout(
                        lazyListState = lazyListState,
                        peekContent = {
                            ButtonsContent(
                                dashboard,
                                image,
                                viewModel,
                                navController,
                                innerPadding,
                                color
                            )
                        },
                        underPeekContent = {
                            ButtonsBackground()
                        },
                        expandedContent = { _ ->
                            mainPageBody(
                                dashboard,
                                localView,
                                viewModel,
                                interactionSource,
                                expandedOffset
                            )
                        },
                        modifier = Modifier,
                        onExpandRatio = { ratio ->
                            onExpandRatioChanged(expandRatio, isExpanded, currentExpandRatio, ratio)
                        },
                        scaffoldPadding = innerPadding
                    )
                }
            } else {
                // Logged with the "noService" reason before leaving the page.
                viewModel.trackInfoPageViewed("noService")
                // popUpTo main_page with inclusive removes this page from the back stack, so
                // pressing Back on the info screen does not return here.
                navController.navigate("info_screen") {
                    popUpTo("main_page") {
                        inclusive = true
                    }
                }
            }
        }

        is NeYesemDashboardResource.Failure -> {
            // Same route as an empty dashboard: log "noService", then replace the main page with
            // the info screen.
            viewModel.trackInfoPageViewed("noService")
            navController.navigate("info_screen") {
                popUpTo("main_page") {
                    inclusive = true
                }
            }
        }

        is NeYesemDashboardResource.FailureByErrorCode -> {
            // Error-code failures are handled exactly like other failures; the code is not
            // inspected here.
            viewModel.trackInfoPageViewed("noService")
            navController.navigate("info_screen") {
                popUpTo("main_page") {
                    inclusive = true
                }
            }
        }
    }
}

/**
 * Fills the space behind the peek content and draws nothing.
 */
@Composable
private fun ButtonsBackground() {
    Spacer(
        modifier = Modifier.fillMaxSize()
    )
}

@Composable
private fun ButtonsContent(
    dashboard: Data,
    image: String?,
    neYesemViewModel: NeYesemViewModel,
    navController: NavController,
    innerPadding: PaddingValues,
    color: Color
) {
    // The colour arrives from MainPage and is transparent except when the sheet is fully expanded.
    Column(
        modifier = Modifier
            .padding(top = AtlasTheme.spacing.peekTopSpacing)
            .background(
                color = color
            ),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Pushes the content below the scaffold's top inset, such as the status bar.
        Spacer(
            modifier = Modifier.height(
                innerPadding.calculateTopPadding(),
            )
        )

        // Fit keeps the whole image visible inside the fixed box; a null URL from MainPage is
        // passed through to the loader.
        AsyncImage(
            model = image,
            contentDescription = "FILTER_ITEM_IMAGE",
            modifier = Modifier.size(
                width = MainPageSizes.imageWidth,
                height = MainPageSizes.imageHeight
            ),
            contentScale = ContentScale.Fit
        )
        Spacer(
            modifier = Modifier.height(
                AtlasTheme.spacing.imageBottomSpacing
            )
        )

        // Without a description, the text block and its size state are skipped; the spacer below
        // still keeps the gap before the buttons.
        dashboard.mainDescription?.let { description ->
            val defaultTextStyle =
                AtlasTheme.typography.description

            // Starts at the theme size and is only ever lowered by onTextLayout; it is remembered,
            // so the shrunk size survives recomposition.
            val resultSize = remember { mutableStateOf(defaultTextStyle.fontSize) }
            // False until a layout fits, which keeps the text invisible while it is still
            // shrinking.
            val isOverflow = remember { mutableStateOf(false) }
            val newTextStyle = defaultTextStyle.copy(
                fontSize = getTextSizeValue(resultSize),
                fontWeight = FontWeight.Normal
            )

            // The draw hook reads isOverflow at draw time, so flipping it repaints without
            // re-measuring.
            val mod = Modifier
                .fillMaxWidth()
                .padding(horizontal = AtlasTheme.spacing.descriptionHorizontalPadding)
                .drawWithContent(onDraw = {
                    drawIfVisible(isOverflow, this)
                })

            // Limited to two lines; any overflowing layout reported here feeds the shrink loop.
            HtmlText(
                modifier = mod,
                text = description,
                textStyle = newTextStyle,
                textColor = AtlasTheme.colors.descriptionText,
                maxLines = 2,
                onTextLayout = { result ->
                    onTextLayout(resultSize, isOverflow, result)
                }
            )
        }
        // Always present, so the buttons keep the same gap below the image whether or not a
        // description was drawn.
        Spacer(
            modifier = Modifier.height(
                AtlasTheme.spacing.descriptionBottomSpacing
            )
        )

        // Filter button
        NeYesemButton(
            Modifier,
            Modifier
                .size(
                    width = MainPageSizes.filterButtonWidth,
                    height = MainPageSizes.filterButtonHeight
                ),
            ButtonStyles.orangeOptions,
            content = {
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.spacedBy(
                        AtlasTheme.spacing.titleIconSpacing,
                        Alignment.CenterHorizontally
                    )
                ) {
                    // Icon and title are each optional; when both are null the orange button
                    // renders empty but stays clickable.
                    dashboard.mainCTAIcon?.let { iconUrl ->
                        AsyncImage(
                            model = iconUrl,
                            contentDescription = "FILTER_ITEM_IMAGE",
                            modifier = Modifier.size(
                                width = 24.dp,
                                height = 24.dp
                            ),
                            contentScale = ContentScale.Crop,
                        )
                    }
                    dashboard.mainCTATitle?.let { buttonText ->
                        Text(
                            text = buttonText,
                            fontWeight = FontWeight.Bold
                        )
                    }
                }
            },
            onClicked = {
                // Track filter selected event
                onFilterClicked(neYesemViewModel, navController)
            }
        )
        // Both buttons share one size from MainPageSizes, so they line up in the column.
        Spacer(
            modifier = Modifier.height(
                AtlasTheme.spacing.buttonSpacing
            )
        )
        // Surprise-me button, green, with the same optional icon and title pattern as the filter
        // button.
        NeYesemButton(
            Modifier,
            Modifier.size(
                width = MainPageSizes.filterButtonWidth,
                height = MainPageSizes.filterButtonHeight
            ),
            ButtonStyles.greenOptions,
            content = {
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.spacedBy(
                        AtlasTheme.spacing.titleIconSpacing,
                        Alignment.CenterHorizontally
                    )
                ) {
                    // The 24dp icon is cropped to a square and sits to the left of the title.
                    dashboard.surpriseMeIcon?.let { surpriseMeIcon ->
                        AsyncImage(
                            model = surpriseMeIcon,
                            contentDescription = "SUPRISE_IMAGE",
                            modifier = Modifier.size(
                                width = 24.dp,
                                height = 24.dp
                            ),
                            contentScale = ContentScale.Crop,
                        )
                    }
                    // A missing title leaves only the icon, centred by the row's arrangement.
                    dashboard.surpriseMeTitle?.let { surpriseMeTitle ->
                        Text(
                            text = surpriseMeTitle,
                            fontWeight = FontWeight.Bold
                        )
                    }
                }
            },
            onClicked = {
                // Track surprise me clicked event
                onSurpriseMeClicked(neYesemViewModel, navController)
            }
        )
    }
}

/**
 * Lowercase name but a composable; it builds the sheet's expanded content.
 */
@Composable
private fun mainPageBody(
    dashboard: Data,
    localView: View,
    neYesemViewModel: NeYesemViewModel,
    interactionSource: MutableInteractionSource,
    expandedOffset: MutableFloatState
) {
    // The list fills the sheet's full height, with bottom padding only, so the last slider does
    // not touch the edge.
    LazyColumn(
        modifier = Modifier
            .onGloballyPositioned {
                // Runs after every layout pass and stores the list's current top edge in root
                // coordinates into the shared offset state.
                setFloatValue(expandedOffset, it.positionInRoot().y)
            }
            .clickable(
                interactionSource = interactionSource, indication = null
            ) {
                //Do nothing
            }
            .fillMaxHeight(),
        contentPadding = PaddingValues(
            bottom = AtlasTheme.spacing.sectionSpacing,
            start = 0.dp,
            end = 0.dp,
            top = 0.dp
        )
    ) {
        // The item-building logic sits in a plain function that receives the list scope
        // explicitly.
        buildListContent(
            dashboard,
            localView,
            neYesemViewModel,
            this
        )
    }
}

/**
 * Produces one item per section plus one trailing spacer; when sectionUiList is null, only the
 * spacer is emitted.
 */
private fun buildListContent(
    dashboard: Data,
    localView: View,
    neYesemViewModel: NeYesemViewModel,
    lazyColumnScope: LazyListScope
) {
    val sections = dashboard.sectionUiList
    if (sections != null) {
        // Items have no key, so the list identifies them by position.
        lazyColumnScope.items(count = sections.size) { index ->
            FoodSlider(
                section = sections[index],
                tooltipClicked = { tooltipData ->
                    localView.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
                    neYesemViewModel.showTooltip(tooltipData)
                },
                productClicked = { product ->
                    neYesemViewModel.onProductClicked(product)
                },
                restaurantClicked = { restaurant ->
                    neYesemViewModel.onRestaurantClicked(restaurant)
                }
            )
        }
    }
    // The trailing spacer is as tall as the navigation bar inset, so the last slider can scroll
    // clear of the system bar.
    lazyColumnScope.item {
        Spacer(modifier = Modifier.navigationBarsPadding())
    }
}

/**
 * Renders one section: a title row with an info icon, then a horizontal slider of its items when
 * the section has any.
 */
@Composable
fun FoodSlider(
    section: SectionUI,
    tooltipClicked: (TooltipData?) -> Unit,
    productClicked: (Product) -> Unit,
    restaurantClicked: (Restaurant) -> Unit
) {
    // Both values are refreshed on each layout of the info icon, so the tooltip gets the icon's
    // latest size and on-screen position.
    val iconSize = remember { mutableStateOf(IntSize.Zero) }
    val iconPosition = remember { mutableStateOf(Offset.Zero) }
    val interactionSource = remember { MutableInteractionSource() }
    val context = LocalContext.current

    Column {
        Row(
            modifier = Modifier
                .wrapContentSize()
                .padding(
                    start = AtlasTheme.spacing.sectionSpacing,
                    top = 20.dp,
                    end = 0.dp,
                    bottom = AtlasTheme.spacing.titleBottomSpacing
                ),
            horizontalArrangement = Arrangement.spacedBy(
                AtlasTheme.spacing.titleIconSpacing
            ),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // A section without a title still shows the spacer and the info icon.
            val sectionTitle = section.titleText
            if (sectionTitle != null) {
                Text(
                    text = sectionTitle,
                    style = AtlasTheme.typography.sectionTitle.copy(fontWeight = FontWeight.SemiBold),
                    color = AtlasTheme.colors.sectionTitleText
                )
            }
            Spacer(modifier = Modifier.width(AtlasTheme.spacing.titleIconSpacing))
            // The icon has no content description, so accessibility services skip it.
            Icon(
                imageVector = InfoIconSmall,
                contentDescription = null,
                modifier = Modifier
                    .onGloballyPositioned {
                        // Size is in pixels and position is relative to the root, so the tooltip
                        // can be placed against the icon wherever the list has scrolled.
                        setIntSizeValue(iconSize, it.size)
                        setOffsetValue(iconPosition, it.positionInRoot())
                    }
                    .clickable(
                        interactionSource = interactionSource,
                        indication = null
                    ) {
                        // Falls back to an empty string when either sectionInfo or its titleValue
                        // is null, so a tooltip is still sent.
                        val msg = section.sectionInfo?.titleValue.orEmpty()

                        tooltipClicked(
                            TooltipData(
                                tooltipText = msg,
                                iconSize = getIntSizeValue(iconSize),
                                iconPosition = getOffsetValue(iconPosition)
                            )
                        )
                    },
                tint = AtlasTheme.colors.infoIconTint,
            )
        }
        // A null item list hides the slider entirely, while an empty list yields an empty row.
        section.dataItems?.let { sectionItems ->
            LazyRow(
                contentPadding = PaddingValues(
                    horizontal = AtlasTheme.spacing.sliderHorizontalPadding,
                    vertical = 0.dp
                ),
                horizontalArrangement = Arrangement.spacedBy(AtlasTheme.spacing.sectionSpacing)
            ) {
                // Passes the row's scope into a plain function that adds the actual items.
                buildFoodSliderItems(
                    sectionItems,
                    productClicked,
                    restaurantClicked,
                    context,
                    this
                )
            }
        }
    }
}

private fun getIntSizeValue(state: MutableState<IntSize>) = state.value

private fun setIntSizeValue(state: MutableState<IntSize>, value: IntSize) {
    state.value = value
}

private fun getOffsetValue(state: MutableState<Offset>) = state.value

private fun setOffsetValue(state: MutableState<Offset>, value: Offset) {
    state.value = value
}

/**
 * Adds one keyed lazy item per entry and delegates drawing each one to renderLazyItem by index.
 */
private fun buildFoodSliderItems(
    sectionItems: List<ItemType>,
    productClicked: (Product) -> Unit,
    restaurantClicked: (Restaurant) -> Unit,
    context: Context,
    lazyRowScope: LazyListScope
) {
    // Keys must be unique within one list, so two items with the same typeName in a section break
    // the row. With keys, the row keeps scroll position and item state tied to each item rather
    // than to its index.
    lazyRowScope.items(
        count = sectionItems.size,
        key = { index -> getItemKey(sectionItems[index]) }
    ) { index ->
        renderLazyItem(
            sectionItems,
            productClicked,
            restaurantClicked,
            context,
            index
        )
    }
}

/**
 * The item's typeName serves as its list key.
 */
private fun getItemKey(item: ItemType) = item.typeName

/**
 * Fixed dp sizes for the hero image and both call-to-action buttons, which share one width and
 * height.
 */
private object MainPageSizes {
    val imageWidth = 270.dp
    val imageHeight = 213.dp
    val filterButtonWidth = 351.dp
    val filterButtonHeight = 48.dp
}
