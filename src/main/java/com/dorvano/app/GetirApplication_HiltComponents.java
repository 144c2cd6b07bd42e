package com.dorvano.app;
import android.view.View;

import androidx.fragment.app.Fragment;
import com.dorvano.banners.main.presentation.BannerFragment;
import com.dorvano.banners.main.presentation.BannerFragment_GeneratedInjector;
import com.dorvano.bottomsheets.ui.agreements.PrivacyPolicyBottomSheet;
import com.dorvano.bottomsheets.ui.agreements.PrivacyPolicyBottomSheet_GeneratedInjector;
import com.dorvano.bottomsheets.ui.marketing.MarketingConsentBottomSheet;
import com.dorvano.bottomsheets.ui.marketing.MarketingConsentBottomSheet_GeneratedInjector;
import com.dorvano.bottomsheets.ui.subscription.SubscriptionRenewBottomSheet;
import com.dorvano.bottomsheets.ui.subscription.SubscriptionRenewBottomSheet_GeneratedInjector;
import com.dorvano.bottomsheets.ui.webview.AgreementWebViewBottomSheet;
import com.dorvano.bottomsheets.ui.webview.AgreementWebViewBottomSheet_GeneratedInjector;
import com.dorvano.bottomsheets.ui.webview.GAWebViewFragment;
import com.dorvano.bottomsheets.ui.webview.GAWebViewFragment_GeneratedInjector;
import com.dorvano.chatbot.main.presentation.ChatFragment;
import com.dorvano.chatbot.main.presentation.ChatFragment_GeneratedInjector;
import com.dorvano.common.ui.customview.GACourierRoundedTipView;
import com.dorvano.common.ui.customview.GACourierRoundedTipView_GeneratedInjector;
import com.dorvano.common.ui.customview.tip.GACourierTipView;
import com.dorvano.common.ui.customview.tip.GACourierTipView_GeneratedInjector;
import com.dorvano.core.feature.addresslist.AddressActionsBottomSheetFragment;
import com.dorvano.core.feature.addresslist.AddressActionsBottomSheetFragment_GeneratedInjector;
import com.dorvano.core.feature.addresslist.AddressSelectionBottomSheetFragment;
import com.dorvano.core.feature.addresslist.AddressSelectionBottomSheetFragment_GeneratedInjector;
import com.dorvano.core.feature.globalsearch.artisan.ArtisanGlobalSearchFragment;
import com.dorvano.core.feature.globalsearch.artisan.ArtisanGlobalSearchFragment_GeneratedInjector;
import com.dorvano.core.feature.globalsearch.artisan.ArtisanGlobalSearchModule;
import com.dorvano.core.feature.globalsearch.food.FoodGlobalSearchFragment;
import com.dorvano.core.feature.globalsearch.food.FoodGlobalSearchFragment_GeneratedInjector;
import com.dorvano.core.feature.globalsearch.food.FoodGlobalSearchModule;
import com.dorvano.core.feature.globalsearch.market.MarketGlobalSearchFragment;
import com.dorvano.core.feature.globalsearch.market.MarketGlobalSearchFragment_GeneratedInjector;
import com.dorvano.core.feature.globalsearch.market.MarketGlobalSearchModule;
import com.dorvano.core.feature.landing.bottomsheet.MarketSelectionBottomSheetFragment;
import com.dorvano.core.feature.landing.bottomsheet.MarketSelectionBottomSheetFragment_GeneratedInjector;
import com.dorvano.core.feature.livesupport.LiveSupportCategoryFoodFragment;
import com.dorvano.core.feature.livesupport.LiveSupportCategoryFoodFragment_GeneratedInjector;
import com.dorvano.core.feature.livesupport.LiveSupportCategoryFragment;
import com.dorvano.core.feature.livesupport.LiveSupportCategoryFragment_GeneratedInjector;
import com.dorvano.core.feature.locationpermission.LocationPermissionBottomSheetFragment;
import com.dorvano.core.feature.locationpermission.LocationPermissionBottomSheetFragment_GeneratedInjector;
import com.dorvano.core.feature.masterpass.v2.ui.CardRegisterFragment;
import com.dorvano.core.feature.masterpass.v2.ui.CardRegisterFragment_GeneratedInjector;
import com.dorvano.core.feature.masterpass.v2.ui.OTPFragment;
import com.dorvano.core.feature.masterpass.v2.ui.OTPFragment_GeneratedInjector;
import com.dorvano.core.feature.masterpass.v2.ui.Secure3DFragment;
import com.dorvano.core.feature.masterpass.v2.ui.Secure3DFragment_GeneratedInjector;
import com.dorvano.core.feature.notificationpermission.NotificationPermissionBottomSheetFragment;
import com.dorvano.core.feature.notificationpermission.NotificationPermissionBottomSheetFragment_GeneratedInjector;
import com.dorvano.core.feature.onboarding.fragments.CountryListFragment;
import com.dorvano.core.feature.onboarding.fragments.CountryListFragment_GeneratedInjector;
import com.dorvano.core.feature.onboarding.fragments.LoginOptionsFragment;
import com.dorvano.core.feature.onboarding.fragments.LoginOptionsFragment_GeneratedInjector;
import com.dorvano.core.feature.onboarding.fragments.NotificationPermissionFragment;
import com.dorvano.core.feature.onboarding.fragments.NotificationPermissionFragment_GeneratedInjector;
import com.dorvano.core.feature.onboarding.fragments.OnboardingOtpFragment;
import com.dorvano.core.feature.onboarding.fragments.OnboardingOtpFragment_GeneratedInjector;
import com.dorvano.core.feature.onboarding.fragments.PhoneLoginFragment;
import com.dorvano.core.feature.onboarding.fragments.PhoneLoginFragment_GeneratedInjector;
import com.dorvano.core.feature.onboarding.fragments.RegisterOnboardingFragment;
import com.dorvano.core.feature.onboarding.fragments.RegisterOnboardingFragment_GeneratedInjector;
import com.dorvano.core.feature.ordersuccess.customview.OrderSuccessPromoBadgeView;
import com.dorvano.core.feature.ordersuccess.customview.OrderSuccessPromoBadgeView_GeneratedInjector;
import com.dorvano.core.feature.updateclient.email.EditClientEmailFragment;
import com.dorvano.core.feature.updateclient.email.EditClientEmailFragment_GeneratedInjector;
import com.dorvano.core.feature.updateclient.name.EditClientNameFragment;
import com.dorvano.core.feature.updateclient.name.EditClientNameFragment_GeneratedInjector;
import com.dorvano.core.feature.updateclient.phone.EditClientPhoneFragment;
import com.dorvano.core.feature.updateclient.phone.EditClientPhoneFragment_GeneratedInjector;
import com.dorvano.core.feature.updateclient.phoneverify.VerifyUpdatedPhoneFragment;
import com.dorvano.core.feature.updateclient.phoneverify.VerifyUpdatedPhoneFragment_GeneratedInjector;
import com.dorvano.core.injection.dependencies.AddressFragmentModule;
import com.dorvano.core.slotorder.deliveryTime.SlottedDeliveryTimeSelectionBottomSheet;
import com.dorvano.core.slotorder.deliveryTime.SlottedDeliveryTimeSelectionBottomSheet_GeneratedInjector;
import com.dorvano.core.ui.customview.GACheckoutAmountsView;
import com.dorvano.core.ui.customview.GACheckoutAmountsView_GeneratedInjector;
import com.dorvano.core.ui.customview.GAGlobalSearchProductView;
import com.dorvano.core.ui.customview.GAGlobalSearchProductView_GeneratedInjector;
import com.dorvano.core.ui.customview.GANestedWebView;
import com.dorvano.core.ui.customview.GANestedWebView_GeneratedInjector;
import com.dorvano.core.ui.customview.GAPaymentInputLayout;
import com.dorvano.core.ui.customview.GAPaymentInputLayout_GeneratedInjector;
import com.dorvano.core.ui.customview.GAProductView;
import com.dorvano.core.ui.customview.GAProductView_GeneratedInjector;
import com.dorvano.customersupport_main.presentation.ChatbotBottomSheetFragment;
import com.dorvano.customersupport_main.presentation.ChatbotBottomSheetFragment_GeneratedInjector;
import com.dorvano.donation.presentation.landing.DonationBottomSheetDialog;
import com.dorvano.donation.presentation.landing.DonationBottomSheetDialog_GeneratedInjector;
import com.dorvano.feedback_ui.FeedbackBottomSheetFragment;
import com.dorvano.feedback_ui.FeedbackBottomSheetFragment_GeneratedInjector;
import com.dorvano.finance.fx.ui.announcement.AnnouncementFragment;
import com.dorvano.finance.fx.ui.announcement.AnnouncementFragment_GeneratedInjector;
import com.dorvano.finance.fx.ui.exchange.ExchangeFragment;
import com.dorvano.finance.fx.ui.exchange.ExchangeFragment_GeneratedInjector;
import com.dorvano.finance.fx.ui.rates.RatesOverviewFragment;
import com.dorvano.finance.fx.ui.rates.RatesOverviewFragment_GeneratedInjector;
import com.dorvano.finance.fx.ui.successpage.FXSuccessFragment;
import com.dorvano.finance.fx.ui.successpage.FXSuccessFragment_GeneratedInjector;
import com.dorvano.finance.gfacc.account.ui.accountclosure.AccountClosureFragment;
import com.dorvano.finance.gfacc.account.ui.accountclosure.AccountClosureFragment_GeneratedInjector;
import com.dorvano.finance.gfacc.account.ui.accountcreation.accountincomeinfo.AccountIncomeInfoFragment;
import com.dorvano.finance.gfacc.account.ui.accountcreation.accountincomeinfo.AccountIncomeInfoFragment_GeneratedInjector;
import com.dorvano.finance.gfacc.account.ui.accountcreation.currencyselection.AccountCreationFragment;
import com.dorvano.finance.gfacc.account.ui.accountcreation.currencyselection.AccountCreationFragment_GeneratedInjector;
import com.dorvano.finance.gfacc.account.ui.accountcreation.timedeposit.agreements.TimeDepositAgreementsFragment;
import com.dorvano.finance.gfacc.account.ui.accountcreation.timedeposit.agreements.TimeDepositAgreementsFragment_GeneratedInjector;
import com.dorvano.finance.gfacc.account.ui.accountcreation.timedeposit.currencyselection.TimeDepositCurrencySelectionFragment;
import com.dorvano.finance.gfacc.account.ui.accountcreation.timedeposit.currencyselection.TimeDepositCurrencySelectionFragment_GeneratedInjector;
import com.dorvano.finance.gfacc.account.ui.accountcreation.timedeposit.custommaturityselection.TDCustomMaturitySelectionFragment;
import com.dorvano.finance.gfacc.account.ui.accountcreation.timedeposit.custommaturityselection.TDCustomMaturitySelectionFragment_GeneratedInjector;
import com.dorvano.finance.gfacc.account.ui.accountcreation.timedeposit.input.TimeDepositInputFragment;
import com.dorvano.finance.gfacc.account.ui.accountcreation.timedeposit.input.TimeDepositInputFragment_GeneratedInjector;
import com.dorvano.finance.gfacc.account.ui.accountcreation.timedeposit.maturityoptions.TimeDepositMaturityOptionsFragment;
import com.dorvano.finance.gfacc.account.ui.accountcreation.timedeposit.maturityoptions.TimeDepositMaturityOptionsFragment_GeneratedInjector;
import com.dorvano.finance.gfacc.account.ui.accountdashboard.AccountDashboardFragment;
import com.dorvano.finance.gfacc.account.ui.accountdashboard.AccountDashboardFragment_GeneratedInjector;
import com.dorvano.finance.gfacc.account.ui.accountdetail.AccountDetailFragment;
import com.dorvano.finance.gfacc.account.ui.accountdetail.AccountDetailFragment_GeneratedInjector;
import com.dorvano.finance.gfacc.account.ui.accountfilter.AccountTransactionFilterFragment;
import com.dorvano.finance.gfacc.account.ui.accountfilter.AccountTransactionFilterFragment_GeneratedInjector;
import com.dorvano.finance.gfacc.account.ui.accountfilter.AccountTransactionFilterListFragment;
import com.dorvano.finance.gfacc.account.ui.accountfilter.AccountTransactionFilterListFragment_GeneratedInjector;
import com.dorvano.finance.gfacc.account.ui.accountkolas.AccountKolasListFragment;
import com.dorvano.finance.gfacc.account.ui.accountkolas.AccountKolasListFragment_GeneratedInjector;
import com.dorvano.finance.gfacc.account.ui.accountrename.AccountRenameFragment;
import com.dorvano.finance.gfacc.account.ui.accountrename.AccountRenameFragment_GeneratedInjector;
import com.dorvano.finance.gfacc.account.ui.accountselection.AccountSelectionFragment;
import com.dorvano.finance.gfacc.account.ui.accountselection.AccountSelectionFragment_GeneratedInjector;
import com.dorvano.finance.gfacc.account.ui.accountsettings.AccountSettingsFragment;
import com.dorvano.finance.gfacc.account.ui.accountsettings.AccountSettingsFragment_GeneratedInjector;
import com.dorvano.finance.gfacc.account.ui.dashboardaccselection.DashboardAccountSelectionFragment;
import com.dorvano.finance.gfacc.account.ui.dashboardaccselection.DashboardAccountSelectionFragment_GeneratedInjector;
import com.dorvano.finance.gfacc.account.ui.interestcalculation.InterestRateAndLimitFragment;
import com.dorvano.finance.gfacc.account.ui.interestcalculation.InterestRateAndLimitFragment_GeneratedInjector;
import com.dorvano.finance.gfacc.account.ui.interestdetail.AccountInterestDetailFragment;
import com.dorvano.finance.gfacc.account.ui.interestdetail.AccountInterestDetailFragment_GeneratedInjector;
import com.dorvano.finance.gfacc.account.ui.passbook.PickersFragment;
import com.dorvano.finance.gfacc.account.ui.passbook.PickersFragment_GeneratedInjector;
import com.dorvano.finance.gfacc.account.ui.passbook.dateselection.PassbookDateSelectionFragment;
import com.dorvano.finance.gfacc.account.ui.passbook.dateselection.PassbookDateSelectionFragment_GeneratedInjector;
import com.dorvano.finance.gfacc.account.ui.passbook.digitalpassbook.DigitalPassbookFragment;
import com.dorvano.finance.gfacc.account.ui.passbook.digitalpassbook.DigitalPassbookFragment_GeneratedInjector;
import com.dorvano.finance.gfacc.account.ui.profile.kolasinformation.AccountKolasListInformationFragment;
import com.dorvano.finance.gfacc.account.ui.profile.kolasinformation.AccountKolasListInformationFragment_GeneratedInjector;
import com.dorvano.finance.gfacc.account.ui.qrsharing.QRSharingFragment;
import com.dorvano.finance.gfacc.account.ui.qrsharing.QRSharingFragment_GeneratedInjector;
import com.dorvano.finance.gfacc.account.ui.qrwithdrawal.QRPermissionFragment;
import com.dorvano.finance.gfacc.account.ui.qrwithdrawal.QRPermissionFragment_GeneratedInjector;
import com.dorvano.finance.gfacc.account.ui.qrwithdrawal.QRScanningFragment;
import com.dorvano.finance.gfacc.account.ui.qrwithdrawal.QRScanningFragment_GeneratedInjector;
import com.dorvano.finance.gfacc.account.ui.qrwithdrawal.QRWithdrawalFragment;
import com.dorvano.finance.gfacc.account.ui.qrwithdrawal.QRWithdrawalFragment_GeneratedInjector;
import com.dorvano.finance.gfacc.account.ui.receipt.ReceiptFragment;
import com.dorvano.finance.gfacc.account.ui.receipt.ReceiptFragment_GeneratedInjector;
import com.dorvano.finance.gfacc.account.ui.simulation.AccountCalculationFragment;
import com.dorvano.finance.gfacc.account.ui.simulation.AccountCalculationFragment_GeneratedInjector;
import com.dorvano.finance.gfacc.account.ui.successpage.AccountSuccessFragment;
import com.dorvano.finance.gfacc.account.ui.successpage.AccountSuccessFragment_GeneratedInjector;
import com.dorvano.finance.gfacc.account.ui.transactiondetail.AccountTransactionDetailFragment;
import com.dorvano.finance.gfacc.account.ui.transactiondetail.AccountTransactionDetailFragment_GeneratedInjector;
import com.dorvano.finance.gfbase.ui.fragment.GFBaseFragment;
import com.dorvano.finance.gfbase.ui.fragment.GFBaseFragment_GeneratedInjector;
import com.dorvano.finance.gfbase.ui.fragment.bottomsheet.GFBaseSheetFragment;
import com.dorvano.finance.gfbase.ui.fragment.bottomsheet.GFBaseSheetFragment_GeneratedInjector;
import com.dorvano.finance.gfbase.ui.fragment.dialog.GFBaseDialogFragment;
import com.dorvano.finance.gfbase.ui.fragment.dialog.GFBaseDialogFragment_GeneratedInjector;
import com.dorvano.finance.gfbnpl.ui.application.documentsign.BNPLDocumentSignFragment;
import com.dorvano.finance.gfbnpl.ui.application.documentsign.BNPLDocumentSignFragment_GeneratedInjector;
import com.dorvano.finance.gfbnpl.ui.application.input.BNPLInputFragment;
import com.dorvano.finance.gfbnpl.ui.application.input.BNPLInputFragment_GeneratedInjector;
import com.dorvano.finance.gfbnpl.ui.application.kvkk.BNPLKvkkFragment;
import com.dorvano.finance.gfbnpl.ui.application.kvkk.BNPLKvkkFragment_GeneratedInjector;
import com.dorvano.finance.gfbnpl.ui.application.limitcheck.BNPLLimitCheckFragment;
import com.dorvano.finance.gfbnpl.ui.application.limitcheck.BNPLLimitCheckFragment_GeneratedInjector;
import com.dorvano.finance.gfbnpl.ui.application.masak.BNPLMasakFragment;
import com.dorvano.finance.gfbnpl.ui.application.masak.BNPLMasakFragment_GeneratedInjector;
import com.dorvano.finance.gfbnpl.ui.application.preapproval.BNPLPreApprovalFragment;
import com.dorvano.finance.gfbnpl.ui.application.preapproval.BNPLPreApprovalFragment_GeneratedInjector;
import com.dorvano.finance.gfbnpl.ui.application.provision.BNPLProvisionFragment;
import com.dorvano.finance.gfbnpl.ui.application.provision.BNPLProvisionFragment_GeneratedInjector;
import com.dorvano.finance.gfbnpl.ui.closure.BNPLClosureFragment;
import com.dorvano.finance.gfbnpl.ui.closure.BNPLClosureFragment_GeneratedInjector;
import com.dorvano.finance.gfbnpl.ui.collectionpreference.BNPLCollectionPreferenceFragment;
import com.dorvano.finance.gfbnpl.ui.collectionpreference.BNPLCollectionPreferenceFragment_GeneratedInjector;
import com.dorvano.finance.gfbnpl.ui.detail.BNPLDetailFragment;
import com.dorvano.finance.gfbnpl.ui.detail.BNPLDetailFragment_GeneratedInjector;
import com.dorvano.finance.gfbnpl.ui.digitalstatement.BNPLDigitalStatementFragment;
import com.dorvano.finance.gfbnpl.ui.digitalstatement.BNPLDigitalStatementFragment_GeneratedInjector;
import com.dorvano.finance.gfbnpl.ui.document.BNPLDocumentFragment;
import com.dorvano.finance.gfbnpl.ui.document.BNPLDocumentFragment_GeneratedInjector;
import com.dorvano.finance.gfbnpl.ui.limitupdate.BNPLLimitUpdateFragment;
import com.dorvano.finance.gfbnpl.ui.limitupdate.BNPLLimitUpdateFragment_GeneratedInjector;
import com.dorvano.finance.gfbnpl.ui.payment.BNPLPaymentFragment;
import com.dorvano.finance.gfbnpl.ui.payment.BNPLPaymentFragment_GeneratedInjector;
import com.dorvano.finance.gfbnpl.ui.settings.BNPLSettingsFragment;
import com.dorvano.finance.gfbnpl.ui.settings.BNPLSettingsFragment_GeneratedInjector;
import com.dorvano.finance.gfbnpl.ui.statementdatechange.BNPLStatementDateChangeFragment;
import com.dorvano.finance.gfbnpl.ui.statementdatechange.BNPLStatementDateChangeFragment_GeneratedInjector;
import com.dorvano.finance.gfbnpl.ui.successpage.BNPLSuccessFragment;
import com.dorvano.finance.gfbnpl.ui.successpage.BNPLSuccessFragment_GeneratedInjector;
import com.dorvano.finance.gfcards.ui.address.addaddress.CardApplicationAddAddressFragment;
import com.dorvano.finance.gfcards.ui.address.addaddress.CardApplicationAddAddressFragment_GeneratedInjector;
import com.dorvano.finance.gfcards.ui.address.courierstatus.CardApplicationCourierStatusFragment;
import com.dorvano.finance.gfcards.ui.address.courierstatus.CardApplicationCourierStatusFragment_GeneratedInjector;
import com.dorvano.finance.gfcards.ui.address.info.CardApplicationAddressInfoFragment;
import com.dorvano.finance.gfcards.ui.address.info.CardApplicationAddressInfoFragment_GeneratedInjector;
import com.dorvano.finance.gfcards.ui.applicableProducts.ApplicableProductsFragment;
import com.dorvano.finance.gfcards.ui.applicableProducts.ApplicableProductsFragment_GeneratedInjector;
import com.dorvano.finance.gfcards.ui.cardAccountCheck.CardAccountCheckFragment;
import com.dorvano.finance.gfcards.ui.cardAccountCheck.CardAccountCheckFragment_GeneratedInjector;
import com.dorvano.finance.gfcards.ui.cardClosing.CardClosingBottomSheet;
import com.dorvano.finance.gfcards.ui.cardClosing.CardClosingBottomSheet_GeneratedInjector;
import com.dorvano.finance.gfcards.ui.cardDebtAutoPayment.CardDebtAutoPaymentFragment;
import com.dorvano.finance.gfcards.ui.cardDebtAutoPayment.CardDebtAutoPaymentFragment_GeneratedInjector;
import com.dorvano.finance.gfcards.ui.cardactivation.CardActivationFragment;
import com.dorvano.finance.gfcards.ui.cardactivation.CardActivationFragment_GeneratedInjector;
import com.dorvano.finance.gfcards.ui.cardactivation.MasterpassEnrollmentFragment;
import com.dorvano.finance.gfcards.ui.cardactivation.MasterpassEnrollmentFragment_GeneratedInjector;
import com.dorvano.finance.gfcards.ui.carddebt.CardDeptPaymentFragment;
import com.dorvano.finance.gfcards.ui.carddebt.CardDeptPaymentFragment_GeneratedInjector;
import com.dorvano.finance.gfcards.ui.carddebt.success.CardDeptSuccessPaymentFragment;
import com.dorvano.finance.gfcards.ui.carddebt.success.CardDeptSuccessPaymentFragment_GeneratedInjector;
import com.dorvano.finance.gfcards.ui.cardpassword.CardCreatePasswordFragment;
import com.dorvano.finance.gfcards.ui.cardpassword.CardCreatePasswordFragment_GeneratedInjector;
import com.dorvano.finance.gfcards.ui.cardsettings.CardSettingsFragment;
import com.dorvano.finance.gfcards.ui.cardsettings.CardSettingsFragment_GeneratedInjector;
import com.dorvano.finance.gfcards.ui.cashAdvance.CashAdvanceFragment;
import com.dorvano.finance.gfcards.ui.cashAdvance.CashAdvanceFragment_GeneratedInjector;
import com.dorvano.finance.gfcards.ui.cashAdvance.cashAdvanceList.CashAdvanceDetailFragment;
import com.dorvano.finance.gfcards.ui.cashAdvance.cashAdvanceList.CashAdvanceDetailFragment_GeneratedInjector;
import com.dorvano.finance.gfcards.ui.cashAdvance.cashAdvanceList.CashAdvanceListFragment;
import com.dorvano.finance.gfcards.ui.cashAdvance.cashAdvanceList.CashAdvanceListFragment_GeneratedInjector;
import com.dorvano.finance.gfcards.ui.cashAdvance.earlyRelease.CashAdvanceEarlyReleaseFragment;
import com.dorvano.finance.gfcards.ui.cashAdvance.earlyRelease.CashAdvanceEarlyReleaseFragment_GeneratedInjector;
import com.dorvano.finance.gfcards.ui.cashAdvance.earlyRelease.CashAdvanceEarlyReleaseSuccessFragment;
import com.dorvano.finance.gfcards.ui.cashAdvance.earlyRelease.CashAdvanceEarlyReleaseSuccessFragment_GeneratedInjector;
import com.dorvano.finance.gfcards.ui.cashAdvance.masak.CashAdvanceMasakFragment;
import com.dorvano.finance.gfcards.ui.cashAdvance.masak.CashAdvanceMasakFragment_GeneratedInjector;
import com.dorvano.finance.gfcards.ui.cashAdvance.paymentPlan.CashAdvancePaymentPlanFragment;
import com.dorvano.finance.gfcards.ui.cashAdvance.paymentPlan.CashAdvancePaymentPlanFragment_GeneratedInjector;
import com.dorvano.finance.gfcards.ui.changeStatementDate.ChangeStatementDateFragment;
import com.dorvano.finance.gfcards.ui.changeStatementDate.ChangeStatementDateFragment_GeneratedInjector;
import com.dorvano.finance.gfcards.ui.creditCardLimit.CreditCardLimitFragment;
import com.dorvano.finance.gfcards.ui.creditCardLimit.CreditCardLimitFragment_GeneratedInjector;
import com.dorvano.finance.gfcards.ui.creditcardapplication.agreement.CCAAgreementsFragment;
import com.dorvano.finance.gfcards.ui.creditcardapplication.agreement.CCAAgreementsFragment_GeneratedInjector;
import com.dorvano.finance.gfcards.ui.creditcardapplication.cardsettings.CreditCardApplicationCardSettingFragment;
import com.dorvano.finance.gfcards.ui.creditcardapplication.cardsettings.CreditCardApplicationCardSettingFragment_GeneratedInjector;
import com.dorvano.finance.gfcards.ui.creditcardapplication.step1Infos.CCApplicationFragment;
import com.dorvano.finance.gfcards.ui.creditcardapplication.step1Infos.CCApplicationFragment_GeneratedInjector;
import com.dorvano.finance.gfcards.ui.creditcardapplication.virtual.VirtualCreditCardApplicationSettingFragment;
import com.dorvano.finance.gfcards.ui.creditcardapplication.virtual.VirtualCreditCardApplicationSettingFragment_GeneratedInjector;
import com.dorvano.finance.gfcards.ui.debitCardApplication.CardAgreementFragment;
import com.dorvano.finance.gfcards.ui.debitCardApplication.CardAgreementFragment_GeneratedInjector;
import com.dorvano.finance.gfcards.ui.debitCardApplication.CardApplicationAgreementFragment;
import com.dorvano.finance.gfcards.ui.debitCardApplication.CardApplicationAgreementFragment_GeneratedInjector;
import com.dorvano.finance.gfcards.ui.debitCardApplication.CardApplicationResultFragment;
import com.dorvano.finance.gfcards.ui.debitCardApplication.CardApplicationResultFragment_GeneratedInjector;
import com.dorvano.finance.gfcards.ui.debitCardApplication.DebitCardApplicationFragment;
import com.dorvano.finance.gfcards.ui.debitCardApplication.DebitCardApplicationFragment_GeneratedInjector;
import com.dorvano.finance.gfcards.ui.digitalSlip.DigitalSlipFragment;
import com.dorvano.finance.gfcards.ui.digitalSlip.DigitalSlipFragment_GeneratedInjector;
import com.dorvano.finance.gfcards.ui.digitalSlip.DigitalSlipViewFragment;
import com.dorvano.finance.gfcards.ui.digitalSlip.DigitalSlipViewFragment_GeneratedInjector;
import com.dorvano.finance.gfcards.ui.digitalStatement.DigitalStatementFragment;
import com.dorvano.finance.gfcards.ui.digitalStatement.DigitalStatementFragment_GeneratedInjector;
import com.dorvano.finance.gfcards.ui.digitalStatement.DigitalStatementInfoFragment;
import com.dorvano.finance.gfcards.ui.digitalStatement.DigitalStatementInfoFragment_GeneratedInjector;
import com.dorvano.finance.gfcards.ui.getirMoneyDashboard.GetirMoneyDashboardBottomSheet;
import com.dorvano.finance.gfcards.ui.getirMoneyDashboard.GetirMoneyDashboardBottomSheet_GeneratedInjector;
import com.dorvano.finance.gfcards.ui.installmentsdeferablelist.InstallmentsAndDeferrableListBottomSheetFragment;
import com.dorvano.finance.gfcards.ui.installmentsdeferablelist.InstallmentsAndDeferrableListBottomSheetFragment_GeneratedInjector;
import com.dorvano.finance.gfcards.ui.installmentsdeferrabledetail.InstallmentsAndDeferrableActionBottomSheetFragment;
import com.dorvano.finance.gfcards.ui.installmentsdeferrabledetail.InstallmentsAndDeferrableActionBottomSheetFragment_GeneratedInjector;
import com.dorvano.finance.gfcards.ui.lostStolen.LostStolenAgreementFragment;
import com.dorvano.finance.gfcards.ui.lostStolen.LostStolenAgreementFragment_GeneratedInjector;
import com.dorvano.finance.gfcards.ui.lostStolen.LostStolenOptionsFragment;
import com.dorvano.finance.gfcards.ui.lostStolen.LostStolenOptionsFragment_GeneratedInjector;
import com.dorvano.finance.gfcards.ui.lostStolen.LostStolenSettingsFragment;
import com.dorvano.finance.gfcards.ui.lostStolen.LostStolenSettingsFragment_GeneratedInjector;
import com.dorvano.finance.gfcards.ui.masterpass.CardsMasterPassFragment;
import com.dorvano.finance.gfcards.ui.masterpass.CardsMasterPassFragment_GeneratedInjector;
import com.dorvano.finance.gfcards.ui.mycards.MyCardsFragment;
import com.dorvano.finance.gfcards.ui.mycards.MyCardsFragment_GeneratedInjector;
import com.dorvano.finance.gfcards.ui.mycards.StatementSummaryPdfFragment;
import com.dorvano.finance.gfcards.ui.mycards.StatementSummaryPdfFragment_GeneratedInjector;
import com.dorvano.finance.gfcards.ui.profileCardSettings.ProfileCardSettingsFragment;
import com.dorvano.finance.gfcards.ui.profileCardSettings.ProfileCardSettingsFragment_GeneratedInjector;
import com.dorvano.finance.gfcards.ui.qrPayment.QRCameraPermissionFragment;
import com.dorvano.finance.gfcards.ui.qrPayment.QRCameraPermissionFragment_GeneratedInjector;
import com.dorvano.finance.gfcards.ui.qrPayment.QRDashboardBottomSheetFragment;
import com.dorvano.finance.gfcards.ui.qrPayment.QRDashboardBottomSheetFragment_GeneratedInjector;
import com.dorvano.finance.gfcards.ui.qrPayment.QRPaymentConfirmationFragment;
import com.dorvano.finance.gfcards.ui.qrPayment.QRPaymentConfirmationFragment_GeneratedInjector;
import com.dorvano.finance.gfcards.ui.qrPayment.QRPaymentScanningFragment;
import com.dorvano.finance.gfcards.ui.qrPayment.QRPaymentScanningFragment_GeneratedInjector;
import com.dorvano.finance.gfcards.ui.renew.RenewAgreementFragment;
import com.dorvano.finance.gfcards.ui.renew.RenewAgreementFragment_GeneratedInjector;
import com.dorvano.finance.gfcards.ui.renew.RenewSettingsFragment;
import com.dorvano.finance.gfcards.ui.renew.RenewSettingsFragment_GeneratedInjector;
import com.dorvano.finance.gfcards.ui.seeAllCards.SeeAllCardsFragment;
import com.dorvano.finance.gfcards.ui.seeAllCards.SeeAllCardsFragment_GeneratedInjector;
import com.dorvano.finance.gfcards.ui.setdefaultaccount.AccountConnectionTypeFragment;
import com.dorvano.finance.gfcards.ui.setdefaultaccount.AccountConnectionTypeFragment_GeneratedInjector;
import com.dorvano.finance.gfcards.ui.setdefaultaccount.SetDefaultAccountFragment;
import com.dorvano.finance.gfcards.ui.setdefaultaccount.SetDefaultAccountFragment_GeneratedInjector;
import com.dorvano.finance.gfcards.ui.successPage.CardsSuccessPageFragment;
import com.dorvano.finance.gfcards.ui.successPage.CardsSuccessPageFragment_GeneratedInjector;
import com.dorvano.finance.gfcards.ui.transactiondetail.TransactionDetailFragment;
import com.dorvano.finance.gfcards.ui.transactiondetail.TransactionDetailFragment_GeneratedInjector;
import com.dorvano.finance.gfcards.ui.virtualCreditCardLimit.VirtualCreditCardLimitFragment;
import com.dorvano.finance.gfcards.ui.virtualCreditCardLimit.VirtualCreditCardLimitFragment_GeneratedInjector;
import com.dorvano.finance.gfcards.ui.virtualDebitCardLimit.VirtualDebitCardLimitFragment;
import com.dorvano.finance.gfcards.ui.virtualDebitCardLimit.VirtualDebitCardLimitFragment_GeneratedInjector;
import com.dorvano.finance.gfcards.ui.virtualDebitCardLimit.result.UpdateCardLimitResultFragment;
import com.dorvano.finance.gfcards.ui.virtualDebitCardLimit.result.UpdateCardLimitResultFragment_GeneratedInjector;
import com.dorvano.finance.gfcommon.threedotcards.ThreeDotCardsBottomSheetFragment;
import com.dorvano.finance.gfcommon.threedotcards.ThreeDotCardsBottomSheetFragment_GeneratedInjector;
import com.dorvano.finance.gfdashboard.ui.campaign.campaigndetail.CampaignDetailFragment;
import com.dorvano.finance.gfdashboard.ui.campaign.campaigndetail.CampaignDetailFragment_GeneratedInjector;
import com.dorvano.finance.gfdashboard.ui.campaign.campaigns.CampaignsTabFragment;
import com.dorvano.finance.gfdashboard.ui.campaign.campaigns.CampaignsTabFragment_GeneratedInjector;
import com.dorvano.finance.gfdashboard.ui.campaign.kvkk.CampaignKvkkFragment;
import com.dorvano.finance.gfdashboard.ui.campaign.kvkk.CampaignKvkkFragment_GeneratedInjector;
import com.dorvano.finance.gfdashboard.ui.campaign.member.CampaignMemberFragment;
import com.dorvano.finance.gfdashboard.ui.campaign.member.CampaignMemberFragment_GeneratedInjector;
import com.dorvano.finance.gfdashboard.ui.campaign.member.detail.CampaignMemberDetailFragment;
import com.dorvano.finance.gfdashboard.ui.campaign.member.detail.CampaignMemberDetailFragment_GeneratedInjector;
import com.dorvano.finance.gfdashboard.ui.dashboard.hub.HubDashboardFragment;
import com.dorvano.finance.gfdashboard.ui.dashboard.hub.HubDashboardFragment_GeneratedInjector;
import com.dorvano.finance.gfdashboard.ui.dashboard.missingparts.addaddress.MissingPartsAddAddressPageFragment;
import com.dorvano.finance.gfdashboard.ui.dashboard.missingparts.addaddress.MissingPartsAddAddressPageFragment_GeneratedInjector;
import com.dorvano.finance.gfdashboard.ui.dashboard.missingparts.success.MissingPartsAddAddressSuccessPageFragment;
import com.dorvano.finance.gfdashboard.ui.dashboard.missingparts.success.MissingPartsAddAddressSuccessPageFragment_GeneratedInjector;
import com.dorvano.finance.gfdashboard.ui.dashboard.newdashboard.MainDashboardFragment;
import com.dorvano.finance.gfdashboard.ui.dashboard.newdashboard.MainDashboardFragment_GeneratedInjector;
import com.dorvano.finance.gfdashboard.ui.dashboard.notification.detail.NotificationDetailFragment;
import com.dorvano.finance.gfdashboard.ui.dashboard.notification.detail.NotificationDetailFragment_GeneratedInjector;
import com.dorvano.finance.gfdashboard.ui.dashboard.notification.list.NotificationListFragment;
import com.dorvano.finance.gfdashboard.ui.dashboard.notification.list.NotificationListFragment_GeneratedInjector;
import com.dorvano.finance.gfdashboard.ui.dashboard.productandservicefee.ProductAndServiceFeeFragment;
import com.dorvano.finance.gfdashboard.ui.dashboard.productandservicefee.ProductAndServiceFeeFragment_GeneratedInjector;
import com.dorvano.finance.gfdashboard.ui.profile.aboutus.ProfileAboutUsFragment;
import com.dorvano.finance.gfdashboard.ui.profile.aboutus.ProfileAboutUsFragment_GeneratedInjector;
import com.dorvano.finance.gfdashboard.ui.profile.address.addaddresswithmap.GFAddAddressWithComposeMapFragment;
import com.dorvano.finance.gfdashboard.ui.profile.address.addaddresswithmap.GFAddAddressWithComposeMapFragment_GeneratedInjector;
import com.dorvano.finance.gfdashboard.ui.profile.address.addressinfo.GFAddressInfoFragment;
import com.dorvano.finance.gfdashboard.ui.profile.address.addressinfo.GFAddressInfoFragment_GeneratedInjector;
import com.dorvano.finance.gfdashboard.ui.profile.address.addresslist.GFAddressListFragment;
import com.dorvano.finance.gfdashboard.ui.profile.address.addresslist.GFAddressListFragment_GeneratedInjector;
import com.dorvano.finance.gfdashboard.ui.profile.communicationpref.communicaton.CommunicationPreferencesFragment;
import com.dorvano.finance.gfdashboard.ui.profile.communicationpref.communicaton.CommunicationPreferencesFragment_GeneratedInjector;
import com.dorvano.finance.gfdashboard.ui.profile.communicationpref.main.CommunicationAndNotificationPreferencesFragment;
import com.dorvano.finance.gfdashboard.ui.profile.communicationpref.main.CommunicationAndNotificationPreferencesFragment_GeneratedInjector;
import com.dorvano.finance.gfdashboard.ui.profile.communicationpref.notification.NotificationPreferencesFragment;
import com.dorvano.finance.gfdashboard.ui.profile.communicationpref.notification.NotificationPreferencesFragment_GeneratedInjector;
import com.dorvano.finance.gfdashboard.ui.profile.communicationpref.permissionpreferences.PermissionPreferencesFragment;
import com.dorvano.finance.gfdashboard.ui.profile.communicationpref.permissionpreferences.PermissionPreferencesFragment_GeneratedInjector;
import com.dorvano.finance.gfdashboard.ui.profile.contactus.contactusform.ContactUsFormFragment;
import com.dorvano.finance.gfdashboard.ui.profile.contactus.contactusform.ContactUsFormFragment_GeneratedInjector;
import com.dorvano.finance.gfdashboard.ui.profile.contactus.contactusmenu.ContactUsMenuFragment;
import com.dorvano.finance.gfdashboard.ui.profile.contactus.contactusmenu.ContactUsMenuFragment_GeneratedInjector;
import com.dorvano.finance.gfdashboard.ui.profile.contactus.successpage.ContactUsSuccessFragment;
import com.dorvano.finance.gfdashboard.ui.profile.contactus.successpage.ContactUsSuccessFragment_GeneratedInjector;
import com.dorvano.finance.gfdashboard.ui.profile.document.detail.ProfileDocumentDetailFragment;
import com.dorvano.finance.gfdashboard.ui.profile.document.detail.ProfileDocumentDetailFragment_GeneratedInjector;
import com.dorvano.finance.gfdashboard.ui.profile.document.list.ProfileDocumentsFragment;
import com.dorvano.finance.gfdashboard.ui.profile.document.list.ProfileDocumentsFragment_GeneratedInjector;
import com.dorvano.finance.gfdashboard.ui.profile.email.MyEmailAddressesFragment;
import com.dorvano.finance.gfdashboard.ui.profile.email.MyEmailAddressesFragment_GeneratedInjector;
import com.dorvano.finance.gfdashboard.ui.profile.env.EnvSelectorFragment;
import com.dorvano.finance.gfdashboard.ui.profile.env.EnvSelectorFragment_GeneratedInjector;
import com.dorvano.finance.gfdashboard.ui.profile.externalaccounts.ProfileExternalAccountsFragment;
import com.dorvano.finance.gfdashboard.ui.profile.externalaccounts.ProfileExternalAccountsFragment_GeneratedInjector;
import com.dorvano.finance.gfdashboard.ui.profile.loginpreferences.LoginPreferencesFragment;
import com.dorvano.finance.gfdashboard.ui.profile.loginpreferences.LoginPreferencesFragment_GeneratedInjector;
import com.dorvano.finance.gfdashboard.ui.profile.main.tab.ProfileTabFragment;
import com.dorvano.finance.gfdashboard.ui.profile.main.tab.ProfileTabFragment_GeneratedInjector;
import com.dorvano.finance.gfdashboard.ui.profile.nearest.atm.list.NearestAtmListFragment;
import com.dorvano.finance.gfdashboard.ui.profile.nearest.atm.list.NearestAtmListFragment_GeneratedInjector;
import com.dorvano.finance.gfdashboard.ui.profile.nearest.atm.map.NearestAtmMapFragment;
import com.dorvano.finance.gfdashboard.ui.profile.nearest.atm.map.NearestAtmMapFragment_GeneratedInjector;
import com.dorvano.finance.gfdashboard.ui.profile.nearest.branch.list.NearestBranchListFragment;
import com.dorvano.finance.gfdashboard.ui.profile.nearest.branch.list.NearestBranchListFragment_GeneratedInjector;
import com.dorvano.finance.gfdashboard.ui.profile.nearest.branch.map.NearestBranchMapFragment;
import com.dorvano.finance.gfdashboard.ui.profile.nearest.branch.map.NearestBranchMapFragment_GeneratedInjector;
import com.dorvano.finance.gfdashboard.ui.profile.personalinfo.PersonalInformationFragment;
import com.dorvano.finance.gfdashboard.ui.profile.personalinfo.PersonalInformationFragment_GeneratedInjector;
import com.dorvano.finance.gfdashboard.ui.profile.security.moneytransfer.ProfileMoneyTransferHourUpdateFragment;
import com.dorvano.finance.gfdashboard.ui.profile.security.moneytransfer.ProfileMoneyTransferHourUpdateFragment_GeneratedInjector;
import com.dorvano.finance.gfdashboard.ui.profile.security.settings.ProfileSecuritySettingsFragment;
import com.dorvano.finance.gfdashboard.ui.profile.security.settings.ProfileSecuritySettingsFragment_GeneratedInjector;
import com.dorvano.finance.gfdashboard.ui.profile.settings.ProfileSettingsFragment;
import com.dorvano.finance.gfdashboard.ui.profile.settings.ProfileSettingsFragment_GeneratedInjector;
import com.dorvano.finance.gfdashboard.ui.profile.success.ProfileSuccessFragment;
import com.dorvano.finance.gfdashboard.ui.profile.success.ProfileSuccessFragment_GeneratedInjector;
import com.dorvano.finance.gfdashboard.ui.profile.support.detail.ProfileSupportDetailFragment;
import com.dorvano.finance.gfdashboard.ui.profile.support.detail.ProfileSupportDetailFragment_GeneratedInjector;
import com.dorvano.finance.gfdashboard.ui.profile.support.list.ProfileSupportListFragment;
import com.dorvano.finance.gfdashboard.ui.profile.support.list.ProfileSupportListFragment_GeneratedInjector;
import com.dorvano.finance.gfdashboard.ui.search.SearchTabFragment;
import com.dorvano.finance.gfdashboard.ui.search.SearchTabFragment_GeneratedInjector;
import com.dorvano.finance.gfdashboard.ui.tracking.agtaddressupdate.addressinfo.TrackingAddressUpdateAddressInfoFragment;
import com.dorvano.finance.gfdashboard.ui.tracking.agtaddressupdate.addressinfo.TrackingAddressUpdateAddressInfoFragment_GeneratedInjector;
import com.dorvano.finance.gfdashboard.ui.tracking.agtaddressupdate.sendcode.TrackingAddressUpdateSendCodeFragment;
import com.dorvano.finance.gfdashboard.ui.tracking.agtaddressupdate.sendcode.TrackingAddressUpdateSendCodeFragment_GeneratedInjector;
import com.dorvano.finance.gfdashboard.ui.tracking.agtaddressupdate.success.TrackingAddressUpdateSuccessFragment;
import com.dorvano.finance.gfdashboard.ui.tracking.agtaddressupdate.success.TrackingAddressUpdateSuccessFragment_GeneratedInjector;
import com.dorvano.finance.gfdashboard.ui.tracking.dashboard.TrackingDashboardFragment;
import com.dorvano.finance.gfdashboard.ui.tracking.dashboard.TrackingDashboardFragment_GeneratedInjector;
import com.dorvano.finance.gfdashboard.ui.tracking.dashboardnew.TrackingDashboardNewFragment;
import com.dorvano.finance.gfdashboard.ui.tracking.dashboardnew.TrackingDashboardNewFragment_GeneratedInjector;
import com.dorvano.finance.gfdashboard.ui.tracking.delivered.CardOrFormDeliveredSuccessFragment;
import com.dorvano.finance.gfdashboard.ui.tracking.delivered.CardOrFormDeliveredSuccessFragment_GeneratedInjector;
import com.dorvano.finance.gfdob.base.BaseDOBComposeFragment;
import com.dorvano.finance.gfdob.base.BaseDOBComposeFragment_GeneratedInjector;
import com.dorvano.finance.gfdob.presentation.account.create.AccountCreateFragment;
import com.dorvano.finance.gfdob.presentation.account.create.AccountCreateFragment_GeneratedInjector;
import com.dorvano.finance.gfdob.presentation.account.createinfo.AccountCreateInfoFragment;
import com.dorvano.finance.gfdob.presentation.account.createinfo.AccountCreateInfoFragment_GeneratedInjector;
import com.dorvano.finance.gfdob.presentation.account.createsuccess.AccountCreateSuccessFragment;
import com.dorvano.finance.gfdob.presentation.account.createsuccess.AccountCreateSuccessFragment_GeneratedInjector;
import com.dorvano.finance.gfdob.presentation.account.success.AccountApplicationSuccessFragment;
import com.dorvano.finance.gfdob.presentation.account.success.AccountApplicationSuccessFragment_GeneratedInjector;
import com.dorvano.finance.gfdob.presentation.account.transactions.TransactionFragment;
import com.dorvano.finance.gfdob.presentation.account.transactions.TransactionFragment_GeneratedInjector;
import com.dorvano.finance.gfdob.presentation.account.update.AccountUpdateFragment;
import com.dorvano.finance.gfdob.presentation.account.update.AccountUpdateFragment_GeneratedInjector;
import com.dorvano.finance.gfdob.presentation.active.ActiveApplicationFragment;
import com.dorvano.finance.gfdob.presentation.active.ActiveApplicationFragment_GeneratedInjector;
import com.dorvano.finance.gfdob.presentation.activeapplication.account.ActiveAccountApplicationFragment;
import com.dorvano.finance.gfdob.presentation.activeapplication.account.ActiveAccountApplicationFragment_GeneratedInjector;
import com.dorvano.finance.gfdob.presentation.activeapplication.creditcard.ActiveCreditCardApplicationFragment;
import com.dorvano.finance.gfdob.presentation.activeapplication.creditcard.ActiveCreditCardApplicationFragment_GeneratedInjector;
import com.dorvano.finance.gfdob.presentation.activecustomer.ActiveCustomerFragment;
import com.dorvano.finance.gfdob.presentation.activecustomer.ActiveCustomerFragment_GeneratedInjector;
import com.dorvano.finance.gfdob.presentation.address.AddressPageFragment;
import com.dorvano.finance.gfdob.presentation.address.AddressPageFragment_GeneratedInjector;
import com.dorvano.finance.gfdob.presentation.addressv3.info.DobAddressInfoFragment;
import com.dorvano.finance.gfdob.presentation.addressv3.info.DobAddressInfoFragment_GeneratedInjector;
import com.dorvano.finance.gfdob.presentation.addressv3.products.DobProductsFragment;
import com.dorvano.finance.gfdob.presentation.addressv3.products.DobProductsFragment_GeneratedInjector;
import com.dorvano.finance.gfdob.presentation.cardconfirmation.CreditCardConfirmationFragment;
import com.dorvano.finance.gfdob.presentation.cardconfirmation.CreditCardConfirmationFragment_GeneratedInjector;
import com.dorvano.finance.gfdob.presentation.cardsettings.CreditCardSettingsFragment;
import com.dorvano.finance.gfdob.presentation.cardsettings.CreditCardSettingsFragment_GeneratedInjector;
import com.dorvano.finance.gfdob.presentation.ccapplication.thirdstep.DOBVerifyOtpFragment;
import com.dorvano.finance.gfdob.presentation.ccapplication.thirdstep.DOBVerifyOtpFragment_GeneratedInjector;
import com.dorvano.finance.gfdob.presentation.common.bnpl.DobBNPLFragment;
import com.dorvano.finance.gfdob.presentation.common.bnpl.DobBNPLFragment_GeneratedInjector;
import com.dorvano.finance.gfdob.presentation.common.communication.CommunicationFragment;
import com.dorvano.finance.gfdob.presentation.common.communication.CommunicationFragment_GeneratedInjector;
import com.dorvano.finance.gfdob.presentation.common.identityinformation.IdentityInformationFragment;
import com.dorvano.finance.gfdob.presentation.common.identityinformation.IdentityInformationFragment_GeneratedInjector;
import com.dorvano.finance.gfdob.presentation.common.income.IncomeFragment;
import com.dorvano.finance.gfdob.presentation.common.income.IncomeFragment_GeneratedInjector;
import com.dorvano.finance.gfdob.presentation.common.kycfail.KYCFailFragment;
import com.dorvano.finance.gfdob.presentation.common.kycfail.KYCFailFragment_GeneratedInjector;
import com.dorvano.finance.gfdob.presentation.common.workingstatus.WorkingStatusFragment;
import com.dorvano.finance.gfdob.presentation.common.workingstatus.WorkingStatusFragment_GeneratedInjector;
import com.dorvano.finance.gfdob.presentation.courierstatus.CourierStatusFragment;
import com.dorvano.finance.gfdob.presentation.courierstatus.CourierStatusFragment_GeneratedInjector;
import com.dorvano.finance.gfdob.presentation.creditcard.InadequateLimitFragment;
import com.dorvano.finance.gfdob.presentation.creditcard.InadequateLimitFragment_GeneratedInjector;
import com.dorvano.finance.gfdob.presentation.document.sign.preinfo.CustomerDocumentPreInfoFragment;
import com.dorvano.finance.gfdob.presentation.document.sign.preinfo.CustomerDocumentPreInfoFragment_GeneratedInjector;
import com.dorvano.finance.gfdob.presentation.document.sign.signer.CustomerDocumentSignerFragment;
import com.dorvano.finance.gfdob.presentation.document.sign.signer.CustomerDocumentSignerFragment_GeneratedInjector;
import com.dorvano.finance.gfdob.presentation.identitycardphoto.IdentityCardCaptureFragment;
import com.dorvano.finance.gfdob.presentation.identitycardphoto.IdentityCardCaptureFragment_GeneratedInjector;
import com.dorvano.finance.gfdob.presentation.loan.activeapplication.ActiveLoanApplicationFragment;
import com.dorvano.finance.gfdob.presentation.loan.activeapplication.ActiveLoanApplicationFragment_GeneratedInjector;
import com.dorvano.finance.gfdob.presentation.loan.continuation.LoanApplicationContinuationFragment;
import com.dorvano.finance.gfdob.presentation.loan.continuation.LoanApplicationContinuationFragment_GeneratedInjector;
import com.dorvano.finance.gfdob.presentation.loan.denied.LoanApplicationDeniedFragment;
import com.dorvano.finance.gfdob.presentation.loan.denied.LoanApplicationDeniedFragment_GeneratedInjector;
import com.dorvano.finance.gfdob.presentation.loan.limit.LoanLimitFragment;
import com.dorvano.finance.gfdob.presentation.loan.limit.LoanLimitFragment_GeneratedInjector;
import com.dorvano.finance.gfdob.presentation.loan.success.LoanApplicationSuccessFragment;
import com.dorvano.finance.gfdob.presentation.loan.success.LoanApplicationSuccessFragment_GeneratedInjector;
import com.dorvano.finance.gfdob.presentation.password.PasswordSettingFragment;
import com.dorvano.finance.gfdob.presentation.password.PasswordSettingFragment_GeneratedInjector;
import com.dorvano.finance.gfdob.presentation.products.account.ProductAccountFragment;
import com.dorvano.finance.gfdob.presentation.products.account.ProductAccountFragment_GeneratedInjector;
import com.dorvano.finance.gfdob.presentation.products.detail.ProductDetailFragment_GeneratedInjector;
import com.dorvano.finance.gfdob.presentation.products.list.ProductListFragment;
import com.dorvano.finance.gfdob.presentation.products.list.ProductListFragment_GeneratedInjector;
import com.dorvano.finance.gfdob.presentation.successpage.ApplicationCompleteFragment;
import com.dorvano.finance.gfdob.presentation.successpage.ApplicationCompleteFragment_GeneratedInjector;
import com.dorvano.finance.gfdob.presentation.thirdpartycourier.ThirdPartyCourierFragment;
import com.dorvano.finance.gfdob.presentation.thirdpartycourier.ThirdPartyCourierFragment_GeneratedInjector;
import com.dorvano.finance.gfkmh.ui.application.documentsign.KmhDocumentSignFragment;
import com.dorvano.finance.gfkmh.ui.application.documentsign.KmhDocumentSignFragment_GeneratedInjector;
import com.dorvano.finance.gfkmh.ui.application.input.KmhInputFragment;
import com.dorvano.finance.gfkmh.ui.application.input.KmhInputFragment_GeneratedInjector;
import com.dorvano.finance.gfkmh.ui.application.kvkk.KmhKvkkFragment;
import com.dorvano.finance.gfkmh.ui.application.kvkk.KmhKvkkFragment_GeneratedInjector;
import com.dorvano.finance.gfkmh.ui.application.limitcheck.KmhLimitCheckFragment;
import com.dorvano.finance.gfkmh.ui.application.limitcheck.KmhLimitCheckFragment_GeneratedInjector;
import com.dorvano.finance.gfkmh.ui.application.masak.KmhApplicationMasakFragment;
import com.dorvano.finance.gfkmh.ui.application.masak.KmhApplicationMasakFragment_GeneratedInjector;
import com.dorvano.finance.gfkmh.ui.application.preapproval.KmhPreApprovalFragment;
import com.dorvano.finance.gfkmh.ui.application.preapproval.KmhPreApprovalFragment_GeneratedInjector;
import com.dorvano.finance.gfkmh.ui.closure.KmhClosureFragment;
import com.dorvano.finance.gfkmh.ui.closure.KmhClosureFragment_GeneratedInjector;
import com.dorvano.finance.gfkmh.ui.detail.KmhDetailFragment;
import com.dorvano.finance.gfkmh.ui.detail.KmhDetailFragment_GeneratedInjector;
import com.dorvano.finance.gfkmh.ui.digitalstatement.KmhDigitalStatementFragment;
import com.dorvano.finance.gfkmh.ui.digitalstatement.KmhDigitalStatementFragment_GeneratedInjector;
import com.dorvano.finance.gfkmh.ui.document.KmhDocumentFragment;
import com.dorvano.finance.gfkmh.ui.document.KmhDocumentFragment_GeneratedInjector;
import com.dorvano.finance.gfkmh.ui.limitupdate.KmhLimitUpdateFragment;
import com.dorvano.finance.gfkmh.ui.limitupdate.KmhLimitUpdateFragment_GeneratedInjector;
import com.dorvano.finance.gfkmh.ui.settings.KmhSettingsFragment;
import com.dorvano.finance.gfkmh.ui.settings.KmhSettingsFragment_GeneratedInjector;
import com.dorvano.finance.gfkmh.ui.statementdatechange.KmhStatementDateChangeFragment;
import com.dorvano.finance.gfkmh.ui.statementdatechange.KmhStatementDateChangeFragment_GeneratedInjector;
import com.dorvano.finance.gfkmh.ui.successpage.KmhSuccessFragment;
import com.dorvano.finance.gfkmh.ui.successpage.KmhSuccessFragment_GeneratedInjector;
import com.dorvano.finance.gfkyc.base.agent.main.VideoAgentBaseFragment;
import com.dorvano.finance.gfkyc.base.agent.main.VideoAgentBaseFragment_GeneratedInjector;
import com.dorvano.finance.gfkyc.base.agent.virtualpos.VirtualPosDialogFragment;
import com.dorvano.finance.gfkyc.base.agent.virtualpos.VirtualPosDialogFragment_GeneratedInjector;
import com.dorvano.finance.gfkyc.base.nfc.NfcBaseFragment;
import com.dorvano.finance.gfkyc.base.nfc.NfcBaseFragment_GeneratedInjector;
import com.dorvano.finance.gfkyc.base.ocr.capture.BaseIdentityCardCaptureFragment;
import com.dorvano.finance.gfkyc.base.ocr.capture.BaseIdentityCardCaptureFragment_GeneratedInjector;
import com.dorvano.finance.gfkyc.base.ocr.main.OcrBaseFragment;
import com.dorvano.finance.gfkyc.base.ocr.main.OcrBaseFragment_GeneratedInjector;
import com.dorvano.finance.gfkyc.dashboard.missingparts.ui.cardcapture.MissingPartsIdentityCardCaptureFragment;
import com.dorvano.finance.gfkyc.dashboard.missingparts.ui.cardcapture.MissingPartsIdentityCardCaptureFragment_GeneratedInjector;
import com.dorvano.finance.gfkyc.dashboard.missingparts.ui.success.MissingPartsIdentityCardCaptureSuccessFragment;
import com.dorvano.finance.gfkyc.dashboard.missingparts.ui.success.MissingPartsIdentityCardCaptureSuccessFragment_GeneratedInjector;
import com.dorvano.finance.gfkyc.dob.ui.biometric.DobBiometricPermissionFragment;
import com.dorvano.finance.gfkyc.dob.ui.biometric.DobBiometricPermissionFragment_GeneratedInjector;
import com.dorvano.finance.gfkyc.dob.ui.face.DobFaceFragment;
import com.dorvano.finance.gfkyc.dob.ui.face.DobFaceFragment_GeneratedInjector;
import com.dorvano.finance.gfkyc.dob.ui.nfc.DobNfcFragment;
import com.dorvano.finance.gfkyc.dob.ui.nfc.DobNfcFragment_GeneratedInjector;
import com.dorvano.finance.gfkyc.dob.ui.ocr.DobOcrFragment;
import com.dorvano.finance.gfkyc.dob.ui.ocr.DobOcrFragment_GeneratedInjector;
import com.dorvano.finance.gfkyc.dob.ui.videoagent.DobVideoAgentFragment;
import com.dorvano.finance.gfkyc.dob.ui.videoagent.DobVideoAgentFragment_GeneratedInjector;
import com.dorvano.finance.gfkyc.dob.ui.videoresult.DobVideoCallResultFragment;
import com.dorvano.finance.gfkyc.dob.ui.videoresult.DobVideoCallResultFragment_GeneratedInjector;
import com.dorvano.finance.gfkyc.login.ui.biometric.LoginBiometricPermissionFragment;
import com.dorvano.finance.gfkyc.login.ui.biometric.LoginBiometricPermissionFragment_GeneratedInjector;
import com.dorvano.finance.gfkyc.login.ui.face.LoginFaceFragment;
import com.dorvano.finance.gfkyc.login.ui.face.LoginFaceFragment_GeneratedInjector;
import com.dorvano.finance.gfkyc.login.ui.generic.options.GenericOptionsFragment;
import com.dorvano.finance.gfkyc.login.ui.generic.options.GenericOptionsFragment_GeneratedInjector;
import com.dorvano.finance.gfkyc.login.ui.generic.simcardblock.userinfo.SimCardUnblockUserInfoFragment;
import com.dorvano.finance.gfkyc.login.ui.generic.simcardblock.userinfo.SimCardUnblockUserInfoFragment_GeneratedInjector;
import com.dorvano.finance.gfkyc.login.ui.generic.success.GenericSuccessFragment;
import com.dorvano.finance.gfkyc.login.ui.generic.success.GenericSuccessFragment_GeneratedInjector;
import com.dorvano.finance.gfkyc.login.ui.generic.updatephonenumber.oldnewphonenumber.OldNewPhoneNumberFragment;
import com.dorvano.finance.gfkyc.login.ui.generic.updatephonenumber.oldnewphonenumber.OldNewPhoneNumberFragment_GeneratedInjector;
import com.dorvano.finance.gfkyc.login.ui.generic.updatephonenumber.userinfo.ChangePhoneNumberUserInfoFragment;
import com.dorvano.finance.gfkyc.login.ui.generic.updatephonenumber.userinfo.ChangePhoneNumberUserInfoFragment_GeneratedInjector;
import com.dorvano.finance.gfkyc.login.ui.generic.withcard.GenericWithCardPinFragment;
import com.dorvano.finance.gfkyc.login.ui.generic.withcard.GenericWithCardPinFragment_GeneratedInjector;
import com.dorvano.finance.gfkyc.login.ui.generic.withpassword.GenericWithGFPasswordFragment;
import com.dorvano.finance.gfkyc.login.ui.generic.withpassword.GenericWithGFPasswordFragment_GeneratedInjector;
import com.dorvano.finance.gfkyc.login.ui.nfc.LoginNfcFragment;
import com.dorvano.finance.gfkyc.login.ui.nfc.LoginNfcFragment_GeneratedInjector;
import com.dorvano.finance.gfkyc.login.ui.ocr.LoginOcrFragment;
import com.dorvano.finance.gfkyc.login.ui.ocr.LoginOcrFragment_GeneratedInjector;
import com.dorvano.finance.gfkyc.login.ui.videoagent.LoginVideoAgentFragment;
import com.dorvano.finance.gfkyc.login.ui.videoagent.LoginVideoAgentFragment_GeneratedInjector;
import com.dorvano.finance.gfkyc.login.ui.videoresult.LoginVideoCallFailFragment;
import com.dorvano.finance.gfkyc.login.ui.videoresult.LoginVideoCallFailFragment_GeneratedInjector;
import com.dorvano.finance.gfkyc.login.ui.videoresult.LoginVideoResultFragment;
import com.dorvano.finance.gfkyc.login.ui.videoresult.LoginVideoResultFragment_GeneratedInjector;
import com.dorvano.finance.gfloans.prensentation.application.LoanApplicationFragment;
import com.dorvano.finance.gfloans.prensentation.application.LoanApplicationFragment_GeneratedInjector;
import com.dorvano.finance.gfloans.prensentation.application.document.LoanDocumentsFragment;
import com.dorvano.finance.gfloans.prensentation.application.document.LoanDocumentsFragment_GeneratedInjector;
import com.dorvano.finance.gfloans.prensentation.application.execute.LoanExecuteSuccessFragment;
import com.dorvano.finance.gfloans.prensentation.application.execute.LoanExecuteSuccessFragment_GeneratedInjector;
import com.dorvano.finance.gfloans.prensentation.application.masak.MasakFragment;
import com.dorvano.finance.gfloans.prensentation.application.masak.MasakFragment_GeneratedInjector;
import com.dorvano.finance.gfloans.prensentation.application.masak.PreMasakFragment;
import com.dorvano.finance.gfloans.prensentation.application.masak.PreMasakFragment_GeneratedInjector;
import com.dorvano.finance.gfloans.prensentation.application.update.LoanApplicationUpdateFragment;
import com.dorvano.finance.gfloans.prensentation.application.update.LoanApplicationUpdateFragment_GeneratedInjector;
import com.dorvano.finance.gfloans.prensentation.application.update.PaymentDetailFragment;
import com.dorvano.finance.gfloans.prensentation.application.update.PaymentDetailFragment_GeneratedInjector;
import com.dorvano.finance.gfloans.prensentation.closure.LoanClosureFragment;
import com.dorvano.finance.gfloans.prensentation.closure.LoanClosureFragment_GeneratedInjector;
import com.dorvano.finance.gfloans.prensentation.closure.execute.LoanExecuteClosureFragment;
import com.dorvano.finance.gfloans.prensentation.closure.execute.LoanExecuteClosureFragment_GeneratedInjector;
import com.dorvano.finance.gfloans.prensentation.installment.LoanInstallmentFragment;
import com.dorvano.finance.gfloans.prensentation.installment.LoanInstallmentFragment_GeneratedInjector;
import com.dorvano.finance.gfloans.prensentation.installment.execute.LoanExecuteInstallmentFragment;
import com.dorvano.finance.gfloans.prensentation.installment.execute.LoanExecuteInstallmentFragment_GeneratedInjector;
import com.dorvano.finance.gfloans.prensentation.interimpayment.LoanInterimPaymentFragment;
import com.dorvano.finance.gfloans.prensentation.interimpayment.LoanInterimPaymentFragment_GeneratedInjector;
import com.dorvano.finance.gfloans.prensentation.interimpayment.document.LoanInterimDocumentsFragment;
import com.dorvano.finance.gfloans.prensentation.interimpayment.document.LoanInterimDocumentsFragment_GeneratedInjector;
import com.dorvano.finance.gfloans.prensentation.interimpayment.execute.LoanExecuteInterimFragment;
import com.dorvano.finance.gfloans.prensentation.interimpayment.execute.LoanExecuteInterimFragment_GeneratedInjector;
import com.dorvano.finance.gfloans.prensentation.interimpayment.paymentplan.LoanInterimPaymentPlanDetailFragment;
import com.dorvano.finance.gfloans.prensentation.interimpayment.paymentplan.LoanInterimPaymentPlanDetailFragment_GeneratedInjector;
import com.dorvano.finance.gfloans.prensentation.list.LoanListFragment;
import com.dorvano.finance.gfloans.prensentation.list.LoanListFragment_GeneratedInjector;
import com.dorvano.finance.gfloans.prensentation.loan.LoanDetailsFragment;
import com.dorvano.finance.gfloans.prensentation.loan.LoanDetailsFragment_GeneratedInjector;
import com.dorvano.finance.gfloans.prensentation.loan.insurance.LoanInsuranceDetailFragment;
import com.dorvano.finance.gfloans.prensentation.loan.insurance.LoanInsuranceDetailFragment_GeneratedInjector;
import com.dorvano.finance.gfloans.prensentation.loan.insurance.documents.LoanInsuranceDocumentFragment;
import com.dorvano.finance.gfloans.prensentation.loan.insurance.documents.LoanInsuranceDocumentFragment_GeneratedInjector;
import com.dorvano.finance.gfloans.prensentation.loan.insurance.documents.LoanInsuranceSignDocumentFragment;
import com.dorvano.finance.gfloans.prensentation.loan.insurance.documents.LoanInsuranceSignDocumentFragment_GeneratedInjector;
import com.dorvano.finance.gfloans.prensentation.loan.insurance.execute.LoanExecuteInsuranceFragment;
import com.dorvano.finance.gfloans.prensentation.loan.insurance.execute.LoanExecuteInsuranceFragment_GeneratedInjector;
import com.dorvano.finance.gfloans.prensentation.paymentplan.LoanPaymentPlanFragment;
import com.dorvano.finance.gfloans.prensentation.paymentplan.LoanPaymentPlanFragment_GeneratedInjector;
import com.dorvano.finance.gfloans.prensentation.rates.RatesFragment;
import com.dorvano.finance.gfloans.prensentation.rates.RatesFragment_GeneratedInjector;
import com.dorvano.finance.gfloans.prensentation.simulation.CalculationFragment;
import com.dorvano.finance.gfloans.prensentation.simulation.CalculationFragment_GeneratedInjector;
import com.dorvano.finance.gflogin.ui.login.registered.RegisteredLoginFragment;
import com.dorvano.finance.gflogin.ui.login.registered.RegisteredLoginFragment_GeneratedInjector;
import com.dorvano.finance.gflogin.ui.login.unregistered.main.UnRegisteredLoginFragment;
import com.dorvano.finance.gflogin.ui.login.unregistered.main.UnRegisteredLoginFragment_GeneratedInjector;
import com.dorvano.finance.gflogin.ui.login.unregistered.otp.UnRegisteredSmsOtpFragment;
import com.dorvano.finance.gflogin.ui.login.unregistered.otp.UnRegisteredSmsOtpFragment_GeneratedInjector;
import com.dorvano.finance.gflogin.ui.security.checkcardexist.PinForgetCheckCardExistFragment;
import com.dorvano.finance.gflogin.ui.security.checkcardexist.PinForgetCheckCardExistFragment_GeneratedInjector;
import com.dorvano.finance.gflogin.ui.security.emailverification.addemail.AddEMailFragment;
import com.dorvano.finance.gflogin.ui.security.emailverification.addemail.AddEMailFragment_GeneratedInjector;
import com.dorvano.finance.gflogin.ui.security.emailverification.mailotp.EmailVerificationMailOtpFragment;
import com.dorvano.finance.gflogin.ui.security.emailverification.mailotp.EmailVerificationMailOtpFragment_GeneratedInjector;
import com.dorvano.finance.gflogin.ui.security.emailverification.sendcode.EmailVerificationSendCodeFragment;
import com.dorvano.finance.gflogin.ui.security.emailverification.sendcode.EmailVerificationSendCodeFragment_GeneratedInjector;
import com.dorvano.finance.gflogin.ui.security.emailverification.success.EmailVerificationSuccessFragment;
import com.dorvano.finance.gflogin.ui.security.emailverification.success.EmailVerificationSuccessFragment_GeneratedInjector;
import com.dorvano.finance.gflogin.ui.security.flowotp.FlowSmsOtpFragment;
import com.dorvano.finance.gflogin.ui.security.flowotp.FlowSmsOtpFragment_GeneratedInjector;
import com.dorvano.finance.gflogin.ui.security.pin.change.PinChangeFragment;
import com.dorvano.finance.gflogin.ui.security.pin.change.PinChangeFragment_GeneratedInjector;
import com.dorvano.finance.gflogin.ui.security.pin.define.PinDefineFragment;
import com.dorvano.finance.gflogin.ui.security.pin.define.PinDefineFragment_GeneratedInjector;
import com.dorvano.finance.gflogin.ui.security.pin.expire.PinExpireFragment;
import com.dorvano.finance.gflogin.ui.security.pin.expire.PinExpireFragment_GeneratedInjector;
import com.dorvano.finance.gflogin.ui.security.pin.forgot.main.PinForgotFragment;
import com.dorvano.finance.gflogin.ui.security.pin.forgot.main.PinForgotFragment_GeneratedInjector;
import com.dorvano.finance.gflogin.ui.security.pin.success.PinOperationsSuccessFragment;
import com.dorvano.finance.gflogin.ui.security.pin.success.PinOperationsSuccessFragment_GeneratedInjector;
import com.dorvano.finance.gflogin.ui.security.require.nfc.fiba.NfcRequireFragment;
import com.dorvano.finance.gflogin.ui.security.require.nfc.fiba.NfcRequireFragment_GeneratedInjector;
import com.dorvano.finance.gflogin.ui.security.require.nfc.seal.SealNfcRequireFragment;
import com.dorvano.finance.gflogin.ui.security.require.nfc.seal.SealNfcRequireFragment_GeneratedInjector;
import com.dorvano.finance.gflogin.ui.security.require.otp.OtpRequireFragment;
import com.dorvano.finance.gflogin.ui.security.require.otp.OtpRequireFragment_GeneratedInjector;
import com.dorvano.finance.gflogin.ui.security.require.pin.PinRequireFragment;
import com.dorvano.finance.gflogin.ui.security.require.pin.PinRequireFragment_GeneratedInjector;
import com.dorvano.finance.gflogin.ui.security.securitycard.SecurityFlowCardPinVerifyFragment;
import com.dorvano.finance.gflogin.ui.security.securitycard.SecurityFlowCardPinVerifyFragment_GeneratedInjector;
import com.dorvano.finance.gflogin.ui.security.securityinfo.UserSecurityInfoFragment;
import com.dorvano.finance.gflogin.ui.security.securityinfo.UserSecurityInfoFragment_GeneratedInjector;
import com.dorvano.finance.gflogin.ui.security.updatephoneflowotp.UpdatePhoneFlowSmsOtpFragment;
import com.dorvano.finance.gflogin.ui.security.updatephoneflowotp.UpdatePhoneFlowSmsOtpFragment_GeneratedInjector;
import com.dorvano.finance.gflogin.ui.security.verify.MobileVerifyFragment;
import com.dorvano.finance.gflogin.ui.security.verify.MobileVerifyFragment_GeneratedInjector;
import com.dorvano.finance.gfmoneytransfer.transfers.presentation.dashboard.TransferDashboardFragment;
import com.dorvano.finance.gfmoneytransfer.transfers.presentation.dashboard.TransferDashboardFragment_GeneratedInjector;
import com.dorvano.finance.gfmoneytransfer.transfers.presentation.dashboard.edit.TransferDashboardEditFragment;
import com.dorvano.finance.gfmoneytransfer.transfers.presentation.dashboard.edit.TransferDashboardEditFragment_GeneratedInjector;
import com.dorvano.finance.gfmoneytransfer.transfers.presentation.filteredreceiver.FilteredReceiverFragment;
import com.dorvano.finance.gfmoneytransfer.transfers.presentation.filteredreceiver.FilteredReceiverFragment_GeneratedInjector;
import com.dorvano.finance.gfmoneytransfer.transfers.presentation.getirfinance.GetirFinanceTransferConfirmSheetFragment;
import com.dorvano.finance.gfmoneytransfer.transfers.presentation.getirfinance.GetirFinanceTransferConfirmSheetFragment_GeneratedInjector;
import com.dorvano.finance.gfmoneytransfer.transfers.presentation.getirfinance.GetirFinanceTransferFragment;
import com.dorvano.finance.gfmoneytransfer.transfers.presentation.getirfinance.GetirFinanceTransferFragment_GeneratedInjector;
import com.dorvano.finance.gfmoneytransfer.transfers.presentation.getirfinance.onboarding.GetirFinanceTransferOnboardingFragment;
import com.dorvano.finance.gfmoneytransfer.transfers.presentation.getirfinance.onboarding.GetirFinanceTransferOnboardingFragment_GeneratedInjector;
import com.dorvano.finance.gfmoneytransfer.transfers.presentation.getirfinance.process.GetirFinanceTransferProcessFragment;
import com.dorvano.finance.gfmoneytransfer.transfers.presentation.getirfinance.process.GetirFinanceTransferProcessFragment_GeneratedInjector;
import com.dorvano.finance.gfmoneytransfer.transfers.presentation.iban.IbanConfirmSheetFragment;
import com.dorvano.finance.gfmoneytransfer.transfers.presentation.iban.IbanConfirmSheetFragment_GeneratedInjector;
import com.dorvano.finance.gfmoneytransfer.transfers.presentation.iban.IbanFragment;
import com.dorvano.finance.gfmoneytransfer.transfers.presentation.iban.IbanFragment_GeneratedInjector;
import com.dorvano.finance.gfmoneytransfer.transfers.presentation.iban.process.IbanProcessFragment;
import com.dorvano.finance.gfmoneytransfer.transfers.presentation.iban.process.IbanProcessFragment_GeneratedInjector;
import com.dorvano.finance.gfmoneytransfer.transfers.presentation.kolas.KolasConfirmSheetFragment;
import com.dorvano.finance.gfmoneytransfer.transfers.presentation.kolas.KolasConfirmSheetFragment_GeneratedInjector;
import com.dorvano.finance.gfmoneytransfer.transfers.presentation.kolas.KolasFragment;
import com.dorvano.finance.gfmoneytransfer.transfers.presentation.kolas.KolasFragment_GeneratedInjector;
import com.dorvano.finance.gfmoneytransfer.transfers.presentation.kolas.process.KolasProcessFragment;
import com.dorvano.finance.gfmoneytransfer.transfers.presentation.kolas.process.KolasProcessFragment_GeneratedInjector;
import com.dorvano.finance.gfmoneytransfer.transfers.presentation.management.instructions.InstructionsFragment;
import com.dorvano.finance.gfmoneytransfer.transfers.presentation.management.instructions.InstructionsFragment_GeneratedInjector;
import com.dorvano.finance.gfmoneytransfer.transfers.presentation.management.instructions.detail.InstructionsDetailFragment;
import com.dorvano.finance.gfmoneytransfer.transfers.presentation.management.instructions.detail.InstructionsDetailFragment_GeneratedInjector;
import com.dorvano.finance.gfmoneytransfer.transfers.presentation.management.limitpreferences.LimitPreferencesFragment;
import com.dorvano.finance.gfmoneytransfer.transfers.presentation.management.limitpreferences.LimitPreferencesFragment_GeneratedInjector;
import com.dorvano.finance.gfmoneytransfer.transfers.presentation.management.limitpreferences.inputscreen.LimitPreferencesInputFragment;
import com.dorvano.finance.gfmoneytransfer.transfers.presentation.management.limitpreferences.inputscreen.LimitPreferencesInputFragment_GeneratedInjector;
import com.dorvano.finance.gfmoneytransfer.transfers.presentation.management.limitpreferences.smsotp.LimitPreferencesSmsOtpFragment;
import com.dorvano.finance.gfmoneytransfer.transfers.presentation.management.limitpreferences.smsotp.LimitPreferencesSmsOtpFragment_GeneratedInjector;
import com.dorvano.finance.gfmoneytransfer.transfers.presentation.management.registeredreceiver.change.account.RegisteredReceiverMergeSeparateFragment;
import com.dorvano.finance.gfmoneytransfer.transfers.presentation.management.registeredreceiver.change.account.RegisteredReceiverMergeSeparateFragment_GeneratedInjector;
import com.dorvano.finance.gfmoneytransfer.transfers.presentation.management.registeredreceiver.change.nickname.RegisteredReceiverChangeFragment;
import com.dorvano.finance.gfmoneytransfer.transfers.presentation.management.registeredreceiver.change.nickname.RegisteredReceiverChangeFragment_GeneratedInjector;
import com.dorvano.finance.gfmoneytransfer.transfers.presentation.management.registeredreceiver.detail.RegisteredReceiverDetailFragment;
import com.dorvano.finance.gfmoneytransfer.transfers.presentation.management.registeredreceiver.detail.RegisteredReceiverDetailFragment_GeneratedInjector;
import com.dorvano.finance.gfmoneytransfer.transfers.presentation.success.LimitPreferencesSuccessFragment;
import com.dorvano.finance.gfmoneytransfer.transfers.presentation.success.LimitPreferencesSuccessFragment_GeneratedInjector;
import com.dorvano.finance.gfmoneytransfer.transfers.presentation.success.TransferSuccessFragment;
import com.dorvano.finance.gfmoneytransfer.transfers.presentation.success.TransferSuccessFragment_GeneratedInjector;
import com.dorvano.finance.gfmoneytransfer.transfers.presentation.swift.SwiftConfirmSheetFragment;
import com.dorvano.finance.gfmoneytransfer.transfers.presentation.swift.SwiftConfirmSheetFragment_GeneratedInjector;
import com.dorvano.finance.gfmoneytransfer.transfers.presentation.swift.SwiftFragment;
import com.dorvano.finance.gfmoneytransfer.transfers.presentation.swift.SwiftFragment_GeneratedInjector;
import com.dorvano.finance.gfmoneytransfer.transfers.presentation.swift.process.SwiftProcessFragment;
import com.dorvano.finance.gfmoneytransfer.transfers.presentation.swift.process.SwiftProcessFragment_GeneratedInjector;
import com.dorvano.finance.gfmoneytransfer.transfers.presentation.virement.VirementConfirmSheetFragment;
import com.dorvano.finance.gfmoneytransfer.transfers.presentation.virement.VirementConfirmSheetFragment_GeneratedInjector;
import com.dorvano.finance.gfmoneytransfer.transfers.presentation.virement.VirementFragment;
import com.dorvano.finance.gfmoneytransfer.transfers.presentation.virement.VirementFragment_GeneratedInjector;
import com.dorvano.finance.gfmoneytransfers.payments.presentation.billpay.deptinquiry.BillPayDeptInquiryConfirmSheetFragment;
import com.dorvano.finance.gfmoneytransfers.payments.presentation.billpay.deptinquiry.BillPayDeptInquiryConfirmSheetFragment_GeneratedInjector;
import com.dorvano.finance.gfmoneytransfers.payments.presentation.billpay.deptinquiry.BillPayDeptInquiryFragment;
import com.dorvano.finance.gfmoneytransfers.payments.presentation.billpay.deptinquiry.BillPayDeptInquiryFragment_GeneratedInjector;
import com.dorvano.finance.gfmoneytransfers.payments.presentation.billpay.init.BillPayInitFragment;
import com.dorvano.finance.gfmoneytransfers.payments.presentation.billpay.init.BillPayInitFragment_GeneratedInjector;
import com.dorvano.finance.gfmoneytransfers.payments.presentation.category.PaymentDashboardCategoryFragment;
import com.dorvano.finance.gfmoneytransfers.payments.presentation.category.PaymentDashboardCategoryFragment_GeneratedInjector;
import com.dorvano.finance.gfmoneytransfers.payments.presentation.creditcard.CreditCardPaymentConfirmSheetFragment;
import com.dorvano.finance.gfmoneytransfers.payments.presentation.creditcard.CreditCardPaymentConfirmSheetFragment_GeneratedInjector;
import com.dorvano.finance.gfmoneytransfers.payments.presentation.creditcard.CreditCardPaymentFragment;
import com.dorvano.finance.gfmoneytransfers.payments.presentation.creditcard.CreditCardPaymentFragment_GeneratedInjector;
import com.dorvano.finance.gfmoneytransfers.payments.presentation.creditcard.process.CreditCardPaymentProcessFragment;
import com.dorvano.finance.gfmoneytransfers.payments.presentation.creditcard.process.CreditCardPaymentProcessFragment_GeneratedInjector;
import com.dorvano.finance.gfmoneytransfers.payments.presentation.crypto.init.CryptoInitConfirmSheetFragment;
import com.dorvano.finance.gfmoneytransfers.payments.presentation.crypto.init.CryptoInitConfirmSheetFragment_GeneratedInjector;
import com.dorvano.finance.gfmoneytransfers.payments.presentation.crypto.init.CryptoInitFragment;
import com.dorvano.finance.gfmoneytransfers.payments.presentation.crypto.init.CryptoInitFragment_GeneratedInjector;
import com.dorvano.finance.gfmoneytransfers.payments.presentation.dashboard.PaymentDashboardFragment;
import com.dorvano.finance.gfmoneytransfers.payments.presentation.dashboard.PaymentDashboardFragment_GeneratedInjector;
import com.dorvano.finance.gfmoneytransfers.payments.presentation.instruction.detail.InstructionDetailFragment;
import com.dorvano.finance.gfmoneytransfers.payments.presentation.instruction.detail.InstructionDetailFragment_GeneratedInjector;
import com.dorvano.finance.gfmoneytransfers.payments.presentation.instruction.nickname.InstructionNicknameFragment;
import com.dorvano.finance.gfmoneytransfers.payments.presentation.instruction.nickname.InstructionNicknameFragment_GeneratedInjector;
import com.dorvano.finance.gfmoneytransfers.payments.presentation.instruction.paymenttool.InstructionPaymentToolConfirmSheetFragment;
import com.dorvano.finance.gfmoneytransfers.payments.presentation.instruction.paymenttool.InstructionPaymentToolConfirmSheetFragment_GeneratedInjector;
import com.dorvano.finance.gfmoneytransfers.payments.presentation.instruction.paymenttool.InstructionPaymentToolFragment;
import com.dorvano.finance.gfmoneytransfers.payments.presentation.instruction.paymenttool.InstructionPaymentToolFragment_GeneratedInjector;
import com.dorvano.finance.gfmoneytransfers.payments.presentation.lottery.init.LotteryInitConfirmSheetFragment;
import com.dorvano.finance.gfmoneytransfers.payments.presentation.lottery.init.LotteryInitConfirmSheetFragment_GeneratedInjector;
import com.dorvano.finance.gfmoneytransfers.payments.presentation.lottery.init.LotteryInitFragment;
import com.dorvano.finance.gfmoneytransfers.payments.presentation.lottery.init.LotteryInitFragment_GeneratedInjector;
import com.dorvano.finance.gfmoneytransfers.payments.presentation.menu.PaymentSubmenuFragment;
import com.dorvano.finance.gfmoneytransfers.payments.presentation.menu.PaymentSubmenuFragment_GeneratedInjector;
import com.dorvano.finance.gfmoneytransfers.payments.presentation.mtv.deptinquiry.MtvDeptInquiryConfirmSheetFragment;
import com.dorvano.finance.gfmoneytransfers.payments.presentation.mtv.deptinquiry.MtvDeptInquiryConfirmSheetFragment_GeneratedInjector;
import com.dorvano.finance.gfmoneytransfers.payments.presentation.mtv.deptinquiry.MtvDeptInquiryFragment;
import com.dorvano.finance.gfmoneytransfers.payments.presentation.mtv.deptinquiry.MtvDeptInquiryFragment_GeneratedInjector;
import com.dorvano.finance.gfmoneytransfers.payments.presentation.mtv.init.MtvInitFragment;
import com.dorvano.finance.gfmoneytransfers.payments.presentation.mtv.init.MtvInitFragment_GeneratedInjector;
import com.dorvano.finance.gfmoneytransfers.payments.presentation.registeredbill.detail.RegisteredBillDetailFragment;
import com.dorvano.finance.gfmoneytransfers.payments.presentation.registeredbill.detail.RegisteredBillDetailFragment_GeneratedInjector;
import com.dorvano.finance.gfmoneytransfers.payments.presentation.registeredbill.nickname.RegisteredBillNicknameFragment;
import com.dorvano.finance.gfmoneytransfers.payments.presentation.registeredbill.nickname.RegisteredBillNicknameFragment_GeneratedInjector;
import com.dorvano.finance.gfmoneytransfers.payments.presentation.success.PaymentSuccessScreenFragment;
import com.dorvano.finance.gfmoneytransfers.payments.presentation.success.PaymentSuccessScreenFragment_GeneratedInjector;
import com.dorvano.finance.gfmoneytransfers.payments.presentation.tax.init.TaxInitFragment;
import com.dorvano.finance.gfmoneytransfers.payments.presentation.tax.init.TaxInitFragment_GeneratedInjector;
import com.dorvano.finance.gfmoneytransfers.payments.presentation.tax.process.TaxProcessConfirmSheetFragment;
import com.dorvano.finance.gfmoneytransfers.payments.presentation.tax.process.TaxProcessConfirmSheetFragment_GeneratedInjector;
import com.dorvano.finance.gfmoneytransfers.payments.presentation.tax.process.TaxProcessFragment;
import com.dorvano.finance.gfmoneytransfers.payments.presentation.tax.process.TaxProcessFragment_GeneratedInjector;
import com.dorvano.finance.presentation.ui.FinanceBottomSheetDialog;
import com.dorvano.finance.presentation.ui.FinanceBottomSheetDialog_GeneratedInjector;
import com.dorvano.finance.sdk.bnpl.impl.feature.login.BNPLLoginFragment;
import com.dorvano.finance.sdk.bnpl.impl.feature.login.BNPLLoginFragment_GeneratedInjector;
import com.dorvano.food.feature.criteria.FoodCriteriaFragment;
import com.dorvano.food.feature.criteria.FoodCriteriaFragment_GeneratedInjector;
import com.dorvano.food.feature.foodorderdetail.customview.GAFoodOrderDetailRestaurantReviewView;
import com.dorvano.food.feature.foodorderdetail.customview.GAFoodOrderDetailRestaurantReviewView_GeneratedInjector;
import com.dorvano.food.feature.foodrateorder.FoodRateFragment;
import com.dorvano.food.feature.foodrateorder.FoodRateFragment_GeneratedInjector;
import com.dorvano.food.feature.foodsearchtab.FoodSearchTabFragment;
import com.dorvano.food.feature.foodsearchtab.FoodSearchTabFragment_GeneratedInjector;
import com.dorvano.food.feature.home.FoodHomeTabFragment;
import com.dorvano.food.feature.home.FoodHomeTabFragment_GeneratedInjector;
import com.dorvano.food.feature.home.FoodHomeTabModule;
import com.dorvano.food.feature.profiletab.FoodProfileTabFragment;
import com.dorvano.food.feature.profiletab.FoodProfileTabFragment_GeneratedInjector;
import com.dorvano.food.feature.profiletab.FoodProfileTabModule;
import com.dorvano.food.feature.promotion.ui.FoodPromotionFragment;
import com.dorvano.food.feature.promotion.ui.FoodPromotionFragment_GeneratedInjector;
import com.dorvano.food.feature.restaurantmenu.commentabout.RestaurantAboutFragment;
import com.dorvano.food.feature.restaurantmenu.commentabout.RestaurantAboutFragment_GeneratedInjector;
import com.dorvano.food.restaurantdetail.component.PromoDetailBottomSheet;
import com.dorvano.food.restaurantdetail.component.PromoDetailBottomSheet_GeneratedInjector;
import com.dorvano.food.restaurantdetail.customview.QuantityTagCustomView;
import com.dorvano.food.restaurantdetail.customview.QuantityTagCustomView_GeneratedInjector;
import com.dorvano.food.restaurantdetail.fragment.RestaurantDetailReorderBottomSheet;
import com.dorvano.food.restaurantdetail.fragment.RestaurantDetailReorderBottomSheet_GeneratedInjector;
import com.dorvano.food.restaurantdetail.menu.RestaurantAdditionalInfoFragment;
import com.dorvano.food.restaurantdetail.menu.RestaurantAdditionalInfoFragment_GeneratedInjector;
import com.dorvano.food.restaurantdetail.menu.RestaurantMenuFragment;
import com.dorvano.food.restaurantdetail.menu.RestaurantMenuFragment_GeneratedInjector;
import com.dorvano.food.restaurantdetail.review.RestaurantReviewFragment;
import com.dorvano.food.restaurantdetail.review.RestaurantReviewFragment_GeneratedInjector;
import com.dorvano.food.restaurantdetail.search.RestaurantSearchFragment;
import com.dorvano.food.restaurantdetail.search.RestaurantSearchFragment_GeneratedInjector;
import com.dorvano.food.ui.customview.GAFoodProductView;
import com.dorvano.food.ui.customview.GAFoodProductView_GeneratedInjector;
import com.dorvano.getirartisan.feature.artisanprofiletab.ArtisanProfileTabFragment;
import com.dorvano.getirartisan.feature.artisanprofiletab.ArtisanProfileTabFragment_GeneratedInjector;
import com.dorvano.getirartisan.feature.artisanprofiletab.ArtisanProfileTabModule;
import com.dorvano.getirartisan.feature.artisansearch.ArtisanNewSearchTabFragment;
import com.dorvano.getirartisan.feature.artisansearch.ArtisanNewSearchTabFragment_GeneratedInjector;
import com.dorvano.getirartisan.feature.artisansearch.ui.ArtisanSearchFragment;
import com.dorvano.getirartisan.feature.artisansearch.ui.ArtisanSearchFragment_GeneratedInjector;
import com.dorvano.getirartisan.feature.productdetail.fragment.product.ArtisanProductFragment;
import com.dorvano.getirartisan.feature.productdetail.fragment.product.ArtisanProductFragment_GeneratedInjector;
import com.dorvano.getirartisan.feature.productdetail.fragment.productbottomsheet.ArtisanProductBottomSheetFragment;
import com.dorvano.getirartisan.feature.productdetail.fragment.productbottomsheet.ArtisanProductBottomSheetFragment_GeneratedInjector;
import com.dorvano.getirartisan.feature.productdetail.fragment.retailproduct.ArtisanRetailProductFragment;
import com.dorvano.getirartisan.feature.productdetail.fragment.retailproduct.ArtisanRetailProductFragment_GeneratedInjector;
import com.dorvano.getirartisan.feature.shopdetail.ui.fragment.productlist.ShelfProductListFragment;
import com.dorvano.getirartisan.feature.shopdetail.ui.fragment.productlist.ShelfProductListFragment_GeneratedInjector;
import com.dorvano.getirartisan.feature.verticals.shopview.ArtisanShopFragment;
import com.dorvano.getirartisan.feature.verticals.shopview.ArtisanShopFragment_GeneratedInjector;
import com.dorvano.getirartisan.ui.customview.bottomsheetdialogs.filterandsorting.presentation.BottomSheetFilterAndSortingFragment;
import com.dorvano.getirartisan.ui.customview.bottomsheetdialogs.filterandsorting.presentation.BottomSheetFilterAndSortingFragment_GeneratedInjector;
import com.dorvano.getirartisan.ui.customview.filterAndSorting.FilterAndSortingSelectedComponent;
import com.dorvano.getirartisan.ui.customview.filterAndSorting.FilterAndSortingSelectedComponent_GeneratedInjector;
import com.dorvano.getirartisan.ui.customview.shopview.BaseShopItemView;
import com.dorvano.getirartisan.ui.customview.shopview.BaseShopItemView_GeneratedInjector;
import com.dorvano.getirfood.feature.dialogs.LoyaltyVirtualStampDialog;
import com.dorvano.getirfood.feature.dialogs.LoyaltyVirtualStampDialog_GeneratedInjector;
import com.dorvano.getirmoov.feature.home.MapFilterBottomSheet;
import com.dorvano.getirmoov.feature.home.MapFilterBottomSheet_GeneratedInjector;
import com.dorvano.getirmoov.feature.home.MoovHomeFragment;
import com.dorvano.getirmoov.feature.home.MoovHomeFragment_GeneratedInjector;
import com.dorvano.getirmoov.feature.home.bottomsheet.AreaInfoBottomSheetDialog;
import com.dorvano.getirmoov.feature.home.bottomsheet.AreaInfoBottomSheetDialog_GeneratedInjector;
import com.dorvano.getirmoov.feature.home.bottomsheet.MoovAllAdvantagesPackagesBottomSheetDialog;
import com.dorvano.getirmoov.feature.home.bottomsheet.MoovAllAdvantagesPackagesBottomSheetDialog_GeneratedInjector;
import com.dorvano.getirmoov.feature.home.bottomsheet.MoovTipsOfUsageBottomSheetDialog;
import com.dorvano.getirmoov.feature.home.bottomsheet.MoovTipsOfUsageBottomSheetDialog_GeneratedInjector;
import com.dorvano.getirmoov.feature.home.wheretogo.MoovRouteWithAddressFragment;
import com.dorvano.getirmoov.feature.home.wheretogo.MoovRouteWithAddressFragment_GeneratedInjector;
import com.dorvano.getirmoov.feature.home.wheretogo.MoovRouteWithLocationFragment;
import com.dorvano.getirmoov.feature.home.wheretogo.MoovRouteWithLocationFragment_GeneratedInjector;
import com.dorvano.getirmoov.feature.home.wheretogo.bottomsheet.MoovRouteSuggestionInfoBottomSheet;
import com.dorvano.getirmoov.feature.home.wheretogo.bottomsheet.MoovRouteSuggestionInfoBottomSheet_GeneratedInjector;
import com.dorvano.getirmoov.feature.profiletab.completeregistration.MoovLicenceInfoUpdateFragment;
import com.dorvano.getirmoov.feature.profiletab.completeregistration.MoovLicenceInfoUpdateFragment_GeneratedInjector;
import com.dorvano.getirmoov.feature.profiletab.completeregistration.MoovUpdateLicenceCameraFragment;
import com.dorvano.getirmoov.feature.profiletab.completeregistration.MoovUpdateLicenceCameraFragment_GeneratedInjector;
import com.dorvano.getirmoov.feature.profiletab.completeregistration.MoovUpdateLicenceFragment;
import com.dorvano.getirmoov.feature.profiletab.completeregistration.MoovUpdateLicenceFragment_GeneratedInjector;
import com.dorvano.getirmoov.feature.profiletab.completeregistration.MoovVideoRecordFragment;
import com.dorvano.getirmoov.feature.profiletab.completeregistration.MoovVideoRecordFragment_GeneratedInjector;
import com.dorvano.getirmoov.feature.profiletab.completeregistration.MoovVideoVerificationFragment;
import com.dorvano.getirmoov.feature.profiletab.completeregistration.MoovVideoVerificationFragment_GeneratedInjector;
import com.dorvano.getirmoov.feature.rental.finishrentcontrol.camera.MoovRentFinishControlCameraFragment;
import com.dorvano.getirmoov.feature.rental.finishrentcontrol.camera.MoovRentFinishControlCameraFragment_GeneratedInjector;
import com.dorvano.getirmoov.feature.rental.finishrentcontrol.controllist.MoovRentFinishControlListFragment;
import com.dorvano.getirmoov.feature.rental.finishrentcontrol.controllist.MoovRentFinishControlListFragment_GeneratedInjector;
import com.dorvano.getirmoov.feature.rental.finishrentcontrol.lockscreenloading.MoovRentFinishLoadingFragment;
import com.dorvano.getirmoov.feature.rental.finishrentcontrol.lockscreenloading.MoovRentFinishLoadingFragment_GeneratedInjector;
import com.dorvano.getirmoov.feature.rental.finishrentcontrol.vehicledetail.MoovRentFinishControlVehicleDetailFragment;
import com.dorvano.getirmoov.feature.rental.finishrentcontrol.vehicledetail.MoovRentFinishControlVehicleDetailFragment_GeneratedInjector;
import com.dorvano.getirtaxi.feature.address.fast.TaxiFastAddressesFragment;
import com.dorvano.getirtaxi.feature.address.fast.TaxiFastAddressesFragment_GeneratedInjector;
import com.dorvano.getirtaxi.feature.address.search.TaxiAddressSearchFragment;
import com.dorvano.getirtaxi.feature.address.search.TaxiAddressSearchFragment_GeneratedInjector;
import com.dorvano.getirtaxi.feature.home.TaxiHomeFragment;
import com.dorvano.getirtaxi.feature.home.TaxiHomeFragmentCompose;
import com.dorvano.getirtaxi.feature.home.TaxiHomeFragmentCompose_GeneratedInjector;
import com.dorvano.getirtaxi.feature.home.TaxiHomeFragment_GeneratedInjector;
import com.dorvano.getirtaxi.feature.onboarding.TaxiUserAgreementFragmentCompose;
import com.dorvano.getirtaxi.feature.onboarding.TaxiUserAgreementFragmentCompose_GeneratedInjector;
import com.dorvano.getirtaxi.feature.onboarding.useragreement.TaxiUserAgreementFragment;
import com.dorvano.getirtaxi.feature.onboarding.useragreement.TaxiUserAgreementFragment_GeneratedInjector;
import com.dorvano.getirtaxi.feature.profiletab.TaxiProfileTabFragment;
import com.dorvano.getirtaxi.feature.profiletab.TaxiProfileTabFragment_GeneratedInjector;
import com.dorvano.getirtaxi.feature.profiletab.previoustriphistory.detail.TaxiPreviousTripHistoryTripDetailFragment;
import com.dorvano.getirtaxi.feature.profiletab.previoustriphistory.detail.TaxiPreviousTripHistoryTripDetailFragment_GeneratedInjector;
import com.dorvano.getirtaxi.feature.profiletab.previoustriphistory.list.TaxiPreviousTripListFragment;
import com.dorvano.getirtaxi.feature.profiletab.previoustriphistory.list.TaxiPreviousTripListFragment_GeneratedInjector;
import com.dorvano.getirtaxi.feature.profiletab.previoustriphistory.reportissue.PreviousTripReportIssueFragment;
import com.dorvano.getirtaxi.feature.profiletab.previoustriphistory.reportissue.PreviousTripReportIssueFragment_GeneratedInjector;
import com.dorvano.getirtaxi.feature.promo.TaxiCampaignFragment;
import com.dorvano.getirtaxi.feature.promo.TaxiCampaignFragment_GeneratedInjector;
import com.dorvano.getirtaxi.feature.taxisearch.TaxiSearchingDialogFragment;
import com.dorvano.getirtaxi.feature.taxisearch.TaxiSearchingDialogFragment_GeneratedInjector;
import com.dorvano.local.di.ArtisanHomeTabModule;
import com.dorvano.local.features.promotion.di.ArtisanCampaignTabModule;
import com.dorvano.local.features.promotion.ui.ArtisanCampaignTabFragment;
import com.dorvano.local.features.promotion.ui.ArtisanCampaignTabFragment_GeneratedInjector;
import com.dorvano.local.promoshoplist.ui.fragments.ArtisanPromoShopDetailFragment;
import com.dorvano.local.promoshoplist.ui.fragments.ArtisanPromoShopDetailFragment_GeneratedInjector;
import com.dorvano.local.promoshoplist.ui.fragments.ArtisanPromoShopListFragment;
import com.dorvano.local.promoshoplist.ui.fragments.ArtisanPromoShopListFragment_GeneratedInjector;
import com.dorvano.local.rateorder.ui.rate.ArtisanRateFragment;
import com.dorvano.local.rateorder.ui.rate.ArtisanRateFragment_GeneratedInjector;
import com.dorvano.local.returnorder.ui.fragment.demandcreate.ArtisanCreateReturnRequestCreateFragment;
import com.dorvano.local.returnorder.ui.fragment.demandcreate.ArtisanCreateReturnRequestCreateFragment_GeneratedInjector;
import com.dorvano.local.returnorder.ui.fragment.demanddetail.ArtisanReturnDetailFragment;
import com.dorvano.local.returnorder.ui.fragment.demanddetail.ArtisanReturnDetailFragment_GeneratedInjector;
import com.dorvano.local.returnorder.ui.fragment.demandresult.ArtisanCreateReturnRequestResultFragment;
import com.dorvano.local.returnorder.ui.fragment.demandresult.ArtisanCreateReturnRequestResultFragment_GeneratedInjector;
import com.dorvano.local.returnorder.ui.fragment.demandsummary.ArtisanCreateReturnRequestSummaryFragment;
import com.dorvano.local.returnorder.ui.fragment.demandsummary.ArtisanCreateReturnRequestSummaryFragment_GeneratedInjector;
import com.dorvano.local.ui.ArtisanHomeTabFragment;
import com.dorvano.local.ui.ArtisanHomeTabFragment_GeneratedInjector;
import com.dorvano.market.feature.basket.customview.PromoBadgeView;
import com.dorvano.market.feature.basket.customview.PromoBadgeView_GeneratedInjector;
import com.dorvano.market.feature.category.CategoryDetailFragment;
import com.dorvano.market.feature.category.CategoryDetailFragment_GeneratedInjector;
import com.dorvano.market.feature.category.CategoryFragment;
import com.dorvano.market.feature.category.CategoryFragment_GeneratedInjector;
import com.dorvano.market.feature.checkoutwalk.CheckoutWalkBottomSheetFragmentMVVM;
import com.dorvano.market.feature.checkoutwalk.CheckoutWalkBottomSheetFragmentMVVM_GeneratedInjector;
import com.dorvano.market.feature.checkoutwalk.CheckoutWalkModule;
import com.dorvano.market.feature.filter.MarketFilterAndSortFragment;
import com.dorvano.market.feature.filter.MarketFilterAndSortFragment_GeneratedInjector;
import com.dorvano.market.feature.freshproductpicker.FreshProductPickerBottomSheet;
import com.dorvano.market.feature.freshproductpicker.FreshProductPickerBottomSheet_GeneratedInjector;
import com.dorvano.market.feature.home.MarketHomeTabFragment;
import com.dorvano.market.feature.home.MarketHomeTabFragment_GeneratedInjector;
import com.dorvano.market.feature.home.MarketHomeTabModule;
import com.dorvano.market.feature.home.SlottedDeliveryTimeInfoBottomSheet;
import com.dorvano.market.feature.home.SlottedDeliveryTimeInfoBottomSheet_GeneratedInjector;
import com.dorvano.market.feature.mixandmatch.MixAndMatchBottomSheetFragment;
import com.dorvano.market.feature.mixandmatch.MixAndMatchBottomSheetFragment_GeneratedInjector;
import com.dorvano.market.feature.movebasket.MoveBasketBottomSheetFragment;
import com.dorvano.market.feature.movebasket.MoveBasketBottomSheetFragment_GeneratedInjector;
import com.dorvano.market.feature.productdetail.MixAndMatchProductListingFragment;
import com.dorvano.market.feature.productdetail.MixAndMatchProductListingFragment_GeneratedInjector;
import com.dorvano.market.feature.productdetail.ProductDetailFragment;
import com.dorvano.market.feature.products.MergeProductsFragment;
import com.dorvano.market.feature.products.MergeProductsFragment_GeneratedInjector;
import com.dorvano.market.feature.profiletab.MarketProfileTabFragment;
import com.dorvano.market.feature.profiletab.MarketProfileTabFragment_GeneratedInjector;
import com.dorvano.market.feature.profiletab.MarketProfileTabModule;
import com.dorvano.market.feature.promodetail.termsandconditions.TermsAndConditionsBottomSheet;
import com.dorvano.market.feature.promodetail.termsandconditions.TermsAndConditionsBottomSheet_GeneratedInjector;
import com.dorvano.market.feature.promotab.MarketCampaignTabFragment;
import com.dorvano.market.feature.promotab.MarketCampaignTabFragment_GeneratedInjector;
import com.dorvano.market.feature.promotab.MarketCampaignTabModule;
import com.dorvano.market.feature.promoverse.MarketCampaignFragmentNew;
import com.dorvano.market.feature.promoverse.MarketCampaignFragmentNew_GeneratedInjector;
import com.dorvano.market.feature.promoverse.PromoVerseModule;
import com.dorvano.market.feature.readybasket.ReadyBasketFragment;
import com.dorvano.market.feature.readybasket.ReadyBasketFragment_GeneratedInjector;
import com.dorvano.market.feature.recipe.detail.RecipeDetailFragment;
import com.dorvano.market.feature.recipe.detail.RecipeDetailFragment_GeneratedInjector;
import com.dorvano.market.feature.reorder.ReorderBottomSheetFragment;
import com.dorvano.market.feature.reorder.ReorderBottomSheetFragment_GeneratedInjector;
import com.dorvano.market.feature.search.MarketSearchTabFragment;
import com.dorvano.market.feature.search.MarketSearchTabFragment_GeneratedInjector;
import com.dorvano.market.feature.search.MarketSearchTabModule;
import com.dorvano.market.feature.slot.SlotErrorHandlingDialogFragment;
import com.dorvano.market.feature.slot.SlotErrorHandlingDialogFragment_GeneratedInjector;
import com.dorvano.market.feature.starproducts.StarProductsBottomSheetFragment;
import com.dorvano.market.feature.starproducts.StarProductsBottomSheetFragment_GeneratedInjector;
import com.dorvano.moov.campaign.impl.presentation.CampaignFragment;
import com.dorvano.moov.campaign.impl.presentation.CampaignFragment_GeneratedInjector;
import com.dorvano.moov.damage.impl.presentation.MoovAddVehicleDamagePhotosFragment;
import com.dorvano.moov.damage.impl.presentation.MoovAddVehicleDamagePhotosFragment_GeneratedInjector;
import com.dorvano.moov.damage.impl.presentation.MoovCurrentVehicleDamagesFragment;
import com.dorvano.moov.damage.impl.presentation.MoovCurrentVehicleDamagesFragment_GeneratedInjector;
import com.dorvano.moov.damage.impl.presentation.takephoto.MoovTakeVehicleDamagePhotoFragment;
import com.dorvano.moov.damage.impl.presentation.takephoto.MoovTakeVehicleDamagePhotoFragment_GeneratedInjector;
import com.dorvano.moov.history.impl.ui.MoovHistoryInvoiceListFragment;
import com.dorvano.moov.history.impl.ui.MoovHistoryInvoiceListFragment_GeneratedInjector;
import com.dorvano.moov.history.impl.ui.MoovRentHistoryDetailFragment;
import com.dorvano.moov.history.impl.ui.MoovRentHistoryDetailFragment_GeneratedInjector;
import com.dorvano.moov.history.impl.ui.MoovRentHistoryListFragment;
import com.dorvano.moov.history.impl.ui.MoovRentHistoryListFragment_GeneratedInjector;
import com.dorvano.moov.invoice.impl.presentation.location_picker.LocationPickerFragment;
import com.dorvano.moov.invoice.impl.presentation.location_picker.LocationPickerFragment_GeneratedInjector;
import com.dorvano.moov.invoice.impl.presentation.view.MoreBottomSheetFragment;
import com.dorvano.moov.invoice.impl.presentation.view.MoreBottomSheetFragment_GeneratedInjector;
import com.dorvano.moov.livesupport.impl.presentation.MoovLiveSupportFragment;
import com.dorvano.moov.livesupport.impl.presentation.MoovLiveSupportFragment_GeneratedInjector;
import com.dorvano.moov.profile.impl.ui.MoovProfileTabFragment;
import com.dorvano.moov.profile.impl.ui.MoovProfileTabFragment_GeneratedInjector;
import com.dorvano.moov.vehiclesandprices.impl.presentation.VehiclesAndPricesFragment;
import com.dorvano.moov.vehiclesandprices.impl.presentation.VehiclesAndPricesFragment_GeneratedInjector;
import com.dorvano.subscription.ui.cancellation.SubscriptionCancellationConfirmationFragment;
import com.dorvano.subscription.ui.cancellation.SubscriptionCancellationConfirmationFragment_GeneratedInjector;
import com.dorvano.subscription.ui.cancellation.SubscriptionCancellationReasonFragment;
import com.dorvano.subscription.ui.cancellation.SubscriptionCancellationReasonFragment_GeneratedInjector;
import com.dorvano.subscription.ui.cancellation.SubscriptionCancellationSuccessfulFragment;
import com.dorvano.subscription.ui.cancellation.SubscriptionCancellationSuccessfulFragment_GeneratedInjector;
import com.dorvano.table.faq.FaqWebViewFragment;
import com.dorvano.table.faq.FaqWebViewFragment_GeneratedInjector;
import com.dorvano.table.home.HomeFragment;
import com.dorvano.table.home.HomeFragment_GeneratedInjector;
import com.dorvano.table.onboarding.OnboardingFragment;
import com.dorvano.table.onboarding.OnboardingFragment_GeneratedInjector;
import com.dorvano.table.order.OrderFragment;
import com.dorvano.table.order.OrderFragment_GeneratedInjector;
import com.dorvano.table.profile.ProfileFragment;
import com.dorvano.table.profile.ProfileFragment_GeneratedInjector;
import com.dorvano.table.profile.dialog.PreviousOrdersBottomSheetDialog;
import com.dorvano.table.profile.dialog.PreviousOrdersBottomSheetDialog_GeneratedInjector;
import com.dorvano.table.restaurantdetail.RestaurantDetailFragment;
import com.dorvano.table.restaurantdetail.RestaurantDetailFragment_GeneratedInjector;
import com.dorvano.table.restaurantdetail.dialog.PromoConfirmationDialog;
import com.dorvano.table.restaurantdetail.dialog.PromoConfirmationDialog_GeneratedInjector;
import com.dorvano.table.restaurantdetail.dialog.RestaurantConfirmationDialog;
import com.dorvano.table.restaurantdetail.dialog.RestaurantConfirmationDialog_GeneratedInjector;
import com.dorvano.water.temp.di.WaterCampaignTabModule;
import com.dorvano.water.temp.di.WaterGlobalSearchModule;
import com.dorvano.water.temp.di.WaterHomeTabModule;
import com.dorvano.water.temp.di.WaterProfileTabModule;
import com.dorvano.water.temp.di.WaterSearchTabModule;
import com.dorvano.water.temp.features.globalsearch.WaterGlobalSearchFragment;
import com.dorvano.water.temp.features.globalsearch.WaterGlobalSearchFragment_GeneratedInjector;
import com.dorvano.water.temp.features.home.fragments.WaterHomeTabFragment;
import com.dorvano.water.temp.features.home.fragments.WaterHomeTabFragment_GeneratedInjector;
import com.dorvano.water.temp.features.promotab.WaterCampaignTabFragment;
import com.dorvano.water.temp.features.promotab.WaterCampaignTabFragment_GeneratedInjector;
import com.dorvano.water.temp.features.search.fragments.WaterSearchTabFragment;
import com.dorvano.water.temp.features.search.fragments.WaterSearchTabFragment_GeneratedInjector;
import com.dorvano.water.temp.features.waterprofiletab.WaterProfileTabFragment;
import com.dorvano.water.temp.features.waterprofiletab.WaterProfileTabFragment_GeneratedInjector;
import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.scopes.FragmentScoped;
import dagger.hilt.android.scopes.ViewScoped;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Holds the fragment-level and view-level Hilt component types for the app. The class is final and
 * has no members of its own, only nested types. Every method below is abstract, and Dagger
 * supplies the implementations. A type added to any list here must also get a matching inject
 * method in the same component.
 */
public final class GetirApplication_HiltComponents {
  // Hilt subcomponent for views whose context belongs to a fragment.
  @Subcomponent
  @ViewScoped
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent, GeneratedComponent {
    /**
     * Builder for ViewWithFragmentC. Hilt reaches it through
     * FragmentC.viewWithFragmentComponentBuilder(), so this component is only built beneath a live
     * fragment component and can see that fragment's bindings. ViewWithFragmentC implements no
     * view injector, so none of the views listed under ViewC are injected through it.
     */
    @Subcomponent.Builder
    public interface Builder extends ViewWithFragmentComponentBuilder {
      /**
       * Returns the Hilt interface type rather than ViewWithFragmentC. Callers depend only on
       * ViewWithFragmentComponent, so the concrete class can change without touching them.
       */
      @Override
      ViewWithFragmentComponent build();

      @Override
      ViewWithFragmentComponentBuilder view(@BindsInstance View view);
    }
  }

  // Hilt subcomponent scoped to a fragment; injects the fragments listed below.
  @Subcomponent(
      modules = {
          AddressFragmentModule.class,
          ArtisanCampaignTabModule.class,
          ArtisanGlobalSearchModule.class,
          ArtisanHomeTabModule.class,
          ArtisanProfileTabModule.class,
          CheckoutWalkModule.class,
          FoodGlobalSearchModule.class,
          FoodHomeTabModule.class,
          FoodProfileTabModule.class,
          ViewWithFragmentCBuilderModule.class,
          MarketCampaignTabModule.class,
          MarketGlobalSearchModule.class,
          MarketHomeTabModule.class,
          MarketProfileTabModule.class,
          MarketSearchTabModule.class,
          PromoVerseModule.class,
          WaterCampaignTabModule.class,
          WaterGlobalSearchModule.class,
          WaterHomeTabModule.class,
          WaterProfileTabModule.class,
          WaterSearchTabModule.class
      }
  )
  @FragmentScoped
  public abstract static class FragmentC implements BannerFragment_GeneratedInjector,
      PrivacyPolicyBottomSheet_GeneratedInjector,
      MarketingConsentBottomSheet_GeneratedInjector,
      SubscriptionRenewBottomSheet_GeneratedInjector,
      AgreementWebViewBottomSheet_GeneratedInjector,
      GAWebViewFragment_GeneratedInjector,
      ChatFragment_GeneratedInjector,
      AddressActionsBottomSheetFragment_GeneratedInjector,
      AddressSelectionBottomSheetFragment_GeneratedInjector,
      ArtisanGlobalSearchFragment_GeneratedInjector,
      FoodGlobalSearchFragment_GeneratedInjector,
      MarketGlobalSearchFragment_GeneratedInjector,
      MarketSelectionBottomSheetFragment_GeneratedInjector,
      LiveSupportCategoryFoodFragment_GeneratedInjector,
      LiveSupportCategoryFragment_GeneratedInjector,
      LocationPermissionBottomSheetFragment_GeneratedInjector,
      CardRegisterFragment_GeneratedInjector,
      OTPFragment_GeneratedInjector,
      Secure3DFragment_GeneratedInjector,
      NotificationPermissionBottomSheetFragment_GeneratedInjector,
      CountryListFragment_GeneratedInjector,
      LoginOptionsFragment_GeneratedInjector,
      NotificationPermissionFragment_GeneratedInjector,
      OnboardingOtpFragment_GeneratedInjector,
      PhoneLoginFragment_GeneratedInjector,
      RegisterOnboardingFragment_GeneratedInjector,
      EditClientEmailFragment_GeneratedInjector,
      EditClientNameFragment_GeneratedInjector,
      EditClientPhoneFragment_GeneratedInjector,
      VerifyUpdatedPhoneFragment_GeneratedInjector,
      SlottedDeliveryTimeSelectionBottomSheet_GeneratedInjector,
      ChatbotBottomSheetFragment_GeneratedInjector,
      DonationBottomSheetDialog_GeneratedInjector,
      FeedbackBottomSheetFragment_GeneratedInjector,
      AnnouncementFragment_GeneratedInjector,
      ExchangeFragment_GeneratedInjector,
      RatesOverviewFragment_GeneratedInjector,
      FXSuccessFragment_GeneratedInjector,
      AccountClosureFragment_GeneratedInjector,
      AccountIncomeInfoFragment_GeneratedInjector,
      AccountCreationFragment_GeneratedInjector,
      TimeDepositAgreementsFragment_GeneratedInjector,
      TimeDepositCurrencySelectionFragment_GeneratedInjector,
      TDCustomMaturitySelectionFragment_GeneratedInjector,
      TimeDepositInputFragment_GeneratedInjector,
      TimeDepositMaturityOptionsFragment_GeneratedInjector,
      AccountDashboardFragment_GeneratedInjector,
      AccountDetailFragment_GeneratedInjector,
      AccountTransactionFilterFragment_GeneratedInjector,
      AccountTransactionFilterListFragment_GeneratedInjector,
      AccountKolasListFragment_GeneratedInjector,
      AccountRenameFragment_GeneratedInjector,
      AccountSelectionFragment_GeneratedInjector,
      AccountSettingsFragment_GeneratedInjector,
      DashboardAccountSelectionFragment_GeneratedInjector,
      InterestRateAndLimitFragment_GeneratedInjector,
      AccountInterestDetailFragment_GeneratedInjector,
      PickersFragment_GeneratedInjector,
      PassbookDateSelectionFragment_GeneratedInjector,
      DigitalPassbookFragment_GeneratedInjector,
      AccountKolasListInformationFragment_GeneratedInjector,
      QRSharingFragment_GeneratedInjector,
      QRPermissionFragment_GeneratedInjector,
      QRScanningFragment_GeneratedInjector,
      QRWithdrawalFragment_GeneratedInjector,
      ReceiptFragment_GeneratedInjector,
      AccountCalculationFragment_GeneratedInjector,
      AccountSuccessFragment_GeneratedInjector,
      AccountTransactionDetailFragment_GeneratedInjector,
      GFBaseFragment_GeneratedInjector,
      GFBaseSheetFragment_GeneratedInjector,
      GFBaseDialogFragment_GeneratedInjector,
      BNPLDocumentSignFragment_GeneratedInjector,
      BNPLInputFragment_GeneratedInjector,
      BNPLKvkkFragment_GeneratedInjector,
      BNPLLimitCheckFragment_GeneratedInjector,
      BNPLMasakFragment_GeneratedInjector,
      BNPLPreApprovalFragment_GeneratedInjector,
      BNPLProvisionFragment_GeneratedInjector,
      BNPLClosureFragment_GeneratedInjector,
      BNPLCollectionPreferenceFragment_GeneratedInjector,
      BNPLDetailFragment_GeneratedInjector,
      BNPLDigitalStatementFragment_GeneratedInjector,
      BNPLDocumentFragment_GeneratedInjector,
      BNPLLimitUpdateFragment_GeneratedInjector,
      BNPLPaymentFragment_GeneratedInjector,
      BNPLSettingsFragment_GeneratedInjector,
      BNPLStatementDateChangeFragment_GeneratedInjector,
      BNPLSuccessFragment_GeneratedInjector,
      CardApplicationAddAddressFragment_GeneratedInjector,
      CardApplicationCourierStatusFragment_GeneratedInjector,
      CardApplicationAddressInfoFragment_GeneratedInjector,
      ApplicableProductsFragment_GeneratedInjector,
      CardAccountCheckFragment_GeneratedInjector,
      CardClosingBottomSheet_GeneratedInjector,
      CardDebtAutoPaymentFragment_GeneratedInjector,
      CardActivationFragment_GeneratedInjector,
      MasterpassEnrollmentFragment_GeneratedInjector,
      CardDeptPaymentFragment_GeneratedInjector,
      CardDeptSuccessPaymentFragment_GeneratedInjector,
      CardCreatePasswordFragment_GeneratedInjector,
      CardSettingsFragment_GeneratedInjector,
      CashAdvanceFragment_GeneratedInjector,
      CashAdvanceDetailFragment_GeneratedInjector,
      CashAdvanceListFragment_GeneratedInjector,
      CashAdvanceEarlyReleaseFragment_GeneratedInjector,
      CashAdvanceEarlyReleaseSuccessFragment_GeneratedInjector,
      CashAdvanceMasakFragment_GeneratedInjector,
      CashAdvancePaymentPlanFragment_GeneratedInjector,
      ChangeStatementDateFragment_GeneratedInjector,
      CreditCardLimitFragment_GeneratedInjector,
      CCAAgreementsFragment_GeneratedInjector,
      CreditCardApplicationCardSettingFragment_GeneratedInjector,
      CCApplicationFragment_GeneratedInjector,
      VirtualCreditCardApplicationSettingFragment_GeneratedInjector,
      CardAgreementFragment_GeneratedInjector,
      CardApplicationAgreementFragment_GeneratedInjector,
      CardApplicationResultFragment_GeneratedInjector,
      DebitCardApplicationFragment_GeneratedInjector,
      DigitalSlipFragment_GeneratedInjector,
      DigitalSlipViewFragment_GeneratedInjector,
      DigitalStatementFragment_GeneratedInjector,
      DigitalStatementInfoFragment_GeneratedInjector,
      GetirMoneyDashboardBottomSheet_GeneratedInjector,
      InstallmentsAndDeferrableListBottomSheetFragment_GeneratedInjector,
      InstallmentsAndDeferrableActionBottomSheetFragment_GeneratedInjector,
      LostStolenAgreementFragment_GeneratedInjector,
      LostStolenOptionsFragment_GeneratedInjector,
      LostStolenSettingsFragment_GeneratedInjector,
      CardsMasterPassFragment_GeneratedInjector,
      MyCardsFragment_GeneratedInjector,
      StatementSummaryPdfFragment_GeneratedInjector,
      ProfileCardSettingsFragment_GeneratedInjector,
      QRCameraPermissionFragment_GeneratedInjector,
      QRDashboardBottomSheetFragment_GeneratedInjector,
      QRPaymentConfirmationFragment_GeneratedInjector,
      QRPaymentScanningFragment_GeneratedInjector,
      RenewAgreementFragment_GeneratedInjector,
      RenewSettingsFragment_GeneratedInjector,
      SeeAllCardsFragment_GeneratedInjector,
      AccountConnectionTypeFragment_GeneratedInjector,
      SetDefaultAccountFragment_GeneratedInjector,
      CardsSuccessPageFragment_GeneratedInjector,
      TransactionDetailFragment_GeneratedInjector,
      VirtualCreditCardLimitFragment_GeneratedInjector,
      VirtualDebitCardLimitFragment_GeneratedInjector,
      UpdateCardLimitResultFragment_GeneratedInjector,
      ThreeDotCardsBottomSheetFragment_GeneratedInjector,
      CampaignDetailFragment_GeneratedInjector,
      CampaignsTabFragment_GeneratedInjector,
      CampaignKvkkFragment_GeneratedInjector,
      CampaignMemberFragment_GeneratedInjector,
      CampaignMemberDetailFragment_GeneratedInjector,
      HubDashboardFragment_GeneratedInjector,
      MissingPartsAddAddressPageFragment_GeneratedInjector,
      MissingPartsAddAddressSuccessPageFragment_GeneratedInjector,
      MainDashboardFragment_GeneratedInjector,
      NotificationDetailFragment_GeneratedInjector,
      NotificationListFragment_GeneratedInjector,
      ProductAndServiceFeeFragment_GeneratedInjector,
      ProfileAboutUsFragment_GeneratedInjector,
      GFAddAddressWithComposeMapFragment_GeneratedInjector,
      GFAddressInfoFragment_GeneratedInjector,
      GFAddressListFragment_GeneratedInjector,
      CommunicationPreferencesFragment_GeneratedInjector,
      CommunicationAndNotificationPreferencesFragment_GeneratedInjector,
      NotificationPreferencesFragment_GeneratedInjector,
      PermissionPreferencesFragment_GeneratedInjector,
      ContactUsFormFragment_GeneratedInjector,
      ContactUsMenuFragment_GeneratedInjector,
      ContactUsSuccessFragment_GeneratedInjector,
      ProfileDocumentDetailFragment_GeneratedInjector,
      ProfileDocumentsFragment_GeneratedInjector,
      MyEmailAddressesFragment_GeneratedInjector,
      EnvSelectorFragment_GeneratedInjector,
      ProfileExternalAccountsFragment_GeneratedInjector,
      LoginPreferencesFragment_GeneratedInjector,
      ProfileTabFragment_GeneratedInjector,
      NearestAtmListFragment_GeneratedInjector,
      NearestAtmMapFragment_GeneratedInjector,
      NearestBranchListFragment_GeneratedInjector,
      NearestBranchMapFragment_GeneratedInjector,
      PersonalInformationFragment_GeneratedInjector,
      ProfileMoneyTransferHourUpdateFragment_GeneratedInjector,
      ProfileSecuritySettingsFragment_GeneratedInjector,
      ProfileSettingsFragment_GeneratedInjector,
      ProfileSuccessFragment_GeneratedInjector,
      ProfileSupportDetailFragment_GeneratedInjector,
      ProfileSupportListFragment_GeneratedInjector,
      SearchTabFragment_GeneratedInjector,
      TrackingAddressUpdateAddressInfoFragment_GeneratedInjector,
      TrackingAddressUpdateSendCodeFragment_GeneratedInjector,
      TrackingAddressUpdateSuccessFragment_GeneratedInjector,
      TrackingDashboardFragment_GeneratedInjector,
      TrackingDashboardNewFragment_GeneratedInjector,
      CardOrFormDeliveredSuccessFragment_GeneratedInjector,
      BaseDOBComposeFragment_GeneratedInjector,
      AccountCreateFragment_GeneratedInjector,
      AccountCreateInfoFragment_GeneratedInjector,
      AccountCreateSuccessFragment_GeneratedInjector,
      AccountApplicationSuccessFragment_GeneratedInjector,
      TransactionFragment_GeneratedInjector,
      AccountUpdateFragment_GeneratedInjector,
      ActiveApplicationFragment_GeneratedInjector,
      ActiveAccountApplicationFragment_GeneratedInjector,
      ActiveCreditCardApplicationFragment_GeneratedInjector,
      ActiveCustomerFragment_GeneratedInjector,
      AddressPageFragment_GeneratedInjector,
      DobAddressInfoFragment_GeneratedInjector,
      DobProductsFragment_GeneratedInjector,
      CreditCardConfirmationFragment_GeneratedInjector,
      CreditCardSettingsFragment_GeneratedInjector,
      DOBVerifyOtpFragment_GeneratedInjector,
      DobBNPLFragment_GeneratedInjector,
      CommunicationFragment_GeneratedInjector,
      IdentityInformationFragment_GeneratedInjector,
      IncomeFragment_GeneratedInjector,
      KYCFailFragment_GeneratedInjector,
      WorkingStatusFragment_GeneratedInjector,
      CourierStatusFragment_GeneratedInjector,
      InadequateLimitFragment_GeneratedInjector,
      CustomerDocumentPreInfoFragment_GeneratedInjector,
      CustomerDocumentSignerFragment_GeneratedInjector,
      IdentityCardCaptureFragment_GeneratedInjector,
      ActiveLoanApplicationFragment_GeneratedInjector,
      LoanApplicationContinuationFragment_GeneratedInjector,
      LoanApplicationDeniedFragment_GeneratedInjector,
      LoanLimitFragment_GeneratedInjector,
      LoanApplicationSuccessFragment_GeneratedInjector,
      PasswordSettingFragment_GeneratedInjector,
      ProductAccountFragment_GeneratedInjector,
      ProductDetailFragment_GeneratedInjector,
      ProductListFragment_GeneratedInjector,
      ApplicationCompleteFragment_GeneratedInjector,
      ThirdPartyCourierFragment_GeneratedInjector,
      KmhDocumentSignFragment_GeneratedInjector,
      KmhInputFragment_GeneratedInjector,
      KmhKvkkFragment_GeneratedInjector,
      KmhLimitCheckFragment_GeneratedInjector,
      KmhApplicationMasakFragment_GeneratedInjector,
      KmhPreApprovalFragment_GeneratedInjector,
      KmhClosureFragment_GeneratedInjector,
      KmhDetailFragment_GeneratedInjector,
      KmhDigitalStatementFragment_GeneratedInjector,
      KmhDocumentFragment_GeneratedInjector,
      KmhLimitUpdateFragment_GeneratedInjector,
      KmhSettingsFragment_GeneratedInjector,
      KmhStatementDateChangeFragment_GeneratedInjector,
      KmhSuccessFragment_GeneratedInjector,
      VideoAgentBaseFragment_GeneratedInjector,
      VirtualPosDialogFragment_GeneratedInjector,
      NfcBaseFragment_GeneratedInjector,
      BaseIdentityCardCaptureFragment_GeneratedInjector,
      OcrBaseFragment_GeneratedInjector,
      MissingPartsIdentityCardCaptureFragment_GeneratedInjector,
      MissingPartsIdentityCardCaptureSuccessFragment_GeneratedInjector,
      DobBiometricPermissionFragment_GeneratedInjector,
      DobFaceFragment_GeneratedInjector,
      DobNfcFragment_GeneratedInjector,
      DobOcrFragment_GeneratedInjector,
      DobVideoAgentFragment_GeneratedInjector,
      DobVideoCallResultFragment_GeneratedInjector,
      LoginBiometricPermissionFragment_GeneratedInjector,
      LoginFaceFragment_GeneratedInjector,
      GenericOptionsFragment_GeneratedInjector,
      SimCardUnblockUserInfoFragment_GeneratedInjector,
      GenericSuccessFragment_GeneratedInjector,
      OldNewPhoneNumberFragment_GeneratedInjector,
      ChangePhoneNumberUserInfoFragment_GeneratedInjector,
      GenericWithCardPinFragment_GeneratedInjector,
      GenericWithGFPasswordFragment_GeneratedInjector,
      LoginNfcFragment_GeneratedInjector,
      LoginOcrFragment_GeneratedInjector,
      LoginVideoAgentFragment_GeneratedInjector,
      LoginVideoCallFailFragment_GeneratedInjector,
      LoginVideoResultFragment_GeneratedInjector,
      LoanApplicationFragment_GeneratedInjector,
      LoanDocumentsFragment_GeneratedInjector,
      LoanExecuteSuccessFragment_GeneratedInjector,
      MasakFragment_GeneratedInjector,
      PreMasakFragment_GeneratedInjector,
      LoanApplicationUpdateFragment_GeneratedInjector,
      PaymentDetailFragment_GeneratedInjector,
      LoanClosureFragment_GeneratedInjector,
      LoanExecuteClosureFragment_GeneratedInjector,
      LoanInstallmentFragment_GeneratedInjector,
      LoanExecuteInstallmentFragment_GeneratedInjector,
      LoanInterimPaymentFragment_GeneratedInjector,
      LoanInterimDocumentsFragment_GeneratedInjector,
      LoanExecuteInterimFragment_GeneratedInjector,
      LoanInterimPaymentPlanDetailFragment_GeneratedInjector,
      LoanListFragment_GeneratedInjector,
      LoanDetailsFragment_GeneratedInjector,
      LoanInsuranceDetailFragment_GeneratedInjector,
      LoanInsuranceDocumentFragment_GeneratedInjector,
      LoanInsuranceSignDocumentFragment_GeneratedInjector,
      LoanExecuteInsuranceFragment_GeneratedInjector,
      LoanPaymentPlanFragment_GeneratedInjector,
      RatesFragment_GeneratedInjector,
      CalculationFragment_GeneratedInjector,
      RegisteredLoginFragment_GeneratedInjector,
      UnRegisteredLoginFragment_GeneratedInjector,
      UnRegisteredSmsOtpFragment_GeneratedInjector,
      PinForgetCheckCardExistFragment_GeneratedInjector,
      AddEMailFragment_GeneratedInjector,
      EmailVerificationMailOtpFragment_GeneratedInjector,
      EmailVerificationSendCodeFragment_GeneratedInjector,
      EmailVerificationSuccessFragment_GeneratedInjector,
      FlowSmsOtpFragment_GeneratedInjector,
      PinChangeFragment_GeneratedInjector,
      PinDefineFragment_GeneratedInjector,
      PinExpireFragment_GeneratedInjector,
      PinForgotFragment_GeneratedInjector,
      PinOperationsSuccessFragment_GeneratedInjector,
      NfcRequireFragment_GeneratedInjector,
      SealNfcRequireFragment_GeneratedInjector,
      OtpRequireFragment_GeneratedInjector,
      PinRequireFragment_GeneratedInjector,
      SecurityFlowCardPinVerifyFragment_GeneratedInjector,
      UserSecurityInfoFragment_GeneratedInjector,
      UpdatePhoneFlowSmsOtpFragment_GeneratedInjector,
      MobileVerifyFragment_GeneratedInjector,
      TransferDashboardFragment_GeneratedInjector,
      TransferDashboardEditFragment_GeneratedInjector,
      FilteredReceiverFragment_GeneratedInjector,
      GetirFinanceTransferConfirmSheetFragment_GeneratedInjector,
      GetirFinanceTransferFragment_GeneratedInjector,
      GetirFinanceTransferOnboardingFragment_GeneratedInjector,
      GetirFinanceTransferProcessFragment_GeneratedInjector,
      IbanConfirmSheetFragment_GeneratedInjector,
      IbanFragment_GeneratedInjector,
      IbanProcessFragment_GeneratedInjector,
      KolasConfirmSheetFragment_GeneratedInjector,
      KolasFragment_GeneratedInjector,
      KolasProcessFragment_GeneratedInjector,
      InstructionsFragment_GeneratedInjector,
      InstructionsDetailFragment_GeneratedInjector,
      LimitPreferencesFragment_GeneratedInjector,
      LimitPreferencesInputFragment_GeneratedInjector,
      LimitPreferencesSmsOtpFragment_GeneratedInjector,
      RegisteredReceiverMergeSeparateFragment_GeneratedInjector,
      RegisteredReceiverChangeFragment_GeneratedInjector,
      RegisteredReceiverDetailFragment_GeneratedInjector,
      LimitPreferencesSuccessFragment_GeneratedInjector,
      TransferSuccessFragment_GeneratedInjector,
      SwiftConfirmSheetFragment_GeneratedInjector,
      SwiftFragment_GeneratedInjector,
      SwiftProcessFragment_GeneratedInjector,
      VirementConfirmSheetFragment_GeneratedInjector,
      VirementFragment_GeneratedInjector,
      BillPayDeptInquiryConfirmSheetFragment_GeneratedInjector,
      BillPayDeptInquiryFragment_GeneratedInjector,
      BillPayInitFragment_GeneratedInjector,
      PaymentDashboardCategoryFragment_GeneratedInjector,
      CreditCardPaymentConfirmSheetFragment_GeneratedInjector,
      CreditCardPaymentFragment_GeneratedInjector,
      CreditCardPaymentProcessFragment_GeneratedInjector,
      CryptoInitConfirmSheetFragment_GeneratedInjector,
      CryptoInitFragment_GeneratedInjector,
      PaymentDashboardFragment_GeneratedInjector,
      InstructionDetailFragment_GeneratedInjector,
      InstructionNicknameFragment_GeneratedInjector,
      InstructionPaymentToolConfirmSheetFragment_GeneratedInjector,
      InstructionPaymentToolFragment_GeneratedInjector,
      LotteryInitConfirmSheetFragment_GeneratedInjector,
      LotteryInitFragment_GeneratedInjector,
      PaymentSubmenuFragment_GeneratedInjector,
      MtvDeptInquiryConfirmSheetFragment_GeneratedInjector,
      MtvDeptInquiryFragment_GeneratedInjector,
      MtvInitFragment_GeneratedInjector,
      RegisteredBillDetailFragment_GeneratedInjector,
      RegisteredBillNicknameFragment_GeneratedInjector,
      PaymentSuccessScreenFragment_GeneratedInjector,
      TaxInitFragment_GeneratedInjector,
      TaxProcessConfirmSheetFragment_GeneratedInjector,
      TaxProcessFragment_GeneratedInjector,
      FinanceBottomSheetDialog_GeneratedInjector,
      BNPLLoginFragment_GeneratedInjector,
      FoodCriteriaFragment_GeneratedInjector,
      FoodRateFragment_GeneratedInjector,
      FoodSearchTabFragment_GeneratedInjector,
      FoodHomeTabFragment_GeneratedInjector,
      FoodProfileTabFragment_GeneratedInjector,
      FoodPromotionFragment_GeneratedInjector,
      RestaurantAboutFragment_GeneratedInjector,
      com.dorvano.food.restaurantdetail.about.RestaurantAboutFragment_GeneratedInjector,
      PromoDetailBottomSheet_GeneratedInjector,
      RestaurantDetailReorderBottomSheet_GeneratedInjector,
      RestaurantAdditionalInfoFragment_GeneratedInjector,
      RestaurantMenuFragment_GeneratedInjector,
      RestaurantReviewFragment_GeneratedInjector,
      RestaurantSearchFragment_GeneratedInjector,
      ArtisanProfileTabFragment_GeneratedInjector,
      ArtisanNewSearchTabFragment_GeneratedInjector,
      ArtisanSearchFragment_GeneratedInjector,
      ArtisanProductFragment_GeneratedInjector,
      ArtisanProductBottomSheetFragment_GeneratedInjector,
      ArtisanRetailProductFragment_GeneratedInjector,
      ShelfProductListFragment_GeneratedInjector,
      ArtisanShopFragment_GeneratedInjector,
      BottomSheetFilterAndSortingFragment_GeneratedInjector,
      LoyaltyVirtualStampDialog_GeneratedInjector,
      MapFilterBottomSheet_GeneratedInjector,
      MoovHomeFragment_GeneratedInjector,
      AreaInfoBottomSheetDialog_GeneratedInjector,
      MoovAllAdvantagesPackagesBottomSheetDialog_GeneratedInjector,
      MoovTipsOfUsageBottomSheetDialog_GeneratedInjector,
      MoovRouteWithAddressFragment_GeneratedInjector,
      MoovRouteWithLocationFragment_GeneratedInjector,
      MoovRouteSuggestionInfoBottomSheet_GeneratedInjector,
      MoovLicenceInfoUpdateFragment_GeneratedInjector,
      MoovUpdateLicenceCameraFragment_GeneratedInjector,
      MoovUpdateLicenceFragment_GeneratedInjector,
      MoovVideoRecordFragment_GeneratedInjector,
      MoovVideoVerificationFragment_GeneratedInjector,
      MoovRentFinishControlCameraFragment_GeneratedInjector,
      MoovRentFinishControlListFragment_GeneratedInjector,
      MoovRentFinishLoadingFragment_GeneratedInjector,
      MoovRentFinishControlVehicleDetailFragment_GeneratedInjector,
      TaxiFastAddressesFragment_GeneratedInjector,
      TaxiAddressSearchFragment_GeneratedInjector,
      TaxiHomeFragmentCompose_GeneratedInjector,
      TaxiHomeFragment_GeneratedInjector,
      TaxiUserAgreementFragmentCompose_GeneratedInjector,
      TaxiUserAgreementFragment_GeneratedInjector,
      TaxiProfileTabFragment_GeneratedInjector,
      TaxiPreviousTripHistoryTripDetailFragment_GeneratedInjector,
      TaxiPreviousTripListFragment_GeneratedInjector,
      PreviousTripReportIssueFragment_GeneratedInjector,
      TaxiCampaignFragment_GeneratedInjector,
      TaxiSearchingDialogFragment_GeneratedInjector,
      ArtisanCampaignTabFragment_GeneratedInjector,
      ArtisanPromoShopDetailFragment_GeneratedInjector,
      ArtisanPromoShopListFragment_GeneratedInjector,
      ArtisanRateFragment_GeneratedInjector,
      ArtisanCreateReturnRequestCreateFragment_GeneratedInjector,
      ArtisanReturnDetailFragment_GeneratedInjector,
      ArtisanCreateReturnRequestResultFragment_GeneratedInjector,
      ArtisanCreateReturnRequestSummaryFragment_GeneratedInjector,
      ArtisanHomeTabFragment_GeneratedInjector,
      CategoryDetailFragment_GeneratedInjector,
      CategoryFragment_GeneratedInjector,
      CheckoutWalkBottomSheetFragmentMVVM_GeneratedInjector,
      MarketFilterAndSortFragment_GeneratedInjector,
      FreshProductPickerBottomSheet_GeneratedInjector,
      MarketHomeTabFragment_GeneratedInjector,
      SlottedDeliveryTimeInfoBottomSheet_GeneratedInjector,
      MixAndMatchBottomSheetFragment_GeneratedInjector,
      MoveBasketBottomSheetFragment_GeneratedInjector,
      MixAndMatchProductListingFragment_GeneratedInjector,
      com.dorvano.market.feature.productdetail.ProductDetailFragment_GeneratedInjector,
      MergeProductsFragment_GeneratedInjector,
      MarketProfileTabFragment_GeneratedInjector,
      TermsAndConditionsBottomSheet_GeneratedInjector,
      MarketCampaignTabFragment_GeneratedInjector,
      MarketCampaignFragmentNew_GeneratedInjector,
      ReadyBasketFragment_GeneratedInjector,
      RecipeDetailFragment_GeneratedInjector,
      ReorderBottomSheetFragment_GeneratedInjector,
      MarketSearchTabFragment_GeneratedInjector,
      SlotErrorHandlingDialogFragment_GeneratedInjector,
      StarProductsBottomSheetFragment_GeneratedInjector,
      CampaignFragment_GeneratedInjector,
      MoovAddVehicleDamagePhotosFragment_GeneratedInjector,
      MoovCurrentVehicleDamagesFragment_GeneratedInjector,
      MoovTakeVehicleDamagePhotoFragment_GeneratedInjector,
      MoovHistoryInvoiceListFragment_GeneratedInjector,
      MoovRentHistoryDetailFragment_GeneratedInjector,
      MoovRentHistoryListFragment_GeneratedInjector,
      LocationPickerFragment_GeneratedInjector,
      MoreBottomSheetFragment_GeneratedInjector,
      MoovLiveSupportFragment_GeneratedInjector,
      MoovProfileTabFragment_GeneratedInjector,
      VehiclesAndPricesFragment_GeneratedInjector,
      SubscriptionCancellationConfirmationFragment_GeneratedInjector,
      SubscriptionCancellationReasonFragment_GeneratedInjector,
      SubscriptionCancellationSuccessfulFragment_GeneratedInjector,
      FaqWebViewFragment_GeneratedInjector,
      HomeFragment_GeneratedInjector,
      OnboardingFragment_GeneratedInjector,
      OrderFragment_GeneratedInjector,
      ProfileFragment_GeneratedInjector,
      PreviousOrdersBottomSheetDialog_GeneratedInjector,
      RestaurantDetailFragment_GeneratedInjector,
      PromoConfirmationDialog_GeneratedInjector,
      RestaurantConfirmationDialog_GeneratedInjector,
      WaterGlobalSearchFragment_GeneratedInjector,
      WaterHomeTabFragment_GeneratedInjector,
      WaterCampaignTabFragment_GeneratedInjector,
      WaterSearchTabFragment_GeneratedInjector,
      WaterProfileTabFragment_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    // Each inject method fills the @Inject fields and methods of one fragment type, using bindings
    // from this component and its parents. Every module in the list above is installed into this
    // one component, so all the tab and search modules share one binding graph. Two of those
    // modules providing the same key without a qualifier fail the Dagger build. @Override ties
    // each method to the matching method of the injector interface named in the implements list.
    // Renaming a method or changing its parameter type without changing that interface fails
    // compilation.
    @Override
    public abstract void injectBannerFragment(BannerFragment bannerFragment);

    // Bottom sheets are injected through this fragment component in the same way as full-screen
    // fragments. A @FragmentScoped binding is therefore shared per sheet instance and is not
    // shared with the host fragment.
    @Override
    public abstract void injectPrivacyPolicyBottomSheet(PrivacyPolicyBottomSheet privacyPolicyBottomSheet);

    @Override
    public abstract void injectMarketingConsentBottomSheet(MarketingConsentBottomSheet marketingConsentBottomSheet);

    @Override
    public abstract void injectSubscriptionRenewBottomSheet(SubscriptionRenewBottomSheet subscriptionRenewBottomSheet);

    @Override
    public abstract void injectAgreementWebViewBottomSheet(AgreementWebViewBottomSheet agreementWebViewBottomSheet);

    // The parameter name drops the usual lower-camel form for the "GA" prefix. Only the type and
    // the method name matter for the match with GAWebViewFragment_GeneratedInjector.
    @Override
    public abstract void injectGAWebViewFragment(GAWebViewFragment gaWebViewFragment);

    @Override
    public abstract void injectChatFragment(ChatFragment chatFragment);

    // The address sheets share this component with the rest of the list below.
    // AddressFragmentModule is installed here, so its bindings are available to them without a
    // module of their own.
    @Override
    public abstract void injectAddressActionsBottomSheetFragment(AddressActionsBottomSheetFragment addressActionsBottomSheetFragment);

    @Override
    public abstract void injectAddressSelectionBottomSheetFragment(AddressSelectionBottomSheetFragment addressSelectionBottomSheetFragment);

    // ArtisanGlobalSearchModule, FoodGlobalSearchModule and MarketGlobalSearchModule are all in
    // this component's module list. A binding any one of them declares is visible to every global
    // search fragment, not only the one whose name it carries.
    @Override
    public abstract void injectArtisanGlobalSearchFragment(ArtisanGlobalSearchFragment artisanGlobalSearchFragment);

    @Override
    public abstract void injectFoodGlobalSearchFragment(FoodGlobalSearchFragment foodGlobalSearchFragment);

    @Override
    public abstract void injectMarketGlobalSearchFragment(MarketGlobalSearchFragment marketGlobalSearchFragment);

    @Override
    public abstract void injectMarketSelectionBottomSheetFragment(MarketSelectionBottomSheetFragment marketSelectionBottomSheetFragment);

    @Override
    public abstract void injectLiveSupportCategoryFoodFragment(LiveSupportCategoryFoodFragment liveSupportCategoryFoodFragment);

    @Override
    public abstract void injectLiveSupportCategoryFragment(LiveSupportCategoryFragment liveSupportCategoryFragment);

    @Override
    public abstract void injectLocationPermissionBottomSheetFragment(LocationPermissionBottomSheetFragment locationPermissionBottomSheetFragment);

    // CardRegisterFragment, OTPFragment and Secure3DFragment share the masterpass v2 ui package
    // and are injected separately. Nothing here orders their injection; each runs when its own
    // fragment is attached.
    @Override
    public abstract void injectCardRegisterFragment(CardRegisterFragment cardRegisterFragment);

    // The parameter is named otpFragment, not oTPFragment, unlike the other all-capital prefixes
    // in this list. The name has no effect on the override.
    @Override
    public abstract void injectOTPFragment(OTPFragment otpFragment);

    @Override
    public abstract void injectSecure3DFragment(Secure3DFragment secure3DFragment);

    @Override
    public abstract void injectNotificationPermissionBottomSheetFragment(NotificationPermissionBottomSheetFragment notificationPermissionBottomSheetFragment);

    @Override
    public abstract void injectCountryListFragment(CountryListFragment countryListFragment);

    @Override
    public abstract void injectLoginOptionsFragment(LoginOptionsFragment loginOptionsFragment);

    @Override
    public abstract void injectNotificationPermissionFragment(NotificationPermissionFragment notificationPermissionFragment);

    @Override
    public abstract void injectOnboardingOtpFragment(OnboardingOtpFragment onboardingOtpFragment);

    @Override
    public abstract void injectPhoneLoginFragment(PhoneLoginFragment phoneLoginFragment);

    @Override
    public abstract void injectRegisterOnboardingFragment(RegisterOnboardingFragment registerOnboardingFragment);

    @Override
    public abstract void injectEditClientEmailFragment(EditClientEmailFragment editClientEmailFragment);

    @Override
    public abstract void injectEditClientNameFragment(EditClientNameFragment editClientNameFragment);

    @Override
    public abstract void injectEditClientPhoneFragment(EditClientPhoneFragment editClientPhoneFragment);

    @Override
    public abstract void injectVerifyUpdatedPhoneFragment(VerifyUpdatedPhoneFragment verifyUpdatedPhoneFragment);

    @Override
    public abstract void injectSlottedDeliveryTimeSelectionBottomSheet(SlottedDeliveryTimeSelectionBottomSheet slottedDeliveryTimeSelectionBottomSheet);

    @Override
    public abstract void injectChatbotBottomSheetFragment(ChatbotBottomSheetFragment chatbotBottomSheetFragment);

    @Override
    public abstract void injectDonationBottomSheetDialog(DonationBottomSheetDialog donationBottomSheetDialog);

    @Override
    public abstract void injectFeedbackBottomSheetFragment(FeedbackBottomSheetFragment feedbackBottomSheetFragment);

    // The fx fragments from here down to FXSuccessFragment come from one finance package. They
    // still resolve against the same merged graph as the market and food fragments.
    @Override
    public abstract void injectAnnouncementFragment(AnnouncementFragment announcementFragment);

    @Override
    public abstract void injectExchangeFragment(ExchangeFragment exchangeFragment);

    @Override
    public abstract void injectRatesOverviewFragment(RatesOverviewFragment ratesOverviewFragment);

    @Override
    public abstract void injectFXSuccessFragment(FXSuccessFragment fxSuccessFragment);

    @Override
    public abstract void injectAccountClosureFragment(AccountClosureFragment accountClosureFragment);

    @Override
    public abstract void injectAccountIncomeInfoFragment(AccountIncomeInfoFragment accountIncomeInfoFragment);

    @Override
    public abstract void injectAccountCreationFragment(AccountCreationFragment accountCreationFragment);

    @Override
    public abstract void injectTimeDepositAgreementsFragment(TimeDepositAgreementsFragment timeDepositAgreementsFragment);

    @Override
    public abstract void injectTimeDepositCurrencySelectionFragment(TimeDepositCurrencySelectionFragment timeDepositCurrencySelectionFragment);

    // The parameter is named tDCustomMaturitySelectionFragment, following the capitalised prefix
    // of the class name. Renaming it does not affect the match with the injector.
    @Override
    public abstract void injectTDCustomMaturitySelectionFragment(TDCustomMaturitySelectionFragment tDCustomMaturitySelectionFragment);

    @Override
    public abstract void injectTimeDepositInputFragment(TimeDepositInputFragment timeDepositInputFragment);

    @Override
    public abstract void injectTimeDepositMaturityOptionsFragment(TimeDepositMaturityOptionsFragment timeDepositMaturityOptionsFragment);

    @Override
    public abstract void injectAccountDashboardFragment(AccountDashboardFragment accountDashboardFragment);

    @Override
    public abstract void injectAccountDetailFragment(AccountDetailFragment accountDetailFragment);

    @Override
    public abstract void injectAccountTransactionFilterFragment(AccountTransactionFilterFragment accountTransactionFilterFragment);

    @Override
    public abstract void injectAccountTransactionFilterListFragment(AccountTransactionFilterListFragment accountTransactionFilterListFragment);

    @Override
    public abstract void injectAccountKolasListFragment(AccountKolasListFragment accountKolasListFragment);

    @Override
    public abstract void injectAccountRenameFragment(AccountRenameFragment accountRenameFragment);

    @Override
    public abstract void injectAccountSelectionFragment(AccountSelectionFragment accountSelectionFragment);

    @Override
    public abstract void injectAccountSettingsFragment(AccountSettingsFragment accountSettingsFragment);

    @Override
    public abstract void injectDashboardAccountSelectionFragment(DashboardAccountSelectionFragment dashboardAccountSelectionFragment);

    @Override
    public abstract void injectInterestRateAndLimitFragment(InterestRateAndLimitFragment interestRateAndLimitFragment);

    @Override
    public abstract void injectAccountInterestDetailFragment(AccountInterestDetailFragment accountInterestDetailFragment);

    @Override
    public abstract void injectPickersFragment(PickersFragment pickersFragment);

    @Override
    public abstract void injectPassbookDateSelectionFragment(PassbookDateSelectionFragment passbookDateSelectionFragment);

    @Override
    public abstract void injectDigitalPassbookFragment(DigitalPassbookFragment digitalPassbookFragment);

    @Override
    public abstract void injectAccountKolasListInformationFragment(AccountKolasListInformationFragment accountKolasListInformationFragment);

    // The QR fragments in gfacc (QRSharing, QRPermission, QRScanning, QRWithdrawal) and in gfcards
    // (QRCameraPermission, QRDashboardBottomSheet, QRPaymentConfirmation, QRPaymentScanning) all
    // have distinct simple names. They can therefore all be imported by simple name.
    @Override
    public abstract void injectQRSharingFragment(QRSharingFragment qRSharingFragment);

    @Override
    public abstract void injectQRPermissionFragment(QRPermissionFragment qRPermissionFragment);

    @Override
    public abstract void injectQRScanningFragment(QRScanningFragment qRScanningFragment);

    @Override
    public abstract void injectQRWithdrawalFragment(QRWithdrawalFragment qRWithdrawalFragment);

    @Override
    public abstract void injectReceiptFragment(ReceiptFragment receiptFragment);

    @Override
    public abstract void injectAccountCalculationFragment(AccountCalculationFragment accountCalculationFragment);

    @Override
    public abstract void injectAccountSuccessFragment(AccountSuccessFragment accountSuccessFragment);

    @Override
    public abstract void injectAccountTransactionDetailFragment(AccountTransactionDetailFragment accountTransactionDetailFragment);

    // GFBaseFragment has its own inject method here, apart from any concrete fragment type in the
    // list. The parameter type decides which method handles a given instance, so a fragment typed
    // as GFBaseFragment only gets the members that class declares.
    @Override
    public abstract void injectGFBaseFragment(GFBaseFragment gFBaseFragment);

    // Same rule as GFBaseFragment. Only members declared on GFBaseSheetFragment and its supertypes
    // are filled through this method.
    @Override
    public abstract void injectGFBaseSheetFragment(GFBaseSheetFragment gFBaseSheetFragment);

    // Same rule for GFBaseDialogFragment. A dialog subtype that needs its own @Inject members
    // needs its own injector and method in this component.
    @Override
    public abstract void injectGFBaseDialogFragment(GFBaseDialogFragment gFBaseDialogFragment);

    // The BNPL fragments through BNPLSuccessFragment mirror the Kmh group further down. The two
    // groups come from separate packages and have separate inject methods, so injecting one never
    // touches the other.
    @Override
    public abstract void injectBNPLDocumentSignFragment(BNPLDocumentSignFragment bNPLDocumentSignFragment);

    @Override
    public abstract void injectBNPLInputFragment(BNPLInputFragment bNPLInputFragment);

    @Override
    public abstract void injectBNPLKvkkFragment(BNPLKvkkFragment bNPLKvkkFragment);

    @Override
    public abstract void injectBNPLLimitCheckFragment(BNPLLimitCheckFragment bNPLLimitCheckFragment);

    @Override
    public abstract void injectBNPLMasakFragment(BNPLMasakFragment bNPLMasakFragment);

    @Override
    public abstract void injectBNPLPreApprovalFragment(BNPLPreApprovalFragment bNPLPreApprovalFragment);

    @Override
    public abstract void injectBNPLProvisionFragment(BNPLProvisionFragment bNPLProvisionFragment);

    @Override
    public abstract void injectBNPLClosureFragment(BNPLClosureFragment bNPLClosureFragment);

    @Override
    public abstract void injectBNPLCollectionPreferenceFragment(BNPLCollectionPreferenceFragment bNPLCollectionPreferenceFragment);

    @Override
    public abstract void injectBNPLDetailFragment(BNPLDetailFragment bNPLDetailFragment);

    @Override
    public abstract void injectBNPLDigitalStatementFragment(BNPLDigitalStatementFragment bNPLDigitalStatementFragment);

    @Override
    public abstract void injectBNPLDocumentFragment(BNPLDocumentFragment bNPLDocumentFragment);

    @Override
    public abstract void injectBNPLLimitUpdateFragment(BNPLLimitUpdateFragment bNPLLimitUpdateFragment);

    @Override
    public abstract void injectBNPLPaymentFragment(BNPLPaymentFragment bNPLPaymentFragment);

    @Override
    public abstract void injectBNPLSettingsFragment(BNPLSettingsFragment bNPLSettingsFragment);

    @Override
    public abstract void injectBNPLStatementDateChangeFragment(BNPLStatementDateChangeFragment bNPLStatementDateChangeFragment);

    @Override
    public abstract void injectBNPLSuccessFragment(BNPLSuccessFragment bNPLSuccessFragment);

    @Override
    public abstract void injectCardApplicationAddAddressFragment(CardApplicationAddAddressFragment cardApplicationAddAddressFragment);

    @Override
    public abstract void injectCardApplicationCourierStatusFragment(CardApplicationCourierStatusFragment cardApplicationCourierStatusFragment);

    @Override
    public abstract void injectCardApplicationAddressInfoFragment(CardApplicationAddressInfoFragment cardApplicationAddressInfoFragment);

    @Override
    public abstract void injectApplicableProductsFragment(ApplicableProductsFragment applicableProductsFragment);

    @Override
    public abstract void injectCardAccountCheckFragment(CardAccountCheckFragment cardAccountCheckFragment);

    @Override
    public abstract void injectCardClosingBottomSheet(CardClosingBottomSheet cardClosingBottomSheet);

    @Override
    public abstract void injectCardDebtAutoPaymentFragment(CardDebtAutoPaymentFragment cardDebtAutoPaymentFragment);

    @Override
    public abstract void injectCardActivationFragment(CardActivationFragment cardActivationFragment);

    @Override
    public abstract void injectMasterpassEnrollmentFragment(MasterpassEnrollmentFragment masterpassEnrollmentFragment);

    // The class name spells "Dept" rather than "Debt". The method name must keep the same spelling
    // so it matches CardDeptPaymentFragment_GeneratedInjector.
    @Override
    public abstract void injectCardDeptPaymentFragment(CardDeptPaymentFragment cardDeptPaymentFragment);

    // Same spelling as the class, CardDeptSuccessPaymentFragment. Correcting the method name alone
    // would break the @Override match.
    @Override
    public abstract void injectCardDeptSuccessPaymentFragment(CardDeptSuccessPaymentFragment cardDeptSuccessPaymentFragment);

    @Override
    public abstract void injectCardCreatePasswordFragment(CardCreatePasswordFragment cardCreatePasswordFragment);

    @Override
    public abstract void injectCardSettingsFragment(CardSettingsFragment cardSettingsFragment);

    @Override
    public abstract void injectCashAdvanceFragment(CashAdvanceFragment cashAdvanceFragment);

    @Override
    public abstract void injectCashAdvanceDetailFragment(CashAdvanceDetailFragment cashAdvanceDetailFragment);

    @Override
    public abstract void injectCashAdvanceListFragment(CashAdvanceListFragment cashAdvanceListFragment);

    @Override
    public abstract void injectCashAdvanceEarlyReleaseFragment(CashAdvanceEarlyReleaseFragment cashAdvanceEarlyReleaseFragment);

    @Override
    public abstract void injectCashAdvanceEarlyReleaseSuccessFragment(CashAdvanceEarlyReleaseSuccessFragment cashAdvanceEarlyReleaseSuccessFragment);

    @Override
    public abstract void injectCashAdvanceMasakFragment(CashAdvanceMasakFragment cashAdvanceMasakFragment);

    @Override
    public abstract void injectCashAdvancePaymentPlanFragment(CashAdvancePaymentPlanFragment cashAdvancePaymentPlanFragment);

    @Override
    public abstract void injectChangeStatementDateFragment(ChangeStatementDateFragment changeStatementDateFragment);

    @Override
    public abstract void injectCreditCardLimitFragment(CreditCardLimitFragment creditCardLimitFragment);

    // The parameter cCAAgreementsFragment follows the capitalised prefix of the class. Only the
    // method name and the type take part in the override.
    @Override
    public abstract void injectCCAAgreementsFragment(CCAAgreementsFragment cCAAgreementsFragment);

    @Override
    public abstract void injectCreditCardApplicationCardSettingFragment(CreditCardApplicationCardSettingFragment creditCardApplicationCardSettingFragment);

    @Override
    public abstract void injectCCApplicationFragment(CCApplicationFragment cCApplicationFragment);

    @Override
    public abstract void injectVirtualCreditCardApplicationSettingFragment(VirtualCreditCardApplicationSettingFragment virtualCreditCardApplicationSettingFragment);

    @Override
    public abstract void injectCardAgreementFragment(CardAgreementFragment cardAgreementFragment);

    @Override
    public abstract void injectCardApplicationAgreementFragment(CardApplicationAgreementFragment cardApplicationAgreementFragment);

    @Override
    public abstract void injectCardApplicationResultFragment(CardApplicationResultFragment cardApplicationResultFragment);

    @Override
    public abstract void injectDebitCardApplicationFragment(DebitCardApplicationFragment debitCardApplicationFragment);

    @Override
    public abstract void injectDigitalSlipFragment(DigitalSlipFragment digitalSlipFragment);

    @Override
    public abstract void injectDigitalSlipViewFragment(DigitalSlipViewFragment digitalSlipViewFragment);

    @Override
    public abstract void injectDigitalStatementFragment(DigitalStatementFragment digitalStatementFragment);

    @Override
    public abstract void injectDigitalStatementInfoFragment(DigitalStatementInfoFragment digitalStatementInfoFragment);

    @Override
    public abstract void injectGetirMoneyDashboardBottomSheet(GetirMoneyDashboardBottomSheet getirMoneyDashboardBottomSheet);

    @Override
    public abstract void injectInstallmentsAndDeferrableListBottomSheetFragment(InstallmentsAndDeferrableListBottomSheetFragment installmentsAndDeferrableListBottomSheetFragment);

    @Override
    public abstract void injectInstallmentsAndDeferrableActionBottomSheetFragment(InstallmentsAndDeferrableActionBottomSheetFragment installmentsAndDeferrableActionBottomSheetFragment);

    @Override
    public abstract void injectLostStolenAgreementFragment(LostStolenAgreementFragment lostStolenAgreementFragment);

    @Override
    public abstract void injectLostStolenOptionsFragment(LostStolenOptionsFragment lostStolenOptionsFragment);

    @Override
    public abstract void injectLostStolenSettingsFragment(LostStolenSettingsFragment lostStolenSettingsFragment);

    // The capital P in CardsMasterPassFragment matches that class exactly. The masterpass v2
    // fragments above use a different package and separate methods.
    @Override
    public abstract void injectCardsMasterPassFragment(CardsMasterPassFragment cardsMasterPassFragment);

    @Override
    public abstract void injectMyCardsFragment(MyCardsFragment myCardsFragment);

    @Override
    public abstract void injectStatementSummaryPdfFragment(StatementSummaryPdfFragment statementSummaryPdfFragment);

    @Override
    public abstract void injectProfileCardSettingsFragment(ProfileCardSettingsFragment profileCardSettingsFragment);

    @Override
    public abstract void injectQRCameraPermissionFragment(QRCameraPermissionFragment qRCameraPermissionFragment);

    @Override
    public abstract void injectQRDashboardBottomSheetFragment(QRDashboardBottomSheetFragment qRDashboardBottomSheetFragment);

    @Override
    public abstract void injectQRPaymentConfirmationFragment(QRPaymentConfirmationFragment qRPaymentConfirmationFragment);

    @Override
    public abstract void injectQRPaymentScanningFragment(QRPaymentScanningFragment qRPaymentScanningFragment);

    @Override
    public abstract void injectRenewAgreementFragment(RenewAgreementFragment renewAgreementFragment);

    @Override
    public abstract void injectRenewSettingsFragment(RenewSettingsFragment renewSettingsFragment);

    @Override
    public abstract void injectSeeAllCardsFragment(SeeAllCardsFragment seeAllCardsFragment);

    @Override
    public abstract void injectAccountConnectionTypeFragment(AccountConnectionTypeFragment accountConnectionTypeFragment);

    @Override
    public abstract void injectSetDefaultAccountFragment(SetDefaultAccountFragment setDefaultAccountFragment);

    @Override
    public abstract void injectCardsSuccessPageFragment(CardsSuccessPageFragment cardsSuccessPageFragment);

    // This TransactionDetailFragment comes from gfcards. AccountTransactionDetailFragment in gfacc
    // and TransactionFragment in gfdob are different classes with their own methods. Importing a
    // second class with this simple name would need the full package on one of them.
    @Override
    public abstract void injectTransactionDetailFragment(TransactionDetailFragment transactionDetailFragment);

    @Override
    public abstract void injectVirtualCreditCardLimitFragment(VirtualCreditCardLimitFragment virtualCreditCardLimitFragment);

    @Override
    public abstract void injectVirtualDebitCardLimitFragment(VirtualDebitCardLimitFragment virtualDebitCardLimitFragment);

    @Override
    public abstract void injectUpdateCardLimitResultFragment(UpdateCardLimitResultFragment updateCardLimitResultFragment);

    @Override
    public abstract void injectThreeDotCardsBottomSheetFragment(ThreeDotCardsBottomSheetFragment threeDotCardsBottomSheetFragment);

    @Override
    public abstract void injectCampaignDetailFragment(CampaignDetailFragment campaignDetailFragment);

    // CampaignsTabFragment, CampaignDetailFragment and the CampaignMember fragments come from
    // gfdashboard. CampaignFragment further down comes from the moov campaign package, and each
    // has its own injector.
    @Override
    public abstract void injectCampaignsTabFragment(CampaignsTabFragment campaignsTabFragment);

    @Override
    public abstract void injectCampaignKvkkFragment(CampaignKvkkFragment campaignKvkkFragment);

    @Override
    public abstract void injectCampaignMemberFragment(CampaignMemberFragment campaignMemberFragment);

    @Override
    public abstract void injectCampaignMemberDetailFragment(CampaignMemberDetailFragment campaignMemberDetailFragment);

    @Override
    public abstract void injectHubDashboardFragment(HubDashboardFragment hubDashboardFragment);

    @Override
    public abstract void injectMissingPartsAddAddressPageFragment(MissingPartsAddAddressPageFragment missingPartsAddAddressPageFragment);

    @Override
    public abstract void injectMissingPartsAddAddressSuccessPageFragment(MissingPartsAddAddressSuccessPageFragment missingPartsAddAddressSuccessPageFragment);

    @Override
    public abstract void injectMainDashboardFragment(MainDashboardFragment mainDashboardFragment);

    @Override
    public abstract void injectNotificationDetailFragment(NotificationDetailFragment notificationDetailFragment);

    @Override
    public abstract void injectNotificationListFragment(NotificationListFragment notificationListFragment);

    @Override
    public abstract void injectProductAndServiceFeeFragment(ProductAndServiceFeeFragment productAndServiceFeeFragment);

    @Override
    public abstract void injectProfileAboutUsFragment(ProfileAboutUsFragment profileAboutUsFragment);

    @Override
    public abstract void injectGFAddAddressWithComposeMapFragment(GFAddAddressWithComposeMapFragment gFAddAddressWithComposeMapFragment);

    @Override
    public abstract void injectGFAddressInfoFragment(GFAddressInfoFragment gFAddressInfoFragment);

    @Override
    public abstract void injectGFAddressListFragment(GFAddressListFragment gFAddressListFragment);

    @Override
    public abstract void injectCommunicationPreferencesFragment(CommunicationPreferencesFragment communicationPreferencesFragment);

    @Override
    public abstract void injectCommunicationAndNotificationPreferencesFragment(CommunicationAndNotificationPreferencesFragment communicationAndNotificationPreferencesFragment);

    @Override
    public abstract void injectNotificationPreferencesFragment(NotificationPreferencesFragment notificationPreferencesFragment);

    @Override
    public abstract void injectPermissionPreferencesFragment(PermissionPreferencesFragment permissionPreferencesFragment);

    @Override
    public abstract void injectContactUsFormFragment(ContactUsFormFragment contactUsFormFragment);

    @Override
    public abstract void injectContactUsMenuFragment(ContactUsMenuFragment contactUsMenuFragment);

    @Override
    public abstract void injectContactUsSuccessFragment(ContactUsSuccessFragment contactUsSuccessFragment);

    @Override
    public abstract void injectProfileDocumentDetailFragment(ProfileDocumentDetailFragment profileDocumentDetailFragment);

    @Override
    public abstract void injectProfileDocumentsFragment(ProfileDocumentsFragment profileDocumentsFragment);

    @Override
    public abstract void injectMyEmailAddressesFragment(MyEmailAddressesFragment myEmailAddressesFragment);

    // EnvSelectorFragment is listed and injected like any other fragment in this component.
    // Nothing here limits which builds it appears in.
    @Override
    public abstract void injectEnvSelectorFragment(EnvSelectorFragment envSelectorFragment);

    @Override
    public abstract void injectProfileExternalAccountsFragment(ProfileExternalAccountsFragment profileExternalAccountsFragment);

    @Override
    public abstract void injectLoginPreferencesFragment(LoginPreferencesFragment loginPreferencesFragment);

    // ProfileTabFragment comes from gfdashboard. The per-vertical profile tabs (food, market,
    // artisan, water, taxi, moov) are separate types with separate methods.
    @Override
    public abstract void injectProfileTabFragment(ProfileTabFragment profileTabFragment);

    @Override
    public abstract void injectNearestAtmListFragment(NearestAtmListFragment nearestAtmListFragment);

    @Override
    public abstract void injectNearestAtmMapFragment(NearestAtmMapFragment nearestAtmMapFragment);

    @Override
    public abstract void injectNearestBranchListFragment(NearestBranchListFragment nearestBranchListFragment);

    @Override
    public abstract void injectNearestBranchMapFragment(NearestBranchMapFragment nearestBranchMapFragment);

    @Override
    public abstract void injectPersonalInformationFragment(PersonalInformationFragment personalInformationFragment);

    @Override
    public abstract void injectProfileMoneyTransferHourUpdateFragment(ProfileMoneyTransferHourUpdateFragment profileMoneyTransferHourUpdateFragment);

    @Override
    public abstract void injectProfileSecuritySettingsFragment(ProfileSecuritySettingsFragment profileSecuritySettingsFragment);

    @Override
    public abstract void injectProfileSettingsFragment(ProfileSettingsFragment profileSettingsFragment);

    @Override
    public abstract void injectProfileSuccessFragment(ProfileSuccessFragment profileSuccessFragment);

    @Override
    public abstract void injectProfileSupportDetailFragment(ProfileSupportDetailFragment profileSupportDetailFragment);

    @Override
    public abstract void injectProfileSupportListFragment(ProfileSupportListFragment profileSupportListFragment);

    @Override
    public abstract void injectSearchTabFragment(SearchTabFragment searchTabFragment);

    @Override
    public abstract void injectTrackingAddressUpdateAddressInfoFragment(TrackingAddressUpdateAddressInfoFragment trackingAddressUpdateAddressInfoFragment);

    @Override
    public abstract void injectTrackingAddressUpdateSendCodeFragment(TrackingAddressUpdateSendCodeFragment trackingAddressUpdateSendCodeFragment);

    @Override
    public abstract void injectTrackingAddressUpdateSuccessFragment(TrackingAddressUpdateSuccessFragment trackingAddressUpdateSuccessFragment);

    @Override
    public abstract void injectTrackingDashboardFragment(TrackingDashboardFragment trackingDashboardFragment);

    @Override
    public abstract void injectTrackingDashboardNewFragment(TrackingDashboardNewFragment trackingDashboardNewFragment);

    @Override
    public abstract void injectCardOrFormDeliveredSuccessFragment(CardOrFormDeliveredSuccessFragment cardOrFormDeliveredSuccessFragment);

    // BaseDOBComposeFragment has its own injector, like the GF base fragments. Its inject method
    // only fills members visible on BaseDOBComposeFragment.
    @Override
    public abstract void injectBaseDOBComposeFragment(BaseDOBComposeFragment baseDOBComposeFragment);

    @Override
    public abstract void injectAccountCreateFragment(AccountCreateFragment accountCreateFragment);

    @Override
    public abstract void injectAccountCreateInfoFragment(AccountCreateInfoFragment accountCreateInfoFragment);

    @Override
    public abstract void injectAccountCreateSuccessFragment(AccountCreateSuccessFragment accountCreateSuccessFragment);

    @Override
    public abstract void injectAccountApplicationSuccessFragment(AccountApplicationSuccessFragment accountApplicationSuccessFragment);

    @Override
    public abstract void injectTransactionFragment(TransactionFragment transactionFragment);

    @Override
    public abstract void injectAccountUpdateFragment(AccountUpdateFragment accountUpdateFragment);

    @Override
    public abstract void injectActiveApplicationFragment(ActiveApplicationFragment activeApplicationFragment);

    @Override
    public abstract void injectActiveAccountApplicationFragment(ActiveAccountApplicationFragment activeAccountApplicationFragment);

    @Override
    public abstract void injectActiveCreditCardApplicationFragment(ActiveCreditCardApplicationFragment activeCreditCardApplicationFragment);

    @Override
    public abstract void injectActiveCustomerFragment(ActiveCustomerFragment activeCustomerFragment);

    @Override
    public abstract void injectAddressPageFragment(AddressPageFragment addressPageFragment);

    @Override
    public abstract void injectDobAddressInfoFragment(DobAddressInfoFragment dobAddressInfoFragment);

    @Override
    public abstract void injectDobProductsFragment(DobProductsFragment dobProductsFragment);

    @Override
    public abstract void injectCreditCardConfirmationFragment(CreditCardConfirmationFragment creditCardConfirmationFragment);

    @Override
    public abstract void injectCreditCardSettingsFragment(CreditCardSettingsFragment creditCardSettingsFragment);

    // The parameter name dOBVerifyOtpFragment follows the capitalised prefix. The class is
    // DOBVerifyOtpFragment and the method name matches that spelling.
    @Override
    public abstract void injectDOBVerifyOtpFragment(DOBVerifyOtpFragment dOBVerifyOtpFragment);

    @Override
    public abstract void injectDobBNPLFragment(DobBNPLFragment dobBNPLFragment);

    @Override
    public abstract void injectCommunicationFragment(CommunicationFragment communicationFragment);

    @Override
    public abstract void injectIdentityInformationFragment(IdentityInformationFragment identityInformationFragment);

    @Override
    public abstract void injectIncomeFragment(IncomeFragment incomeFragment);

    // The method name keeps the all-capital "KYC" prefix so it matches
    // KYCFailFragment_GeneratedInjector.
    @Override
    public abstract void injectKYCFailFragment(KYCFailFragment kYCFailFragment);

    @Override
    public abstract void injectWorkingStatusFragment(WorkingStatusFragment workingStatusFragment);

    @Override
    public abstract void injectCourierStatusFragment(CourierStatusFragment courierStatusFragment);

    @Override
    public abstract void injectInadequateLimitFragment(InadequateLimitFragment inadequateLimitFragment);

    @Override
    public abstract void injectCustomerDocumentPreInfoFragment(CustomerDocumentPreInfoFragment customerDocumentPreInfoFragment);

    @Override
    public abstract void injectCustomerDocumentSignerFragment(CustomerDocumentSignerFragment customerDocumentSignerFragment);

    @Override
    public abstract void injectIdentityCardCaptureFragment(IdentityCardCaptureFragment identityCardCaptureFragment);

    @Override
    public abstract void injectActiveLoanApplicationFragment(ActiveLoanApplicationFragment activeLoanApplicationFragment);

    @Override
    public abstract void injectLoanApplicationContinuationFragment(LoanApplicationContinuationFragment loanApplicationContinuationFragment);

    @Override
    public abstract void injectLoanApplicationDeniedFragment(LoanApplicationDeniedFragment loanApplicationDeniedFragment);

    @Override
    public abstract void injectLoanLimitFragment(LoanLimitFragment loanLimitFragment);

    @Override
    public abstract void injectLoanApplicationSuccessFragment(LoanApplicationSuccessFragment loanApplicationSuccessFragment);

    @Override
    public abstract void injectPasswordSettingFragment(PasswordSettingFragment passwordSettingFragment);

    @Override
    public abstract void injectProductAccountFragment(ProductAccountFragment productAccountFragment);

    // This is the gfdob ProductDetailFragment, written with its full package. The simple name
    // ProductDetailFragment is imported from market. The simple name
    // ProductDetailFragment_GeneratedInjector in the implements list, however, is the gfdob
    // injector, because that is the one imported. The distinct name injectDobProductDetailFragment
    // keeps it apart from the market method below. A name change here must follow the gfdob
    // injector's declaration.
    @Override
    public abstract void injectDobProductDetailFragment(
        com.dorvano.finance.gfdob.presentation.products.detail.ProductDetailFragment productDetailFragment);

    // ProductListFragment and ProductAccountFragment come from gfdob, next to the gfdob
    // ProductDetailFragment above. They have no market counterpart in this file, so they need no
    // qualification.
    @Override
    public abstract void injectProductListFragment(ProductListFragment productListFragment);

    @Override
    public abstract void injectApplicationCompleteFragment(ApplicationCompleteFragment applicationCompleteFragment);

    @Override
    public abstract void injectThirdPartyCourierFragment(ThirdPartyCourierFragment thirdPartyCourierFragment);

    // The Kmh fragments through KmhSuccessFragment parallel the BNPL group.
    // KmhApplicationMasakFragment differs in name from BNPLMasakFragment, and each method name
    // must match its own injector.
    @Override
    public abstract void injectKmhDocumentSignFragment(KmhDocumentSignFragment kmhDocumentSignFragment);

    @Override
    public abstract void injectKmhInputFragment(KmhInputFragment kmhInputFragment);

    @Override
    public abstract void injectKmhKvkkFragment(KmhKvkkFragment kmhKvkkFragment);

    @Override
    public abstract void injectKmhLimitCheckFragment(KmhLimitCheckFragment kmhLimitCheckFragment);

    // Three classes have masak-style names: KmhApplicationMasakFragment, BNPLMasakFragment and
    // CashAdvanceMasakFragment. MasakFragment and PreMasakFragment in gfloans are two more. All
    // five have distinct simple names and separate methods.
    @Override
    public abstract void injectKmhApplicationMasakFragment(KmhApplicationMasakFragment kmhApplicationMasakFragment);

    @Override
    public abstract void injectKmhPreApprovalFragment(KmhPreApprovalFragment kmhPreApprovalFragment);

    @Override
    public abstract void injectKmhClosureFragment(KmhClosureFragment kmhClosureFragment);

    @Override
    public abstract void injectKmhDetailFragment(KmhDetailFragment kmhDetailFragment);

    @Override
    public abstract void injectKmhDigitalStatementFragment(KmhDigitalStatementFragment kmhDigitalStatementFragment);

    @Override
    public abstract void injectKmhDocumentFragment(KmhDocumentFragment kmhDocumentFragment);

    @Override
    public abstract void injectKmhLimitUpdateFragment(KmhLimitUpdateFragment kmhLimitUpdateFragment);

    @Override
    public abstract void injectKmhSettingsFragment(KmhSettingsFragment kmhSettingsFragment);

    @Override
    public abstract void injectKmhStatementDateChangeFragment(KmhStatementDateChangeFragment kmhStatementDateChangeFragment);

    @Override
    public abstract void injectKmhSuccessFragment(KmhSuccessFragment kmhSuccessFragment);

    // VideoAgentBaseFragment, NfcBaseFragment, BaseIdentityCardCaptureFragment and OcrBaseFragment
    // each have their own injector. As with the GF bases, a method only fills the members declared
    // on its parameter type and that type's supertypes.
    @Override
    public abstract void injectVideoAgentBaseFragment(VideoAgentBaseFragment videoAgentBaseFragment);

    // VirtualPosDialogFragment sits in the kyc agent package and is injected as a fragment. Its
    // @FragmentScoped bindings belong to the dialog's own component instance.
    @Override
    public abstract void injectVirtualPosDialogFragment(VirtualPosDialogFragment virtualPosDialogFragment);

    @Override
    public abstract void injectNfcBaseFragment(NfcBaseFragment nfcBaseFragment);

    @Override
    public abstract void injectBaseIdentityCardCaptureFragment(BaseIdentityCardCaptureFragment baseIdentityCardCaptureFragment);

    @Override
    public abstract void injectOcrBaseFragment(OcrBaseFragment ocrBaseFragment);

    @Override
    public abstract void injectMissingPartsIdentityCardCaptureFragment(MissingPartsIdentityCardCaptureFragment missingPartsIdentityCardCaptureFragment);

    @Override
    public abstract void injectMissingPartsIdentityCardCaptureSuccessFragment(MissingPartsIdentityCardCaptureSuccessFragment missingPartsIdentityCardCaptureSuccessFragment);

    // The Dob KYC fragments (biometric, face, nfc, ocr, video agent, video result) parallel the
    // Login ones below. Both sets share this component, so a binding meant for only one flow must
    // be qualified or it will be offered to both.
    @Override
    public abstract void injectDobBiometricPermissionFragment(DobBiometricPermissionFragment dobBiometricPermissionFragment);

    @Override
    public abstract void injectDobFaceFragment(DobFaceFragment dobFaceFragment);

    @Override
    public abstract void injectDobNfcFragment(DobNfcFragment dobNfcFragment);

    @Override
    public abstract void injectDobOcrFragment(DobOcrFragment dobOcrFragment);

    @Override
    public abstract void injectDobVideoAgentFragment(DobVideoAgentFragment dobVideoAgentFragment);

    @Override
    public abstract void injectDobVideoCallResultFragment(DobVideoCallResultFragment dobVideoCallResultFragment);

    @Override
    public abstract void injectLoginBiometricPermissionFragment(LoginBiometricPermissionFragment loginBiometricPermissionFragment);

    @Override
    public abstract void injectLoginFaceFragment(LoginFaceFragment loginFaceFragment);

    @Override
    public abstract void injectGenericOptionsFragment(GenericOptionsFragment genericOptionsFragment);

    @Override
    public abstract void injectSimCardUnblockUserInfoFragment(SimCardUnblockUserInfoFragment simCardUnblockUserInfoFragment);

    @Override
    public abstract void injectGenericSuccessFragment(GenericSuccessFragment genericSuccessFragment);

    @Override
    public abstract void injectOldNewPhoneNumberFragment(OldNewPhoneNumberFragment oldNewPhoneNumberFragment);

    @Override
    public abstract void injectChangePhoneNumberUserInfoFragment(ChangePhoneNumberUserInfoFragment changePhoneNumberUserInfoFragment);

    @Override
    public abstract void injectGenericWithCardPinFragment(GenericWithCardPinFragment genericWithCardPinFragment);

    @Override
    public abstract void injectGenericWithGFPasswordFragment(GenericWithGFPasswordFragment genericWithGFPasswordFragment);

    @Override
    public abstract void injectLoginNfcFragment(LoginNfcFragment loginNfcFragment);

    @Override
    public abstract void injectLoginOcrFragment(LoginOcrFragment loginOcrFragment);

    @Override
    public abstract void injectLoginVideoAgentFragment(LoginVideoAgentFragment loginVideoAgentFragment);

    @Override
    public abstract void injectLoginVideoCallFailFragment(LoginVideoCallFailFragment loginVideoCallFailFragment);

    @Override
    public abstract void injectLoginVideoResultFragment(LoginVideoResultFragment loginVideoResultFragment);

    @Override
    public abstract void injectLoanApplicationFragment(LoanApplicationFragment loanApplicationFragment);

    @Override
    public abstract void injectLoanDocumentsFragment(LoanDocumentsFragment loanDocumentsFragment);

    @Override
    public abstract void injectLoanExecuteSuccessFragment(LoanExecuteSuccessFragment loanExecuteSuccessFragment);

    // MasakFragment and PreMasakFragment both come from the gfloans application masak package.
    // Their methods are independent, so injecting one does not inject the other.
    @Override
    public abstract void injectMasakFragment(MasakFragment masakFragment);

    @Override
    public abstract void injectPreMasakFragment(PreMasakFragment preMasakFragment);

    @Override
    public abstract void injectLoanApplicationUpdateFragment(LoanApplicationUpdateFragment loanApplicationUpdateFragment);

    @Override
    public abstract void injectPaymentDetailFragment(PaymentDetailFragment paymentDetailFragment);

    @Override
    public abstract void injectLoanClosureFragment(LoanClosureFragment loanClosureFragment);

    @Override
    public abstract void injectLoanExecuteClosureFragment(LoanExecuteClosureFragment loanExecuteClosureFragment);

    @Override
    public abstract void injectLoanInstallmentFragment(LoanInstallmentFragment loanInstallmentFragment);

    @Override
    public abstract void injectLoanExecuteInstallmentFragment(LoanExecuteInstallmentFragment loanExecuteInstallmentFragment);

    @Override
    public abstract void injectLoanInterimPaymentFragment(LoanInterimPaymentFragment loanInterimPaymentFragment);

    @Override
    public abstract void injectLoanInterimDocumentsFragment(LoanInterimDocumentsFragment loanInterimDocumentsFragment);

    @Override
    public abstract void injectLoanExecuteInterimFragment(LoanExecuteInterimFragment loanExecuteInterimFragment);

    @Override
    public abstract void injectLoanInterimPaymentPlanDetailFragment(LoanInterimPaymentPlanDetailFragment loanInterimPaymentPlanDetailFragment);

    @Override
    public abstract void injectLoanListFragment(LoanListFragment loanListFragment);

    @Override
    public abstract void injectLoanDetailsFragment(LoanDetailsFragment loanDetailsFragment);

    @Override
    public abstract void injectLoanInsuranceDetailFragment(LoanInsuranceDetailFragment loanInsuranceDetailFragment);

    @Override
    public abstract void injectLoanInsuranceDocumentFragment(LoanInsuranceDocumentFragment loanInsuranceDocumentFragment);

    @Override
    public abstract void injectLoanInsuranceSignDocumentFragment(LoanInsuranceSignDocumentFragment loanInsuranceSignDocumentFragment);

    @Override
    public abstract void injectLoanExecuteInsuranceFragment(LoanExecuteInsuranceFragment loanExecuteInsuranceFragment);

    @Override
    public abstract void injectLoanPaymentPlanFragment(LoanPaymentPlanFragment loanPaymentPlanFragment);

    // This RatesFragment comes from gfloans. RatesOverviewFragment in fx is a separate class with
    // its own method. Adding another class named RatesFragment would clash with this simple-name
    // import.
    @Override
    public abstract void injectRatesFragment(RatesFragment ratesFragment);

    @Override
    public abstract void injectCalculationFragment(CalculationFragment calculationFragment);

    // RegisteredLoginFragment and UnRegisteredLoginFragment keep the capitalisation of their
    // classes ("UnRegistered" with a capital R). The method names must match it.
    @Override
    public abstract void injectRegisteredLoginFragment(RegisteredLoginFragment registeredLoginFragment);

    @Override
    public abstract void injectUnRegisteredLoginFragment(UnRegisteredLoginFragment unRegisteredLoginFragment);

    @Override
    public abstract void injectUnRegisteredSmsOtpFragment(UnRegisteredSmsOtpFragment unRegisteredSmsOtpFragment);

    @Override
    public abstract void injectPinForgetCheckCardExistFragment(PinForgetCheckCardExistFragment pinForgetCheckCardExistFragment);

    // The method name keeps the class's "EMail" spelling so it matches
    // AddEMailFragment_GeneratedInjector.
    @Override
    public abstract void injectAddEMailFragment(AddEMailFragment addEMailFragment);

    @Override
    public abstract void injectEmailVerificationMailOtpFragment(EmailVerificationMailOtpFragment emailVerificationMailOtpFragment);

    @Override
    public abstract void injectEmailVerificationSendCodeFragment(EmailVerificationSendCodeFragment emailVerificationSendCodeFragment);

    @Override
    public abstract void injectEmailVerificationSuccessFragment(EmailVerificationSuccessFragment emailVerificationSuccessFragment);

    @Override
    public abstract void injectFlowSmsOtpFragment(FlowSmsOtpFragment flowSmsOtpFragment);

    @Override
    public abstract void injectPinChangeFragment(PinChangeFragment pinChangeFragment);

    @Override
    public abstract void injectPinDefineFragment(PinDefineFragment pinDefineFragment);

    @Override
    public abstract void injectPinExpireFragment(PinExpireFragment pinExpireFragment);

    @Override
    public abstract void injectPinForgotFragment(PinForgotFragment pinForgotFragment);

    @Override
    public abstract void injectPinOperationsSuccessFragment(PinOperationsSuccessFragment pinOperationsSuccessFragment);

    // NfcRequireFragment and SealNfcRequireFragment come from sibling packages under require.nfc
    // and have different simple names. Each needs its own method.
    @Override
    public abstract void injectNfcRequireFragment(NfcRequireFragment nfcRequireFragment);

    @Override
    public abstract void injectSealNfcRequireFragment(SealNfcRequireFragment sealNfcRequireFragment);

    @Override
    public abstract void injectOtpRequireFragment(OtpRequireFragment otpRequireFragment);

    @Override
    public abstract void injectPinRequireFragment(PinRequireFragment pinRequireFragment);

    @Override
    public abstract void injectSecurityFlowCardPinVerifyFragment(SecurityFlowCardPinVerifyFragment securityFlowCardPinVerifyFragment);

    @Override
    public abstract void injectUserSecurityInfoFragment(UserSecurityInfoFragment userSecurityInfoFragment);

    @Override
    public abstract void injectUpdatePhoneFlowSmsOtpFragment(UpdatePhoneFlowSmsOtpFragment updatePhoneFlowSmsOtpFragment);

    @Override
    public abstract void injectMobileVerifyFragment(MobileVerifyFragment mobileVerifyFragment);

    // The transfer fragments through VirementFragment come from gfmoneytransfer. The payment
    // fragments after them come from gfmoneytransfers, a different package, even though the names
    // look alike.
    @Override
    public abstract void injectTransferDashboardFragment(TransferDashboardFragment transferDashboardFragment);

    @Override
    public abstract void injectTransferDashboardEditFragment(TransferDashboardEditFragment transferDashboardEditFragment);

    @Override
    public abstract void injectFilteredReceiverFragment(FilteredReceiverFragment filteredReceiverFragment);

    @Override
    public abstract void injectGetirFinanceTransferConfirmSheetFragment(GetirFinanceTransferConfirmSheetFragment getirFinanceTransferConfirmSheetFragment);

    @Override
    public abstract void injectGetirFinanceTransferFragment(GetirFinanceTransferFragment getirFinanceTransferFragment);

    @Override
    public abstract void injectGetirFinanceTransferOnboardingFragment(GetirFinanceTransferOnboardingFragment getirFinanceTransferOnboardingFragment);

    @Override
    public abstract void injectGetirFinanceTransferProcessFragment(GetirFinanceTransferProcessFragment getirFinanceTransferProcessFragment);

    @Override
    public abstract void injectIbanConfirmSheetFragment(IbanConfirmSheetFragment ibanConfirmSheetFragment);

    @Override
    public abstract void injectIbanFragment(IbanFragment ibanFragment);

    @Override
    public abstract void injectIbanProcessFragment(IbanProcessFragment ibanProcessFragment);

    @Override
    public abstract void injectKolasConfirmSheetFragment(KolasConfirmSheetFragment kolasConfirmSheetFragment);

    @Override
    public abstract void injectKolasFragment(KolasFragment kolasFragment);

    @Override
    public abstract void injectKolasProcessFragment(KolasProcessFragment kolasProcessFragment);

    @Override
    public abstract void injectInstructionsFragment(InstructionsFragment instructionsFragment);

    @Override
    public abstract void injectInstructionsDetailFragment(InstructionsDetailFragment instructionsDetailFragment);

    @Override
    public abstract void injectLimitPreferencesFragment(LimitPreferencesFragment limitPreferencesFragment);

    @Override
    public abstract void injectLimitPreferencesInputFragment(LimitPreferencesInputFragment limitPreferencesInputFragment);

    @Override
    public abstract void injectLimitPreferencesSmsOtpFragment(LimitPreferencesSmsOtpFragment limitPreferencesSmsOtpFragment);

    @Override
    public abstract void injectRegisteredReceiverMergeSeparateFragment(RegisteredReceiverMergeSeparateFragment registeredReceiverMergeSeparateFragment);

    @Override
    public abstract void injectRegisteredReceiverChangeFragment(RegisteredReceiverChangeFragment registeredReceiverChangeFragment);

    @Override
    public abstract void injectRegisteredReceiverDetailFragment(RegisteredReceiverDetailFragment registeredReceiverDetailFragment);

    @Override
    public abstract void injectLimitPreferencesSuccessFragment(LimitPreferencesSuccessFragment limitPreferencesSuccessFragment);

    @Override
    public abstract void injectTransferSuccessFragment(TransferSuccessFragment transferSuccessFragment);

    @Override
    public abstract void injectSwiftConfirmSheetFragment(SwiftConfirmSheetFragment swiftConfirmSheetFragment);

    @Override
    public abstract void injectSwiftFragment(SwiftFragment swiftFragment);

    @Override
    public abstract void injectSwiftProcessFragment(SwiftProcessFragment swiftProcessFragment);

    @Override
    public abstract void injectVirementConfirmSheetFragment(VirementConfirmSheetFragment virementConfirmSheetFragment);

    @Override
    public abstract void injectVirementFragment(VirementFragment virementFragment);

    // "Dept" in BillPayDeptInquiry and MtvDeptInquiry matches those class names. The method names
    // must keep that spelling to match their injectors.
    @Override
    public abstract void injectBillPayDeptInquiryConfirmSheetFragment(BillPayDeptInquiryConfirmSheetFragment billPayDeptInquiryConfirmSheetFragment);

    @Override
    public abstract void injectBillPayDeptInquiryFragment(BillPayDeptInquiryFragment billPayDeptInquiryFragment);

    @Override
    public abstract void injectBillPayInitFragment(BillPayInitFragment billPayInitFragment);

    @Override
    public abstract void injectPaymentDashboardCategoryFragment(PaymentDashboardCategoryFragment paymentDashboardCategoryFragment);

    @Override
    public abstract void injectCreditCardPaymentConfirmSheetFragment(CreditCardPaymentConfirmSheetFragment creditCardPaymentConfirmSheetFragment);

    @Override
    public abstract void injectCreditCardPaymentFragment(CreditCardPaymentFragment creditCardPaymentFragment);

    @Override
    public abstract void injectCreditCardPaymentProcessFragment(CreditCardPaymentProcessFragment creditCardPaymentProcessFragment);

    @Override
    public abstract void injectCryptoInitConfirmSheetFragment(CryptoInitConfirmSheetFragment cryptoInitConfirmSheetFragment);

    @Override
    public abstract void injectCryptoInitFragment(CryptoInitFragment cryptoInitFragment);

    @Override
    public abstract void injectPaymentDashboardFragment(PaymentDashboardFragment paymentDashboardFragment);

    @Override
    public abstract void injectInstructionDetailFragment(InstructionDetailFragment instructionDetailFragment);

    @Override
    public abstract void injectInstructionNicknameFragment(InstructionNicknameFragment instructionNicknameFragment);

    @Override
    public abstract void injectInstructionPaymentToolConfirmSheetFragment(InstructionPaymentToolConfirmSheetFragment instructionPaymentToolConfirmSheetFragment);

    @Override
    public abstract void injectInstructionPaymentToolFragment(InstructionPaymentToolFragment instructionPaymentToolFragment);

    @Override
    public abstract void injectLotteryInitConfirmSheetFragment(LotteryInitConfirmSheetFragment lotteryInitConfirmSheetFragment);

    @Override
    public abstract void injectLotteryInitFragment(LotteryInitFragment lotteryInitFragment);

    @Override
    public abstract void injectPaymentSubmenuFragment(PaymentSubmenuFragment paymentSubmenuFragment);

    @Override
    public abstract void injectMtvDeptInquiryConfirmSheetFragment(MtvDeptInquiryConfirmSheetFragment mtvDeptInquiryConfirmSheetFragment);

    @Override
    public abstract void injectMtvDeptInquiryFragment(MtvDeptInquiryFragment mtvDeptInquiryFragment);

    @Override
    public abstract void injectMtvInitFragment(MtvInitFragment mtvInitFragment);

    @Override
    public abstract void injectRegisteredBillDetailFragment(RegisteredBillDetailFragment registeredBillDetailFragment);

    @Override
    public abstract void injectRegisteredBillNicknameFragment(RegisteredBillNicknameFragment registeredBillNicknameFragment);

    @Override
    public abstract void injectPaymentSuccessScreenFragment(PaymentSuccessScreenFragment paymentSuccessScreenFragment);

    @Override
    public abstract void injectTaxInitFragment(TaxInitFragment taxInitFragment);

    @Override
    public abstract void injectTaxProcessConfirmSheetFragment(TaxProcessConfirmSheetFragment taxProcessConfirmSheetFragment);

    @Override
    public abstract void injectTaxProcessFragment(TaxProcessFragment taxProcessFragment);

    // FinanceBottomSheetDialog comes from the finance presentation package. It is injected through
    // this fragment component like the other sheets.
    @Override
    public abstract void injectFinanceBottomSheetDialog(FinanceBottomSheetDialog financeBottomSheetDialog);

    // BNPLLoginFragment comes from the BNPL sdk package, not from gfbnpl. It has its own injector
    // and method next to the gfbnpl fragments.
    @Override
    public abstract void injectBNPLLoginFragment(BNPLLoginFragment bNPLLoginFragment);

    @Override
    public abstract void injectFoodCriteriaFragment(FoodCriteriaFragment foodCriteriaFragment);

    @Override
    public abstract void injectFoodRateFragment(FoodRateFragment foodRateFragment);

    @Override
    public abstract void injectFoodSearchTabFragment(FoodSearchTabFragment foodSearchTabFragment);

    // FoodHomeTabModule and FoodProfileTabModule are installed in this component. Their bindings
    // reach these two fragments and every other fragment in the list as well.
    @Override
    public abstract void injectFoodHomeTabFragment(FoodHomeTabFragment foodHomeTabFragment);

    @Override
    public abstract void injectFoodProfileTabFragment(FoodProfileTabFragment foodProfileTabFragment);

    @Override
    public abstract void injectFoodPromotionFragment(FoodPromotionFragment foodPromotionFragment);

    // This RestaurantAboutFragment is the one imported by simple name, from
    // food.feature.restaurantmenu.commentabout. The class with the same simple name in
    // food.restaurantdetail.about is handled by the next method.
    @Override
    public abstract void injectRestaurantAboutFragment(RestaurantAboutFragment restaurantAboutFragment);

    // The parameter takes its full package because the simple name RestaurantAboutFragment already
    // refers to the commentabout class. The distinct method name must stay as it is to match the
    // restaurantdetail.about injector, which also appears fully qualified in the implements list.
    @Override
    public abstract void injectRestaurantDetailAboutFragment(com.dorvano.food.restaurantdetail.about.RestaurantAboutFragment restaurantAboutFragment);

    @Override
    public abstract void injectPromoDetailBottomSheet(PromoDetailBottomSheet promoDetailBottomSheet);

    @Override
    public abstract void injectRestaurantDetailReorderBottomSheet(RestaurantDetailReorderBottomSheet restaurantDetailReorderBottomSheet);

    @Override
    public abstract void injectRestaurantAdditionalInfoFragment(RestaurantAdditionalInfoFragment restaurantAdditionalInfoFragment);

    @Override
    public abstract void injectRestaurantMenuFragment(RestaurantMenuFragment restaurantMenuFragment);

    @Override
    public abstract void injectRestaurantReviewFragment(RestaurantReviewFragment restaurantReviewFragment);

    @Override
    public abstract void injectRestaurantSearchFragment(RestaurantSearchFragment restaurantSearchFragment);

    // ArtisanProfileTabModule is installed in this component, so its bindings are visible to this
    // fragment and every other fragment listed here.
    @Override
    public abstract void injectArtisanProfileTabFragment(ArtisanProfileTabFragment artisanProfileTabFragment);

    @Override
    public abstract void injectArtisanNewSearchTabFragment(ArtisanNewSearchTabFragment artisanNewSearchTabFragment);

    @Override
    public abstract void injectArtisanSearchFragment(ArtisanSearchFragment artisanSearchFragment);

    @Override
    public abstract void injectArtisanProductFragment(ArtisanProductFragment artisanProductFragment);

    @Override
    public abstract void injectArtisanProductBottomSheetFragment(ArtisanProductBottomSheetFragment artisanProductBottomSheetFragment);

    @Override
    public abstract void injectArtisanRetailProductFragment(ArtisanRetailProductFragment artisanRetailProductFragment);

    @Override
    public abstract void injectShelfProductListFragment(ShelfProductListFragment shelfProductListFragment);

    @Override
    public abstract void injectArtisanShopFragment(ArtisanShopFragment artisanShopFragment);

    @Override
    public abstract void injectBottomSheetFilterAndSortingFragment(BottomSheetFilterAndSortingFragment bottomSheetFilterAndSortingFragment);

    @Override
    public abstract void injectLoyaltyVirtualStampDialog(LoyaltyVirtualStampDialog loyaltyVirtualStampDialog);

    @Override
    public abstract void injectMapFilterBottomSheet(MapFilterBottomSheet mapFilterBottomSheet);

    // MoovHomeFragment comes from getirmoov. The moov.* packages further down (campaign, damage,
    // history and others) are separate, and their fragments have separate methods.
    @Override
    public abstract void injectMoovHomeFragment(MoovHomeFragment moovHomeFragment);

    @Override
    public abstract void injectAreaInfoBottomSheetDialog(AreaInfoBottomSheetDialog areaInfoBottomSheetDialog);

    @Override
    public abstract void injectMoovAllAdvantagesPackagesBottomSheetDialog(MoovAllAdvantagesPackagesBottomSheetDialog moovAllAdvantagesPackagesBottomSheetDialog);

    @Override
    public abstract void injectMoovTipsOfUsageBottomSheetDialog(MoovTipsOfUsageBottomSheetDialog moovTipsOfUsageBottomSheetDialog);

    @Override
    public abstract void injectMoovRouteWithAddressFragment(MoovRouteWithAddressFragment moovRouteWithAddressFragment);

    @Override
    public abstract void injectMoovRouteWithLocationFragment(MoovRouteWithLocationFragment moovRouteWithLocationFragment);

    @Override
    public abstract void injectMoovRouteSuggestionInfoBottomSheet(MoovRouteSuggestionInfoBottomSheet moovRouteSuggestionInfoBottomSheet);

    @Override
    public abstract void injectMoovLicenceInfoUpdateFragment(MoovLicenceInfoUpdateFragment moovLicenceInfoUpdateFragment);

    @Override
    public abstract void injectMoovUpdateLicenceCameraFragment(MoovUpdateLicenceCameraFragment moovUpdateLicenceCameraFragment);

    @Override
    public abstract void injectMoovUpdateLicenceFragment(MoovUpdateLicenceFragment moovUpdateLicenceFragment);

    @Override
    public abstract void injectMoovVideoRecordFragment(MoovVideoRecordFragment moovVideoRecordFragment);

    @Override
    public abstract void injectMoovVideoVerificationFragment(MoovVideoVerificationFragment moovVideoVerificationFragment);

    @Override
    public abstract void injectMoovRentFinishControlCameraFragment(MoovRentFinishControlCameraFragment moovRentFinishControlCameraFragment);

    @Override
    public abstract void injectMoovRentFinishControlListFragment(MoovRentFinishControlListFragment moovRentFinishControlListFragment);

    @Override
    public abstract void injectMoovRentFinishLoadingFragment(MoovRentFinishLoadingFragment moovRentFinishLoadingFragment);

    @Override
    public abstract void injectMoovRentFinishControlVehicleDetailFragment(MoovRentFinishControlVehicleDetailFragment moovRentFinishControlVehicleDetailFragment);

    @Override
    public abstract void injectTaxiFastAddressesFragment(TaxiFastAddressesFragment taxiFastAddressesFragment);

    @Override
    public abstract void injectTaxiAddressSearchFragment(TaxiAddressSearchFragment taxiAddressSearchFragment);

    // The Compose and non-Compose taxi home fragments are different classes with separate
    // injectors. Both stay in this component, and each resolves its own @Inject members
    // independently.
    @Override
    public abstract void injectTaxiHomeFragmentCompose(TaxiHomeFragmentCompose taxiHomeFragmentCompose);

    @Override
    public abstract void injectTaxiHomeFragment(TaxiHomeFragment taxiHomeFragment);

    // Same split as the taxi home pair. The Compose user agreement fragment sits one package above
    // the non-Compose one, and each has its own method.
    @Override
    public abstract void injectTaxiUserAgreementFragmentCompose(TaxiUserAgreementFragmentCompose taxiUserAgreementFragmentCompose);

    @Override
    public abstract void injectTaxiUserAgreementFragment(TaxiUserAgreementFragment taxiUserAgreementFragment);

    @Override
    public abstract void injectTaxiProfileTabFragment(TaxiProfileTabFragment taxiProfileTabFragment);

    @Override
    public abstract void injectTaxiPreviousTripHistoryTripDetailFragment(TaxiPreviousTripHistoryTripDetailFragment taxiPreviousTripHistoryTripDetailFragment);

    @Override
    public abstract void injectTaxiPreviousTripListFragment(TaxiPreviousTripListFragment taxiPreviousTripListFragment);

    @Override
    public abstract void injectPreviousTripReportIssueFragment(PreviousTripReportIssueFragment previousTripReportIssueFragment);

    @Override
    public abstract void injectTaxiCampaignFragment(TaxiCampaignFragment taxiCampaignFragment);

    @Override
    public abstract void injectTaxiSearchingDialogFragment(TaxiSearchingDialogFragment taxiSearchingDialogFragment);

    // ArtisanCampaignTabModule and ArtisanHomeTabModule come from the local packages and are
    // installed in this component. The artisan fragments here use the same merged graph as the
    // market tabs.
    @Override
    public abstract void injectArtisanCampaignTabFragment(ArtisanCampaignTabFragment artisanCampaignTabFragment);

    @Override
    public abstract void injectArtisanPromoShopDetailFragment(ArtisanPromoShopDetailFragment artisanPromoShopDetailFragment);

    @Override
    public abstract void injectArtisanPromoShopListFragment(ArtisanPromoShopListFragment artisanPromoShopListFragment);

    @Override
    public abstract void injectArtisanRateFragment(ArtisanRateFragment artisanRateFragment);

    @Override
    public abstract void injectArtisanCreateReturnRequestCreateFragment(ArtisanCreateReturnRequestCreateFragment artisanCreateReturnRequestCreateFragment);

    @Override
    public abstract void injectArtisanReturnDetailFragment(ArtisanReturnDetailFragment artisanReturnDetailFragment);

    @Override
    public abstract void injectArtisanCreateReturnRequestResultFragment(ArtisanCreateReturnRequestResultFragment artisanCreateReturnRequestResultFragment);

    @Override
    public abstract void injectArtisanCreateReturnRequestSummaryFragment(ArtisanCreateReturnRequestSummaryFragment artisanCreateReturnRequestSummaryFragment);

    @Override
    public abstract void injectArtisanHomeTabFragment(ArtisanHomeTabFragment artisanHomeTabFragment);

    @Override
    public abstract void injectCategoryDetailFragment(CategoryDetailFragment categoryDetailFragment);

    @Override
    public abstract void injectCategoryFragment(CategoryFragment categoryFragment);

    @Override
    public abstract void injectCheckoutWalkBottomSheetFragmentMVVM(CheckoutWalkBottomSheetFragmentMVVM checkoutWalkBottomSheetFragmentMVVM);

    @Override
    public abstract void injectMarketFilterAndSortFragment(MarketFilterAndSortFragment marketFilterAndSortFragment);

    @Override
    public abstract void injectFreshProductPickerBottomSheet(FreshProductPickerBottomSheet freshProductPickerBottomSheet);

    // MarketHomeTabModule, MarketSearchTabModule, MarketProfileTabModule, MarketCampaignTabModule
    // and PromoVerseModule all live in this component. A binding added to one of them must not
    // duplicate a key another already provides.
    @Override
    public abstract void injectMarketHomeTabFragment(MarketHomeTabFragment marketHomeTabFragment);

    @Override
    public abstract void injectSlottedDeliveryTimeInfoBottomSheet(SlottedDeliveryTimeInfoBottomSheet slottedDeliveryTimeInfoBottomSheet);

    @Override
    public abstract void injectMixAndMatchBottomSheetFragment(MixAndMatchBottomSheetFragment mixAndMatchBottomSheetFragment);

    @Override
    public abstract void injectMoveBasketBottomSheetFragment(MoveBasketBottomSheetFragment moveBasketBottomSheetFragment);

    @Override
    public abstract void injectMixAndMatchProductListingFragment(MixAndMatchProductListingFragment mixAndMatchProductListingFragment);

    // This is the market ProductDetailFragment, named with its full package to match the fully
    // qualified market injector in the implements list. The simple name
    // ProductDetailFragment_GeneratedInjector there refers to the gfdob injector. Changing an
    // import can silently swap which injector each of the two methods overrides.
    @Override
    public abstract void injectProductDetailFragment(
        com.dorvano.market.feature.productdetail.ProductDetailFragment productDetailFragment);

    @Override
    public abstract void injectMergeProductsFragment(MergeProductsFragment mergeProductsFragment);

    @Override
    public abstract void injectMarketProfileTabFragment(MarketProfileTabFragment marketProfileTabFragment);

    @Override
    public abstract void injectTermsAndConditionsBottomSheet(TermsAndConditionsBottomSheet termsAndConditionsBottomSheet);

    @Override
    public abstract void injectMarketCampaignTabFragment(MarketCampaignTabFragment marketCampaignTabFragment);

    // MarketCampaignFragmentNew keeps its trailing "New" in the method name. Its bindings come
    // from PromoVerseModule, which is installed in this component.
    @Override
    public abstract void injectMarketCampaignFragmentNew(MarketCampaignFragmentNew marketCampaignFragmentNew);

    @Override
    public abstract void injectReadyBasketFragment(ReadyBasketFragment readyBasketFragment);

    @Override
    public abstract void injectRecipeDetailFragment(RecipeDetailFragment recipeDetailFragment);

    @Override
    public abstract void injectReorderBottomSheetFragment(ReorderBottomSheetFragment reorderBottomSheetFragment);

    @Override
    public abstract void injectMarketSearchTabFragment(MarketSearchTabFragment marketSearchTabFragment);

    @Override
    public abstract void injectSlotErrorHandlingDialogFragment(SlotErrorHandlingDialogFragment slotErrorHandlingDialogFragment);

    @Override
    public abstract void injectStarProductsBottomSheetFragment(StarProductsBottomSheetFragment starProductsBottomSheetFragment);

    // CampaignFragment comes from moov.campaign. Adding another class with this simple name would
    // require a full package name in both the implements list and this signature, as was done for
    // RestaurantAboutFragment.
    @Override
    public abstract void injectCampaignFragment(CampaignFragment campaignFragment);

    @Override
    public abstract void injectMoovAddVehicleDamagePhotosFragment(MoovAddVehicleDamagePhotosFragment moovAddVehicleDamagePhotosFragment);

    @Override
    public abstract void injectMoovCurrentVehicleDamagesFragment(MoovCurrentVehicleDamagesFragment moovCurrentVehicleDamagesFragment);

    @Override
    public abstract void injectMoovTakeVehicleDamagePhotoFragment(MoovTakeVehicleDamagePhotoFragment moovTakeVehicleDamagePhotoFragment);

    @Override
    public abstract void injectMoovHistoryInvoiceListFragment(MoovHistoryInvoiceListFragment moovHistoryInvoiceListFragment);

    @Override
    public abstract void injectMoovRentHistoryDetailFragment(MoovRentHistoryDetailFragment moovRentHistoryDetailFragment);

    @Override
    public abstract void injectMoovRentHistoryListFragment(MoovRentHistoryListFragment moovRentHistoryListFragment);

    @Override
    public abstract void injectLocationPickerFragment(LocationPickerFragment locationPickerFragment);

    @Override
    public abstract void injectMoreBottomSheetFragment(MoreBottomSheetFragment moreBottomSheetFragment);

    @Override
    public abstract void injectMoovLiveSupportFragment(MoovLiveSupportFragment moovLiveSupportFragment);

    @Override
    public abstract void injectMoovProfileTabFragment(MoovProfileTabFragment moovProfileTabFragment);

    @Override
    public abstract void injectVehiclesAndPricesFragment(VehiclesAndPricesFragment vehiclesAndPricesFragment);

    @Override
    public abstract void injectSubscriptionCancellationConfirmationFragment(SubscriptionCancellationConfirmationFragment subscriptionCancellationConfirmationFragment);

    @Override
    public abstract void injectSubscriptionCancellationReasonFragment(SubscriptionCancellationReasonFragment subscriptionCancellationReasonFragment);

    @Override
    public abstract void injectSubscriptionCancellationSuccessfulFragment(SubscriptionCancellationSuccessfulFragment subscriptionCancellationSuccessfulFragment);

    @Override
    public abstract void injectFaqWebViewFragment(FaqWebViewFragment faqWebViewFragment);

    // HomeFragment, OnboardingFragment, OrderFragment and ProfileFragment come from the table
    // packages and are imported by these generic simple names. Any other class with one of these
    // names has to be written with its full package.
    @Override
    public abstract void injectHomeFragment(HomeFragment homeFragment);

    @Override
    public abstract void injectOnboardingFragment(OnboardingFragment onboardingFragment);

    @Override
    public abstract void injectOrderFragment(OrderFragment orderFragment);

    @Override
    public abstract void injectProfileFragment(ProfileFragment profileFragment);

    @Override
    public abstract void injectPreviousOrdersBottomSheetDialog(PreviousOrdersBottomSheetDialog previousOrdersBottomSheetDialog);

    @Override
    public abstract void injectRestaurantDetailFragment(RestaurantDetailFragment restaurantDetailFragment);

    @Override
    public abstract void injectPromoConfirmationDialog(PromoConfirmationDialog promoConfirmationDialog);

    @Override
    public abstract void injectRestaurantConfirmationDialog(RestaurantConfirmationDialog restaurantConfirmationDialog);

    // The water fragments take their bindings from the five Water*Module classes in the module
    // list. Those modules share this graph with the market, food and artisan tab modules.
    @Override
    public abstract void injectWaterGlobalSearchFragment(WaterGlobalSearchFragment waterGlobalSearchFragment);

    @Override
    public abstract void injectWaterHomeTabFragment(WaterHomeTabFragment waterHomeTabFragment);

    @Override
    public abstract void injectWaterCampaignTabFragment(WaterCampaignTabFragment waterCampaignTabFragment);

    @Override
    public abstract void injectWaterSearchTabFragment(WaterSearchTabFragment waterSearchTabFragment);

    @Override
    public abstract void injectWaterProfileTabFragment(WaterProfileTabFragment waterProfileTabFragment);

    // Comes from DefaultViewModelFactories.FragmentEntryPoint. Hilt uses it to build the default
    // ViewModel factory for a fragment from this component's graph.
    @Override
    public abstract DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory();

    // Comes from ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint. It hands out a
    // fresh ViewWithFragmentC builder per call, parented to this fragment's component.
    @Override
    public abstract ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder();

    // Builder for FragmentC. Hilt calls it once for each fragment instance, so each fragment gets
    // its own @FragmentScoped instances.
    @Subcomponent.Builder
    public interface Builder extends FragmentComponentBuilder {
      /**
       * Returns the Hilt interface type, so callers never depend on the concrete FragmentC class.
       */
      @Override
      FragmentComponent build();

      @Override
      FragmentComponentBuilder fragment(@BindsInstance Fragment fragment);
    }
  }

  // Hilt subcomponent scoped to a view; injects the custom views listed below.
  @Subcomponent
  @ViewScoped
  public abstract static class ViewC implements GACourierRoundedTipView_GeneratedInjector,
      GACourierTipView_GeneratedInjector,
      OrderSuccessPromoBadgeView_GeneratedInjector,
      GACheckoutAmountsView_GeneratedInjector,
      GAGlobalSearchProductView_GeneratedInjector,
      GANestedWebView_GeneratedInjector,
      GAPaymentInputLayout_GeneratedInjector,
      GAProductView_GeneratedInjector,
      GAFoodOrderDetailRestaurantReviewView_GeneratedInjector,
      QuantityTagCustomView_GeneratedInjector,
      GAFoodProductView_GeneratedInjector,
      FilterAndSortingSelectedComponent_GeneratedInjector,
      BaseShopItemView_GeneratedInjector,
      PromoBadgeView_GeneratedInjector,
      ViewComponent,
      GeneratedComponent {
    @Override
    public abstract void injectQuantityTagCustomView(QuantityTagCustomView quantityTagCustomView);

    @Override
    public abstract void injectOrderSuccessPromoBadgeView(OrderSuccessPromoBadgeView orderSuccessPromoBadgeView);

    /**
     * The parameter gAPaymentInputLayout follows the capitalised prefix of GAPaymentInputLayout.
     * Only the type and method name take part in the match.
     */
    @Override
    public abstract void injectGAPaymentInputLayout(GAPaymentInputLayout gAPaymentInputLayout);

    @Override
    public abstract void injectGACourierRoundedTipView(GACourierRoundedTipView gACourierRoundedTipView);

    @Override
    public abstract void injectPromoBadgeView(PromoBadgeView promoBadgeView);

    @Override
    public abstract void injectGAProductView(GAProductView gAProductView);

    @Override
    public abstract void injectGANestedWebView(GANestedWebView gANestedWebView);

    @Override
    public abstract void injectGAFoodProductView(GAFoodProductView gAFoodProductView);

    /**
     * FilterAndSortingSelectedComponent is a view despite the "Component" in its name. It is
     * injected through this view component, not through a Hilt component of its own.
     */
    @Override
    public abstract void injectFilterAndSortingSelectedComponent(FilterAndSortingSelectedComponent filterAndSortingSelectedComponent);

    /**
     * BaseShopItemView has its own injector. This method fills only the members declared on
     * BaseShopItemView and its supertypes.
     */
    @Override
    public abstract void injectBaseShopItemView(BaseShopItemView baseShopItemView);

    @Override
    public abstract void injectGACheckoutAmountsView(GACheckoutAmountsView gACheckoutAmountsView);

    @Override
    public abstract void injectGACourierTipView(GACourierTipView gACourierTipView);

    @Override
    public abstract void injectGAGlobalSearchProductView(GAGlobalSearchProductView gAGlobalSearchProductView);

    @Override
    public abstract void injectGAFoodOrderDetailRestaurantReviewView(GAFoodOrderDetailRestaurantReviewView gAFoodOrderDetailRestaurantReviewView);

    /**
     * Builder for ViewC. This component is not reached through FragmentC, so the views it injects
     * cannot ask for fragment-level bindings.
     */
    @Subcomponent.Builder
    public interface Builder extends ViewComponentBuilder {
      /**
       * Returns ViewComponent rather than ViewC, so callers stay on the Hilt interface.
       */
      @Override
      ViewComponent build();

      @Override
      ViewComponentBuilder view(@BindsInstance View view);
    }
  }
}
