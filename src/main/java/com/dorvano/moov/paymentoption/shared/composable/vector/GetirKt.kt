/*
 * Builds a vector icon from six filled paths and exposes it as a read-only extension property on
 * PaymentIcons, storing the result in a file-private cache. The first read runs
 * ImageVector.Builder, adds the paths in order and keeps the built ImageVector; later reads skip
 * the builder and return that same instance. All paths share one opaque ARGB fill and have no
 * stroke, and every coordinate is absolute in a 32 by 13 viewport. Later paths are painted over
 * earlier ones where they overlap.
 */
package com.dorvano.moov.paymentoption.shared.composable.vector

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

/**
 * Holds the built icon, or null until the getter first runs; it is private to this file, so only
 * the getter below writes it, and nothing shown here resets it.
 */
private var cachedGetirIcon: ImageVector? = null

/**
 * Each read goes through this getter, so the builder work happens only when the cache is null.
 */
val PaymentIcons.Getir: ImageVector
    get() {
        // Fast path: once the icon exists, the whole builder block below is skipped.
        if (cachedGetirIcon != null) {
            // The non-null assertion is needed because Kotlin does not smart-cast a mutable
            // property such as this var, even right after a null check.
            return cachedGetirIcon!!
        }
        // Default size and viewport match at 32 by 13, so one viewport unit is one dp at default
        // size; drawn at 64 by 26 dp, each unit would cover 2 dp.
        cachedGetirIcon = ImageVector.Builder(
            name = "Getir",
            defaultWidth = 32.dp,
            defaultHeight = 13.dp,
            viewportWidth = 32f,
            viewportHeight = 13f
        ).apply {
            // Because stroke is null, the stroke alpha, width, cap, join and miter values have no
            // visible effect; only the fill and the NonZero fill rule shape the result.
            path(
                fill = SolidColor(Color(0xFF5D3EBC)),
                fillAlpha = 1.0f,
                stroke = null,
                strokeAlpha = 1.0f,
                strokeLineWidth = 0.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4.0f,
                pathFillType = PathFillType.NonZero
            ) {
                // First outline spans x 24.948 to 28.726 and y 3.152 to 9.582, starting at its top
                // edge and running down the left side before curving back up the right.
                moveTo(27.95f, 3.152f)
                curveTo(27.601f, 3.152f, 27.244f, 3.191f, 26.888f, 3.273f)
                curveTo(26.532f, 3.349f, 26.208f, 3.502f, 25.922f, 3.724f)
                curveTo(25.635f, 3.947f, 25.4f, 4.252f, 25.222f, 4.646f)
                curveTo(25.044f, 5.041f, 24.948f, 5.543f, 24.948f, 6.167f)
                // verticalLineTo keeps x at 24.948 and moves straight down from y 6.167 to 7.966.
                verticalLineTo(7.966f)
                curveTo(24.948f, 8.52f, 25.018f, 9.035f, 25.355f, 9.289f)
                curveTo(25.718f, 9.569f, 26.144f, 9.582f, 26.71f, 9.582f)
                curveTo(26.704f, 9.524f, 26.691f, 9.366f, 26.684f, 9.257f)
                curveTo(26.678f, 9.155f, 26.665f, 9.022f, 26.665f, 8.85f)
                curveTo(26.659f, 8.678f, 26.659f, 8.456f, 26.659f, 8.176f)
                verticalLineTo(5.868f)
                curveTo(26.659f, 5.321f, 26.748f, 4.621f, 27.709f, 4.539f)
                curveTo(28.25f, 4.494f, 28.726f, 4.284f, 28.726f, 3.699f)
                curveTo(28.726f, 3.566f, 28.695f, 3.305f, 28.625f, 3.152f)
                // The horizontal line returns to x 27.95 at y 3.152, the starting point, so
                // close() adds no visible segment.
                horizontalLineTo(27.95f)
                close()
            }
            path(
                fill = SolidColor(Color(0xFF5D3EBC)),
                fillAlpha = 1.0f,
                stroke = null,
                strokeAlpha = 1.0f,
                strokeLineWidth = 0.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4.0f,
                pathFillType = PathFillType.NonZero
            ) {
                // Second outline spans about x 21.482 to 24.242 and y 3.14 to 9.684, starting at
                // its lower right near the point where its bottom curve ends.
                moveTo(23.785f, 8.323f)
                curveTo(23.423f, 8.323f, 23.194f, 8.062f, 23.194f, 7.63f)
                verticalLineTo(4.481f)
                curveTo(23.194f, 4.202f, 23.194f, 3.979f, 23.2f, 3.807f)
                curveTo(23.206f, 3.635f, 23.212f, 3.502f, 23.219f, 3.4f)
                curveTo(23.225f, 3.292f, 23.237f, 3.203f, 23.244f, 3.14f)
                curveTo(22.672f, 3.14f, 22.239f, 3.26f, 21.94f, 3.502f)
                curveTo(21.641f, 3.744f, 21.495f, 4.138f, 21.495f, 4.698f)
                lineTo(21.482f, 7.903f)
                curveTo(21.482f, 9.048f, 22.22f, 9.684f, 23.149f, 9.646f)
                curveTo(23.734f, 9.62f, 24.242f, 9.347f, 24.242f, 8.73f)
                curveTo(24.242f, 8.475f, 24.198f, 8.266f, 24.198f, 8.266f)
                curveTo(24.071f, 8.297f, 23.976f, 8.323f, 23.784f, 8.323f)
                // The curve ended at x 23.784, so this line moves 0.001 unit to reach the start x
                // of 23.785 before closing.
                horizontalLineTo(23.785f)
                close()
            }
            path(
                fill = SolidColor(Color(0xFF5D3EBC)),
                fillAlpha = 1.0f,
                stroke = null,
                strokeAlpha = 1.0f,
                strokeLineWidth = 0.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4.0f,
                pathFillType = PathFillType.NonZero
            ) {
                // Third outline is a small closed loop about 1.83 units wide (21.469 to 23.295)
                // and 1.88 tall (0.735 to 2.612), built from eleven curves.
                moveTo(21.915f, 2.51f)
                curveTo(22.049f, 2.573f, 22.189f, 2.612f, 22.341f, 2.612f)
                curveTo(22.691f, 2.612f, 22.965f, 2.446f, 23.168f, 2.116f)
                curveTo(23.251f, 1.963f, 23.295f, 1.804f, 23.295f, 1.632f)
                curveTo(23.295f, 1.473f, 23.257f, 1.32f, 23.181f, 1.174f)
                curveTo(23.105f, 1.034f, 22.99f, 0.926f, 22.837f, 0.85f)
                curveTo(22.704f, 0.773f, 22.57f, 0.735f, 22.424f, 0.735f)
                curveTo(22.265f, 0.735f, 22.106f, 0.779f, 21.953f, 0.868f)
                curveTo(21.8f, 0.957f, 21.686f, 1.085f, 21.597f, 1.244f)
                curveTo(21.514f, 1.384f, 21.469f, 1.549f, 21.469f, 1.727f)
                curveTo(21.469f, 1.886f, 21.508f, 2.039f, 21.584f, 2.172f)
                curveTo(21.66f, 2.312f, 21.774f, 2.427f, 21.915f, 2.509f)
                // The last curve ends at y 2.509, and this line covers the 0.001 gap back to the
                // start point at y 2.51.
                lineTo(21.915f, 2.51f)
                close()
            }
            path(
                fill = SolidColor(Color(0xFF5D3EBC)),
                fillAlpha = 1.0f,
                stroke = null,
                strokeAlpha = 1.0f,
                strokeLineWidth = 0.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4.0f,
                pathFillType = PathFillType.NonZero
            ) {
                // Fourth outline spans about x 16.731 to 20.598 and y 0.781 to 9.652; the
                // horizontal lines at y 4.367 and y 2.994 form a short crossbar on the right.
                moveTo(19.708f, 8.24f)
                curveTo(18.983f, 8.24f, 18.608f, 7.63f, 18.538f, 7.363f)
                curveTo(18.468f, 7.102f, 18.423f, 6.727f, 18.423f, 6.339f)
                lineTo(18.436f, 4.367f)
                horizontalLineTo(18.964f)
                curveTo(19.39f, 4.367f, 19.715f, 4.24f, 19.95f, 3.992f)
                curveTo(20.179f, 3.744f, 20.3f, 3.407f, 20.3f, 2.994f)
                horizontalLineTo(18.443f)
                lineTo(18.43f, 2.122f)
                curveTo(18.43f, 1.843f, 18.43f, 1.62f, 18.436f, 1.448f)
                curveTo(18.442f, 1.276f, 18.449f, 1.143f, 18.455f, 1.041f)
                curveTo(18.461f, 0.933f, 18.474f, 0.844f, 18.481f, 0.781f)
                curveTo(17.915f, 0.781f, 17.488f, 0.901f, 17.189f, 1.143f)
                curveTo(16.89f, 1.385f, 16.744f, 1.779f, 16.744f, 2.339f)
                lineTo(16.731f, 6.701f)
                curveTo(16.731f, 8.488f, 17.583f, 9.652f, 19.212f, 9.652f)
                curveTo(20.013f, 9.652f, 20.598f, 9.22f, 20.598f, 8.565f)
                curveTo(20.598f, 8.336f, 20.566f, 8.215f, 20.547f, 8.138f)
                curveTo(20.4f, 8.177f, 20.14f, 8.24f, 19.707f, 8.24f)
                // Another 0.001-unit step from x 19.707 back to the start x of 19.708 before
                // closing.
                lineTo(19.708f, 8.24f)
                close()
            }
            path(
                fill = SolidColor(Color(0xFF5D3EBC)),
                fillAlpha = 1.0f,
                stroke = null,
                strokeAlpha = 1.0f,
                strokeLineWidth = 0.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4.0f,
                pathFillType = PathFillType.NonZero
            ) {
                // Fifth path has two subpaths: the outer one runs right, top, left, bottom, and
                // the inner one from 166 runs top, right, bottom, left, so under NonZero their
                // winding numbers cancel and the inner area is left unfilled.
                moveTo(15.784f, 5.175f)
                curveTo(15.784f, 3.858f, 14.709f, 3.0f, 13.132f, 3.0f)
                curveTo(11.638f, 3.0f, 10.073f, 4.075f, 10.073f, 6.466f)
                curveTo(10.073f, 8.292f, 11.18f, 9.64f, 13.088f, 9.64f)
                curveTo(14.163f, 9.64f, 15.346f, 9.03f, 15.645f, 8.61f)
                curveTo(15.645f, 8.61f, 15.441f, 7.821f, 14.882f, 7.821f)
                curveTo(14.589f, 7.821f, 14.373f, 7.935f, 14.131f, 8.031f)
                curveTo(13.883f, 8.133f, 13.584f, 8.228f, 13.202f, 8.228f)
                curveTo(12.668f, 8.228f, 11.752f, 8.018f, 11.752f, 6.867f)
                curveTo(11.752f, 6.867f, 12.185f, 6.994f, 13.164f, 6.994f)
                curveTo(15.276f, 7.0f, 15.784f, 6.111f, 15.784f, 5.176f)
                verticalLineTo(5.175f)
                close()
                // Inner subpath spans x 11.797 to 14.271 and y 4.425 to 5.882, inside the outer
                // outline's x 10.073 to 15.784 range.
                moveTo(13.196f, 4.425f)
                curveTo(13.92f, 4.425f, 14.271f, 4.819f, 14.271f, 5.182f)
                curveTo(14.271f, 5.608f, 13.889f, 5.882f, 13.196f, 5.882f)
                curveTo(12.185f, 5.882f, 11.803f, 5.741f, 11.803f, 5.735f)
                curveTo(11.797f, 5.131f, 12.28f, 4.425f, 13.196f, 4.425f)
                verticalLineTo(4.425f)
                close()
            }
            path(
                fill = SolidColor(Color(0xFF5D3EBC)),
                fillAlpha = 1.0f,
                stroke = null,
                strokeAlpha = 1.0f,
                strokeLineWidth = 0.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4.0f,
                pathFillType = PathFillType.NonZero
            ) {
                // Sixth path also pairs an outer outline with an inner one; the outer one reaches
                // y 12.266, the lowest point in the icon and still inside the 13-unit viewport
                // height.
                moveTo(6.276f, 2.999f)
                curveTo(4.305f, 2.999f, 3.274f, 4.38f, 3.274f, 6.059f)
                curveTo(3.274f, 7.611f, 4.222f, 9.067f, 5.945f, 9.067f)
                curveTo(6.836f, 9.067f, 7.357f, 8.685f, 7.484f, 8.577f)
                verticalLineTo(9.353f)
                curveTo(7.484f, 10.244f, 7.135f, 10.841f, 6.238f, 10.841f)
                curveTo(5.805f, 10.841f, 5.481f, 10.721f, 5.188f, 10.581f)
                curveTo(4.921f, 10.453f, 4.724f, 10.307f, 4.463f, 10.307f)
                curveTo(3.796f, 10.307f, 3.611f, 11.134f, 3.611f, 11.14f)
                curveTo(4.114f, 11.789f, 5.265f, 12.266f, 6.232f, 12.266f)
                curveTo(8.133f, 12.266f, 9.183f, 11.159f, 9.183f, 8.959f)
                verticalLineTo(6.383f)
                curveTo(9.176f, 4.373f, 8.286f, 2.999f, 6.276f, 2.999f)
                close()
                // The inner loop runs bottom, left, top, right, against the outer top, left,
                // bottom, right order, so NonZero leaves the region from x 4.966 to 7.504
                // unfilled.
                moveTo(6.27f, 7.572f)
                curveTo(5.532f, 7.572f, 4.966f, 7.108f, 4.966f, 6.084f)
                curveTo(4.966f, 4.99f, 5.545f, 4.425f, 6.27f, 4.425f)
                curveTo(6.995f, 4.425f, 7.504f, 4.857f, 7.504f, 6.002f)
                curveTo(7.504f, 7.147f, 6.938f, 7.573f, 6.27f, 7.573f)
                verticalLineTo(7.572f)
                close()
            }
        }.build()
        // Returns the instance just stored; build() runs only on reads that find the cache null.
        return cachedGetirIcon!!
    }
