/*
 * Completes a pending DataItemResult for a put, built from zzbk.zzfG of the status code and the
 * response's zzbgJ field. The result is set before anything else, so waiters see the outcome even
 * while tasks are still being stopped.
 */
package unnamed;

import com.google.android.gms.internal.zzlb.zzb;
import com.google.android.gms.wearable.DataApi;
import com.google.android.gms.wearable.internal.PutDataResponse;
import com.google.android.gms.wearable.internal.zzbk;
import com.google.android.gms.wearable.internal.zzx;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.FutureTask;

public final class PutDataCallback extends WearableResultCallback<DataApi.DataItemResult> {
	/**
	 * Supplied by the caller; this class only cancels the entries and never adds or removes any.
	 */
	private final List<FutureTask<Boolean>> tasks;

	public PutDataCallback(zzb<DataApi.DataItemResult> resultHolder, List<FutureTask<Boolean>> tasks) {
		super(resultHolder);
		this.tasks = tasks;
	}

	@Override
	public final void zza(PutDataResponse response) {
		setResult(new zzx.zza(zzbk.zzfG(response.statusCode), response.zzbgJ));
		// a failed put cancels the pending asset tasks
		if (response.statusCode != 0) {
			// A status of 0 skips this loop and leaves every task running; otherwise each task is
			// cancelled with interruption allowed.
			Iterator<FutureTask<Boolean>> iterator = this.tasks.iterator();
			while (true) {
				if (!iterator.hasNext())
					return;
				iterator.next().cancel(true);
			}
		}
	}
}
