package com.dorvano.moov.invoice.impl;

public final class BuildConfig {
}
