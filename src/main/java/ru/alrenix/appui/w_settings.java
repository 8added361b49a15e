package ru.alrenix.appui;

import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.widget.Toast;

import com.afollestad.materialdialogs.color.ColorChooserDialog;

import ru.alrenix.R;
import ru.alrenix.prefs.Preferences;

/**
 * Общие настройки: hosts f_settings, takes the colour chosen there and the folder picked in the
 * system dialog.
 */
public class w_settings extends w_base implements ColorChooserDialog.ColorCallback
{
	// the colour arrays of the themes (w_base.getCurrentTheme), in the order of R.array.colors
	private static final int[] COLOR_THEMES = { R.array.color_theme_blood, R.array.color_theme_blossom, R.array.color_theme_candy, R.array.color_theme_dark,
		R.array.color_theme_deep, R.array.color_theme_grape, R.array.color_theme_grass, R.array.color_theme_orange, 2130837540, 2130837541, R.array.color_theme_sky,
		R.array.color_theme_snow };
	// request code of the system folder picker
	private static final int REQUEST_FOLDER = 42;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.w_settings_layout);

		Toolbar activityToolbar = (Toolbar)findViewById(R.id.myToolbar);
		activityToolbar.setNavigationOnClickListener(new SettingsBackClickListener(this));

		setSupportActionBar(activityToolbar);
		setTitle(R.string.menu_settings);

		ActionBar actionbar = getSupportActionBar();
		actionbar.setDisplayHomeAsUpEnabled(true);
		actionbar.setDisplayShowHomeEnabled(true);

		// After recreation the fragment manager restores the existing fragment.
		if(getSupportFragmentManager().findFragmentById(R.id.content_frame) == null) {
			getSupportFragmentManager().beginTransaction().replace(R.id.content_frame, new f_settings()).commit();
		}
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem itemMenu)
	{
		// The up arrow acts as back, so it returns to whatever screen lies below rather than a
		// fixed parent.
		if(itemMenu.getItemId() == android.R.id.home) {
			onBackPressed();
			return true;
		}
		return super.onOptionsItemSelected(itemMenu);
	}

	/**
	 * The chosen colour (a preset, or typed by the user) selects the theme of the nearest preset;
	 * it is stored for the next start and the screens are started again with it.
	 */
	@Override
	public void onColorSelection(ColorChooserDialog dialog, int selectedColor)
	{
		TypedArray colors = getResources().obtainTypedArray(R.array.colors);
		int index = 0;
		int best = Integer.MAX_VALUE;
		// Stops at the shorter of the two arrays, so the index found always fits COLOR_THEMES.
		for (int i = 0; i < colors.length() && i < COLOR_THEMES.length; i++) {
			int c = colors.getColor(i, 0);
			int dr = Color.red(c) - Color.red(selectedColor);
			int dg = Color.green(c) - Color.green(selectedColor);
			int db = Color.blue(c) - Color.blue(selectedColor);
			// Squared RGB distance: for example, preset 0xE00000 against a chosen 0xFF0000 gives
			// dr = -31 and a distance of 961. The largest value, 3 * 255 * 255 = 195075, fits an
			// int. The strict < keeps the first of equally near presets. With no presets the index
			// stays 0.
			if (dr * dr + dg * dg + db * db < best) {
				best = dr * dr + dg * dg + db * db;
				index = i;
			}
		}
		// Only after the last getColor call, since a recycled TypedArray must not be read again.
		colors.recycle();
		w_base.setColorTheme(COLOR_THEMES[index]);
		Preferences.getInstance(this).putInt("COLOR_THEME_APP", COLOR_THEMES[index]);
		restartUI();
	}

	/**
	 * Starts the launcher screen and this one again in a fresh task, so every screen takes the
	 * current colour and font of w_base.
	 */
	public void restartUI()
	{
		Intent launcher = getPackageManager().getLaunchIntentForPackage(getPackageName());
		// NEW_TASK with CLEAR_TASK finishes every screen of the current task before the launcher
		// screen starts.
		launcher.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
		startActivity(launcher);
		// Started after the launcher screen so that settings opens on top of it.
		startActivity(new Intent(this, w_settings.class));
	}

	/**
	 * Opens the system folder picker for the records' folder.
	 */
	public void showSystemDialog()
	{
		try {
			// A device without a folder picker throws here; the user gets the error toast instead.
			startActivityForResult(new Intent(Intent.ACTION_OPEN_DOCUMENT_TREE), REQUEST_FOLDER);
		} catch(Exception e) {
			new StringBuilder("Error showSystemDialog: ").append(e.getLocalizedMessage());
			Toast.makeText(this, R.string.error, Toast.LENGTH_LONG).show();
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent intent)
	{
		super.onActivityResult(requestCode, resultCode, intent);
		// A cancelled pick, or a result without a URI, leaves the path unchanged.
		if(requestCode == REQUEST_FOLDER && resultCode == RESULT_OK && intent != null && intent.getData() != null) {
			Uri uri = intent.getData();
			// The persistable grant keeps access to the folder for RecCall after this screen ends.
			getContentResolver().takePersistableUriPermission(uri, intent.getFlags() &
					(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION));
			// When no fragment is attached, the picked folder is dropped.
			f_settings settingsFragment = (f_settings) getSupportFragmentManager().findFragmentById(R.id.content_frame);
			if (settingsFragment != null) {
				settingsFragment.setNewPath(uri.toString());
			}
		}
	}
}
