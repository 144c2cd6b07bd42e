/*
 * Supplies CreationExtras for a fragment's view models, using the given producer when present and
 * otherwise the host activity's defaults.
 */
package com.dorvano.getirmoov.feature.home.wheretogo

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityCreationExtrasLambda(
    private val extrasProducer: Function0<CreationExtras>?,
    private val fragment: Fragment
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras = extrasProducer?.invoke()
        ?: fragment.requireActivity().defaultViewModelCreationExtras
}
