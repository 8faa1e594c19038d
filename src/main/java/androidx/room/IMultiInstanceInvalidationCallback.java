/*
 * Binder plumbing for a single one-way call that hands an array of table names to a callback,
 * which may live in another process. The abstract stub a_2 is the receiving side: onTransact
 * checks the token, unpacks the array and calls A1, which a subclass implements. The nested proxy
 * a_3 is the sending side: it writes the token and the array into a parcel and transacts on the
 * remote binder. d0 picks between the two for a given IBinder.
 */
package androidx.room;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IMultiInstanceInvalidationCallback extends IInterface {
    void A1(String[] tables) throws RemoteException;

     abstract class a_2 extends Binder implements IMultiInstanceInvalidationCallback {

        public static class a_3 implements IMultiInstanceInvalidationCallback {
            public IBinder a;

            public a_3(IBinder binder) {
                this.a = binder;
            }

            @Override
            public IBinder asBinder() {
                return this.a;
            }

            @Override
            public void A1(String[] tables) throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken("androidx.room.IMultiInstanceInvalidationCallback");
                    data.writeStringArray(tables);
                    // Flag 1 makes the call one-way, so no reply parcel is passed and the caller
                    // does not wait for A1 to finish.
                    this.a.transact(1, data, null, 1);
                } finally {
                    data.recycle();
                }
            }
        }

        public a_2() {
            attachInterface(this, "androidx.room.IMultiInstanceInvalidationCallback");
        }

        public static IMultiInstanceInvalidationCallback d0(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface localInterface = binder.queryLocalInterface("androidx.room.IMultiInstanceInvalidationCallback");
            // A binder owned by this process yields the local object directly; otherwise calls go
            // through a new proxy.
            return (localInterface == null || !(localInterface instanceof IMultiInstanceInvalidationCallback)) ? new a_3(binder) : (IMultiInstanceInvalidationCallback) localInterface;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code >= 1 && code <= 16777215) {
                data.enforceInterface("androidx.room.IMultiInstanceInvalidationCallback");
            }
            if (code == 1598968902) {
                reply.writeString("androidx.room.IMultiInstanceInvalidationCallback");
                return true;
            } else if (code != 1) {
                return super.onTransact(code, data, reply, flags);
            } else {
                A1(data.createStringArray());
                return true;
            }
        }
    }
}
