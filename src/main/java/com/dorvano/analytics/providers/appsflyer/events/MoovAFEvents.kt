/*
 * Fixed event names for the Moov flow, one data object per event, each overriding eventName from
 * AFEventsBase with a constant snake_case string. Because the interface is sealed, a when over
 * MoovAFEvents can cover every event without an else branch, and adding an object makes such
 * exhaustive whens fail to compile until they handle it. The objects hold no state or parameters,
 * so each event is a single shared instance compared by type.
 */
package com.dorvano.analytics.providers.appsflyer.events

sealed interface MoovAFEvents : AFEventsBase {
    data object MoovMainScreen : MoovAFEvents {
        override val eventName: String = "getir_drive_main_screen"
    }

    /**
     * Sign-up has three separate names (start, each step, success); MoovSignUpCompleteStep carries
     * no step index, so every completed step sends the same string.
     */
    data object MoovSignUpStart : MoovAFEvents {
        override val eventName: String = "getir_drive_signup_start"
    }

    data object MoovSignUpCompleteStep : MoovAFEvents {
        override val eventName: String = "getir_drive_signup_complete_step"
    }

    data object MoovSignUpSuccessful : MoovAFEvents {
        override val eventName: String = "getir_drive_signup_successful"
    }


    data object MoovVehicleListViewed : MoovAFEvents {
        override val eventName: String = "getir_drive_vehicle_list_viewed"
    }

    data object MoovVehicleSelected : MoovAFEvents {
        override val eventName: String = "getir_drive_vehicle_selected"
    }

    data object MoovVehicleDetailViewed : MoovAFEvents {
        override val eventName: String = "getir_drive_vehicle_viewed"
    }


    /**
     * The first-trip events are separate from MoovTripStart and MoovTripCompleted below; nothing
     * here picks which pair is sent, so the caller must choose.
     */
    data object MoovFirstTripStart : MoovAFEvents {
        override val eventName: String = "getir_drive_first_trip_start"
    }

    data object MoovFirstTripCompleted : MoovAFEvents {
        override val eventName: String = "getir_drive_first_trip_completed"
    }

    data object MoovBeginCheckout : MoovAFEvents {
        override val eventName: String = "getir_drive_begin_checkout"
    }

    data object MoovLicenseUploaded : MoovAFEvents {
        override val eventName: String = "getir_drive_license_uploaded"
    }

    data object MoovVideoUploaded : MoovAFEvents {
        override val eventName: String = "getir_drive_video_uploaded"
    }


    data object MoovPackageListViewed : MoovAFEvents {
        override val eventName: String = "getir_drive_package_list_viewed"
    }

    data object MoovPackageAdded : MoovAFEvents {
        override val eventName: String = "getir_drive_package_added"
    }

    data object MoovTripStart : MoovAFEvents {
        override val eventName: String = "getir_drive_trip_start"
    }

    data object MoovTripCompleted : MoovAFEvents {
        override val eventName: String = "getir_drive_trip_completed"
    }



}
