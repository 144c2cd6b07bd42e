package com.dorvano.finance.gfcards.ui.creditcardapplication.step1Infos
