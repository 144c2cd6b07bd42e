/*
 * Activity that hosts the profile card settings navigation graph and gets its dependencies through
 * Hilt.
 */
package com.dorvano.finance.gfcards.ui.profileCardSettings

import android.os.Bundle
import androidx.compose.runtime.internal.StabilityInferred
import com.dorvano.finance.gfbase.ui.activity.GFBaseActivity
import com.dorvano.finance.gfcards.R
import com.dorvano.finance.gfcards.databinding.GfActivityProfileCardSettingsBinding
import dagger.hilt.android.AndroidEntryPoint

@StabilityInferred(parameters = 0)
@AndroidEntryPoint
class ProfileCardSettingsActivity : Hilt_ProfileCardSettingsActivity() {
    /**
     * Created without synchronization on first access, so it should only be read from one thread.
     */
    val binding: GfActivityProfileCardSettingsBinding by lazy(LazyThreadSafetyMode.NONE) {
        GfActivityProfileCardSettingsBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.gf_activity_profile_card_settings)
        // The flag is true only on first creation and false when the activity is recreated with
        // saved state.
        setupNavController(
            binding.navHost,
            savedInstanceState == null,
            R.navigation.navigation_profile_card_settings
        )
    }
}
