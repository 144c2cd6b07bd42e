/*
 * Hosts Jetpack Compose content in a fragment. onCreateView inflates a shared layout whose root
 * must be a ComposeView and keeps a reference to it. onViewCreated attaches the subclass's
 * composable, providing the fragment as the UI state handler and its router manager as composition
 * locals. onDestroyView drops the reference, so subclasses only implement createComposeContent.
 */
package com.dorvano.finance.gfbase.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import com.dorvano.finance.gfbase.deeplink.LocalRouterManager
import com.dorvano.finance.gfbase.state.LocalUIStateHandler
import com.dorvano.finance.gfcomponents.R
import com.dorvano.finance.gfcomponents.extensions.addCompose

abstract class GFBaseComposeFragment : GFBaseFragment() {

    /**
     * Set only between onCreateView and onDestroyView, so it is null outside the view lifecycle
     * and the safe call in onViewCreated then does nothing.
     */
    var composeView: ComposeView? = null
    abstract fun createComposeContent(savedInstanceState: Bundle?): @Composable () -> Unit

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.gf_layout_common_composeview, container, false).apply {
            // The cast throws ClassCastException if the layout root is not a ComposeView.
            composeView = this as ComposeView
        }
    }

    override fun onDestroyView() {
        composeView = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        composeView?.addCompose(
            LocalUIStateHandler.provides(this@GFBaseComposeFragment),
            LocalRouterManager.provides(routerManager)
        ) {
            // The content lambda is obtained here, inside the composition, using the bundle passed
            // to onViewCreated.
            createComposeContent(savedInstanceState).invoke()
        }
    }
}
