/*
 * Builds the body of a confirmation bottom sheet: a header, a scrollable list of title and info
 * row pairs with optional info text, and a fixed button area below. Drags on the header are passed
 * to a nested scroll interop connection as pre-scroll and pre-fling events, so a View-based host
 * can respond to them. While the drag runs, a VelocityTracker records positions, and when the drag
 * ends it gives the fling velocity. The middle column takes only the height left over, so the
 * buttons stay on screen while long content scrolls.
 */
package com.dorvano.finance.gfloans.prensentation.components.bottomsheet.confirm

import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.input.pointer.util.VelocityTracker
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.text.AnnotatedString
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.typography
import com.dorvano.finance.gfcomponents.base.compose.theme.withSemiBold
import com.dorvano.finance.gfcomponents.components.buttons.ComposeButton
import com.dorvano.finance.gfcomponents.components.gfinformationview.AnnotatedInformationView
import com.dorvano.finance.gfcomponents.components.summary.InfoLineItem
import com.dorvano.finance.gfcomponents.components.summary.TitleLineItem
import com.dorvano.finance.gfcomponents.extensions.drawListBlur
import com.dorvano.finance.gfcore.extensions.emptyString
import com.dorvano.finance.gfcore.wrapper.fromCharSequence
import com.dorvano.finance.gfloans.prensentation.components.TitleInfoDynamicRow
import com.dorvano.finance.gfloans.prensentation.components.bottomsheet.LoanSheetHeader
import com.dorvano.finance.gfloans.prensentation.components.secondaryButton
import kotlinx.coroutines.launch
import kotlin.Pair

/**
 * The callbacks may be null, and then a tap does nothing; the secondary button is drawn only when
 * secondaryButtonText is not null, and the info block only when infoText is neither null nor
 * empty.
 */
@Composable
fun ConfirmBottomSheetContent(
    modifier: Modifier = Modifier,
    data: List<Pair<TitleLineItem, InfoLineItem>>,
    title: String? = null,
    infoText: AnnotatedString? = null,
    isInfoBold: Boolean = true,
    infoPaddingValues: PaddingValues,
    primaryButtonText: String,
    secondaryButtonText: String? = null,
    useBlur: Boolean = false,
    onPrimaryClick: (() -> Unit)? = null,
    onSecondaryClick: (() -> Unit)? = null
) {
    // One connection instance serves two purposes: it is attached to the outer Column as its
    // nested scroll connection and it receives the header's forwarded drag and fling events.
    val nestedScrollConnection = rememberNestedScrollInteropConnection()
    // The tracker is remembered so positions added by successive onDrag calls build up in one
    // object that onDragEnd then reads.
    val velocityTracker = remember { VelocityTracker() }
    // onPreFling is a suspend function, so it needs this composition-scoped coroutine scope to run
    // from the drag callback.
    val coroutineScope = rememberCoroutineScope()

    // The blur modifier and verticalScroll share this state, so the blur is drawn from the live
    // scroll position.
    val scrollState = rememberScrollState()

    Column(
        modifier = modifier
            .nestedScroll(nestedScrollConnection),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        LoanSheetHeader(
            modifier = Modifier.pointerInput(Unit) {
                // Only the vertical part of each drag is forwarded and tracked; horizontal
                // movement is ignored. Each y position is stored negated, so the velocity comes
                // out with the opposite sign to the finger's motion.
                detectDragGestures(
                    onDragEnd = {
                        val velocity = velocityTracker.calculateVelocity()
                        coroutineScope.launch {
                            // The consumed velocity that onPreFling returns is discarded.
                            nestedScrollConnection.onPreFling(velocity)
                        }
                    },
                    onDrag = { change, offset ->
                        nestedScrollConnection.onPreScroll(
                            Offset(0f, offset.y), NestedScrollSource.Drag
                        )
                        velocityTracker.addPosition(
                            change.uptimeMillis, Offset(0f, change.position.y * -1)
                        )
                    })
            },
            title = title ?: String.emptyString,
            titleStyle = typography.title.withSemiBold().copy(color = GFComposeColor.textPrimary)
        )

        // weight(1f, false) lets this column grow up to the space left after the header and
        // buttons without being forced to fill it. A short list wraps its content, while a long
        // one is capped and scrolls. The blur comes before verticalScroll in the chain, so it
        // wraps the scroll viewport.
        Column(
            modifier = Modifier
                .then(
                    if (useBlur) Modifier
                        .drawListBlur(scrollState, Spacing.spacing64)
                    else
                        Modifier
                )
                .verticalScroll(scrollState)
                .weight(1f, false),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            TitleInfoDynamicRow(
                modifier = Modifier
                    .padding(horizontal = Spacing.spacing16)
                    .padding(top = Spacing.spacing8),
                rightColumnStyle = typography.body.copy(color = GFComposeColor.textSecondary),
                data = data
            )

            // Info Text
            if (!infoText.isNullOrEmpty()) {
                // The padding comes entirely from infoPaddingValues, which callers must always
                // supply, even when infoText is null.
                AnnotatedInformationView(
                    modifier = Modifier
                        .padding(infoPaddingValues),
                    description = infoText,
                    isInfoBold = isInfoBold,
                    descriptionStyle = typography.caption.withSemiBold().copy(color = GFComposeColor.textPrimary)
                )
            }

            // This gap sits inside the scrolling column, so it scrolls along with the content
            // rather than staying fixed above the buttons.
            Spacer(Modifier.height(Spacing.spacing16))
        }

        Column(
            modifier = Modifier.padding(bottom = Spacing.spacing16)
        ) {
            // The click lambda is always set, and it forwards to onPrimaryClick only if that
            // callback is not null.
            ComposeButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = Spacing.spacing16, end = Spacing.spacing16),
                text = fromCharSequence(primaryButtonText),
                onClick = { onPrimaryClick?.invoke() }
            )

            // let skips the secondary button when secondaryButtonText is null; inside the block
            // the parameter is smart-cast to String.
            secondaryButtonText?.let {
                secondaryButton(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            start = Spacing.spacing16,
                            top = Spacing.spacing8,
                            end = Spacing.spacing16
                        ),
                    buttonText = secondaryButtonText,
                    onButtonClick  = { onSecondaryClick?.invoke() }
                )
            }
        }
    }
}
