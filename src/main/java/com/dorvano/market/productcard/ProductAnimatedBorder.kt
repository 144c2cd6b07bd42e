package com.dorvano.market.productcard

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathMeasure
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.dorvano.atlas.AtlasTheme

/**
 * Product List Card Border animation component.
 *
 * Draws an animated border over the content.
 * When isActive becomes true the border grows from both ends of the path
 * in 600ms with FastOutSlowIn easing; when it becomes false it shrinks back.
 */
@Composable
fun ProductAnimatedBorder(
    isActive: Boolean,
    productId: String,
    modifier: Modifier = Modifier,
    color: Color = Color(0xFF6A1B9A),
    strokeWidth: Dp = AtlasTheme.spacing.borderWidth,
    cornerRadius: Dp = AtlasTheme.radius.cardCorner,
    content: @Composable () -> Unit,
) {
    // Fraction of the border path drawn from each end of the path
    val animationProgress = remember(productId) { Animatable(0f) }
    
    // Trigger animation when isActive changes
    LaunchedEffect(isActive) {
        // Animate to 0.75 when active, back to 0 when inactive
        animationProgress.animateTo(
            targetValue = if (isActive) 0.75f else 0f,
            animationSpec = tween(
                durationMillis = 600,
                easing = FastOutSlowInEasing
            )
        )
    }
    
    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center,
    ) {
        // Content is placed first so the border Canvas draws on top of it.
        content()
        
        // Canvas overlay for border animation
        Canvas(modifier = Modifier.matchParentSize()) {
            // The stroke is centred on the path, so half of strokePx extends past the content
            // bounds.
            val strokePx = strokeWidth.toPx()
            // Each corner's control point sits on the bounding-box corner, so the quadratic curves
            // only approximate circular arcs.
            val radiusPx = cornerRadius.toPx()
            
            val width = size.width
            val height = size.height
            
            // Create rounded rectangle path starting where the top edge meets the top-right corner
            val path = Path().apply {
                // Start at the beginning of the top-right corner
                moveTo(width - radiusPx, 0f)
                
                // Top-right corner
                quadraticBezierTo(width, 0f, width, radiusPx)
                
                // Right edge
                lineTo(width, height - radiusPx)
                
                // Bottom-right corner
                quadraticBezierTo(width, height, width - radiusPx, height)
                
                // Bottom edge
                lineTo(radiusPx, height)
                
                // Bottom-left corner
                quadraticBezierTo(0f, height, 0f, height - radiusPx)
                
                // Left edge
                lineTo(0f, radiusPx)
                
                // Top-left corner
                quadraticBezierTo(0f, 0f, radiusPx, 0f)
                
                // Top edge back to the start
                lineTo(width - radiusPx, 0f)
            }
            
            // Get path measure for segment extraction
            val pathMeasure = PathMeasure().apply {
                // forceClosed is false because the final lineTo already returns to the start
                // point, so the measured length counts the top edge once with no extra closing
                // segment.
                setPath(path, false)
            }
            
            val totalLength = pathMeasure.length
            // Each end draws this much. At 0.75 the two segments overlap: on a 400px path the
            // right one spans 0–300 and the left 100–400, so together they cover the whole border.
            val segmentLength = totalLength * animationProgress.value
            
            // Right side: from start moving clockwise
            val rightPath = Path()
            // At progress 0 this segment has zero length and nothing is drawn.
            pathMeasure.getSegment(0f, segmentLength, rightPath, true)
            
            // Left side: from the end of the path moving backwards
            val leftPath = Path()
            // The path ends where it starts, so this piece also grows from the top-right start
            // point, but counter-clockwise along the top edge, mirroring rightPath.
            pathMeasure.getSegment(
                totalLength - segmentLength, // Start from the end of the path
                totalLength,                  // End at the total length (back to start)
                leftPath,
                true
            )
            
            // Draw right part
            drawPath(
                path = rightPath,
                color = color,
                style = Stroke(
                    width = strokePx,
                    cap = StrokeCap.Round
                )
            )
            
            // Draw left part
            drawPath(
                path = leftPath,
                color = color,
                style = Stroke(
                    width = strokePx,
                    cap = StrokeCap.Round
                )
            )
        }
    }
}

@Preview
@Composable
fun ProductAnimatedBorderPreview() {
    ProductAnimatedBorder(
        isActive = true,
        productId = "",
        modifier = Modifier.size(120.dp),
    ) {}
}
