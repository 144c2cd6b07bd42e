package com.dorvano.finance.gfmoneytransfer.common;

/**
 * Class for accessing list of resources.
 */
public final class R {
    public static final class drawable {

        /**
         *   @drawable/gf_ic_copied
         */
        public static final int gf_ic_copied = 2131232439;
        /**
         *   @drawable/gf_ic_from_camera_without_frame
         */
        public static final int gf_ic_from_camera_without_frame = 2131232469;
        /**
         *   @drawable/gf_ic_from_contacts
         */
        public static final int gf_ic_from_contacts = 2131232470;
        /**
         *   @drawable/gf_ic_menu
         */
        public static final int gf_ic_menu = 2131232500;
        /**
         *   @drawable/gf_ic_not_copied
         */
        public static final int gf_ic_not_copied = 2131232514;
        /**
         *   @drawable/gf_ic_pencil
         */
        public static final int gf_ic_pencil = 2131232517;
        /**
         *   @drawable/gf_ic_registered_edit_nick_name
         */
        public static final int gf_ic_registered_edit_nick_name = 2131232527;
        /**
         *   @drawable/gf_ic_share_receipt
         */
        public static final int gf_ic_share_receipt = 2131232543;
        /**
         *   @drawable/gf_ic_show_receipt
         */
        public static final int gf_ic_show_receipt = 2131232548;
        /**
         *   @drawable/gf_ic_transfer_close
         */
        public static final int gf_ic_transfer_close = 2131232565;
        /**
         *   @drawable/gf_ic_transfer_left_arrow
         */
        public static final int gf_ic_transfer_left_arrow = 2131232566;
        public static final int gf_ic_no_image = 0x7f080227;
    }
    public static final class id {

        /**
         *   @id/compose_view
         */
        public static final int compose_view = 2131363786;
        /**
         *   @id/frame_layout
         */
        public static final int frame_layout = 2131364813;
        /**
         *   @id/preview_view
         */
        public static final int preview_view = 2131367025;
        /**
         *   @id/toolbar
         */
        public static final int toolbar = 2131369261;
    }
    public static final class layout {

        /**
         *   @layout/gf_activity_transfer_and_payment_decider
         */
        public static final int gf_activity_transfer_and_payment_decider = 2131559121;
        /**
         *   @layout/gf_activity_transfer_and_payment_ocr
         */
        public static final int gf_activity_transfer_and_payment_ocr = 2131559122;
    }
}
