/*
 * Sealed set of actions for getting or saving start and last-checked times.
 */
package com.dorvano.food.domain.usecases.common

sealed class TimeAction {
    object GetStartTime : TimeAction()
    data class SaveStartTime(val startTime: Long) : TimeAction()
    object SaveLastCheckedTime : TimeAction()
    object GetLastCheckedTime : TimeAction()
}
