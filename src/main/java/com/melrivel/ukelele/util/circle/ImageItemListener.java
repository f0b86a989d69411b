/*
 * Callback for taps on the image grid, receiving the tapped entry's current adapter position.
 */
package com.melrivel.ukelele.util.circle;

/**
 * Told when an entry of the image grid is tapped.
 */
public interface ImageItemListener {
    void onItemClick(int adapterPosition);
}
