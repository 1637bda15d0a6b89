/*
 * Routes clicks on the main screen's buttons, chosen by the action code, after the shared click
 * effect has been applied to the clicked view. The list code and the default code open their
 * screens on top of the main screen. The settings code opens settings and finishes the main
 * screen. Favourites is not started directly: its intent goes to InterstitialAdManager along with
 * an AfterAdAction, so it follows the ad flow.
 */
package app.handlers;

import android.content.Intent;
import android.view.View;

import com.elbeNex.adManager.AdNetworks.InterstitialAdManager;

import app.callbacks.AfterAdAction;
import net.mivorio.dev524178.app490243.Activities.ActivityApps;
import net.mivorio.dev524178.app490243.Activities.ActivityFavourite;
import net.mivorio.dev524178.app490243.Activities.ActivityList;
import net.mivorio.dev524178.app490243.Activities.ActivityMain;
import net.mivorio.dev524178.app490243.Activities.ActivitySettings;

public final class MainClickListener implements View.OnClickListener {
    public final ActivityMain main;
    public final int action;

    static final int OPEN_LIST = 0;
    static final int OPEN_FAVOURITES = 1;
    static final int OPEN_SETTINGS = 2;

    public MainClickListener(ActivityMain main, int action) {
        this.action = action;
        this.main = main;
    }

    @Override
    public void onClick(View view) {
        AppHelper.ConsentHelper.applyClickEffect(view);
        switch (action) {
            case OPEN_LIST:
                main.startActivity(new Intent(main.getApplicationContext(), ActivityList.class));
                break;
            case OPEN_FAVOURITES:
                Intent intent = new Intent(main.getApplicationContext(), ActivityFavourite.class);
                // The favourites intent is built here but not started; it is handed to
                // AfterAdAction with code 4, which the ad manager receives for after the ad.
                InterstitialAdManager.showAdWithDialog(main, view, new AfterAdAction(main, 4, intent));
                break;
            case OPEN_SETTINGS:
                main.startActivity(new Intent(main.getApplicationContext(), ActivitySettings.class));
                // Finishing main removes it from the back stack; SettingsClickListener's default
                // branch starts ActivityMain again.
                main.finish();
                break;
            default:
                main.startActivity(new Intent(main.getApplicationContext(), ActivityApps.class));
                break;
        }
    }
}
