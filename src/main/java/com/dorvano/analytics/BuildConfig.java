package com.dorvano.analytics;

public final class BuildConfig {}
