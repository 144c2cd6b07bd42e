package com.dorvano.atlas.ui;

public final class R {
    public static final class raw {
        public static final int stepperloading = 2131951687;
        public static final int stepperloadingpurple = 2131951688;
    }
}
