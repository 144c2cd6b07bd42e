package com.dorvano.moov.history.impl;

public final class BuildConfig {
}
