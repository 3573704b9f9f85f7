/*
 * Runs the settings screen: bind shows the app version and routes clicks to logout, a phone dial
 * and the agreement page. Logout asks for confirmation, then clears stored preferences and the
 * cached user, closes the screen and posts an event for other subscribers.
 */
package app.presenter;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.sellero.recovery.R;
import com.sellero.recovery.databinding.SettingBinding;

import app.core.common.data.event.EventMessage;
import base.util.VersionUtil;
import app.util.UserSession;
import app.util.LocalStorage;

import org.greenrobot.eventbus.EventBus;

public class SettingPresenter {
    private AppCompatActivity activity;
    private SettingBinding binding;

    public SettingPresenter(SettingBinding binding, AppCompatActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    private void handleClick(View view) {
        switch (view.getId()) {
            case R.id.rightActionView:
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                builder.setTitle(R.string.common_success);
                builder.setMessage(R.string.dialog_title_logout);
                builder.setNegativeButton(R.string.common_cancel, null);
                builder.setPositiveButton(R.string.common_confirm,
                        (dialog, which) -> handleLogoutConfirm(dialog, which));
                builder.create().show();
                break;

            case R.id.callButton:
                // ACTION_DIAL only opens the dialer with the number filled in; the user still
                // places the call, so no call permission is needed.
                Intent intent = new Intent("android.intent.action.DIAL");
                intent.setData(Uri.parse("tel:4000000000"));
                activity.startActivity(intent);
                break;

            case R.id.protocolText:
                Intent webIntent = new Intent("com.sellero.recovery.WEB");
                webIntent.putExtra("url", "https://service.example/agreement");
                activity.startActivity(webIntent);
                activity.overridePendingTransition(R.anim.base_slide_right_in, R.anim.base_alpha_zoom_in);
                break;
        }
    }

    /**
     * Local data is cleared before the screen finishes and before the event is posted, so any code
     * reacting to the event sees the logged-out state.
     */
    private void handleLogoutConfirm(DialogInterface dialog, int which) {
        dialog.dismiss();
        LocalStorage.clearPrefs(activity);
        UserSession.evictCachedUser();
        activity.finish();
        // broadcast the logout event
        EventMessage<?> event = new EventMessage<>();
        event.code = 831;
        EventBus.getDefault().post(event);
    }

    public void bind() {
        binding.setOnClickListener(view -> handleClick(view));
        // The version name is read from the application context and shown with a "V " prefix, so
        // 2.3.1 appears as "V 2.3.1".
        String version = VersionUtil.getVersionName(activity.getApplication());
        binding.descriptionView.setText("V " + version);
    }
}
