/*
 * Renders one recipe card: a fixed-size, clipped box with an animated thumbnail, a dark gradient
 * over its lower half, the recipe name and one row of tag chips. Tapping the card passes the
 * recipe id to onRecipeClick. Each tag chip adds itself to a shared state map when its root
 * position passes a bounds check. A keyed effect then hands the collected tag names to
 * onTagsSelected the first time that map becomes non-empty, and never again for this composition.
 */
package com.dorvano.market.feature.recipe.home.view

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.FlowRowOverflow
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.dorvano.atlas.AtlasTheme
import com.dorvano.market.feature.recipe.data.RecipeBO
import unnamed.GifImage

/**
 * Preview with three non-empty tags, so the tag row is shown; no callbacks are passed, so taps and
 * tag reports do nothing.
 */
@Preview(showBackground = true)
@Composable
fun PreviewGifCard() {
    val mockTags = listOf("10 dk", "Popüler", "Kahvaltı")
    val  mocjRecipeBO = RecipeBO(
        recipeId = "123456",
        recipeName = "Örnek Tarif",
        thumbnail = ".gif",
        tagList = mockTags
    )
    AtlasTheme {
        RecipeItem(
            data = mocjRecipeBO,
        )
    }
}

/**
 * Both callbacks are optional and are called with the safe-call operator, so passing null turns
 * off click handling or tag reporting.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun RecipeItem(
    data: RecipeBO,
    onRecipeClick: ((String) -> Unit)? = null,
    onTagsSelected: ((List<String>) -> Unit)? = null
) {
    val width = 140.dp
    val height = 186.dp
    // The gradient brush works in pixels, so the card height is converted here; at density 2.0 the
    // 186 dp card gives 372 px.
    val heightPx = with(LocalDensity.current) { height.toPx() }

    // The gradient starts at half the card height, so the top half stays clear and only the bottom
    // half darkens to black behind the text; with 372 px it runs from 186 px to 372 px.
    val gradientBrush = remember { Brush.verticalGradient(
        colors = listOf(Color.Transparent, Color.Black),
        startY = heightPx / 2,
        endY = heightPx
    ) }
    val tagList = data.tagList
    // Empty strings are ignored: a list like listOf("", "") counts as having no tags, so neither
    // the spacer nor the row is composed.
    val hasTags = tagList.any { it.isNotEmpty() }
    // Used as a set of tag names; a repeated tag string maps to the same key, so it is recorded
    // once.
    val visibleTagSet = remember { mutableStateMapOf<String, Boolean>() }
    // Remembered flag that limits reporting to a single call, even when more tags are added to the
    // map later.
    var tagsReported by remember { mutableStateOf(false) }

    val gifData = remember(data.thumbnail) { data.thumbnail }

    // Keyed on the map size, so the effect restarts each time a new tag is recorded, but the flag
    // stops every run after the first report.
    LaunchedEffect(visibleTagSet.size) {
        if (tagsReported.not() && visibleTagSet.isNotEmpty()) {
            // Takes the keys at this moment; tags marked after this run are never reported.
            val visibleTags = visibleTagSet.keys.toList()
            onTagsSelected?.invoke(visibleTags)
            tagsReported = true
        }
    }

    // Clip comes before clickable, so the press indication is drawn inside the rounded corners.
    Box(
        modifier = Modifier
            .width(width)
            .height(height)
            .clip(RoundedCornerShape(AtlasTheme.radius.r()))
            .clickable { onRecipeClick?.invoke(data.recipeId) }
    ) {
        GifImage(
            gifData,
            Modifier
                .width(width)
                .height(height)
        )
        // Drawn after the image and before the text column, so the overlay sits between them.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(gradientBrush)
        )
        // The text block is anchored bottom-left, over the darkest part of the gradient.
        Column(
            modifier = Modifier
                .align(Alignment.BottomStart)
                .padding(all = AtlasTheme.spacing.o()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = data.recipeName,
                style = AtlasTheme.typography.D(),
                color = AtlasTheme.colors.N0(),
                maxLines = 2,
                overflow = TextOverflow.Ellipsis
            )
            if (hasTags) {
                Spacer(modifier = Modifier.height(AtlasTheme.spacing.p()))
                // Limited to one line, so the chip row never makes the text block taller than the
                // name plus one row.
                FlowRow(
                    overflow = FlowRowOverflow.Visible,
                    horizontalArrangement = Arrangement.spacedBy(AtlasTheme.spacing.t()),
                    maxLines = 1,
                    modifier = Modifier.fillMaxWidth()
                ) {
                    // Same empty-string filter as hasTags, so empty entries get no chip.
                    tagList.forEach { tag ->
                        if (tag.isNotEmpty()) {
                            Text(
                                text = tag,
                                modifier = Modifier
                                    .background(
                                        AtlasTheme.colors.N0().copy(alpha = 0.3f),
                                        RoundedCornerShape(AtlasTheme.radius.q())
                                    )
                                    .border(
                                        AtlasTheme.spacing.q(),
                                        AtlasTheme.colors.N0().copy(alpha = 0.2f),
                                        RoundedCornerShape(AtlasTheme.radius.q())
                                    )
                                    .padding(
                                        horizontal = AtlasTheme.spacing.p(),
                                        vertical = AtlasTheme.spacing.w()
                                    )
                                    .onGloballyPositioned { coordinates ->
                                        // Marks the tag once its horizontal span lies within the visible range
                                        if (visibleTagSet.containsKey(tag).not()) {
                                            // Position is read in root coordinates; a chip at x
                                            // 500 with width 80 spans 500 to 580.
                                            val startX = coordinates.positionInRoot().x
                                            val endX = startX + coordinates.size.width
                                            val isVisible = endX > 0 && startX < heightPx
                                            if (isVisible) {
                                                // Only chips that pass the check are added; a chip
                                                // that fails stays out of the map and is checked
                                                // again on later layout passes.
                                                visibleTagSet[tag] = true
                                            }
                                        }
                                    },
                                style = AtlasTheme.typography.S(),
                                color = AtlasTheme.colors.N0(),
                                maxLines = 1,
                            )
                        }
                    }
                }
            }
        }
    }
}
