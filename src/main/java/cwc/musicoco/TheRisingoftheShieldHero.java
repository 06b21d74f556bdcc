/*
 * Builds one song-list screen. onCreate inflates the shared layout, sets the heading and binds a
 * list of Music entries to the ListView through CustomMusicAdapter. It then loads a banner ad and
 * a header image, and wires a search button and a navigation drawer. The drawer toggle and banner
 * are kept in fields because onOptionsItemSelected and onDestroy use them later, so both depend on
 * onCreate having run first.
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

public class TheRisingoftheShieldHero extends AppCompatActivity {

    /**
     * Set in onCreate and read again in onOptionsItemSelected, which would throw if it were still
     * null.
     */
    ActionBarDrawerToggle mytoggle;
    DrawerLayout mydrawer;

    private CustomMusicAdapter adapter;

    private ArrayList<Music> arrayList;

    private ListView songList;
    private AdView adView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every view looked up below except the navigation view is used without a null check, so
        // this layout must contain them all.
        setContentView(R.layout.layout);
        TextView title = findViewById(R.id.title);
        title.setText("The Rising of the Shield Hero");
        songList = findViewById(R.id.songList);

        //Initiallising the ArrayList and adding elements to it
        arrayList = new ArrayList<Music>();

        // List order becomes row order: the combined playlist is the first row, followed by single
        // tracks, each pairing an .mp3 URL with a .txt URL.
        arrayList.add(new Music("Full Playlist","Enjoy!","https://firebasestorage.googleapis.com/v0/b/the-rising-of-the-shield-1c23e.appspot.com/o/hero%20playlist.mp3?alt=media&token=YOUR_DOWNLOAD_TOKEN",
                "https://firebasestorage.googleapis.com/v0/b/the-rising-of-the-shield-1c23e.appspot.com/o/playlist.txt?alt=media&token=YOUR_DOWNLOAD_TOKEN"));

        arrayList.add(new Music("RISE","MADKID","https://firebasestorage.googleapis.com/v0/b/the-rising-of-the-shield-1c23e.appspot.com/o/RISE.mp3?alt=media&token=YOUR_DOWNLOAD_TOKEN",
                "https://firebasestorage.googleapis.com/v0/b/the-rising-of-the-shield-1c23e.appspot.com/o/RISE.txt?alt=media&token=YOUR_DOWNLOAD_TOKEN"));

        arrayList.add(new Music("FAITH","MADKID","https://firebasestorage.googleapis.com/v0/b/the-rising-of-the-shield-1c23e.appspot.com/o/FAITH.mp3?alt=media&token=YOUR_DOWNLOAD_TOKEN",
                "https://firebasestorage.googleapis.com/v0/b/the-rising-of-the-shield-1c23e.appspot.com/o/FAITH.txt?alt=media&token=YOUR_DOWNLOAD_TOKEN"));

        arrayList.add(new Music("Kimi no Namae","Chiai Fujikawa","https://firebasestorage.googleapis.com/v0/b/the-rising-of-the-shield-1c23e.appspot.com/o/Kimi%20no%20Namae.mp3?alt=media&token=YOUR_DOWNLOAD_TOKEN",
                "https://firebasestorage.googleapis.com/v0/b/the-rising-of-the-shield-1c23e.appspot.com/o/Kimi%20no%20Namae.txt?alt=media&token=YOUR_DOWNLOAD_TOKEN"));

        arrayList.add(new Music("Atashi ga Tonari ni Iru Uchi ni","Chiai Fujikawa","https://firebasestorage.googleapis.com/v0/b/the-rising-of-the-shield-1c23e.appspot.com/o/Atashi%20ga%20Tonari%20ni%20Iru%20Uchi%20ni.mp3?alt=media&token=YOUR_DOWNLOAD_TOKEN",
                "https://firebasestorage.googleapis.com/v0/b/the-rising-of-the-shield-1c23e.appspot.com/o/Atashi%20ga%20Tonari%20ni%20Iru%20Uchi%20ni.txt?alt=media&token=YOUR_DOWNLOAD_TOKEN"));

        arrayList.add(new Music("Falling Through Starlight","Asami Seto","https://firebasestorage.googleapis.com/v0/b/the-rising-of-the-shield-1c23e.appspot.com/o/Falling%20Through%20Starlight.mp3?alt=media&token=YOUR_DOWNLOAD_TOKEN",
                "https://firebasestorage.googleapis.com/v0/b/the-rising-of-the-shield-1c23e.appspot.com/o/Falling%20Through%20Starlight.txt?alt=media&token=YOUR_DOWNLOAD_TOKEN"));

        // Binding that ArrayList to ListView using Custom Adapter
        adapter = new CustomMusicAdapter(this, R.layout.custom_music_item, arrayList);
        // The adapter builds its rows from arrayList, so every entry is added before it is
        // attached here.
        songList.setAdapter(adapter);

        // Starts the ads SDK with the id string from resources before the first banner request
        // below.
        MobileAds.initialize(this, getString(R.string.banner_ad_sdk));
        adView = findViewById(R.id.ad_view);

        // A device registered under this id gets test ads instead of live ones.
        AdRequest adRequest = new AdRequest.Builder().addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB").build();

        adView.loadAd(adRequest);

        final ImageButton search = findViewById(R.id.search_button);
        search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the search screen on top of this one, leaving this activity on the back
                // stack.
                Intent intent = new Intent(TheRisingoftheShieldHero.this, search.class);
                startActivity(intent);
            }
        });

        ImageView image = findViewById(R.id.imageView);
        // fit() waits for the ImageView to be measured and resizes the download to its bounds,
        // centerInside() keeps the whole picture visible, and the start drawable shows until
        // loading ends.
        Picasso.get().load("https://firebasestorage.googleapis.com/v0/b/the-rising-of-the-shield-1c23e.appspot.com/o/hero.jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN").fit().centerInside().placeholder(R.drawable.start).into(image);


        mydrawer = findViewById(R.id.mydrawer);
        mytoggle = new ActionBarDrawerToggle(this, mydrawer, R.string.open , R.string.close);

        mydrawer.addDrawerListener(mytoggle);
        // Matches the drawer icon to the drawer's current open or closed state once the listener
        // is attached.
        mytoggle.syncState();
        // The action bar is dereferenced directly, so the theme must supply one.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        NavigationView navigationView = findViewById(R.id.nv);
        if (navigationView != null)
        {
            navigationView.setNavigationItemSelectedListener(new NavigationView.OnNavigationItemSelectedListener() {
                @Override
                public boolean onNavigationItemSelected(MenuItem item) {
                    int id = item.getItemId();

                    // The menu ids differ, so at most one of these separate checks starts an
                    // activity for a tap.
                    if (id == R.id.kdm)
                    {
                        Intent intent = new Intent(TheRisingoftheShieldHero.this, kdrama.class);
                        startActivity(intent);
                    }
                    if (id == R.id.cdm)
                    {
                        Intent intent = new Intent(TheRisingoftheShieldHero.this, cdrama.class);
                        startActivity(intent);
                    }
                    if (id == R.id.jdm)
                    {
                        Intent intent = new Intent(TheRisingoftheShieldHero.this, jdrama.class);
                        startActivity(intent);
                    }
                    if (id == R.id.anm)
                    {
                        Intent intent = new Intent(TheRisingoftheShieldHero.this, anime.class);
                        startActivity(intent);
                    }
                    // Returning true for every item, matched or not, marks the tapped item as
                    // selected.
                    return true;
                }
            });
        }

    }
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toggle consumes the home button to open or close the drawer; any other item goes to
        // the default handling.
        if(mytoggle.onOptionsItemSelected(item)) {return true;}
        return super.onOptionsItemSelected(item);

    }
    /**
     * Ends this screen with finish() instead of the default back handling.
     */
    public void onBackPressed()
    {
        finish();
    }

    @Override
    protected void onDestroy() {
        // The banner's web content would otherwise outlive this screen.
        adView.destroy();
        super.onDestroy();
    }
}
