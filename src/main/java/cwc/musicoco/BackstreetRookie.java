/*
 * Builds the Backstreet Rookie soundtrack page on the shared R.layout.layout. Its title is set in
 * code, and its ListView shows Music entries through CustomMusicAdapter; each entry holds two
 * labels, an .mp3 URL and a .txt URL. onCreate also loads a banner ad and a cover image, and wires
 * a search button and a navigation drawer whose menu starts other activity classes. The drawer
 * toggle and the banner are fields that onCreate sets and that onOptionsItemSelected and onDestroy
 * later read.
 */
package cwc.musicoco;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.material.navigation.NavigationView;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class BackstreetRookie extends AppCompatActivity {

    private AdView adView;
    DrawerLayout mydrawer;
    /**
     * Created in onCreate and read by onOptionsItemSelected, so menu events rely on onCreate
     * having run.
     */
    ActionBarDrawerToggle mytoggle;
    private ArrayList<Music> arrayList;
    private CustomMusicAdapter adapter;
    private ListView songList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout);

        TextView title = findViewById(R.id.title);
        // Set right after setContentView, because the shared layout also serves another page, so
        // the page name has to come from code.
        title.setText("Backstreet Rookie");

        songList = findViewById(R.id.songList);
        arrayList = new ArrayList<>();

        // Eight entries in all: the full playlist is added first and seven songs follow it, and
        // every entry here supplies both an .mp3 URL and a .txt URL.
        arrayList.add(new Music("Full Playlist", "Enjoy!",
                "https://firebasestorage.googleapis.com/v0/b/backstreet-rookie.appspot.com/o/rookie.mp3?alt=media&token=DOWNLOAD_TOKEN",
                "https://firebasestorage.googleapis.com/v0/b/backstreet-rookie.appspot.com/o/playlist.txt?alt=media&token=DOWNLOAD_TOKEN"));
        arrayList.add(new Music("Something", "Kang Daniel",
                "https://firebasestorage.googleapis.com/v0/b/backstreet-rookie.appspot.com/o/Something.mp3?alt=media&token=DOWNLOAD_TOKEN",
                "https://firebasestorage.googleapis.com/v0/b/backstreet-rookie.appspot.com/o/Something.txt?alt=media&token=DOWNLOAD_TOKEN"));
        arrayList.add(new Music("Crazy", "April",
                "https://firebasestorage.googleapis.com/v0/b/backstreet-rookie.appspot.com/o/Crazy.mp3?alt=media&token=DOWNLOAD_TOKEN",
                "https://firebasestorage.googleapis.com/v0/b/backstreet-rookie.appspot.com/o/Crazy.txt?alt=media&token=DOWNLOAD_TOKEN"));
        arrayList.add(new Music("Love Ya", "Kim Tae-woo",
                "https://firebasestorage.googleapis.com/v0/b/backstreet-rookie.appspot.com/o/Love%20Ya.mp3?alt=media&token=DOWNLOAD_TOKEN",
                "https://firebasestorage.googleapis.com/v0/b/backstreet-rookie.appspot.com/o/Love%20Ya.txt?alt=media&token=DOWNLOAD_TOKEN"));
        arrayList.add(new Music("Sleepless Night", "Rothy",
                "https://firebasestorage.googleapis.com/v0/b/backstreet-rookie.appspot.com/o/Sleepless%20Night.mp3?alt=media&token=DOWNLOAD_TOKEN",
                "https://firebasestorage.googleapis.com/v0/b/backstreet-rookie.appspot.com/o/Sleepless%20Night.txt?alt=media&token=DOWNLOAD_TOKEN"));
        arrayList.add(new Music("Treasure", "Colde",
                "https://firebasestorage.googleapis.com/v0/b/backstreet-rookie.appspot.com/o/Treasure.mp3?alt=media&token=DOWNLOAD_TOKEN",
                "https://firebasestorage.googleapis.com/v0/b/backstreet-rookie.appspot.com/o/Treasure.txt?alt=media&token=DOWNLOAD_TOKEN"));
        // Two artists share one label string, separated by a comma with no space.
        arrayList.add(new Music("See Saw", "Park Kyung,SeolA",
                "https://firebasestorage.googleapis.com/v0/b/backstreet-rookie.appspot.com/o/See%20Saw.mp3?alt=media&token=DOWNLOAD_TOKEN",
                "https://firebasestorage.googleapis.com/v0/b/backstreet-rookie.appspot.com/o/See%20Saw.txt?alt=media&token=DOWNLOAD_TOKEN"));
        arrayList.add(new Music("I'll Miss You", "Lim Ji-woo",
                "https://firebasestorage.googleapis.com/v0/b/backstreet-rookie.appspot.com/o/I'll%20Miss%20You.mp3?alt=media&token=DOWNLOAD_TOKEN",
                "https://firebasestorage.googleapis.com/v0/b/backstreet-rookie.appspot.com/o/I'll%20Miss%20You.txt?alt=media&token=DOWNLOAD_TOKEN"));

        // The adapter is given this list with custom_music_item as its row layout, and the
        // ListView draws its rows through it.
        adapter = new CustomMusicAdapter(this, R.layout.custom_music_item, arrayList);
        songList.setAdapter(adapter);

        MobileAds.initialize(this, getString(R.string.banner_ad_sdk));
        adView = findViewById(R.id.ad_view);
        // addTestDevice marks one device id so that this device is served test ads; the request is
        // otherwise a default one.
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
                .build();
        adView.loadAd(adRequest);

        ImageButton search_button = findViewById(R.id.search_button);
        search_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new search activity opens on top, and this page stays on the back stack behind
                // it.
                Intent intent = new Intent(BackstreetRookie.this, search.class);
                startActivity(intent);
            }
        });

        ImageView imageView = findViewById(R.id.imageView);
        // fit() defers the load until imageView is measured and scales the image to it,
        // centerInside keeps the whole image inside the bounds, and R.drawable.start shows until
        // the download finishes.
        Picasso.get().load("https://firebasestorage.googleapis.com/v0/b/backstreet-rookie.appspot.com/o/back.jpg?alt=media&token=DOWNLOAD_TOKEN").fit().centerInside().placeholder(R.drawable.start).into(imageView);

        mydrawer = findViewById(R.id.mydrawer);

        mytoggle = new ActionBarDrawerToggle(this, mydrawer, R.string.open, R.string.close);
        mydrawer.addDrawerListener(mytoggle);
        // Called after the listener is added, so the indicator starts out matching the drawer's
        // current state.
        mytoggle.syncState();
        // Relies on the theme supplying an action bar, because getSupportActionBar() is
        // dereferenced directly; the home button shown here is the one the toggle handles.
        this.getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        NavigationView nv = findViewById(R.id.nv);
        // A layout without the nv view leaves the drawer menu with no listener.
        if(nv!=null) {
            nv.setNavigationItemSelectedListener(new NavigationView.OnNavigationItemSelectedListener() {
                @Override
                public boolean onNavigationItemSelected(MenuItem item) {
                    // Each id is compared in turn; because the ids are distinct, at most one
                    // matches, and an unmatched item starts nothing.
                    int id = item.getItemId();
                    if (id == R.id.kdm) {
                        Intent intent = new Intent(BackstreetRookie.this, kdrama.class);
                        startActivity(intent);
                    }

                    if (id == R.id.cdm) {
                        Intent intent = new Intent(BackstreetRookie.this, cdrama.class);
                        startActivity(intent);
                    }

                    if (id == R.id.jdm) {
                        Intent intent = new Intent(BackstreetRookie.this, jdrama.class);
                        startActivity(intent);
                    }

                    if (id == R.id.anm) {
                        Intent intent = new Intent(BackstreetRookie.this, anime.class);
                        startActivity(intent);
                    }

                    return true;
                }
            });
        }

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toggle consumes the home-button tap by opening or closing the drawer; other items go
        // to the default handling.
        if (mytoggle.onOptionsItemSelected(item)) {
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // Back finishes this activity directly instead of running the default back handling.
        finish();
    }

    @Override
    protected void onDestroy() {
        // The banner's web content would otherwise outlive this screen.
        adView.destroy();
        super.onDestroy();
    }
}
