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
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import com.dorvano.banners.main.di.BannerEventHelperModule;
import com.dorvano.banners.main.presentation.BannerViewModel_HiltModules;
import com.dorvano.bottomsheets.ui.agreements.AgreementViewModel_HiltModules;
import com.dorvano.bottomsheets.ui.main.BottomSheetsViewModel_HiltModules;
import com.dorvano.bottomsheets.ui.marketing.MarketingConsentViewModel_HiltModules;
import com.dorvano.bottomsheets.ui.subscription.SubscriptionRenewViewModel_HiltModules;
import com.dorvano.chatbot.main.di.RepositoryModule;
import com.dorvano.chatbot.main.presentation.ChatBotViewModel_HiltModules;
import com.dorvano.common.feature.dynamiccard.DynamicCardViewModel_HiltModules;
import com.dorvano.common.feature.profilepaymentoptions.ProfilePaymentOptionsViewModel_HiltModules;
import com.dorvano.common.feature.roundedbanner.RoundedBannerViewModel_HiltModules;
import com.dorvano.core.feature.accountmanagement.AccountManagementViewModel_HiltModules;
import com.dorvano.core.feature.accountmanagement.DeletedAccountViewModel_HiltModules;
import com.dorvano.core.feature.activeOrders.ActiveOrdersViewModel_HiltModules;
import com.dorvano.core.feature.addresslist.AddressListViewModel_HiltModules;
import com.dorvano.core.feature.addresslist.AddressSelectionBottomSheetViewModel_HiltModules;
import com.dorvano.core.feature.communicationpermissions.CommunicationPermissionsViewModel_HiltModules;
import com.dorvano.core.feature.datamanagement.DataManagementViewModel_HiltModules;
import com.dorvano.core.feature.invoiceadd.InvoiceAddViewModel_HiltModules;
import com.dorvano.core.feature.invoicecountryoptions.InvoiceCountryPopUpViewModel_HiltModules;
import com.dorvano.core.feature.invoiceoptions.InvoiceOptionsViewModel_HiltModules;
import com.dorvano.core.feature.landing.bottomsheet.MarketLpSelectionViewModel_HiltModules;
import com.dorvano.core.feature.notificationpermission.NotificationPermissionViewModel_HiltModules;
import com.dorvano.core.feature.onboarding.viewmodels.CountryListViewModel_HiltModules;
import com.dorvano.core.feature.onboarding.viewmodels.LoginOptionsViewModel_HiltModules;
import com.dorvano.core.feature.onboarding.viewmodels.OnboardingOtpViewModel_HiltModules;
import com.dorvano.core.feature.onboarding.viewmodels.OnboardingViewModel_HiltModules;
import com.dorvano.core.feature.onboarding.viewmodels.PhoneLoginViewModel_HiltModules;
import com.dorvano.core.feature.onboarding.viewmodels.RegisterOnboardingViewModel_HiltModules;
import com.dorvano.core.feature.ordersuccess.OrderSuccessMiniBannerViewModel_HiltModules;
import com.dorvano.core.feature.ordersuccess.OrderSuccessViewModel_HiltModules;
import com.dorvano.core.feature.trackorderdetail.TrackOrderDetailViewmodel_HiltModules;
import com.dorvano.core.feature.updateclient.UpdateClientInfoViewModel_HiltModules;
import com.dorvano.core.feature.updateclient.phoneverify.VerifyUpdatedPhoneViewModel_HiltModules;
import com.dorvano.core.feature.webview.GAWebViewViewModel_HiltModules;
import com.dorvano.core.slotorder.deliveryTime.DeliveryTimeSelectionViewModel_HiltModules;
import com.dorvano.customersupport_main.di.CustomerSupportNetworkModule;
import com.dorvano.customersupport_main.presentation.ChatbotBottomSheetViewModel_HiltModules;
import com.dorvano.customersupport_main.presentation.CustomerSupportViewModel_HiltModules;
import com.dorvano.donation.presentation.donationsuccess.DonationSuccessViewModel_HiltModules;
import com.dorvano.donation.presentation.landing.DonationLandingViewModel_HiltModules;
import com.dorvano.features.communication.ui.announcement.CommunicationAnnouncementDetailViewModel_HiltModules;
import com.dorvano.features.communication.ui.notificationcenter.CommunicationNotificationCenterViewModel_HiltModules;
import com.dorvano.finance.fx.ui.announcement.AnnouncementViewModel_HiltModules;
import com.dorvano.finance.fx.ui.exchange.ExchangeViewModel_HiltModules;
import com.dorvano.finance.fx.ui.rates.RatesOverviewViewModel_HiltModules;
import com.dorvano.finance.fx.ui.successpage.FXSuccessViewModel_HiltModules;
import com.dorvano.finance.getirfinance.ui.splash.GFSplashViewModel_HiltModules;
import com.dorvano.finance.gfacc.account.ui.accountclosure.AccountClosureViewModel_HiltModules;
import com.dorvano.finance.gfacc.account.ui.accountcreation.accountincomeinfo.AccountIncomeInfoViewModel_HiltModules;
import com.dorvano.finance.gfacc.account.ui.accountcreation.currencyselection.AccountCreationViewModel_HiltModules;
import com.dorvano.finance.gfacc.account.ui.accountcreation.timedeposit.agreements.TimeDepositAgreementsViewModel_HiltModules;
import com.dorvano.finance.gfacc.account.ui.accountcreation.timedeposit.currencyselection.TimeDepositCurrencySelectionViewModel_HiltModules;
import com.dorvano.finance.gfacc.account.ui.accountcreation.timedeposit.custommaturityselection.TDCustomMaturitySelectionViewModel_HiltModules;
import com.dorvano.finance.gfacc.account.ui.accountcreation.timedeposit.input.TimeDepositInputViewModel_HiltModules;
import com.dorvano.finance.gfacc.account.ui.accountcreation.timedeposit.maturityoptions.TimeDepositMaturityOptionsViewModel_HiltModules;
import com.dorvano.finance.gfacc.account.ui.accountdashboard.AccountDashboardViewModel_HiltModules;
import com.dorvano.finance.gfacc.account.ui.accountdetail.AccountDetailViewModel_HiltModules;
import com.dorvano.finance.gfacc.account.ui.accountfilter.AccountTransactionFilterListViewModel_HiltModules;
import com.dorvano.finance.gfacc.account.ui.accountfilter.AccountTransactionFilterViewModel_HiltModules;
import com.dorvano.finance.gfacc.account.ui.accountkolas.AccountKolasListViewModel_HiltModules;
import com.dorvano.finance.gfacc.account.ui.accountrename.AccountRenameViewModel_HiltModules;
import com.dorvano.finance.gfacc.account.ui.accountselection.AccountSelectionViewModel_HiltModules;
import com.dorvano.finance.gfacc.account.ui.accountsettings.AccountSettingsViewModel_HiltModules;
import com.dorvano.finance.gfacc.account.ui.dashboardaccselection.DashboardAccountSelectionViewModel_HiltModules;
import com.dorvano.finance.gfacc.account.ui.interestcalculation.InterestRateAndLimitViewModel_HiltModules;
import com.dorvano.finance.gfacc.account.ui.interestdetail.AccountInterestDetailViewModel_HiltModules;
import com.dorvano.finance.gfacc.account.ui.passbook.PickersViewModel_HiltModules;
import com.dorvano.finance.gfacc.account.ui.passbook.dateselection.PassbookDateSelectionViewModel_HiltModules;
import com.dorvano.finance.gfacc.account.ui.passbook.digitalpassbook.DigitalPassbookViewModel_HiltModules;
import com.dorvano.finance.gfacc.account.ui.profile.kolasinformation.AccountKolasListInformationViewModel_HiltModules;
import com.dorvano.finance.gfacc.account.ui.qrsharing.QRSharingViewModel_HiltModules;
import com.dorvano.finance.gfacc.account.ui.qrwithdrawal.QRPermissionViewModel_HiltModules;
import com.dorvano.finance.gfacc.account.ui.qrwithdrawal.QRScanningViewModel_HiltModules;
import com.dorvano.finance.gfacc.account.ui.qrwithdrawal.QRWithdrawalViewModel_HiltModules;
import com.dorvano.finance.gfacc.account.ui.receipt.ReceiptViewModel_HiltModules;
import com.dorvano.finance.gfacc.account.ui.simulation.AccountCalculationViewModel_HiltModules;
import com.dorvano.finance.gfacc.account.ui.simulation.daily.DailySimulationViewModel_HiltModules;
import com.dorvano.finance.gfacc.account.ui.simulation.timedeposit.TDSimulationViewModel_HiltModules;
import com.dorvano.finance.gfacc.account.ui.successpage.AccountSuccessViewModel_HiltModules;
import com.dorvano.finance.gfacc.account.ui.transactiondetail.AccountTransactionDetailViewModel_HiltModules;
import com.dorvano.finance.gfbnpl.ui.GFBNPLViewModel_HiltModules;
import com.dorvano.finance.gfbnpl.ui.application.documentsign.BNPLDocumentSignViewModel_HiltModules;
import com.dorvano.finance.gfbnpl.ui.application.input.BNPLInputViewModel_HiltModules;
import com.dorvano.finance.gfbnpl.ui.application.kvkk.BNPLKvkkViewModel_HiltModules;
import com.dorvano.finance.gfbnpl.ui.application.limitcheck.BNPLLimitCheckViewModel_HiltModules;
import com.dorvano.finance.gfbnpl.ui.application.masak.BNPLMasakViewModel_HiltModules;
import com.dorvano.finance.gfbnpl.ui.application.preapproval.BNPLPreApprovalViewModel_HiltModules;
import com.dorvano.finance.gfbnpl.ui.application.provision.BNPLProvisionViewModel_HiltModules;
import com.dorvano.finance.gfbnpl.ui.closure.BNPLClosureViewModel_HiltModules;
import com.dorvano.finance.gfbnpl.ui.collectionpreference.BNPLCollectionPreferenceViewModel_HiltModules;
import com.dorvano.finance.gfbnpl.ui.detail.BNPLDetailViewModel_HiltModules;
import com.dorvano.finance.gfbnpl.ui.digitalstatement.BNPLDigitalStatementViewModel_HiltModules;
import com.dorvano.finance.gfbnpl.ui.document.BNPLDocumentViewModel_HiltModules;
import com.dorvano.finance.gfbnpl.ui.limitupdate.BNPLLimitUpdateViewModel_HiltModules;
import com.dorvano.finance.gfbnpl.ui.payment.BNPLPaymentViewModel_HiltModules;
import com.dorvano.finance.gfbnpl.ui.settings.BNPLSettingsViewModel_HiltModules;
import com.dorvano.finance.gfbnpl.ui.statementdatechange.BNPLStatementDateChangeViewModel_HiltModules;
import com.dorvano.finance.gfbnpl.ui.successpage.BNPLSuccessViewModel_HiltModules;
import com.dorvano.finance.gfcards.ui.address.addaddress.CardApplicationAddAddressViewModel_HiltModules;
import com.dorvano.finance.gfcards.ui.address.courierstatus.CardApplicationCourierStatusViewModel_HiltModules;
import com.dorvano.finance.gfcards.ui.address.info.CardApplicationAddressInfoViewModel_HiltModules;
import com.dorvano.finance.gfcards.ui.applicableProducts.ApplicableProductsViewModel_HiltModules;
import com.dorvano.finance.gfcards.ui.cardAccountCheck.CardAccountCheckViewModel_HiltModules;
import com.dorvano.finance.gfcards.ui.cardClosing.CardClosingViewModel_HiltModules;
import com.dorvano.finance.gfcards.ui.cardDebtAutoPayment.CardDebtAutoPaymentViewModel_HiltModules;
import com.dorvano.finance.gfcards.ui.cardactivation.CardActivationViewModel_HiltModules;
import com.dorvano.finance.gfcards.ui.carddebt.CardDeptPaymentViewModel_HiltModules;
import com.dorvano.finance.gfcards.ui.cardpassword.CardCreatePasswordViewModel_HiltModules;
import com.dorvano.finance.gfcards.ui.cardsettings.CardSettingsViewModel_HiltModules;
import com.dorvano.finance.gfcards.ui.cashAdvance.CashAdvanceSharedViewModel_HiltModules;
import com.dorvano.finance.gfcards.ui.cashAdvance.CashAdvanceViewModel_HiltModules;
import com.dorvano.finance.gfcards.ui.cashAdvance.cashAdvanceList.CashAdvanceDetailViewModel_HiltModules;
import com.dorvano.finance.gfcards.ui.cashAdvance.earlyRelease.CashAdvanceEarlyReleaseViewModel_HiltModules;
import com.dorvano.finance.gfcards.ui.cashAdvance.masak.CashAdvanceMasakViewModel_HiltModules;
import com.dorvano.finance.gfcards.ui.cashAdvance.paymentPlan.CashAdvancePaymentPlanViewModel_HiltModules;
import com.dorvano.finance.gfcards.ui.changeStatementDate.ChangeStatementDateViewModel_HiltModules;
import com.dorvano.finance.gfcards.ui.creditCardLimit.CreditCardLimitViewModel_HiltModules;
import com.dorvano.finance.gfcards.ui.creditcardapplication.CardsCreditCardApplicationViewModel_HiltModules;
import com.dorvano.finance.gfcards.ui.creditcardapplication.agreement.CreditCardApplicationAgreementsViewModel_HiltModules;
import com.dorvano.finance.gfcards.ui.creditcardapplication.cardsettings.CreditCardApplicationCardSettingViewModel_HiltModules;
import com.dorvano.finance.gfcards.ui.creditcardapplication.virtual.VirtualCreditCardApplicationViewModel_HiltModules;
import com.dorvano.finance.gfcards.ui.debitCardApplication.CardApplicationAgreementViewModel_HiltModules;
import com.dorvano.finance.gfcards.ui.debitCardApplication.DebitCardApplicationActivityViewModel_HiltModules;
import com.dorvano.finance.gfcards.ui.debitCardApplication.DebitCardApplicationCardAgreementViewModel_HiltModules;
import com.dorvano.finance.gfcards.ui.debitCardApplication.DebitCardApplicationSettingsViewModel_HiltModules;
import com.dorvano.finance.gfcards.ui.debitCardApplication.DebitCardApplicationViewModel_HiltModules;
import com.dorvano.finance.gfcards.ui.digitalSlip.DigitalSlipViewModel_HiltModules;
import com.dorvano.finance.gfcards.ui.digitalStatement.DigitalStatementViewModel_HiltModules;
import com.dorvano.finance.gfcards.ui.getirMoneyDashboard.GetirMoneyDashboardViewModel_HiltModules;
import com.dorvano.finance.gfcards.ui.installmentsdeferablelist.InstallmentsAndDeferrableListBottomSheetViewModel_HiltModules;
import com.dorvano.finance.gfcards.ui.installmentsdeferrabledetail.InstallmentsAndDeferrableActionBottomSheetViewModel_HiltModules;
import com.dorvano.finance.gfcards.ui.lostStolen.LostStolenViewModel_HiltModules;
import com.dorvano.finance.gfcards.ui.masterpass.CardsMasterPassViewModel_HiltModules;
import com.dorvano.finance.gfcards.ui.mycards.MyCardsViewModel_HiltModules;
import com.dorvano.finance.gfcards.ui.profileCardSettings.ProfileCardSettingsViewModel_HiltModules;
import com.dorvano.finance.gfcards.ui.qrPayment.QRCameraPermissionViewModel_HiltModules;
import com.dorvano.finance.gfcards.ui.qrPayment.QRPaymentConfirmationViewModel_HiltModules;
import com.dorvano.finance.gfcards.ui.qrPayment.QRPaymentScanningViewModel_HiltModules;
import com.dorvano.finance.gfcards.ui.renew.RenewViewModel_HiltModules;
import com.dorvano.finance.gfcards.ui.seeAllCards.SeeAllCardsViewModel_HiltModules;
import com.dorvano.finance.gfcards.ui.setdefaultaccount.AccountConnectionTypeViewModel_HiltModules;
import com.dorvano.finance.gfcards.ui.setdefaultaccount.SetDefaultAccountViewModel_HiltModules;
import com.dorvano.finance.gfcards.ui.transactiondetail.TransactionDetailViewModel_HiltModules;
import com.dorvano.finance.gfcards.ui.virtualCreditCardLimit.VirtualCreditCardLimitViewModel_HiltModules;
import com.dorvano.finance.gfcards.ui.virtualDebitCardLimit.VirtualDebitCardLimitViewModel_HiltModules;
import com.dorvano.finance.gfcommon.masak.ui.MasakViewModel_HiltModules;
import com.dorvano.finance.gfcommon.threedotcards.ThreeDotCardsViewModel_HiltModules;
import com.dorvano.finance.gfdashboard.ui.campaign.campaigndetail.CampaignDetailViewModel_HiltModules;
import com.dorvano.finance.gfdashboard.ui.campaign.campaigns.CampaignListViewModel_HiltModules;
import com.dorvano.finance.gfdashboard.ui.campaign.kvkk.CampaignKvkkViewModel_HiltModules;
import com.dorvano.finance.gfdashboard.ui.campaign.member.CampaignMemberViewModel_HiltModules;
import com.dorvano.finance.gfdashboard.ui.campaign.member.detail.CampaignMemberDetailViewModel_HiltModules;
import com.dorvano.finance.gfdashboard.ui.dashboard.hub.HubDashboardViewModel_HiltModules;
import com.dorvano.finance.gfdashboard.ui.dashboard.missingparts.addaddress.MissingPartsAddAddressPageViewModel_HiltModules;
import com.dorvano.finance.gfdashboard.ui.dashboard.newdashboard.MainDashboardViewModel_HiltModules;
import com.dorvano.finance.gfdashboard.ui.dashboard.notification.NotificationListSharedViewModel_HiltModules;
import com.dorvano.finance.gfdashboard.ui.dashboard.productandservicefee.ProductAndServiceFeeViewModel_HiltModules;
import com.dorvano.finance.gfdashboard.ui.main.GFDashboardActivityViewModel_HiltModules;
import com.dorvano.finance.gfdashboard.ui.profile.aboutus.ProfileAboutUsViewModel_HiltModules;
import com.dorvano.finance.gfdashboard.ui.profile.aboutus.detail.ProfileAboutUsDetailViewModel_HiltModules;
import com.dorvano.finance.gfdashboard.ui.profile.address.addaddresswithmap.GFAddAddressWithMapViewModel_HiltModules;
import com.dorvano.finance.gfdashboard.ui.profile.address.addressinfo.GFAddressInfoViewModel_HiltModules;
import com.dorvano.finance.gfdashboard.ui.profile.address.addresslist.GFAddressListViewModel_HiltModules;
import com.dorvano.finance.gfdashboard.ui.profile.communicationpref.communicaton.CommunicationPreferencesViewModel_HiltModules;
import com.dorvano.finance.gfdashboard.ui.profile.communicationpref.notification.NotificationPreferencesViewModel_HiltModules;
import com.dorvano.finance.gfdashboard.ui.profile.communicationpref.permissionpreferences.PermissionPreferencesViewModel_HiltModules;
import com.dorvano.finance.gfdashboard.ui.profile.contactus.contactusform.ContactUsFormViewModel_HiltModules;
import com.dorvano.finance.gfdashboard.ui.profile.contactus.contactusmenu.ContactUsMenuViewModel_HiltModules;
import com.dorvano.finance.gfdashboard.ui.profile.contactus.successpage.ContactUsSuccessViewModel_HiltModules;
import com.dorvano.finance.gfdashboard.ui.profile.document.detail.ProfileDocumentDetailViewModel_HiltModules;
import com.dorvano.finance.gfdashboard.ui.profile.document.list.ProfileDocumentsViewModel_HiltModules;
import com.dorvano.finance.gfdashboard.ui.profile.email.MyEmailAddressesViewModel_HiltModules;
import com.dorvano.finance.gfdashboard.ui.profile.externalaccounts.ProfileExternalAccountsViewModel_HiltModules;
import com.dorvano.finance.gfdashboard.ui.profile.loginpreferences.LoginPreferencesViewModel_HiltModules;
import com.dorvano.finance.gfdashboard.ui.profile.main.tab.ProfileTabViewModel_HiltModules;
import com.dorvano.finance.gfdashboard.ui.profile.nearest.atm.map.NearestAtmMapSharedViewModel_HiltModules;
import com.dorvano.finance.gfdashboard.ui.profile.nearest.branch.map.NearestBranchMapSharedViewModel_HiltModules;
import com.dorvano.finance.gfdashboard.ui.profile.personalinfo.PersonalInformationViewModel_HiltModules;
import com.dorvano.finance.gfdashboard.ui.profile.security.moneytransfer.ProfileMoneyTransferHourUpdateViewModel_HiltModules;
import com.dorvano.finance.gfdashboard.ui.profile.security.settings.ProfileSecuritySettingsViewModel_HiltModules;
import com.dorvano.finance.gfdashboard.ui.profile.settings.ProfileSettingsViewModel_HiltModules;
import com.dorvano.finance.gfdashboard.ui.profile.support.detail.ProfileSupportDetailViewModel_HiltModules;
import com.dorvano.finance.gfdashboard.ui.profile.support.list.ProfileSupportListViewModel_HiltModules;
import com.dorvano.finance.gfdashboard.ui.search.SearchTabViewModel_HiltModules;
import com.dorvano.finance.gfdashboard.ui.tracking.agtaddressupdate.addressinfo.TrackingAddressUpdateAddressInfoViewModel_HiltModules;
import com.dorvano.finance.gfdashboard.ui.tracking.agtaddressupdate.sendcode.TrackingAddressUpdateSendCodeViewModel_HiltModules;
import com.dorvano.finance.gfdashboard.ui.tracking.dashboard.TrackingDashboardViewModel_HiltModules;
import com.dorvano.finance.gfdashboard.ui.tracking.dashboardnew.TrackingDashboardNewViewModel_HiltModules;
import com.dorvano.finance.gfdob.presentation.account.create.AccountCreateViewModel_HiltModules;
import com.dorvano.finance.gfdob.presentation.account.createinfo.AccountCreateInfoViewModel_HiltModules;
import com.dorvano.finance.gfdob.presentation.account.createsuccess.AccountCreateSuccessViewModel_HiltModules;
import com.dorvano.finance.gfdob.presentation.account.success.AccountApplicationSuccessViewModel_HiltModules;
import com.dorvano.finance.gfdob.presentation.account.transactions.TransactionViewModel_HiltModules;
import com.dorvano.finance.gfdob.presentation.account.update.AccountUpdateViewModel_HiltModules;
import com.dorvano.finance.gfdob.presentation.active.ActiveApplicationViewModel_HiltModules;
import com.dorvano.finance.gfdob.presentation.activeapplication.account.ActiveAccountApplicationViewModel_HiltModules;
import com.dorvano.finance.gfdob.presentation.activeapplication.creditcard.ActiveCreditCardApplicationViewModel_HiltModules;
import com.dorvano.finance.gfdob.presentation.activecustomer.ActiveCustomerViewModel_HiltModules;
import com.dorvano.finance.gfdob.presentation.address.AddressPageViewModel_HiltModules;
import com.dorvano.finance.gfdob.presentation.addressv3.info.DobAddressInfoViewModel_HiltModules;
import com.dorvano.finance.gfdob.presentation.addressv3.products.DobProductsViewModel_HiltModules;
import com.dorvano.finance.gfdob.presentation.cardconfirmation.CreditCardConfirmationViewModel_HiltModules;
import com.dorvano.finance.gfdob.presentation.cardsettings.CreditCardSettingsViewModel_HiltModules;
import com.dorvano.finance.gfdob.presentation.ccapplication.thirdstep.DOBVerifyOtpViewModel_HiltModules;
import com.dorvano.finance.gfdob.presentation.common.bnpl.DobBNPLViewModel_HiltModules;
import com.dorvano.finance.gfdob.presentation.common.communication.CommunicationViewModel_HiltModules;
import com.dorvano.finance.gfdob.presentation.common.identityinformation.IdentityInformationViewModel_HiltModules;
import com.dorvano.finance.gfdob.presentation.common.income.IncomeViewModel_HiltModules;
import com.dorvano.finance.gfdob.presentation.common.kycfail.KYCFailViewModel_HiltModules;
import com.dorvano.finance.gfdob.presentation.common.workingstatus.WorkingStatusViewModel_HiltModules;
import com.dorvano.finance.gfdob.presentation.courierstatus.CourierStatusViewModel_HiltModules;
import com.dorvano.finance.gfdob.presentation.creditcard.InadequateLimitViewModel_HiltModules;
import com.dorvano.finance.gfdob.presentation.document.read.DOBDocumentReaderViewModel_HiltModules;
import com.dorvano.finance.gfdob.presentation.document.sign.signer.CustomerDocumentSignerViewModel_HiltModules;
import com.dorvano.finance.gfdob.presentation.identitycardphoto.IdentityCardCaptureViewModel_HiltModules;
import com.dorvano.finance.gfdob.presentation.interruption.InterruptionViewModel_HiltModules;
import com.dorvano.finance.gfdob.presentation.loan.activeapplication.ActiveLoanApplicationViewModel_HiltModules;
import com.dorvano.finance.gfdob.presentation.loan.denied.LoanApplicationDeniedViewModel_HiltModules;
import com.dorvano.finance.gfdob.presentation.loan.limit.LoanLimitViewModel_HiltModules;
import com.dorvano.finance.gfdob.presentation.loan.success.LoanApplicationSuccessViewModel_HiltModules;
import com.dorvano.finance.gfdob.presentation.onboarding.DigitalOnboardingViewModel_HiltModules;
import com.dorvano.finance.gfdob.presentation.password.PasswordSettingViewModel_HiltModules;
import com.dorvano.finance.gfdob.presentation.products.account.ProductAccountViewModel_HiltModules;
import com.dorvano.finance.gfdob.presentation.products.detail.ProductDetailViewModel_HiltModules;
import com.dorvano.finance.gfdob.presentation.products.list.ProductListViewModel_HiltModules;
import com.dorvano.finance.gfdob.presentation.successpage.ApplicationCompleteViewModel_HiltModules;
import com.dorvano.finance.gfdob.presentation.thirdpartycourier.ThirdPartyCourierViewModel_HiltModules;
import com.dorvano.finance.gfkmh.ui.application.documentsign.KmhDocumentSignViewModel_HiltModules;
import com.dorvano.finance.gfkmh.ui.application.input.KmhInputViewModel_HiltModules;
import com.dorvano.finance.gfkmh.ui.application.kvkk.KmhKvkkViewModel_HiltModules;
import com.dorvano.finance.gfkmh.ui.application.limitcheck.KmhLimitCheckViewModel_HiltModules;
import com.dorvano.finance.gfkmh.ui.application.masak.KmhApplicationMasakViewModel_HiltModules;
import com.dorvano.finance.gfkmh.ui.application.preapproval.KmhPreApprovalViewModel_HiltModules;
import com.dorvano.finance.gfkmh.ui.closure.KmhClosureViewModel_HiltModules;
import com.dorvano.finance.gfkmh.ui.detail.KmhDetailViewModel_HiltModules;
import com.dorvano.finance.gfkmh.ui.digitalstatement.KmhDigitalStatementViewModel_HiltModules;
import com.dorvano.finance.gfkmh.ui.document.KmhDocumentViewModel_HiltModules;
import com.dorvano.finance.gfkmh.ui.limitupdate.KmhLimitUpdateViewModel_HiltModules;
import com.dorvano.finance.gfkmh.ui.settings.KmhSettingsViewModel_HiltModules;
import com.dorvano.finance.gfkmh.ui.statementdatechange.KmhStatementDateChangeViewModel_HiltModules;
import com.dorvano.finance.gfkmh.ui.successpage.KmhSuccessViewModel_HiltModules;
import com.dorvano.finance.gfkyc.base.agent.virtualpos.VirtualPosViewModel_HiltModules;
import com.dorvano.finance.gfkyc.base.fast.FastScreenViewModel_HiltModules;
import com.dorvano.finance.gfkyc.dashboard.missingparts.ui.cardcapture.MissingPartsIdentityCardCaptureViewModel_HiltModules;
import com.dorvano.finance.gfkyc.dob.ui.biometric.DobBiometricPermissionViewModel_HiltModules;
import com.dorvano.finance.gfkyc.dob.ui.face.DobFaceViewModel_HiltModules;
import com.dorvano.finance.gfkyc.dob.ui.main.DobKycViewModel_HiltModules;
import com.dorvano.finance.gfkyc.dob.ui.nfc.DobNfcViewModel_HiltModules;
import com.dorvano.finance.gfkyc.dob.ui.ocr.DobOcrViewModel_HiltModules;
import com.dorvano.finance.gfkyc.dob.ui.videoagent.DobVideoAgentViewModel_HiltModules;
import com.dorvano.finance.gfkyc.dob.ui.videoresult.DobVideoCallResultViewModel_HiltModules;
import com.dorvano.finance.gfkyc.login.ui.biometric.LoginBiometricPermissionViewModel_HiltModules;
import com.dorvano.finance.gfkyc.login.ui.face.LoginFaceViewModel_HiltModules;
import com.dorvano.finance.gfkyc.login.ui.generic.simcardblock.userinfo.SimCardUnblockUserInfoViewModel_HiltModules;
import com.dorvano.finance.gfkyc.login.ui.generic.updatephonenumber.oldnewphonenumber.OldNewPhoneNumberViewModel_HiltModules;
import com.dorvano.finance.gfkyc.login.ui.generic.withcard.GenericWithCardPinViewModel_HiltModules;
import com.dorvano.finance.gfkyc.login.ui.generic.withpassword.GenericWithGFPasswordViewModel_HiltModules;
import com.dorvano.finance.gfkyc.login.ui.main.LoginKycViewModel_HiltModules;
import com.dorvano.finance.gfkyc.login.ui.nfc.LoginNfcViewModel_HiltModules;
import com.dorvano.finance.gfkyc.login.ui.ocr.LoginOcrViewModel_HiltModules;
import com.dorvano.finance.gfkyc.login.ui.videoagent.LoginVideoAgentViewModel_HiltModules;
import com.dorvano.finance.gfkyc.login.ui.videoresult.LoginVideoResultViewModel_HiltModules;
import com.dorvano.finance.gfloans.prensentation.application.LoanApplicationViewModel_HiltModules;
import com.dorvano.finance.gfloans.prensentation.application.document.LoanDocumentsViewModel_HiltModules;
import com.dorvano.finance.gfloans.prensentation.application.execute.LoanExecuteSuccessViewModel_HiltModules;
import com.dorvano.finance.gfloans.prensentation.application.masak.LoanMasakViewModel_HiltModules;
import com.dorvano.finance.gfloans.prensentation.application.masak.PreMasakViewModel_HiltModules;
import com.dorvano.finance.gfloans.prensentation.application.update.LoanApplicationUpdateViewModel_HiltModules;
import com.dorvano.finance.gfloans.prensentation.application.update.PaymentDetailViewModel_HiltModules;
import com.dorvano.finance.gfloans.prensentation.closure.LoanClosureViewModel_HiltModules;
import com.dorvano.finance.gfloans.prensentation.closure.execute.LoanExecuteClosureViewModel_HiltModules;
import com.dorvano.finance.gfloans.prensentation.installment.LoanInstallmentViewModel_HiltModules;
import com.dorvano.finance.gfloans.prensentation.installment.execute.LoanExecuteInstallmentViewModel_HiltModules;
import com.dorvano.finance.gfloans.prensentation.interimpayment.LoanInterimPaymentViewModel_HiltModules;
import com.dorvano.finance.gfloans.prensentation.interimpayment.document.LoanInterimDocumentsViewModel_HiltModules;
import com.dorvano.finance.gfloans.prensentation.interimpayment.execute.LoanExecuteInterimViewModel_HiltModules;
import com.dorvano.finance.gfloans.prensentation.interimpayment.paymentplan.LoanInterimPaymentPlanDetailViewModel_HiltModules;
import com.dorvano.finance.gfloans.prensentation.list.LoanListViewModel_HiltModules;
import com.dorvano.finance.gfloans.prensentation.loan.LoanDetailsViewModel_HiltModules;
import com.dorvano.finance.gfloans.prensentation.loan.insurance.LoanInsuranceDetailViewModel_HiltModules;
import com.dorvano.finance.gfloans.prensentation.loan.insurance.documents.LoanInsuranceDocumentViewModel_HiltModules;
import com.dorvano.finance.gfloans.prensentation.loan.insurance.documents.LoanInsuranceSignDocumentViewModel_HiltModules;
import com.dorvano.finance.gfloans.prensentation.loan.insurance.execute.LoanExecuteInsuranceViewModel_HiltModules;
import com.dorvano.finance.gfloans.prensentation.paymentplan.LoanPaymentPlanViewModel_HiltModules;
import com.dorvano.finance.gfloans.prensentation.rates.RatesViewModel_HiltModules;
import com.dorvano.finance.gfloans.prensentation.simulation.CalculationViewModel_HiltModules;
import com.dorvano.finance.gfloans.prensentation.simulation.loans.LoanSimulationViewModel_HiltModules;
import com.dorvano.finance.gflogin.ui.login.registered.RegisteredLoginViewModel_HiltModules;
import com.dorvano.finance.gflogin.ui.login.unregistered.main.UnRegisteredLoginViewModel_HiltModules;
import com.dorvano.finance.gflogin.ui.login.unregistered.otp.UnRegisteredSmsOtpViewModel_HiltModules;
import com.dorvano.finance.gflogin.ui.security.checkcardexist.PinForgotCheckCardExistViewModel_HiltModules;
import com.dorvano.finance.gflogin.ui.security.emailverification.addemail.AddEMailViewModel_HiltModules;
import com.dorvano.finance.gflogin.ui.security.emailverification.mailotp.EmailVerificationMailOtpViewModel_HiltModules;
import com.dorvano.finance.gflogin.ui.security.emailverification.sendcode.EmailVerificationSendCodeViewModel_HiltModules;
import com.dorvano.finance.gflogin.ui.security.flowotp.FlowSmsOtpViewModel_HiltModules;
import com.dorvano.finance.gflogin.ui.security.main.SecurityFlowViewModel_HiltModules;
import com.dorvano.finance.gflogin.ui.security.pin.change.PinChangeViewModel_HiltModules;
import com.dorvano.finance.gflogin.ui.security.pin.define.PinDefineViewModel_HiltModules;
import com.dorvano.finance.gflogin.ui.security.pin.expire.PinExpireViewModel_HiltModules;
import com.dorvano.finance.gflogin.ui.security.pin.forgot.main.PinForgotViewModel_HiltModules;
import com.dorvano.finance.gflogin.ui.security.require.nfc.fiba.NfcRequireViewModel_HiltModules;
import com.dorvano.finance.gflogin.ui.security.require.nfc.seal.SealNfcRequireViewModel_HiltModules;
import com.dorvano.finance.gflogin.ui.security.require.otp.OtpRequireViewModel_HiltModules;
import com.dorvano.finance.gflogin.ui.security.require.pin.PinRequireViewModel_HiltModules;
import com.dorvano.finance.gflogin.ui.security.securitycard.SecurityFlowCardPinVerifyViewModel_HiltModules;
import com.dorvano.finance.gflogin.ui.security.securityinfo.UserSecurityInfoViewModel_HiltModules;
import com.dorvano.finance.gflogin.ui.security.updatephoneflowotp.UpdatePhoneFlowSmsOtpViewModel_HiltModules;
import com.dorvano.finance.gflogin.ui.security.verify.MobileVerifyViewModel_HiltModules;
import com.dorvano.finance.gflogin.ui.welcoming.WelcomingViewModel_HiltModules;
import com.dorvano.finance.gfmoneytransfer.common.presentation.decider.TransferAndPaymentDeciderViewModel_HiltModules;
import com.dorvano.finance.gfmoneytransfer.transfers.presentation.dashboard.TransferDashboardViewModel_HiltModules;
import com.dorvano.finance.gfmoneytransfer.transfers.presentation.dashboard.edit.TransferDashboardEditViewModel_HiltModules;
import com.dorvano.finance.gfmoneytransfer.transfers.presentation.filteredreceiver.FilteredReceiverViewModel_HiltModules;
import com.dorvano.finance.gfmoneytransfer.transfers.presentation.getirfinance.GetirFinanceTransferViewModel_HiltModules;
import com.dorvano.finance.gfmoneytransfer.transfers.presentation.getirfinance.process.GetirFinanceTransferProcessViewModel_HiltModules;
import com.dorvano.finance.gfmoneytransfer.transfers.presentation.iban.IbanViewModel_HiltModules;
import com.dorvano.finance.gfmoneytransfer.transfers.presentation.iban.process.IbanProcessViewModel_HiltModules;
import com.dorvano.finance.gfmoneytransfer.transfers.presentation.kolas.KolasViewModel_HiltModules;
import com.dorvano.finance.gfmoneytransfer.transfers.presentation.kolas.process.KolasProcessViewModel_HiltModules;
import com.dorvano.finance.gfmoneytransfer.transfers.presentation.management.instructions.InstructionsViewModel_HiltModules;
import com.dorvano.finance.gfmoneytransfer.transfers.presentation.management.instructions.detail.InstructionsDetailViewModel_HiltModules;
import com.dorvano.finance.gfmoneytransfer.transfers.presentation.management.limitpreferences.LimitPreferencesViewModel_HiltModules;
import com.dorvano.finance.gfmoneytransfer.transfers.presentation.management.limitpreferences.smsotp.LimitPreferencesSmsOtpViewModel_HiltModules;
import com.dorvano.finance.gfmoneytransfer.transfers.presentation.management.registeredreceiver.change.account.RegisteredReceiverMergeSeparateViewModel_HiltModules;
import com.dorvano.finance.gfmoneytransfer.transfers.presentation.management.registeredreceiver.change.nickname.RegisteredReceiverChangeViewModel_HiltModules;
import com.dorvano.finance.gfmoneytransfer.transfers.presentation.management.registeredreceiver.detail.RegisteredReceiverDetailViewModel_HiltModules;
import com.dorvano.finance.gfmoneytransfer.transfers.presentation.success.TransferSuccessViewModel_HiltModules;
import com.dorvano.finance.gfmoneytransfer.transfers.presentation.swift.SwiftViewModel_HiltModules;
import com.dorvano.finance.gfmoneytransfer.transfers.presentation.swift.process.SwiftProcessViewModel_HiltModules;
import com.dorvano.finance.gfmoneytransfer.transfers.presentation.virement.VirementViewModel_HiltModules;
import com.dorvano.finance.gfmoneytransfers.payments.presentation.billpay.deptinquiry.BillPayDeptInquiryViewModel_HiltModules;
import com.dorvano.finance.gfmoneytransfers.payments.presentation.billpay.init.BillPayInitViewModel_HiltModules;
import com.dorvano.finance.gfmoneytransfers.payments.presentation.category.PaymentDashboardCategoryViewModel_HiltModules;
import com.dorvano.finance.gfmoneytransfers.payments.presentation.creditcard.CreditCardPaymentViewModel_HiltModules;
import com.dorvano.finance.gfmoneytransfers.payments.presentation.creditcard.process.CreditCardPaymentProcessViewModel_HiltModules;
import com.dorvano.finance.gfmoneytransfers.payments.presentation.crypto.init.CryptoInitViewModel_HiltModules;
import com.dorvano.finance.gfmoneytransfers.payments.presentation.dashboard.PaymentDashboardViewModel_HiltModules;
import com.dorvano.finance.gfmoneytransfers.payments.presentation.instruction.detail.InstructionDetailViewModel_HiltModules;
import com.dorvano.finance.gfmoneytransfers.payments.presentation.instruction.nickname.InstructionNicknameViewModel_HiltModules;
import com.dorvano.finance.gfmoneytransfers.payments.presentation.instruction.paymenttool.InstructionPaymentToolViewModel_HiltModules;
import com.dorvano.finance.gfmoneytransfers.payments.presentation.lottery.init.LotteryInitViewModel_HiltModules;
import com.dorvano.finance.gfmoneytransfers.payments.presentation.menu.PaymentSubmenuViewModel_HiltModules;
import com.dorvano.finance.gfmoneytransfers.payments.presentation.mtv.deptinquiry.MtvDeptInquiryViewModel_HiltModules;
import com.dorvano.finance.gfmoneytransfers.payments.presentation.mtv.init.MtvInitViewModel_HiltModules;
import com.dorvano.finance.gfmoneytransfers.payments.presentation.registeredbill.detail.RegisteredBillDetailViewModel_HiltModules;
import com.dorvano.finance.gfmoneytransfers.payments.presentation.registeredbill.nickname.RegisteredBillNicknameViewModel_HiltModules;
import com.dorvano.finance.gfmoneytransfers.payments.presentation.success.PaymentSuccessScreenViewModel_HiltModules;
import com.dorvano.finance.gfmoneytransfers.payments.presentation.tax.init.TaxInitViewModel_HiltModules;
import com.dorvano.finance.gfmoneytransfers.payments.presentation.tax.process.TaxProcessViewModel_HiltModules;
import com.dorvano.finance.gfnotification.impl.ui.GFRouteDecisionViewModel_HiltModules;
import com.dorvano.finance.presentation.ui.FinanceBottomSheetViewModel_HiltModules;
import com.dorvano.finance.sdk.bnpl.impl.feature.communication.BNPLSDKCommunicationViewModel_HiltModules;
import com.dorvano.finance.sdk.bnpl.impl.feature.login.BNPLLoginViewModel_HiltModules;
import com.dorvano.finance.sdk.bnpl.impl.feature.main.BNPLSharedViewModel_HiltModules;
import com.dorvano.food.favourite.FavoriteRestaurantViewModel_HiltModules;
import com.dorvano.food.feature.campaigntab.FoodCampaignViewModel_HiltModules;
import com.dorvano.food.feature.criteria.FoodCriteriaViewModel_HiltModules;
import com.dorvano.food.feature.foodorderdetail.FoodOrderDetailViewModel_HiltModules;
import com.dorvano.food.feature.foodorderlist.FoodOrderListViewModel_HiltModules;
import com.dorvano.food.feature.foodrateorder.FoodRateOrderViewModel_HiltModules;
import com.dorvano.food.feature.foodsearchtab.FoodSearchTabViewModel_HiltModules;
import com.dorvano.food.feature.home.FoodHomeTabViewModelModule;
import com.dorvano.food.feature.home.FoodHomeTabViewModel_HiltModules;
import com.dorvano.food.feature.invoice.FoodInvoiceViewModel_HiltModules;
import com.dorvano.food.feature.main.FoodMainViewModel_HiltModules;
import com.dorvano.food.feature.otp.FoodPaymentOtpViewModel_HiltModules;
import com.dorvano.food.feature.promodetail.FoodCampaignDetailViewModel_HiltModules;
import com.dorvano.food.feature.promotion.vivewmodel.FoodPromoListViewModel_HiltModules;
import com.dorvano.food.feature.promotion.vivewmodel.PromoCategoryListViewModel_HiltModules;
import com.dorvano.food.feature.promotion.vivewmodel.TraceMetricsViewModel_HiltModules;
import com.dorvano.food.feature.restaurantmenu.RestaurantMenuViewModel_HiltModules;
import com.dorvano.food.feature.selectpromo.FoodSelectPromoViewModel_HiltModules;
import com.dorvano.food.feature.specialoffers.SpecialOffersScreenViewModel_HiltModules;
import com.dorvano.food.feature.ticket.TicketWebViewModel_HiltModules;
import com.dorvano.food.feature.track.FoodTrackOrderViewModel_HiltModules;
import com.dorvano.food.filterandsort.FilterAndSortViewModel_HiltModules;
import com.dorvano.food.loyalty.list.LoyaltyListViewModel_HiltModules;
import com.dorvano.food.productdetail.FoodProductDetailViewModel_HiltModules;
import com.dorvano.food.recommendation.RecommendedRestaurantsViewModel_HiltModules;
import com.dorvano.food.restaurantdetail.about.RestaurantDetailAboutViewModel_HiltModules;
import com.dorvano.food.restaurantdetail.menu.RestaurantDetailMenuViewModel_HiltModules;
import com.dorvano.food.restaurantdetail.review.RestaurantDetailReviewViewModel_HiltModules;
import com.dorvano.food.restaurantlist.RestaurantListViewModel_HiltModules;
import com.dorvano.getirartisan.feature.artisansearch.ArtisanSearchTabViewModel_HiltModules;
import com.dorvano.getirartisan.feature.artisansearch.ArtisanSearchViewModel_HiltModules;
import com.dorvano.getirartisan.feature.artisansearch.ui.ArtisanSearchFragmentViewModel_HiltModules;
import com.dorvano.getirartisan.feature.loyalty.ui.LoyaltyDetailViewModel_HiltModules;
import com.dorvano.getirartisan.feature.productdetail.activity.bottomsheet.ArtisanProductBottomSheetActivityViewModel_HiltModules;
import com.dorvano.getirartisan.feature.productdetail.activity.product.ArtisanProductDetailViewModel_HiltModules;
import com.dorvano.getirartisan.feature.productdetail.fragment.product.ArtisanProductViewModel_HiltModules;
import com.dorvano.getirartisan.feature.productdetail.fragment.productbottomsheet.ArtisanProductBottomSheetViewModel_HiltModules;
import com.dorvano.getirartisan.feature.productdetail.fragment.retailproduct.ArtisanRetailProductViewModel_HiltModules;
import com.dorvano.getirartisan.feature.shopdetail.ui.fragment.productlist.ShelfProductListViewModel_HiltModules;
import com.dorvano.getirartisan.feature.verticals.shopview.ArtisanShopViewModel_HiltModules;
import com.dorvano.getirartisan.feature.walkthrough.ArtisanWalkthroughViewModel_HiltModules;
import com.dorvano.getirartisan.ui.customview.bottomsheetdialogs.filterandsorting.presentation.ArtisanFilterAndSortingViewModel_HiltModules;
import com.dorvano.getirmoov.feature.checkout.qrscanner.MoovQRScannerViewModel_HiltModules;
import com.dorvano.getirmoov.feature.home.MapFilterSharedViewModel_HiltModules;
import com.dorvano.getirmoov.feature.home.MoovHomeViewModelModule;
import com.dorvano.getirmoov.feature.home.MoovHomeViewModel_HiltModules;
import com.dorvano.getirmoov.feature.home.opportunitywalkthrough.MoovOpportunityWalkthroughViewModel_HiltModules;
import com.dorvano.getirmoov.feature.home.wheretogo.MoovRouteWithAddressViewModel_HiltModules;
import com.dorvano.getirmoov.feature.home.wheretogo.MoovRouteWithLocationViewModel_HiltModules;
import com.dorvano.getirmoov.feature.home.wheretogo.MoovWhereToGoViewModel_HiltModules;
import com.dorvano.getirmoov.feature.main.MoovHomeSharedViewModel_HiltModules;
import com.dorvano.getirmoov.feature.profiletab.completeregistration.MoovCompleteRegistrationViewModel_HiltModules;
import com.dorvano.getirmoov.feature.profiletab.completeregistration.MoovLicenceInfoUpdateViewModel_HiltModules;
import com.dorvano.getirmoov.feature.profiletab.completeregistration.MoovUpdateLicenceCameraViewModel_HiltModules;
import com.dorvano.getirmoov.feature.profiletab.completeregistration.MoovVideoRecordViewModel_HiltModules;
import com.dorvano.getirmoov.feature.profiletab.completeregistration.MoovVideoVerificationViewModel_HiltModules;
import com.dorvano.getirmoov.feature.rental.finishrentcontrol.MoovRentFinishControlViewModel_HiltModules;
import com.dorvano.getirmoov.feature.rental.finishrentcontrol.camera.MoovRentFinishControlCameraViewModel_HiltModules;
import com.dorvano.getirmoov.feature.rental.finishrentcontrol.controllist.MoovRentFinishControlListViewModel_HiltModules;
import com.dorvano.getirmoov.feature.rental.finishrentcontrol.lockscreenloading.MoovRentFinishLoadingLogoutViewModel_HiltModules;
import com.dorvano.getirmoov.feature.rental.finishrentcontrol.lockscreenloading.MoovRentFinishLoadingViewModel_HiltModules;
import com.dorvano.getirmoov.feature.splash.MoovSplashViewModel_HiltModules;
import com.dorvano.getirtaxi.feature.address.TaxiAddressSelectionSharedViewModel_HiltModules;
import com.dorvano.getirtaxi.feature.address.fast.TaxiFastAddressesViewModel_HiltModules;
import com.dorvano.getirtaxi.feature.chat.TaxiChatViewModel_HiltModules;
import com.dorvano.getirtaxi.feature.home.taximain.TaxiHomeSharedViewModel_HiltModules;
import com.dorvano.getirtaxi.feature.onboarding.TaxiOnboardingSharedViewModel_HiltModules;
import com.dorvano.getirtaxi.feature.onboarding.otp.TaxiOTPViewModel_HiltModules;
import com.dorvano.getirtaxi.feature.onboarding.useragreement.TaxiUserAgreementViewModel_HiltModules;
import com.dorvano.getirtaxi.feature.profiletab.mydonations.MyDonationsViewModel_HiltModules;
import com.dorvano.getirtaxi.feature.profiletab.preferences.TaxiProfilePreferencesViewModel_HiltModules;
import com.dorvano.getirtaxi.feature.profiletab.previoustriphistory.TaxiPreviousTripHistorySharedViewModel_HiltModules;
import com.dorvano.getirtaxi.feature.profiletab.previoustriphistory.detail.TaxiPreviousTripHistoryTripDetailViewModel_HiltModules;
import com.dorvano.getirtaxi.feature.profiletab.previoustriphistory.list.TaxiPreviousTripListViewModel_HiltModules;
import com.dorvano.getirtaxi.feature.profiletab.previoustriphistory.reportissue.PreviousTripReportIssueViewModel_HiltModules;
import com.dorvano.getirtaxi.feature.promo.TaxiCampaignViewModel_HiltModules;
import com.dorvano.getirtaxi.feature.rate.TaxiRateViewModel_HiltModules;
import com.dorvano.getirtaxi.feature.splash.TaxiSplashViewModel_HiltModules;
import com.dorvano.getirtaxi.feature.taxisearch.TaxiSearchingSharedViewModel_HiltModules;
import com.dorvano.getirtaxi.feature.trip.TripCancelViewModel_HiltModules;
import com.dorvano.local.features.promotion.viewmodel.LocalsPromoCategoryListViewModel_HiltModules;
import com.dorvano.local.features.promotion.viewmodel.LocalsPromoItemsViewModel_HiltModules;
import com.dorvano.local.orderlist.ui.ArtisanOrderListViewModel_HiltModules;
import com.dorvano.local.promoshoplist.ui.PromoShopListViewModel_HiltModules;
import com.dorvano.local.promoshoplist.ui.fragments.ArtisanPromoShopDetailViewModel_HiltModules;
import com.dorvano.local.promoshoplist.ui.fragments.ArtisanPromoShopListFragmentViewModel_HiltModules;
import com.dorvano.local.rateorder.ui.RateOrderViewModel_HiltModules;
import com.dorvano.local.rateorder.ui.rate.ArtisanRateViewModel_HiltModules;
import com.dorvano.local.returnorder.ArtisanReturnViewModel_HiltModules;
import com.dorvano.local.returnorder.ui.fragment.demandcreate.ArtisanCreateReturnRequestCreateViewModel_HiltModules;
import com.dorvano.local.returnorder.ui.fragment.demanddetail.ArtisanReturnDetailViewModel_HiltModules;
import com.dorvano.local.returnorder.ui.fragment.demandresult.ArtisanCreateReturnRequestResultViewModel_HiltModules;
import com.dorvano.local.returnorder.ui.fragment.demandsummary.ArtisanCreateReturnRequestSummaryViewModel_HiltModules;
import com.dorvano.market.feature.basket.BasketViewModel_HiltModules;
import com.dorvano.market.feature.category.CategoryDetailViewModel_HiltModules;
import com.dorvano.market.feature.category.CategoryViewModel_HiltModules;
import com.dorvano.market.feature.checkoutmvvm.MarketCheckoutViewModel_HiltModules;
import com.dorvano.market.feature.checkoutwalk.CheckoutWalkViewModel_HiltModules;
import com.dorvano.market.feature.favoriteproducts.FavoriteProductsViewModel_HiltModules;
import com.dorvano.market.feature.filter.MarketFilterAndSortViewModel_HiltModules;
import com.dorvano.market.feature.freshproductpicker.FreshProductPickerBottomSheetViewModel_HiltModules;
import com.dorvano.market.feature.home.DeliveryTimeInfoViewModel_HiltModules;
import com.dorvano.market.feature.home.MarketHomeTabViewModelModule;
import com.dorvano.market.feature.home.MarketHomeTabViewModel_HiltModules;
import com.dorvano.market.feature.mixandmatch.MixAndMatchBottomSheetViewModel_HiltModules;
import com.dorvano.market.feature.movebasket.MoveBasketBottomSheetViewModel_HiltModules;
import com.dorvano.market.feature.newbasket.BasketDetailViewModel_HiltModules;
import com.dorvano.market.feature.orderlist.OrderListViewModel_HiltModules;
import com.dorvano.market.feature.paymentoptions.paymentoptionsmvvm.MarketPaymentOptionsViewModel_HiltModules;
import com.dorvano.market.feature.productdetail.MixAndMatchProductListingViewModel_HiltModules;
import com.dorvano.market.feature.productdetail.ProductDetailViewModelModule;
import com.dorvano.market.feature.promoproductlist.PromoProductListViewModel_HiltModules;
import com.dorvano.market.feature.promoverse.CampaignViewModel_HiltModules;
import com.dorvano.market.feature.promowalkthrough.PromoWalkthroughViewModel_HiltModules;
import com.dorvano.market.feature.readybasket.ReadyBasketViewModel_HiltModules;
import com.dorvano.market.feature.recipe.detail.RecipeDetailViewModel_HiltModules;
import com.dorvano.market.feature.reorder.ReorderViewModel_HiltModules;
import com.dorvano.market.feature.starproducts.StarProductsBottomSheetViewModel_HiltModules;
import com.dorvano.market.feature.track.TrackOrderViewModel_HiltModules;
import com.dorvano.moov.campaign.impl.presentation.CampaignSelectionViewModel_HiltModules;
import com.dorvano.moov.clean.impl.ui.MoovCleanRateViewModel_HiltModules;
import com.dorvano.moov.damage.impl.presentation.MoovReportDamageViewModel_HiltModules;
import com.dorvano.moov.damage.impl.presentation.takephoto.MoovTakeVehicleDamagePhotoViewModel_HiltModules;
import com.dorvano.moov.history.impl.ui.MoovRentHistorySharedViewModel_HiltModules;
import com.dorvano.moov.invoice.impl.presentation.InvoiceListViewModel_HiltModules;
import com.dorvano.moov.invoice.impl.presentation.UpsertInvoiceViewModel_HiltModules;
import com.dorvano.moov.invoice.impl.presentation.location_picker.LocationPickerViewModel_HiltModules;
import com.dorvano.moov.livesupport.impl.presentation.MoovLiveSupportViewModel_HiltModules;
import com.dorvano.moov.profile.impl.ui.MoovProfileTabViewModel_HiltModules;
import com.dorvano.moov.profile.impl.ui.membershipinfo.MoovMembershipInfoViewModel_HiltModules;
import com.dorvano.moov.rate.impl.presentation.MoovRateViewModel_HiltModules;
import com.dorvano.moov.referafriend.impl.presentation.MoovReferAFriendViewModel_HiltModules;
import com.dorvano.moov.rental.impl.ui.cancel.MoovRentCancelViewModel_HiltModules;
import com.dorvano.moov.rental.impl.ui.opendoor.MoovOpenDoorViewModel_HiltModules;
import com.dorvano.moov.rental.impl.ui.prerentcontrol.MoovPreRentControlViewModel_HiltModules;
import com.dorvano.moov.tutorial.impl.presentation.MoovTutorialViewModel_HiltModules;
import com.dorvano.moov.vehiclesandprices.impl.presentation.VehiclesAndPricesViewModel_HiltModules;
import com.dorvano.neyesem.ui.NeYesemViewModel_HiltModules;
import com.dorvano.subscription.ui.cancellation.SubscriptionCancellationViewModel_HiltModules;
import com.dorvano.subscription.ui.payment.SubscriptionInvoicesViewModel_HiltModules;
import com.dorvano.water.features.carboyinfo.ui.bpainfo.CarboyBpaInfoViewModel_HiltModules;
import com.dorvano.water.features.carboyinfo.ui.home.WaterCarboyInfoViewModel_HiltModules;
import com.dorvano.water.temp.features.basket.viewmodels.WaterBasketViewModel_HiltModules;
import com.dorvano.water.temp.features.orderdetail.viewmodels.WaterOrderDetailViewModel_HiltModules;
import com.dorvano.water.temp.features.previousorders.viewmodels.WaterPreviousOrdersViewModel_HiltModules;
import com.dorvano.water.temp.features.productdetail.WaterProductDetailViewModel_HiltModules;
import com.dorvano.water.temp.features.rateorder.viewmodels.WaterRateOrderViewModel_HiltModules;
import com.dorvano.water.temp.features.track.note.TrackOrderNoteViewModel_HiltModules;
import com.dorvano.water.temp.features.waterlist.viewmodels.WaterProductListViewModel_HiltModules;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.HiltViewModelAssistedMap;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.scopes.ViewModelScoped;
import java.util.Map;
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
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.scopes.ActivityScoped;
import android.app.Service;
import com.dorvano.common.service.activeorders.ActiveOrdersSocketService;
import com.dorvano.common.service.activeorders.ActiveOrdersSocketService_GeneratedInjector;
import com.dorvano.core.service.location.LocationService;
import com.dorvano.core.service.location.LocationService_GeneratedInjector;
import com.dorvano.feedback_ui.di.HiltWrapper_ActivityRetainedModule;
import com.dorvano.finance.fx.di.FXApiModule;
import com.dorvano.finance.gfacc.account.AccountModule;
import com.dorvano.finance.gfacc.account.data.AccountsApiModule;
import com.dorvano.finance.gfbank.impl.di.BankContainerActivityRetainedModule;
import com.dorvano.finance.gfbnpl.BNPLModule;
import com.dorvano.finance.gfbnpl.data.BNPLApiModule;
import com.dorvano.finance.gfcards.CardsModule;
import com.dorvano.finance.gfcards.data.CardsApiModule;
import com.dorvano.finance.gfcommon.address.di.GenericAddressInfoApiModule;
import com.dorvano.finance.gfcommon.common.di.AddressApiModule;
import com.dorvano.finance.gfcommon.common.di.CommonApiModule;
import com.dorvano.finance.gfcommon.masak.di.MasakApiModule;
import com.dorvano.finance.gfdashboard.di.CampaignModule;
import com.dorvano.finance.gfdashboard.di.DashboardApiModule;
import com.dorvano.finance.gfdashboard.di.SearchApiModule;
import com.dorvano.finance.gfdashboard.di.TrackingModule;
import com.dorvano.finance.gfdob.di.DigitalOnboardingApiModule;
import com.dorvano.finance.gfdob.di.DigitalOnboardingRepositoryModule;
import com.dorvano.finance.gfkmh.KmhModule;
import com.dorvano.finance.gfkmh.data.KmhApiModule;
import com.dorvano.finance.gfkyc.dashboard.missingparts.di.KycDashboardApiModule;
import com.dorvano.finance.gfkyc.dob.di.DobKycModule;
import com.dorvano.finance.gfkyc.login.di.LoginKycModule;
import com.dorvano.finance.gfloans.di.LoanApiModule;
import com.dorvano.finance.gfloans.di.LoanSimulationApiModule;
import com.dorvano.finance.gflogin.di.AuthApiModule;
import com.dorvano.finance.gflogin.di.ConfirmationApiModule;
import com.dorvano.finance.gflogin.di.LegacyApiModule;
import com.dorvano.finance.gfmoneytransfer.common.di.MoneyTransferCommonModule;
import com.dorvano.finance.gfmoneytransfer.transfers.di.TransferApiModule;
import com.dorvano.finance.gfmoneytransfers.payments.di.PaymentsModule;
import com.dorvano.finance.gfnotification.impl.di.RemoteMessageModule;
import com.dorvano.finance.sdk.bnpl.impl.di.BNPLActivityModule;
import com.dorvano.getirartisan.service.ArtisanTrackOrderSocketService;
import com.dorvano.getirartisan.service.ArtisanTrackOrderSocketService_GeneratedInjector;
import com.dorvano.getirfood.service.FoodTrackOrderSocketService;
import com.dorvano.getirfood.service.FoodTrackOrderSocketService_GeneratedInjector;
import com.dorvano.getirmoov.feature.profiletab.MoovProfileConsumerModule;
import com.dorvano.market.service.favorite.UpdateFavoriteService;
import com.dorvano.market.service.favorite.UpdateFavoriteService_GeneratedInjector;
import com.dorvano.messaging.MessagingService;
import com.dorvano.messaging.MessagingService_GeneratedInjector;
import com.dorvano.moov.campaign.impl.di.ActivityRetainedModule;
import com.dorvano.water.temp.services.WaterActiveOrdersSocketService;
import com.dorvano.water.temp.services.WaterActiveOrdersSocketService_GeneratedInjector;
import com.dorvano.water.temp.services.WaterTrackOrderSocketService;
import com.dorvano.water.temp.services.WaterTrackOrderSocketService_GeneratedInjector;
import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.HiltWrapper_SavedStateHandleModule;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.android.scopes.ServiceScoped;
import com.food.core.di.FoodApiProvider;
import com.dorvano.analytics.di.ProviderCreator;
import com.dorvano.analytics.di.entrypoint.EntryPoints;
import com.dorvano.analytics.di.module.AnalyticsModule;
import com.dorvano.analytics.providers.appsflyer.AppsFlyerProvider;
import com.dorvano.analytics.providers.facebook.FacebookProvider;
import com.dorvano.analytics.providers.firebase.FirebaseProvider;
import com.dorvano.analytics.providers.google.GoogleProvider;
import com.dorvano.analytics.providers.proxyanalytics.providers.ab.ProviderEnabledScenario;
import com.dorvano.analytics.providers.proxyanalytics.providers.rudderstack.RudderstackProvider;
import com.dorvano.analytics.util.ProviderManager;
import com.dorvano.banners.main.di.BannersNetworkModule;
import com.dorvano.banners.main.di.BannersProviderModule;
import com.dorvano.banners.main.di.BannersRepositoryModule;
import com.dorvano.banners.main.di.MaxiBannerProviderModule;
import com.dorvano.bottomsheets.di.HiltWrapper_BottomSheetsApiModule;
import com.dorvano.bottomsheets.di.HiltWrapper_BottomSheetsDataModule;
import com.dorvano.bottomsheets.di.HiltWrapper_BottomSheetsNetworkModule;
import com.dorvano.bottomsheets.di.HiltWrapper_BottomSheetsUtilityModule;
import com.dorvano.chatbot.main.di.ChatBotApiGatewayRepositoryModule;
import com.dorvano.chatbot.main.di.ChatBotModule;
import com.dorvano.chatbot.main.di.ChatBotNetworkModule;
import com.dorvano.common.securekeyprovider.impl.di.SecureKeyProviderModule;
import com.dorvano.common.securekeyprovider.impl.di.SecureKeyProviderNetworkModule;
import com.dorvano.common.services.di.CommonServicesNetworkModule;
import com.dorvano.common.services.features.postordernotification.PostOrderNotificationFeatureModule;
import com.dorvano.commonlibrary.di.module.GetirDispatcherModule;
import com.dorvano.commonlibrary.di.module.GetirResourceModule;
import com.dorvano.commonlibrary.di.module.GetirUtilModule;
import com.dorvano.commonlibrary.di.module.NetworkUtilityModule;
import com.dorvano.core.crypto.di.CryptoModule;
import com.dorvano.core.feature.ordersuccess.customview.compose.miniBanner.MiniBannerEventsModule;
import com.dorvano.core.injection.dependencies.CoreDataStoreModule;
import com.dorvano.core.injection.dependencies.CoreManagerModule;
import com.dorvano.core.injection.dependencies.CoreRepositoryModule;
import com.dorvano.core.injection.dependencies.CoreWorkerModule;
import com.dorvano.core.injection.dependencies.GoogleOneTapAuthModule;
import com.dorvano.core.injection.dependencies.MessagingServiceModule;
import com.dorvano.core.injection.dependencies.NotificationModule;
import com.dorvano.core.injection.dependencies.UtilityModule;
import com.dorvano.core.providers.abtestimpl.di.ABTestModule;
import com.dorvano.core.providers.languageapi.LanguageHelper;
import com.dorvano.core.providers.languageapi.LanguageHelperEntryPoint;
import com.dorvano.core.providers.languageimpl.HiltWrapper_LanguageHelperModule;
import com.dorvano.core.providers.logger.loggerapi.Logger;
import com.dorvano.core.providers.logger.loggerapi.LoggerEntryPoint;
import com.dorvano.core.providers.logger.loggerimpl.LoggerModule;
import com.dorvano.core.providers.persistenceapi.KeyValueDataStore;
import com.dorvano.core.providers.persistenceapi.PersistenceEntryPoint;
import com.dorvano.core.providers.persistenceimpl.PersistenceModule;
import com.dorvano.core.providers.remoteconfigimpl.RemoteConfigHelperModule;
import com.dorvano.core.providers.resourceimpl.HiltWrapper_ResourceHelperModule;
import com.dorvano.core.providers.secrets.SecretsModule;
import com.dorvano.core.receiver.LiveUpdatesNtfBroadcastReceiver;
import com.dorvano.core.receiver.LiveUpdatesNtfBroadcastReceiver_GeneratedInjector;
import com.dorvano.core.receiver.NtfDeletedBroadcastReceiver;
import com.dorvano.core.receiver.NtfDeletedBroadcastReceiver_GeneratedInjector;
import com.dorvano.customersupport_main.di.CustomerSupportApiModule;
import com.dorvano.devicedirection.di.HiltWrapper_DeviceDirectionModule;
import com.dorvano.donation.apiimpl.di.HiltWrapper_ApiModule;
import com.dorvano.donation.domainimpl.di.HiltWrapper_DomainModule;
import com.dorvano.donation.presentation.DonationApiModule;
import com.dorvano.donation.presentation.di.SingletonModule;
import com.dorvano.features.communication.ui.CommunicationApiModule;
import com.dorvano.finance.getirfinance.bridge.impl.GetirFinanceBackgroundSessionWorker;
import com.dorvano.finance.getirfinance.bridge.impl.InitializerEntryPoints;
import com.dorvano.finance.getirfinance.di.InitModule;
import com.dorvano.finance.getirfinance.di.NavigationModule;
import com.dorvano.finance.gfanalytics.GFAnalyticsContainer;
import com.dorvano.finance.gfanalytics.impl.provider.adjust.AdjustProvider;
import com.dorvano.finance.gfbank.impl.di.BankContainerSingletonModule;
import com.dorvano.finance.gfbank.impl.di.FlowTokenModule;
import com.dorvano.finance.gfbank.manager.GFCommonBankContainer;
import com.dorvano.finance.gfbase.impl.di.DispatcherModule;
import com.dorvano.finance.gfbase.impl.di.ManagersModule;
import com.dorvano.finance.gfcommon.countryselection.di.CountryModule;
import com.dorvano.finance.gfcore.di.CoreManagersEntryPoint;
import com.dorvano.finance.gfcore.di.GFClientConfigManager;
import com.dorvano.finance.gfcore.impl.di.StorageModule;
import com.dorvano.finance.gfcore.manager.GFEnvironmentManager;
import com.dorvano.finance.gfcore.manager.GFImageCacheManager;
import com.dorvano.finance.gfcore.manager.GFLanguageManager;
import com.dorvano.finance.gfcore.manager.GFTextManager;
import com.dorvano.finance.gfcore.qualifiers.CoilInterceptorOkHttpClient;
import com.dorvano.finance.gfdashboard.di.DashboardManagerApiModule;
import com.dorvano.finance.gfdevtool.plugin.hooks.analyticsviewer.di.AnalyticsHookModule;
import com.dorvano.finance.gfdevtool.plugin.network.logger.di.NetworkLoggerModule;
import com.dorvano.finance.gfdevtool.plugin.network.mock.di.MockModule;
import com.dorvano.finance.gfdob.di.DobManagerModule;
import com.dorvano.finance.gflogger.impl.alert.di.AlertDeliveryModule;
import com.dorvano.finance.gflogger.impl.di.LoggerInterceptorModule;
import com.dorvano.finance.gflogger.impl.interceptor.AlertLogInterceptor;
import com.dorvano.finance.gflogger.impl.interceptor.AnalyticsLogInterceptor;
import com.dorvano.finance.gflogger.impl.interceptor.CrashlyticsLogInterceptor;
import com.dorvano.finance.gflogger.impl.interceptor.DebugLogInterceptor;
import com.dorvano.finance.gflogin.di.AuthApiGlobalModule;
import com.dorvano.finance.gfmapkit.impl.di.MapKitModule;
import com.dorvano.finance.gfnetwork.impl.di.NetworkModule;
import com.dorvano.finance.gfnetwork.impl.di.SocketModule;
import com.dorvano.finance.gfnotification.impl.di.PushNotificationModule;
import com.dorvano.finance.gfnotification.impl.domain.manager.GFRemoteMessageDecryptor;
import com.dorvano.finance.gfnotification.impl.domain.usecase.PNDeliveredUseCase;
import com.dorvano.finance.presentation.FinanceNavigationModule;
import com.dorvano.finance.sdk.bnpl.impl.di.BNPLCoreModule;
import com.dorvano.finance.sdk.bnpl.manager.BNPLManager;
import com.dorvano.finance.sdk.bnpl.manager.BNPLManagerEntryPoint;
import com.dorvano.food.FoodApiModule;
import com.dorvano.food.basket.di.HiltWrapper_BasketModule;
import com.dorvano.food.favourite.di.HiltWrapper_FavouriteModule;
import com.dorvano.food.filterandsort.di.HiltWrapper_FilterAndSortModule;
import com.dorvano.food.injection.dependencies.FoodDataSourceModule;
import com.dorvano.food.injection.dependencies.FoodRepositoryModule;
import com.dorvano.food.injection.dependencies.FoodWorkerModule;
import com.dorvano.food.injection.dependencies.SearchDataSourceModule;
import com.dorvano.food.loyalty.di.HiltWrapper_LoyaltyModule;
import com.dorvano.food.productdetail.di.HiltWrapper_ProductDetailApiModule;
import com.dorvano.food.recommendation.di.HiltWrapper_RecommendationModule;
import com.dorvano.food.restaurantdetail.data.di.DataModule;
import com.dorvano.food.restaurantdetail.di.HiltWrapper_RestaurantDetailModule;
import com.dorvano.food.restaurantlist.di.HiltWrapper_RestaurantListApiModule;
import com.dorvano.getirartisan.di.ArtisanDataModule;
import com.dorvano.getirartisan.di.ArtisanNetworkModule;
import com.dorvano.getirartisan.di.ArtisanResourceModule;
import com.dorvano.getirartisan.injection.dependencies.ArtisanDataSourceModule;
import com.dorvano.getirartisan.injection.dependencies.ArtisanRepositoryModule;
import com.dorvano.getirartisan.injection.dependencies.ArtisanWorkerModule;
import com.dorvano.getirfinance.di.FinanceNotificationModule;
import com.dorvano.getirmoov.common.MoovAppTempBridge;
import com.dorvano.getirmoov.di.MoovBridgeEntryPoint;
import com.dorvano.getirmoov.di.MoovBridgeModule;
import com.dorvano.getirmoov.di.MoovCoreConsumerModule;
import com.dorvano.getirmoov.di.MoovDataModule;
import com.dorvano.getirmoov.di.MoovDevToolsModule;
import com.dorvano.getirmoov.di.MoovNetworkModule;
import com.dorvano.getirmoov.feature.camera.MoovCameraModule;
import com.dorvano.getirmoov.feature.campaign.MoovCampaignHelperModule;
import com.dorvano.getirmoov.feature.checkout.MoovCheckoutEventHelperModule;
import com.dorvano.getirmoov.feature.checkout.MoovCheckoutMainHelperModule;
import com.dorvano.getirmoov.feature.clean.MoovCleanModule;
import com.dorvano.getirmoov.feature.damage.MoovDamageEventHelperModule;
import com.dorvano.getirmoov.feature.damage.MoovDamageMainHelperModule;
import com.dorvano.getirmoov.feature.history.MoovHistoryHelperModule;
import com.dorvano.getirmoov.feature.invoice.MoovInvoiceMainHelperModule;
import com.dorvano.getirmoov.feature.livesupport.MoovLiveSupportMainHelperModule;
import com.dorvano.getirmoov.feature.onboarding.MoovOnboardingEventHelperModule;
import com.dorvano.getirmoov.feature.onboarding.MoovOnboardingMainHelperModule;
import com.dorvano.getirmoov.feature.paymentoptions.MoovPaymentOptionModule;
import com.dorvano.getirmoov.feature.profiletab.MoovProfileModule;
import com.dorvano.getirmoov.feature.rate.MoovRateEventHelperModule;
import com.dorvano.getirmoov.feature.rate.MoovRateMainHelperModule;
import com.dorvano.getirmoov.feature.referafriend.MoovReferAFriendEventHelperModule;
import com.dorvano.getirmoov.feature.referafriend.MoovReferAFriendMainHelperModule;
import com.dorvano.getirmoov.feature.rental.MoovRentalModule;
import com.dorvano.getirmoov.feature.tutorial.MoovTutorialMainHelperModule;
import com.dorvano.getirmoov.feature.vehiclesandprices.VehiclesAndPricesEventHelperModule;
import com.dorvano.getirmoov.feature.vehiclesandprices.VehiclesAndPricesMainHelperModule;
import com.dorvano.getirmoov.feature.webview.WebViewMainHelperModule;
import com.dorvano.getirtaxi.common.notification.ReplyTaxiMessageBroadcastReceiver_GeneratedInjector;
import com.dorvano.getirtaxi.di.CoroutineScopeModule;
import com.dorvano.getirtaxi.di.ResourceModule;
import com.dorvano.getirtaxi.di.TaxiDataModule;
import com.dorvano.getirtaxi.di.TaxiNetworkModule;
import com.dorvano.getirtaxi.di.TaxiNotificationModule;
import com.dorvano.getirtaxi.di.module.TaxiBridgeModule;
import com.dorvano.getirtaxi.di.module.TaxiClientModule;
import com.dorvano.getirtaxi.di.module.TaxiSocketModule;
import com.dorvano.local.apiimpl.LocalApiModule;
import com.dorvano.local.features.promotion.di.LocalsPromoModule;
import com.dorvano.local.orderlist.di.OrderListDataModule;
import com.dorvano.local.promoshoplist.di.PromoShopListNetworkModule;
import com.dorvano.local.promoshoplist.di.PromoShopListRepositoryModule;
import com.dorvano.local.rateorder.di.LocalRateOrderDataModule;
import com.dorvano.local.returnorder.di.ReturnOrderDataModule;
import com.dorvano.locationservices.HiltWrapper_LocationServicesModule;
import com.dorvano.market.MarketApiModule;
import com.dorvano.market.feature.category.CategoryModule;
import com.dorvano.market.feature.favoriteproducts.FavoriteProductsSingletonModule;
import com.dorvano.market.feature.productlisting.ProductListViewModelModule;
import com.dorvano.market.injection.dependencies.APIModule;
import com.dorvano.market.injection.dependencies.DomainModule;
import com.dorvano.market.injection.dependencies.MarketABTestModule;
import com.dorvano.market.injection.dependencies.MarketDataSourceModule;
import com.dorvano.market.injection.dependencies.MarketDomainModule;
import com.dorvano.market.injection.dependencies.MarketManagerAPIModule;
import com.dorvano.market.injection.dependencies.MarketManagerModule;
import com.dorvano.market.injection.dependencies.MarketWorkerModule;
import com.dorvano.moov.campaign.impl.di.MoovCampaignMainHelperEntryPoint;
import com.dorvano.moov.campaign.shared.MoovCampaignMainHelper;
import com.dorvano.moov.checkout.impl.di.HiltWrapper_NetworkModule;
import com.dorvano.moov.checkout.impl.di.MoovCheckoutMainHelperEntryPoint;
import com.dorvano.moov.checkout.shared.MoovCheckoutMainHelper;
import com.dorvano.moov.clean.impl.di.HiltWrapper_DataModule;
import com.dorvano.moov.clean.impl.di.MoovCleanMainHelperEntryPoint;
import com.dorvano.moov.clean.shared.MoovCleanMainHelper;
import com.dorvano.moov.core.impl.MoovHelperModule;
import com.dorvano.moov.damage.impl.di.MoovDamageMainHelperEntryPoint;
import com.dorvano.moov.damage.shared.MoovDamageMainHelper;
import com.dorvano.moov.history.impl.di.MoovHistoryMainHelperEntryPoint;
import com.dorvano.moov.history.shared.MoovHistoryMainHelper;
import com.dorvano.moov.invoice.impl.di.MoovInvoiceMainHelperEntryPoint;
import com.dorvano.moov.invoice.shared.MoovInvoiceMainHelper;
import com.dorvano.moov.onboarding.impl.di.MoovOnboardingMainHelperEntryPoint;
import com.dorvano.moov.onboarding.shared.MoovOnboardingMainHelper;
import com.dorvano.moov.paymentoption.impl.di.MoovPaymentOptionMainHelperEntryPoint;
import com.dorvano.moov.paymentoption.shared.MoovPaymentOptionMainHelper;
import com.dorvano.moov.platform.services.di.HiltWrapper_LocationModule;
import com.dorvano.moov.profile.impl.di.MoovProfileMainHelperEntryPoint;
import com.dorvano.moov.profile.shared.MoovProfileMainHelper;
import com.dorvano.moov.rate.impl.di.HiltWrapper_RateDataModule;
import com.dorvano.moov.rate.impl.di.HiltWrapper_RateNetworkModule;
import com.dorvano.moov.rate.impl.di.MoovRateMainHelperEntryPoint;
import com.dorvano.moov.rate.shared.MoovRateMainHelper;
import com.dorvano.moov.referafriend.shared.MoovReferAFriendMainHelper;
import com.dorvano.moov.rental.impl.di.MoovRentalMainHelperEntryPoint;
import com.dorvano.moov.rental.shared.MoovRentalMainHelper;
import com.dorvano.moov.tutorial.impl.di.HiltWrapper_TutorialNetworkModule;
import com.dorvano.moov.tutorial.impl.di.MoovTutorialMainHelperEntryPoint;
import com.dorvano.moov.tutorial.impl.di.TutorialDataModule;
import com.dorvano.moov.tutorial.shared.MoovTutorialMainHelper;
import com.dorvano.moov.vehiclesandprices.impl.di.HiltWrapper_VehiclesAndPricesDataModule;
import com.dorvano.moov.vehiclesandprices.impl.di.MoovVehiclesAndPricesMainHelperEntryPoint;
import com.dorvano.moov.vehiclesandprices.shared.VehiclesAndPricesMainHelper;
import com.dorvano.moov.webview.impl.di.MoovWebViewMainHelperEntryPoint;
import com.dorvano.moov.webview.shared.MoovWebViewMainHelper;
import com.dorvano.neyesem.ui.data.NeYesemDataSourceModule;
import com.dorvano.neyesem.ui.data.NeYesemModule;
import com.dorvano.neyesem.ui.data.NeYesemRepositoryModule;
import com.dorvano.payment.bnpl.di.BNPLProvidesModule;
import com.dorvano.subscription.data.di.HiltWrapper_SubscriptionDataModule;
import com.dorvano.subscription.data.di.HiltWrapper_SubscriptionNetworkModule;
import com.dorvano.subscription.ui.SubscriptionApiModule;
import com.dorvano.table.persistenceimpl.di.HiltWrapper_PersistenceModule;
import com.dorvano.water.apiimpl.di.WaterApiModule;
import com.dorvano.water.core.common.di.HiltWrapper_DispatcherModule;
import com.dorvano.water.core.data.di.WaterDataStoreModule;
import com.dorvano.water.features.carboyinfo.data.di.CarboyNetworkModule;
import com.dorvano.water.temp.di.WaterAnalyticsModule;
import com.dorvano.water.temp.di.WaterDataSourceModule;
import com.dorvano.water.temp.di.WaterRepositoryModule;
import com.elteren.data.di.LocalsApiProvider;
import dagger.Component;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.components.SingletonComponent;
import java.util.Set;
import javax.inject.Provider;
import javax.inject.Singleton;
import okhttp3.OkHttpClient;
import org.jetbrains.annotations.NotNull;
import dagger.Binds;
import dagger.Module;
import dagger.hilt.migration.DisableInstallInCheck;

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
    public abstract void inject(MarketingConsentBottomSheet marketingConsentBottomSheet);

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
    public abstract void injectFragment(AddressActionsBottomSheetFragment addressActionsBottomSheetFragment);

    @Override
    public abstract void inject(AddressSelectionBottomSheetFragment addressSelectionBottomSheetFragment);

    // ArtisanGlobalSearchModule, FoodGlobalSearchModule and MarketGlobalSearchModule are all in
    // this component's module list. A binding any one of them declares is visible to every global
    // search fragment, not only the one whose name it carries.
    @Override
    public abstract void injectArtisanGlobalSearchFragment(ArtisanGlobalSearchFragment artisanGlobalSearchFragment);

    @Override
    public abstract void injectFoodGlobalSearchFragment(FoodGlobalSearchFragment foodGlobalSearchFragment);

    @Override
    public abstract void inject(MarketGlobalSearchFragment marketGlobalSearchFragment);

    @Override
    public abstract void injectFragment(MarketSelectionBottomSheetFragment marketSelectionBottomSheetFragment);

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
    public abstract void inject(VerifyUpdatedPhoneFragment verifyUpdatedPhoneFragment);

    @Override
    public abstract void injectSlottedDeliveryTimeSelectionBottomSheet(SlottedDeliveryTimeSelectionBottomSheet slottedDeliveryTimeSelectionBottomSheet);

    @Override
    public abstract void injectChatbotBottomSheetFragment(ChatbotBottomSheetFragment chatbotBottomSheetFragment);

    @Override
    public abstract void inject(DonationBottomSheetDialog donationBottomSheetDialog);

    @Override
    public abstract void inject(FeedbackBottomSheetFragment feedbackBottomSheetFragment);

    // The fx fragments from here down to FXSuccessFragment come from one finance package. They
    // still resolve against the same merged graph as the market and food fragments.
    @Override
    public abstract void inject(AnnouncementFragment announcementFragment);

    @Override
    public abstract void injectFragment(ExchangeFragment exchangeFragment);

    @Override
    public abstract void inject(RatesOverviewFragment ratesOverviewFragment);

    @Override
    public abstract void inject(FXSuccessFragment fxSuccessFragment);

    @Override
    public abstract void inject(AccountClosureFragment accountClosureFragment);

    @Override
    public abstract void inject(AccountIncomeInfoFragment accountIncomeInfoFragment);

    @Override
    public abstract void injectAccountCreationFragment(AccountCreationFragment accountCreationFragment);

    @Override
    public abstract void injectTimeDepositAgreementsFragment(TimeDepositAgreementsFragment timeDepositAgreementsFragment);

    @Override
    public abstract void inject(TimeDepositCurrencySelectionFragment timeDepositCurrencySelectionFragment);

    // The parameter is named tDCustomMaturitySelectionFragment, following the capitalised prefix
    // of the class name. Renaming it does not affect the match with the injector.
    @Override
    public abstract void inject(TDCustomMaturitySelectionFragment tDCustomMaturitySelectionFragment);

    @Override
    public abstract void injectFragment(TimeDepositInputFragment timeDepositInputFragment);

    @Override
    public abstract void injectFragment(TimeDepositMaturityOptionsFragment timeDepositMaturityOptionsFragment);

    @Override
    public abstract void injectAccountDashboardFragment(AccountDashboardFragment accountDashboardFragment);

    @Override
    public abstract void injectAccountDetailFragment(AccountDetailFragment accountDetailFragment);

    @Override
    public abstract void injectAccountTransactionFilterFragment(AccountTransactionFilterFragment accountTransactionFilterFragment);

    @Override
    public abstract void injectAccountTransactionFilterListFragment(AccountTransactionFilterListFragment accountTransactionFilterListFragment);

    @Override
    public abstract void inject(AccountKolasListFragment accountKolasListFragment);

    @Override
    public abstract void inject(AccountRenameFragment accountRenameFragment);

    @Override
    public abstract void injectAccountSelectionFragment(AccountSelectionFragment accountSelectionFragment);

    @Override
    public abstract void injectAccountSettingsFragment(AccountSettingsFragment accountSettingsFragment);

    @Override
    public abstract void injectFragment(DashboardAccountSelectionFragment dashboardAccountSelectionFragment);

    @Override
    public abstract void injectFragment(InterestRateAndLimitFragment interestRateAndLimitFragment);

    @Override
    public abstract void inject(AccountInterestDetailFragment accountInterestDetailFragment);

    @Override
    public abstract void inject(PickersFragment pickersFragment);

    @Override
    public abstract void injectFragment(PassbookDateSelectionFragment passbookDateSelectionFragment);

    @Override
    public abstract void injectFragment(DigitalPassbookFragment digitalPassbookFragment);

    @Override
    public abstract void injectFragment(AccountKolasListInformationFragment accountKolasListInformationFragment);

    // The QR fragments in gfacc (QRSharing, QRPermission, QRScanning, QRWithdrawal) and in gfcards
    // (QRCameraPermission, QRDashboardBottomSheet, QRPaymentConfirmation, QRPaymentScanning) all
    // have distinct simple names. They can therefore all be imported by simple name.
    @Override
    public abstract void injectFragment(QRSharingFragment qRSharingFragment);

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
    public abstract void injectFragment(AccountSuccessFragment accountSuccessFragment);

    @Override
    public abstract void injectFragment(AccountTransactionDetailFragment accountTransactionDetailFragment);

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
    public abstract void injectFragment(BNPLDocumentSignFragment bNPLDocumentSignFragment);

    @Override
    public abstract void injectBNPLInputFragment(BNPLInputFragment bNPLInputFragment);

    @Override
    public abstract void injectBNPLKvkkFragment(BNPLKvkkFragment bNPLKvkkFragment);

    @Override
    public abstract void inject(BNPLLimitCheckFragment bNPLLimitCheckFragment);

    @Override
    public abstract void inject(BNPLMasakFragment bNPLMasakFragment);

    @Override
    public abstract void inject(BNPLPreApprovalFragment bNPLPreApprovalFragment);

    @Override
    public abstract void inject(BNPLProvisionFragment bNPLProvisionFragment);

    @Override
    public abstract void injectClosureFragment(BNPLClosureFragment bNPLClosureFragment);

    @Override
    public abstract void injectCollectionPreferenceFragment(BNPLCollectionPreferenceFragment bNPLCollectionPreferenceFragment);

    @Override
    public abstract void inject(BNPLDetailFragment bNPLDetailFragment);

    @Override
    public abstract void inject(BNPLDigitalStatementFragment bNPLDigitalStatementFragment);

    @Override
    public abstract void inject(BNPLDocumentFragment bNPLDocumentFragment);

    @Override
    public abstract void inject(BNPLLimitUpdateFragment bNPLLimitUpdateFragment);

    @Override
    public abstract void inject(BNPLPaymentFragment bNPLPaymentFragment);

    @Override
    public abstract void inject(BNPLSettingsFragment bNPLSettingsFragment);

    @Override
    public abstract void injectFragment(BNPLStatementDateChangeFragment bNPLStatementDateChangeFragment);

    @Override
    public abstract void injectFragment(BNPLSuccessFragment bNPLSuccessFragment);

    @Override
    public abstract void injectCardApplicationAddAddressFragment(CardApplicationAddAddressFragment cardApplicationAddAddressFragment);

    @Override
    public abstract void inject(CardApplicationCourierStatusFragment cardApplicationCourierStatusFragment);

    @Override
    public abstract void inject(CardApplicationAddressInfoFragment cardApplicationAddressInfoFragment);

    @Override
    public abstract void injectApplicableProductsFragment(ApplicableProductsFragment applicableProductsFragment);

    @Override
    public abstract void injectCardAccountCheckFragment(CardAccountCheckFragment cardAccountCheckFragment);

    @Override
    public abstract void inject(CardClosingBottomSheet cardClosingBottomSheet);

    @Override
    public abstract void inject(CardDebtAutoPaymentFragment cardDebtAutoPaymentFragment);

    @Override
    public abstract void injectFragment(CardActivationFragment cardActivationFragment);

    @Override
    public abstract void injectFragment(MasterpassEnrollmentFragment masterpassEnrollmentFragment);

    // The class name spells "Dept" rather than "Debt". The method name must keep the same spelling
    // so it matches CardDeptPaymentFragment_GeneratedInjector.
    @Override
    public abstract void inject(CardDeptPaymentFragment cardDeptPaymentFragment);

    // Same spelling as the class, CardDeptSuccessPaymentFragment. Correcting the method name alone
    // would break the @Override match.
    @Override
    public abstract void inject(CardDeptSuccessPaymentFragment cardDeptSuccessPaymentFragment);

    @Override
    public abstract void injectFragment(CardCreatePasswordFragment cardCreatePasswordFragment);

    @Override
    public abstract void injectFragment(CardSettingsFragment cardSettingsFragment);

    @Override
    public abstract void injectCashAdvanceFragment(CashAdvanceFragment cashAdvanceFragment);

    @Override
    public abstract void inject(CashAdvanceDetailFragment cashAdvanceDetailFragment);

    @Override
    public abstract void inject(CashAdvanceListFragment cashAdvanceListFragment);

    @Override
    public abstract void inject(CashAdvanceEarlyReleaseFragment cashAdvanceEarlyReleaseFragment);

    @Override
    public abstract void inject(CashAdvanceEarlyReleaseSuccessFragment cashAdvanceEarlyReleaseSuccessFragment);

    @Override
    public abstract void inject(CashAdvanceMasakFragment cashAdvanceMasakFragment);

    @Override
    public abstract void inject(CashAdvancePaymentPlanFragment cashAdvancePaymentPlanFragment);

    @Override
    public abstract void injectFragment(ChangeStatementDateFragment changeStatementDateFragment);

    @Override
    public abstract void inject(CreditCardLimitFragment creditCardLimitFragment);

    // The parameter cCAAgreementsFragment follows the capitalised prefix of the class. Only the
    // method name and the type take part in the override.
    @Override
    public abstract void inject(CCAAgreementsFragment cCAAgreementsFragment);

    @Override
    public abstract void injectCreditCardApplicationCardSettingFragment(CreditCardApplicationCardSettingFragment creditCardApplicationCardSettingFragment);

    @Override
    public abstract void injectCCApplicationFragment(CCApplicationFragment cCApplicationFragment);

    @Override
    public abstract void injectFragment(VirtualCreditCardApplicationSettingFragment virtualCreditCardApplicationSettingFragment);

    @Override
    public abstract void injectFragment(CardAgreementFragment cardAgreementFragment);

    @Override
    public abstract void injectFragment(CardApplicationAgreementFragment cardApplicationAgreementFragment);

    @Override
    public abstract void injectFragment(CardApplicationResultFragment cardApplicationResultFragment);

    @Override
    public abstract void injectFragment(DebitCardApplicationFragment debitCardApplicationFragment);

    @Override
    public abstract void injectDigitalSlipFragment(DigitalSlipFragment digitalSlipFragment);

    @Override
    public abstract void injectDigitalSlipViewFragment(DigitalSlipViewFragment digitalSlipViewFragment);

    @Override
    public abstract void injectFragment(DigitalStatementFragment digitalStatementFragment);

    @Override
    public abstract void injectFragment(DigitalStatementInfoFragment digitalStatementInfoFragment);

    @Override
    public abstract void inject(GetirMoneyDashboardBottomSheet getirMoneyDashboardBottomSheet);

    @Override
    public abstract void inject(InstallmentsAndDeferrableListBottomSheetFragment installmentsAndDeferrableListBottomSheetFragment);

    @Override
    public abstract void inject(InstallmentsAndDeferrableActionBottomSheetFragment installmentsAndDeferrableActionBottomSheetFragment);

    @Override
    public abstract void inject(LostStolenAgreementFragment lostStolenAgreementFragment);

    @Override
    public abstract void inject(LostStolenOptionsFragment lostStolenOptionsFragment);

    @Override
    public abstract void inject(LostStolenSettingsFragment lostStolenSettingsFragment);

    // The capital P in CardsMasterPassFragment matches that class exactly. The masterpass v2
    // fragments above use a different package and separate methods.
    @Override
    public abstract void injectCardsMasterPassFragment(CardsMasterPassFragment cardsMasterPassFragment);

    @Override
    public abstract void inject(MyCardsFragment myCardsFragment);

    @Override
    public abstract void inject(StatementSummaryPdfFragment statementSummaryPdfFragment);

    @Override
    public abstract void injectProfileCardSettingsFragment(ProfileCardSettingsFragment profileCardSettingsFragment);

    @Override
    public abstract void injectQRCameraPermissionFragment(QRCameraPermissionFragment qRCameraPermissionFragment);

    @Override
    public abstract void injectQRDashboardBottomSheetFragment(QRDashboardBottomSheetFragment qRDashboardBottomSheetFragment);

    @Override
    public abstract void inject(QRPaymentConfirmationFragment qRPaymentConfirmationFragment);

    @Override
    public abstract void inject(QRPaymentScanningFragment qRPaymentScanningFragment);

    @Override
    public abstract void inject(RenewAgreementFragment renewAgreementFragment);

    @Override
    public abstract void inject(RenewSettingsFragment renewSettingsFragment);

    @Override
    public abstract void injectFragment(SeeAllCardsFragment seeAllCardsFragment);

    @Override
    public abstract void injectFragment(AccountConnectionTypeFragment accountConnectionTypeFragment);

    @Override
    public abstract void injectFragment(SetDefaultAccountFragment setDefaultAccountFragment);

    @Override
    public abstract void injectFragment(CardsSuccessPageFragment cardsSuccessPageFragment);

    // This TransactionDetailFragment comes from gfcards. AccountTransactionDetailFragment in gfacc
    // and TransactionFragment in gfdob are different classes with their own methods. Importing a
    // second class with this simple name would need the full package on one of them.
    @Override
    public abstract void injectFragment(TransactionDetailFragment transactionDetailFragment);

    @Override
    public abstract void inject(VirtualCreditCardLimitFragment virtualCreditCardLimitFragment);

    @Override
    public abstract void inject(VirtualDebitCardLimitFragment virtualDebitCardLimitFragment);

    @Override
    public abstract void inject(UpdateCardLimitResultFragment updateCardLimitResultFragment);

    @Override
    public abstract void injectFragment(ThreeDotCardsBottomSheetFragment threeDotCardsBottomSheetFragment);

    @Override
    public abstract void injectFragment(CampaignDetailFragment campaignDetailFragment);

    // CampaignsTabFragment, CampaignDetailFragment and the CampaignMember fragments come from
    // gfdashboard. CampaignFragment further down comes from the moov campaign package, and each
    // has its own injector.
    @Override
    public abstract void injectCampaignsTabFragment(CampaignsTabFragment campaignsTabFragment);

    @Override
    public abstract void injectCampaignKvkkFragment(CampaignKvkkFragment campaignKvkkFragment);

    @Override
    public abstract void inject(CampaignMemberFragment campaignMemberFragment);

    @Override
    public abstract void inject(CampaignMemberDetailFragment campaignMemberDetailFragment);

    @Override
    public abstract void injectHubDashboardFragment(HubDashboardFragment hubDashboardFragment);

    @Override
    public abstract void injectFragment(MissingPartsAddAddressPageFragment missingPartsAddAddressPageFragment);

    @Override
    public abstract void injectFragment(MissingPartsAddAddressSuccessPageFragment missingPartsAddAddressSuccessPageFragment);

    @Override
    public abstract void injectFragment(MainDashboardFragment mainDashboardFragment);

    @Override
    public abstract void inject(NotificationDetailFragment notificationDetailFragment);

    @Override
    public abstract void inject(NotificationListFragment notificationListFragment);

    @Override
    public abstract void inject(ProductAndServiceFeeFragment productAndServiceFeeFragment);

    @Override
    public abstract void injectProfileAboutUsFragment(ProfileAboutUsFragment profileAboutUsFragment);

    @Override
    public abstract void inject(GFAddAddressWithComposeMapFragment gFAddAddressWithComposeMapFragment);

    @Override
    public abstract void inject(GFAddressInfoFragment gFAddressInfoFragment);

    @Override
    public abstract void injectGFAddressListFragment(GFAddressListFragment gFAddressListFragment);

    @Override
    public abstract void injectCommunicationPreferencesFragment(CommunicationPreferencesFragment communicationPreferencesFragment);

    @Override
    public abstract void inject(CommunicationAndNotificationPreferencesFragment communicationAndNotificationPreferencesFragment);

    @Override
    public abstract void inject(NotificationPreferencesFragment notificationPreferencesFragment);

    @Override
    public abstract void inject(PermissionPreferencesFragment permissionPreferencesFragment);

    @Override
    public abstract void inject(ContactUsFormFragment contactUsFormFragment);

    @Override
    public abstract void inject(ContactUsMenuFragment contactUsMenuFragment);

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
    public abstract void inject(EnvSelectorFragment envSelectorFragment);

    @Override
    public abstract void inject(ProfileExternalAccountsFragment profileExternalAccountsFragment);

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
    public abstract void inject(ProfileSecuritySettingsFragment profileSecuritySettingsFragment);

    @Override
    public abstract void inject(ProfileSettingsFragment profileSettingsFragment);

    @Override
    public abstract void injectProfileSuccessFragment(ProfileSuccessFragment profileSuccessFragment);

    @Override
    public abstract void injectProfileSupportDetailFragment(ProfileSupportDetailFragment profileSupportDetailFragment);

    @Override
    public abstract void injectProfileSupportListFragment(ProfileSupportListFragment profileSupportListFragment);

    @Override
    public abstract void inject(SearchTabFragment searchTabFragment);

    @Override
    public abstract void injectAddressInfoFragment(TrackingAddressUpdateAddressInfoFragment trackingAddressUpdateAddressInfoFragment);

    @Override
    public abstract void injectSendCodeFragment(TrackingAddressUpdateSendCodeFragment trackingAddressUpdateSendCodeFragment);

    @Override
    public abstract void injectFragment(TrackingAddressUpdateSuccessFragment trackingAddressUpdateSuccessFragment);

    @Override
    public abstract void injectFragment(TrackingDashboardFragment trackingDashboardFragment);

    @Override
    public abstract void inject(TrackingDashboardNewFragment trackingDashboardNewFragment);

    @Override
    public abstract void inject(CardOrFormDeliveredSuccessFragment cardOrFormDeliveredSuccessFragment);

    // BaseDOBComposeFragment has its own injector, like the GF base fragments. Its inject method
    // only fills members visible on BaseDOBComposeFragment.
    @Override
    public abstract void inject(BaseDOBComposeFragment baseDOBComposeFragment);

    @Override
    public abstract void inject(AccountCreateFragment accountCreateFragment);

    @Override
    public abstract void injectFragment(AccountCreateInfoFragment accountCreateInfoFragment);

    @Override
    public abstract void injectFragment(AccountCreateSuccessFragment accountCreateSuccessFragment);

    @Override
    public abstract void inject(AccountApplicationSuccessFragment accountApplicationSuccessFragment);

    @Override
    public abstract void inject(TransactionFragment transactionFragment);

    @Override
    public abstract void injectAccountUpdateFragment(AccountUpdateFragment accountUpdateFragment);

    @Override
    public abstract void injectActiveApplicationFragment(ActiveApplicationFragment activeApplicationFragment);

    @Override
    public abstract void injectActiveAccountApplicationFragment(ActiveAccountApplicationFragment activeAccountApplicationFragment);

    @Override
    public abstract void injectActiveCreditCardApplicationFragment(ActiveCreditCardApplicationFragment activeCreditCardApplicationFragment);

    @Override
    public abstract void inject(ActiveCustomerFragment activeCustomerFragment);

    @Override
    public abstract void inject(AddressPageFragment addressPageFragment);

    @Override
    public abstract void injectFragment(DobAddressInfoFragment dobAddressInfoFragment);

    @Override
    public abstract void inject(DobProductsFragment dobProductsFragment);

    @Override
    public abstract void inject(CreditCardConfirmationFragment creditCardConfirmationFragment);

    @Override
    public abstract void inject(CreditCardSettingsFragment creditCardSettingsFragment);

    // The parameter name dOBVerifyOtpFragment follows the capitalised prefix. The class is
    // DOBVerifyOtpFragment and the method name matches that spelling.
    @Override
    public abstract void inject(DOBVerifyOtpFragment dOBVerifyOtpFragment);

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
    public abstract void inject(KYCFailFragment kYCFailFragment);

    @Override
    public abstract void inject(WorkingStatusFragment workingStatusFragment);

    @Override
    public abstract void injectCourierStatusFragment(CourierStatusFragment courierStatusFragment);

    @Override
    public abstract void injectInadequateLimitFragment(InadequateLimitFragment inadequateLimitFragment);

    @Override
    public abstract void injectCustomerDocumentPreInfoFragment(CustomerDocumentPreInfoFragment customerDocumentPreInfoFragment);

    @Override
    public abstract void injectCustomerDocumentSignerFragment(CustomerDocumentSignerFragment customerDocumentSignerFragment);

    @Override
    public abstract void inject(IdentityCardCaptureFragment identityCardCaptureFragment);

    @Override
    public abstract void inject(ActiveLoanApplicationFragment activeLoanApplicationFragment);

    @Override
    public abstract void inject(LoanApplicationContinuationFragment loanApplicationContinuationFragment);

    @Override
    public abstract void inject(LoanApplicationDeniedFragment loanApplicationDeniedFragment);

    @Override
    public abstract void inject(LoanLimitFragment loanLimitFragment);

    @Override
    public abstract void inject(LoanApplicationSuccessFragment loanApplicationSuccessFragment);

    @Override
    public abstract void inject(PasswordSettingFragment passwordSettingFragment);

    @Override
    public abstract void inject(ProductAccountFragment productAccountFragment);

    // This is the gfdob ProductDetailFragment, written with its full package. The simple name
    // ProductDetailFragment is imported from market. The simple name
    // ProductDetailFragment_GeneratedInjector in the implements list, however, is the gfdob
    // injector, because that is the one imported. Its method name inject, set by that injector,
    // keeps it apart from the market method below. A name change here must follow the gfdob
    // injector's declaration.
    @Override
    public abstract void inject(
        com.dorvano.finance.gfdob.presentation.products.detail.ProductDetailFragment productDetailFragment);

    // ProductListFragment and ProductAccountFragment come from gfdob, next to the gfdob
    // ProductDetailFragment above. They have no market counterpart in this file, so they need no
    // qualification.
    @Override
    public abstract void injectProductListFragment(ProductListFragment productListFragment);

    @Override
    public abstract void injectApplicationCompleteFragment(ApplicationCompleteFragment applicationCompleteFragment);

    @Override
    public abstract void injectFragment(ThirdPartyCourierFragment thirdPartyCourierFragment);

    // The Kmh fragments through KmhSuccessFragment parallel the BNPL group.
    // KmhApplicationMasakFragment differs in name from BNPLMasakFragment, and each method name
    // must match its own injector.
    @Override
    public abstract void inject(KmhDocumentSignFragment kmhDocumentSignFragment);

    @Override
    public abstract void inject(KmhInputFragment kmhInputFragment);

    @Override
    public abstract void injectFragment(KmhKvkkFragment kmhKvkkFragment);

    @Override
    public abstract void injectFragment(KmhLimitCheckFragment kmhLimitCheckFragment);

    // Three classes have masak-style names: KmhApplicationMasakFragment, BNPLMasakFragment and
    // CashAdvanceMasakFragment. MasakFragment and PreMasakFragment in gfloans are two more. All
    // five have distinct simple names and separate methods.
    @Override
    public abstract void inject(KmhApplicationMasakFragment kmhApplicationMasakFragment);

    @Override
    public abstract void inject(KmhPreApprovalFragment kmhPreApprovalFragment);

    @Override
    public abstract void injectKmhClosureFragment(KmhClosureFragment kmhClosureFragment);

    @Override
    public abstract void injectKmhDetailFragment(KmhDetailFragment kmhDetailFragment);

    @Override
    public abstract void injectFragment(KmhDigitalStatementFragment kmhDigitalStatementFragment);

    @Override
    public abstract void injectFragment(KmhDocumentFragment kmhDocumentFragment);

    @Override
    public abstract void injectKmhLimitUpdateFragment(KmhLimitUpdateFragment kmhLimitUpdateFragment);

    @Override
    public abstract void injectKmhSettingsFragment(KmhSettingsFragment kmhSettingsFragment);

    @Override
    public abstract void inject(KmhStatementDateChangeFragment kmhStatementDateChangeFragment);

    @Override
    public abstract void inject(KmhSuccessFragment kmhSuccessFragment);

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
    public abstract void injectFragment(MissingPartsIdentityCardCaptureFragment missingPartsIdentityCardCaptureFragment);

    @Override
    public abstract void injectFragment(MissingPartsIdentityCardCaptureSuccessFragment missingPartsIdentityCardCaptureSuccessFragment);

    // The Dob KYC fragments (biometric, face, nfc, ocr, video agent, video result) parallel the
    // Login ones below. Both sets share this component, so a binding meant for only one flow must
    // be qualified or it will be offered to both.
    @Override
    public abstract void injectFragment(DobBiometricPermissionFragment dobBiometricPermissionFragment);

    @Override
    public abstract void injectFragment(DobFaceFragment dobFaceFragment);

    @Override
    public abstract void injectDobNfcFragment(DobNfcFragment dobNfcFragment);

    @Override
    public abstract void inject(DobOcrFragment dobOcrFragment);

    @Override
    public abstract void inject(DobVideoAgentFragment dobVideoAgentFragment);

    @Override
    public abstract void injectFragment(DobVideoCallResultFragment dobVideoCallResultFragment);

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
    public abstract void injectFragment(OldNewPhoneNumberFragment oldNewPhoneNumberFragment);

    @Override
    public abstract void injectFragment(ChangePhoneNumberUserInfoFragment changePhoneNumberUserInfoFragment);

    @Override
    public abstract void injectFragment(GenericWithCardPinFragment genericWithCardPinFragment);

    @Override
    public abstract void injectFragment(GenericWithGFPasswordFragment genericWithGFPasswordFragment);

    @Override
    public abstract void injectLoginNfcFragment(LoginNfcFragment loginNfcFragment);

    @Override
    public abstract void injectLoginOcrFragment(LoginOcrFragment loginOcrFragment);

    @Override
    public abstract void injectFragment(LoginVideoAgentFragment loginVideoAgentFragment);

    @Override
    public abstract void injectFragment(LoginVideoCallFailFragment loginVideoCallFailFragment);

    @Override
    public abstract void injectFragment(LoginVideoResultFragment loginVideoResultFragment);

    @Override
    public abstract void injectFragment(LoanApplicationFragment loanApplicationFragment);

    @Override
    public abstract void injectFragment(LoanDocumentsFragment loanDocumentsFragment);

    @Override
    public abstract void injectFragment(LoanExecuteSuccessFragment loanExecuteSuccessFragment);

    // MasakFragment and PreMasakFragment both come from the gfloans application masak package.
    // Their methods are independent, so injecting one does not inject the other.
    @Override
    public abstract void injectMasakFragment(MasakFragment masakFragment);

    @Override
    public abstract void injectPreMasakFragment(PreMasakFragment preMasakFragment);

    @Override
    public abstract void injectFragment(LoanApplicationUpdateFragment loanApplicationUpdateFragment);

    @Override
    public abstract void injectFragment(PaymentDetailFragment paymentDetailFragment);

    @Override
    public abstract void injectFragment(LoanClosureFragment loanClosureFragment);

    @Override
    public abstract void injectFragment(LoanExecuteClosureFragment loanExecuteClosureFragment);

    @Override
    public abstract void injectFragment(LoanInstallmentFragment loanInstallmentFragment);

    @Override
    public abstract void injectFragment(LoanExecuteInstallmentFragment loanExecuteInstallmentFragment);

    @Override
    public abstract void injectFragment(LoanInterimPaymentFragment loanInterimPaymentFragment);

    @Override
    public abstract void injectLoanInterimDocumentsFragment(LoanInterimDocumentsFragment loanInterimDocumentsFragment);

    @Override
    public abstract void injectLoanExecuteInterimFragment(LoanExecuteInterimFragment loanExecuteInterimFragment);

    @Override
    public abstract void inject(LoanInterimPaymentPlanDetailFragment loanInterimPaymentPlanDetailFragment);

    @Override
    public abstract void inject(LoanListFragment loanListFragment);

    @Override
    public abstract void injectLoanDetailsFragment(LoanDetailsFragment loanDetailsFragment);

    @Override
    public abstract void injectLoanInsuranceDetailFragment(LoanInsuranceDetailFragment loanInsuranceDetailFragment);

    @Override
    public abstract void inject(LoanInsuranceDocumentFragment loanInsuranceDocumentFragment);

    @Override
    public abstract void inject(LoanInsuranceSignDocumentFragment loanInsuranceSignDocumentFragment);

    @Override
    public abstract void injectFragment(LoanExecuteInsuranceFragment loanExecuteInsuranceFragment);

    @Override
    public abstract void injectFragment(LoanPaymentPlanFragment loanPaymentPlanFragment);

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
    public abstract void injectFragment(RegisteredLoginFragment registeredLoginFragment);

    @Override
    public abstract void injectUnRegisteredLoginFragment(UnRegisteredLoginFragment unRegisteredLoginFragment);

    @Override
    public abstract void injectUnRegisteredSmsOtpFragment(UnRegisteredSmsOtpFragment unRegisteredSmsOtpFragment);

    @Override
    public abstract void injectFragment(PinForgetCheckCardExistFragment pinForgetCheckCardExistFragment);

    // The method name keeps the class's "EMail" spelling so it matches
    // AddEMailFragment_GeneratedInjector.
    @Override
    public abstract void injectFragment(AddEMailFragment addEMailFragment);

    @Override
    public abstract void injectMailOtpFragment(EmailVerificationMailOtpFragment emailVerificationMailOtpFragment);

    @Override
    public abstract void injectSendCodeFragment(EmailVerificationSendCodeFragment emailVerificationSendCodeFragment);

    @Override
    public abstract void injectEmailVerificationSuccessFragment(EmailVerificationSuccessFragment emailVerificationSuccessFragment);

    @Override
    public abstract void injectFlowSmsOtpFragment(FlowSmsOtpFragment flowSmsOtpFragment);

    @Override
    public abstract void injectFragment(PinChangeFragment pinChangeFragment);

    @Override
    public abstract void injectPinDefineFragment(PinDefineFragment pinDefineFragment);

    @Override
    public abstract void injectPinExpireFragment(PinExpireFragment pinExpireFragment);

    @Override
    public abstract void inject(PinForgotFragment pinForgotFragment);

    @Override
    public abstract void inject(PinOperationsSuccessFragment pinOperationsSuccessFragment);

    // NfcRequireFragment and SealNfcRequireFragment come from sibling packages under require.nfc
    // and have different simple names. Each needs its own method.
    @Override
    public abstract void inject(NfcRequireFragment nfcRequireFragment);

    @Override
    public abstract void inject(SealNfcRequireFragment sealNfcRequireFragment);

    @Override
    public abstract void inject(OtpRequireFragment otpRequireFragment);

    @Override
    public abstract void inject(PinRequireFragment pinRequireFragment);

    @Override
    public abstract void inject(SecurityFlowCardPinVerifyFragment securityFlowCardPinVerifyFragment);

    @Override
    public abstract void injectUserSecurityInfoFragment(UserSecurityInfoFragment userSecurityInfoFragment);

    @Override
    public abstract void injectUpdatePhoneFlowSmsOtpFragment(UpdatePhoneFlowSmsOtpFragment updatePhoneFlowSmsOtpFragment);

    @Override
    public abstract void injectFragment(MobileVerifyFragment mobileVerifyFragment);

    // The transfer fragments through VirementFragment come from gfmoneytransfer. The payment
    // fragments after them come from gfmoneytransfers, a different package, even though the names
    // look alike.
    @Override
    public abstract void injectFragment(TransferDashboardFragment transferDashboardFragment);

    @Override
    public abstract void injectFragment(TransferDashboardEditFragment transferDashboardEditFragment);

    @Override
    public abstract void injectFragment(FilteredReceiverFragment filteredReceiverFragment);

    @Override
    public abstract void injectConfirmSheetFragment(GetirFinanceTransferConfirmSheetFragment getirFinanceTransferConfirmSheetFragment);

    @Override
    public abstract void injectFragment(GetirFinanceTransferFragment getirFinanceTransferFragment);

    @Override
    public abstract void injectOnboardingFragment(GetirFinanceTransferOnboardingFragment getirFinanceTransferOnboardingFragment);

    @Override
    public abstract void inject(GetirFinanceTransferProcessFragment getirFinanceTransferProcessFragment);

    @Override
    public abstract void inject(IbanConfirmSheetFragment ibanConfirmSheetFragment);

    @Override
    public abstract void inject(IbanFragment ibanFragment);

    @Override
    public abstract void injectIbanProcessFragment(IbanProcessFragment ibanProcessFragment);

    @Override
    public abstract void injectKolasConfirmSheetFragment(KolasConfirmSheetFragment kolasConfirmSheetFragment);

    @Override
    public abstract void injectKolasFragment(KolasFragment kolasFragment);

    @Override
    public abstract void inject(KolasProcessFragment kolasProcessFragment);

    @Override
    public abstract void inject(InstructionsFragment instructionsFragment);

    @Override
    public abstract void inject(InstructionsDetailFragment instructionsDetailFragment);

    @Override
    public abstract void inject(LimitPreferencesFragment limitPreferencesFragment);

    @Override
    public abstract void injectFragment(LimitPreferencesInputFragment limitPreferencesInputFragment);

    @Override
    public abstract void injectFragment(LimitPreferencesSmsOtpFragment limitPreferencesSmsOtpFragment);

    @Override
    public abstract void injectFragment(RegisteredReceiverMergeSeparateFragment registeredReceiverMergeSeparateFragment);

    @Override
    public abstract void injectFragment(RegisteredReceiverChangeFragment registeredReceiverChangeFragment);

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
    public abstract void injectConfirmSheet(BillPayDeptInquiryConfirmSheetFragment billPayDeptInquiryConfirmSheetFragment);

    @Override
    public abstract void injectFragment(BillPayDeptInquiryFragment billPayDeptInquiryFragment);

    @Override
    public abstract void inject(BillPayInitFragment billPayInitFragment);

    @Override
    public abstract void inject(PaymentDashboardCategoryFragment paymentDashboardCategoryFragment);

    @Override
    public abstract void injectConfirmSheetFragment(CreditCardPaymentConfirmSheetFragment creditCardPaymentConfirmSheetFragment);

    @Override
    public abstract void injectPaymentFragment(CreditCardPaymentFragment creditCardPaymentFragment);

    @Override
    public abstract void injectProcessFragment(CreditCardPaymentProcessFragment creditCardPaymentProcessFragment);

    @Override
    public abstract void injectCryptoInitConfirmSheetFragment(CryptoInitConfirmSheetFragment cryptoInitConfirmSheetFragment);

    @Override
    public abstract void injectCryptoInitFragment(CryptoInitFragment cryptoInitFragment);

    @Override
    public abstract void injectPaymentDashboardFragment(PaymentDashboardFragment paymentDashboardFragment);

    @Override
    public abstract void injectDetailFragment(InstructionDetailFragment instructionDetailFragment);

    @Override
    public abstract void injectNicknameFragment(InstructionNicknameFragment instructionNicknameFragment);

    @Override
    public abstract void injectConfirmSheet(InstructionPaymentToolConfirmSheetFragment instructionPaymentToolConfirmSheetFragment);

    @Override
    public abstract void injectFragment(InstructionPaymentToolFragment instructionPaymentToolFragment);

    @Override
    public abstract void inject(LotteryInitConfirmSheetFragment lotteryInitConfirmSheetFragment);

    @Override
    public abstract void inject(LotteryInitFragment lotteryInitFragment);

    @Override
    public abstract void inject(PaymentSubmenuFragment paymentSubmenuFragment);

    @Override
    public abstract void inject(MtvDeptInquiryConfirmSheetFragment mtvDeptInquiryConfirmSheetFragment);

    @Override
    public abstract void inject(MtvDeptInquiryFragment mtvDeptInquiryFragment);

    @Override
    public abstract void injectMtvInitFragment(MtvInitFragment mtvInitFragment);

    @Override
    public abstract void injectRegisteredBillDetailFragment(RegisteredBillDetailFragment registeredBillDetailFragment);

    @Override
    public abstract void injectRegisteredBillNicknameFragment(RegisteredBillNicknameFragment registeredBillNicknameFragment);

    @Override
    public abstract void injectPaymentSuccessScreenFragment(PaymentSuccessScreenFragment paymentSuccessScreenFragment);

    @Override
    public abstract void inject(TaxInitFragment taxInitFragment);

    @Override
    public abstract void inject(TaxProcessConfirmSheetFragment taxProcessConfirmSheetFragment);

    @Override
    public abstract void inject(TaxProcessFragment taxProcessFragment);

    // FinanceBottomSheetDialog comes from the finance presentation package. It is injected through
    // this fragment component like the other sheets.
    @Override
    public abstract void inject(FinanceBottomSheetDialog financeBottomSheetDialog);

    // BNPLLoginFragment comes from the BNPL sdk package, not from gfbnpl. It has its own injector
    // and method next to the gfbnpl fragments.
    @Override
    public abstract void inject(BNPLLoginFragment bNPLLoginFragment);

    @Override
    public abstract void inject(FoodCriteriaFragment foodCriteriaFragment);

    @Override
    public abstract void inject(FoodRateFragment foodRateFragment);

    @Override
    public abstract void injectFragment(FoodSearchTabFragment foodSearchTabFragment);

    // FoodHomeTabModule and FoodProfileTabModule are installed in this component. Their bindings
    // reach these two fragments and every other fragment in the list as well.
    @Override
    public abstract void injectFragment(FoodHomeTabFragment foodHomeTabFragment);

    @Override
    public abstract void injectFragment(FoodProfileTabFragment foodProfileTabFragment);

    @Override
    public abstract void inject(FoodPromotionFragment foodPromotionFragment);

    // This RestaurantAboutFragment is the one imported by simple name, from
    // food.feature.restaurantmenu.commentabout. The class with the same simple name in
    // food.restaurantdetail.about is handled by the next method.
    @Override
    public abstract void injectRestaurantAboutFragment(RestaurantAboutFragment restaurantAboutFragment);

    // The parameter takes its full package because the simple name RestaurantAboutFragment already
    // refers to the commentabout class. The distinct method name must stay as it is to match the
    // restaurantdetail.about injector, which also appears fully qualified in the implements list.
    @Override
    public abstract void inject(com.dorvano.food.restaurantdetail.about.RestaurantAboutFragment restaurantAboutFragment);

    @Override
    public abstract void inject(PromoDetailBottomSheet promoDetailBottomSheet);

    @Override
    public abstract void injectSheet(RestaurantDetailReorderBottomSheet restaurantDetailReorderBottomSheet);

    @Override
    public abstract void injectFragment(RestaurantAdditionalInfoFragment restaurantAdditionalInfoFragment);

    @Override
    public abstract void injectFragment(RestaurantMenuFragment restaurantMenuFragment);

    @Override
    public abstract void injectFragment(RestaurantReviewFragment restaurantReviewFragment);

    @Override
    public abstract void injectFragment(RestaurantSearchFragment restaurantSearchFragment);

    // ArtisanProfileTabModule is installed in this component, so its bindings are visible to this
    // fragment and every other fragment listed here.
    @Override
    public abstract void injectFragment(ArtisanProfileTabFragment artisanProfileTabFragment);

    @Override
    public abstract void injectFragment(ArtisanNewSearchTabFragment artisanNewSearchTabFragment);

    @Override
    public abstract void injectFragment(ArtisanSearchFragment artisanSearchFragment);

    @Override
    public abstract void injectArtisanProductFragment(ArtisanProductFragment artisanProductFragment);

    @Override
    public abstract void injectFragment(ArtisanProductBottomSheetFragment artisanProductBottomSheetFragment);

    @Override
    public abstract void injectFragment(ArtisanRetailProductFragment artisanRetailProductFragment);

    @Override
    public abstract void injectFragment(ShelfProductListFragment shelfProductListFragment);

    @Override
    public abstract void inject(ArtisanShopFragment artisanShopFragment);

    @Override
    public abstract void injectBottomSheetFilterAndSortingFragment(BottomSheetFilterAndSortingFragment bottomSheetFilterAndSortingFragment);

    @Override
    public abstract void injectLoyaltyVirtualStampDialog(LoyaltyVirtualStampDialog loyaltyVirtualStampDialog);

    @Override
    public abstract void inject(MapFilterBottomSheet mapFilterBottomSheet);

    // MoovHomeFragment comes from getirmoov. The moov.* packages further down (campaign, damage,
    // history and others) are separate, and their fragments have separate methods.
    @Override
    public abstract void inject(MoovHomeFragment moovHomeFragment);

    @Override
    public abstract void inject(AreaInfoBottomSheetDialog areaInfoBottomSheetDialog);

    @Override
    public abstract void inject(MoovAllAdvantagesPackagesBottomSheetDialog moovAllAdvantagesPackagesBottomSheetDialog);

    @Override
    public abstract void inject(MoovTipsOfUsageBottomSheetDialog moovTipsOfUsageBottomSheetDialog);

    @Override
    public abstract void inject(MoovRouteWithAddressFragment moovRouteWithAddressFragment);

    @Override
    public abstract void injectclassMoovRouteWithLocationFragment(MoovRouteWithLocationFragment moovRouteWithLocationFragment);

    @Override
    public abstract void injectSheet(MoovRouteSuggestionInfoBottomSheet moovRouteSuggestionInfoBottomSheet);

    @Override
    public abstract void inject(MoovLicenceInfoUpdateFragment moovLicenceInfoUpdateFragment);

    @Override
    public abstract void inject(MoovUpdateLicenceCameraFragment moovUpdateLicenceCameraFragment);

    @Override
    public abstract void injectMoovUpdateLicenceFragment(MoovUpdateLicenceFragment moovUpdateLicenceFragment);

    @Override
    public abstract void injectMoovVideoRecordFragment(MoovVideoRecordFragment moovVideoRecordFragment);

    @Override
    public abstract void injectMoovVideoVerificationFragment(MoovVideoVerificationFragment moovVideoVerificationFragment);

    @Override
    public abstract void injectCameraFragment(MoovRentFinishControlCameraFragment moovRentFinishControlCameraFragment);

    @Override
    public abstract void injectListFragment(MoovRentFinishControlListFragment moovRentFinishControlListFragment);

    @Override
    public abstract void injectMoovRentFinishLoadingFragment(MoovRentFinishLoadingFragment moovRentFinishLoadingFragment);

    @Override
    public abstract void injectFragment(MoovRentFinishControlVehicleDetailFragment moovRentFinishControlVehicleDetailFragment);

    @Override
    public abstract void injectTaxiFastAddressesFragment(TaxiFastAddressesFragment taxiFastAddressesFragment);

    @Override
    public abstract void injectFragment(TaxiAddressSearchFragment taxiAddressSearchFragment);

    // The Compose and non-Compose taxi home fragments are different classes with separate
    // injectors. Both stay in this component, and each resolves its own @Inject members
    // independently.
    @Override
    public abstract void inject(TaxiHomeFragmentCompose taxiHomeFragmentCompose);

    @Override
    public abstract void inject(TaxiHomeFragment taxiHomeFragment);

    // Same split as the taxi home pair. The Compose user agreement fragment sits one package above
    // the non-Compose one, and each has its own method.
    @Override
    public abstract void inject(TaxiUserAgreementFragmentCompose taxiUserAgreementFragmentCompose);

    @Override
    public abstract void injectFragment(TaxiUserAgreementFragment taxiUserAgreementFragment);

    @Override
    public abstract void inject(TaxiProfileTabFragment taxiProfileTabFragment);

    @Override
    public abstract void inject(TaxiPreviousTripHistoryTripDetailFragment taxiPreviousTripHistoryTripDetailFragment);

    @Override
    public abstract void injectFragment(TaxiPreviousTripListFragment taxiPreviousTripListFragment);

    @Override
    public abstract void injectPreviousTripReportIssueFragment(PreviousTripReportIssueFragment previousTripReportIssueFragment);

    @Override
    public abstract void injectTaxiCampaignFragment(TaxiCampaignFragment taxiCampaignFragment);

    @Override
    public abstract void injectFragment(TaxiSearchingDialogFragment taxiSearchingDialogFragment);

    // ArtisanCampaignTabModule and ArtisanHomeTabModule come from the local packages and are
    // installed in this component. The artisan fragments here use the same merged graph as the
    // market tabs.
    @Override
    public abstract void injectFragment(ArtisanCampaignTabFragment artisanCampaignTabFragment);

    @Override
    public abstract void injectArtisanPromoShopDetailFragment(ArtisanPromoShopDetailFragment artisanPromoShopDetailFragment);

    @Override
    public abstract void inject(ArtisanPromoShopListFragment artisanPromoShopListFragment);

    @Override
    public abstract void inject(ArtisanRateFragment artisanRateFragment);

    @Override
    public abstract void injectArtisanCreateReturnRequestCreateFragment(ArtisanCreateReturnRequestCreateFragment artisanCreateReturnRequestCreateFragment);

    @Override
    public abstract void injectArtisanReturnDetailFragment(ArtisanReturnDetailFragment artisanReturnDetailFragment);

    @Override
    public abstract void injectResultFragment(ArtisanCreateReturnRequestResultFragment artisanCreateReturnRequestResultFragment);

    @Override
    public abstract void injectSummaryFragment(ArtisanCreateReturnRequestSummaryFragment artisanCreateReturnRequestSummaryFragment);

    @Override
    public abstract void injectFragment(ArtisanHomeTabFragment artisanHomeTabFragment);

    @Override
    public abstract void inject(CategoryDetailFragment categoryDetailFragment);

    @Override
    public abstract void inject(CategoryFragment categoryFragment);

    @Override
    public abstract void injectFragment(CheckoutWalkBottomSheetFragmentMVVM checkoutWalkBottomSheetFragmentMVVM);

    @Override
    public abstract void inject(MarketFilterAndSortFragment marketFilterAndSortFragment);

    @Override
    public abstract void inject(FreshProductPickerBottomSheet freshProductPickerBottomSheet);

    // MarketHomeTabModule, MarketSearchTabModule, MarketProfileTabModule, MarketCampaignTabModule
    // and PromoVerseModule all live in this component. A binding added to one of them must not
    // duplicate a key another already provides.
    @Override
    public abstract void injectFragment(MarketHomeTabFragment marketHomeTabFragment);

    @Override
    public abstract void injectBottomSheet(SlottedDeliveryTimeInfoBottomSheet slottedDeliveryTimeInfoBottomSheet);

    @Override
    public abstract void injectFragment(MixAndMatchBottomSheetFragment mixAndMatchBottomSheetFragment);

    @Override
    public abstract void injectMoveBasketBottomSheetFragment(MoveBasketBottomSheetFragment moveBasketBottomSheetFragment);

    @Override
    public abstract void injectFragment(MixAndMatchProductListingFragment mixAndMatchProductListingFragment);

    // This is the market ProductDetailFragment, named with its full package to match the fully
    // qualified market injector in the implements list. The simple name
    // ProductDetailFragment_GeneratedInjector there refers to the gfdob injector. Changing an
    // import can silently swap which injector each of the two methods overrides.
    @Override
    public abstract void injectFragment(
        com.dorvano.market.feature.productdetail.ProductDetailFragment productDetailFragment);

    @Override
    public abstract void injectFragment(MergeProductsFragment mergeProductsFragment);

    @Override
    public abstract void injectFragment(MarketProfileTabFragment marketProfileTabFragment);

    @Override
    public abstract void injectTermsAndConditionsBottomSheet(TermsAndConditionsBottomSheet termsAndConditionsBottomSheet);

    @Override
    public abstract void injectFragment(MarketCampaignTabFragment marketCampaignTabFragment);

    // MarketCampaignFragmentNew keeps its trailing "New" in the method name. Its bindings come
    // from PromoVerseModule, which is installed in this component.
    @Override
    public abstract void injectMarketCampaignFragment(MarketCampaignFragmentNew marketCampaignFragmentNew);

    @Override
    public abstract void injectReadyBasketFragment(ReadyBasketFragment readyBasketFragment);

    @Override
    public abstract void injectRecipeDetailFragment(RecipeDetailFragment recipeDetailFragment);

    @Override
    public abstract void inject(ReorderBottomSheetFragment reorderBottomSheetFragment);

    @Override
    public abstract void inject(MarketSearchTabFragment marketSearchTabFragment);

    @Override
    public abstract void inject(SlotErrorHandlingDialogFragment slotErrorHandlingDialogFragment);

    @Override
    public abstract void inject(StarProductsBottomSheetFragment starProductsBottomSheetFragment);

    // CampaignFragment comes from moov.campaign. Adding another class with this simple name would
    // require a full package name in both the implements list and this signature, as was done for
    // RestaurantAboutFragment.
    @Override
    public abstract void inject(CampaignFragment campaignFragment);

    @Override
    public abstract void inject(MoovAddVehicleDamagePhotosFragment moovAddVehicleDamagePhotosFragment);

    @Override
    public abstract void inject(MoovCurrentVehicleDamagesFragment moovCurrentVehicleDamagesFragment);

    @Override
    public abstract void inject(MoovTakeVehicleDamagePhotoFragment moovTakeVehicleDamagePhotoFragment);

    @Override
    public abstract void injectInvoiceListFragment(MoovHistoryInvoiceListFragment moovHistoryInvoiceListFragment);

    @Override
    public abstract void injectRentHistoryDetailFragment(MoovRentHistoryDetailFragment moovRentHistoryDetailFragment);

    @Override
    public abstract void injectMoovRentHistoryListFragment(MoovRentHistoryListFragment moovRentHistoryListFragment);

    @Override
    public abstract void injectLocationPickerFragment(LocationPickerFragment locationPickerFragment);

    @Override
    public abstract void injectMoreBottomSheetFragment(MoreBottomSheetFragment moreBottomSheetFragment);

    @Override
    public abstract void injectFragment(MoovLiveSupportFragment moovLiveSupportFragment);

    @Override
    public abstract void injectMoovProfileTabFragment(MoovProfileTabFragment moovProfileTabFragment);

    @Override
    public abstract void inject(VehiclesAndPricesFragment vehiclesAndPricesFragment);

    @Override
    public abstract void injectFragment(SubscriptionCancellationConfirmationFragment subscriptionCancellationConfirmationFragment);

    @Override
    public abstract void injectFragment(SubscriptionCancellationReasonFragment subscriptionCancellationReasonFragment);

    @Override
    public abstract void injectFragment(SubscriptionCancellationSuccessfulFragment subscriptionCancellationSuccessfulFragment);

    @Override
    public abstract void injectFragment(FaqWebViewFragment faqWebViewFragment);

    // HomeFragment, OnboardingFragment, OrderFragment and ProfileFragment come from the table
    // packages and are imported by these generic simple names. Any other class with one of these
    // names has to be written with its full package.
    @Override
    public abstract void injectHomeFragment(HomeFragment homeFragment);

    @Override
    public abstract void inject(OnboardingFragment onboardingFragment);

    @Override
    public abstract void injectOrderFragment(OrderFragment orderFragment);

    @Override
    public abstract void injectProfileFragment(ProfileFragment profileFragment);

    @Override
    public abstract void injectDialog(PreviousOrdersBottomSheetDialog previousOrdersBottomSheetDialog);

    @Override
    public abstract void inject(RestaurantDetailFragment restaurantDetailFragment);

    @Override
    public abstract void injectPromoConfirmationDialog(PromoConfirmationDialog promoConfirmationDialog);

    @Override
    public abstract void injectRestaurantConfirmationDialog(RestaurantConfirmationDialog restaurantConfirmationDialog);

    // The water fragments take their bindings from the five Water*Module classes in the module
    // list. Those modules share this graph with the market, food and artisan tab modules.
    @Override
    public abstract void injectFragment(WaterGlobalSearchFragment waterGlobalSearchFragment);

    @Override
    public abstract void injectWaterHomeTabFragment(WaterHomeTabFragment waterHomeTabFragment);

    @Override
    public abstract void injectFragment(WaterCampaignTabFragment waterCampaignTabFragment);

    @Override
    public abstract void inject(WaterSearchTabFragment waterSearchTabFragment);

    @Override
    public abstract void injectFragment(WaterProfileTabFragment waterProfileTabFragment);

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
    public abstract void injectView(OrderSuccessPromoBadgeView orderSuccessPromoBadgeView);

    /**
     * The parameter gAPaymentInputLayout follows the capitalised prefix of GAPaymentInputLayout.
     * Only the type and method name take part in the match.
     */
    @Override
    public abstract void inject(GAPaymentInputLayout gAPaymentInputLayout);

    @Override
    public abstract void injectMembers(GACourierRoundedTipView gACourierRoundedTipView);

    @Override
    public abstract void inject(PromoBadgeView promoBadgeView);

    @Override
    public abstract void inject(GAProductView gAProductView);

    @Override
    public abstract void inject(GANestedWebView gANestedWebView);

    @Override
    public abstract void inject(GAFoodProductView gAFoodProductView);

    /**
     * FilterAndSortingSelectedComponent is a view despite the "Component" in its name. It is
     * injected through this view component, not through a Hilt component of its own.
     */
    @Override
    public abstract void inject(FilterAndSortingSelectedComponent filterAndSortingSelectedComponent);

    /**
     * BaseShopItemView has its own injector. This method fills only the members declared on
     * BaseShopItemView and its supertypes.
     */
    @Override
    public abstract void inject(BaseShopItemView baseShopItemView);

    @Override
    public abstract void inject(GACheckoutAmountsView gACheckoutAmountsView);

    @Override
    public abstract void injectCourierTipView(GACourierTipView gACourierTipView);

    @Override
    public abstract void injectGAGlobalSearchProductView(GAGlobalSearchProductView gAGlobalSearchProductView);

    @Override
    public abstract void inject(GAFoodOrderDetailRestaurantReviewView gAFoodOrderDetailRestaurantReviewView);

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

  /**
   * Holder for the application's Hilt component types. It declares no fields or methods of its own,
   * so only its nested types matter.
   */

    /**
     * Every module in this array is installed into one ViewModel-level subcomponent. A binding not
     * reachable from this list cannot be injected into any view model created through this
     * component.
     */
    @Subcomponent(modules = {AccountApplicationSuccessViewModel_HiltModules.BindsModule.class,
            AccountCalculationViewModel_HiltModules.BindsModule.class,
            com.dorvano.finance.gfloans.prensentation.simulation.accounts.AccountCalculationViewModel_HiltModules.BindsModule.class,
            AccountClosureViewModel_HiltModules.BindsModule.class,
            AccountConnectionTypeViewModel_HiltModules.BindsModule.class,
            AccountCreateInfoViewModel_HiltModules.BindsModule.class,
            AccountCreateSuccessViewModel_HiltModules.BindsModule.class,
            AccountCreateViewModel_HiltModules.BindsModule.class,
            AccountCreationViewModel_HiltModules.BindsModule.class,
            AccountDashboardViewModel_HiltModules.BindsModule.class,
            AccountDetailViewModel_HiltModules.BindsModule.class,
            AccountIncomeInfoViewModel_HiltModules.BindsModule.class,
            AccountInterestDetailViewModel_HiltModules.BindsModule.class,
            AccountKolasListInformationViewModel_HiltModules.BindsModule.class,
            AccountKolasListViewModel_HiltModules.BindsModule.class,
            AccountManagementViewModel_HiltModules.BindsModule.class,
            AccountRenameViewModel_HiltModules.BindsModule.class,
            AccountSelectionViewModel_HiltModules.BindsModule.class,
            AccountSettingsViewModel_HiltModules.BindsModule.class,
            AccountSuccessViewModel_HiltModules.BindsModule.class,
            AccountTransactionDetailViewModel_HiltModules.BindsModule.class,
            AccountTransactionFilterListViewModel_HiltModules.BindsModule.class,
            AccountTransactionFilterViewModel_HiltModules.BindsModule.class,
            AccountUpdateViewModel_HiltModules.BindsModule.class,
            ActiveAccountApplicationViewModel_HiltModules.BindsModule.class,
            ActiveApplicationViewModel_HiltModules.BindsModule.class,
            ActiveCreditCardApplicationViewModel_HiltModules.BindsModule.class,
            ActiveCustomerViewModel_HiltModules.BindsModule.class,
            ActiveLoanApplicationViewModel_HiltModules.BindsModule.class,
            ActiveOrdersViewModel_HiltModules.BindsModule.class, AddEMailViewModel_HiltModules.BindsModule.class,
            AddressListViewModel_HiltModules.BindsModule.class, AddressPageViewModel_HiltModules.BindsModule.class,
            AddressSelectionBottomSheetViewModel_HiltModules.BindsModule.class,
            AgreementViewModel_HiltModules.BindsModule.class, AnnouncementViewModel_HiltModules.BindsModule.class,
            ApplicableProductsViewModel_HiltModules.BindsModule.class,
            ApplicationCompleteViewModel_HiltModules.BindsModule.class,
            ArtisanCreateReturnRequestCreateViewModel_HiltModules.BindsModule.class,
            ArtisanCreateReturnRequestResultViewModel_HiltModules.BindsModule.class,
            ArtisanCreateReturnRequestSummaryViewModel_HiltModules.BindsModule.class,
            ArtisanFilterAndSortingViewModel_HiltModules.BindsModule.class,
            ArtisanOrderListViewModel_HiltModules.BindsModule.class,
            ArtisanProductBottomSheetActivityViewModel_HiltModules.BindsModule.class,
            ArtisanProductBottomSheetViewModel_HiltModules.BindsModule.class,
            ArtisanProductDetailViewModel_HiltModules.BindsModule.class,
            ArtisanProductViewModel_HiltModules.BindsModule.class,
            ArtisanPromoShopDetailViewModel_HiltModules.BindsModule.class,
            ArtisanPromoShopListFragmentViewModel_HiltModules.BindsModule.class,
            ArtisanRateViewModel_HiltModules.BindsModule.class,
            ArtisanRetailProductViewModel_HiltModules.BindsModule.class,
            ArtisanReturnDetailViewModel_HiltModules.BindsModule.class,
            ArtisanReturnViewModel_HiltModules.BindsModule.class,
            ArtisanSearchFragmentViewModel_HiltModules.BindsModule.class,
            ArtisanSearchTabViewModel_HiltModules.BindsModule.class,
            ArtisanSearchViewModel_HiltModules.BindsModule.class, ArtisanShopViewModel_HiltModules.BindsModule.class,
            ArtisanWalkthroughViewModel_HiltModules.BindsModule.class,
            BNPLClosureViewModel_HiltModules.BindsModule.class,
            BNPLCollectionPreferenceViewModel_HiltModules.BindsModule.class,
            BNPLDetailViewModel_HiltModules.BindsModule.class,
            BNPLDigitalStatementViewModel_HiltModules.BindsModule.class,
            BNPLDocumentSignViewModel_HiltModules.BindsModule.class,
            BNPLDocumentViewModel_HiltModules.BindsModule.class, BNPLInputViewModel_HiltModules.BindsModule.class,
            BNPLKvkkViewModel_HiltModules.BindsModule.class, BNPLLimitCheckViewModel_HiltModules.BindsModule.class,
            BNPLLimitUpdateViewModel_HiltModules.BindsModule.class, BNPLLoginViewModel_HiltModules.BindsModule.class,
            BNPLMasakViewModel_HiltModules.BindsModule.class, BNPLPaymentViewModel_HiltModules.BindsModule.class,
            BNPLPreApprovalViewModel_HiltModules.BindsModule.class,
            BNPLProvisionViewModel_HiltModules.BindsModule.class,
            BNPLSDKCommunicationViewModel_HiltModules.BindsModule.class,
            BNPLSettingsViewModel_HiltModules.BindsModule.class, BNPLSharedViewModel_HiltModules.BindsModule.class,
            BNPLStatementDateChangeViewModel_HiltModules.BindsModule.class,
            BNPLSuccessViewModel_HiltModules.BindsModule.class, BannerEventHelperModule.class,
            BannerViewModel_HiltModules.BindsModule.class, BasketDetailViewModel_HiltModules.BindsModule.class,
            BasketViewModel_HiltModules.BindsModule.class, BillPayDeptInquiryViewModel_HiltModules.BindsModule.class,
            BillPayInitViewModel_HiltModules.BindsModule.class, BottomSheetsViewModel_HiltModules.BindsModule.class,
            CalculationViewModel_HiltModules.BindsModule.class, CampaignDetailViewModel_HiltModules.BindsModule.class,
            com.dorvano.moov.campaign.impl.presentation.CampaignDetailViewModel_HiltModules.BindsModule.class,
            CampaignKvkkViewModel_HiltModules.BindsModule.class, CampaignListViewModel_HiltModules.BindsModule.class,
            CampaignMemberDetailViewModel_HiltModules.BindsModule.class,
            CampaignMemberViewModel_HiltModules.BindsModule.class,
            CampaignSelectionViewModel_HiltModules.BindsModule.class, CampaignViewModel_HiltModules.BindsModule.class,
            com.dorvano.moov.campaign.impl.presentation.CampaignViewModel_HiltModules.BindsModule.class,
            CarboyBpaInfoViewModel_HiltModules.BindsModule.class,
            CardAccountCheckViewModel_HiltModules.BindsModule.class,
            CardActivationViewModel_HiltModules.BindsModule.class,
            CardApplicationAddAddressViewModel_HiltModules.BindsModule.class,
            CardApplicationAddressInfoViewModel_HiltModules.BindsModule.class,
            CardApplicationAgreementViewModel_HiltModules.BindsModule.class,
            CardApplicationCourierStatusViewModel_HiltModules.BindsModule.class,
            CardClosingViewModel_HiltModules.BindsModule.class,
            CardCreatePasswordViewModel_HiltModules.BindsModule.class,
            CardDebtAutoPaymentViewModel_HiltModules.BindsModule.class,
            CardDeptPaymentViewModel_HiltModules.BindsModule.class, CardSettingsViewModel_HiltModules.BindsModule.class,
            CardsCreditCardApplicationViewModel_HiltModules.BindsModule.class,
            CardsMasterPassViewModel_HiltModules.BindsModule.class,
            CashAdvanceDetailViewModel_HiltModules.BindsModule.class,
            CashAdvanceEarlyReleaseViewModel_HiltModules.BindsModule.class,
            CashAdvanceMasakViewModel_HiltModules.BindsModule.class,
            CashAdvancePaymentPlanViewModel_HiltModules.BindsModule.class,
            CashAdvanceSharedViewModel_HiltModules.BindsModule.class,
            CashAdvanceViewModel_HiltModules.BindsModule.class, CategoryDetailViewModel_HiltModules.BindsModule.class,
            CategoryViewModel_HiltModules.BindsModule.class, ChangeStatementDateViewModel_HiltModules.BindsModule.class,
            ChatBotViewModel_HiltModules.BindsModule.class, ChatbotBottomSheetViewModel_HiltModules.BindsModule.class,
            CheckoutWalkViewModel_HiltModules.BindsModule.class,
            CommunicationAnnouncementDetailViewModel_HiltModules.BindsModule.class,
            CommunicationNotificationCenterViewModel_HiltModules.BindsModule.class,
            CommunicationPermissionsViewModel_HiltModules.BindsModule.class,
            CommunicationPreferencesViewModel_HiltModules.BindsModule.class,
            CommunicationViewModel_HiltModules.BindsModule.class, ContactUsFormViewModel_HiltModules.BindsModule.class,
            ContactUsMenuViewModel_HiltModules.BindsModule.class,
            ContactUsSuccessViewModel_HiltModules.BindsModule.class, CountryListViewModel_HiltModules.BindsModule.class,
            CourierStatusViewModel_HiltModules.BindsModule.class,
            CreditCardApplicationAgreementsViewModel_HiltModules.BindsModule.class,
            CreditCardApplicationCardSettingViewModel_HiltModules.BindsModule.class,
            CreditCardConfirmationViewModel_HiltModules.BindsModule.class,
            CreditCardLimitViewModel_HiltModules.BindsModule.class,
            CreditCardPaymentProcessViewModel_HiltModules.BindsModule.class,
            CreditCardPaymentViewModel_HiltModules.BindsModule.class,
            CreditCardSettingsViewModel_HiltModules.BindsModule.class,
            CryptoInitViewModel_HiltModules.BindsModule.class,
            CustomerDocumentSignerViewModel_HiltModules.BindsModule.class, CustomerSupportNetworkModule.class,
            CustomerSupportViewModel_HiltModules.BindsModule.class,
            DOBDocumentReaderViewModel_HiltModules.BindsModule.class,
            DOBVerifyOtpViewModel_HiltModules.BindsModule.class, DailySimulationViewModel_HiltModules.BindsModule.class,
            DashboardAccountSelectionViewModel_HiltModules.BindsModule.class,
            DataManagementViewModel_HiltModules.BindsModule.class,
            DebitCardApplicationActivityViewModel_HiltModules.BindsModule.class,
            DebitCardApplicationCardAgreementViewModel_HiltModules.BindsModule.class,
            DebitCardApplicationSettingsViewModel_HiltModules.BindsModule.class,
            DebitCardApplicationViewModel_HiltModules.BindsModule.class,
            DeletedAccountViewModel_HiltModules.BindsModule.class,
            DeliveryTimeInfoViewModel_HiltModules.BindsModule.class,
            DeliveryTimeSelectionViewModel_HiltModules.BindsModule.class,
            DigitalOnboardingViewModel_HiltModules.BindsModule.class,
            DigitalPassbookViewModel_HiltModules.BindsModule.class, DigitalSlipViewModel_HiltModules.BindsModule.class,
            DigitalStatementViewModel_HiltModules.BindsModule.class,
            DobAddressInfoViewModel_HiltModules.BindsModule.class, DobBNPLViewModel_HiltModules.BindsModule.class,
            DobBiometricPermissionViewModel_HiltModules.BindsModule.class,
            DobFaceViewModel_HiltModules.BindsModule.class, DobKycViewModel_HiltModules.BindsModule.class,
            DobNfcViewModel_HiltModules.BindsModule.class, DobOcrViewModel_HiltModules.BindsModule.class,
            DobProductsViewModel_HiltModules.BindsModule.class, DobVideoAgentViewModel_HiltModules.BindsModule.class,
            DobVideoCallResultViewModel_HiltModules.BindsModule.class,
            DonationLandingViewModel_HiltModules.BindsModule.class,
            DonationSuccessViewModel_HiltModules.BindsModule.class, DynamicCardViewModel_HiltModules.BindsModule.class,
            EmailVerificationMailOtpViewModel_HiltModules.BindsModule.class,
            EmailVerificationSendCodeViewModel_HiltModules.BindsModule.class,
            ExchangeViewModel_HiltModules.BindsModule.class, FXSuccessViewModel_HiltModules.BindsModule.class,
            FastScreenViewModel_HiltModules.BindsModule.class, FavoriteProductsViewModel_HiltModules.BindsModule.class,
            FavoriteRestaurantViewModel_HiltModules.BindsModule.class,
            FilterAndSortViewModel_HiltModules.BindsModule.class,
            FilteredReceiverViewModel_HiltModules.BindsModule.class,
            FinanceBottomSheetViewModel_HiltModules.BindsModule.class,
            FlowSmsOtpViewModel_HiltModules.BindsModule.class,
            FoodCampaignDetailViewModel_HiltModules.BindsModule.class,
            FoodCampaignViewModel_HiltModules.BindsModule.class, FoodCriteriaViewModel_HiltModules.BindsModule.class,
            FoodHomeTabViewModelModule.class, FoodHomeTabViewModel_HiltModules.BindsModule.class,
            FoodInvoiceViewModel_HiltModules.BindsModule.class, FoodMainViewModel_HiltModules.BindsModule.class,
            FoodOrderDetailViewModel_HiltModules.BindsModule.class,
            FoodOrderListViewModel_HiltModules.BindsModule.class, FoodPaymentOtpViewModel_HiltModules.BindsModule.class,
            FoodProductDetailViewModel_HiltModules.BindsModule.class,
            FoodPromoListViewModel_HiltModules.BindsModule.class, FoodRateOrderViewModel_HiltModules.BindsModule.class,
            FoodSearchTabViewModel_HiltModules.BindsModule.class,
            FoodSelectPromoViewModel_HiltModules.BindsModule.class,
            FoodTrackOrderViewModel_HiltModules.BindsModule.class,
            FreshProductPickerBottomSheetViewModel_HiltModules.BindsModule.class,
            GAWebViewViewModel_HiltModules.BindsModule.class,
            GFAddAddressWithMapViewModel_HiltModules.BindsModule.class,
            GFAddressInfoViewModel_HiltModules.BindsModule.class, GFAddressListViewModel_HiltModules.BindsModule.class,
            GFBNPLViewModel_HiltModules.BindsModule.class, GFDashboardActivityViewModel_HiltModules.BindsModule.class,
            GFRouteDecisionViewModel_HiltModules.BindsModule.class, GFSplashViewModel_HiltModules.BindsModule.class,
            GenericWithCardPinViewModel_HiltModules.BindsModule.class,
            GenericWithGFPasswordViewModel_HiltModules.BindsModule.class,
            GetirFinanceTransferProcessViewModel_HiltModules.BindsModule.class,
            GetirFinanceTransferViewModel_HiltModules.BindsModule.class,
            GetirMoneyDashboardViewModel_HiltModules.BindsModule.class,
            HiltWrapper_HiltViewModelFactory_ViewModelModule.class, HubDashboardViewModel_HiltModules.BindsModule.class,
            IbanProcessViewModel_HiltModules.BindsModule.class, IbanViewModel_HiltModules.BindsModule.class,
            IdentityCardCaptureViewModel_HiltModules.BindsModule.class,
            IdentityInformationViewModel_HiltModules.BindsModule.class,
            InadequateLimitViewModel_HiltModules.BindsModule.class, IncomeViewModel_HiltModules.BindsModule.class,
            InstallmentsAndDeferrableActionBottomSheetViewModel_HiltModules.BindsModule.class,
            InstallmentsAndDeferrableListBottomSheetViewModel_HiltModules.BindsModule.class,
            InstructionDetailViewModel_HiltModules.BindsModule.class,
            InstructionNicknameViewModel_HiltModules.BindsModule.class,
            InstructionPaymentToolViewModel_HiltModules.BindsModule.class,
            InstructionsDetailViewModel_HiltModules.BindsModule.class,
            InstructionsViewModel_HiltModules.BindsModule.class,
            InterestRateAndLimitViewModel_HiltModules.BindsModule.class,
            InterruptionViewModel_HiltModules.BindsModule.class, InvoiceAddViewModel_HiltModules.BindsModule.class,
            InvoiceCountryPopUpViewModel_HiltModules.BindsModule.class,
            InvoiceListViewModel_HiltModules.BindsModule.class, InvoiceOptionsViewModel_HiltModules.BindsModule.class,
            KYCFailViewModel_HiltModules.BindsModule.class, KmhApplicationMasakViewModel_HiltModules.BindsModule.class,
            KmhClosureViewModel_HiltModules.BindsModule.class, KmhDetailViewModel_HiltModules.BindsModule.class,
            KmhDigitalStatementViewModel_HiltModules.BindsModule.class,
            KmhDocumentSignViewModel_HiltModules.BindsModule.class, KmhDocumentViewModel_HiltModules.BindsModule.class,
            KmhInputViewModel_HiltModules.BindsModule.class, KmhKvkkViewModel_HiltModules.BindsModule.class,
            KmhLimitCheckViewModel_HiltModules.BindsModule.class, KmhLimitUpdateViewModel_HiltModules.BindsModule.class,
            KmhPreApprovalViewModel_HiltModules.BindsModule.class, KmhSettingsViewModel_HiltModules.BindsModule.class,
            KmhStatementDateChangeViewModel_HiltModules.BindsModule.class,
            KmhSuccessViewModel_HiltModules.BindsModule.class, KolasProcessViewModel_HiltModules.BindsModule.class,
            KolasViewModel_HiltModules.BindsModule.class, LimitPreferencesSmsOtpViewModel_HiltModules.BindsModule.class,
            LimitPreferencesViewModel_HiltModules.BindsModule.class,
            LoanApplicationDeniedViewModel_HiltModules.BindsModule.class,
            LoanApplicationSuccessViewModel_HiltModules.BindsModule.class,
            LoanApplicationUpdateViewModel_HiltModules.BindsModule.class,
            LoanApplicationViewModel_HiltModules.BindsModule.class, LoanClosureViewModel_HiltModules.BindsModule.class,
            LoanDetailsViewModel_HiltModules.BindsModule.class, LoanDocumentsViewModel_HiltModules.BindsModule.class,
            LoanExecuteClosureViewModel_HiltModules.BindsModule.class,
            LoanExecuteInstallmentViewModel_HiltModules.BindsModule.class,
            LoanExecuteInsuranceViewModel_HiltModules.BindsModule.class,
            LoanExecuteInterimViewModel_HiltModules.BindsModule.class,
            LoanExecuteSuccessViewModel_HiltModules.BindsModule.class,
            LoanInstallmentViewModel_HiltModules.BindsModule.class,
            LoanInsuranceDetailViewModel_HiltModules.BindsModule.class,
            LoanInsuranceDocumentViewModel_HiltModules.BindsModule.class,
            LoanInsuranceSignDocumentViewModel_HiltModules.BindsModule.class,
            LoanInterimDocumentsViewModel_HiltModules.BindsModule.class,
            LoanInterimPaymentPlanDetailViewModel_HiltModules.BindsModule.class,
            LoanInterimPaymentViewModel_HiltModules.BindsModule.class, LoanLimitViewModel_HiltModules.BindsModule.class,
            LoanListViewModel_HiltModules.BindsModule.class, LoanMasakViewModel_HiltModules.BindsModule.class,
            LoanPaymentPlanViewModel_HiltModules.BindsModule.class,
            LoanSimulationViewModel_HiltModules.BindsModule.class,
            LocalsPromoCategoryListViewModel_HiltModules.BindsModule.class,
            LocalsPromoItemsViewModel_HiltModules.BindsModule.class,
            LocationPickerViewModel_HiltModules.BindsModule.class,
            LoginBiometricPermissionViewModel_HiltModules.BindsModule.class,
            LoginFaceViewModel_HiltModules.BindsModule.class, LoginKycViewModel_HiltModules.BindsModule.class,
            LoginNfcViewModel_HiltModules.BindsModule.class, LoginOcrViewModel_HiltModules.BindsModule.class,
            LoginOptionsViewModel_HiltModules.BindsModule.class,
            LoginPreferencesViewModel_HiltModules.BindsModule.class,
            LoginVideoAgentViewModel_HiltModules.BindsModule.class,
            LoginVideoResultViewModel_HiltModules.BindsModule.class, LostStolenViewModel_HiltModules.BindsModule.class,
            LotteryInitViewModel_HiltModules.BindsModule.class, LoyaltyDetailViewModel_HiltModules.BindsModule.class,
            LoyaltyListViewModel_HiltModules.BindsModule.class, MainDashboardViewModel_HiltModules.BindsModule.class,
            MapFilterSharedViewModel_HiltModules.BindsModule.class,
            MarketCheckoutViewModel_HiltModules.BindsModule.class,
            MarketFilterAndSortViewModel_HiltModules.BindsModule.class, MarketHomeTabViewModelModule.class,
            MarketHomeTabViewModel_HiltModules.BindsModule.class,
            MarketLpSelectionViewModel_HiltModules.BindsModule.class,
            MarketPaymentOptionsViewModel_HiltModules.BindsModule.class,
            MarketingConsentViewModel_HiltModules.BindsModule.class, MasakViewModel_HiltModules.BindsModule.class,
            MissingPartsAddAddressPageViewModel_HiltModules.BindsModule.class,
            MissingPartsIdentityCardCaptureViewModel_HiltModules.BindsModule.class,
            MixAndMatchBottomSheetViewModel_HiltModules.BindsModule.class,
            MixAndMatchProductListingViewModel_HiltModules.BindsModule.class,
            MobileVerifyViewModel_HiltModules.BindsModule.class, MoovCleanRateViewModel_HiltModules.BindsModule.class,
            MoovCompleteRegistrationViewModel_HiltModules.BindsModule.class,
            MoovHomeSharedViewModel_HiltModules.BindsModule.class, MoovHomeViewModelModule.class,
            MoovHomeViewModel_HiltModules.BindsModule.class,
            MoovLicenceInfoUpdateViewModel_HiltModules.BindsModule.class,
            MoovLiveSupportViewModel_HiltModules.BindsModule.class,
            MoovMembershipInfoViewModel_HiltModules.BindsModule.class,
            MoovOpenDoorViewModel_HiltModules.BindsModule.class,
            MoovOpportunityWalkthroughViewModel_HiltModules.BindsModule.class,
            MoovPreRentControlViewModel_HiltModules.BindsModule.class,
            MoovProfileTabViewModel_HiltModules.BindsModule.class, MoovQRScannerViewModel_HiltModules.BindsModule.class,
            MoovRateViewModel_HiltModules.BindsModule.class, MoovReferAFriendViewModel_HiltModules.BindsModule.class,
            MoovRentCancelViewModel_HiltModules.BindsModule.class,
            MoovRentFinishControlCameraViewModel_HiltModules.BindsModule.class,
            MoovRentFinishControlListViewModel_HiltModules.BindsModule.class,
            MoovRentFinishControlViewModel_HiltModules.BindsModule.class,
            MoovRentFinishLoadingLogoutViewModel_HiltModules.BindsModule.class,
            MoovRentFinishLoadingViewModel_HiltModules.BindsModule.class,
            MoovRentHistorySharedViewModel_HiltModules.BindsModule.class,
            MoovReportDamageViewModel_HiltModules.BindsModule.class,
            MoovRouteWithAddressViewModel_HiltModules.BindsModule.class,
            MoovRouteWithLocationViewModel_HiltModules.BindsModule.class,
            MoovSplashViewModel_HiltModules.BindsModule.class,
            MoovTakeVehicleDamagePhotoViewModel_HiltModules.BindsModule.class,
            MoovTutorialViewModel_HiltModules.BindsModule.class,
            MoovUpdateLicenceCameraViewModel_HiltModules.BindsModule.class,
            MoovVideoRecordViewModel_HiltModules.BindsModule.class,
            MoovVideoVerificationViewModel_HiltModules.BindsModule.class,
            MoovWhereToGoViewModel_HiltModules.BindsModule.class,
            MoveBasketBottomSheetViewModel_HiltModules.BindsModule.class,
            MtvDeptInquiryViewModel_HiltModules.BindsModule.class, MtvInitViewModel_HiltModules.BindsModule.class,
            MyCardsViewModel_HiltModules.BindsModule.class, MyDonationsViewModel_HiltModules.BindsModule.class,
            MyEmailAddressesViewModel_HiltModules.BindsModule.class, NeYesemViewModel_HiltModules.BindsModule.class,
            NearestAtmMapSharedViewModel_HiltModules.BindsModule.class,
            NearestBranchMapSharedViewModel_HiltModules.BindsModule.class,
            NfcRequireViewModel_HiltModules.BindsModule.class,
            NotificationListSharedViewModel_HiltModules.BindsModule.class,
            NotificationPermissionViewModel_HiltModules.BindsModule.class,
            NotificationPreferencesViewModel_HiltModules.BindsModule.class,
            OldNewPhoneNumberViewModel_HiltModules.BindsModule.class,
            OnboardingOtpViewModel_HiltModules.BindsModule.class, OnboardingViewModel_HiltModules.BindsModule.class,
            com.dorvano.moov.onboarding.impl.presentation.OnboardingViewModel_HiltModules.BindsModule.class,
            OrderListViewModel_HiltModules.BindsModule.class,
            OrderSuccessMiniBannerViewModel_HiltModules.BindsModule.class,
            OrderSuccessViewModel_HiltModules.BindsModule.class, OtpRequireViewModel_HiltModules.BindsModule.class,
            PassbookDateSelectionViewModel_HiltModules.BindsModule.class,
            PasswordSettingViewModel_HiltModules.BindsModule.class,
            PaymentDashboardCategoryViewModel_HiltModules.BindsModule.class,
            PaymentDashboardViewModel_HiltModules.BindsModule.class,
            PaymentDetailViewModel_HiltModules.BindsModule.class, PaymentSubmenuViewModel_HiltModules.BindsModule.class,
            PaymentSuccessScreenViewModel_HiltModules.BindsModule.class,
            PermissionPreferencesViewModel_HiltModules.BindsModule.class,
            PersonalInformationViewModel_HiltModules.BindsModule.class,
            PhoneLoginViewModel_HiltModules.BindsModule.class, PickersViewModel_HiltModules.BindsModule.class,
            PinChangeViewModel_HiltModules.BindsModule.class, PinDefineViewModel_HiltModules.BindsModule.class,
            PinExpireViewModel_HiltModules.BindsModule.class,
            PinForgotCheckCardExistViewModel_HiltModules.BindsModule.class,
            PinForgotViewModel_HiltModules.BindsModule.class, PinRequireViewModel_HiltModules.BindsModule.class,
            PreMasakViewModel_HiltModules.BindsModule.class,
            PreviousTripReportIssueViewModel_HiltModules.BindsModule.class,
            ProductAccountViewModel_HiltModules.BindsModule.class,
            ProductAndServiceFeeViewModel_HiltModules.BindsModule.class, ProductDetailViewModelModule.class,
            ProductDetailViewModel_HiltModules.BindsModule.class,
            com.dorvano.market.feature.productdetail.ProductDetailViewModel_HiltModules.BindsModule.class,
            ProductListViewModel_HiltModules.BindsModule.class,
            ProfileAboutUsDetailViewModel_HiltModules.BindsModule.class,
            ProfileAboutUsViewModel_HiltModules.BindsModule.class,
            ProfileCardSettingsViewModel_HiltModules.BindsModule.class,
            ProfileDocumentDetailViewModel_HiltModules.BindsModule.class,
            ProfileDocumentsViewModel_HiltModules.BindsModule.class,
            ProfileExternalAccountsViewModel_HiltModules.BindsModule.class,
            ProfileMoneyTransferHourUpdateViewModel_HiltModules.BindsModule.class,
            ProfilePaymentOptionsViewModel_HiltModules.BindsModule.class,
            ProfileSecuritySettingsViewModel_HiltModules.BindsModule.class,
            ProfileSettingsViewModel_HiltModules.BindsModule.class,
            ProfileSupportDetailViewModel_HiltModules.BindsModule.class,
            ProfileSupportListViewModel_HiltModules.BindsModule.class,
            ProfileTabViewModel_HiltModules.BindsModule.class, PromoCategoryListViewModel_HiltModules.BindsModule.class,
            PromoProductListViewModel_HiltModules.BindsModule.class,
            PromoShopListViewModel_HiltModules.BindsModule.class,
            PromoWalkthroughViewModel_HiltModules.BindsModule.class,
            QRCameraPermissionViewModel_HiltModules.BindsModule.class,
            QRPaymentConfirmationViewModel_HiltModules.BindsModule.class,
            QRPaymentScanningViewModel_HiltModules.BindsModule.class,
            QRPermissionViewModel_HiltModules.BindsModule.class, QRScanningViewModel_HiltModules.BindsModule.class,
            QRSharingViewModel_HiltModules.BindsModule.class, QRWithdrawalViewModel_HiltModules.BindsModule.class,
            RateOrderViewModel_HiltModules.BindsModule.class, RatesOverviewViewModel_HiltModules.BindsModule.class,
            RatesViewModel_HiltModules.BindsModule.class, ReadyBasketViewModel_HiltModules.BindsModule.class,
            ReceiptViewModel_HiltModules.BindsModule.class, RecipeDetailViewModel_HiltModules.BindsModule.class,
            RecommendedRestaurantsViewModel_HiltModules.BindsModule.class,
            RegisterOnboardingViewModel_HiltModules.BindsModule.class,
            RegisteredBillDetailViewModel_HiltModules.BindsModule.class,
            RegisteredBillNicknameViewModel_HiltModules.BindsModule.class,
            RegisteredLoginViewModel_HiltModules.BindsModule.class,
            RegisteredReceiverChangeViewModel_HiltModules.BindsModule.class,
            RegisteredReceiverDetailViewModel_HiltModules.BindsModule.class,
            RegisteredReceiverMergeSeparateViewModel_HiltModules.BindsModule.class,
            RenewViewModel_HiltModules.BindsModule.class, ReorderViewModel_HiltModules.BindsModule.class,
            RepositoryModule.class, com.dorvano.customersupport_main.di.RepositoryModule.class,
            RestaurantDetailAboutViewModel_HiltModules.BindsModule.class,
            RestaurantDetailMenuViewModel_HiltModules.BindsModule.class,
            RestaurantDetailReviewViewModel_HiltModules.BindsModule.class,
            RestaurantListViewModel_HiltModules.BindsModule.class,
            RestaurantMenuViewModel_HiltModules.BindsModule.class, RoundedBannerViewModel_HiltModules.BindsModule.class,
            SealNfcRequireViewModel_HiltModules.BindsModule.class, SearchTabViewModel_HiltModules.BindsModule.class,
            SecurityFlowCardPinVerifyViewModel_HiltModules.BindsModule.class,
            SecurityFlowViewModel_HiltModules.BindsModule.class, SeeAllCardsViewModel_HiltModules.BindsModule.class,
            SetDefaultAccountViewModel_HiltModules.BindsModule.class,
            ShelfProductListViewModel_HiltModules.BindsModule.class,
            SimCardUnblockUserInfoViewModel_HiltModules.BindsModule.class,
            SpecialOffersScreenViewModel_HiltModules.BindsModule.class,
            StarProductsBottomSheetViewModel_HiltModules.BindsModule.class,
            SubscriptionCancellationViewModel_HiltModules.BindsModule.class,
            SubscriptionInvoicesViewModel_HiltModules.BindsModule.class,
            SubscriptionRenewViewModel_HiltModules.BindsModule.class,
            SwiftProcessViewModel_HiltModules.BindsModule.class, SwiftViewModel_HiltModules.BindsModule.class,
            TDCustomMaturitySelectionViewModel_HiltModules.BindsModule.class,
            TDSimulationViewModel_HiltModules.BindsModule.class, TaxInitViewModel_HiltModules.BindsModule.class,
            TaxProcessViewModel_HiltModules.BindsModule.class,
            TaxiAddressSelectionSharedViewModel_HiltModules.BindsModule.class,
            TaxiCampaignViewModel_HiltModules.BindsModule.class, TaxiChatViewModel_HiltModules.BindsModule.class,
            TaxiFastAddressesViewModel_HiltModules.BindsModule.class,
            TaxiHomeSharedViewModel_HiltModules.BindsModule.class, TaxiOTPViewModel_HiltModules.BindsModule.class,
            TaxiOnboardingSharedViewModel_HiltModules.BindsModule.class,
            TaxiPreviousTripHistorySharedViewModel_HiltModules.BindsModule.class,
            TaxiPreviousTripHistoryTripDetailViewModel_HiltModules.BindsModule.class,
            TaxiPreviousTripListViewModel_HiltModules.BindsModule.class,
            TaxiProfilePreferencesViewModel_HiltModules.BindsModule.class,
            TaxiRateViewModel_HiltModules.BindsModule.class, TaxiSearchingSharedViewModel_HiltModules.BindsModule.class,
            TaxiSplashViewModel_HiltModules.BindsModule.class, TaxiUserAgreementViewModel_HiltModules.BindsModule.class,
            ThirdPartyCourierViewModel_HiltModules.BindsModule.class,
            ThreeDotCardsViewModel_HiltModules.BindsModule.class, TicketWebViewModel_HiltModules.BindsModule.class,
            TimeDepositAgreementsViewModel_HiltModules.BindsModule.class,
            TimeDepositCurrencySelectionViewModel_HiltModules.BindsModule.class,
            TimeDepositInputViewModel_HiltModules.BindsModule.class,
            TimeDepositMaturityOptionsViewModel_HiltModules.BindsModule.class,
            TraceMetricsViewModel_HiltModules.BindsModule.class,
            TrackOrderDetailViewmodel_HiltModules.BindsModule.class,
            TrackOrderNoteViewModel_HiltModules.BindsModule.class, TrackOrderViewModel_HiltModules.BindsModule.class,
            TrackingAddressUpdateAddressInfoViewModel_HiltModules.BindsModule.class,
            TrackingAddressUpdateSendCodeViewModel_HiltModules.BindsModule.class,
            TrackingDashboardNewViewModel_HiltModules.BindsModule.class,
            TrackingDashboardViewModel_HiltModules.BindsModule.class,
            TransactionDetailViewModel_HiltModules.BindsModule.class,
            TransactionViewModel_HiltModules.BindsModule.class,
            TransferAndPaymentDeciderViewModel_HiltModules.BindsModule.class,
            TransferDashboardEditViewModel_HiltModules.BindsModule.class,
            TransferDashboardViewModel_HiltModules.BindsModule.class,
            TransferSuccessViewModel_HiltModules.BindsModule.class, TripCancelViewModel_HiltModules.BindsModule.class,
            UnRegisteredLoginViewModel_HiltModules.BindsModule.class,
            UnRegisteredSmsOtpViewModel_HiltModules.BindsModule.class,
            UpdateClientInfoViewModel_HiltModules.BindsModule.class,
            UpdatePhoneFlowSmsOtpViewModel_HiltModules.BindsModule.class,
            UpsertInvoiceViewModel_HiltModules.BindsModule.class,
            UserSecurityInfoViewModel_HiltModules.BindsModule.class,
            VehiclesAndPricesViewModel_HiltModules.BindsModule.class,
            VerifyUpdatedPhoneViewModel_HiltModules.BindsModule.class, VirementViewModel_HiltModules.BindsModule.class,
            VirtualCreditCardApplicationViewModel_HiltModules.BindsModule.class,
            VirtualCreditCardLimitViewModel_HiltModules.BindsModule.class,
            VirtualDebitCardLimitViewModel_HiltModules.BindsModule.class,
            VirtualPosViewModel_HiltModules.BindsModule.class, WaterBasketViewModel_HiltModules.BindsModule.class,
            WaterCarboyInfoViewModel_HiltModules.BindsModule.class,
            WaterOrderDetailViewModel_HiltModules.BindsModule.class,
            WaterPreviousOrdersViewModel_HiltModules.BindsModule.class,
            WaterProductDetailViewModel_HiltModules.BindsModule.class,
            WaterProductListViewModel_HiltModules.BindsModule.class,
            WaterRateOrderViewModel_HiltModules.BindsModule.class, WelcomingViewModel_HiltModules.BindsModule.class,
            WorkingStatusViewModel_HiltModules.BindsModule.class})
    @ViewModelScoped
    public abstract static class ViewModelC implements ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
        // Returns the map of ordinary view models, chosen by the @HiltViewModelMap qualifier. It
        // holds one entry for each view model whose BindsModule is listed above. Dagger supplies
        // the body because the method is abstract.
        @Override
        @HiltViewModelMap
        public abstract Map<Class<?>, Provider<ViewModel>> getHiltViewModelMap();

        // Returns the map chosen by @HiltViewModelAssistedMap. It is kept separate from getHiltViewModelMap() and
        // holds the view models built through assisted injection. Their extra arguments come from
        // a creation callback at the call site, not from the graph.
        @Override
        @HiltViewModelAssistedMap
        public abstract Map<Class<?>, Object> getHiltViewModelAssistedMap();

        // Builder for one ViewModelC. Each ViewModel creation uses a fresh builder and a fresh
        // component, which is what keeps @ViewModelScoped objects from being shared between view
        // models.
        @Subcomponent.Builder
        public interface Builder extends ViewModelComponentBuilder {
            /**
             * The return type is the base ViewModelComponent, but the object returned is a
             * ViewModelC. Entry point lookups that cast it to ViewModelFactoriesEntryPoint
             * therefore still succeed.
             */
            @Override
            ViewModelComponent build();

            /**
             * Binds the SavedStateHandle of the view model being created, so any binding in this
             * component may inject it. Each creation passes its own handle, so saved state is
             * never shared between view models.
             */
            @Override
            ViewModelComponentBuilder savedStateHandle(@BindsInstance SavedStateHandle handle);

            /**
             * Binds the ViewModelLifecycle of the view model being created. Objects in this
             * component can register cleared listeners on it, and those run when that one view
             * model is cleared.
             */
            @Override
            ViewModelComponentBuilder viewModelLifecycle(@BindsInstance ViewModelLifecycle lifecycle);
        }
    }

  /**
   * Holds the nested component types. It has no fields and no instances. Any code that names
   * ActivityC as GetirApplication_HiltComponents.ActivityC must change if the class is renamed or
   * moved.
   */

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
    public abstract void inject(RenewActivity activity);

    // AddressActivity comes from com.dorvano.core.feature.address. GFAddAddressWithMapActivity and
    // TaxiAddressSelectionActivity are separate classes with their own methods.
    @Override
    public abstract void injectAddressActivity(AddressActivity activity);

    @Override
    public abstract void injectActivity(WaterBasketPopupActivity activity);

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
    public abstract void injectActivity(ArtisanProductBottomSheetActivity activity);

    @Override
    public abstract void inject(WaterTrackOrderActivity activity);

    // MarketCheckoutActivity and MarketCheckoutActivityNew are both injected from this one graph.
    // MarketCheckoutModule and CheckoutModule are both installed, so each of them must avoid
    // binding a key that the other also binds.
    @Override
    public abstract void injectMarketCheckoutActivity(MarketCheckoutActivity activity);

    // The simple name CampaignDetailActivity resolves to the class in
    // com.dorvano.finance.gfdashboard.ui.campaign.campaigndetail. The class of the same name in
    // com.dorvano.moov.campaign.impl.presentation goes through the inject method further below.
    @Override
    public abstract void injectActivity(CampaignDetailActivity activity);

    @Override
    public abstract void injectCampaignDetails(TaxiCampaignDetailsActivity activity);

    @Override
    public abstract void injectLocationPermissionActivity(LocationPermissionActivity activity);

    // GFRouteDecisionActivity comes from com.dorvano.finance.gfnotification.impl.ui.
    @Override
    public abstract void injectActivity(GFRouteDecisionActivity activity);

    @Override
    public abstract void injectPromoPopUpActivity(WaterSelectPromoPopUpActivity activity);

    @Override
    public abstract void injectActivity(LoanClosureActivity activity);

    @Override
    public abstract void injectActivity(ArtisanLoyaltyDetailActivity activity);

    @Override
    public abstract void inject(NeYesemMainActivity activity);

    // Entry point declared by FragmentComponentManager.FragmentComponentBuilderEntryPoint. Each
    // call returns a new builder. A fragment component built from it is a child of this activity's
    // component, so the fragment sees every binding listed above and the same @ActivityScoped
    // instances as its host activity.
    @Override
    public abstract FragmentComponentBuilder fragmentComponentBuilder();

    @Override
    public abstract void injectActivity(SodexoWebViewActivity activity);

    @Override
    public abstract void injectActivity(LoanInstallmentActivity activity);

    @Override
    public abstract void inject(GFSplashActivity activity);

    @Override
    public abstract void inject(GAWebViewActivity activity);

    @Override
    public abstract void injectActivity(MoovPaymentOptionsActivity activity);

    // CalculationActivity comes from the gfloans simulation package. AccountCalculationActivity
    // from gfacc is injected separately by injectAccountCalculationActivity.
    @Override
    public abstract void injectCalculationActivity(CalculationActivity activity);

    @Override
    public abstract void injectActivity(TransferAndPaymentOcrActivity activity);

    // This is BottomSheetsActivity from com.dorvano.bottomsheets.ui.main, not BottomSheetActivity
    // from the common bottomsheet package.
    @Override
    public abstract void inject(BottomSheetsActivity activity);

    @Override
    public abstract void injectPromosShopListActivity(PromosShopListActivity activity);

    @Override
    public abstract void inject(LimitPreferencesActivity activity);

    @Override
    public abstract void injectBasketDetailActivity(BasketDetailActivity activity);

    @Override
    public abstract void inject(FoodCampaignActivity activity);

    @Override
    public abstract void injectHubActivity(HubActivity activity);

    @Override
    public abstract void injectActivity(MarketProductsActivity activity);

    @Override
    public abstract void injectActivity(FavoriteProductsActivity activity);

    @Override
    public abstract void injectActivity(MoovMembershipInfoActivity activity);

    @Override
    public abstract void injectActivity(PochetteListPopUpActivity activity);

    @Override
    public abstract void injectActivity(RecommendedRestaurantsActivity activity);

    @Override
    public abstract void inject(TrackingActivity activity);

    @Override
    public abstract void injectNearestAtmOrBranchActivity(NearestAtmOrBranchActivity activity);

    @Override
    public abstract void injectActivity(CountryCodePopUpActivity activity);

    @Override
    public abstract void injectActivity(LoanApplicationActivity activity);

    @Override
    public abstract void inject(CategoryListActivity activity);

    @Override
    public abstract void inject(CommunicationAnnouncementDetailActivity activity);

    @Override
    public abstract void injectLoyaltyDetailActivity(LoyaltyDetailActivity activity);

    // This is BottomSheetActivity from com.dorvano.common.feature.bottomsheet. It is a different
    // class from BottomSheetsActivity in com.dorvano.bottomsheets.ui.main, which has its own method;
    // the two names differ only by one letter.
    @Override
    public abstract void injectBottomSheetActivity(BottomSheetActivity activity);

    @Override
    public abstract void injectActivity(ShopDetailActivity activity);

    @Override
    public abstract void inject(CommunicationNotificationCenterActivity activity);

    @Override
    public abstract void inject(MyCardsActivity activity);

    @Override
    public abstract void inject(ArtisanCampaignActivity activity);

    @Override
    public abstract void inject(CampaignSelectionActivity activity);

    @Override
    public abstract void injectCashAdvanceActivity(CashAdvanceActivity activity);

    @Override
    public abstract void inject(LoginSettingsActivity activity);

    @Override
    public abstract void injectCampaignActivity(WaterCampaignActivity activity);

    @Override
    public abstract void injectActivity(MoovReferAFriendActivity activity);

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
    public abstract void injectActivity(WaterPaymentOptionsActivity activity);

    @Override
    public abstract void injectWaterMainActivity(WaterMainActivity activity);

    // ArtisanPromoShopDetailActivity is imported from com.dorvano.local.promoshoplist.ui.fragments,
    // but it is injected here as an activity.
    @Override
    public abstract void injectArtisanPromoShopDetailActivity(ArtisanPromoShopDetailActivity activity);

    @Override
    public abstract void injectActivity(MoovRentFinishControlActivity activity);

    @Override
    public abstract void injectMarketTipPaymentActivity(MarketTipPaymentActivity activity);

    @Override
    public abstract void inject(GFMainDashboardActivity activity);

    @Override
    public abstract void injectCarboyBpaInfoPopUpActivity(CarboyBpaInfoPopUpActivity activity);

    @Override
    public abstract void injectActivity(SubscriptionInvoicesActivity activity);

    @Override
    public abstract void injectActivity(MarketPaymentOptionsActivity activity);

    @Override
    public abstract void inject(ArtisanCheckoutActivity activity);

    @Override
    public abstract void injectActivity(MoovTutorialActivity activity);

    @Override
    public abstract void injectActivity(WaterCheckoutActivity activity);

    @Override
    public abstract void injectActivity(MarketProductDetailPopUpActivity activity);

    @Override
    public abstract void injectActivity(SubscriptionCheckoutActivity activity);

    @Override
    public abstract void inject(PromoWalkthroughActivity activity);

    @Override
    public abstract void inject(FoodTrackOrderActivity activity);

    @Override
    public abstract void injectCardAccountCheckActivity(CardAccountCheckActivity activity);

    @Override
    public abstract void injectActivity(MarketSelectPromoPopUpActivity activity);

    @Override
    public abstract void inject(GFAddAddressWithMapActivity activity);

    @Override
    public abstract void inject(CardsCreditCardApplicationActivity activity);

    @Override
    public abstract void injectRestaurantMenuActivity(RestaurantMenuActivity activity);

    @Override
    public abstract void injectAccountCalculationActivity(AccountCalculationActivity activity);

    @Override
    public abstract void injectActivity(FoodPaymentOtpActivity activity);

    @Override
    public abstract void inject(MoovRateActivity activity);

    @Override
    public abstract void injectActivity(ChangeStatementDateActivity activity);

    // AddressListComposeActivity shares its package, and AddressListModule, with
    // AddressListActivity. Both activities see the bindings of that module and of every other
    // module in the list.
    @Override
    public abstract void injectActivity(AddressListComposeActivity activity);

    @Override
    public abstract void inject(MasterPassActivity activity);

    @Override
    public abstract void injectArtisanProductDetailActivity(ArtisanProductDetailActivity activity);

    @Override
    public abstract void injectSignInActivity(SignInActivity activity);

    @Override
    public abstract void injectActivity(TaxiAddressFromMapActivity activity);

    @Override
    public abstract void injectTaxiChatActivity(TaxiChatActivity activity);

    @Override
    public abstract void injectActivity(MarketCampaignActivity activity);

    // TrackOrderDetailActivity comes from com.dorvano.core.feature.trackorderdetail. It is not the
    // market TrackOrderActivity.
    @Override
    public abstract void injectTrackOrderDetailActivity(TrackOrderDetailActivity activity);

    @Override
    public abstract void injectActivity(TaxiProfilePreferencesActivity activity);

    @Override
    public abstract void inject(MarketOrderDetailActivity activity);

    @Override
    public abstract void inject(ArtisanReturnActivity activity);

    @Override
    public abstract void inject(ProductSelectionActivity activity);

    @Override
    public abstract void inject(DataManagementActivity activity);

    @Override
    public abstract void injectActivity(TransferDashboardActivity activity);

    @Override
    public abstract void injectActivity(FilterAndSortActivity activity);

    @Override
    public abstract void injectActivity(MoovHomeActivity activity);

    @Override
    public abstract void injectFavoriteShopsActivity(FavoriteShopsActivity activity);

    @Override
    public abstract void injectActivity(MarketRateOrderActivity activity);

    @Override
    public abstract void injectInvoiceAddActivity(InvoiceAddActivity activity);

    // MarketCheckoutActivityNew comes from com.dorvano.market.feature.checkoutmvvm. It shares the
    // component with MarketCheckoutActivity.
    @Override
    public abstract void injectActivity(MarketCheckoutActivityNew activity);

    @Override
    public abstract void injectActivity(FoodSelectPromoPopUpActivity activity);

    // NotificationActivity comes from com.dorvano.finance.gfdashboard.ui.dashboard.notification. It
    // is unrelated to NotificationPermissionActivity and NotificationPermissionNewActivity, which
    // are injected separately.
    @Override
    public abstract void inject(NotificationActivity activity);

    @Override
    public abstract void inject(DonationSuccessActivity activity);

    @Override
    public abstract void injectActivity(RegisteredLoginActivity activity);

    // ArtisanMainActivity is imported from com.dorvano.local.ui, not from the com.dorvano.getirartisan
    // packages.
    @Override
    public abstract void injectActivity(ArtisanMainActivity activity);

    @Override
    public abstract void injectFoodInvoiceActivity(FoodInvoiceActivity activity);

    @Override
    public abstract void injectRateActivity(TaxiRateActivity activity);

    @Override
    public abstract void injectActivity(ArtisanTrackOrderActivity activity);

    @Override
    public abstract void injectActivity(ArtisanPaymentOptionsActivity activity);

    @Override
    public abstract void injectActivity(OrderCompletionActivity activity);

    @Override
    public abstract void inject(DonationLandingActivity activity);

    @Override
    public abstract void injectActivity(WaterPreviousOrdersActivity activity);

    @Override
    public abstract void injectActivity(DigitalStatementActivity activity);

    // The simple name MobilExpressWebViewActivity here is the class imported from
    // com.dorvano.food.feature.mobilexpress. The class of the same name in
    // com.dorvano.core.feature.mobilexpress is injected by injectMobilExpressWebViewActivity.
    // Changing which of the two is imported breaks both overrides.
    @Override
    public abstract void injectActivity(MobilExpressWebViewActivity activity);

    @Override
    public abstract void injectKmhActivity(KmhActivity activity);

    @Override
    public abstract void inject(FoodTipPaymentActivity activity);

    @Override
    public abstract void inject(FoodOrderDetailActivity activity);

    // Entry point declared by DefaultViewModelFactories.ActivityEntryPoint. Hilt reads it when it
    // builds the default ViewModelProvider.Factory for a Hilt activity, so the activity-level view
    // model factory depends on this method being present on the component.
    @Override
    public abstract DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory();

    // AddressListActivity comes from com.dorvano.core.feature.addresslist.
    // AddressListComposeActivity in the same package and GFAddressListActivity in the finance
    // dashboard are injected by their own methods.
    @Override
    public abstract void injectActivity(AddressListActivity activity);

    // ArtisanOrderDetailActivity is imported from com.dorvano.local.orderdetail.ui, and its module
    // ArtisanOrderDetailModule from com.dorvano.local.orderdetail.di.
    @Override
    public abstract void injectActivity(ArtisanOrderDetailActivity activity);

    // The core class is spelled out in full because its simple name is taken by the imported food
    // class. Its injector interface, by contrast, is the one imported by simple name, while the
    // food injector is spelled out in full in the implements list.
    @Override
    public abstract void injectMobilExpressWebViewActivity(com.dorvano.core.feature.mobilexpress.MobilExpressWebViewActivity activity);

    // MarketPaymentOptionsActivityNew comes from the paymentoptionsmvvm subpackage.
    // MarketPaymentOptionsActivity is injected separately, and both see the same module set.
    @Override
    public abstract void injectActivity(MarketPaymentOptionsActivityNew activity);

    // Set of view model classes that Hilt's view model factory builds itself, through
    // getViewModelComponentBuilder. A requested view model whose class is not in this set goes to
    // the delegate factory instead. The Map type must stay
    // compatible with the declaration in
    // HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint.
    @Override
    @HiltViewModelMap.KeySet
    public abstract Map<Class<?>, Boolean> getViewModelKeys();

    @Override
    public abstract void injectTripCancelActivity(TripCancelActivity activity);

    @Override
    public abstract void injectTaxiCampaignActivity(TaxiCampaignActivity activity);

    // RateOrderActivity here comes from com.dorvano.local.rateorder.ui. The market, food and water
    // rating activities each have their own method and injector.
    @Override
    public abstract void injectActivity(RateOrderActivity activity);

    @Override
    public abstract void inject(MoovCheckoutActivity activity);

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
    public abstract void injectActivity(WaterProductDetailPopUpActivity activity);

    @Override
    public abstract void inject(LandingActivity activity);

    @Override
    public abstract void inject(TaxiOnboardingActivity activity);

    @Override
    public abstract void inject(TaxiPreviousTripHistoryActivity activity);

    // BNPLSDKActivity comes from com.dorvano.finance.sdk.bnpl.impl.feature.main.
    // BNPLSDKCommunicationActivity and GFBNPLActivity are separate classes.
    @Override
    public abstract void inject(BNPLSDKActivity activity);

    @Override
    public abstract void injectOrdersActivity(OrdersActivity activity);

    @Override
    public abstract void injectActivity(MarketMainActivity activity);

    @Override
    public abstract void injectActivity(WaterRateOrderActivity activity);

    // InvoiceListActivity comes from com.dorvano.moov.invoice.impl.presentation, as does
    // UpsertInvoiceActivity. The core invoice activities are InvoiceAddActivity,
    // InvoiceOptionsActivity and InvoiceCountryPopUpActivity.
    @Override
    public abstract void injectActivity(InvoiceListActivity activity);

    @Override
    public abstract void injectActivity(SuggestProductPopUpActivity activity);

    @Override
    public abstract void injectActivity(MoovSplashActivity activity);

    @Override
    public abstract void inject(RestaurantDetailActivity activity);

    @Override
    public abstract void injectActivity(LoginKycActivity activity);

    @Override
    public abstract void injectFoodBasketPopUpActivity(FoodBasketPopUpActivity activity);

    // SplashActivity comes from com.dorvano.core.feature.splash. The finance, moov and taxi splash
    // activities each have their own method.
    @Override
    public abstract void injectSplashActivity(SplashActivity activity);

    @Override
    public abstract void inject(MoovWebViewActivity activity);

    // BasketActivity comes from com.dorvano.market.feature.basket. BasketDetailActivity from
    // com.dorvano.market.feature.newbasket is a separate class with its own injector.
    @Override
    public abstract void injectBasketActivity(BasketActivity activity);

    @Override
    public abstract void injectActivity(RestaurantListActivity activity);

    @Override
    public abstract void inject(CustomerSupportActivity activity);

    @Override
    public abstract void inject(UpdateClientInfoActivity activity);

    @Override
    public abstract void inject(CardDebtPaymentActivity activity);

    @Override
    public abstract void inject(DigitalOnboardingActivity activity);

    @Override
    public abstract void inject(SubscriptionManageMemberActivity activity);

    // The simple name OnboardingActivity resolves to com.dorvano.core.feature.onboarding.activities.
    // The moov class of the same name is injected by injectOnboardingActivity.
    @Override
    public abstract void inject(OnboardingActivity activity);

    @Override
    public abstract void injectActivity(MoovOpenDoorLoadingActivity activity);

    @Override
    public abstract void injectGFAddressListActivity(GFAddressListActivity activity);

    @Override
    public abstract void injectPaymentDashboardActivity(PaymentDashboardActivity activity);

    @Override
    public abstract void injectTaxiSplashActivity(TaxiSplashActivity activity);

    @Override
    public abstract void injectPromoProductListActivity(PromoProductListActivity activity);

    @Override
    public abstract void injectOrderDetailActivity(WaterOrderDetailActivity activity);

    @Override
    public abstract void injectNotificationPermissionActivity(NotificationPermissionActivity activity);

    @Override
    public abstract void injectActivity(LoanPaymentPlanActivity activity);

    @Override
    public abstract void injectAccountManagementActivity(AccountManagementActivity activity);

    @Override
    public abstract void injectActivity(CardsSuccessPageActivity activity);

    @Override
    public abstract void inject(InterruptionActivity activity);

    @Override
    public abstract void inject(VirtualDebitCardLimitActivity activity);

    @Override
    public abstract void injectGlobalSearchActivity(GlobalSearchActivity activity);

    @Override
    public abstract void inject(FeaturedShopsActivity activity);

    @Override
    public abstract void injectApplicableProductsActivity(ApplicableProductsActivity activity);

    @Override
    public abstract void inject(MoovReportDamageActivity activity);

    @Override
    public abstract void injectTaxiHomeActivity(TaxiHomeActivity activity);

    // KycActivity comes from com.dorvano.finance.gfkyc.base. FastActivity, DobKycActivity and
    // LoginKycActivity each have their own method. Injecting one of them through this method would
    // fill only KycActivity's fields, because injection follows the declared parameter type.
    @Override
    public abstract void injectKycActivity(KycActivity activity);

    @Override
    public abstract void inject(MoovWhereToGoActivity activity);

    @Override
    public abstract void inject(GFWebViewActivity activity);

    @Override
    public abstract void injectDeletedAccountActivity(DeletedAccountActivity activity);

    @Override
    public abstract void inject(LoanListActivity activity);

    @Override
    public abstract void inject(OrderSuccessActivity activity);

    @Override
    public abstract void inject(FoodRateOrderActivity activity);

    @Override
    public abstract void injectActivity(TransferAndPaymentDeciderActivity activity);

    @Override
    public abstract void injectActivity(MoovPreRentControlActivity activity);

    @Override
    public abstract void injectFastActivity(FastActivity activity);

    @Override
    public abstract void injectRentHistoryActivity(MoovRentHistoryActivity activity);

    @Override
    public abstract void injectActivity(LanguagePopUpActivity activity);

    @Override
    public abstract void inject(VehiclesAndPricesActivity activity);

    // DonationActivity comes from com.dorvano.getirtaxi.feature.donation. The donation landing,
    // payment and success activities in com.dorvano.donation are separate classes.
    @Override
    public abstract void injectDonationActivity(DonationActivity activity);

    @Override
    public abstract void injectLoanDetailsActivity(LoanDetailsActivity activity);

    @Override
    public abstract void injectActivity(DebitCardApplicationActivity activity);

    // Fully qualified because CampaignDetailActivity is already imported from the finance
    // dashboard package. The method name differs from injectActivity above so that each
    // injector interface can keep its own method.
    @Override
    public abstract void inject(com.dorvano.moov.campaign.impl.presentation.CampaignDetailActivity activity);

    @Override
    public abstract void inject(TicketWebViewActivity activity);

    @Override
    public abstract void injectCustomerDocumentSignerActivity(CustomerDocumentSignerActivity activity);

    @Override
    public abstract void inject(SubscriptionLandingActivity activity);

    @Override
    public abstract void injectFoodCheckoutActivity(FoodCheckoutActivity activity);

    @Override
    public abstract void injectActivity(WelcomingActivity activity);

    @Override
    public abstract void injectProfileCardSettingsActivity(ProfileCardSettingsActivity activity);

    @Override
    public abstract void inject(ActivationActivity activity);

    @Override
    public abstract void injectActivity(UpsertInvoiceActivity activity);

    @Override
    public abstract void inject(MoovRentCancelActivity activity);

    @Override
    public abstract void injectActivity(UnRegisteredLoginActivity activity);

    @Override
    public abstract void inject(CardDebtAutoPaymentActivity activity);

    @Override
    public abstract void inject(VirtualCreditCardLimitActivity activity);

    // DashboardMissingPartsActivity comes from
    // com.dorvano.finance.gfdashboard.ui.dashboard.missingparts. It is distinct from
    // MissingPartsActivity in the gfkyc package.
    @Override
    public abstract void injectDashboardMissingPartsActivity(DashboardMissingPartsActivity activity);

    @Override
    public abstract void injectTaxiAddressSelectionActivity(TaxiAddressSelectionActivity activity);

    @Override
    public abstract void injectActivity(FXActivity activity);

    @Override
    public abstract void inject(ArtisanVerticalDetailListActivity activity);

    @Override
    public abstract void inject(CreditCardLimitActivity activity);

    // MissingPartsActivity comes from com.dorvano.finance.gfkyc.dashboard.missingparts.ui.
    // DashboardMissingPartsActivity from the gfdashboard package is a separate class with its own
    // method.
    @Override
    public abstract void injectActivity(MissingPartsActivity activity);

    @Override
    public abstract void injectActivity(SubscriptionPaymentOptionsActivity activity);

    @Override
    public abstract void injectActivity(SeeAllCardsActivity activity);

    @Override
    public abstract void injectActivity(SubscriptionCancellationActivity activity);

    @Override
    public abstract void injectActivity(ArtisanSearchActivity activity);

    @Override
    public abstract void injectTaxiCheckoutActivity(TaxiCheckoutActivity activity);

    @Override
    public abstract void inject(WaterTipPaymentActivity activity);

    @Override
    public abstract void injectFoodPaymentOptionsActivity(FoodPaymentOptionsActivity activity);

    @Override
    public abstract void injectNotificationPermissionNewActivity(NotificationPermissionNewActivity activity);

    @Override
    public abstract void injectInvoiceCountryPopUpActivity(InvoiceCountryPopUpActivity activity);

    @Override
    public abstract void injectActivity(LoanInterimPaymentActivity activity);

    @Override
    public abstract void inject(MoovOpportunityWalkthroughActivity activity);

    // Fully qualified because OnboardingActivity is already imported from the core onboarding
    // package.
    @Override
    public abstract void injectOnboardingActivity(com.dorvano.moov.onboarding.impl.presentation.OnboardingActivity activity);

    @Override
    public abstract void injectActivity(SecurityFlowActivity activity);

    @Override
    public abstract void inject(ArtisanSelectPromoPopUpActivity activity);

    @Override
    public abstract void inject(FoodMainActivity activity);

    @Override
    public abstract void inject(FoodOrderListActivity activity);

    // ArtisanBasketPopUpActivity is imported from com.dorvano.local.basket.ui.
    @Override
    public abstract void injectArtisanBasketPopUpActivity(ArtisanBasketPopUpActivity activity);

    @Override
    public abstract void injectActivity(SetDefaultAccountActivity activity);

    @Override
    public abstract void injectActivity(BNPLSDKCommunicationActivity activity);

    @Override
    public abstract void inject(GetirTableActivity activity);

    @Override
    public abstract void inject(LocalsOrderListActivity activity);

    @Override
    public abstract void inject(ArtisanTipPaymentActivity activity);

    @Override
    public abstract void injectCommunicationPermissionsActivity(CommunicationPermissionsActivity activity);

    // AccountActivity comes from com.dorvano.finance.gfacc.account.ui.main.
    // AccountManagementActivity in the core package is a separate class.
    @Override
    public abstract void inject(AccountActivity activity);

    @Override
    public abstract void injectDobKycActivity(DobKycActivity activity);

    @Override
    public abstract void injectActivity(CardCreatePasswordActivity activity);

    @Override
    public abstract void injectActivity(ShopListActivity activity);

    // ProfileActivity comes from com.dorvano.finance.gfdashboard.ui.profile.main.activity.
    @Override
    public abstract void injectProfileActivity(ProfileActivity activity);

    @Override
    public abstract void injectActivity(CardActivationActivity activity);

    @Override
    public abstract void inject(DonationPaymentActivity activity);

    // TrackOrderActivity comes from com.dorvano.market.feature.track. TrackOrderDetailActivity in
    // the core package, and the food, artisan and water track activities, each have their own
    // method.
    @Override
    public abstract void inject(TrackOrderActivity activity);

    @Override
    public abstract void inject(LoyaltyListActivity activity);

    @Override
    public abstract void inject(MoovCompleteRegistrationActivity activity);

    @Override
    public abstract void injectActivity(GFBNPLActivity activity);

    @Override
    public abstract void injectMarketReferAFriendActivity(MarketReferAFriendActivity activity);

    @Override
    public abstract void inject(TaxiPaymentOptionsActivity activity);

    @Override
    public abstract void injectActivity(MyDonationsActivity activity);

    @Override
    public abstract void inject(InvoiceOptionsActivity activity);

    @Override
    public abstract void inject(ArtisanWalkthroughActivity activity);

    @Override
    public abstract void injectActivity(WaterProductListActivity activity);

    @Override
    public abstract void injectMoovQRScannerActivity(MoovQRScannerActivity activity);

    @Override
    public abstract void injectActivity(CarboyInfoPopUpActivity activity);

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

  /**
   * Holder for the component definitions. It declares no fields or methods of its own, and its
   * nested component classes are static, so none of them needs an instance of this class. The nested
   * classes are abstract because Dagger supplies the bodies of their abstract methods. A method
   * given a body here would no longer be a component method.
   */

  @Subcomponent(
      modules = {
          AccountApplicationSuccessViewModel_HiltModules.KeyModule.class,
          AccountCalculationViewModel_HiltModules.KeyModule.class,
          com.dorvano.finance.gfloans.prensentation.simulation.accounts.AccountCalculationViewModel_HiltModules.KeyModule.class,
          AccountClosureViewModel_HiltModules.KeyModule.class,
          AccountConnectionTypeViewModel_HiltModules.KeyModule.class,
          AccountCreateInfoViewModel_HiltModules.KeyModule.class,
          AccountCreateSuccessViewModel_HiltModules.KeyModule.class,
          AccountCreateViewModel_HiltModules.KeyModule.class,
          AccountCreationViewModel_HiltModules.KeyModule.class,
          AccountDashboardViewModel_HiltModules.KeyModule.class,
          AccountDetailViewModel_HiltModules.KeyModule.class,
          AccountIncomeInfoViewModel_HiltModules.KeyModule.class,
          AccountInterestDetailViewModel_HiltModules.KeyModule.class,
          AccountKolasListInformationViewModel_HiltModules.KeyModule.class,
          AccountKolasListViewModel_HiltModules.KeyModule.class,
          AccountManagementViewModel_HiltModules.KeyModule.class,
          AccountModule.class,
          AccountRenameViewModel_HiltModules.KeyModule.class,
          AccountSelectionViewModel_HiltModules.KeyModule.class,
          AccountSettingsViewModel_HiltModules.KeyModule.class,
          AccountSuccessViewModel_HiltModules.KeyModule.class,
          AccountTransactionDetailViewModel_HiltModules.KeyModule.class,
          AccountTransactionFilterListViewModel_HiltModules.KeyModule.class,
          AccountTransactionFilterViewModel_HiltModules.KeyModule.class,
          AccountUpdateViewModel_HiltModules.KeyModule.class,
          AccountsApiModule.class,
          ActiveAccountApplicationViewModel_HiltModules.KeyModule.class,
          ActiveApplicationViewModel_HiltModules.KeyModule.class,
          ActiveCreditCardApplicationViewModel_HiltModules.KeyModule.class,
          ActiveCustomerViewModel_HiltModules.KeyModule.class,
          ActiveLoanApplicationViewModel_HiltModules.KeyModule.class,
          ActiveOrdersViewModel_HiltModules.KeyModule.class,
          ActivityRetainedModule.class,
          com.dorvano.moov.profile.impl.di.ActivityRetainedModule.class,
          AddEMailViewModel_HiltModules.KeyModule.class,
          AddressApiModule.class,
          AddressListViewModel_HiltModules.KeyModule.class,
          AddressPageViewModel_HiltModules.KeyModule.class,
          AddressSelectionBottomSheetViewModel_HiltModules.KeyModule.class,
          AgreementViewModel_HiltModules.KeyModule.class,
          AnnouncementViewModel_HiltModules.KeyModule.class,
          ApplicableProductsViewModel_HiltModules.KeyModule.class,
          ApplicationCompleteViewModel_HiltModules.KeyModule.class,
          ArtisanCreateReturnRequestCreateViewModel_HiltModules.KeyModule.class,
          ArtisanCreateReturnRequestResultViewModel_HiltModules.KeyModule.class,
          ArtisanCreateReturnRequestSummaryViewModel_HiltModules.KeyModule.class,
          ArtisanFilterAndSortingViewModel_HiltModules.KeyModule.class,
          ArtisanOrderListViewModel_HiltModules.KeyModule.class,
          ArtisanProductBottomSheetActivityViewModel_HiltModules.KeyModule.class,
          ArtisanProductBottomSheetViewModel_HiltModules.KeyModule.class,
          ArtisanProductDetailViewModel_HiltModules.KeyModule.class,
          ArtisanProductViewModel_HiltModules.KeyModule.class,
          ArtisanPromoShopDetailViewModel_HiltModules.KeyModule.class,
          ArtisanPromoShopListFragmentViewModel_HiltModules.KeyModule.class,
          ArtisanRateViewModel_HiltModules.KeyModule.class,
          ArtisanRetailProductViewModel_HiltModules.KeyModule.class,
          ArtisanReturnDetailViewModel_HiltModules.KeyModule.class,
          ArtisanReturnViewModel_HiltModules.KeyModule.class,
          ArtisanSearchFragmentViewModel_HiltModules.KeyModule.class,
          ArtisanSearchTabViewModel_HiltModules.KeyModule.class,
          ArtisanSearchViewModel_HiltModules.KeyModule.class,
          ArtisanShopViewModel_HiltModules.KeyModule.class,
          ArtisanWalkthroughViewModel_HiltModules.KeyModule.class,
          AuthApiModule.class,
          BNPLActivityModule.class,
          BNPLApiModule.class,
          BNPLClosureViewModel_HiltModules.KeyModule.class,
          BNPLCollectionPreferenceViewModel_HiltModules.KeyModule.class,
          BNPLDetailViewModel_HiltModules.KeyModule.class,
          BNPLDigitalStatementViewModel_HiltModules.KeyModule.class,
          BNPLDocumentSignViewModel_HiltModules.KeyModule.class,
          BNPLDocumentViewModel_HiltModules.KeyModule.class,
          BNPLInputViewModel_HiltModules.KeyModule.class,
          BNPLKvkkViewModel_HiltModules.KeyModule.class,
          BNPLLimitCheckViewModel_HiltModules.KeyModule.class,
          BNPLLimitUpdateViewModel_HiltModules.KeyModule.class,
          BNPLLoginViewModel_HiltModules.KeyModule.class,
          BNPLMasakViewModel_HiltModules.KeyModule.class,
          BNPLModule.class,
          BNPLPaymentViewModel_HiltModules.KeyModule.class,
          BNPLPreApprovalViewModel_HiltModules.KeyModule.class,
          BNPLProvisionViewModel_HiltModules.KeyModule.class,
          BNPLSDKCommunicationViewModel_HiltModules.KeyModule.class,
          BNPLSettingsViewModel_HiltModules.KeyModule.class,
          BNPLSharedViewModel_HiltModules.KeyModule.class,
          BNPLStatementDateChangeViewModel_HiltModules.KeyModule.class,
          BNPLSuccessViewModel_HiltModules.KeyModule.class,
          BankContainerActivityRetainedModule.class,
          BannerViewModel_HiltModules.KeyModule.class,
          BasketDetailViewModel_HiltModules.KeyModule.class,
          BasketViewModel_HiltModules.KeyModule.class,
          BillPayDeptInquiryViewModel_HiltModules.KeyModule.class,
          BillPayInitViewModel_HiltModules.KeyModule.class,
          BottomSheetsViewModel_HiltModules.KeyModule.class,
          CalculationViewModel_HiltModules.KeyModule.class,
          CampaignDetailViewModel_HiltModules.KeyModule.class,
          com.dorvano.moov.campaign.impl.presentation.CampaignDetailViewModel_HiltModules.KeyModule.class,
          CampaignKvkkViewModel_HiltModules.KeyModule.class,
          CampaignListViewModel_HiltModules.KeyModule.class,
          CampaignMemberDetailViewModel_HiltModules.KeyModule.class,
          CampaignMemberViewModel_HiltModules.KeyModule.class,
          CampaignModule.class,
          CampaignSelectionViewModel_HiltModules.KeyModule.class,
          CampaignViewModel_HiltModules.KeyModule.class,
          com.dorvano.moov.campaign.impl.presentation.CampaignViewModel_HiltModules.KeyModule.class,
          CarboyBpaInfoViewModel_HiltModules.KeyModule.class,
          CardAccountCheckViewModel_HiltModules.KeyModule.class,
          CardActivationViewModel_HiltModules.KeyModule.class,
          CardApplicationAddAddressViewModel_HiltModules.KeyModule.class,
          CardApplicationAddressInfoViewModel_HiltModules.KeyModule.class,
          CardApplicationAgreementViewModel_HiltModules.KeyModule.class,
          CardApplicationCourierStatusViewModel_HiltModules.KeyModule.class,
          CardClosingViewModel_HiltModules.KeyModule.class,
          CardCreatePasswordViewModel_HiltModules.KeyModule.class,
          CardDebtAutoPaymentViewModel_HiltModules.KeyModule.class,
          CardDeptPaymentViewModel_HiltModules.KeyModule.class,
          CardSettingsViewModel_HiltModules.KeyModule.class,
          CardsApiModule.class,
          CardsCreditCardApplicationViewModel_HiltModules.KeyModule.class,
          CardsMasterPassViewModel_HiltModules.KeyModule.class,
          CardsModule.class,
          CashAdvanceDetailViewModel_HiltModules.KeyModule.class,
          CashAdvanceEarlyReleaseViewModel_HiltModules.KeyModule.class,
          CashAdvanceMasakViewModel_HiltModules.KeyModule.class,
          CashAdvancePaymentPlanViewModel_HiltModules.KeyModule.class,
          CashAdvanceSharedViewModel_HiltModules.KeyModule.class,
          CashAdvanceViewModel_HiltModules.KeyModule.class,
          CategoryDetailViewModel_HiltModules.KeyModule.class,
          CategoryViewModel_HiltModules.KeyModule.class,
          ChangeStatementDateViewModel_HiltModules.KeyModule.class,
          ChatBotViewModel_HiltModules.KeyModule.class,
          ChatbotBottomSheetViewModel_HiltModules.KeyModule.class,
          CheckoutWalkViewModel_HiltModules.KeyModule.class,
          CommonApiModule.class,
          CommunicationAnnouncementDetailViewModel_HiltModules.KeyModule.class,
          CommunicationNotificationCenterViewModel_HiltModules.KeyModule.class,
          CommunicationPermissionsViewModel_HiltModules.KeyModule.class,
          CommunicationPreferencesViewModel_HiltModules.KeyModule.class,
          CommunicationViewModel_HiltModules.KeyModule.class,
          ConfirmationApiModule.class,
          ContactUsFormViewModel_HiltModules.KeyModule.class,
          ContactUsMenuViewModel_HiltModules.KeyModule.class,
          ContactUsSuccessViewModel_HiltModules.KeyModule.class,
          CountryListViewModel_HiltModules.KeyModule.class,
          CourierStatusViewModel_HiltModules.KeyModule.class,
          CreditCardApplicationAgreementsViewModel_HiltModules.KeyModule.class,
          CreditCardApplicationCardSettingViewModel_HiltModules.KeyModule.class,
          CreditCardConfirmationViewModel_HiltModules.KeyModule.class,
          CreditCardLimitViewModel_HiltModules.KeyModule.class,
          CreditCardPaymentProcessViewModel_HiltModules.KeyModule.class,
          CreditCardPaymentViewModel_HiltModules.KeyModule.class,
          CreditCardSettingsViewModel_HiltModules.KeyModule.class,
          CryptoInitViewModel_HiltModules.KeyModule.class,
          CustomerDocumentSignerViewModel_HiltModules.KeyModule.class,
          CustomerSupportViewModel_HiltModules.KeyModule.class,
          DOBDocumentReaderViewModel_HiltModules.KeyModule.class,
          DOBVerifyOtpViewModel_HiltModules.KeyModule.class,
          DailySimulationViewModel_HiltModules.KeyModule.class,
          DashboardAccountSelectionViewModel_HiltModules.KeyModule.class,
          DashboardApiModule.class,
          DataManagementViewModel_HiltModules.KeyModule.class,
          DebitCardApplicationActivityViewModel_HiltModules.KeyModule.class,
          DebitCardApplicationCardAgreementViewModel_HiltModules.KeyModule.class,
          DebitCardApplicationSettingsViewModel_HiltModules.KeyModule.class,
          DebitCardApplicationViewModel_HiltModules.KeyModule.class,
          DeletedAccountViewModel_HiltModules.KeyModule.class,
          DeliveryTimeInfoViewModel_HiltModules.KeyModule.class,
          DeliveryTimeSelectionViewModel_HiltModules.KeyModule.class,
          DigitalOnboardingApiModule.class,
          DigitalOnboardingRepositoryModule.class,
          DigitalOnboardingViewModel_HiltModules.KeyModule.class,
          DigitalPassbookViewModel_HiltModules.KeyModule.class,
          DigitalSlipViewModel_HiltModules.KeyModule.class,
          DigitalStatementViewModel_HiltModules.KeyModule.class,
          DobAddressInfoViewModel_HiltModules.KeyModule.class,
          DobBNPLViewModel_HiltModules.KeyModule.class,
          DobBiometricPermissionViewModel_HiltModules.KeyModule.class,
          DobFaceViewModel_HiltModules.KeyModule.class,
          DobKycModule.class,
          DobKycViewModel_HiltModules.KeyModule.class,
          DobNfcViewModel_HiltModules.KeyModule.class,
          DobOcrViewModel_HiltModules.KeyModule.class,
          DobProductsViewModel_HiltModules.KeyModule.class,
          DobVideoAgentViewModel_HiltModules.KeyModule.class,
          DobVideoCallResultViewModel_HiltModules.KeyModule.class,
          DonationLandingViewModel_HiltModules.KeyModule.class,
          DonationSuccessViewModel_HiltModules.KeyModule.class,
          DynamicCardViewModel_HiltModules.KeyModule.class,
          EmailVerificationMailOtpViewModel_HiltModules.KeyModule.class,
          EmailVerificationSendCodeViewModel_HiltModules.KeyModule.class,
          ExchangeViewModel_HiltModules.KeyModule.class,
          FXApiModule.class,
          FXSuccessViewModel_HiltModules.KeyModule.class,
          FastScreenViewModel_HiltModules.KeyModule.class,
          FavoriteProductsViewModel_HiltModules.KeyModule.class,
          FavoriteRestaurantViewModel_HiltModules.KeyModule.class,
          FilterAndSortViewModel_HiltModules.KeyModule.class,
          FilteredReceiverViewModel_HiltModules.KeyModule.class,
          FinanceBottomSheetViewModel_HiltModules.KeyModule.class,
          FlowSmsOtpViewModel_HiltModules.KeyModule.class,
          FoodCampaignDetailViewModel_HiltModules.KeyModule.class,
          FoodCampaignViewModel_HiltModules.KeyModule.class,
          FoodCriteriaViewModel_HiltModules.KeyModule.class,
          FoodHomeTabViewModel_HiltModules.KeyModule.class,
          FoodInvoiceViewModel_HiltModules.KeyModule.class,
          FoodMainViewModel_HiltModules.KeyModule.class,
          FoodOrderDetailViewModel_HiltModules.KeyModule.class,
          FoodOrderListViewModel_HiltModules.KeyModule.class,
          FoodPaymentOtpViewModel_HiltModules.KeyModule.class,
          FoodProductDetailViewModel_HiltModules.KeyModule.class,
          FoodPromoListViewModel_HiltModules.KeyModule.class,
          FoodRateOrderViewModel_HiltModules.KeyModule.class,
          FoodSearchTabViewModel_HiltModules.KeyModule.class,
          FoodSelectPromoViewModel_HiltModules.KeyModule.class,
          FoodTrackOrderViewModel_HiltModules.KeyModule.class,
          FreshProductPickerBottomSheetViewModel_HiltModules.KeyModule.class,
          GAWebViewViewModel_HiltModules.KeyModule.class,
          GFAddAddressWithMapViewModel_HiltModules.KeyModule.class,
          GFAddressInfoViewModel_HiltModules.KeyModule.class,
          GFAddressListViewModel_HiltModules.KeyModule.class,
          GFBNPLViewModel_HiltModules.KeyModule.class,
          GFDashboardActivityViewModel_HiltModules.KeyModule.class,
          GFRouteDecisionViewModel_HiltModules.KeyModule.class,
          GFSplashViewModel_HiltModules.KeyModule.class,
          GenericAddressInfoApiModule.class,
          GenericWithCardPinViewModel_HiltModules.KeyModule.class,
          GenericWithGFPasswordViewModel_HiltModules.KeyModule.class,
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          GetirFinanceTransferProcessViewModel_HiltModules.KeyModule.class,
          GetirFinanceTransferViewModel_HiltModules.KeyModule.class,
          GetirMoneyDashboardViewModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          HiltWrapper_ActivityRetainedModule.class,
          HiltWrapper_SavedStateHandleModule.class,
          HubDashboardViewModel_HiltModules.KeyModule.class,
          IbanProcessViewModel_HiltModules.KeyModule.class,
          IbanViewModel_HiltModules.KeyModule.class,
          IdentityCardCaptureViewModel_HiltModules.KeyModule.class,
          IdentityInformationViewModel_HiltModules.KeyModule.class,
          InadequateLimitViewModel_HiltModules.KeyModule.class,
          IncomeViewModel_HiltModules.KeyModule.class,
          InstallmentsAndDeferrableActionBottomSheetViewModel_HiltModules.KeyModule.class,
          InstallmentsAndDeferrableListBottomSheetViewModel_HiltModules.KeyModule.class,
          InstructionDetailViewModel_HiltModules.KeyModule.class,
          InstructionNicknameViewModel_HiltModules.KeyModule.class,
          InstructionPaymentToolViewModel_HiltModules.KeyModule.class,
          InstructionsDetailViewModel_HiltModules.KeyModule.class,
          InstructionsViewModel_HiltModules.KeyModule.class,
          InterestRateAndLimitViewModel_HiltModules.KeyModule.class,
          InterruptionViewModel_HiltModules.KeyModule.class,
          InvoiceAddViewModel_HiltModules.KeyModule.class,
          InvoiceCountryPopUpViewModel_HiltModules.KeyModule.class,
          InvoiceListViewModel_HiltModules.KeyModule.class,
          InvoiceOptionsViewModel_HiltModules.KeyModule.class,
          KYCFailViewModel_HiltModules.KeyModule.class,
          KmhApiModule.class,
          KmhApplicationMasakViewModel_HiltModules.KeyModule.class,
          KmhClosureViewModel_HiltModules.KeyModule.class,
          KmhDetailViewModel_HiltModules.KeyModule.class,
          KmhDigitalStatementViewModel_HiltModules.KeyModule.class,
          KmhDocumentSignViewModel_HiltModules.KeyModule.class,
          KmhDocumentViewModel_HiltModules.KeyModule.class,
          KmhInputViewModel_HiltModules.KeyModule.class,
          KmhKvkkViewModel_HiltModules.KeyModule.class,
          KmhLimitCheckViewModel_HiltModules.KeyModule.class,
          KmhLimitUpdateViewModel_HiltModules.KeyModule.class,
          KmhModule.class,
          KmhPreApprovalViewModel_HiltModules.KeyModule.class,
          KmhSettingsViewModel_HiltModules.KeyModule.class,
          KmhStatementDateChangeViewModel_HiltModules.KeyModule.class,
          KmhSuccessViewModel_HiltModules.KeyModule.class,
          KolasProcessViewModel_HiltModules.KeyModule.class,
          KolasViewModel_HiltModules.KeyModule.class,
          KycDashboardApiModule.class,
          LegacyApiModule.class,
          LimitPreferencesSmsOtpViewModel_HiltModules.KeyModule.class,
          LimitPreferencesViewModel_HiltModules.KeyModule.class,
          LoanApiModule.class,
          LoanApplicationDeniedViewModel_HiltModules.KeyModule.class,
          LoanApplicationSuccessViewModel_HiltModules.KeyModule.class,
          LoanApplicationUpdateViewModel_HiltModules.KeyModule.class,
          LoanApplicationViewModel_HiltModules.KeyModule.class,
          LoanClosureViewModel_HiltModules.KeyModule.class,
          LoanDetailsViewModel_HiltModules.KeyModule.class,
          LoanDocumentsViewModel_HiltModules.KeyModule.class,
          LoanExecuteClosureViewModel_HiltModules.KeyModule.class,
          LoanExecuteInstallmentViewModel_HiltModules.KeyModule.class,
          LoanExecuteInsuranceViewModel_HiltModules.KeyModule.class,
          LoanExecuteInterimViewModel_HiltModules.KeyModule.class,
          LoanExecuteSuccessViewModel_HiltModules.KeyModule.class,
          LoanInstallmentViewModel_HiltModules.KeyModule.class,
          LoanInsuranceDetailViewModel_HiltModules.KeyModule.class,
          LoanInsuranceDocumentViewModel_HiltModules.KeyModule.class,
          LoanInsuranceSignDocumentViewModel_HiltModules.KeyModule.class,
          LoanInterimDocumentsViewModel_HiltModules.KeyModule.class,
          LoanInterimPaymentPlanDetailViewModel_HiltModules.KeyModule.class,
          LoanInterimPaymentViewModel_HiltModules.KeyModule.class,
          LoanLimitViewModel_HiltModules.KeyModule.class,
          LoanListViewModel_HiltModules.KeyModule.class,
          LoanMasakViewModel_HiltModules.KeyModule.class,
          LoanPaymentPlanViewModel_HiltModules.KeyModule.class,
          LoanSimulationApiModule.class,
          LoanSimulationViewModel_HiltModules.KeyModule.class,
          LocalsPromoCategoryListViewModel_HiltModules.KeyModule.class,
          LocalsPromoItemsViewModel_HiltModules.KeyModule.class,
          LocationPickerViewModel_HiltModules.KeyModule.class,
          LoginBiometricPermissionViewModel_HiltModules.KeyModule.class,
          LoginFaceViewModel_HiltModules.KeyModule.class,
          LoginKycModule.class,
          LoginKycViewModel_HiltModules.KeyModule.class,
          LoginNfcViewModel_HiltModules.KeyModule.class,
          LoginOcrViewModel_HiltModules.KeyModule.class,
          LoginOptionsViewModel_HiltModules.KeyModule.class,
          LoginPreferencesViewModel_HiltModules.KeyModule.class,
          LoginVideoAgentViewModel_HiltModules.KeyModule.class,
          LoginVideoResultViewModel_HiltModules.KeyModule.class,
          LostStolenViewModel_HiltModules.KeyModule.class,
          LotteryInitViewModel_HiltModules.KeyModule.class,
          LoyaltyDetailViewModel_HiltModules.KeyModule.class,
          LoyaltyListViewModel_HiltModules.KeyModule.class,
          MainDashboardViewModel_HiltModules.KeyModule.class,
          MapFilterSharedViewModel_HiltModules.KeyModule.class,
          MarketCheckoutViewModel_HiltModules.KeyModule.class,
          MarketFilterAndSortViewModel_HiltModules.KeyModule.class,
          MarketHomeTabViewModel_HiltModules.KeyModule.class,
          MarketLpSelectionViewModel_HiltModules.KeyModule.class,
          MarketPaymentOptionsViewModel_HiltModules.KeyModule.class,
          MarketingConsentViewModel_HiltModules.KeyModule.class,
          MasakApiModule.class,
          MasakViewModel_HiltModules.KeyModule.class,
          MissingPartsAddAddressPageViewModel_HiltModules.KeyModule.class,
          MissingPartsIdentityCardCaptureViewModel_HiltModules.KeyModule.class,
          MixAndMatchBottomSheetViewModel_HiltModules.KeyModule.class,
          MixAndMatchProductListingViewModel_HiltModules.KeyModule.class,
          MobileVerifyViewModel_HiltModules.KeyModule.class,
          MoneyTransferCommonModule.class,
          MoovCleanRateViewModel_HiltModules.KeyModule.class,
          MoovCompleteRegistrationViewModel_HiltModules.KeyModule.class,
          MoovHomeSharedViewModel_HiltModules.KeyModule.class,
          MoovHomeViewModel_HiltModules.KeyModule.class,
          MoovLicenceInfoUpdateViewModel_HiltModules.KeyModule.class,
          MoovLiveSupportViewModel_HiltModules.KeyModule.class,
          MoovMembershipInfoViewModel_HiltModules.KeyModule.class,
          MoovOpenDoorViewModel_HiltModules.KeyModule.class,
          MoovOpportunityWalkthroughViewModel_HiltModules.KeyModule.class,
          MoovPreRentControlViewModel_HiltModules.KeyModule.class,
          MoovProfileConsumerModule.class,
          MoovProfileTabViewModel_HiltModules.KeyModule.class,
          MoovQRScannerViewModel_HiltModules.KeyModule.class,
          MoovRateViewModel_HiltModules.KeyModule.class,
          MoovReferAFriendViewModel_HiltModules.KeyModule.class,
          MoovRentCancelViewModel_HiltModules.KeyModule.class,
          MoovRentFinishControlCameraViewModel_HiltModules.KeyModule.class,
          MoovRentFinishControlListViewModel_HiltModules.KeyModule.class,
          MoovRentFinishControlViewModel_HiltModules.KeyModule.class,
          MoovRentFinishLoadingLogoutViewModel_HiltModules.KeyModule.class,
          MoovRentFinishLoadingViewModel_HiltModules.KeyModule.class,
          MoovRentHistorySharedViewModel_HiltModules.KeyModule.class,
          MoovReportDamageViewModel_HiltModules.KeyModule.class,
          MoovRouteWithAddressViewModel_HiltModules.KeyModule.class,
          MoovRouteWithLocationViewModel_HiltModules.KeyModule.class,
          MoovSplashViewModel_HiltModules.KeyModule.class,
          MoovTakeVehicleDamagePhotoViewModel_HiltModules.KeyModule.class,
          MoovTutorialViewModel_HiltModules.KeyModule.class,
          MoovUpdateLicenceCameraViewModel_HiltModules.KeyModule.class,
          MoovVideoRecordViewModel_HiltModules.KeyModule.class,
          MoovVideoVerificationViewModel_HiltModules.KeyModule.class,
          MoovWhereToGoViewModel_HiltModules.KeyModule.class,
          MoveBasketBottomSheetViewModel_HiltModules.KeyModule.class,
          MtvDeptInquiryViewModel_HiltModules.KeyModule.class,
          MtvInitViewModel_HiltModules.KeyModule.class,
          MyCardsViewModel_HiltModules.KeyModule.class,
          MyDonationsViewModel_HiltModules.KeyModule.class,
          MyEmailAddressesViewModel_HiltModules.KeyModule.class,
          NeYesemViewModel_HiltModules.KeyModule.class,
          NearestAtmMapSharedViewModel_HiltModules.KeyModule.class,
          NearestBranchMapSharedViewModel_HiltModules.KeyModule.class,
          NfcRequireViewModel_HiltModules.KeyModule.class,
          NotificationListSharedViewModel_HiltModules.KeyModule.class,
          NotificationPermissionViewModel_HiltModules.KeyModule.class,
          NotificationPreferencesViewModel_HiltModules.KeyModule.class,
          OldNewPhoneNumberViewModel_HiltModules.KeyModule.class,
          OnboardingOtpViewModel_HiltModules.KeyModule.class,
          OnboardingViewModel_HiltModules.KeyModule.class,
          com.dorvano.moov.onboarding.impl.presentation.OnboardingViewModel_HiltModules.KeyModule.class,
          OrderListViewModel_HiltModules.KeyModule.class,
          OrderSuccessMiniBannerViewModel_HiltModules.KeyModule.class,
          OrderSuccessViewModel_HiltModules.KeyModule.class,
          OtpRequireViewModel_HiltModules.KeyModule.class,
          PassbookDateSelectionViewModel_HiltModules.KeyModule.class,
          PasswordSettingViewModel_HiltModules.KeyModule.class,
          PaymentDashboardCategoryViewModel_HiltModules.KeyModule.class,
          PaymentDashboardViewModel_HiltModules.KeyModule.class,
          PaymentDetailViewModel_HiltModules.KeyModule.class,
          PaymentSubmenuViewModel_HiltModules.KeyModule.class,
          PaymentSuccessScreenViewModel_HiltModules.KeyModule.class,
          PaymentsModule.class,
          PermissionPreferencesViewModel_HiltModules.KeyModule.class,
          PersonalInformationViewModel_HiltModules.KeyModule.class,
          PhoneLoginViewModel_HiltModules.KeyModule.class,
          PickersViewModel_HiltModules.KeyModule.class,
          PinChangeViewModel_HiltModules.KeyModule.class,
          PinDefineViewModel_HiltModules.KeyModule.class,
          PinExpireViewModel_HiltModules.KeyModule.class,
          PinForgotCheckCardExistViewModel_HiltModules.KeyModule.class,
          PinForgotViewModel_HiltModules.KeyModule.class,
          PinRequireViewModel_HiltModules.KeyModule.class,
          PreMasakViewModel_HiltModules.KeyModule.class,
          PreviousTripReportIssueViewModel_HiltModules.KeyModule.class,
          ProductAccountViewModel_HiltModules.KeyModule.class,
          ProductAndServiceFeeViewModel_HiltModules.KeyModule.class,
          ProductDetailViewModel_HiltModules.KeyModule.class,
          com.dorvano.market.feature.productdetail.ProductDetailViewModel_HiltModules.KeyModule.class,
          ProductListViewModel_HiltModules.KeyModule.class,
          ProfileAboutUsDetailViewModel_HiltModules.KeyModule.class,
          ProfileAboutUsViewModel_HiltModules.KeyModule.class,
          com.dorvano.finance.gfdashboard.di.ProfileApiModule.class,
          ProfileCardSettingsViewModel_HiltModules.KeyModule.class,
          ProfileDocumentDetailViewModel_HiltModules.KeyModule.class,
          ProfileDocumentsViewModel_HiltModules.KeyModule.class,
          ProfileExternalAccountsViewModel_HiltModules.KeyModule.class,
          ProfileMoneyTransferHourUpdateViewModel_HiltModules.KeyModule.class,
          ProfilePaymentOptionsViewModel_HiltModules.KeyModule.class,
          ProfileSecuritySettingsViewModel_HiltModules.KeyModule.class,
          ProfileSettingsViewModel_HiltModules.KeyModule.class,
          ProfileSupportDetailViewModel_HiltModules.KeyModule.class,
          ProfileSupportListViewModel_HiltModules.KeyModule.class,
          ProfileTabViewModel_HiltModules.KeyModule.class,
          PromoCategoryListViewModel_HiltModules.KeyModule.class,
          PromoProductListViewModel_HiltModules.KeyModule.class,
          PromoShopListViewModel_HiltModules.KeyModule.class,
          PromoWalkthroughViewModel_HiltModules.KeyModule.class,
          QRCameraPermissionViewModel_HiltModules.KeyModule.class,
          QRPaymentConfirmationViewModel_HiltModules.KeyModule.class,
          QRPaymentScanningViewModel_HiltModules.KeyModule.class,
          QRPermissionViewModel_HiltModules.KeyModule.class,
          QRScanningViewModel_HiltModules.KeyModule.class,
          QRSharingViewModel_HiltModules.KeyModule.class,
          QRWithdrawalViewModel_HiltModules.KeyModule.class,
          RateOrderViewModel_HiltModules.KeyModule.class,
          RatesOverviewViewModel_HiltModules.KeyModule.class,
          RatesViewModel_HiltModules.KeyModule.class,
          ReadyBasketViewModel_HiltModules.KeyModule.class,
          ReceiptViewModel_HiltModules.KeyModule.class,
          RecipeDetailViewModel_HiltModules.KeyModule.class,
          RecommendedRestaurantsViewModel_HiltModules.KeyModule.class,
          RegisterOnboardingViewModel_HiltModules.KeyModule.class,
          RegisteredBillDetailViewModel_HiltModules.KeyModule.class,
          RegisteredBillNicknameViewModel_HiltModules.KeyModule.class,
          RegisteredLoginViewModel_HiltModules.KeyModule.class,
          RegisteredReceiverChangeViewModel_HiltModules.KeyModule.class,
          RegisteredReceiverDetailViewModel_HiltModules.KeyModule.class,
          RegisteredReceiverMergeSeparateViewModel_HiltModules.KeyModule.class,
          RenewViewModel_HiltModules.KeyModule.class,
          ReorderViewModel_HiltModules.KeyModule.class,
          RestaurantDetailAboutViewModel_HiltModules.KeyModule.class,
          RestaurantDetailMenuViewModel_HiltModules.KeyModule.class,
          RestaurantDetailReviewViewModel_HiltModules.KeyModule.class,
          RestaurantListViewModel_HiltModules.KeyModule.class,
          RestaurantMenuViewModel_HiltModules.KeyModule.class,
          RoundedBannerViewModel_HiltModules.KeyModule.class,
          SealNfcRequireViewModel_HiltModules.KeyModule.class,
          SearchApiModule.class,
          SearchTabViewModel_HiltModules.KeyModule.class,
          SecurityFlowCardPinVerifyViewModel_HiltModules.KeyModule.class,
          SecurityFlowViewModel_HiltModules.KeyModule.class,
          SeeAllCardsViewModel_HiltModules.KeyModule.class,
          SetDefaultAccountViewModel_HiltModules.KeyModule.class,
          ShelfProductListViewModel_HiltModules.KeyModule.class,
          SimCardUnblockUserInfoViewModel_HiltModules.KeyModule.class,
          SpecialOffersScreenViewModel_HiltModules.KeyModule.class,
          com.dorvano.finance.getirfinance.di.SplashModule.class,
          StarProductsBottomSheetViewModel_HiltModules.KeyModule.class,
          SubscriptionCancellationViewModel_HiltModules.KeyModule.class,
          SubscriptionInvoicesViewModel_HiltModules.KeyModule.class,
          SubscriptionRenewViewModel_HiltModules.KeyModule.class,
          SwiftProcessViewModel_HiltModules.KeyModule.class,
          SwiftViewModel_HiltModules.KeyModule.class,
          TDCustomMaturitySelectionViewModel_HiltModules.KeyModule.class,
          TDSimulationViewModel_HiltModules.KeyModule.class,
          TaxInitViewModel_HiltModules.KeyModule.class,
          TaxProcessViewModel_HiltModules.KeyModule.class,
          TaxiAddressSelectionSharedViewModel_HiltModules.KeyModule.class,
          TaxiCampaignViewModel_HiltModules.KeyModule.class,
          TaxiChatViewModel_HiltModules.KeyModule.class,
          TaxiFastAddressesViewModel_HiltModules.KeyModule.class,
          TaxiHomeSharedViewModel_HiltModules.KeyModule.class,
          TaxiOTPViewModel_HiltModules.KeyModule.class,
          TaxiOnboardingSharedViewModel_HiltModules.KeyModule.class,
          TaxiPreviousTripHistorySharedViewModel_HiltModules.KeyModule.class,
          TaxiPreviousTripHistoryTripDetailViewModel_HiltModules.KeyModule.class,
          TaxiPreviousTripListViewModel_HiltModules.KeyModule.class,
          TaxiProfilePreferencesViewModel_HiltModules.KeyModule.class,
          TaxiRateViewModel_HiltModules.KeyModule.class,
          TaxiSearchingSharedViewModel_HiltModules.KeyModule.class,
          TaxiSplashViewModel_HiltModules.KeyModule.class,
          TaxiUserAgreementViewModel_HiltModules.KeyModule.class,
          ThirdPartyCourierViewModel_HiltModules.KeyModule.class,
          ThreeDotCardsViewModel_HiltModules.KeyModule.class,
          TicketWebViewModel_HiltModules.KeyModule.class,
          TimeDepositAgreementsViewModel_HiltModules.KeyModule.class,
          TimeDepositCurrencySelectionViewModel_HiltModules.KeyModule.class,
          TimeDepositInputViewModel_HiltModules.KeyModule.class,
          TimeDepositMaturityOptionsViewModel_HiltModules.KeyModule.class,
          TraceMetricsViewModel_HiltModules.KeyModule.class,
          TrackOrderDetailViewmodel_HiltModules.KeyModule.class,
          TrackOrderNoteViewModel_HiltModules.KeyModule.class,
          TrackOrderViewModel_HiltModules.KeyModule.class,
          TrackingAddressUpdateAddressInfoViewModel_HiltModules.KeyModule.class,
          TrackingAddressUpdateSendCodeViewModel_HiltModules.KeyModule.class,
          TrackingDashboardNewViewModel_HiltModules.KeyModule.class,
          TrackingDashboardViewModel_HiltModules.KeyModule.class,
          TrackingModule.class,
          TransactionDetailViewModel_HiltModules.KeyModule.class,
          TransactionViewModel_HiltModules.KeyModule.class,
          TransferAndPaymentDeciderViewModel_HiltModules.KeyModule.class,
          TransferApiModule.class,
          TransferDashboardEditViewModel_HiltModules.KeyModule.class,
          TransferDashboardViewModel_HiltModules.KeyModule.class,
          TransferSuccessViewModel_HiltModules.KeyModule.class,
          TripCancelViewModel_HiltModules.KeyModule.class,
          UnRegisteredLoginViewModel_HiltModules.KeyModule.class,
          UnRegisteredSmsOtpViewModel_HiltModules.KeyModule.class,
          UpdateClientInfoViewModel_HiltModules.KeyModule.class,
          UpdatePhoneFlowSmsOtpViewModel_HiltModules.KeyModule.class,
          UpsertInvoiceViewModel_HiltModules.KeyModule.class,
          UserSecurityInfoViewModel_HiltModules.KeyModule.class,
          VehiclesAndPricesViewModel_HiltModules.KeyModule.class,
          VerifyUpdatedPhoneViewModel_HiltModules.KeyModule.class,
          VirementViewModel_HiltModules.KeyModule.class,
          VirtualCreditCardApplicationViewModel_HiltModules.KeyModule.class,
          VirtualCreditCardLimitViewModel_HiltModules.KeyModule.class,
          VirtualDebitCardLimitViewModel_HiltModules.KeyModule.class,
          VirtualPosViewModel_HiltModules.KeyModule.class,
          WaterBasketViewModel_HiltModules.KeyModule.class,
          WaterCarboyInfoViewModel_HiltModules.KeyModule.class,
          WaterOrderDetailViewModel_HiltModules.KeyModule.class,
          WaterPreviousOrdersViewModel_HiltModules.KeyModule.class,
          WaterProductDetailViewModel_HiltModules.KeyModule.class,
          WaterProductListViewModel_HiltModules.KeyModule.class,
          WaterRateOrderViewModel_HiltModules.KeyModule.class,
          WelcomingViewModel_HiltModules.KeyModule.class,
          WorkingStatusViewModel_HiltModules.KeyModule.class
      }
  )
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent, ActivityComponentManager.ActivityComponentBuilderEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent {
    // Provision method. Dagger implements it from whichever module in the list above binds
    // ActivityRetainedLifecycle. If no module binds that type, this method has nothing to return
    // and the graph does not build. Hilt's ActivityRetainedLifecycle lets callers register cleared
    // listeners. Those listeners fire when this retained scope ends for good, not when the
    // activity is recreated for a configuration change.
    @Override
    public abstract ActivityRetainedLifecycle getActivityRetainedLifecycle();

    // Returns the builder for the activity-level child component. That child can inject every
    // binding installed in this component, but this component cannot see bindings installed only
    // in the child. A binding for ActivityComponentBuilder must exist in the graph above, or this
    // method fails the build.
    @Override
    public abstract ActivityComponentBuilder activityComponentBuilder();

    // Builder Dagger uses to create this component. It has one required input, the
    // SavedStateHandleHolder. Every component built from it owns its own set of
    // @ActivityRetainedScoped instances, so two retained components never share those objects.
    @Subcomponent.Builder
    public interface Builder extends ActivityRetainedComponentBuilder {
      /**
       * The declared return type is ActivityRetainedComponent, not ActivityRetainedC. Callers that
       * need the entry-point methods above must cast the result. This succeeds here only because
       * ActivityRetainedC implements both entry-point interfaces. If savedStateHandleHolder was
       * not called first, this throws IllegalStateException.
       */
      @Override
      ActivityRetainedComponent build();

      @Override
      ActivityRetainedComponentBuilder savedStateHandleHolder(@BindsInstance SavedStateHandleHolder savedStateHandleHolder);
    }
  }

  @Subcomponent(
      modules = RemoteMessageModule.class
  )
  @ServiceScoped
  public abstract static class ServiceC implements LocationService_GeneratedInjector, ActiveOrdersSocketService_GeneratedInjector, WaterActiveOrdersSocketService_GeneratedInjector, FoodTrackOrderSocketService_GeneratedInjector, WaterTrackOrderSocketService_GeneratedInjector, UpdateFavoriteService_GeneratedInjector, MessagingService_GeneratedInjector, ArtisanTrackOrderSocketService_GeneratedInjector, ServiceComponent, GeneratedComponent {
    @Override
    public abstract void injectLocationService(LocationService locationService);

    @Override
    public abstract void injectActiveOrdersSocketService(ActiveOrdersSocketService activeOrdersSocketService);

    @Override
    public abstract void injectService(WaterActiveOrdersSocketService waterActiveOrdersSocketService);

    @Override
    public abstract void inject(FoodTrackOrderSocketService foodTrackOrderSocketService);

    @Override
    public abstract void injectService(WaterTrackOrderSocketService waterTrackOrderSocketService);

    /**
     * Only bindings from RemoteMessageModule, the application-level graph or the bound Service
     * reach UpdateFavoriteService. The retained-component modules above are out of reach here.
     */
    @Override
    public abstract void injectService(UpdateFavoriteService updateFavoriteService);

    /**
     * MessagingService is injected from the same single-module graph as the other seven services.
     * A binding it needs that exists only in ActivityRetainedC's modules is not found here and
     * fails the build.
     */
    @Override
    public abstract void injectService(MessagingService messagingService);

    @Override
    public abstract void inject(ArtisanTrackOrderSocketService artisanTrackOrderSocketService);

    @Subcomponent.Builder
    public interface Builder extends ServiceComponentBuilder {
      /**
       * The return type is ServiceComponent, so reaching an inject method requires casting to the
       * matching *_GeneratedInjector interface. That cast works only for interfaces listed in
       * ServiceC's implements clause. If service() was not called first, this throws
       * IllegalStateException.
       */
      @Override
      ServiceComponent build();

      @Override
      ServiceComponentBuilder service(@BindsInstance Service service);
    }
  }

  /**
   * Holder for the application-wide Dagger component. It has no state or behaviour of its own;
   * everything that matters is in the nested SingletonC, which is the root of the binding graph that
   * every activity-retained and service component hangs from.
   */

  @Component(
      modules = {
          ABTestModule.class,
          com.dorvano.finance.gfabtool.impl.di.ABTestModule.class,
          APIModule.class,
          AlertDeliveryModule.class,
          AnalyticsHookModule.class,
          AnalyticsModule.class,
          com.dorvano.finance.gfanalytics.impl.di.AnalyticsModule.class,
          ApplicationContextModule.class,
          ArtisanDataModule.class,
          ArtisanDataSourceModule.class,
          ArtisanNetworkModule.class,
          ArtisanRepositoryModule.class,
          ArtisanResourceModule.class,
          ArtisanWorkerModule.class,
          AuthApiGlobalModule.class,
          BNPLCoreModule.class,
          com.dorvano.payment.bnpl.di.BNPLModule.class,
          BNPLProvidesModule.class,
          BankContainerSingletonModule.class,
          BannersNetworkModule.class,
          BannersProviderModule.class,
          BannersRepositoryModule.class,
          CarboyNetworkModule.class,
          CategoryModule.class,
          ChatBotApiGatewayRepositoryModule.class,
          ChatBotModule.class,
          ChatBotNetworkModule.class,
          CommonServicesNetworkModule.class,
          CommunicationApiModule.class,
          CoreDataStoreModule.class,
          CoreManagerModule.class,
          CoreRepositoryModule.class,
          CoreWorkerModule.class,
          CoroutineScopeModule.class,
          CountryModule.class,
          CryptoModule.class,
          com.dorvano.finance.gfcrypto.impl.CryptoModule.class,
          CustomerSupportApiModule.class,
          DashboardManagerApiModule.class,
          DataModule.class,
          com.dorvano.moov.camera.impl.di.DataModule.class,
          com.dorvano.moov.campaign.impl.di.DataModule.class,
          com.dorvano.moov.checkout.impl.di.DataModule.class,
          com.dorvano.moov.checkout.shared.di.DataModule.class,
          com.dorvano.moov.damage.impl.di.DataModule.class,
          com.dorvano.moov.history.impl.di.DataModule.class,
          com.dorvano.moov.invoice.impl.di.DataModule.class,
          com.dorvano.moov.livesupport.impl.di.DataModule.class,
          com.dorvano.moov.referafriend.impl.di.DataModule.class,
          com.dorvano.moov.rental.impl.di.DataModule.class,
          DispatcherModule.class,
          com.dorvano.getirtaxi.di.DispatcherModule.class,
          DobManagerModule.class,
          DomainModule.class,
          com.dorvano.moov.camera.impl.wiring.DomainModule.class,
          com.dorvano.moov.clean.impl.wiring.DomainModule.class,
          com.dorvano.moov.rental.impl.wiring.DomainModule.class,
          DonationApiModule.class,
          FavoriteProductsSingletonModule.class,
          com.dorvano.moov.campaign.impl.wiring.FeatureModule.class,
          com.dorvano.moov.checkout.impl.wiring.FeatureModule.class,
          com.dorvano.moov.damage.impl.wiring.FeatureModule.class,
          com.dorvano.moov.history.impl.wiring.FeatureModule.class,
          com.dorvano.moov.invoice.impl.wiring.FeatureModule.class,
          com.dorvano.moov.livesupport.impl.di.FeatureModule.class,
          com.dorvano.moov.onboarding.FeatureModule.class,
          com.dorvano.moov.rate.FeatureModule.class,
          com.dorvano.moov.referafriend.impl.di.FeatureModule.class,
          com.dorvano.moov.tutorial.FeatureModule.class,
          com.dorvano.moov.vehiclesandprices.FeatureModule.class,
          com.dorvano.moov.webview.FeatureModule.class,
          FinanceNavigationModule.class,
          FinanceNotificationModule.class,
          FlowTokenModule.class,
          FoodApiModule.class,
          FoodApiProvider.class,
          FoodDataSourceModule.class,
          FoodRepositoryModule.class,
          FoodWorkerModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class,
          GetirDispatcherModule.class,
          GetirResourceModule.class,
          GetirUtilModule.class,
          GoogleOneTapAuthModule.class,
          HiltWrapper_ApiModule.class,
          com.dorvano.feedback.api_impl.di.HiltWrapper_ApiModule.class,
          com.dorvano.table.apiimpl.di.HiltWrapper_ApiModule.class,
          HiltWrapper_BasketModule.class,
          HiltWrapper_BottomSheetsApiModule.class,
          HiltWrapper_BottomSheetsDataModule.class,
          HiltWrapper_BottomSheetsNetworkModule.class,
          HiltWrapper_BottomSheetsUtilityModule.class,
          HiltWrapper_DataModule.class,
          com.dorvano.moov.onboarding.impl.di.HiltWrapper_DataModule.class,
          com.dorvano.moov.profile.impl.di.HiltWrapper_DataModule.class,
          HiltWrapper_DeviceDirectionModule.class,
          HiltWrapper_DispatcherModule.class,
          HiltWrapper_DomainModule.class,
          com.dorvano.feedback.domain_impl.di.HiltWrapper_DomainModule.class,
          com.dorvano.table.domainimpl.di.HiltWrapper_DomainModule.class,
          HiltWrapper_FavouriteModule.class,
          HiltWrapper_FilterAndSortModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          HiltWrapper_LanguageHelperModule.class,
          HiltWrapper_LocationModule.class,
          HiltWrapper_LocationServicesModule.class,
          com.dorvano.locationservices.di.HiltWrapper_LocationServicesModule.class,
          HiltWrapper_LoyaltyModule.class,
          HiltWrapper_NetworkModule.class,
          com.dorvano.moov.checkout.shared.di.HiltWrapper_NetworkModule.class,
          com.dorvano.moov.onboarding.impl.di.HiltWrapper_NetworkModule.class,
          com.dorvano.moov.vehiclesandprices.impl.di.HiltWrapper_NetworkModule.class,
          HiltWrapper_PersistenceModule.class,
          HiltWrapper_ProductDetailApiModule.class,
          HiltWrapper_RateDataModule.class,
          HiltWrapper_RateNetworkModule.class,
          HiltWrapper_RecommendationModule.class,
          HiltWrapper_ResourceHelperModule.class,
          HiltWrapper_RestaurantDetailModule.class,
          HiltWrapper_RestaurantListApiModule.class,
          HiltWrapper_SubscriptionDataModule.class,
          HiltWrapper_SubscriptionNetworkModule.class,
          HiltWrapper_TutorialNetworkModule.class,
          HiltWrapper_VehiclesAndPricesDataModule.class,
          InitModule.class,
          LocalApiModule.class,
          LocalRateOrderDataModule.class,
          LocalsApiProvider.class,
          LocalsPromoModule.class,
          LoggerInterceptorModule.class,
          LoggerModule.class,
          ManagersModule.class,
          com.dorvano.finance.gfcore.impl.di.ManagersModule.class,
          MapKitModule.class,
          MarketABTestModule.class,
          MarketApiModule.class,
          MarketDataSourceModule.class,
          MarketDomainModule.class,
          MarketManagerAPIModule.class,
          MarketManagerModule.class,
          MarketWorkerModule.class,
          MaxiBannerProviderModule.class,
          MessagingServiceModule.class,
          MiniBannerEventsModule.class,
          MockModule.class,
          MoovBridgeModule.class,
          MoovCameraModule.class,
          MoovCampaignHelperModule.class,
          MoovCheckoutEventHelperModule.class,
          MoovCheckoutMainHelperModule.class,
          MoovCleanModule.class,
          MoovCoreConsumerModule.class,
          MoovDamageEventHelperModule.class,
          MoovDamageMainHelperModule.class,
          MoovDataModule.class,
          MoovDevToolsModule.class,
          MoovHelperModule.class,
          MoovHistoryHelperModule.class,
          MoovInvoiceMainHelperModule.class,
          MoovLiveSupportMainHelperModule.class,
          MoovNetworkModule.class,
          MoovOnboardingEventHelperModule.class,
          MoovOnboardingMainHelperModule.class,
          MoovPaymentOptionModule.class,
          MoovProfileModule.class,
          MoovRateEventHelperModule.class,
          MoovRateMainHelperModule.class,
          MoovReferAFriendEventHelperModule.class,
          MoovReferAFriendMainHelperModule.class,
          MoovRentalModule.class,
          MoovTutorialMainHelperModule.class,
          NavigationModule.class,
          NeYesemDataSourceModule.class,
          NeYesemModule.class,
          NeYesemRepositoryModule.class,
          NetworkLoggerModule.class,
          NetworkModule.class,
          com.dorvano.food.restaurantdetail.data.di.NetworkModule.class,
          com.dorvano.local.basket.di.NetworkModule.class,
          com.dorvano.local.orderlist.di.NetworkModule.class,
          com.dorvano.local.rateorder.di.NetworkModule.class,
          com.dorvano.local.returnorder.di.NetworkModule.class,
          com.dorvano.moov.camera.impl.di.NetworkModule.class,
          com.dorvano.moov.campaign.impl.di.NetworkModule.class,
          com.dorvano.moov.clean.impl.di.NetworkModule.class,
          com.dorvano.moov.damage.impl.di.NetworkModule.class,
          com.dorvano.moov.history.impl.di.NetworkModule.class,
          com.dorvano.moov.invoice.impl.di.NetworkModule.class,
          com.dorvano.moov.livesupport.impl.di.NetworkModule.class,
          com.dorvano.moov.profile.impl.di.NetworkModule.class,
          com.dorvano.moov.referafriend.impl.di.NetworkModule.class,
          com.dorvano.moov.rental.impl.di.NetworkModule.class,
          NetworkUtilityModule.class,
          NotificationModule.class,
          com.dorvano.notificationimpl.NotificationModule.class,
          OrderListDataModule.class,
          PersistenceModule.class,
          PostOrderNotificationFeatureModule.class,
          ProductListViewModelModule.class,
          PromoShopListNetworkModule.class,
          PromoShopListRepositoryModule.class,
          PushNotificationModule.class,
          RemoteConfigHelperModule.class,
          com.dorvano.water.features.carboyinfo.data.di.RepositoryModule.class,
          ResourceModule.class,
          ReturnOrderDataModule.class,
          SearchDataSourceModule.class,
          SecretsModule.class,
          SecureKeyProviderModule.class,
          SecureKeyProviderNetworkModule.class,
          SingletonModule.class,
          com.dorvano.feedback_ui.di.SingletonModule.class,
          com.dorvano.table.di.SingletonModule.class,
          SocketModule.class,
          StorageModule.class,
          SubscriptionApiModule.class,
          TaxiBridgeModule.class,
          TaxiClientModule.class,
          TaxiDataModule.class,
          TaxiNetworkModule.class,
          TaxiNotificationModule.class,
          com.dorvano.getirtaxi.di.module.TaxiNotificationModule.class,
          TaxiSocketModule.class,
          TutorialDataModule.class,
          UtilityModule.class,
          VehiclesAndPricesEventHelperModule.class,
          VehiclesAndPricesMainHelperModule.class,
          WaterAnalyticsModule.class,
          WaterApiModule.class,
          WaterDataSourceModule.class,
          WaterDataStoreModule.class,
          WaterRepositoryModule.class,
          WebViewMainHelperModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements EntryPoints.ProviderCreatorEntryPoint,
      EntryPoints.ProviderManagerEntryPoint,
      EntryPoints.ProvidersEntryPoint,
      GetirApplication_GeneratedInjector,
      LanguageHelperEntryPoint,
      LoggerEntryPoint.LoggerApiEntryPoint,
      PersistenceEntryPoint,
      LiveUpdatesNtfBroadcastReceiver_GeneratedInjector,
      NtfDeletedBroadcastReceiver_GeneratedInjector,
      InitializerEntryPoints,
      GFCommonBankContainer.GFCommonBankContainerEntryPoint,
      CoreManagersEntryPoint,
      LoggerInterceptorModule.LoggerEntryPoints,
      BNPLManagerEntryPoint,
      MoovBridgeEntryPoint,
      ReplyTaxiMessageBroadcastReceiver_GeneratedInjector,
      MoovCampaignMainHelperEntryPoint,
      MoovCheckoutMainHelperEntryPoint,
      MoovCleanMainHelperEntryPoint,
      MoovDamageMainHelperEntryPoint,
      MoovHistoryMainHelperEntryPoint,
      MoovInvoiceMainHelperEntryPoint,
      MoovOnboardingMainHelperEntryPoint,
      MoovPaymentOptionMainHelperEntryPoint,
      MoovProfileMainHelperEntryPoint,
      MoovRateMainHelperEntryPoint,
      com.dorvano.moov.referafriend.impl.di.MoovRateMainHelperEntryPoint,
      MoovRentalMainHelperEntryPoint,
      MoovTutorialMainHelperEntryPoint,
      MoovVehiclesAndPricesMainHelperEntryPoint,
      MoovWebViewMainHelperEntryPoint,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
    // Provision methods like this one are implemented by Dagger from the module bindings. The name
    // and return type must match the entry point interface exactly, or @Override stops compiling.
    // Method order in this class is irrelevant. Each call goes through the binding's scope: a
    // @Singleton binding returns the same instance on every call, while an unscoped binding builds
    // a new object each time. Callers should not assume reuse unless the binding is scoped.
    // @NotNull records that the result is never null. Dagger enforces this for @Provides methods
    // not marked @Nullable by throwing at runtime instead of returning null.
    @Override
    @NotNull
    public abstract FirebaseProvider getFirebaseProvider();

    // Obtained through an entry point rather than constructor injection, so callers that are not
    // created by Dagger can still reach the same scoped instance the rest of the graph sees.
    @Override
    @NotNull
    public abstract GFLanguageManager getLanguageManager();

    @Override
    @NotNull
    public abstract BNPLManager getBnplManager();

    @Override
    @NotNull
    public abstract ProviderManager getProviderManager();

    @Override
    @NotNull
    public abstract MoovCampaignMainHelper moovCampaignMainHelper();

    @Override
    @NotNull
    public abstract MoovTutorialMainHelper moovTutorialMainHelper();

    // Requested by name through PersistenceEntryPoint. If more than one KeyValueDataStore binding
    // existed without distinct qualifiers, the graph would fail to build here. Any new store of
    // this type therefore needs its own qualifier.
    @Override
    @NotNull
    public abstract KeyValueDataStore getDataStore();

    @Override
    @NotNull
    public abstract GoogleProvider getGoogleProvider();

    @Override
    @NotNull
    public abstract RudderstackProvider getRudderstackProvider();

    @Override
    @NotNull
    public abstract LanguageHelper getLanguageHelper();

    // Members injection, not creation. Android instantiates the receiver itself, so Dagger can
    // only fill its @Inject fields on the instance passed in. The fields stay unset until this is
    // called, so the receiver must call it before touching them. Passing the same receiver twice
    // re-assigns its fields. Scoped dependencies keep their instances, while unscoped ones are
    // rebuilt.
    @Override
    public abstract void injectReceiver(NtfDeletedBroadcastReceiver receiver);

    @Override
    @NotNull
    public abstract MoovInvoiceMainHelper moovInvoiceMainHelper();

    @Override
    @NotNull
    public abstract GFCommonBankContainer getContainer();

    // The qualifier is part of the binding key. Without it Dagger would look for an unqualified
    // Set and fail or pick up an unrelated binding. The set is declared by the
    // FragmentGetContextFix wrapper module in the list above, so the key exists and this returns
    // an empty set when no module contributes an element.
    @Override
    @FragmentGetContextFix.DisableFragmentGetContextFix
    public abstract Set<Boolean> getDisableFragmentGetContextFix();

    // The return type alone decides which binding is used. Renaming the method does not change the
    // object returned, but it does break the @Override link to the entry point interface that
    // declares it.
    @Override
    @NotNull
    public abstract MoovReferAFriendMainHelper moovReferAFriendMainHelper();

    @Override
    @NotNull
    public abstract AnalyticsLogInterceptor getAnalyticsLogInterceptor();

    @Override
    @NotNull
    public abstract GFTextManager getTextManager();

    @Override
    @NotNull
    public abstract MoovProfileMainHelper moovProfileMainHelper();

    @Override
    @NotNull
    public abstract GFEnvironmentManager getEnvironmentManager();

    // Like the other provision methods, this returns whatever the graph binds for this type.
    // Whether the object is shared between calls depends only on the scope of its binding, not on
    // this declaration.
    @Override
    @NotNull
    public abstract PNDeliveredUseCase getPnDeliveredUseCase();

    @Override
    @NotNull
    public abstract GetirFinanceBackgroundSessionWorker getBackgroundSessionWorker();

    @Override
    @NotNull
    public abstract MoovWebViewMainHelper moovWebViewMainHelper();

    // Exposed through EntryPoints.ProviderCreatorEntryPoint from the implements list. That
    // EntryPoints is the analytics package's own type, imported by simple name, not Hilt's
    // EntryPoints accessor.
    @Override
    @NotNull
    public abstract ProviderCreator getProviderCreator();

    @Override
    @NotNull
    public abstract MoovCheckoutMainHelper mainHelper();

    // Returns a builder for the activity-retained child component. No @NotNull is declared here.
    // Each built child component can see every binding in this singleton graph, but not the
    // reverse: singleton bindings cannot depend on anything installed only in the child. Calling
    // this repeatedly yields builders for separate child instances.
    @Override
    public abstract ActivityRetainedComponentBuilder retainedComponentBuilder();

    // Builder for the per-service child component. The same visibility rule applies: services
    // resolve singleton bindings through their parent, and singleton-scoped code cannot reach
    // service-scoped bindings.
    @Override
    public abstract ServiceComponentBuilder serviceComponentBuilder();

    @Override
    @NotNull
    public abstract MoovRentalMainHelper moovRentalMainHelper();

    // Requested as a plain type, so the binding must be unqualified. If its module ever adds a
    // qualifier to this binding, the matching qualifier must be added here too, or the graph stops
    // building.
    @Override
    @NotNull
    public abstract ProviderEnabledScenario getProviderEnabledScenario();

    @Override
    @NotNull
    public abstract GFRemoteMessageDecryptor getRemoteMessageDecryptor();

    // Scoped bindings returned from this component live as long as the component does. A
    // @Singleton Logger therefore outlives every activity and service that obtains it.
    @Override
    @NotNull
    public abstract Logger getLogger();

    @Override
    @NotNull
    public abstract DebugLogInterceptor getDebugLogInterceptor();

    @Override
    @NotNull
    public abstract AlertLogInterceptor getAlertLogInterceptor();

    @Override
    @NotNull
    public abstract GFImageCacheManager getImageCacheManager();

    @Override
    @NotNull
    public abstract MoovDamageMainHelper getDamageMainHelper();

    @Override
    @NotNull
    public abstract MoovRateMainHelper getMoovRateMainHelper();

    @Override
    @NotNull
    public abstract VehiclesAndPricesMainHelper vehiclesAndPricesMainHelper();

    @Override
    @NotNull
    public abstract MoovPaymentOptionMainHelper moovPaymentOptionMainHelper();

    @Override
    @NotNull
    public abstract CrashlyticsLogInterceptor getCrashlyticsLogInterceptor();

    @Override
    @NotNull
    public abstract FacebookProvider getFacebookProvider();

    @Override
    @NotNull
    public abstract MoovHistoryMainHelper moovHistoryMainHelper();

    // Fills the @Inject fields of the application object. The application instance is created by
    // Android, so its fields are populated only by this call. Any field read before it runs is
    // still at its default value.
    @Override
    public abstract void injectApplication(GetirApplication application);

    @Override
    @NotNull
    public abstract MoovCleanMainHelper moovCleanMainHelper();

    // Provided like the other helpers; whether repeated calls share one instance is decided
    // entirely by the scope on its binding.
    @Override
    @NotNull
    public abstract MoovAppTempBridge getAppTempBridge();

    @Override
    @NotNull
    public abstract GFClientConfigManager getClientConfigManager();

    @Override
    @NotNull
    public abstract GFAnalyticsContainer getAnalyticsContainer();

    @Override
    @NotNull
    public abstract AdjustProvider getAdjustProvider();

    @Override
    @NotNull
    public abstract AppsFlyerProvider getAppsFlyerProvider();

    // The qualifier selects one specific OkHttpClient binding. Dropping it would request an
    // unqualified OkHttpClient, which is a different binding key. That resolves either to another
    // client with its own configuration or to a build error if none is bound. The annotation must
    // stay identical to the one on the providing method.
    @Override
    @CoilInterceptorOkHttpClient
    @NotNull
    public abstract OkHttpClient getCoilInterceptorOkHttpClient();

    // Same members-injection contract as the other receiver: Android owns construction, this only
    // sets the receiver's @Inject fields, and those fields are unusable until the call has run.
    @Override
    public abstract void injectReceiver(LiveUpdatesNtfBroadcastReceiver receiver);

    // Last of the provision methods. Adding a new one requires a matching abstract method in an
    // interface from the implements list, otherwise @Override fails. Its return type must also be
    // bound by one of the modules above, otherwise Dagger reports the type as missing when the
    // graph is built.
    @Override
    @NotNull
    public abstract MoovOnboardingMainHelper moovOnboardingMainHelper();
  }

  /**
   * Each nested module declares one child component and binds its Builder to the matching Hilt
   * builder interface, so code that asks for that interface can create the child.
   */

  /**
   * Hilt rejects modules without an install target; this check is turned off because each module
   * here is included directly by its parent component.
   */
  @DisableInstallInCheck
  @Module(subcomponents = ViewWithFragmentC.class)
  public abstract interface ViewWithFragmentCBuilderModule {
    /**
     * This binding only resolves because the subcomponents entry above registers
     * ViewWithFragmentC, and with it its Builder.
     */
    @Binds
    public abstract ViewWithFragmentComponentBuilder bindViewWithFragmentComponentBuilder(
        ViewWithFragmentC.Builder builder);
  }

  @DisableInstallInCheck
  @Module(subcomponents = FragmentC.class)
  public abstract interface FragmentCBuilderModule {
    @Binds
    public abstract FragmentComponentBuilder bindFragmentComponentBuilder(FragmentC.Builder builder);
  }

  @DisableInstallInCheck
  @Module(subcomponents = ViewC.class)
  public abstract interface ViewCBuilderModule {
    @Binds
    public abstract ViewComponentBuilder bindViewComponentBuilder(ViewC.Builder builder);
  }

  @DisableInstallInCheck
  @Module(subcomponents = ViewModelC.class)
  public abstract interface ViewModelCBuilderModule {
    @Binds
    public abstract ViewModelComponentBuilder bindViewModelComponentBuilder(ViewModelC.Builder builder);
  }

  @DisableInstallInCheck
  @Module(subcomponents = ActivityC.class)
  public abstract interface ActivityCBuilderModule {
    @Binds
    public abstract ActivityComponentBuilder bindActivityComponentBuilder(ActivityC.Builder builder);
  }

  @DisableInstallInCheck
  @Module(subcomponents = ActivityRetainedC.class)
  public abstract interface ActivityRetainedCBuilderModule {
    @Binds
    public abstract ActivityRetainedComponentBuilder bindActivityRetainedComponentBuilder(
        ActivityRetainedC.Builder builder);
  }

  @DisableInstallInCheck
  @Module(subcomponents = ServiceC.class)
  public abstract interface ServiceCBuilderModule {
    @Binds
    public abstract ServiceComponentBuilder bindServiceComponentBuilder(ServiceC.Builder builder);
  }
}
