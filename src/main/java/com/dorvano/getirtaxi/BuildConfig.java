package com.dorvano.getirtaxi;

public final class BuildConfig {
}
