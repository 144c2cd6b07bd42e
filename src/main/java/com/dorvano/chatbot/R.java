package com.dorvano.chatbot;

public final class R {

    public static final class drawable {

        public static final int baseline_play_circle_filled_24 = 2131231046;

        public static final int baseline_videocam_24 = 2131231048;

        public static final int chat_danger_icon = 2131231652;

        public static final int chatbot_arrow_circle_right = 2131231653;

        public static final int chatbot_arrow_down = 2131231654;

        public static final int chatbot_arrow_left = 2131231655;

        public static final int chatbot_baseline_folder_24 = 2131231656;

        public static final int chatbot_camera = 2131231657;

        public static final int chatbot_canceled = 2131231658;

        public static final int chatbot_check = 2131231659;

        public static final int chatbot_close_icon = 2131231660;

        public static final int chatbot_confirmation_icon = 2131231661;

        public static final int chatbot_danger_icon = 2131231662;

        public static final int chatbot_document_icon = 2131231663;

        public static final int chatbot_getir_brand_logo_2k = 2131231664;

        public static final int chatbot_getir_logo = 2131231665;

        public static final int chatbot_minus_20 = 2131231666;

        public static final int chatbot_paper_clip = 2131231667;

        public static final int chatbot_photograph = 2131231668;

        public static final int chatbot_plus_20 = 2131231669;

        public static final int chatbot_question_icon = 2131231670;

        public static final int chatbot_reply = 2131231671;

        public static final int chatbot_tick = 2131231672;

        public static final int chatbot_video_camera = 2131231673;

        public static final int chatbot_x_circle = 2131231674;
        public static final int chatbot_ic_header_close = 0x7f08011e;
        public static final int chatbot_ic_header_dropdown = 0x7f08011f;
    }

    public static final class font {

        public static final int cocon = 2131296259;

        public static final int opensans_bold = 2131296265;

        public static final int opensans_bold_italic = 2131296266;

        public static final int opensans_italic = 2131296267;

        public static final int opensans_regular = 2131296268;

        public static final int opensans_semibold = 2131296269;

        public static final int opensans_semibold_italic = 2131296270;
    }

    public static final class raw {

        public static final int typinganim = 2131951690;
    }

    public static final class string {

        public static final int chatbot_add_attachment = 2132018360;

        public static final int chatbot_add_attachment_description = 2132018361;

        public static final int chatbot_ask_camera_permission = 2132018362;

        public static final int chatbot_back_home = 2132018363;

        public static final int chatbot_camera_permission_description = 2132018364;

        public static final int chatbot_cancel = 2132018365;

        public static final int chatbot_choose_from_files = 2132018366;

        public static final int chatbot_choose_from_gallery = 2132018367;

        public static final int chatbot_continue_with_selected_items = 2132018368;

        public static final int chatbot_copy = 2132018369;

        public static final int chatbot_end_chat = 2132018370;

        public static final int chatbot_end_chat_and_rate = 2132018371;

        public static final int chatbot_end_chat_confirmation = 2132018372;

        public static final int chatbot_error_popup = 2132018373;

        public static final int chatbot_live_support = 2132018376;

        public static final int chatbot_minimize_chat = 2132018378;

        public static final int chatbot_new_message = 2132018379;

        public static final int chatbot_no = 2132018380;

        public static final int chatbot_received_feedback = 2132018381;

        public static final int chatbot_redirecting_customer_agent = 2132018382;

        public static final int chatbot_resend = 2132018383;

        public static final int chatbot_see_more = 2132018384;

        public static final int chatbot_send = 2132018385;

        public static final int chatbot_settings = 2132018386;

        public static final int chatbot_try_again = 2132018388;

        public static final int chatbot_type_here = 2132018389;

        public static final int chatbot_typing_indicator = 2132018390;

        public static final int chatbot_yes = 2132018391;
        public static final int label_show_other_options = 0x7f140435;
    }
}
