/*
 * Lists the screens and views of this area as sealed singletons, where each object's constructor
 * label is the string its screenName returns. The objects hold no state and need no setup, so a
 * caller passes one wherever a BaseScreens is expected and reads screenName. AnnouncementMain and
 * AnnouncementDetail here have the same labels as the MarketScreens objects of the same names, so
 * the label string alone does not tell the two classes apart.
 */
package com.dorvano.analytics.providers.proxyanalytics.screens

sealed class MoovScreens(val name : String) : BaseScreens {
    data object AccountMatching : MoovScreens("Account Matching") {
        override val screenName: String
            get() = name
    }
    data object AddressSelectScreenViewed : MoovScreens("Address Select Screen Viewed") {
        override val screenName: String
            get() = name
    }

    data object PackageListViewed : MoovScreens("Package List Viewed") {
        override val screenName: String
            get() = name
    }

    data object FilteredPackageListViewed : MoovScreens("Filtered Package List Viewed") {
        override val screenName: String
            get() = name
    }

    data object AnnouncementMain : MoovScreens("Announcement Main") {
        override val screenName: String
            get() = name
    }

    data object AnnouncementDetail : MoovScreens("Announcement Detail") {
        override val screenName: String
            get() = name
    }

    data object PromoMain : MoovScreens("Promo Main") {
        override val screenName: String
            get() = name
    }

    data object PromoDetail : MoovScreens("Promo Detail") {
        override val screenName: String
            get() = name
    }

    data object WhereToButtonSeen : MoovScreens("Where To Button Seen") {
        override val screenName: String
            get() = name
    }

    /**
     * The label differs from the identifier: screenName gives "Promotional Announcement Main", and
     * CampaignDetail follows the same pattern.
     */
    data object CampaignMain : MoovScreens("Promotional Announcement Main") {
        override val screenName: String
            get() = name
    }

    data object CampaignDetail : MoovScreens("Promotional Announcement Detail") {
        override val screenName: String
            get() = name
    }
    data object FAQPage : MoovScreens("FAQ Page") {
        override val screenName: String
            get() = name
    }

    data object PreRentPhotoUpload : MoovScreens("Pre-rent Photo Upload") {
        override val screenName: String
            get() = name
    }
    data object DrivingTipsViewed : MoovScreens("Driving Tips Viewed") {
        override val screenName: String
            get() = name
    }
    /**
     * The label is "Feature Area Info Card" and is not built from the object name, so a search for
     * the identifier text will not match the returned string.
     */
    data object OpportunityZonesInfoCard : MoovScreens("Feature Area Info Card") {
        override val screenName: String
            get() = name
    }

    /**
     * This label also leaves out "Zones" and "Info Card": screenName returns "Extra Fee Area
     * Clicked".
     */
    data object ExtraFeeZonesInfoCardClicked : MoovScreens("Extra Fee Area Clicked") {
        override val screenName: String
            get() = name
    }
}
