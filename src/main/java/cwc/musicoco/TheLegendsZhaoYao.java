/*
 * Fills a shared layout for one soundtrack screen during onCreate. It sets a title, a six-entry
 * song list shown via CustomMusicAdapter, a banner ad, a Picasso cover image and a navigation
 * drawer. The drawer toggle and banner view go into fields so that onOptionsItemSelected and
 * onDestroy can reach them later, which makes both methods depend on onCreate having run. The
 * search button and the drawer's four items open other activities, and back finishes this one.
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

public class TheLegendsZhaoYao extends AppCompatActivity{


    /**
     * A field so that onDestroy can destroy the very banner loaded in onCreate.
     */
    private AdView adView;
    private ArrayList<Music> arrayList;
    private ListView songList;
    private CustomMusicAdapter adapter;
    ActionBarDrawerToggle mytoggle;
    DrawerLayout mydrawer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout);
        TextView tv_actionbartitle;
        tv_actionbartitle = findViewById(R.id.title);
        tv_actionbartitle.setText("The Legends Zhao Yao");


        songList = findViewById(R.id.songList);
        // The combined playlist is added first and so becomes the top row, followed by five single
        // songs. Each entry is built from four strings.
        arrayList = new ArrayList<>();
        arrayList.add(new Music("Full Playlist","Enjoy!","https://firebasestorage.googleapis.com/v0/b/legend-of-zhao-yao.appspot.com/o/zhao%20yao%20playlist.mp3?alt=media&token=11ab34a7-e9fc-4369-a37d-2d2d83aed1fd","https://firebasestorage.googleapis.com/v0/b/legend-of-zhao-yao.appspot.com/o/playlist.txt?alt=media&token=ace32aad-79b7-41d9-9e25-ea760f1167fa"));
        arrayList.add(new Music("Zhao Yao", "Chen Chu Sheng & Hu Sha Sha","https://firebasestorage.googleapis.com/v0/b/the-legends-zhao-yao.appspot.com/o/Zhao%20Yao%20OST%20%E6%8B%9B%E6%91%87%20by%20%E9%99%88%E6%A5%9A%E7%94%9F%20%E8%83%A1%E8%8E%8E%E8%8E%8E%20%20The%20Le%20-%20Eng.mp3?alt=media&token=8c6367e3-071e-4498-9d34-ad6b065d329b","https://firebasestorage.googleapis.com/v0/b/the-legends-zhao-yao.appspot.com/o/Zhao%20Yao%20OST%20%E6%8B%9B%E6%91%87%20by%20%E9%99%88%E6%A5%9A%E7%94%9F%20%E8%83%A1%E8%8E%8E%E8%8E%8E%20%20The%20Le%20-%20Eng.txt?alt=media&token=151b026e-e6b0-4adc-8a00-830ea9967b89"));
        arrayList.add(new Music("The Journey", "Ding Ding","https://firebasestorage.googleapis.com/v0/b/the-legends-zhao-yao.appspot.com/o/The%20Journey%20(%E8%B7%AF%E4%B9%8B%E9%81%A5)%20by%20Ding%20Ding.mp3?alt=media&token=4e03b5ec-5cbf-42a5-be1c-f184cf11324c","https://firebasestorage.googleapis.com/v0/b/the-legends-zhao-yao.appspot.com/o/The%20Journey%20(%E8%B7%AF%E4%B9%8B%E9%81%A5)%20by%20Ding%20Ding.txt?alt=media&token=949ce9a4-a6f5-4375-a8de-c706302e83c5"));
        arrayList.add(new Music("Night Hasn't Ended", "Yuan Ye", "https://firebasestorage.googleapis.com/v0/b/the-legends-zhao-yao.appspot.com/o/Night%20Hasn't%20Ended%20(%E6%9C%AA%E5%A4%AE%E5%A4%9C)%20by%20Yuan%20Ye.mp3?alt=media&token=d9ecf877-712f-4632-8e94-61bc5cc490d2",""));
        arrayList.add(new Music("Fate", "Deng Gu", "https://firebasestorage.googleapis.com/v0/b/the-legends-zhao-yao.appspot.com/o/Fate%20(%E5%AE%BF%E5%91%BD)%20by%20Deng%20Gu.mp3?alt=media&token=7e82ed2c-f932-4a69-9b18-f508493e46e9",""));
        arrayList.add(new Music("Together", "Ding Ding","https://firebasestorage.googleapis.com/v0/b/the-legends-zhao-yao.appspot.com/o/Together%20(%E4%B8%80%E8%B5%B7)%20by%20Ding%20Ding.mp3?alt=media&token=45c490b9-508d-4ee1-a732-c0b27b2fb034",""));

        // The adapter receives the filled list, so all six rows are available from the first draw.
        adapter = new CustomMusicAdapter(this,R.layout.custom_music_item,arrayList);
        songList.setAdapter(adapter);


        MobileAds.initialize(this, getString(R.string.banner_ad_sdk));
        adView = findViewById(R.id.ad_view);
        // Only the one listed device gets test ads; any other device receives live ones.
        AdRequest adRequest = new AdRequest.Builder().addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB").build();
        adView.loadAd(adRequest);

        ImageButton search = findViewById(R.id.search_button);
        search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(TheLegendsZhaoYao.this, search.class);
                startActivity(intent);
            }
        });
        ImageView imageView = findViewById(R.id.imageView);
        // fit() waits for the ImageView's measured size and scales the download to it.
        // centerInside() avoids cropping. The start drawable shows until the image arrives.
        Picasso.get().load("https://firebasestorage.googleapis.com/v0/b/the-legends-zhao-yao.appspot.com/o/zhao%20yao.jpg?alt=media&token=c5322390-4323-4e2e-97c2-434f13d4c6eb").fit().centerInside().placeholder(R.drawable.start).into(imageView);
        mydrawer = findViewById(R.id.mydrawer);
        // The toggle joins the action bar's home icon to the drawer. As a drawer listener it
        // animates the icon while the drawer moves, and syncState aligns the icon with the
        // drawer's present state.
        mytoggle = new ActionBarDrawerToggle(this,mydrawer, R.string.open, R.string.close);
        mydrawer.addDrawerListener(mytoggle);
        mytoggle.syncState();
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        NavigationView navigationView = findViewById(R.id.nv);
        // The item listener is set only if the layout holds a NavigationView with this id;
        // otherwise the drawer's items do nothing.
        if(navigationView!=null)
        {
            navigationView.setNavigationItemSelectedListener(new NavigationView.OnNavigationItemSelectedListener() {
                @Override
                public boolean onNavigationItemSelected(@NonNull MenuItem menuItem) {
                    // At most one of these independent checks matches, since resource ids are
                    // distinct. True comes back for every item, so an id outside the four is
                    // reported as handled and starts nothing.
                    int id=menuItem.getItemId();
                    if (id == R.id.kdm){
                        Intent kdm = new Intent(TheLegendsZhaoYao.this, kdrama.class);
                        startActivity(kdm);
                    }
                    if (id == R.id.cdm){
                        Intent cdm = new Intent(TheLegendsZhaoYao.this, cdrama.class);
                        startActivity(cdm);
                    }
                    if (id == R.id.jdm){
                        Intent jdm = new Intent(TheLegendsZhaoYao.this, jdrama.class);
                        startActivity(jdm);
                    }
                    if (id == R.id.anm){
                        Intent anm = new Intent(TheLegendsZhaoYao.this, anime.class);
                        startActivity(anm);
                    }
                    return true;
                }
            });
        }
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toggle consumes only home-icon taps, opening or closing the drawer; any other item
        // falls through to the superclass.
        if(mytoggle.onOptionsItemSelected(item))
        {
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
    @Override
    public void onBackPressed() {
        // Back finishes the screen even when the drawer is open, without closing the drawer first.
        finish();
    }

    @Override
    protected void onDestroy() {
        // The banner's web content would otherwise outlive this screen.
        adView.destroy();
        // The banner is destroyed before the superclass call, while the activity is still alive.
        super.onDestroy();
    }
}
