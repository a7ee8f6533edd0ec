package camera.image;

import android.media.ImageReader;

import java.util.concurrent.Executor;

/**
 * On each available image, posts a task for the image source and callback to the executor,
 * unless the image source's flag is set.
 */
public final class ImageAvailableDispatcher implements ImageReader.OnImageAvailableListener {
    public final e_2 imageSource;
    public final Executor executor;
    public final g0.k1_2 callback;

    public ImageAvailableDispatcher(e_2 imageSource, Executor executor, g0.k1_2 callback) {
        this.imageSource = imageSource;
        this.executor = executor;
        this.callback = callback;
    }

    @Override
    public final void onImageAvailable(ImageReader imageReader) {
        // q is read under imageSource.s, so nothing is posted once q is set under the same lock.
        // Each call posts at most one task.
        synchronized(imageSource.s) {
            if (!imageSource.q) {
                executor.execute(new d_2(0, imageSource, callback));
            }
        }
    }
}
