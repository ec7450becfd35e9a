/*
 * Checks that every required activity name is declared in the app's own manifest. It throws a
 * RuntimeException listing the missing ones, or reporting a failed manifest load.
 */
package com.paypal.android.sdk.payments;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

class ManifestActivityChecker {

	private Context context;

	ManifestActivityChecker(Context theContext) {
		context = theContext;
	}

	final void checkRequiredActivities(Collection<String> required) {
		PackageManager manager;
		try {
			manager = context.getPackageManager();
			PackageInfo info = manager.getPackageInfo(context.getPackageName(), PackageManager.GET_ACTIVITIES);
			// Names found in the manifest are removed from a copy, so the caller's collection is
			// untouched and what remains is missing. An empty collection always passes.
			Set<String> activities = new HashSet<String>(required);
			// With no declared activities the field is null, and every required name is reported.
			if (info.activities != null) {
				for (ActivityInfo currentInfo : info.activities) {
					activities.remove(currentInfo.name);
				}
			}
			if (!activities.isEmpty()) {
				throw new RuntimeException("Missing required activities in manifest:" + activities);
			}
		} catch (PackageManager.NameNotFoundException e) {
			throw new RuntimeException("Exception loading manifest" + e.getMessage());
		}

	}
}
