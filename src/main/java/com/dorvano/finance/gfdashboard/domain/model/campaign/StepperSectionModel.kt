/*
 * Holds a stepper section's settings as plain values (text, colors, step counts, icons, animation,
 * duration, height) with no logic of its own.
 */
package com.dorvano.finance.gfdashboard.domain.model.campaign

import com.dorvano.finance.gfcore.wrapper.ImageWrapper
import com.dorvano.finance.gfcore.wrapper.TextWrapper

/**
 * Every property is nullable and defaults to null, so callers name only the values they have.
 */
data class StepperSectionModel(
    val text: TextWrapper? = null,
    val backgroundColor: Int? = null,
    val totalStep: Int? = null,
    val completedStep: Int? = null,
    val completedIcon: ImageWrapper? = null,
    val progressIcon: ImageWrapper? = null,
    val completedColorList: List<Int?>? = null,
    val progressColor: Int? = null,
    val animateProgress: Boolean? = null,
    val duration: Int? = null,
    val height: Int? = null,
)
