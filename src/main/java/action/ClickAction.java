/*
 * Gives a click handler one no-argument operation to run.
 */
package action;

/**
 * An action run by a click (ClickHandler kind 4).
 */
public interface ClickAction {
    void perform();
}
