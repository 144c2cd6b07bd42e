/*
 * Returns the fragment it was built with, unchanged, on every call.
 */
package com.dorvano.finance.gfcards.ui.creditcardapplication.virtual

import androidx.fragment.app.Fragment

class VirtualCreditCardApplicationSettingFragmentProvider(private val fragment: Fragment) : Function0<Fragment> {

    override fun invoke(): Fragment = this.fragment
}
