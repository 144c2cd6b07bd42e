/*
 * Carries the four string navigation arguments of the card settings screen and converts them to
 * and from a Bundle or a SavedStateHandle under the keys "cardId", "cardType", "dashboardType" and
 * "menuItem". The two writers store all four keys, even when a value is null. The two readers
 * rebuild the data class from those keys. They require the first two keys to be present and fall
 * back to null for the last two. A round trip through either form gives back an equal instance.
 */
package com.dorvano.finance.gfcards.ui.cardsettings

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * cardId and cardType have no defaults, so every caller must pass them, though null is an allowed
 * value for both.
 */
data class CardSettingsFragmentArgs(
    val cardId: String?,
    val cardType: String?,
    val dashboardType: String? = null,
    val menuItem: String? = null
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // putString stores the key even for a null value, so fromBundle finds "cardId" and accepts
        // a null id instead of throwing.
        result.putString("cardId", this.cardId)
        result.putString("cardType", this.cardType)
        result.putString("dashboardType", this.dashboardType)
        result.putString("menuItem", this.menuItem)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        // As with the bundle, a null value still creates the key, which keeps fromSavedStateHandle
        // from rejecting it.
        result.set("cardId", this.cardId)
        result.set("cardType", this.cardType)
        result.set("dashboardType", this.dashboardType)
        result.set("menuItem", this.menuItem)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CardSettingsFragmentArgs {
            bundle.setClassLoader(CardSettingsFragmentArgs::class.java.classLoader)
            val cardId : String?
            if (bundle.containsKey("cardId")) {
                cardId = bundle.getString("cardId")
            } else {
                throw IllegalArgumentException("Required argument \"cardId\" is missing and does not have an android:defaultValue")
            }
            var cardType : String?
            if (bundle.containsKey("cardType")) {
                cardType = bundle.getString("cardType")
            } else {
                throw IllegalArgumentException("Required argument \"cardType\" is missing and does not have an android:defaultValue")
            }
            val dashboardType : String?
            if (bundle.containsKey("dashboardType")) {
                dashboardType = bundle.getString("dashboardType")
            } else {
                dashboardType = null
            }
            val menuItem : String?
            if (bundle.containsKey("menuItem")) {
                menuItem = bundle.getString("menuItem")
            } else {
                menuItem = null
            }
            return CardSettingsFragmentArgs(cardId, cardType, dashboardType, menuItem)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CardSettingsFragmentArgs {
            val cardId : String?
            if (savedStateHandle.contains("cardId")) {
                // The generic get takes its type from the declared String? target.
                cardId = savedStateHandle["cardId"]
            } else {
                throw IllegalArgumentException("Required argument \"cardId\" is missing and does not have an android:defaultValue")
            }
            val cardType : String?
            if (savedStateHandle.contains("cardType")) {
                cardType = savedStateHandle["cardType"]
            } else {
                throw IllegalArgumentException("Required argument \"cardType\" is missing and does not have an android:defaultValue")
            }
            val dashboardType : String?
            if (savedStateHandle.contains("dashboardType")) {
                dashboardType = savedStateHandle["dashboardType"]
            } else {
                dashboardType = null
            }
            val menuItem : String?
            if (savedStateHandle.contains("menuItem")) {
                menuItem = savedStateHandle["menuItem"]
            } else {
                menuItem = null
            }
            return CardSettingsFragmentArgs(cardId, cardType, dashboardType, menuItem)
        }
    }
}
