package ru.zalteza.sync.folder;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;

import org.robolectric.Robolectric;

/**
 * The host's part for the stand-in plug-in app: installs FolderPlugService with its action in
 * Robolectric's package manager and hands its binder to whoever binds it, as the phone would.
 */
public final class FolderPlugHost {

	public static final ComponentName COMPONENT =
			new ComponentName("ru.zalteza.sync.folder", FolderPlugService.class.getName());

	public static FolderPlugService install(Application app) {
		// The component and its action filter let an intent for ACTION resolve to this service.
		shadowOf(app.getPackageManager()).addServiceIfNotPresent(COMPONENT);
		shadowOf(app.getPackageManager()).addIntentFilterForService(COMPONENT, new IntentFilter(FolderPlugService.ACTION));
		FolderPlugService service = Robolectric.buildService(FolderPlugService.class).create().get();
		// bindService to COMPONENT gets this instance's binder, so the app's calls reach the
		// service returned.
		shadowOf(app).setComponentNameAndServiceForBindService(COMPONENT,
				service.onBind(new Intent(FolderPlugService.ACTION)));
		return service;
	}
}
