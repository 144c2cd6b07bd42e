/*
 * Builds the "Ne Yesem?" wordmark as a Compose ImageVector and caches it in a file-private
 * variable, so the paths are built on first read and the same instance is handed back afterwards.
 * The vector stacks two tilted, rounded panels, each drawn three times over the same geometry: a
 * solid fill, a stroked outline, then a half-strength white gradient that lightens one end of the
 * panel. The glyphs are painted last, in one filled path, so they sit on top of the second panel.
 * Later path() calls paint over earlier ones, so the order of the blocks sets the stacking.
 */
package com.dorvano.atlas.ui.component.neyesem.logo

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType.Companion.NonZero
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap.Companion.Butt
import androidx.compose.ui.graphics.StrokeJoin.Companion.Miter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

// ─── Public API ───────────────────────────────────────────────────────────────

/**
 * Ne Yesem? wordmark logo, built once and cached.
 */
public val NeYesemLogo: ImageVector
    get() {
        // Lazy cache: the first read finds null and falls through to the builder, and every later
        // read returns the stored instance. The !! is needed because Kotlin does not smart-cast a
        // mutable top-level var, even right after a null check.
        if (neYesemLogo != null) return neYesemLogo!!

        // The viewport (108 by 38) matches the default size in dp, so one path unit is one dp at
        // natural size. Drawing the icon at 216 dp wide doubles every coordinate below, and the
        // same holds for the stroke widths.
        neYesemLogo = ImageVector.Builder(
            name = "Neyesemlogo",
            defaultWidth = 108.0.dp,
            defaultHeight = 38.0.dp,
            viewportWidth = 108f,
            viewportHeight = 38f,
        ).apply {
            // First panel fill. There is no stroke brush and the stroke width is 0, so only the
            // interior is painted. NonZero suits this single closed loop with no holes.
            path(
                fill = SolidColor(Color(0xFFFFD10D)),
                fillAlpha = 1f,
                strokeAlpha = 1f,
                strokeLineWidth = 0f,
                strokeLineCap = Butt,
                strokeLineJoin = Miter,
                strokeLineMiter = 4f,
                pathFillType = NonZero,
            ) {
                // background
                moveTo(4.7f, 2.57f)
                // The top edge is not level: it drops from y 2.57 at x 4.7 to y 7.27 at x 101.29.
                // That is 4.7 units over 96.59, about 2.8 degrees, which gives this panel its
                // tilt.
                lineTo(101.29f, 7.27f)
                lineTo(101.45f, 7.29f)
                // Each corner is a short straight stub (here about 0.16 units long) followed by
                // one cubic curve. Together they round the corner without a separate arc command.
                curveTo(103.02f, 7.45f, 104.14f, 8.9f, 103.91f, 10.47f)
                lineTo(103.89f, 10.63f)
                // The right edge leans inward, from x 103.89 at the top down to x 100.41 at the
                // bottom. The panel is therefore a skewed quadrilateral, not a rectangle.
                lineTo(100.41f, 27.51f)
                curveTo(100.14f, 28.8f, 99.0f, 29.73f, 97.67f, 29.73f)
                // The bottom edge is level at y 29.73, from x 97.67 back to x 8.24. Only the top
                // of this panel slopes.
                horizontalLineTo(8.24f)
                curveTo(6.96f, 29.73f, 5.86f, 28.87f, 5.54f, 27.66f)
                lineTo(5.48f, 27.41f)
                // The left edge runs up from (5.48, 27.41) to (1.81, 5.83). The final curve
                // returns exactly to the start point (4.7, 2.57), so close() adds no visible
                // segment.
                lineTo(1.81f, 5.83f)
                curveTo(1.51f, 4.07f, 2.92f, 2.49f, 4.7f, 2.57f)
                close()
            }
            // Outline of the first panel. It passes only a stroke brush, so nothing is filled. The
            // 1.63636-wide stroke straddles the path, so about 0.82 units fall outside the fill.
            // At the far left, x about 1.51 minus 0.82 gives about 0.69, which still lies inside
            // the viewport.
            path(
                stroke = SolidColor(Color(0xFFF2F0FA)),
                strokeAlpha = 1f,
                strokeLineWidth = 1.63636f,
                strokeLineCap = Butt,
                strokeLineJoin = Miter,
                strokeLineMiter = 4f,
                pathFillType = NonZero,
            ) {
                // outline
                moveTo(4.7f, 2.57f)
                // The same command list is repeated verbatim for the fill, the outline and the
                // lighten pass. Any change to the panel shape must be made in all three blocks, or
                // the stroke and the gradient will no longer line up with the fill.
                lineTo(101.29f, 7.27f)
                lineTo(101.45f, 7.29f)
                curveTo(103.02f, 7.45f, 104.14f, 8.9f, 103.91f, 10.47f)
                lineTo(103.89f, 10.63f)
                lineTo(100.41f, 27.51f)
                curveTo(100.14f, 28.8f, 99.0f, 29.73f, 97.67f, 29.73f)
                horizontalLineTo(8.24f)
                curveTo(6.96f, 29.73f, 5.86f, 28.87f, 5.54f, 27.66f)
                lineTo(5.48f, 27.41f)
                lineTo(1.81f, 5.83f)
                curveTo(1.51f, 4.07f, 2.92f, 2.49f, 4.7f, 2.57f)
                close()
            }
            // Lightening overlay for the first panel. The vertical gradient runs from fully
            // transparent white at y 16.09 to opaque white at y 28.92. The default clamp tiling
            // keeps everything above 16.09 transparent and everything below 28.92 fully white. At
            // y about 22.5 the gradient is about half way, (22.5 − 16.09) / 12.83 ≈ 0.5. With
            // fillAlpha 0.5 that gives roughly a quarter-strength white wash, strongest along the
            // bottom edge.
            path(
                fill = Brush.linearGradient(
                    0.0f to Color(0x00FFFFFF),
                    1f to Color(0xFFFFFFFF),
                    start = Offset(53.02f, 16.09f),
                    end = Offset(53.02f, 28.92f),
                ),
                fillAlpha = 0.5f,
                strokeAlpha = 1f,
                strokeLineWidth = 1.63636f,
                strokeLineCap = Butt,
                strokeLineJoin = Miter,
                strokeLineMiter = 4f,
                pathFillType = NonZero,
            ) {
                // lighten
                moveTo(4.7f, 2.57f)
                // Same outline as the fill and stroke above. It is kept identical so the gradient
                // covers exactly the painted panel.
                lineTo(101.29f, 7.27f)
                lineTo(101.45f, 7.29f)
                curveTo(103.02f, 7.45f, 104.14f, 8.9f, 103.91f, 10.47f)
                lineTo(103.89f, 10.63f)
                lineTo(100.41f, 27.51f)
                curveTo(100.14f, 28.8f, 99.0f, 29.73f, 97.67f, 29.73f)
                horizontalLineTo(8.24f)
                curveTo(6.96f, 29.73f, 5.86f, 28.87f, 5.54f, 27.66f)
                lineTo(5.48f, 27.41f)
                lineTo(1.81f, 5.83f)
                curveTo(1.51f, 4.07f, 2.92f, 2.49f, 4.7f, 2.57f)
                close()
            }
            // Second panel fill. It is drawn after the whole first panel, so wherever the two
            // shapes overlap this one covers the first panel's fill, outline and gradient.
            path(
                fill = SolidColor(Color(0xFF5D3EBC)),
                fillAlpha = 1f,
                strokeAlpha = 1f,
                strokeLineWidth = 0f,
                strokeLineCap = Butt,
                strokeLineJoin = Miter,
                strokeLineMiter = 4f,
                pathFillType = NonZero,
            ) {
                // background
                moveTo(103.9f, 36.72f)
                // This panel starts at its bottom-right corner. The first curve turns from the
                // sloped bottom edge into the right edge, which climbs from (106.58, 33.39) to
                // (102.07, 10.31) and leans inward as it rises.
                curveTo(105.57f, 36.69f, 106.84f, 35.21f, 106.61f, 33.56f)
                lineTo(106.58f, 33.39f)
                lineTo(102.07f, 10.31f)
                curveTo(101.81f, 9.0f, 100.66f, 8.06f, 99.33f, 8.06f)
                // Here the top edge is the level one, at y 8.06 from x 99.33 to x 10.07. This
                // mirrors the first panel, whose bottom is level and whose top slopes.
                horizontalLineTo(10.07f)
                curveTo(8.74f, 8.06f, 7.61f, 8.99f, 7.34f, 10.27f)
                lineTo(7.3f, 10.53f)
                lineTo(5.09f, 29.81f)
                curveTo(4.9f, 31.42f, 6.13f, 32.85f, 7.75f, 32.91f)
                // The bottom edge slopes from y 32.91 at x 7.75 down to y 36.72 at x 103.74. That
                // is 3.81 units over 95.99, about 2.3 degrees, tilted the other way from the first
                // panel's top.
                lineTo(103.74f, 36.72f)
                lineTo(103.9f, 36.72f)
                close()
            }
            // Outline of the second panel. The lowest point, y 36.72, plus half the stroke (about
            // 0.82) gives about 37.54. The right extreme, about 106.84 plus 0.82, gives about
            // 107.66. Both stay inside the 38 by 108 viewport, so the stroke is not clipped at
            // natural size.
            path(
                stroke = SolidColor(Color(0xFFF2F0FA)),
                strokeAlpha = 1f,
                strokeLineWidth = 1.63636f,
                strokeLineCap = Butt,
                strokeLineJoin = Miter,
                strokeLineMiter = 4f,
                pathFillType = NonZero,
            ) {
                // outline
                moveTo(103.9f, 36.72f)
                // Again the geometry is copied from the fill block and must be kept in step with
                // it and with the lighten block below.
                curveTo(105.57f, 36.69f, 106.84f, 35.21f, 106.61f, 33.56f)
                lineTo(106.58f, 33.39f)
                lineTo(102.07f, 10.31f)
                curveTo(101.81f, 9.0f, 100.66f, 8.06f, 99.33f, 8.06f)
                horizontalLineTo(10.07f)
                curveTo(8.74f, 8.06f, 7.61f, 8.99f, 7.34f, 10.27f)
                lineTo(7.3f, 10.53f)
                lineTo(5.09f, 29.81f)
                curveTo(4.9f, 31.42f, 6.13f, 32.85f, 7.75f, 32.91f)
                lineTo(103.74f, 36.72f)
                lineTo(103.9f, 36.72f)
                close()
            }
            // Lightening overlay for the second panel. The gradient is reversed relative to the
            // first panel: end (y 8.88) is opaque white and start (y 22.44) is transparent. The
            // white wash therefore sits along the top of this panel. Its half-way point is y (8.88
            // + 22.44) / 2 = 15.66.
            path(
                fill = Brush.linearGradient(
                    0.0f to Color(0x00FFFFFF),
                    1f to Color(0xFFFFFFFF),
                    start = Offset(56.1f, 22.44f),
                    end = Offset(56.1f, 8.88f),
                ),
                fillAlpha = 0.5f,
                strokeAlpha = 1f,
                strokeLineWidth = 1.63636f,
                strokeLineCap = Butt,
                strokeLineJoin = Miter,
                strokeLineMiter = 4f,
                pathFillType = NonZero,
            ) {
                // lighten
                moveTo(103.9f, 36.72f)
                // Identical to the second panel's fill path, so the overlay lands exactly on it.
                curveTo(105.57f, 36.69f, 106.84f, 35.21f, 106.61f, 33.56f)
                lineTo(106.58f, 33.39f)
                lineTo(102.07f, 10.31f)
                curveTo(101.81f, 9.0f, 100.66f, 8.06f, 99.33f, 8.06f)
                horizontalLineTo(10.07f)
                curveTo(8.74f, 8.06f, 7.61f, 8.99f, 7.34f, 10.27f)
                lineTo(7.3f, 10.53f)
                lineTo(5.09f, 29.81f)
                curveTo(4.9f, 31.42f, 6.13f, 32.85f, 7.75f, 32.91f)
                lineTo(103.74f, 36.72f)
                lineTo(103.9f, 36.72f)
                close()
            }
            // The glyphs use the same fill colour value as the first panel, in one path made of
            // several closed subpaths. Their y range, about 14.1 to 28.1, lies inside the second
            // panel, which is painted just before. With NonZero, a subpath becomes a hole only
            // when it winds opposite to the shape that encloses it.
            path(
                fill = SolidColor(Color(0xFFFFD10D)),
                fillAlpha = 1f,
                strokeAlpha = 1f,
                strokeLineWidth = 0f,
                strokeLineCap = Butt,
                strokeLineJoin = Miter,
                strokeLineMiter = 4f,
                pathFillType = NonZero,
            ) {
                // logotype
                moveTo(15.1f, 27.79f)
                // The "N" is one closed outline between x 13.29 and 24.33. The stems, the diagonal
                // and the notch at y 23.71 (x 20.37 to 20.66) are traced in a single pass, so it
                // needs no inner subpath.
                curveTo(14.51f, 27.79f, 14.06f, 27.61f, 13.75f, 27.24f)
                curveTo(13.44f, 26.88f, 13.29f, 26.39f, 13.29f, 25.77f)
                verticalLineTo(17.44f)
                curveTo(13.29f, 16.83f, 13.4f, 16.33f, 13.62f, 15.95f)
                curveTo(13.86f, 15.56f, 14.16f, 15.28f, 14.53f, 15.1f)
                curveTo(14.91f, 14.92f, 15.32f, 14.83f, 15.76f, 14.83f)
                curveTo(16.41f, 14.83f, 16.96f, 15.01f, 17.41f, 15.35f)
                curveTo(17.86f, 15.69f, 18.21f, 16.3f, 18.45f, 17.16f)
                lineTo(20.37f, 23.71f)
                horizontalLineTo(20.66f)
                verticalLineTo(16.89f)
                curveTo(20.66f, 16.27f, 20.81f, 15.78f, 21.13f, 15.42f)
                curveTo(21.45f, 15.05f, 21.91f, 14.87f, 22.5f, 14.87f)
                curveTo(23.12f, 14.87f, 23.57f, 15.05f, 23.87f, 15.42f)
                curveTo(24.18f, 15.78f, 24.33f, 16.27f, 24.33f, 16.89f)
                verticalLineTo(24.92f)
                curveTo(24.33f, 25.91f, 24.11f, 26.65f, 23.67f, 27.12f)
                curveTo(23.24f, 27.59f, 22.62f, 27.83f, 21.83f, 27.83f)
                curveTo(21.02f, 27.83f, 20.39f, 27.62f, 19.94f, 27.19f)
                curveTo(19.5f, 26.76f, 19.15f, 26.14f, 18.92f, 25.31f)
                lineTo(17.65f, 20.99f)
                curveTo(17.63f, 20.88f, 17.58f, 20.77f, 17.51f, 20.68f)
                curveTo(17.45f, 20.57f, 17.37f, 20.52f, 17.26f, 20.52f)
                curveTo(17.13f, 20.52f, 17.05f, 20.57f, 17.0f, 20.68f)
                curveTo(16.95f, 20.77f, 16.93f, 20.88f, 16.93f, 20.99f)
                verticalLineTo(25.77f)
                curveTo(16.93f, 26.39f, 16.77f, 26.88f, 16.47f, 27.24f)
                curveTo(16.16f, 27.61f, 15.7f, 27.79f, 15.1f, 27.79f)
                close()
                // Outer outline of the first "e". It starts on the left at (25.3, 23.18) and
                // climbs over the top to the right, which is clockwise on screen, where y grows
                // downward.
                moveTo(25.3f, 23.18f)
                curveTo(25.3f, 22.24f, 25.48f, 21.42f, 25.85f, 20.71f)
                curveTo(26.23f, 20.0f, 26.76f, 19.44f, 27.45f, 19.04f)
                curveTo(28.15f, 18.64f, 28.97f, 18.44f, 29.93f, 18.44f)
                curveTo(30.68f, 18.44f, 31.35f, 18.57f, 31.94f, 18.85f)
                curveTo(32.54f, 19.12f, 33.02f, 19.49f, 33.36f, 19.95f)
                curveTo(33.7f, 20.4f, 33.87f, 20.89f, 33.87f, 21.44f)
                curveTo(33.87f, 22.01f, 33.71f, 22.41f, 33.38f, 22.65f)
                curveTo(33.04f, 22.88f, 32.55f, 23.0f, 31.9f, 23.0f)
                horizontalLineTo(28.17f)
                curveTo(28.17f, 23.31f, 28.29f, 23.56f, 28.53f, 23.76f)
                curveTo(28.78f, 23.97f, 29.19f, 24.07f, 29.77f, 24.07f)
                curveTo(30.07f, 24.07f, 30.34f, 24.04f, 30.59f, 23.98f)
                curveTo(30.85f, 23.92f, 31.11f, 23.86f, 31.37f, 23.82f)
                curveTo(31.64f, 23.76f, 31.94f, 23.73f, 32.28f, 23.73f)
                curveTo(32.75f, 23.73f, 33.14f, 23.9f, 33.45f, 24.24f)
                curveTo(33.76f, 24.58f, 33.91f, 25.04f, 33.91f, 25.63f)
                curveTo(33.91f, 26.33f, 33.55f, 26.87f, 32.83f, 27.26f)
                curveTo(32.12f, 27.65f, 31.18f, 27.85f, 30.02f, 27.85f)
                curveTo(29.2f, 27.85f, 28.43f, 27.69f, 27.71f, 27.37f)
                curveTo(27.0f, 27.05f, 26.42f, 26.55f, 25.97f, 25.86f)
                curveTo(25.52f, 25.16f, 25.3f, 24.27f, 25.3f, 23.18f)
                close()
                // Counter of the first "e". It starts at the right end (31.05, 22.42), runs left
                // along the top and returns along y 22.42, which is counter-clockwise, opposite to
                // the outer outline. Under NonZero the two windings cancel, so this area stays
                // unfilled. Reversing this subpath would fill the counter in.
                moveTo(31.05f, 22.42f)
                curveTo(31.23f, 22.42f, 31.29f, 22.33f, 31.23f, 22.17f)
                curveTo(31.18f, 22.0f, 31.04f, 21.83f, 30.8f, 21.65f)
                curveTo(30.57f, 21.47f, 30.22f, 21.39f, 29.77f, 21.39f)
                curveTo(29.25f, 21.39f, 28.86f, 21.5f, 28.6f, 21.72f)
                curveTo(28.35f, 21.95f, 28.23f, 22.18f, 28.23f, 22.42f)
                horizontalLineTo(31.05f)
                close()
                // The "Y" is one closed outline. Its two arms meet at (43.64, 20.71), and the stem
                // runs from y 23.07 down to about y 27.79.
                moveTo(38.15f, 18.3f)
                curveTo(37.81f, 17.56f, 37.73f, 16.91f, 37.92f, 16.33f)
                curveTo(38.11f, 15.73f, 38.47f, 15.32f, 39.01f, 15.08f)
                curveTo(39.55f, 14.85f, 40.1f, 14.85f, 40.66f, 15.08f)
                curveTo(41.22f, 15.31f, 41.64f, 15.79f, 41.9f, 16.52f)
                curveTo(42.03f, 16.89f, 42.12f, 17.31f, 42.18f, 17.8f)
                curveTo(42.24f, 18.27f, 42.31f, 18.73f, 42.38f, 19.18f)
                curveTo(42.46f, 19.62f, 42.59f, 19.99f, 42.77f, 20.28f)
                curveTo(42.96f, 20.57f, 43.25f, 20.71f, 43.64f, 20.71f)
                curveTo(44.03f, 20.71f, 44.32f, 20.57f, 44.51f, 20.28f)
                curveTo(44.7f, 19.99f, 44.83f, 19.62f, 44.9f, 19.18f)
                curveTo(44.98f, 18.73f, 45.05f, 18.27f, 45.09f, 17.8f)
                curveTo(45.15f, 17.31f, 45.25f, 16.89f, 45.38f, 16.52f)
                curveTo(45.65f, 15.79f, 46.07f, 15.31f, 46.62f, 15.08f)
                curveTo(47.18f, 14.85f, 47.73f, 14.85f, 48.27f, 15.08f)
                curveTo(48.81f, 15.32f, 49.17f, 15.73f, 49.36f, 16.33f)
                curveTo(49.54f, 16.91f, 49.47f, 17.56f, 49.12f, 18.3f)
                curveTo(48.95f, 18.68f, 48.71f, 19.04f, 48.41f, 19.38f)
                curveTo(48.13f, 19.71f, 47.82f, 20.05f, 47.47f, 20.41f)
                curveTo(47.13f, 20.76f, 46.79f, 21.16f, 46.44f, 21.6f)
                curveTo(46.1f, 22.02f, 45.79f, 22.52f, 45.5f, 23.07f)
                verticalLineTo(26.11f)
                curveTo(45.5f, 26.59f, 45.33f, 27.0f, 44.97f, 27.32f)
                curveTo(44.62f, 27.63f, 44.17f, 27.79f, 43.64f, 27.79f)
                curveTo(43.12f, 27.79f, 42.67f, 27.63f, 42.31f, 27.32f)
                curveTo(41.95f, 27.0f, 41.77f, 26.59f, 41.77f, 26.11f)
                verticalLineTo(23.07f)
                curveTo(41.5f, 22.52f, 41.19f, 22.02f, 40.85f, 21.6f)
                curveTo(40.51f, 21.16f, 40.17f, 20.76f, 39.82f, 20.41f)
                curveTo(39.48f, 20.05f, 39.16f, 19.71f, 38.86f, 19.38f)
                curveTo(38.57f, 19.04f, 38.33f, 18.68f, 38.15f, 18.3f)
                close()
                // Second "e": the same outline as the first, shifted 22.66 units right. For
                // example, x 28.97 in the first "e" becomes 51.63 here, while every y value is
                // unchanged. Editing one "e" means applying the same shift to keep the others
                // matching.
                moveTo(47.96f, 23.18f)
                curveTo(47.96f, 22.24f, 48.14f, 21.42f, 48.51f, 20.71f)
                curveTo(48.89f, 20.0f, 49.42f, 19.44f, 50.11f, 19.04f)
                curveTo(50.8f, 18.64f, 51.63f, 18.44f, 52.59f, 18.44f)
                curveTo(53.34f, 18.44f, 54.01f, 18.57f, 54.6f, 18.85f)
                curveTo(55.2f, 19.12f, 55.68f, 19.49f, 56.02f, 19.95f)
                curveTo(56.36f, 20.4f, 56.53f, 20.89f, 56.53f, 21.44f)
                curveTo(56.53f, 22.01f, 56.37f, 22.41f, 56.04f, 22.65f)
                curveTo(55.7f, 22.88f, 55.21f, 23.0f, 54.56f, 23.0f)
                horizontalLineTo(50.83f)
                curveTo(50.83f, 23.31f, 50.95f, 23.56f, 51.19f, 23.76f)
                curveTo(51.44f, 23.97f, 51.85f, 24.07f, 52.43f, 24.07f)
                curveTo(52.73f, 24.07f, 53.0f, 24.04f, 53.25f, 23.98f)
                curveTo(53.51f, 23.92f, 53.77f, 23.86f, 54.03f, 23.82f)
                curveTo(54.3f, 23.76f, 54.6f, 23.73f, 54.94f, 23.73f)
                curveTo(55.41f, 23.73f, 55.8f, 23.9f, 56.11f, 24.24f)
                curveTo(56.41f, 24.58f, 56.57f, 25.04f, 56.57f, 25.63f)
                curveTo(56.57f, 26.33f, 56.21f, 26.87f, 55.49f, 27.26f)
                curveTo(54.78f, 27.65f, 53.84f, 27.85f, 52.68f, 27.85f)
                curveTo(51.86f, 27.85f, 51.09f, 27.69f, 50.37f, 27.37f)
                curveTo(49.66f, 27.05f, 49.08f, 26.55f, 48.63f, 25.86f)
                curveTo(48.18f, 25.16f, 47.96f, 24.27f, 47.96f, 23.18f)
                close()
                // Counter of the second "e", shifted by the same 22.66 (31.05 becomes 53.71). It
                // keeps the opposite winding, so it is cut out.
                moveTo(53.71f, 22.42f)
                curveTo(53.89f, 22.42f, 53.95f, 22.33f, 53.89f, 22.17f)
                curveTo(53.84f, 22.0f, 53.7f, 21.83f, 53.46f, 21.65f)
                curveTo(53.23f, 21.47f, 52.88f, 21.39f, 52.43f, 21.39f)
                curveTo(51.91f, 21.39f, 51.52f, 21.5f, 51.26f, 21.72f)
                curveTo(51.01f, 21.95f, 50.89f, 22.18f, 50.89f, 22.42f)
                horizontalLineTo(53.71f)
                close()
                // The "s" is one closed outline with no counter, spanning about x 57.3 to 66.09
                // and y 18.3 to 28.03.
                moveTo(61.85f, 28.03f)
                curveTo(61.03f, 28.03f, 60.27f, 27.95f, 59.58f, 27.79f)
                curveTo(58.89f, 27.63f, 58.34f, 27.37f, 57.92f, 27.03f)
                curveTo(57.51f, 26.68f, 57.3f, 26.21f, 57.3f, 25.63f)
                curveTo(57.3f, 25.12f, 57.46f, 24.7f, 57.76f, 24.37f)
                curveTo(58.07f, 24.04f, 58.48f, 23.87f, 58.99f, 23.87f)
                curveTo(59.31f, 23.87f, 59.63f, 23.92f, 59.95f, 24.03f)
                curveTo(60.28f, 24.13f, 60.63f, 24.22f, 61.0f, 24.31f)
                curveTo(61.36f, 24.41f, 61.76f, 24.46f, 62.19f, 24.46f)
                curveTo(62.56f, 24.46f, 62.82f, 24.44f, 62.95f, 24.4f)
                curveTo(63.08f, 24.36f, 63.14f, 24.27f, 63.14f, 24.16f)
                curveTo(63.14f, 24.01f, 63.06f, 23.92f, 62.9f, 23.87f)
                curveTo(62.74f, 23.82f, 62.48f, 23.76f, 62.1f, 23.69f)
                lineTo(60.82f, 23.44f)
                curveTo(60.29f, 23.34f, 59.76f, 23.2f, 59.26f, 23.04f)
                curveTo(58.76f, 22.86f, 58.34f, 22.6f, 58.01f, 22.26f)
                curveTo(57.69f, 21.91f, 57.53f, 21.44f, 57.53f, 20.85f)
                curveTo(57.53f, 20.05f, 57.89f, 19.42f, 58.6f, 18.97f)
                curveTo(59.32f, 18.52f, 60.36f, 18.3f, 61.72f, 18.3f)
                curveTo(62.51f, 18.3f, 63.2f, 18.37f, 63.82f, 18.53f)
                curveTo(64.45f, 18.68f, 64.94f, 18.91f, 65.31f, 19.22f)
                curveTo(65.68f, 19.52f, 65.86f, 19.89f, 65.86f, 20.34f)
                curveTo(65.87f, 20.82f, 65.74f, 21.21f, 65.47f, 21.51f)
                curveTo(65.2f, 21.81f, 64.85f, 21.95f, 64.44f, 21.95f)
                curveTo(64.14f, 21.95f, 63.84f, 21.92f, 63.53f, 21.85f)
                curveTo(63.24f, 21.76f, 62.91f, 21.68f, 62.56f, 21.6f)
                curveTo(62.22f, 21.5f, 61.82f, 21.45f, 61.37f, 21.44f)
                curveTo(61.05f, 21.42f, 60.79f, 21.43f, 60.59f, 21.49f)
                curveTo(60.39f, 21.55f, 60.29f, 21.65f, 60.29f, 21.78f)
                curveTo(60.29f, 21.92f, 60.4f, 22.02f, 60.64f, 22.08f)
                curveTo(60.88f, 22.13f, 61.23f, 22.19f, 61.71f, 22.27f)
                lineTo(62.97f, 22.5f)
                curveTo(63.74f, 22.63f, 64.35f, 22.8f, 64.8f, 23.0f)
                curveTo(65.26f, 23.19f, 65.59f, 23.46f, 65.79f, 23.8f)
                curveTo(65.99f, 24.14f, 66.09f, 24.62f, 66.09f, 25.22f)
                curveTo(66.09f, 25.85f, 65.91f, 26.37f, 65.54f, 26.8f)
                curveTo(65.19f, 27.21f, 64.69f, 27.52f, 64.05f, 27.72f)
                curveTo(63.41f, 27.92f, 62.68f, 28.03f, 61.85f, 28.03f)
                close()
                // Third "e": the same outline again, 18.76 units right of the second and 41.42
                // right of the first. For example, 25.3 + 41.42 gives the start x of 66.72.
                moveTo(66.72f, 23.18f)
                curveTo(66.72f, 22.24f, 66.9f, 21.42f, 67.27f, 20.71f)
                curveTo(67.65f, 20.0f, 68.18f, 19.44f, 68.87f, 19.04f)
                curveTo(69.56f, 18.64f, 70.39f, 18.44f, 71.35f, 18.44f)
                curveTo(72.1f, 18.44f, 72.77f, 18.57f, 73.36f, 18.85f)
                curveTo(73.96f, 19.12f, 74.43f, 19.49f, 74.78f, 19.95f)
                curveTo(75.12f, 20.4f, 75.29f, 20.89f, 75.29f, 21.44f)
                curveTo(75.29f, 22.01f, 75.13f, 22.41f, 74.8f, 22.65f)
                curveTo(74.46f, 22.88f, 73.97f, 23.0f, 73.32f, 23.0f)
                horizontalLineTo(69.59f)
                curveTo(69.59f, 23.31f, 69.71f, 23.56f, 69.95f, 23.76f)
                curveTo(70.2f, 23.97f, 70.61f, 24.07f, 71.19f, 24.07f)
                curveTo(71.49f, 24.07f, 71.76f, 24.04f, 72.01f, 23.98f)
                curveTo(72.27f, 23.92f, 72.53f, 23.86f, 72.79f, 23.82f)
                curveTo(73.06f, 23.76f, 73.36f, 23.73f, 73.69f, 23.73f)
                curveTo(74.17f, 23.73f, 74.56f, 23.9f, 74.87f, 24.24f)
                curveTo(75.17f, 24.58f, 75.33f, 25.04f, 75.33f, 25.63f)
                curveTo(75.33f, 26.33f, 74.97f, 26.87f, 74.24f, 27.26f)
                curveTo(73.53f, 27.65f, 72.6f, 27.85f, 71.44f, 27.85f)
                curveTo(70.62f, 27.85f, 69.85f, 27.69f, 69.13f, 27.37f)
                curveTo(68.42f, 27.05f, 67.84f, 26.55f, 67.39f, 25.86f)
                curveTo(66.94f, 25.16f, 66.72f, 24.27f, 66.72f, 23.18f)
                close()
                // Counter of the third "e" (31.05 + 41.42 = 72.47), again wound opposite to its
                // outline.
                moveTo(72.47f, 22.42f)
                curveTo(72.65f, 22.42f, 72.71f, 22.33f, 72.65f, 22.17f)
                curveTo(72.6f, 22.0f, 72.46f, 21.83f, 72.22f, 21.65f)
                curveTo(71.98f, 21.47f, 71.64f, 21.39f, 71.19f, 21.39f)
                curveTo(70.67f, 21.39f, 70.28f, 21.5f, 70.02f, 21.72f)
                curveTo(69.77f, 21.95f, 69.65f, 22.18f, 69.65f, 22.42f)
                horizontalLineTo(72.47f)
                close()
                // The "m" is one closed outline. Its three legs end at y 27.79, and the inner
                // arches are carved by the path itself, at x 79.44 to 81.0 and x 84.41 to 86.02,
                // so no hole subpaths are needed.
                moveTo(77.8f, 27.79f)
                curveTo(77.27f, 27.79f, 76.84f, 27.64f, 76.52f, 27.33f)
                curveTo(76.22f, 27.01f, 76.06f, 26.62f, 76.06f, 26.16f)
                verticalLineTo(20.28f)
                curveTo(76.06f, 19.79f, 76.21f, 19.37f, 76.51f, 19.02f)
                curveTo(76.81f, 18.68f, 77.25f, 18.51f, 77.8f, 18.51f)
                curveTo(78.35f, 18.51f, 78.75f, 18.68f, 79.03f, 19.02f)
                curveTo(79.3f, 19.37f, 79.44f, 19.8f, 79.44f, 20.32f)
                verticalLineTo(21.21f)
                horizontalLineTo(79.75f)
                curveTo(79.75f, 20.2f, 79.97f, 19.5f, 80.39f, 19.11f)
                curveTo(80.82f, 18.71f, 81.35f, 18.51f, 81.97f, 18.51f)
                curveTo(82.78f, 18.51f, 83.37f, 18.76f, 83.75f, 19.25f)
                curveTo(84.13f, 19.75f, 84.32f, 20.4f, 84.32f, 21.21f)
                horizontalLineTo(84.64f)
                curveTo(84.64f, 20.53f, 84.75f, 20.0f, 84.97f, 19.61f)
                curveTo(85.2f, 19.22f, 85.48f, 18.94f, 85.83f, 18.78f)
                curveTo(86.18f, 18.6f, 86.55f, 18.51f, 86.93f, 18.51f)
                curveTo(87.7f, 18.51f, 88.26f, 18.69f, 88.61f, 19.06f)
                curveTo(88.98f, 19.43f, 89.22f, 19.92f, 89.32f, 20.53f)
                curveTo(89.43f, 21.15f, 89.48f, 21.84f, 89.48f, 22.61f)
                verticalLineTo(26.16f)
                curveTo(89.48f, 26.62f, 89.32f, 27.01f, 89.0f, 27.33f)
                curveTo(88.7f, 27.64f, 88.28f, 27.79f, 87.76f, 27.79f)
                curveTo(87.24f, 27.79f, 86.82f, 27.64f, 86.5f, 27.33f)
                curveTo(86.18f, 27.01f, 86.02f, 26.62f, 86.02f, 26.16f)
                verticalLineTo(23.02f)
                curveTo(86.02f, 22.59f, 85.97f, 22.26f, 85.86f, 22.02f)
                curveTo(85.76f, 21.79f, 85.54f, 21.67f, 85.22f, 21.67f)
                curveTo(84.88f, 21.67f, 84.65f, 21.8f, 84.55f, 22.06f)
                curveTo(84.45f, 22.32f, 84.41f, 22.65f, 84.41f, 23.05f)
                verticalLineTo(26.16f)
                curveTo(84.41f, 26.62f, 84.26f, 27.01f, 83.96f, 27.33f)
                curveTo(83.67f, 27.64f, 83.26f, 27.79f, 82.74f, 27.79f)
                curveTo(82.2f, 27.79f, 81.78f, 27.64f, 81.46f, 27.33f)
                curveTo(81.15f, 27.01f, 81.0f, 26.62f, 81.0f, 26.16f)
                verticalLineTo(23.02f)
                curveTo(81.0f, 22.59f, 80.94f, 22.26f, 80.84f, 22.02f)
                curveTo(80.73f, 21.79f, 80.52f, 21.67f, 80.22f, 21.67f)
                curveTo(79.87f, 21.67f, 79.65f, 21.8f, 79.56f, 22.06f)
                curveTo(79.48f, 22.32f, 79.44f, 22.65f, 79.44f, 23.05f)
                verticalLineTo(26.16f)
                curveTo(79.44f, 26.62f, 79.29f, 27.01f, 79.01f, 27.33f)
                curveTo(78.73f, 27.64f, 78.32f, 27.79f, 77.8f, 27.79f)
                close()
                // Hook of the "?", a closed shape from about y 14.14 down to y 22.93. It is kept
                // separate from the dot below, so the gap between the two stays unpainted.
                moveTo(94.01f, 22.93f)
                curveTo(93.46f, 22.93f, 93.02f, 22.81f, 92.67f, 22.56f)
                curveTo(92.34f, 22.31f, 92.18f, 21.95f, 92.18f, 21.47f)
                curveTo(92.18f, 20.52f, 92.57f, 19.74f, 93.37f, 19.15f)
                curveTo(93.96f, 18.72f, 94.53f, 18.36f, 95.09f, 18.07f)
                curveTo(95.66f, 17.76f, 96.15f, 17.37f, 96.56f, 16.91f)
                curveTo(96.76f, 16.71f, 96.88f, 16.5f, 96.9f, 16.29f)
                curveTo(96.92f, 16.07f, 96.86f, 15.89f, 96.7f, 15.78f)
                curveTo(96.56f, 15.66f, 96.38f, 15.62f, 96.17f, 15.67f)
                curveTo(95.96f, 15.7f, 95.75f, 15.82f, 95.55f, 16.02f)
                curveTo(95.33f, 16.21f, 95.14f, 16.4f, 95.0f, 16.59f)
                curveTo(94.86f, 16.78f, 94.71f, 16.99f, 94.56f, 17.23f)
                curveTo(94.31f, 17.6f, 93.99f, 17.95f, 93.6f, 18.3f)
                curveTo(93.22f, 18.63f, 92.79f, 18.79f, 92.3f, 18.79f)
                curveTo(91.69f, 18.79f, 91.2f, 18.63f, 90.85f, 18.3f)
                curveTo(90.5f, 17.95f, 90.33f, 17.49f, 90.33f, 16.91f)
                curveTo(90.33f, 16.43f, 90.5f, 15.98f, 90.85f, 15.56f)
                curveTo(91.2f, 15.14f, 91.69f, 14.79f, 92.32f, 14.53f)
                curveTo(92.96f, 14.27f, 93.7f, 14.14f, 94.54f, 14.14f)
                curveTo(95.99f, 14.14f, 97.04f, 14.43f, 97.68f, 14.99f)
                curveTo(98.33f, 15.55f, 98.66f, 16.26f, 98.66f, 17.12f)
                curveTo(98.66f, 17.79f, 98.52f, 18.33f, 98.23f, 18.76f)
                curveTo(97.95f, 19.17f, 97.46f, 19.6f, 96.78f, 20.04f)
                curveTo(96.43f, 20.26f, 96.18f, 20.49f, 96.03f, 20.71f)
                curveTo(95.89f, 20.92f, 95.82f, 21.18f, 95.82f, 21.47f)
                curveTo(95.82f, 21.95f, 95.65f, 22.31f, 95.32f, 22.56f)
                curveTo(94.99f, 22.81f, 94.55f, 22.93f, 94.01f, 22.93f)
                close()
                // Dot of the "?", a near-round closed shape centred around (94.0, 26.05). It is
                // the last subpath, and close() ends the glyph path.
                moveTo(91.77f, 26.09f)
                curveTo(91.77f, 25.46f, 91.97f, 24.95f, 92.37f, 24.56f)
                curveTo(92.77f, 24.17f, 93.32f, 23.98f, 94.01f, 23.98f)
                curveTo(94.67f, 23.98f, 95.2f, 24.17f, 95.59f, 24.56f)
                curveTo(95.98f, 24.94f, 96.17f, 25.45f, 96.17f, 26.07f)
                curveTo(96.17f, 26.69f, 95.98f, 27.18f, 95.6f, 27.56f)
                curveTo(95.22f, 27.94f, 94.69f, 28.13f, 94.01f, 28.13f)
                curveTo(93.3f, 28.13f, 92.75f, 27.95f, 92.35f, 27.58f)
                curveTo(91.96f, 27.2f, 91.77f, 26.71f, 91.77f, 26.09f)
                close()
            }
        }.build()

        // After the assignment above the field is non-null, so this returns the freshly built
        // vector. Later reads return the same instance from the early return.
        return neYesemLogo!!
    }

/**
 * Cache for the built vector. It stays null until NeYesemLogo is first read and is assigned only
 * by that getter. Being private to the file, no other code can reset or replace it.
 */
@Suppress("ObjectPropertyName")
private var neYesemLogo: ImageVector? = null
