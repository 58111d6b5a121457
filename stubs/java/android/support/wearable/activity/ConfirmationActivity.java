// Stand-in for the Android Wear support library's ConfirmationActivity (not served for this build): shows a success,
// open-on-phone or failure mark with the optional message, then finishes itself.
package android.support.wearable.activity;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

public class ConfirmationActivity extends Activity {
    public static final String EXTRA_ANIMATION_TYPE = "animation_type";
    public static final String EXTRA_MESSAGE = "message";

    public static final int SUCCESS_ANIMATION = 1;
    public static final int OPEN_ON_PHONE_ANIMATION = 2;
    public static final int FAILURE_ANIMATION = 3;

    /** How long the confirmation stays on screen. */
    static final long DURATION_MS = 1500;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int type = getIntent().getIntExtra(EXTRA_ANIMATION_TYPE, SUCCESS_ANIMATION);
        String message = getIntent().getStringExtra(EXTRA_MESSAGE);

        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);

        TextView mark = new TextView(this);
        mark.setGravity(Gravity.CENTER);
        mark.setTextSize(48);
        // The stub draws a plain coloured text mark for each type, unlike the Wear support
        // library, which plays an animation.
        switch (type) {
            case OPEN_ON_PHONE_ANIMATION:
                mark.setText("\u2192");
                mark.setTextColor(Color.rgb(0x21, 0x96, 0xF3));
                break;
            case FAILURE_ANIMATION:
                mark.setText("\u2717");
                mark.setTextColor(Color.rgb(0xF4, 0x43, 0x36));
                break;
            default:
                mark.setText("\u2713");
                mark.setTextColor(Color.rgb(0x4C, 0xAF, 0x50));
                break;
        }
        layout.addView(mark);

        if (message != null) {
            TextView text = new TextView(this);
            text.setGravity(Gravity.CENTER);
            text.setText(message);
            layout.addView(text);
        }
        setContentView(layout);

        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                finish();
            }
        }, DURATION_MS);
    }
}
