package a0;

import android.graphics.Bitmap;

/** Stand-in for the Compose toolkit: ImageBitmap over an Android Bitmap. */
public final class h_2 {
    /**
     * The bitmap is dropped here.
     */
    public h_2(Bitmap bitmap) {
    }
}
