package com.dorvano.finance.gfabtool.identifier

/**
 * The A/B test providers a value can be read from.
 */
enum class ABTestIdentifier {
    GETIR
}
