package com.dorvano.moov.clean.impl;

public final class BuildConfig {
}
