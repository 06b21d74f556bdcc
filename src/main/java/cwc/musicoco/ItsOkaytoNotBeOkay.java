/*
 * Builds one screen of a music catalog: it fills a list with fixed tracks, each pairing an .mp3
 * address with a .txt address in Firebase Storage, and hands them to CustomMusicAdapter for
 * display. The same onCreate also loads a banner ad, fetches a background image through Picasso,
 * and wires a search button and a side drawer whose menu opens other category screens. The drawer
 * toggle and the banner view are both set in onCreate and reused later, by onOptionsItemSelected
 * and onDestroy, so onCreate must have run first.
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

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.material.navigation.NavigationView;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class ItsOkaytoNotBeOkay extends AppCompatActivity {

    /**
     * Row container for the tracks; it shows whatever the adapter supplies, in list order.
     */
    private ListView songList;

    private CustomMusicAdapter adapter;

    /**
     * Backing data for the adapter; insertion order below is the order rows appear on screen.
     */
    private ArrayList<Music> arrayList;

    /**
     * Assigned in onCreate and released in onDestroy.
     */
    private AdView adView;

    DrawerLayout mydrawer;
    /**
     * Created in onCreate; onOptionsItemSelected depends on it being non-null.
     */
    ActionBarDrawerToggle mytoggle;


    protected void onCreate(Bundle savedInstanceState){

        super.onCreate(savedInstanceState);
        // KatekyoHitmanRebornEnding uses this same layout, so every id looked up below must exist
        // in it; only the title, tracks and image differ between the two screens.
        setContentView(R.layout.layout);

        TextView title = findViewById(R.id.title);
        title.setText("It's Okay to Not Be Okay");

        songList = findViewById(R.id.songList);
        arrayList = new ArrayList<Music>();
        // Each Music takes a title, a second label, an .mp3 address and a .txt address. This first
        // entry points at one combined playlist file, so it sits at position 0, ahead of the seven
        // single tracks at positions 1 to 7.
        arrayList.add(new Music("Full Playlist","Enjoy!","https://firebasestorage.googleapis.com/v0/b/it-s-okay-to-not-be-okay-c40c9.appspot.com/o/okay%20playlist.mp3?alt=media&token=YOUR_DOWNLOAD_TOKEN","https://firebasestorage.googleapis.com/v0/b/it-s-okay-to-not-be-okay-c40c9.appspot.com/o/playlist.txt?alt=media&token=YOUR_DOWNLOAD_TOKEN"));
        arrayList.add(new Music("You're Cold", "Heize", "https://firebasestorage.googleapis.com/v0/b/it-s-okay-to-not-be-okay-c40c9.appspot.com/o/You're%20Cold.mp3?alt=media&token=YOUR_DOWNLOAD_TOKEN", "https://firebasestorage.googleapis.com/v0/b/it-s-okay-to-not-be-okay-c40c9.appspot.com/o/You're%20Cold.txt?alt=media&token=YOUR_DOWNLOAD_TOKEN"));
        arrayList.add(new Music("Breath", "Sam Kim", "https://firebasestorage.googleapis.com/v0/b/it-s-okay-to-not-be-okay-c40c9.appspot.com/o/Breath.mp3?alt=media&token=YOUR_DOWNLOAD_TOKEN", "https://firebasestorage.googleapis.com/v0/b/it-s-okay-to-not-be-okay-c40c9.appspot.com/o/Breath.txt?alt=media&token=YOUR_DOWNLOAD_TOKEN"));
        arrayList.add(new Music("My Tale", "Park Won", "https://firebasestorage.googleapis.com/v0/b/it-s-okay-to-not-be-okay-c40c9.appspot.com/o/My%20Tale.mp3?alt=media&token=YOUR_DOWNLOAD_TOKEN", "https://firebasestorage.googleapis.com/v0/b/it-s-okay-to-not-be-okay-c40c9.appspot.com/o/My%20Tale.txt?alt=media&token=YOUR_DOWNLOAD_TOKEN"));
        arrayList.add(new Music("In Your Time", "Lee Su-hyun", "https://firebasestorage.googleapis.com/v0/b/it-s-okay-to-not-be-okay-c40c9.appspot.com/o/In%20Your%20Time.mp3?alt=media&token=YOUR_DOWNLOAD_TOKEN", "https://firebasestorage.googleapis.com/v0/b/it-s-okay-to-not-be-okay-c40c9.appspot.com/o/In%20Your%20Time.txt?alt=media&token=YOUR_DOWNLOAD_TOKEN"));
        arrayList.add(new Music("Hallelujah", "Kim Feel", "https://firebasestorage.googleapis.com/v0/b/it-s-okay-to-not-be-okay-c40c9.appspot.com/o/Hallelujah.mp3?alt=media&token=YOUR_DOWNLOAD_TOKEN", "https://firebasestorage.googleapis.com/v0/b/it-s-okay-to-not-be-okay-c40c9.appspot.com/o/Hallelujah.txt?alt=media&token=YOUR_DOWNLOAD_TOKEN"));
        arrayList.add(new Music("Little By Little", "Cheeze", "https://firebasestorage.googleapis.com/v0/b/it-s-okay-to-not-be-okay-c40c9.appspot.com/o/Little%20By%20Little.mp3?alt=media&token=YOUR_DOWNLOAD_TOKEN", "https://firebasestorage.googleapis.com/v0/b/it-s-okay-to-not-be-okay-c40c9.appspot.com/o/Little%20By%20Little.txt?alt=media&token=YOUR_DOWNLOAD_TOKEN"));
        arrayList.add(new Music("Puzzle", "Yongzoo", "https://firebasestorage.googleapis.com/v0/b/it-s-okay-to-not-be-okay-c40c9.appspot.com/o/Puzzle.mp3?alt=media&token=YOUR_DOWNLOAD_TOKEN", "https://firebasestorage.googleapis.com/v0/b/it-s-okay-to-not-be-okay-c40c9.appspot.com/o/Puzzle.txt?alt=media&token=YOUR_DOWNLOAD_TOKEN"));


        // The adapter gets the list itself, so any change to arrayList after this point shows up
        // only once the adapter is told to refresh.
        adapter = new CustomMusicAdapter(this, R.layout.custom_music_item, arrayList);
        songList.setAdapter(adapter);

        // Initialisation comes before the first loadAd call below, using the id kept in the string
        // resources.
        MobileAds.initialize(this, getString(R.string.banner_ad_sdk));
        adView = findViewById(R.id.ad_view);
        // The device hash registered here receives test ads instead of live ones; other devices
        // are unaffected.
        AdRequest adRequest = new AdRequest.Builder().addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB").build();
        adView.loadAd(adRequest);

        ImageButton search = findViewById(R.id.search_button);
        search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // No extras are attached, so the search screen receives nothing from this one.
                Intent myIntent = new Intent(ItsOkaytoNotBeOkay.this, search.class);
                ItsOkaytoNotBeOkay.this.startActivity(myIntent);
            }
        });

        // get the background pic
        ImageView imageView;
        imageView = findViewById(R.id.imageView);

        // fit() waits until imageView has been measured and then resizes the download to its
        // bounds, centerInside keeps the whole picture visible without cropping, and the start
        // drawable is shown until the download finishes.
        Picasso.get()
                .load("https://firebasestorage.googleapis.com/v0/b/it-s-okay-to-not-be-okay-c40c9.appspot.com/o/okay.jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN")
                .fit()
                .centerInside()
                .placeholder(R.drawable.start)
                .into(imageView);


        // for drawer nav bar
        mydrawer = findViewById(R.id.mydrawer);
        // The open and close strings are accessibility descriptions for the two drawer states.
        mytoggle = new ActionBarDrawerToggle(ItsOkaytoNotBeOkay.this, mydrawer, R.string.open, R.string.close);
        mydrawer.addDrawerListener(mytoggle);
        // Brings the toolbar indicator in line with the drawer's current state; it runs after the
        // listener is attached so later slides keep it updated.
        mytoggle.syncState();
        // Shows the home button whose taps reach onOptionsItemSelected and are handed to the
        // toggle.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        NavigationView nv = findViewById(R.id.nv);
        // Without this view, drawer menu taps simply do nothing.
        if (nv != null) {
            nv.setNavigationItemSelectedListener(new NavigationView.OnNavigationItemSelectedListener() {
                @Override
                public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                    int id = item.getItemId();
                    if (id == R.id.kdm) {
                        Intent myIntent = new Intent(ItsOkaytoNotBeOkay.this, kdrama.class);
                        ItsOkaytoNotBeOkay.this.startActivity(myIntent);
                    }
                    if (id == R.id.cdm) {
                        Intent myIntent = new Intent(ItsOkaytoNotBeOkay.this, cdrama.class);
                        ItsOkaytoNotBeOkay.this.startActivity(myIntent);
                    }
                    if (id == R.id.jdm) {
                        Intent myIntent = new Intent(ItsOkaytoNotBeOkay.this, jdrama.class);
                        ItsOkaytoNotBeOkay.this.startActivity(myIntent);
                    }
                    if (id == R.id.anm) {
                        Intent myIntent = new Intent(ItsOkaytoNotBeOkay.this, anime.class);
                        ItsOkaytoNotBeOkay.this.startActivity(myIntent);
                    }
                    // Returning true for every item, matched or not, marks the tapped item as
                    // selected.
                    return true;
                }
            });
        }

    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {

        // The toggle consumes taps on the home button, opening or closing the drawer; all other
        // items fall through.
        if (mytoggle.onOptionsItemSelected(item)) {
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // Back always ends this screen, even while the drawer is open.
        finish();
    }

    @Override
    protected void onDestroy() {
        // The banner's web content would otherwise outlive this screen.
        adView.destroy();
        super.onDestroy();
    }
}
