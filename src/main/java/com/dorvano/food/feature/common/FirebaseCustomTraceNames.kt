/*
 * Declares an empty singleton with no trace names defined.
 */
package com.dorvano.food.feature.common

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 1)
object FirebaseCustomTraceNames
