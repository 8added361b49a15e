/*
 * Client side of the plugin's Binder interface: each method obtains a request and a reply Parcel,
 * writes the interface descriptor and any arguments, calls transact on the remote binder with a
 * fixed code, then reads the result. readException comes before the result because DataPluginStub
 * writes a no-exception header first. Both parcels are recycled in finally blocks. Instances are
 * built by DataPluginStub.asInterface only when the binder is not local to this process.
 */
package ru.zalteza.sync.plugin;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Клиентская заглушка. Использовать для получения
 * интерфейса на клиентской стороне
 * 
 */
final class DataPluginProxy implements IDataPlugin
{
	/**
	 * Binder of the plugin, possibly in another process; every call goes through its transact.
	 */
	private IBinder remote;

	/** Конструктор. */
	DataPluginProxy(IBinder remote)
	{
		this.remote = remote;
	}

	@Override
	public IBinder asBinder()
	{
		return this.remote;
	}

	@Override
	public String getName() throws RemoteException
	{
		Parcel data = Parcel.obtain();
		Parcel reply = Parcel.obtain();

		try
		{
			data.writeInterfaceToken("ru.zalteza.sync.tpl.IDataPlugin");

			// Flags 0 makes the call synchronous, so reply is filled before transact returns.
			this.remote.transact(4, data, reply, 0);
			// Throws here if the reply carries an exception instead of the no-exception header.
			reply.readException();

			return reply.readString();
		}
		finally
		{
			// The finally block returns both parcels to the pool even when transact or
			// readException throws.
			reply.recycle();
			data.recycle();
		}
	}

	@Override
	public void setName(String name) throws RemoteException
	{
		Parcel data = Parcel.obtain();
		Parcel reply = Parcel.obtain();

		try
		{
			data.writeInterfaceToken("ru.zalteza.sync.tpl.IDataPlugin");

			data.writeString(name);

			this.remote.transact(6, data, reply, 0);
			reply.readException();
		}
		finally
		{
			reply.recycle();
			data.recycle();
		}
	}

	@Override
	public void setPath(String path) throws RemoteException
	{
		Parcel data = Parcel.obtain();
		Parcel reply = Parcel.obtain();

		try
		{
			data.writeInterfaceToken("ru.zalteza.sync.tpl.IDataPlugin");

			data.writeString(path);

			this.remote.transact(7, data, reply, 0);
			reply.readException();
		}
		finally
		{
			reply.recycle();
			data.recycle();
		}
	}

	@Override
	public void store(String idCall, long size, String fileName, String timeText, 
			String segmentsUri, String targetPath) throws RemoteException
	{
		Parcel data = Parcel.obtain();
		Parcel reply = Parcel.obtain();

		try
		{
			data.writeInterfaceToken("ru.zalteza.sync.tpl.IDataPlugin");

			data.writeString(idCall);
			// The long must sit between fileName's predecessor idCall and fileName exactly as the
			// stub reads it, or every later field shifts.
			data.writeLong(size);
			data.writeString(fileName);
			data.writeString(timeText);
			data.writeString(segmentsUri);
			data.writeString(targetPath);

			// Code 5 is store; the reply carries only the exception header, no value.
			this.remote.transact(5, data, reply, 0);
			reply.readException();

		}
		finally
		{
			reply.recycle();
			data.recycle();
		}

	}

	@Override
	public String getDescription() throws RemoteException
	{
		Parcel data = Parcel.obtain();
		Parcel reply = Parcel.obtain();

		try
		{
			data.writeInterfaceToken("ru.zalteza.sync.tpl.IDataPlugin");

			this.remote.transact(3, data, reply, 0);
			reply.readException();

			return reply.readString();
		}
		finally
		{
			reply.recycle();
			data.recycle();
		}
	}

	@Override
	public int getCount() throws RemoteException
	{
		Parcel data = Parcel.obtain();
		Parcel reply = Parcel.obtain();

		try
		{
			data.writeInterfaceToken("ru.zalteza.sync.tpl.IDataPlugin");

			this.remote.transact(2, data, reply, 0);
			reply.readException();

			return reply.readInt();
		}
		finally
		{
			reply.recycle();
			data.recycle();
		}
	}

	@Override
	public int getVersion() throws RemoteException
	{
		Parcel data = Parcel.obtain();
		Parcel reply = Parcel.obtain();

		try
		{
			data.writeInterfaceToken("ru.zalteza.sync.tpl.IDataPlugin");

			this.remote.transact(1, data, reply, 0);
			reply.readException();

			return reply.readInt();
		}
		finally
		{
			reply.recycle();
			data.recycle();
		}
	}

}
