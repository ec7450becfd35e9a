package com.paypal.android.sdk;

import android.os.Handler;
import android.os.Looper;

/**
 * A daemon thread that performs each request submitted to the environment and hands the request
 * to its onSuccess or onFailure overload on the main looper.
 */
public abstract class ServerRequestHandler extends Thread {
    private final RequestEnvironment environment;

    public ServerRequestHandler(RequestEnvironment environment) {
        super("ServerRequestHandler");
        this.environment = environment;
        // As a daemon, this thread does not keep the process alive.
        setDaemon(true);
    }

    @Override
    public void run() {
        Handler mainHandler = new Handler(Looper.getMainLooper());
        try {
            // Requests are performed one at a time, so a slow request delays every request queued
            // after it.
            while (!isInterrupted()) {
                ServerRequest request = environment.take();
                environment.perform(request);
                // Dispatch is posted to the main looper, so handler callbacks run on the UI
                // thread. The loop moves on without waiting for them.
                mainHandler.post(() -> request.dispatch(this));
            }
        } catch (InterruptedException e) {
            // interrupted: the service is gone, the thread ends
        }
    }

    public abstract void onSuccess(ClientDetailsRequest request);

    public abstract void onFailure(ClientDetailsRequest request);

    public abstract void onSuccess(LoginRequest request);

    public abstract void onFailure(LoginRequest request);

    public abstract void onSuccess(PayRequest request);

    public abstract void onFailure(PayRequest request);

    public abstract void onSuccess(CreditCardPaymentRequest request);

    public abstract void onFailure(CreditCardPaymentRequest request);

    public abstract void onSuccess(TokenizeCreditCardRequest request);

    public abstract void onFailure(TokenizeCreditCardRequest request);

    public abstract void onSuccess(GrantConsentRequest request);

    public abstract void onFailure(GrantConsentRequest request);
}
