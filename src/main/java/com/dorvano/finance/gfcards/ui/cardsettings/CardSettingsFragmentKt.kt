package com.dorvano.finance.gfcards.ui.cardsettings
