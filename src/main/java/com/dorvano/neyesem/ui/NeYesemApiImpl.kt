/*
 * Supplies NeYesemMainActivity as the API's activity class from a singleton-scoped injectable with
 * no dependencies.
 */
package com.dorvano.neyesem.ui

import com.dorvano.neyesem.api.NeYesemApi
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class NeYesemApiImpl @Inject constructor() : NeYesemApi {
    override val mainActivityClass: Class<*>
        get() = NeYesemMainActivity::class.java
}
