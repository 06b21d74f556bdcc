/*
 * Presents a song list for one series. onCreate fills Music entries, binds them to the ListView
 * through CustomMusicAdapter, loads a banner ad and a header image, and attaches the search and
 * drawer handlers. The toggle and banner fields link onCreate to the later callbacks:
 * onOptionsItemSelected needs the toggle, and onDestroy releases the banner.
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

public class TheRomanceoftheCondorHeroes extends AppCompatActivity {

    /**
     * Created in onCreate; onOptionsItemSelected relies on it being non-null.
     */
    ActionBarDrawerToggle mytoggle;
    DrawerLayout mydrawer;

    private CustomMusicAdapter adapter;

    private ArrayList<Music> arrayList;

    private ListView songList;
    /**
     * Kept between onCreate, which loads the banner, and onDestroy, which destroys it.
     */
    private AdView adView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // All views used below come from this shared layout, and only the navigation view is
        // null-checked.
        setContentView(R.layout.layout);
        TextView title = findViewById(R.id.title);
        title.setText("The Romance of the Condor Heroes");
        songList =  findViewById(R.id.songList);
        //Initiallising the ArrayList and adding elements to it
        arrayList = new ArrayList<Music>();

        // The ListView shows entries in insertion order, so this playlist entry is the top row and
        // the four tracks follow.
        arrayList.add(new Music("Full Playlist","Enjoy!","https://firebasestorage.googleapis.com/v0/b/romance-of-the-condor-he-b78fc.appspot.com/o/romance%20playlist.mp3?alt=media&token=YOUR_DOWNLOAD_TOKEN",
                "https://firebasestorage.googleapis.com/v0/b/romance-of-the-condor-he-b78fc.appspot.com/o/playlist.txt?alt=media&token=YOUR_DOWNLOAD_TOKEN"));

        arrayList.add(new Music("Splendid Grandeur","Jason Zhang","https://firebasestorage.googleapis.com/v0/b/romance-of-the-condor-heroes.appspot.com/o/Splendid%20Grandeur.mp3?alt=media&token=YOUR_DOWNLOAD_TOKEN",
                "https://firebasestorage.googleapis.com/v0/b/romance-of-the-condor-heroes.appspot.com/o/Splendid%20Grandeur.txt?alt=media&token=YOUR_DOWNLOAD_TOKEN"));

        arrayList.add(new Music("You and Me","Chen Xiao,Michelle Chen","https://firebasestorage.googleapis.com/v0/b/romance-of-the-condor-heroes.appspot.com/o/You%20and%20Me.mp3?alt=media&token=YOUR_DOWNLOAD_TOKEN",
                "https://firebasestorage.googleapis.com/v0/b/romance-of-the-condor-heroes.appspot.com/o/You%20and%20Me.txt?alt=media&token=YOUR_DOWNLOAD_TOKEN"));

        arrayList.add(new Music("Ask the World","Chen Xiang,Zhang Xinyu","https://firebasestorage.googleapis.com/v0/b/romance-of-the-condor-heroes.appspot.com/o/Ask%20the%20World.mp3?alt=media&token=YOUR_DOWNLOAD_TOKEN",
                "https://firebasestorage.googleapis.com/v0/b/romance-of-the-condor-heroes.appspot.com/o/Ask%20the%20World.txt?alt=media&token=YOUR_DOWNLOAD_TOKEN"));

        arrayList.add(new Music("Sixteen Years","Chen Xiao,Liu Xin","https://firebasestorage.googleapis.com/v0/b/romance-of-the-condor-heroes.appspot.com/o/Sixteen%20Years.mp3?alt=media&token=YOUR_DOWNLOAD_TOKEN",
                "https://firebasestorage.googleapis.com/v0/b/romance-of-the-condor-heroes.appspot.com/o/Sixteen%20Years.txt?alt=media&token=YOUR_DOWNLOAD_TOKEN"));

        // Binding that ArrayList to ListView using Custom Adapter
        adapter = new CustomMusicAdapter(this, R.layout.custom_music_item, arrayList);
        // Bound once the list is complete, so the ListView starts with all five rows.
        songList.setAdapter(adapter);

        // The SDK has to be initialised before the banner below requests an ad.
        MobileAds.initialize(this, getString(R.string.banner_ad_sdk));
        adView = findViewById(R.id.ad_view);

        // Test ads are served to the device registered with this id.
        AdRequest adRequest = new AdRequest.Builder().addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB").build();

        adView.loadAd(adRequest);

        final ImageButton search = findViewById(R.id.search_button);
        search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               // Starts the search activity over this screen, which stays on the back stack.
               Intent intent = new Intent(TheRomanceoftheCondorHeroes.this, search.class);
               startActivity(intent);
            }
        });

        ImageView image = findViewById(R.id.imageView);
        // The placeholder shows first; fit() delays the request until the ImageView has a size,
        // and centerInside() keeps the whole picture inside it.
        Picasso.get().load("https://firebasestorage.googleapis.com/v0/b/romance-of-the-condor-heroes.appspot.com/o/condor%20heroes.png?alt=media&token=YOUR_DOWNLOAD_TOKEN").fit().centerInside().placeholder(R.drawable.start).into(image);


        mydrawer = findViewById(R.id.mydrawer);
        mytoggle = new ActionBarDrawerToggle(this, mydrawer, R.string.open , R.string.close);

        mydrawer.addDrawerListener(mytoggle);
        // Updates the drawer icon to the drawer's state right after the toggle is registered.
        mytoggle.syncState();
        // Needs an action bar from the theme, since the result is not null-checked.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        NavigationView navigationView = findViewById(R.id.nv);
        // When the layout has no navigation view, the drawer gets no menu handler.
        if (navigationView != null)
        {
            navigationView.setNavigationItemSelectedListener(new NavigationView.OnNavigationItemSelectedListener() {
                @Override
                public boolean onNavigationItemSelected(MenuItem item) {
                    int id = item.getItemId();

                    // At most one branch fires, because each compares against a different menu id.
                    if (id == R.id.kdm)
                    {
                        Intent intent = new Intent(TheRomanceoftheCondorHeroes.this, kdrama.class);
                        startActivity(intent);
                    }
                    if (id == R.id.cdm)
                    {
                        Intent intent = new Intent(TheRomanceoftheCondorHeroes.this, cdrama.class);
                        startActivity(intent);
                    }
                    if (id == R.id.jdm)
                    {
                        Intent intent = new Intent(TheRomanceoftheCondorHeroes.this, jdrama.class);
                        startActivity(intent);
                    }
                    if (id == R.id.anm)
                    {
                        Intent intent = new Intent(TheRomanceoftheCondorHeroes.this, anime.class);
                        startActivity(intent);
                    }
                    // Every tap returns true, so the tapped item is shown as selected whether or
                    // not it opened a screen.
                    return true;
                }
            });
        }

    }
    public boolean onOptionsItemSelected(MenuItem item) {
        // A true result means the toggle has already opened or closed the drawer; otherwise the
        // superclass handles the item.
        if(mytoggle.onOptionsItemSelected(item)) {return true;}
        return super.onOptionsItemSelected(item);

    }
    /**
     * Back finishes this activity directly instead of using the superclass handling.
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
