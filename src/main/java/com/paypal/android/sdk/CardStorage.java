package com.paypal.android.sdk;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONException;
import org.json.JSONObject;

/** Stored cards of one client id, each under its customer id (null is a key too). */
public final class CardStorage {
    private final SharedPreferences prefs;

    public CardStorage(Context context, String clientId) {
        // One preferences file per client id, so cards of different client ids never share keys
        // and clear() drops only this client's cards.
        prefs = context.getSharedPreferences("com.paypal.android.sdk.cards." + clientId, Context.MODE_PRIVATE);
    }

    /** Saves the card under the customer id, replacing any card saved there. */
    public void save(StoredCard card, String customerId) {
        JSONObject json = new JSONObject();
        try {
            // org.json drops a key whose value is put as null. A card with a null lastFour is
            // stored without it and loads back as null. A null tokenId or payerId makes load()
            // return null.
            json.put("tokenId", card.tokenId).put("lastFour", card.lastFour).put("cardType", card.cardType)
                    .put("expireMonth", card.expireMonth).put("expireYear", card.expireYear)
                    .put("payerId", card.payerId).put("validUntil", card.validUntil);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
        prefs.edit().putString(key(customerId), json.toString()).apply();
    }

    /** The card saved under the customer id, or null when none. */
    public StoredCard load(String customerId) {
        String text = prefs.getString(key(customerId), null);
        if (text == null) {
            return null;
        }
        try {
            JSONObject json = new JSONObject(text);
            return new StoredCard(json.getString("tokenId"), json.optString("lastFour", null),
                    json.optString("cardType", null), json.getInt("expireMonth"), json.getInt("expireYear"),
                    json.getString("payerId"), json.optString("validUntil", null));
        } catch (JSONException e) {
            // An entry that cannot be parsed, or lacks tokenId, payerId or an expiry, reads as no
            // card. It stays stored until replaced or cleared.
            return null;
        }
    }

    /** Forgets every card of this client id. */
    public void clear() {
        prefs.edit().clear().apply();
    }

    private static String key(String customerId) {
        // A null customer id and any real id use different keys. A null id gives "card", and "42"
        // gives "card.42".
        return customerId == null ? "card" : "card." + customerId;
    }
}
