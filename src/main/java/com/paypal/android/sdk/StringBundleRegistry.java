package com.paypal.android.sdk;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds one instance of every locale bundle in a fixed list. The list is built once, when the
 * class is first loaded.
 */
public final class StringBundleRegistry {
	public static final List bundles;

	static {
		// Creating each bundle here fills that bundle's static maps. For ItalianStrings, that
		// constructor call is what makes its lookups return text.
		bundles = new ArrayList();
		// Bundles are added in a fixed order. Any caller that searches the list and takes the
		// first match depends on this order. The list is mutable and public, so adding to it at
		// runtime changes what those callers find.
		bundles.add(new ArabicMessages());
		bundles.add(new LocaleStrings02());
		bundles.add(new LocaleStrings03());
		bundles.add(new LocaleStrings04());
		bundles.add(new LocaleStrings05());
		bundles.add(new LocaleStrings06());
		bundles.add(new LocaleStrings07());
		bundles.add(new LocaleStrings08());
		bundles.add(new SpanishMexicoStrings());
		bundles.add(new LocaleStrings10());
		bundles.add(new LocaleStrings11());
		bundles.add(new ItalianStrings());
		bundles.add(new JapaneseStringTable());
		bundles.add(new LocaleStrings14());
		bundles.add(new LocaleStrings15());
		bundles.add(new LocaleStrings16());
		bundles.add(new LocaleStrings17());
		bundles.add(new LocaleStrings18());
		bundles.add(new LocaleStrings19());
		bundles.add(new BrazilianPortugueseStrings());
		bundles.add(new LocaleStrings21());
		bundles.add(new LocaleStrings22());
		bundles.add(new LocaleStrings23());
		bundles.add(new LocaleStrings24());
		bundles.add(new LocaleStrings25());
		bundles.add(new LocaleStrings26());
		bundles.add(new LocaleStrings27());
	}
}
