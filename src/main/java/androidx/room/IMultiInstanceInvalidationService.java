/*
 * Binder plumbing for three calls from a client to an invalidation service: u2 registers a
 * callback under a name and returns an int, j6 takes a callback with a client id, and Q5 sends a
 * client id with table names. The stub a_2 receives transactions and dispatches them by code to
 * abstract methods, and the proxy a_3 packs the same arguments in the same order and transacts on
 * a remote binder. Callback arguments travel as binders and are turned back into callback objects
 * with the callback interface's d0.
 */
package androidx.room;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IMultiInstanceInvalidationService extends IInterface {

    void j6(IMultiInstanceInvalidationCallback callback, int clientId);

    int u2(IMultiInstanceInvalidationCallback callback, String name) throws RemoteException;

    void Q5(int clientId, String[] tables) throws RemoteException;

    abstract class a_2 extends Binder implements IMultiInstanceInvalidationService {

        public static class a_3 implements IMultiInstanceInvalidationService {

            public IBinder a;

            public a_3(IBinder binder) {
                this.a = binder;
            }

            @Override
            public IBinder asBinder() {
                return this.a;
            }

            @Override
            public void Q5(int clientId, String[] tables) throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken("androidx.room.IMultiInstanceInvalidationService");
                    data.writeInt(clientId);
                    data.writeStringArray(tables);
                    // Sent one-way with code 3, so there is no reply parcel and no remote
                    // exception comes back.
                    this.a.transact(3, data, null, 1);
                } finally {
                    data.recycle();
                }
            }

            @Override
            public void j6(IMultiInstanceInvalidationCallback callback, int clientId) {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("androidx.room.IMultiInstanceInvalidationService");
                    data.writeStrongInterface(callback);
                    data.writeInt(clientId);
                    // Flag 0 waits for the remote side, and readException then rethrows any
                    // exception the service wrote into the reply.
                    this.a.transact(2, data, reply, 0);
                    reply.readException();
                } catch (RemoteException e) {
                    // The interface method declares no RemoteException, so a failed call is dropped.
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public int u2(IMultiInstanceInvalidationCallback callback, String name) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("androidx.room.IMultiInstanceInvalidationService");
                    data.writeStrongInterface(callback);
                    data.writeString(name);
                    this.a.transact(1, data, reply, 0);
                    reply.readException();
                    // The int is read after readException, matching the stub, which writes
                    // no-exception first and then the result.
                    return reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }

        public a_2() {
            attachInterface(this, "androidx.room.IMultiInstanceInvalidationService");
        }

        public static IMultiInstanceInvalidationService d0(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface localInterface = binder.queryLocalInterface("androidx.room.IMultiInstanceInvalidationService");
            // Same lookup as the callback's d0: the local object when the binder lives in this
            // process, else a proxy.
            return (localInterface == null || !(localInterface instanceof IMultiInstanceInvalidationService)) ? new a_3(binder) : (IMultiInstanceInvalidationService) localInterface;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // Only codes 1 to 16777215 must carry the matching interface token; a mismatch makes
            // enforceInterface throw.
            if (code >= 1 && code <= 16777215) {
                data.enforceInterface("androidx.room.IMultiInstanceInvalidationService");
            }
            if (code == 1598968902) {
                reply.writeString("androidx.room.IMultiInstanceInvalidationService");
                return true;
            } else if (code != 1) {
                if (code != 2) {
                    if (code != 3) {
                        return super.onTransact(code, data, reply, flags);
                    }
                    // Code 3 writes nothing back, since the proxy sends it one-way.
                    Q5(data.readInt(), data.createStringArray());
                } else {
                    // A null binder in the parcel gives a null callback here, because d0 returns
                    // null for null.
                    j6(IMultiInstanceInvalidationCallback.a_2.d0(data.readStrongBinder()), data.readInt());
                    reply.writeNoException();
                }
                return true;
            } else {
                // The argument order, binder then string, must mirror what the proxy wrote for
                // code 1.
                int result = u2(IMultiInstanceInvalidationCallback.a_2.d0(data.readStrongBinder()), data.readString());
                reply.writeNoException();
                reply.writeInt(result);
                return true;
            }
        }
    }
}
