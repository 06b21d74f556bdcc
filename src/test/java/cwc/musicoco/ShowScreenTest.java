/*
 * Robolectric tests of the show screens. Two screens, one on a shared layout and one on its own,
 * are checked for their title, their song rows in order, and the same controls: search, the four
 * drawer categories, the home button opening and closing the drawer, and back. A third test walks
 * every table entry, checking that the title matches and that the ads SDK gets the resource app id
 * through a shadow. open, text and next are also used by the other test classes.
 */
package cwc.musicoco;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.gms.ads.MobileAds;
import com.google.android.material.navigation.NavigationView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.fakes.RoboMenuItem;

import java.time.Duration;

/** The show screens: title, song rows, search button, drawer, home button and back. */
@RunWith(RobolectricTestRunner.class)
public class ShowScreenTest {

    @Before
    public void installPicasso() {
        Start.installPicasso();
    }

    static <T extends Activity> T open(Class<T> screen) {
        // setup() takes the activity through create, start and resume until it is visible, so the
        // views and listeners are in place.
        return Robolectric.buildActivity(screen).setup().get();
    }

    static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    // The title, then one row per song in order: its name and its singer.
    private static void assertShows(Activity screen, String title, String... rows) {
        // The title is searched for from the decor view, so it is found wherever the window puts
        // it, not only inside the content layout.
        assertEquals(title, text(screen.getWindow().getDecorView(), R.id.title));
        ListView songList = screen.findViewById(R.id.songList);
        // The rows arrive as name, singer pairs, so ten strings mean five rows. An odd count would
        // leave the last string unchecked.
        assertEquals(rows.length / 2, songList.getCount());
        for (int i = 0; i < songList.getCount(); i++) {
            // With a null convertView, the adapter binds a fresh row each time, so no recycled
            // view can carry over old text.
            View row = songList.getAdapter().getView(i, null, songList);
            assertEquals(rows[2 * i], text(row, R.id.name));
            assertEquals(rows[2 * i + 1], text(row, R.id.singer));
        }
    }

    // The search button, the four drawer items, the home button and back.
    private static void assertControls(Activity screen) {
        screen.findViewById(R.id.search_button).performClick();
        // next consumes the intent it returns, so each check has to come straight after the action
        // that starts a screen.
        assertEquals(search.class.getName(), next(screen).getComponent().getClassName());

        NavigationView nv = screen.findViewById(R.id.nv);
        // The item ids and category classes are paired by index, so the two arrays must stay in
        // the same order.
        int[] items = {R.id.kdm, R.id.cdm, R.id.jdm, R.id.anm};
        Class<?>[] categories = {kdrama.class, cdrama.class, jdrama.class, anime.class};
        for (int i = 0; i < items.length; i++) {
            assertTrue(nv.getMenu().performIdentifierAction(items[i], 0));
            assertEquals(categories[i].getName(), next(screen).getComponent().getClassName());
        }

        DrawerLayout drawer = screen.findViewById(R.id.mydrawer);
        // A menu item with android.R.id.home stands for the action bar's home button.
        RoboMenuItem home = new RoboMenuItem(android.R.id.home);
        assertTrue(screen.onOptionsItemSelected(home));
        // Without settling, the drawer would still be mid-slide and isDrawerOpen would not yet
        // report the new state.
        settle(drawer);
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));
        assertTrue(screen.onOptionsItemSelected(home));
        settle(drawer);
        // A second press on home closes the drawer that the first press opened.
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));

        // The drawer is closed here, so back is checked for finishing the screen.
        screen.onBackPressed();
        assertTrue(screen.isFinishing());
    }

    // The drawer slides as it is drawn, and Robolectric draws nothing: step it to the end by hand.
    private static void settle(DrawerLayout drawer) {
        // Queued main-thread tasks run over one second of simulated time. computeScroll then moves
        // the slide on, and idle runs whatever that posts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        drawer.computeScroll();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static Intent next(Activity screen) {
        // getNextStartedActivity returns the oldest intent not yet read, or null when none has
        // been started.
        return shadowOf(screen).getNextStartedActivity();
    }

    @Test
    public void screenOnTheSharedLayoutSetsItsTitleAndWorks() {
        TheKingAvatar screen = open(TheKingAvatar.class);
        assertShows(screen, "The King's Avatar",
                "Full Playlist", "Enjoy!",
                "Above The Peak", "Mao Buyi",
                "The Most Amazing Of You", "Clare Duan",
                "Light From The Ashes", "Cai Weize",
                "Glory Battlefield", "R1SE");
        assertControls(screen);
    }

    @Test
    public void screenOnItsOwnLayoutShowsItsTitleAndWorks() {
        AshesofLove screen = open(AshesofLove.class);
        assertShows(screen, "Ashes of Love",
                "Full Playlist", "Enjoy!",
                "Unsullied", "Sa Dingding",
                "Upwards to the Moon", "Sa Dingding",
                "Unparalleled in the World", "Deng Lun",
                "Love Frost", "Yang Zi");
        assertControls(screen);
    }

    // Keeps the app id that a screen starts the ads SDK with.
    @Implements(MobileAds.class)
    public static class ShadowMobileAds {
        /**
         * The value is static, so the loop clears it before each screen; otherwise a screen that
         * never calls initialize would pass on the previous screen's value.
         */
        static String appId;

        @Implementation
        protected static void initialize(Context context, String id) {
            // The real initialize is replaced, so no SDK work runs and only the id is kept.
            appId = id;
        }
    }

    // The table that the category and search screens list holds each screen's own title, and
    // each screen starts the ads SDK with the app id from the resources.
    @Test
    @Config(shadows = ShadowMobileAds.class, instrumentedPackages = "com.google.android.gms.ads")
    public void everyShowScreenOpensUnderTheTitleThatTheTableGives() {
        for (Show show : Show.ALL) {
            ShadowMobileAds.appId = null;
            // All 31 entries are opened one after another in this single test.
            Activity screen = open(show.screen);
            assertEquals(show.title, text(screen.getWindow().getDecorView(), R.id.title));
            // The id has to equal the banner_ad_sdk string resource.
            assertEquals(screen.getString(R.string.banner_ad_sdk), ShadowMobileAds.appId);
        }
    }
}
