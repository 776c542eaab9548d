package app.adapters;

import app.content.Topic;

// Interface for selection callback
public interface SelectionListener {
    /**
     * Implementations receive the Topic itself, not a position or index.
     */
    void onSelected(Topic item);
}
