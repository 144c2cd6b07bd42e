package app.starter;

import android.content.Context;

import com.lantefen.bexandroidsdk.en.Environment;
import com.lantefen.bexandroidsdk.n.bexdomain.CardsMWInfo;
import com.lantefen.bexandroidsdk.n.bexdomain.PosResult;
import com.lantefen.bexandroidsdk.n.bexresponses.AccountResponse;
import com.lantefen.bexandroidsdk.n.bexresponses.PaymentVerifyResponse;

public class SessionManager2 {
    public static SessionManager2 instance;

    private Context context;
    private Environment environment;
    private String token;
    private String userId;
    private String csrfToken;
    private String tckn;
    private String language;
    private String sessionCode;
    private int mode;
    private boolean loggedIn;
    private boolean autoAddCard;
    private boolean firstCardFlow;
    private boolean otpVerified;
    private CardsMWInfo[] cards;
    private AccountResponse account;
    private PaymentVerifyResponse paymentVerifyResponse;
    private PosResult posResult;

    public static SessionManager2 getInstance() {
        if (instance == null) {
            instance = new SessionManager2();
        }
        return instance;
    }

    public void init(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    public Environment getEnvironment() {
        return environment;
    }

    public void setEnvironment(Environment environment) {
        this.environment = environment;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setCsrfToken(String csrfToken) {
        this.csrfToken = csrfToken;
    }

    public String getTckn() {
        return tckn;
    }

    public String getLanguage() {
        return language;
    }

    public String getSessionCode() {
        return sessionCode;
    }

    public int getMode() {
        return mode;
    }

    public boolean isLoggedIn() {
        return loggedIn;
    }

    public void setLoggedIn(boolean loggedIn) {
        this.loggedIn = loggedIn;
    }

    public void setAutoAddCard(boolean autoAddCard) {
        this.autoAddCard = autoAddCard;
    }

    public void setFirstCardFlow(boolean firstCardFlow) {
        this.firstCardFlow = firstCardFlow;
    }

    public void setOtpVerified(boolean otpVerified) {
        this.otpVerified = otpVerified;
    }

    public CardsMWInfo[] getCards() {
        return cards;
    }

    public void setCards(CardsMWInfo[] cards) {
        this.cards = cards;
    }

    public void setAccount(AccountResponse account) {
        this.account = account;
    }

    public PaymentVerifyResponse getPaymentVerifyResponse() {
        return paymentVerifyResponse;
    }

    public void setPaymentVerifyResponse(PaymentVerifyResponse paymentVerifyResponse) {
        this.paymentVerifyResponse = paymentVerifyResponse;
    }

    public PosResult getPosResult() {
        return posResult;
    }

    public void setPosResult(PosResult posResult) {
        this.posResult = posResult;
    }

    public void clearSession() {
        token = null;
        userId = null;
        csrfToken = null;
        loggedIn = false;
        autoAddCard = false;
        firstCardFlow = false;
        otpVerified = false;
        cards = null;
        account = null;
        paymentVerifyResponse = null;
        posResult = null;
    }
}
