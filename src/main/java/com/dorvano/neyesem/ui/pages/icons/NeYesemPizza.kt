/*
 * Builds the NeYesemPizza icon as a Compose ImageVector on first read and caches it in a private
 * top-level variable, so later reads return the same instance. It is drawn as five separately
 * filled closed paths in one colour. The large fourth path has notches that wrap around the first,
 * second and fifth paths, and its left side follows the third path. Each of these pairs keeps a
 * gap of about 1.6 units, so the shapes read as separate pieces.
 */
package com.dorvano.neyesem.ui.pages.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

private var _NeYesemPizza: ImageVector? = null

val NeYesemPizza: ImageVector
    get() {
        if (_NeYesemPizza != null) return _NeYesemPizza!!

        // Width and height match the viewport, so one path unit is one dp at the default size; the
        // path calls below pass only fill and fill type, leaving every other setting at its
        // default.
        _NeYesemPizza = ImageVector.Builder(
            name = "NeYesemPizza",
            defaultWidth = 29.dp,
            defaultHeight = 28.dp,
            viewportWidth = 29f,
            viewportHeight = 28f
        ).apply {

            // ---- PATH 1 ----
            path(
                fill = SolidColor(Color(0xFF5D3EBC)),
                pathFillType = PathFillType.NonZero
            ) {
                // A segment bounded by one straight chord, from (23.347, 10.939) back to (18.466,
                // 8.031), and a curve that dips to y 12.271. The chord's slope of about 0.596 puts
                // it on the same line as path 4's two upper straight edges.
                moveTo(20.908f, 12.271f)
                curveTo(21.915f, 12.282f, 22.830f, 11.765f, 23.347f, 10.939f)
                lineTo(18.466f, 8.031f)
                curveTo(18.232f, 8.445f, 18.104f, 8.915f, 18.098f, 9.400f)
                curveTo(18.081f, 10.966f, 19.342f, 12.254f, 20.908f, 12.271f)
                close()
            }

            // ---- PATH 2 ----
            path(
                fill = SolidColor(Color(0xFF5D3EBC)),
                pathFillType = PathFillType.NonZero
            ) {
                // Closed loop of four curves around roughly (16.05, 19.49), spanning x 13.24 to
                // 18.86 and y 16.68 to 22.30.
                moveTo(18.858f, 19.065f)
                curveTo(18.623f, 17.514f, 17.176f, 16.447f, 15.625f, 16.681f)
                curveTo(14.075f, 16.915f, 13.007f, 18.362f, 13.241f, 19.913f)
                curveTo(13.476f, 21.464f, 14.922f, 22.532f, 16.473f, 22.298f)
                curveTo(18.024f, 22.063f, 19.092f, 20.616f, 18.858f, 19.065f)
                close()
            }

            // ---- PATH 3 ----
            path(
                fill = SolidColor(Color(0xFF5D3EBC)),
                pathFillType = PathFillType.NonZero
            ) {
                // Curved band down the left edge, from y 0.42 to 27.39: the outer arc bulges out
                // to x 0.753, the inner arc to x 5.321, and rounded ends join them.
                moveTo(5.922f, 0.417f)
                curveTo(5.270f, 0.522f, 4.697f, 0.904f, 4.351f, 1.463f)
                curveTo(2.045f, 5.192f, 0.801f, 9.476f, 0.753f, 13.850f)
                curveTo(0.706f, 18.224f, 1.857f, 22.533f, 4.082f, 26.312f)
                curveTo(4.415f, 26.879f, 4.980f, 27.272f, 5.629f, 27.391f)
                curveTo(6.284f, 27.511f, 6.956f, 27.341f, 7.475f, 26.925f)
                curveTo(8.367f, 26.210f, 8.588f, 24.965f, 8.000f, 23.964f)
                curveTo(6.209f, 20.912f, 5.283f, 17.431f, 5.321f, 13.899f)
                curveTo(5.360f, 10.367f, 6.361f, 6.908f, 8.218f, 3.895f)
                curveTo(8.827f, 2.908f, 8.633f, 1.658f, 7.757f, 0.923f)
                curveTo(7.248f, 0.496f, 6.579f, 0.312f, 5.922f, 0.417f)
                close()
            }

            // ---- PATH 4 ----
            path(
                fill = SolidColor(Color(0xFF5D3EBC)),
                pathFillType = PathFillType.NonZero
            ) {
                // Largest piece, with straight edges meeting at the right-hand point (28.752,
                // 14.158). Its concave curves stay about 1.6 units from the other paths; for
                // example, its left curve passes (6.957, 13.915), beside path 3's inner arc at
                // (5.321, 13.899).
                moveTo(9.318f, 5.244f)
                curveTo(11.583f, 5.485f, 13.341f, 7.419f, 13.316f, 9.742f)
                curveTo(13.289f, 12.210f, 11.260f, 14.196f, 8.793f, 14.169f)
                curveTo(8.149f, 14.162f, 7.527f, 14.019f, 6.960f, 13.755f)
                curveTo(6.959f, 13.809f, 6.957f, 13.862f, 6.957f, 13.915f)
                curveTo(6.922f, 17.150f, 7.770f, 20.338f, 9.411f, 23.135f)
                curveTo(9.716f, 23.655f, 9.897f, 24.233f, 9.945f, 24.824f)
                lineTo(13.267f, 22.986f)
                curveTo(12.225f, 22.155f, 11.560f, 20.871f, 11.576f, 19.437f)
                curveTo(11.603f, 16.970f, 13.632f, 14.984f, 16.099f, 15.011f)
                curveTo(18.359f, 15.035f, 20.214f, 16.740f, 20.490f, 18.922f)
                lineTo(28.752f, 14.158f)
                lineTo(24.750f, 11.773f)
                curveTo(23.940f, 13.093f, 22.488f, 13.920f, 20.889f, 13.902f)
                curveTo(18.422f, 13.875f, 16.436f, 11.846f, 16.463f, 9.379f)
                curveTo(16.472f, 8.603f, 16.680f, 7.851f, 17.062f, 7.191f)
                lineTo(10.180f, 3.089f)
                curveTo(10.117f, 3.674f, 9.924f, 4.242f, 9.610f, 4.751f)
                curveTo(9.510f, 4.914f, 9.413f, 5.079f, 9.318f, 5.244f)
                close()
            }

            // ---- PATH 5 ----
            path(
                fill = SolidColor(Color(0xFF5D3EBC)),
                pathFillType = PathFillType.NonZero
            ) {
                // Small piece sitting in path 4's upper-left notch, reaching from x 7.091 to
                // 11.682.
                moveTo(8.873f, 6.856f)
                curveTo(8.745f, 6.855f, 8.618f, 6.863f, 8.492f, 6.878f)
                curveTo(7.778f, 8.485f, 7.306f, 10.188f, 7.091f, 11.932f)
                curveTo(7.580f, 12.317f, 8.179f, 12.530f, 8.811f, 12.536f)
                curveTo(10.377f, 12.554f, 11.665f, 11.293f, 11.682f, 9.727f)
                curveTo(11.699f, 8.161f, 10.439f, 6.873f, 8.873f, 6.856f)
                close()
            }

        }.build()

        return _NeYesemPizza!!
    }
