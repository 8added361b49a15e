package ru.alrenix.appui;

import android.app.Activity;
import android.os.Bundle;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.Theme;

import ru.alrenix.R;

/**
 * Result of the test call started from the settings: EXTRA_STRING_RESULT_TYPE is true when the
 * recording failed. Either way the dialog's button closes the screen.
 */
public class w_result_test_call extends Activity
{

	public static final String		EXTRA_IDCALL =				"EXTRA_IDCALL";
	public static final String		EXTRA_STRING_RESULT_TYPE =	"EXTRA_STRING_RESULT_TYPE";

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		// A missing extra counts as failed, so only an explicit false shows the success text.
		boolean failed = getIntent().getBooleanExtra(EXTRA_STRING_RESULT_TYPE, true);

		// Not cancelable, so the positive button is the only way out of the dialog; autoDismiss
		// closes it when that button is pressed.
		MaterialDialog.Builder builder = new MaterialDialog.Builder(this).title(R.string.test_call_result_title)
				.cancelable(false).autoDismiss(true)
				.theme((w_base.getTypeColorTheme() == w_base.TypeColorTheme.White) ? Theme.LIGHT : Theme.DARK)
				.positiveText("OK");
		if(failed)
			builder.content(R.string.test_call_result_failed).onPositive(new TestCallResultDismissListener(this));
		else
			builder.content(R.string.test_call_result_ok).onPositive(new TestCallResultCloseListener(this));
		builder.show();
	}
}
