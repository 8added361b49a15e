package ru.alrenix.plugin;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import java.util.List;

public final class ExplicitIntentResolver {
	
	/**
	 * Returns null unless exactly one service matches, so callers must handle a null intent. Zero
	 * or several matches are both refused.
	 */
	public static Intent toExplicitIntent(Context context, Intent implicitIntent) {
		PackageManager pm = context.getPackageManager();

		// Retrieve all services that can match the given intent  
		List<ResolveInfo> resInfo = pm.queryIntentServices(implicitIntent, 0);

		// Make sure only one match was found  
		if (resInfo == null || resInfo.size() != 1)
			return null;

		// Get component info and create ComponentName  
		ResolveInfo resolveInfo = resInfo.get(0);
		String packageName = resolveInfo.serviceInfo.packageName;
		String className = resolveInfo.serviceInfo.name;
		ComponentName component = new ComponentName(packageName, className);

		// Create a new intent. Use the old one for extras and such reuse  
		Intent explicitIntent = new Intent(implicitIntent);

		// Set the component to be explicit  
		explicitIntent.setComponent(component);  

		return explicitIntent;
	}
}
