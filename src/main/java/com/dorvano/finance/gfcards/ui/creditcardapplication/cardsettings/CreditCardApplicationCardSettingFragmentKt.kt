package com.dorvano.finance.gfcards.ui.creditcardapplication.cardsettings
