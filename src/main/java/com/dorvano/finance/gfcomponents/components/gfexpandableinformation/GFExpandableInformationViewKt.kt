/*
 * Renders a collapsible information row in Compose with a leading icon, a title that can show a
 * description beneath it, and a chevron that toggles that description. The expanded flag lives in
 * remembered state inside the composable, so each instance starts collapsed. Tapping the chevron
 * flips the flag, which recomposes the description and the chevron icon together. A preview shows
 * one instance inside the app theme.
 */
package com.dorvano.finance.gfcomponents.components.gfexpandableinformation

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension

import com.dorvano.finance.gfcomponents.R
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeTheme
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.typography
import com.dorvano.finance.gfcomponents.base.compose.theme.withSemiBold
import com.dorvano.finance.gfcomponents.extensions.safeClickable

/**
 * Callers cannot set or read the expansion state; they supply only the title, the description, the
 * icon and an outer modifier.
 */
@Composable
fun GFExpandableInformationView(
	modifier: Modifier = Modifier,
	title: String,
	description: String,
	@DrawableRes iconRes: Int
) {

	// remember keeps the flag across recompositions, but it resets to collapsed if the view leaves
	// the composition.
	val isExpanded = remember {
		mutableStateOf(false)
	}

	ConstraintLayout(
		modifier = modifier
			.fillMaxWidth()
			.padding(vertical = Spacing.spacing12)
	) {
		val (
			image,
			sectionTitle,
			indicator
		) = createRefs()

		// The icon is linked only horizontally, so with no vertical constraint it sits at the top
		// of the layout, and the chevron is centred on it.
		Image(
			modifier = Modifier
				.size(Spacing.spacing48)
				.constrainAs(image) {
					start.linkTo(parent.start)
				},
			painter = painterResource(iconRes),
			contentDescription = null
		)

		Column(
			modifier = Modifier
				.constrainAs(sectionTitle) {
					top.linkTo(parent.top, Spacing.spacing12)
					end.linkTo(indicator.start, Spacing.spacing8)
					start.linkTo(image.end, Spacing.spacing8)
					// fillToConstraints gives the column exactly the width between the icon's end
					// and the chevron's start, less the two 8 dp gaps, so long text wraps instead
					// of overlapping either image.
					width = Dimension.fillToConstraints
				},
			verticalArrangement = Arrangement.Top,
			horizontalAlignment = Alignment.Start
		) {
			Text(
				text = title,
				color = GFComposeColor.contentPrimary,
				style = typography.heading.withSemiBold()
			)

			// The description is only shown while the view is expanded
			if (isExpanded.value) {
				Text(
					text = description,
					color = GFComposeColor.contentSecondary,
					style = typography.body
				)
			}
		}

		Image(
			modifier = Modifier.safeClickable {
				// This state write triggers recomposition, which shows or hides the description
				// and swaps the chevron between up and down.
				isExpanded.value = !isExpanded.value
			}.constrainAs(indicator) {
					end.linkTo(parent.end)
					top.linkTo(image.top)
					bottom.linkTo(image.bottom)
				},
			imageVector = ImageVector.vectorResource(
				if (isExpanded.value) R.drawable.gf_ic_cheveron_up else R.drawable.gf_ic_cheveron_down
			),
			contentDescription = null,
			colorFilter = ColorFilter.tint(color = GFComposeColor.contentPrimary)
		)
	}
}

@Preview(showBackground = true)
@Composable
fun ExpandableInformationViewPreview() {
	GFComposeTheme {
		// The preview cannot pass an expanded state, so it renders collapsed with the description
		// hidden.
		GFExpandableInformationView(
			title = "Kimlik Kartı Okutma",
			description = "Çipli T.C. Kimlik Kartınızı NFC özelliği olan telefonunuz ile okutun.",
			iconRes = R.drawable.gf_ic_messagebox_success
		)
	}
}
