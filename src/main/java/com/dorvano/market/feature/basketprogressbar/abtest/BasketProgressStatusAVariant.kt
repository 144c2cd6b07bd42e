/*
 * Maps a new basket progress snapshot and the saved milestone and percentage to one progress-bar
 * status. The checks run in a fixed order: first milestone, milestone advanced, same milestone,
 * then milestone behind. The first branch that matches decides the status. If none match, the
 * result is IgnoreCase. Most statuses carry data.toProgressBar(), built from the new snapshot.
 */
package com.dorvano.market.feature.basketprogressbar.abtest

import com.dorvano.common.feature.basketprogressbar.BasketProgressBar
import com.dorvano.common.feature.basketprogressbar.abtest.BasketProgressStatusVariant
import com.dorvano.common.feature.basketprogressbar.abtest.BasketProgressStatusVariant.BasketProgressBarStatus
import com.dorvano.core.domain.model.business.BasketProgressBarBO

class BasketProgressStatusAVariant : BasketProgressStatusVariant {
    override fun resolveStatus(data: BasketProgressBarBO, savedMilestone: Int, savedPercentage: Int): BasketProgressBarStatus {
        return when {
            // Because the when branches are checked top to bottom, a first-milestone snapshot is
            // settled here even if a later milestone comparison would also match.
            isFirstMilestone(data, savedMilestone) -> {
                if (isCompleted(data)) {
                    BasketProgressBarStatus.ShowAndComplete(data.toProgressBar())
                } else {
                    BasketProgressBarStatus.Create(data.toProgressBar())
                }
            }
            isMilestoneAdvanced(data.currentMilestone, savedMilestone) -> {
                when {
                    isCompleted(data) -> {
                        BasketProgressBarStatus.IgnoreCase
                    }
                    // A tie counts as growth. With saved 40, current 40 gives Increase and current
                    // 39 gives Decrease.
                    data.currentPercentage >= savedPercentage -> {
                        BasketProgressBarStatus.Increase(data.toProgressBar())
                    }
                    data.currentPercentage < savedPercentage -> {
                        BasketProgressBarStatus.Decrease(data.toProgressBar())
                    }
                    data.currentPercentage == 100 -> {
                        BasketProgressBarStatus.CompleteAndShowNextMilestone(BasketProgressBar(0, data.listOfMessages))
                    }
                    else -> {
                        BasketProgressBarStatus.Hide
                    }
                }
            }
            // On the same milestone, the percentage is not compared. The only choice is whether
            // the new data counts as completed.
            isSameMilestone(data.currentMilestone, savedMilestone) -> {
                if (isCompleted(data)) {
                    BasketProgressBarStatus.CompleteCurrentAndNextMilestone(data.toProgressBar())
                } else {
                    BasketProgressBarStatus.CompleteAndShowNextMilestone(data.toProgressBar())
                }
            }
            // Moving back a milestone always gives this single status, whatever the percentages
            // are.
            isBehindMilestone(data.currentMilestone, savedMilestone) -> {
                BasketProgressBarStatus.DecreaseAndShowPreviousMilestone(data.toProgressBar())
            }
            else -> {
                BasketProgressBarStatus.IgnoreCase
            }
        }
    }
}
