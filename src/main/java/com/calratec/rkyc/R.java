package com.calratec.rkyc;

public final class R {
    private R() {
    }

    public static final class drawable {
        private drawable() {
        }

        public static final int proveid = 2131233810;
    }

    public static final class id {
        private id() {
        }

        public static final int dashed_rect = 2131363980;
        public static final int dashed_rect_id = 2131363981;
        public static final int dashed_rect_photo = 2131363982;
        public static final int focus_view = 2131364646;
        public static final int proveid_logo = 2131367307;
        public static final int relative_layout_card_view = 2131367543;
        public static final int semi_circle_view = 2131368362;
        public static final int surface = 2131368776;
        public static final int texture = 2131369176;
    }

    public static final class layout {
        private layout() {
        }

        public static final int fragment_hologram = 2131558917;
        public static final int fragment_hologram_for_camera_1 = 2131558918;
        public static final int fragment_liveness = 2131558929;
        public static final int fragment_liveness_for_camera1 = 2131558930;
    }
}
