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

import java.util.ArrayList;
import java.util.List;

/**
 * The app's start, with Robolectric as its Android host: it does what the launcher does. It takes
 * the launch intent for cwc.musicoco from the package manager, so that the manifest decides which
 * screen starts, starts that screen and prints what it shows. Run: mvn -q test -Dtest=Start
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    // Android creates the manifest's providers before any activity; Robolectric does not.
    static void installPicasso() {
        Robolectric.setupContentProvider(PicassoProvider.class, "cwc.musicoco.com.squareup.picasso");
    }

    static Activity launch() throws ClassNotFoundException {
        return open(RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("cwc.musicoco"));
    }

    // Starts the screen that the intent names, as Android does.
    static Activity open(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> screen =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    // The rows of a category or search screen's list, as it shows them.
    static List<String> rows(Activity screen) {
        ListView list = screen.findViewById(R.id.showList);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getCount(); i++) {
            rows.add(list.getItemAtPosition(i).toString());
        }
        return rows;
    }

    @Test
    public void start() throws ClassNotFoundException {
        installPicasso();
        Activity screen = launch();
        System.out.println(screen.getTitle());
        for (String row : rows(screen)) {
            System.out.println("  " + row);
        }
    }
}
