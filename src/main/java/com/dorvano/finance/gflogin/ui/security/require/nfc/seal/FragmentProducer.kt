/*
 * Wraps one fragment as a function that returns that same fragment on every call.
 */
package com.dorvano.finance.gflogin.ui.security.require.nfc.seal

import androidx.fragment.app.Fragment

internal class FragmentProducer(
    private val fragment: Fragment
) : Function0<Fragment> {
    override fun invoke() = fragment
}
