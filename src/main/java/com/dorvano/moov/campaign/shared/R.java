package com.dorvano.moov.campaign.shared;

public final class R {
    public R() {
    }
}
