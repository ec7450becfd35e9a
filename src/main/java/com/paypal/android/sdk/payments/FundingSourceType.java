package com.paypal.android.sdk.payments;

/** Funding source type. */
enum FundingSourceType
{
    /**
     * ConfirmResponseHandler switches on these values; PayPal re-prompts login on an expired
     * token, while both card types refresh the token.
     */
    PayPal,
    CreditCard,
    CreditCardToken,
}
