/*
 * A text watcher bound to one TextInputLayout. Only the after-change callback does work; the
 * before-change and on-change callbacks do nothing.
 */
package unnamed;

import android.support.design.widget.TextInputLayout;
import android.text.Editable;
import android.text.TextWatcher;

public final class InputTextWatcher implements TextWatcher {
  final TextInputLayout layout;

  public InputTextWatcher(TextInputLayout layout) {
    this.layout = layout;
  }

  /**
   * Runs after every edit and passes the stored layout to the static TextInputLayout.a.
   */
  @Override public final void afterTextChanged(Editable editable) {
    TextInputLayout.a(layout);
  }

  @Override
  public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    // No op
  }

  @Override
  public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    // No op
  }
}
