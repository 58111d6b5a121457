/*
 * Callbacks a dialog uses to report its two buttons, its dismissal and a back press.
 */
package se.evsavia.cs.memorit.widget;

public interface IButtonDialogListener {
    void doPositiveClick();
    void doNegativeClick();
    void onDismiss();
    void onBackPressed();
}
