/*
 * Sets up one soundtrack screen in onCreate on a layout shared with other screens. It writes its
 * own title, lists six song entries through CustomMusicAdapter, loads a banner ad and a Picasso
 * cover image, and wires a navigation drawer. The drawer toggle and banner view are stored in
 * fields because onOptionsItemSelected reads the toggle and onDestroy releases the banner, so both
 * depend on onCreate having run. The search button and the drawer items lead to other activities,
 * and back ends this one.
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

public class TheLegendoftheCondorHeroes2017 extends AppCompatActivity {


    private AdView adView;
    private ArrayList<Music> arrayList;
    private ListView songList;
    private CustomMusicAdapter adapter;
    /**
     * Assigned only in onCreate; onOptionsItemSelected dereferences it, so menu events rely on
     * that setup having finished.
     */
    ActionBarDrawerToggle mytoggle;
    DrawerLayout mydrawer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every lookup below searches this layout, so it must be set first.
        setContentView(R.layout.layout);
        TextView tv_actionbartitle;
        tv_actionbartitle = findViewById(R.id.title);
        // The layout is shared, so each screen writes its own title into the same TextView.
        tv_actionbartitle.setText("The Legend of the Condor Heroes 2017");

        songList = findViewById(R.id.songList);
        // Six entries in display order: the combined playlist first, then five single songs, each
        // made from four strings.
        arrayList = new ArrayList<>();
        arrayList.add(new Music("Full Playlist","Enjoy!","https://firebasestorage.googleapis.com/v0/b/legend-of-condor-heroes.appspot.com/o/condor%20heroes%20playlist.mp3?alt=media&token=3d38fc5e-c567-4d2f-be7a-c5ba45dbc3ae","https://firebasestorage.googleapis.com/v0/b/legend-of-condor-heroes.appspot.com/o/playlist.txt?alt=media&token=60c7acd9-0eac-46d9-b166-f89e3155d393"));
        arrayList.add(new Music("Sei Diu Ying Hung", "Roman Tam, Jenny Tseng","https://firebasestorage.googleapis.com/v0/b/legend-of-condor-heroes-2017.appspot.com/o/Legend%20Of%20The%20Condor%20Heroes%2C%20theme%20song..mp3?alt=media&token=32dba140-edfb-4530-b958-12258044551a","https://firebasestorage.googleapis.com/v0/b/legend-of-condor-heroes-2017.appspot.com/o/Sei%20Diu%20Ying%20Hung.txt?alt=media&token=6390b0fe-c4d2-476b-8ce5-ae6cfc163976"));
        arrayList.add(new Music("Ai Guo Shei", "Shang Wenjie","https://firebasestorage.googleapis.com/v0/b/legend-of-condor-heroes-2017.appspot.com/o/AI%20GUO%20SHEI.mp3?alt=media&token=3169688d-a8b7-4c87-aa6f-8575c493ac21","https://firebasestorage.googleapis.com/v0/b/legend-of-condor-heroes-2017.appspot.com/o/Ai%20Guo%20Shei.txt?alt=media&token=bbaebd00-223a-40dd-bb2e-3cd453dc40c8"));
        arrayList.add(new Music("Jianghu Tianxia", "Silence Wong","https://firebasestorage.googleapis.com/v0/b/legend-of-condor-heroes-2017.appspot.com/o/Jianghu%20Tianxia%20.mp3?alt=media&token=52fccb03-dda3-474f-bc45-80ba285b09aa","https://firebasestorage.googleapis.com/v0/b/legend-of-condor-heroes-2017.appspot.com/o/Jianghu%20Tianxia.txt?alt=media&token=dcd61c72-bb1a-4a18-8696-0da5f2618de4"));
        arrayList.add(new Music("Jian Hun","Well Lee","https://firebasestorage.googleapis.com/v0/b/legend-of-condor-heroes-2017.appspot.com/o/Jian%20Hun%20.mp3?alt=media&token=3ccc0c02-b7df-4452-b60a-a956a56db922","https://firebasestorage.googleapis.com/v0/b/legend-of-condor-heroes-2017.appspot.com/o/Jian%20Hun.txt?alt=media&token=77b27317-cd44-41f4-b329-6961395229b9"));
        arrayList.add(new Music("Ngo Bat KWai Hei", "Kayee Tam","https://firebasestorage.googleapis.com/v0/b/legend-of-condor-heroes-2017.appspot.com/o/Ngo%20Bat%20KWai%20Hei%20.mp3?alt=media&token=62cbcfa6-09ff-4a0e-846d-9d6506157d5b","https://firebasestorage.googleapis.com/v0/b/legend-of-condor-heroes-2017.appspot.com/o/Ngo%20Bat%20KWai%20Hei%20.txt?alt=media&token=c4ea768d-953f-4a15-af49-ed16d4ed2f6b"));

        // The list is complete before it reaches the adapter, so the first layout pass already has
        // every row.
        adapter = new CustomMusicAdapter(this,R.layout.custom_music_item,arrayList);
        songList.setAdapter(adapter);

        // The ads SDK is started with an id from string resources before the banner sends its
        // first request.
        MobileAds.initialize(this, getString(R.string.banner_ad_sdk));
        adView = findViewById(R.id.ad_view);
        AdRequest adRequest = new AdRequest.Builder().addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB").build();
        adView.loadAd(adRequest);


        ImageButton search = findViewById(R.id.search_button);
        search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(TheLegendoftheCondorHeroes2017.this, search.class);
                startActivity(intent);
            }
        });

        ImageView imageView = findViewById(R.id.imageView);

        // fit() delays the load until the ImageView has a size and then scales the image to it.
        // centerInside() shows the whole image uncropped. The start drawable fills the view until
        // the download is done.
        Picasso.get().load("https://firebasestorage.googleapis.com/v0/b/legend-of-condor-heroes-2017.appspot.com/o/The_Legend_of_the_Condor_Heroes_(2017_TV_Series).jpg?alt=media&token=415c20a2-334f-44dc-960e-3f4b96ac6c7b").fit().centerInside().placeholder(R.drawable.start).into(imageView);


        mydrawer = findViewById(R.id.mydrawer);
        mytoggle = new ActionBarDrawerToggle(this,mydrawer, R.string.open, R.string.close);
        mydrawer.addDrawerListener(mytoggle);
        // syncState makes the home icon show the drawer's current state; without it the icon could
        // show "closed" while the drawer is open.
        mytoggle.syncState();
        // Shows the home icon, so that taps on it arrive in onOptionsItemSelected, where the
        // toggle handles them.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        NavigationView navigationView = findViewById(R.id.nv);
        // The item listener is only attached when the layout has a NavigationView with this id.
        // Without one the drawer still slides, but nothing reacts to its items.
        if(navigationView!=null)
        {
            navigationView.setNavigationItemSelectedListener(new NavigationView.OnNavigationItemSelectedListener() {
                @Override
                public boolean onNavigationItemSelected(@NonNull MenuItem menuItem) {
                    // Each of the four ids starts its own activity, and the separate checks match
                    // at most one id. The method returns true for any item, so an unknown id
                    // counts as handled without starting anything.
                    int id=menuItem.getItemId();
                    if (id == R.id.kdm){
                        Intent kdm = new Intent(TheLegendoftheCondorHeroes2017.this, kdrama.class);
                        startActivity(kdm);
                    }
                    if (id == R.id.cdm){
                        Intent cdm = new Intent(TheLegendoftheCondorHeroes2017.this, cdrama.class);
                        startActivity(cdm);
                    }
                    if (id == R.id.jdm){
                        Intent jdm = new Intent(TheLegendoftheCondorHeroes2017.this, jdrama.class);
                        startActivity(jdm);
                    }
                    if (id == R.id.anm){
                        Intent anm = new Intent(TheLegendoftheCondorHeroes2017.this, anime.class);
                        startActivity(anm);
                    }
                    return true;
                }
            });
        }
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only a tap on the home icon is consumed here, and the toggle opens or closes the drawer
        // in response. Other items go to the superclass.
        if(mytoggle.onOptionsItemSelected(item))
        {
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // Back closes the screen outright, including while the drawer is open.
        finish();
    }

    @Override
    protected void onDestroy() {
        // The banner's web content would otherwise outlive this screen.
        adView.destroy();
        super.onDestroy();
    }
}
