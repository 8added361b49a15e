/*
 * Stand-in for a sync plug-in app, which is an outside app: a service speaking IDataPlugin through
 * DataPluginStub that keeps what it is sent as files in a folder instead of sending them to a cloud.
 * store() reads the record's segments from the given provider, writes them to the folder under the
 * given path and file name, and answers with the "ru.zalteza.sync.fu" result broadcast (0 = stored).
 * Name and description come from what the folder holds; version and count give the major and minor
 * number of the plug-in interface it implements (1.10, which the app supports). Tests and the start register
 * it with Robolectric's package manager, as the phone would install it.
 */
package ru.zalteza.sync.folder;

import android.app.Service;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.IBinder;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import ru.zalteza.sync.plugin.DataPluginStub;

public class FolderPlugService extends Service {

	public static final String ACTION = "ru.zalteza.sync.folder.PLUG";

	private final FolderPlug binder = new FolderPlug();

	@Override
	public IBinder onBind(Intent intent) {
		return binder;
	}

	public File getFolder() {
		return getDir("folder_plug", MODE_PRIVATE);
	}

	private static int countFiles(File dir) {
		int count = 0;
		File[] files = dir.listFiles();
		if (files != null) {
			for (File f : files) {
				if (f.isDirectory()) {
					count += countFiles(f);
				} else if (!f.getName().startsWith(".")) {
					count++;
				}
			}
		}
		return count;
	}

	final class FolderPlug extends DataPluginStub {

		private String path = "";

		@Override
		public int getVersion() {
			return 1;
		}

		@Override
		public int getCount() {
			return 10;
		}

		@Override
		public String getDescription() {
			return "Folder " + getFolder().getPath() + " (" + countFiles(getFolder()) + " files)";
		}

		@Override
		public String getName() {
			try {
				return new String(Files.readAllBytes(new File(getFolder(), ".name").toPath()), StandardCharsets.UTF_8);
			} catch (IOException e) {
				return "Folder";
			}
		}

		@Override
		public void setName(String name) {
			try {
				Files.write(new File(getFolder(), ".name").toPath(), name.getBytes(StandardCharsets.UTF_8));
			} catch (IOException e) {
				e.printStackTrace();
			}
		}

		@Override
		public void setPath(String path) {
			this.path = path;
		}

		/**
		 * size: the total the segments at segmentsUri should give; targetPath: the path in the
		 * folder, the one setPath gave when empty.
		 */
		@Override
		public void store(String idCall, long size, String fileName, String timeText,
				String segmentsUri, String targetPath) {
			short result = 0;
			String desc = "";
			File dir = new File(getFolder(), targetPath != null && targetPath.length() > 0 ? targetPath : path);
			Cursor cursor = getContentResolver().query(Uri.withAppendedPath(Uri.parse(segmentsUri), idCall),
					new String[]{"LSR_DATA"}, null, null, "LSR_ORDER_DATA");
			if (cursor == null) {
				result = 2;
				desc = "No segments at " + segmentsUri;
			} else {
				long written = 0;
				try {
					dir.mkdirs();
					OutputStream out = new FileOutputStream(new File(dir, fileName));
					try {
						while (cursor.moveToNext()) {
							byte[] part = cursor.getBlob(0);
							out.write(part);
							written += part.length;
						}
					} finally {
						out.close();
					}
					if (written != size) {
						result = 3;
						desc = "Received " + written + " of " + size + " bytes";
					}
				} catch (IOException e) {
					result = 1;
					desc = "Cannot store " + fileName + ": " + e.getMessage();
				} finally {
					cursor.close();
				}
			}

			Intent answer = new Intent("ru.zalteza.sync.fu");
			answer.putExtra("BROAD_TAG", getName());
			answer.putExtra("BROAD_IDCALL", idCall);
			answer.putExtra("BROAD_RESULT", result);
			answer.putExtra("BROAD_RESULT_DESC", desc);
			sendBroadcast(answer);
		}
	}
}
