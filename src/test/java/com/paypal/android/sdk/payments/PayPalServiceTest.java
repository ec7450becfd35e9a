/*
 * Tests PayPalService directly, with no screens: app token, email and phone login, PayPal and card
 * payments, stored cards, consent, refusals and start-up checks. Every asynchronous answer,
 * whether from the shared ServiceCallback or from the PaymentListener installed in start, is
 * appended to results. next() waits for one more entry and returns it, so each test reads the
 * answers in the order they arrive. Failures are also kept in errors, so errors.get(1) is a test's
 * second failure. TestHost.start supplies the server and a started service, and stop ends both
 * after each test.
 */
package com.paypal.android.sdk.payments;

import static com.paypal.android.sdk.payments.TestHost.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;

import com.paypal.android.sdk.AccessToken;
import com.paypal.android.sdk.LoginAccount;
import com.paypal.android.sdk.PhoneNumber;
import com.paypal.android.sdk.SessionState;
import com.paypal.android.sdk.StoredCard;

import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.time.Duration;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;

@RunWith(RobolectricTestRunner.class)
public class PayPalServiceTest {
    /**
     * A card number the server accepts. The same number with a final 2 is refused in the refusals
     * test.
     */
    private static final String GOOD_CARD = "4111111111111111";
    private TestHost host;
    private PayPalService service;
    private SessionState session;
    /** What reached the callbacks and the payment listener: "ok", an error code, or the result. */
    private final List<Object> results = new ArrayList<>();
    private final List<ServiceError> errors = new ArrayList<>();
    /**
     * A failure adds its error code string to results, so next() returns either "ok" or, for
     * example, "invalid_user".
     */
    private final ServiceCallback callback = new ServiceCallback() {
        public void onSuccess() { results.add("ok"); }
        public void onError(ServiceError e) { errors.add(e); results.add(e.errorCode); }
    };

    @Before
    public void start() throws Exception {
        host = TestHost.start();
        service = host.service;
        session = service.getSessionState();
        service.setPaymentListener(new PaymentListener() {
            public void onSuccess(Object result) { results.add(result); }
            // Payment-listener errors go through the same onError, so they also reach both lists.
            public void onError(ServiceError e) { callback.onError(e); }
        });
    }

    @After
    public void stop() {
        host.stop();
    }

    /**
     * The size is taken before waiting, and the entry at that index is returned. If two answers
     * arrive together, next() returns the earlier one and leaves the other for the next call.
     */
    private Object next() throws InterruptedException {
        int n = results.size();
        waitFor(() -> results.size() > n);
        return results.get(n);
    }

    /**
     * Passing false lets a token that is still valid be reused. The refusals test passes true to
     * force a new one.
     */
    private void appToken() throws InterruptedException {
        service.requestAccessToken(callback, false);
        assertEquals("ok", next());
    }

    private static LoginAccount account(String name) {
        LoginAccount account = new LoginAccount();
        // A name containing "@" becomes an email login, and anything else becomes a phone number.
        if (name.contains("@")) account.setEmail(name); else account.setPhone(new PhoneNumber(name));
        return account;
    }

    private Object login(String name, String password) throws InterruptedException {
        service.login(account(name), password, false);
        return next();
    }

    private static PaymentDetails details(String intent) {
        return new PaymentDetails(new BigDecimal("12.50"), "USD", "Red shoes", intent);
    }

    private Object payWithCard(String number, boolean remember) throws InterruptedException {
        // The card expires 12/2099 with CVV 123. remember decides whether the service keeps the
        // card for getStoredCard.
        service.payWithCard(details("authorize"), new CreditCard(number, 12, 2099, "123", remember));
        return next();
    }

    private static void assertProof(Object result, String intent) {
        ProofOfPayment proof = (ProofOfPayment) result;
        assertTrue(proof.getPaymentId().startsWith("PAY-"));
        assertEquals("approved", proof.getState());
        // createTime must parse as an ISO-8601 instant within 60 seconds of now, in either
        // direction.
        assertTrue(Duration.between(Instant.parse(proof.getCreateTime()), Instant.now()).abs().getSeconds() < 60);
        assertNotNull(proof.getTransactionId());
        assertEquals(intent, proof.getIntent());
    }

    @Test
    public void appTokenIsFetchedOnceAndTheSetupCallbackFiresOnce() throws Exception {
        // Two token requests and a client-details fetch are made before any answer arrives. They
        // must yield a single "ok", and setupCallback must be cleared afterwards.
        service.requestAccessToken(callback, false);
        service.fetchClientDetails();
        service.requestAccessToken(callback, false);
        waitFor(service::hasClientDetails);
        AccessToken token = session.appToken;
        assertEquals(Arrays.asList("ok"), results);
        assertNull(service.setupCallback);
        service.setLoginCallback(callback);
        login(TestHost.EMAIL, TestHost.PASSWORD);   // answered after any second token request
        // The login leaves the same AccessToken object in the session, so no second app token was
        // fetched.
        assertSame(token, session.appToken);
        service.requestAccessToken(callback, false);   // valid token: told at once
        // The three "ok" answers are the setup answer, the login and the immediate token answer.
        assertEquals(Arrays.asList("ok", "ok", "ok"), results);
    }

    @Test
    public void emailAndPhoneLoginsFillTheSession() throws Exception {
        appToken();
        service.setLoginCallback(callback);
        long before = System.currentTimeMillis();
        assertEquals("ok", login(TestHost.EMAIL, TestHost.PASSWORD));
        // Reads the private expiry by reflection, measured from just before the login. A login
        // answered 2 s after before gives about 842000 ms, which lies inside the 840000 to 850000
        // window.
        Field expiry = AccessToken.class.getDeclaredField("expiresAtMillis");
        expiry.setAccessible(true);
        long expiresIn = expiry.getLong(session.userToken) - before;
        assertTrue("840 s, not 3600: " + expiresIn, expiresIn >= 840_000 && expiresIn < 850_000);
        assertTrue(service.isLoggedIn());
        assertEquals(TestHost.EMAIL, session.lastLoginName);
        String emailAccount = session.accountId, emailSession = session.sessionId, emailToken = session.userToken.getValue();
        assertEquals("ok", login(TestHost.PHONE, TestHost.PIN));
        // The phone login name may keep formatting characters, so non-digits are stripped before
        // comparing it with TestHost.PHONE.
        assertEquals(TestHost.PHONE, session.lastLoginName.replaceAll("\\D", ""));
        // A second login replaces the account id, the session id and the user token. The check
        // below also proves the first login set them.
        assertNotEquals(emailAccount, session.accountId);
        assertNotEquals(emailSession, session.sessionId);
        assertNotEquals(emailToken, session.userToken.getValue());
        assertTrue(emailAccount != null && emailSession != null);
    }

    @Test
    public void payPalPaymentWithTheUserTokenReportsTheProof() throws Exception {
        appToken();
        service.setLoginCallback(callback);
        login(TestHost.EMAIL, TestHost.PASSWORD);
        // Pays with the logged-in user's name and user token.
        service.pay(new PaymentRequestHolder(null, session.lastLoginName, session.userToken), details("sale"));
        assertProof(next(), "sale");
    }

    @Test
    public void rememberedCardIsStoredAndPaysAgain() throws Exception {
        appToken();
        // Remembering the card during a payment makes it available from getStoredCard, with the
        // last four digits and type of GOOD_CARD. Paying with that StoredCard then gives another
        // proof.
        assertProof(payWithCard(GOOD_CARD, true), "authorize");
        StoredCard card = service.getStoredCard();
        assertEquals("1111", card.getLastFour());
        assertEquals("visa", card.getCardType());
        service.payWithCard(details("sale"), card);
        assertProof(next(), "sale");
    }

    @Test
    public void consentWaitingForTheLoginGivesTheCode() throws Exception {
        appToken();
        service.setLoginCallback(callback);
        // The consent is requested before login. The login's "ok" comes first, then the
        // authorization code through the payment listener as a String longer than ten characters.
        service.requestConsent();
        assertEquals("ok", login(TestHost.EMAIL, TestHost.PASSWORD));
        Object code = next();
        assertTrue(code instanceof String && ((String) code).length() > 10);
    }

    @Test
    public void refusalsReachTheErrorPathsWithTheServerName() throws Exception {
        appToken();
        service.setLoginCallback(callback);
        // A wrong password yields the server name "invalid_user" and leaves the service logged
        // out. It is errors.get(0), which makes the card refusal errors.get(1).
        assertEquals("invalid_user", login(TestHost.EMAIL, "wrong"));
        assertFalse(service.isLoggedIn());
        // A refused card is not an auth error, because its status is not 401.
        assertEquals("CREDIT_CARD_REFUSED", payWithCard("4111111111111112", false));
        assertFalse(errors.get(1).isAuthError());
        // After restartServer the old app token is refused with access_denied and status 401,
        // which isAuthError reports.
        host.restartServer();
        assertEquals("access_denied", payWithCard(GOOD_CARD, false));
        assertTrue(errors.get(2).isAuthError());
        String old = session.appToken.getValue();
        service.requestAccessToken(callback, true);   // retry: a new token although the old one looks valid
        assertEquals("ok", next());
        assertNotEquals(old, session.appToken.getValue());
        assertProof(payWithCard(GOOD_CARD, false), "authorize");
    }

    @Test
    public void loginResultWithNoCallbackReachesTheCallbackSetLater() throws Exception {
        appToken();
        // The login callback is null after appToken, so the answer is held. Setting a callback
        // delivers it before setLoginCallback returns, which is why the list is checked straight
        // after.
        service.login(account(TestHost.EMAIL), "wrong", false);
        waitFor(() -> service.loginResultPending);
        service.setLoginCallback(callback);
        assertEquals(Arrays.asList("ok", "invalid_user"), results);
        // Cleared again so the correct-password answer is also held. It is delivered as "ok" when
        // the callback is set, and the pending flag is then reset.
        service.setLoginCallback(null);
        service.login(account(TestHost.EMAIL), TestHost.PASSWORD, false);
        waitFor(() -> service.loginResultPending);
        service.setLoginCallback(callback);
        assertEquals(Arrays.asList("ok", "invalid_user", "ok"), results);
        assertFalse(service.loginResultPending);
    }

    @Test
    public void serviceNeverStartedHasNoSettings() {
        // A service that is created but never started has no start intent to build ServiceSettings
        // from, so getSettings is null.
        assertNull(Robolectric.buildService(PayPalService.class).create().get().getSettings());
    }

    @Test
    public void startFailsNamingAnActivityTheManifestLacks() {
        // the start in start() passed for the project's manifest
        String missing = PayPalFuturePaymentActivity.class.getName();
        // Removes the consent activity from the package manager. Starting a fresh service must
        // then throw with that class name in square brackets in its message.
        shadowOf(service.getPackageManager()).removeActivity(new ComponentName(service, missing));
        ServiceController<PayPalService> other = Robolectric.buildService(PayPalService.class,
                new android.content.Intent().putExtra(ServiceSettings.EXTRA_BASE_URL, host.server.getBaseUrl())).create();
        try {
            other.startCommand(0, 1);
            // Reaching this line means the start did not throw.
            fail("no exception");
        } catch (RuntimeException e) {
            assertTrue(e.getMessage(), e.getMessage().contains("[" + missing + "]"));
        } finally {
            // The second service is destroyed whether or not the start threw.
            other.get().onDestroy();
        }
    }
}
