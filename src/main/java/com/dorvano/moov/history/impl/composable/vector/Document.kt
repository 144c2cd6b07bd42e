/*
 * Builds a 16 by 19 dp document icon as an extension property on HistoryIcons and keeps it in a
 * file-level cache after the first read. The getter returns the cached ImageVector if set;
 * otherwise it runs ImageVector.Builder, adds six opaque white paths, builds the vector and stores
 * it before returning it. The viewport equals the dp size, so one path unit is one dp at the
 * default size. The icon is a page outline with a folded corner, four text lines and a downward
 * arrow in the lower-right corner.
 */
package com.dorvano.moov.history.impl.composable.vector

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

/**
 * Null until the first read of HistoryIcons.Document; after that it holds the built vector, and
 * nothing here resets it.
 */
private var cachedDocument: ImageVector? = null

internal val HistoryIcons.Document: ImageVector
    get() {
        // The elvis operator returns the cached vector when present, so the builder runs only
        // while cachedDocument is null; the built result is written to the cache before the getter
        // returns it.
        return cachedDocument ?: ImageVector.Builder(
            name = "Document",
            defaultWidth = 16.dp,
            defaultHeight = 19.dp,
            viewportWidth = 16f,
            viewportHeight = 19f,
        ).apply {
            // Every path in this icon uses the same fill, ARGB with alpha FF, so it is opaque
            // white.
            path(
                fill = SolidColor(Color(0xFFFFFFFF)),
            ) {
                // Short rounded bar from x 3 to 6 between y 4.5 and 6, with half-round curves of
                // radius 0.75 on both ends.
                moveTo(3.75f, 6f)
                horizontalLineTo(5.25f)
                curveTo(5.6722f, 6f, 6f, 5.6722f, 6f, 5.25f)
                curveTo(6f, 4.8278f, 5.6722f, 4.5f, 5.25f, 4.5f)
                horizontalLineTo(3.75f)
                curveTo(3.3278f, 4.5f, 3f, 4.8278f, 3f, 5.25f)
                curveTo(3f, 5.6483f, 3.3278f, 6f, 3.75f, 6f)
                close()
            }
            path(
                fill = SolidColor(Color(0xFFFFFFFF)),
            ) {
                // Longer bar spanning x 3 to 11 between y 7.5 and 9, the same height as the first
                // bar.
                moveTo(3.7974f, 9f)
                horizontalLineTo(10.2026f)
                curveTo(10.6515f, 9f, 11f, 8.6722f, 11f, 8.25f)
                curveTo(11f, 7.8278f, 10.6515f, 7.5f, 10.2026f, 7.5f)
                horizontalLineTo(3.7974f)
                curveTo(3.3485f, 7.5f, 3f, 7.8278f, 3f, 8.25f)
                curveTo(3f, 8.6722f, 3.3485f, 9f, 3.7974f, 9f)
                close()
            }
            path(
                fill = SolidColor(Color(0xFFFFFFFF)),
            ) {
                // Same span as the bar above but one row lower, y 10.5 to 12; it is traced from
                // its right end leftwards along the top edge.
                moveTo(10.1785f, 10.5f)
                horizontalLineTo(3.7974f)
                curveTo(3.3485f, 10.5f, 3f, 10.8278f, 3f, 11.25f)
                curveTo(3f, 11.6722f, 3.3485f, 12f, 3.7974f, 12f)
                horizontalLineTo(10.2026f)
                curveTo(10.6515f, 12f, 11f, 11.6722f, 11f, 11.25f)
                curveTo(10.9757f, 10.8517f, 10.6261f, 10.5f, 10.1783f, 10.5f)
                horizontalLineTo(10.1785f)
                close()
            }
            path(
                fill = SolidColor(Color(0xFFFFFFFF)),
            ) {
                // Shortest line, x 3 to 9 between y 13.5 and 15.
                moveTo(8.2501f, 13.5f)
                horizontalLineTo(3.7499f)
                curveTo(3.3278f, 13.5f, 3f, 13.8278f, 3f, 14.25f)
                curveTo(3f, 14.6722f, 3.3278f, 15f, 3.7499f, 15f)
                horizontalLineTo(8.2501f)
                curveTo(8.6722f, 15f, 9f, 14.6722f, 9f, 14.25f)
                curveTo(9f, 13.8517f, 8.6722f, 13.5f, 8.2501f, 13.5f)
                close()
            }
            // EvenOdd is needed because the second subpath's small triangle lies inside the filled
            // fold corner of the first; it is left unfilled instead of being filled twice.
            path(
                fill = SolidColor(Color(0xFFFFFFFF)),
                pathFillType = PathFillType.EvenOdd,
            ) {
                // A single contour runs along the outer edge of the page and back along its inner
                // edge, so the page is a band about 1.5 units wide rather than a solid sheet. Its
                // right side stops near y 9.5 and its bottom edge near x 9.4, leaving the
                // lower-right corner open for the arrow drawn by the last path.
                moveTo(1.5555f, 16.9804f)
                horizontalLineTo(8.5795f)
                lineTo(8.5794f, 16.9805f)
                curveTo(9.0171f, 16.9805f, 9.357f, 17.3074f, 9.358f, 17.7521f)
                curveTo(9.358f, 18.1731f, 9.0181f, 18.5f, 8.5804f, 18.5f)
                horizontalLineTo(0.7776f)
                curveTo(0.3399f, 18.5f, 0f, 18.1731f, 0f, 17.7521f)
                verticalLineTo(1.2479f)
                curveTo(0f, 0.8269f, 0.3399f, 0.5f, 0.7776f, 0.5f)
                horizontalLineTo(8.5794f)
                curveTo(8.7987f, 0.5f, 8.9924f, 0.5694f, 9.1386f, 0.71f)
                lineTo(13.7816f, 5.1981f)
                curveTo(13.9269f, 5.3615f, 14f, 5.5487f, 14f, 5.7359f)
                lineTo(13.9991f, 8.7283f)
                curveTo(13.9991f, 9.1493f, 13.6592f, 9.4762f, 13.2214f, 9.4762f)
                curveTo(12.7837f, 9.4762f, 12.4438f, 9.1493f, 12.4438f, 8.7283f)
                verticalLineTo(6.4838f)
                horizontalLineTo(8.5548f)
                curveTo(8.1171f, 6.4838f, 7.7772f, 6.1569f, 7.7772f, 5.736f)
                verticalLineTo(3.4677f)
                curveTo(7.7772f, 2.6495f, 7.0728f, 1.972f, 6.222f, 1.972f)
                horizontalLineTo(1.5555f)
                verticalLineTo(16.9804f)
                close()
                // Triangle inside the fold corner, between x 9.36 and 11.37 and y 3.05 and 4.99,
                // cut out by the even-odd rule.
                moveTo(11.3747f, 4.988f)
                lineTo(9.3571f, 3.0476f)
                verticalLineTo(4.988f)
                horizontalLineTo(11.3747f)
                close()
            }
            path(
                fill = SolidColor(Color(0xFFFFFFFF)),
            ) {
                // Downward arrow spanning about x 10.9 to 16.1 and y 10.5 to 17.6: a rounded shaft
                // from y 10.5 to 15.1, then a chevron head whose tip sits near y 17.5, placed in
                // the corner the page outline leaves open.
                moveTo(15.7429f, 14.9085f)
                curveTo(15.4035f, 14.6246f, 14.8815f, 14.6246f, 14.5686f, 14.9085f)
                lineTo(14.3341f, 15.1045f)
                lineTo(14.3331f, 11.1982f)
                curveTo(14.3331f, 10.8052f, 13.9682f, 10.5f, 13.4982f, 10.5f)
                curveTo(13.0283f, 10.5f, 12.6634f, 10.8052f, 12.6634f, 11.1982f)
                verticalLineTo(15.1045f)
                lineTo(12.4289f, 14.9085f)
                curveTo(12.0895f, 14.6246f, 11.5675f, 14.6246f, 11.2546f, 14.9085f)
                curveTo(10.9151f, 15.1924f, 10.9151f, 15.6289f, 11.2546f, 15.8906f)
                lineTo(12.9243f, 17.2871f)
                curveTo(13.2638f, 17.571f, 13.7857f, 17.571f, 14.0987f, 17.2871f)
                lineTo(15.7684f, 15.8906f)
                curveTo(16.0813f, 15.628f, 16.0813f, 15.1702f, 15.7429f, 14.9085f)
                horizontalLineTo(15.7429f)
                close()
            }
        }.build().also { cachedDocument = it }
    }
