package ru.zalteza.logging;

import android.os.Environment;
import android.util.Log;

import java.io.File;
import java.util.Calendar;

import ru.zalteza.files.FileUtils;

/**
 * класс для вывода сообщений (информационных, ошибок) в системный лог
 */
public final class Logger {

	/**
	 * While false, every log call returns true without writing anything, even for a null message.
	 */
	public static boolean enabled = false;
	
	
	/**
	 * сообщение об ошибке. 
	 * @param message сообщение
	 * @param c класс, из которого пришла ошибка
	 * @return false, если сообщение null, иначе true
	 */
	public static boolean errorWithClass(String message, Class c)
	{
		// Type 3 maps to Log.e below; the tag becomes "zalteza:" plus the full class name.
		return log(message, (byte) 3, c.getName());
	}
	
	/**
	 * сообщение об ошибке. 
	 * @param message сообщение
	 * @return false, если сообщение null, иначе true
	 */
	public static boolean error(String message)
	{
		return log(message, (byte) 3, "");
	}
		
	
	/**
	 * сообщение для отладки программы. 
	 * @param message сообщение
	 * @return false, если сообщение null, иначе true
	 */
	public static boolean debug(String message)
	{
		return log(message, (byte) 2, "");
	}
	
	/**
	 * информационное сообщение. 
	 * @param message сообщение
	 * @param c класс, из которого пришло сообщение
	 * @return false, если сообщение null, иначе true
	 */
	public static boolean infoWithClass(String message, Class c)
	{
		return log(message, (byte) 1, c.getName());
	}
		
	/**
	 * информационное сообщение. 
	 * @param message сообщение
	 * @return false, если сообщение null, иначе true
	 */
	public static boolean info(String message)
	{
		return log(message, (byte) 1, "");
	}
	
	/**
	 * предупреждение. 
	 * @param message сообщение
	 * @return false, если сообщение null, иначе true
	 */
	public static boolean warn(String message)
	{
		return log(message, (byte) 0, "");
	}		
	
	/**
	 * вывод сообщения в лог
	 * @param message сообщение
	 * @param logType тип записи: 0 - предупреждение, 1 - информация, 3 - ошибка, иначе отладка
	 * @param className имя класса, из которого пришло сообщение
	 * @return false, если сообщение null, иначе true
	 */
	private static boolean log(String message, byte logType, String className)
	{
		if (!enabled)
		{
			return true;
		}
		
		// A null message is rejected only when logging is enabled.
		if (message == null)
			return false;
		//создание пути к каталогу логов
		StringBuilder directory = new StringBuilder(); 
		// Directory creation is attempted on each enabled call; if it fails, the logs directory
		// falls back to the root path.
		String dir = Environment.getExternalStorageDirectory() + File.separator
				+ ".zalteza";
		
		if (FileUtils.createDirectory(dir)) {
			directory.append(dir).append(File.separator);
			
		} else {
			directory.append(File.separator);
		}

		directory.append("logs");
			
		// These values are built but not used by the output below; output goes only to the system
		// log.
		String date = String.format("%tF.info", Calendar.getInstance());
		String time = String.format("%tT", Calendar.getInstance());
		
		//создание каталога логов
		FileUtils.createDirectory(directory.toString());

		String tag = "";
		
		// An empty class name gives the plain "zalteza" tag.
		if (className.equals(""))
		{
			tag = "zalteza";
		}
		else
		{
			tag = "zalteza:" + className;
		}
		
		switch (logType)
		{
			case 1:
				Log.i(tag, message);
				break;
			case 3:
				Log.e(tag, message);
				break;
			case 0:
				Log.w(tag, message);
				break;
			// Type 2 and any unlisted value are written as debug messages.
			default:
				Log.d(tag, message);
				break;			
		}
		
		return true;
	}
	
}
