package com.dorvano.finance.gfdob.domain.model

import androidx.compose.runtime.internal.StabilityInferred

// Domain Model
@StabilityInferred(parameters = 1)
class ApplicationBeforeLksModel
