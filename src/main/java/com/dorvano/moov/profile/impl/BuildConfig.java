package com.dorvano.moov.profile.impl;

public final class BuildConfig {
}
