/*
 * Shows one drama's soundtrack as a scrollable list, next to a banner ad, a cover picture and a
 * navigation drawer. Everything is set up in onCreate: the title of the shared layout is set, a
 * fixed list of Music entries is built and given to CustomMusicAdapter for the ListView, then the
 * ad is loaded, the search button wired, the cover fetched with Picasso, and the drawer toggle and
 * menu attached. onOptionsItemSelected reuses the toggle and onDestroy releases the adView, so
 * both need onCreate to have finished.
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

public class MyMister extends AppCompatActivity {
    /**
     * Drawer found in the shared layout; it is only touched inside onCreate.
     */
    DrawerLayout mydrawer;
    /**
     * Created in onCreate; onOptionsItemSelected calls into it for every menu item.
     */
    ActionBarDrawerToggle mytoggle;
    private CustomMusicAdapter adapter;
    /**
     * Rows appear in insertion order, so the full-soundtrack entry added first sits at the top.
     */
    private ArrayList<Music> arrayList;
    private ListView songList;
    private AdView adView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reuses the generic R.layout.layout, so the title, list, ad, button, image and drawer ids
        // below all have to be present in it or the lookups return null.
        setContentView(R.layout.layout);
        TextView txt = findViewById(R.id.title);
        txt.setText("My Mister");

        songList = findViewById(R.id.songList);

        arrayList = new ArrayList<Music>();

        // Four strings per entry: a title, a second text line, an .mp3 address and a .txt address,
        // both already percent-encoded, with spaces as %20 and parentheses and apostrophes left as
        // they are.
        arrayList.add(new Music("Full Playlist", "Enjoy!", "https://firebasestorage.googleapis.com/v0/b/example-bucket-3.appspot.com/o/mister.mp3?alt=media&token=YOUR_DOWNLOAD_TOKEN", "https://firebasestorage.googleapis.com/v0/b/example-bucket-3.appspot.com/o/playlist.txt?alt=media&token=YOUR_DOWNLOAD_TOKEN"));

        arrayList.add(new Music("That Man", "Lee Hee-moon", "https://firebasestorage.googleapis.com/v0/b/example-bucket-3.appspot.com/o/That%20Man.mp3?alt=media&token=YOUR_DOWNLOAD_TOKEN", "https://firebasestorage.googleapis.com/v0/b/example-bucket-3.appspot.com/o/That%20Man.txt?alt=media&token=YOUR_DOWNLOAD_TOKEN"));

        arrayList.add(new Music("Adult", "Sondia", "https://firebasestorage.googleapis.com/v0/b/example-bucket-3.appspot.com/o/Adult.mp3?alt=media&token=YOUR_DOWNLOAD_TOKEN", "https://firebasestorage.googleapis.com/v0/b/example-bucket-3.appspot.com/o/Adult.txt?alt=media&token=YOUR_DOWNLOAD_TOKEN"));

        arrayList.add(new Music("An Ordinary Day", "Jung Seung-hwan", "https://firebasestorage.googleapis.com/v0/b/example-bucket-3.appspot.com/o/An%20Ordinary%20Day.mp3?alt=media&token=YOUR_DOWNLOAD_TOKEN", "https://firebasestorage.googleapis.com/v0/b/example-bucket-3.appspot.com/o/An%20Ordinary%20Day.txt?alt=media&token=YOUR_DOWNLOAD_TOKEN"));

        arrayList.add(new Music("Dear Moon", "Kim Je-hwi", "https://firebasestorage.googleapis.com/v0/b/example-bucket-3.appspot.com/o/Dear%20Moon.mp3?alt=media&token=YOUR_DOWNLOAD_TOKEN", "https://firebasestorage.googleapis.com/v0/b/example-bucket-3.appspot.com/o/Dear%20Moon.txt?alt=media&token=YOUR_DOWNLOAD_TOKEN"));

        arrayList.add(new Music("One Million Roses", "Ko Woo-rim", "https://firebasestorage.googleapis.com/v0/b/example-bucket-3.appspot.com/o/One%20Million%20Roses.mp3?alt=media&token=YOUR_DOWNLOAD_TOKEN", "https://firebasestorage.googleapis.com/v0/b/example-bucket-3.appspot.com/o/One%20Million%20Roses.txt?alt=media&token=YOUR_DOWNLOAD_TOKEN"));

        arrayList.add(new Music("There's Rainbow (Band)", "Vincent Blue", "https://firebasestorage.googleapis.com/v0/b/example-bucket-3.appspot.com/o/There's%20Rainbow%20(Band%20ver.).mp3?alt=media&token=YOUR_DOWNLOAD_TOKEN", "https://firebasestorage.googleapis.com/v0/b/example-bucket-3.appspot.com/o/There's%20Rainbow%20(Band%20ver.).txt?alt=media&token=YOUR_DOWNLOAD_TOKEN"));

        arrayList.add(new Music("There's Rainbow (Acoustic)", "O.WHEN", "https://firebasestorage.googleapis.com/v0/b/example-bucket-3.appspot.com/o/There's%20Rainbow%20(Acoustic%20ver.).mp3?alt=media&token=YOUR_DOWNLOAD_TOKEN", "https://firebasestorage.googleapis.com/v0/b/example-bucket-3.appspot.com/o/There's%20Rainbow%20(Acoustic%20ver.).txt?alt=media&token=YOUR_DOWNLOAD_TOKEN"));

        arrayList.add(new Music("My Image Reflected In My Heart", "Kwak Jin-eon", "https://firebasestorage.googleapis.com/v0/b/example-bucket-3.appspot.com/o/My%20Image%20Reflected%20In%20My%20Heart.mp3?alt=media&token=YOUR_DOWNLOAD_TOKEN", "https://firebasestorage.googleapis.com/v0/b/example-bucket-3.appspot.com/o/My%20Image%20Reflected%20In%20My%20Heart.txt?alt=media&token=YOUR_DOWNLOAD_TOKEN"));

        arrayList.add(new Music("Forest", "Ji-sun", "https://firebasestorage.googleapis.com/v0/b/example-bucket-3.appspot.com/o/Forest.mp3?alt=media&token=YOUR_DOWNLOAD_TOKEN", "https://firebasestorage.googleapis.com/v0/b/example-bucket-3.appspot.com/o/Forest.txt?alt=media&token=YOUR_DOWNLOAD_TOKEN"));

        // Each row is inflated from R.layout.custom_music_item by the adapter over arrayList.
        adapter = new CustomMusicAdapter(this, R.layout.custom_music_item, arrayList);
        songList.setAdapter(adapter);

        // The ads SDK is started with an id from string resources before the banner's request is
        // built.
        MobileAds.initialize(this, getString(R.string.banner_ad_sdk));

        adView = findViewById(R.id.ad_view);
        // Requests from the device named in addTestDevice get test ads, and all other devices get
        // normal ones.
        AdRequest adRequest = new AdRequest.Builder().addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB").build();
        adView.loadAd(adRequest);

        ImageButton srch = findViewById(R.id.search_button);
        // The search screen is pushed on top, so returning from it lands back here.
        srch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent myintent = new Intent(MyMister.this, search.class);
                startActivity(myintent);
            }
        });

        ImageView coverimg=findViewById(R.id.imageView);
        // fit() delays loading until the view has a size and scales to it, centerInside() keeps
        // the full picture in view without cropping, and the start drawable fills the view until
        // the download completes.
        Picasso.get().load("https://firebasestorage.googleapis.com/v0/b/example-bucket-3.appspot.com/o/mister%20img.jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN").fit().centerInside().placeholder(R.drawable.start).into(coverimg);

        mydrawer = findViewById(R.id.mydrawer);
        // The open and close string resources are read out by accessibility services when the
        // drawer changes state.
        mytoggle = new ActionBarDrawerToggle(this, mydrawer, R.string.open, R.string.close);
        mydrawer.addDrawerListener(mytoggle);
        // Brings the toolbar indicator in line with the drawer's current state after the listener
        // is attached.
        mytoggle.syncState();
        // Turns on the home button that the toggle responds to; this throws if the theme supplies
        // no action bar, because getSupportActionBar then returns null.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        NavigationView nv = findViewById(R.id.nv);

        // Without a NavigationView in the layout, no listener is attached and the drawer shows no
        // working menu.
        if (nv != null) {
            nv.setNavigationItemSelectedListener(new NavigationView.OnNavigationItemSelectedListener() {
                @Override
                public boolean onNavigationItemSelected(MenuItem item) {
                    int id = item.getItemId();

                    // Each matching id starts its genre screen; other ids start nothing, and true
                    // is returned either way, which marks the item as selected.
                    if (id == R.id.kdm) {
                        Intent myintent = new Intent(MyMister.this, kdrama.class);
                        startActivity(myintent);
                    }

                    if (id == R.id.cdm) {
                        Intent myintent = new Intent(MyMister.this, cdrama.class);
                        startActivity(myintent);
                    }

                    if (id == R.id.jdm) {
                        Intent myintent = new Intent(MyMister.this, jdrama.class);
                        startActivity(myintent);
                    }

                    if (id == R.id.anm) {
                        Intent myintent = new Intent(MyMister.this, anime.class);
                        startActivity(myintent);
                    }

                    return true;
                }
            });
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // A home-button tap is taken by the toggle to open or close the drawer; any other item
        // goes on to the base class.
        if (mytoggle.onOptionsItemSelected(item)) {
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed()
    {
        // finish() ends this screen right away instead of running the default back behaviour.
        finish();
    }

    @Override
    protected void onDestroy() {
        // The banner's web content would otherwise outlive this screen.
        adView.destroy();
        // The banner is destroyed first, then the base class completes its own teardown.
        super.onDestroy();
    }
}
