/*
 * Shows a fixed list of soundtrack entries for one series in a ListView, along with a banner ad, a
 * header image, a search button and a navigation drawer. onCreate builds the Music list in memory,
 * hands it to CustomMusicAdapter, then wires the ad, the search launcher, the image load and the
 * drawer in that order. The drawer toggle created there is shared with onOptionsItemSelected,
 * which passes the home button to it. Drawer items open one of four category screens, back ends
 * this screen, and onDestroy releases the banner.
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

public class BattleThroughtheHeavens extends AppCompatActivity {
    private ListView songList;
    private ArrayList<Music> arrayList;
    private CustomMusicAdapter adapter;
    private AdView adView ;
    /**
     * mydrawer and mytoggle are package-private; mytoggle is assigned in onCreate and read again
     * in onOptionsItemSelected.
     */
    DrawerLayout mydrawer;
    ActionBarDrawerToggle mytoggle;

    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cd_battleheavens);
        songList = findViewById(R.id.songList);
        // Rows appear in the order entries are added, so position 0 is the combined playlist and
        // the single tracks follow. Each Music receives a title, a subtitle, an .mp3 URL and a
        // .txt URL.
        arrayList = new ArrayList<Music>();
        arrayList.add(new Music("Full Playlist","Enjoy!","https://firebasestorage.googleapis.com/v0/b/battle-through-heavens.appspot.com/o/battle%20playlist.mp3?alt=media&token=YOUR_DOWNLOAD_TOKEN","https://firebasestorage.googleapis.com/v0/b/battle-through-heavens.appspot.com/o/playlist.txt?alt=media&token=YOUR_DOWNLOAD_TOKEN"));
        arrayList.add(new Music("Jackdaw Teenagers","Hua Chenyu","https://firebasestorage.googleapis.com/v0/b/fight-break-sphere.appspot.com/o/Jackdaw%20Teenagers%20(%E5%AF%92%E9%B8%A6%E5%B0%91%E5%B9%B4).mp3?alt=media&token=YOUR_DOWNLOAD_TOKEN","https://firebasestorage.googleapis.com/v0/b/fight-break-sphere.appspot.com/o/Jackdaw%20Teenagers.txt?alt=media&token=YOUR_DOWNLOAD_TOKEN"));
        // This entry, and the ones at positions 3 and 5, pass an empty string instead of a .txt
        // URL.
        arrayList.add(new Music("Battle Through the Heavens","X NINE","https://firebasestorage.googleapis.com/v0/b/fight-break-sphere.appspot.com/o/%E3%80%8A%E9%AC%A5%E7%A0%B4%E8%92%BC%E7%A9%B9%E3%80%8B%E7%89%87%E8%8A%B1%20-%20Battle%20Through%20the%20Heavens%20(%E6%96%97%E7%A0%B4%E8%8B%8D%E7%A9%B9).mp3?alt=media&token=YOUR_DOWNLOAD_TOKEN",""));
        arrayList.add(new Music("Song of Cultivation","Wu Jiacheng","https://firebasestorage.googleapis.com/v0/b/fight-break-sphere.appspot.com/o/XNINE%20Wu%20Jiacheng%20(X%E7%8E%96%E5%B0%91%E5%B9%B4%E5%9B%A2%20%E4%BC%8D%E5%98%89%E6%88%90)%20-%20Song%20of%20Cultivation%20(%E4%BF%AE%E7%82%BC%E6%AD%8C).mp3?alt=media&token=YOUR_DOWNLOAD_TOKEN",""));
        arrayList.add(new Music("山水少年心","Wei Xun","https://firebasestorage.googleapis.com/v0/b/fight-break-sphere.appspot.com/o/%E5%B1%B1%E6%B0%B4%E5%B0%91%E5%B9%B4%E5%BF%83%20-%20Mountains_%20Water%20and%20Heart%20of%20Youth%20(%C3%A5%C2%B1%C2%B1%C3%A6%C2%B0%C2%B4%C3%A5%C2%B0%E2%80%98%C3%A5%C2%B9%C2%B4%C3%A5.mp3?alt=media&token=YOUR_DOWNLOAD_TOKEN","https://firebasestorage.googleapis.com/v0/b/fight-break-sphere.appspot.com/o/%E5%B1%B1%E6%B0%B4%E5%B0%91%E5%B9%B4%E5%BF%83.txt?alt=media&token=YOUR_DOWNLOAD_TOKEN"));
        arrayList.add(new Music("Granting You","Lin Yun","https://firebasestorage.googleapis.com/v0/b/fight-break-sphere.appspot.com/o/%E3%80%8A%E9%AC%A5%E7%A0%B4%E8%92%BC%E7%A9%B9%E3%80%8B%E6%8F%92%E6%9B%B2%E3%80%8A%E8%A8%B1%E4%BD%A0%E3%80%8BMV%20-%20Granting%20You%20(%E8%AE%B8%E4%BD%A0).mp3?alt=media&token=YOUR_DOWNLOAD_TOKEN",""));

        // The adapter gets the filled list and the custom_music_item row layout; once it is set on
        // songList, the ListView asks it for one row view per entry.
        adapter = new CustomMusicAdapter(this,R.layout.custom_music_item,arrayList);
        songList.setAdapter(adapter);

        // The ads SDK is initialized with the id held in the banner_ad_sdk string resource before
        // any request is loaded.
        MobileAds.initialize(this,getString(R.string.banner_ad_sdk));
        adView = findViewById(R.id.ad_view);
        // The builder registers one fixed device id as a test device, so that device receives test
        // ads while other devices get regular ones.
        AdRequest adRequest = new AdRequest.Builder().addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB").build();
        adView.loadAd(adRequest);

        ImageButton search_button = findViewById(R.id.search_button);
        search_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts search on top of this screen, which stays in the back stack underneath.
                Intent intent = new Intent(BattleThroughtheHeavens.this, search.class );
                startActivity(intent);
            }
        });

        ImageView imageView=findViewById(R.id.imageView);
        // fit() waits until the ImageView has been measured and scales the picture to its bounds,
        // and centerInside keeps the aspect ratio with the whole picture visible; R.drawable.start
        // shows until the download completes.
        Picasso.get().load("https://firebasestorage.googleapis.com/v0/b/pics-5eba6.appspot.com/o/fightBreaksphere.jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN").fit().centerInside().placeholder(R.drawable.start).into(imageView);
        mydrawer=findViewById(R.id.mydrawer);
        // The toggle ties the action bar's home icon to the drawer, and registering it as a drawer
        // listener lets the icon follow the drawer as it opens and closes.
        mytoggle= new ActionBarDrawerToggle(this, mydrawer, R.string.open,R.string.close);
        mydrawer.addDrawerListener(mytoggle);
        // syncState matches the indicator to the drawer's current open or closed state, and the
        // next line shows the home button that the toggle handles.
        mytoggle.syncState();
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        NavigationView nv = findViewById(R.id.nv);
        // findViewById returns null when the layout has no view with id nv; in that case the
        // drawer items get no selection handling.
        if (nv != null) {
            nv.setNavigationItemSelectedListener(
                    new NavigationView.OnNavigationItemSelectedListener() {
                        @Override
                        public boolean onNavigationItemSelected(MenuItem menuItem) {
                            // The item ids are distinct, so at most one branch starts an activity.
                            // Returning true for every item, matched or not, reports the selection
                            // as handled.
                            int id = menuItem.getItemId();
                            if (id == R.id.kdm) {
                                Intent intent = new Intent(BattleThroughtheHeavens.this, kdrama.class);
                                startActivity(intent);
                            }
                            if (id == R.id.cdm) {
                                Intent intent = new Intent(BattleThroughtheHeavens.this, cdrama.class);
                                startActivity(intent);
                            }
                            if (id == R.id.jdm) {
                                Intent intent = new Intent(BattleThroughtheHeavens.this, jdrama.class);
                                startActivity(intent);
                            }
                            if (id == R.id.anm) {
                                Intent intent = new Intent(BattleThroughtheHeavens.this, anime.class);
                                startActivity(intent);
                            }
                            return true;
                        }
                    });
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item){
        // The toggle consumes taps on the home button and opens or closes the drawer; any other
        // item falls through to the default handling.
        if(mytoggle.onOptionsItemSelected(item)){
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed(){
        // Ends this activity directly instead of calling super.onBackPressed.
        finish();
    }

    @Override
    protected void onDestroy() {
        // The banner's web content would otherwise outlive this screen.
        adView.destroy();
        super.onDestroy();
    }
}
