/*
 * Converts the success screen's five string arguments to and from a typed object, using either a
 * Bundle or a SavedStateHandle. The to-methods write every field under a fixed key, and the
 * from-methods read those same keys back. Both readers require the first four keys to be present
 * and non-null, but treat the fifth key as optional. The key strings are written out separately in
 * each method, so a rename must be made in all four places or the round trip fails with an
 * IllegalArgumentException.
 */
package com.dorvano.finance.gfdob.presentation.successpage

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * Only trackingDeeplinkModel is nullable, and it defaults to null; the other four have no default,
 * so callers must supply them.
 */
data class ApplicationCompleteFragmentArgs(
    val estimatedDeliveryTime: String,
    val deliveryType: String,
    val lottieName: String,
    val successMessage: String,
    val trackingDeeplinkModel: String? = null
) : NavArgs {

    /**
     * trackingDeeplinkModel is written even when it is null, so its key exists with a null value;
     * fromBundle accepts that and reads it back as null.
     */
    fun toBundle() = Bundle().apply {
        putString("estimatedDeliveryTime", estimatedDeliveryTime)
        putString("deliveryType", deliveryType)
        putString("lottieName", lottieName)
        putString("successMessage", successMessage)
        putString("trackingDeeplinkModel", trackingDeeplinkModel)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ApplicationCompleteFragmentArgs {
            // The class loader is set before any read, so unparcelling the Bundle uses this
            // class's loader.
            bundle.classLoader = ApplicationCompleteFragmentArgs::class.java.classLoader
            // Each required argument can fail in two ways, each with its own message: the key is
            // absent, or it is present but maps to null. For example, a bundle holding
            // "deliveryType" mapped to null fails on the null branch, while a bundle without the
            // key fails on the missing branch.
            val estimatedDeliveryTime = when {
                bundle.containsKey("estimatedDeliveryTime") -> {
                    bundle.getString("estimatedDeliveryTime")
                        ?: throw IllegalArgumentException("Argument \"estimatedDeliveryTime\" is marked as non-null but was passed a null value.")
                }
                else -> throw IllegalArgumentException("Required argument \"estimatedDeliveryTime\" is missing and does not have an android:defaultValue")
            }
            val deliveryType = when {
                bundle.containsKey("deliveryType") -> {
                    bundle.getString("deliveryType") ?: throw IllegalArgumentException("Argument \"deliveryType\" is marked as non-null but was passed a null value.")
                }
                else -> throw IllegalArgumentException("Required argument \"deliveryType\" is missing and does not have an android:defaultValue")
            }
            val lottieName = when {
                bundle.containsKey("lottieName") -> {
                    bundle.getString("lottieName") ?: throw IllegalArgumentException("Argument \"lottieName\" is marked as non-null but was passed a null value.")
                }
                else -> throw IllegalArgumentException("Required argument \"lottieName\" is missing and does not have an android:defaultValue")
            }
            val successMessage = when {
                bundle.containsKey("successMessage") -> {
                    bundle.getString("successMessage")
                        ?: throw IllegalArgumentException("Argument \"successMessage\" is marked as non-null but was passed a null value.")
                }
                else -> throw IllegalArgumentException("Required argument \"successMessage\" is missing and does not have an android:defaultValue")
            }
            // For the optional field, an absent key and a stored null give the same result: null.
            return ApplicationCompleteFragmentArgs(
                estimatedDeliveryTime = estimatedDeliveryTime,
                deliveryType = deliveryType,
                lottieName = lottieName,
                successMessage = successMessage,
                trackingDeeplinkModel = if (bundle.containsKey("trackingDeeplinkModel")) bundle.getString("trackingDeeplinkModel") else null
            )
        }

        /**
         * Follows the same rules as fromBundle, but reads from a SavedStateHandle and does not set
         * a class loader.
         */
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ApplicationCompleteFragmentArgs {
            val estimatedDeliveryTime = when {
                savedStateHandle.contains("estimatedDeliveryTime") -> {
                    savedStateHandle.get<String>("estimatedDeliveryTime")
                        ?: throw IllegalArgumentException("Argument \"estimatedDeliveryTime\" is marked as non-null but was passed a null value")
                }
                else -> throw IllegalArgumentException("Required argument \"estimatedDeliveryTime\" is missing and does not have an android:defaultValue")
            }
            val deliveryType = when {
                savedStateHandle.contains("deliveryType") -> {
                    savedStateHandle.get<String>("deliveryType")
                        ?: throw IllegalArgumentException("Argument \"deliveryType\" is marked as non-null but was passed a null value")
                }
                else -> throw IllegalArgumentException("Required argument \"deliveryType\" is missing and does not have an android:defaultValue")
            }
            val lottieName = when {
                savedStateHandle.contains("lottieName") -> {
                    savedStateHandle.get<String>("lottieName")
                        ?: throw IllegalArgumentException("Argument \"lottieName\" is marked as non-null but was passed a null value")
                }
                else -> throw IllegalArgumentException("Required argument \"lottieName\" is missing and does not have an android:defaultValue")
            }
            val successMessage = when {
                savedStateHandle.contains("successMessage") -> {
                    savedStateHandle.get<String>("successMessage")
                        ?: throw IllegalArgumentException("Argument \"successMessage\" is marked as non-null but was passed a null value")
                }
                else -> throw IllegalArgumentException("Required argument \"successMessage\" is missing and does not have an android:defaultValue")
            }
            // The arguments are passed by position in constructor order. Because all of them are
            // Strings, reordering the constructor parameters would silently swap values here, with
            // no compile error.
            return ApplicationCompleteFragmentArgs(
                estimatedDeliveryTime,
                deliveryType,
                lottieName,
                successMessage,
                if (savedStateHandle.contains("trackingDeeplinkModel")) savedStateHandle.get<String>("trackingDeeplinkModel") else null
            )
        }
    }

    /**
     * Stores null for an absent tracking value, which fromSavedStateHandle reads back as null.
     */
    fun toSavedStateHandle() = SavedStateHandle().apply {
        set("estimatedDeliveryTime", estimatedDeliveryTime)
        set("deliveryType", deliveryType)
        set("lottieName", lottieName)
        set("successMessage", successMessage)
        set("trackingDeeplinkModel", trackingDeeplinkModel)
    }
}
