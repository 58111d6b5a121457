package se.evsavia.cs.memorit.widget;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;

/*
 * A generic alert dialog that is run in a separate Fragment.
 */
public class FragmentAlertDialog extends DialogFragment {
	/**
	 * All values live only in fields, not in arguments. A fragment re-created by the system has
	 * them all null, including context.
	 */
	private String title;
	private String message;
	private String positiveText;
	private String negativeText;


	private DialogInterface.OnClickListener positiveListener;
	private DialogInterface.OnClickListener negativeListener;
	private Context context;

	public static FragmentAlertDialog newInstance(Context contextx, String messagex, String titlex, String positiveText, String negativeText, DialogInterface.OnClickListener positiveListenerx, DialogInterface.OnClickListener negativeListenerx) {
		FragmentAlertDialog fragment = new FragmentAlertDialog();
		fragment.context = contextx;
		fragment.title = titlex;
		fragment.message = messagex;
		fragment.positiveText = positiveText;
		fragment.negativeText = negativeText;
		fragment.positiveListener = positiveListenerx;
		fragment.negativeListener = negativeListenerx;
		return fragment;

	}

	/**
	 * One-button variant. Negative text and listener are null, so no negative button is shown.
	 */
	public static FragmentAlertDialog newInstance(Context contextx, String messagex, String titlex, String positiveText, DialogInterface.OnClickListener positiveListenerx) {
		return newInstance(contextx, messagex, titlex, positiveText, null, positiveListenerx, null);

	}

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		// Builds with the stored context rather than getActivity().
		return new AlertDialog.Builder(context)
				.setTitle(title)
				.setMessage(message)
				.setPositiveButton(positiveText, positiveListener)
				.setNegativeButton(negativeText, negativeListener)
				.create();
	}
}
