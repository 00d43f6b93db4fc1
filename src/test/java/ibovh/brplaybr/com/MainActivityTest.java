/*
 * Robolectric tests that start MainActivity and check which pictures its logo and background
 * ImageViews show. Each test first puts zero or more JPEG files into the application's cache
 * directory, then launches the activity. The bundled drawable resource is identified through the
 * shadow's resource id, and a cached file is identified by its bitmap width.
 */
package ibovh.brplaybr.com;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private static void writeImage(String name, int width, int height) throws IOException {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // A blank bitmap of the given size is saved as JPEG at quality 90, so only its width
            // marks which file is shown.
            Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
    }

    private static MainActivity launch() {
        // setup() drives the activity through create, start and resume, so the layout is inflated
        // before views are read.
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private static int shownWidth(ImageView view) {
        // Throws ClassCastException if the view holds a drawable that is not a BitmapDrawable.
        return ((BitmapDrawable) view.getDrawable()).getBitmap().getWidth();
    }

    @Test
    public void emptyCacheShowsBundledLogoAndBackground() {
        MainActivity activity = launch();
        assertEquals(R.drawable.home_logo, shadowOf(((ImageView) activity.findViewById(R.id.logo)).getDrawable()).getCreatedFromResId());
        assertEquals(R.drawable.background1, shadowOf(((ImageView) activity.findViewById(R.id.background)).getDrawable()).getCreatedFromResId());
    }

    @Test
    public void cachedImagesShowOldBeforeNew() throws IOException {
        // Widths are distinct. Logo 30 means old_image0 wins over image0 (50), and background 70
        // comes from image1.
        writeImage("old_image0.jpg", 30, 20);
        writeImage("image0.jpg", 50, 40);
        writeImage("image1.jpg", 70, 60);
        MainActivity activity = launch();
        assertEquals(30, shownWidth(activity.findViewById(R.id.logo)));
        assertEquals(70, shownWidth(activity.findViewById(R.id.background)));
    }
}
