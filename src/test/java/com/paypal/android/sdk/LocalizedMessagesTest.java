/*
 * Tests LocalizedMessages against the process's default Locale. It covers the choice of bundle by
 * language and country, the fallback to English for missing texts and unknown error codes, and
 * whether the English bundle covers every key, country override and placeholder of the other
 * bundles. Several tests change Locale.setDefault, so restoreLocale puts back the locale that was
 * captured when the test instance was built.
 */
package com.paypal.android.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.After;
import org.junit.Test;

public class LocalizedMessagesTest {
    private static final String EN_EXPIRED = "Please log in to PayPal again.";
    /**
     * JUnit builds a new instance for each test, so this holds the default locale as it was just
     * before that test.
     */
    private final Locale saved = Locale.getDefault();

    @After
    public void restoreLocale() {
        Locale.setDefault(saved);
    }

    @Test
    public void japaneseDeviceGetsJapaneseTextsAndTheJapanOverride() {
        Locale.setDefault(Locale.JAPAN);
        assertEquals("再度PayPalにログインしてください。", LocalizedMessages.get(MessageKey.SESSION_EXPIRED_MESSAGE));
        assertTrue(LocalizedMessages.get(MessageKey.FUTURE_PAYMENT_LEGAL_DETAILS).contains("「認証済み支払」と「事前承認支払い」"));
        assertEquals("買い手はお支払いできません - 資金が不足しています。", LocalizedMessages.get("INSUFFICIENT_FUNDS"));
        // An unknown error code falls back to a generic system-error text with the code inserted
        // into it.
        assertEquals("システムエラーです(NO_SUCH_CODE)。 時間をおいてから再度お試しください。", LocalizedMessages.get("NO_SUCH_CODE"));
        // A null error code gives the same text as MessageKey.SERVER_PROBLEM.
        assertEquals(LocalizedMessages.get(MessageKey.SERVER_PROBLEM), LocalizedMessages.get((String) null));
    }

    @Test
    public void bundleIsChosenByLanguageAndCountryElseEnglish() {
        // pt_BR has its own text, while pt_PT and de_DE both get the English text. So a language
        // alone does not pick a bundle here.
        String[][] cases = {{"pt", "BR", "Acesse sua conta do PayPal novamente."}, {"pt", "PT", EN_EXPIRED},
                {"de", "DE", EN_EXPIRED}, {"en", "US", EN_EXPIRED}};
        for (String[] c : cases) {
            Locale.setDefault(new Locale(c[0], c[1]));
            assertEquals(c[0] + "_" + c[1], c[2], LocalizedMessages.get(MessageKey.SESSION_EXPIRED_MESSAGE));
        }
        // The default locale is still en_US from the last case, so this is the English generic
        // text.
        assertEquals("System error (NO_SUCH_CODE). Please try again later.", LocalizedMessages.get("NO_SUCH_CODE"));
    }

    @Test
    public void whatABundleLacksComesFromEnglish() {
        // A bundle whose lookups all return null shows that a null from the chosen bundle falls
        // through to English, for both message keys and error codes.
        StringResources empty = new StringResources() {
            public String getLocale() { return "fr"; }
            public String getMessage(Enum key, String countryCode) { return null; }
            public String getErrorMessage(String errorCode) { return null; }
        };
        StringBundleRegistry.bundles.add(empty);
        try {
            Locale.setDefault(Locale.FRANCE);
            assertEquals(EN_EXPIRED, LocalizedMessages.get(MessageKey.SESSION_EXPIRED_MESSAGE));
            assertEquals("The buyer cannot pay: not enough funds.", LocalizedMessages.get("INSUFFICIENT_FUNDS"));
        } finally {
            // The registry's bundle list is shared static state, so the extra bundle is removed
            // even when an assertion fails.
            StringBundleRegistry.bundles.remove(empty);
        }
    }

    /** English has every key, country override and error code of every other bundle, with the same placeholders. */
    @Test
    public void englishCoversEveryOtherBundle() throws Exception {
        StringResources en = null;
        for (Object b : StringBundleRegistry.bundles) {
            // Takes the bundle whose locale is "en". If there were several, the last one would
            // win.
            en = "en".equals(((StringResources) b).getLocale()) ? (StringResources) b : en;
        }
        for (MessageKey key : MessageKey.values()) {
            // An empty country code asks for the base text of each key, and English must have all
            // of them.
            assertNotNull(key.name(), en.getMessage(key, ""));
        }
        for (Object b : StringBundleRegistry.bundles) {
            for (Field f : b.getClass().getDeclaredFields()) {
                // Reads every static Map field of each bundle by reflection. f.get(null) only
                // works because these fields are static.
                if (!Map.class.isAssignableFrom(f.getType())) {
                    continue;
                }
                f.setAccessible(true);
                for (Map.Entry<?, ?> e : ((Map<?, ?>) f.get(null)).entrySet()) {
                    String k = e.getKey().toString(), english;
                    // Three kinds of key: a MessageKey is a base text, a string such as "KEY|JP"
                    // is a country override (split into key KEY and country JP), and any other
                    // string is an error code.
                    if (e.getKey() instanceof MessageKey) {
                        english = en.getMessage((MessageKey) e.getKey(), "");
                    } else if (k.contains("|")) {
                        english = en.getMessage(MessageKey.valueOf(k.split("\\|")[0]), k.split("\\|")[1]);
                    } else {
                        english = en.getErrorMessage(k);
                    }
                    String where = ((StringResources) b).getLocale() + " " + k;
                    assertNotNull(where, english);
                    // Placeholder lists are sorted, so a translation may reorder %1$s and %2$s,
                    // but it must use exactly the same set as English.
                    assertEquals(where, placeholders((String) e.getValue()), placeholders(english));
                }
            }
        }
    }

    private static List<String> placeholders(String text) {
        List<String> found = new ArrayList<>();
        // Matches %s and %d, with an optional position such as %2$s.
        Matcher m = Pattern.compile("%(\\d+\\$)?[sd]").matcher(text);
        while (m.find()) {
            found.add(m.group());
        }
        Collections.sort(found);
        return found;
    }
}
