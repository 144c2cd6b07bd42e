package com.dorvano.banners.main;

public final class BuildConfig {
}
