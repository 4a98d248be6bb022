// Stand-in for youth banner 1.4 (not served here): only the members this app calls.
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

public interface ImageLoaderInterface {
    void displayImage(Context context, Object path, ImageView imageView);

    ImageView createImageView(Context context);
}
