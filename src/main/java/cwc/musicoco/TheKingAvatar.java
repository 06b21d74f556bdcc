/*
 * Shows one screen listing five fixed entries, each a title, a second text, an .mp3 link and a
 * .txt link, which are passed to CustomMusicAdapter for the song list. onCreate fills a shared
 * layout, sets its title in code, requests a banner ad, loads a header picture, wires a search
 * button and builds a side drawer whose menu opens other screens. onOptionsItemSelected and
 * onDestroy depend on the mytoggle and adView fields that onCreate assigns.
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

public class TheKingAvatar extends AppCompatActivity {
    private ListView songList;
    private ArrayList<Music> arrayList;
    private CustomMusicAdapter adapter;
    private AdView adView;
    /**
     * Held as fields because the toggle created in onCreate is needed again when menu items arrive
     * in onOptionsItemSelected.
     */
    DrawerLayout mydrawer;
    ActionBarDrawerToggle mytoggle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The general-purpose layout is reused, so the title TextView is filled in code; that
        // lookup only works after setContentView has inflated the layout.
        setContentView(R.layout.layout);
        ((TextView)findViewById(R.id.title)).setText("The King's Avatar");
        //Find by ID
        songList = findViewById(R.id.songList);

        // Entries are added in display order: "Full Playlist" first, then four single tracks, all
        // from the same storage location.
        arrayList = new ArrayList<>();
        //Add songs
        arrayList.add(new Music("Full Playlist","Enjoy!",
                "https://firebasestorage.googleapis.com/v0/b/KINGS_AVATAR_BUCKET.appspot.com/o/king%20playlist.mp3?alt=media&token=DOWNLOAD_TOKEN",
                "https://firebasestorage.googleapis.com/v0/b/KINGS_AVATAR_BUCKET.appspot.com/o/playlist.txt?alt=media&token=DOWNLOAD_TOKEN"));
        arrayList.add(new Music("Above The Peak","Mao Buyi",
                "https://firebasestorage.googleapis.com/v0/b/KINGS_AVATAR_BUCKET.appspot.com/o/Above%20The%20Peak.mp3?alt=media&token=DOWNLOAD_TOKEN",
                "https://firebasestorage.googleapis.com/v0/b/KINGS_AVATAR_BUCKET.appspot.com/o/Above%20The%20Peak.txt?alt=media&token=DOWNLOAD_TOKEN"));
        arrayList.add(new Music("The Most Amazing Of You","Clare Duan",
                "https://firebasestorage.googleapis.com/v0/b/KINGS_AVATAR_BUCKET.appspot.com/o/The%20Most%20Amazing%20Of%20You.mp3?alt=media&token=DOWNLOAD_TOKEN",
                "https://firebasestorage.googleapis.com/v0/b/KINGS_AVATAR_BUCKET.appspot.com/o/The%20Most%20Amazing%20Of%20You.txt?alt=media&token=DOWNLOAD_TOKEN"));
        arrayList.add(new Music("Light From The Ashes", "Cai Weize",
                "https://firebasestorage.googleapis.com/v0/b/KINGS_AVATAR_BUCKET.appspot.com/o/Light%20From%20The%20Ashes.mp3?alt=media&token=DOWNLOAD_TOKEN",
                "https://firebasestorage.googleapis.com/v0/b/KINGS_AVATAR_BUCKET.appspot.com/o/Light%20From%20The%20Ashes.txt?alt=media&token=DOWNLOAD_TOKEN"));
        arrayList.add(new Music("Glory Battlefield", "R1SE",
                "https://firebasestorage.googleapis.com/v0/b/KINGS_AVATAR_BUCKET.appspot.com/o/Glory%20Battlefield.mp3?alt=media&token=DOWNLOAD_TOKEN",
                "https://firebasestorage.googleapis.com/v0/b/KINGS_AVATAR_BUCKET.appspot.com/o/Glory%20Battlefield.txt?alt=media&token=DOWNLOAD_TOKEN"));


        // The list and the custom_music_item row layout go to the adapter, which alone decides how
        // each row is drawn and acts.
        adapter = new CustomMusicAdapter(this, R.layout.custom_music_item, arrayList);



        songList.setAdapter(adapter);


        // The ad SDK is started with the id from the banner_ad_sdk resource before the request
        // below is made.
        MobileAds.initialize(this, getString(R.string.banner_ad_sdk));
        adView = findViewById(R.id.ad_view);

        // The listed test device gets test ads; any other device receives live ones.
        AdRequest adRequest = new AdRequest.Builder().addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB").build();

        adView.loadAd(adRequest);




        final ImageButton search = findViewById(R.id.search_button);
        search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap starts the search screen on top of this one, so pressing back there
                // returns here.
                Intent intent = new Intent(TheKingAvatar.this, search.class);
                startActivity(intent);
            }


        });
        //picture
        ImageView imageView = findViewById(R.id.imageView);
        // Picasso defers the load until imageView has a size, fits the picture inside it without
        // cropping or distortion, and shows the start drawable meanwhile.
        Picasso.get()
                .load("https://firebasestorage.googleapis.com/v0/b/KINGS_AVATAR_BUCKET.appspot.com/o/king%20avatar.jpg?alt=media&token=DOWNLOAD_TOKEN")
                .fit()
                .centerInside()
                .placeholder(R.drawable.start)
                .into(imageView);

        mydrawer = findViewById(R.id.mydrawer);
        mytoggle = new ActionBarDrawerToggle(this,mydrawer,R.string.open, R.string.close);
        mydrawer.addDrawerListener(mytoggle);
        // Must come after addDrawerListener so the toggle's icon reflects whether the drawer is
        // open; the enabled home button is what onOptionsItemSelected hands to mytoggle.
        mytoggle.syncState();
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        NavigationView nv = findViewById(R.id.nv);
        // Menu handling is attached only when the layout contains nv.
        if(nv!=null)
            nv.setNavigationItemSelectedListener(new NavigationView.OnNavigationItemSelectedListener() {
                @Override
                public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                    // Exactly one branch can match a given id; an id outside the four starts no
                    // activity, and the drawer stays as it is.
                    int id = item.getItemId();
                    if(id == R.id.kdm)
                    {
                        Intent intent = new Intent(TheKingAvatar.this, kdrama.class);
                        startActivity(intent);
                    }
                    if(id== R.id.cdm)
                    {
                        Intent intent = new Intent(TheKingAvatar.this, cdrama.class);
                        startActivity(intent);
                    }
                    if(id == R.id.jdm)
                    {
                        Intent intent = new Intent(TheKingAvatar.this, jdrama.class);
                        startActivity(intent);
                    }
                    if(id == R.id.anm)
                    {
                        Intent intent = new Intent(TheKingAvatar.this, anime.class);
                        startActivity(intent);
                    }
                    // true is returned for any item, so NavigationView marks whatever was tapped
                    // as the selected item.
                    return true;
                }
            });
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // true here means the toggle handled the home button and changed the drawer; otherwise the
        // base class handles the item.
        if(mytoggle.onOptionsItemSelected(item))
        {
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    //Function to close when BackPressed
    @Override
    public void onBackPressed() {

        // Calls finish without super, ending this screen and returning to whatever lies below it
        // on the back stack.
        finish();
    }

    @Override
    protected void onDestroy() {
        // The banner's web content would otherwise outlive this screen.
        adView.destroy();
        // The ad view is destroyed before the base class runs its own teardown.
        super.onDestroy();
    }

}
