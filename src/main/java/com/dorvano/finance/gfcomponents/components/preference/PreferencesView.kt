/*
 * Renders grouped on/off preferences: each section has a title and a rounded surface holding rows
 * of label text and a switch. PreferencesView walks the section list and hands each section to
 * PreferenceSection, which puts its rows under a GFSection header and draws each row with
 * PreferenceItem. All switches report through the one callback, passed down unchanged, as the
 * item's id and the new Boolean. The three text styles flow down by position: style styles the
 * header, style1 the row title and style2 the row subtitle.
 */
package com.dorvano.finance.gfcomponents.components.preference

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.typography
import com.dorvano.finance.gfcomponents.base.compose.theme.withOpenSansFont
import com.dorvano.finance.gfcomponents.base.compose.theme.withSemiBold
import com.dorvano.finance.gfcomponents.components.gfsection.GFSection
import com.dorvano.finance.gfcomponents.components.gfsection.GFSectionViewData
import com.dorvano.finance.gfcomponents.components.gftitleamount.SwitchToggle
import com.dorvano.finance.gfcomponents.extensions.asString
import com.dorvano.finance.gfcore.wrapper.TextWrapper

/** A single preference row: title, optional subtitle and a switch on the right. */
@Composable
fun PreferenceItem(modifier: Modifier = Modifier, item: PrefItemViewData, style: TextStyle = typography.body.copy(GFComposeColor.textPrimary), style1: TextStyle = typography.caption.copy(GFComposeColor.textSecondary), onItemStateChange: (String, Boolean) -> Unit) {
	
	// The row fills the width, is at least spacing56 tall even with one line of text, and is
	// padded by spacing16 on every side.
	Row(modifier = modifier.fillMaxWidth().heightIn(min = Spacing.spacing56).padding(Spacing.spacing16), verticalAlignment = Alignment.CenterVertically)
	{
		// weight(1f) gives the text column all the width the switch leaves free, so long titles
		// wrap rather than push the switch out of the row.
		Column(modifier = Modifier.weight(1f).padding(end = Spacing.spacing8), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
			Text(item.text.asString(), style = style)
			// A subtitle line is drawn only when subText is non-null; otherwise the row shows the
			// title alone.
			item.subText?.let { Text(it.asString(), style = style1) }
		}
		// The switch is given item.active as its enabled value, and each change it reports is
		// forwarded with this item's id.
		SwitchToggle(modifier = Modifier.align(Alignment.CenterVertically), enabled = item.active, onStateChanged = { notifyItemStateChange(onItemStateChange, item, it) })
	}
	
}

/** Reports the new switch state together with the item's id. */
fun notifyItemStateChange(function: (String, Boolean) -> Unit, data: PrefItemViewData, it: Boolean) {
	// Sections share one callback and ids are not checked here, so two items with the same id
	// produce identical calls.
	function(data.id, it)
}

/**
 * Draws one titled group of rows, renaming style1 and style2 into PreferenceItem's style and
 * style1 parameters.
 */
@Composable
private fun PreferenceSection(modifier: Modifier = Modifier, wrapper: TextWrapper?, items: List<PrefItemViewData>, style: TextStyle = typography.caption.withSemiBold().copy(GFComposeColor.textSecondary), backgroundColor: Color = GFComposeColor.surface, shape: RoundedCornerShape = RoundedCornerShape(Spacing.spacing16), style1: TextStyle = typography.body.copy(GFComposeColor.textPrimary), style2: TextStyle = typography.caption.copy(GFComposeColor.textSecondary), function: (String, Boolean) -> Unit) {
	
	// The title wrapper may be null and is passed to GFSectionViewData as it is.
	GFSection(modifier = modifier, viewData = GFSectionViewData(wrapper), style = style, content = {
		Column(modifier = Modifier.background(backgroundColor, shape = shape).clip(shape),) {
			// Rows appear in list order; an empty list leaves only the empty rounded background.
			items.forEach{ PreferenceItem(item = it, style = style1, style1 = style2, onItemStateChange = function) }
		}
	})
	
}

/** Lists every preference section of [viewData], one below the other. */
@Composable
fun PreferencesView(modifier: Modifier = Modifier, viewData: PreferencesViewData, style: TextStyle = typography.caption.withSemiBold().withOpenSansFont().copy(GFComposeColor.textSecondary), style1: TextStyle = typography.body.copy(GFComposeColor.textPrimary), style2: TextStyle = typography.caption.copy(GFComposeColor.textSecondary), backgroundColor: Color = GFComposeColor.surface, shape: RoundedCornerShape = RoundedCornerShape(Spacing.spacing16), onItemStateChange: (String, Boolean) -> Unit) {
	Column(modifier = modifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
		// Every section, the first included, gets spacing16 of top padding, and this view's
		// default header style, which adds Open Sans, replaces PreferenceSection's own default
		// because it is always passed explicitly.
		viewData.sectionList.forEach{ PreferenceSection(modifier = Modifier.padding(top = Spacing.spacing16), wrapper = it.sectionTitle, items = it.items, style = style, backgroundColor = backgroundColor, shape = shape, style1 = style1, style2 = style2, function = onItemStateChange) }
	}
}
