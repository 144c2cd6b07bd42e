/*
 * Shows an HTML string in Compose by hosting a platform TextView. HtmlText reads the theme text
 * colour as an ARGB int and passes it with the HTML to createTextView, which parses the markup
 * with HtmlCompat in legacy mode.
 */
package com.dorvano.core.feature.ordersuccess.customview.compose

import android.content.Context
import android.widget.TextView

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.text.HtmlCompat

import com.dorvano.atlas.AtlasTheme

@Composable
fun HtmlText(html: String, modifier: Modifier = Modifier) {
    val textColor = AtlasTheme.colors.text.toArgb()
    AndroidView(
        factory = { context ->
            createTextView(
                html = html,
                color = textColor,
                context = context
            )
        },
        modifier = modifier
    )
}

private fun createTextView(html: String, color: Int, context: Context): TextView {
    return TextView(context).apply {
        text = HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY)
        setTextColor(color)
        // The TextView textSize setter takes scaled sp units, so this is 12 sp.
        textSize = 12f
    }
}
