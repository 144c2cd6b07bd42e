/*
 * Shows a toolbar with a back button above a web view that loads the given address, and passes
 * each loading change from the web view to the view model.
 */
package com.dorvano.finance.gfdashboard.ui.profile.aboutus.detail

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.dorvano.finance.gfcomponents.components.document.ComposeWebView
import com.dorvano.finance.gfcomponents.components.toolbar.GFDefaultToolbar
import com.dorvano.finance.gfcore.wrapper.toTextWrapper

@Composable
fun ProfileAboutUsDetailWebViewScreen(
    modifier: Modifier = Modifier,
    viewModel: ProfileAboutUsDetailViewModel,
    title: String?,
    url: String?
) {

    Column(modifier = modifier) {

        // A null title is passed on as a null text wrapper rather than replaced with a default.
        GFDefaultToolbar(
            modifier = Modifier.fillMaxWidth(),
            title = title?.toTextWrapper(),
            showBackButton = true
        )
        // The weight gives the web view all the column height left after the toolbar.
        ComposeWebView(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f),
            url = url.orEmpty(),
            setLoading = { isLoading -> onLoadingChanged(viewModel, isLoading) }
        )
    }
}

/**
 * The view model's setLoading receives every loading flag the web view reports.
 */
private fun onLoadingChanged(model: ProfileAboutUsDetailViewModel, isLoading: Boolean) {
    model.setLoading(isLoading)
}
