/*
 * Wraps a fragment as a () -> Fragment that returns that same instance on every call.
 */
package com.dorvano.finance.gfloans.prensentation.application

import androidx.fragment.app.Fragment

class FragmentOwnerProvider(
	private val fragment: Fragment
) : () -> Fragment {
	override fun invoke(): Fragment {
		return fragment
	}
}
