package com.dorvano.finance.gflogger.impl;

public final class R {
}
