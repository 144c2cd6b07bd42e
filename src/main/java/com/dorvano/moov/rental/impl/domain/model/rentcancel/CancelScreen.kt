package com.dorvano.moov.rental.impl.domain.model.rentcancel

/**
 * Sub-screens of the cancel rental flow.
 */
enum class CancelScreen {
    Reasons,
    Camera,
    Summary,
}
