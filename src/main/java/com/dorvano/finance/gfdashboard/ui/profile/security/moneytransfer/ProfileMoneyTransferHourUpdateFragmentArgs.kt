/*
 * Carries the five optional string arguments of the money transfer hour update screen and converts
 * them to and from a Bundle and a SavedStateHandle. Both writers store every key, including null
 * values, and both readers turn an absent key into null, so a write followed by a read gives back
 * an equal instance. The view model reads these arguments through fromSavedStateHandle.
 */
package com.dorvano.finance.gfdashboard.ui.profile.security.moneytransfer

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ProfileMoneyTransferHourUpdateFragmentArgs(
    val operation: String? = null,
    val startHour: String? = null,
    val endHour: String? = null,
    val settingTasks: String? = null,
    val refreshCode: String? = null,
) : NavArgs {
    /**
     * The keys here must match the ones fromBundle reads. Renaming a key on only one side quietly
     * turns that argument into null.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle() =
        Bundle().apply {
            putString("operation", this@ProfileMoneyTransferHourUpdateFragmentArgs.operation)
            putString("startHour", this@ProfileMoneyTransferHourUpdateFragmentArgs.startHour)
            putString("endHour", this@ProfileMoneyTransferHourUpdateFragmentArgs.endHour)
            putString("settingTasks", this@ProfileMoneyTransferHourUpdateFragmentArgs.settingTasks)
            putString("refreshCode", this@ProfileMoneyTransferHourUpdateFragmentArgs.refreshCode)
        }

    fun toSavedStateHandle() =
        SavedStateHandle().apply {
            set("operation", operation)
            set("startHour", startHour)
            set("endHour", endHour)
            set("settingTasks", settingTasks)
            set("refreshCode", refreshCode)
        }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ProfileMoneyTransferHourUpdateFragmentArgs {
            // The class loader is set on the bundle before any key is read, so values unparcel
            // with this class's loader.
            bundle.setClassLoader(ProfileMoneyTransferHourUpdateFragmentArgs::class.java.classLoader)
            // Each argument is optional: a missing key becomes null, which matches the constructor
            // defaults.
            return ProfileMoneyTransferHourUpdateFragmentArgs(
                operation = if (bundle.containsKey("operation")) bundle.getString("operation") else null,
                startHour = if (bundle.containsKey("startHour")) bundle.getString("startHour") else null,
                endHour = if (bundle.containsKey("endHour")) bundle.getString("endHour") else null,
                settingTasks = if (bundle.containsKey("settingTasks")) bundle.getString("settingTasks") else null,
                refreshCode = if (bundle.containsKey("refreshCode")) bundle.getString("refreshCode") else null,
            )
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ProfileMoneyTransferHourUpdateFragmentArgs {
            // Uses the same mapping as fromBundle but reads from the handle's stored values, which
            // is how the screen's view model receives its navigation arguments.
            return ProfileMoneyTransferHourUpdateFragmentArgs(
                operation = if (savedStateHandle.contains("operation")) savedStateHandle["operation"] else null,
                startHour = if (savedStateHandle.contains("startHour")) savedStateHandle["startHour"] else null,
                endHour = if (savedStateHandle.contains("endHour")) savedStateHandle["endHour"] else null,
                settingTasks = if (savedStateHandle.contains("settingTasks")) savedStateHandle["settingTasks"] else null,
                refreshCode = if (savedStateHandle.contains("refreshCode")) savedStateHandle["refreshCode"] else null,
            )
        }
    }
}
