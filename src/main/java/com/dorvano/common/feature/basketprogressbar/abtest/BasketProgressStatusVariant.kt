/*
 * Declares how basket progress bar state is resolved by comparing the basket's current milestone
 * and percentage with a previously saved milestone and percentage. Implementations supply
 * resolveStatus, while the default helpers compare milestones and check completion. The result is
 * one case of the sealed BasketProgressBarStatus hierarchy, and each case is Parcelable.
 */
package com.dorvano.common.feature.basketprogressbar.abtest

import android.os.Parcelable
import com.dorvano.common.feature.basketprogressbar.BasketProgressBar
import com.dorvano.core.domain.model.business.BasketProgressBarBO
import kotlinx.parcelize.Parcelize

interface BasketProgressStatusVariant {

    companion object {
        /**
         * Saved milestone value that isMilestoneAdvanced treats as never advanced from.
         */
        const val DEFAULT_VALUE = 0
    }

    fun resolveStatus(
        data: BasketProgressBarBO,
        savedMilestone: Int,
        savedPercentage: Int,
    ): BasketProgressBarStatus

    /**
     * Builds the bar from the current percentage and message list only, so milestone counts are
     * not carried into it.
     */
    fun BasketProgressBarBO.toProgressBar(): BasketProgressBar{
        return BasketProgressBar(currentPercentage, listOfMessages)
    }

    /**
     * For example, current 2 with saved 1 gives true, but current 2 with saved 0 gives false
     * because 0 equals DEFAULT_VALUE.
     */
    fun isMilestoneAdvanced(currentMilestone: Int, savedMilestone: Int): Boolean {
        return currentMilestone > savedMilestone && savedMilestone != DEFAULT_VALUE
    }

    fun isBehindMilestone(
        currentMilestone: Int,
        savedMilestone: Int,
    ): Boolean {
        return currentMilestone < savedMilestone
    }

    fun isSameMilestone(currentMilestone: Int, savedMilestone: Int): Boolean {
        return currentMilestone == savedMilestone
    }

    fun isFirstMilestone(
        data: BasketProgressBarBO,
        savedMilestone: Int
    ): Boolean {
        return savedMilestone == 0
    }

    fun isCompleted(data: BasketProgressBarBO): Boolean {
        // Both conditions must hold, so milestone 3 of 3 at 90 percent is not completed.
        return data.currentMilestone == data.totalMilestones && data.currentPercentage == 100
    }

    @Parcelize
    open class BasketProgress : Parcelable

    /**
     * Statuses extend the parcelized base so they can be passed as Parcelable. Most cases carry
     * the bar to display, DecreaseAndHide carries only a threshold, and the object cases carry
     * nothing.
     */
    sealed class BasketProgressBarStatus : BasketProgress() {
        object Hide : BasketProgressBarStatus()
        object IgnoreCase : BasketProgressBarStatus()
        data class Create(val basketProgressBar: BasketProgressBar) : BasketProgressBarStatus()
        data class Increase(val basketProgressBar: BasketProgressBar) : BasketProgressBarStatus()
        data class Decrease(val basketProgressBar: BasketProgressBar) : BasketProgressBarStatus()
        data class ShowAndIncrease(val basketProgressBar: BasketProgressBar) : BasketProgressBarStatus()
        data class ShowAndComplete(val basketProgressBar: BasketProgressBar) : BasketProgressBarStatus()
        data class DecreaseAndHide(val visibilityThreshold: Int) : BasketProgressBarStatus()
        data class CompleteCurrentAndNextMilestone(val basketProgressBar: BasketProgressBar) : BasketProgressBarStatus()
        data class CompleteAndShowNextMilestone(val basketProgressBar: BasketProgressBar) : BasketProgressBarStatus()
        data class CompleteAndHide(val basketProgressBar: BasketProgressBar) : BasketProgressBarStatus()
        object DecreaseCurrentMilestoneToZeroAndHide : BasketProgressBarStatus()
        data class DecreaseAndShowPreviousMilestone(val basketProgressBar: BasketProgressBar): BasketProgressBarStatus()
    }

}
