/*
 * Builds a 41 by 40 vector icon and keeps it in a private file-level field. The icon has three
 * primary-colored shapes centered on x = 19.304: a round dot under two widening arcs. A circled
 * cross sits at the upper right. The getter returns the field when it is set. Otherwise it runs
 * ImageVector.Builder, reading the theme's primary, accent and accent-background colors as it adds
 * each path. Paths paint in the order they are added: dot and arcs first, then the accent disc,
 * the background disc and the two cross bars on top. The stored vector keeps the colors read
 * during its first build.
 */
package com.dorvano.atlas.ui.icon.toast

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

import com.dorvano.atlas.AtlasTheme
import com.dorvano.atlas.ui.icon.Icons

// Built once, then reused on every read
private var _networkError: ImageVector? = null

/**
 * Extension property on Icons.Toast whose value is the cached vector. Every read after the first
 * returns the same ImageVector instance, with default size 41.dp by 40.dp and fills from the theme
 * colors read at that first build. The field is private and only this getter assigns it, so
 * nothing here ever replaces the first vector built.
 */
val Icons.Toast.NetworkError: ImageVector
    /**
     * The annotation lets this getter be called only from composable code, which is where the
     * builder below reads AtlasTheme.colors. Reading the property from plain code does not
     * compile.
     */
    @Composable
    get() {
        // The field is a mutable top-level var, so Kotlin won't smart-cast it after a null check.
        // Copying it into a local lets the check below narrow the type to a non-null ImageVector.
        val cached = _networkError
        // Only a null field falls through to the build. On any later read the stored vector is
        // returned here and the theme colors are not read again.
        if (cached != null) {
            // Returning early skips rebuilding all seven paths and hands back the same object each
            // time.
            return cached
        }
        // Viewport and default size match (41 by 40 units against 41.dp by 40.dp), so one path
        // unit draws as one dp. On a screen with density 2.0 the icon fills 82 by 80 pixels at its
        // default size, and every coordinate below scales by that factor. For example, the dot's
        // center near (19.3, 31.1) lands near pixel (38.6, 62.2). The built vector is stored in
        // the field before being returned.
        _networkError = ImageVector.Builder(
            name = "NetworkError",
            defaultWidth = 41.dp,
            defaultHeight = 40.dp,
            viewportWidth = 41f,
            viewportHeight = 40f
        ).apply {
            // Read once and shared by the dot and both arcs, so the three shapes get one color per
            // build. At x = 19.304 the middle arc runs from y 16.835 to 20.579 and the top arc
            // from 8.175 to 11.918, so both bands are about 3.74 units thick. Each of these paths
            // is one closed contour filled with EvenOdd, and with no crossing contour that fills
            // the same area NonZero would. A second contour placed inside one of them would be cut
            // out as a hole.
            val primaryColor = AtlasTheme.colors.iconPrimary
            // Alt nokta
            path(
                fill = SolidColor(primaryColor),
                strokeLineWidth = 0f,
                fillAlpha = 1.0f,
                stroke = null,
                strokeAlpha = 1.0f,
                strokeLineCap = StrokeCap.Butt,
                pathBuilder = {
                    moveTo(
                        x = 23.304f,
                        y = 27.074f
                    )
                    curveTo(
                        x1 = 22.203f,
                        y1 = 25.973f,
                        x2 = 20.772f,
                        y2 = 25.423f,
                        x3 = 19.304f,
                        y3 = 25.423f
                    )
                    curveTo(
                        x1 = 17.872f,
                        y1 = 25.423f,
                        x2 = 16.405f,
                        y2 = 25.973f,
                        x3 = 15.304f,
                        y3 = 27.074f
                    )
                    curveTo(
                        x1 = 13.102f,
                        y1 = 29.313f,
                        x2 = 13.102f,
                        y2 = 32.909f,
                        x3 = 15.304f,
                        y3 = 35.111f
                    )
                    curveTo(
                        x1 = 16.405f,
                        y1 = 36.212f,
                        x2 = 17.836f,
                        y2 = 36.762f,
                        x3 = 19.304f,
                        y3 = 36.762f
                    )
                    curveTo(
                        x1 = 20.735f,
                        y1 = 36.762f,
                        x2 = 22.203f,
                        y2 = 36.212f,
                        x3 = 23.304f,
                        y3 = 35.111f
                    )
                    curveTo(
                        x1 = 25.506f,
                        y1 = 32.872f,
                        x2 = 25.506f,
                        y2 = 29.276f,
                        x3 = 23.304f,
                        y3 = 27.074f
                    )
                    close()
                },
                pathFillType = PathFillType.EvenOdd
            )
            // Orta sinyal
            path(
                fill = SolidColor(primaryColor),
                strokeLineWidth = 0f,
                fillAlpha = 1.0f,
                stroke = null,
                strokeAlpha = 1.0f,
                strokeLineCap = StrokeCap.Butt,
                pathBuilder = {
                    moveTo(
                        x = 28.368f,
                        y = 20.065f
                    )
                    curveTo(
                        x1 = 25.726f,
                        y1 = 17.9f,
                        x2 = 22.533f,
                        y2 = 16.835f,
                        x3 = 19.304f,
                        y3 = 16.835f
                    )
                    curveTo(
                        x1 = 16.111f,
                        y1 = 16.835f,
                        x2 = 12.882f,
                        y2 = 17.936f,
                        x3 = 10.24f,
                        y3 = 20.101f
                    )
                    curveTo(
                        x1 = 9.689f,
                        y1 = 20.579f,
                        x2 = 9.652f,
                        y2 = 21.459f,
                        x3 = 10.166f,
                        y3 = 21.973f
                    )
                    lineTo(11.047f, 22.817f)
                    curveTo(
                        x1 = 11.267f,
                        y1 = 23.074f,
                        x2 = 11.597f,
                        y2 = 23.184f,
                        x3 = 11.928f,
                        y3 = 23.184f
                    )
                    curveTo(
                        x1 = 12.221f,
                        y1 = 23.184f,
                        x2 = 12.515f,
                        y2 = 23.074f,
                        x3 = 12.735f,
                        y3 = 22.89f
                    )
                    curveTo(
                        x1 = 14.643f,
                        y1 = 21.349f,
                        x2 = 16.992f,
                        y2 = 20.579f,
                        x3 = 19.304f,
                        y3 = 20.579f
                    )
                    curveTo(
                        x1 = 21.616f,
                        y1 = 20.579f,
                        x2 = 23.964f,
                        y2 = 21.349f,
                        x3 = 25.873f,
                        y3 = 22.89f
                    )
                    curveTo(
                        x1 = 26.093f,
                        y1 = 23.074f,
                        x2 = 26.386f,
                        y2 = 23.184f,
                        x3 = 26.68f,
                        y3 = 23.184f
                    )
                    curveTo(
                        x1 = 26.973f,
                        y1 = 23.184f,
                        x2 = 27.304f,
                        y2 = 23.074f,
                        x3 = 27.561f,
                        y3 = 22.817f
                    )
                    lineTo(28.441f, 21.936f)
                    curveTo(
                        x1 = 28.992f,
                        y1 = 21.423f,
                        x2 = 28.955f,
                        y2 = 20.542f,
                        x3 = 28.368f,
                        y3 = 20.065f
                    )
                    close()
                },
                pathFillType = PathFillType.EvenOdd
            )
            // Üst sinyal
            path(
                fill = SolidColor(primaryColor),
                strokeLineWidth = 0f,
                fillAlpha = 1.0f,
                stroke = null,
                strokeAlpha = 1.0f,
                strokeLineCap = StrokeCap.Butt,
                pathBuilder = {
                    moveTo(
                        x = 34.569f,
                        y = 13.973f
                    )
                    curveTo(
                        x1 = 30.202f,
                        y1 = 10.12f,
                        x2 = 24.771f,
                        y2 = 8.175f,
                        x3 = 19.303f,
                        y3 = 8.175f
                    )
                    curveTo(
                        x1 = 13.872f,
                        y1 = 8.175f,
                        x2 = 8.404f,
                        y2 = 10.083f,
                        x3 = 4.037f,
                        y3 = 14.01f
                    )
                    curveTo(
                        x1 = 3.486f,
                        y1 = 14.487f,
                        x2 = 3.486f,
                        y2 = 15.331f,
                        x3 = 4.0f,
                        y3 = 15.844f
                    )
                    lineTo(
                        x = 4.844f,
                        y = 16.689f
                    )
                    curveTo(
                        x1 = 5.101f,
                        y1 = 16.945f,
                        x2 = 5.431f,
                        y2 = 17.056f,
                        x3 = 5.761f,
                        y3 = 17.056f
                    )
                    curveTo(
                        x1 = 6.055f,
                        y1 = 17.056f,
                        x2 = 6.385f,
                        y2 = 16.945f,
                        x3 = 6.606f,
                        y3 = 16.725f
                    )
                    curveTo(
                        x1 = 10.202f,
                        y1 = 13.533f,
                        x2 = 14.752f,
                        y2 = 11.918f,
                        x3 = 19.303f,
                        y3 = 11.918f
                    )
                    curveTo(
                        x1 = 23.853f,
                        y1 = 11.918f,
                        x2 = 28.404f,
                        y2 = 13.533f,
                        x3 = 32.0f,
                        y3 = 16.689f
                    )
                    curveTo(
                        x1 = 32.257f,
                        y1 = 16.909f,
                        x2 = 32.55f,
                        y2 = 17.019f,
                        x3 = 32.844f,
                        y3 = 17.019f
                    )
                    curveTo(
                        x1 = 33.174f,
                        y1 = 17.019f,
                        x2 = 33.505f,
                        y2 = 16.909f,
                        x3 = 33.762f,
                        y3 = 16.652f
                    )
                    lineTo(
                        x = 34.605f,
                        y = 15.808f
                    )
                    curveTo(
                        x1 = 35.119f,
                        y1 = 15.294f,
                        x2 = 35.119f,
                        y2 = 14.45f,
                        x3 = 34.569f,
                        y3 = 13.973f
                    )
                    close()
                },
                pathFillType = PathFillType.EvenOdd
            )
            // Shared by the outer disc and both cross bars; the inner disc reads
            // iconAccentBackground inline. The outer disc is centered near (32.77, 8.50) with
            // radius about 6.46, and the inner one has radius about 5.03. Once the inner disc
            // paints over the outer, an accent ring about 1.43 units wide remains. Moving the
            // inner disc before the outer would hide it, and moving it after the bars would cover
            // them. Drawn after the arcs, the outer disc also covers the top arc's right end at
            // (34.569, 13.973), about 5.76 units from its center, so that point shows the ring's
            // color.
            val accentColor = AtlasTheme.colors.iconAccent
            // Üst sağ daire
            path(
                fill = SolidColor(accentColor),
                strokeLineWidth = 0f,
                fillAlpha = 1.0f,
                stroke = null,
                strokeAlpha = 1.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathBuilder = {
                    moveTo(
                        x = 39.23f,
                        y = 8.545f
                    )
                    curveTo(
                        x1 = 39.254f,
                        y1 = 4.978f,
                        x2 = 36.381f,
                        y2 = 2.067f,
                        x3 = 32.814f,
                        y3 = 2.043f
                    )
                    curveTo(
                        x1 = 29.247f,
                        y1 = 2.019f,
                        x2 = 26.336f,
                        y2 = 4.892f,
                        x3 = 26.313f,
                        y3 = 8.459f
                    )
                    curveTo(
                        x1 = 26.289f,
                        y1 = 12.026f,
                        x2 = 29.161f,
                        y2 = 14.937f,
                        x3 = 32.728f,
                        y3 = 14.96f
                    )
                    curveTo(
                        x1 = 36.295f,
                        y1 = 14.984f,
                        x2 = 39.206f,
                        y2 = 12.112f,
                        x3 = 39.23f,
                        y3 = 8.545f
                    )
                    close()
                }
            )
            // Üst sağ daire iç (çarpı için arka plan)
            path(
                fill = SolidColor(AtlasTheme.colors.iconAccentBackground),
                strokeLineWidth = 0f,
                fillAlpha = 1.0f,
                stroke = null,
                strokeAlpha = 1.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathBuilder = {
                    moveTo(
                        x = 37.798f,
                        y = 8.535f
                    )
                    curveTo(
                        x1 = 37.816f,
                        y1 = 5.758f,
                        x2 = 35.58f,
                        y2 = 3.492f,
                        x3 = 32.803f,
                        y3 = 3.474f
                    )
                    curveTo(
                        x1 = 30.027f,
                        y1 = 3.456f,
                        x2 = 27.761f,
                        y2 = 5.691f,
                        x3 = 27.742f,
                        y3 = 8.468f
                    )
                    curveTo(
                        x1 = 27.724f,
                        y1 = 11.245f,
                        x2 = 29.96f,
                        y2 = 13.511f,
                        x3 = 32.736f,
                        y3 = 13.529f
                    )
                    curveTo(
                        x1 = 35.513f,
                        y1 = 13.547f,
                        x2 = 37.779f,
                        y2 = 11.312f,
                        x3 = 37.798f,
                        y3 = 8.535f
                    )
                    close()
                }
            )
            // Çarpı işareti (X)
            path(
                fill = SolidColor(accentColor),
                strokeLineWidth = 0f,
                fillAlpha = 1.0f,
                stroke = null,
                strokeAlpha = 1.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathBuilder = {
                    moveTo(
                        x = 30.239f,
                        y = 9.789f
                    )
                    lineTo(
                        x = 34.092f,
                        y = 5.936f
                    )
                    curveTo(
                        x1 = 34.239f,
                        y1 = 5.789f,
                        x2 = 34.459f,
                        y2 = 5.789f,
                        x3 = 34.606f,
                        y3 = 5.936f
                    )
                    lineTo(
                        x = 35.34f,
                        y = 6.67f
                    )
                    curveTo(
                        x1 = 35.487f,
                        y1 = 6.817f,
                        x2 = 35.487f,
                        y2 = 7.037f,
                        x3 = 35.34f,
                        y3 = 7.184f
                    )
                    lineTo(
                        x = 31.487f,
                        y = 11.037f
                    )
                    curveTo(
                        x1 = 31.34f,
                        y1 = 11.184f,
                        x2 = 31.12f,
                        y2 = 11.184f,
                        x3 = 30.973f,
                        y3 = 11.037f
                    )
                    lineTo(
                        x = 30.239f,
                        y = 10.303f
                    )
                    curveTo(
                        x1 = 30.092f,
                        y1 = 10.156f,
                        x2 = 30.092f,
                        y2 = 9.936f,
                        x3 = 30.239f,
                        y3 = 9.789f
                    )
                    close()
                }
            )
            // Second bar of the cross, mirroring the one above across x ≈ 32.79. It runs from the
            // upper left near (30.6, 6.3) to the lower right near (35.0, 10.7). Both bars cross at
            // about (32.79, 8.49), the middle of the background disc. They are separate paths of
            // the same color using the builder's default NonZero fill, so their overlap simply
            // stays filled. Merging both contours into one EvenOdd path would cut that crossing
            // out as a hole.
            path(
                fill = SolidColor(accentColor),
                strokeLineWidth = 0f,
                fillAlpha = 1.0f,
                stroke = null,
                strokeAlpha = 1.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathBuilder = {
                    moveTo(
                        x = 31.487f,
                        y = 5.936f
                    )
                    lineTo(
                        x = 35.34f,
                        y = 9.789f
                    )
                    curveTo(
                        x1 = 35.487f,
                        y1 = 9.936f,
                        x2 = 35.487f,
                        y2 = 10.156f,
                        x3 = 35.34f,
                        y3 = 10.303f
                    )
                    lineTo(
                        x = 34.606f,
                        y = 11.037f
                    )
                    curveTo(
                        x1 = 34.459f,
                        y1 = 11.184f,
                        x2 = 34.239f,
                        y2 = 11.184f,
                        x3 = 34.092f,
                        y3 = 11.037f
                    )
                    lineTo(
                        x = 30.239f,
                        y = 7.184f
                    )
                    curveTo(
                        x1 = 30.092f,
                        y1 = 7.037f,
                        x2 = 30.092f,
                        y2 = 6.817f,
                        x3 = 30.239f,
                        y3 = 6.67f
                    )
                    lineTo(
                        x = 30.973f,
                        y = 5.936f
                    )
                    curveTo(
                        x1 = 31.12f,
                        y1 = 5.789f,
                        x2 = 31.34f,
                        y2 = 5.789f,
                        x3 = 31.487f,
                        y3 = 5.936f
                    )
                    close()
                }
            )
        }.build()
        // The assignment above stores the result of build(), which is non-null, so the assertion
        // holds on this path. Later reads take the early return instead.
        return _networkError!!
    }
