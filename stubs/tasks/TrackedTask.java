// Stand-in for an ads SDK task kept in TaskRegistry while it runs (not served).
package tasks;

public class TrackedTask {
}
