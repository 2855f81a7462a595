/* Stand-in for MVPArms 2.5 (not served): the image library behind ImageLoader. */
package com.jess.arms.http.imageloader;

import android.content.Context;

public interface BaseImageLoaderStrategy<T extends ImageConfig> {
    void loadImage(Context context, T config);
}
