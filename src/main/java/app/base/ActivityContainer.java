package app.base;

import j.h;

/**
 * Common base of the screens that share no more than the AppCompat activity.
 */
public class ActivityContainer extends h {
}
