package com.dorvano.atlas.theme;

public final class R {
    public static final class font {
        public static final int cocon = 2131296259;
        public static final int opensans_bold = 2131296265;
        public static final int opensans_bold_italic = 2131296266;
        public static final int opensans_italic = 2131296267;
        public static final int opensans_regular = 2131296268;
        public static final int opensans_semibold = 2131296269;
        public static final int opensans_semibold_italic = 2131296270;
    }
}
