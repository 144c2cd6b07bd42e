package com.dorvano.getirmoov;

public final class BuildConfig {}
