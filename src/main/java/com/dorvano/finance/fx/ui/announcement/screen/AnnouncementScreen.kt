/*
 * Renders an announcement page with a toolbar and, below it, a title and body text taken from the
 * view model. AnnouncementScreen supplies the localised header and the view model's strings, and
 * passes the back action to the toolbar. AnnouncementContent stacks the two texts in a column.
 */
package com.dorvano.finance.fx.ui.announcement.screen

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import com.dorvano.finance.fx.ui.announcement.AnnouncementViewModel
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.typography
import com.dorvano.finance.gfcomponents.base.compose.theme.withSemiBold
import com.dorvano.finance.gfcomponents.components.toolbar.GFDefaultToolbar
import com.dorvano.finance.gfcore.wrapper.localise

@Composable
internal fun AnnouncementContent(
	modifier: Modifier = Modifier,
	title: String,
	content: String,
) {
	Column(modifier = modifier) {
		Text(
			text = title,
			modifier = Modifier,
			color = GFComposeColor.titleTextColor,
			textAlign = TextAlign.Start,
			style = typography.titleText.withSemiBold()
		)
		// Top padding of Spacing.spacing16 keeps the body text clear of the title.
		Text(
			text = content,
			modifier = Modifier.padding(top = Spacing.spacing16),
			color = GFComposeColor.bodyTextColor,
			textAlign = TextAlign.Start,
			style = typography.bodyText
		)
	}
}

@Composable
internal fun AnnouncementScreen(
	viewModel: AnnouncementViewModel,
	onBackClicked: () -> Unit,
) {
	Column(modifier = Modifier) {
		// The back button calls the caller's onBackClicked.
		GFDefaultToolbar(
			title = localise("GF_FX_RATES_OVERVIEW_ANNOUNCEMENT_HEADER"),
			onBackClick = onBackClicked,
			showBackButton = true
		)
		// weight(1f) makes the content fill the column's height left below the toolbar; it
		// compiles only because this call sits inside the Column's scope.
		AnnouncementContent(
			modifier = Modifier
				.weight(weight = 1f)
				.padding(Spacing.spacing16),
			title = viewModel.announcementTitle,
			content = viewModel.announcementDescription
		)
	}
}
