/*
 * Hosts the f_record_settings screen and handles exporting and importing settings. On Lollipop and
 * later, actionExport and actionImport open the system document picker, and onActivityResult
 * receives a Uri. On older versions the library folder or file chooser reports back through
 * onFolderSelection or onFileSelection with a File. Either way, the path or Uri string goes to an
 * ExportTask or ImportTask, which is executed through a ConfirmDialog with a matching title and
 * str_alert_back_task as its text.
 */
package ru.alrenix.appui;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.folderselector.FileChooserDialog;
import com.afollestad.materialdialogs.folderselector.FolderChooserDialog;

import java.io.File;

import ru.alrenix.R;
import ru.alrenix.loading.ConfirmDialog;

public class w_record_settings extends w_base
		implements FileChooserDialog.FileCallback, FolderChooserDialog.FolderCallback
{

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.w_sctivity_layout);

		Toolbar activityToolbar = (Toolbar)findViewById(R.id.myToolbar);
		activityToolbar.setNavigationOnClickListener(new RecordSettingsBackClickListener(this));

		setSupportActionBar(activityToolbar);
		overridePendingTransition(R.anim.opening_h_in, R.anim.closing_h_out);
		setTitle(R.string.menu_settings);

		ActionBar actionbar = getSupportActionBar();
		actionbar.setDisplayHomeAsUpEnabled(true);
		actionbar.setDisplayShowHomeEnabled(true);

		// Adds the fragment only when the container is empty, so recreation keeps the fragment the
		// manager restored instead of stacking a second one.
		if(getSupportFragmentManager().findFragmentById(R.id.container) == null) {
			getSupportFragmentManager().beginTransaction().add(R.id.container, new f_record_settings()).commit();
		}
	}

	@Override
	protected void onDestroy()
	{
		super.onDestroy();
	}

	@Override
	protected void onPause()
	{
		// Sets the exit transition; onCreate sets the entry one.
		overridePendingTransition(R.anim.closing_h_out, R.anim.opening_h_out);
		super.onPause();
	}

	@Override
    public boolean onOptionsItemSelected(MenuItem itemMenu)
	{
		if(itemMenu.getItemId() == android.R.id.home) {
			onBackPressed();
			return true;
		}
		return super.onOptionsItemSelected(itemMenu);
	}

	/**
	 * The library callbacks ignore the dialog and forward the File to the one-argument overloads
	 * below.
	 */
	@Override
	public void onFolderSelection(FolderChooserDialog dialog, File folder)
	{
		onFolderSelection(folder);
	}

	@Override
	public void onFileSelection(FileChooserDialog dialog, File file)
	{
		onFileSelection(file);
	}

	public void onFolderSelection(File targetDirectory)
	{
		// The export target is the chosen directory's path.
		new ConfirmDialog(w_record_settings.this, getString(R.string.str_export_settings),
				getString(R.string.str_alert_back_task)).execute(new ExportTask(w_record_settings.this, targetDirectory.getPath()));
	}

	public void onResetFolder()
	{

	}

	public void onNeitralClick()
	{

	}

	public void onFileSelection(File backFile)
	{
		// The import source is the chosen file's path.
		new ConfirmDialog(this, getString(R.string.str_import_settings),
				getString(R.string.str_alert_back_task)).execute(new ImportTask(this, backFile.getPath()));
	}

	final void actionExport()
	{
		// The document tree picker exists only from Lollipop; older devices fall back to the
		// library folder chooser, whose choose button is labelled str_ok.
		if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
		{
			showSystemDialog(true);
		}
		else new FolderChooserDialog.Builder(this).chooseButton(R.string.str_ok).show();
	}

	final void actionImport()
	{
		// Same version split for import, with the library file chooser on older devices.
		if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
		{
			showSystemDialog(false);
		}
		else new FileChooserDialog.Builder(this).show();
	}

	private void nullError()
	{
		MaterialDialog.Builder md = new MaterialDialog.Builder(this);
		md.title(R.string.str_error);
		md.content(getString(R.string.str_null_file_selected));
		md.negativeText("OK");
		md.show();
	}

	/**
	 * Opens the system document picker: a folder tree for export, a single file for import.
	 */
	@SuppressLint("InlinedApi")
	private void showSystemDialog(boolean isExport)
	{
		// Request code 45 marks export and 50 marks import; onActivityResult tests only for 45, so
		// any other code is treated as import. If starting the picker throws, its message is shown
		// in a dialog.
		try {
			Intent intent = new Intent(isExport ? Intent.ACTION_OPEN_DOCUMENT_TREE : Intent.ACTION_OPEN_DOCUMENT);
			// Import is restricted to openable documents of any MIME type; the tree picker takes
			// no type.
			if(!isExport) {
				intent.addCategory(Intent.CATEGORY_OPENABLE);
				intent.setType("*/*");
			}
			startActivityForResult(intent, isExport ? 45 : 50);

		} catch(Exception e) {
			new StringBuilder("Error showSystemDialog: ").append(e.getLocalizedMessage());
			MaterialDialog.Builder md = new MaterialDialog.Builder(this);
			md.title(R.string.str_export_settings);
			md.content(getString(R.string.str_src_file_not_creaate) + " " + e.getLocalizedMessage());
			md.negativeText("OK");
			md.show();
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent intent)
	{		
		// A non-OK result, such as the user cancelling the picker, reports a null selection; an OK
		// result with a null intent does nothing.
		if(resultCode == RESULT_OK){

			if(intent != null) {
				Uri uri = intent.getData();

				if(uri != null){
					// Keeps only the read and write grant bits the picker set and persists them,
					// so the Uri stays usable after this activity ends.
					int takeFlags = intent.getFlags() & (Intent.FLAG_GRANT_READ_URI_PERMISSION |
											Intent.FLAG_GRANT_WRITE_URI_PERMISSION);

					getContentResolver().takePersistableUriPermission(uri, takeFlags);

					new StringBuilder("Uri select: ").append(uri.toString());

					if(requestCode == 45) {
						new ConfirmDialog(this, getString(R.string.str_export_settings),
								getString(R.string.str_alert_back_task)).execute(new ExportTask(this, uri.toString()));
					}
					else {
						new ConfirmDialog(this, getString(R.string.str_import_settings),
								getString(R.string.str_alert_back_task)).execute(new ImportTask(this, uri.toString()));
					}
				}
				else {
					nullError();
				}
			}
		} else {
			nullError();
		}
	}

	public void showDialogForExport()
	{
		// Prompt shown before export; ExportClickListener handles the positive button.
		MaterialDialog.Builder md = new MaterialDialog.Builder(this);
		md.title(R.string.str_export_settings);
		md.content(R.string.str_where_save_back);

		md.positiveText(R.string.str_choose);
		md.negativeText(R.string.str_cancel);

		md.onPositive(new ExportClickListener(this));
		md.show();
	}

	public void showDialogForImport()
	{
		// Prompt shown before import; ImportClickListener handles the positive button.
		MaterialDialog.Builder md = new MaterialDialog.Builder(this);
		md.title(R.string.str_import_settings);
		md.content(R.string.str_where_save_back2);

		md.positiveText(R.string.str_choose);
		md.negativeText(R.string.str_cancel);

		md.onPositive(new ImportClickListener(this));
		md.show();
	}
}
