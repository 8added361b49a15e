package ru.zalteza.sync.plugin;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * Интерфейс плагина для приема данных.
 *
 */
public interface IDataPlugin extends IInterface {
	
	/**
	 * Method order here has no bearing on transaction codes; DataPluginStub and DataPluginProxy
	 * fix them as 1 through 7.
	 */
	int getVersion() throws RemoteException;
	
	int getCount() throws RemoteException;
	
	String getDescription() throws RemoteException;
	
	String getName() throws RemoteException;
	
	void setName(String name) throws RemoteException;
	
	void setPath(String path) throws RemoteException;
	
	/**
	 * Сохранение данных
	 * 
	 * @throws RemoteException
	 */
	void store(String idCall, long size, String fileName, String timeText,
			String segmentsUri, String targetPath) throws RemoteException;
}
