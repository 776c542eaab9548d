// Stand-in for the Mobile Ads load error (not served).
package M2;

public final class i_2 {
}
