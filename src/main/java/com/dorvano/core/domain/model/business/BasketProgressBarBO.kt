/*
 * Carries what a basket progress bar shows: percentage, messages, milestones and design settings.
 */
package com.dorvano.core.domain.model.business

data class BasketProgressBarBO(
    val currentPercentage: Int,
    val listOfMessages: List<String>,
    val currentMilestone: Int,
    val totalMilestones: Int,
    val designType: String,
    val visibilityThresholdDesignB: Int,
)
