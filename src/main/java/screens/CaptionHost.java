/*
 * Plain mutable fields, state and activity, are written by whichever handler closes the screen.
 */
package screens;

import android.app.Activity;

/**
 * A screen closed by ClickHandler kind 1: state 2 marks it closing, then its activity finishes.
 */
public class CaptionHost {
    public int state;
    public Activity activity;
}
