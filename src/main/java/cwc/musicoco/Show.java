/*
 * Holds a fixed table of 31 shows and builds the tappable lists that display them. The category
 * screens keep the entries whose category is their own class, and the search screen keeps those
 * whose title contains the typed text; both fill the adapter that list() returns. A row displays
 * the entry's toString, and a tap reads the entry back from the adapter to start its screen, so
 * the table order is the row order on every list.
 */
package cwc.musicoco;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.Arrays;
import java.util.List;

/**
 * The table of shows, read by the category screens and the search screen: each show's title, as
 * its screen shows it, its screen and its category's screen.
 */
final class Show {

    /**
     * Arrays.asList gives a fixed-size list: add and remove throw UnsupportedOperationException.
     * Screens change only their own adapters, never this table.
     */
    static final List<Show> ALL = Arrays.asList(
            new Show("Goblin", Goblin.class, kdrama.class),
            new Show("The K2", TheK2.class, kdrama.class),
            new Show("Uncontrollably Fond", UncontrollablyFond.class, kdrama.class),
            new Show("My Mister", MyMister.class, kdrama.class),
            new Show("Suspicious Partner", SuspiciousPartner.class, kdrama.class),
            new Show("Backstreet Rookie", BackstreetRookie.class, kdrama.class),
            new Show("My Love from the Star", MyLovefromtheStar.class, kdrama.class),
            new Show("Memories of the Alhambra", MemoriesoftheAlhambra.class, kdrama.class),
            new Show("It's Okay to Not Be Okay", ItsOkaytoNotBeOkay.class, kdrama.class),
            new Show("Korean One Hour Remix", KoreanOneHourRemix.class, kdrama.class),
            new Show("Eternal Love", EternalLove.class, cdrama.class),
            new Show("Battle Through the Heavens", BattleThroughtheHeavens.class, cdrama.class),
            new Show("Ashes of Love", AshesofLove.class, cdrama.class),
            new Show("The Legend of White Snake 2019", TheLegendofWhiteSnake2019.class, cdrama.class),
            new Show("The King's Avatar", TheKingAvatar.class, cdrama.class),
            new Show("The Romance of the Condor Heroes", TheRomanceoftheCondorHeroes.class, cdrama.class),
            new Show("The Legend of the Condor Heroes 2017", TheLegendoftheCondorHeroes2017.class, cdrama.class),
            new Show("The Legends Zhao Yao", TheLegendsZhaoYao.class, cdrama.class),
            new Show("Legend of Fei", LegendofFei.class, cdrama.class),
            new Show("The Romance of Tiger and Rose", TheRomanceofTigerandRose.class, cdrama.class),
            new Show("At the Threshold of an Era", AttheThresholdofanEra.class, cdrama.class),
            new Show("Meteor Garden 2018", MeteorGarden2018.class, cdrama.class),
            new Show("Gokusen", Gokusen.class, jdrama.class),
            new Show("Unnatural", Unnatural.class, jdrama.class),
            new Show("Toumei na Yurikago", ToumeinaYurikago.class, jdrama.class),
            new Show("Switched", Switched.class, jdrama.class),
            new Show("Kono Suba", KonoSuba.class, anime.class),
            new Show("Katekyo Hitman Reborn Ending", KatekyoHitmanRebornEnding.class, anime.class),
            new Show("Fairy Tail Season One Ending", FairyTailSeasonOneEnding.class, anime.class),
            new Show("Black Clover Ending", BlackCloverEnd.class, anime.class),
            new Show("The Rising of the Shield Hero", TheRisingoftheShieldHero.class, anime.class));

    /**
     * This is also the text that search matches, after lower-casing with Locale.ROOT, and the show
     * screen's own title must equal it, as ShowScreenTest checks for each entry.
     */
    final String title;
    /**
     * Started through an explicit Intent by the click handler that list() installs.
     */
    final Class<? extends Activity> screen;
    /**
     * Category compares this with its runtime getClass() using ==, so it must name the exact leaf
     * class (kdrama, cdrama, jdrama or anime). A subclass of one of them would list nothing.
     */
    final Class<? extends Activity> category;

    /**
     * The constructor is private, so the shows can only be created here in the table.
     */
    private Show(String title, Class<? extends Activity> screen, Class<? extends Activity> category) {
        this.title = title;
        this.screen = screen;
        this.category = category;
    }

    // A list row shows the title.
    @Override
    public String toString() {
        // simple_list_item_1 takes its text from toString, and Start.rows reads the rows back the
        // same way.
        return title;
    }

    /**
     * Gives the ListView an empty list of shows to fill; a tap on a row starts that row's show.
     */
    static ArrayAdapter<Show> list(final Activity activity, ListView listView) {
        // With no list passed in, ArrayAdapter makes its own backing list, so the callers' add and
        // clear never touch ALL.
        final ArrayAdapter<Show> adapter =
                new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1);
        listView.setAdapter(adapter);
        // The handler looks the item up in the adapter when the row is tapped, so the position
        // maps into the list as currently shown. For example, after a search for "love" the second
        // row is Eternal Love, while the second entry of ALL is The K2.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                activity.startActivity(new Intent(activity, adapter.getItem(position).screen));
            }
        });
        // The list starts empty. Category adds its matches once, and search clears the list and
        // refills it on each edit.
        return adapter;
    }
}
