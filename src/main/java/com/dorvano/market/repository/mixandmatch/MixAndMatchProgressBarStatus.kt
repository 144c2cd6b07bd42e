/*
 * Names each transition the repository can report when a fetched progress bar is compared with the
 * cached one; every variant except Hide carries the bar the UI should show.
 */
package com.dorvano.market.repository.mixandmatch

import com.dorvano.core.domain.model.business.MixAndMatchProgressBarBO

sealed class MixAndMatchProgressBarStatus {
    data class Create(val mixAndMatchProgressBarBO: MixAndMatchProgressBarBO) : MixAndMatchProgressBarStatus()

    data class Increase(val mixAndMatchProgressBarBO: MixAndMatchProgressBarBO) : MixAndMatchProgressBarStatus()

    data class Decrease(val mixAndMatchProgressBarBO: MixAndMatchProgressBarBO) : MixAndMatchProgressBarStatus()

    data class CompleteCurrentStepAndShowNextStep(val mixAndMatchProgressBarBO: MixAndMatchProgressBarBO) : MixAndMatchProgressBarStatus()

    data class DecreaseAndShowPreviousStep(val mixAndMatchProgressBarBO: MixAndMatchProgressBarBO) : MixAndMatchProgressBarStatus()

    data object Hide : MixAndMatchProgressBarStatus()

    /**
     * Emitted when the fetched bar equals the cached one, so the bar on screen need not change.
     */
    data class IgnoreCase(val mixAndMatchProgressBarBO: MixAndMatchProgressBarBO) : MixAndMatchProgressBarStatus()
}
