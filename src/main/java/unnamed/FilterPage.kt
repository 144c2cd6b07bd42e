/*
 * Shows a full-screen filter-and-sort picker built from the view model's dashboard data and, on
 * confirm, hands the choices to the view model and moves to the loading route. FilterSortChip
 * draws one square tappable tile whose fill and border animate with its selected flag.
 * FilterAndSortScreen lays those tiles out in two three-column grids: one allows several filters
 * and the other allows one sort. Selection lives in four remembered state values owned by the
 * screen. Numeric item values feed the request, and item texts feed tracking; each tap handler
 * updates both kinds together so they stay in step. The bottom button reads this state for its
 * label and for the request it sends.
 */
package unnamed

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import coil3.compose.AsyncImage
import com.food.core.models.neyesem.NeYesemFilterRequest
import com.dorvano.atlas.AtlasTheme
import com.dorvano.neyesem.ui.NeYesemViewModel
import com.dorvano.neyesem.ui.R
import com.dorvano.neyesem.ui.pages.components.ButtonStyles
import com.dorvano.neyesem.ui.pages.components.HtmlText
import com.dorvano.neyesem.ui.pages.components.NeYesemButton
import com.dorvano.neyesem.ui.pages.components.NeYesemOptions

/**
 * Draws a square tile, because aspectRatio(1f) makes its height equal to the width given by the
 * caller (here a grid cell). The label sits top-start, and the image is pushed 20 dp right and 25
 * dp down past the bottom-end corner. The clip comes before everything else in the modifier chain,
 * so the part of the image that spills over is cut off at the tile's rounded edge.
 */
@Composable
fun FilterSortChip(
    text: String,
    imageUrl: String,
    selected: Boolean,
    modifier: Modifier = Modifier, // Allow passing modifiers
    onClick: () -> Unit
) {
    // Passing indication = null with this remembered source turns off the press ripple, so the
    // only feedback for a tap is the color animation.
    val interactionSource = remember { MutableInteractionSource() }
    // The color moves toward the new target over 600 ms. If selection flips mid-animation,
    // animateColorAsState starts again from the current color rather than jumping.
    val backgroundColor by animateColorAsState(
        targetValue = if (selected) Color(0x1AFFFFFF) else Color.Black.copy(alpha = 0.10f),
        animationSpec = tween(600, easing = LinearOutSlowInEasing),
        label = "Background Color Animation"
    )
    // Uses the same duration and easing as the background so that fill and border change together.
    val borderColor by animateColorAsState(
        targetValue = if (selected) Color(0xE5FFFFFF) else Color.Black.copy(alpha = 0.10f),
        animationSpec = tween(600, easing = LinearOutSlowInEasing),
        label = "Border Color Animation"
    )

    // The caller's modifier is applied first, so any size or padding the caller passes wraps the
    // clipped, bordered square.
    Box(
        modifier = modifier
            .clip(RoundedCornerShape(AtlasTheme.radius.t()))
            .background(backgroundColor)
            .border(BorderStroke(2.dp, borderColor), RoundedCornerShape(AtlasTheme.radius.t()))
            .clickable(interactionSource = interactionSource, indication = null) { onClick() }
            .aspectRatio(1f)
    ) {
        // Labels longer than two lines end in an ellipsis instead of growing the square tile.
        Text(
            text = text,
            modifier = Modifier
                .padding(8.dp)
                .align(Alignment.TopStart),
            color = Color.White,
            style = AtlasTheme.typography.F(),
            overflow = TextOverflow.Ellipsis,
            maxLines = 2
        )
        // An item with no image URL reaches this point as an empty string.
        AsyncImage(
            model = imageUrl,
            contentDescription = "FILTER_ITEM_IMAGE",
            modifier = Modifier
                .offset(x = 20.dp, y = 25.dp)
                .align(Alignment.BottomEnd),
        )
    }
}

/**
 * Holds all selection state locally with remember, so it lasts across recompositions but starts
 * empty each time the screen enters composition. Only the confirm button passes the state on.
 */
@Composable
fun FilterAndSortScreen(
    modifier: Modifier = Modifier,
    navController: NavController,
    viewModel: NeYesemViewModel
) {
    // Each new dashboardResponse triggers a recomposition. While the response or its data is null,
    // every section below is skipped because each one reads data through a ?. call, leaving only
    // the background and the button.
    val dashboardResponse by viewModel.dashboardResponse.collectAsState()
    val data = dashboardResponse?.data

    // The element types are nullable so that item.value can be added and removed directly without
    // conversion.
    var selectedFilters by remember { mutableStateOf<Set<Int?>>(emptySet()) }
    var selectedSorts by remember { mutableStateOf<Set<Int?>>(emptySet()) }
    // Mirrors selectedFilters using item texts instead of values. It is used only to build the
    // tracking list on confirm.
    var pendingFilters by remember { mutableStateOf<Set<String?>>(emptySet()) }
    // Holds the text of the chosen sort, or null when no sort is chosen. On confirm it is appended
    // after the filter texts.
    var selectedSortKey by remember { mutableStateOf<String?>(null) }

    // derivedStateOf makes readers recompose only when this boolean actually changes, not on every
    // change to either set.
    val filterActive by remember {
        derivedStateOf { selectedFilters.isNotEmpty() || selectedSorts.isNotEmpty() }
    }

    val configuration = LocalConfiguration.current
    // Adds top padding of 14% of the screen height, for example 800 dp gives 112 dp. The value is
    // recomputed only when the screen height changes.
    val topDp = remember(configuration.screenHeightDp) { (configuration.screenHeightDp * 0.14f).dp }

    Box(modifier = modifier.fillMaxSize()) {
        Image(
            modifier = Modifier.matchParentSize(),
            painter = painterResource(R.drawable.neyesem_background),
            contentDescription = "Background Image",
            contentScale = ContentScale.Crop
        )
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = AtlasTheme.spacing.s()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // weight(1f) lets this column take all the height the button does not need, which
            // keeps the button at the bottom of the outer column.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(top = topDp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                data?.filterText?.let {
                    HtmlText(
                        text = it,
                        style = AtlasTheme.typography.V(),
                        color = AtlasTheme.colors.x1()
                    )
                }
                Spacer(Modifier.height(AtlasTheme.spacing.v()))
                data?.filterButtons?.let {
                    LazyVerticalGrid(
                        columns = GridCells.Fixed(3),
                        horizontalArrangement = Arrangement.spacedBy(12.dp),
                        verticalArrangement = Arrangement.spacedBy(12.dp),
                        modifier = Modifier.fillMaxWidth()
                    ) {
                        // Lazy grids need unique keys, so each stabledId in filterButtons must
                        // differ from the others. The key also keeps item identity stable if the
                        // list changes.
                        items(
                            count = it.size,
                            key = { index -> it[index].stabledId }
                        ) { index ->
                            val item = it[index]
                            // Null text or image URL becomes an empty string, so the chip always
                            // gets non-null arguments.
                            val text = item.text ?: ""
                            val image = item.imageURL ?: ""
                            // Selection is matched by item.value, not by position or text.
                            val selected = selectedFilters.contains(item.value)
                            FilterSortChip(
                                text = text,
                                imageUrl = image,
                                selected = selected,
                                onClick = {
                                    selectedFilters = when {
                                        // Tapping a chip that is already selected removes its text
                                        // from pendingFilters and returns the set without its
                                        // value.
                                        selectedFilters.contains(item.value) -> {
                                            pendingFilters = pendingFilters - item.text
                                            selectedFilters - item.value
                                        }

                                        // A new filter is added only while fewer than six are
                                        // selected. For example, with six selected, tapping a
                                        // seventh falls through to else and returns the same set,
                                        // so nothing changes.
                                        selectedFilters.size < 6 -> {
                                            pendingFilters = pendingFilters + item.text
                                            selectedFilters + item.value
                                        }

                                        else -> selectedFilters
                                    }
                                }
                            )
                        }
                    }
                }
                // Leaves a fixed 48 dp gap between the filter grid and the sort heading, whatever
                // the screen size.
                Spacer(Modifier.height(48.dp))
                data?.sortText?.let {
                    HtmlText(
                        text = it,
                        style = AtlasTheme.typography.V(),
                        color = AtlasTheme.colors.x1()
                    )
                }
                data?.sortSubText?.let {
                    Text(
                        text = it,
                        color = AtlasTheme.colors.x1(),
                        style = AtlasTheme.typography.F().copy(fontWeight = FontWeight.Normal),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                }
                Spacer(Modifier.height(AtlasTheme.spacing.v()))
                // Renders the same three-column tile grid as for filters, but the tap handler
                // below allows at most one sort.
                data?.sortButtons?.let {
                    LazyVerticalGrid(
                        columns = GridCells.Fixed(3),
                        horizontalArrangement = Arrangement.spacedBy(12.dp),
                        verticalArrangement = Arrangement.spacedBy(12.dp),
                        modifier = Modifier.fillMaxWidth()
                    ) {
                        items(
                            count = it.size,
                            key = { index -> it[index].stabledId }
                        ) { index ->
                            val item = it[index]
                            val text = item.text ?: ""
                            val image = item.imageUrl ?: ""
                            val selected = selectedSorts.contains(item.value)
                            FilterSortChip(
                                text = text,
                                imageUrl = image,
                                selected = selected,
                                onClick = {
                                    if (selectedSorts.contains(item.value)) {
                                        // Tapping the chosen sort again clears the sort and its
                                        // tracking text, leaving no sort selected.
                                        selectedSorts = emptySet<Int>()
                                        selectedSortKey = null
                                    } else {
                                        // Replacing the set instead of adding to it makes any
                                        // other sort become unselected.
                                        selectedSorts = setOf(item.value)
                                        selectedSortKey = item.text
                                    }
                                }
                            )
                        }
                    }
                }
            }

            // The label reads "continue" when any filter or sort is chosen and "skip" otherwise.
            // If the matching field is null, the content lambda returns early and the button shows
            // no text. On click, the request carries the filter values and at most one sort value.
            // Tracking receives the filter texts followed by selectedSortKey, which may be null.
            // The view model is called to track first, then to apply the filter, and only after
            // that does navigation go to "loading_screen".
            NeYesemButton(
                modifier = Modifier.padding(bottom = 50.dp),
                elementColor = Modifier
                    .size(width = 130.dp, height = 44.dp)
                    .padding(horizontal = 16.dp, vertical = 4.dp),
                options = NeYesemOptions(
                    backgroundElement = ButtonStyles.smallPillGreenButton,
                    innerShadow = ButtonStyles.innerShadowSecondary,
                    outerShadow = ButtonStyles.outerShadow
                ),
                content = {
                    Text(
                        modifier = Modifier.align(Alignment.Center),
                        text = if (filterActive) data?.actionButtons?.continueButtonField
                            ?: return@NeYesemButton else data?.actionButtons?.skipButtonField
                            ?: return@NeYesemButton,
                        color = AtlasTheme.colors.o1(),
                        style = AtlasTheme.typography.O().copy(fontWeight = FontWeight.Bold),
                        textAlign = TextAlign.Center
                    )
                },
                onClick = {
                    val filterRequest = NeYesemFilterRequest(
                        filters = selectedFilters.toList(), sorts = selectedSorts.toList()
                    )
                    val trackParams = pendingFilters.toMutableList()
                    trackParams.add(selectedSortKey)
                    viewModel.trackFilterSelected(trackParams.toList())
                    viewModel.applyFilter(filterRequest)
                    navController.navigate("loading_screen")
                }
            )
        }
    }
}
