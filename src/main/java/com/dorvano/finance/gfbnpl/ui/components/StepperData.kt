package com.dorvano.finance.gfbnpl.ui.components

import java.util.UUID

/**
 * A data class that contains data for the [VerticalStepper] items
 *
 * @property badge The badge of stepper item
 * @property label The label of stepper item
 * @property id The id of stepper item
 */
data class StepperData(
    val badge: String,
    val label: String,
    val id: String = UUID.randomUUID().toString()
)
