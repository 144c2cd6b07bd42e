package com.dorvano.finance.gfbank;

public final class R {
}
