/*
 * Loads images for the popup library through Glide. loadImage shows an image at its full original
 * size, and getImageFile fetches the same source into a file for saving, blocking until the fetch
 * ends.
 */
package com.soldenex.buchouthings.baseview;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.lxj.xpopup.interfaces.XPopupImageLoader;

import java.io.File;

public class ImageLoader implements XPopupImageLoader {
    int unit10M=1024*1024*10;
    private RequestOptions buildOptions(){
        RequestOptions options=new RequestOptions().skipMemoryCache(false).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
        return options;
    }


    @Override
    public void loadImage(int position, @NonNull Object uri, @NonNull ImageView imageView) {
        // SIZE_ORIGINAL loads full resolution instead of the view's size; position is not used.
        Glide.with(imageView).load(uri).apply(new RequestOptions().override(Target.SIZE_ORIGINAL)).into(imageView);

    }

    @Override
    public File getImageFile(@NonNull Context context, @NonNull Object uri) {
        File file = null;
        try {
            // submit().get() blocks the calling thread until the download finishes or fails.
            file = Glide.with(context).downloadOnly().load(uri).submit().get();
        } catch (Exception e) {
            // Any failure is printed and null is returned.
            e.printStackTrace();
        }
        return file;
    }


}
