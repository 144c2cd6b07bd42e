/*
 * Makes the same milestone-based decision as the A variant, but gates what is shown on
 * data.visibilityThresholdDesignB. Inside each milestone branch, the saved and current percentages
 * are compared with that threshold. When both are below it, the result is IgnoreCase and nothing
 * is shown. Rising across it gives a Show status, and falling across it gives a Hide status. Each
 * inner when also takes its first matching case, so the order of the checks decides overlapping
 * cases.
 */
package com.dorvano.market.feature.basketprogressbar.abtest

import com.dorvano.common.feature.basketprogressbar.abtest.BasketProgressStatusVariant
import com.dorvano.common.feature.basketprogressbar.abtest.BasketProgressStatusVariant.BasketProgressBarStatus
import com.dorvano.core.domain.model.business.BasketProgressBarBO

class BasketProgressStatusBVariant : BasketProgressStatusVariant {
    override fun resolveStatus(data: BasketProgressBarBO, savedMilestone: Int, savedPercentage: Int): BasketProgressBarStatus {
        return when {
            // A first-milestone snapshot below the threshold does not produce Create. It falls
            // through to the milestone comparisons below.
            isFirstMilestone(data, savedMilestone) && data.currentPercentage >= data.visibilityThresholdDesignB -> {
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
                    // Rising across the threshold, for example threshold 30, saved 20 and current
                    // 35, gives ShowAndIncrease.
                    savedPercentage < data.visibilityThresholdDesignB && data.currentPercentage >= data.visibilityThresholdDesignB -> {
                        BasketProgressBarStatus.ShowAndIncrease(data.toProgressBar())
                    }
                    data.currentPercentage < data.visibilityThresholdDesignB && savedPercentage < data.visibilityThresholdDesignB -> {
                        BasketProgressBarStatus.IgnoreCase
                    }
                    data.currentPercentage < data.visibilityThresholdDesignB && savedPercentage >= data.visibilityThresholdDesignB -> {
                        // Falling across the threshold, for example threshold 30, saved 40 and
                        // current 20, lands here. This status carries the threshold value instead
                        // of a progress bar.
                        BasketProgressBarStatus.DecreaseAndHide(data.visibilityThresholdDesignB)
                    }
                    // The strict > leaves one case out. Current exactly at the threshold, with
                    // saved at or above it, matches none of these checks. It reaches the 100 check
                    // and otherwise ends in IgnoreCase.
                    data.currentPercentage > data.visibilityThresholdDesignB && data.currentPercentage >= savedPercentage -> {
                        BasketProgressBarStatus.Increase(data.toProgressBar())
                    }
                    data.currentPercentage > data.visibilityThresholdDesignB && data.currentPercentage < savedPercentage -> {
                        BasketProgressBarStatus.Decrease(data.toProgressBar())
                    }
                    data.currentPercentage == 100 -> {
                        BasketProgressBarStatus.CompleteAndHide(data.toProgressBar())
                    }
                    else -> {
                        BasketProgressBarStatus.IgnoreCase
                    }
                }
            }
            isSameMilestone(data.currentMilestone, savedMilestone) -> {
                when {
                    // This case comes before plain completion. A completion reached while saved
                    // was still below the threshold therefore shows the bar as well as completing
                    // it.
                    savedPercentage < data.visibilityThresholdDesignB && isCompleted(data) -> {
                        BasketProgressBarStatus.ShowAndComplete(data.toProgressBar())
                    }
                    isCompleted(data) -> {
                        BasketProgressBarStatus.CompleteCurrentAndNextMilestone(data.toProgressBar())
                    }
                    data.currentPercentage == 100 -> {
                        BasketProgressBarStatus.CompleteAndHide(data.toProgressBar())
                    }
                    savedPercentage < data.visibilityThresholdDesignB && data.currentPercentage >= data.visibilityThresholdDesignB -> {
                        BasketProgressBarStatus.ShowAndIncrease(data.toProgressBar())
                    }
                    savedPercentage < data.visibilityThresholdDesignB && data.currentPercentage < data.visibilityThresholdDesignB -> {
                        BasketProgressBarStatus.IgnoreCase
                    }
                    // With saved at or above the threshold, current above it lands here. Current
                    // at or below it falls to else and CompleteAndHide, for example threshold 30,
                    // saved 50 and current 10.
                    data.currentPercentage > data.visibilityThresholdDesignB -> {
                        BasketProgressBarStatus.CompleteAndShowNextMilestone(data.toProgressBar())
                    }
                    else -> {
                        BasketProgressBarStatus.CompleteAndHide(data.toProgressBar())
                    }
                }
            }
            isBehindMilestone(data.currentMilestone, savedMilestone) -> {
                when {
                    (savedPercentage < data.visibilityThresholdDesignB && data.currentPercentage >= data.visibilityThresholdDesignB ) || savedPercentage == 100 && data.currentPercentage >= data.visibilityThresholdDesignB-> {
                        BasketProgressBarStatus.ShowAndIncrease(data.toProgressBar())
                    }
                    savedPercentage < data.visibilityThresholdDesignB && data.currentPercentage < data.visibilityThresholdDesignB -> {
                        BasketProgressBarStatus.IgnoreCase
                    }
                    data.currentPercentage > data.visibilityThresholdDesignB -> {
                        BasketProgressBarStatus.DecreaseAndShowPreviousMilestone(data.toProgressBar())
                    }
                    else -> {
                        // Reached when saved is at or above the threshold and current is at or
                        // below it. For example, threshold 30, saved 50 and current 20 ends here.
                        BasketProgressBarStatus.DecreaseCurrentMilestoneToZeroAndHide
                    }
                }
            }
            else -> {
                BasketProgressBarStatus.IgnoreCase
            }
        }
    }
}
