/*
 * Shows a date picker in a non-cancelable alert dialog with OK and Cancel buttons, and reports
 * what happens to a registered IButtonDialogListener. The start date travels in the arguments set
 * by newInstance, is read in onCreate and is loaded into the picker in onCreateDialog. The button
 * handlers are built with this fragment and use the static helpers to reach the listener and to
 * flag a button press. dismiss reports onDismiss and drops the listener. onDestroy reports
 * onBackPressed only when no button was flagged and a listener is still registered.
 */
package se.evsavia.cs.memorit.widget;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.view.View;
import android.widget.DatePicker;

import se.evsavia.cs.memoritbase.R;

import unnamed.DatePickerNegativeListener;
import unnamed.DatePickerPositiveListener;

public class DatePickerDialogFragment extends DialogFragment {

    private DatePicker datePicker;
    private int year;
    private int month;
    private int day;

    private IButtonDialogListener listener;
    /**
     * Set only through markButtonClicked. It stops onDestroy from reporting a back press after a
     * button closed the dialog.
     */
    private boolean buttonClicked;

    public static IButtonDialogListener getListener(DatePickerDialogFragment fragment) {
        return fragment.listener;
    }

    public static void markButtonClicked(DatePickerDialogFragment fragment) {
        fragment.buttonClicked = true;
    }

    /**
     * These getters read the live picker and return -1 until onCreateDialog has created it. The
     * month follows DatePicker's zero-based numbering.
     */
    public int getYear() {
        return datePicker == null ? -1 : datePicker.getYear();
    }

    public int getMonth() {
        return datePicker == null ? -1 : datePicker.getMonth();
    }

    public int getDay() {
        return datePicker == null ? -1 : datePicker.getDayOfMonth();
    }

    public static DatePickerDialogFragment newInstance(int year, int month, int day) {
        DatePickerDialogFragment frag = new DatePickerDialogFragment();
        Bundle args = new Bundle();
        args.putInt("year", year);
        args.putInt("month", month);
        args.putInt("day", day);
        frag.setArguments(args);
        return frag;

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        // Bundle.getInt gives 0 for a missing key.
        year = bundle.getInt("year");
        month = bundle.getInt("month");
        day = bundle.getInt("day");

        setStyle(DialogFragment.STYLE_NO_TITLE, android.R.style.Theme_Holo_Light);
    }

    public void registerListener(IButtonDialogListener listener) {
        this.listener = listener;
    }

    public void unregisterListener() {
        this.listener = null;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        @SuppressLint("InflateParams") View view = View.inflate(getActivity(), R.layout.date_picker_dialog, null);
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(getActivity())
				.setCancelable(false);
        // Add action buttons
        alertDialog.setPositiveButton(R.string.ok, new DatePickerPositiveListener(this));
        alertDialog.setNegativeButton(R.string.cancel, new DatePickerNegativeListener(this));

        alertDialog.setView(view);
        datePicker = (DatePicker) view.findViewById(R.id.date_picker);

        datePicker.updateDate(year, month, day);
        datePicker.setCalendarViewShown(false);
        // The minimum is one second before now, so earlier days cannot be picked while today stays
        // selectable.
        datePicker.setMinDate(System.currentTimeMillis() - 1000);

		Dialog dialog = alertDialog.create();
		dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    @Override
    public void dismiss() {
        // The listener is notified before it is cleared. After this, a later onDestroy finds it
        // null and reports nothing.
        if (listener != null)
            listener.onDismiss();
        unregisterListener();
        super.dismiss();
    }

    @Override
    public void onDestroy() {
        // If dismiss ran first, the listener is already null here, so onBackPressed fires only
        // when destruction comes without an earlier dismiss.
        if (listener != null && !buttonClicked)
            listener.onBackPressed();
        unregisterListener();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Every pause closes the dialog, which notifies onDismiss and clears the listener, so the
        // picker does not survive leaving the screen.
        dismiss();
    }
}
