package com.dorvano.moov.platform.services;

public final class BuildConfig {
}
