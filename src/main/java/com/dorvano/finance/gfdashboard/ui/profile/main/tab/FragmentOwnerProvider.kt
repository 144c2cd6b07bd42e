/*
 * Wraps a fixed fragment in a lambda that returns it on every call.
 */
package com.dorvano.finance.gfdashboard.ui.profile.main.tab

import androidx.fragment.app.Fragment

internal fun fragmentOwnerProvider(fragment: Fragment): () -> Fragment = { fragment }
