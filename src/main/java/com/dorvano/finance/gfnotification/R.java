package com.dorvano.finance.gfnotification;

public final class R {
    public static final class drawable {
        public static final int ic_ntf_large = 2131233219;
        public static final int ic_ntf_small = 2131233222;
    }

    public static final class string {
        public static final int gf_default_channel_description = 2132019001;
        public static final int gf_default_channel_name = 2132019002;
    }
}
