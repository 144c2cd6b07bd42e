/*
 * Shows a full-screen sequence of story pages that advance on their own, with a segmented progress
 * bar, an optional close icon and optional action buttons for each page. GFStoryScreen holds all
 * the state: the page index, a shared Animatable for the current page's progress and a pressed
 * flag. Taps call goToNextScreen or goToPreviousScreen, which reset the progress and then move the
 * index. A LaunchedEffect animates the progress to 1 and then advances, pausing while a press is
 * held. SegmentedProgressBar and drawSegment draw the bar from the index and progress, and
 * handleButtonClick reports button clicks along with the current page index.
 */
package com.dorvano.finance.gfbase.ui.messagebox.screen

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import com.dorvano.finance.gfbase.domain.model.MessageBoxAction
import com.dorvano.finance.gfbase.domain.model.StoryItemModel
import com.dorvano.finance.gfbase.ui.messagebox.component.MessageBoxButtons
import com.dorvano.finance.gfcomponents.R
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.components.gfimage.GFImage
import com.dorvano.finance.gfcomponents.components.toolbar.ToolbarIcon
import com.dorvano.finance.gfcomponents.extensions.handleStatusBarIconColors
import com.dorvano.finance.gfcore.extensions.orFalse
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * durationMillis is how long one page takes to fill its segment when it plays without a pause.
 * startAtLast opens on the final page instead of the first.
 */
@Composable
fun GFStoryScreen(
    pages: ImmutableList<StoryItemModel>,
    startAtLast: Boolean,
    onCloseButtonClick: () -> Unit,
    onButtonClicked: (MessageBoxAction, Int) -> Unit,
    durationMillis: Int = 5_000
) {
    val scope = rememberCoroutineScope()
    // One Animatable is shared by every page: its value (0 to 1) is how much of the current page
    // has played, and the navigation helpers snap it back to 0 on each page change.
    val progress = remember { Animatable(0f) }
    val pressed = remember { mutableStateOf(false) }
    val pageIndex = remember { mutableIntStateOf(if (startAtLast) pages.lastIndex else 0) }
    // Keyed on the index, so each page change creates a new state object. The LaunchedEffect below
    // uses that object as a key to restart the timer for the new page.
    val currentStory = remember(pageIndex.pageIndex) {
        mutableStateOf(pages[pageIndex.pageIndex])
    }
    val backgroundColor = animateColorAsState(
        targetValue = GFComposeColor.storyColor,
        animationSpec = tween(durationMillis = 200),
        label = "backgroundColorAnimation"
    )
    val indicatorColor = animateColorAsState(
        targetValue = GFComposeColor.storyColor,
        animationSpec = tween(durationMillis = 200),
        label = "indicatorColorAnimation"
    )

    val goToNext: () -> Unit = {
        goToNextScreen(pages, scope, pageIndex, progress)
    }

    val goToPrevious: () -> Unit = {
        goToPreviousScreen(scope, pageIndex, progress)
    }

    // Status bar icons are light unless the page asks for light system bars; a missing flag counts
    // as false, giving light icons.
    handleStatusBarIconColors(isLight = !currentStory.value.lightSystemBars.orFalse())

    val modifier = Modifier
        .fillMaxSize()
        .background(backgroundColor.backgroundColor)
        .pointerInput(Unit) {
            // Width is in pixels and is read once when the gesture handler starts.
            val width = size.width
            // The press is held open until release. Holding longer than 200 ms is a pause rather
            // than a tap, because the pressed flag stops the progress animation below and no
            // navigation follows on release.
            detectTapGestures(onPress = { offset ->
                val pressStartTime = System.currentTimeMillis()
                pressed.isPressed = true
                tryAwaitRelease()
                // A short tap on the left quarter goes back, anywhere else goes forward
                if (System.currentTimeMillis() - pressStartTime < 200) {
                    // With integer division, a 1080 px wide screen splits at 270 px: a tap at x =
                    // 300 goes forward and a tap at x = 100 goes back.
                    if (offset.x > width / 4) goToNext() else goToPrevious()
                }
                pressed.isPressed = false
            })
        }

    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {
        Content(
            modifier = Modifier.fillMaxSize(),
            model = currentStory.value
        )
        Box(
            modifier = Modifier
                .fillMaxSize()
                .statusBarsPadding(),
            contentAlignment = Alignment.TopStart
        ) {
            // Only an explicit true shows the icon; null hides it just like false.
            if (currentStory.value.closeButtonVisible == true) {
                ToolbarIcon(
                    painter = painterResource(R.drawable.gf_ic_toolbar_back),
                    modifier = Modifier
                        .padding(start = Spacing.spacing16, top = Spacing.spacing30)
                        .size(Spacing.spacing32)
                        .align(Alignment.TopStart),
                    color = indicatorColor.indicatorColor,
                    shape = RoundedCornerShape(Spacing.spacing16),
                    onClick = onCloseButtonClick
                )
            }

            SegmentedProgressBar(
                modifier = Modifier.align(Alignment.TopCenter),
                count = pages.size,
                currentIndex = pageIndex.pageIndex,
                progress = progress.value,
                color = indicatorColor.indicatorColor
            )
            // No buttons are drawn when the page has no button list.
            currentStory.value.buttonList?.let { buttons ->
                MessageBoxButtons(
                    modifier = Modifier
                        .fillMaxWidth()
                        .align(Alignment.BottomCenter)
                        .padding(
                            start = Spacing.spacing16,
                            end = Spacing.spacing16,
                            bottom = Spacing.spacing20
                        ),
                    dynamicButtons = buttons,
                    onClick = { button ->
                        handleButtonClick(onButtonClicked, pageIndex, button)
                    }
                )
            }
        }
    }
    // Restarts whenever the pressed flag flips or the current page's state object changes. While
    // pressed it only stops the progress, keeping its value. On release it animates the remaining
    // fraction: if it is paused at 0.4 with 5000 ms, it resumes for 5000 × 0.6 = 3000 ms. A tap
    // that calls snapTo cancels this running animateTo, so the goToNext below does not run a
    // second time for that page.
    LaunchedEffect(pressed.isPressed, currentStory) {
        if (pressed.isPressed) {
            progress.stop()
            return@LaunchedEffect
        }
        progress.animateTo(
            targetValue = 1f,
            animationSpec = tween(
                durationMillis = (durationMillis * (1f - progress.value)).toInt(),
                easing = LinearEasing
            )
        )
        goToNext()
    }
}

/**
 * On the last page this does nothing, so the progress stays full and the screen stays on that
 * page. The progress is reset before the index moves so the new current segment never briefly
 * shows the old page's progress.
 */
private fun goToNextScreen(
    pages: ImmutableList<StoryItemModel>,
    scope: CoroutineScope,
    pageIndex: MutableIntState,
    progress: Animatable<Float, AnimationVector1D>
) {
    if (pageIndex.pageIndex < pages.lastIndex) {
        scope.launch {
            progress.snapTo(0f)
            // The index moves up by one and is capped at the last index.
            pageIndex.pageIndex = (pageIndex.pageIndex + 1).coerceAtMost(pages.lastIndex)
        }
    }
}

/**
 * On the first page this does nothing. Otherwise it resets the progress and moves back one page,
 * with the index clamped at 0.
 */
private fun goToPreviousScreen(
    scope: CoroutineScope,
    pageIndex: MutableIntState,
    progress: Animatable<Float, AnimationVector1D>
) {
    if (pageIndex.pageIndex > 0) {
        scope.launch {
            progress.snapTo(0f)
            pageIndex.pageIndex = (pageIndex.pageIndex - 1).coerceAtLeast(0)
        }
    }
}

/**
 * A null model passes a null image wrapper to GFImage. The image is cropped to fill the whole
 * screen.
 */
@Composable
private fun Content(
    modifier: Modifier = Modifier,
    model: StoryItemModel?
) {
    GFImage(
        modifier = modifier.fillMaxSize(),
        wrapper = model?.image,
        contentScale = ContentScale.Crop
    )
}

/**
 * Draws one segment of equal weight for each page, spaced evenly in a row. cornerPercent sets how
 * round the segment corners are, as a percentage.
 */
@Composable
private fun SegmentedProgressBar(
    modifier: Modifier = Modifier,
    count: Int,
    currentIndex: Int,
    progress: Float,
    color: Color,
    cornerPercent: Int = 50
) {
    Row(
        modifier = modifier
            .wrapContentHeight()
            .padding(horizontal = Spacing.spacing16, vertical = Spacing.spacing10),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(space = Spacing.spacing10)
    ) {
        repeat(count) { index ->
            Canvas(
                modifier = Modifier
                    .height(Spacing.spacing2)
                    .weight(weight = 1f)
                    .background(GFComposeColor.progressTrackColor)
                    .clip(shape = RoundedCornerShape(cornerPercent)),
                onDraw = { drawSegment(index, color, currentIndex, progress, this) }
            )
        }
    }
}

/**
 * Segments before the current one are full, the current one is filled by the progress, and later
 * ones are empty. For example, with currentIndex 2 and progress 0.3, segments 0 and 1 are full,
 * segment 2 is 30% filled and segment 3 onward shows only the track colour.
 */
private fun drawSegment(
    index: Int,
    color: Color,
    currentIndex: Int,
    progress: Float,
    drawScope: DrawScope
) {
    val fillFraction = when {
        index == currentIndex -> progress
        index < currentIndex -> 1f
        else -> 0f
    }
    with(drawScope) {
        drawRoundRect(
            color = color,
            size = Size(width = size.width * fillFraction, height = size.height)
        )
    }
}

/**
 * The page index is read when the click happens, so the caller learns which page the button
 * belonged to.
 */
private fun handleButtonClick(
    onButtonClicked: (MessageBoxAction, Int) -> Unit,
    pageIndex: MutableIntState,
    button: MessageBoxAction
) {
    onButtonClicked(button, pageIndex.pageIndex)
}

/**
 * These extension properties only give state reads and writes names that describe their role, and
 * they are used throughout this screen.
 */
private val State<Color>.backgroundColor: Color
    get() = value

private val State<Color>.indicatorColor: Color
    get() = value

private var MutableState<Boolean>.isPressed: Boolean
    get() = value
    set(value) {
        this.value = value
    }

private var MutableIntState.pageIndex: Int
    get() = intValue
    set(value) {
        intValue = value
    }

@Preview
@Composable
private fun GFStoryViewPreview() {
    val list = persistentListOf<StoryItemModel>()
    GFStoryScreen(
        pages = list,
        startAtLast = false,
        onCloseButtonClick = {},
        onButtonClicked = { _, _ -> },
        durationMillis = 10000
    )
}
