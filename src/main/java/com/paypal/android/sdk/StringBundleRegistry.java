/*
 * Builds, once when the class is initialized, a shared list holding one instance of each language
 * bundle; constructing ItalianStrings here is what fills its static maps.
 */
package com.paypal.android.sdk;

import java.util.ArrayList;
import java.util.List;

public final class StringBundleRegistry {
	public static final List bundles;

	static {
		bundles = new ArrayList();
		bundles.add(new ArabicMessages());
		bundles.add(new EnglishStrings());
		bundles.add(new SpanishMexicoStrings());
		bundles.add(new ItalianStrings());
		bundles.add(new JapaneseStringTable());
		bundles.add(new BrazilianPortugueseStrings());
	}
}
