package com.dorvano.app;

import android.app.Activity;
import com.dorvano.bottomsheets.ui.main.BottomSheetsActivity;
import com.dorvano.bottomsheets.ui.main.BottomSheetsActivity_GeneratedInjector;
import com.dorvano.common.feature.bottomsheet.BottomSheetActivity;
import com.dorvano.common.feature.bottomsheet.BottomSheetActivity_GeneratedInjector;
import com.dorvano.common.feature.bottomsheet.BottomSheetModule;
import com.dorvano.common.feature.profilepaymentoptions.ProfilePaymentOptionsActivity;
import com.dorvano.common.feature.profilepaymentoptions.ProfilePaymentOptionsActivity_GeneratedInjector;
import com.dorvano.common.feature.profilepaymentoptions.ProfilePaymentOptionsModule;
import com.dorvano.common.feature.prompt.CorePromptFactoryModule;
import com.dorvano.commonlibrary.di.module.ViewModelFactoryModule;
import com.dorvano.core.feature.accountmanagement.AccountManagementActivity;
import com.dorvano.core.feature.accountmanagement.AccountManagementActivity_GeneratedInjector;
import com.dorvano.core.feature.accountmanagement.DeletedAccountActivity;
import com.dorvano.core.feature.accountmanagement.DeletedAccountActivity_GeneratedInjector;
import com.dorvano.core.feature.activation.ActivationActivity;
import com.dorvano.core.feature.activation.ActivationActivity_GeneratedInjector;
import com.dorvano.core.feature.activation.ActivationModule;
import com.dorvano.core.feature.address.AddressActivity;
import com.dorvano.core.feature.address.AddressActivity_GeneratedInjector;
import com.dorvano.core.feature.address.AddressModule;
import com.dorvano.core.feature.addresslist.AddressListActivity;
import com.dorvano.core.feature.addresslist.AddressListActivity_GeneratedInjector;
import com.dorvano.core.feature.addresslist.AddressListComposeActivity;
import com.dorvano.core.feature.addresslist.AddressListComposeActivity_GeneratedInjector;
import com.dorvano.core.feature.addresslist.AddressListModule;
import com.dorvano.core.feature.communicationpermissions.CommunicationPermissionsActivity;
import com.dorvano.core.feature.communicationpermissions.CommunicationPermissionsActivity_GeneratedInjector;
import com.dorvano.core.feature.countrycode.CountryCodePopUpActivity;
import com.dorvano.core.feature.countrycode.CountryCodePopUpActivity_GeneratedInjector;
import com.dorvano.core.feature.countrycode.CountryCodePopUpModule;
import com.dorvano.core.feature.datamanagement.DataManagementActivity;
import com.dorvano.core.feature.datamanagement.DataManagementActivity_GeneratedInjector;
import com.dorvano.core.feature.globalsearch.GlobalSearchActivity;
import com.dorvano.core.feature.globalsearch.GlobalSearchActivity_GeneratedInjector;
import com.dorvano.core.feature.globalsearch.GlobalSearchModule;
import com.dorvano.core.feature.invoiceadd.InvoiceAddActivity;
import com.dorvano.core.feature.invoiceadd.InvoiceAddActivity_GeneratedInjector;
import com.dorvano.core.feature.invoicecountryoptions.InvoiceCountryPopUpActivity;
import com.dorvano.core.feature.invoicecountryoptions.InvoiceCountryPopUpActivity_GeneratedInjector;
import com.dorvano.core.feature.invoiceoptions.InvoiceOptionsActivity;
import com.dorvano.core.feature.invoiceoptions.InvoiceOptionsActivity_GeneratedInjector;
import com.dorvano.core.feature.landing.LandingActivity;
import com.dorvano.core.feature.landing.LandingActivity_GeneratedInjector;
import com.dorvano.core.feature.landing.LandingModule;
import com.dorvano.core.feature.language.LanguagePopUpActivity;
import com.dorvano.core.feature.language.LanguagePopUpActivity_GeneratedInjector;
import com.dorvano.core.feature.language.LanguagePopUpModule;
import com.dorvano.core.feature.locationpermission.LocationPermissionActivity;
import com.dorvano.core.feature.locationpermission.LocationPermissionActivityModule;
import com.dorvano.core.feature.locationpermission.LocationPermissionActivity_GeneratedInjector;
import com.dorvano.core.feature.loginsettings.LoginSettingsActivity;
import com.dorvano.core.feature.loginsettings.LoginSettingsActivity_GeneratedInjector;
import com.dorvano.core.feature.masterpass.v2.MasterPassActivity;
import com.dorvano.core.feature.masterpass.v2.MasterPassActivity_GeneratedInjector;
import com.dorvano.core.feature.masterpass.v2.MasterPassModule;
import com.dorvano.core.feature.mobilexpress.MobilExpressWebViewActivity_GeneratedInjector;
import com.dorvano.core.feature.notificationpermission.NotificationPermissionActivity;
import com.dorvano.core.feature.notificationpermission.NotificationPermissionActivity_GeneratedInjector;
import com.dorvano.core.feature.notificationpermission.NotificationPermissionNewActivity;
import com.dorvano.core.feature.notificationpermission.NotificationPermissionNewActivity_GeneratedInjector;
import com.dorvano.core.feature.onboarding.OnboardingActivityModule;
import com.dorvano.core.feature.onboarding.activities.OnboardingActivity;
import com.dorvano.core.feature.onboarding.activities.OnboardingActivity_GeneratedInjector;
import com.dorvano.core.feature.ordercompletion.OrderCompletionActivity;
import com.dorvano.core.feature.ordercompletion.OrderCompletionActivity_GeneratedInjector;
import com.dorvano.core.feature.ordercompletion.OrderCompletionModule;
import com.dorvano.core.feature.ordersuccess.OrderSuccessActivity;
import com.dorvano.core.feature.ordersuccess.OrderSuccessActivity_GeneratedInjector;
import com.dorvano.core.feature.ordersuccess.OrderSuccessModule;
import com.dorvano.core.feature.signin.SignInActivity;
import com.dorvano.core.feature.signin.SignInActivity_GeneratedInjector;
import com.dorvano.core.feature.splash.SplashActivity;
import com.dorvano.core.feature.splash.SplashActivity_GeneratedInjector;
import com.dorvano.core.feature.splash.SplashModule;
import com.dorvano.core.feature.trackorderdetail.TrackOrderDetailActivity;
import com.dorvano.core.feature.trackorderdetail.TrackOrderDetailActivity_GeneratedInjector;
import com.dorvano.core.feature.trackorderdetail.TrackOrderDetailModule;
import com.dorvano.core.feature.updateclient.UpdateClientInfoActivity;
import com.dorvano.core.feature.updateclient.UpdateClientInfoActivity_GeneratedInjector;
import com.dorvano.core.feature.webview.GAWebViewActivity;
import com.dorvano.core.feature.webview.GAWebViewActivity_GeneratedInjector;
import com.dorvano.core.injection.dependencies.ActivityAuthenticatorModule;
import com.dorvano.core.injection.dependencies.AddressActivityModule;
import com.dorvano.core.injection.dependencies.BaseRouterModule;
import com.dorvano.core.injection.dependencies.CoreBaseRouterModule;
import com.dorvano.core.injection.dependencies.PaymentHelperModule;
import com.dorvano.core.injection.dependencies.PermissionModule;
import com.dorvano.customersupport_main.CustomerSupportActivity;
import com.dorvano.customersupport_main.CustomerSupportActivity_GeneratedInjector;
import com.dorvano.donation.presentation.donationsuccess.DonationSuccessActivity;
import com.dorvano.donation.presentation.donationsuccess.DonationSuccessActivity_GeneratedInjector;
import com.dorvano.donation.presentation.landing.DonationLandingActivity;
import com.dorvano.donation.presentation.landing.DonationLandingActivity_GeneratedInjector;
import com.dorvano.donation.presentation.payment.DonationPaymentActivity;
import com.dorvano.donation.presentation.payment.DonationPaymentActivity_GeneratedInjector;
import com.dorvano.features.communication.ui.announcement.CommunicationAnnouncementDetailActivity;
import com.dorvano.features.communication.ui.announcement.CommunicationAnnouncementDetailActivity_GeneratedInjector;
import com.dorvano.features.communication.ui.notificationcenter.CommunicationNotificationCenterActivity;
import com.dorvano.features.communication.ui.notificationcenter.CommunicationNotificationCenterActivity_GeneratedInjector;
import com.dorvano.finance.fx.ui.main.FXActivity;
import com.dorvano.finance.fx.ui.main.FXActivity_GeneratedInjector;
import com.dorvano.finance.getirfinance.ui.splash.GFSplashActivity;
import com.dorvano.finance.getirfinance.ui.splash.GFSplashActivity_GeneratedInjector;
import com.dorvano.finance.gfacc.account.ui.main.AccountActivity;
import com.dorvano.finance.gfacc.account.ui.main.AccountActivity_GeneratedInjector;
import com.dorvano.finance.gfacc.account.ui.simulation.AccountCalculationActivity;
import com.dorvano.finance.gfacc.account.ui.simulation.AccountCalculationActivity_GeneratedInjector;
import com.dorvano.finance.gfbase.ui.activity.GFBaseActivity;
import com.dorvano.finance.gfbase.ui.activity.GFBaseActivity_GeneratedInjector;
import com.dorvano.finance.gfbnpl.ui.GFBNPLActivity;
import com.dorvano.finance.gfbnpl.ui.GFBNPLActivity_GeneratedInjector;
import com.dorvano.finance.gfcards.ui.applicableProducts.ApplicableProductsActivity;
import com.dorvano.finance.gfcards.ui.applicableProducts.ApplicableProductsActivity_GeneratedInjector;
import com.dorvano.finance.gfcards.ui.cardAccountCheck.CardAccountCheckActivity;
import com.dorvano.finance.gfcards.ui.cardAccountCheck.CardAccountCheckActivity_GeneratedInjector;
import com.dorvano.finance.gfcards.ui.cardDebtAutoPayment.CardDebtAutoPaymentActivity;
import com.dorvano.finance.gfcards.ui.cardDebtAutoPayment.CardDebtAutoPaymentActivity_GeneratedInjector;
import com.dorvano.finance.gfcards.ui.cardactivation.CardActivationActivity;
import com.dorvano.finance.gfcards.ui.cardactivation.CardActivationActivity_GeneratedInjector;
import com.dorvano.finance.gfcards.ui.carddebt.CardDebtPaymentActivity;
import com.dorvano.finance.gfcards.ui.carddebt.CardDebtPaymentActivity_GeneratedInjector;
import com.dorvano.finance.gfcards.ui.cardpassword.CardCreatePasswordActivity;
import com.dorvano.finance.gfcards.ui.cardpassword.CardCreatePasswordActivity_GeneratedInjector;
import com.dorvano.finance.gfcards.ui.cashAdvance.CashAdvanceActivity;
import com.dorvano.finance.gfcards.ui.cashAdvance.CashAdvanceActivity_GeneratedInjector;
import com.dorvano.finance.gfcards.ui.changeStatementDate.ChangeStatementDateActivity;
import com.dorvano.finance.gfcards.ui.changeStatementDate.ChangeStatementDateActivity_GeneratedInjector;
import com.dorvano.finance.gfcards.ui.creditCardLimit.CreditCardLimitActivity;
import com.dorvano.finance.gfcards.ui.creditCardLimit.CreditCardLimitActivity_GeneratedInjector;
import com.dorvano.finance.gfcards.ui.creditcardapplication.CardsCreditCardApplicationActivity;
import com.dorvano.finance.gfcards.ui.creditcardapplication.CardsCreditCardApplicationActivity_GeneratedInjector;
import com.dorvano.finance.gfcards.ui.debitCardApplication.DebitCardApplicationActivity;
import com.dorvano.finance.gfcards.ui.debitCardApplication.DebitCardApplicationActivity_GeneratedInjector;
import com.dorvano.finance.gfcards.ui.digitalSlip.DigitalSlipActivity;
import com.dorvano.finance.gfcards.ui.digitalSlip.DigitalSlipActivity_GeneratedInjector;
import com.dorvano.finance.gfcards.ui.digitalStatement.DigitalStatementActivity;
import com.dorvano.finance.gfcards.ui.digitalStatement.DigitalStatementActivity_GeneratedInjector;
import com.dorvano.finance.gfcards.ui.mycards.MyCardsActivity;
import com.dorvano.finance.gfcards.ui.mycards.MyCardsActivity_GeneratedInjector;
import com.dorvano.finance.gfcards.ui.profileCardSettings.ProfileCardSettingsActivity;
import com.dorvano.finance.gfcards.ui.profileCardSettings.ProfileCardSettingsActivity_GeneratedInjector;
import com.dorvano.finance.gfcards.ui.renew.RenewActivity;
import com.dorvano.finance.gfcards.ui.renew.RenewActivity_GeneratedInjector;
import com.dorvano.finance.gfcards.ui.seeAllCards.SeeAllCardsActivity;
import com.dorvano.finance.gfcards.ui.seeAllCards.SeeAllCardsActivity_GeneratedInjector;
import com.dorvano.finance.gfcards.ui.setdefaultaccount.SetDefaultAccountActivity;
import com.dorvano.finance.gfcards.ui.setdefaultaccount.SetDefaultAccountActivity_GeneratedInjector;
import com.dorvano.finance.gfcards.ui.successPage.CardsSuccessPageActivity;
import com.dorvano.finance.gfcards.ui.successPage.CardsSuccessPageActivity_GeneratedInjector;
import com.dorvano.finance.gfcards.ui.virtualCreditCardLimit.VirtualCreditCardLimitActivity;
import com.dorvano.finance.gfcards.ui.virtualCreditCardLimit.VirtualCreditCardLimitActivity_GeneratedInjector;
import com.dorvano.finance.gfcards.ui.virtualDebitCardLimit.VirtualDebitCardLimitActivity;
import com.dorvano.finance.gfcards.ui.virtualDebitCardLimit.VirtualDebitCardLimitActivity_GeneratedInjector;
import com.dorvano.finance.gfcommon.webview.GFWebViewActivity;
import com.dorvano.finance.gfcommon.webview.GFWebViewActivity_GeneratedInjector;
import com.dorvano.finance.gfdashboard.ui.campaign.campaigndetail.CampaignDetailActivity;
import com.dorvano.finance.gfdashboard.ui.campaign.campaigndetail.CampaignDetailActivity_GeneratedInjector;
import com.dorvano.finance.gfdashboard.ui.dashboard.hub.HubActivity;
import com.dorvano.finance.gfdashboard.ui.dashboard.hub.HubActivity_GeneratedInjector;
import com.dorvano.finance.gfdashboard.ui.dashboard.missingparts.DashboardMissingPartsActivity;
import com.dorvano.finance.gfdashboard.ui.dashboard.missingparts.DashboardMissingPartsActivity_GeneratedInjector;
import com.dorvano.finance.gfdashboard.ui.dashboard.notification.NotificationActivity;
import com.dorvano.finance.gfdashboard.ui.dashboard.notification.NotificationActivity_GeneratedInjector;
import com.dorvano.finance.gfdashboard.ui.main.GFMainDashboardActivity;
import com.dorvano.finance.gfdashboard.ui.main.GFMainDashboardActivity_GeneratedInjector;
import com.dorvano.finance.gfdashboard.ui.profile.address.GFAddAddressWithMapActivity;
import com.dorvano.finance.gfdashboard.ui.profile.address.GFAddAddressWithMapActivity_GeneratedInjector;
import com.dorvano.finance.gfdashboard.ui.profile.address.addresslist.GFAddressListActivity;
import com.dorvano.finance.gfdashboard.ui.profile.address.addresslist.GFAddressListActivity_GeneratedInjector;
import com.dorvano.finance.gfdashboard.ui.profile.main.activity.ProfileActivity;
import com.dorvano.finance.gfdashboard.ui.profile.main.activity.ProfileActivity_GeneratedInjector;
import com.dorvano.finance.gfdashboard.ui.profile.nearest.NearestAtmOrBranchActivity;
import com.dorvano.finance.gfdashboard.ui.profile.nearest.NearestAtmOrBranchActivity_GeneratedInjector;
import com.dorvano.finance.gfdashboard.ui.tracking.TrackingActivity;
import com.dorvano.finance.gfdashboard.ui.tracking.TrackingActivity_GeneratedInjector;
import com.dorvano.finance.gfdob.presentation.document.read.DOBDocumentReaderActivity;
import com.dorvano.finance.gfdob.presentation.document.read.DOBDocumentReaderActivity_GeneratedInjector;
import com.dorvano.finance.gfdob.presentation.document.sign.CustomerDocumentSignerActivity;
import com.dorvano.finance.gfdob.presentation.document.sign.CustomerDocumentSignerActivity_GeneratedInjector;
import com.dorvano.finance.gfdob.presentation.interruption.InterruptionActivity;
import com.dorvano.finance.gfdob.presentation.interruption.InterruptionActivity_GeneratedInjector;
import com.dorvano.finance.gfdob.presentation.onboarding.DigitalOnboardingActivity;
import com.dorvano.finance.gfdob.presentation.onboarding.DigitalOnboardingActivity_GeneratedInjector;
import com.dorvano.finance.gfdob.presentation.products.ProductSelectionActivity;
import com.dorvano.finance.gfdob.presentation.products.ProductSelectionActivity_GeneratedInjector;
import com.dorvano.finance.gfkmh.ui.main.KmhActivity;
import com.dorvano.finance.gfkmh.ui.main.KmhActivity_GeneratedInjector;
import com.dorvano.finance.gfkyc.base.KycActivity;
import com.dorvano.finance.gfkyc.base.KycActivity_GeneratedInjector;
import com.dorvano.finance.gfkyc.base.fast.FastActivity;
import com.dorvano.finance.gfkyc.base.fast.FastActivity_GeneratedInjector;
import com.dorvano.finance.gfkyc.dashboard.missingparts.ui.MissingPartsActivity;
import com.dorvano.finance.gfkyc.dashboard.missingparts.ui.MissingPartsActivity_GeneratedInjector;
import com.dorvano.finance.gfkyc.dob.ui.main.DobKycActivity;
import com.dorvano.finance.gfkyc.dob.ui.main.DobKycActivity_GeneratedInjector;
import com.dorvano.finance.gfkyc.login.ui.main.LoginKycActivity;
import com.dorvano.finance.gfkyc.login.ui.main.LoginKycActivity_GeneratedInjector;
import com.dorvano.finance.gfloans.prensentation.application.LoanApplicationActivity;
import com.dorvano.finance.gfloans.prensentation.application.LoanApplicationActivity_GeneratedInjector;
import com.dorvano.finance.gfloans.prensentation.closure.LoanClosureActivity;
import com.dorvano.finance.gfloans.prensentation.closure.LoanClosureActivity_GeneratedInjector;
import com.dorvano.finance.gfloans.prensentation.installment.LoanInstallmentActivity;
import com.dorvano.finance.gfloans.prensentation.installment.LoanInstallmentActivity_GeneratedInjector;
import com.dorvano.finance.gfloans.prensentation.interimpayment.LoanInterimPaymentActivity;
import com.dorvano.finance.gfloans.prensentation.interimpayment.LoanInterimPaymentActivity_GeneratedInjector;
import com.dorvano.finance.gfloans.prensentation.list.LoanListActivity;
import com.dorvano.finance.gfloans.prensentation.list.LoanListActivity_GeneratedInjector;
import com.dorvano.finance.gfloans.prensentation.loan.LoanDetailsActivity;
import com.dorvano.finance.gfloans.prensentation.loan.LoanDetailsActivity_GeneratedInjector;
import com.dorvano.finance.gfloans.prensentation.paymentplan.LoanPaymentPlanActivity;
import com.dorvano.finance.gfloans.prensentation.paymentplan.LoanPaymentPlanActivity_GeneratedInjector;
import com.dorvano.finance.gfloans.prensentation.simulation.CalculationActivity;
import com.dorvano.finance.gfloans.prensentation.simulation.CalculationActivity_GeneratedInjector;
import com.dorvano.finance.gflogin.ui.login.registered.RegisteredLoginActivity;
import com.dorvano.finance.gflogin.ui.login.registered.RegisteredLoginActivity_GeneratedInjector;
import com.dorvano.finance.gflogin.ui.login.unregistered.UnRegisteredLoginActivity;
import com.dorvano.finance.gflogin.ui.login.unregistered.UnRegisteredLoginActivity_GeneratedInjector;
import com.dorvano.finance.gflogin.ui.security.main.SecurityFlowActivity;
import com.dorvano.finance.gflogin.ui.security.main.SecurityFlowActivity_GeneratedInjector;
import com.dorvano.finance.gflogin.ui.welcoming.WelcomingActivity;
import com.dorvano.finance.gflogin.ui.welcoming.WelcomingActivity_GeneratedInjector;
import com.dorvano.finance.gfmoneytransfer.common.presentation.decider.TransferAndPaymentDeciderActivity;
import com.dorvano.finance.gfmoneytransfer.common.presentation.decider.TransferAndPaymentDeciderActivity_GeneratedInjector;
import com.dorvano.finance.gfmoneytransfer.common.presentation.ocr.TransferAndPaymentOcrActivity;
import com.dorvano.finance.gfmoneytransfer.common.presentation.ocr.TransferAndPaymentOcrActivity_GeneratedInjector;
import com.dorvano.finance.gfmoneytransfer.transfers.presentation.TransferDashboardActivity;
import com.dorvano.finance.gfmoneytransfer.transfers.presentation.TransferDashboardActivity_GeneratedInjector;
import com.dorvano.finance.gfmoneytransfer.transfers.presentation.management.limitpreferences.LimitPreferencesActivity;
import com.dorvano.finance.gfmoneytransfer.transfers.presentation.management.limitpreferences.LimitPreferencesActivity_GeneratedInjector;
import com.dorvano.finance.gfmoneytransfers.payments.presentation.PaymentDashboardActivity;
import com.dorvano.finance.gfmoneytransfers.payments.presentation.PaymentDashboardActivity_GeneratedInjector;
import com.dorvano.finance.gfnotification.impl.ui.GFRouteDecisionActivity;
import com.dorvano.finance.gfnotification.impl.ui.GFRouteDecisionActivity_GeneratedInjector;
import com.dorvano.finance.sdk.bnpl.impl.feature.communication.BNPLSDKCommunicationActivity;
import com.dorvano.finance.sdk.bnpl.impl.feature.communication.BNPLSDKCommunicationActivity_GeneratedInjector;
import com.dorvano.finance.sdk.bnpl.impl.feature.main.BNPLSDKActivity;
import com.dorvano.finance.sdk.bnpl.impl.feature.main.BNPLSDKActivity_GeneratedInjector;
import com.dorvano.food.basket.FoodBasketPopUpActivity;
import com.dorvano.food.basket.FoodBasketPopUpActivity_GeneratedInjector;
import com.dorvano.food.basket.FoodBasketPopUpModule;
import com.dorvano.food.favourite.FavoriteRestaurantsActivity;
import com.dorvano.food.favourite.FavoriteRestaurantsActivity_GeneratedInjector;
import com.dorvano.food.favourite.FavoriteRestaurantsModule;
import com.dorvano.food.feature.checkout.FoodCheckoutActivity;
import com.dorvano.food.feature.checkout.FoodCheckoutActivity_GeneratedInjector;
import com.dorvano.food.feature.checkout.FoodCheckoutModule;
import com.dorvano.food.feature.common.FoodPromptFactoryModule;
import com.dorvano.food.feature.foodorderdetail.FoodOrderDetailActivity;
import com.dorvano.food.feature.foodorderdetail.FoodOrderDetailActivity_GeneratedInjector;
import com.dorvano.food.feature.foodorderdetail.FoodOrderDetailModule;
import com.dorvano.food.feature.foodorderlist.FoodOrderListActivity;
import com.dorvano.food.feature.foodorderlist.FoodOrderListActivity_GeneratedInjector;
import com.dorvano.food.feature.foodorderlist.FoodOrderListModule;
import com.dorvano.food.feature.foodrateorder.FoodRateOrderActivity;
import com.dorvano.food.feature.foodrateorder.FoodRateOrderActivity_GeneratedInjector;
import com.dorvano.food.feature.foodrateorder.FoodRateOrderModule;
import com.dorvano.food.feature.invoice.FoodInvoiceActivity;
import com.dorvano.food.feature.invoice.FoodInvoiceActivity_GeneratedInjector;
import com.dorvano.food.feature.invoice.FoodInvoiceModule;
import com.dorvano.food.feature.main.FoodMainActivity;
import com.dorvano.food.feature.main.FoodMainActivity_GeneratedInjector;
import com.dorvano.food.feature.main.FoodMainModule;
import com.dorvano.food.feature.mobilexpress.MobilExpressWebViewActivity;
import com.dorvano.food.feature.mobilexpress.MobilExpressWebViewModule;
import com.dorvano.food.feature.otp.FoodPaymentOtpActivity;
import com.dorvano.food.feature.otp.FoodPaymentOtpActivity_GeneratedInjector;
import com.dorvano.food.feature.otp.FoodPaymentOtpModule;
import com.dorvano.food.feature.paymentoptions.FoodPaymentOptionsActivity;
import com.dorvano.food.feature.paymentoptions.FoodPaymentOptionsActivity_GeneratedInjector;
import com.dorvano.food.feature.paymentoptions.FoodPaymentOptionsModule;
import com.dorvano.food.feature.promodetail.FoodCampaignActivity;
import com.dorvano.food.feature.promodetail.FoodCampaignActivity_GeneratedInjector;
import com.dorvano.food.feature.promodetail.FoodCampaignModule;
import com.dorvano.food.feature.promoselection.FoodSelectPromoPopUpActivity;
import com.dorvano.food.feature.promoselection.FoodSelectPromoPopUpActivity_GeneratedInjector;
import com.dorvano.food.feature.promoselection.FoodSelectPromoPopUpModule;
import com.dorvano.food.feature.promotion.di.PromotionsRouterModule;
import com.dorvano.food.feature.restaurantmenu.RestaurantMenuActivity;
import com.dorvano.food.feature.restaurantmenu.RestaurantMenuActivity_GeneratedInjector;
import com.dorvano.food.feature.restaurantmenu.RestaurantMenuModule;
import com.dorvano.food.feature.selectpromo.FoodSelectPromoActivityNew;
import com.dorvano.food.feature.selectpromo.FoodSelectPromoActivityNew_GeneratedInjector;
import com.dorvano.food.feature.sodexo.SodexoWebViewActivity;
import com.dorvano.food.feature.sodexo.SodexoWebViewActivity_GeneratedInjector;
import com.dorvano.food.feature.sodexo.SodexoWebViewModule;
import com.dorvano.food.feature.specialoffers.SpecialOffersModule;
import com.dorvano.food.feature.ticket.TicketWebViewActivity;
import com.dorvano.food.feature.ticket.TicketWebViewActivity_GeneratedInjector;
import com.dorvano.food.feature.tip.FoodTipPaymentActivity;
import com.dorvano.food.feature.tip.FoodTipPaymentActivity_GeneratedInjector;
import com.dorvano.food.feature.track.FoodTrackOrderActivity;
import com.dorvano.food.feature.track.FoodTrackOrderActivity_GeneratedInjector;
import com.dorvano.food.feature.track.FoodTrackOrderModule;
import com.dorvano.food.filterandsort.FilterAndSortActivity;
import com.dorvano.food.filterandsort.FilterAndSortActivity_GeneratedInjector;
import com.dorvano.food.filterandsort.FilterAndSortModule;
import com.dorvano.food.loyalty.detail.LoyaltyDetailActivity;
import com.dorvano.food.loyalty.detail.LoyaltyDetailActivity_GeneratedInjector;
import com.dorvano.food.loyalty.detail.LoyaltyModule;
import com.dorvano.food.loyalty.list.LoyaltyListActivity;
import com.dorvano.food.loyalty.list.LoyaltyListActivity_GeneratedInjector;
import com.dorvano.food.loyalty.list.LoyaltyListModule;
import com.dorvano.food.productdetail.FoodProductDetailActivity;
import com.dorvano.food.productdetail.FoodProductDetailActivity_GeneratedInjector;
import com.dorvano.food.productdetail.FoodProductDetailModule;
import com.dorvano.food.recommendation.RecommendedRestaurantsActivity;
import com.dorvano.food.recommendation.RecommendedRestaurantsActivity_GeneratedInjector;
import com.dorvano.food.recommendation.RecommendedRestaurantsModule;
import com.dorvano.food.restaurantdetail.RestaurantDetailActivity;
import com.dorvano.food.restaurantdetail.RestaurantDetailActivity_GeneratedInjector;
import com.dorvano.food.restaurantdetail.di.RestaurantDetailPromptModule;
import com.dorvano.food.restaurantlist.RestaurantListActivity;
import com.dorvano.food.restaurantlist.RestaurantListActivity_GeneratedInjector;
import com.dorvano.food.restaurantlist.RestaurantListModule;
import com.dorvano.getirartisan.feature.artisancheckout.ArtisanCheckoutActivity;
import com.dorvano.getirartisan.feature.artisancheckout.ArtisanCheckoutActivity_GeneratedInjector;
import com.dorvano.getirartisan.feature.artisancheckout.ArtisanCheckoutModule;
import com.dorvano.getirartisan.feature.artisansearch.ArtisanSearchActivity;
import com.dorvano.getirartisan.feature.artisansearch.ArtisanSearchActivity_GeneratedInjector;
import com.dorvano.getirartisan.feature.favoriteshop.FavoriteShopsActivity;
import com.dorvano.getirartisan.feature.favoriteshop.FavoriteShopsActivity_GeneratedInjector;
import com.dorvano.getirartisan.feature.favoriteshop.FavoriteShopsModule;
import com.dorvano.getirartisan.feature.loyalty.ui.ArtisanLoyaltyDetailActivity;
import com.dorvano.getirartisan.feature.loyalty.ui.ArtisanLoyaltyDetailActivity_GeneratedInjector;
import com.dorvano.getirartisan.feature.paymentoptions.ArtisanPaymentOptionsActivity;
import com.dorvano.getirartisan.feature.paymentoptions.ArtisanPaymentOptionsActivity_GeneratedInjector;
import com.dorvano.getirartisan.feature.paymentoptions.ArtisanPaymentOptionsModule;
import com.dorvano.getirartisan.feature.productdetail.activity.bottomsheet.ArtisanProductBottomSheetActivity;
import com.dorvano.getirartisan.feature.productdetail.activity.bottomsheet.ArtisanProductBottomSheetActivity_GeneratedInjector;
import com.dorvano.getirartisan.feature.productdetail.activity.product.ArtisanProductDetailActivity;
import com.dorvano.getirartisan.feature.productdetail.activity.product.ArtisanProductDetailActivity_GeneratedInjector;
import com.dorvano.getirartisan.feature.promodetail.ArtisanCampaignActivity;
import com.dorvano.getirartisan.feature.promodetail.ArtisanCampaignActivity_GeneratedInjector;
import com.dorvano.getirartisan.feature.promodetail.ArtisanCampaignModule;
import com.dorvano.getirartisan.feature.promoselection.ArtisanSelectPromoPopUpActivity;
import com.dorvano.getirartisan.feature.promoselection.ArtisanSelectPromoPopUpActivity_GeneratedInjector;
import com.dorvano.getirartisan.feature.promoselection.ArtisanSelectPromoPopUpModule;
import com.dorvano.getirartisan.feature.shopdetail.di.ShopDetailModule;
import com.dorvano.getirartisan.feature.shopdetail.ui.activity.ShopDetailActivity;
import com.dorvano.getirartisan.feature.shopdetail.ui.activity.ShopDetailActivity_GeneratedInjector;
import com.dorvano.getirartisan.feature.shoplist.ShopListActivity;
import com.dorvano.getirartisan.feature.shoplist.ShopListActivity_GeneratedInjector;
import com.dorvano.getirartisan.feature.tip.ArtisanTipModule;
import com.dorvano.getirartisan.feature.tip.ArtisanTipPaymentActivity;
import com.dorvano.getirartisan.feature.tip.ArtisanTipPaymentActivity_GeneratedInjector;
import com.dorvano.getirartisan.feature.track.ArtisanTrackOrderActivity;
import com.dorvano.getirartisan.feature.track.ArtisanTrackOrderActivity_GeneratedInjector;
import com.dorvano.getirartisan.feature.track.ArtisanTrackOrderModule;
import com.dorvano.getirartisan.feature.verticals.ArtisanVerticalDetailListActivity;
import com.dorvano.getirartisan.feature.verticals.ArtisanVerticalDetailListActivity_GeneratedInjector;
import com.dorvano.getirartisan.feature.verticals.category.CategoryListActivity;
import com.dorvano.getirartisan.feature.verticals.category.CategoryListActivity_GeneratedInjector;
import com.dorvano.getirartisan.feature.verticals.featuredshop.FeaturedShopsActivity;
import com.dorvano.getirartisan.feature.verticals.featuredshop.FeaturedShopsActivity_GeneratedInjector;
import com.dorvano.getirartisan.feature.walkthrough.ArtisanWalkthroughActivity;
import com.dorvano.getirartisan.feature.walkthrough.ArtisanWalkthroughActivity_GeneratedInjector;
import com.dorvano.getirmoov.di.ActivityModule;
import com.dorvano.getirmoov.di.MoovActivityModule;
import com.dorvano.getirmoov.feature.checkout.qrscanner.MoovQRScannerActivity;
import com.dorvano.getirmoov.feature.checkout.qrscanner.MoovQRScannerActivity_GeneratedInjector;
import com.dorvano.getirmoov.feature.home.opportunitywalkthrough.MoovOpportunityWalkthroughActivity;
import com.dorvano.getirmoov.feature.home.opportunitywalkthrough.MoovOpportunityWalkthroughActivity_GeneratedInjector;
import com.dorvano.getirmoov.feature.home.wheretogo.MoovWhereToGoActivity;
import com.dorvano.getirmoov.feature.home.wheretogo.MoovWhereToGoActivity_GeneratedInjector;
import com.dorvano.getirmoov.feature.main.MoovHomeActivity;
import com.dorvano.getirmoov.feature.main.MoovHomeActivity_GeneratedInjector;
import com.dorvano.getirmoov.feature.profiletab.completeregistration.MoovCompleteRegistrationActivity;
import com.dorvano.getirmoov.feature.profiletab.completeregistration.MoovCompleteRegistrationActivity_GeneratedInjector;
import com.dorvano.getirmoov.feature.rental.finishrentcontrol.MoovRentFinishControlActivity;
import com.dorvano.getirmoov.feature.rental.finishrentcontrol.MoovRentFinishControlActivity_GeneratedInjector;
import com.dorvano.getirmoov.feature.splash.MoovSplashActivity;
import com.dorvano.getirmoov.feature.splash.MoovSplashActivity_GeneratedInjector;
import com.dorvano.getirtaxi.di.LoadingHelperModule;
import com.dorvano.getirtaxi.di.module.HiltWrapper_TaxiDeepLinkModule;
import com.dorvano.getirtaxi.di.module.TaxiCheckoutModule;
import com.dorvano.getirtaxi.di.module.TaxiHomeViewModelModule;
import com.dorvano.getirtaxi.di.module.TaxiNavigationModule;
import com.dorvano.getirtaxi.di.module.TaxiPaymentHelperModule;
import com.dorvano.getirtaxi.di.module.TaxiPaymentOptionsModule;
import com.dorvano.getirtaxi.feature.address.TaxiAddressSelectionActivity;
import com.dorvano.getirtaxi.feature.address.TaxiAddressSelectionActivity_GeneratedInjector;
import com.dorvano.getirtaxi.feature.address.map.TaxiAddressFromMapActivity;
import com.dorvano.getirtaxi.feature.address.map.TaxiAddressFromMapActivity_GeneratedInjector;
import com.dorvano.getirtaxi.feature.chat.TaxiChatActivity;
import com.dorvano.getirtaxi.feature.chat.TaxiChatActivity_GeneratedInjector;
import com.dorvano.getirtaxi.feature.checkout.TaxiCheckoutActivity;
import com.dorvano.getirtaxi.feature.checkout.TaxiCheckoutActivity_GeneratedInjector;
import com.dorvano.getirtaxi.feature.donation.DonationActivity;
import com.dorvano.getirtaxi.feature.donation.DonationActivity_GeneratedInjector;
import com.dorvano.getirtaxi.feature.home.taximain.TaxiHomeActivity;
import com.dorvano.getirtaxi.feature.home.taximain.TaxiHomeActivity_GeneratedInjector;
import com.dorvano.getirtaxi.feature.onboarding.TaxiOnboardingActivity;
import com.dorvano.getirtaxi.feature.onboarding.TaxiOnboardingActivity_GeneratedInjector;
import com.dorvano.getirtaxi.feature.paymentoptions.TaxiPaymentOptionsActivity;
import com.dorvano.getirtaxi.feature.paymentoptions.TaxiPaymentOptionsActivity_GeneratedInjector;
import com.dorvano.getirtaxi.feature.profiletab.mydonations.MyDonationsActivity;
import com.dorvano.getirtaxi.feature.profiletab.mydonations.MyDonationsActivity_GeneratedInjector;
import com.dorvano.getirtaxi.feature.profiletab.preferences.TaxiProfilePreferencesActivity;
import com.dorvano.getirtaxi.feature.profiletab.preferences.TaxiProfilePreferencesActivity_GeneratedInjector;
import com.dorvano.getirtaxi.feature.profiletab.previoustriphistory.TaxiPreviousTripHistoryActivity;
import com.dorvano.getirtaxi.feature.profiletab.previoustriphistory.TaxiPreviousTripHistoryActivity_GeneratedInjector;
import com.dorvano.getirtaxi.feature.promo.TaxiCampaignActivity;
import com.dorvano.getirtaxi.feature.promo.TaxiCampaignActivity_GeneratedInjector;
import com.dorvano.getirtaxi.feature.promo.campaigndetails.TaxiCampaignDetailsActivity;
import com.dorvano.getirtaxi.feature.promo.campaigndetails.TaxiCampaignDetailsActivity_GeneratedInjector;
import com.dorvano.getirtaxi.feature.rate.TaxiRateActivity;
import com.dorvano.getirtaxi.feature.rate.TaxiRateActivity_GeneratedInjector;
import com.dorvano.getirtaxi.feature.splash.TaxiSplashActivity;
import com.dorvano.getirtaxi.feature.splash.TaxiSplashActivity_GeneratedInjector;
import com.dorvano.getirtaxi.feature.trip.TripCancelActivity;
import com.dorvano.getirtaxi.feature.trip.TripCancelActivity_GeneratedInjector;
import com.dorvano.local.basket.di.LocalBasketDataModule;
import com.dorvano.local.basket.ui.ArtisanBasketPopUpActivity;
import com.dorvano.local.basket.ui.ArtisanBasketPopUpActivity_GeneratedInjector;
import com.dorvano.local.di.ArtisanMainModule;
import com.dorvano.local.orderdetail.di.ArtisanOrderDetailModule;
import com.dorvano.local.orderdetail.ui.ArtisanOrderDetailActivity;
import com.dorvano.local.orderdetail.ui.ArtisanOrderDetailActivity_GeneratedInjector;
import com.dorvano.local.orderlist.ui.LocalsOrderListActivity;
import com.dorvano.local.orderlist.ui.LocalsOrderListActivity_GeneratedInjector;
import com.dorvano.local.promoshoplist.ui.PromosShopListActivity;
import com.dorvano.local.promoshoplist.ui.PromosShopListActivity_GeneratedInjector;
import com.dorvano.local.promoshoplist.ui.fragments.ArtisanPromoShopDetailActivity;
import com.dorvano.local.promoshoplist.ui.fragments.ArtisanPromoShopDetailActivity_GeneratedInjector;
import com.dorvano.local.rateorder.ui.RateOrderActivity;
import com.dorvano.local.rateorder.ui.RateOrderActivity_GeneratedInjector;
import com.dorvano.local.returnorder.ArtisanReturnActivity;
import com.dorvano.local.returnorder.ArtisanReturnActivity_GeneratedInjector;
import com.dorvano.local.ui.ArtisanMainActivity;
import com.dorvano.local.ui.ArtisanMainActivity_GeneratedInjector;
import com.dorvano.market.common.MarketPromptFactoryModule;
import com.dorvano.market.feature.basket.BasketActivity;
import com.dorvano.market.feature.basket.BasketActivity_GeneratedInjector;
import com.dorvano.market.feature.basket.BasketModule;
import com.dorvano.market.feature.basket.BasketPopUpModule;
import com.dorvano.market.feature.checkout.MarketCheckoutActivity;
import com.dorvano.market.feature.checkout.MarketCheckoutActivity_GeneratedInjector;
import com.dorvano.market.feature.checkout.MarketCheckoutModule;
import com.dorvano.market.feature.checkoutmvvm.CheckoutModule;
import com.dorvano.market.feature.checkoutmvvm.MarketCheckoutActivityNew;
import com.dorvano.market.feature.checkoutmvvm.MarketCheckoutActivityNew_GeneratedInjector;
import com.dorvano.market.feature.favoriteproducts.FavoriteProductsActivity;
import com.dorvano.market.feature.favoriteproducts.FavoriteProductsActivity_GeneratedInjector;
import com.dorvano.market.feature.favoriteproducts.FavoriteProductsModule;
import com.dorvano.market.feature.main.MarketMainActivity;
import com.dorvano.market.feature.main.MarketMainActivity_GeneratedInjector;
import com.dorvano.market.feature.main.MarketMainModule;
import com.dorvano.market.feature.newbasket.BasketDetailActivity;
import com.dorvano.market.feature.newbasket.BasketDetailActivity_GeneratedInjector;
import com.dorvano.market.feature.newbasket.BasketDetailModule;
import com.dorvano.market.feature.orderdetail.MarketOrderDetailActivity;
import com.dorvano.market.feature.orderdetail.MarketOrderDetailActivity_GeneratedInjector;
import com.dorvano.market.feature.orderdetail.OrderDetailModule;
import com.dorvano.market.feature.orderlist.OrdersActivity;
import com.dorvano.market.feature.orderlist.OrdersActivity_GeneratedInjector;
import com.dorvano.market.feature.orderlist.OrdersModule;
import com.dorvano.market.feature.paymentoptions.MarketPaymentOptionsActivity;
import com.dorvano.market.feature.paymentoptions.MarketPaymentOptionsActivity_GeneratedInjector;
import com.dorvano.market.feature.paymentoptions.MarketPaymentOptionsModule;
import com.dorvano.market.feature.paymentoptions.paymentoptionsmvvm.MarketPaymentOptionsActivityNew;
import com.dorvano.market.feature.paymentoptions.paymentoptionsmvvm.MarketPaymentOptionsActivityNew_GeneratedInjector;
import com.dorvano.market.feature.pochettelist.PochetteListPopUpActivity;
import com.dorvano.market.feature.pochettelist.PochetteListPopUpActivity_GeneratedInjector;
import com.dorvano.market.feature.productdetail.MarketProductDetailPopUpActivity;
import com.dorvano.market.feature.productdetail.MarketProductDetailPopUpActivity_GeneratedInjector;
import com.dorvano.market.feature.productdetail.ProductDetailPopUpModule;
import com.dorvano.market.feature.products.MarketProductsActivity;
import com.dorvano.market.feature.products.MarketProductsActivity_GeneratedInjector;
import com.dorvano.market.feature.products.ProductsModule;
import com.dorvano.market.feature.promodetail.MarketCampaignActivity;
import com.dorvano.market.feature.promodetail.MarketCampaignActivity_GeneratedInjector;
import com.dorvano.market.feature.promodetail.MarketCampaignModule;
import com.dorvano.market.feature.promoproductlist.PromoProductListActivity;
import com.dorvano.market.feature.promoproductlist.PromoProductListActivity_GeneratedInjector;
import com.dorvano.market.feature.promoproductlist.PromoProductListModule;
import com.dorvano.market.feature.promoselection.MarketSelectPromoPopUpActivity;
import com.dorvano.market.feature.promoselection.MarketSelectPromoPopUpActivity_GeneratedInjector;
import com.dorvano.market.feature.promoselection.MarketSelectPromoPopUpModule;
import com.dorvano.market.feature.promowalkthrough.PromoWalkthroughActivity;
import com.dorvano.market.feature.promowalkthrough.PromoWalkthroughActivity_GeneratedInjector;
import com.dorvano.market.feature.promowalkthrough.PromoWalkthroughModule;
import com.dorvano.market.feature.rateorder.MarketRateOrderActivity;
import com.dorvano.market.feature.rateorder.MarketRateOrderActivity_GeneratedInjector;
import com.dorvano.market.feature.rateorder.RateOrderModule;
import com.dorvano.market.feature.referafriend.MarketReferAFriendActivity;
import com.dorvano.market.feature.referafriend.MarketReferAFriendActivity_GeneratedInjector;
import com.dorvano.market.feature.referafriend.MarketReferAFriendModule;
import com.dorvano.market.feature.suggestproduct.SuggestProductPopUpActivity;
import com.dorvano.market.feature.suggestproduct.SuggestProductPopUpActivity_GeneratedInjector;
import com.dorvano.market.feature.suggestproduct.SuggestProductPopUpModule;
import com.dorvano.market.feature.tip.MarketTipModule;
import com.dorvano.market.feature.tip.MarketTipPaymentActivity;
import com.dorvano.market.feature.tip.MarketTipPaymentActivity_GeneratedInjector;
import com.dorvano.market.feature.track.TrackOrderActivity;
import com.dorvano.market.feature.track.TrackOrderActivity_GeneratedInjector;
import com.dorvano.market.feature.track.TrackOrderModule;
import com.dorvano.moov.campaign.impl.presentation.CampaignSelectionActivity;
import com.dorvano.moov.campaign.impl.presentation.CampaignSelectionActivity_GeneratedInjector;
import com.dorvano.moov.campaign.impl.wiring.HiltWrapper_ActivityModule;
import com.dorvano.moov.checkout.impl.presentation.MoovCheckoutActivity;
import com.dorvano.moov.checkout.impl.presentation.MoovCheckoutActivity_GeneratedInjector;
import com.dorvano.moov.clean.impl.ui.MoovCleanRateActivity;
import com.dorvano.moov.clean.impl.ui.MoovCleanRateActivity_GeneratedInjector;
import com.dorvano.moov.core.impl.HiltWrapper_LoadingHelperModule;
import com.dorvano.moov.core.impl.HiltWrapper_MoovActivityHelperModule;
import com.dorvano.moov.core.impl.HiltWrapper_ToastHelperModule;
import com.dorvano.moov.damage.impl.presentation.MoovReportDamageActivity;
import com.dorvano.moov.damage.impl.presentation.MoovReportDamageActivity_GeneratedInjector;
import com.dorvano.moov.history.impl.ui.MoovRentHistoryActivity;
import com.dorvano.moov.history.impl.ui.MoovRentHistoryActivity_GeneratedInjector;
import com.dorvano.moov.invoice.impl.presentation.InvoiceListActivity;
import com.dorvano.moov.invoice.impl.presentation.InvoiceListActivity_GeneratedInjector;
import com.dorvano.moov.invoice.impl.presentation.UpsertInvoiceActivity;
import com.dorvano.moov.invoice.impl.presentation.UpsertInvoiceActivity_GeneratedInjector;
import com.dorvano.moov.paymentoption.impl.ui.MoovPaymentOptionsActivity;
import com.dorvano.moov.paymentoption.impl.ui.MoovPaymentOptionsActivity_GeneratedInjector;
import com.dorvano.moov.profile.impl.di.FeatureModule;
import com.dorvano.moov.profile.impl.ui.membershipinfo.MoovMembershipInfoActivity;
import com.dorvano.moov.profile.impl.ui.membershipinfo.MoovMembershipInfoActivity_GeneratedInjector;
import com.dorvano.moov.rate.impl.presentation.MoovRateActivity;
import com.dorvano.moov.rate.impl.presentation.MoovRateActivity_GeneratedInjector;
import com.dorvano.moov.referafriend.impl.presentation.MoovReferAFriendActivity;
import com.dorvano.moov.referafriend.impl.presentation.MoovReferAFriendActivity_GeneratedInjector;
import com.dorvano.moov.rental.impl.ui.cancel.MoovRentCancelActivity;
import com.dorvano.moov.rental.impl.ui.cancel.MoovRentCancelActivity_GeneratedInjector;
import com.dorvano.moov.rental.impl.ui.opendoor.MoovOpenDoorLoadingActivity;
import com.dorvano.moov.rental.impl.ui.opendoor.MoovOpenDoorLoadingActivity_GeneratedInjector;
import com.dorvano.moov.rental.impl.ui.prerentcontrol.MoovPreRentControlActivity;
import com.dorvano.moov.rental.impl.ui.prerentcontrol.MoovPreRentControlActivity_GeneratedInjector;
import com.dorvano.moov.tutorial.impl.presentation.MoovTutorialActivity;
import com.dorvano.moov.tutorial.impl.presentation.MoovTutorialActivity_GeneratedInjector;
import com.dorvano.moov.vehiclesandprices.impl.presentation.VehiclesAndPricesActivity;
import com.dorvano.moov.vehiclesandprices.impl.presentation.VehiclesAndPricesActivity_GeneratedInjector;
import com.dorvano.moov.webview.impl.presentation.MoovWebViewActivity;
import com.dorvano.moov.webview.impl.presentation.MoovWebViewActivity_GeneratedInjector;
import com.dorvano.neyesem.ui.NeYesemMainActivity;
import com.dorvano.neyesem.ui.NeYesemMainActivity_GeneratedInjector;
import com.dorvano.neyesem.ui.NeYesemRouterModule;
import com.dorvano.profile.ProfileApiModule;
import com.dorvano.subscription.ui.cancellation.SubscriptionCancellationActivity;
import com.dorvano.subscription.ui.cancellation.SubscriptionCancellationActivity_GeneratedInjector;
import com.dorvano.subscription.ui.checkout.SubscriptionCheckoutActivity;
import com.dorvano.subscription.ui.checkout.SubscriptionCheckoutActivity_GeneratedInjector;
import com.dorvano.subscription.ui.landing.SubscriptionLandingActivity;
import com.dorvano.subscription.ui.landing.SubscriptionLandingActivity_GeneratedInjector;
import com.dorvano.subscription.ui.managemember.SubscriptionManageMemberActivity;
import com.dorvano.subscription.ui.managemember.SubscriptionManageMemberActivity_GeneratedInjector;
import com.dorvano.subscription.ui.payment.SubscriptionInvoicesActivity;
import com.dorvano.subscription.ui.payment.SubscriptionInvoicesActivity_GeneratedInjector;
import com.dorvano.subscription.ui.paymentoptions.SubscriptionPaymentOptionsActivity;
import com.dorvano.subscription.ui.paymentoptions.SubscriptionPaymentOptionsActivity_GeneratedInjector;
import com.dorvano.table.GetirTableActivity;
import com.dorvano.table.GetirTableActivity_GeneratedInjector;
import com.dorvano.water.features.carboyinfo.ui.bpainfo.CarboyBpaInfoPopUpActivity;
import com.dorvano.water.features.carboyinfo.ui.bpainfo.CarboyBpaInfoPopUpActivity_GeneratedInjector;
import com.dorvano.water.features.carboyinfo.ui.home.CarboyInfoPopUpActivity;
import com.dorvano.water.features.carboyinfo.ui.home.CarboyInfoPopUpActivity_GeneratedInjector;
import com.dorvano.water.temp.di.WaterCampaignModule;
import com.dorvano.water.temp.di.WaterCheckoutModule;
import com.dorvano.water.temp.di.WaterMainModule;
import com.dorvano.water.temp.di.WaterSelectPromoPopUpModule;
import com.dorvano.water.temp.di.WaterTipModule;
import com.dorvano.water.temp.di.WaterTrackOrderModule;
import com.dorvano.water.temp.features.basket.activities.WaterBasketPopupActivity;
import com.dorvano.water.temp.features.basket.activities.WaterBasketPopupActivity_GeneratedInjector;
import com.dorvano.water.temp.features.checkout.WaterCheckoutActivity;
import com.dorvano.water.temp.features.checkout.WaterCheckoutActivity_GeneratedInjector;
import com.dorvano.water.temp.features.main.WaterMainActivity;
import com.dorvano.water.temp.features.main.WaterMainActivity_GeneratedInjector;
import com.dorvano.water.temp.features.orderdetail.activities.WaterOrderDetailActivity;
import com.dorvano.water.temp.features.orderdetail.activities.WaterOrderDetailActivity_GeneratedInjector;
import com.dorvano.water.temp.features.paymentoptions.WaterPaymentOptionsActivity;
import com.dorvano.water.temp.features.paymentoptions.WaterPaymentOptionsActivity_GeneratedInjector;
import com.dorvano.water.temp.features.previousorders.activities.WaterPreviousOrdersActivity;
import com.dorvano.water.temp.features.previousorders.activities.WaterPreviousOrdersActivity_GeneratedInjector;
import com.dorvano.water.temp.features.productdetail.WaterProductDetailPopUpActivity;
import com.dorvano.water.temp.features.productdetail.WaterProductDetailPopUpActivity_GeneratedInjector;
import com.dorvano.water.temp.features.promodetail.WaterCampaignActivity;
import com.dorvano.water.temp.features.promodetail.WaterCampaignActivity_GeneratedInjector;
import com.dorvano.water.temp.features.promoselection.WaterSelectPromoPopUpActivity;
import com.dorvano.water.temp.features.promoselection.WaterSelectPromoPopUpActivity_GeneratedInjector;
import com.dorvano.water.temp.features.rateorder.activities.WaterRateOrderActivity;
import com.dorvano.water.temp.features.rateorder.activities.WaterRateOrderActivity_GeneratedInjector;
import com.dorvano.water.temp.features.tip.WaterTipPaymentActivity;
import com.dorvano.water.temp.features.tip.WaterTipPaymentActivity_GeneratedInjector;
import com.dorvano.water.temp.features.track.WaterTrackOrderActivity;
import com.dorvano.water.temp.features.track.WaterTrackOrderActivity_GeneratedInjector;
import com.dorvano.water.temp.features.waterlist.activities.WaterProductListActivity;
import com.dorvano.water.temp.features.waterlist.activities.WaterProductListActivity_GeneratedInjector;
import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.scopes.ActivityScoped;
import dagger.hilt.internal.GeneratedComponent;

import java.util.Map;

/**
 * Holds the nested component types. It has no fields and no instances. Any code that names
 * ActivityC as GetirApplication_HiltComponents.ActivityC must change if the class is renamed or
 * moved.
 */
public final class GetirApplication_HiltComponents {

  @Subcomponent(
      modules = {
        ActivationModule.class, //from package: com.dorvano.core.feature.activation
          ActivityAuthenticatorModule.class, // from package: com.dorvano.core.injection.dependencies
          ActivityModule.class, //from package: com.dorvano.getirmoov.di
          com.dorvano.getirtaxi.di.ActivityModule.class, //from package: com.dorvano.getirtaxi.di
          com.dorvano.moov.paymentoption.impl.wiring.ActivityModule.class, //from package: com.dorvano.moov.paymentoption.impl.wiring
          com.dorvano.moov.rental.impl.di.ActivityModule.class, //from package: com.dorvano.moov.rental.impl.di
          AddressActivityModule.class, //from package: com.dorvano.core.injection.dependencies
          AddressListModule.class, //from package: com.dorvano.core.feature.addresslist
          AddressModule.class, //from package: com.dorvano.core.feature.address
          ArtisanCampaignModule.class, //from package: com.dorvano.getirartisan.feature.promodetail
          ArtisanCheckoutModule.class, //from package: com.dorvano.getirartisan.feature.artisancheckout
          ArtisanMainModule.class, //from package: com.dorvano.local.di
          ArtisanOrderDetailModule.class, //from package: com.dorvano.local.orderdetail.di
          ArtisanPaymentOptionsModule.class, //from package: com.dorvano.getirartisan.feature.paymentoptions
          ArtisanSelectPromoPopUpModule.class, //from package: com.dorvano.getirartisan.feature.promoselection
          ArtisanTipModule.class, //from package: com.dorvano.getirartisan.feature.tip
          ArtisanTrackOrderModule.class, //from package: com.dorvano.getirartisan.feature.track
          BaseRouterModule.class, //from package: com.dorvano.core.injection.dependencies
          BasketDetailModule.class, //from package: com.dorvano.market.feature.newbasket
          BasketModule.class, //from package: com.dorvano.market.feature.basket
          BasketPopUpModule.class, //from package: com.dorvano.market.feature.basket
          BottomSheetModule.class, //from package: com.dorvano.common.feature.bottomsheet
          CheckoutModule.class, //from package: com.dorvano.market.feature.checkoutmvvm
          CoreBaseRouterModule.class, //from package: com.dorvano.core.injection.dependencies
          CorePromptFactoryModule.class, //from package: com.dorvano.common.feature.prompt
          CountryCodePopUpModule.class, //from package: com.dorvano.core.feature.countrycode
          FavoriteProductsModule.class, //from package: com.dorvano.market.feature.favoriteproducts
          FavoriteRestaurantsModule.class, //from package: com.dorvano.food.favourite
          FavoriteShopsModule.class, //from package: com.dorvano.getirartisan.feature.favoriteshop
          FeatureModule.class, //from package: com.dorvano.moov.profile.impl.di
          FilterAndSortModule.class, //from package: com.dorvano.food.filterandsort
          FoodBasketPopUpModule.class, //from package: com.dorvano.food.basket
          FoodCampaignModule.class, //from package: com.dorvano.food.feature.promodetail
          FoodCheckoutModule.class, //from package: com.dorvano.food.feature.checkout
          com.dorvano.food.feature.tip.FoodCheckoutModule.class, //from package: com.dorvano.food.feature.tip
          FoodInvoiceModule.class, //from package: com.dorvano.food.feature.invoice
          FoodMainModule.class, //from package: com.dorvano.food.feature.main
          FoodOrderDetailModule.class, //from package: com.dorvano.food.feature.foodorderdetail
          FoodOrderListModule.class, //from package: com.dorvano.food.feature.foodorderlist
          FoodPaymentOptionsModule.class, //from package: com.dorvano.food.feature.paymentoptions
          FoodPaymentOtpModule.class, //from package: com.dorvano.food.feature.otp
          FoodProductDetailModule.class, //from package: com.dorvano.food.productdetail
          FoodPromptFactoryModule.class, //from package: com.dorvano.food.feature.common
          FoodRateOrderModule.class, //from package: com.dorvano.food.feature.foodrateorder
          FoodSelectPromoPopUpModule.class, //from package: com.dorvano.food.feature.promoselection
          FoodTrackOrderModule.class, //from package: com.dorvano.food.feature.track
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class,
          GlobalSearchModule.class, //from package: com.dorvano.core.feature.globalsearch
          HiltWrapper_ActivityModule.class,
          com.dorvano.moov.checkout.impl.wiring.HiltWrapper_ActivityModule.class,
          com.dorvano.moov.clean.impl.wiring.HiltWrapper_ActivityModule.class,
          com.dorvano.moov.damage.impl.wiring.HiltWrapper_ActivityModule.class,
          com.dorvano.moov.history.impl.wiring.HiltWrapper_ActivityModule.class,
          com.dorvano.moov.invoice.impl.wiring.HiltWrapper_ActivityModule.class,
          com.dorvano.moov.livesupport.impl.di.HiltWrapper_ActivityModule.class,
          com.dorvano.moov.onboarding.HiltWrapper_ActivityModule.class,
          com.dorvano.moov.rate.HiltWrapper_ActivityModule.class,
          com.dorvano.moov.referafriend.impl.di.HiltWrapper_ActivityModule.class,
          com.dorvano.moov.tutorial.HiltWrapper_ActivityModule.class,
          com.dorvano.moov.vehiclesandprices.HiltWrapper_ActivityModule.class,
          com.dorvano.moov.webview.HiltWrapper_ActivityModule.class,
          com.dorvano.subscription.ui.di.HiltWrapper_ActivityModule.class,
          com.dorvano.table.di.HiltWrapper_ActivityModule.class,
          com.dorvano.table.faq.di.HiltWrapper_ActivityModule.class,
          com.dorvano.table.home.di.HiltWrapper_ActivityModule.class,
          com.dorvano.table.onboarding.di.HiltWrapper_ActivityModule.class,
          com.dorvano.table.order.di.HiltWrapper_ActivityModule.class,
          com.dorvano.table.profile.di.HiltWrapper_ActivityModule.class,
          com.dorvano.table.restaurantdetail.di.HiltWrapper_ActivityModule.class,
          dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
          HiltWrapper_LoadingHelperModule.class,
          HiltWrapper_MoovActivityHelperModule.class,
          HiltWrapper_TaxiDeepLinkModule.class,
          HiltWrapper_ToastHelperModule.class,
          LandingModule.class, //from package: com.dorvano.core.feature.landing
          LanguagePopUpModule.class, //from package: com.dorvano.core.feature.language
          LoadingHelperModule.class, //from package: com.dorvano.getirtaxi.di
          LocalBasketDataModule.class, //from package: com.dorvano.local.basket.di
          LocationPermissionActivityModule.class, //from package: com.dorvano.core.feature.locationpermission
          LoyaltyListModule.class, //from package: com.dorvano.food.loyalty.list
          LoyaltyModule.class, //from package: com.dorvano.food.loyalty.detail
          MarketCampaignModule.class, //from package: com.dorvano.market.feature.promodetail
          MarketCheckoutModule.class, //from package: com.dorvano.market.feature.checkout
          MarketMainModule.class, //from package: com.dorvano.market.feature.main
          MarketPaymentOptionsModule.class, //from package: com.dorvano.market.feature.paymentoptions
          MarketPromptFactoryModule.class, //from package: com.dorvano.market.common
          MarketReferAFriendModule.class, //from package: com.dorvano.market.feature.referafriend
          MarketSelectPromoPopUpModule.class, //from package: com.dorvano.market.feature.promoselection
          MarketTipModule.class, //from package: com.dorvano.market.feature.tip
          MasterPassModule.class, //from package: com.dorvano.core.feature.masterpass.v2
          MobilExpressWebViewModule.class, //from package: com.dorvano.food.feature.mobilexpress
          MoovActivityModule.class, //from package: com.dorvano.getirmoov.di
          NeYesemRouterModule.class, //from package: com.dorvano.neyesem.ui
          OnboardingActivityModule.class, //from package: com.dorvano.core.feature.onboarding
          OrderCompletionModule.class, //from package: com.dorvano.core.feature.ordercompletion
          OrderDetailModule.class, //from package: com.dorvano.market.feature.orderdetail
          OrderSuccessModule.class, //from package: com.dorvano.core.feature.ordersuccess
          OrdersModule.class, //from package: com.dorvano.market.feature.orderlist
          PaymentHelperModule.class, //from package: com.dorvano.core.injection.dependencies
          PermissionModule.class, //from package: com.dorvano.core.injection.dependencies
          ProductDetailPopUpModule.class, //from package: com.dorvano.market.feature.productdetail
          ProductsModule.class, //from package: com.dorvano.market.feature.products
          ProfileApiModule.class, //from package: com.dorvano.profile
          ProfilePaymentOptionsModule.class, //from package: com.dorvano.common.feature.profilepaymentoptions
          PromoProductListModule.class, //from package: com.dorvano.market.feature.promoproductlist
          PromoWalkthroughModule.class, //from package: com.dorvano.market.feature.promowalkthrough
          PromotionsRouterModule.class, //from package: com.dorvano.food.feature.promotion.di
          RateOrderModule.class, //from package: com.dorvano.market.feature.rateorder
          RecommendedRestaurantsModule.class, //from package: com.dorvano.food.recommendation
          RestaurantDetailPromptModule.class, //from package: com.dorvano.food.restaurantdetail.di
          RestaurantListModule.class, //from package: com.dorvano.food.restaurantlist
          RestaurantMenuModule.class, //from package: com.dorvano.food.feature.restaurantmenu
          ShopDetailModule.class, //from package: com.dorvano.getirartisan.feature.shopdetail.di
          SodexoWebViewModule.class, //from package: com.dorvano.food.feature.sodexo
          SpecialOffersModule.class, //from package: com.dorvano.food.feature.specialoffers
          SplashModule.class, //from package: com.dorvano.core.feature.splash
          SuggestProductPopUpModule.class, //from package: com.dorvano.market.feature.suggestproduct
          TaxiCheckoutModule.class, //from package: com.dorvano.getirtaxi.di.module
          TaxiHomeViewModelModule.class, //from package: com.dorvano.getirtaxi.di.module
          TaxiNavigationModule.class, //from package: com.dorvano.getirtaxi.di.module
          TaxiPaymentHelperModule.class, //from package: com.dorvano.getirtaxi.di.module
          TaxiPaymentOptionsModule.class, //from package: com.dorvano.getirtaxi.di.module
          TrackOrderDetailModule.class, //from package: com.dorvano.core.feature.trackorderdetail
          TrackOrderModule.class, //from package: com.dorvano.market.feature.track
          ViewModelFactoryModule.class, //from package: com.dorvano.commonlibrary.di.module
          WaterCampaignModule.class, //from package: com.dorvano.water.temp.di
          WaterCheckoutModule.class, //from package: com.dorvano.water.temp.di
          WaterMainModule.class, //from package: com.dorvano.water.temp.di
          WaterSelectPromoPopUpModule.class, //from package: com.dorvano.water.temp.di
          WaterTipModule.class, //from package: com.dorvano.water.temp.di
          WaterTrackOrderModule.class, //from package: com.dorvano.water.temp.di
      }
  )
  @ActivityScoped
  public abstract static class ActivityC implements BottomSheetsActivity_GeneratedInjector,
      BottomSheetActivity_GeneratedInjector,
      ProfilePaymentOptionsActivity_GeneratedInjector,
      AccountManagementActivity_GeneratedInjector,
      DeletedAccountActivity_GeneratedInjector,
      ActivationActivity_GeneratedInjector,
      AddressActivity_GeneratedInjector,
      AddressListActivity_GeneratedInjector,
      AddressListComposeActivity_GeneratedInjector,
      CommunicationPermissionsActivity_GeneratedInjector,
      CountryCodePopUpActivity_GeneratedInjector,
      DataManagementActivity_GeneratedInjector,
      GlobalSearchActivity_GeneratedInjector,
      InvoiceAddActivity_GeneratedInjector,
      InvoiceCountryPopUpActivity_GeneratedInjector,
      InvoiceOptionsActivity_GeneratedInjector,
      LandingActivity_GeneratedInjector,
      LanguagePopUpActivity_GeneratedInjector,
      LocationPermissionActivity_GeneratedInjector,
      LoginSettingsActivity_GeneratedInjector,
      MasterPassActivity_GeneratedInjector,
      MobilExpressWebViewActivity_GeneratedInjector,
      NotificationPermissionActivity_GeneratedInjector,
      NotificationPermissionNewActivity_GeneratedInjector,
      OnboardingActivity_GeneratedInjector,
      OrderCompletionActivity_GeneratedInjector,
      OrderSuccessActivity_GeneratedInjector,
      SignInActivity_GeneratedInjector,
      SplashActivity_GeneratedInjector,
      TrackOrderDetailActivity_GeneratedInjector,
      UpdateClientInfoActivity_GeneratedInjector,
      GAWebViewActivity_GeneratedInjector,
      CustomerSupportActivity_GeneratedInjector,
      DonationSuccessActivity_GeneratedInjector,
      DonationLandingActivity_GeneratedInjector,
      DonationPaymentActivity_GeneratedInjector,
      CommunicationAnnouncementDetailActivity_GeneratedInjector,
      CommunicationNotificationCenterActivity_GeneratedInjector,
      FXActivity_GeneratedInjector,
      GFSplashActivity_GeneratedInjector,
      AccountActivity_GeneratedInjector,
      AccountCalculationActivity_GeneratedInjector,
      GFBaseActivity_GeneratedInjector,
      GFBNPLActivity_GeneratedInjector,
      ApplicableProductsActivity_GeneratedInjector,
      CardAccountCheckActivity_GeneratedInjector,
      CardDebtAutoPaymentActivity_GeneratedInjector,
      CardActivationActivity_GeneratedInjector,
      CardDebtPaymentActivity_GeneratedInjector,
      CardCreatePasswordActivity_GeneratedInjector,
      CashAdvanceActivity_GeneratedInjector,
      ChangeStatementDateActivity_GeneratedInjector,
      CreditCardLimitActivity_GeneratedInjector,
      CardsCreditCardApplicationActivity_GeneratedInjector,
      DebitCardApplicationActivity_GeneratedInjector,
      DigitalSlipActivity_GeneratedInjector,
      DigitalStatementActivity_GeneratedInjector,
      MyCardsActivity_GeneratedInjector,
      ProfileCardSettingsActivity_GeneratedInjector,
      RenewActivity_GeneratedInjector,
      SeeAllCardsActivity_GeneratedInjector,
      SetDefaultAccountActivity_GeneratedInjector,
      CardsSuccessPageActivity_GeneratedInjector,
      VirtualCreditCardLimitActivity_GeneratedInjector,
      VirtualDebitCardLimitActivity_GeneratedInjector,
      GFWebViewActivity_GeneratedInjector,
      CampaignDetailActivity_GeneratedInjector,
      HubActivity_GeneratedInjector,
      DashboardMissingPartsActivity_GeneratedInjector,
      NotificationActivity_GeneratedInjector,
      GFMainDashboardActivity_GeneratedInjector,
      GFAddAddressWithMapActivity_GeneratedInjector,
      GFAddressListActivity_GeneratedInjector,
      ProfileActivity_GeneratedInjector,
      NearestAtmOrBranchActivity_GeneratedInjector,
      TrackingActivity_GeneratedInjector,
      DOBDocumentReaderActivity_GeneratedInjector,
      CustomerDocumentSignerActivity_GeneratedInjector,
      InterruptionActivity_GeneratedInjector,
      DigitalOnboardingActivity_GeneratedInjector,
      ProductSelectionActivity_GeneratedInjector,
      KmhActivity_GeneratedInjector,
      KycActivity_GeneratedInjector,
      FastActivity_GeneratedInjector,
      MissingPartsActivity_GeneratedInjector,
      DobKycActivity_GeneratedInjector,
      LoginKycActivity_GeneratedInjector,
      LoanApplicationActivity_GeneratedInjector,
      LoanClosureActivity_GeneratedInjector,
      LoanInstallmentActivity_GeneratedInjector,
      LoanInterimPaymentActivity_GeneratedInjector,
      LoanListActivity_GeneratedInjector,
      LoanDetailsActivity_GeneratedInjector,
      LoanPaymentPlanActivity_GeneratedInjector,
      CalculationActivity_GeneratedInjector,
      RegisteredLoginActivity_GeneratedInjector,
      UnRegisteredLoginActivity_GeneratedInjector,
      SecurityFlowActivity_GeneratedInjector,
      WelcomingActivity_GeneratedInjector,
      TransferAndPaymentDeciderActivity_GeneratedInjector,
      TransferAndPaymentOcrActivity_GeneratedInjector,
      TransferDashboardActivity_GeneratedInjector,
      LimitPreferencesActivity_GeneratedInjector,
      PaymentDashboardActivity_GeneratedInjector,
      GFRouteDecisionActivity_GeneratedInjector,
      BNPLSDKCommunicationActivity_GeneratedInjector,
      BNPLSDKActivity_GeneratedInjector,
      FoodBasketPopUpActivity_GeneratedInjector,
      FavoriteRestaurantsActivity_GeneratedInjector,
      FoodCheckoutActivity_GeneratedInjector,
      FoodOrderDetailActivity_GeneratedInjector,
      FoodOrderListActivity_GeneratedInjector,
      FoodRateOrderActivity_GeneratedInjector,
      FoodInvoiceActivity_GeneratedInjector,
      FoodMainActivity_GeneratedInjector,
      com.dorvano.food.feature.mobilexpress.MobilExpressWebViewActivity_GeneratedInjector,
      FoodPaymentOtpActivity_GeneratedInjector,
      FoodPaymentOptionsActivity_GeneratedInjector,
      FoodCampaignActivity_GeneratedInjector,
      FoodSelectPromoPopUpActivity_GeneratedInjector,
      RestaurantMenuActivity_GeneratedInjector,
      FoodSelectPromoActivityNew_GeneratedInjector,
      SodexoWebViewActivity_GeneratedInjector,
      TicketWebViewActivity_GeneratedInjector,
      FoodTipPaymentActivity_GeneratedInjector,
      FoodTrackOrderActivity_GeneratedInjector,
      FilterAndSortActivity_GeneratedInjector,
      LoyaltyDetailActivity_GeneratedInjector,
      LoyaltyListActivity_GeneratedInjector,
      FoodProductDetailActivity_GeneratedInjector,
      RecommendedRestaurantsActivity_GeneratedInjector,
      RestaurantDetailActivity_GeneratedInjector,
      RestaurantListActivity_GeneratedInjector,
      ArtisanCheckoutActivity_GeneratedInjector,
      ArtisanSearchActivity_GeneratedInjector,
      FavoriteShopsActivity_GeneratedInjector,
      ArtisanLoyaltyDetailActivity_GeneratedInjector,
      ArtisanPaymentOptionsActivity_GeneratedInjector,
      ArtisanProductBottomSheetActivity_GeneratedInjector,
      ArtisanProductDetailActivity_GeneratedInjector,
      ArtisanCampaignActivity_GeneratedInjector,
      ArtisanSelectPromoPopUpActivity_GeneratedInjector,
      ShopDetailActivity_GeneratedInjector,
      ShopListActivity_GeneratedInjector,
      ArtisanTipPaymentActivity_GeneratedInjector,
      ArtisanTrackOrderActivity_GeneratedInjector,
      ArtisanVerticalDetailListActivity_GeneratedInjector,
      CategoryListActivity_GeneratedInjector,
      FeaturedShopsActivity_GeneratedInjector,
      ArtisanWalkthroughActivity_GeneratedInjector,
      MoovQRScannerActivity_GeneratedInjector,
      MoovOpportunityWalkthroughActivity_GeneratedInjector,
      MoovWhereToGoActivity_GeneratedInjector,
      MoovHomeActivity_GeneratedInjector,
      MoovCompleteRegistrationActivity_GeneratedInjector,
      MoovRentFinishControlActivity_GeneratedInjector,
      MoovSplashActivity_GeneratedInjector,
      TaxiAddressSelectionActivity_GeneratedInjector,
      TaxiAddressFromMapActivity_GeneratedInjector,
      TaxiChatActivity_GeneratedInjector,
      TaxiCheckoutActivity_GeneratedInjector,
      DonationActivity_GeneratedInjector,
      TaxiHomeActivity_GeneratedInjector,
      TaxiOnboardingActivity_GeneratedInjector,
      TaxiPaymentOptionsActivity_GeneratedInjector,
      MyDonationsActivity_GeneratedInjector,
      TaxiProfilePreferencesActivity_GeneratedInjector,
      TaxiPreviousTripHistoryActivity_GeneratedInjector,
      TaxiCampaignActivity_GeneratedInjector,
      TaxiCampaignDetailsActivity_GeneratedInjector,
      TaxiRateActivity_GeneratedInjector,
      TaxiSplashActivity_GeneratedInjector,
      TripCancelActivity_GeneratedInjector,
      ArtisanBasketPopUpActivity_GeneratedInjector,
      ArtisanOrderDetailActivity_GeneratedInjector,
      LocalsOrderListActivity_GeneratedInjector,
      PromosShopListActivity_GeneratedInjector,
      ArtisanPromoShopDetailActivity_GeneratedInjector,
      RateOrderActivity_GeneratedInjector,
      ArtisanReturnActivity_GeneratedInjector,
      ArtisanMainActivity_GeneratedInjector,
      BasketActivity_GeneratedInjector,
      MarketCheckoutActivity_GeneratedInjector,
      MarketCheckoutActivityNew_GeneratedInjector,
      FavoriteProductsActivity_GeneratedInjector,
      MarketMainActivity_GeneratedInjector,
      BasketDetailActivity_GeneratedInjector,
      MarketOrderDetailActivity_GeneratedInjector,
      OrdersActivity_GeneratedInjector,
      MarketPaymentOptionsActivity_GeneratedInjector,
      MarketPaymentOptionsActivityNew_GeneratedInjector,
      PochetteListPopUpActivity_GeneratedInjector,
      MarketProductDetailPopUpActivity_GeneratedInjector,
      MarketProductsActivity_GeneratedInjector,
      MarketCampaignActivity_GeneratedInjector,
      PromoProductListActivity_GeneratedInjector,
      MarketSelectPromoPopUpActivity_GeneratedInjector,
      PromoWalkthroughActivity_GeneratedInjector,
      MarketRateOrderActivity_GeneratedInjector,
      MarketReferAFriendActivity_GeneratedInjector,
      SuggestProductPopUpActivity_GeneratedInjector,
      MarketTipPaymentActivity_GeneratedInjector,
      TrackOrderActivity_GeneratedInjector,
      com.dorvano.moov.campaign.impl.presentation.CampaignDetailActivity_GeneratedInjector,
      CampaignSelectionActivity_GeneratedInjector,
      MoovCheckoutActivity_GeneratedInjector,
      MoovCleanRateActivity_GeneratedInjector,
      MoovReportDamageActivity_GeneratedInjector,
      MoovRentHistoryActivity_GeneratedInjector,
      InvoiceListActivity_GeneratedInjector,
      UpsertInvoiceActivity_GeneratedInjector,
      com.dorvano.moov.onboarding.impl.presentation.OnboardingActivity_GeneratedInjector,
      MoovPaymentOptionsActivity_GeneratedInjector,
      MoovMembershipInfoActivity_GeneratedInjector,
      MoovRateActivity_GeneratedInjector,
      MoovReferAFriendActivity_GeneratedInjector,
      MoovRentCancelActivity_GeneratedInjector,
      MoovOpenDoorLoadingActivity_GeneratedInjector,
      MoovPreRentControlActivity_GeneratedInjector,
      MoovTutorialActivity_GeneratedInjector,
      VehiclesAndPricesActivity_GeneratedInjector,
      MoovWebViewActivity_GeneratedInjector,
      NeYesemMainActivity_GeneratedInjector,
      SubscriptionCancellationActivity_GeneratedInjector,
      SubscriptionCheckoutActivity_GeneratedInjector,
      SubscriptionLandingActivity_GeneratedInjector,
      SubscriptionManageMemberActivity_GeneratedInjector,
      SubscriptionInvoicesActivity_GeneratedInjector,
      SubscriptionPaymentOptionsActivity_GeneratedInjector,
      GetirTableActivity_GeneratedInjector,
      CarboyBpaInfoPopUpActivity_GeneratedInjector,
      CarboyInfoPopUpActivity_GeneratedInjector,
      WaterBasketPopupActivity_GeneratedInjector,
      WaterCheckoutActivity_GeneratedInjector,
      WaterMainActivity_GeneratedInjector,
      WaterOrderDetailActivity_GeneratedInjector,
      WaterPaymentOptionsActivity_GeneratedInjector,
      WaterPreviousOrdersActivity_GeneratedInjector,
      WaterProductDetailPopUpActivity_GeneratedInjector,
      WaterCampaignActivity_GeneratedInjector,
      WaterSelectPromoPopUpActivity_GeneratedInjector,
      WaterRateOrderActivity_GeneratedInjector,
      WaterTipPaymentActivity_GeneratedInjector,
      WaterTrackOrderActivity_GeneratedInjector,
      WaterProductListActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    // Members-injection methods, one per activity, plus the entry points for child component builders.
    @Override
    public abstract void injectFoodProductDetailActivity(FoodProductDetailActivity activity);

    // This rule holds for the method above and for every inject method in this type: the method
    // name and parameter type must match the declaration in the activity's injector interface
    // exactly, and @Override makes any mismatch a compile error. The order of the methods carries
    // no meaning. Members injection fills the @Inject fields and @Inject methods of the declared
    // parameter type and its supertypes. If an activity is injected twice, its fields are assigned
    // again: unscoped bindings give new objects, while @ActivityScoped bindings give the same
    // object as before.
    @Override
    public abstract void injectRenewActivity(RenewActivity activity);

    // AddressActivity comes from com.dorvano.core.feature.address. GFAddAddressWithMapActivity and
    // TaxiAddressSelectionActivity are separate classes with their own methods.
    @Override
    public abstract void injectAddressActivity(AddressActivity activity);

    @Override
    public abstract void injectWaterBasketPopupActivity(WaterBasketPopupActivity activity);

    // Injection is keyed on the declared parameter type, not the runtime class. If a subclass
    // instance is passed here, only fields declared by GFBaseActivity and its supertypes are
    // filled. Fields the subclass adds stay unset unless that subclass's own inject method is
    // called.
    @Override
    public abstract void injectGFBaseActivity(GFBaseActivity activity);

    // ProfilePaymentOptionsActivity comes from com.dorvano.common.feature.profilepaymentoptions. The
    // market, food, artisan, water, taxi, moov and subscription payment-options activities are all
    // separate classes, each with its own inject method.
    @Override
    public abstract void injectProfilePaymentOptionsActivity(ProfilePaymentOptionsActivity activity);

    @Override
    public abstract void injectArtisanProductBottomSheetActivity(ArtisanProductBottomSheetActivity activity);

    @Override
    public abstract void injectWaterTrackOrderActivity(WaterTrackOrderActivity activity);

    // MarketCheckoutActivity and MarketCheckoutActivityNew are both injected from this one graph.
    // MarketCheckoutModule and CheckoutModule are both installed, so each of them must avoid
    // binding a key that the other also binds.
    @Override
    public abstract void injectMarketCheckoutActivity(MarketCheckoutActivity activity);

    // The simple name CampaignDetailActivity resolves to the class in
    // com.dorvano.finance.gfdashboard.ui.campaign.campaigndetail. The class of the same name in
    // com.dorvano.moov.campaign.impl.presentation goes through injectMoovCampaignDetailActivity.
    @Override
    public abstract void injectCampaignDetailActivity(CampaignDetailActivity activity);

    @Override
    public abstract void injectTaxiCampaignDetailsActivity(TaxiCampaignDetailsActivity activity);

    @Override
    public abstract void injectLocationPermissionActivity(LocationPermissionActivity activity);

    // GFRouteDecisionActivity comes from com.dorvano.finance.gfnotification.impl.ui.
    @Override
    public abstract void injectGFRouteDecisionActivity(GFRouteDecisionActivity activity);

    @Override
    public abstract void injectWaterSelectPromoPopUpActivity(WaterSelectPromoPopUpActivity activity);

    @Override
    public abstract void injectLoanClosureActivity(LoanClosureActivity activity);

    @Override
    public abstract void injectArtisanLoyaltyDetailActivity(ArtisanLoyaltyDetailActivity activity);

    @Override
    public abstract void injectNeYesemMainActivity(NeYesemMainActivity activity);

    // Entry point declared by FragmentComponentManager.FragmentComponentBuilderEntryPoint. Each
    // call returns a new builder. A fragment component built from it is a child of this activity's
    // component, so the fragment sees every binding listed above and the same @ActivityScoped
    // instances as its host activity.
    @Override
    public abstract FragmentComponentBuilder fragmentComponentBuilder();

    @Override
    public abstract void injectSodexoWebViewActivity(SodexoWebViewActivity activity);

    @Override
    public abstract void injectLoanInstallmentActivity(LoanInstallmentActivity activity);

    @Override
    public abstract void injectGFSplashActivity(GFSplashActivity activity);

    @Override
    public abstract void injectGAWebViewActivity(GAWebViewActivity activity);

    @Override
    public abstract void injectMoovPaymentOptionsActivity(MoovPaymentOptionsActivity activity);

    // CalculationActivity comes from the gfloans simulation package. AccountCalculationActivity
    // from gfacc is injected separately by injectAccountCalculationActivity.
    @Override
    public abstract void injectCalculationActivity(CalculationActivity activity);

    @Override
    public abstract void injectTransferAndPaymentOcrActivity(TransferAndPaymentOcrActivity activity);

    // This is BottomSheetsActivity from com.dorvano.bottomsheets.ui.main, not BottomSheetActivity
    // from the common bottomsheet package.
    @Override
    public abstract void injectBottomSheetsActivity(BottomSheetsActivity activity);

    @Override
    public abstract void injectPromosShopListActivity(PromosShopListActivity activity);

    @Override
    public abstract void injectLimitPreferencesActivity(LimitPreferencesActivity activity);

    @Override
    public abstract void injectBasketDetailActivity(BasketDetailActivity activity);

    @Override
    public abstract void injectFoodCampaignActivity(FoodCampaignActivity activity);

    @Override
    public abstract void injectHubActivity(HubActivity activity);

    @Override
    public abstract void injectMarketProductsActivity(MarketProductsActivity activity);

    @Override
    public abstract void injectFavoriteProductsActivity(FavoriteProductsActivity activity);

    @Override
    public abstract void injectMoovMembershipInfoActivity(MoovMembershipInfoActivity activity);

    @Override
    public abstract void injectPochetteListPopUpActivity(PochetteListPopUpActivity activity);

    @Override
    public abstract void injectRecommendedRestaurantsActivity(RecommendedRestaurantsActivity activity);

    @Override
    public abstract void injectTrackingActivity(TrackingActivity activity);

    @Override
    public abstract void injectNearestAtmOrBranchActivity(NearestAtmOrBranchActivity activity);

    @Override
    public abstract void injectCountryCodePopUpActivity(CountryCodePopUpActivity activity);

    @Override
    public abstract void injectLoanApplicationActivity(LoanApplicationActivity activity);

    @Override
    public abstract void injectCategoryListActivity(CategoryListActivity activity);

    @Override
    public abstract void injectCommunicationAnnouncementDetailActivity(CommunicationAnnouncementDetailActivity activity);

    @Override
    public abstract void injectLoyaltyDetailActivity(LoyaltyDetailActivity activity);

    // This is BottomSheetActivity from com.dorvano.common.feature.bottomsheet. It is a different
    // class from BottomSheetsActivity in com.dorvano.bottomsheets.ui.main, which has its own method;
    // the two names differ only by one letter.
    @Override
    public abstract void injectBottomSheetActivity(BottomSheetActivity activity);

    @Override
    public abstract void injectShopDetailActivity(ShopDetailActivity activity);

    @Override
    public abstract void injectCommunicationNotificationCenterActivity(CommunicationNotificationCenterActivity activity);

    @Override
    public abstract void injectMyCardsActivity(MyCardsActivity activity);

    @Override
    public abstract void injectArtisanCampaignActivity(ArtisanCampaignActivity activity);

    @Override
    public abstract void injectCampaignSelectionActivity(CampaignSelectionActivity activity);

    @Override
    public abstract void injectCashAdvanceActivity(CashAdvanceActivity activity);

    @Override
    public abstract void injectLoginSettingsActivity(LoginSettingsActivity activity);

    @Override
    public abstract void injectWaterCampaignActivity(WaterCampaignActivity activity);

    @Override
    public abstract void injectMoovReferAFriendActivity(MoovReferAFriendActivity activity);

    @Override
    public abstract void injectMoovCleanRateActivity(MoovCleanRateActivity activity);

    @Override
    public abstract void injectDOBDocumentReaderActivity(DOBDocumentReaderActivity activity);

    @Override
    public abstract void injectFavoriteRestaurantsActivity(FavoriteRestaurantsActivity activity);

    @Override
    public abstract void injectDigitalSlipActivity(DigitalSlipActivity activity);

    // FoodSelectPromoActivityNew comes from com.dorvano.food.feature.selectpromo.
    // FoodSelectPromoPopUpActivity from promoselection is a separate class with its own method.
    @Override
    public abstract void injectFoodSelectPromoActivityNew(FoodSelectPromoActivityNew activity);

    @Override
    public abstract void injectWaterPaymentOptionsActivity(WaterPaymentOptionsActivity activity);

    @Override
    public abstract void injectWaterMainActivity(WaterMainActivity activity);

    // ArtisanPromoShopDetailActivity is imported from com.dorvano.local.promoshoplist.ui.fragments,
    // but it is injected here as an activity.
    @Override
    public abstract void injectArtisanPromoShopDetailActivity(ArtisanPromoShopDetailActivity activity);

    @Override
    public abstract void injectMoovRentFinishControlActivity(MoovRentFinishControlActivity activity);

    @Override
    public abstract void injectMarketTipPaymentActivity(MarketTipPaymentActivity activity);

    @Override
    public abstract void injectGFMainDashboardActivity(GFMainDashboardActivity activity);

    @Override
    public abstract void injectCarboyBpaInfoPopUpActivity(CarboyBpaInfoPopUpActivity activity);

    @Override
    public abstract void injectSubscriptionInvoicesActivity(SubscriptionInvoicesActivity activity);

    @Override
    public abstract void injectMarketPaymentOptionsActivity(MarketPaymentOptionsActivity activity);

    @Override
    public abstract void injectArtisanCheckoutActivity(ArtisanCheckoutActivity activity);

    @Override
    public abstract void injectMoovTutorialActivity(MoovTutorialActivity activity);

    @Override
    public abstract void injectWaterCheckoutActivity(WaterCheckoutActivity activity);

    @Override
    public abstract void injectMarketProductDetailPopUpActivity(MarketProductDetailPopUpActivity activity);

    @Override
    public abstract void injectSubscriptionCheckoutActivity(SubscriptionCheckoutActivity activity);

    @Override
    public abstract void injectPromoWalkthroughActivity(PromoWalkthroughActivity activity);

    @Override
    public abstract void injectFoodTrackOrderActivity(FoodTrackOrderActivity activity);

    @Override
    public abstract void injectCardAccountCheckActivity(CardAccountCheckActivity activity);

    @Override
    public abstract void injectMarketSelectPromoPopUpActivity(MarketSelectPromoPopUpActivity activity);

    @Override
    public abstract void injectGFAddAddressWithMapActivity(GFAddAddressWithMapActivity activity);

    @Override
    public abstract void injectCardsCreditCardApplicationActivity(CardsCreditCardApplicationActivity activity);

    @Override
    public abstract void injectRestaurantMenuActivity(RestaurantMenuActivity activity);

    @Override
    public abstract void injectAccountCalculationActivity(AccountCalculationActivity activity);

    @Override
    public abstract void injectFoodPaymentOtpActivity(FoodPaymentOtpActivity activity);

    @Override
    public abstract void injectMoovRateActivity(MoovRateActivity activity);

    @Override
    public abstract void injectChangeStatementDateActivity(ChangeStatementDateActivity activity);

    // AddressListComposeActivity shares its package, and AddressListModule, with
    // AddressListActivity. Both activities see the bindings of that module and of every other
    // module in the list.
    @Override
    public abstract void injectAddressListComposeActivity(AddressListComposeActivity activity);

    @Override
    public abstract void injectMasterPassActivity(MasterPassActivity activity);

    @Override
    public abstract void injectArtisanProductDetailActivity(ArtisanProductDetailActivity activity);

    @Override
    public abstract void injectSignInActivity(SignInActivity activity);

    @Override
    public abstract void injectTaxiAddressFromMapActivity(TaxiAddressFromMapActivity activity);

    @Override
    public abstract void injectTaxiChatActivity(TaxiChatActivity activity);

    @Override
    public abstract void injectMarketCampaignActivity(MarketCampaignActivity activity);

    // TrackOrderDetailActivity comes from com.dorvano.core.feature.trackorderdetail. It is not the
    // market TrackOrderActivity.
    @Override
    public abstract void injectTrackOrderDetailActivity(TrackOrderDetailActivity activity);

    @Override
    public abstract void injectTaxiProfilePreferencesActivity(TaxiProfilePreferencesActivity activity);

    @Override
    public abstract void injectMarketOrderDetailActivity(MarketOrderDetailActivity activity);

    @Override
    public abstract void injectArtisanReturnActivity(ArtisanReturnActivity activity);

    @Override
    public abstract void injectProductSelectionActivity(ProductSelectionActivity activity);

    @Override
    public abstract void injectDataManagementActivity(DataManagementActivity activity);

    @Override
    public abstract void injectTransferDashboardActivity(TransferDashboardActivity activity);

    @Override
    public abstract void injectFilterAndSortActivity(FilterAndSortActivity activity);

    @Override
    public abstract void injectMoovHomeActivity(MoovHomeActivity activity);

    @Override
    public abstract void injectFavoriteShopsActivity(FavoriteShopsActivity activity);

    @Override
    public abstract void injectMarketRateOrderActivity(MarketRateOrderActivity activity);

    @Override
    public abstract void injectInvoiceAddActivity(InvoiceAddActivity activity);

    // MarketCheckoutActivityNew comes from com.dorvano.market.feature.checkoutmvvm. It shares the
    // component with MarketCheckoutActivity.
    @Override
    public abstract void injectMarketCheckoutActivityNew(MarketCheckoutActivityNew activity);

    @Override
    public abstract void injectFoodSelectPromoPopUpActivity(FoodSelectPromoPopUpActivity activity);

    // NotificationActivity comes from com.dorvano.finance.gfdashboard.ui.dashboard.notification. It
    // is unrelated to NotificationPermissionActivity and NotificationPermissionNewActivity, which
    // are injected separately.
    @Override
    public abstract void injectNotificationActivity(NotificationActivity activity);

    @Override
    public abstract void injectDonationSuccessActivity(DonationSuccessActivity activity);

    @Override
    public abstract void injectRegisteredLoginActivity(RegisteredLoginActivity activity);

    // ArtisanMainActivity is imported from com.dorvano.local.ui, not from the com.dorvano.getirartisan
    // packages.
    @Override
    public abstract void injectArtisanMainActivity(ArtisanMainActivity activity);

    @Override
    public abstract void injectFoodInvoiceActivity(FoodInvoiceActivity activity);

    @Override
    public abstract void injectTaxiRateActivity(TaxiRateActivity activity);

    @Override
    public abstract void injectArtisanTrackOrderActivity(ArtisanTrackOrderActivity activity);

    @Override
    public abstract void injectArtisanPaymentOptionsActivity(ArtisanPaymentOptionsActivity activity);

    @Override
    public abstract void injectOrderCompletionActivity(OrderCompletionActivity activity);

    @Override
    public abstract void injectDonationLandingActivity(DonationLandingActivity activity);

    @Override
    public abstract void injectWaterPreviousOrdersActivity(WaterPreviousOrdersActivity activity);

    @Override
    public abstract void injectDigitalStatementActivity(DigitalStatementActivity activity);

    // The simple name MobilExpressWebViewActivity here is the class imported from
    // com.dorvano.food.feature.mobilexpress. The class of the same name in
    // com.dorvano.core.feature.mobilexpress is injected by injectCoreMobilExpressWebViewActivity.
    // Changing which of the two is imported breaks both overrides.
    @Override
    public abstract void injectFoodMobilExpressWebViewActivity(MobilExpressWebViewActivity activity);

    @Override
    public abstract void injectKmhActivity(KmhActivity activity);

    @Override
    public abstract void injectFoodTipPaymentActivity(FoodTipPaymentActivity activity);

    @Override
    public abstract void injectFoodOrderDetailActivity(FoodOrderDetailActivity activity);

    // Entry point declared by DefaultViewModelFactories.ActivityEntryPoint. Hilt reads it when it
    // builds the default ViewModelProvider.Factory for a Hilt activity, so the activity-level view
    // model factory depends on this method being present on the component.
    @Override
    public abstract DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory();

    // AddressListActivity comes from com.dorvano.core.feature.addresslist.
    // AddressListComposeActivity in the same package and GFAddressListActivity in the finance
    // dashboard are injected by their own methods.
    @Override
    public abstract void injectAddressListActivity(AddressListActivity activity);

    // ArtisanOrderDetailActivity is imported from com.dorvano.local.orderdetail.ui, and its module
    // ArtisanOrderDetailModule from com.dorvano.local.orderdetail.di.
    @Override
    public abstract void injectArtisanOrderDetailActivity(ArtisanOrderDetailActivity activity);

    // The core class is spelled out in full because its simple name is taken by the imported food
    // class. Its injector interface, by contrast, is the one imported by simple name, while the
    // food injector is spelled out in full in the implements list.
    @Override
    public abstract void injectCoreMobilExpressWebViewActivity(com.dorvano.core.feature.mobilexpress.MobilExpressWebViewActivity activity);

    // MarketPaymentOptionsActivityNew comes from the paymentoptionsmvvm subpackage.
    // MarketPaymentOptionsActivity is injected separately, and both see the same module set.
    @Override
    public abstract void injectMarketPaymentOptionsActivityNew(MarketPaymentOptionsActivityNew activity);

    // Set of view model classes that Hilt's view model factory builds itself, through
    // getViewModelComponentBuilder. A requested view model whose class is not in this set goes to
    // the delegate factory instead. The raw Map type is left unparameterised and must stay
    // compatible with the declaration in
    // HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint.
    @Override
    @HiltViewModelMap.KeySet
    public abstract Map getHiltViewModelKeys();

    @Override
    public abstract void injectTripCancelActivity(TripCancelActivity activity);

    @Override
    public abstract void injectTaxiCampaignActivity(TaxiCampaignActivity activity);

    // RateOrderActivity here comes from com.dorvano.local.rateorder.ui. The market, food and water
    // rating activities each have their own method and injector.
    @Override
    public abstract void injectRateOrderActivity(RateOrderActivity activity);

    @Override
    public abstract void injectMoovCheckoutActivity(MoovCheckoutActivity activity);

    // Builder for the view model child component. In Hilt's hierarchy the view model component
    // sits under the retained component, not under this one. Objects scoped to @ActivityScoped
    // here are therefore not what a view model receives, and a view model outlives the component
    // that handed out this builder.
    @Override
    public abstract ViewModelComponentBuilder getViewModelComponentBuilder();

    // Entry point declared by ViewComponentManager.ViewComponentBuilderEntryPoint. Views injected
    // through this builder get a child component of this one, so they share the activity's
    // @ActivityScoped instances rather than getting their own.
    @Override
    public abstract ViewComponentBuilder viewComponentBuilder();

    @Override
    public abstract void injectWaterProductDetailPopUpActivity(WaterProductDetailPopUpActivity activity);

    @Override
    public abstract void injectLandingActivity(LandingActivity activity);

    @Override
    public abstract void injectTaxiOnboardingActivity(TaxiOnboardingActivity activity);

    @Override
    public abstract void injectTaxiPreviousTripHistoryActivity(TaxiPreviousTripHistoryActivity activity);

    // BNPLSDKActivity comes from com.dorvano.finance.sdk.bnpl.impl.feature.main.
    // BNPLSDKCommunicationActivity and GFBNPLActivity are separate classes.
    @Override
    public abstract void injectBNPLSDKActivity(BNPLSDKActivity activity);

    @Override
    public abstract void injectOrdersActivity(OrdersActivity activity);

    @Override
    public abstract void injectMarketMainActivity(MarketMainActivity activity);

    @Override
    public abstract void injectWaterRateOrderActivity(WaterRateOrderActivity activity);

    // InvoiceListActivity comes from com.dorvano.moov.invoice.impl.presentation, as does
    // UpsertInvoiceActivity. The core invoice activities are InvoiceAddActivity,
    // InvoiceOptionsActivity and InvoiceCountryPopUpActivity.
    @Override
    public abstract void injectInvoiceListActivity(InvoiceListActivity activity);

    @Override
    public abstract void injectSuggestProductPopUpActivity(SuggestProductPopUpActivity activity);

    @Override
    public abstract void injectMoovSplashActivity(MoovSplashActivity activity);

    @Override
    public abstract void injectRestaurantDetailActivity(RestaurantDetailActivity activity);

    @Override
    public abstract void injectLoginKycActivity(LoginKycActivity activity);

    @Override
    public abstract void injectFoodBasketPopUpActivity(FoodBasketPopUpActivity activity);

    // SplashActivity comes from com.dorvano.core.feature.splash. The finance, moov and taxi splash
    // activities each have their own method.
    @Override
    public abstract void injectSplashActivity(SplashActivity activity);

    @Override
    public abstract void injectMoovWebViewActivity(MoovWebViewActivity activity);

    // BasketActivity comes from com.dorvano.market.feature.basket. BasketDetailActivity from
    // com.dorvano.market.feature.newbasket is a separate class with its own injector.
    @Override
    public abstract void injectBasketActivity(BasketActivity activity);

    @Override
    public abstract void injectRestaurantListActivity(RestaurantListActivity activity);

    @Override
    public abstract void injectCustomerSupportActivity(CustomerSupportActivity activity);

    @Override
    public abstract void injectUpdateClientInfoActivity(UpdateClientInfoActivity activity);

    @Override
    public abstract void injectCardDebtPaymentActivity(CardDebtPaymentActivity activity);

    @Override
    public abstract void injectDigitalOnboardingActivity(DigitalOnboardingActivity activity);

    @Override
    public abstract void injectSubscriptionManageMemberActivity(SubscriptionManageMemberActivity activity);

    // The simple name OnboardingActivity resolves to com.dorvano.core.feature.onboarding.activities.
    // The moov class of the same name is injected by injectMoovOnboardingActivity.
    @Override
    public abstract void injectOnboardingActivity(OnboardingActivity activity);

    @Override
    public abstract void injectMoovOpenDoorLoadingActivity(MoovOpenDoorLoadingActivity activity);

    @Override
    public abstract void injectGFAddressListActivity(GFAddressListActivity activity);

    @Override
    public abstract void injectPaymentDashboardActivity(PaymentDashboardActivity activity);

    @Override
    public abstract void injectTaxiSplashActivity(TaxiSplashActivity activity);

    @Override
    public abstract void injectPromoProductListActivity(PromoProductListActivity activity);

    @Override
    public abstract void injectWaterOrderDetailActivity(WaterOrderDetailActivity activity);

    @Override
    public abstract void injectNotificationPermissionActivity(NotificationPermissionActivity activity);

    @Override
    public abstract void injectLoanPaymentPlanActivity(LoanPaymentPlanActivity activity);

    @Override
    public abstract void injectAccountManagementActivity(AccountManagementActivity activity);

    @Override
    public abstract void injectCardsSuccessPageActivity(CardsSuccessPageActivity activity);

    @Override
    public abstract void injectInterruptionActivity(InterruptionActivity activity);

    @Override
    public abstract void injectVirtualDebitCardLimitActivity(VirtualDebitCardLimitActivity activity);

    @Override
    public abstract void injectGlobalSearchActivity(GlobalSearchActivity activity);

    @Override
    public abstract void injectFeaturedShopsActivity(FeaturedShopsActivity activity);

    @Override
    public abstract void injectApplicableProductsActivity(ApplicableProductsActivity activity);

    @Override
    public abstract void injectMoovReportDamageActivity(MoovReportDamageActivity activity);

    @Override
    public abstract void injectTaxiHomeActivity(TaxiHomeActivity activity);

    // KycActivity comes from com.dorvano.finance.gfkyc.base. FastActivity, DobKycActivity and
    // LoginKycActivity each have their own method. Injecting one of them through this method would
    // fill only KycActivity's fields, because injection follows the declared parameter type.
    @Override
    public abstract void injectKycActivity(KycActivity activity);

    @Override
    public abstract void injectMoovWhereToGoActivity(MoovWhereToGoActivity activity);

    @Override
    public abstract void injectGFWebViewActivity(GFWebViewActivity activity);

    @Override
    public abstract void injectDeletedAccountActivity(DeletedAccountActivity activity);

    @Override
    public abstract void injectLoanListActivity(LoanListActivity activity);

    @Override
    public abstract void injectOrderSuccessActivity(OrderSuccessActivity activity);

    @Override
    public abstract void injectFoodRateOrderActivity(FoodRateOrderActivity activity);

    @Override
    public abstract void injectTransferAndPaymentDeciderActivity(TransferAndPaymentDeciderActivity activity);

    @Override
    public abstract void injectMoovPreRentControlActivity(MoovPreRentControlActivity activity);

    @Override
    public abstract void injectFastActivity(FastActivity activity);

    @Override
    public abstract void injectMoovRentHistoryActivity(MoovRentHistoryActivity activity);

    @Override
    public abstract void injectLanguagePopUpActivity(LanguagePopUpActivity activity);

    @Override
    public abstract void injectVehiclesAndPricesActivity(VehiclesAndPricesActivity activity);

    // DonationActivity comes from com.dorvano.getirtaxi.feature.donation. The donation landing,
    // payment and success activities in com.dorvano.donation are separate classes.
    @Override
    public abstract void injectDonationActivity(DonationActivity activity);

    @Override
    public abstract void injectLoanDetailsActivity(LoanDetailsActivity activity);

    @Override
    public abstract void injectDebitCardApplicationActivity(DebitCardApplicationActivity activity);

    // Fully qualified because CampaignDetailActivity is already imported from the finance
    // dashboard package. The method name differs from injectCampaignDetailActivity so that each
    // injector interface can keep its own method.
    @Override
    public abstract void injectMoovCampaignDetailActivity(com.dorvano.moov.campaign.impl.presentation.CampaignDetailActivity activity);

    @Override
    public abstract void injectTicketWebViewActivity(TicketWebViewActivity activity);

    @Override
    public abstract void injectCustomerDocumentSignerActivity(CustomerDocumentSignerActivity activity);

    @Override
    public abstract void injectSubscriptionLandingActivity(SubscriptionLandingActivity activity);

    @Override
    public abstract void injectFoodCheckoutActivity(FoodCheckoutActivity activity);

    @Override
    public abstract void injectWelcomingActivity(WelcomingActivity activity);

    @Override
    public abstract void injectProfileCardSettingsActivity(ProfileCardSettingsActivity activity);

    @Override
    public abstract void injectActivationActivity(ActivationActivity activity);

    @Override
    public abstract void injectUpsertInvoiceActivity(UpsertInvoiceActivity activity);

    @Override
    public abstract void injectMoovRentCancelActivity(MoovRentCancelActivity activity);

    @Override
    public abstract void injectUnRegisteredLoginActivity(UnRegisteredLoginActivity activity);

    @Override
    public abstract void injectCardDebtAutoPaymentActivity(CardDebtAutoPaymentActivity activity);

    @Override
    public abstract void injectVirtualCreditCardLimitActivity(VirtualCreditCardLimitActivity activity);

    // DashboardMissingPartsActivity comes from
    // com.dorvano.finance.gfdashboard.ui.dashboard.missingparts. It is distinct from
    // MissingPartsActivity in the gfkyc package.
    @Override
    public abstract void injectDashboardMissingPartsActivity(DashboardMissingPartsActivity activity);

    @Override
    public abstract void injectTaxiAddressSelectionActivity(TaxiAddressSelectionActivity activity);

    @Override
    public abstract void injectFXActivity(FXActivity activity);

    @Override
    public abstract void injectArtisanVerticalDetailListActivity(ArtisanVerticalDetailListActivity activity);

    @Override
    public abstract void injectCreditCardLimitActivity(CreditCardLimitActivity activity);

    // MissingPartsActivity comes from com.dorvano.finance.gfkyc.dashboard.missingparts.ui.
    // DashboardMissingPartsActivity from the gfdashboard package is a separate class with its own
    // method.
    @Override
    public abstract void injectMissingPartsActivity(MissingPartsActivity activity);

    @Override
    public abstract void injectSubscriptionPaymentOptionsActivity(SubscriptionPaymentOptionsActivity activity);

    @Override
    public abstract void injectSeeAllCardsActivity(SeeAllCardsActivity activity);

    @Override
    public abstract void injectSubscriptionCancellationActivity(SubscriptionCancellationActivity activity);

    @Override
    public abstract void injectArtisanSearchActivity(ArtisanSearchActivity activity);

    @Override
    public abstract void injectTaxiCheckoutActivity(TaxiCheckoutActivity activity);

    @Override
    public abstract void injectWaterTipPaymentActivity(WaterTipPaymentActivity activity);

    @Override
    public abstract void injectFoodPaymentOptionsActivity(FoodPaymentOptionsActivity activity);

    @Override
    public abstract void injectNotificationPermissionNewActivity(NotificationPermissionNewActivity activity);

    @Override
    public abstract void injectInvoiceCountryPopUpActivity(InvoiceCountryPopUpActivity activity);

    @Override
    public abstract void injectLoanInterimPaymentActivity(LoanInterimPaymentActivity activity);

    @Override
    public abstract void injectMoovOpportunityWalkthroughActivity(MoovOpportunityWalkthroughActivity activity);

    // Fully qualified because OnboardingActivity is already imported from the core onboarding
    // package.
    @Override
    public abstract void injectMoovOnboardingActivity(com.dorvano.moov.onboarding.impl.presentation.OnboardingActivity activity);

    @Override
    public abstract void injectSecurityFlowActivity(SecurityFlowActivity activity);

    @Override
    public abstract void injectArtisanSelectPromoPopUpActivity(ArtisanSelectPromoPopUpActivity activity);

    @Override
    public abstract void injectFoodMainActivity(FoodMainActivity activity);

    @Override
    public abstract void injectFoodOrderListActivity(FoodOrderListActivity activity);

    // ArtisanBasketPopUpActivity is imported from com.dorvano.local.basket.ui.
    @Override
    public abstract void injectArtisanBasketPopUpActivity(ArtisanBasketPopUpActivity activity);

    @Override
    public abstract void injectSetDefaultAccountActivity(SetDefaultAccountActivity activity);

    @Override
    public abstract void injectBNPLSDKCommunicationActivity(BNPLSDKCommunicationActivity activity);

    @Override
    public abstract void injectGetirTableActivity(GetirTableActivity activity);

    @Override
    public abstract void injectLocalsOrderListActivity(LocalsOrderListActivity activity);

    @Override
    public abstract void injectArtisanTipPaymentActivity(ArtisanTipPaymentActivity activity);

    @Override
    public abstract void injectCommunicationPermissionsActivity(CommunicationPermissionsActivity activity);

    // AccountActivity comes from com.dorvano.finance.gfacc.account.ui.main.
    // AccountManagementActivity in the core package is a separate class.
    @Override
    public abstract void injectAccountActivity(AccountActivity activity);

    @Override
    public abstract void injectDobKycActivity(DobKycActivity activity);

    @Override
    public abstract void injectCardCreatePasswordActivity(CardCreatePasswordActivity activity);

    @Override
    public abstract void injectShopListActivity(ShopListActivity activity);

    // ProfileActivity comes from com.dorvano.finance.gfdashboard.ui.profile.main.activity.
    @Override
    public abstract void injectProfileActivity(ProfileActivity activity);

    @Override
    public abstract void injectCardActivationActivity(CardActivationActivity activity);

    @Override
    public abstract void injectDonationPaymentActivity(DonationPaymentActivity activity);

    // TrackOrderActivity comes from com.dorvano.market.feature.track. TrackOrderDetailActivity in
    // the core package, and the food, artisan and water track activities, each have their own
    // method.
    @Override
    public abstract void injectTrackOrderActivity(TrackOrderActivity activity);

    @Override
    public abstract void injectLoyaltyListActivity(LoyaltyListActivity activity);

    @Override
    public abstract void injectMoovCompleteRegistrationActivity(MoovCompleteRegistrationActivity activity);

    @Override
    public abstract void injectGFBNPLActivity(GFBNPLActivity activity);

    @Override
    public abstract void injectMarketReferAFriendActivity(MarketReferAFriendActivity activity);

    @Override
    public abstract void injectTaxiPaymentOptionsActivity(TaxiPaymentOptionsActivity activity);

    @Override
    public abstract void injectMyDonationsActivity(MyDonationsActivity activity);

    @Override
    public abstract void injectInvoiceOptionsActivity(InvoiceOptionsActivity activity);

    @Override
    public abstract void injectArtisanWalkthroughActivity(ArtisanWalkthroughActivity activity);

    @Override
    public abstract void injectWaterProductListActivity(WaterProductListActivity activity);

    @Override
    public abstract void injectMoovQRScannerActivity(MoovQRScannerActivity activity);

    @Override
    public abstract void injectCarboyInfoPopUpActivity(CarboyInfoPopUpActivity activity);

    // Creates one ActivityC. The activity must be supplied before build(); Dagger's builder throws
    // IllegalStateException if build() is called without it. Use a new builder, and so a new
    // component, for each Activity instance. Reusing one component for two activities would make
    // them share every @ActivityScoped object and inject the first activity as the Activity
    // binding into the second.
    @Subcomponent.Builder
    public interface Builder extends ActivityComponentBuilder {
      @Override
      ActivityComponentBuilder activity(@BindsInstance Activity activity);

      /**
       * Declared to return ActivityComponent, not ActivityC. A caller that needs an inject method
       * casts the result to the matching *_GeneratedInjector interface. That cast holds only
       * because ActivityC implements every injector in its implements list. Dropping an interface
       * from that list turns the cast into a ClassCastException at run time instead of a compile
       * error.
       */
      @Override
      ActivityComponent build();
    }
  }
}
