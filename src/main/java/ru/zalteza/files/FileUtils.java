package ru.zalteza.files;

import java.io.File;

/**
 * Folder helpers.
 */
public final class FileUtils {

	/**
	 * Creates the folder with its missing parents.
	 * @return true when the folder exists afterwards
	 */
	public static boolean createDirectory(String path) {
		File dir = new File(path);
		// An existing folder gives true without calling mkdirs. A plain file with that name gives
		// false.
		return dir.isDirectory() || dir.mkdirs();
	}
}
