/*
 * Detects a Firebase Test Lab device from a system setting.
 */
package com.dorvano.coreuitest.utils.firebaseTestLab

import android.content.Context
import android.provider.Settings

object FirebaseTestLabUtils {
    fun isFirebaseTestLab(context: Context): Boolean {
        val testLabSetting: String? = Settings.System.getString(context.contentResolver, "firebase.test.lab")
        // Case-insensitive match, so a missing (null) setting gives false.
        return "true".equals(testLabSetting, ignoreCase = true)
    }
}
