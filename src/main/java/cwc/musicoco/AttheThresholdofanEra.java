/*
 * Builds one soundtrack page on the shared R.layout.layout, setting its title from code. Its
 * ListView shows Music entries through CustomMusicAdapter, and each entry is made of two labels,
 * an .mp3 URL and a .txt URL. onCreate also loads a banner ad and a cover image, and wires a
 * search button and a navigation drawer. The later methods use the toggle and banner fields that
 * onCreate sets.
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

public class AttheThresholdofanEra extends AppCompatActivity {

    /**
     * Kept as a field because onDestroy must release the same banner that onCreate loads.
     */
    private AdView adView;
    DrawerLayout mydrawer;
    ActionBarDrawerToggle mytoggle;
    private ArrayList<Music> arrayList;
    private CustomMusicAdapter adapter;
    private ListView songList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // R.layout.layout is also used by BackstreetRookie, so the page-specific title is set in
        // code just after inflating it.
        setContentView(R.layout.layout);

        TextView title = findViewById(R.id.title);
        title.setText("At the Threshold of an Era");

        songList = findViewById(R.id.songList);
        arrayList = new ArrayList<>();

        // Six entries in all: the full playlist is added first and five songs follow it, and all
        // of them are added before the list reaches the adapter.
        arrayList.add(new Music("Full Playlist", "Enjoy!",
                "https://firebasestorage.googleapis.com/v0/b/threshold-of-an-era.appspot.com/o/threshold%20playlist.mp3?alt=media&token=DOWNLOAD_TOKEN",
                "https://firebasestorage.googleapis.com/v0/b/threshold-of-an-era.appspot.com/o/playlist.txt?alt=media&token=DOWNLOAD_TOKEN"));

        arrayList.add(new Music("Creating a Bright Day", "Gallen Lo",
                "https://firebasestorage.googleapis.com/v0/b/at-the-threshold-of-an-era.appspot.com/o/Creating%20a%20Bright%20Day.mp3?alt=media&token=DOWNLOAD_TOKEN",
                "https://firebasestorage.googleapis.com/v0/b/at-the-threshold-of-an-era.appspot.com/o/Creating%20a%20Bright%20Day.txt?alt=media&token=DOWNLOAD_TOKEN"));
        arrayList.add(new Music("創世紀II", "Gallen Lo",
                "https://firebasestorage.googleapis.com/v0/b/at-the-threshold-of-an-era.appspot.com/o/%E5%89%B5%E4%B8%96%E7%B4%80II.mp3?alt=media&token=DOWNLOAD_TOKEN",
                "https://firebasestorage.googleapis.com/v0/b/at-the-threshold-of-an-era.appspot.com/o/%E5%89%B5%E4%B8%96%E7%B4%80II.txt?alt=media&token=DOWNLOAD_TOKEN"));
        arrayList.add(new Music("Let Me Stay", "Gallen Lo",
                "https://firebasestorage.googleapis.com/v0/b/at-the-threshold-of-an-era.appspot.com/o/Let%20Me%20Stay.mp3?alt=media&token=DOWNLOAD_TOKEN",
                ""));
        arrayList.add(new Music("十優一良", "Gallen Lo",
                "https://firebasestorage.googleapis.com/v0/b/at-the-threshold-of-an-era.appspot.com/o/%E5%8D%81%E5%84%AA%E4%B8%80%E8%89%AF.mp3?alt=media&token=DOWNLOAD_TOKEN",
                ""));
        arrayList.add(new Music("未明白女人", "Gallen Lo",
                "https://firebasestorage.googleapis.com/v0/b/at-the-threshold-of-an-era.appspot.com/o/%E6%9C%AA%E6%98%8E%E7%99%BD%E5%A5%B3%E4%BA%BA.mp3?alt=media&token=DOWNLOAD_TOKEN",
                ""));

        // The ListView draws its rows through this adapter, which uses custom_music_item as the
        // row layout.
        adapter = new CustomMusicAdapter(this, R.layout.custom_music_item, arrayList);
        songList.setAdapter(adapter);

        MobileAds.initialize(this, getString(R.string.banner_ad_sdk));
        adView = findViewById(R.id.ad_view);
        // addTestDevice marks one device id so that this device gets test ads rather than live
        // ones.
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
                .build();
        adView.loadAd(adRequest);

        ImageButton search_button = findViewById(R.id.search_button);
        search_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts a new search activity while this page stays on the back stack behind it.
                Intent intent = new Intent(AttheThresholdofanEra.this, search.class);
                startActivity(intent);
            }
        });

        ImageView imageView = findViewById(R.id.imageView);
        // fit() defers the load until imageView has a size and scales the image to it,
        // centerInside keeps the whole image visible, and R.drawable.start fills the view
        // meanwhile.
        Picasso.get().load("https://firebasestorage.googleapis.com/v0/b/at-the-threshold-of-an-era.appspot.com/o/chong%20sai%20kei.jpg?alt=media&token=DOWNLOAD_TOKEN").fit().centerInside().placeholder(R.drawable.start).into(imageView);

        mydrawer = findViewById(R.id.mydrawer);

        mytoggle = new ActionBarDrawerToggle(this, mydrawer, R.string.open, R.string.close);
        mydrawer.addDrawerListener(mytoggle);
        // syncState sets the indicator to the drawer's current state; it comes after
        // addDrawerListener, so later opens and closes keep the indicator updated.
        mytoggle.syncState();
        // getSupportActionBar() is used without a check, so the theme must supply an action bar.
        this.getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        NavigationView nv = findViewById(R.id.nv);
        // Without a view with id nv in the layout, the drawer menu gets no listener and nothing
        // else changes.
        if(nv!=null) {
            nv.setNavigationItemSelectedListener(new NavigationView.OnNavigationItemSelectedListener() {
                @Override
                public boolean onNavigationItemSelected(MenuItem item) {
                    // These are four separate checks; because the ids are distinct, at most one
                    // starts an activity, and any other item starts none.
                    int id = item.getItemId();
                    if (id == R.id.kdm) {
                        Intent intent = new Intent(AttheThresholdofanEra.this, kdrama.class);
                        startActivity(intent);
                    }

                    if (id == R.id.cdm) {
                        Intent intent = new Intent(AttheThresholdofanEra.this, cdrama.class);
                        startActivity(intent);
                    }

                    if (id == R.id.jdm) {
                        Intent intent = new Intent(AttheThresholdofanEra.this, jdrama.class);
                        startActivity(intent);
                    }

                    if (id == R.id.anm) {
                        Intent intent = new Intent(AttheThresholdofanEra.this, anime.class);
                        startActivity(intent);
                    }

                    return true;
                }
            });
        }

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toggle takes the home-button tap to open or close the drawer; anything else falls
        // through to the default handling.
        if (mytoggle.onOptionsItemSelected(item)) {
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // Back ends this activity directly, skipping the default back handling.
        finish();
    }

    @Override
    protected void onDestroy() {
        // The banner's web content would otherwise outlive this screen.
        adView.destroy();
        super.onDestroy();
    }
}
