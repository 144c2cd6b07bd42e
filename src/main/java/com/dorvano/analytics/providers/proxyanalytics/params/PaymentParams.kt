/*
 * Defines the fixed set of analytics parameter keys for payment events as singleton objects of a
 * sealed hierarchy, each exposing its snake_case key through the paramName property that
 * BaseParams requires. Because the class is sealed, a when over PaymentParams can be exhaustive,
 * so adding an object makes such branches handle it. Every key is passed as the constructor
 * argument, and each object's paramName just returns it, so changing a key means editing only that
 * argument.
 */
package com.dorvano.analytics.providers.proxyanalytics.params

/**
 * name holds the key string sent with events; it is public, so callers can read it directly as
 * well as through paramName.
 */
sealed class PaymentParams(
    val name: String
) : BaseParams {

    data object AvailablePaymentMethods : PaymentParams(name = "available_payment_methods") {
        override val paramName: String
            get() = name
    }

    data object RecommendedPaymentMethods : PaymentParams(name = "recommended_payment_methods") {
        override val paramName: String
            get() = name
    }

    data object AutoSelectedPaymentMethod : PaymentParams(name = "auto_selected_payment_method") {
        override val paramName: String
            get() = name
    }

    data object PaymentMethodType : PaymentParams(name = "payment_method_type") {
        override val paramName: String
            get() = name
    }

    data object AutoSelectedPromoId : PaymentParams(name = "auto_selected_promo_id") {
        override val paramName: String
            get() = name
    }

    data object NumberOfItems : PaymentParams(name = "number_of_items") {
        override val paramName: String
            get() = name
    }

    data object CartAmount : PaymentParams(name = "cart_amount") {
        override val paramName: String
            get() = name
    }

    data object Total : PaymentParams(name = "total") {
        override val paramName: String
            get() = name
    }

    data object GMoneyBalance : PaymentParams(name = "gmoney_balance") {
        override val paramName: String
            get() = name
    }

    data object GMoneyViewed : PaymentParams(name = "gmoney_viewed") {
        override val paramName: String
            get() = name
    }

    data object PaymentErrorBottomSheetReason : PaymentParams(name = "bottom_sheet_reason") {
        override val paramName: String
            get() = name
    }
}
