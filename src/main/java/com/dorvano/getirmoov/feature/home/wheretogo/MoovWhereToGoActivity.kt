/*
 * Shows the where-to-go screen. Its base context is wrapped with the locale from the app bridge,
 * the view binding is inflated, and a JSON polygon extra from the launching intent is parsed into
 * the view model before viewModel.logDismiss is called.
 */
package com.dorvano.getirmoov.feature.home.wheretogo

import android.content.Context
import android.os.Bundle
import androidx.activity.viewModels
import com.dorvano.getirmoov.common.MoovNavigator
import com.dorvano.getirmoov.databinding.ActivityMoovWhereToGoBinding
import com.dorvano.getirmoov.di.resolveAppTempBridge
import com.dorvano.getirmoov.domain.model.home.MoovPolygonsUIModel
import com.dorvano.moov.core.ui.createLocalizedContext
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class MoovWhereToGoActivity : Hilt_MoovWhereToGoActivity() {

    @Inject
    lateinit var moovNavigator: MoovNavigator

    /**
     * Set only in initBinding, so reading it earlier throws.
     */
    lateinit var binding: ActivityMoovWhereToGoBinding

    val viewModel by viewModels<MoovWhereToGoViewModel>()

    override fun attachBaseContext(newBase: Context) {
        val bridge = resolveAppTempBridge(newBase)
        // Applied before onCreate, so every resource lookup of this activity uses the bridge's
        // locale.
        super.attachBaseContext(newBase.createLocalizedContext(bridge.getLocale()))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        prepareWindow()
        initBinding()
        readPolygonsFromIntent()
        // Runs on every onCreate, including recreations, because savedInstanceState is not
        // checked.
        viewModel.logDismiss()
    }

    private fun prepareWindow() {
    }

    fun initBinding() {
        binding = ActivityMoovWhereToGoBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    fun readPolygonsFromIntent() {
        // A missing extra or key leaves polygons unchanged.
        intent.extras?.getString("KEY_WHERE_TO_GO_POLYGONS")?.let { raw ->
            val model = Gson().fromJson(raw, MoovPolygonsUIModel::class.java)
            viewModel.polygons = model
            // Removing the key means later reads of this intent no longer find it.
            intent.removeExtra("KEY_WHERE_TO_GO_POLYGONS")
        }
    }
}
