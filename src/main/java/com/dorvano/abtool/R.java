package com.dorvano.abtool;

public final class R {}
