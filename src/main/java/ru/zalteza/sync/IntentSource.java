package ru.zalteza.sync;

import android.content.Intent;

/**
 * Интерфейс для Intent.
 *
 */
public interface IntentSource
{
	/**
	 * получить основной Intent
	 */
	Intent getPrimaryIntent();
	
	/**
	 * получить вторичный Intent
	 */
	Intent getSecondaryIntent();
}
