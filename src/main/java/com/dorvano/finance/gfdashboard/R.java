package com.dorvano.finance.gfdashboard;

public final class R
{
  public static final class drawable
  {
    public static final int gf_ic_communication_center = 2131232436;

    public static final int gf_ic_copied;

    public static final int gf_ic_g = 2131232472;

    public static final int gf_ic_not_copied;

    public static final int gf_ic_profile_edit;

    public static final int gf_ic_step_completed = 2131232553;

    public static final int gf_ic_step_progress = 2131232554;

    public static final int gf_ic_validation = 2131232569;

    static
    {
      gf_ic_copied = 2131232439;
      gf_ic_not_copied = 2131232514;
      gf_ic_profile_edit = 2131232522;
    }
  }

  public static final class id
  {
    public static final int addressInfoFragment;

    public static final int bottomNavigationComposeView;

    public static final int container;

    public static final int dashboardNavHost;

    public static final int nav_campaigns;

    public static final int nav_home;

    public static final int nav_profile;

    public static final int nav_search;

    public static final int toolbar;

    public static final int action_addAddressWithMapFragment_to_addressInfoFragment = 2131361994;

    public static final int action_addressListFragment_to_updateAddressSuccessFragment = 2131361997;

    public static final int action_campaignMemberFragment_to_campaignKvkkFragment = 2131362021;

    public static final int action_campaignMemberFragment_to_campaignMemberDetailFragment = 2131362022;

    public static final int action_contactUsFormFragment_to_contactUsSuccessFragment = 2131362029;

    public static final int action_missingPartsAddAddressPageFragment_to_missingPartsAddAddressSuccessPageFragment = 2131362118;

    public static final int action_nav_profile_my_email_addresses_to_profileSuccessFragment = 2131362131;

    public static final int action_nearestAtmMapFragment_to_nearestAtmListFragment = 2131362132;

    public static final int action_nearestBranchMapFragment_to_nearestBranchListFragment = 2131362133;

    public static final int action_notificationListFragment_to_notificationDetailFragment = 2131362134;

    public static final int action_personalInformationFragment_to_myEmailAddressesFragment = 2131362136;

    public static final int action_profileDocuments_to_profileDocDetailFragment = 2131362143;

    public static final int action_to_trackingAddressUpdateAddressInfoFragment = 2131362280;

    public static final int action_to_trackingAddressUpdateSendCodeFragment = 2131362281;

    public static final int action_to_trackingAddressUpdateSuccessFragment = 2131362282;

    public static final int addAddressNavHost = 2131362320;

    public static final int addAddressWithMapFragment = 2131362321;

    public static final int addressListFragment = 2131362406;

    public static final int addressListNavHost = 2131362407;

    public static final int campaignDetailFragment = 2131363239;

    public static final int campaignKvkkFragment = 2131363242;

    public static final int campaignMemberDetailFragment = 2131363243;

    public static final int campaignMemberFragment = 2131363244;

    public static final int campaignsTabFragment = 2131363295;

    public static final int cardOrFormDeliveredSuccessFragment = 2131363342;

    public static final int gf_navigation_campaign_detail = 2131365027;

    public static final int gf_navigation_profile = 2131365028;

    public static final int missingPartsAddAddressPageFragment = 2131366352;

    public static final int missingPartsAddAddressSuccessPageFragment = 2131366353;

    public static final int nav_hub_dashboard = 2131366455;

    public static final int nav_main_pref = 2131366456;

    public static final int nav_notification_detail = 2131366457;

    public static final int nav_notifications = 2131366458;

    public static final int nav_notifications_settings = 2131366459;

    public static final int nav_permission_preferences = 2131366460;

    public static final int nav_profile_about_us = 2131366462;

    public static final int nav_profile_about_us_detail = 2131366463;

    public static final int nav_profile_communication_preferences = 2131366464;

    public static final int nav_profile_contact_us = 2131366465;

    public static final int nav_profile_contact_us_form = 2131366466;

    public static final int nav_profile_contact_us_success = 2131366467;

    public static final int nav_profile_document_detail = 2131366468;

    public static final int nav_profile_document_list = 2131366469;

    public static final int nav_profile_external_accounts = 2131366470;

    public static final int nav_profile_login_preferences = 2131366471;

    public static final int nav_profile_my_email_addresses = 2131366472;

    public static final int nav_profile_personel_info = 2131366473;

    public static final int nav_profile_security_settings = 2131366474;

    public static final int nav_profile_security_settings_hour_update = 2131366475;

    public static final int nav_profile_success = 2131366476;

    public static final int nav_profile_support_detail = 2131366477;

    public static final int nav_profile_support_list = 2131366478;

    public static final int nav_settings = 2131366480;

    public static final int nav_tracking_dashboard = 2131366481;

    public static final int nav_tracking_dashboard_new = 2131366482;

    public static final int navigation_add_address_with_map = 2131366487;

    public static final int navigation_address_list = 2131366488;

    public static final int navigation_campaigns = 2131366496;

    public static final int navigation_dashboard = 2131366504;

    public static final int navigation_dashboard_missing_parts = 2131366505;

    public static final int navigation_hub = 2131366511;

    public static final int navigation_nearest_atm = 2131366515;

    public static final int navigation_profile_notification = 2131366517;

    public static final int navigation_tracking = 2131366522;

    public static final int nearestAtmListFragment = 2131366525;

    public static final int nearestAtmMapFragment = 2131366526;

    public static final int nearestAtmNavHost = 2131366527;

    public static final int nearestBranchListFragment = 2131366528;

    public static final int nearestBranchMapFragment = 2131366529;

    public static final int placeHolder = 2131366951;

    public static final int productAndServiceFeeFragment = 2131367064;

    public static final int trackingAddressUpdateAddressInfoFragment = 2131369317;

    public static final int trackingAddressUpdateSendCodeFragment = 2131369318;

    public static final int trackingAddressUpdateSuccessFragment = 2131369319;

    public static final int updateAddressSuccessFragment = 2131369580;

    static
    {
      nav_campaigns = 2131366448;
      nav_home = 2131366451;
      nav_profile = 2131366461;
      nav_search = 2131366479;
      dashboardNavHost = 2131363977;
      toolbar = 2131369261;
      bottomNavigationComposeView = 2131362994;
      container = 2131363828;
      addressInfoFragment = 2131362404;
    }
  }

  public static final class layout
  {
    public static final int gf_activity_add_address_map = 2131559078;

    public static final int gf_activity_address_list = 2131559079;

    public static final int gf_activity_campaigns = 2131559082;

    public static final int gf_activity_dashboard = 2131559094;

    public static final int gf_activity_dashboard_missing_parts = 2131559095;

    public static final int gf_activity_hub = 2131559101;

    public static final int gf_activity_nearest_atm_or_branch = 2131559108;

    public static final int gf_activity_profile = 2131559111;

    public static final int gf_activity_profile_notification = 2131559113;

    public static final int gf_activity_tracking = 2131559120;
  }

  public static final class menu
  {
    public static final int menu_navigation_dashboard = 2131689487;
  }

  public static final class navigation
  {
    public static final int gf_navigation_address_add = 2131820555;

    public static final int gf_navigation_address_list = 2131820556;

    public static final int gf_navigation_campaign_detail = 2131820558;

    public static final int gf_navigation_campaigns = 2131820559;

    public static final int gf_navigation_dashboard = 2131820560;

    public static final int gf_navigation_dashboard_missing_parts = 2131820561;

    public static final int gf_navigation_hub = 2131820562;

    public static final int gf_navigation_nearest_atm_or_branch = 2131820563;

    public static final int gf_navigation_notification = 2131820564;

    public static final int gf_navigation_profile = 2131820565;

    public static final int gf_navigation_tracking = 2131820566;
  }
}
