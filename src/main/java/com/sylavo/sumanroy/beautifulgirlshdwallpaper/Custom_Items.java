/*
 * An immutable holder for one image URL; the value is kept exactly as given.
 */
package com.sylavo.sumanroy.beautifulgirlshdwallpaper;

/**
 * One wallpaper of the grid: the URL of its image.
 */
class Custom_Items {
    private final String url;

    Custom_Items(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}
