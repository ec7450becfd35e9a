package com.paypal.android.sdk;

import java.util.Locale;

/** Access to the locale the texts are chosen by. */
public final class LocaleUtil {
	private LocaleUtil() {
	}

	/** The device's current default locale. */
	public static Locale getCurrent() {
		// Read again on every lookup, so a locale change applies from the next text asked for.
		return Locale.getDefault();
	}
}
