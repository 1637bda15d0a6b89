/*
 * Shows an update prompt after setting up consent and creating a NativeAdLoader with index 1. The
 * update card passes that loader to ActionClickListener with index 1, and the close area uses
 * ActivityClickListener with index 15.
 */
package net.mivorio.dev524178.app490243.Activities;

import AppHelper.ConsentHelper;

import actions.ActivityClickListener;

import ads.wrappers.NativeAdLoader;

import android.os.Bundle;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;

import app.handlers.ActionClickListener;
import app.handlers.BaseActivity;

import net.mivorio.dev524178.app490243.R;

public class UpdateActivity extends BaseActivity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_update);


        ConsentHelper.init(UpdateActivity.this);
        // The loader is built before the listeners so the update card's handler can be given it.
        NativeAdLoader nativeAdLoader = new NativeAdLoader(getApplicationContext(),1);

        CardView cardView = findViewById(R.id.btn_update_click);
        RelativeLayout relativeLayout = findViewById(R.id.btn_update_close);

        cardView.setOnClickListener(new ActionClickListener(this,nativeAdLoader,1));
        relativeLayout.setOnClickListener(new ActivityClickListener(this,15));
    }
}
