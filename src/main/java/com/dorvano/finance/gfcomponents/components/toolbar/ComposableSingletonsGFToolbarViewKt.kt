package com.dorvano.finance.gfcomponents.components.toolbar

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.dorvano.finance.gfcomponents.R
import com.dorvano.finance.gfcore.wrapper.fromCharSequence
import com.dorvano.finance.gfcore.wrapper.fromResource
import com.dorvano.finance.gfcore.wrapper.toImageRes

// Toolbar with a title, a subtitle and back/close icons.
internal val toolbarPreview1: @Composable () -> Unit = {
    GFToolbar(
        modifier = Modifier,
        title = "Qwerty".fromCharSequence(),
        subTitle = R.string.gf_lorem_m.fromResource(),
        leftImageResId = R.drawable.gf_ic_toolbar_back,
        rightImageResId = R.drawable.gf_ic_toolbar_close,
    )
}

// Toolbar with a logo, a notification badge and a filter badge.
internal val toolbarPreview2: @Composable () -> Unit = {
    val viewData = ToolbarViewData(
        centerImage = R.drawable.gf_ic_logo.toImageRes(),
        leftIcon = ToolbarIconViewData(
            imageId = R.drawable.gf_ic_notification,
            badge = BadgeType.Notification(100)
        ),
        rightIcon = ToolbarIconViewData(
            imageId = R.drawable.gf_ic_toolbar_filter,
            badge = BadgeType.Filter(true)
        )
    )
    GFToolbarViewData(
        viewData = viewData,
        onLeftClick = {},
        onRightClick = {},
    )
}
