package com.dorvano.moov.onboarding.impl;

public final class BuildConfig {
}
