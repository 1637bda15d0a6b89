/* Replacement for the IndicatorSeekBar widget (not served here). */
package com.warkiz.widget;

/**
 * Carries only seekBar, progress and fromUser, unlike the library's SeekParams, which also has
 * progressFloat, thumbPosition and tickText.
 */
public class SeekParams {
    public final IndicatorSeekBar seekBar;
    public int progress;
    public boolean fromUser;

    public SeekParams(IndicatorSeekBar seekBar) {
        this.seekBar = seekBar;
    }
}
