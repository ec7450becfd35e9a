package com.paypal.android.sdk;

import java.util.Iterator;
import java.util.Locale;

/**
 * The texts of the current locale: the bundle whose locale is language_COUNTRY, else the one for
 * the language, else English. What the chosen bundle lacks comes from the English bundle.
 */
public final class LocalizedMessages {
	private static final String DEFAULT_LOCALE = "en";

	private LocalizedMessages() {
	}

	/** The text of key for the current locale, as a format pattern (not formatted). */
	public static String get(MessageKey key) {
		Locale locale = LocaleUtil.getCurrent();
		String country = locale.getCountry();
		String text = bundleFor(locale).getMessage(key, country);
		// The fallback is per key. A key the English bundle also lacks gives null. The English
		// bundle must be registered, since find gives null otherwise and this throws
		// NullPointerException.
		return text != null ? text : find(DEFAULT_LOCALE).getMessage(key, country);
	}

	/**
	 * The text of a server error code: null (no answer) gives SERVER_PROBLEM, a code that no
	 * bundle knows gives SYSTEM_ERROR_WITH_CODE with the code filled in.
	 */
	public static String get(String errorCode) {
		if (errorCode == null) {
			return get(MessageKey.SERVER_PROBLEM);
		}
		String text = bundleFor(LocaleUtil.getCurrent()).getErrorMessage(errorCode);
		if (text == null) {
			text = find(DEFAULT_LOCALE).getErrorMessage(errorCode);
		}
		// The pattern comes from the current locale. An unknown code X in English gives "System
		// error (X). Please try again later."
		return text != null ? text : String.format(get(MessageKey.SYSTEM_ERROR_WITH_CODE), errorCode);
	}

	private static StringResources bundleFor(Locale locale) {
		// "pt_BR" is tried first, then "pt", then "en". A locale with no country gives "pt_",
		// which matches no bundle.
		StringResources bundle = find(locale.getLanguage() + "_" + locale.getCountry());
		if (bundle == null) {
			bundle = find(locale.getLanguage());
		}
		return bundle != null ? bundle : find(DEFAULT_LOCALE);
	}

	private static StringResources find(String localeName) {
		// The first registered bundle with a matching locale wins, and later ones with the same
		// locale are never used.
		for (Iterator it = StringBundleRegistry.bundles.iterator(); it.hasNext();) {
			StringResources bundle = (StringResources) it.next();
			if (localeName.equals(bundle.getLocale())) {
				return bundle;
			}
		}
		return null;
	}
}
