/*
 * Shows a time picker in an untitled alert dialog that cannot be cancelled, and reports the
 * outcome to a registered IButtonDialogListener. The starting time comes from the arguments set by
 * newInstance and is pushed into the picker in onCreateDialog. The button listeners receive the
 * fragment and call back through the static getListener and markConfirmed. Dismissing calls
 * onDismiss and clears the listener; destruction reports onBackPressed only while a listener
 * remains and nothing was confirmed.
 */
package se.evsavia.cs.memorit.widget;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.TimePicker;

import java.util.Calendar;

import se.evsavia.cs.memorit.MemoritApp;
import se.evsavia.cs.memoritbase.R;

import unnamed.NegativeClickListener;
import unnamed.TimePickerPositiveListener;

public class TimePickerDialogFragment extends DialogFragment {

	/**
	 * Read from the arguments in onCreate and replaced by the current clock time on every
	 * onResume; they reach the picker only when onCreateDialog runs.
	 */
	private int hour;
	private int minute;
	private IButtonDialogListener listener;
	/**
	 * Set only by markConfirmed; while false, onDestroy treats the close as a back press.
	 */
	private boolean confirmed;
	
	private TimePicker timePicker;

	public static IButtonDialogListener getListener(TimePickerDialogFragment fragment) {
		return fragment.listener;
	}

	/**
	 * Returns -1 until onCreateDialog has assigned timePicker; API 23 and newer use getHour, older
	 * devices use getCurrentHour.
	 */
	public int getHour() {
		if (timePicker == null) {
			return -1;
		} else {
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
				return timePicker.getHour();
			} else {
				return timePicker.getCurrentHour();
			}
		}
	}

	public int getMinute() {
		if (timePicker == null) {
			return -1;
		} else {
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
				return timePicker.getMinute();
			} else {
				return timePicker.getCurrentMinute();
			}
		}
	}

	public static TimePickerDialogFragment newInstance(int hour,int minute) {
		TimePickerDialogFragment t = new TimePickerDialogFragment();
		Bundle bundle = new Bundle();
		bundle.putInt("hour", hour);
		bundle.putInt("minute", minute);
		t.setArguments(bundle);
		return t;
	}
	
    @Override 
    public void onCreate(Bundle savedInstanceState) { 
        super.onCreate(savedInstanceState); 
        Bundle b = getArguments();
        this.hour = b.getInt("hour");
        this.minute = b.getInt("minute");
        setStyle(STYLE_NO_TITLE, android.R.style.Theme_Holo_Light);
    }
    
	public void registerListener(IButtonDialogListener listener) {
		this.listener = listener;
	}
	
    @NonNull
	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
    	final View v = View.inflate(getActivity(),R.layout.time_picker_dialog,null);
    	// Back presses and outside touches (see setCanceledOnTouchOutside below) are both
    	// disabled, so only the buttons or dismiss close the dialog.
    	AlertDialog.Builder dialog = new AlertDialog.Builder(getActivity()).setCancelable(false);
		dialog.setPositiveButton(R.string.ok, new TimePickerPositiveListener(this));
		
		dialog.setNegativeButton(R.string.cancel, new NegativeClickListener(this));
		
		dialog.setView(v);
		timePicker = (TimePicker)v.findViewById(R.id.time_picker);
		// Follows the device's 12/24-hour setting.
		if (DateFormat.is24HourFormat(MemoritApp.getContext())) {
			timePicker.setIs24HourView(true);
		} else {
			timePicker.setIs24HourView(false);
		}
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			timePicker.setHour(hour);
		} else {
			timePicker.setCurrentHour(hour);
		}
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			timePicker.setMinute(minute);
		} else {
			timePicker.setCurrentMinute(minute);
		}
		AlertDialog x = dialog.create();
		x.setCanceledOnTouchOutside(false);
		return x; 
	}
	
    @Override
    public void dismiss() {
    	if (listener != null)
    		listener.onDismiss();
    	// Clearing the listener here means a later onDestroy skips onBackPressed.
    	listener = null;
    	super.dismiss();
    }
    
    @Override
    public void onDestroy() {
    	if (listener != null) {
        	if (!confirmed)
        		listener.onBackPressed();
    	}
    	listener = null;
    	super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Every pause closes the dialog, so it never survives into a resumed state.
        dismiss();
    }
    
    @Override
    public void onResume() {
    	super.onResume();
    	Calendar c = Calendar.getInstance();
    	hour = c.get(Calendar.HOUR_OF_DAY);
    	minute = c.get(Calendar.MINUTE);
    }

    public static boolean markConfirmed(TimePickerDialogFragment fragment) {
    	// The assignment expression always evaluates to true.
    	return fragment.confirmed = true;
    }
    
}
