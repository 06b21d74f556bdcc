/*
 * Shows a fixed song list for one title. onCreate binds Music entries to a ListView through
 * CustomMusicAdapter, requests a banner ad, fetches a header image and hooks up search and a
 * navigation drawer. Later callbacks reuse state from onCreate: the drawer toggle answers
 * action-bar taps and the banner is released when the screen is destroyed.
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

public class TheRomanceofTigerandRose extends AppCompatActivity {


    /**
     * Assigned in onCreate; onOptionsItemSelected calls into it, so it must exist before any menu
     * tap.
     */
    ActionBarDrawerToggle mytoggle;
    DrawerLayout mydrawer;

    private CustomMusicAdapter adapter;

    private ArrayList<Music> arrayList;

    private ListView songList;

    /**
     * Held so onDestroy can release the banner loaded in onCreate.
     */
    private AdView adView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The title, list, ad, button, image and drawer views are all read from this one layout
        // and used without null checks.
        setContentView(R.layout.layout);
        TextView title = findViewById(R.id.title);
        title.setText("The Romance of Tiger and Rose");
        songList =  findViewById(R.id.songList);
        //Initiallising the ArrayList and adding elements to it
        arrayList = new ArrayList<Music>();

        // Row 0 is the combined playlist and the rows after it are single tracks, in the order
        // they are added.
        arrayList.add(new Music("Full Playlist","Enjoy!","https://firebasestorage.googleapis.com/v0/b/the-romance-of-tiger-and-rose.appspot.com/o/tiger%20playlist.mp3?alt=media&token=YOUR_DOWNLOAD_TOKEN",
                "https://firebasestorage.googleapis.com/v0/b/the-romance-of-tiger-and-rose.appspot.com/o/playlist.txt?alt=media&token=YOUR_DOWNLOAD_TOKEN"));

        arrayList.add(new Music("Moon Night","Shuang Sheng & Yao Yang","https://firebasestorage.googleapis.com/v0/b/the-romance-of-tiger-and-rose.appspot.com/o/Moon%20Night.mp3?alt=media&token=YOUR_DOWNLOAD_TOKEN",
                "https://firebasestorage.googleapis.com/v0/b/the-romance-of-tiger-and-rose.appspot.com/o/Moon%20Night.txt?alt=media&token=YOUR_DOWNLOAD_TOKEN"));

        arrayList.add(new Music("Rumor","Henry Huo","https://firebasestorage.googleapis.com/v0/b/the-romance-of-tiger-and-rose.appspot.com/o/Rumor%20-%20The%20Romance%20of%20Tiger%20and%20Rose%20Ost.%20(%E4%BC%A0%E9%97%BB%E4%B8%AD%E7%9A%84%E9%99%88%E8%8A%8A%E8%8A%8A%20Ost.)%20%5BChinesePinyinEnglish%20lyrics%5D.mp3?alt=media&token=YOUR_DOWNLOAD_TOKEN",
                ""));

        arrayList.add(new Music("Accompany","Cui Zi Ge & Duo Liang","https://firebasestorage.googleapis.com/v0/b/the-romance-of-tiger-and-rose.appspot.com/o/Accompany.mp3?alt=media&token=YOUR_DOWNLOAD_TOKEN",
                "https://firebasestorage.googleapis.com/v0/b/the-romance-of-tiger-and-rose.appspot.com/o/Accompany.txt?alt=media&token=YOUR_DOWNLOAD_TOKEN"));

        arrayList.add(new Music("Clear Wind","Xu Liang","https://firebasestorage.googleapis.com/v0/b/the-romance-of-tiger-and-rose.appspot.com/o/Clear%20Wind.mp3?alt=media&token=YOUR_DOWNLOAD_TOKEN",""));

        arrayList.add(new Music("Time Speech","Zhao Lu Si","https://firebasestorage.googleapis.com/v0/b/the-romance-of-tiger-and-rose.appspot.com/o/Time%20Speech.mp3?alt=media&token=YOUR_DOWNLOAD_TOKEN",
                "https://firebasestorage.googleapis.com/v0/b/the-romance-of-tiger-and-rose.appspot.com/o/Time%20Speech.txt?alt=media&token=YOUR_DOWNLOAD_TOKEN"));

        // Binding that ArrayList to ListView using Custom Adapter
        adapter = new CustomMusicAdapter(this, R.layout.custom_music_item, arrayList);
        // The adapter takes the list once it is filled, so its rows cover all six entries.
        songList.setAdapter(adapter);

        // Initialisation comes before loadAd so the banner request goes through a started SDK.
        MobileAds.initialize(this, getString(R.string.banner_ad_sdk));
        adView = findViewById(R.id.ad_view);

        // Marks the device with this id as a test device so it gets test ads.
        AdRequest adRequest = new AdRequest.Builder().addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB").build();

        adView.loadAd(adRequest);

        final ImageButton search = findViewById(R.id.search_button);
        search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Launches the search screen; pressing back there returns here.
                Intent intent = new Intent(TheRomanceofTigerandRose.this, search.class);
                startActivity(intent);
            }
        });

        ImageView image = findViewById(R.id.imageView);
        // The start drawable stays until the download finishes; fit() and centerInside() scale the
        // picture to the ImageView without cropping.
        Picasso.get().load("https://firebasestorage.googleapis.com/v0/b/the-romance-of-tiger-and-rose.appspot.com/o/tiger.jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN").fit().centerInside().placeholder(R.drawable.start).into(image);


        mydrawer = findViewById(R.id.mydrawer);
        mytoggle = new ActionBarDrawerToggle(this, mydrawer, R.string.open , R.string.close);

        mydrawer.addDrawerListener(mytoggle);
        // Sets the drawer icon from the drawer's present state.
        mytoggle.syncState();
        // Would throw if the theme gave this activity no support action bar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        NavigationView navigationView = findViewById(R.id.nv);
        // Without a navigation view in the layout, no menu handler is attached at all.
        if (navigationView != null)
        {
            navigationView.setNavigationItemSelectedListener(new NavigationView.OnNavigationItemSelectedListener() {
                @Override
                public boolean onNavigationItemSelected(MenuItem item) {
                    int id = item.getItemId();

                    // Each branch opens one category screen; ids that match none of them open
                    // nothing.
                    if (id == R.id.kdm)
                    {
                        Intent intent = new Intent(TheRomanceofTigerandRose.this, kdrama.class);
                        startActivity(intent);
                    }
                    if (id == R.id.cdm)
                    {
                        Intent intent = new Intent(TheRomanceofTigerandRose.this, cdrama.class);
                        startActivity(intent);
                    }
                    if (id == R.id.jdm)
                    {
                        Intent intent = new Intent(TheRomanceofTigerandRose.this, jdrama.class);
                        startActivity(intent);
                    }
                    if (id == R.id.anm)
                    {
                        Intent intent = new Intent(TheRomanceofTigerandRose.this, anime.class);
                        startActivity(intent);
                    }
                    // True is returned even for unmatched ids, so any tapped item shows as
                    // selected.
                    return true;
                }
            });
        }

    }
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home-button taps go to the drawer toggle first; it returns true when it opened or closed
        // the drawer.
        if(mytoggle.onOptionsItemSelected(item)) {return true;}
        return super.onOptionsItemSelected(item);

    }
    /**
     * Back closes this activity through finish() and skips the superclass handler.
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
