/*
 * Server side of the plugin's Binder interface: a subclass supplies the IDataPlugin methods, and
 * onTransact turns incoming transaction codes into calls to them. For each call it checks the
 * descriptor token, reads arguments in the proxy's write order and calls the method. It then
 * writes the no-exception header and any return value. The constructor attaches this object under
 * the descriptor, which lets asInterface hand back the object itself to callers in the same
 * process instead of a DataPluginProxy.
 */
package ru.zalteza.sync.plugin;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Серверная заглушка плагина.
 * 
 */
public abstract class DataPluginStub extends Binder implements IDataPlugin {

	/** Конструктор */
	public DataPluginStub() {
		// Registers this object so queryLocalInterface with the same descriptor finds it.
		this.attachInterface(this, "ru.zalteza.sync.tpl.IDataPlugin");
	}

	/**
	 * Получение интерфейса.
	 * 
	 * @return интерфейс
	 */
	public static IDataPlugin asInterface(IBinder obj) {
		if (obj == null) {
			return null;
		}

		// Non-null only when the binder lives in this process and attached this descriptor;
		// otherwise calls go through a proxy.
		IInterface iin = obj.queryLocalInterface("ru.zalteza.sync.tpl.IDataPlugin");

		return (iin != null && iin instanceof IDataPlugin)
				? (IDataPlugin) iin
				: new DataPluginProxy(obj);
	}

	@Override
	public IBinder asBinder() {
		return this;
	}

	@Override
	public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
			throws RemoteException {
		boolean result = true;

		// Codes must match DataPluginProxy: 1 version, 2 count, 3 description, 4 name, 5 store, 6
		// setName, 7 setPath.
		switch (code) {

			// Answers the descriptor query without checking a token, since such requests carry
			// none.
			case INTERFACE_TRANSACTION: {
			result = true;

			reply.writeString("ru.zalteza.sync.tpl.IDataPlugin");
			break;
		}
		case 1: { // getVersion
			result = true;
			// Throws SecurityException when the caller's token differs from this descriptor.
			data.enforceInterface("ru.zalteza.sync.tpl.IDataPlugin");

			int version = this.getVersion();

			// Written before the value because the proxy calls readException before readInt.
			reply.writeNoException();
			reply.writeInt(version);
			break;
		}
		case 2: { // getCount
			result = true;
			data.enforceInterface("ru.zalteza.sync.tpl.IDataPlugin");

			int count = this.getCount();

			reply.writeNoException();
			reply.writeInt(count);
			break;
		}
		case 3: { // getDescription
			result = true;
			data.enforceInterface("ru.zalteza.sync.tpl.IDataPlugin");
			String description = this.getDescription();
			reply.writeNoException();
			reply.writeString(description);
			break;
		}
		case 4: { // getName
			result = true;
			data.enforceInterface("ru.zalteza.sync.tpl.IDataPlugin");
			String name = this.getName();
			reply.writeNoException();
			reply.writeString(name);
			break;
		}
		// Fields are read in the same order the proxy writes them: idCall, size, fileName,
		// timeText, segmentsUri, targetPath; any change must be made on both sides.
		case 5: { // store
			result = true;

			data.enforceInterface("ru.zalteza.sync.tpl.IDataPlugin");

			String idCall = data.readString();
			long size = data.readLong();
			String fileName = data.readString();
			String timeText = data.readString();
			String segmentsUri = data.readString();
			String targetPath = data.readString();

			this.store(idCall, size, fileName, timeText, segmentsUri, targetPath);

			reply.writeNoException();
			break;
		}
		case 6: { // setName
			result = true;

			data.enforceInterface("ru.zalteza.sync.tpl.IDataPlugin");

			String name = data.readString();

			this.setName(name);

			reply.writeNoException();
			break;
		}
		case 7: { // setPath
			result = true;

			data.enforceInterface("ru.zalteza.sync.tpl.IDataPlugin");

			String path = data.readString();

			this.setPath(path);

			reply.writeNoException();
			break;
		}
		default: {
			// Unknown codes are passed to Binder's own handling, which reports them as unhandled.
			result = super.onTransact(code, data, reply, flags);
			break;
		}
		}
		return result;
	}

}
