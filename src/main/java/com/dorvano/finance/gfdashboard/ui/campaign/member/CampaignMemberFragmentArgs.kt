/*
 * Carries the optional tabIndex navigation argument and converts it to and from a Bundle or a
 * SavedStateHandle. Both use the same "tabIndex" key, so each pair of to and from methods
 * round-trips the value.
 */
package com.dorvano.finance.gfdashboard.ui.campaign.member

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class CampaignMemberFragmentArgs(
        val tabIndex: String? = null
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // The key is written even when tabIndex is null.
        result.putString("tabIndex", this.tabIndex)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("tabIndex", this.tabIndex)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CampaignMemberFragmentArgs {
            bundle.setClassLoader(CampaignMemberFragmentArgs::class.java.getClassLoader())
            // A missing key gives null, the same value as the default.
            val __result = CampaignMemberFragmentArgs(if (bundle.containsKey("tabIndex")) bundle.getString("tabIndex") else null)
            return __result
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CampaignMemberFragmentArgs {
            // Reads through the indexed getter, and an absent key again yields null.
            val __result = CampaignMemberFragmentArgs(if (savedStateHandle.contains("tabIndex")) savedStateHandle["tabIndex"] else null)
            return __result
        }
    }
}
