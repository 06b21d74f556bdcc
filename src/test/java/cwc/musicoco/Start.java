package cwc.musicoco;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;

import com.squareup.picasso.PicassoProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The app's start, with Robolectric as its Android host: it does what the launcher does. It takes
 * the launch intent for cwc.musicoco from the package manager, so that the manifest decides which
 * screen starts, starts that screen and prints what it shows. Run: mvn -q test -Dtest=Start
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    static Activity launch() throws ClassNotFoundException {
        // Android creates the manifest's providers before any activity; Robolectric does not.
        Robolectric.setupContentProvider(PicassoProvider.class, "cwc.musicoco.com.squareup.picasso");
        return open(RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("cwc.musicoco"));
    }

    // Starts the screen that the intent names, as Android does.
    static Activity open(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> screen =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    @Test
    public void start() throws ClassNotFoundException {
        Activity screen = launch();
        System.out.println(screen.getTitle());
        ListView list = screen.findViewById(R.id.showList);
        for (int i = 0; i < list.getCount(); i++) {
            System.out.println("  " + list.getItemAtPosition(i));
        }
    }
}
