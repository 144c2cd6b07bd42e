package com.dorvano.market.api;

public final class BuildConfig {
}
