/*
 * Holds three optional string arguments for the campaign detail screen and converts them to and
 * from a Bundle or a SavedStateHandle. All four methods use the same three keys: "id",
 * "interactionPoint" and "source". The writers always store all three keys, even when a value is
 * null. The readers turn a missing key into null. So writing an instance and reading it back gives
 * an equal instance.
 */
package com.dorvano.finance.gfdashboard.ui.campaign.campaigndetail

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * Every field defaults to null, so CampaignDetailFragmentArgs() with no arguments is valid.
 */
data class CampaignDetailFragmentArgs(
        val id: String? = null,
        val interactionPoint: String? = null,
        val source: String? = null
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // A null value is still stored under its key, so containsKey("id") is true when the Bundle
        // is read back.
        result.putString("id", this.id)
        result.putString("interactionPoint", this.interactionPoint)
        result.putString("source", this.source)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("id", this.id)
        result.set("interactionPoint", this.interactionPoint)
        result.set("source", this.source)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CampaignDetailFragmentArgs {
            // The class loader is set before any value is read, so the Bundle's contents are
            // unparcelled with this class's loader.
            bundle.classLoader = CampaignDetailFragmentArgs::class.java.classLoader
            // A missing key and a key holding null both give null. For example, a Bundle holding
            // only "id"="7" gives (id="7", null, null).
            val __id : String?
            if (bundle.containsKey("id")) {
                __id = bundle.getString("id")
            } else {
                __id = null
            }
            val __interactionPoint : String?
            if (bundle.containsKey("interactionPoint")) {
                __interactionPoint = bundle.getString("interactionPoint")
            } else {
                __interactionPoint = null
            }
            val __source : String?
            if (bundle.containsKey("source")) {
                __source = bundle.getString("source")
            } else {
                __source = null
            }
            return CampaignDetailFragmentArgs(__id, __interactionPoint, __source)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CampaignDetailFragmentArgs {
            // This follows the same rules as fromBundle, but reads from the handle.
            val __id : String?
            if (savedStateHandle.contains("id")) {
                __id = savedStateHandle.get<String>("id")
            } else {
                __id = null
            }
            val __interactionPoint : String?
            if (savedStateHandle.contains("interactionPoint")) {
                __interactionPoint = savedStateHandle.get<String>("interactionPoint")
            } else {
                __interactionPoint = null
            }
            val __source : String?
            if (savedStateHandle.contains("source")) {
                __source = savedStateHandle.get<String>("source")
            } else {
                __source = null
            }
            return CampaignDetailFragmentArgs(__id, __interactionPoint, __source)
        }
    }
}
