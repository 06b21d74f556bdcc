/*
 * Builds one soundtrack screen entirely in onCreate, using a shared layout. It fills that layout
 * with a title, a four-entry song list shown through CustomMusicAdapter, a banner ad, a cover
 * image fetched by Picasso and a navigation drawer. onOptionsItemSelected and onDestroy then work
 * on the drawer toggle and the banner view that onCreate stored in fields. The search button and
 * four drawer items each start another activity, and back finishes this one.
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

public class TheLegendofWhiteSnake2019 extends AppCompatActivity {


    /**
     * Kept as a field rather than a local so that onDestroy can release the same banner that
     * onCreate loaded.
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
        // The layout has to be set before the findViewById calls below, which otherwise find no
        // views and return null.
        setContentView(R.layout.layout);

        TextView tv_actionbartitle;
        tv_actionbartitle = findViewById(R.id.title);
        tv_actionbartitle.setText("The Legend of White Snake 2019");


        songList = findViewById(R.id.songList);
        // Rows show in insertion order, so the combined playlist entry is the top row and the
        // three single songs follow; each entry is built from four strings.
        arrayList = new ArrayList<>();
        arrayList.add(new Music("Full Playlist","Enjoy!","https://firebasestorage.googleapis.com/v0/b/white-snake-2019.appspot.com/o/white%20snake%20playlist.mp3?alt=media&token=76617504-3a87-4756-bb0c-169c9ae28665","https://firebasestorage.googleapis.com/v0/b/white-snake-2019.appspot.com/o/playlist.txt?alt=media&token=4e9ded99-225a-49b8-8078-a35dc4a8f0a6"));
        arrayList.add(new Music("A Millennium's Wait for a Return", "Ju Jingyi", "https://firebasestorage.googleapis.com/v0/b/the-legend-of-white-snake-2019.appspot.com/o/Qian%20Nian%20Deng%20Yi%20Hui.mp3?alt=media&token=6b69fcb0-400a-41c2-bf1e-9e2970f3d379","https://firebasestorage.googleapis.com/v0/b/the-legend-of-white-snake-2019.appspot.com/o/Qian%20Nian%20Deng%20Yi%20Hui.txt?alt=media&token=107dca4a-3a40-4634-bb46-0debcca0ddbf"));
        arrayList.add(new Music("Passing Feelings", "Ju Jingyi", "https://firebasestorage.googleapis.com/v0/b/the-legend-of-white-snake-2019.appspot.com/o/Du%20Qing.mp3?alt=media&token=c2bc317e-02c5-4583-8312-92350b0a4db9","https://firebasestorage.googleapis.com/v0/b/the-legend-of-white-snake-2019.appspot.com/o/Du%20Qing.txt?alt=media&token=db8cab60-4dc2-477a-ae81-f4e041b527ca"));
        arrayList.add(new Music("Bai Suzhen under Mount Qingcheng", "Ju Jingyi", "https://firebasestorage.googleapis.com/v0/b/the-legend-of-white-snake-2019.appspot.com/o/Qing%20Cheng%20Shan%20Xia%20Bai%20Suzhen.mp3?alt=media&token=c7d242b6-27ef-4195-9d41-f14d08361ec1","https://firebasestorage.googleapis.com/v0/b/the-legend-of-white-snake-2019.appspot.com/o/Qing%20Cheng%20Shan%20Xia%20Bai%20Suzhen.txt?alt=media&token=10f4f249-2924-4354-8916-d1aadd05e982"));

        adapter = new CustomMusicAdapter(this,R.layout.custom_music_item,arrayList);
        songList.setAdapter(adapter);

        MobileAds.initialize(this, getString(R.string.banner_ad_sdk));
        adView = findViewById(R.id.ad_view);
        // The single device listed here is served test ads instead of live ones, and every other
        // device sends an ordinary request.
        AdRequest adRequest = new AdRequest.Builder().addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB").build();
        adView.loadAd(adRequest);

        ImageButton search = findViewById(R.id.search_button);
        search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(TheLegendofWhiteSnake2019.this, search.class);
                startActivity(intent);
            }
        });

        ImageView imageView = findViewById(R.id.imageView);

        // fit() waits until the ImageView has been measured and scales the download to its bounds.
        // centerInside() keeps the whole picture visible without cropping. The start drawable
        // shows while the download is in progress.
        Picasso.get().load   ("https://firebasestorage.googleapis.com/v0/b/the-legend-of-white-snake-2019.appspot.com/o/Legend%20of%20White%20Snake%20(2).jpg?alt=media&token=2c2e0c64-2de8-49c7-b78a-d3a57f474173").fit().centerInside().placeholder(R.drawable.start).into(imageView);


        mydrawer = findViewById(R.id.mydrawer);
        // The toggle links the action bar's home icon to the drawer. Registering it as a drawer
        // listener lets it animate the icon as the drawer slides, and syncState sets the icon to
        // match the drawer's current open or closed state.
        mytoggle = new ActionBarDrawerToggle(this,mydrawer, R.string.open, R.string.close);
        mydrawer.addDrawerListener(mytoggle);
        mytoggle.syncState();
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        NavigationView navigationView = findViewById(R.id.nv);
        if(navigationView!=null)
        {
            navigationView.setNavigationItemSelectedListener(new NavigationView.OnNavigationItemSelectedListener() {
                @Override
                public boolean onNavigationItemSelected(@NonNull MenuItem menuItem) {
                    // The four checks are independent, and since resource ids differ, at most one
                    // can match. True is returned for every item, so an id matching none of them
                    // still counts as handled but starts nothing.
                    int id=menuItem.getItemId();
                    if (id == R.id.kdm){
                        Intent kdm = new Intent(TheLegendofWhiteSnake2019.this, kdrama.class);
                        startActivity(kdm);
                    }
                    if (id == R.id.cdm){
                        Intent cdm = new Intent(TheLegendofWhiteSnake2019.this, cdrama.class);
                        startActivity(cdm);
                    }
                    if (id == R.id.jdm){
                        Intent jdm = new Intent(TheLegendofWhiteSnake2019.this, jdrama.class);
                        startActivity(jdm);
                    }
                    if (id == R.id.anm){
                        Intent anm = new Intent(TheLegendofWhiteSnake2019.this, anime.class);
                        startActivity(anm);
                    }
                    return true;

                }
            });
        }
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toggle returns true only for the home icon, which it handles by opening or closing
        // the drawer; every other item goes to the default handling.
        if(mytoggle.onOptionsItemSelected(item))
        {
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // Back always finishes this screen, even while the drawer is open, rather than closing the
        // drawer first.
        finish();
    }

    @Override
    protected void onDestroy() {
        // The banner's web content would otherwise outlive this screen.
        adView.destroy();
        super.onDestroy();
    }
}
