/*
 * Lists the outcomes the advantageous-package screen reacts to: loaded page data, an empty result,
 * failures, hiding the bottom sheet and returning to the default state.
 */
package com.dorvano.getirmoov.feature.rental.advantageouspackage.event

import com.dorvano.commonlibrary.domain.model.GetirPrompt
import com.dorvano.getirmoov.domain.model.rental.MoovAdvantageousPackagePageUIModel

sealed interface MoovAdvantageousPackageEvent {
    data class DataLoaded(val pageInfo: MoovAdvantageousPackagePageUIModel) : MoovAdvantageousPackageEvent

    data object Empty : MoovAdvantageousPackageEvent

    /**
     * Failure carries a prompt model to show, while FailureDefault carries no payload.
     */
    data class Failure(val promptModel: GetirPrompt) : MoovAdvantageousPackageEvent

    data object FailureDefault : MoovAdvantageousPackageEvent

    data object HideBottomSheet : MoovAdvantageousPackageEvent

    data object SetDefaultState : MoovAdvantageousPackageEvent
}
