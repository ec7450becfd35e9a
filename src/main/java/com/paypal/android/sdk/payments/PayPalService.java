package com.paypal.android.sdk.payments;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.provider.Settings;
import android.util.Log;

import com.paypal.android.sdk.AccessToken;
import com.paypal.android.sdk.CardStorage;
import com.paypal.android.sdk.ClientDetailsRequest;
import com.paypal.android.sdk.CreditCardPaymentRequest;
import com.paypal.android.sdk.GrantConsentRequest;
import com.paypal.android.sdk.LocaleUtil;
import com.paypal.android.sdk.LoginAccount;
import com.paypal.android.sdk.LoginRequest;
import com.paypal.android.sdk.PayRequest;
import com.paypal.android.sdk.RequestEnvironment;
import com.paypal.android.sdk.SdkContext;
import com.paypal.android.sdk.ServerRequest;
import com.paypal.android.sdk.SessionState;
import com.paypal.android.sdk.StoredCard;
import com.paypal.android.sdk.TokenStorage;
import com.paypal.android.sdk.TrackingEvent;

import java.util.Arrays;

/**
 * Started by the merchant's app with the extras of ServiceSettings, bound by every screen. Holds
 * the session and sends the server requests; ServiceResponseHandler handles their answers.
 */
public class PayPalService extends Service {
    public static final String TAG = "PayPalService";

    /** Told once when the app token request ends, then cleared. */
    ServiceCallback setupCallback;
    /** Told the result of a login; a result with no callback waits in loginResultPending. */
    ServiceCallback loginCallback;
    /**
     * Set when a login result came with no callback. setLoginCallback delivers it once and then
     * clears it.
     */
    boolean loginResultPending;
    ServiceError pendingLoginError;
    PaymentResultHandler paymentResultHandler = new PaymentResultHandler();
    /** The start intent's settings; null until the service is started. */
    ServiceSettings paymentConfig;

    private final ServiceBinder binder = new ServiceBinder(this);
    private final SessionState sessionState = new SessionState();
    private RequestEnvironment environment;
    private ServiceContext serviceContext;
    private ServiceResponseHandler responseHandler;
    /** A token request is on its way. */
    private boolean tokenRequestInFlight;
    /** The user's "stay logged in" choice, given to the next PayPal payment. */
    private boolean stayLoggedIn;
    /** A consent waits for the login. */
    private boolean consentPending;

    @Override
    public void onCreate() {
        super.onCreate();
        SdkContext.getInstance().setContext(getApplicationContext());
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Built once; a later start command keeps the running session.
        if (null == paymentConfig) {
            paymentConfig = new ServiceSettings(intent);
            environment = new RequestEnvironment(paymentConfig.getBaseUrl());
            serviceContext = new ServiceContext(this);
            responseHandler = new ServiceResponseHandler(this, environment);

            // restore a remembered login
            AccessToken token = TokenStorage.load(getClientId());
            if (null != token) {
                sessionState.userToken = token;
                // A stored token exists only for a user who chose to stay logged in, so that
                // choice is restored too.
                stayLoggedIn = true;
            }
            LoginAccount account = TokenStorage.loadLoginAccount(getClientId());
            if (null != account) {
                sessionState.lastLoginAccount = account;
                // A phone account is shown formatted for the current locale.
                sessionState.lastLoginName = account.isEmail() ? account.getEmail()
                        : account.getPhone().format(LocaleUtil.getCurrent());
            }

            new ManifestActivityChecker(this).checkRequiredActivities(Arrays.asList(
                    PaymentActivity.class.getName(), PaymentMethodActivity.class.getName(),
                    PaymentConfirmActivity.class.getName(), PayPalFuturePaymentActivity.class.getName()));
        }
        // Not restarted after the system kills it, so paymentConfig stays null until a new start
        // command comes.
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public void onDestroy() {
        // Null when the service was bound but never started.
        if (null != responseHandler) {
            responseHandler.interrupt();
        }
        super.onDestroy();
    }

    /** The settings of the start intent, null when the service was never started. */
    ServiceSettings getSettings() {
        return paymentConfig;
    }

    /** Sends the app token request unless a valid app token exists or one is on its way. */
    void fetchClientDetails() {
        // Never sends a second token request while one is on its way.
        if (!hasClientDetails() && !tokenRequestInFlight) {
            submitTokenRequest();
        }
    }

    /** True when a valid app token is held. */
    boolean hasClientDetails() {
        return null != sessionState.appToken && sessionState.appToken.isValid();
    }

    /**
     * Tells cb when an app token is there: at once when a valid one is held and this is no retry,
     * else when the (new) token request ends.
     */
    void requestAccessToken(ServiceCallback cb, boolean retry) {
        // A later call replaces this callback, and the replaced one is never told. On the at-once
        // path the callback is cleared first, so the token response cannot call it again.
        setupCallback = cb;
        if (hasClientDetails() && !retry) {
            setupCallback = null;
            cb.onSuccess();
        } else if (!tokenRequestInFlight) {
            // On a retry while a request is in flight, no new request is sent; the running one
            // reports to the new callback.
            submitTokenRequest();
        }
    }

    private void submitTokenRequest() {
        // Set before submitting, so a call made before the answer comes sends no second request.
        tokenRequestInFlight = true;
        environment.submit(new ClientDetailsRequest(serviceContext.getClientId(),
                serviceContext.getDeviceId(), serviceContext.getTimezoneOffset()));
    }

    String getClientId() {
        return null == paymentConfig ? null : paymentConfig.getClientId();
    }

    SessionState getSessionState() {
        return sessionState;
    }

    String getServiceUrl() {
        return null == paymentConfig ? null : paymentConfig.getBaseUrl();
    }

    RequestEnvironment getEnvironment() {
        return environment;
    }

    /**
     * The device id (ANDROID_ID). Not named getDeviceId: Context (API 34+) has an int getDeviceId().
     */
    String getAndroidId() {
        return Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    void setPaymentListener(PaymentListener l) {
        paymentResultHandler.listener = l;
    }

    /** Writes the event and its details to the log. */
    void trackEvent(TrackingEvent e, Object... details) {
        Log.i(TAG, e + " " + Arrays.toString(details));
    }

    /** Ends the user's session. */
    void clearLogin() {
        sessionState.reset();
        stayLoggedIn = false;
    }

    /** Ends the user's session and forgets the stored token, the last login account and the stored card. */
    void clearSavedLogin() {
        clearLogin();
        TokenStorage.store(null, getClientId());
        TokenStorage.storeLoginAccount(null, getClientId());
        sessionState.lastLoginAccount = null;
        sessionState.lastLoginName = null;
        new CardStorage(this, getClientId()).clear();
    }

    /** Logs the user in with the app token; `remember` is kept for the next PayPal payment. */
    void login(LoginAccount account, String password, boolean remember) {
        stayLoggedIn = remember;
        // Drops a result left from an earlier login, so it can't reach the callback of this login.
        loginResultPending = false;
        pendingLoginError = null;
        AccessToken appToken = sessionState.appToken;
        environment.submit(new LoginRequest(null == appToken ? null : appToken.getValue(), account, password,
                remember));
    }

    /** Sets the login callback (null detaches it) and delivers a login result that waited for one. */
    void setLoginCallback(ServiceCallback cb) {
        loginCallback = cb;
        // A pending success also sends the waiting consent. A pending error is cleared before
        // onError, so it is delivered only once.
        if (null != cb && loginResultPending) {
            loginResultPending = false;
            if (null == pendingLoginError) {
                cb.onSuccess();
                resumeAfterLogin();
            } else {
                ServiceError error = pendingLoginError;
                pendingLoginError = null;
                cb.onError(error);
            }
        }
    }

    /** True when a valid user token is held. */
    boolean isLoggedIn() {
        return null != sessionState.userToken && sessionState.userToken.isValid();
    }

    /** Pays with the user's PayPal account; with no user token (session ended) the server refuses it (401). */
    void pay(PaymentRequestHolder holder, PaymentDetails payment) {
        // stayLoggedIn comes from the last login() or from a restored token.
        environment.submit(new PayRequest(null == holder.token ? null : holder.token.getValue(), payment.getAmount(), payment.getCurrencyCode(),
                payment.getDescription(), payment.getIntent(), stayLoggedIn));
    }

    /** Pays with a typed card. */
    void payWithCard(PaymentDetails payment, CreditCard card) {
        // Needs a held app token.
        environment.submit(new CreditCardPaymentRequest(sessionState.appToken.getValue(), payment.getAmount(),
                payment.getCurrencyCode(), payment.getDescription(), payment.getIntent(), card.number,
                card.getType(), card.expiryMonth, card.expiryYear, card.cvv, card.remember));
    }

    /** Pays with the stored card. */
    void payWithCard(PaymentDetails payment, StoredCard card) {
        environment.submit(new CreditCardPaymentRequest(sessionState.appToken.getValue(), payment.getAmount(),
                payment.getCurrencyCode(), payment.getDescription(), payment.getIntent(), card.getTokenId(),
                card.getPayerId(), true));
    }

    /** The card stored for the configured customer, or null. */
    StoredCard getStoredCard() {
        // Needs a started service, since paymentConfig is read directly.
        return new CardStorage(this, getClientId()).load(paymentConfig.getCustomerId());
    }

    /** Asks for the user's consent now when logged in, else after the next successful login. */
    void requestConsent() {
        if (isLoggedIn()) {
            submitConsentRequest();
        } else {
            // Only one consent can wait; repeated calls do not queue more.
            consentPending = true;
        }
    }

    /** Sends the consent request that waited for the login. */
    void resumeAfterLogin() {
        if (consentPending) {
            // Cleared before the request is sent, so the consent goes out only once.
            consentPending = false;
            submitConsentRequest();
        }
    }

    /** Drops the consent request that waited for the login. */
    void onLoginFailed() {
        consentPending = false;
    }

    private void submitConsentRequest() {
        // Needs a held user token.
        environment.submit(new GrantConsentRequest(sessionState.userToken.getValue(), getClientId()));
    }

    /** The token request is (no longer) on its way. */
    static void setTokenRequestInFlight(PayPalService s, boolean inFlight) {
        s.tokenRequestInFlight = inFlight;
    }

    static void setSetupCallback(PayPalService s, ServiceCallback cb) {
        s.setupCallback = cb;
    }

    /** The token request failed: the setup callback is told, then cleared. */
    static void onTokenRequestFailed(PayPalService s, ClientDetailsRequest request) {
        // Cleared before the callback runs, so a retry made from onError can send a new request.
        s.tokenRequestInFlight = false;
        ServiceCallback cb = s.setupCallback;
        if (null != cb) {
            // Cleared before the call, so the callback can set a new one.
            s.setupCallback = null;
            cb.onError(toServiceError(s, request));
        }
    }

    /** Writes a failed event and its details to the log. */
    static void trackFailedEvent(PayPalService s, TrackingEvent e, Object... details) {
        Log.e(TAG, e + " failed " + Arrays.toString(details));
    }

    static ServiceError toServiceError(PayPalService s, ServerRequest request) {
        return new ServiceError(request.getErrorName(), request.getStatusCode());
    }

    /** Remembers the last login account. */
    static void storeLoginAccount(PayPalService s, LoginAccount account) {
        TokenStorage.storeLoginAccount(account, s.getClientId());
    }

    /** The payment failed. */
    static void onPaymentFailed(PayPalService s, PayRequest request) {
        s.paymentResultHandler.dispatchError(toServiceError(s, request));
    }
}
