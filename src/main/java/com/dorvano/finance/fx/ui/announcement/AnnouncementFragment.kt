package com.dorvano.finance.fx.ui.announcement

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import com.dorvano.finance.fx.ui.announcement.screen.AnnouncementScreen
import com.dorvano.finance.gfbase.extensions.dispatchOnBackPressed
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AnnouncementFragment : Hilt_AnnouncementFragment() {

    private val viewModel by viewModels<AnnouncementViewModel>()

    override fun createComposeContent(savedInstanceState: Bundle?): @Composable () -> Unit {
        return {
            AnnouncementScreen(
                viewModel = viewModel,
                onBackClicked = { dispatchOnBackPressed() }
            )
        }
    }
}
