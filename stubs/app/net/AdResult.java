// Stand-in for the ads SDK's wrapped load result (not served).
package app.net;

public interface AdResult {
    Object unwrap();
}
