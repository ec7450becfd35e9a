/*
 * Receives the results of the service's server requests and applies them to the PayPalService it
 * was built for. Client-details and login successes store tokens with absolute expiry times in the
 * session state, then run the waiting callback or mark the result pending. Payment and consent
 * results go to the service's paymentResultHandler, which is given a result and then dispatched. A
 * card payment marked for saving first starts a card tokenization, and dispatch waits for that
 * request's success or failure.
 */
package com.paypal.android.sdk.payments;

import android.util.Log;

import com.paypal.android.sdk.AccessToken;
import com.paypal.android.sdk.CardStorage;
import com.paypal.android.sdk.ClientDetailsRequest;
import com.paypal.android.sdk.CreditCardPaymentRequest;
import com.paypal.android.sdk.GrantConsentRequest;
import com.paypal.android.sdk.LocaleUtil;
import com.paypal.android.sdk.LoginAccount;
import com.paypal.android.sdk.LoginRequest;
import com.paypal.android.sdk.LoginType;
import com.paypal.android.sdk.PayRequest;
import com.paypal.android.sdk.RequestEnvironment;
import com.paypal.android.sdk.SdkContext;
import com.paypal.android.sdk.ServerRequestHandler;
import com.paypal.android.sdk.StoredCard;
import com.paypal.android.sdk.TokenStorage;
import com.paypal.android.sdk.TokenizeCreditCardRequest;
import com.paypal.android.sdk.TrackingEvent;

import java.util.UUID;

/** Handles responses from the payment service. */
final class ServiceResponseHandler extends ServerRequestHandler {
    private PayPalService service;

    public ServiceResponseHandler(PayPalService theService, RequestEnvironment environment) {
        super(environment);
        service = theService;
        // start() from ServerRequestHandler is called last, after service is assigned, so anything
        // it sets running already sees the service.
        this.start();
    }

    /** Creates token that is valid for the specified number of seconds. */
    private static AccessToken createToken(String tokenValue, long tokenLifetimeSeconds) {
        // Expiry is absolute wall-clock time in milliseconds, computed in long arithmetic.
        // Example: a 3600 s lifetime at now = 1,000,000 ms gives 4,600,000 ms.
        long expiryTimeMillis = System.currentTimeMillis() + 1000 * tokenLifetimeSeconds;
        return new AccessToken(tokenValue, expiryTimeMillis, true);
    }

    @Override
    public void onSuccess(ClientDetailsRequest request) {
        service.trackEvent(TrackingEvent.DeviceCheck, request.getTrackingData());
        // The client-details response supplies the app token, which expires expiresIn seconds from
        // now.
        service.getSessionState().appToken = createToken(request.accessToken, request.expiresIn);

        // The in-flight flag is cleared before the setup callback runs. The callback is then set
        // to null so this success invokes it once.
        PayPalService.setTokenRequestInFlight(service, false);
        if (null != service.setupCallback) {
            service.setupCallback.onSuccess();
            PayPalService.setSetupCallback(service, null);
        }
    }

    @Override
    public void onFailure(ClientDetailsRequest request) {
        // Token request failures are handled entirely by the service.
        PayPalService.onTokenRequestFailed(service, request);
    }

    @Override
    public void onSuccess(LoginRequest request) {
        // the login token lives at most 840 seconds
        long tokenLifetimeSeconds = request.expiresIn;
        // The lifetime is capped: a server value of 3600 gives a token valid for 840 s, while 600
        // is kept as is.
        if (tokenLifetimeSeconds > 840L) {
            tokenLifetimeSeconds = 840L;
        }

        service.getSessionState().userToken = createToken(request.accessToken, tokenLifetimeSeconds);
        service.getSessionState().accountId = request.accountId;
        service.getSessionState().sessionId = request.sessionId;

        LoginAccount account = new LoginAccount();
        // The saved account and login name follow the credential kind; anything that is not email
        // is treated as a phone.
        if (request.credentials.isEmail()) {
            account.setEmail(request.credentials.getEmail());
            account.setType(LoginType.EMAIL);
        } else {
            account.setPhone(request.credentials.getPhone());
            account.setType(LoginType.PHONE);
        }
        service.getSessionState().lastLoginAccount = account;

        // store the last logged in user for next time
        if (request.credentials.isEmail()) {
            service.getSessionState().lastLoginName = request.credentials.getEmail();
            service.trackEvent(TrackingEvent.LoginPassword, request.rememberUser,
                    request.getTrackingData());
        } else {
            // Phone names are stored formatted for the current locale.
            service.getSessionState().lastLoginName = request.credentials.getPhone().format(LocaleUtil.getCurrent());
            service.trackEvent(TrackingEvent.LoginPIN, request.rememberUser,
                    request.getTrackingData());
        }

        // With a login callback registered, the result is delivered now and the service resumes
        // after login. Otherwise only loginResultPending is set.
        if (null != service.loginCallback) {
            service.loginResultPending = false;
            service.loginCallback.onSuccess();
            service.resumeAfterLogin();
        } else {
            service.loginResultPending = true;
        }
    }

    @Override
    public void onFailure(LoginRequest request) {
        String errorDetails = request.getError().getMessage();
        Log.e(PayPalService.TAG, errorDetails);

        // Login state is cleared before the failure is tracked and before onLoginFailed runs.
        service.clearLogin();
        if (request.credentials.isEmail()) {
            PayPalService.trackFailedEvent(service, TrackingEvent.LoginPassword, request.rememberUser, errorDetails,
                    request.getTrackingData(), null);
        } else {
            PayPalService.trackFailedEvent(service, TrackingEvent.LoginPIN, request.rememberUser, errorDetails,
                    request.getTrackingData(), null);
        }
        service.onLoginFailed();
        // As with success, a missing callback leaves the result pending, with the converted error
        // kept in pendingLoginError.
        if (null != service.loginCallback) {
            service.loginResultPending = false;
            service.loginCallback.onError(PayPalService.toServiceError(service, request));
        } else {
            service.loginResultPending = true;
            service.pendingLoginError = PayPalService.toServiceError(service, request);
        }
    }

    @Override
    public void onSuccess(PayRequest request) {
        service.trackEvent(TrackingEvent.PaymentSuccessful, request.getTrackingData(), request.getState());

        // A save request keeps the login: the user token is stored for this client id and, if
        // known, the last login account too. Without a save request, or with an expired user
        // token, the login is cleared instead.
        if (request.isSaveRequested()
                && (service.getSessionState().userToken == null || service.getSessionState().userToken.isValid())) {
            TokenStorage.store(service.getSessionState().userToken, service.getClientId());

            if (null != service.getSessionState().lastLoginAccount) {
                PayPalService.storeLoginAccount(service, service.getSessionState().lastLoginAccount);
            }
        } else {
            service.clearLogin();
        }

        // The proof of payment is built from the request's response fields before being set and
        // dispatched.
        ProofOfPayment proofOfPayment = new ProofOfPayment(request.getPaymentId(),
                request.getState(), request.getCreateTime(),
                request.getTransactionId(), request.getIntent());

        service.paymentResultHandler.setResult(proofOfPayment);
        service.paymentResultHandler.dispatch();
    }

    @Override
    public void onFailure(PayRequest request) {
        // PayPal payment failures take the service's shared payment-failure path.
        PayPalService.onPaymentFailed(service, request);
    }

    @Override
    public void onSuccess(CreditCardPaymentRequest request) {
        service.trackEvent(TrackingEvent.PaymentSuccessful,
                request.getTrackingData(),
                request.getState());

        ProofOfPayment proofOfPayment = new ProofOfPayment(request.getPaymentId(),
                request.getState(), request.getCreateTime(),
                request.getTransactionId(), request.getIntent());

        // The result is set now, but its dispatch may wait for card tokenization.
        service.paymentResultHandler.setResult(proofOfPayment);

        // Tokenization needs both a card number and a save request. A random UUID becomes the
        // payer id and the app token authorizes the call. Dispatch then happens in the tokenize
        // success or failure handler.
        boolean hasCardNumber = (null != request.getCardNumber());

        if (hasCardNumber && request.isSaveRequested()) {
            String payerId = UUID.randomUUID().toString();
            service.getEnvironment().tokenizeCreditCard(service.getSessionState().appToken.getValue(),
                    payerId, request.getCardType(), request.getCardNumber(),
                    request.getExpiryMonth(), request.getExpiryYear(), request.getCvv());
        } else {
            // Without tokenization, a missing save request clears the saved login; in both cases
            // the result is dispatched now.
            if (!request.isSaveRequested()) {
                service.clearSavedLogin();
            }
            service.paymentResultHandler.dispatch();
        }
    }

    @Override
    public void onFailure(CreditCardPaymentRequest request) {
        // Card payment failures share the same service path as PayPal payment failures.
        PayPalService.onPaymentFailed(service, request);
    }

    @Override
    public void onSuccess(TokenizeCreditCardRequest request) {
        // The stored card keeps the token id, last four digits, type, expiry, payer id and
        // validity. It is saved for this client id under the configured customer id, then the
        // result set earlier is dispatched.
        StoredCard card = new StoredCard(
                request.getTokenId(), request.lastFourDigits,
                request.getCardType(), request.getExpiryMonth(), request.getExpiryYear(), request.getPayerId(),
                request.getValidUntil());
        CardStorage cardStorage = new CardStorage(SdkContext.getInstance()
                .getContext(), service.getClientId());
        cardStorage.save(card, service.paymentConfig.getCustomerId());
        service.paymentResultHandler.dispatch();
    }

    @Override
    public void onFailure(TokenizeCreditCardRequest request) {
        // A tokenization failure is only logged and never reaches the caller as an error; the
        // stored result is dispatched as usual.
        String errorDetails = request.getError().getMessage();
        Log.e(PayPalService.TAG, errorDetails);
        service.paymentResultHandler.dispatch();
    }

    @Override
    public void onSuccess(GrantConsentRequest request) {
        service.trackEvent(TrackingEvent.AuthorizationSuccessful,
                request.getTrackingData());
        // For consent, the result is the authorization code rather than a proof of payment.
        service.paymentResultHandler.setResult(request.authorizationCode);
        service.paymentResultHandler.dispatch();
    }

    @Override
    public void onFailure(GrantConsentRequest request) {
        String errorDetails = request.getError().getMessage();

        Log.e(PayPalService.TAG, errorDetails);
        // Consent failures go out through dispatchError with the converted ServiceError, and no
        // result is set.
        service.paymentResultHandler.dispatchError(PayPalService.toServiceError(service, request));
    }
}
