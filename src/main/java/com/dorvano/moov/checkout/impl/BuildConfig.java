package com.dorvano.moov.checkout.impl;

public final class BuildConfig {
    public BuildConfig() {
    }
}
