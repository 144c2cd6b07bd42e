/*
 * Gives tests the application context, resolved once per instance.
 */
package com.dorvano.coreuitest.base

import android.content.Context
import androidx.test.core.app.ApplicationProvider

abstract class BaseUITestHelper {

    val context: Context = ApplicationProvider.getApplicationContext()
}
