/*
 * Invokes ANCS listeners: invoke casts the untyped listener to zzc.zza and passes it to the
 * client's zza along with the result holder and the listener holder.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.internal.zzlb;
import com.google.android.gms.internal.zzlm;
import com.google.android.gms.wearable.internal.zzbo;
import com.google.android.gms.wearable.zzc;

public final class AncsListenerInvoker implements ListenerInvoker {
	@Override
	public final void invoke(zzbo client, zzlb.zzb resultHolder, Object listener, zzlm listenerHolder) throws RemoteException {
		client.zza(resultHolder, (zzc.zza) listener, listenerHolder);
	}
}
