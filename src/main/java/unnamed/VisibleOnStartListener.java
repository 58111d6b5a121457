/*
 * An animation listener that makes the animated view visible as soon as its animation starts.
 */
package unnamed;

import android.support.design.widget.TextInputLayout;
import android.support.v4.view.ViewPropertyAnimatorListenerAdapter;
import android.view.View;

public final class VisibleOnStartListener extends ViewPropertyAnimatorListenerAdapter {
  final TextInputLayout layout;

  public VisibleOnStartListener(TextInputLayout layout) {
    this.layout = layout;
  }

  /**
   * The view comes from the callback argument, and making it visible here lets it show for the
   * whole animation.
   */
  @Override public final void onAnimationStart(View view) {
    view.setVisibility(View.VISIBLE);
  }
}
