// Stand-in for XPopup 2.x (com.lxj.xpopup): the app's image loader for the image viewer (loads an image
// into a view, fetches it as a file for saving).
package com.lxj.xpopup.interfaces;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import java.io.File;

public interface XPopupImageLoader {
    void loadImage(int position, @NonNull Object uri, @NonNull ImageView imageView);

    File getImageFile(@NonNull Context context, @NonNull Object uri);
}
