/*
 * Shows a fixed track list with a header image, a banner ad, a search button and a navigation
 * drawer. onCreate fills an ArrayList of Music entries, each built from two labels, an .mp3 URL
 * and a .txt URL, and passes it with the custom_music_item row layout to CustomMusicAdapter, which
 * feeds the ListView. The method then loads the ad, fetches the header image with Picasso, links
 * the search button to the search screen and wires the drawer menu to four category screens. The
 * drawer toggle and the AdView live in fields because onOptionsItemSelected and onDestroy rely on
 * them, so onCreate has to have assigned both before those callbacks fire.
 */
package cwc.musicoco;

import android.annotation.SuppressLint;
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

public class LegendofFei extends AppCompatActivity {
    /**
     * A field so that onDestroy can release the banner loaded in onCreate.
     */
    private AdView adView;
    DrawerLayout mydrawer;
    /**
     * A field because onOptionsItemSelected passes menu presses to it.
     */
    ActionBarDrawerToggle mytoggle;
    private ListView songList;
    private ArrayList<Music> arrayList;
    private CustomMusicAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Has to precede every findViewById call, otherwise the lookups return null and the
        // following calls throw.
        setContentView(R.layout.layout);

        TextView myTextView = findViewById(R.id.title);
        myTextView.setText("Legend of Fei");
        songList = findViewById(R.id.songList);

        // Entries appear in insertion order: the full-playlist entry at index 0, then seven single
        // tracks, eight rows in total.
        arrayList = new ArrayList<>();

        //adding playlist
        //full playlist
        arrayList.add(new Music("Full Playlist","Enjoy!","https://storage.example/v0/b/media-b/o/fei%20playlist.mp3?alt=media&token=TOKEN_PLACEHOLDER", "https://storage.example/v0/b/media-b/o/playlist.txt?alt=media&token=TOKEN_PLACEHOLDER"));
        //1
        arrayList.add(new Music("Chasing Waves", "Shang Wenjie", "https://storage.example/v0/b/media-b/o/Chasing%20Waves.mp3?alt=media&token=TOKEN_PLACEHOLDER","https://storage.example/v0/b/media-b/o/Chasing%20Waves.txt?alt=media&token=TOKEN_PLACEHOLDER"));
        //2
        arrayList.add(new Music("No Extravagance", "Jane Zhang,Liu Yuning", "https://storage.example/v0/b/media-b/o/No%20Extravagance.mp3?alt=media&token=TOKEN_PLACEHOLDER", "https://storage.example/v0/b/media-b/o/No%20Extravagance.txt?alt=media&token=TOKEN_PLACEHOLDER"));
        //3
        arrayList.add(new Music("First Rays", "Wang Yibo", "https://storage.example/v0/b/media-b/o/First%20Rays.mp3?alt=media&token=TOKEN_PLACEHOLDER", "https://storage.example/v0/b/media-b/o/First%20Rays.txt?alt=media&token=TOKEN_PLACEHOLDER"));
        //4
        arrayList.add(new Music("Like Fei", "Elvis Wang,Lai Meiyun", "https://storage.example/v0/b/media-b/o/Like%20Fei.mp3?alt=media&token=TOKEN_PLACEHOLDER", "https://storage.example/v0/b/media-b/o/Like%20Fei.txt?alt=media&token=TOKEN_PLACEHOLDER"));
        //5
        arrayList.add(new Music("Knot", "Hu Xia", "https://storage.example/v0/b/media-b/o/Knot.mp3?alt=media&token=TOKEN_PLACEHOLDER", "https://storage.example/v0/b/media-b/o/Knot.txt?alt=media&token=TOKEN_PLACEHOLDER"));
        //6
        arrayList.add(new Music("The World Do Not Deceive Youth", "Curley G", "https://storage.example/v0/b/media-b/o/The%20World%20Do%20Not%20Deceive%20Youth.mp3?alt=media&token=TOKEN_PLACEHOLDER", "https://storage.example/v0/b/media-b/o/The%20World%20Do%20Not%20Deceive%20Youth.txt?alt=media&token=TOKEN_PLACEHOLDER"));
        //7
        arrayList.add(new Music("Song of Picking Lotus","Chen Jue","https://storage.example/v0/b/media-b/o/Song%20of%20Picking%20Lotus.mp3?alt=media&token=TOKEN_PLACEHOLDER","https://storage.example/v0/b/media-b/o/Song%20of%20Picking%20Lotus.txt?alt=media&token=TOKEN_PLACEHOLDER"));

        // The adapter is created after all eight entries are added, so the first draw already
        // lists them all.
        adapter = new CustomMusicAdapter(this, R.layout.custom_music_item, arrayList);
        songList.setAdapter(adapter);

        //adding ads
        MobileAds.initialize(this, getString(R.string.banner_ad_sdk));
        adView = findViewById(R.id.ad_view);
        AdRequest adRequest = new AdRequest.Builder().addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB").build();
        // The request registers one device id as a test device, so that device receives test ads
        // rather than live ones.
        adView.loadAd(adRequest);

        ImageButton searchb = findViewById(R.id.search_button);
        // A tap opens a new search screen above this one, and this one stays in the back stack.
        searchb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(LegendofFei.this, search.class);
                startActivity(intent);
            }
        });

        ImageView img = findViewById(R.id.imageView);
        // fit() defers loading until the ImageView has a size and scales the image to it, and
        // centerInside keeps all of it visible. The start drawable fills the view until the
        // download completes.
        Picasso.get()
                .load("https://storage.example/v0/b/media-b/o/fei.jpg?alt=media&token=TOKEN_PLACEHOLDER")
                .fit()
                .centerInside()
                .placeholder(R.drawable.start)
                .into(img);


        //drawer
        mydrawer = findViewById(R.id.mydrawer);
        // The string resources give the spoken descriptions for opening and closing the drawer.
        mytoggle = new ActionBarDrawerToggle(this, mydrawer, R.string.open, R.string.close);
        mydrawer.addDrawerListener(mytoggle);
        // Brings the toolbar indicator into line with whether the drawer is open, which the toggle
        // does not do by itself.
        mytoggle.syncState();

        // Enables the home button, whose presses are routed to the toggle in
        // onOptionsItemSelected.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        NavigationView nv = findViewById(R.id.nv);
        // Without a view of this id, no listener is attached and drawer items do nothing when
        // tapped.
        if (nv != null) {
            nv.setNavigationItemSelectedListener(new NavigationView.OnNavigationItemSelectedListener() {
                @SuppressLint("NonConstantResourceId")
                @Override
                public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                    //when we click on item

                    int id = item.getItemId();
                    // The checks are independent ifs, but a menu id can match only one, so a tap
                    // opens at most one screen. Ids matching none start nothing.
                    if (id == R.id.kdm) {
                        Intent intent = new Intent(LegendofFei.this, kdrama.class);
                        startActivity(intent);
                    }
                    if (id == R.id.cdm) {
                        Intent intent = new Intent(LegendofFei.this, cdrama.class);
                        startActivity(intent);
                    }
                    if (id == R.id.jdm) {
                        Intent intent = new Intent(LegendofFei.this, jdrama.class);
                        startActivity(intent);
                    }
                    if (id == R.id.anm) {
                        Intent intent = new Intent(LegendofFei.this, anime.class);
                        startActivity(intent);
                    }
                    // Returning true for every item, including unmatched ones, marks the tapped
                    // item as selected.
                    return true;
                }
            });
        }
    }


    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // The toggle answers true only when it handled the home button. Everything else goes to
        // the default handling.
        if (mytoggle.onOptionsItemSelected(item)) {
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // Back always ends this activity, returning to the screen below it in the task.
        finish();
    }

    @Override
    protected void onDestroy() {
        // The banner's web content would otherwise outlive this screen.
        adView.destroy();
        // The banner has already been destroyed when the superclass teardown runs.
        super.onDestroy();
    }
}
