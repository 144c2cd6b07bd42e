/*
 * Shows the detail screen for one vehicle passed in through the launching intent, using a locale
 * taken from the module's helper. launch stores the model as an intent extra under a private key,
 * and onCreate reads it back with the same key and type before handing it to the Compose screen
 * inside the app theme.
 */
package com.dorvano.moov.vehiclesandprices.impl.presentation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.IntentCompat
import com.dorvano.atlas.AtlasTheme
import com.dorvano.moov.core.ui.createLocalizedContext
import com.dorvano.moov.vehiclesandprices.impl.di.getVehiclesAndPricesMainHelper
import com.dorvano.moov.vehiclesandprices.impl.domain.model.VehicleForPricesUIModel
import com.dorvano.moov.vehiclesandprices.impl.presentation.composable.VehicleDetailScreen

internal class VehicleDetailActivity : AppCompatActivity() {
    companion object {
        private const val KEY_VEHICLE_DETAIL = "KEY_VEHICLE_DETAIL"
        fun launch(uiModel: VehicleForPricesUIModel, context: Context) {
            val intent = Intent(context, VehicleDetailActivity::class.java)
            intent.putExtra(KEY_VEHICLE_DETAIL, uiModel)
            context.startActivity(intent)
        }
    }

    /**
     * Wraps the base context before the activity uses it, so resources resolve with the helper's
     * locale instead of the device's.
     */
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(
            newBase.createLocalizedContext(getVehiclesAndPricesMainHelper(newBase).locale)
        )
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Yields null when the intent has no extra under this key or the extra is not of this
        // type.
        val uiModel: VehicleForPricesUIModel? = intent?.let {
            IntentCompat.getParcelableExtra(
                it,
                KEY_VEHICLE_DETAIL,
                VehicleForPricesUIModel::class.java
            )
        }
        setContent {
            AtlasTheme {
                // With no model the theme renders nothing and the activity stays open.
                uiModel?.let {
                    // finish is passed as the callback so the screen can close the activity.
                    VehicleDetailScreen(uiModel = it, ::finish)
                }
            }
        }
    }
}
