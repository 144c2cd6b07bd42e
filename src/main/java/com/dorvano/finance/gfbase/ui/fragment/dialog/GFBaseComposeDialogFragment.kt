/*
 * Base dialog fragment that hosts Compose content. onCreateView inflates a shared layout as a
 * ComposeView, and onViewCreated fills it with whatever createContent returns from the subclass.
 * That content sits in a full-size Box that uses backgroundColor and navigation bar padding.
 * Composition locals expose this fragment as the UI state handler, the injected router manager,
 * and the full-screen dialog screen type.
 */
package com.dorvano.finance.gfbase.ui.fragment.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import com.dorvano.finance.gfbase.deeplink.LocalRouterManager
import com.dorvano.finance.gfbase.state.LocalUIStateHandler
import com.dorvano.finance.gfcomponents.R
import com.dorvano.finance.gfcomponents.base.CompositionScreenType
import com.dorvano.finance.gfcomponents.base.getScreenTypeLocal
import com.dorvano.finance.gfcomponents.extensions.addCompose

abstract class GFBaseComposeDialogFragment: GFBaseDialogFragment() {

    var composeView: ComposeView? = null
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The cast throws if the root of the inflated layout is not a ComposeView.
        composeView = inflater.inflate(R.layout.gf_layout_common_composeview, container, false) as ComposeView
        return composeView!!
    }

    abstract fun createContent(savedInstanceState: Bundle?): @Composable () -> Unit

    override fun onDestroyView() {
        // The field is cleared so the destroyed view is not held between onDestroyView and any
        // later onCreateView.
        composeView = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        composeView?.addCompose(
            LocalUIStateHandler provides this,
            LocalRouterManager provides routerManager,

            getScreenTypeLocal() provides CompositionScreenType.FULLSCREEN_DIALOG

        ) {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(backgroundColor)
                    .navigationBarsPadding()
            ) {
                // createContent runs again on each recomposition of this Box, and the lambda it
                // returns is invoked at once.
                createContent(savedInstanceState)()
            }
        }
    }
}
