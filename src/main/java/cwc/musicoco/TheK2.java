/*
 * Builds a screen that lists six fixed entries, each made from a title, a second text and two
 * download links (an .mp3 and a .txt), and hands them to CustomMusicAdapter for the song list.
 * onCreate also requests a banner ad, loads a header picture over the network, wires a search
 * button and sets up a side drawer whose menu opens other screens. The fields adView and mytoggle
 * are set in onCreate and read later by onDestroy and onOptionsItemSelected, so both rely on the
 * activity lifecycle running onCreate first.
 */
package cwc.musicoco;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;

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

public class TheK2 extends AppCompatActivity {
    private ListView songList;
    private ArrayList<Music> arrayList;
    private CustomMusicAdapter adapter;
    private AdView adView;
    /**
     * Kept as fields so onOptionsItemSelected reaches the same toggle that onCreate attached to
     * this drawer.
     */
    DrawerLayout mydrawer;
    ActionBarDrawerToggle mytoggle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The kd_k2 layout must hold songList, ad_view, search_button, imageView and mydrawer,
        // since each is used without a null check; only nv is treated as optional.
        setContentView(R.layout.kd_k2);
        //Find by ID
        songList = findViewById(R.id.songList);

        // Insertion order fixes the order handed to the adapter: the "Full Playlist" entry comes
        // first, then five single tracks.
        arrayList = new ArrayList<>();
        //Add songs
        arrayList.add(new Music("Full Playlist","Enjoy!",
                "https://firebasestorage.googleapis.com/v0/b/K2_PLAYLIST_BUCKET.appspot.com/o/k2%20playlist.mp3?alt=media&token=DOWNLOAD_TOKEN",
                "https://firebasestorage.googleapis.com/v0/b/K2_PLAYLIST_BUCKET.appspot.com/o/playlist.txt?alt=media&token=DOWNLOAD_TOKEN"));
        arrayList.add(new Music("Today Too","Kim Bo Hyung",
                "https://firebasestorage.googleapis.com/v0/b/K2_SONGS_BUCKET.appspot.com/o/%5BVietsub%2BKara%5D%20Today%20(The%20K2%20OST)%20-%20Kim%20Bo%20Hyung%20(SPICA).mp3?alt=media&token=DOWNLOAD_TOKEN",
                "https://firebasestorage.googleapis.com/v0/b/K2_SONGS_BUCKET.appspot.com/o/Today%20Too.txt?alt=media&token=DOWNLOAD_TOKEN"));
        arrayList.add(new Music("Sometimes","Yoo Sung Eun",
                "https://firebasestorage.googleapis.com/v0/b/K2_SONGS_BUCKET.appspot.com/o/%5BEngsub%2BVietsub%2BKara%5D%20Sometimes%20-%20Yoo%20Sung%20Eun%20(The%20K2%20OST%20Part%202).mp3?alt=media&token=DOWNLOAD_TOKEN",
                "https://firebasestorage.googleapis.com/v0/b/K2_SONGS_BUCKET.appspot.com/o/Sometimes.txt?alt=media&token=DOWNLOAD_TOKEN"));
        arrayList.add(new Music("Amazing Grace", "Im Yoon Ah",
                "https://firebasestorage.googleapis.com/v0/b/K2_SONGS_BUCKET.appspot.com/o/%5BEngsub_Vietsub%5D%20Yoona%20(SNSD)%20-%20Amazing%20Grace%20OST%20The%20K2%20(Lyrics).mp3?alt=media&token=DOWNLOAD_TOKEN",
                "https://firebasestorage.googleapis.com/v0/b/K2_SONGS_BUCKET.appspot.com/o/Amazing%20Grace.txt?alt=media&token=DOWNLOAD_TOKEN"));
        arrayList.add(new Music("Love you", "Min Kyung Hoon",
                "https://firebasestorage.googleapis.com/v0/b/K2_SONGS_BUCKET.appspot.com/o/Min%20Kyung%20Hoon%20(%EB%AF%BC%EA%B2%BD%ED%9B%88)%20-%20Love%20you%20FMV%20(The%20K2%20OST%20Part%204)%20(Eng%20Sub%20%2B%20Rom%20%2B.mp3?alt=media&token=DOWNLOAD_TOKEN",
                "https://firebasestorage.googleapis.com/v0/b/K2_SONGS_BUCKET.appspot.com/o/Love%20you.txt?alt=media&token=DOWNLOAD_TOKEN"));
        arrayList.add(new Music("As Time Stopped", "Park Kwang Sun",
                "https://firebasestorage.googleapis.com/v0/b/K2_SONGS_BUCKET.appspot.com/o/Park%20Kwang%20Sun%20-%20As%20Time%20Stopped%20(The%20K2%20OST).mp3?alt=media&token=DOWNLOAD_TOKEN",
                "https://firebasestorage.googleapis.com/v0/b/K2_SONGS_BUCKET.appspot.com/o/As%20Time%20Stopped.txt?alt=media&token=DOWNLOAD_TOKEN"));


        // The adapter gets the custom_music_item row layout and this six-entry list; how rows look
        // and what a tap does is decided inside CustomMusicAdapter.
        adapter = new CustomMusicAdapter(this, R.layout.custom_music_item, arrayList);



        songList.setAdapter(adapter);


        // The SDK is initialized with the id held in the banner_ad_sdk string resource before the
        // first request is built.
        MobileAds.initialize(this, getString(R.string.banner_ad_sdk));
        adView = findViewById(R.id.ad_view);

        // addTestDevice makes the one listed device receive test ads; every other device gets
        // normal ads.
        AdRequest adRequest = new AdRequest.Builder().addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB").build();

        adView.loadAd(adRequest);

        final ImageButton search = findViewById(R.id.search_button);
        search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap pushes a new search activity, leaving this screen beneath it on the
                // back stack.
                Intent intent = new Intent(TheK2.this, search.class);
                startActivity(intent);
            }


        });

        //picture
        ImageView imageView = findViewById(R.id.imageView);
        // fit waits until imageView is measured and scales the download to its bounds,
        // centerInside keeps the whole picture visible at its own aspect ratio, and the start
        // drawable shows while it loads.
        Picasso.get()
                .load("https://firebasestorage.googleapis.com/v0/b/PICS_BUCKET.appspot.com/o/k2.jpg?alt=media&token=DOWNLOAD_TOKEN")
                .fit()
                .centerInside()
                .placeholder(R.drawable.start)
                .into(imageView);

        mydrawer = findViewById(R.id.mydrawer);
        mytoggle = new ActionBarDrawerToggle(this,mydrawer,R.string.open, R.string.close);
        mydrawer.addDrawerListener(mytoggle);
        // syncState runs after the listener is added so the indicator matches the drawer's current
        // state; the home button enabled next is the one onOptionsItemSelected passes to this
        // toggle.
        mytoggle.syncState();
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        NavigationView nv = findViewById(R.id.nv);
        // Without nv in the layout the drawer still opens and closes, but its menu taps are not
        // handled.
        if(nv!=null)
            nv.setNavigationItemSelectedListener(new NavigationView.OnNavigationItemSelectedListener() {
                @Override
                public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                    // The four checks are separate ifs on one id, so at most one matches, and an
                    // unknown id starts nothing; the drawer is not closed here.
                    int id = item.getItemId();
                    if(id == R.id.kdm)
                    {
                        Intent intent = new Intent(TheK2.this, kdrama.class);
                        startActivity(intent);
                    }
                    if(id== R.id.cdm)
                    {
                        Intent intent = new Intent(TheK2.this, cdrama.class);
                        startActivity(intent);
                    }
                    if(id == R.id.jdm)
                    {
                        Intent intent = new Intent(TheK2.this, jdrama.class);
                        startActivity(intent);
                    }
                    if(id == R.id.anm)
                    {
                        Intent intent = new Intent(TheK2.this, anime.class);
                        startActivity(intent);
                    }
                    // Returning true for every id, matched or not, makes NavigationView show the
                    // tapped item as selected.
                    return true;
                }
            });
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // The toggle consumes the home button tap by opening or closing the drawer; any other item
        // falls through to the default handling.
        if(mytoggle.onOptionsItemSelected(item))
        {
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    //Function to close when BackPressed
    @Override
    public void onBackPressed() {

        // super is not called; finish ends this activity and the screen below it on the back
        // stack, if any, comes forward.
        finish();
    }

    @Override
    protected void onDestroy() {
        // The banner's web content would otherwise outlive this screen.
        adView.destroy();
        // The banner is released first, while this activity is still alive, and only then is the
        // base teardown run.
        super.onDestroy();
    }

}
