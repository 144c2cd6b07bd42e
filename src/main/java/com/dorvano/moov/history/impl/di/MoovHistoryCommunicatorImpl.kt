/*
 * Implements MoovHistoryCommunicator with fixed values: the rental history activity class and a
 * constant string tag.
 */
package com.dorvano.moov.history.impl.di

import com.dorvano.moov.history.impl.ui.MoovRentHistoryActivity
import com.dorvano.moov.history.shared.MoovHistoryCommunicator
import javax.inject.Inject

class MoovHistoryCommunicatorImpl @Inject constructor() : MoovHistoryCommunicator {

    override val communicatorClass: Class<*> get() = MoovRentHistoryActivity::class.java

    override val communicatorTag: String get() = "KEY_IS_NAVIGATE_TO_HOME"
}
