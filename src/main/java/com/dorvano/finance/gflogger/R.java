package com.dorvano.finance.gflogger;

public final class R {
}
