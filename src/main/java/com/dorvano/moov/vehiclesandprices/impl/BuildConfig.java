package com.dorvano.moov.vehiclesandprices.impl;

public final class BuildConfig {
}
