/*
 * Shows one soundtrack page: onCreate fills a list of Music entries, each built from two labels,
 * an .mp3 URL and a .txt URL, and shows it in a ListView through CustomMusicAdapter. It also loads
 * a banner ad and a Picasso cover image, and wires a search button and a navigation drawer.
 * onOptionsItemSelected uses the toggle field and onDestroy uses the banner field, and onCreate
 * sets both, so those two methods rely on onCreate running first.
 */
package cwc.musicoco;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.material.navigation.NavigationView;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class AshesofLove extends AppCompatActivity {

    private AdView adView;
    DrawerLayout mydrawer;
    /**
     * Set in onCreate and read in onOptionsItemSelected, so that the action-bar home button can
     * open and close the drawer.
     */
    ActionBarDrawerToggle mytoggle;
    private ArrayList<Music> arrayList;
    private CustomMusicAdapter adapter;
    private ListView songList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every id looked up below has to exist in this layout; a missing view makes findViewById
        // return null, and the call that follows then throws.
        setContentView(R.layout.cd_ashesoflove);

        songList = findViewById(R.id.songList);
        arrayList = new ArrayList<>();

        // Five entries in all: the full playlist is added first and four songs follow it, and
        // every add happens before the list is passed to the adapter.
        arrayList.add(new Music("Full Playlist", "Enjoy!",
                "https://firebasestorage.googleapis.com/v0/b/ashes-of-love.appspot.com/o/ashes%20playlist.mp3?alt=media&token=DOWNLOAD_TOKEN",
                "https://firebasestorage.googleapis.com/v0/b/ashes-of-love.appspot.com/o/playlist.txt?alt=media&token=DOWNLOAD_TOKEN"));

        arrayList.add(new Music("Unsullied", "Sa Dingding",
                "https://firebasestorage.googleapis.com/v0/b/ashesoflove-8c093.appspot.com/o/%5BMV%5D%20Unsullied%20(%E4%B8%8D%E6%9F%93)%20-%20Sa%20Ding%20Ding%20(%E8%96%A9%E9%A0%82%E9%A0%82)%20Heavy%20Sweetness%20Ash-Like.mp3?alt=media&token=DOWNLOAD_TOKEN",
                "https://firebasestorage.googleapis.com/v0/b/ashesoflove-8c093.appspot.com/o/Unsullied.txt?alt=media&token=DOWNLOAD_TOKEN"));
        arrayList.add(new Music("Upwards to the Moon", "Sa Dingding",
                "https://firebasestorage.googleapis.com/v0/b/ashesoflove-8c093.appspot.com/o/Eng%20Sub%20%5BMV%5D%20Upwards%20to%20the%20Moon%20(%E5%B7%A6%E6%89%8B%E6%8C%87%E6%9C%88)%20-%20Sa%20Dingding%20(%E8%96%A9%E9%A0%82%E9%A0%82)%20Heavy.mp3?alt=media&token=DOWNLOAD_TOKEN",
                "https://firebasestorage.googleapis.com/v0/b/ashesoflove-8c093.appspot.com/o/Upwards%20to%20the%20Moon.txt?alt=media&token=DOWNLOAD_TOKEN"));
        arrayList.add(new Music("Unparalleled in the World", "Deng Lun",
                "https://firebasestorage.googleapis.com/v0/b/ashesoflove-8c093.appspot.com/o/%5BMV%5D%20Unparalleled%20in%20the%20World%20(%E5%A4%A9%E5%9C%B0%E6%97%A0%E9%9C%9C)%20-%20Deng%20Lun%20(%E9%82%93%E4%BC%A6)%20Heavy%20Sweetnes.mp3?alt=media&token=DOWNLOAD_TOKEN",
                ""));
        arrayList.add(new Music("Love Frost", "Yang Zi",
                "https://firebasestorage.googleapis.com/v0/b/ashesoflove-8c093.appspot.com/o/Eng%20Sub%20%5BMV%5D%20Love%20Frost%20(%E6%83%85%E9%9C%9C)%20-%20Yang%20Zi%20(%E6%9D%A8%E7%B4%AB)%20Heavy%20Sweetness%20Ash-like%20Fro.mp3?alt=media&token=DOWNLOAD_TOKEN",
                "https://firebasestorage.googleapis.com/v0/b/ashesoflove-8c093.appspot.com/o/Love%20Frost.txt?alt=media&token=DOWNLOAD_TOKEN"));

        // The adapter is given this list with custom_music_item as its row layout, and the
        // ListView draws its rows through it.
        adapter = new CustomMusicAdapter(this, R.layout.custom_music_item, arrayList);
        songList.setAdapter(adapter);

        MobileAds.initialize(this, getString(R.string.banner_ad_sdk));
        adView = findViewById(R.id.ad_view);
        // addTestDevice marks one device id so that this device receives test ads; other devices
        // get a normal request.
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
                .build();
        adView.loadAd(adRequest);

        ImageButton search_button = findViewById(R.id.search_button);
        search_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(AshesofLove.this, search.class);
                startActivity(intent);
            }
        });

        ImageView imageView = findViewById(R.id.imageView);
        // fit() waits until imageView is measured and sizes the download to its bounds,
        // centerInside keeps the whole image visible, and R.drawable.start is shown until the load
        // completes.
        Picasso.get().load("https://firebasestorage.googleapis.com/v0/b/pics-5eba6.appspot.com/o/Ashes%20of%20Love.jpg?alt=media&token=DOWNLOAD_TOKEN").fit().centerInside().placeholder(R.drawable.start).into(imageView);

        mydrawer = findViewById(R.id.mydrawer);

        // The two string resources are the accessibility descriptions the toggle uses for opening
        // and closing the drawer.
        mytoggle = new ActionBarDrawerToggle(this, mydrawer, R.string.open, R.string.close);
        mydrawer.addDrawerListener(mytoggle);
        mytoggle.syncState();
        // getSupportActionBar() is used without a null check, so the theme must supply an action
        // bar; the home button shown here is the one the toggle handles.
        this.getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        NavigationView nv = findViewById(R.id.nv);
        // When the layout has no view with id nv, the drawer menu gets no listener and nothing
        // else changes.
        if (nv != null) {
            nv.setNavigationItemSelectedListener(new NavigationView.OnNavigationItemSelectedListener() {
                @Override
                public boolean onNavigationItemSelected(MenuItem item) {
                    // The ids are tested one by one; since they are distinct, at most one matches,
                    // and an id outside the four starts nothing.
                    int id = item.getItemId();
                    if (id == R.id.kdm) {
                        Intent intent = new Intent(AshesofLove.this, kdrama.class);
                        startActivity(intent);
                    }

                    if (id == R.id.cdm) {
                        Intent intent = new Intent(AshesofLove.this, cdrama.class);
                        startActivity(intent);
                    }

                    if (id == R.id.jdm) {
                        Intent intent = new Intent(AshesofLove.this, jdrama.class);
                        startActivity(intent);
                    }

                    if (id == R.id.anm) {
                        Intent intent = new Intent(AshesofLove.this, anime.class);
                        startActivity(intent);
                    }

                    return true;
                }
            });
        }

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toggle consumes the home-button tap by opening or closing the drawer; any other item
        // falls through to the default handling.
        if (mytoggle.onOptionsItemSelected(item)) {
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // Back finishes this activity directly instead of running the default back handling.
        finish();
    }

    @Override
    protected void onDestroy() {
        // The banner's web content would otherwise outlive this screen.
        adView.destroy();
        super.onDestroy();
    }
}
