/*
 * Renders a checkbox beside a title and an optional subtitle in two layouts, a full-width one and
 * a wrap-content one, plus a preview. Neither composable keeps checked state. Each reports the
 * negated current value through onCheckedChange, and the caller must pass the new value back in as
 * checked before the box changes. Both the checkbox and the surrounding row can fire that
 * callback. The row does so only when enabled is true and checkboxOnly is false.
 */
package com.dorvano.finance.gfcomponents.components.gfcheckbox

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview

import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeTheme
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.typography
import com.dorvano.finance.gfcomponents.base.compose.theme.withOpenSansFont
import com.dorvano.finance.gfcomponents.extensions.onSafeClick
import com.dorvano.finance.gfcomponents.extensions.safeClickable

@Composable
public fun GFCheckboxWithText(
  checked: Boolean,
  title: String,
  modifier: Modifier = Modifier,
  titleStyle: TextStyle = typography.bodyMedium.withOpenSansFont().copy(color = GFComposeColor.textPrimary),
  subtitle: String? = null,
  subtitleStyle: TextStyle = typography.bodySmall.withOpenSansFont().copy(color = GFComposeColor.textSecondary),
  shape: Shape = RoundedCornerShape(Spacing.spacing6),
  enabled: Boolean = true,
  checkboxOnly: Boolean = false,
  onCheckedChange: ((Boolean) -> Unit)? = null,
) {
  // The whole row toggles the checkbox unless only the checkbox itself should react
  val hasClickableLabel = !checkboxOnly && enabled
  // The caller's modifier is applied first, then the row is stretched to full width. A click sends
  // !checked, so with checked = true the callback receives false.
  Row(
    modifier = modifier
      .fillMaxWidth()
      .safeClickable(
        enabled = hasClickableLabel,
        onClick = { onCheckedChange?.invoke(!checked) }
      ),
    horizontalArrangement = Arrangement.Start,
    verticalAlignment = Alignment.CenterVertically
  ) {
    // The checkbox receives the callback directly rather than through the row, so checkboxOnly
    // does not take the callback away from the box itself.
    GFCheckbox(
      checked = checked,
      shape = shape,
      enabled = enabled,
      onCheckedChange = onCheckedChange
    )
    Column(
      modifier = Modifier.padding(start = Spacing.spacing10),
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start,
    ) {
      Text(text = title , modifier = Modifier.fillMaxWidth(), style = titleStyle)
      // A null subtitle adds no second line of text.
      subtitle?.let {
        Text(text = it, modifier = Modifier.fillMaxWidth(), style = subtitleStyle)
      }
    }
  }
}

/**
 * This is the same layout without fillMaxWidth, so the row and its texts take only the width they
 * need.
 */
@Composable
public fun GFCheckboxWithTextWrapContent(
  checked: Boolean,
  title: String,
  modifier: Modifier = Modifier,
  titleStyle: TextStyle = typography.bodyMedium.withOpenSansFont().copy(color = GFComposeColor.textPrimary),
  subtitle: String? = null,
  subtitleStyle: TextStyle = typography.bodySmall.withOpenSansFont().copy(color = GFComposeColor.textSecondary),
  shape: Shape = RoundedCornerShape(Spacing.spacing6),
  enabled: Boolean = true,
  checkboxOnly: Boolean = false,
  onCheckedChange: ((Boolean) -> Unit)? = null,
) {
  Row(
    modifier = modifier.onSafeClick(
      onClick = {
        if (!checkboxOnly && enabled) {
          onCheckedChange?.invoke(!checked)
        }
      },
    ),
    horizontalArrangement = Arrangement.Start,
    verticalAlignment = Alignment.CenterVertically
  ) {
    GFCheckbox(
      checked = checked,
      shape = shape,
      enabled = enabled,
      onCheckedChange = onCheckedChange
    )
    Column(
      modifier = Modifier.padding(start = Spacing.spacing10),
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start,
    ) {
      Text(text = title , modifier = Modifier, style = titleStyle)
      subtitle?.let {
        Text(text = it, modifier = Modifier, style = subtitleStyle)
      }
    }
  }
}

/**
 * Shows the full-width variant checked, with default styles and no callback.
 */
@Preview(showBackground = true)
@Composable
public fun GFRoundedCheckboxViewPreview() {
  GFComposeTheme {
    GFCheckboxWithText(
      checked = true,
      title = "Title",
      subtitle = "Subtitle",
    )
  }
}
