/*
 * Activity that hosts the artisan search flow. start() puts a search mode and an optional keyword
 * into the launch intent. getNavHostFragment reads them back and passes them as
 * ArtisanSearchFragmentArgs, the start arguments of the search navigation graph. The view model is
 * scoped to this activity through viewModels, and the layout binding comes from the inflate
 * reference handed to the base class.
 */
package com.dorvano.getirartisan.feature.artisansearch

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.ViewModel
import androidx.navigation.fragment.NavHostFragment
import com.dorvano.R
import com.dorvano.databinding.ActivityArtisanSearchBinding
import com.dorvano.getirartisan.feature.artisansearch.data.model.entity.ArtisanSearchMode
import com.dorvano.getirartisan.feature.artisansearch.ui.ArtisanSearchFragmentArgs
import com.zaltario.extensions.setupToolbar
import com.zaltario.view.toolbar.ConfigBuilder
import com.zaltario.view.toolbar.GetirToolBar
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ArtisanSearchActivity : Hilt_ArtisanSearchActivity<ArtisanSearchViewModel, ActivityArtisanSearchBinding>(
    ActivityArtisanSearchBinding::inflate
) {
    override val mViewModel: ArtisanSearchViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        // initToolbar reads the binding, so it runs after super.onCreate.
        super.onCreate(savedInstanceState)
        initToolbar()
    }

    private fun initToolbar() {
        // If getBinding returns null, the toolbar is left unconfigured. When it is present, it
        // gets a navigation icon and no title, and the brand logo stays hidden.
        getToolbar()?.let { toolbar ->
            setupToolbar(
                toolbar,
                ConfigBuilder()
                    .setDisplayNavIcon(true)
                    .setTitle(null)
                    .setMainLogo(R.drawable.ic_gcarsi)
                    .setDisplayBrandLogo(false)
            )
        }
    }

    override fun getToolbar(): GetirToolBar? {
        return getBinding()?.toolbar
    }

    override fun getNavHostFragment(): NavHostFragment {
        // Both values are null when the intent lacks these extras. The keyword is also null when
        // start is called without one.
        val inputArgs = intent.getParcelableExtra<ArtisanSearchMode>(ARG_SEARCH_MODE)
        val keyword = intent.getStringExtra(ARG_SEARCH_KEYWORD)

        val navHostFragment = supportFragmentManager.findFragmentById(R.id.artisan_search_activity_fragment_container) as NavHostFragment
        // The bundle becomes the arguments of the graph's start destination. Calling this again
        // replaces the graph.
        navHostFragment.navController.setGraph(R.navigation.artisan_search_nav_graph, ArtisanSearchFragmentArgs(inputArgs, keyword).toBundle())
        return navHostFragment
    }

    override fun getViewModel(): ViewModel {
        return mViewModel
    }

    companion object {
        /**
         * These keys are private so that only start() builds a matching intent for
         * getNavHostFragment() to read.
         */
        private const val ARG_SEARCH_MODE = "search mode"
        private const val ARG_SEARCH_KEYWORD = "search keyword"

        /**
         * A null keyword is still written as an extra, and getStringExtra reads it back as null.
         */
        fun start(context: Context, searchMode: ArtisanSearchMode, searchKeyword: String? = null) {
            val launchIntent = Intent(context, ArtisanSearchActivity::class.java)
            launchIntent.putExtra(ARG_SEARCH_MODE, searchMode)
            launchIntent.putExtra(ARG_SEARCH_KEYWORD, searchKeyword)
            context.startActivity(launchIntent)
        }
    }
}
