package com.mirovia.turkiye.enums

/**
 *
 * 3d model types
 */
enum class Secure3DModel {
    /**
     * NotDefined comes first, so its ordinal is 0, and Model3DPay's is 3.
     */
    NotDefined,
    Non3d,
    Model3D,
    Model3DPay,
}
