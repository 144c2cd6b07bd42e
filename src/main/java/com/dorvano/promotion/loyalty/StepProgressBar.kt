/*
 * Draws a horizontal step progress bar for a promotion, built from a list of steps that each carry
 * an image URL and an optional label. StepProgressBar is the entry point: it provides a fresh
 * PromoSpacing to the composition and then picks one of two layouts. The default layout places
 * step images inline between bar segments (ProgressWithImagesFood) and puts a row of labels below
 * them (EqualSpacingRow); both are coloured by currentStep. The other layout
 * (ProgressWithImagesView) lays the images over a bar of equal segments and can show a promo text
 * on the right. Every image is drawn through StepImageWithLabel.
 */
package com.dorvano.promotion.loyalty

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.zIndex
import coil3.compose.rememberAsyncImagePainter
import com.dorvano.atlas.AtlasTheme
import com.dorvano.promotion.model.PromoProgressUIModel
import com.dorvano.promotion.theme.PromoSpacing

/**
 * Shows one single-line label per step. A label is coloured as reached when index + 1 is at most
 * currentStep, so with currentStep 2 the first two labels are reached. Steps whose text is null
 * emit nothing, and SpaceEvenly spreads only the remaining labels; a null list leaves the row
 * empty.
 */
@Composable
fun EqualSpacingRow(
    list: List<PromoProgressUIModel>?,
    currentStep: Int
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = AtlasTheme.spacing.horizontalSpacing),
        horizontalArrangement = Arrangement.SpaceEvenly,
        verticalAlignment = Alignment.CenterVertically

    ) {
        list?.forEachIndexed { index, step ->
            step?.text?.let { text ->
                val textColor =
                    if (index + 1 <= currentStep) AtlasTheme.colors.stepLabelReached else AtlasTheme.colors.stepLabelUpcoming
                Text(
                    text = text,
                    color = textColor,
                    maxLines = 1,
                    style = AtlasTheme.typography.stepLabelStyle.copy(
                        fontSize = 9.sp
                    )
                )
            }
        }
    }
}

/**
 * Builds the default bar by alternating step images with bar segments. Fill depends on
 * currentStep, so the segment after a step is filled only once the user has gone past that step.
 */
@Composable
fun ProgressWithImagesFood(
    list: List<PromoProgressUIModel>?,
    currentStep: Int
) {
    val totalColumnNumber = list?.size
    Row(
        modifier = Modifier
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // This leading cap is horizontalSpacing wide, with its left end rounded, and is filled
        // once currentStep is at least 1. The corner sizes are Float values, which
        // RoundedCornerShape reads as pixels.
        Box(
            modifier = Modifier
                .width(AtlasTheme.spacing.horizontalSpacing)
                .height(AtlasTheme.spacing.progressSpacing)
                .clip(
                    shape = RoundedCornerShape(
                        topStart = 50f,
                        topEnd = 0f,
                        bottomEnd = 0f,
                        bottomStart = 50f
                    )
                )
                .background(
                    color = if (currentStep > 1 || currentStep == 1) AtlasTheme.colors.progressFilled
                    else AtlasTheme.colors.progressStartEmpty
                )
        )
        // Each step emits its image followed by one segment, so the row runs cap, image, segment,
        // image, segment and always ends on a segment.
        list?.forEachIndexed { index, step ->
            StepImageWithLabel(step)
            if (totalColumnNumber != null) {
                if (index < totalColumnNumber) {
                    val isLast = index == totalColumnNumber.minus(1)
                    val rectShape = if (isLast) {
                        RoundedCornerShape(
                            topStart = 0f,
                            topEnd = 50f,
                            bottomEnd = 50f,
                            bottomStart = 0f
                        )
                    } else RoundedCornerShape(PromoSpacing.SpacingValues.zeroDp)
                    // The segment after step index i is filled when i + 1 < currentStep. With
                    // three steps and currentStep 2, only the segment after the first image is
                    // filled, because 1 < 2 holds but 2 < 2 does not.
                    val color = if (index + 1 < currentStep) {
                        AtlasTheme.colors.progressFilled
                    } else {
                        AtlasTheme.colors.progressEmpty
                    }
                    Box(
                        modifier = Modifier
                            .height(AtlasTheme.spacing.progressSpacing)
                            .let {
                                // The closing segment has a fixed width so that its rounded right
                                // end matches the leading cap. All earlier segments use weight 1
                                // and share the width that remains equally.
                                if (isLast) {
                                    it.width(AtlasTheme.spacing.horizontalSpacing)
                                } else {
                                    it.weight(1f)
                                }
                            }
                            .clip(shape = rectShape)
                            .background(
                                color = color
                            )
                    )
                }
            }
        }
    }
}


/**
 * Layers two rows in one Box: an evenly segmented bar underneath and the step images on top. The
 * images are spread with SpaceBetween, so the first and last images sit at the bar's ends.
 */
@Composable
fun ProgressWithImagesView(
    list: List<PromoProgressUIModel>?,
    filledPercent: Int? = null,
    promoText: String?,
    use100PPaddingStartInsteadPaddingEnd: Boolean? = false
) {
    // A null or empty list draws nothing at all, not even the promo text.
    if (list.isNullOrEmpty()) return

    val listSize = list.size

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(end = AtlasTheme.spacing.progressSpacing),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Box(
            modifier = Modifier.weight(1f)
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(AtlasTheme.spacing.progressSpacing)
                    .align(Alignment.Center),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The range is inclusive, so it yields listSize + 1 segments, one more than there
                // are steps. For example, 3 steps give segments 0 to 3.
                for (index in 0..listSize) {
                    val isFirst = index == 0
                    val isLast = index == listSize
                    // Segment index i is filled when i <= filledPercent. A null or zero value
                    // fills nothing, and a value of 1 fills segments 0 and 1.
                    val isFilled = filledPercent != null && filledPercent != 0 && index <= filledPercent

                    // Only the outer ends are rounded, by progressSpacing. With a single segment
                    // it counts as first, so only its left end is rounded.
                    val rectShape = when {
                        isFirst -> RoundedCornerShape(
                            topStart = AtlasTheme.spacing.progressSpacing,
                            topEnd = 0.dp,
                            bottomEnd = 0.dp,
                            bottomStart = AtlasTheme.spacing.progressSpacing
                        )

                        isLast -> RoundedCornerShape(
                            topStart = 0.dp,
                            topEnd = AtlasTheme.spacing.progressSpacing,
                            bottomEnd = AtlasTheme.spacing.progressSpacing,
                            bottomStart = 0.dp
                        )

                        else -> RoundedCornerShape(0.dp)
                    }

                    val color = if (isFilled) {
                        AtlasTheme.colors.progressFilled
                    } else {
                        AtlasTheme.colors.progressEmpty
                    }
                    Box(
                        modifier = Modifier
                            .weight(1f)
                            .fillMaxHeight()
                            .clip(shape = rectShape)
                            .background(
                                color = color
                            ),
                    )
                }
            }

            // zIndex 2 draws the images above the bar row even though both rows share the same
            // Box.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.Center)
                    .zIndex(2f),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically

            ) {
                list.forEach { step ->
                    Box(
                        modifier = Modifier.size(36.dp),
                        contentAlignment = Alignment.Center
                    ) {
                        StepImageWithLabel(step)
                    }
                }
            }
        }
        // The optional text sits to the right of the bar, which takes all remaining width through
        // weight 1.
        promoText?.let {
            Text(
                text = promoText,
                modifier = Modifier.padding(start = AtlasTheme.spacing.progressSpacing),
                color = AtlasTheme.colors.promoText,
                style = AtlasTheme.typography.promoTextStyle
            )
        }
    }

}

/**
 * Loads the step's image asynchronously from imageUrl through Coil and fills a 36dp square with
 * it. A null model passes a null image model to the painter. Because contentDescription is null,
 * accessibility services treat the image as decorative.
 */
@Composable
fun StepImageWithLabel(
    model: PromoProgressUIModel?
) {
    Box(
        modifier = Modifier.size(36.dp),
        contentAlignment = Alignment.Center
    ) {
        val painter = rememberAsyncImagePainter(model = model?.imageUrl)
        Image(
            painter = painter,
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.a.a()
        )
    }
}

@Composable
fun StepProgressBar(
    list: List<PromoProgressUIModel>?,
    currentStep: Int,
    promoText: String?,
    useProgressWithImagesView: Boolean? = false
) {
    // Every call supplies a newly built PromoSpacing for PromoSpacing.defaultSpacing, which
    // overrides any outer value for this subtree.
    CompositionLocalProvider(PromoSpacing.defaultSpacing provides PromoSpacing()) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top
        ) {
            // A null flag selects the default layout, the same as false. The other branch passes
            // currentStep positionally as filledPercent, so its segments fill by the index <=
            // currentStep rule.
            if (useProgressWithImagesView != true) {
                ProgressWithImagesFood(list, currentStep)
                // This spacer separates the bar from the label row by progressSpacing.
                Spacer(modifier = Modifier.height(AtlasTheme.spacing.progressSpacing))
                EqualSpacingRow(list, currentStep)
            } else ProgressWithImagesView(
                list,
                currentStep,
                promoText
            )
        }
    }
}


/**
 * Preview of the default layout with three labelled steps that share one image URL.
 */
@Preview(showBackground = true)
@Composable
fun StepProgressBarWithStepLabelsPreview() {
    val list = listOf(
        PromoProgressUIModel(
            currentPosition = 0,
            imageUrl = "https://cdn.shop.example/promo%2Fee54bf60-4f89-11ef-bf43-714b1ba12205.png",
            text = "1. Sipariş"
        ),
        PromoProgressUIModel(
            currentPosition = 1,
            imageUrl = "https://cdn.shop.example/promo%2Fee54bf60-4f89-11ef-bf43-714b1ba12205.png",
            text = "2. Sipariş"
        ),
        PromoProgressUIModel(
            currentPosition = 2,
            imageUrl = "https://cdn.shop.example/promo%2Fee54bf60-4f89-11ef-bf43-714b1ba12205.png",
            text = "3. Sipariş"
        )
    )
    // With currentStep 1, the leading cap is filled, every segment stays empty because 1 < 1 fails
    // for index 0, and only the first label is coloured as reached.
    val currentStep = 1
    AtlasTheme {
        StepProgressBar(
            list = list,
            currentStep = currentStep,
            promoText = "0/3"
        )
    }
}
