/*
 * Handles the settings screen's two buttons; each starts the next screen and then finishes
 * settings. Code 0 opens the language chooser with EXTRA_SETTINGS set to true, and any other code
 * returns to the main screen.
 */
package app.handlers;

import android.content.Intent;
import android.view.View;

import net.mivorio.dev524178.app490243.Activities.ActivityLanguage;
import net.mivorio.dev524178.app490243.Activities.ActivityMain;
import net.mivorio.dev524178.app490243.Activities.ActivitySettings;

public final class SettingsClickListener implements View.OnClickListener {
    public final ActivitySettings settings;
    public final int action;

    static final int OPEN_LANGUAGE = 0;

    public SettingsClickListener(ActivitySettings settings, int action) {
        this.action = action;
        this.settings = settings;
    }

    @Override
    public void onClick(View view) {
        switch (action) {
            case OPEN_LANGUAGE:
                Intent intent = new Intent(settings.getApplicationContext(), ActivityLanguage.class);
                // The extra is set only on this path; LanguageClickListener's default branch leads
                // back to settings.
                intent.putExtra("EXTRA_SETTINGS", true);
                settings.startActivity(intent);
                settings.finish();
                break;
            default:
                settings.startActivity(new Intent(settings.getApplicationContext(), ActivityMain.class));
                settings.finish();
        }
    }
}
