package com.dorvano.moov.rental.impl.domain.model.rentcancel

/**
 * Whether a cancel reason comes from the server's reason list or is the free-text custom reason.
 */
enum class ReasonType {
    Default,
    Custom,
}
