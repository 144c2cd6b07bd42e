package com.dorvano.finance.gfcards.ui.cardactivation
