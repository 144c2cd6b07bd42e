package com.dorvano.finance.gfcomponents.components.tooltip

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope

/**
 * A class responsible for rendering the bottom-edge tooltip content and its inner content box.
 * It applies constraint logic and padding based on the current layout configuration.
 *
 * @param scope The current [ConstraintLayoutScope], which provides access to layout references and modifiers.
 * @param index An integer passed in by the caller; not used when rendering.
 * @param onChange A callback invoked when the layout ID changes.
 * @param padding The padding offset applied along the X axis to align the tooltip horizontally.
 * @param offset Extra horizontal padding applied to both sides of the inner content, added to the absolute value of [padding].
 * @param position The horizontal alignment position of the tooltip inner content within its outer content.
 * @param content1 The composable for the outer content.
 * @param content2 The composable for the inner content.
 */
internal class BottomContent(
    private val scope: ConstraintLayoutScope,
    private val index: Int,
    private val onChange: () -> Unit,
    private val padding: Dp,
    private val offset: Dp,
    private val position: EdgePosition,
    private val content1: @Composable () -> Unit,
    private val content2: @Composable () -> Unit,
) {

    @Composable
    operator fun invoke() {
        // Read before either box is declared, so the check at the end can see whether this value
        // changed while this content was composed.
        val currentLayoutId = scope.y()
        scope.A()

        val first = scope.F()
        val bottomContentRef = first.a()
        val topContentRef = first.i()


        Box(
            modifier = scope
                .D(Modifier, bottomContentRef) { BottomParentLinks.linkToParentBounds(this) }
                .padding(
                    start = calculateBoxFirstPadding(padding),
                    end = calculateBoxSecondPadding(
                        padding
                    ),
                ),
            contentAlignment = Alignment.TopStart,
        ) {
            content1()
        }

        // Uses the absolute value of padding plus offset on both sides. With offset 4.dp, padding
        // -6.dp and padding 6.dp both give 10.dp per side.
        val animatedOffset = offset + if (padding < 0.dp) -padding else padding
        Box(
            modifier = scope
                .D(Modifier, topContentRef) {
                    // The inner box is linked to bottomContentRef, so both references must come
                    // from the same F() result taken above.
                    BottomAnchorLink(
                        reference = bottomContentRef,
                        position = position
                    ).linkToReferenceAnchor(this)
                }.padding(
                    start = animatedOffset,
                    end = animatedOffset
                ),
            contentAlignment = Alignment.TopStart,
        ) {
            content2()
        }

        // onChange runs only when the value differs from the one read at the start. An unchanged
        // value leaves it uncalled.
        if (scope.y() != currentLayoutId) {
            onChange()
        }
    }

}
