package com.mindorks.placeholderview;

/**
 * Stand-in for the swipe-card library's card decor (not served by any registry), written from its
 * caller SignCardActivity. Sizes are in pixels; 0 width or height means match the container.
 */
public class e_2 {

    int width;
    int height;
    int marginTop;
    int padding;
    float rotationPerPixel;

    /** Card width in pixels. */
    public e_2 c(int width) {
        this.width = width;
        return this;
    }

    /** Card height in pixels. */
    public e_2 d(int height) {
        this.height = height;
        return this;
    }

    /** Gap in pixels between the container's top and the top card. */
    public e_2 a(int marginTop) {
        this.marginTop = marginTop;
        return this;
    }

    /** Padding in pixels inside each card's frame. */
    public e_2 b(int padding) {
        this.padding = padding;
        return this;
    }

    /** Degrees a dragged card tilts per pixel of sideways drag (capped by the builder's limit). */
    public e_2 a(float rotationPerPixel) {
        this.rotationPerPixel = rotationPerPixel;
        return this;
    }
}
