/*
 * Builds an 18 by 14 dp vehicle icon from four paths that share one fill colour. The first path is
 * the body, including its inner outlines. The next two paths are the wheels, which extend below
 * the body to y 14. Like the other ProfileIcons properties, the getter builds the ImageVector
 * once, keeps it in vehicleVector, and returns that instance on every later read. Viewport and
 * default size are equal, so path units map one to one onto dp. Moving any coordinate outside 0 to
 * 18 by 0 to 14 would clip that part of the drawing.
 */
package com.dorvano.moov.profile.impl.ui.vector

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

/**
 * Cache read and written only by the Vehicle getter. Null means the vector is built on the next
 * read.
 */
internal var vehicleVector: ImageVector? = null
val ProfileIcons.Vehicle: ImageVector
    get() {
        val vector = vehicleVector
        if (vector != null) return vector
        val newVector = ImageVector.Builder(
            name = "Vehicle",
            defaultWidth = 18.dp,
            defaultHeight = 14.dp,
            viewportWidth = 18f,
            viewportHeight = 14f,
        ).apply {
            // This path holds the outer body outline plus four inner outlines: the upper panel,
            // two round-ended lamps and a centre bar. It keeps the default nonzero fill type, so
            // an inner outline appears as an opening only where its winding runs opposite to the
            // outer outline's.
            path(
                fill = SolidColor(Color(0xFF5D3EBC)),
                strokeLineMiter = 4f
            ) {
                // The outer outline starts on the right side at y 4.4728 and climbs over the roof,
                // which sits near y 0. It runs left and then down through a small tab that reaches
                // x 0 between y 4.47 and 5.73. It follows the bottom edge and returns through the
                // matching tab on the right, which reaches x 17.2699.
                moveTo(16.6394f, 4.4728f)
                horizontalLineTo(15.5257f)
                curveTo(15.4387f, 4.2379f, 15.3604f, 4.003f, 15.2734f, 3.7768f)
                curveTo(15.1168f, 3.3244f, 14.9515f, 2.9068f, 14.7775f, 2.4109f)
                curveTo(14.5088f, 1.6906f, 14.0228f, 1.0718f, 13.3868f, 0.6400f)
                curveTo(12.7508f, 0.2082f, 11.9962f, -0.0152f, 11.2277f, 0.0008f)
                horizontalLineTo(6.0074f)
                curveTo(5.2389f, -0.0152f, 4.4843f, 0.2082f, 3.8483f, 0.6400f)
                curveTo(3.2123f, 1.0718f, 2.7263f, 1.6906f, 2.4576f, 2.4109f)
                curveTo(2.2749f, 2.8633f, 2.1096f, 3.3331f, 1.953f, 3.7942f)
                lineTo(1.7094f, 4.4728f)
                horizontalLineTo(0.5609f)
                curveTo(0.4064f, 4.491f, 0.2639f, 4.5653f, 0.1605f, 4.6816f)
                curveTo(0.0571f, 4.7979f, 0.0000f, 4.9480f, 0.0000f, 5.1036f)
                curveTo(0.0000f, 5.2592f, 0.0571f, 5.4094f, 0.1605f, 5.5257f)
                curveTo(0.2639f, 5.6420f, 0.4064f, 5.7162f, 0.5609f, 5.7344f)
                horizontalLineTo(1.2222f)
                lineTo(1.1525f, 5.9171f)
                // The lower sides bow outward through control points near x 0.47 and x 16.71
                // before meeting the bottom edge at y 11.69.
                curveTo(0.5637f, 7.6370f, 0.4673f, 9.4874f, 0.8741f, 11.2592f)
                lineTo(0.9525f, 11.6942f)
                lineTo(1.3962f, 11.7638f)
                // The bottom edge runs from x 1.3962 to 15.8737. Both control points sit at y
                // 12.5063, so the middle of the edge sags below its ends at y 11.7638.
                curveTo(6.1935f, 12.5063f, 11.0765f, 12.5063f, 15.8737f, 11.7638f)
                lineTo(16.3174f, 11.6942f)
                lineTo(16.3957f, 11.2592f)
                curveTo(16.8026f, 9.4874f, 16.7062f, 7.6370f, 16.1173f, 5.9171f)
                lineTo(16.0391f, 5.7344f)
                horizontalLineTo(16.7089f)
                curveTo(16.8635f, 5.7162f, 17.006f, 5.6420f, 17.1093f, 5.5257f)
                curveTo(17.2127f, 5.4094f, 17.2699f, 5.2592f, 17.2699f, 5.1036f)
                curveTo(17.2699f, 4.9480f, 17.2127f, 4.7979f, 17.1093f, 4.6816f)
                curveTo(17.006f, 4.5653f, 16.8635f, 4.491f, 16.7089f, 4.4728f)
                horizontalLineTo(16.6394f)
                close()
                // Right lamp: a pill 1.8793 units tall (7.3701 to 9.2494), so its end radius is
                // about 0.94. It spans x 12.7938 to 14.8297 and is centred on y 8.3097.
                moveTo(13.89f, 9.2494f)
                horizontalLineTo(13.7334f)
                curveTo(13.4842f, 9.2494f, 13.2452f, 9.1504f, 13.069f, 8.9742f)
                curveTo(12.8928f, 8.7980f, 12.7938f, 8.5589f, 12.7938f, 8.3097f)
                curveTo(12.7938f, 8.0605f, 12.8928f, 7.8215f, 13.069f, 7.6453f)
                curveTo(13.2452f, 7.4691f, 13.4842f, 7.3701f, 13.7334f, 7.3701f)
                horizontalLineTo(13.89f)
                curveTo(14.1392f, 7.3701f, 14.3782f, 7.4691f, 14.5544f, 7.6453f)
                curveTo(14.7307f, 7.8215f, 14.8297f, 8.0605f, 14.8297f, 8.3097f)
                curveTo(14.8297f, 8.5589f, 14.7307f, 8.7980f, 14.5544f, 8.9742f)
                curveTo(14.3782f, 9.1504f, 14.1392f, 9.2494f, 13.89f, 9.2494f)
                close()
                // Upper panel: its top edge lies near y 1.25 between x 5.94 and 11.16. Its lower
                // edge sits near y 4.83, and the curve at 157 lifts it toward its control points
                // at y 4.3423 between x 4.65 and 12.41.
                moveTo(3.0667f, 4.2118f)
                curveTo(3.2320f, 3.7420f, 3.3886f, 3.3418f, 3.5539f, 2.8633f)
                curveTo(3.7324f, 2.3790f, 4.0586f, 1.9630f, 4.4864f, 1.6741f)
                curveTo(4.9142f, 1.3853f, 5.4219f, 1.2382f, 5.9378f, 1.2537f)
                horizontalLineTo(11.1581f)
                curveTo(11.6740f, 1.2382f, 12.1818f, 1.3853f, 12.6095f, 1.6741f)
                curveTo(13.0373f, 1.9630f, 13.3635f, 2.3790f, 13.5420f, 2.8633f)
                curveTo(13.7073f, 3.2983f, 13.8639f, 3.7333f, 14.0205f, 4.1944f)
                curveTo(14.0814f, 4.3597f, 14.1423f, 4.5163f, 14.1945f, 4.6817f)
                curveTo(14.0640f, 4.7339f, 13.9248f, 4.7860f, 13.7769f, 4.8295f)
                horizontalLineTo(13.7247f)
                horizontalLineTo(13.6638f)
                horizontalLineTo(13.5681f)
                horizontalLineTo(13.4898f)
                horizontalLineTo(13.4115f)
                curveTo(13.0804f, 4.8860f, 12.7421f, 4.8860f, 12.4109f, 4.8295f)
                curveTo(9.8469f, 4.3423f, 7.2141f, 4.3423f, 4.6501f, 4.8295f)
                curveTo(4.3420f, 4.8813f, 4.0273f, 4.8813f, 3.7192f, 4.8295f)
                horizontalLineTo(3.6583f)
                horizontalLineTo(3.5713f)
                horizontalLineTo(3.4843f)
                horizontalLineTo(3.3973f)
                horizontalLineTo(3.3277f)
                curveTo(3.1677f, 4.7878f, 3.0108f, 4.7355f, 2.8579f, 4.6729f)
                lineTo(3.0667f, 4.2118f)
                close()
                // Centre bar: a pill from x 6.0509 to 11.0711, 1.2529 units tall, on the same
                // centre line y 8.3097 as both lamps.
                moveTo(10.4446f, 8.9362f)
                horizontalLineTo(6.6774f)
                curveTo(6.5112f, 8.9362f, 6.3519f, 8.8702f, 6.2344f, 8.7527f)
                curveTo(6.1169f, 8.6352f, 6.0509f, 8.4759f, 6.0509f, 8.3097f)
                curveTo(6.0509f, 8.1436f, 6.1169f, 7.9843f, 6.2344f, 7.8668f)
                curveTo(6.3519f, 7.7493f, 6.5112f, 7.6833f, 6.6774f, 7.6833f)
                horizontalLineTo(10.4446f)
                curveTo(10.6108f, 7.6833f, 10.7701f, 7.7493f, 10.8876f, 7.8668f)
                curveTo(11.0051f, 7.9843f, 11.0711f, 8.1436f, 11.0711f, 8.3097f)
                curveTo(11.0711f, 8.4759f, 11.0051f, 8.6352f, 10.8876f, 8.7527f)
                curveTo(10.7701f, 8.8702f, 10.6108f, 8.9362f, 10.4446f, 8.9362f)
                verticalLineTo(8.9362f)
                close()
                // Left lamp: the same 1.8793-tall pill shape as the right lamp, spanning x 2.3097
                // to 4.3457.
                moveTo(3.406f, 9.2494f)
                horizontalLineTo(3.2494f)
                curveTo(3.0002f, 9.2494f, 2.7612f, 9.1504f, 2.5850f, 8.9742f)
                curveTo(2.4087f, 8.7980f, 2.3097f, 8.5589f, 2.3097f, 8.3097f)
                curveTo(2.3097f, 8.0605f, 2.4087f, 7.8215f, 2.5850f, 7.6453f)
                curveTo(2.7612f, 7.4691f, 3.0002f, 7.3701f, 3.2494f, 7.3701f)
                horizontalLineTo(3.406f)
                curveTo(3.6552f, 7.3701f, 3.8942f, 7.4691f, 4.0704f, 7.6453f)
                curveTo(4.2466f, 7.8215f, 4.3457f, 8.0605f, 4.3457f, 8.3097f)
                curveTo(4.3457f, 8.5589f, 4.2466f, 8.7980f, 4.0704f, 8.9742f)
                curveTo(3.8942f, 9.1504f, 3.6552f, 9.2494f, 3.406f, 9.2494f)
                close()
            }
            // Left wheel: a block from x 1.5527 to 4.6936 with rounded bottom corners, reaching y
            // 13.9999. Its top edge slopes from y 12.4338 up to 12.7818 and sits inside the body's
            // bottom edge.
            path(
                fill = SolidColor(Color(0xFF5D3EBC)),
                strokeLineMiter = 4f
            ) {
                moveTo(4.6936f, 12.7818f)
                verticalLineTo(13.3734f)
                curveTo(4.6936f, 13.5396f, 4.6276f, 13.6990f, 4.5101f, 13.8164f)
                curveTo(4.3926f, 13.9339f, 4.2333f, 13.9999f, 4.0672f, 13.9999f)
                horizontalLineTo(2.1791f)
                curveTo(2.0130f, 13.9999f, 1.8537f, 13.9339f, 1.7362f, 13.8164f)
                curveTo(1.6187f, 13.6990f, 1.5527f, 13.5396f, 1.5527f, 13.3734f)
                verticalLineTo(12.4338f)
                curveTo(2.0922f, 12.5121f, 3.2406f, 12.6600f, 4.6936f, 12.7818f)
                close()
            }
            // Right wheel: mirrors the left wheel about x 8.56555. For example, (1.5527 + 15.5784)
            // / 2 and (4.6936 + 12.4375) / 2 both give 8.56555, so moving one wheel needs the
            // matching change in the other.
            path(
                fill = SolidColor(Color(0xFF5D3EBC)),
                strokeLineMiter = 4f
            ) {
                moveTo(15.5784f, 12.4338f)
                verticalLineTo(13.3734f)
                curveTo(15.5784f, 13.5396f, 15.5124f, 13.6990f, 15.3949f, 13.8164f)
                curveTo(15.2774f, 13.9339f, 15.1181f, 13.9999f, 14.9519f, 13.9999f)
                horizontalLineTo(13.0639f)
                curveTo(12.8978f, 13.9999f, 12.7385f, 13.9339f, 12.621f, 13.8164f)
                curveTo(12.5035f, 13.6990f, 12.4375f, 13.5396f, 12.4375f, 13.3734f)
                verticalLineTo(12.7818f)
                curveTo(13.8905f, 12.6600f, 15.0389f, 12.5121f, 15.5784f, 12.4338f)
                close()
            }
        }.build()
        vehicleVector = newVector
        return newVector
    }
