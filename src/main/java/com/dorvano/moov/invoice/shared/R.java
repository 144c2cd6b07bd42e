package com.dorvano.moov.invoice.shared;

public final class R {

}
