/*
 * Robolectric tests of the three show lists: the screen the launcher opens, a category reached
 * from a show's drawer, and search. Start supplies the manifest-driven launch and reads the rows
 * as shown. ShowScreenTest opens activities and pops the next started intent, which every tap uses
 * to check which screen would open.
 */
package cwc.musicoco;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;
import android.widget.ListView;

import com.google.android.material.navigation.NavigationView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/** The start, the category screens and search. */
@RunWith(RobolectricTestRunner.class)
public class ShowListTest {

    @Before
    public void installPicasso() {
        Start.installPicasso();
    }

    // Taps the row with this title and returns the screen that it starts.
    private static String tap(Activity screen, String title) {
        // The title is looked up among the rows as shown, so after a search this is a position in
        // the narrowed list.
        ListView list = screen.findViewById(R.id.showList);
        int row = Start.rows(screen).indexOf(title);
        // performItemClick returns true only when an item click listener is set, so this also
        // checks that Show.list wired one up.
        assertTrue(list.performItemClick(null, row, row));
        return ShowScreenTest.next(screen).getComponent().getClassName();
    }

    @Test
    public void theLauncherListsTheKDramasAndOpensOne() throws ClassNotFoundException {
        Activity screen = Start.launch();
        assertTrue(screen instanceof kdrama);
        assertEquals("K-Drama", screen.getTitle().toString());
        // The expected order is the table's order, filtered to kdrama.
        assertEquals(Arrays.asList("Goblin", "The K2", "Uncontrollably Fond", "My Mister",
                "Suspicious Partner", "Backstreet Rookie", "My Love from the Star",
                "Memories of the Alhambra", "It's Okay to Not Be Okay", "Korean One Hour Remix"),
                Start.rows(screen));
        assertEquals(Goblin.class.getName(), tap(screen, "Goblin"));
    }

    @Test
    public void aCategoryReachedFromAShowsDrawerListsItsShows() throws ClassNotFoundException {
        Activity show = ShowScreenTest.open(Gokusen.class);
        ((NavigationView) show.findViewById(R.id.nv)).getMenu().performIdentifierAction(R.id.anm, 0);
        // The drawer item only records an intent. Start.open builds the activity that the intent
        // names.
        Activity screen = Start.open(ShowScreenTest.next(show));
        assertEquals("Anime", screen.getTitle().toString());
        assertEquals(Arrays.asList("Kono Suba", "Katekyo Hitman Reborn Ending",
                "Fairy Tail Season One Ending", "Black Clover Ending", "The Rising of the Shield Hero"),
                Start.rows(screen));
        assertEquals(BlackCloverEnd.class.getName(), tap(screen, "Black Clover Ending"));
    }

    @Test
    public void searchNarrowsTheTitlesToThoseThatContainTheText() {
        search screen = ShowScreenTest.open(search.class);
        EditText field = screen.findViewById(R.id.searchText);
        // contains("") is true for every title, so an empty field shows all 31 table entries.
        assertEquals(31, Start.rows(screen).size());

        // The text is lower-cased to "love", which also matches "Black Clover Ending" through
        // "clover".
        field.setText("LoVe");
        assertEquals(Arrays.asList("My Love from the Star", "Eternal Love", "Ashes of Love",
                "Black Clover Ending"), Start.rows(screen));
        // the row's show, not the show at that place in the whole list
        assertEquals(EternalLove.class.getName(), tap(screen, "Eternal Love"));

        field.setText("no such show");
        assertEquals(0, Start.rows(screen).size());
        // Clearing the field refills the list with every title rather than leaving it empty.
        field.setText("");
        assertEquals(31, Start.rows(screen).size());
    }
}
