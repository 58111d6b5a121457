package se.evsavia.cs.memorit.activities;

import android.support.v4.app.Fragment;

import se.evsavia.cs.memorit.data.Task;

/**
 * This abstract class is derived to the fragment class and contains methods
 * e.g. validate, save or edit
 */
public abstract class TaskFragment extends Fragment {

	/**
	 * Builds a task from the current input. validate below is the documented check that this input
	 * can be saved.
	 */
	public abstract Task save(String description);

	/**
	 * Validates if it is possible to save input in associated views
	 * 
	 * @return the first met error or null
	 */
	public abstract String validate();

	/**
	 * Edits the task depending on given input views and returns the task
	 * instance
	 */
	public abstract Task edit(String description, long rowId);

}
