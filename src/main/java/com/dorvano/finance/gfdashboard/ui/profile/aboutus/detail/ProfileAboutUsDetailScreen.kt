/*
 * Draws the about-us detail page: a toolbar with the title and a back button, then a padded column
 * that scrolls. The column holds the title and the description, both rendered as HTML text. Colors
 * arrive as strings and are turned into Compose colors with android.graphics.Color.parseColor. A
 * null color falls back to the theme's title or body color.
 */
package com.dorvano.finance.gfdashboard.ui.profile.aboutus.detail

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.typography
import com.dorvano.finance.gfcomponents.base.compose.theme.withSemiBold
import com.dorvano.finance.gfcomponents.components.gfhtmltext.GFHtmlText
import com.dorvano.finance.gfcomponents.components.toolbar.GFDefaultToolbar
import com.dorvano.finance.gfcore.wrapper.fromCharSequence

@Composable
fun ProfileAboutUsDetailScreen(
    modifier: Modifier = Modifier,
    title: String? = null,
    titleColor: String? = null,
    description: String? = null,
    descriptionColor: String? = null
) {
    Column(
        modifier = modifier,
    ) {
        GFDefaultToolbar(
            title = title?.fromCharSequence(),
            showBackButton = true,
        )
        // Only this inner column scrolls, so the toolbar stays fixed while long text moves under
        // it.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .verticalScroll(rememberScrollState())
                .padding(
                    horizontal = Spacing.spacing16,
                    vertical = Spacing.spacing24
                ),
        ) {
            // The title block and its 16 spacing gap appear only when a title is given. The
            // description below is always drawn, even when null.
            if (title != null) {
                // parseColor accepts forms such as "#RRGGBB" or "#AARRGGBB" and throws
                // IllegalArgumentException on anything else, for example "#12". Such a string
                // therefore fails here instead of falling back to titleText.
                GFHtmlText(
                    wrapper = title.fromCharSequence(),
                    modifier = Modifier.fillMaxWidth(),
                    textStyle = typography.body1.withSemiBold().copy(
                        color = titleColor?.let { Color(android.graphics.Color.parseColor(it)) }
                            ?: GFComposeColor.titleText,
                    ),
                )
                Spacer(Modifier.height(Spacing.spacing16))
            }

            // A non-null descriptionColor goes through the same parseColor rules as the title. A
            // null one uses GFComposeColor.bodyText.
            GFHtmlText(
                wrapper = description?.fromCharSequence(),
                modifier = Modifier.fillMaxWidth(),
                textStyle = typography.body2.copy(
                    color = descriptionColor?.let { Color(android.graphics.Color.parseColor(it)) }
                        ?: GFComposeColor.bodyText,
                ),
            )
        }
    }
}
