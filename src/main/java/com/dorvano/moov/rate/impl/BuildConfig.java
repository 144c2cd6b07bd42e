package com.dorvano.moov.rate.impl;

public final class BuildConfig {
}
