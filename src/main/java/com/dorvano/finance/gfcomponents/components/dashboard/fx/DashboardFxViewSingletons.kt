/*
 * Holds one composable lambda that draws the icon for a rate direction inside animated content.
 * The lambda is built once, when the object is first accessed. Every caller then gets that same
 * instance.
 */
package com.dorvano.finance.gfcomponents.components.dashboard.fx

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.dorvano.finance.gfcomponents.components.dashboard.fx.viewdata.DashboardFxDirectionType
import com.dorvano.finance.gfcomponents.components.dashboard.fx.viewdata.DashboardFxDirectionType.Companion.getIconRes

internal object DashboardFxViewSingletons {

    /**
     * Maps the direction to a drawable through getIconRes and draws it with a null content
     * description, so accessibility services treat the icon as decorative.
     */
    val directionIconLambda:
            @Composable
            (AnimatedContentScope.(DashboardFxDirectionType) -> Unit) =
        { direction ->
            Image(
                painter = painterResource(
                    id = direction.getIconRes()
                ),
                contentDescription = null,
                modifier = Modifier
            )
        }
}
