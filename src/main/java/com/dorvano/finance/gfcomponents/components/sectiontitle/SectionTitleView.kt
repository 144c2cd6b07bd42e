/*
 * Draws a full-width row with an optional styled title at the start and an optional action at the
 * end, kept apart by a weighted spacer. The default padding depends on whether an action icon is
 * passed. The preview renders the row with a title, action text, icon and an empty click handler.
 */
package com.dorvano.finance.gfcomponents.components.sectiontitle

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import com.dorvano.finance.gfcomponents.R
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.openSansFontFamily
import com.dorvano.finance.gfcomponents.base.compose.theme.typography
import com.dorvano.finance.gfcomponents.base.compose.theme.withSemiBold
import com.dorvano.finance.gfcomponents.components.buttons.DrawableTextView
import com.dorvano.finance.gfcomponents.extensions.asString
import com.dorvano.finance.gfcore.wrapper.ImageWrapper
import com.dorvano.finance.gfcore.wrapper.TextWrapper
import com.dorvano.finance.gfcore.wrapper.fromCharSequence
import com.dorvano.finance.gfcore.wrapper.toImageRes

/**
 * Kotlin evaluates default arguments in order, so the paddingValues default can read actionIcon.
 * With an icon the padding is Spacing.spacing12 on all sides, and without one it is
 * Spacing.spacing16. An explicit paddingValues replaces both.
 */
@Composable
fun SectionTitleView(
    title: TextWrapper? = null,
    titleStyle: TextStyle = typography.bodyText.withSemiBold().copy(color = GFComposeColor.primary, fontFamily = openSansFontFamily),
    actionText: TextWrapper? = null,
    actionIcon: ImageWrapper? = null,
    paddingValues: PaddingValues = PaddingValues(if (actionIcon == null) Spacing.spacing16 else Spacing.spacing12),
    onActionClick: (() -> Unit)? = null
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(paddingValues),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {

        // A null title draws nothing, but the spacer below still pushes any action to the trailing
        // edge.
        title?.let { titleWrapper ->
            Text(
                text = titleWrapper.asString(),
                style = titleStyle
            )
        }

        // weight(1f) takes all width left over in the Row, which places the action at the end.
        // Without it the action would sit right after the title.
        Spacer(modifier = Modifier.weight(1f))

        // The action is only shown when a click handler is given
        onActionClick?.let { listener ->
            DrawableTextView(text = actionText, image = actionIcon) {
                listener.invoke()
            }
        }
    }
}

@Preview(showBackground = true)
@Composable
fun PreviewSectionTitleView() {
    // Both text and icon are set, so this preview uses the 12-spacing default padding.
    SectionTitleView(
        title = "Title".fromCharSequence(),
        actionText = "Tümünü Gör".fromCharSequence(),
        actionIcon = R.drawable.gf_ic_trash_purple.toImageRes(),
        onActionClick = {}
    )
}
