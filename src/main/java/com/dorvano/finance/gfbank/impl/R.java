package com.dorvano.finance.gfbank.impl;

public final class R {
}
