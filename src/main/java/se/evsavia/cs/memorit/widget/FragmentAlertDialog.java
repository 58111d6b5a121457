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
	 * The texts are kept in the arguments. The listeners live only in fields, so a fragment
	 * re-created by the system has them null.
	 */
	private DialogInterface.OnClickListener positiveListener;
	private DialogInterface.OnClickListener negativeListener;

	public static FragmentAlertDialog newInstance(Context context, String message, String title, String positiveText, String negativeText, DialogInterface.OnClickListener positiveListener, DialogInterface.OnClickListener negativeListener) {
		FragmentAlertDialog fragment = new FragmentAlertDialog();
		fragment.positiveListener = positiveListener;
		fragment.negativeListener = negativeListener;
		Bundle args = new Bundle();
		args.putString("title", title);
		args.putString("message", message);
		args.putString("positiveText", positiveText);
		args.putString("negativeText", negativeText);
		fragment.setArguments(args);
		return fragment;

	}

	/**
	 * One-button variant. Negative text and listener are null, so no negative button is shown.
	 */
	public static FragmentAlertDialog newInstance(Context context, String message, String title, String positiveText, DialogInterface.OnClickListener positiveListener) {
		return newInstance(context, message, title, positiveText, null, positiveListener, null);

	}

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		// Builds with getActivity() and the texts from the arguments, which survive re-creation.
		Bundle args = getArguments();
		return new AlertDialog.Builder(getActivity())
				.setTitle(args.getString("title"))
				.setMessage(args.getString("message"))
				.setPositiveButton(args.getString("positiveText"), positiveListener)
				.setNegativeButton(args.getString("negativeText"), negativeListener)
				.create();
	}
}
