/*
 * Groups string constants naming vehicle open and close states; with SOURCE retention the
 * annotation is dropped at compile time.
 */
package com.dorvano.getirmoov.domain.model.rental

@Retention(AnnotationRetention.SOURCE)
annotation class MoovVehicleOpenCloseStateType {
    companion object {
        const val CUSTOMER_SERVICE_STATE = "customer_service"
        const val QR_CODE_STATE = "qr_code"
        const val SUCCESS_STATE = "success"
        const val GENERAL_ERROR_STATE = "general_error"
    }
}
