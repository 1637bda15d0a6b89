package app.handlers;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of every screen: an AppCompatActivity on the app's AppCompat theme without an action bar.
 */
public class BaseActivity extends AppCompatActivity {
}
