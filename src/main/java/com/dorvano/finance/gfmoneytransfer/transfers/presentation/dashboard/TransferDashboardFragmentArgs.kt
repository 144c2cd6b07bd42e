/*
 * Holds the dashboard screen's three navigation arguments and converts them to and from a Bundle
 * or a SavedStateHandle under the same string keys. The two from-methods read each key only when
 * it is present, falling back to null for the two strings and to DASHBOARD for the screen type.
 * The two to-methods always write both string keys, even when null. They write the screen type
 * only after a runtime check that its class is Parcelable or Serializable. A key stored with a
 * null value reads back the same as a missing key for the strings, but makes the reads throw for
 * the screen type.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.presentation.dashboard

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.dorvano.finance.gfmoneytransfer.common.domain.model.enums.TransferDashboardScreenType
import java.io.Serializable

/**
 * Defaults here match the fallbacks used by fromBundle and fromSavedStateHandle, so a missing key
 * and an omitted constructor argument give the same value.
 */
internal data class TransferDashboardFragmentArgs(
    val selectedSenderAccountNumber: String? = null,
    val dashboardScreenType: TransferDashboardScreenType = TransferDashboardScreenType.DASHBOARD,
    val query: String? = null,
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TransferDashboardFragmentArgs {
            // Sets the class loader before any read so that bundle.get can rebuild the screen type
            // object when it was stored as a Parcelable or Serializable.
            bundle.classLoader = TransferDashboardFragmentArgs::class.java.classLoader
            return TransferDashboardFragmentArgs(
                bundle.containsKey("selectedSenderAccountNumber").let { notNull ->
                    if (notNull) bundle.getString("selectedSenderAccountNumber") else null
                },
                if (bundle.containsKey("dashboardScreenType").not()) {
                    // A missing key gives DASHBOARD, the same as the constructor default.
                    TransferDashboardScreenType.DASHBOARD
                } else if (Parcelable::class.java.isAssignableFrom(TransferDashboardScreenType::class.java) || Serializable::class.java.isAssignableFrom(TransferDashboardScreenType::class.java)) {
                    // A present key whose value is null throws instead of defaulting. toBundle
                    // never stores null here because the property is non-null.
                    bundle.get("dashboardScreenType") as TransferDashboardScreenType?
                        ?: throw IllegalArgumentException("Argument \"dashboardScreenType\" is marked as non-null but was passed a null value.")
                } else {
                    // This branch is reached only when the key exists but the class passes neither
                    // type check.
                    throw UnsupportedOperationException(
                        TransferDashboardScreenType::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                },
                bundle.containsKey("query").let { notNull ->
                    if (notNull) bundle.getString("query") else null
                },
            )
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): TransferDashboardFragmentArgs {
            // Applies the same per-key rules as fromBundle, including the null check on the screen
            // type, but reads from the handle's stored values.
            return TransferDashboardFragmentArgs(
                savedStateHandle.contains("selectedSenderAccountNumber").let { isContained ->
                    if (isContained) savedStateHandle.get<String>("selectedSenderAccountNumber") else null
                },
                if (savedStateHandle.contains("dashboardScreenType").not()) {
                    TransferDashboardScreenType.DASHBOARD
                } else if (Parcelable::class.java.isAssignableFrom(TransferDashboardScreenType::class.java) || Serializable::class.java.isAssignableFrom(TransferDashboardScreenType::class.java)) {
                    savedStateHandle.get<TransferDashboardScreenType?>("dashboardScreenType")
                        ?: throw IllegalArgumentException("Argument \"dashboardScreenType\" is marked as non-null but was passed a null value")
                } else {
                    throw UnsupportedOperationException(
                        TransferDashboardScreenType::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                },
                savedStateHandle.contains("query").let { isContained ->
                    if (isContained) savedStateHandle.get<String>("query") else null
                },
            )
        }
    }

    fun toBundle(): Bundle {
        return Bundle().apply {
            // putString with a null value still creates the key. fromBundle then finds the key and
            // gets null, the same result as an absent key.
            putString("selectedSenderAccountNumber", selectedSenderAccountNumber)
            // Parcelable is tested first, so a type that is both Parcelable and Serializable is
            // stored with putParcelable. If neither check passes, no screen type key is written,
            // and a later read falls back to DASHBOARD.
            if (Parcelable::class.java.isAssignableFrom(TransferDashboardScreenType::class.java)) {
                putParcelable("dashboardScreenType", dashboardScreenType as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(TransferDashboardScreenType::class.java)) {
                putSerializable("dashboardScreenType", dashboardScreenType)
            }
            putString("query", query)
        }
    }

    fun toSavedStateHandle(): SavedStateHandle {
        // Mirrors toBundle key for key, so fromSavedStateHandle reads back what this writes.
        return SavedStateHandle().apply {
            set("selectedSenderAccountNumber", selectedSenderAccountNumber)
            if (Parcelable::class.java.isAssignableFrom(TransferDashboardScreenType::class.java)) {
                set("dashboardScreenType", dashboardScreenType as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(TransferDashboardScreenType::class.java)) {
                set("dashboardScreenType", dashboardScreenType)
            }
            set("query", query)
        }
    }
}
