/*
 * Shows one drama's soundtrack as a scrollable song list, with a banner ad, a cover image and a
 * navigation drawer. onCreate does all setup in one pass: it sets the shared layout's title,
 * builds a fixed list of Music entries, hands it to CustomMusicAdapter for the ListView, starts
 * the ad, wires the search button, loads the cover with Picasso, and attaches the drawer toggle
 * and menu. The toggle created there is used again by onOptionsItemSelected, and the adView loaded
 * there is released in onDestroy, so both rely on onCreate having run to completion.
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

public class MyLovefromtheStar extends AppCompatActivity {
    /**
     * Drawer from the shared layout; it is assigned and used only inside onCreate.
     */
    DrawerLayout mydrawer;
    /**
     * Set in onCreate and read by onOptionsItemSelected, so it must exist before any menu item can
     * fire.
     */
    ActionBarDrawerToggle mytoggle;
    private CustomMusicAdapter adapter;
    /**
     * List order is display order: index 0 is the whole-soundtrack entry, and the single tracks
     * follow it.
     */
    private ArrayList<Music> arrayList;
    private ListView songList;
    private AdView adView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // R.layout.layout is a shared screen layout, so every id looked up below must exist in it;
        // a missing id gives null and a crash on first use, except the NavigationView, which is
        // checked.
        setContentView(R.layout.layout);
        TextView txt = findViewById(R.id.title);
        txt.setText("My Love from the Star");

        songList = findViewById(R.id.songList);

        arrayList = new ArrayList<Music>();

        // Each entry passes four strings: a title, a second line of text, an .mp3 URL and a .txt
        // URL. The URLs are already percent-encoded, with spaces as %20, so encoding them again
        // would break them.
        arrayList.add(new Music("Full Playlist", "Enjoy!", "https://firebasestorage.googleapis.com/v0/b/example-bucket-1.appspot.com/o/my%20love%20from%20the%20star%20playlist.mp3?alt=media&token=YOUR_DOWNLOAD_TOKEN", "https://firebasestorage.googleapis.com/v0/b/example-bucket-1.appspot.com/o/playlist.txt?alt=media&token=YOUR_DOWNLOAD_TOKEN"));

        arrayList.add(new Music("My Destiny", "Lyn", "https://firebasestorage.googleapis.com/v0/b/example-bucket-2.appspot.com/o/My%20Destiny.mp3?alt=media&token=YOUR_DOWNLOAD_TOKEN", "https://firebasestorage.googleapis.com/v0/b/example-bucket-2.appspot.com/o/My%20Destiny.txt?alt=media&token=YOUR_DOWNLOAD_TOKEN"));

        arrayList.add(new Music("Like a Star", "K.Will", "https://firebasestorage.googleapis.com/v0/b/example-bucket-2.appspot.com/o/Like%20a%20Star.mp3?alt=media&token=YOUR_DOWNLOAD_TOKEN", "https://firebasestorage.googleapis.com/v0/b/example-bucket-2.appspot.com/o/Like%20A%20Star.txt?alt=media&token=YOUR_DOWNLOAD_TOKEN"));

        arrayList.add(new Music("You Who Came From The Stars", "Younha", "https://firebasestorage.googleapis.com/v0/b/example-bucket-2.appspot.com/o/You%20who%20came%20from%20the%20stars.mp3?alt=media&token=YOUR_DOWNLOAD_TOKEN", "https://firebasestorage.googleapis.com/v0/b/example-bucket-2.appspot.com/o/You%20Who%20Came%20From%20The%20Stars.txt?alt=media&token=YOUR_DOWNLOAD_TOKEN"));

        arrayList.add(new Music("Goodbye / Hello", "Hyorin", "https://firebasestorage.googleapis.com/v0/b/example-bucket-2.appspot.com/o/GoodbyeHello.mp3?alt=media&token=YOUR_DOWNLOAD_TOKEN", "https://firebasestorage.googleapis.com/v0/b/example-bucket-2.appspot.com/o/Goodbye%20%20Hello.txt?alt=media&token=YOUR_DOWNLOAD_TOKEN"));

        arrayList.add(new Music("I Love You", "JUST", "https://firebasestorage.googleapis.com/v0/b/example-bucket-2.appspot.com/o/I%20Love%20You.mp3?alt=media&token=YOUR_DOWNLOAD_TOKEN", "https://firebasestorage.googleapis.com/v0/b/example-bucket-2.appspot.com/o/I%20Love%20You.txt?alt=media&token=YOUR_DOWNLOAD_TOKEN"));

        arrayList.add(new Music("Tears Like Today", "Huh Gak", "https://firebasestorage.googleapis.com/v0/b/example-bucket-2.appspot.com/o/Tears%20like%20today.mp3?alt=media&token=YOUR_DOWNLOAD_TOKEN", "https://firebasestorage.googleapis.com/v0/b/example-bucket-2.appspot.com/o/Tears%20Like%20Today.txt?alt=media&token=YOUR_DOWNLOAD_TOKEN"));

        arrayList.add(new Music("Every Moment of You", "Sung Si-kyung", "https://firebasestorage.googleapis.com/v0/b/example-bucket-2.appspot.com/o/Every%20Moment%20of%20yours.mp3?alt=media&token=YOUR_DOWNLOAD_TOKEN", "https://firebasestorage.googleapis.com/v0/b/example-bucket-2.appspot.com/o/Every%20Moment%20of%20You.txt?alt=media&token=YOUR_DOWNLOAD_TOKEN"));

        arrayList.add(new Music("In Front of Your House", "Kim Soo-hyun", "https://firebasestorage.googleapis.com/v0/b/example-bucket-2.appspot.com/o/In%20front%20of%20yours.mp3?alt=media&token=YOUR_DOWNLOAD_TOKEN", "https://firebasestorage.googleapis.com/v0/b/example-bucket-2.appspot.com/o/In%20Front%20of%20Your%20House.txt?alt=media&token=YOUR_DOWNLOAD_TOKEN"));

        arrayList.add(new Music("Promise", "Kim Soo-hyun", "https://firebasestorage.googleapis.com/v0/b/example-bucket-2.appspot.com/o/(Promise).mp3?alt=media&token=YOUR_DOWNLOAD_TOKEN", "https://firebasestorage.googleapis.com/v0/b/example-bucket-2.appspot.com/o/Promise.txt?alt=media&token=YOUR_DOWNLOAD_TOKEN"));

        // The adapter inflates R.layout.custom_music_item for the rows it draws from arrayList.
        adapter = new CustomMusicAdapter(this, R.layout.custom_music_item, arrayList);
        songList.setAdapter(adapter);

        // Starts the mobile ads SDK with an id read from string resources, before the first ad
        // request below.
        MobileAds.initialize(this, getString(R.string.banner_ad_sdk));

        adView = findViewById(R.id.ad_view);
        // addTestDevice marks the listed device so that it gets test ads; every other device gets
        // a normal request.
        AdRequest adRequest = new AdRequest.Builder().addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB").build();
        adView.loadAd(adRequest);

        ImageButton srch = findViewById(R.id.search_button);
        // Search opens as a new activity on top, and this screen stays in the back stack beneath
        // it.
        srch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent myintent = new Intent(MyLovefromtheStar.this, search.class);
                startActivity(myintent);
            }
        });

        ImageView coverimg=findViewById(R.id.imageView);
        // fit() waits until the ImageView is measured and scales the picture to its bounds,
        // centerInside() keeps the whole picture visible at its own aspect ratio, and the start
        // drawable shows while the download is pending.
        Picasso.get().load("https://firebasestorage.googleapis.com/v0/b/example-bucket-2.appspot.com/o/my%20love.jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN").fit().centerInside().placeholder(R.drawable.start).into(coverimg);

        mydrawer = findViewById(R.id.mydrawer);
        // The two string resources are the accessibility descriptions announced when the drawer
        // opens and closes.
        mytoggle = new ActionBarDrawerToggle(this, mydrawer, R.string.open, R.string.close);
        mydrawer.addDrawerListener(mytoggle);
        // syncState makes the toolbar indicator match whether the drawer is currently open or
        // shut.
        mytoggle.syncState();
        // Shows the home button that the toggle handles; getSupportActionBar returns null when the
        // theme has no action bar, and this call would then throw.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        NavigationView nv = findViewById(R.id.nv);

        // With no NavigationView in the layout, the drawer still opens but its menu does nothing.
        if (nv != null) {
            nv.setNavigationItemSelectedListener(new NavigationView.OnNavigationItemSelectedListener() {
                @Override
                public boolean onNavigationItemSelected(MenuItem item) {
                    int id = item.getItemId();

                    // Separate ifs each start one genre screen; an id that matches none starts
                    // nothing but still returns true, so the item is still shown as selected.
                    if (id == R.id.kdm) {
                        Intent myintent = new Intent(MyLovefromtheStar.this, kdrama.class);
                        startActivity(myintent);
                    }

                    if (id == R.id.cdm) {
                        Intent myintent = new Intent(MyLovefromtheStar.this, cdrama.class);
                        startActivity(myintent);
                    }

                    if (id == R.id.jdm) {
                        Intent myintent = new Intent(MyLovefromtheStar.this, jdrama.class);
                        startActivity(myintent);
                    }

                    if (id == R.id.anm) {
                        Intent myintent = new Intent(MyLovefromtheStar.this, anime.class);
                        startActivity(myintent);
                    }

                    return true;
                }
            });
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toggle consumes taps on the home button and opens or closes the drawer; every other
        // item falls through to the default handling.
        if (mytoggle.onOptionsItemSelected(item)) {
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed()
    {
        // Back always ends this activity and returns to the screen that started it, skipping the
        // default back handling.
        finish();
    }

    @Override
    protected void onDestroy() {
        // The banner's web content would otherwise outlive this screen.
        adView.destroy();
        // The banner is released before the base class tears the activity down.
        super.onDestroy();
    }
}
