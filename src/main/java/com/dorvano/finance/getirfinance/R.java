package com.dorvano.finance.getirfinance;

public final class R {

    public static final class attr {
        public static final int lottie_autoPlay = 2130969733;
        public static final int lottie_loop = 2130969744;
        public static final int lottie_rawRes = 2130969746;
    }

    public static final class color {
        public static final int udentifyface_btn_color = 2131101245;
        public static final int udentifyface_btn_color_error = 2131101246;
        public static final int udentifyface_btn_color_success = 2131101247;
        public static final int udentifyface_btn_text_color = 2131101248;
        public static final int udentifyface_btn_text_color_error = 2131101249;
        public static final int udentifyface_btn_text_color_success = 2131101250;
        public static final int udentifyface_face_mask_view_default_color = 2131101251;
        public static final int udentifyface_face_mask_view_detection_color = 2131101252;
        public static final int udentifyface_face_mask_view_failure_color = 2131101253;
        public static final int udentifyface_face_mask_view_success_color = 2131101254;
    }

    public static final class dimen {
        public static final int talviren_selfie_button_bottom_margin = 2131167192;
        public static final int talviren_selfie_button_height = 2131167193;
        public static final int talviren_selfie_button_horizontal_margin = 2131167194;
    }

    public static final class drawable {
        public static final int gf_bg_radius_16_gray = 2131232377;
    }

    public static final class id {
        public static final int btnPrimary = 2131363051;
        public static final int btnSecondary = 2131363055;
        public static final int ivIcon = 2131365672;
        public static final int llDialogUpdate = 2131366045;
        public static final int tvMessage = 2131369406;
        public static final int tvTitle = 2131369441;
    }

    public static final class layout {
        public static final int gf_dialog_update = 2131559129;
    }

    public static final class string {
        public static final int udentifyface_footer_button_text_default = 2132020737;
        public static final int udentifyface_footer_button_text_progressing = 2132020738;
        public static final int udentifyface_footer_button_text_result = 2132020739;
        public static final int udentifyface_message_eyes_closed = 2132020748;
        public static final int udentifyface_message_face_angled = 2132020749;
        public static final int udentifyface_message_face_not_found = 2132020750;
        public static final int udentifyface_message_face_off_center = 2132020751;
        public static final int udentifyface_message_face_too_big = 2132020752;
        public static final int udentifyface_message_face_too_small = 2132020753;
        public static final int udentifyface_message_head_angled = 2132020754;
        public static final int udentifyface_message_mask_detected = 2132020755;
        public static final int udentifyface_message_photo_upload_failed = 2132020756;
        public static final int udentifyface_message_photo_upload_successful = 2132020757;
        public static final int udentifyface_message_too_many_faces = 2132020758;
    }

    public static final class style {
        public static final int TalvirenSelfieButton = 2132084055;
    }

    public static final class styleable {
        public static final int[] lottie = {2130969733, 2130969744, 2130969746};
        public static final int lottie_lottie_autoPlay = 0;
        public static final int lottie_lottie_loop = 1;
        public static final int lottie_lottie_rawRes = 2;
    }
}
