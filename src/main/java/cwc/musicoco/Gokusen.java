/*
 * Shows the Gokusen soundtrack screen. It uses a generic layout whose heading is set in code,
 * fills a one-entry song list and binds it to a CustomMusicAdapter. It also loads a banner ad and
 * a header picture and wires a search button and a side drawer. The drawer toggle field must be
 * set in onCreate before onOptionsItemSelected can use it. The ad view field carries the loaded
 * banner from onCreate to onDestroy.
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

public class Gokusen extends AppCompatActivity {

    DrawerLayout mydrawer;
    ActionBarDrawerToggle mytoggle;
    private AdView adView;
    private CustomMusicAdapter adapter;
    private ListView songList;
    private ArrayList<Music> arrayList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This shared layout carries no screen-specific text, so the heading is filled in below.
        // It must also provide the list, ad, search, image, drawer and navigation ids used here.
        setContentView(R.layout.layout);

        TextView title = findViewById(R.id.title);
        title.setText("Gokusen");
        songList = findViewById(R.id.songList);
        arrayList = new ArrayList<>();

        // The only entry, so the list shows a single row. The arguments are a title, a performer
        // line, an .mp3 address and one more string.
        arrayList.add(new Music("Feel Your Breeze", "The Band V6",
                "https://firebasestorage.googleapis.com/v0/b/gokusen-9b772.appspot.com/o/The%20-%20V6%20Feel%20Your%20Breeze%20(Gokusen).mp3?alt=media&token=bbef2e24-c3a9-4ae6-b349-e8009abcdc3b",
                ""));

        adapter = new CustomMusicAdapter(this, R.layout.custom_music_item,
                arrayList);
        songList.setAdapter(adapter);

        //admob
        MobileAds.initialize(this, getString(R.string.banner_ad_sdk));
        adView = findViewById(R.id.ad_view);
        // The request registers one test device id. Loading is asynchronous and does not hold up
        // onCreate.
        AdRequest adRequest = new AdRequest.Builder().addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB").build();
        adView.loadAd(adRequest);

        final ImageButton search_button = findViewById(R.id.search_button);
        // Starts the search activity on top of this one, leaving this screen on the back stack.
        search_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent viewIntent =
                        new Intent(Gokusen.this,
                                search.class);
                startActivity(viewIntent);
            }
        });

        final ImageView img = findViewById(R.id.imageView);
        // fit() scales to the measured ImageView, centerInside() keeps the whole picture visible,
        // and the start drawable shows until the load finishes.
        Picasso.get()
                .load("https://firebasestorage.googleapis.com/v0/b/jdrama-pics.appspot.com/o/gokusen.jpg?alt=media&token=1183cbe0-aa23-4941-a7c1-12d604c77439")
                .fit()
                .centerInside()
                .placeholder(R.drawable.start)
                .into(img);


        //左のメニュー
        mydrawer = findViewById(R.id.mydrawer);
        // The toggle drives the home button and follows the drawer as its listener. syncState()
        // aligns the indicator with the drawer's current state.
        mytoggle = new ActionBarDrawerToggle(this, mydrawer, R.string.open, R.string.close);
        mydrawer.addDrawerListener(mytoggle);
        mytoggle.syncState();
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        NavigationView navigationView = findViewById(R.id.nv);
        if (navigationView != null) {
            navigationView.setNavigationItemSelectedListener(
                    new NavigationView.OnNavigationItemSelectedListener() {
                        @Override
                        public boolean onNavigationItemSelected(MenuItem menuItem) {
                            // At most one id can match. Each match opens a category activity over
                            // this one.
                            int id = menuItem.getItemId();
                            // Handle navigation view item clicks here.
                            if (id == R.id.kdm) {
                                Intent viewIntent =
                                        new Intent(Gokusen.this,
                                                kdrama.class);
                                startActivity(viewIntent);
                            }
                            if (id == R.id.cdm) {
                                Intent viewIntent =
                                        new Intent(Gokusen.this,
                                                cdrama.class);
                                startActivity(viewIntent);
                            }
                            if (id == R.id.jdm) {
                                Intent viewIntent =
                                        new Intent(Gokusen.this,
                                                jdrama.class);
                                startActivity(viewIntent);
                            }
                            if (id == R.id.anm) {
                                Intent viewIntent =
                                        new Intent(Gokusen.this,
                                                anime.class);
                                startActivity(viewIntent);
                            }
                            // Every item is reported as handled, including ids that match no
                            // branch.
                            return true;
                        }
                    });
        }
    }


    //左のメニュー
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home-button taps go to the toggle, which opens or closes the drawer. Other items use the
        // default handling.
        if (mytoggle.onOptionsItemSelected(item)) {
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // Ends only this activity. Back then returns to the activity below it on the stack, if
        // there is one.
        finish();
    }

    @Override
    protected void onDestroy() {
        // The banner's web content would otherwise outlive this screen.
        adView.destroy();
        super.onDestroy();
    }

}
