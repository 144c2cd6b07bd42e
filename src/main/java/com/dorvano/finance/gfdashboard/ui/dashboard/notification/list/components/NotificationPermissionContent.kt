/*
 * Builds a notification-permission card banner from localised strings and a fixed info icon, then
 * hands it to GFCardBannerView. Taps are forwarded to the caller's onPermissionBannerClicked, so
 * this composable keeps no state and leaves the permission request to the caller.
 */
package com.dorvano.finance.gfdashboard.ui.dashboard.notification.list.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.dorvano.finance.gfcomponents.R
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.stringLocalise
import com.dorvano.finance.gfcomponents.components.cardbanner.GFCardBannerView
import com.dorvano.finance.gfcomponents.components.cardbanner.GFCardViewBannerActionButton
import com.dorvano.finance.gfcomponents.components.cardbanner.GFCardViewBannerViewData
import com.dorvano.finance.gfcore.wrapper.toImageRes

@Composable
fun NotificationPermissionContent(
    modifier: Modifier = Modifier,
    onPermissionBannerClicked: () -> Unit
) {
  // The banner data is rebuilt on each recomposition. The title, subtitle and button label come
  // from stringLocalise keys, and the title and description share one text colour.
  val cardBannerData = GFCardViewBannerViewData(
    image = R.drawable.gf_ic_info_two_circle.toImageRes(),
    imageAlignment = Alignment.CenterVertically,
    imageSize = Spacing.spacing48,
    title = stringLocalise("GF_NOTIFICATION_PERMISSION_TITLE"),
    titleColor = "#0E0E0E",
    description = stringLocalise("GF_NOTIFICATION_PERMISSION_SUBTITLE"),
    descriptionColor = "#0E0E0E",
    actionButton = GFCardViewBannerActionButton(
      text = stringLocalise("GF_NOTIFICATION_PERMISSION_OPEN")
    ),
    backgroundColor = null
  )

  // The caller's modifier goes on the banner itself. A theme background colour is passed here,
  // alongside the null one in the data object.
  GFCardBannerView(
    modifier = modifier,
    data = cardBannerData,
    backgroundColor = GFComposeColor.backgroundColor,
    onClick = { onPermissionBannerClicked() },
  )
}
