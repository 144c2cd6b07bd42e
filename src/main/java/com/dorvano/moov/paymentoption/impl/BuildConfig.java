package com.dorvano.moov.paymentoption.impl;

public final class BuildConfig {
}
