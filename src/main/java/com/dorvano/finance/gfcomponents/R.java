package com.dorvano.finance.gfcomponents;

public final class R {

    public static final class anim {

        public static final int fade_in = 0x7f010038;
        public static final int fade_out = 0x7f010039;
        public static final int slide_in_down = 0x7f010076;
        public static final int slide_in_from_top = 0x7f010077;
        public static final int slide_in_left = 0x7f010078;
        public static final int slide_in_right = 0x7f010079;
        public static final int slide_in_up = 0x7f01007a;
        public static final int slide_out_from_bottom = 0x7f01007c;
        public static final int slide_out_left = 0x7f01007d;
        public static final int slide_out_right = 0x7f01007e;
    }

    public static final class color {

        public static final int gf_black_500 = 0x7f0601b1;
        public static final int gf_cfcfcf = 0x7f0601b2;
        public static final int gf_color_input_box_bg = 0x7f0601b3;
        public static final int gf_color_secondary_button_bg = 0x7f0601b4;
        public static final int gf_color_secondary_button_text = 0x7f0601b5;
        public static final int gf_dark_purple = 0x7f0601b6;
        public static final int gf_e5e5e5 = 0x7f0601b7;
        public static final int gf_gray_border = 0x7f0601b8;
        public static final int gf_gray_hint_color = 0x7f0601b9;
        public static final int gf_gray_text = 0x7f0601ba;
        public static final int gf_green = 0x7f0601bb;
        public static final int gf_pale_purple = 0x7f0601bc;
        public static final int gf_passive_gray = 0x7f0601bd;
        public static final int gf_passive_purple = 0x7f0601be;
        public static final int gf_primary_black = 0x7f0601bf;
        public static final int gf_primary_gray = 0x7f0601c0;
        public static final int gf_primary_purple = 0x7f0601c1;
        public static final int gf_primary_white = 0x7f0601c2;
        public static final int gf_primary_yellow = 0x7f0601c3;
        public static final int gf_secondary_gray = 0x7f0601c4;
        public static final int gf_secondary_off_white = 0x7f0601c5;
        public static final int gf_secondary_purple = 0x7f0601c6;
        public static final int gf_tertiary_gray = 0x7f0601c7;
        public static final int gf_tertiary_purple = 0x7f0601c8;
        public static final int gf_validation_error = 0x7f0601c9;
        public static final int gf_validation_error_text_color = 0x7f0601ca;
    }

    public static final class dimen {

        public static final int bottom_navigation_view_height = 0x7f070121;
        public static final int button_size = 0x7f070128;
        public static final int corner_radius_12 = 0x7f070194;
        public static final int corner_radius_16 = 0x7f070195;
        public static final int corner_radius_6 = 0x7f070196;
        public static final int corner_radius_8 = 0x7f070197;
        public static final int edit_text_min_height = 0x7f0701df;
        public static final int elevation_8 = 0x7f0701e0;
        public static final int loading_progress_size = 0x7f07038c;
        public static final int loading_size = 0x7f07038d;
        public static final int main_button_radius = 0x7f070527;
        public static final int main_button_size = 0x7f070528;
        public static final int main_button_stroke_width = 0x7f070529;
        public static final int margin_1 = 0x7f07052a;
        public static final int margin_10 = 0x7f07052b;
        public static final int margin_104 = 0x7f07052c;
        public static final int margin_11 = 0x7f07052d;
        public static final int margin_12 = 0x7f07052e;
        public static final int margin_14 = 0x7f07052f;
        public static final int margin_15 = 0x7f070530;
        public static final int margin_16 = 0x7f070531;
        public static final int margin_18 = 0x7f070532;
        public static final int margin_2 = 0x7f070533;
        public static final int margin_20 = 0x7f070534;
        public static final int margin_21 = 0x7f070535;
        public static final int margin_22 = 0x7f070536;
        public static final int margin_24 = 0x7f070537;
        public static final int margin_28 = 0x7f070538;
        public static final int margin_30 = 0x7f070539;
        public static final int margin_32 = 0x7f07053a;
        public static final int margin_4 = 0x7f07053b;
        public static final int margin_40 = 0x7f07053c;
        public static final int margin_48 = 0x7f07053d;
        public static final int margin_56 = 0x7f07053e;
        public static final int margin_6 = 0x7f07053f;
        public static final int margin_64 = 0x7f070540;
        public static final int margin_72 = 0x7f070541;
        public static final int margin_8 = 0x7f070542;
        public static final int margin_80 = 0x7f070543;
        public static final int margin_88 = 0x7f070544;
        public static final int margin_minus_20 = 0x7f070548;
        public static final int messagebox_header_height = 0x7f070599;
        public static final int messagebox_header_width = 0x7f07059a;
        public static final int messagebox_image_size = 0x7f07059b;
        public static final int text_size_10 = 0x7f07079b;
        public static final int text_size_11 = 0x7f07079c;
        public static final int text_size_12 = 0x7f07079d;
        public static final int text_size_120 = 0x7f07079e;
        public static final int text_size_13 = 0x7f07079f;
        public static final int text_size_14 = 0x7f0707a0;
        public static final int text_size_15 = 0x7f0707a1;
        public static final int text_size_16 = 0x7f0707a2;
        public static final int text_size_17 = 0x7f0707a3;
        public static final int text_size_18 = 0x7f0707a4;
        public static final int text_size_20 = 0x7f0707a5;
        public static final int text_size_22 = 0x7f0707a6;
        public static final int text_size_23 = 0x7f0707a7;
        public static final int text_size_24 = 0x7f0707a8;
        public static final int text_size_25 = 0x7f0707a9;
        public static final int text_size_28 = 0x7f0707aa;
        public static final int text_size_30 = 0x7f0707ab;
        public static final int text_size_32 = 0x7f0707ac;
        public static final int text_size_34 = 0x7f0707ad;
        public static final int text_size_36 = 0x7f0707ae;
        public static final int text_size_38 = 0x7f0707af;
        public static final int text_size_40 = 0x7f0707b0;
        public static final int text_size_42 = 0x7f0707b1;
        public static final int text_size_48 = 0x7f0707b2;
        public static final int text_size_56 = 0x7f0707b3;
        public static final int text_size_60 = 0x7f0707b4;
        public static final int text_size_72 = 0x7f0707b5;
        public static final int text_size_96 = 0x7f0707b6;
    }

    public static final class drawable {

        public static final int flag_turkey = 0x7f0805b3;
        public static final int gf_bg_main_button = 0x7f080678;
        public static final int gf_bnpl_umbrella_large = 0x7f08067a;
        public static final int gf_bnpl_umbrella_medium = 0x7f08067b;
        public static final int gf_bnpl_umbrella_small = 0x7f08067c;
        public static final int gf_bnpl_umbrella_xlarge = 0x7f08067d;
        public static final int gf_bnpl_umbrella_xxlarge = 0x7f08067e;
        public static final int gf_card_debt_receipt = 0x7f08067f;
        public static final int gf_country_picker_bg = 0x7f080680;
        public static final int gf_g_icon_background = 0x7f080687;
        public static final int gf_ic_above = 0x7f080688;
        public static final int gf_ic_above_green = 0x7f080689;
        public static final int gf_ic_account_add_name = 0x7f08068a;
        public static final int gf_ic_activation = 0x7f08068b;
        public static final int gf_ic_add = 0x7f08068c;
        public static final int gf_ic_add_button_hub = 0x7f08068d;
        public static final int gf_ic_address_business = 0x7f08068e;
        public static final int gf_ic_address_empty_state = 0x7f08068f;
        public static final int gf_ic_address_home = 0x7f080690;
        public static final int gf_ic_address_other = 0x7f080691;
        public static final int gf_ic_arrow_down = 0x7f080692;
        public static final int gf_ic_atm_bg_rounded = 0x7f080693;
        public static final int gf_ic_atm_marker = 0x7f080694;
        public static final int gf_ic_bell = 0x7f080695;
        public static final int gf_ic_below = 0x7f080696;
        public static final int gf_ic_below_red = 0x7f080697;
        public static final int gf_ic_biometric_face_recognition = 0x7f080698;
        public static final int gf_ic_branch_marker = 0x7f08069a;
        public static final int gf_ic_button_three_dot = 0x7f08069b;
        public static final int gf_ic_calendar = 0x7f08069c;
        public static final int gf_ic_camera_bordered = 0x7f08069d;
        public static final int gf_ic_campaigns_mock = 0x7f08069f;
        public static final int gf_ic_cancel = 0x7f0806a0;
        public static final int gf_ic_card_delivered = 0x7f0806a1;
        public static final int gf_ic_card_limit_edit = 0x7f0806a2;
        public static final int gf_ic_card_limit_edit_filled = 0x7f0806a3;
        public static final int gf_ic_cards_call_center = 0x7f0806a4;
        public static final int gf_ic_check = 0x7f0806a5;
        public static final int gf_ic_checkbox_checked = 0x7f0806a6;
        public static final int gf_ic_checkbox_unchecked = 0x7f0806a7;
        public static final int gf_ic_checked = 0x7f0806a8;
        public static final int gf_ic_cheveron_down = 0x7f0806a9;
        public static final int gf_ic_cheveron_right = 0x7f0806aa;
        public static final int gf_ic_cheveron_up = 0x7f0806ab;
        public static final int gf_ic_clock_purple = 0x7f0806ae;
        public static final int gf_ic_clock_purple_filled = 0x7f0806af;
        public static final int gf_ic_close_primary = 0x7f0806b0;
        public static final int gf_ic_close_purple = 0x7f0806b1;
        public static final int gf_ic_close_rounded = 0x7f0806b2;
        public static final int gf_ic_close_white = 0x7f0806b3;
        public static final int gf_ic_contact_us_atm = 0x7f0806b5;
        public static final int gf_ic_contact_us_call_center = 0x7f0806b6;
        public static final int gf_ic_countdown = 0x7f0806b8;
        public static final int gf_ic_courier_moving = 0x7f0806b9;
        public static final int gf_ic_courier_pin = 0x7f0806ba;
        public static final int gf_ic_credit_card_input_field = 0x7f0806bb;
        public static final int gf_ic_credit_check = 0x7f0806bc;
        public static final int gf_ic_cross = 0x7f0806bd;
        public static final int gf_ic_currency_exchange = 0x7f0806be;
        public static final int gf_ic_dashboard_error = 0x7f0806bf;
        public static final int gf_ic_dashboard_fx_arrow_down = 0x7f0806c0;
        public static final int gf_ic_debit_card = 0x7f0806c1;
        public static final int gf_ic_debit_card_input_field = 0x7f0806c2;
        public static final int gf_ic_dob_swipe_delete = 0x7f0806c3;
        public static final int gf_ic_ellipse_347_account = 0x7f0806c4;
        public static final int gf_ic_ellipse_347_bnpl = 0x7f0806c5;
        public static final int gf_ic_ellipse_347_card = 0x7f0806c6;
        public static final int gf_ic_ellipse_347_loan = 0x7f0806c7;
        public static final int gf_ic_ellipse_348_account = 0x7f0806c8;
        public static final int gf_ic_ellipse_348_bnpl = 0x7f0806c9;
        public static final int gf_ic_ellipse_348_card = 0x7f0806ca;
        public static final int gf_ic_ellipse_348_loan = 0x7f0806cb;
        public static final int gf_ic_empty_state_search = 0x7f0806cc;
        public static final int gf_ic_eye = 0x7f0806cd;
        public static final int gf_ic_eye_hide = 0x7f0806ce;
        public static final int gf_ic_fibabank_logo = 0x7f0806cf;
        public static final int gf_ic_filled_circle_info = 0x7f0806d0;
        public static final int gf_ic_filled_filter_button = 0x7f0806d1;
        public static final int gf_ic_filled_info = 0x7f0806d2;
        public static final int gf_ic_filter_button = 0x7f0806d4;
        public static final int gf_ic_fx_placeholder_mock = 0x7f0806d7;
        public static final int gf_ic_getir = 0x7f0806d9;
        public static final int gf_ic_getir_courier_ontheroad = 0x7f0806da;
        public static final int gf_ic_getir_courier_waiting = 0x7f0806db;
        public static final int gf_ic_getir_money = 0x7f0806dc;
        public static final int gf_ic_getirfinans_logo = 0x7f0806dd;
        public static final int gf_ic_getirfinans_logo_black = 0x7f0806de;
        public static final int gf_ic_getirfinans_logo_small = 0x7f0806df;
        public static final int gf_ic_home_pin = 0x7f0806e0;
        public static final int gf_ic_inbox = 0x7f0806e1;
        public static final int gf_ic_info = 0x7f0806e2;
        public static final int gf_ic_info_background = 0x7f0806e3;
        public static final int gf_ic_info_circle = 0x7f0806e4;
        public static final int gf_ic_info_filled_without_bg = 0x7f0806e5;
        public static final int gf_ic_info_gray = 0x7f0806e6;
        public static final int gf_ic_info_two_circle = 0x7f0806e7;
        public static final int gf_ic_information = 0x7f0806e8;
        public static final int gf_ic_kmh_scoring = 0x7f0806e9;
        public static final int gf_ic_left_arrow = 0x7f0806ea;
        public static final int gf_ic_left_arrow_primary_purple = 0x7f0806eb;
        public static final int gf_ic_location_marker = 0x7f0806ee;
        public static final int gf_ic_logo = 0x7f0806ef;
        public static final int gf_ic_logout_new = 0x7f0806f0;
        public static final int gf_ic_logout_purple = 0x7f0806f1;
        public static final int gf_ic_main_button = 0x7f0806f2;
        public static final int gf_ic_messagebox_error = 0x7f0806f5;
        public static final int gf_ic_messagebox_information = 0x7f0806f6;
        public static final int gf_ic_messagebox_success = 0x7f0806f7;
        public static final int gf_ic_messagebox_warning = 0x7f0806f8;
        public static final int gf_ic_misc = 0x7f0806f9;
        public static final int gf_ic_missing_parts_success_agt = 0x7f0806fa;
        public static final int gf_ic_missing_parts_success_getir = 0x7f0806fb;
        public static final int gf_ic_my_location = 0x7f0806fc;
        public static final int gf_ic_nav_campaigns = 0x7f0806fd;
        public static final int gf_ic_nav_home = 0x7f0806fe;
        public static final int gf_ic_nav_profile = 0x7f0806ff;
        public static final int gf_ic_nav_search = 0x7f080700;
        public static final int gf_ic_new_badge = 0x7f080701;
        public static final int gf_ic_notification = 0x7f080703;
        public static final int gf_ic_notification_new = 0x7f080704;
        public static final int gf_ic_pencil = 0x7f080705;
        public static final int gf_ic_people = 0x7f080706;
        public static final int gf_ic_physical_debit_card = 0x7f080707;
        public static final int gf_ic_pin_marker = 0x7f080708;
        public static final int gf_ic_plus = 0x7f080709;
        public static final int gf_ic_qr = 0x7f08070b;
        public static final int gf_ic_radio_button_selected = 0x7f08070c;
        public static final int gf_ic_radio_button_unselected = 0x7f08070d;
        public static final int gf_ic_radio_button_unselected_disabled = 0x7f08070e;
        public static final int gf_ic_repeat = 0x7f080710;
        public static final int gf_ic_retry_fx = 0x7f080711;
        public static final int gf_ic_right_arrow = 0x7f080712;
        public static final int gf_ic_right_arrow_24_px = 0x7f080713;
        public static final int gf_ic_right_arrow_new = 0x7f080714;
        public static final int gf_ic_rounded_plus = 0x7f080715;
        public static final int gf_ic_search = 0x7f080716;
        public static final int gf_ic_search_button = 0x7f080717;
        public static final int gf_ic_search_thin = 0x7f080718;
        public static final int gf_ic_send_code = 0x7f080719;
        public static final int gf_ic_settings_bg_pale_purple = 0x7f08071a;
        public static final int gf_ic_settings_purple = 0x7f08071b;
        public static final int gf_ic_share_dashboard = 0x7f08071c;
        public static final int gf_ic_share_iban = 0x7f08071d;
        public static final int gf_ic_share_iban_white = 0x7f08071e;
        public static final int gf_ic_shortcut_money_transfer = 0x7f080720;
        public static final int gf_ic_shortcut_qr_payment = 0x7f080721;
        public static final int gf_ic_shortcut_withdraw = 0x7f080722;
        public static final int gf_ic_shortcuts_transfer = 0x7f080723;
        public static final int gf_ic_slider_bubble = 0x7f080725;
        public static final int gf_ic_stable = 0x7f080726;
        public static final int gf_ic_stable_gray = 0x7f080727;
        public static final int gf_ic_star = 0x7f080728;
        public static final int gf_ic_swipe_delete = 0x7f08072b;
        public static final int gf_ic_swipe_edit = 0x7f08072c;
        public static final int gf_ic_three_dot = 0x7f08072d;
        public static final int gf_ic_three_dot_white = 0x7f08072e;
        public static final int gf_ic_tick = 0x7f08072f;
        public static final int gf_ic_toolbar_back = 0x7f080730;
        public static final int gf_ic_toolbar_close = 0x7f080731;
        public static final int gf_ic_toolbar_filter = 0x7f080732;
        public static final int gf_ic_toolbar_logout = 0x7f080733;
        public static final int gf_ic_tooltip_close = 0x7f080734;
        public static final int gf_ic_trash_purple = 0x7f080737;
        public static final int gf_ic_union = 0x7f080738;
        public static final int gf_ic_video_camera = 0x7f08073a;
        public static final int gf_ic_vitrin_account = 0x7f08073b;
        public static final int gf_ic_vitrin_credit_card = 0x7f08073c;
        public static final int gf_ic_warning = 0x7f08073d;
        public static final int gf_ic_warning_full = 0x7f08073e;
        public static final int gf_icon_getirfinans_white = 0x7f08073f;
        public static final int gf_img_account_selection = 0x7f080740;
        public static final int gf_img_biometric_screen = 0x7f080741;
        public static final int gf_img_card_selection = 0x7f080742;
        public static final int gf_img_fast = 0x7f080743;
        public static final int gf_img_settings_banner_placeholder = 0x7f080744;
        public static final int gf_special_day_account = 0x7f080745;
        public static final int gf_special_day_credit_card = 0x7f080746;
        public static final int gf_special_day_loan = 0x7f080747;
        public static final int gf_special_day_three_dot = 0x7f080748;
        public static final int gf_special_day_toolbar_icon = 0x7f080749;
    }

    public static final class font {

        public static final int caption_bold = 0x7f090000;
        public static final int caption_regular = 0x7f090001;
        public static final int caveat_regular = 0x7f090002;
        public static final int cocon_regular = 0x7f090005;
        public static final int open_sans_bold = 0x7f090007;
        public static final int open_sans_semi_bold = 0x7f090008;
        public static final int opensans_regular = 0x7f09000c;
    }

    public static final class id {

        public static final int lottie_animation_view = 0x7f0a10e5;
    }

    public static final class layout {

        public static final int gf_dialog_loading = 0x7f0d02d8;
        public static final int gf_layout_common_composeview = 0x7f0d02dd;
    }

    public static final class string {

        public static final int gf_lorem_l = 0x7f14073b;
        public static final int gf_lorem_m = 0x7f14073c;
        public static final int gf_lorem_s = 0x7f14073d;
        public static final int gf_lorem_xl = 0x7f14073e;
    }

    public static final class style {

        public static final int ActivityVerticalSlideAnimation = 0x7f150000;
        public static final int AlphaAnimation = 0x7f15001c;
        public static final int Body1 = 0x7f150160;
        public static final int Body1_Bold = 0x7f150161;
        public static final int Body1_Regular = 0x7f150162;
        public static final int Body2 = 0x7f150163;
        public static final int Body2_Bold = 0x7f150164;
        public static final int Body2_Regular = 0x7f150165;
        public static final int Body2_SemiBold = 0x7f150166;
        public static final int Button = 0x7f150226;
        public static final int Button_SemiBold = 0x7f150227;
        public static final int Caption = 0x7f150229;
        public static final int Caption_Bold = 0x7f15022a;
        public static final int Caption_Regular = 0x7f15022b;
        public static final int Caption_SemiBold = 0x7f15022c;
        public static final int Clickable = 0x7f150238;
        public static final int FadeAnimation = 0x7f150250;
        public static final int FullScreenDialog = 0x7f15025b;
        public static final int FullScreenDialog_VerticalSlide = 0x7f15025c;
        public static final int GFBottomSheet_Theme = 0x7f150285;
        public static final int H1 = 0x7f150296;
        public static final int H1_Bold = 0x7f150297;
        public static final int H1_Regular = 0x7f150298;
        public static final int H2 = 0x7f150299;
        public static final int H2_Bold = 0x7f15029a;
        public static final int H2_Regular = 0x7f15029b;
        public static final int H3 = 0x7f15029c;
        public static final int H3_Bold = 0x7f15029d;
        public static final int H3_Regular = 0x7f15029e;
        public static final int H4 = 0x7f15029f;
        public static final int H4_Bold = 0x7f1502a0;
        public static final int H4_Regular = 0x7f1502a1;
        public static final int H5 = 0x7f1502a2;
        public static final int H5_Bold = 0x7f1502a3;
        public static final int H5_Regular = 0x7f1502a4;
        public static final int H6 = 0x7f1502a5;
        public static final int H6_Bold = 0x7f1502a6;
        public static final int H6_Regular = 0x7f1502a7;
        public static final int H6_SemiBold = 0x7f1502a8;
        public static final int HorizontalSlideAnimation = 0x7f1502a9;
        public static final int InnAppDialog = 0x7f1502ae;
        public static final int Link = 0x7f1502af;
        public static final int Link_SemiBold = 0x7f1502b0;
        public static final int PrimaryButton_Large = 0x7f150309;
        public static final int ReverseVerticalSlideAnimation = 0x7f150315;
        public static final int SecondaryButton_Large = 0x7f150329;
        public static final int SlideupDialog = 0x7f150373;
        public static final int Small = 0x7f150375;
        public static final int Small_Bold = 0x7f150376;
        public static final int Small_Regular = 0x7f150377;
        public static final int Small_SemiBold = 0x7f150378;
        public static final int Theme_GetirFinance = 0x7f150486;
        public static final int Theme_GetirFinanceNoAnimation = 0x7f150488;
        public static final int Theme_GetirFinance_Translucent = 0x7f150487;
        public static final int VerticalSlideAnimation = 0x7f150558;
    }
}
