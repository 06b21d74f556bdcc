/*
 * Shows the ending-theme playlist for one series, using the shared generic layout and setting its
 * title text in code. onCreate first builds a fixed in-memory list of Music entries and binds it
 * to CustomMusicAdapter. It then loads a banner ad, wires the search button, loads a header image
 * with Picasso and sets up a navigation drawer. The ActionBarDrawerToggle made in onCreate is kept
 * in a field so that onOptionsItemSelected can hand it the home button. Drawer items open one of
 * four category screens, back closes this screen, and onDestroy tears down the banner.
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

public class BlackCloverEnd extends AppCompatActivity {
    private ListView songList;
    private ArrayList<Music> arrayList;
    private CustomMusicAdapter adapter;
    private AdView adView ;
    /**
     * These two fields are package-private; mytoggle must be set by onCreate before
     * onOptionsItemSelected reads it.
     */
    DrawerLayout mydrawer;
    ActionBarDrawerToggle mytoggle;

    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        // R.layout.layout is a general screen layout, so the title view it contains is filled in
        // here instead of coming from the layout.
        setContentView(R.layout.layout);
        TextView title=findViewById(R.id.title);
        title.setText("Black Clover Ending");
        // songList, imageView, ad_view, search_button, mydrawer and nv are all looked up in that
        // same layout.
        songList = findViewById(R.id.songList);
        arrayList = new ArrayList<Music>();
        // Entry order is display order: position 0 is the combined playlist and positions 1 to 12
        // are single tracks. Each Music takes a title, a subtitle, an .mp3 URL and a .txt URL, and
        // every entry on this screen supplies a .txt URL.
        arrayList.add(new Music("Full Playlist","Enjoy!","https://firebasestorage.googleapis.com/v0/b/black-clover-end.appspot.com/o/black%20end%20playlist.mp3?alt=media&token=YOUR_DOWNLOAD_TOKEN","https://firebasestorage.googleapis.com/v0/b/black-clover-end.appspot.com/o/playlist.txt?alt=media&token=YOUR_DOWNLOAD_TOKEN"));
        arrayList.add(new Music("Aoi Honoo","Itowokashi","https://firebasestorage.googleapis.com/v0/b/black-clover-end.appspot.com/o/Aoi%20Honoo.mp3?alt=media&token=YOUR_DOWNLOAD_TOKEN","https://firebasestorage.googleapis.com/v0/b/black-clover-end.appspot.com/o/Aoi%20Honoo.txt?alt=media&token=YOUR_DOWNLOAD_TOKEN"));
        arrayList.add(new Music("Amazing Dreams","SWANKY DANK","https://firebasestorage.googleapis.com/v0/b/black-clover-end.appspot.com/o/Amazing%20Dreams.mp3?alt=media&token=YOUR_DOWNLOAD_TOKEN","https://firebasestorage.googleapis.com/v0/b/black-clover-end.appspot.com/o/Amazing%20Dreams.txt?alt=media&token=YOUR_DOWNLOAD_TOKEN"));
        arrayList.add(new Music("Black to the dreamlight","EMPiRE","https://firebasestorage.googleapis.com/v0/b/black-clover-end.appspot.com/o/Black%20to%20the%20dreamlight.mp3?alt=media&token=YOUR_DOWNLOAD_TOKEN","https://firebasestorage.googleapis.com/v0/b/black-clover-end.appspot.com/o/Black%20to%20the%20dreamlight.txt?alt=media&token=YOUR_DOWNLOAD_TOKEN"));
        arrayList.add(new Music("four","FAKY","https://firebasestorage.googleapis.com/v0/b/black-clover-end.appspot.com/o/four.mp3?alt=media&token=YOUR_DOWNLOAD_TOKEN","https://firebasestorage.googleapis.com/v0/b/black-clover-end.appspot.com/o/four.txt?alt=media&token=YOUR_DOWNLOAD_TOKEN"));
        arrayList.add(new Music("Tenjou Tenge","Miyuna","https://firebasestorage.googleapis.com/v0/b/black-clover-end.appspot.com/o/Tenjou%20Tenge.mp3?alt=media&token=YOUR_DOWNLOAD_TOKEN","https://firebasestorage.googleapis.com/v0/b/black-clover-end.appspot.com/o/Tenjou%20Tenge.txt?alt=media&token=YOUR_DOWNLOAD_TOKEN"));
        arrayList.add(new Music("My Song My Days","SOLIDEMO","https://firebasestorage.googleapis.com/v0/b/black-clover-end.appspot.com/o/My%20Song%20My%20Days.mp3?alt=media&token=YOUR_DOWNLOAD_TOKEN","https://firebasestorage.googleapis.com/v0/b/black-clover-end.appspot.com/o/My%20Song%20My%20Days.txt?alt=media&token=YOUR_DOWNLOAD_TOKEN"));
        arrayList.add(new Music("Hana ga Saku Michi","THE CHARM PARK","https://firebasestorage.googleapis.com/v0/b/black-clover-end.appspot.com/o/Hana%20ga%20Saku%20Michi.mp3?alt=media&token=YOUR_DOWNLOAD_TOKEN","https://firebasestorage.googleapis.com/v0/b/black-clover-end.appspot.com/o/Hana%20ga%20Saku%20Michi.txt?alt=media&token=YOUR_DOWNLOAD_TOKEN"));
        arrayList.add(new Music("against all gods","m-flo","https://firebasestorage.googleapis.com/v0/b/black-clover-end.appspot.com/o/against%20all%20gods.mp3?alt=media&token=YOUR_DOWNLOAD_TOKEN","https://firebasestorage.googleapis.com/v0/b/black-clover-end.appspot.com/o/against%20all%20gods.txt?alt=media&token=YOUR_DOWNLOAD_TOKEN"));
        arrayList.add(new Music("Jinsei wa Senjou da","Kalen Anzai","https://firebasestorage.googleapis.com/v0/b/black-clover-end.appspot.com/o/Jinsei%20wa%20Senjou%20da.mp3?alt=media&token=YOUR_DOWNLOAD_TOKEN","https://firebasestorage.googleapis.com/v0/b/black-clover-end.appspot.com/o/Jinsei%20wa%20Senjou%20da.txt?alt=media&token=YOUR_DOWNLOAD_TOKEN"));
        arrayList.add(new Music("New Page","INTERSECTION","https://firebasestorage.googleapis.com/v0/b/black-clover-end.appspot.com/o/New%20Page.mp3?alt=media&token=YOUR_DOWNLOAD_TOKEN","https://firebasestorage.googleapis.com/v0/b/black-clover-end.appspot.com/o/New%20Page.txt?alt=media&token=YOUR_DOWNLOAD_TOKEN"));
        arrayList.add(new Music("Answer","Kaf","https://firebasestorage.googleapis.com/v0/b/black-clover-end.appspot.com/o/Answer.mp3?alt=media&token=YOUR_DOWNLOAD_TOKEN","https://firebasestorage.googleapis.com/v0/b/black-clover-end.appspot.com/o/Answer.txt?alt=media&token=YOUR_DOWNLOAD_TOKEN"));
        arrayList.add(new Music("Dream on","angela","https://firebasestorage.googleapis.com/v0/b/black-clover-end.appspot.com/o/Dream%20on.mp3?alt=media&token=YOUR_DOWNLOAD_TOKEN","https://firebasestorage.googleapis.com/v0/b/black-clover-end.appspot.com/o/Dream%20on.txt?alt=media&token=YOUR_DOWNLOAD_TOKEN"));

        // The list is complete before it reaches the adapter, and custom_music_item is the layout
        // each row is built from; after setAdapter, the ListView requests a row view for each of
        // the 13 entries.
        adapter = new CustomMusicAdapter(this,R.layout.custom_music_item,arrayList);
        songList.setAdapter(adapter);

        // Initialization runs with the id from the banner_ad_sdk string resource before the
        // request is built and loaded.
        MobileAds.initialize(this,getString(R.string.banner_ad_sdk));
        adView = findViewById(R.id.ad_view);
        // One fixed device id is registered as a test device, so that device is served test ads
        // and other devices get regular ads.
        AdRequest adRequest = new AdRequest.Builder().addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB").build();
        adView.loadAd(adRequest);

        ImageButton search_button = findViewById(R.id.search_button);
        search_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The search screen opens on top, and this screen remains beneath it in the back
                // stack.
                Intent intent = new Intent(BlackCloverEnd.this, search.class );
                startActivity(intent);
            }
        });

        ImageView imageView=findViewById(R.id.imageView);
        // Picasso downloads the header image. fit() defers the load until the ImageView has a
        // measured size and scales the image to it, centerInside keeps the aspect ratio without
        // cropping, and R.drawable.start is shown while the download is pending.
        Picasso.get().load("https://firebasestorage.googleapis.com/v0/b/black-clover-end.appspot.com/o/black%20end.jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN").fit().centerInside().placeholder(R.drawable.start).into(imageView);
        mydrawer=findViewById(R.id.mydrawer);
        // The toggle links the action bar's home icon to the drawer, and adding it as a drawer
        // listener keeps the icon in step with drawer motion.
        mytoggle= new ActionBarDrawerToggle(this, mydrawer, R.string.open,R.string.close);
        mydrawer.addDrawerListener(mytoggle);
        // syncState aligns the indicator with the drawer's present state, and enabling the home
        // button gives the toggle something to receive taps from.
        mytoggle.syncState();
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        NavigationView nv = findViewById(R.id.nv);
        // When the layout has no nv view, the lookup yields null and the drawer items are left
        // without handling.
        if (nv != null) {
            nv.setNavigationItemSelectedListener(
                    new NavigationView.OnNavigationItemSelectedListener() {
                        @Override
                        public boolean onNavigationItemSelected(MenuItem menuItem) {
                            // Because the four ids differ, at most one of these branches starts an
                            // activity. The listener returns true for every item, including ones
                            // none of the branches match, so each tap counts as handled.
                            int id = menuItem.getItemId();
                            if (id == R.id.kdm) {
                                Intent intent = new Intent(BlackCloverEnd.this, kdrama.class);
                                startActivity(intent);
                            }
                            if (id == R.id.cdm) {
                                Intent intent = new Intent(BlackCloverEnd.this, cdrama.class);
                                startActivity(intent);
                            }
                            if (id == R.id.jdm) {
                                Intent intent = new Intent(BlackCloverEnd.this, jdrama.class);
                                startActivity(intent);
                            }
                            if (id == R.id.anm) {
                                Intent intent = new Intent(BlackCloverEnd.this, anime.class);
                                startActivity(intent);
                            }
                            return true;
                        }
                    });
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item){
        // Taps on the home button are consumed by the toggle, which opens or closes the drawer;
        // any other item goes to the superclass.
        if(mytoggle.onOptionsItemSelected(item)){
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed(){
        // finish() ends this activity directly, and super.onBackPressed is not called.
        finish();
    }

    @Override
    protected void onDestroy() {
        // The banner's web content would otherwise outlive this screen.
        adView.destroy();
        super.onDestroy();
    }
}
