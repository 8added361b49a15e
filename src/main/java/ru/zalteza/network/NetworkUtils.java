package ru.zalteza.network;

import android.content.Context;
import android.net.ConnectivityManager;

/**
 * Класс для работы с сетью.
 */
public final class NetworkUtils {

	/**
	 * Есть ли в данный момент соединение с Интернет.
	 *
	 * @param ctx - контекст
	 * @return присутствие соединения с Интернет
	 */
	public static boolean isNetworkAvailable(Context ctx) {

		// Reports true only when an active network exists and is both available and connected; a
		// missing service yields false.
		final ConnectivityManager manager = (ConnectivityManager) ctx.
				getSystemService(Context.CONNECTIVITY_SERVICE);

		return manager != null
				? manager.getActiveNetworkInfo() != null
				&& manager.getActiveNetworkInfo().isAvailable()
				&& manager.getActiveNetworkInfo().isConnected()
				: false;
	}

}
