package se.evsavia.cs.memorit.activities;

import android.app.Activity;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.design.widget.NavigationView;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;

import com.facebook.share.model.AppInviteContent;
import com.facebook.share.widget.AppInviteDialog;

import se.evsavia.cs.memorit.ConstValues;
import se.evsavia.cs.memorit.baselayer.FacebookHelper;
import se.evsavia.cs.memorit.baselayer.SharedPrefs;
import se.evsavia.cs.memoritbase.R;

/**
 * Base of the app's screens: the action bar title, the up button and the navigation drawer's items.
 */
public class BaseActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {

    /**
     * Request code of the settings screen opened from the drawer. It differs from the codes in
     * ConstValues and from MemoritListActivity's 1001 and 1002.
     */
    private static final int SETTINGS_REQUEST_CODE = 1006;

    protected void setActionBarTitle(int titleId) {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(titleId);
        } else {
            setTitle(titleId);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Drawer items: change registration opens the settings, send feedback its screen, tutorial the
     * tutorial in help mode (no Start button), invite the Facebook app invite and about a dialog
     * with the about layout. The drawer closes after a handled item.
     */
    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.change_reg_menu_item) {
            startActivityForResult(new Intent(this, SettingsActivity.class), SETTINGS_REQUEST_CODE);
        } else if (id == R.id.send_feedback_menu_item) {
            startActivity(new Intent(this, SendFeedbackActivity.class));
        } else if (id == R.id.tutorial_menu_item) {
            Intent intent = new Intent(this, TutorialActivity.class);
            intent.putExtra(TutorialActivity.TUTORIAL_TYPE_KEY, TutorialActivity.TUTORIAL_ONE_TO_FOUR_PAGE);
            startActivity(intent);
        } else if (id == R.id.invite_menu_item) {
            if (AppInviteDialog.canShow()) {
                AppInviteContent content = new AppInviteContent.Builder()
                        .setApplinkUrl(ConstValues.APP_PAGE_URL_INVITE).build();
                new AppInviteDialog(this).show(content);
            }
        } else if (id == R.id.about_menu_item) {
            new AlertDialog.Builder(this).setTitle(R.string.MENU_about_label).setView(R.layout.about_activity)
                    .setPositiveButton(R.string.ok, null).show();
        } else {
            return false;
        }

        DrawerLayout drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
        if (drawerLayout != null) {
            drawerLayout.closeDrawer(GravityCompat.START);
        }
        return true;
    }

    /**
     * The settings screen returns OK once the registration was signed out (SignOutTask). The stored
     * registration is then cleared, the Facebook session closed, and the registration steps start
     * again in place of this screen.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == SETTINGS_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            SharedPrefs.saveBoolean(SharedPrefs.KEY_REG_SUCCESS, false);
            SharedPrefs.remove("gcm-registered-id");
            FacebookHelper.logOut();
            startActivity(new Intent(this, StepsActivity.class));
            finish();
        }
    }
}
