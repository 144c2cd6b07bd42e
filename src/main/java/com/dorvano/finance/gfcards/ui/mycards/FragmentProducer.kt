/*
 * Wraps one Fragment as a function that always returns that same instance.
 */
package com.dorvano.finance.gfcards.ui.mycards

import androidx.fragment.app.Fragment

internal class FragmentProducer(private val fragment: Fragment): () -> Fragment {

    override fun invoke(): Fragment {
        return fragment
    }
}
