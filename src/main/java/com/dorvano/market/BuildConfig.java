package com.dorvano.market;

public final class BuildConfig {
}
