package com.dorvano.moov.rental.impl;

public final class BuildConfig {
}
