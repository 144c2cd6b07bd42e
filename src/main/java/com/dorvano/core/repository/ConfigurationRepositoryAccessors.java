package com.dorvano.core.repository;

import com.dorvano.commonfeatures.model.business.DeeplinkActionBO;
import com.dorvano.commonfeatures.model.business.GetirServiceBO;
import com.dorvano.core.domain.model.business.ConfigBO;
import com.dorvano.core.domain.model.business.FinanceRedirectionBO;
import com.dorvano.core.domain.model.business.GetirMergeRatingReasonBO;
import com.dorvano.core.domain.model.business.Loyalty;
import com.dorvano.core.domain.model.business.ShareMessagesBO;
import com.dorvano.core.domain.model.dto.CountryDTO;
import java.util.Locale;

/**
 * The accessors of ConfigurationRepository that Kotlin callers read as properties
 * (configurationRepository.currentActiveService) as well as call (getCurrentActiveService()).
 * Declared in Java so that both forms resolve; ConfigurationRepository overrides each of them.
 */
public interface ConfigurationRepositoryAccessors {
    int getCurrentActiveService();
    ConfigBO getConfig();
    void setConfig(ConfigBO value);
    String getCurrentCountry();
    String getCurrentLanguage();
    Locale getLocale();
    GetirServiceBO getSelectedService();
    boolean isLoggedIn();
    String getDeviceId();
    java.util.List<GetirServiceBO> getServices();
    DeeplinkActionBO getDeeplinkAction();
    void setDeeplinkAction(DeeplinkActionBO value);
    java.util.List<GetirMergeRatingReasonBO> getRatingReasons();
    void setRatingReasons(java.util.List<GetirMergeRatingReasonBO> value);
    boolean isPushEnabled();
    boolean isDebugMode();
    String getPlatform();
    String getCurrentOrderId();
    String getCountryCode();
    String getUserAgent();
    String getAppVersion();
    FinanceRedirectionBO getFinanceRedirection();
    void setFinanceRedirection(FinanceRedirectionBO value);
    String getDriveBaseUrl();
    String getDeviceModel();
    String getOsVersion();
    boolean isGuestUser();
    long getLastLocationUpdateTime();
    void setLastLocationUpdateTime(long value);
    boolean isFirstLaunch();
    void setFirstLaunch(boolean value);
    boolean isDarkModeEnabled();
    void setDarkModeEnabled(boolean value);
    boolean isAnalyticsEnabled();
    void setAnalyticsEnabled(boolean value);
    int getAppLaunchCount();
    void setAppLaunchCount(int value);
    boolean isRatingEnabled();
    int getSelectedTabPosition();
    String getSessionToken();
    String getRegion();
    String getTrackingId();
    String getSdkVersion();
    boolean isTrackingEnabled();
    java.util.List<CountryDTO> getCountries();
    Loyalty getLoyalty();
    Integer getLastAppVersion();
    boolean isOnboardingCompleted();
    boolean isCheckoutWalkAvailable();
    String getPaymentMethod();
    ShareMessagesBO getShareMessages();
    boolean isSearchEnabled();
}
