package com.dorvano.finance.gfdashboard.ui.campaign.campaigns
