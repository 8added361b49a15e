/*
 * Parses the dialog's text as an integer and passes it to the owner's settings DeleteAction,
 * together with the owner's isPermanent and type values.
 */
package ru.alrenix.appui;

import com.afollestad.materialdialogs.MaterialDialog;

final class DeleteActionInput implements MaterialDialog.InputCallback {
	final EditRangeClickListener owner;

	DeleteActionInput(EditRangeClickListener owner)
	{
		this.owner = owner;
	}

	@Override
	public void onInput(MaterialDialog dialog, CharSequence input) {
		int value = -1;
		try
		{
			value = Integer.parseInt(input.toString());
		}
		catch (Exception e)
		{
			new StringBuilder("Error parse: ").append(e.getLocalizedMessage());
		}

		// Text that does not parse leaves value at -1, so unparsable, zero and negative input all
		// skip the call.
		if(value > 0) {
			owner.settings.DeleteAction(owner.isPermanent, owner.type, value);
		}
	}
}
