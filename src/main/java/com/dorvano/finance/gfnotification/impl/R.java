package com.dorvano.finance.gfnotification.impl;

public final class R {
}
