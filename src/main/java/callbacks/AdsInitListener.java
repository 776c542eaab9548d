package callbacks;

/** Listener handed to MobileAds when ads are initialised; it does nothing. */
public final class AdsInitListener {
}
