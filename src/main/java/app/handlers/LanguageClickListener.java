/*
 * Handles clicks on the language chooser, with the branch chosen by the action code. The English
 * and French options highlight the chosen button and dim the other. They also mark a language as
 * picked, make the option card fully opaque and write the choice through the activity's
 * preferences editor. The done button proceeds only after a pick: it finishes the screen and posts
 * a DelayedTask 100 ms later. Any other code goes to the settings screen instead.
 */
package app.handlers;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.view.View;

import net.mivorio.dev524178.app490243.Activities.ActivityLanguage;
import net.mivorio.dev524178.app490243.Activities.ActivitySettings;
import net.mivorio.dev524178.app490243.R;
import tasks.DelayedTask;

public final class LanguageClickListener implements View.OnClickListener {
    public final ActivityLanguage activity;
    public final int action;

    static final int ENGLISH = 0;
    static final int FRENCH = 1;
    static final int DONE = 2;

    public LanguageClickListener(ActivityLanguage activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        switch (action) {
            case ENGLISH: {
                AppHelper.ConsentHelper.applyClickEffect(view);
                // This is the flag the DONE branch checks, so one of the two options must be
                // clicked before done has any effect.
                activity.languagePicked = true;
                activity.englishOption.setBackgroundResource(R.drawable.white_button_pressed);
                activity.frenchOption.setBackgroundResource(R.drawable.transparent_button);
                activity.optionCard.setAlpha(1.0f);
                SharedPreferences.Editor editor = activity.languageManager.editor;
                // English is stored as 0, while the French branch stores 2 rather than 1, so
                // anything reading LanguagePref must expect these two values.
                editor.putInt("LanguagePref", 0);
                // editLanguage is set to true with every pick, whichever language it is.
                editor.putBoolean("editLanguage", true);
                // apply updates the in-memory preferences at once and writes them to disk in the
                // background.
                editor.apply();
                break;
            }
            case FRENCH: {
                AppHelper.ConsentHelper.applyClickEffect(view);
                activity.languagePicked = true;
                activity.englishOption.setBackgroundResource(R.drawable.transparent_button);
                activity.frenchOption.setBackgroundResource(R.drawable.white_button_pressed);
                activity.optionCard.setAlpha(1.0f);
                SharedPreferences.Editor editor = activity.languageManager.editor;
                editor.putInt("LanguagePref", 2);
                editor.putBoolean("editLanguage", true);
                editor.apply();
                break;
            }
            case DONE:
                AppHelper.ConsentHelper.applyClickEffect(view);
                // Only continues once a language has been picked
                if (activity.languagePicked) {
                    activity.finish();
                    // The Handler binds to the looper of the thread running onClick, and the task
                    // runs with code 4 about 100 ms after finish is called.
                    new Handler().postDelayed(new DelayedTask(activity, 4), 100L);
                }
                break;
            default:
                // The default code leaves without a pick by opening settings and closing the
                // chooser.
                activity.startActivity(new Intent(activity.getApplicationContext(), ActivitySettings.class));
                activity.finish();
        }
    }
}
