package com.dorvano.finance.gfbank.model

// Auth-specific
class GFAuthModel(
    val partnerToken: String
)
