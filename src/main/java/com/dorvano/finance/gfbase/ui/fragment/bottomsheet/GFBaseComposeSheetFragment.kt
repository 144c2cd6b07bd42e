/*
 * Hosts Compose content as a bottom sheet. It inflates the shared ComposeView layout, and once the
 * view exists it starts a composition that provides the fragment as UI state handler, the router
 * manager and a BOTTOM_SHEET screen type to everything below. The subclass's createSheetContent
 * output is wrapped in a full-width box with rounded top corners, the sheet background colour,
 * nested-scroll interop and navigation bar padding. addCompose is open so subclasses can replace
 * that wrapper, and the ComposeView reference is dropped in onDestroyView.
 */
package com.dorvano.finance.gfbase.ui.fragment.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import com.dorvano.finance.gfbase.deeplink.LocalRouterManager
import com.dorvano.finance.gfbase.state.LocalUIStateHandler
import com.dorvano.finance.gfcomponents.R
import com.dorvano.finance.gfcomponents.base.CompositionScreenType
import com.dorvano.finance.gfcomponents.base.getScreenTypeLocal
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.extensions.addCompose

abstract class GFBaseComposeSheetFragment : GFBaseSheetFragment() {

    private var sheetComposeView: ComposeView? = null
    /**
     * Subclasses override this to change the sheet colour, which is read when the wrapper box is
     * composed.
     */
    open val backgroundColor: Color = GFComposeColor.sheetBackground

    abstract fun createSheetContent(savedInstanceState: Bundle?): @Composable () -> Unit

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.gf_layout_common_composeview, container, false).apply {
            // The cast throws ClassCastException if the layout root is not a ComposeView.
            sheetComposeView = this as ComposeView
        }
    }

    override fun onDestroyView() {
        sheetComposeView = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        addCompose(savedInstanceState, createSheetContent(savedInstanceState))
    }

    /**
     * Does nothing when called before onCreateView or after onDestroyView, because
     * sheetComposeView is then null.
     */
    open fun addCompose(savedInstanceState: Bundle?, composer: @Composable () -> Unit) {
        // The screen type local lets descendant composables read that they are drawn inside a
        // bottom sheet.
        sheetComposeView?.addCompose(
            LocalUIStateHandler.provides(this@GFBaseComposeSheetFragment),
            LocalRouterManager.provides(routerManager),
            getScreenTypeLocal().provides(CompositionScreenType.BOTTOM_SHEET)
        ) {
            // Only the top corners are rounded; content is clipped to that shape
            Box(modifier = Modifier.fillMaxWidth().graphicsLayer {
                shape = RoundedCornerShape(Spacing.spacing16, Spacing.spacing16, Spacing.spacing0, Spacing.spacing0)
                // Modifier order matters here. background comes before navigationBarsPadding, so
                // the colour also fills the navigation bar inset. The interop connection passes
                // Compose scroll deltas on to nested scrolling in the enclosing View hierarchy.
                clip = true
            }.background(color = backgroundColor)
                .nestedScroll(rememberNestedScrollInteropConnection())
                .navigationBarsPadding()) {
                // The content is obtained here, inside the composition, with the bundle given to
                // onViewCreated.
                createSheetContent(savedInstanceState).invoke()
            }
        }
    }
}
