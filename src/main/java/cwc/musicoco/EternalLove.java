/*
 * Builds a screen that lists one album's tracks as Music entries, each pointing at a remote audio
 * file and a remote text file, and shows them in a ListView through CustomMusicAdapter. onCreate
 * does all setup in one pass: the content view first, then the list, a banner ad, a search button
 * that opens the search screen, a cover image fetched with Picasso, and a navigation drawer whose
 * menu opens one of four category screens. The drawer toggle is kept in a field because
 * onOptionsItemSelected passes action-bar clicks to it. The ad view is kept in a field so
 * onDestroy can release it.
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

/**
 * Every field below is assigned in onCreate, so the later callbacks depend on onCreate having run
 * first.
 */
public class EternalLove extends AppCompatActivity {
    private AdView adView;
    private CustomMusicAdapter adapter;
    private ArrayList<Music> arrayList;
    DrawerLayout mydrawer;
    ActionBarDrawerToggle mytoggle;
    private ListView songList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before any findViewById call, or every lookup below returns
        // null.
        setContentView(R.layout.cd_eternal);
        songList = findViewById(R.id.songList);

        // Six entries are added and the list shows them in this order, so position 0 is the
        // full-playlist row and position 5 is the last track. Each entry takes four strings; the
        // last two are the addresses of an .mp3 file and a .txt file.
        arrayList = new ArrayList<>();
        arrayList.add(new Music("Full Playlist", "Enjoy!", "https://firebasestorage.googleapis.com/v0/b/eternal-love-ff9bd.appspot.com/o/eternal%20love%20playlist.mp3?alt=media&token=583c7ec5-2bd5-4c0b-b3b1-37532a4169da", "https://firebasestorage.googleapis.com/v0/b/eternal-love-ff9bd.appspot.com/o/playlist.txt?alt=media&token=2317dc7e-1eca-4622-9477-e2ab91897a3f"));
        arrayList.add(new Music("Three Lives, Three Worlds", "Jason Zhang", "https://firebasestorage.googleapis.com/v0/b/eternallove-b975a.appspot.com/o/%5BINDO%20SUB%5D%20Jason%20Zhang%20-%20Three%20Lives%20Three%20Worlds%20Lyrics%20%20Eternal%20Love%20OST.mp3?alt=media&token=d333934b-8ebb-4de8-a867-6bf8f3810f69", "https://firebasestorage.googleapis.com/v0/b/eternallove-b975a.appspot.com/o/Three%20Lives%2C%20Three%20Worlds.txt?alt=media&token=a577c79e-5a50-4cb8-8a79-9eb1873d0cbc"));
        arrayList.add(new Music("Bracing the Chill", "Zhang Bichen, Aska Yang", "https://firebasestorage.googleapis.com/v0/b/eternallove-b975a.appspot.com/o/%E4%B8%89%E7%94%9F%E4%B8%89%E4%B8%96%E5%8D%81%E9%87%8C%E6%A1%83%E8%8A%B1%20-%20bracing%20the%20chill.mp3?alt=media&token=c4c1b4dd-94cc-47bf-91ab-8604dacaf524", "https://firebasestorage.googleapis.com/v0/b/eternallove-b975a.appspot.com/o/Bracing%20the%20Chill.txt?alt=media&token=354e2820-d343-4f74-83a1-3881bffd5bbf"));
        arrayList.add(new Music("Cherished Memory", "Yisa Yu", "https://firebasestorage.googleapis.com/v0/b/eternallove-b975a.appspot.com/o/%E4%B8%89%E7%94%9F%E4%B8%89%E4%B8%96%E5%8D%81%E9%87%8C%E6%A1%83%E8%8A%B1%20-%20Cherished%20Memory.mp3?alt=media&token=e1b077b2-01f5-4360-839f-4f8907756df3", "https://firebasestorage.googleapis.com/v0/b/eternallove-b975a.appspot.com/o/Cherished%20Memory.txt?alt=media&token=c4a60d03-bc99-4603-a58b-fad06c57194d"));
        arrayList.add(new Music("Even If There's No possibility", "Xiang Xiang", "https://firebasestorage.googleapis.com/v0/b/eternallove-b975a.appspot.com/o/%E5%B0%B1%E7%AE%97%E6%B2%92%E6%9C%89%E5%A6%82%E6%9E%9C_%E9%A6%99%E9%A6%99(with%20-%20Even%20If%20There's%20No%20possibility.mp3?alt=media&token=868caf26-2e10-4acc-b73d-2d6618d71fab", "https://firebasestorage.googleapis.com/v0/b/eternallove-b975a.appspot.com/o/Even%20If%20There's%20No%20possibility.txt?alt=media&token=34dded3a-719a-4862-85de-261baf83ecc4"));
        arrayList.add(new Music("Blooming Flowers", "Dong Zhen", "https://firebasestorage.googleapis.com/v0/b/eternallove-b975a.appspot.com/o/%E7%B9%81%E8%8A%B1_%E8%91%A3%E8%B2%9E(with%20-%20Blooming%20Flowers.mp3?alt=media&token=bd69d047-df3b-4e4d-b793-f6fb122aa118", "https://firebasestorage.googleapis.com/v0/b/eternallove-b975a.appspot.com/o/Blooming%20Flowers.txt?alt=media&token=e54a341d-4bff-4d70-a90b-e1a647e6c1f1"));

        // The adapter gets this activity as context, the row layout and this same list object, so
        // the rows are built from these entries.
        adapter = new CustomMusicAdapter(this, R.layout.custom_music_item, arrayList);
        songList.setAdapter(adapter);

        // initialize the Google Mobile Ads SDK
        MobileAds.initialize(this, getString(R.string.banner_ad_sdk));
        adView = findViewById(R.id.ad_view);
        // The given id is registered as a test device on the request before it is built and handed
        // to the banner.
        AdRequest adRequest = new AdRequest.Builder().addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB").build();
        adView.loadAd(adRequest);

        ImageButton search = findViewById(R.id.search_button);
        search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(EternalLove.this, search.class);
                startActivity(intent);
            }
        });

        ImageView imageView = findViewById(R.id.imageView);
        String pic = "https://firebasestorage.googleapis.com/v0/b/pics-5eba6.appspot.com/o/eternal%20love.jpg?alt=media&token=5bd528c2-43c2-4c28-a0eb-4b747f15ab09";
        // fit() waits until the ImageView has been measured and scales the picture to that size.
        // centerInside keeps the whole picture visible at its aspect ratio, and the start drawable
        // shows until the download finishes.
        Picasso.get().load(pic).fit().centerInside().placeholder(R.drawable.start).into(imageView);

        //navigation view & toolbar
        mydrawer = findViewById(R.id.mydrawer);
        mytoggle = new ActionBarDrawerToggle(this, mydrawer, R.string.open, R.string.close);
        mydrawer.addDrawerListener(mytoggle);
        // syncState makes the toolbar indicator match the drawer's current open or closed state.
        mytoggle.syncState();
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        NavigationView nv = findViewById(R.id.nv);

        // The menu is wired only when the layout holds a NavigationView with this id; otherwise
        // the drawer has no item handling.
        if (nv != null) {
            nv.setNavigationItemSelectedListener(new NavigationView.OnNavigationItemSelectedListener() {
                @Override
                public boolean onNavigationItemSelected(MenuItem menuItem) {
                    int id = menuItem.getItemId();
                    if(id == R.id.kdm){
                        Intent intent = new Intent(EternalLove.this, kdrama.class);
                        startActivity(intent);
                    }
                    if(id == R.id.cdm){
                        Intent intent = new Intent(EternalLove.this,cdrama.class);
                        startActivity(intent);
                    }
                    if(id == R.id.jdm){
                        Intent intent = new Intent(EternalLove.this,jdrama.class);
                        startActivity(intent);
                    }
                    if(id == R.id.anm){
                        Intent intent = new Intent(EternalLove.this,anime.class);
                        startActivity(intent);
                    }
                    // True is returned for every item, whether or not it matched, which tells the
                    // view to show that item as selected.
                    return true;
                }
            });
        }
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toggle consumes the home-button press to open or close the drawer. Any other item
        // falls through to the default handling.
        if(mytoggle.onOptionsItemSelected(item)){
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
    @Override
    public void onBackPressed() {
        // Back always ends this activity, even while the drawer is open, and returns to the screen
        // below it in the task.
        finish();
    }

    @Override
    protected void onDestroy() {
        // The banner's web content would otherwise outlive this screen.
        adView.destroy();
        super.onDestroy();
    }
}
