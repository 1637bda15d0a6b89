/*
 * Presents a language picker in which the English and French option rows, a done card and a skip
 * button all route clicks to LanguageClickListener, told apart by the values 0 to 3. The skip
 * button appears only when the launching intent carries EXTRA_SETTINGS set to true. If the extra
 * is absent it stays hidden, since the default is false. A LanguageManager built from the
 * application context is kept in a field.
 */
package net.mivorio.dev524178.app490243.Activities;

import ads.nativeview.LanguageManager;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import app.handlers.LanguageClickListener;
import app.handlers.BaseActivity;

import net.mivorio.dev524178.app490243.R;

public class ActivityLanguage extends BaseActivity {
   public LinearLayout englishOption;
   public LinearLayout frenchOption;
   public CardView optionCard;
   public LanguageManager languageManager;
   public boolean languagePicked;

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      setContentView(R.layout.activity_language);

      boolean fromSettings = getIntent().getBooleanExtra("EXTRA_SETTINGS", false);
      Context context = getApplicationContext();
      this.languageManager = new LanguageManager(context);
      TextView skipButton = findViewById(R.id.skip);
      if (fromSettings) {
         skipButton.setVisibility(View.VISIBLE);
      } else {
         skipButton.setVisibility(View.GONE);
      }

      this.englishOption = findViewById(R.id.english_layout);
      this.frenchOption = findViewById(R.id.french_layout);
      this.optionCard = findViewById(R.id.done);

      this.englishOption.setOnClickListener(new LanguageClickListener(this, 0));
      this.frenchOption.setOnClickListener(new LanguageClickListener(this, 1));
      this.optionCard.setOnClickListener(new LanguageClickListener(this, 2));
      // Skip gets its listener even when hidden, but a view marked GONE receives no clicks.
      skipButton.setOnClickListener(new LanguageClickListener(this, 3));
   }
}
