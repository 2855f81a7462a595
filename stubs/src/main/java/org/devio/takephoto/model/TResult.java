/* Stand-in for TakePhoto 4.x (not served): the images one pick produced. */
package org.devio.takephoto.model;

import java.util.ArrayList;
import java.util.Collections;

public class TResult {
    private final ArrayList<TImage> images;

    public TResult(TImage image) {
        images = new ArrayList<>(Collections.singletonList(image));
    }

    public ArrayList<TImage> getImages() {
        return images;
    }

    public TImage getImage() {
        return images.get(0);
    }
}
