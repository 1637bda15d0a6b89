/*
 * Shows the settings screen, fills in a fixed version label and hands each tap to shared listener
 * classes that get this activity plus an index choosing the action. The rate row and the back
 * button share SettingsClickListener with indices 0 and 1. The privacy, more, sharing and feedback
 * rows use SettingsRowClickListener with indices 0 to 3 and also get their own view.
 */
package net.mivorio.dev524178.app490243.Activities;

import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.handlers.BaseActivity;
import app.handlers.SettingsClickListener;
import app.handlers.SettingsRowClickListener;

import net.mivorio.dev524178.app490243.R;

public class ActivitySettings extends BaseActivity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_settings);

        LinearLayout settingRateBtn = findViewById(R.id.settingRateBtn);
        LinearLayout settingPrivacyPolicyBtn = findViewById(R.id.settingPrivacyPolicyBtn);
        LinearLayout settingMoreBtn = findViewById(R.id.settingMoreBtn);
        LinearLayout settingSharingBtn = findViewById(R.id.settingSharingBtn);
        LinearLayout settingFeedbackBtn = findViewById(R.id.settingFeedbackBtn);
        TextView txtVersion = findViewById(R.id.txt_version);

        // The label is a literal, so it has to be edited by hand whenever the app version changes.
        txtVersion.setText("Version : 2.0.1");

        settingRateBtn.setOnClickListener(new SettingsClickListener(this,0));
        settingPrivacyPolicyBtn.setOnClickListener(new SettingsRowClickListener(this,settingPrivacyPolicyBtn,0));
        settingMoreBtn.setOnClickListener(new SettingsRowClickListener(this,settingMoreBtn,1));
        settingSharingBtn.setOnClickListener(new SettingsRowClickListener(this,settingSharingBtn,2));
        settingFeedbackBtn.setOnClickListener(new SettingsRowClickListener(this,settingFeedbackBtn,3));
        findViewById(R.id.buttonBacksettings).setOnClickListener(new SettingsClickListener(this,1));
    }
    @Override
    public final void onBackPressed() {
        // The default back handling runs first, then ActivityMain is started explicitly and this
        // screen is finished, so back from settings lands on the main screen.
        super.onBackPressed();
        Intent intent = new Intent(getApplicationContext(), ActivityMain.class);
        startActivity(intent);
        finish();
    }
}
