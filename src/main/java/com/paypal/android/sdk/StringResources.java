package com.paypal.android.sdk;

/**
 * One locale's texts: screen texts by MessageKey (with per-country overrides) and texts for
 * server error codes. Lookups return null when the bundle has no entry.
 */
public interface StringResources {
	/** The locale served, "language" or "language_COUNTRY" (e.g. "ja", "pt_BR"). */
	String getLocale();

	/** The text of a MessageKey, the override for countryCode first; a format pattern. */
	String getMessage(Enum key, String countryCode);

	/** The text of a server or OAuth error code, matched exactly; null when unknown. */
	String getErrorMessage(String errorCode);
}
